package gov.va.med.imaging.proxy.rest;

import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;

import javax.ws.rs.core.MediaType;

/**
 * Stand-in for the host program's basic-auth REST client base: the REST client base with HTTP
 * basic authentication on every request.
 */
public abstract class AbstractBasicAuthRestClient
extends AbstractRestClient
{
	public AbstractBasicAuthRestClient(String url, String basicAuthUsername, String basicAuthPwd, MediaType mediaType,
			int connectionTimeoutMs, int metadataTimeoutMs, boolean isDebug)
	{
		super(url, mediaType, connectionTimeoutMs, metadataTimeoutMs, isDebug, new HTTPBasicAuthFilter(basicAuthUsername, basicAuthPwd));
	}

	/**
	 * The metadata (read) timeout also bounds the connection.
	 */
	public AbstractBasicAuthRestClient(String url, String basicAuthUsername, String basicAuthPwd, MediaType mediaType,
			int metadataTimeoutMs, boolean isDebug)
	{
		this(url, basicAuthUsername, basicAuthPwd, mediaType, metadataTimeoutMs, metadataTimeoutMs, isDebug);
	}
}
