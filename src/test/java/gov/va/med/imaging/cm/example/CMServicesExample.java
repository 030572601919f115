/*
 * Builds one site whose CAMM, web-service and OAuth2 settings all aim at one local
 * CMServicesStandIn, then shows the order of calls a host follows. It starts the service and
 * builds the metadata data source from the site list. It then queries that source by routing
 * token, fetches an access token, and stops the service in finally.
 */
package gov.va.med.imaging.cm.example;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.DataSourceProviderVersion;
import gov.va.med.imaging.cm.configuration.CMDataSourceConfiguration;
import gov.va.med.imaging.cm.configuration.CMSiteConfiguration;
import gov.va.med.imaging.cm.configuration.CMWebServicesDataSourceConfiguration;
import gov.va.med.imaging.cm.configuration.CernerMasterConfiguration;
import gov.va.med.imaging.cm.configuration.Oauth2Configuration;
import gov.va.med.imaging.cm.datasource.CMServicesMetaDataSourceService;
import gov.va.med.imaging.cm.rest.proxy.CMOauth2RestClient;
import gov.va.med.imaging.configuration.EncryptedConfigurationPropertyAttributeString;

import java.util.Collections;

import standin.CMServicesStandIn;

/**
 * The host program's part, and no more: configures one site against the stand-in CM services,
 * asks the metadata data source for CAMM and Millennium version and health, and gets an OAuth2
 * access token.
 */
public class CMServicesExample
{
	/**
	 * The CMServicesStandIn is started with these credentials, and the tests reuse them so that
	 * configured sites are accepted.
	 */
	public static final String USER = "svcuser";
	public static final String PHRASE = "svc-phrase";

	/**
	 * A site whose CAMM, Millennium and OAuth2 settings point at the given base URL, port and
	 * host; the Millennium service is asked with the given phrase.
	 */
	public static CMSiteConfiguration siteConfiguration(RoutingToken routingToken, String baseUrl, int port, String millenniumPhrase)
	throws Exception
	{
		CernerMasterConfiguration cerner = new CernerMasterConfiguration();
		// The base URL must end with "/" because CAMM paths are appended to it directly; the 5000
		// ms timeout is given explicitly.
		cerner.setCammConfiguration(CMDataSourceConfiguration.create(baseUrl, 5000));
		// Starts from all defaults and overrides only host, port, user and phrase; the service URL
		// is built from the host and port, not from baseUrl.
		CMWebServicesDataSourceConfiguration millennium = CMWebServicesDataSourceConfiguration.create();
		millennium.setCernerServiceHost("127.0.0.1");
		millennium.setCernerServicePort(port);
		millennium.setCernerServiceUser(new EncryptedConfigurationPropertyAttributeString(USER));
		millennium.setCernerServicePhrase(new EncryptedConfigurationPropertyAttributeString(millenniumPhrase));
		cerner.setCMWebServicesDataSourceConfiguration(millennium);
		String tokenUrl = baseUrl + CMServicesStandIn.TOKEN_PATH;
		// The same token URL fills both URL arguments, and 6000 ms gives a derived connection
		// timeout of 6000 / 3 = 2000.
		cerner.setOauth2Configuration(Oauth2Configuration.create(tokenUrl, tokenUrl, new EncryptedConfigurationPropertyAttributeString(USER),
				new EncryptedConfigurationPropertyAttributeString(PHRASE), 6000));
		return new CMSiteConfiguration(routingToken, cerner);
	}

	public static void main(String[] args) throws Exception
	{
		CMServicesStandIn cm = new CMServicesStandIn(USER, PHRASE);
		// The service is stopped in finally, so it shuts down even when a call throws.
		try
		{
			RoutingToken site = new RoutingToken("200CRNR");
			CMSiteConfiguration siteConfiguration = siteConfiguration(site, cm.getBaseUrl(), cm.getPort(), PHRASE);
			CMServicesMetaDataSourceService metadata = new CMServicesMetaDataSourceService(Collections.singletonList(siteConfiguration));

			DataSourceProviderVersion camm = metadata.getCAMMVersion(site);
			System.out.println("CAMM version: " + camm.getArtifactName() + " " + camm.getVersion() + " built " + camm.getBuildDateTime());
			System.out.println("CAMM health: " + metadata.getCAMMHealth(site));
			DataSourceProviderVersion millennium = metadata.getMillenniumVersion(site);
			System.out.println("Millennium version: " + millennium.getArtifactName() + " " + millennium.getVersion() + " built " + millennium.getBuildDateTime());
			System.out.println("Millennium health: " + metadata.getMillenniumHealth(site));

			// The token comes from the site's own OAuth2 settings; only whether it is non-null is
			// printed, never the token itself.
			String token = CMOauth2RestClient.getOauth2AccessToken(siteConfiguration.getCernerMasterConfiguration().getOauth2Configuration());
			System.out.println("OAuth2 access token obtained: " + (token != null));
		}
		finally
		{
			cm.stop();
		}
	}
}
