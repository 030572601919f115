package gov.va.med.imaging.exchange.business;

/**
 * Stand-in for the host program's user interface.
 */
public interface User
{
	public String getUserId();
	public String getName();
	public String getTitle();
	public String getService();
}
