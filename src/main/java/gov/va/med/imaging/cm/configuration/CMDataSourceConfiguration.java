package gov.va.med.imaging.cm.configuration;

import java.io.Serializable;

/**
 * A class representing the configuration of the CAMM data source: the base URL that the
 * CMProxyAdapterRestUri paths are relative to, and the timeout of its requests.
 */
public class CMDataSourceConfiguration
implements Serializable
{
	private static final long serialVersionUID = -7814887744485999852L;

	// default values
	private static final String defaultCammUrl = "http://localhost:3000/";
	/**
	 * 60 * 1000 ms is 60 seconds, used when the caller passes -1.
	 */
	private static final int defaultCammTimeoutMs = 60*1000;

	private final String cammUrl;
	private final int cammTimeoutMs;

	/**
	 * Replaces a null URL, and a timeout equal to -1, by its default.
	 */
	public static CMDataSourceConfiguration create(String cammUrl, int cammTimeoutMs)
	{
		if(cammUrl == null)
		{
			cammUrl = defaultCammUrl;
		}
		// Only -1 selects the default; 0 and other negative timeouts are kept as given.
		if(cammTimeoutMs == -1)
		{
			cammTimeoutMs = defaultCammTimeoutMs;
		}
		return new CMDataSourceConfiguration(cammUrl, cammTimeoutMs);
	}

	private CMDataSourceConfiguration(String cammUrl, int cammTimeoutMs)
	{
		this.cammUrl = cammUrl;
		this.cammTimeoutMs = cammTimeoutMs;
	}

	/**
	 * The base URL, ending with "/", that the CMProxyAdapterRestUri paths are appended to.
	 */
	public String getCammUrl()
	{
		return cammUrl;
	}

	public int getCammTimeoutMs()
	{
		return cammTimeoutMs;
	}
}
