/*
 * Checks the configuration factories: a null argument, or -1 for a number, takes the default,
 * while given values are kept. The remaining tests cover the OAuth2 connection timeout derived
 * from the metadata timeout and its JAXB round trip, the FHIR protocol that follows the HTTP
 * protocol, and the ordering of sites.
 */
package gov.va.med.imaging.cm.configuration;

import static org.junit.Assert.assertEquals;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.configuration.EncryptedConfigurationPropertyAttributeString;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class ConfigurationTest
{
	/**
	 * Wraps plain text in the encrypted-property type that the configurations hold.
	 */
	private static EncryptedConfigurationPropertyAttributeString value(String value)
	{
		return new EncryptedConfigurationPropertyAttributeString(value);
	}

	@Test
	public void createFillsNullAndMinusOneFromTheDefaultsAndKeepsTheRest()
	{
		// Worked case: port -1 becomes 443 and metadata timeout -1 becomes 30000, while the given
		// 2500 connect timeout, "https", non-DICOM path and phrase are kept.
		CCLDataSourceConfiguration ccl = CCLDataSourceConfiguration.create(null, "https", null, -1, 2500, -1, null, "/nondicom",
				null, value("ccl-phrase"), null, null, null, null, null);
		assertEquals("ccls", ccl.getCclProtocol());
		assertEquals("https", ccl.getCclUrlProtocol());
		assertEquals("localhost", ccl.getCclServiceHost());
		assertEquals(443, ccl.getCclServicePort());
		assertEquals(2500, ccl.getCclConnectionTimeoutMs());
		assertEquals(30000, ccl.getCclMetadataTimeoutMs());
		assertEquals("/discern/mock-cerner/mpages/reports/1cern_kc_get_ce_dicom_data", ccl.getCclServicePath());
		assertEquals("/nondicom", ccl.getNonDicomCclServicePath());
		// A null user takes the default user, while the given phrase is kept.
		assertEquals("ccl_user", ccl.getCclServiceUser().getValue());
		assertEquals("ccl-phrase", ccl.getCclServicePwd().getValue());

		// The trailing numbers -1, 50, -1, 9000 come back as 100, 50 (kept), 6666 and 9000 (kept).
		FHIRConfiguration fhir = FHIRConfiguration.create(null, "fhir.test", null, null, "/reports", null, null, null, null, null, null,
				-1, 50, -1, 9000);
		assertEquals("https", fhir.getFhirHttpProtocol());
		assertEquals("fhir.test", fhir.getFhirHost());
		assertEquals("3000", fhir.getFhirPort());
		assertEquals("fhirService/getFhirArtifacts", fhir.getFhirPath());
		assertEquals("urn:oid:2.16.840.1.113883.4.349", fhir.getFhirIcnSystemIdentifier());
		assertEquals(100, fhir.getFhirDocRefPageItemsCount());
		assertEquals(50, fhir.getFhirDiagRptPageItemsCount());
		assertEquals(6666, fhir.getConnectionTimeoutMs());
		assertEquals(9000, fhir.getMetaDataTimeoutMs());

		// Only the site number, host, read timeout, phrase, health path and flags are given;
		// everything else reads back as a default, including port 3000 from -1 and connect timeout
		// 20000 from -1.
		CMWebServicesDataSourceConfiguration millennium = CMWebServicesDataSourceConfiguration.create(null, "500", null, null, "millennium.test",
				-1, -1, 45000, null, value("phrase"), null, null, null, null, null, null, null, "/health", null, null, null, null, null,
				true, null, true, false, false, false, false);
		assertEquals("CRN", millennium.getCernerSiteAbbr());
		assertEquals("500", millennium.getCernerSiteNumber());
		assertEquals("http", millennium.getCernerUrlProtocol());
		assertEquals("millennium.test", millennium.getCernerServiceHost());
		assertEquals(3000, millennium.getCernerServicePort());
		assertEquals(20000, millennium.getCernerConnectionTimeoutMs());
		assertEquals(45000, millennium.getCernerTimeoutMs());
		assertEquals("svcuser1", millennium.getCernerServiceUser().getValue());
		assertEquals("phrase", millennium.getCernerServicePhrase().getValue());
		assertEquals("/meta/version", millennium.getCernerVersionPath());
		assertEquals("/health", millennium.getCernerHealthPath());
		assertEquals("CAMM 7", millennium.getCernerDeviceId());
		assertEquals(true, millennium.isCernerDebug());
		assertEquals(false, millennium.isLoadInstance());

		// Both defaults apply: a null URL and a -1 timeout give 60 * 1000 = 60000 ms.
		CMDataSourceConfiguration camm = CMDataSourceConfiguration.create(null, -1);
		assertEquals("http://localhost:3000/", camm.getCammUrl());
		assertEquals(60000, camm.getCammTimeoutMs());

		// the site number comes before the abbreviation
		CernerWebServicesServerConfiguration server = CernerWebServicesServerConfiguration.create("500", "CRN", "cerner", "https", "host", 443,
				30000, "path", value("user"), value("phrase"), null, null, null, null, "artifact", "/v", "/h", "/d", "/e", "/s", "/t", "2.7",
				null, "CAMM 7", true, false, true, false, true);
		assertEquals("500", server.getCernerSiteNumber());
		assertEquals("CRN", server.getCernerSiteAbbr());
		assertEquals(true, server.isLoadEquipment());
		assertEquals(false, server.isLoadInstance());
	}

	@Test
	public void oauth2ConnectionTimeoutIsAThirdOfTheMetadataTimeoutAndScopesDefault() throws Exception
	{
		// The five-argument form derives the connection timeout by integer division: 10000 / 3 =
		// 3333. It also fills in the six default scopes in this order.
		Oauth2Configuration derived = Oauth2Configuration.create("https://auth/token", "https://auth/token", value("id"), value("secret"), 10000);
		assertEquals(3333, derived.getConnectionTimeoutMs());
		assertEquals(10000, derived.getMetaDataTimeoutMs());
		assertEquals(Arrays.asList("system/Binary.read", "system/DiagnosticReport.read", "system/DocumentReference.read",
				"system/Observation.read", "system/Person.read", "system/Encounter.read"), derived.getScopes());
		// The six-argument form takes the connection timeout as given, 1500, instead of deriving
		// it.
		assertEquals(1500, Oauth2Configuration.create("t", "r", value("id"), value("secret"), 1500, 10000).getConnectionTimeoutMs());

		StringWriter xml = new StringWriter();
		JAXBContext context = JAXBContext.newInstance(Oauth2Configuration.class);
		// the host's encrypted values are left out here, so only this class is bound
		context.createMarshaller().marshal(Oauth2Configuration.create("https://auth/token", "r", null, null, 10000), xml);
		// The derived 3333 and the default scopes survive marshalling and unmarshalling unchanged.
		Oauth2Configuration read = (Oauth2Configuration) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		assertEquals("https://auth/token", read.getAccessTokenUrl());
		assertEquals(3333, read.getConnectionTimeoutMs());
		assertEquals(derived.getScopes(), read.getScopes());
	}

	@Test
	public void fhirProtocolIsTheVirtualOne()
	{
		// The protocol is not stored on its own: "https" gives "fhirs" and "http" gives "fhir".
		FHIRConfiguration fhir = FHIRConfiguration.create();
		assertEquals("fhirs", fhir.getFhirProtocol());
		fhir.setFhirHttpProtocol("http");
		assertEquals("fhir", fhir.getFhirProtocol());
	}

	@Test
	public void sitesAreOrderedByRoutingToken()
	{
		// The null Cerner configurations show that the ordering needs only the routing token; 200,
		// 660 and 984 sort ascending.
		CMSiteConfiguration b = new CMSiteConfiguration(new RoutingToken("660"), null);
		CMSiteConfiguration a = new CMSiteConfiguration(new RoutingToken("200"), null);
		CMSiteConfiguration c = new CMSiteConfiguration(new RoutingToken("984"), null);
		List<CMSiteConfiguration> sites = Arrays.asList(b, c, a);
		Collections.sort(sites, new CMSiteConfigurationComparator());
		assertEquals(Arrays.asList(a, b, c), sites);
	}
}
