package gov.va.med.imaging.cm.util;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CMCommonUtilities {

	
	private static Logger  logger = LogManager.getLogger(CMCommonUtilities.class);
	
	/**
	 * Both arguments are ignored.
	 */
	public static boolean isVersionCompatible(String requiredCammVersion, String actualCammVersion) {
		// No version check is performed; every version is treated as compatible.
		return true;
	}

	/*
	 * Checks the error text for recognized read timeout phrases.
	 */
	public static Boolean isReadTimeoutError(String errorText) {
		
		Boolean isReadTimeout = false;
		
		if (errorText != null && !errorText.isEmpty())
		{
			// Matching is case-sensitive and needs a leading space, so "Timeout" or text starting
			// with "timeout" yields false. Null or empty text yields false.
			isReadTimeout = errorText.contains(" timeout") || errorText.contains(" timed out");
		}
		
		return isReadTimeout;		
	}
}
