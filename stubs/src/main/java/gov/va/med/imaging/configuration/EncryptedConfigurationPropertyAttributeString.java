package gov.va.med.imaging.configuration;

import java.io.Serializable;

/**
 * Stand-in for the host program's encrypted configuration value: holds the value in the clear.
 */
public class EncryptedConfigurationPropertyAttributeString
implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String value;

	public EncryptedConfigurationPropertyAttributeString(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}
}
