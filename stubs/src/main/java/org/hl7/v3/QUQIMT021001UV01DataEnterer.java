package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class QUQIMT021001UV01DataEnterer
{
	private COCTMT090100UV01AssignedPerson assignedPerson;
	@XmlAttribute
	private List<String> typeCode = new ArrayList<String>();
	@XmlAttribute
	private String contextControlCode;

	public void setAssignedPerson(COCTMT090100UV01AssignedPerson assignedPerson)
	{
		this.assignedPerson = assignedPerson;
	}

	public List<String> getTypeCode()
	{
		return typeCode;
	}

	public void setContextControlCode(String contextControlCode)
	{
		this.contextControlCode = contextControlCode;
	}
}
