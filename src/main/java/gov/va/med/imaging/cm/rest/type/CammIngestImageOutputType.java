/*
 * Response from image ingest, holding the stored media object's identifier and version as strings,
 * bound to XML by JAXB field access.
 */
package gov.va.med.imaging.cm.rest.type;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class CammIngestImageOutputType implements Serializable 
{
	private static final long serialVersionUID = 7372570997113137231L;
	
	/**
	 * Bound to the element named identifier, so the field name itself never appears in the XML.
	 */
	@XmlElement(name = "identifier")
	private String media_object_id = null; 
	
	@XmlElement(name = "version")
	private String version = null;

	public String getMedia_object_id() {
		return media_object_id;
	}

	public void setMedia_object_id(String media_object_id) {
		this.media_object_id = media_object_id;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
