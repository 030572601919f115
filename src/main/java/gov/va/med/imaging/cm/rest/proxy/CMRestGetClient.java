/*
 * Sends HTTP GET requests to a URL through the shared REST client base and adds no headers of its
 * own.
 */
package gov.va.med.imaging.cm.rest.proxy;

import com.sun.jersey.api.client.ClientResponse;

import gov.va.med.imaging.proxy.rest.AbstractRestClient;

import java.io.InputStream;

import javax.ws.rs.core.MediaType;

public class CMRestGetClient extends AbstractRestClient  {
    public CMRestGetClient(String url, MediaType mediaType, int metadataTimeoutMs) {
        super(url, mediaType, metadataTimeoutMs);
    }

    public CMRestGetClient(String url, MediaType mediaType, int metadataTimeoutMs, boolean isDebug) {
        super(url, mediaType, metadataTimeoutMs, isDebug);
    }

    @Override
    protected <T> ClientResponse executeMethodInternal(Class<T> c) {

        return getRequest().get(ClientResponse.class);
    }

    /**
     * Calls executeMethodInternal directly rather than the superclass executeRequest, so the
     * caller receives the raw ClientResponse and reads its entity as a stream itself.
     */
    public ClientResponse getInputStreamResponse() {
        return executeMethodInternal(InputStream.class);
    }

    /**
     * Left empty, so this client sets no transaction headers of its own.
     */
    @Override
    protected void addTransactionHeaders() {

    }
}
