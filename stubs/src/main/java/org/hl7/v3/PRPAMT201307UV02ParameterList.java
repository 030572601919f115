package org.hl7.v3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class PRPAMT201307UV02ParameterList
{
	private List<PRPAMT201307UV02PatientIdentifier> patientIdentifier = new ArrayList<PRPAMT201307UV02PatientIdentifier>();

	public List<PRPAMT201307UV02PatientIdentifier> getPatientIdentifier()
	{
		return patientIdentifier;
	}
}
