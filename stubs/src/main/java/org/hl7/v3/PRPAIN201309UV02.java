/*
 * Root element PRPA_IN201309UV02, written by JAXB from its fields; unlike the generated class, it
 * has setters and the receiver list but no other getters.
 */
package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
@XmlRootElement(name = "PRPA_IN201309UV02")
public class PRPAIN201309UV02
{
	private II id;
	private TS creationTime;
	private II interactionId;
	private CS processingCode;
	private CS processingModeCode;
	private CS acceptAckCode;
	private List<MCCIMT000100UV01Receiver> receiver = new ArrayList<MCCIMT000100UV01Receiver>();
	private MCCIMT000100UV01Sender sender;
	private PRPAIN201309UV02QUQIMT021001UV01ControlActProcess controlActProcess;

	public void setId(II id)
	{
		this.id = id;
	}

	public void setCreationTime(TS creationTime)
	{
		this.creationTime = creationTime;
	}

	public void setInteractionId(II interactionId)
	{
		this.interactionId = interactionId;
	}

	public void setProcessingCode(CS processingCode)
	{
		this.processingCode = processingCode;
	}

	public void setProcessingModeCode(CS processingModeCode)
	{
		this.processingModeCode = processingModeCode;
	}

	public void setAcceptAckCode(CS acceptAckCode)
	{
		this.acceptAckCode = acceptAckCode;
	}

	public List<MCCIMT000100UV01Receiver> getReceiver()
	{
		return receiver;
	}

	public void setSender(MCCIMT000100UV01Sender sender)
	{
		this.sender = sender;
	}

	public void setControlActProcess(PRPAIN201309UV02QUQIMT021001UV01ControlActProcess controlActProcess)
	{
		this.controlActProcess = controlActProcess;
	}
}
