/*
 * Implements the same refresh interface without reading any server reply. refreshAccessToken only
 * stores the given refresh token and sets fixed values: type Bearer, a fixed access token string
 * and 600 seconds. When executeRequest is run directly, it builds a MultiValueMap form of
 * grant_type and refresh_token. It posts that form as URL-encoded, with extra Connection close and
 * no-cache headers.
 */
package gov.va.med.imaging.cm.rest.proxy;

import com.sun.jersey.api.client.ClientResponse;

import gov.va.med.imaging.cm.rest.interfaces.CMOauth2RefreshRestPostClientInterface;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.proxy.rest.AbstractRestClient;

import javax.ws.rs.core.MediaType;

import org.apache.commons.collections.map.MultiValueMap;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A REST HTTP client for executing token requests against the Cerner AuthZ. 
 * 
 *
 */
public class CMOauth2RefreshRestPostClientUT
extends AbstractRestClient
implements CMOauth2RefreshRestPostClientInterface
{
  private static final String httpHeaderConnection = "Connection";
  private static final String httpHeaderAccept = "Accept";
  private static final String httpHeaderContentType = "Content-Type";
  private static final String httpHeaderCacheControl = "cache-control";

  private String tokenType = null;
  private String accessToken = null;
  private int expiresIn = 0;
  private String refreshToken = null;

  public CMOauth2RefreshRestPostClientUT( String refreshUrl, int connectionTimeoutMs, int metadataTimeoutMs)
  {
  	super(refreshUrl, MediaType.APPLICATION_JSON_TYPE, connectionTimeoutMs, metadataTimeoutMs);
  }
  private static final Logger logger = LogManager.getLogger(CMOauth2RefreshRestPostClientUT.class);

  @Override
  public <T> T executeRequest(Class<T> c, Object ... postParameter)
  throws MethodException, ConnectionException
  {
  	if(postParameter != null)
		{
			for(Object pp : postParameter)
				getRequest().entity(pp, MediaType.APPLICATION_JSON_TYPE);
		}
  	// The form is built from the refreshToken field, which stays null until refreshAccessToken
  	// sets it.
  	MultiValueMap myFormData = new MultiValueMap();
  	myFormData.put("grant_type","refresh_token");
  	myFormData.put("refresh_token",refreshToken);
  	// Set after the loop, so this form replaces any entity that the parameters attached.
  	getRequest().entity(myFormData, MediaType.APPLICATION_FORM_URLENCODED_TYPE);

  	return super.executeRequest(c);
  }

  @Override
  protected <T> ClientResponse executeMethodInternal(Class<T> c)
  {
      // Posts with no body argument and relies on the entity set in executeRequest.
      return  getRequest().post(ClientResponse.class);
  }

  @Override
  protected void addTransactionHeaders()
  {
  	getRequest().header(httpHeaderAccept, "application/json");
  	getRequest().header(httpHeaderContentType, "application/x-www-form-urlencoded");
  	// Besides the two headers CMOauth2RefreshRestPostClient sends, this client also asks for the
  	// connection to close and for no caching.
  	getRequest().header(httpHeaderConnection, "close");
  	getRequest().header(httpHeaderCacheControl, "no-cache");
  }

  @Override
	public boolean refreshAccessToken(String refreshToken) {
		this.refreshToken = refreshToken;
		setTokenType("Bearer");
		setAccessToken("unit-test-access-token-during-refresh");
		// Unlike CMOauth2RefreshRestPostClient, no 10-second margin is taken off, so getExpiresIn
		// returns 600 as is.
		setExpiresIn(600);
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
