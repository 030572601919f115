/*
 * Answers version and health questions about the CAMM and web-services endpoints of the site that
 * a routing token selects, using a set of site configurations fixed at construction. Each public
 * method first looks up the site's CernerMasterConfiguration by routing token. It then builds a
 * URL from that site's settings and issues one JSON GET. CAMM calls use a plain client with a
 * single timeout, while the web-service calls use a basic-auth client with the configured user,
 * phrase and connect and read timeouts. Version calls parse the reply into a
 * DataSourceProviderVersion, and health calls return the body text as it is.
 */
package gov.va.med.imaging.cm.datasource;

import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.core.util.ReaderWriter;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.DataSourceProviderVersion;
import gov.va.med.imaging.cm.configuration.CMDataSourceConfiguration;
import gov.va.med.imaging.cm.configuration.CMSiteConfiguration;
import gov.va.med.imaging.cm.configuration.CMSiteConfigurationComparator;
import gov.va.med.imaging.cm.configuration.CMWebServicesDataSourceConfiguration;
import gov.va.med.imaging.cm.configuration.CernerMasterConfiguration;
import gov.va.med.imaging.cm.exceptions.CMConnectionException;
import gov.va.med.imaging.cm.rest.endpoints.CMProxyAdapterRestUri;
import gov.va.med.imaging.cm.rest.proxy.CMBasicAuthRestGetClient;
import gov.va.med.imaging.cm.rest.proxy.CMRestGetClient;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.ws.rs.core.MediaType;

import org.json.JSONObject;

/**
 * The CM services metadata data source the host program calls: CAMM and Millennium version and
 * health for the site a routing token selects.
 */
public class CMServicesMetaDataSourceService
implements CMServicesMetaDataSourceSpi
{
	/**
	 * A TreeSet keeps one entry per comparator key, so a second configuration that compares equal
	 * to one already added is silently dropped by addAll.
	 */
	private final SortedSet<CMSiteConfiguration> sites = new TreeSet<CMSiteConfiguration>(new CMSiteConfigurationComparator());

	public CMServicesMetaDataSourceService(Collection<CMSiteConfiguration> siteConfigurations)
	{
		sites.addAll(siteConfigurations);
	}

	@Override
	public DataSourceProviderVersion getCAMMVersion(RoutingToken routingToken)
	throws MethodException, ConnectionException
	{
		return toVersion(getCAMM(routingToken, CMProxyAdapterRestUri.cmVersion));
	}

	@Override
	public String getCAMMHealth(RoutingToken routingToken)
	throws MethodException, ConnectionException
	{
		return getCAMM(routingToken, CMProxyAdapterRestUri.cmHealth);
	}

	@Override
	public DataSourceProviderVersion getMillenniumVersion(RoutingToken routingToken)
	throws MethodException, ConnectionException
	{
		CMWebServicesDataSourceConfiguration millennium = getSite(routingToken).getCMWebServicesDataSourceConfiguration();
		return toVersion(getMillennium(millennium, millennium.getCernerVersionPath()));
	}

	@Override
	public String getMillenniumHealth(RoutingToken routingToken)
	throws MethodException, ConnectionException
	{
		CMWebServicesDataSourceConfiguration millennium = getSite(routingToken).getCMWebServicesDataSourceConfiguration();
		return getMillennium(millennium, millennium.getCernerHealthPath());
	}

	/**
	 * Scans in comparator order and returns the first site whose token equals the given one; an
	 * unknown token becomes a MethodException, never null.
	 */
	private CernerMasterConfiguration getSite(RoutingToken routingToken)
	throws MethodException
	{
		for (CMSiteConfiguration site : sites)
		{
			if (site.getRoutingToken().equals(routingToken))
				return site.getCernerMasterConfiguration();
		}
		throw new MethodException("No CM site is configured for routing token '" + routingToken + "'.");
	}

	private String getCAMM(RoutingToken routingToken, String path)
	throws MethodException, ConnectionException
	{
		CMDataSourceConfiguration camm = getSite(routingToken).getCammConfiguration();
		// Plain concatenation, so the configured base URL must end with "/" for the path to join
		// correctly.
		String url = camm.getCammUrl() + path;
		try
		{
			ClientResponse response = new CMRestGetClient(url, MediaType.APPLICATION_JSON_TYPE, camm.getCammTimeoutMs()).getInputStreamResponse();
			// Any status but 200 is a MethodException carrying the code; only a failure to connect
			// at all becomes a CMConnectionException.
			if (response.getStatus() != ClientResponse.Status.OK.getStatusCode())
				throw new MethodException("CAMM answered HTTP " + response.getStatus() + " to " + url);
			return response.getEntity(String.class);
		}
		catch (ClientHandlerException e)
		{
			throw new CMConnectionException("No connection to CAMM at " + url, e);
		}
	}

	private String getMillennium(CMWebServicesDataSourceConfiguration millennium, String path)
	throws MethodException, ConnectionException
	{
		String url = millennium.getCernerUrlProtocol() + "://" + millennium.getCernerServiceHost() + ":" + millennium.getCernerServicePort()
				+ "/" + millennium.getCernerServicePath() + path;
		CMBasicAuthRestGetClient client = new CMBasicAuthRestGetClient(url, millennium.getCernerServiceUser().getValue(),
				millennium.getCernerServicePhrase().getValue(), MediaType.APPLICATION_JSON_TYPE,
				millennium.getCernerConnectionTimeoutMs(), millennium.getCernerTimeoutMs(), millennium.isCernerDebug());
		try
		{
			InputStream reply = client.getInputStreamResponse();
			// A null stream is treated as a refused request and reported with the client's status,
			// for example 401 for a wrong phrase.
			if (reply == null)
				throw new MethodException("Millennium answered HTTP " + client.getStatus() + " to " + url);
			return ReaderWriter.readFromAsString(reply, MediaType.APPLICATION_JSON_TYPE);
		}
		catch (ClientHandlerException | IOException e)
		{
			throw new CMConnectionException("No connection to Millennium at " + url, e);
		}
	}

	/**
	 * The reply must be a JSON object with artifactName, version and buildDateTime; if a key is
	 * missing, org.json throws an unchecked JSONException, which is not caught here.
	 */
	private static DataSourceProviderVersion toVersion(String reply)
	{
		JSONObject version = new JSONObject(reply);
		return new DataSourceProviderVersion(version.getString("artifactName"), version.getString("version"), version.getString("buildDateTime"));
	}
}
