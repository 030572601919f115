package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class COCTMT090100UV01AssignedPerson
{
	private List<II> id = new ArrayList<II>();
	@XmlElementRef(name = "assignedPerson", namespace = "urn:hl7-org:v3", type = JAXBElement.class)
	private JAXBElement<COCTMT090100UV01Person> assignedPerson;
	@XmlAttribute
	private String classCode;

	public List<II> getId()
	{
		return id;
	}

	public void setAssignedPerson(JAXBElement<COCTMT090100UV01Person> assignedPerson)
	{
		this.assignedPerson = assignedPerson;
	}

	public void setClassCode(String classCode)
	{
		this.classCode = classCode;
	}
}
