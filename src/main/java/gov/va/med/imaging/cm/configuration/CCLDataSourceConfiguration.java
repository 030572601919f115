/*
 * Holds the settings for a CCL report service: protocols, host, port, separate DICOM and non-DICOM
 * service paths, and timeouts in milliseconds. It also holds credentials and keystore and
 * truststore locations. The public no-arg constructor, which JAXB needs to unmarshal the XML root
 * element, fills every field except debug from the class defaults. The static create methods take
 * every value, replace null objects and -1 numbers with the same defaults, and pass the result to
 * a private constructor. Setters store values exactly as given, with no defaulting or checking.
 */
package gov.va.med.imaging.cm.configuration;

import gov.va.med.imaging.configuration.EncryptedConfigurationPropertyAttributeString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@XmlRootElement 
public class CCLDataSourceConfiguration
implements Serializable
{
	private static final int DEFAULT_CONNECTION_TIMEOUT_DIVISOR = 3;
	private static final long serialVersionUID = -7814887777785999851L;
	
	/**
	 * Transient, so serialization skips it and a deserialized instance starts with null here. Go
	 * through getLogger rather than this field.
	 */
	private transient Logger logger = LogManager.getLogger(this.getClass());

	/**
	 * These defaults are used by the no-arg constructor and by create for any null or -1 argument.
	 * The empty-string defaults leave the certificate alias and both store locations blank.
	 */
	private static final String defaultCclProtocol = "ccls";
	private static final String defaultCclServiceUrlProtocol = "http";
	private static final String defaultCclServiceHost = "localhost";
	private static final int defaultCclServicePort = 443;
	private static final int defaultCclMetadataTimeoutMs = 30000;
	private static final int defaultCclConnectionTimeoutMs = 10000;
	private static final String defaultCclServicePath = "/discern/mock-cerner/mpages/reports/1cern_kc_get_ce_dicom_data";
	private static final String defaultNonDicomCclServicePath = "/discern/mock-cerner/mpages/reports/1cern_kc_get_ce_nondicom_data";
	private static final String defaultCclServiceUser = "ccl_user";
	private static final String defaultCclServicePhrase = "PLACEHOLDER_PASSWORD";
	private static final String defaultCertAlias = "";
	private static final String defaultKeystoreUrl = "";
	private static final String defaultKeystorePhrase = "";
	private static final String defaultTruststoreUrl = "";
	private static final String defaultTruststorePhrase ="";
	
	/**
	 * cclProtocol and cclUrlProtocol are separate settings; cclUrlProtocol is filled from the
	 * argument named cclServiceUrlProtocol.
	 */
	private String cclProtocol;
	private String cclUrlProtocol;
	private String cclServiceHost;
	private int cclServicePort;
	private int cclMetadataTimeoutMs;
	private String cclServicePath;
	private String nonDicomCclServicePath;
	/**
	 * Credentials are held as EncryptedConfigurationPropertyAttributeString wrappers, not plain
	 * strings.
	 */
	private EncryptedConfigurationPropertyAttributeString cclServiceUser;
	private EncryptedConfigurationPropertyAttributeString cclServicePwd;
	/**
	 * No constructor or create method takes this value; only setDebug changes it from false.
	 */
	private boolean debug;
	
	private String certAlias;
	private String keystoreUrl;
	private String truststoreUrl;
	private EncryptedConfigurationPropertyAttributeString keystorePwd;
	private EncryptedConfigurationPropertyAttributeString truststorePwd;
	private int cclConnectionTimeoutMs;

	/**
	 * Builds a configuration entirely from the class defaults by passing each default explicitly
	 * to the full create method.
	 */
	public static CCLDataSourceConfiguration create()
	{
		return create(
				defaultCclProtocol, 
				defaultCclServiceUrlProtocol,
				defaultCclServiceHost,
				defaultCclServicePort,
				defaultCclConnectionTimeoutMs,
				defaultCclMetadataTimeoutMs,
				defaultCclServicePath,
				defaultNonDicomCclServicePath,
				new EncryptedConfigurationPropertyAttributeString(defaultCclServiceUser),
				new EncryptedConfigurationPropertyAttributeString(defaultCclServicePhrase),
				defaultCertAlias,
				defaultKeystoreUrl, 
				new EncryptedConfigurationPropertyAttributeString(defaultKeystorePhrase),
				defaultTruststoreUrl, 
				new EncryptedConfigurationPropertyAttributeString(defaultTruststorePhrase));
	}

	/**
	 * Argument order differs from field order: the connection timeout comes before the metadata
	 * timeout, and both come after the port. Object arguments default when null, and int arguments
	 * only when exactly -1, so 0 or other negatives are kept. Example: (null, "https", null, -1,
	 * 5000, -1, ...) yields protocol ccls, host localhost, port 443, connection timeout 5000 and
	 * metadata timeout 30000.
	 */
	public static CCLDataSourceConfiguration create(
			String cclProtocol,
			String cclServiceUrlProtocol,
			String cclServiceHost,
			int cclServicePort,
			int cclConnectionTimeoutMs,
			int cclMetadataTimeoutMs,
			String cclServicePath,
			String nonDicomCclServicePath,
			EncryptedConfigurationPropertyAttributeString cclServiceUser,
			EncryptedConfigurationPropertyAttributeString cclServicePhrase,
			String certAlias, 
			String keystoreUrl,
			EncryptedConfigurationPropertyAttributeString keystorePhrase,
			String truststoreUrl, 
			EncryptedConfigurationPropertyAttributeString truststorePhrase)
	{
		// Each parameter is reassigned in place, so from here on every name holds the resolved
		// value that goes to the constructor.
		cclProtocol = cclProtocol == null
			? defaultCclProtocol
			: cclProtocol;
		cclServiceUrlProtocol = cclServiceUrlProtocol == null
			? defaultCclServiceUrlProtocol
			: cclServiceUrlProtocol;
		cclServiceHost = cclServiceHost == null
			? defaultCclServiceHost
			: cclServiceHost;
		cclServicePort = cclServicePort == -1
			? defaultCclServicePort
			: cclServicePort;
		cclConnectionTimeoutMs =  (cclConnectionTimeoutMs == -1)
			? defaultCclConnectionTimeoutMs
			: cclConnectionTimeoutMs;
		cclMetadataTimeoutMs = (cclMetadataTimeoutMs == -1)
			? defaultCclMetadataTimeoutMs
			: cclMetadataTimeoutMs;
		cclServicePath = cclServicePath == null
			? defaultCclServicePath
			: cclServicePath;
			
		nonDicomCclServicePath = nonDicomCclServicePath == null
			? defaultNonDicomCclServicePath
			: nonDicomCclServicePath;
		// Each null credential gets a new wrapper around its default, so two configurations never
		// share one default wrapper.
		cclServiceUser = cclServiceUser == null
			? new EncryptedConfigurationPropertyAttributeString(defaultCclServiceUser)
			: cclServiceUser;
		cclServicePhrase = cclServicePhrase == null
			? new EncryptedConfigurationPropertyAttributeString(defaultCclServicePhrase)
			: cclServicePhrase;
		certAlias = certAlias == null
			? defaultCertAlias
			: certAlias;
		keystoreUrl = keystoreUrl == null
			? defaultKeystoreUrl
			: keystoreUrl;
		keystorePhrase = keystorePhrase == null
			? new EncryptedConfigurationPropertyAttributeString(defaultKeystorePhrase)
			: keystorePhrase;
		truststoreUrl = truststoreUrl == null
			? defaultTruststoreUrl
			: truststoreUrl;
		truststorePhrase = truststorePhrase == null
			? new EncryptedConfigurationPropertyAttributeString(defaultTruststorePhrase)
			: truststorePhrase;
		
		// The private constructor stores these resolved values without any further defaulting.
		return new CCLDataSourceConfiguration(
				cclProtocol,
				cclServiceUrlProtocol,
				cclServiceHost,
				cclServicePort,
				cclConnectionTimeoutMs,
				cclMetadataTimeoutMs,
				cclServicePath,
				nonDicomCclServicePath,
				cclServiceUser,
				cclServicePhrase,
				certAlias,
				keystoreUrl,
				keystorePhrase,
				truststoreUrl,
				truststorePhrase);
	}
	
	/**
	 * Same result as create(): a fresh instance with every default.
	 */
	public static CCLDataSourceConfiguration createDefaultConfiguration()
	{
		return create();
	}

	/**
	 * Small utility method used to get the Logger instance as this class is
	 * Serializable and the Logger object is not.
	 * 
	 * @return
	 */
	protected synchronized Logger getLogger()
	{
		// Being synchronized, the null check and the assignment run as one step when several
		// threads ask for the logger after deserialization.
		if(logger == null)
			logger = LogManager.getLogger(this.getClass());
		return logger;
	}
	
	/**
	 * Defaults are assigned here directly rather than through create. When a default changes, both
	 * paths must be kept in step.
	 */
	public CCLDataSourceConfiguration()
	{
		super();
		
		this.cclProtocol = defaultCclProtocol;
		this.cclUrlProtocol = defaultCclServiceUrlProtocol;
		this.cclServiceHost = defaultCclServiceHost;
		this.cclServicePort = defaultCclServicePort;
		this.cclServicePath = defaultCclServicePath;
		this.nonDicomCclServicePath = defaultNonDicomCclServicePath;
		this.cclServiceUser = new EncryptedConfigurationPropertyAttributeString(defaultCclServiceUser);
		this.cclServicePwd = new EncryptedConfigurationPropertyAttributeString(defaultCclServicePhrase);
		// Some fields go through setters and others are assigned directly. Each setter only stores
		// its value, so the outcome is the same.
		setCclConnectionTimeoutMs(defaultCclConnectionTimeoutMs);
		this.cclMetadataTimeoutMs = defaultCclMetadataTimeoutMs;
		
		setCertAlias(defaultCertAlias);
		setKeystoreUrl(defaultKeystoreUrl);
		setTruststoreUrl(defaultTruststoreUrl);
		setKeystorePwd(new EncryptedConfigurationPropertyAttributeString(defaultKeystorePhrase));
		setTruststorePwd(new EncryptedConfigurationPropertyAttributeString(defaultTruststorePhrase));
	}

	/**
	 * Reached only from create, which has already replaced nulls and -1 values.
	 */
	private CCLDataSourceConfiguration(
			String cclProtocol,
			String cclServiceUrlProtocol,
			String cclServiceHost,
			int cclServicePort,
			int cclConnectionTimeoutMs,
			int cclMetadataTimeoutMs,
			String cclServicePath,
			String nonDicomCclServicePath,
			EncryptedConfigurationPropertyAttributeString cclServiceUser,
			EncryptedConfigurationPropertyAttributeString cclServicePhrase,
			String certAlias, 
			String keystoreUrl,
			EncryptedConfigurationPropertyAttributeString keystorePhrase,
			String truststoreUrl, 
			EncryptedConfigurationPropertyAttributeString truststorePhrase )
	{
		super();
		
		this.cclProtocol = cclProtocol;		
		this.cclUrlProtocol = cclServiceUrlProtocol;
		this.cclServiceHost = cclServiceHost;
		this.cclServicePort = cclServicePort;
		this.cclServicePath = cclServicePath;
		this.nonDicomCclServicePath = nonDicomCclServicePath;
		setCclConnectionTimeoutMs(cclConnectionTimeoutMs);
		this.cclMetadataTimeoutMs = cclMetadataTimeoutMs;
		this.cclServiceUser = cclServiceUser;
		this.cclServicePwd = cclServicePhrase;
		this.certAlias = certAlias;
		this.keystoreUrl = keystoreUrl;
		this.keystorePwd = keystorePhrase;
		this.truststoreUrl = truststoreUrl;
		this.truststorePwd = truststorePhrase;
		// debug is set explicitly here, while the public constructor relies on the field's false
		// default.
		debug = false;
	}
	/**
	 * @return the cclProtocol
	 */
	public String getCclProtocol() {
		return cclProtocol;
	}

	/**
	 * @param cclProtocol the cclProtocol to set
	 */
	public void setCclProtocol(String cclProtocol) {
		this.cclProtocol = cclProtocol;
	}
	/**
	 * @return the cclUrlProtocol
	 */
	public String getCclUrlProtocol() {
		return cclUrlProtocol;
	}

	/**
	 * @param cclUrlProtocol the cclUrlProtocol to set
	 */
	public void setCclUrlProtocol(String cclUrlProtocol) {
		this.cclUrlProtocol = cclUrlProtocol;
	}

	/**
	 * @return the cclServiceHost
	 */
	public String getCclServiceHost() {
		return cclServiceHost;
	}

	/**
	 * @param cclServiceHost the cclServiceHost to set
	 */
	public void setCclServiceHost(String cclServiceHost) {
		this.cclServiceHost = cclServiceHost;
	}

	/**
	 * @return the cclServicePort
	 */
	public int getCclServicePort() {
		return cclServicePort;
	}

	/**
	 * @param cclServicePort the cclServicePort to set
	 */
	public void setCclServicePort(int cclServicePort) {
		this.cclServicePort = cclServicePort;
	}

	/**
	 * @return the cclServicePath
	 */
	public String getCclServicePath() {
		return cclServicePath;
	}

	/**
	 * @param cclServicePath the cclServicePath to set
	 */
	public void setCclServicePath(String cclServicePath) {
		this.cclServicePath = cclServicePath;
	}

	/**
	 * @return the cclMetadataTimeoutMs
	 */
	public int getCclMetadataTimeoutMs() {
		return cclMetadataTimeoutMs;
	}

	/**
	 * @param cclMetadataTimeoutMs the cclMetadataTimeoutMs to set
	 */
	public void setCclMetadataTimeoutMs(int cclMetadataTimeoutMs) {
		// Stored as given: -1 is not turned into the default here, as it is in create, and the
		// same holds for every setter.
		this.cclMetadataTimeoutMs = cclMetadataTimeoutMs;
	}

	/**
	 * @return the cclConnectionTimeoutMs
	 */
	public int getCclConnectionTimeoutMs() {
		return cclConnectionTimeoutMs;
	}

	/**
	 * @param cclConnectionTimeoutMs the cclConnectionTimeoutMs to set
	 */
	public void setCclConnectionTimeoutMs(int cclConnectionTimeoutMs) {
		this.cclConnectionTimeoutMs = cclConnectionTimeoutMs;
	}

	/**
	 * @return the cclServiceUser
	 */
	public EncryptedConfigurationPropertyAttributeString getCclServiceUser() {
		return cclServiceUser;
	}

	/**
	 * @param cclServiceUser the cclServiceUser to set
	 */
	public void setCclServiceUser(EncryptedConfigurationPropertyAttributeString cclServiceUser) {
		this.cclServiceUser = cclServiceUser;
	}

	/**
	 * @return the cclServicePwd
	 */
	public EncryptedConfigurationPropertyAttributeString getCclServicePwd() {
		return cclServicePwd;
	}

	/**
	 * @param cclServicePwd the cclServicePwd to set
	 */
	public void setCclServicePwd(EncryptedConfigurationPropertyAttributeString cclServicePwd) {
		this.cclServicePwd = cclServicePwd;
	}
	
	/**
	 * @return the keystoreUrl
	 */
	public String getKeystoreUrl() {
		return keystoreUrl;
	}

	/**
	 * @param keystoreUrl the keystoreUrl to set
	 */
	public void setKeystoreUrl(String keystoreUrl) {
		this.keystoreUrl = keystoreUrl;
	}

	/**
	 * @return the truststoreUrl
	 */
	public String getTruststoreUrl() {
		return truststoreUrl;
	}

	/**
	 * @param truststoreUrl the truststoreUrl to set
	 */
	public void setTruststoreUrl(String truststoreUrl) {
		this.truststoreUrl = truststoreUrl;
	}

	/**
	 * @return the keystorePwd
	 */
	public EncryptedConfigurationPropertyAttributeString getKeystorePwd() {
		return keystorePwd;
	}

	/**
	 * @param keystorePwd the keystorePwd to set
	 */
	public void setKeystorePwd(EncryptedConfigurationPropertyAttributeString keystorePwd) {
		this.keystorePwd = keystorePwd;
	}

	/**
	 * @return the truststorePwd
	 */
	public EncryptedConfigurationPropertyAttributeString getTruststorePwd() {
		return truststorePwd;
	}

	/**
	 * @param truststorePwd the truststorePwd to set
	 */
	public void setTruststorePwd(EncryptedConfigurationPropertyAttributeString truststorePwd) {
		this.truststorePwd = truststorePwd;
	}
	
	/**
	 * @return the certAlias
	 */
	public String getCertAlias() {
		return certAlias;
	}

	/**
	 * @param certAlias the certAlias to set
	 */
	public void setCertAlias(String certAlias) {
		this.certAlias = certAlias;
	}
	
	/**
	 * @return the debug
	 */
	public boolean isDebug() {
		return debug;
	}


	/**
	 * @param debug the debug to set
	 */
	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	/**
	 * Returns the non-DICOM service path, which has its own default separate from cclServicePath.
	 */
	public String getNonDicomCclServicePath() {
		return nonDicomCclServicePath;
	}

	public void setNonDicomCclServicePath(String nonDicomCclServicePath) {
		this.nonDicomCclServicePath = nonDicomCclServicePath;
	}
}
