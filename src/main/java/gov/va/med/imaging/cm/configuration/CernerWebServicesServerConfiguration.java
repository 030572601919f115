/*
 * Holds the settings for reaching one remote imaging web service: site identity, protocol, host,
 * port, base and per-operation paths, credentials, key and trust store locations, an expected
 * version, and flags that choose which kinds of records to load. It is a mutable, serializable
 * bean with no behavior of its own. The static create method calls the full constructor, which
 * stores each argument through its public setter. A no-argument constructor also exists, so an
 * instance can instead be filled field by field through the setters.
 */
package gov.va.med.imaging.cm.configuration;

import gov.va.med.imaging.configuration.EncryptedConfigurationPropertyAttributeString;

import java.io.Serializable;

/**
 * This class contains the configuration used to communicate with the Cerner Millennium web services.
 * It does not contain data source configuration. 
 */
@Deprecated
public class CernerWebServicesServerConfiguration implements Serializable
{
	/**
	 * Fixed so that serialized instances stay readable after compatible class changes; changing it
	 * makes existing serialized forms fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8739877784770359590L;

	/**
	 * Site abbreviation and site number are both Strings, and the create method and constructor
	 * take the number first, so swapping them still compiles.
	 */
	private String cernerSiteAbbr;
	private String cernerSiteNumber;
	/**
	 * Two separate protocol settings are kept and set independently; neither is derived from the
	 * other here.
	 */
	private String millenniumProtocol;
	private String millenniumUrlProtocol;
	private String millenniumServiceHost;
	/**
	 * Stored as given with no range check; an instance built with the no-argument constructor
	 * reports 0 until the setter is called.
	 */
	private int millenniumServicePort;
	/**
	 * Timeout in milliseconds, per its name; like the port, it is not validated and defaults to 0.
	 */
	private int millenniumMetadataTimeoutMs;
	private String millenniumServicePath;
	/**
	 * The credential, the key store phrase and the trust store phrase are kept in the encrypted
	 * attribute wrapper type and handed back as the same object reference, not as plain Strings.
	 */
	private EncryptedConfigurationPropertyAttributeString millenniumServiceUser;
	private EncryptedConfigurationPropertyAttributeString millenniumServicePhrase;
	private String keystoreUrl;
	private String truststoreUrl;
	private EncryptedConfigurationPropertyAttributeString keystorePhrase;
	private EncryptedConfigurationPropertyAttributeString truststorePhrase;
	private String millenniumExpectedArtifactName;
	private String millenniumVersionPath;
	private String millenniumHealthPath;
	private String millenniumDicomObjectPath;
	private String millenniumEncapsulatedDocPath;
	private String millenniumStudyAttributesPath;
	private String millenniumThumbnailPath;
	private String millenniumExpectedVersion;
	/**
	 * Boxed, unlike the load flags below, so it can hold null; the no-argument constructor leaves
	 * it null and isDebug then returns null.
	 */
	private Boolean debug;
	private String cernerDeviceId;
	/**
	 * Primitive flags, so they default to false under the no-argument constructor and can never be
	 * null once stored.
	 */
	private boolean loadEquipment;
	private boolean loadInstance;
	private boolean loadSeriesBase;
    private boolean loadSeriesSummary;
	private boolean loadStudySummary;
	

	/**
	 * Create a new instance.
	 * 
	 */
	public CernerWebServicesServerConfiguration()
	{
		// Leaves every reference field null and every number and primitive flag at its default;
		// callers must fill in values through the setters.
		super();
	}
		
	/**
	 * Static factory that forwards every argument to the full constructor in the same order, so
	 * its result is the same as calling the constructor directly. For example, create("500",
	 * "ABC", ...) stores "500" as the site number and "ABC" as the abbreviation.
	 */
	public static CernerWebServicesServerConfiguration create(String cernerSiteNumber, String cernerSiteAbbr,
			String millenniumProtocol, String millenniumUrlProtocol,
			String millenniumServiceHost, int millenniumServicePort, int millenniumMetadataTimeoutMs, 
			String millenniumServicePath, 
			EncryptedConfigurationPropertyAttributeString millenniumServiceUser,
			EncryptedConfigurationPropertyAttributeString millenniumServicePhrase,
			String keystoreUrl, String truststoreUrl, EncryptedConfigurationPropertyAttributeString keystorePhrase, 
			EncryptedConfigurationPropertyAttributeString truststorePhrase, 
			String millenniumExpectedArtifactName, String millenniumVersionPath, String millenniumHealthPath, 
			String millenniumDicomObjectPath, String millenniumEncapsulatedDocPath, String millenniumStudyAttributesPath, 
			String millenniumThumbnailPath, String millenniumExpectedVersion, Boolean debug, String cernerDeviceId,
            Boolean loadEquipment, Boolean loadInstance, Boolean loadSeriesBase,
			Boolean loadSeriesSummary, Boolean loadStudySummary)
	{
		// The five load flags are passed on as Boolean objects and are only unboxed inside the
		// constructor, so a null here fails there rather than at this call.
		return new CernerWebServicesServerConfiguration(cernerSiteNumber, cernerSiteAbbr,
				millenniumProtocol, millenniumUrlProtocol, millenniumServiceHost,
				millenniumServicePort, millenniumMetadataTimeoutMs, millenniumServicePath,
				millenniumServiceUser, millenniumServicePhrase, keystoreUrl, truststoreUrl,
    					keystorePhrase, truststorePhrase, millenniumExpectedArtifactName, 
    					millenniumVersionPath, millenniumHealthPath, millenniumDicomObjectPath, 
    					millenniumEncapsulatedDocPath, millenniumStudyAttributesPath, 
    					millenniumThumbnailPath, millenniumExpectedVersion, debug, 
    					cernerDeviceId, loadEquipment, loadInstance, loadSeriesBase, loadSeriesSummary, loadStudySummary);

	}
	
	/**
	 * Takes the load flags as Boolean although the fields and setters use boolean. A Boolean.TRUE
	 * argument unboxes to true, while a null argument throws NullPointerException while the object
	 * is being built.
	 */
	public CernerWebServicesServerConfiguration(String cernerSiteNumber, String cernerSiteAbbr,
    		String millenniumProtocol, String millenniumUrlProtocol, 
    		String millenniumServiceHost, int millenniumServicePort, int millenniumMetadataTimeoutMs, 
			String millenniumServicePath,
			EncryptedConfigurationPropertyAttributeString millenniumServiceUser,
			EncryptedConfigurationPropertyAttributeString millenniumServicePhrase,
			String keystoreUrl, String truststoreUrl, EncryptedConfigurationPropertyAttributeString keystorePhrase, EncryptedConfigurationPropertyAttributeString truststorePhrase,
			String millenniumExpectedArtifactName, String millenniumVersionPath, String millenniumHealthPath, 
			String millenniumDicomObjectPath, String millenniumEncapsulatedDocPath, String millenniumStudyAttributesPath, String millenniumThumbnailPath,
			String millenniumExpectedVersion, Boolean debug, String cernerDeviceId, Boolean loadEquipment, Boolean loadInstance,
			Boolean loadSeriesBase, Boolean loadSeriesSummary, Boolean loadStudySummary)
	{
		super();

		// Every field goes through its public setter instead of direct assignment, so a subclass
		// that overrides a setter sees that override run during construction, before the
		// subclass's own fields are set.
		setCernerSiteNumber(cernerSiteNumber);
		setCernerSiteAbbr(cernerSiteAbbr);
		setMillenniumProtocol(millenniumProtocol);
		setMillenniumUrlProtocol(millenniumUrlProtocol);
		setMillenniumServiceHost(millenniumServiceHost);
		setMillenniumServicePort(millenniumServicePort);
		setMillenniumMetadataTimeoutMs(millenniumMetadataTimeoutMs);
		setMillenniumServicePath(millenniumServicePath);
		setMillenniumServiceUser(millenniumServiceUser);
		setMillenniumServicePhrase(millenniumServicePhrase);
		setKeystoreUrl(keystoreUrl);
		setTruststoreUrl(truststoreUrl);
		setKeystorePhrase(keystorePhrase);
		setTruststorePhrase(truststorePhrase);
		setMillenniumExpectedArtifactName(millenniumExpectedArtifactName);
		setMillenniumVersionPath(millenniumVersionPath);
		setMillenniumHealthPath(millenniumHealthPath);
		setMillenniumDicomObjectPath(millenniumDicomObjectPath);
		setMillenniumEncapsulatedDocPath(millenniumEncapsulatedDocPath);
		setMillenniumStudyAttributesPath(millenniumStudyAttributesPath);
		setMillenniumThumbnailPath(millenniumThumbnailPath);
		setMillenniumExpectedVersion(millenniumExpectedVersion);
		// Passed through as a Boolean with no unboxing, so null is accepted and stored as is.
		setDebug(debug);
		setCernerDeviceId(cernerDeviceId);
		
		// Each of these calls unboxes its Boolean argument. If loadEquipment is null, the
		// NullPointerException is thrown here after the earlier fields have been assigned, and no
		// instance reaches the caller.
		setLoadEquipment(loadEquipment);
		setLoadInstance(loadInstance);
		setLoadSeriesBase(loadSeriesBase);	
		setLoadSeriesSummary(loadSeriesSummary);	
		setLoadStudySummary(loadStudySummary);	
	}	
	
	public String getCernerSiteNumber()
	{
		return cernerSiteNumber;
	}

	/**
	 * Each setter replaces the stored value without checks, so null, empty or duplicate values are
	 * all accepted and come back unchanged from the matching getter.
	 */
	public void setCernerSiteNumber(String cernerSiteNumber)
	{
		this.cernerSiteNumber = cernerSiteNumber;
	}

	public String getCernerSiteAbbr()
	{
		return cernerSiteAbbr;
	}

	public void setCernerSiteAbbr(String cernerSiteAbbr)
	{
		this.cernerSiteAbbr = cernerSiteAbbr;
	}

	public String getMillenniumProtocol()
	{
		return millenniumProtocol;
	}

	public void setMillenniumProtocol(String millenniumProtocol)
	{
		this.millenniumProtocol = millenniumProtocol;
	}

	public String getMillenniumUrlProtocol() {
		return millenniumUrlProtocol;
	}

	public void setMillenniumUrlProtocol(String millenniumUrlProtocol) {
		this.millenniumUrlProtocol = millenniumUrlProtocol;
	}

	public String getMillenniumServiceHost()
	{
		return millenniumServiceHost;
	}

	public void setMillenniumServiceHost(String millenniumServiceHost)
	{
		this.millenniumServiceHost = millenniumServiceHost;
	}

	/**
	 * Returns the stored int as is; 0 comes back when neither the full constructor nor the setter
	 * has supplied a value.
	 */
	public int getMillenniumServicePort()
	{
		return millenniumServicePort;
	}

	/**
	 * Any int is accepted, including negative values or values above 65535.
	 */
	public void setMillenniumServicePort(int millenniumServicePort)
	{
		this.millenniumServicePort = millenniumServicePort;
	}

	public String getMillenniumServicePath()
	{
		return millenniumServicePath;
	}

	public void setMillenniumServicePath(String millenniumServicePath)
	{
		this.millenniumServicePath = millenniumServicePath;
	}

	public String getKeystoreUrl()
	{
		return keystoreUrl;
	}

	public void setKeystoreUrl(String keystoreUrl)
	{
		this.keystoreUrl = keystoreUrl;
	}

	public String getTruststoreUrl()
	{
		return truststoreUrl;
	}

	public void setTruststoreUrl(String truststoreUrl)
	{
		this.truststoreUrl = truststoreUrl;
	}

	public EncryptedConfigurationPropertyAttributeString getKeystorePhrase()
	{
		return keystorePhrase;
	}

	public void setKeystorePhrase(EncryptedConfigurationPropertyAttributeString keystorePhrase)
	{
		this.keystorePhrase = keystorePhrase;
	}

	public EncryptedConfigurationPropertyAttributeString getTruststorePhrase()
	{
		return truststorePhrase;
	}

	public void setTruststorePhrase(EncryptedConfigurationPropertyAttributeString truststorePhrase)
	{
		this.truststorePhrase = truststorePhrase;
	}

	public String getMillenniumExpectedArtifactName()
	{
		return millenniumExpectedArtifactName;
	}

	public void setMillenniumExpectedArtifactName(String millenniumExpectedArtifactName)
	{
		this.millenniumExpectedArtifactName = millenniumExpectedArtifactName;
	}

	public String getMillenniumVersionPath()
	{
		return millenniumVersionPath;
	}

	public void setMillenniumVersionPath(String millenniumVersionPath)
	{
		this.millenniumVersionPath = millenniumVersionPath;
	}

	public String getMillenniumHealthPath()
	{
		return millenniumHealthPath;
	}

	public void setMillenniumHealthPath(String millenniumHealthPath)
	{
		this.millenniumHealthPath = millenniumHealthPath;
	}

	public String getMillenniumDicomObjectPath() {
		return millenniumDicomObjectPath;
	}

	public void setMillenniumDicomObjectPath(String millenniumDicomObjectPath) {
		this.millenniumDicomObjectPath = millenniumDicomObjectPath;
	}

	public String getMillenniumEncapsulatedDocPath() {
		return millenniumEncapsulatedDocPath;
	}
	
	public void setMillenniumEncapsulatedDocPath(
			String millenniumEncapsulatedDocPath) {
		this.millenniumEncapsulatedDocPath = millenniumEncapsulatedDocPath;
	}
	
	public String getMillenniumStudyAttributesPath() {
		return millenniumStudyAttributesPath;
	}
	
	public void setMillenniumStudyAttributesPath(
			String millenniumStudyAttributesPath) {
		this.millenniumStudyAttributesPath = millenniumStudyAttributesPath;
	}
	
	public String getMillenniumThumbnailPath() {
		return millenniumThumbnailPath;
	}
	
	public void setMillenniumThumbnailPath(String millenniumThumbnailPath) {
		this.millenniumThumbnailPath = millenniumThumbnailPath;
	}

	/**
	 * Returns whatever was last stored; 0 when the value was never set.
	 */
	public int getMillenniumMetadataTimeoutMs()
	{
		return millenniumMetadataTimeoutMs;
	}

	/**
	 * Accepts zero and negative values unchanged; what they mean is up to the code that reads this
	 * value.
	 */
	public void setMillenniumMetadataTimeoutMs(int millenniumMetadataTimeoutMs)
	{
		this.millenniumMetadataTimeoutMs = millenniumMetadataTimeoutMs;
	}

	public EncryptedConfigurationPropertyAttributeString getMillenniumServiceUser()
	{
		return millenniumServiceUser;
	}

	public void setMillenniumServiceUser(EncryptedConfigurationPropertyAttributeString millenniumServiceUser)
	{
		this.millenniumServiceUser = millenniumServiceUser;
	}

	public EncryptedConfigurationPropertyAttributeString getMillenniumServicePhrase()
	{
		return millenniumServicePhrase;
	}

	public void setMillenniumServicePhrase(EncryptedConfigurationPropertyAttributeString millenniumServicePhrase)
	{
		this.millenniumServicePhrase = millenniumServicePhrase;
	}

	public String getMillenniumExpectedVersion()
	{
		return millenniumExpectedVersion;
	}

	public void setMillenniumExpectedVersion(String millenniumExpectedVersion)
	{
		this.millenniumExpectedVersion = millenniumExpectedVersion;
	}

	/**
	 * Returns the boxed value, so a caller that assigns it to a boolean or tests it directly in a
	 * condition gets a NullPointerException when it was never set or was set to null.
	 */
	public Boolean isDebug() 
	{
		return debug;
	}

	/**
	 * Takes a Boolean, unlike the load-flag setters, so null can be stored here.
	 */
	public void setDebug(Boolean debug) 
	{
		this.debug = debug;
	}
	
	public String getCernerDeviceId() 
	{
		return cernerDeviceId;
	}

	public void setCernerDeviceId(String cernerDeviceId) 
	{
		this.cernerDeviceId = cernerDeviceId;
	}

	/**
	 * Returns the primitive value; false when it was never set, the same as an explicit false.
	 */
	public boolean isLoadEquipment() 
	{
		return loadEquipment;
	}

	/**
	 * Takes a primitive, so the null check happens at the caller's unboxing, as in the full
	 * constructor, not here.
	 */
	public void setLoadEquipment(boolean loadEquipment) 
	{
		this.loadEquipment = loadEquipment;
	}

	public boolean isLoadInstance() 
	{
		return loadInstance;
	}

	public void setLoadInstance(boolean loadInstance) 
	{
		this.loadInstance = loadInstance;
	}

	public boolean isLoadSeriesBase() 
	{
		return loadSeriesBase;
	}

	public void setLoadSeriesBase(boolean loadSeriesBase) 
	{
		this.loadSeriesBase = loadSeriesBase;
	}

	public boolean isLoadSeriesSummary() 
	{
		return loadSeriesSummary;
	}

	public void setLoadSeriesSummary(boolean loadSeriesSummary) 
	{
		this.loadSeriesSummary = loadSeriesSummary;
	}

	/**
	 * Last of the five load flags; like the others it reads false when unset, so a missing value
	 * and an explicit false cannot be told apart.
	 */
	public boolean isLoadStudySummary() 
	{
		return loadStudySummary;
	}

	/**
	 * Setting this flag does not change any other field; each of the five flags is independent of
	 * the others here.
	 */
	public void setLoadStudySummary(boolean loadStudySummary) 
	{
		this.loadStudySummary = loadStudySummary;
	}

}
