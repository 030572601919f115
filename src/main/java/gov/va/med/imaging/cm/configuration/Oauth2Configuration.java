package gov.va.med.imaging.cm.configuration;

import gov.va.med.imaging.configuration.EncryptedConfigurationPropertyAttributeString;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * OAuth 2.0 client configuration: token endpoints, basic authentication
 * credentials, timeouts and requested scopes.
 */
@XmlRootElement
public class Oauth2Configuration 
implements Serializable
{
	private static final long serialVersionUID = -7814886666685999851L;
	/**
	 * The five-argument create uses this to derive the connection timeout by integer division,
	 * e.g. 9000 ms gives 3000 ms and 10000 ms gives 3333 ms. Any metadata timeout below 3 ms gives
	 * 0.
	 */
	private static final int DEFAULT_CONNECTION_TIMEOUT_DIVISOR = 3;
	/**
	 * Transient, so after deserialization this field is null; use getLogger(), which recreates it.
	 */
	private transient Logger logger = LogManager.getLogger(this.getClass());
	
	private String accessTokenUrl;
	private String refreshTokenUrl;
	private EncryptedConfigurationPropertyAttributeString basicAuthUsername; //clientId
	private EncryptedConfigurationPropertyAttributeString basicAuthInPhrase; //clientSecret
	private int  connectionTimeoutMs;
	private int metaDataTimeoutMs; // pass as mili second for metadata connection

	/**
	 * Initialized here so the constructor can append the default scopes to it.
	 */
	private List<String> scopes = new ArrayList<String>();
	
	
	/**
	 * 
	 * @param accessTokenUrl
	 * @param refreshTokenUrl
	 * @param basicAuthUsername
	 * @param basicAuthInPhrase
	 * @param metaDataTimeoutMs
	 * @throws MalformedURLException
	 */
	public static Oauth2Configuration create(String accessTokenUrl, 
			String refreshTokenUrl,
			EncryptedConfigurationPropertyAttributeString basicAuthUsername,
			EncryptedConfigurationPropertyAttributeString basicAuthInPhrase,
			int metaDataTimeoutMs) throws MalformedURLException
	{
		// The connection timeout is not given here; it becomes metaDataTimeoutMs divided by
		// DEFAULT_CONNECTION_TIMEOUT_DIVISOR.
		return new Oauth2Configuration(accessTokenUrl, refreshTokenUrl, basicAuthUsername, basicAuthInPhrase, metaDataTimeoutMs);
	}
	
	/**
	 * 
	 * @param accessTokenUrl
	 * @param refreshTokenUrl
	 * @param basicAuthUsername
	 * @param basicAuthInPhrase
	 * @param connectionTimeoutMs
	 * @param metaDataTimeoutMs
	 * @throws MalformedURLException
	 */
	public static Oauth2Configuration create(String accessTokenUrl, 
			String refreshTokenUrl,
			EncryptedConfigurationPropertyAttributeString basicAuthUsername,
			EncryptedConfigurationPropertyAttributeString basicAuthInPhrase,
			int connectionTimeoutMs, int metaDataTimeoutMs) 
	throws MalformedURLException
	{
		return new Oauth2Configuration(accessTokenUrl, refreshTokenUrl, basicAuthUsername, basicAuthInPhrase, connectionTimeoutMs, metaDataTimeoutMs);
	}
	
	/**
	 * Get the logger.  This method should be used by all methods instead of the class variable
	 * so the logger class can be excluded from serializing if necessary.
	 */
	protected synchronized Logger getLogger()
	{
		// Synchronized so that concurrent first calls after deserialization create the logger only
		// once.
		if(logger == null)
		{
			logger = LogManager.getLogger(this.getClass());
		}
		return logger;
	}
	
	/**
	 * For XML binding, which fills the values from the document.
	 */
	private Oauth2Configuration()
	{
	}
	
	/**
	 * 
	 * @param accessTokenUrl
	 * The OAuth 2.0 access token request endpoint
	 * @param refreshTokenUrl
	 * @param basicAuthUsername
	 * @param basicAuthInPhrase
	 * @param metaDataTimeoutMs 
	 */
	private Oauth2Configuration(String accessTokenUrl, 
			String refreshTokenUrl, 
			EncryptedConfigurationPropertyAttributeString basicAuthUsername,
			EncryptedConfigurationPropertyAttributeString basicAuthInPhrase,
			int metaDataTimeoutMs) throws MalformedURLException 
	{
		// Connection timeout defaults to a third of the metadata timeout
		this(accessTokenUrl, refreshTokenUrl, basicAuthUsername, basicAuthInPhrase, (metaDataTimeoutMs/DEFAULT_CONNECTION_TIMEOUT_DIVISOR), metaDataTimeoutMs);
		
	}
	
	/**
	 * 
	 * @param accessTokenUrl
	 * @param refreshTokenUrl
	 * @param basicAuthUsername
	 * @param basicAuthInPhrase
	 * @param connectionTimeoutMs
	 * @param metaDataTimeoutMs
	 * @throws MalformedURLException
	 */
	private Oauth2Configuration(String accessTokenUrl, 
			String refreshTokenUrl, 
			EncryptedConfigurationPropertyAttributeString basicAuthUsername,
			EncryptedConfigurationPropertyAttributeString basicAuthInPhrase,
			int connectionTimeoutMs, int metaDataTimeoutMs) 
	throws MalformedURLException 
	{
		// The setters only assign, so null or empty arguments are stored unchanged.
		this.setAccessTokenUrl(accessTokenUrl);
		this.setRefreshTokenUrl(refreshTokenUrl);
		this.setBasicAuthUsername( basicAuthUsername );
		this.setBasicAuthInPhrase( basicAuthInPhrase );
		this.setConnectionTimeoutMs(connectionTimeoutMs);
		this.setMetaDataTimeoutMs(metaDataTimeoutMs);
		// default scopes requested
		this.scopes.add("system/Binary.read");
		this.scopes.add("system/DiagnosticReport.read");
		this.scopes.add("system/DocumentReference.read");
		this.scopes.add("system/Observation.read");
		this.scopes.add("system/Person.read");
		this.scopes.add("system/Encounter.read");		
	}
	
	public String getAccessTokenUrl() {
		return accessTokenUrl;
	}
	public void setAccessTokenUrl(String accessTokenUrl) {
		this.accessTokenUrl = accessTokenUrl;
	}

	public EncryptedConfigurationPropertyAttributeString getBasicAuthUsername() {
		return basicAuthUsername;
	}

	public void setBasicAuthUsername(
			EncryptedConfigurationPropertyAttributeString basicAuthUsername) {
		this.basicAuthUsername = basicAuthUsername;
	}

	public EncryptedConfigurationPropertyAttributeString getBasicAuthInPhrase() {
		return basicAuthInPhrase;
	}

	public void setBasicAuthInPhrase(
			EncryptedConfigurationPropertyAttributeString basicAuthInPhrase) {
		this.basicAuthInPhrase = basicAuthInPhrase;
	}

	public int getMetaDataTimeoutMs() {
		return metaDataTimeoutMs;
	}

	/**
	 * Does not recompute connectionTimeoutMs, even when that value was derived from the metadata
	 * timeout at construction.
	 */
	public void setMetaDataTimeoutMs(int metaDataTimeoutMs) {
		this.metaDataTimeoutMs = metaDataTimeoutMs;
	}

	/**
	 * Returns the live list, so a caller's changes alter this configuration's scopes.
	 */
	public List<String> getScopes() {
		return scopes;
	}

	/**
	 * Replaces the whole list, default scopes included. The given list is stored without copying.
	 */
	public void setScopes(List<String> scopes) {
		this.scopes = scopes;
	}

	public String getRefreshTokenUrl() {
		return refreshTokenUrl;
	}

	public void setRefreshTokenUrl(String refreshTokenUrl) {
		this.refreshTokenUrl = refreshTokenUrl;
	}

	public int getConnectionTimeoutMs() {
		return connectionTimeoutMs;
	}

	public void setConnectionTimeoutMs(int connectionTimeoutMs) {
		this.connectionTimeoutMs = connectionTimeoutMs;
	}
}
