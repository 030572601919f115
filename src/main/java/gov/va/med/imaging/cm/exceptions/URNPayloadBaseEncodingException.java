package gov.va.med.imaging.cm.exceptions;

/**
 * A URN payload that could not be encoded.
 */
public class URNPayloadBaseEncodingException
extends Exception
{
	/**
	 * Only the implicit no-argument constructor exists, so it carries no message or cause.
	 */
	private static final long serialVersionUID = 1L;
}
