/*
 * A basic-auth GET client that differs from its parent only in sending an Accept header of
 * text/html on each request.
 */
package gov.va.med.imaging.cm.rest.proxy;

import javax.ws.rs.core.MediaType;

public class CCLBasicAuthRestGetClient
extends CMBasicAuthRestGetClient
{

    private static final String httpHeaderAccept = "Accept";

    public CCLBasicAuthRestGetClient(String url, String basicAuthUsername, String basicAuthpwd, MediaType acceptMediaType, int connectionTimeoutMs, int metadataTimeoutMs, boolean isDebug)
    {
        super(url, basicAuthUsername, basicAuthpwd, acceptMediaType, connectionTimeoutMs, metadataTimeoutMs, isDebug);
    }

    @Override
    protected void addTransactionHeaders()
    {
        // Replaces the parent's empty header hook.
        getRequest().header(httpHeaderAccept, MediaType.TEXT_HTML_TYPE);
    }

}
