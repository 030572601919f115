/*
 * Immutable User implementation: the constructor captures duz, name, title and service once, and
 * the four User getters return them unchanged.
 */
package gov.va.med.imaging.cm;

import gov.va.med.imaging.exchange.business.User;

public class CMUser
implements User
{
	private final String duz;
	private final String name;
	private final String title;
	private final String service;
	
	public CMUser(String userDuz, String userName, String userTitle, String userService)
	{
		this.duz = userDuz;
		this.name = userName;
		this.title = userTitle;
		this.service = userService;
	}
	
	/**
	 * The user id reported to callers is the duz value passed as the first constructor argument.
	 */
	@Override
	public String getUserId() 
	{
		return this.duz;
	}
	@Override
	public String getName() 
	{
		return this.name;
	}
	
	@Override
	public String getTitle() 
	{
		return this.title;
	}
	@Override
	public String getService() 
	{
		return this.service;
	}
}
