package gov.va.med.imaging.proxy.rest;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.filter.ClientFilter;
import com.sun.jersey.api.client.filter.LoggingFilter;

import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

import javax.ws.rs.core.MediaType;

/**
 * Stand-in for the host program's REST client base: real HTTP through a Jersey 1 client.
 * The request is built once, accepting the given media type and carrying the subclass's
 * transaction headers, so every request sent through it has them.
 */
public abstract class AbstractRestClient
{
	private final String url;
	protected WebResource.Builder request;

	/**
	 * The metadata (read) timeout also bounds the connection.
	 */
	public AbstractRestClient(String url, MediaType mediaType, int metadataTimeoutMs)
	{
		this(url, mediaType, metadataTimeoutMs, metadataTimeoutMs, false, null);
	}

	public AbstractRestClient(String url, MediaType mediaType, int metadataTimeoutMs, boolean isDebug)
	{
		this(url, mediaType, metadataTimeoutMs, metadataTimeoutMs, isDebug, null);
	}

	public AbstractRestClient(String url, MediaType mediaType, int connectionTimeoutMs, int metadataTimeoutMs)
	{
		this(url, mediaType, connectionTimeoutMs, metadataTimeoutMs, false, null);
	}

	/**
	 * The authentication filter, when not null, is added to every request.
	 */
	protected AbstractRestClient(String url, MediaType mediaType, int connectionTimeoutMs, int metadataTimeoutMs, boolean isDebug,
			ClientFilter authFilter)
	{
		this.url = url;
		Client client = Client.create();
		client.setConnectTimeout(connectionTimeoutMs);
		client.setReadTimeout(metadataTimeoutMs);
		if (isDebug)
			client.addFilter(new LoggingFilter());
		if (authFilter != null)
			client.addFilter(authFilter);
		this.request = client.resource(url).accept(mediaType);
		addTransactionHeaders();
	}

	protected WebResource.Builder getRequest()
	{
		return request;
	}

	/**
	 * Sends the request through executeMethodInternal and returns the body as the given type. An
	 * HTTP error status with a body still returns the body (an OAuth2 error reply, say); one
	 * without a body throws MethodException. No connection throws ConnectionException.
	 */
	public <T> T executeRequest(Class<T> c, Object... postParameter)
	throws MethodException, ConnectionException
	{
		ClientResponse response;
		try
		{
			response = executeMethodInternal(c);
		}
		catch (ClientHandlerException e)
		{
			throw new ConnectionException("No connection to " + url + ": " + e.getMessage(), e);
		}
		if (response.getStatus() >= 400 && !response.hasEntity())
			throw new MethodException("HTTP " + response.getStatus() + " from " + url);
		return response.getEntity(c);
	}

	protected abstract <T> ClientResponse executeMethodInternal(Class<T> c);

	protected abstract void addTransactionHeaders();
}
