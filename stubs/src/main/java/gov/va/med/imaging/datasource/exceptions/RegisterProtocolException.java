package gov.va.med.imaging.datasource.exceptions;

/**
 * Stand-in for the host program's exception for a protocol handler that could not be registered.
 */
public class RegisterProtocolException
extends Exception
{
	private static final long serialVersionUID = 1L;
}
