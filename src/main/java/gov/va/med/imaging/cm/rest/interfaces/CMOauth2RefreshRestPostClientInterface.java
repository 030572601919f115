package gov.va.med.imaging.cm.rest.interfaces;

import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

import org.json.JSONException;

/**
 * A REST-based interface for refreshing an access token from the authorization server.
 *
 */
public interface CMOauth2RefreshRestPostClientInterface {

	/**
	 * Returns false when the server reports an error; the other getters then keep their previous
	 * values.
	 */
	public boolean refreshAccessToken(String refreshToken)throws MethodException, ConnectionException, JSONException;
	public String getAccessToken();
	public String getRefreshToken();
	/**
	 * Lifetime of the access token in seconds.
	 */
	public int getExpiresIn();	
}
