package gov.va.med.imaging.cm.rest.proxy;

import gov.va.med.imaging.proxy.rest.AbstractRestClient;

import javax.ws.rs.core.MediaType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An REST HTTP client for executing requests against the CM REST services. 
 * 
 *
 */
public abstract class AbstractOauth2RestClient 
extends AbstractRestClient
{
    private static Logger logger = LogManager.getLogger(AbstractOauth2RestClient.class);

    /**
     * The media argument is ignored.
     */
    public AbstractOauth2RestClient(String url, MediaType media, int metadataTimeoutMs)
    {
            // always requests JSON, whatever media type is given
            super(url, MediaType.APPLICATION_JSON_TYPE, metadataTimeoutMs);
    }

    /**
     * Adds a URL-encoded form entity to the request; the body varies with the client.
     * @param entity
     */
    protected abstract void addUrlEncodedFormEntity(String entity);

}
