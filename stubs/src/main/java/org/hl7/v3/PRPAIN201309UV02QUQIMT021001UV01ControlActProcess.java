/*
 * Control act of the query: its code, data enterers and queryByParameter element wrapper, which
 * JAXB writes from fields.
 */
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class PRPAIN201309UV02QUQIMT021001UV01ControlActProcess
{
	private CS code;
	private List<QUQIMT021001UV01DataEnterer> dataEnterer = new ArrayList<QUQIMT021001UV01DataEnterer>();
	@XmlElementRef(name = "queryByParameter", namespace = "urn:hl7-org:v3", type = JAXBElement.class)
	private JAXBElement<PRPAMT201307UV02QueryByParameter> queryByParameter;
	@XmlAttribute
	private ActClassControlAct classCode;
	@XmlAttribute
	private XActMoodIntentEvent moodCode;

	public void setCode(CS code)
	{
		this.code = code;
	}

	public List<QUQIMT021001UV01DataEnterer> getDataEnterer()
	{
		return dataEnterer;
	}

	public void setQueryByParameter(JAXBElement<PRPAMT201307UV02QueryByParameter> queryByParameter)
	{
		this.queryByParameter = queryByParameter;
	}

	public void setClassCode(ActClassControlAct classCode)
	{
		this.classCode = classCode;
	}

	public void setMoodCode(XActMoodIntentEvent moodCode)
	{
		this.moodCode = moodCode;
	}
}
