/*
 * Holds the settings for reaching a Cerner web service data source: site identity, host, port and
 * URL scheme, timeouts, credentials, key and trust store locations, request paths, the expected
 * service version and artifact, a device id, and flags for which record levels to load. A
 * configuration can be built in three ways. The no-arg constructor fills every field from the
 * private static defaults. The long static create(...) replaces only arguments that are null, or
 * -1 for the int values, and then calls the full constructor. The full constructor stores exactly
 * what it is given. After construction, each field can be changed through its setter, which does
 * no checking, and the JAXB root-element annotation lets the object be read from or written to XML
 * through the getter and setter pairs.
 */
package gov.va.med.imaging.cm.configuration;

import gov.va.med.imaging.configuration.EncryptedConfigurationPropertyAttributeString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A class representing the configuration of the Cerner WebServices data source.
 * 
 */

@XmlRootElement
public class CMWebServicesDataSourceConfiguration 
implements Serializable
{	
	/**
	 * Divides the default overall timeout to give the default connection timeout; this is integer
	 * division, so 60000 / 3 gives 20000 ms.
	 */
	private final static int DEFAULT_CONNECTION_TIMEOUT_DIVISOR = 3;
	private static final long serialVersionUID = -7677502791086506868L;
	
	// default values
	private static final String defaultCernerSiteNumber = "977";
	/**
	 * These defaults are used by the no-arg constructor for every field and by create(...) for
	 * arguments passed as null or -1, so changing one affects both routes.
	 */
	private static final String defaultCernerSiteAbbr = "CRN";
	private static final String defaultCernerProtocol = "cerner";
	private static final String defaultCernerServiceUrlProtocol = "http";
	private static final String defaultCernerServiceHost = "localhost";
	private static final int defaultCernerServicePort = 3000;
	/**
	 * 60 * 1000 = 60000 ms, the default overall timeout.
	 */
	private static final int defaultCernerTimeoutMs = 60*1000;
	/**
	 * Computed once at class load from the two constants above (60000 / 3 = 20000 ms), so changing
	 * either of them moves this default too.
	 */
	private static final int defaultCernerConnectionTimeoutMs = defaultCernerTimeoutMs / DEFAULT_CONNECTION_TIMEOUT_DIVISOR; 
	private static final String defaultCertAlias = "ccia";
	private static final String defaultKeystoreUrl = "";
	private static final String defaultKeystorePhrase = "";
	private static final String defaultTruststoreUrl = "";
	private static final String defaultTruststorePhrase = "";
	private static final String defaultCernerServicePath = "mmf-dicom-app-service-war";
	private static final String defaultCernerDicomObjectPath = "/DICOMObject";
	private static final String defaultCernerStudyAttributesPath = "/studyAttributes";
	private static final String defaultCernerThumbnailPath = "/thumbnail";
	private static final String defaultCernerVersionPath = "/meta/version";
	private static final String defaultCernerHealthPath = "/meta/health";
	private static final String defaultCernerExpectedArtifactName = "mmf-dicom-app-service-war";
	private static final String defaultCernerExpectedVersion = "2.7";
	/**
	 * The user and phrase defaults are wrapped in a new
	 * EncryptedConfigurationPropertyAttributeString wherever they are applied, so each
	 * configuration gets its own wrapper instances.
	 */
	private static final String defaultCernerServiceUser = "svcuser1";
	private static final String defaultCernerServicePhrase = ""; // i.e. not configured in the defaults!
	private static final String defaultCernerDeviceId = "CAMM 7";
	private static final boolean defaultCernerDebug = false;
	/**
	 * Of the five load flags, equipment starts off and the other four start on; create(...) cannot
	 * apply these defaults because its boolean parameters have no value meaning absent.
	 */
	private static final boolean defaultLoadEquipment = false;
	private static final boolean defaultLoadInstance = true;
	private static final boolean defaultLoadSeriesBase = true;
	private static final boolean defaultLoadSeriesSummary = true;
	private static final boolean defaultLoadStudySummary = true;
	
	/**
	 * Site identity and connection endpoint; create(...) substitutes defaults for null values
	 * here, while the full constructor and the setters keep nulls as given.
	 */
	private String cernerSiteAbbr;
	private String cernerSiteNumber;
	private String cernerProtocol;
	private String cernerUrlProtocol;
	private String cernerServiceHost;
	/**
	 * Port and timeouts in milliseconds; create(...) treats only -1 as unset and replaces it,
	 * while any other value, including zero or another negative, is kept.
	 */
	private int cernerServicePort;
	private int cernerConnectionTimeoutMs;
	private int cernerTimeoutMs;
	/**
	 * Credential values are held as EncryptedConfigurationPropertyAttributeString wrappers, not
	 * plain strings.
	 */
	private EncryptedConfigurationPropertyAttributeString cernerServiceUser;
	private EncryptedConfigurationPropertyAttributeString cernerServicePhrase;
	/**
	 * Certificate alias and key and trust store locations; the store phrases below are wrapped in
	 * the same way as the credentials.
	 */
	private String certAlias;
	private String keystoreUrl;
	private String truststoreUrl;
	private EncryptedConfigurationPropertyAttributeString keystorePhrase;
	private EncryptedConfigurationPropertyAttributeString  truststorePhrase;
	/**
	 * Service path and request paths; the default request paths begin with a slash and the default
	 * service path does not.
	 */
	private String cernerServicePath;
	private String cernerVersionPath;
	private String cernerHealthPath;
	private String cernerStudyAttributesPath;
	private String cernerDicomObjectPath;
	private String cernerThumbnailPath;
	/**
	 * By default the expected artifact name equals the default service path.
	 */
	private String cernerExpectedVersion;
	private String cernerExpectedArtifactName;
	private boolean cernerDebug;
	private String cernerDeviceId;
	/**
	 * Load flags are primitives, but every constructor assigns them explicitly, either from the
	 * defaults or from the arguments.
	 */
	private boolean loadEquipment;
	private boolean loadInstance;
	private boolean loadSeriesBase;
	private boolean loadSeriesSummary;
	private boolean loadStudySummary;
	
	/**
	 * Returns a new instance built by the no-arg constructor, so every field holds its default.
	 */
	public static CMWebServicesDataSourceConfiguration create()
	{
		return new CMWebServicesDataSourceConfiguration();
	}
	
	/* Creates a configuration with all default values */
	public static CMWebServicesDataSourceConfiguration createDefaultConfiguration()
	{
		// Same result as create(); each call returns a separate instance with its own credential
		// wrappers.
		return create(); 
	}
	
	/**
	 * Builds a configuration from explicit values. Each null object argument and each int argument
	 * equal to -1 is replaced with its default, and the result is passed to the full constructor.
	 * For example, a null host, a port of -1 and a timeout of 5000 give host localhost, port 3000
	 * and timeout 5000 ms. The six boolean arguments are stored as passed, so callers who want the
	 * default flags must pass them themselves.
	 */
	public static CMWebServicesDataSourceConfiguration create(
			String cernerSiteAbbr,
			String cernerSiteNumber,
			String cernerProtocol,
			String cernerUrlProtocol,
			String cernerServiceHost,
			int cernerServicePort,
			int cernerConnectionTimeoutMs,
			int cernerTimeoutMs,
			EncryptedConfigurationPropertyAttributeString cernerServiceUser,
			EncryptedConfigurationPropertyAttributeString cernerServicePhrase,
			String certAlias,
			String keystoreUrl,
			String truststoreUrl,
			EncryptedConfigurationPropertyAttributeString keystorePhrase,
			EncryptedConfigurationPropertyAttributeString truststorePhrase,
			String cernerServicePath,
			String cernerVersionPath,
			String cernerHealthPath,
			String cernerStudyAttributesPath,
			String cernerDicomObjectPath,
			String cernerThumbnailPath,
			String cernerExpectedVersion,
			String cernerExpectedArtifactName,
			boolean cernerDebug,
			String cernerDeviceId,
			boolean loadEquipment,
			boolean loadInstance,
			boolean loadSeriesBase,
			boolean loadSeriesSummary,
			boolean loadStudySummary)
	{
		if(cernerSiteNumber == null)
		{ 
			cernerSiteNumber = defaultCernerSiteNumber;
		}
		if(cernerSiteAbbr == null)
		{
			cernerSiteAbbr = defaultCernerSiteAbbr;
		}
		if(cernerProtocol == null)
		{
			cernerProtocol = defaultCernerProtocol;
		}
		if(cernerUrlProtocol == null)
		{
			cernerUrlProtocol = defaultCernerServiceUrlProtocol;
		}
		if(cernerServiceHost == null)
		{
			cernerServiceHost = defaultCernerServiceHost;
		}
		// Only -1 marks an unset port; 0 or any other negative value passes through unchanged.
		if(cernerServicePort == -1)
		{
			cernerServicePort = defaultCernerServicePort;
		}
		// The substituted connection timeout is the fixed 20000 ms and is not derived from the
		// timeout argument, so passing -1 here with a timeout of 90000 still gives a connection
		// timeout of 20000.
		if(cernerConnectionTimeoutMs == -1)
		{
			cernerConnectionTimeoutMs = defaultCernerConnectionTimeoutMs;
		}
		if(cernerTimeoutMs == -1)
		{
			cernerTimeoutMs = defaultCernerTimeoutMs;
		}
		// A null credential argument gets a fresh wrapper around the default value, so after this
		// point none of the four wrapped fields is null.
		if(cernerServiceUser == null)
		{
			cernerServiceUser = new EncryptedConfigurationPropertyAttributeString(defaultCernerServiceUser);
		}
		if(cernerServicePhrase == null)
		{
			cernerServicePhrase = new EncryptedConfigurationPropertyAttributeString(defaultCernerServicePhrase);
		}
		if(certAlias == null)
		{
			certAlias = defaultCertAlias;
		}
		if(keystoreUrl == null)
		{
			keystoreUrl = defaultKeystoreUrl;
		}
		if(truststoreUrl == null)
		{
			truststoreUrl = defaultTruststoreUrl;
		}
		if(keystorePhrase == null)
		{
			keystorePhrase = new EncryptedConfigurationPropertyAttributeString(defaultKeystorePhrase);
		}
		if(truststorePhrase == null)
		{
			truststorePhrase = new EncryptedConfigurationPropertyAttributeString(defaultTruststorePhrase);
		}
		if(cernerServicePath == null)
		{
			cernerServicePath = defaultCernerServicePath;
		}
			
		if(cernerVersionPath == null)
		{
			cernerVersionPath = defaultCernerVersionPath;
		}
		if(cernerHealthPath == null)
		{
			cernerHealthPath = defaultCernerHealthPath;
		}
		if(cernerStudyAttributesPath == null)
		{
			cernerStudyAttributesPath = defaultCernerStudyAttributesPath;
		}
		if(cernerDicomObjectPath == null)
		{
			cernerDicomObjectPath = defaultCernerDicomObjectPath;
		}
		if(cernerThumbnailPath == null)
		{
			cernerThumbnailPath = defaultCernerThumbnailPath;
		}
		if(cernerExpectedVersion == null)
		{
			cernerExpectedVersion = defaultCernerExpectedVersion;
		}
		if(cernerDeviceId == null)
		{
			cernerDeviceId = defaultCernerDeviceId;
		}		

		if(cernerExpectedArtifactName == null)
		{
			cernerExpectedArtifactName = defaultCernerExpectedArtifactName;
		}
		if(cernerExpectedVersion == null)
		{
			cernerExpectedVersion = defaultCernerExpectedVersion;
		}

		// Arguments must stay in the full constructor's parameter order; many neighbouring
		// parameters share a type, so a swap would still compile and silently misassign values.
		return new CMWebServicesDataSourceConfiguration(
				cernerSiteAbbr,
				cernerSiteNumber,
				cernerProtocol,
				cernerUrlProtocol,
				cernerServiceHost,
				cernerServicePort,
				cernerConnectionTimeoutMs,
				cernerTimeoutMs,
				cernerServiceUser,
				cernerServicePhrase,
				certAlias,
				keystoreUrl,
				truststoreUrl,
				keystorePhrase,
				truststorePhrase,
				cernerServicePath,
				cernerVersionPath,
				cernerHealthPath,
				cernerStudyAttributesPath,
				cernerDicomObjectPath,
				cernerThumbnailPath,
				cernerExpectedVersion,
				cernerExpectedArtifactName,
				cernerDebug,
				cernerDeviceId,
				loadEquipment,
				loadInstance,
				loadSeriesBase,
				loadSeriesSummary,
				loadStudySummary
			);
	}
	
	/**
	 * Stores every argument as given, with no defaulting or checks; unlike create(...), nulls and
	 * -1 values are kept.
	 */
	public CMWebServicesDataSourceConfiguration(
			String cernerSiteAbbr,
			String cernerSiteNumber,
			String cernerProtocol,
			String cernerUrlProtocol,
			String cernerServiceHost,
			int cernerServicePort,
			int cernerConnectionTimeoutMs,
			int cernerTimeoutMs,
			EncryptedConfigurationPropertyAttributeString cernerServiceUser,
			EncryptedConfigurationPropertyAttributeString cernerServicePhrase,
			String certAlias,
			String keystoreUrl,
			String truststoreUrl,
			EncryptedConfigurationPropertyAttributeString keystorePhrase,
			EncryptedConfigurationPropertyAttributeString truststorePhrase,
			String cernerServicePath,
			String cernerVersionPath,
			String cernerHealthPath,
			String cernerStudyAttributesPath,
			String cernerDicomObjectPath,
			String cernerThumbnailPath,
			String cernerExpectedVersion,
			String cernerExpectedArtifactName,
			boolean cernerDebug,
			String cernerDeviceId,
			boolean loadEquipment,
			boolean loadInstance,
			boolean loadSeriesBase,
			boolean loadSeriesSummary,
			boolean loadStudySummary
			)
	{
		this.cernerSiteAbbr = cernerSiteAbbr;
		this.cernerSiteNumber = cernerSiteNumber;
		this.cernerProtocol = cernerProtocol;
		this.cernerUrlProtocol = cernerUrlProtocol;
		this.cernerServiceHost = cernerServiceHost;
		this.cernerServicePort = cernerServicePort;
		this.cernerConnectionTimeoutMs = cernerConnectionTimeoutMs;
		this.cernerTimeoutMs = cernerTimeoutMs;
		this.cernerServiceUser = cernerServiceUser;
		this.cernerServicePhrase = cernerServicePhrase;
		this.certAlias = certAlias;
		this.keystoreUrl = keystoreUrl;
		this.truststoreUrl = truststoreUrl;
		this.keystorePhrase = keystorePhrase;
		this.truststorePhrase = truststorePhrase;
		this.cernerServicePath = cernerServicePath;
		this.cernerVersionPath = cernerVersionPath;
		this.cernerHealthPath = cernerHealthPath;
		this.cernerStudyAttributesPath = cernerStudyAttributesPath;
		this.cernerDicomObjectPath = cernerDicomObjectPath;
		this.cernerThumbnailPath = cernerThumbnailPath;
		this.cernerExpectedVersion = cernerExpectedVersion;
		this.cernerExpectedArtifactName = cernerExpectedArtifactName;
		this.cernerDebug = cernerDebug;
		this.cernerDeviceId = cernerDeviceId;
		this.loadEquipment = loadEquipment;
		this.loadInstance = loadInstance;
		this.loadSeriesBase = loadSeriesBase;
		this.loadSeriesSummary = loadSeriesSummary;
		this.loadStudySummary = loadStudySummary;	
	}
	
	/**
	 * Fills every field from the defaults. JAXB needs a no-argument constructor to unmarshal, and
	 * because it starts from these values, an XML document that omits an element leaves that field
	 * at its default.
	 */
	public CMWebServicesDataSourceConfiguration()
	{
		cernerSiteAbbr = defaultCernerSiteAbbr;
		cernerSiteNumber = defaultCernerSiteNumber;
		cernerProtocol = defaultCernerProtocol;
		cernerUrlProtocol = defaultCernerServiceUrlProtocol;
		cernerServiceHost = defaultCernerServiceHost;
		cernerServicePort = defaultCernerServicePort;
		cernerConnectionTimeoutMs = defaultCernerConnectionTimeoutMs;
		cernerTimeoutMs = defaultCernerTimeoutMs;
		// New wrappers are created for each instance rather than shared through static fields.
		cernerServiceUser = new EncryptedConfigurationPropertyAttributeString(defaultCernerServiceUser);
		cernerServicePhrase =  new EncryptedConfigurationPropertyAttributeString(defaultCernerServicePhrase);
		certAlias = defaultCertAlias;
		keystoreUrl = defaultKeystoreUrl;
		truststoreUrl = defaultTruststoreUrl;
		keystorePhrase =  new EncryptedConfigurationPropertyAttributeString(defaultKeystorePhrase);
		truststorePhrase =  new EncryptedConfigurationPropertyAttributeString(defaultTruststorePhrase);
		cernerServicePath = defaultCernerServicePath;
		cernerVersionPath = defaultCernerVersionPath;
		cernerHealthPath = defaultCernerHealthPath;
		cernerStudyAttributesPath = defaultCernerStudyAttributesPath;
		cernerDicomObjectPath = defaultCernerDicomObjectPath;
		cernerThumbnailPath = defaultCernerThumbnailPath;
		cernerExpectedVersion = defaultCernerExpectedVersion;
		cernerExpectedArtifactName = defaultCernerExpectedArtifactName;
		cernerDebug = defaultCernerDebug;
		cernerDeviceId = defaultCernerDeviceId;
		loadEquipment = defaultLoadEquipment;
		loadInstance = defaultLoadInstance;
		loadSeriesBase = defaultLoadSeriesBase;
		loadSeriesSummary = defaultLoadSeriesSummary;
		loadStudySummary = defaultLoadStudySummary;
	}

	public String getCernerSiteAbbr() 
	{
		return cernerSiteAbbr;
	}

	/**
	 * Setters store values as given; unlike create(...), a null passed here is kept and not
	 * replaced by a default.
	 */
	public void setCernerSiteAbbr(String cernerSiteAbbr) 
	{
		this.cernerSiteAbbr = cernerSiteAbbr;
	}

	public String getCernerSiteNumber() 
	{
		return cernerSiteNumber;
	}

	public void setCernerSiteNumber(String cernerSiteNumber) 
	{
		this.cernerSiteNumber = cernerSiteNumber;
	}

	public String getCernerProtocol() 
	{
		return cernerProtocol;
	}

	public void setCernerProtocol(String cernerProtocol) 
	{
		this.cernerProtocol = cernerProtocol;
	}

	public String getCernerUrlProtocol() 
	{
		return cernerUrlProtocol;
	}

	public void setCernerUrlProtocol(String cernerUrlProtocol) 
	{
		this.cernerUrlProtocol = cernerUrlProtocol;
	}

	public String getCernerServiceHost() 
	{
		return cernerServiceHost;
	}

	public void setCernerServiceHost(String cernerServiceHost) 
	{
		this.cernerServiceHost = cernerServiceHost;
	}

	public int getCernerServicePort() 
	{
		return cernerServicePort;
	}

	/**
	 * Any int is accepted, including -1, which is stored here rather than mapped to 3000.
	 */
	public void setCernerServicePort(int cernerServicePort) 
	{
		this.cernerServicePort = cernerServicePort;
	}

	public int getCernerConnectionTimeoutMs() 
	{
		return cernerConnectionTimeoutMs;
	}

	/**
	 * Setting the overall timeout does not recompute this value; each of the two timeouts is set
	 * on its own.
	 */
	public void setCernerConnectionTimeoutMs(int cernerConnectionTimeoutMs) 
	{
		this.cernerConnectionTimeoutMs = cernerConnectionTimeoutMs;
	}

	public int getCernerTimeoutMs() 
	{
		return cernerTimeoutMs;
	}

	public void setCernerTimeoutMs(int cernerTimeoutMs) 
	{
		this.cernerTimeoutMs = cernerTimeoutMs;
	}

	public String getCernerServicePath() 
	{
		return cernerServicePath;
	}

	public void setCernerServicePath(String cernerServicePath) 
	{
		this.cernerServicePath = cernerServicePath;
	}

	/**
	 * Returns the stored wrapper itself, not a new one, so the caller and this configuration hold
	 * the same instance.
	 */
	public EncryptedConfigurationPropertyAttributeString getCernerServiceUser() 
	{
		return cernerServiceUser;
	}

	public void setCernerServiceUser(
			EncryptedConfigurationPropertyAttributeString cernerServiceUser) 
	{
		this.cernerServiceUser = cernerServiceUser;
	}

	public EncryptedConfigurationPropertyAttributeString getCernerServicePhrase() 
	{
		return cernerServicePhrase;
	}

	public void setCernerServicePhrase(
			EncryptedConfigurationPropertyAttributeString cernerServicePhrase) 
	{
		this.cernerServicePhrase = cernerServicePhrase;
	}

	/**
	 * Store locations are plain strings, unlike their phrases, which are wrapped.
	 */
	public String getKeystoreUrl()
	{
		return this.keystoreUrl;
	}
	
	public void setKeystoreUrl(String keystoreUrl)
	{
		this.keystoreUrl = keystoreUrl;
	}

	public String getTruststoreUrl()
	{
		return this.truststoreUrl;
	}
	
	public void setTruststoreUrl(String truststoreUrl)
	{
		this.truststoreUrl = truststoreUrl;
	}

	public EncryptedConfigurationPropertyAttributeString getKeystorePhrase() 
	{
		return keystorePhrase;
	}

	public void setKeystorePhrase(
			EncryptedConfigurationPropertyAttributeString keystorePhrase) 
	{
		this.keystorePhrase = keystorePhrase;
	}

	public EncryptedConfigurationPropertyAttributeString getTruststorePhrase() 
	{
		return truststorePhrase;
	}

	public void setTruststorePhrase(
			EncryptedConfigurationPropertyAttributeString truststorePhrase) 
	{
		this.truststorePhrase = truststorePhrase;
	}

	public String getCernerExpectedArtifactName() 
	{
		return cernerExpectedArtifactName;
	}

	public void setCernerExpectedArtifactName(String cernerExpectedArtifactName) 
	{
		this.cernerExpectedArtifactName = cernerExpectedArtifactName;
	}

	public String getCernerVersionPath() 
	{
		return cernerVersionPath;
	}

	public void setCernerVersionPath(String cernerVersionPath) 
	{
		this.cernerVersionPath = cernerVersionPath;
	}

	public String getCernerHealthPath() 
	{
		return cernerHealthPath;
	}

	public void setCernerHealthPath(String cernerHealthPath) 
	{
		this.cernerHealthPath = cernerHealthPath;
	}

	public String getCernerDicomObjectPath() 
	{
		return cernerDicomObjectPath;
	}

	public void setCernerDicomObjectPath(String cernerDicomObjectPath) 
	{
		this.cernerDicomObjectPath = cernerDicomObjectPath;
	}

	public String getCernerStudyAttributesPath() 
	{
		return cernerStudyAttributesPath;
	}

	public void setCernerStudyAttributesPath(String cernerStudyAttributesPath) 
	{
		this.cernerStudyAttributesPath = cernerStudyAttributesPath;
	}

	public String getCernerThumbnailPath() 
	{
		return cernerThumbnailPath;
	}

	public void setCernerThumbnailPath(String cernerThumbnailPath) 
	{
		this.cernerThumbnailPath = cernerThumbnailPath;
	}

	public String getCernerExpectedVersion() 
	{
		return cernerExpectedVersion;
	}

	public void setCernerExpectedVersion(String cernerExpectedVersion) 
	{
		this.cernerExpectedVersion = cernerExpectedVersion;
	}

	public boolean isCernerDebug() 
	{
		return cernerDebug;
	}

	public void setCernerDebug(boolean cernerDebug) 
	{
		this.cernerDebug = cernerDebug;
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
	 * Defaults to false in the no-arg constructor; it is the only load flag that starts off.
	 */
	public boolean isLoadEquipment()
	{
		return loadEquipment;
	}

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

	public boolean isLoadStudySummary() 
	{
		return loadStudySummary;
	}

	public void setLoadStudySummary(boolean loadStudySummary) 
	{
		this.loadStudySummary = loadStudySummary;
	}

	public String getCertAlias()
	{
		return this.certAlias;
	}
	
	/**
	 * Replaces only the alias; the key and trust store locations and phrases have their own
	 * setters.
	 */
	public void setCertAlias(String certAlias)
	{
		this.certAlias = certAlias;
	}
}
