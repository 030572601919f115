/*
 * Request body for ingesting one image: identifying strings plus the image content as a stream,
 * bound to XML by JAXB. The nested adapter converts between the stream and a byte array.
 * Marshalling drains the stream into memory, and unmarshalling wraps the received bytes in a new
 * stream. Every field starts null and is filled through its setter.
 */
package gov.va.med.imaging.cm.rest.type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access means JAXB reads and writes the private fields directly under the element names
 * given, not through the getters and setters.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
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
	
	@XmlElement(name = "media object name")
	private String mediaObjectName = null;
	
	/**
	 * The content is an InputStream. It is not Serializable, so Java-serializing a populated
	 * instance throws NotSerializableException. JAXB binds it as the bytes read from it.
	 */
	@XmlElement(name = "media content")
	@XmlJavaTypeAdapter(MediaContentAdapter.class)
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

	/**
	 * The stream is only stored here; it is read when the object is marshalled.
	 */
	public void setMediaContent(InputStream mediaContent) 
	{
		this.mediaContent = mediaContent;
	}
	
	/**
	 * Binds the content stream as its bytes, since JAXB cannot bind a stream; marshalling reads it.
	 */
	public static class MediaContentAdapter extends XmlAdapter<byte[], InputStream>
	{
		@Override
		public InputStream unmarshal(byte[] content)
		{
			// Wraps the array without copying it, so the new stream reads the same bytes JAXB
			// supplied.
			return new ByteArrayInputStream(content);
		}

		@Override
		public byte[] marshal(InputStream content) throws IOException
		{
			// Copies until read returns -1. For example, a 20,000-byte stream read as 8192, 8192
			// and 3616 bytes yields a 20,000-byte array. The stream is not closed and is left at
			// its end, so marshalling the same instance again yields an empty array unless the
			// stream is reset.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = content.read(buffer)) != -1;)
				bytes.write(buffer, 0, n);
			return bytes.toByteArray();
		}
	}
}
