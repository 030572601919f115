/*
 * A basic-auth client that POSTs to a CM REST service and attaches each supplied argument as the
 * request entity, using the media type given at construction.
 */
package gov.va.med.imaging.cm.rest.proxy;

import com.sun.jersey.api.client.ClientResponse;

import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.proxy.rest.AbstractBasicAuthRestClient;

import javax.ws.rs.core.MediaType;

/**
 * A REST HTTP client for executing requests against the CM REST services. 
 * 
 *
 */
public class CMBasicAuthRestPostClient 
extends AbstractBasicAuthRestClient
{
    private MediaType mediaType = null;

    public CMBasicAuthRestPostClient(String url, String basicAuthUsername, String basicAuthpwd, MediaType mediaType, int metadataTimeoutMs, boolean isDebug)
    {
            super(url, basicAuthUsername, basicAuthpwd, mediaType, metadataTimeoutMs, isDebug);
            // Kept in this class because executeRequest needs it when it sets each entity.
            this.mediaType = mediaType;
    }
    
    @Override
    public <T> T executeRequest(Class<T> c, Object ... postParameter)
    throws MethodException, ConnectionException
    {
        if(postParameter != null)
        {
            for(Object pp : postParameter)
                getRequest().entity(pp, this.mediaType);
        }
        // Passes on only the class, so the parent runs the request with the entity already set and
        // does not receive the parameters again.
        return super.executeRequest(c);
    }

    @Override
    protected <T> ClientResponse executeMethodInternal(Class<T> c)
    {
            return getRequest().post(ClientResponse.class);
    }
   
    @Override
    protected void addTransactionHeaders(){}
}
