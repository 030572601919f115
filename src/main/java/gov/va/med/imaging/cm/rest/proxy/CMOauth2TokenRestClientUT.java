/*
 * Stands in for the token client in unit testing. refreshAccessToken never contacts a server and
 * always succeeds with fixed token values. The constructor and request setup match the real
 * client: executeRequest puts a form map on the request as its entity, and executeMethodInternal
 * posts it. refreshAccessToken does not go through that path.
 */
package gov.va.med.imaging.cm.rest.proxy;

import com.sun.jersey.api.client.ClientResponse;

import gov.va.med.imaging.cm.rest.interfaces.CMOauth2TokenRestClientInterface;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.proxy.rest.AbstractBasicAuthRestClient;

import javax.ws.rs.core.MediaType;

import org.apache.commons.collections.map.MultiValueMap;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CMOauth2TokenRestClientUT extends AbstractBasicAuthRestClient implements CMOauth2TokenRestClientInterface {

    private static final String httpHeaderConnection = "Connection";
    private static final String httpHeaderAccept = "Accept";
    private static final String httpHeaderContentType = "Content-Type";
    private static final String httpHeaderCacheControl = "cache-control";

    private static final Logger logger = LogManager.getLogger(CMOauth2TokenRestClientUT.class);

    private String accessToken = null;
    private String refreshToken = null;
    private String tokenType = null;
    private String scope = null;
    private int expiresIn = 0;

    public CMOauth2TokenRestClientUT(String getTokenUrl,
            String scope,
            String basicAuthUsername,
            String basicAuthpwd,
            int connectionTimeoutMs,
            int metadataTimeoutMs) {

        super(getTokenUrl, basicAuthUsername, basicAuthpwd, MediaType.APPLICATION_JSON_TYPE, connectionTimeoutMs, metadataTimeoutMs, false);

        // No protocol registration is done here, unlike the real token client.
        this.scope = scope;

    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public String getTokenType() {
        return this.tokenType;
    }

    @Override
    public int getExpiresIn() {
        return this.expiresIn;
    }

    @Override
    public boolean refreshAccessToken() {

        // unit testing: fixed token values instead of a request
        tokenType = "Bearer";
        accessToken = "unit-test-access-token";
        refreshToken = "unit-test-refresh-token";
        // 570 is stored as given, without the ten-second reduction the real client applies to
        // expires_in.
        expiresIn = 570;
        return true;

    }

    public <T> T executeRequest(Class<T> c, Object... postParameter) throws MethodException, ConnectionException {

        if (postParameter != null) {
            for (Object pp : postParameter) {
                getRequest().entity(pp, MediaType.APPLICATION_JSON_TYPE);
            }
        }

        // The form map is set as a URL-encoded entity after any JSON parameters, and
        // executeMethodInternal later posts whatever entity the request holds.
        MultiValueMap map = new MultiValueMap();
        map.put("grant_type", "client_credentials");
        map.put("scope", scope);
        getRequest().entity(map, MediaType.APPLICATION_FORM_URLENCODED_TYPE);

        return super.executeRequest(c);
    }

    @Override
    protected <T> ClientResponse executeMethodInternal(Class<T> c) {

        // Posts with no body argument, so the body is the entity set earlier in executeRequest.
        return getRequest().post(ClientResponse.class);

    }

    @Override
    protected void addTransactionHeaders() {

        getRequest().header(httpHeaderAccept, MediaType.APPLICATION_JSON);

        getRequest().header(httpHeaderContentType, MediaType.APPLICATION_FORM_URLENCODED);

        // Besides the accept and content-type headers, asks the server to close the connection and
        // not to serve a cached reply.
        getRequest().header(httpHeaderConnection, "close");

        getRequest().header(httpHeaderCacheControl, "no-cache");

    }

}
