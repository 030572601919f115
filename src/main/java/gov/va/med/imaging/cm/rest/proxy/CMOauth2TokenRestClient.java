/*
 * Obtains an OAuth2 token with the client-credentials grant, posting grant_type and the configured
 * scope as a form to the token URL, with basic authentication passed to the superclass. The
 * constructor also registers a secure virtual protocol for the token host and port when the URL is
 * https. refreshAccessToken runs the request, parses the JSON reply, and stores the token type,
 * access token, refresh token and a shortened lifetime. The getters then return these fields to
 * CMOauth2RestClient.
 */
package gov.va.med.imaging.cm.rest.proxy;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.representation.Form;

import gov.va.med.imaging.cm.rest.interfaces.CMOauth2TokenRestClientInterface;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.datasource.ProtocolRegistration;
import gov.va.med.imaging.datasource.exceptions.RegisterProtocolException;
import gov.va.med.imaging.proxy.rest.AbstractBasicAuthRestClient;

import javax.ws.rs.core.MediaType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public class CMOauth2TokenRestClient extends AbstractBasicAuthRestClient implements CMOauth2TokenRestClientInterface {

    private static final String httpHeaderConnection = "Connection";
    private static final String httpHeaderContentType = "Content-Type";
    private static final String httpHeaderCacheControl = "cache-control";
    private static final String httpHeaderAccept = "Accept";

    private static final Logger logger = LogManager.getLogger(CMOauth2TokenRestClient.class);

    private static final String OAUTH2_PROTOCOL = "oauth2";

    private ProtocolRegistration protocolReg;
    private String accessToken = null;
    private String refreshToken = null;
    private String tokenType = null;
    private String scope = null;
    private int expiresIn = 0;

    private String tokenUrl;

    public CMOauth2TokenRestClient(String getTokenUrl,
            String scope,
            String basicAuthUsername,
            String basicAuthpwd,
            int connectionTimeoutMs,
            int metadataTimeoutMs)
            throws RegisterProtocolException {

        super(getTokenUrl, basicAuthUsername, basicAuthpwd, MediaType.APPLICATION_JSON_TYPE, connectionTimeoutMs, metadataTimeoutMs, false);

        this.scope = scope;
        // registerProtocolHandler reads tokenUrl, so it must be set before
        // validateProtocolRegistration runs below.
        this.tokenUrl = getTokenUrl;

        if (protocolReg == null) {
            protocolReg = new ProtocolRegistration(OAUTH2_PROTOCOL);
            validateProtocolRegistration(OAUTH2_PROTOCOL);
        }

    }

    public void validateProtocolRegistration(String virtualProtocol) throws RegisterProtocolException {

        // Locks on the ProtocolRegistration class so that two clients built at the same time
        // cannot both check and register the handler.
        synchronized (ProtocolRegistration.class) {

            if (!protocolReg.isProtocolHandlerRegistered()) {
                registerProtocolHandler(virtualProtocol);
            }
        }

    }

    public void registerProtocolHandler(String protocol) throws RegisterProtocolException {
        logger.debug("registering protocol: " + protocol);

        // Only https URLs are registered; any other scheme skips registration without an error.
        if (tokenUrl.toLowerCase().startsWith("https")) {

            String[] tokenParse = tokenUrl.split("/");
            String tokenHost = tokenParse[2];
            String[] tokenHostParse = tokenHost.split(":");
            int tokenPort = 443; // default port
            if (tokenHostParse.length > 1) {
                tokenHost = tokenHostParse[0];
                // A port that is not a number makes parseInt throw NumberFormatException out of
                // the constructor.
                tokenPort = Integer.parseInt(tokenHostParse[1]);
            }

            protocolReg.registerSecureVirtualProtocol(tokenHost, tokenPort, null, null, null, null);
            // The outcome is only logged; a failed registration does not throw here.
            if (protocolReg.isProtocolHandlerRegistered()) {
                logger.info("Protocol '" + protocol + "' registered successfully.");
            } else {
                logger.info("Protocol '" + protocol + "' failed to register.");
            }
        }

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
    public boolean refreshAccessToken() throws ConnectionException, JSONException, MethodException {

        logger.debug("Executing getAccessToken request...");
        // No post parameters are passed, so the body comes only from the form built in
        // executeMethodInternal.
        String accessTokenResponse = executeRequest(String.class);

        // A reply that is not a JSON object makes this constructor throw JSONException to the
        // caller.
        JSONObject obj = new JSONObject(accessTokenResponse);

        // An error response returns false and leaves the earlier token values untouched. error_uri
        // is optional, so it may be empty.
        if (obj.has("error")) {
            logger.error("error: " + obj.getString("error") + "\n" + obj.optString("error_uri"));
            return false;

        } else {

            // Keys missing from a successful reply keep their earlier values. If a reply carries
            // no refresh_token, refreshToken keeps its previous value, which is null at first.
            if (obj.has("token_type")) {
                tokenType = obj.getString("token_type");
            }

            if (obj.has("access_token")) {
                accessToken = obj.getString("access_token");
            }

            if (obj.has("refresh_token")) {
                refreshToken = obj.getString("refresh_token");
            }

            // With expires_in 600 the stored lifetime is 590. Without expires_in it is zero, so
            // the shared token counts as expired one second after this refresh.
            if (obj.has("expires_in")) {
                expiresIn = obj.getInt("expires_in") - 10; // refresh 10 seconds ahead of the official expiration
            } else {
                expiresIn = 0;
            }

            return true;

        }
    }

    /**
     * Each extra argument is set on the request as a JSON entity before the superclass runs it.
     */
    public <T> T executeRequest(Class<T> c, Object... postParameter) throws MethodException, ConnectionException {

        if (postParameter != null) {
            for (Object pp : postParameter) {
                getRequest().entity(pp, MediaType.APPLICATION_JSON_TYPE);
            }
        }
        return super.executeRequest(c);
    }

    @Override
    protected <T> ClientResponse executeMethodInternal(Class<T> c) {

        // The form carries the client-credentials grant type and the scope string given to the
        // constructor.
        Form form = new Form();
        form.add("grant_type", "client_credentials");
        form.add("scope", scope);
        return getRequest().post(ClientResponse.class, form);

    }

    @Override
    protected void addTransactionHeaders() {

        // Asks for a JSON reply and declares the body as URL-encoded form data, matching the Form
        // that is posted.
        getRequest().header(httpHeaderAccept, MediaType.APPLICATION_JSON);
        getRequest().header(httpHeaderContentType, MediaType.APPLICATION_FORM_URLENCODED);

    }

}
