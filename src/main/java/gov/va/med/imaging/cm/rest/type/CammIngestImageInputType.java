package gov.va.med.imaging.cm.rest.type;

import java.io.InputStream;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Bound with JAXB. The element names here are the wire names, so renaming a Java field does not
 * change the payload, but changing a name attribute does.
 */
@XmlRootElement
public class CammIngestImageInputType implements Serializable
{
	private static final long serialVersionUID = -4955950875514718034L;
	
	@XmlElement(name = "person_id")
	private String person_id = null;
	
	@XmlElement(name = "encounter_id")
	private String encounter_id = null;
	
	@XmlElement(name = "contentTypeKey")
	private String contentTypeKey = null;
	
	@XmlElement(name = "mimeType")
	private String mimeType = null;
	
	/**
	 * This element name contains spaces, and XML element names cannot contain spaces, so this
	 * mapping will not round-trip as an element.
	 */
	@XmlElement(name = "media object name")
	private String mediaObjectName = null;
	
	/**
	 * The content is an InputStream. It is not Serializable, so Java-serializing a populated
	 * instance throws NotSerializableException.
	 */
	@XmlElement(name = "media content")
	private InputStream mediaContent = null;

	public CammIngestImageInputType() {}
	
	public String getPerson_id() 
	{
		return person_id;
	}

	public void setPerson_id(String person_id) 
	{
		this.person_id = person_id;
	}

	public String getEncounter_id() 
	{
		return encounter_id;
	}

	public void setEncounter_id(String encounter_id) 
	{
		this.encounter_id = encounter_id;
	}

	public String getContentTypeKey() 
	{
		return contentTypeKey;
	}

	public void setContentTypeKey(String contentTypeKey) 
	{
		this.contentTypeKey = contentTypeKey;
	}

	public String getMimeType() 
	{
		return mimeType;
	}

	public void setMimeType(String mimeType) 
	{
		this.mimeType = mimeType;
	}

	public String getMediaObjectName()
	{
		return mediaObjectName;
	}

	public void setMediaObjectName(String mediaObjectName)
	{
		this.mediaObjectName = mediaObjectName;
	}

	public InputStream getMediaContent() 
	{
		return mediaContent;
	}

	public void setMediaContent(InputStream mediaContent) 
	{
		this.mediaContent = mediaContent;
	}
	
}
