package gov.va.med.imaging.cm.rest.proxy;

import com.sun.jersey.api.client.ClientResponse;

import gov.va.med.imaging.proxy.rest.AbstractBasicAuthRestClient;

import java.io.InputStream;

import javax.ws.rs.core.MediaType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An REST HTTP client for executing requests against the CM REST services. 
 * 
 *
 */
public class CMBasicAuthRestGetClient 
extends AbstractBasicAuthRestClient
{
    private static final Logger logger = LogManager.getLogger(CMBasicAuthRestGetClient.class);
    /**
     * HTTP status of the most recent getInputStreamResponse call; it stays 0 until that method
     * runs.
     */
    private int status;

    public CMBasicAuthRestGetClient(String url, String basicAuthUsername, String basicAuthpwd, MediaType acceptMediaType, int connectionTimeoutMs, int metadataTimeoutMs, boolean isDebug)
    {
            super(url, basicAuthUsername, basicAuthpwd, acceptMediaType, connectionTimeoutMs, metadataTimeoutMs, isDebug);
    }
    
    @Override
    protected <T> ClientResponse executeMethodInternal(Class<T> c)
    {
            return getRequest().get(ClientResponse.class);
    }
    
    public InputStream getInputStreamResponse()
    {
        // Uses the request field directly and bypasses executeRequest, so the base class's
        // response handling does not apply.
        ClientResponse clientResponse = request.get(ClientResponse.class);
        this.status = clientResponse.getStatus();
        // Only 200 and 206 count as success; any other status closes the response and gives null,
        // and the code is kept in status.
        if (clientResponse.getStatus() != ClientResponse.Status.OK.getStatusCode() && clientResponse.getStatus() != ClientResponse.Status.PARTIAL_CONTENT.getStatusCode() )
        {
            clientResponse.close();
            return null;
        }
        
        // service returns data in the entity of the response
        return clientResponse.getEntityInputStream();
    }
    
    @Override
    protected void addTransactionHeaders(){}

    public int getStatus(){
        return this.status;
    }
}
