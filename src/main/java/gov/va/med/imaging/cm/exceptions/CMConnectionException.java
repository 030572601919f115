/*
 * A ConnectionException subtype for CM connection failures; each of its four constructors passes
 * its arguments to the matching superclass constructor and adds no state.
 */
package gov.va.med.imaging.cm.exceptions;

import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;

public class CMConnectionException
extends ConnectionException
{
	private static final long serialVersionUID = 1L;

	public CMConnectionException()
	{
		super();
	}

	public CMConnectionException(String message)
	{
		super(message);
	}

	public CMConnectionException(Throwable cause)
	{
		super(cause);
	}

	public CMConnectionException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
