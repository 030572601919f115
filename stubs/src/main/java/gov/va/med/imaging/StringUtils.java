package gov.va.med.imaging;

import java.util.regex.Pattern;

/**
 * Stand-in for the host program's string utilities: only split.
 */
public class StringUtils
{
	/**
	 * Splits on the delimiter taken literally (not as a pattern), keeping empty pieces.
	 */
	public static String[] split(String value, String delimiter)
	{
		return value.split(Pattern.quote(delimiter), -1);
	}
}
