package gov.va.med.imaging.cm.rest.interfaces;

import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

import org.json.JSONException;

/**
 * A REST-based interface for getting an access token from the authorization server.
 *
 */
public interface CMOauth2TokenRestClientInterface {

	/**
	 * Gets a new access token, with no refresh token needed as input.
	 */
	public boolean refreshAccessToken()throws ConnectionException, JSONException, MethodException;
	public String getAccessToken();
	public String getRefreshToken();
	public String getTokenType();
	/**
	 * Lifetime of the access token in seconds.
	 */
	public int getExpiresIn();	
}
