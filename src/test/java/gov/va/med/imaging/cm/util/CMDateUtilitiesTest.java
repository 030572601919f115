/*
 * Checks the date helpers. Dates print as MM/dd/yyyy HH:mm:ss, and whatever follows the space is
 * left unchecked. A null date gives null. Short US zone names come from an ISO offset read
 * together with the date's season.
 */
package gov.va.med.imaging.cm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class CMDateUtilitiesTest
{
	@Test
	public void formatsDateStrings()
	{
		String formatted = CMDateUtilities.dateToVistaDateString(new GregorianCalendar(2024, Calendar.JANUARY, 15, 13, 45, 30).getTime());
		assertTrue(formatted, formatted.startsWith("01/15/2024 13:45:30 "));
		assertNull(CMDateUtilities.dateToVistaDateString(null));
	}

	@Test
	public void namesTheShortTimeZoneOfAnOffset()
	{
		assertEquals("EST", CMDateUtilities.getShortTimeZone("2024-01-15T10:00:00.000-05:00"));
		assertEquals("PST", CMDateUtilities.getShortTimeZone("2024-01-15T10:00:00.000-08:00"));
		assertEquals("EDT", CMDateUtilities.getShortTimeZone("2024-07-15T10:00:00.000-04:00"));
		assertEquals("PDT", CMDateUtilities.getShortTimeZone("2024-07-15T10:00:00.000-07:00"));
		// Guam does not observe daylight time
		assertEquals("ChST", CMDateUtilities.getShortTimeZone("2024-07-15T10:00:00.000+10:00"));
		// An offset string without seconds and milliseconds yields an empty name rather than an
		// exception.
		assertEquals("", CMDateUtilities.getShortTimeZone("2024-07-15T10:00-04:00"));
	}
}
