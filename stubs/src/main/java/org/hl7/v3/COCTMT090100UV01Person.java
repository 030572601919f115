package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class COCTMT090100UV01Person
{
	private List<EN> name = new ArrayList<EN>();
	@XmlAttribute
	private List<String> classCode = new ArrayList<String>();
	@XmlAttribute
	private String determinerCode;

	public List<EN> getName()
	{
		return name;
	}

	public List<String> getClassCode()
	{
		return classCode;
	}

	public void setDeterminerCode(String determinerCode)
	{
		this.determinerCode = determinerCode;
	}
}
