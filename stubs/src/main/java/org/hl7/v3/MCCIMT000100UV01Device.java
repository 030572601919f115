package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class MCCIMT000100UV01Device
{
	private List<II> id = new ArrayList<II>();
	@XmlAttribute
	private EntityClassDevice classCode;
	@XmlAttribute
	private String determinerCode;

	public List<II> getId()
	{
		return id;
	}

	public void setClassCode(EntityClassDevice classCode)
	{
		this.classCode = classCode;
	}

	public void setDeterminerCode(String determinerCode)
	{
		this.determinerCode = determinerCode;
	}
}
