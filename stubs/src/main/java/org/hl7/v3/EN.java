package org.hl7.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlMixed;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class EN
{
	@XmlMixed
	private List<Serializable> content = new ArrayList<Serializable>();

	public List<Serializable> getContent()
	{
		return content;
	}
}
