package gov.va.med.imaging.cm.exceptions;

/**
 * An encoded URN payload that could not be decoded, because it is malformed.
 */
public class URNPayloadBaseDecodingException
extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * The cause is kept, so the underlying IllegalArgumentException stays reachable.
	 */
	public URNPayloadBaseDecodingException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
