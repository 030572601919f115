package gov.va.med.imaging.cm.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CMDateUtilities {
	
	
	private static Logger  logger = LogManager.getLogger(CMDateUtilities.class);
	
	private static String pHST = "Philippines Standard Time";
	
	/**
	 * The z suffix uses the JVM default time zone. A new formatter is built per call because
	 * SimpleDateFormat is not thread-safe.
	 */
	public static String dateToVistaDateString(Date dt){
		if(dt == null){
			return null;
		}
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss z");
		return dateFormat.format(dt);
		
	}
		
	
	/**
	 * Returns the short time zone name for a date string in "yyyy-MM-dd'T'HH:mm:ss.SSSXXX" format,
	 * based on the hour part of its UTC offset.
	 * @param sdt
	 * @return
	 */
	
	public static String getShortTimeZone(String sdt){
		
		String outString = "";
		String sdtFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
		
		// 29 is the length of "yyyy-MM-ddTHH:mm:ss.SSS+hh:mm". A "Z" suffix or a shorter string
		// returns "".
		if (sdt.length() < 29) {
			logger.error("Error processing date value" + sdt + " Incorrect format!" + sdtFormat +"is expected.");
			return outString;
		}
		
		// Characters 23 to 25 are the offset sign and hours, so "-05:00" gives -5. The minutes are
		// ignored, so "+05:30" is treated as +5.
		String tz = sdt.substring(23,26) ;
		int utcOffset = Integer.parseInt(tz);
		
		// Offset hours are converted to milliseconds, so -5 becomes -18,000,000.
		String[] ids = TimeZone.getAvailableIDs(utcOffset * 60 * 60 * 1000);

		boolean observing = true;
		int selectedIndex = 0;
		//loop through until we find a time zone that works.
		for (int i = 0 ; i < ids.length; i++)
		{
		// these zones do not observe daylight saving time
		if (ids[i].equals("Pacific/Guam") || ids[i].equals("US/Hawaii") || ids[i].equals("Asia/Manila")) {
			observing = false;
		    selectedIndex = i;
			break;
		}
		}
		
		SimpleTimeZone stz = new SimpleTimeZone(utcOffset * 60 * 60 * 1000, ids[selectedIndex]);
		// The code's own rule: daylight time starts on the first Monday of March and ends on the
		// last Sunday of November, both at 03:00.
		stz.setStartRule(Calendar.MARCH, 1, Calendar.MONDAY, 3 * 60 * 60 * 1000);
		stz.setEndRule(Calendar.NOVEMBER, -1, Calendar.SUNDAY, 3 * 60 * 60 * 1000);
		
		DateFormat dateFormat = new SimpleDateFormat(sdtFormat);
		try {
			Date dt = dateFormat.parse(sdt);
			
			boolean dlst = stz.inDaylightTime(dt);
			
			if (observing == false) {
				outString = stz.getDisplayName(false, SimpleTimeZone.SHORT);
				
				// Forces the short name to "PHST" when the zone's long name is the one in pHST.
				if (stz.getDisplayName(false, SimpleTimeZone.LONG).contentEquals(CMDateUtilities.pHST)) {
					outString = "PHST";
					logger.debug(" " + CMDateUtilities.pHST + " stz.getDisplayName:" + stz.getDisplayName(false, SimpleTimeZone.SHORT) + " - forced to " + outString);
				}
		    } else if (dlst) {
			   // In daylight time the offset is one hour ahead of the zone's standard one, so the
			   // daylight name comes from a zone one hour further west. For example, "-04" is looked
			   // up among -5 zones. selectedIndex is always 0 here.
			   utcOffset--;
			   String[] ids2 = TimeZone.getAvailableIDs(utcOffset * 60 * 60 * 1000);
			   stz = new SimpleTimeZone(utcOffset * 60 * 60 * 1000, ids2[selectedIndex]);
			   stz.setStartRule(Calendar.MARCH, 1, Calendar.MONDAY, 3 * 60 * 60 * 1000);
			   stz.setEndRule(Calendar.NOVEMBER, -1, Calendar.SUNDAY, 3 * 60 * 60 * 1000);
		
			   outString = stz.getDisplayName(true, SimpleTimeZone.SHORT);
		   } else
		   {
				// Outside that daylight period, the zone of the given offset gives the standard name.
				outString = stz.getDisplayName(false, SimpleTimeZone.SHORT);
		   }
		}catch(Exception e) {
			// Parse errors are logged and return "".
			logger.error("Error parsing " + sdt + " for short Time zone : " + e.getMessage());
		 }
		return   outString;
} 
	}
