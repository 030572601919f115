/*
 * Checked exception whose four constructors each pass their arguments straight to Exception.
 */
package gov.va.med.imaging.core.interfaces.exceptions;

/**
 * Stand-in for the host program's ConnectionException.
 */
public class ConnectionException
extends Exception
{
	private static final long serialVersionUID = 1L;

	public ConnectionException()
	{
		super();
	}

	public ConnectionException(String message)
	{
		super(message);
	}

	public ConnectionException(Throwable cause)
	{
		super(cause);
	}

	public ConnectionException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
