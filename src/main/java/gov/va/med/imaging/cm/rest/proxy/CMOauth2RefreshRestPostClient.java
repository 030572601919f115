/*
 * Trades a refresh token for a new access token by POSTing a URL-encoded form to the authorization
 * server and reading the JSON reply. refreshAccessToken stores the given refresh token in a field,
 * and executeMethodInternal then puts that field in the form, so the field must be set before the
 * request runs. A successful reply updates the token type, access token, refresh token and expiry
 * fields. The getters return these values until the next refresh, so the instance holds state
 * across calls.
 */
package gov.va.med.imaging.cm.rest.proxy;

import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.representation.Form;

import gov.va.med.imaging.cm.rest.interfaces.CMOauth2RefreshRestPostClientInterface;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.proxy.rest.AbstractRestClient;

import javax.ws.rs.core.MediaType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A REST HTTP client for executing token requests against the Cerner AuthZ. 
 * 
 *
 */
public class CMOauth2RefreshRestPostClient 
extends AbstractRestClient
implements CMOauth2RefreshRestPostClientInterface
{
	private static final String httpHeaderConnection = "Connection";
    private static final String httpHeaderAccept = "Accept";
    private static final String httpHeaderContentType = "Content-Type";
    private static final String httpHeaderCacheControl = "cache-control";

    /**
     * When a reply omits a key these fields keep their last values, except expiresIn, which drops
     * to 0.
     */
    private String tokenType = null;
    private String accessToken = null;
    private int expiresIn = 0;
    private String refreshToken = null;

    public CMOauth2RefreshRestPostClient( String refreshUrl, int connectionTimeoutMs, int metadataTimeoutMs) 
    {
            super(refreshUrl, MediaType.APPLICATION_JSON_TYPE, connectionTimeoutMs, metadataTimeoutMs);
    }
    private static final Logger logger = LogManager.getLogger(CMOauth2RefreshRestPostClient.class);

    @Override
    public <T> T executeRequest(Class<T> c, Object ... postParameter)
    throws MethodException, ConnectionException
    {
            if(postParameter != null)
            {
                for(Object pp : postParameter)
                    getRequest().entity(pp, MediaType.APPLICATION_JSON_TYPE);
            }
            return super.executeRequest(c);
    }

    @Override
    protected <T> ClientResponse executeMethodInternal(Class<T> c)
    {
        Form form = new Form();
        // A refresh request: grant_type refresh_token together with the refresh_token field.
        form.add("grant_type", "refresh_token");
        form.add("refresh_token", refreshToken);
        // The form goes as the body of the post, which matches the Content-Type header set in
        // addTransactionHeaders.
        return  getRequest().post(ClientResponse.class,form);
    }

    @Override
    protected void addTransactionHeaders()
    {
        getRequest().header(httpHeaderAccept, "application/json");
        getRequest().header(httpHeaderContentType, "application/x-www-form-urlencoded");
    }

	@Override
	public boolean refreshAccessToken(String refreshToken)
			throws MethodException, ConnectionException, JSONException
	{
		logger.debug("Executing refreshAccessToken request...");
		this.refreshToken = refreshToken;
		// Called with no parameters, the varargs array is empty, so no JSON entity is attached and
		// the body is only the form.
		String accessTokenResponse = executeRequest(String.class);
		
		
		JSONObject obj = new JSONObject(accessTokenResponse);
		// An error key makes the call return false and leaves the token type, access token and
		// expiry as they were; the refresh token field has already been replaced.
		if(obj.has("error"))
		{
			// error_uri is optional, so it may be empty.
			logger.error("error: " + obj.getString("error") + "\n" + obj.optString("error_uri"));
			return false;
		}
		if(obj.has("token_type"))
			tokenType = obj.getString("token_type");
		if(obj.has("access_token"))
			accessToken= obj.getString("access_token");			
		if(obj.has("refresh_token"))
			this.refreshToken= obj.getString("refresh_token");
		// For example, an expires_in of 3600 is stored as 3590, and a value of 10 or less gives 0
		// or a negative number.
		if(obj.has("expires_in"))
		{
			// Set expires in to 10 seconds less to allow for round trip before expiration
			expiresIn = obj.getInt("expires_in") - 10;
		}
		else
			expiresIn = 0;
		return true;
	}
	public String getTokenType() {
		return tokenType;
	}
	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}
	public String getAccessToken() {
		return accessToken;
	}
	
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public String getRefreshToken() {
		return refreshToken;
	}
	public int getExpiresIn() {
		return expiresIn;
	}
	public void setExpiresIn(int expiresIn) {
		this.expiresIn = expiresIn;
	}

}
