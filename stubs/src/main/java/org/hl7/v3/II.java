package org.hl7.v3;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class II
{
	@XmlAttribute
	private String root;
	@XmlAttribute
	private String extension;

	public void setRoot(String root)
	{
		this.root = root;
	}

	public void setExtension(String extension)
	{
		this.extension = extension;
	}
}
