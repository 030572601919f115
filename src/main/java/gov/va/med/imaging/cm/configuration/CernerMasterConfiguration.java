/*
 * Groups six separate configuration objects in one holder, each stored and read through its own
 * setter and getter with no checks or links between them. The no-arg constructor leaves every slot
 * null until its setter is called. Every field is transient, so Java serialization of this holder
 * writes none of them, and a deserialized copy returns null from every getter.
 */
package gov.va.med.imaging.cm.configuration;

import java.io.Serializable;

/**
 * A class representing the Cerner configuration.
 * This class is essentially a top level configuration container for the 
 * following configuration elements:
 *    - MVIConfiguration
 *    - Oauth2Configuration
 *    - CCLDataSourceConfiguration
 *    - FHIRConfiguration
 *    - CMWebServicesDataSourceConfiguration
 *    - CMDataSourceConfiguration
 *    
 */

public class CernerMasterConfiguration 
implements Serializable
{
	private static final long serialVersionUID = -7814887744485999850L;
	
	/**
	 * Transient fields are skipped by serialization, so these references exist only in the live
	 * object.
	 */
	private transient MVIConfiguration mviConfiguration;
	private transient Oauth2Configuration oauth2Config;
	private transient FHIRConfiguration fhirConfiguration;
	private transient CCLDataSourceConfiguration cclConfiguration;
	private transient CMWebServicesDataSourceConfiguration cmWebServicesDataSourceConfiguration;
	private transient CMDataSourceConfiguration cmConfiguration;
	
	/**
	 * Creates an empty holder; each getter returns null until the matching setter has been called.
	 */
	public CernerMasterConfiguration()
	{
	}
	
	public void setMVIConfiguration(MVIConfiguration mviConfiguration)
	{
		this.mviConfiguration = mviConfiguration;
	}
	
	public void setOauth2Configuration(Oauth2Configuration oauth2Config)
	{
		this.oauth2Config = oauth2Config;
	}
	
	public void setFHIRConfiguration(FHIRConfiguration fhirConfiguration)
	{
		this.fhirConfiguration = fhirConfiguration;
	}
	
	public void setCCLConfiguration(CCLDataSourceConfiguration cclConfiguration)
	{
		this.cclConfiguration = cclConfiguration;
	}
	
	/**
	 * The Camm setter and getter hold the CMDataSourceConfiguration, a slot separate from the web
	 * services configuration below.
	 */
	public void setCammConfiguration(CMDataSourceConfiguration cmConfiguration)
	{
		this.cmConfiguration = cmConfiguration;
	}

	public MVIConfiguration getMVIConfiguration() 
	{
		return mviConfiguration;
	}

	public Oauth2Configuration getOauth2Configuration() 
	{
		return oauth2Config;
	}

	public FHIRConfiguration getFHIRConfiguration() 
	{
		return fhirConfiguration;
	}

	public CCLDataSourceConfiguration getCCLConfiguration() 
	{
		return cclConfiguration;
	}
	
	public CMDataSourceConfiguration getCammConfiguration() 
	{
		return cmConfiguration;
	}
	/**
	 * Returns null until setCMWebServicesDataSourceConfiguration has been called on this instance.
	 */
	public CMWebServicesDataSourceConfiguration getCMWebServicesDataSourceConfiguration() 
	{
		return cmWebServicesDataSourceConfiguration;
	}

	public void setCMWebServicesDataSourceConfiguration(
			CMWebServicesDataSourceConfiguration cmWebServicesDataSourceConfiguration) 
	{
		this.cmWebServicesDataSourceConfiguration = cmWebServicesDataSourceConfiguration;
	}
}
