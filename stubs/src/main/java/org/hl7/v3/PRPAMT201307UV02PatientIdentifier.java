package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class PRPAMT201307UV02PatientIdentifier
{
	private List<II> value = new ArrayList<II>();
	private String semanticsText;

	public List<II> getValue()
	{
		return value;
	}

	public void setSemanticsText(String semanticsText)
	{
		this.semanticsText = semanticsText;
	}
}
