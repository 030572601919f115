/*
 * Checks that the CAMM ingest input and output types bind with JAXB. The input marshals its person
 * id as its own element along with its media content. The output reads the reply's identifier and
 * version elements, with the version kept as a string.
 */
package gov.va.med.imaging.cm.rest.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class CammIngestImageTypesTest
{
	@Test
	public void ingestTypesBindWithJaxb() throws Exception
	{
		CammIngestImageInputType input = new CammIngestImageInputType();
		input.setPerson_id("person-1");
		input.setMediaContent(new ByteArrayInputStream("image".getBytes(StandardCharsets.UTF_8)));
		StringWriter xml = new StringWriter();
		JAXBContext.newInstance(CammIngestImageInputType.class).createMarshaller().marshal(input, xml);
		assertTrue(xml.toString(), xml.toString().contains("<person_id>person-1</person_id>"));
		// the content goes as its bytes, base64 in XML
		assertTrue(xml.toString(), xml.toString().contains(">aW1hZ2U=<"));

		// The identifier element maps to getMedia_object_id, not to a getter of its own name.
		CammIngestImageOutputType output = (CammIngestImageOutputType) JAXBContext.newInstance(CammIngestImageOutputType.class)
				.createUnmarshaller().unmarshal(new StringReader(
						"<cammIngestImageOutputType><identifier>media-1</identifier><version>2</version></cammIngestImageOutputType>"));
		assertEquals("media-1", output.getMedia_object_id());
		assertEquals("2", output.getVersion());
	}
}
