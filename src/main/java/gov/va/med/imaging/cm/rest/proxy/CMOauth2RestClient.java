/*
 * Hands out one OAuth2 access token shared by the whole process, fetching a new one only once the
 * current one is judged stale. getOauth2AccessToken builds a single instance on first use from the
 * configuration, then asks it for a token. That instance either requests a fresh grant from the
 * token client or trades a stored refresh token through the refresh client, falling back to a
 * fresh grant if the trade is refused. The token, refresh token, lifetime and refresh time live in
 * static fields, so every caller sees the same values. Failures come back as null, with the reason
 * left in errorMessage.
 */
package gov.va.med.imaging.cm.rest.proxy;

import gov.va.med.imaging.cm.configuration.Oauth2Configuration;
import gov.va.med.imaging.cm.rest.interfaces.CMOauth2RefreshRestPostClientInterface;
import gov.va.med.imaging.cm.rest.interfaces.CMOauth2TokenRestClientInterface;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.datasource.exceptions.RegisterProtocolException;

import java.util.Calendar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONException;

public class CMOauth2RestClient {

    /**
     * Makes the first expiry check report expired, so the first call always fetches a token.
     * Without it, tokenLastRefreshTime set at class load and expiresIn of zero would decide the
     * first check.
     */
    public static boolean firstCheck = true;
    public static String accessToken = null;
    private static String refreshToken = null;
    /**
     * Lifetime in seconds from the last successful client reply, already shortened by the token
     * client; it is compared with whole seconds elapsed since tokenLastRefreshTime.
     */
    private static int expiresIn = 0;
    private static String errorMessage;
    private static Calendar tokenLastRefreshTime = Calendar.getInstance();

    /**
     * Built once by getOauth2AccessToken and reused afterwards, so it keeps the URLs, scope and
     * credentials of the first configuration passed in.
     */
    private static CMOauth2RestClient oauth2Client = null;

    private CMOauth2TokenRestClientInterface oauth2GetToken;
    private CMOauth2RefreshRestPostClientInterface oauth2RefreshToken;

    private static final Logger logger = LogManager.getLogger(CMOauth2RestClient.class);

    public CMOauth2RestClient(CMOauth2TokenRestClientInterface oauth2GetToken, CMOauth2RefreshRestPostClientInterface oauth2RefreshToken) {
        this.oauth2GetToken = oauth2GetToken;
        this.oauth2RefreshToken = oauth2RefreshToken;
    }

    private String getAccessToken()
            throws ConnectionException, JSONException, MethodException {

        boolean accessTokenExpired = isTokenExpired(expiresIn);

        logger.debug("CMOauth2RestClient - accessTokenExpired: " + accessTokenExpired);

        // With no stored refresh token the only option is a new grant. Otherwise the refresh token
        // is tried first, and a new grant is requested only when that is refused. A client that
        // returns false changes no static field, so if every attempt fails the earlier accessToken
        // is returned, or null before any success.
        if (accessTokenExpired) {

            if (refreshToken == null) {
                logger.debug("oauth2GetToken.refreshToken");
                if (oauth2GetToken.refreshAccessToken()) {
                    // The refresh time is stamped when the reply arrives, and both tokens and the
                    // lifetime are copied from the same client, so they describe one grant.
                    tokenLastRefreshTime = Calendar.getInstance();
                    refreshToken = oauth2GetToken.getRefreshToken();
                    expiresIn = oauth2GetToken.getExpiresIn();
                    accessToken = oauth2GetToken.getAccessToken();
                }
            } else {
                logger.debug("oauth2RefreshToken.refreshAccessToken");
                if (oauth2RefreshToken.refreshAccessToken(refreshToken)) {
                    tokenLastRefreshTime = Calendar.getInstance();
                    refreshToken = oauth2RefreshToken.getRefreshToken();
                    expiresIn = oauth2RefreshToken.getExpiresIn();
                    accessToken = oauth2RefreshToken.getAccessToken();
                } else {
                    if (oauth2GetToken.refreshAccessToken()) {
                        tokenLastRefreshTime = Calendar.getInstance();
                        refreshToken = oauth2GetToken.getRefreshToken();
                        expiresIn = oauth2GetToken.getExpiresIn();
                        accessToken = oauth2GetToken.getAccessToken();
                    }
                }
            }

            // Logs only whether each token is set, not its value.
            logger.debug("CMOauth2RestClient - "
                    + "\n refreshToken: " + (refreshToken == null ? "null" : "**not null**")
                    + "\n accessToken: " + (accessToken == null ? "null" : "**not null**")
                    + "\n tokenLastRefreshTime: " + tokenLastRefreshTime.getTime()
                    + "\n expiresIn: " + expiresIn
            );
        }

        return accessToken;

    }

    /**
     * Whole seconds elapsed since the last refresh must exceed duration. With duration 590, 590.9
     * seconds truncates to 590 and the token is kept, while 591 seconds counts as expired. With
     * duration 0, any check a full second or more after the refresh reports expired.
     */
    private boolean isTokenExpired(int duration) {

        if (firstCheck) {
            firstCheck = false;
            return true;
        }

        return (((Calendar.getInstance().getTimeInMillis() - tokenLastRefreshTime.getTimeInMillis()) / 1000) > duration);
    }

    /**
     * Synchronized so that building the shared instance and reading and writing the static token
     * fields happen for one caller at a time.
     */
    public static synchronized String getOauth2AccessToken(Oauth2Configuration oauth2Configuration) {

        logger.debug("getOauth2AccessToken - oauth2Configuration: " + oauth2Configuration);

        // Scopes are joined with single spaces, so scopes a and b become "a b". The value is used
        // only when the instance is first built.
        String scopes = String.join(" ", oauth2Configuration.getScopes());
        if (oauth2Client == null) {
            try {

                CMOauth2TokenRestClientInterface oauth2TokenClient = new CMOauth2TokenRestClient(
                        oauth2Configuration.getAccessTokenUrl(),
                        scopes,
                        oauth2Configuration.getBasicAuthUsername().getValue(),
                        oauth2Configuration.getBasicAuthInPhrase().getValue(),
                        oauth2Configuration.getConnectionTimeoutMs(),
                        oauth2Configuration.getMetaDataTimeoutMs()
                );

                logger.debug("getOauth2AccessToken - oauth2TokenClient: " + oauth2TokenClient);

                CMOauth2RefreshRestPostClientInterface oauth2RefreshClient = new CMOauth2RefreshRestPostClient(
                        oauth2Configuration.getRefreshTokenUrl(),
                        oauth2Configuration.getConnectionTimeoutMs(),
                        oauth2Configuration.getMetaDataTimeoutMs()
                );

                logger.debug("getOauth2AccessToken - oauth2RefreshClient: " + oauth2RefreshClient);

                oauth2Client = new CMOauth2RestClient(oauth2TokenClient, oauth2RefreshClient);

                logger.debug("getOauth2AccessToken - oauth2Client: " + oauth2Client);

            } catch (RegisterProtocolException em) {
                // A registration failure leaves oauth2Client null, so the next call tries to build
                // it again.
                setErrorMessage(em.getMessage());
                return null;
            }

        }

        try {

            String oauth2AccessToken = oauth2Client.getAccessToken();
            // A grant the server refused throws nothing, so no token is itself the failure.
            if (oauth2AccessToken == null) {
                setErrorMessage("No access token was granted by " + oauth2Configuration.getAccessTokenUrl());
            }
            return oauth2AccessToken;

        } catch (ConnectionException ec) {
            // Each failure records its message before returning null. errorMessage is never
            // cleared on success, so it can still hold an earlier failure.
            setErrorMessage(ec.getMessage());
            return null;
        } catch (JSONException ej) {
            setErrorMessage(ej.getMessage());
            return null;
        } catch (MethodException em) {
            setErrorMessage(em.getMessage());
            return null;
        }

    }

    public static String getErrorMessage() {
        return errorMessage;
    }

    public static void setErrorMessage(String errorMessage) {
        CMOauth2RestClient.errorMessage = errorMessage;
    }
}
