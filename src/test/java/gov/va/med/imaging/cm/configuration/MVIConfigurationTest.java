/*
 * Checks that MVIConfiguration keeps its 1309 request as XML text and parses it back on demand. It
 * also checks that create keeps given values and fills null arguments from defaults.
 */
package gov.va.med.imaging.cm.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.imaging.mvi.proxy.MVIjaxbContext;

import org.junit.Test;

public class MVIConfigurationTest
{
	@Test
	public void defaultRequestIsStoredAsXmlAndParsedBack()
	{
		MVIConfiguration configuration = MVIConfiguration.create();
		String xml = configuration.getCorrespondingIDsRequest();
		// The default request holds these identifiers, namespace and query element.
		assertTrue(xml, xml.contains("urn:hl7-org:v3"));
		assertTrue(xml, xml.contains("extension=\"1001179876V510099^NI^200M^USVHA\""));
		assertTrue(xml, xml.contains("extension=\"200ESR\""));
		assertTrue(xml, xml.contains("CCIA Service"));
		assertTrue(xml, xml.contains("queryByParameter"));
		// written again, the parsed request gives the same XML, so it holds the same values
		assertEquals(xml, MVIjaxbContext.getHandle().to1309XmlString(configuration.get1309Request()));
		// The no-argument constructor yields the same default request as create().
		assertEquals(xml, new MVIConfiguration().getCorrespondingIDsRequest());
		// a request set later is the one parsed
		configuration.setCorrespondingIDsRequest(xml.replace("200ESR", "200XYZ"));
		// Parsing follows the stored text, so an edited request is what get1309Request returns.
		assertTrue(MVIjaxbContext.getHandle().to1309XmlString(configuration.get1309Request()).contains("extension=\"200XYZ\""));
	}

	@Test
	public void createKeepsTheGivenRequestAndDefaultsEachNull()
	{
		MVIConfiguration given = MVIConfiguration.create("1.2.3", "200XYZ", "<request/>", "http", "mvi.test", "8443", "mvi/path",
				"file:///keystore.jks", null, null, null);
		assertEquals("<request/>", given.getCorrespondingIDsRequest());
		assertEquals("1.2.3", given.getRoot());
		assertEquals("200XYZ", given.getSenderId());
		assertEquals("mvi.test", given.getTargetEndPointHost());
		assertEquals("file:///keystore.jks", given.getKeystoreUrl());
		// A null keystore password stays null here rather than taking a default.
		assertNull(given.getKeystorePwd());

		MVIConfiguration defaulted = MVIConfiguration.create(null, null, null, null, null, null, null, null, null, null, null);
		// All-null arguments give the same request text as create() and the default endpoint parts
		// below.
		assertEquals(MVIConfiguration.create().getCorrespondingIDsRequest(), defaulted.getCorrespondingIDsRequest());
		assertEquals("2.16.840.1.113883.4.349", defaulted.getRoot());
		assertEquals("https", defaulted.getTargetEndPointHttpProtocol());
		assertEquals("8110", defaulted.getTargetEndPointPort());
		assertEquals("psim_webservice/IdMWebService", defaulted.getTargetEndPointPath());
	}
}
