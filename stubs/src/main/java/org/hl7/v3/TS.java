package org.hl7.v3;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class TS
{
	@XmlAttribute
	private String value;

	public void setValue(String value)
	{
		this.value = value;
	}
}
