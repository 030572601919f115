package gov.va.med.imaging.core.interfaces.exceptions;

/**
 * Stand-in for the host program's MethodException.
 */
public class MethodException
extends Exception
{
	private static final long serialVersionUID = 1L;

	public MethodException(String message)
	{
		super(message);
	}
}
