package org.hl7.v3;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
@XmlEnum
public enum ActClassControlAct
{
	CACT
}
