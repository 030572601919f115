/*
 * Holds the connection settings for a FHIR service: protocol, host, port, two request paths, two
 * system identifier strings, keystore and truststore locations with their encrypted pass phrases,
 * page sizes and timeouts. Instances are built either through the static create methods, which
 * replace null strings and -1 numbers with the class defaults before calling the private
 * all-fields constructor, or through the public no-argument constructor followed by setters. Each
 * property is a plain field with a getter and setter that performs no validation. getFhirProtocol
 * derives a virtual URI scheme from the stored HTTP protocol.
 */
package gov.va.med.imaging.cm.configuration;

import gov.va.med.imaging.configuration.EncryptedConfigurationPropertyAttributeString;

import java.io.Serializable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Mutable, serializable bean; the static defaults are class constants and only the instance fields
 * below carry per-instance state.
 */
public class FHIRConfiguration implements Serializable  
{	
	private static final transient int DEFAULT_CONNECTION_TIMEOUT_DIVISOR = 3;
	
	private static final transient long serialVersionUID = -7814887887555999850L;
	
	// FHIR access
	private static final transient String defaultHttpProtocol = "https";  // Will either be "http" or "https"
	private static final transient String defaultHost = "localhost";
	private static final transient String defaultPort = "3000";
	private static final transient String defaultPath = "fhirService/getFhirArtifacts";
	private static final transient String defaultIcnSystemIdentifier = "urn:oid:2.16.840.1.113883.4.349";
	private static final transient String defaultFinSystemIdentifier = "urn:oid:2.16.840.1.113883.3.8901.1";
	
	/**
	 * Virtual schemes returned by getFhirProtocol in place of the raw HTTP protocol.
	 */
	private static final transient String SECURE_FHIR_VIRTUAL_PROTOCOL = "fhirs";
	private static final transient String FHIR_VIRTUAL_PROTOCOL = "fhir";
	
	// FHIR keystore
	private static final transient String defaultKeystoreUrl = "";
	private static final transient String defaultKeystoreInPhrase = "";
	
	// FHIR truststore
	private static final transient String defaultTruststoreUrl = "";
	private static final transient String defaultTruststoreInPhrase = "";
	
	/**
	 * Default page sizes, applied when create receives -1 for the matching count.
	 */
	private static final transient int defaultDocRefPageItemsCount = 100;
	private static final transient int defaultDiagRptPageItemsCount = 100;
	
	/**
	 * Default metadata timeout, applied by create on -1 and set directly by the no-argument
	 * constructor.
	 */
	private static final transient int defaultFhirMetadataTimeoutMs = 20000;
	/**
	 * Used by create() when -1 is passed as the connection timeout.
	 */
	private static final transient int defaultFhirConnectionTimeoutMs = 6666;
	
	
	private static transient Logger logger = LogManager.getLogger(FHIRConfiguration.class);
	
	/**
	 * Compared case-sensitively against "https" in getFhirProtocol, so its exact spelling decides
	 * the virtual scheme.
	 */
	private String fhirHttpProtocol;	// may be HTTP or HTTPS
	private String fhirHost;
	private String fhirPort;
	private String fhirPath;
	private String fhirDiagReportPath;
	private String fhirIcnSystemIdentifier;
	private String fhirFinSystemIdentifier;
	/**
	 * Both timeouts are in milliseconds and are stored as given, including zero or negative values
	 * other than the -1 sentinel handled in create.
	 */
	private int connectionTimeoutMs;
	private int metaDataTimeoutMs;
	
	private String fhirKeystoreUrl;
	/**
	 * Pass phrases are held in the encrypted wrapper type rather than as plain strings.
	 */
	private EncryptedConfigurationPropertyAttributeString fhirKeystoreInPhrase;
	
	private String fhirTruststoreUrl;
	private EncryptedConfigurationPropertyAttributeString fhirTruststoreInPhrase;
	
	/**
	 * Page sizes are stored unchecked; create maps only -1 to the default of 100.
	 */
	private int fhirDocRefPageItemsCount;
	private int fhirDiagRptPageItemsCount;
	
	
	/**
	 * Every argument is a default, so the null and -1 substitutions in the full create method
	 * never fire on this path.
	 */
	public static FHIRConfiguration create()
	{
		// Passes defaultPath for both the FHIR path and the diagnostic report path.
		return create(defaultHttpProtocol, 
			defaultHost, 
			defaultPort,
			defaultPath,
			defaultPath,
			defaultIcnSystemIdentifier, 
			defaultFinSystemIdentifier, 
			defaultKeystoreUrl, 
			new EncryptedConfigurationPropertyAttributeString(defaultKeystoreInPhrase),
			defaultTruststoreUrl,
			new EncryptedConfigurationPropertyAttributeString(defaultTruststoreInPhrase),
			defaultDocRefPageItemsCount,
			defaultDiagRptPageItemsCount,
			defaultFhirConnectionTimeoutMs,
			defaultFhirMetadataTimeoutMs);
	}
	
	/**
	 * Normalizes each argument before construction: null object arguments and -1 integer arguments
	 * are swapped for defaults, while every other value, including empty strings and other
	 * negative numbers, passes through unchanged. For example, a null protocol, doc-ref count -1,
	 * diag count 50 and connection timeout -1 yield "https", 100, 50 and 6666.
	 */
	public static FHIRConfiguration create(
		String fhirHttpProtocol,
		String fhirHost, 
		String fhirPort, 
		String fhirPath, 
		String fhirDiagReportPath, 
		String fhirIcnSystemIdentifier, 
		String fhirFinSystemIdentifier, 
		String fhirKeystoreUrl, 
		EncryptedConfigurationPropertyAttributeString fhirKeystoreInPhrase,
		String fhirTruststoreUrl, 
		EncryptedConfigurationPropertyAttributeString fhirTruststoreInPhrase,
		int fhirDocRefPageItemsCount,
		int fhirDiagRptPageItemsCount,
		int fhirConnectionTimeoutMs,
		int fhirMetadataTimeoutMs)
	{
			// Parameters are reassigned locally, so the caller's references are untouched.
			if(fhirHttpProtocol == null)
				fhirHttpProtocol = defaultHttpProtocol;
			if(fhirHost == null)
				fhirHost = defaultHost;
			if(fhirPort == null)
				fhirPort = defaultPort;
			if(fhirPath == null)
				fhirPath = defaultPath;
			// A null diagnostic report path falls back to the same default path as the FHIR path.
			if(fhirDiagReportPath == null)
				fhirDiagReportPath = defaultPath;
			if(fhirIcnSystemIdentifier == null)
				fhirIcnSystemIdentifier = defaultIcnSystemIdentifier;
			if(fhirFinSystemIdentifier == null)
				fhirFinSystemIdentifier = defaultFinSystemIdentifier;
			if(fhirKeystoreUrl == null)
				fhirKeystoreUrl = defaultKeystoreUrl;
			// Each missing pass phrase gets a fresh wrapper built from the default, so two
			// configurations never share one through this default.
			if(fhirKeystoreInPhrase == null)
				fhirKeystoreInPhrase = new EncryptedConfigurationPropertyAttributeString(defaultKeystoreInPhrase);
			if(fhirTruststoreUrl == null)
				fhirTruststoreUrl = defaultTruststoreUrl;
			if(fhirTruststoreInPhrase == null)
				fhirTruststoreInPhrase = new EncryptedConfigurationPropertyAttributeString(defaultTruststoreInPhrase);
			// Only the exact value -1 is the "use default" sentinel; 0 or -5 are kept as given.
			if(fhirDocRefPageItemsCount == -1)
				fhirDocRefPageItemsCount = defaultDocRefPageItemsCount;
			if(fhirDiagRptPageItemsCount == -1)
				fhirDiagRptPageItemsCount = defaultDiagRptPageItemsCount;
			if(fhirConnectionTimeoutMs == -1)
				fhirConnectionTimeoutMs = defaultFhirConnectionTimeoutMs;
			if(fhirMetadataTimeoutMs == -1)
				fhirMetadataTimeoutMs = defaultFhirMetadataTimeoutMs;
		
			// Arguments here are already normalized, so the private constructor only assigns.
			return new FHIRConfiguration(
				fhirHttpProtocol,
				fhirHost, 
				fhirPort, 
				fhirPath, 
				fhirDiagReportPath,
				fhirIcnSystemIdentifier, 
				fhirFinSystemIdentifier, 
				fhirKeystoreUrl, 
				fhirKeystoreInPhrase,
				fhirTruststoreUrl, 
				fhirTruststoreInPhrase,
				fhirDocRefPageItemsCount,
				fhirDiagRptPageItemsCount,
				fhirConnectionTimeoutMs,
				fhirMetadataTimeoutMs);
	}
	

	
	/**
	 * Fills only some properties with defaults through the setters; fields not named here keep
	 * their Java field defaults until set by the caller.
	 */
	public FHIRConfiguration()
	{
		super();
		setFhirHttpProtocol(defaultHttpProtocol);
		setFhirHost(defaultHost);
		setFhirPort(defaultPort);
		setFhirPath(defaultPath);
		
		setFhirIcnSystemIdentifier(defaultIcnSystemIdentifier);
		setFhirFinSystemIdentifier(defaultFinSystemIdentifier);
		
		setFhirKeystoreUrl(defaultKeystoreUrl);
		
		setFhirTruststoreUrl(defaultTruststoreUrl);
		
		setFhirDocRefPageItemsCount(defaultDocRefPageItemsCount);
		setFhirDiagRptPageItemsCount(defaultDiagRptPageItemsCount);
		setMetaDataTimeoutMs(defaultFhirMetadataTimeoutMs);
	}

	// constructor
	private FHIRConfiguration(
		String fhirHttpProtocol,
		String fhirHost, 
		String fhirPort, 
		String fhirPath,
		String fhirDiagReportPath,
		String fhirIcnSystemIdentifier, 
		String fhirFinSystemIdentifier, 
		String fhirKeystoreUrl, 
		EncryptedConfigurationPropertyAttributeString fhirKeystoreInPhrase,
		String fhirTruststoreUrl, 
		EncryptedConfigurationPropertyAttributeString fhirTruststoreInPhrase,		
		int fhirDocRefPageItemsCount,
		int fhirDiagRptPageItemsCount,
		int fhirConnectionTimeoutMs,
		int fhirMetadataTimeoutMs)
	{
		// Assigns through the public setters in order; since the setters only store values, the
		// order of these calls has no effect on the result.
		setFhirHttpProtocol(fhirHttpProtocol);
		setFhirHost(fhirHost);
		setFhirPort(fhirPort);
		setFhirPath(fhirPath);
		setFhirDiagReportPath(fhirDiagReportPath);
		
		setFhirIcnSystemIdentifier(fhirIcnSystemIdentifier);
		setFhirFinSystemIdentifier(fhirFinSystemIdentifier);
		
		setFhirKeystoreUrl(fhirKeystoreUrl);
		setFhirKeystoreInPhrase(fhirKeystoreInPhrase);
		
		setFhirTruststoreUrl(fhirTruststoreUrl);
		setFhirTruststoreInPhrase(fhirTruststoreInPhrase);
		
		setConnectionTimeoutMs(fhirConnectionTimeoutMs);
		setMetaDataTimeoutMs(fhirMetadataTimeoutMs);
		
		setFhirDocRefPageItemsCount(fhirDocRefPageItemsCount);
		setFhirDiagRptPageItemsCount(fhirDiagRptPageItemsCount);
	}
	
	
	
	/**
	 * Returns the raw stored value, which may be null if a caller set it so through the setter.
	 */
	public String getFhirHttpProtocol()
	{
		return fhirHttpProtocol;
	}

	/**
	 * Returns the URI protocol that should be used
	 * -  When it is determined that the FHIR service uses HTTPS, the virtual fhir protocol 'fhirs://' will be used
	 * -  When it is determined that the FHIR service uses HTTP, then the virtual fhir protocol 'fhir://' will be used
	 */
	public String getFhirProtocol()
	{
		// We want to make sure that ONLY the virtual FHIR protocol is used, do not allow either the 'http' or 'https' protocols
		return this.fhirHttpProtocol.equals("https") ? SECURE_FHIR_VIRTUAL_PROTOCOL : FHIR_VIRTUAL_PROTOCOL;
	}

	/**
	 * No check is made that the value is "http" or "https"; anything other than exactly "https"
	 * later maps to the non-secure virtual scheme.
	 */
	public void setFhirHttpProtocol(String fhirHttpProtocol) 
	{
		this.fhirHttpProtocol = fhirHttpProtocol;
	}

	public String getFhirHost() 
	{
		return fhirHost;
	}

	public void setFhirHost(String fhirHost) 
	{
		this.fhirHost = fhirHost;
	}

	public String getFhirPort() 
	{
		return fhirPort;
	}

	/**
	 * Port is kept as a string, so no numeric range is enforced here.
	 */
	public void setFhirPort(String fhirPort) {
		this.fhirPort = fhirPort;
	}

	public String getFhirPath() 
	{
		return fhirPath;
	}

	public void setFhirPath(String fhirPath) 
	{
		this.fhirPath = fhirPath;
	}

	/**
	 * Identifier strings are stored and returned exactly as configured, with no parsing.
	 */
	public String getFhirIcnSystemIdentifier() 
	{
		return fhirIcnSystemIdentifier;
	}

	public void setFhirIcnSystemIdentifier(String fhirIcnSystemIdentifier) 
	{
		this.fhirIcnSystemIdentifier = fhirIcnSystemIdentifier;
	}

	public String getFhirFinSystemIdentifier() 
	{
		return fhirFinSystemIdentifier;
	}

	public void setFhirFinSystemIdentifier(String fhirFinSystemIdentifier) {
		this.fhirFinSystemIdentifier = fhirFinSystemIdentifier;
	}
	
	public String getFhirKeystoreUrl() {
		return fhirKeystoreUrl;
	}

	public void setFhirKeystoreUrl(String fhirKeystoreUrl) {
		this.fhirKeystoreUrl = fhirKeystoreUrl;
	}

	public String getFhirTruststoreUrl() {
		return fhirTruststoreUrl;
	}

	public void setFhirTruststoreUrl(String fhirTruststoreUrl) {
		this.fhirTruststoreUrl = fhirTruststoreUrl;
	}	
	
	/**
	 * Returns the wrapper object itself, so changes made through it are seen by this
	 * configuration.
	 */
	public EncryptedConfigurationPropertyAttributeString getFhirKeystoreInPhrase() {
		return fhirKeystoreInPhrase;
	}

	public void setFhirKeystoreInPhrase(EncryptedConfigurationPropertyAttributeString fhirKeystoreInPhrase) {
		this.fhirKeystoreInPhrase = fhirKeystoreInPhrase;
	}

	public EncryptedConfigurationPropertyAttributeString getFhirTruststoreInPhrase() {
		return fhirTruststoreInPhrase;
	}

	public void setFhirTruststoreInPhrase(EncryptedConfigurationPropertyAttributeString fhirTruststoreInPhrase) {
		this.fhirTruststoreInPhrase = fhirTruststoreInPhrase;
	}

	/**
	 * Metadata timeout in milliseconds; 20000 unless create or a setter supplied another value.
	 */
	public int getMetaDataTimeoutMs() 
	{
		return metaDataTimeoutMs;
	}

	public void setMetaDataTimeoutMs(int metaDataTimeoutMs) 
	{
		this.metaDataTimeoutMs = metaDataTimeoutMs;
	}

	/**
	 * Connection timeout in milliseconds; create supplies 6666 when given -1.
	 */
	public int getConnectionTimeoutMs() {
		return connectionTimeoutMs;
	}

	public void setConnectionTimeoutMs(int connectionTimeoutMs) {
		this.connectionTimeoutMs = connectionTimeoutMs;
	}

	public String getFhirDiagReportPath() {
		return fhirDiagReportPath;
	}

	public void setFhirDiagReportPath(String fhirDiagReportPath) {
		this.fhirDiagReportPath = fhirDiagReportPath;
	}

	/**
	 * Number of document reference items per page as configured.
	 */
	public int getFhirDocRefPageItemsCount()
	{
		return fhirDocRefPageItemsCount;
	}

	public void setFhirDocRefPageItemsCount(int fhirDocRefPageItemsCount)
	{
		this.fhirDocRefPageItemsCount = fhirDocRefPageItemsCount;
	}

	public int getFhirDiagRptPageItemsCount() 
	{
		return fhirDiagRptPageItemsCount;
	}

	/**
	 * Any int is accepted, including zero or negative page sizes.
	 */
	public void setFhirDiagRptPageItemsCount(int fhirDiagRptPageItemsCount) 
	{
		this.fhirDiagRptPageItemsCount = fhirDiagRptPageItemsCount;
	}	
}
