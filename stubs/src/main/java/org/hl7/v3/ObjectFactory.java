/*
 * Builds the two scoped JAXB element wrappers, queryByParameter and assignedPerson, that place
 * these values inside their parent types.
 */
package org.hl7.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Stand-in for the HL7 v3 JAXB object factory: the two element wrappers MVIConfiguration creates.
 */
@XmlRegistry
public class ObjectFactory
{
	private static final String NAMESPACE = "urn:hl7-org:v3";

	@XmlElementDecl(namespace = NAMESPACE, name = "queryByParameter", scope = PRPAIN201309UV02QUQIMT021001UV01ControlActProcess.class)
	public JAXBElement<PRPAMT201307UV02QueryByParameter> createPRPAIN201309UV02QUQIMT021001UV01ControlActProcessQueryByParameter(PRPAMT201307UV02QueryByParameter value)
	{
		return new JAXBElement<PRPAMT201307UV02QueryByParameter>(new QName(NAMESPACE, "queryByParameter"),
				PRPAMT201307UV02QueryByParameter.class, PRPAIN201309UV02QUQIMT021001UV01ControlActProcess.class, value);
	}

	@XmlElementDecl(namespace = NAMESPACE, name = "assignedPerson", scope = COCTMT090100UV01AssignedPerson.class)
	public JAXBElement<COCTMT090100UV01Person> createCOCTMT090100UV01AssignedPersonAssignedPerson(COCTMT090100UV01Person value)
	{
		return new JAXBElement<COCTMT090100UV01Person>(new QName(NAMESPACE, "assignedPerson"),
				COCTMT090100UV01Person.class, COCTMT090100UV01AssignedPerson.class, value);
	}
}
