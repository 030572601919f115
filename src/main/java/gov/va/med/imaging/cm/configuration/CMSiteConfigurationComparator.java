package gov.va.med.imaging.cm.configuration;

import java.util.Comparator;

/**
 * A comparator for comparing CMSiteConfiguration objects
 * by their routing tokens.
 *
 */
public class CMSiteConfigurationComparator 
implements Comparator<CMSiteConfiguration>
{
	/**
	 * Orders ascending by routing token; a null configuration or a null token on either side
	 * throws NullPointerException.
	 */
	@Override
	public int compare(CMSiteConfiguration subject, CMSiteConfiguration object) 
	{
		return subject.getRoutingToken().compareTo(object.getRoutingToken());
	}

}
