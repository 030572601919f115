package gov.va.med.imaging.cm.rest.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import gov.va.med.imaging.cm.configuration.Oauth2Configuration;
import gov.va.med.imaging.configuration.EncryptedConfigurationPropertyAttributeString;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import standin.CMServicesStandIn;

/**
 * CMOauth2RestClient keeps its tokens in statics and builds its clients once, so these run in name
 * order, each going on from the state the one before left.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CMOauth2RestClientTest
{
	private static CMServicesStandIn authServer;
	private static Oauth2Configuration configuration;

	@BeforeClass
	public static void startAuthorizationServer() throws Exception
	{
		authServer = new CMServicesStandIn("cm-client", "client-phrase");
		// the client keeps a token 10 seconds less than it is granted for: 1 second here
		authServer.setExpiresIn(11);
		String tokenUrl = authServer.getBaseUrl() + CMServicesStandIn.TOKEN_PATH;
		// Both URL arguments point at the server's one token path.
		configuration = Oauth2Configuration.create(tokenUrl, tokenUrl, new EncryptedConfigurationPropertyAttributeString("cm-client"),
				new EncryptedConfigurationPropertyAttributeString("client-phrase"), 6000);
	}

	@AfterClass
	public static void stopAuthorizationServer()
	{
		authServer.stop();
	}

	@Test
	public void a_refusedClientCredentialsGiveNullAndAnErrorMessage()
	{
		// A wrong phrase makes the server refuse. The right one is put back for the later tests,
		// which share this server.
		authServer.setPhrase("another-phrase");
		assertNull(CMOauth2RestClient.getOauth2AccessToken(configuration));
		assertNotNull(CMOauth2RestClient.getErrorMessage());
		authServer.setPhrase("client-phrase");
	}

	@Test
	public void b_tokenIsGrantedThenReusedUntilItExpires()
	{
		// the refused first try left no token, but a clock that may not have run out yet
		CMOauth2RestClient.firstCheck = true;
		String token = CMOauth2RestClient.getOauth2AccessToken(configuration);
		assertNotNull(token);
		assertEquals("client_credentials", authServer.getLastGrantType());
		// every grant gives a new token, so the same one means no new grant
		assertEquals(token, CMOauth2RestClient.getOauth2AccessToken(configuration));
	}

	@Test
	public void c_expiredTokenIsRefreshed() throws Exception
	{
		String token = CMOauth2RestClient.accessToken;
		// 2.1 seconds outlasts the 1 second the client keeps the token (11 granted less 10).
		Thread.sleep(2100);
		String refreshed = CMOauth2RestClient.getOauth2AccessToken(configuration);
		assertNotNull(refreshed);
		assertNotEquals(token, refreshed);
		// The expired token is renewed with its refresh token, not with a new grant.
		assertEquals("refresh_token", authServer.getLastGrantType());
	}

	@Test
	public void d_refusedRefreshFallsBackToANewGrant() throws Exception
	{
		String token = CMOauth2RestClient.accessToken;
		// With refresh tokens revoked the refresh is refused, so the client has to ask for a new
		// grant.
		authServer.revokeRefreshTokens();
		Thread.sleep(2100);
		String granted = CMOauth2RestClient.getOauth2AccessToken(configuration);
		assertNotNull(granted);
		assertNotEquals(token, granted);
		assertEquals("client_credentials", authServer.getLastGrantType());
	}
}
