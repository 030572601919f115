package org.hl7.v3;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class MCCIMT000100UV01Sender
{
	private MCCIMT000100UV01Device device;
	@XmlAttribute
	private CommunicationFunctionType typeCode;

	public void setDevice(MCCIMT000100UV01Device device)
	{
		this.device = device;
	}

	public void setTypeCode(CommunicationFunctionType typeCode)
	{
		this.typeCode = typeCode;
	}
}
