package org.hl7.v3;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class CS
{
	@XmlAttribute
	private String code;
	@XmlAttribute
	private String codeSystem;

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setCodeSystem(String codeSystem)
	{
		this.codeSystem = codeSystem;
	}
}
