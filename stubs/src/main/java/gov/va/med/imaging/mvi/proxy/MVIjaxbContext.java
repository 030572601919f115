/*
 * getHandle builds one shared instance on first call, under the class lock, and each conversion
 * makes a fresh marshaller or unmarshaller.
 */
package gov.va.med.imaging.mvi.proxy;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.hl7.v3.ObjectFactory;
import org.hl7.v3.PRPAIN201309UV02;

/**
 * Stand-in for the host program's MVI JAXB context: marshals and unmarshals the PRPA_IN201309UV02
 * request with a real JAXBContext. JAXB failures come out as IllegalStateException.
 */
public class MVIjaxbContext
{
	private static MVIjaxbContext handle;

	private final JAXBContext context;

	private MVIjaxbContext() throws JAXBException
	{
		context = JAXBContext.newInstance(PRPAIN201309UV02.class, ObjectFactory.class);
	}

	public static synchronized MVIjaxbContext getHandle()
	{
		if (handle == null)
		{
			try
			{
				handle = new MVIjaxbContext();
			}
			catch (JAXBException e)
			{
				throw new IllegalStateException(e);
			}
		}
		return handle;
	}

	public String to1309XmlString(PRPAIN201309UV02 request)
	{
		try
		{
			StringWriter writer = new StringWriter();
			context.createMarshaller().marshal(request, writer);
			return writer.toString();
		}
		catch (JAXBException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public PRPAIN201309UV02 to1309Jaxb(String xml)
	{
		try
		{
			return (PRPAIN201309UV02) context.createUnmarshaller().unmarshal(new StringReader(xml));
		}
		catch (JAXBException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
