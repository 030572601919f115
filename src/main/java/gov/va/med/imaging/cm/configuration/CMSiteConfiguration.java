package gov.va.med.imaging.cm.configuration;

import gov.va.med.RoutingToken;

/**
 * The configuration of one site: the routing token that selects it and its Cerner configuration.
 */
public class CMSiteConfiguration
{
	private final RoutingToken routingToken;
	private final CernerMasterConfiguration cernerMasterConfiguration;

	/**
	 * Neither argument is checked; the tests build sites with a null Cerner configuration.
	 */
	public CMSiteConfiguration(RoutingToken routingToken, CernerMasterConfiguration cernerMasterConfiguration)
	{
		this.routingToken = routingToken;
		this.cernerMasterConfiguration = cernerMasterConfiguration;
	}

	public RoutingToken getRoutingToken()
	{
		return routingToken;
	}

	public CernerMasterConfiguration getCernerMasterConfiguration()
	{
		return cernerMasterConfiguration;
	}
}
