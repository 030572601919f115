/*
 * Runs CMServicesMetaDataSourceService against a local CMServicesStandIn with three sites: a
 * correct one, one whose service phrase is wrong, and one aimed at a port nothing listens on. It
 * checks the version and health replies, the MethodException for an unknown token and for HTTP
 * 401, and CMConnectionException when no connection can be made.
 */
package gov.va.med.imaging.cm.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.DataSourceProviderVersion;
import gov.va.med.imaging.cm.example.CMServicesExample;
import gov.va.med.imaging.cm.exceptions.CMConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.CMServicesStandIn;

public class CMServicesMetaDataSourceServiceTest
{
	private static final RoutingToken SITE = new RoutingToken("200CRNR");
	private static final RoutingToken WRONG_PHRASE_SITE = new RoutingToken("100CRNR");
	private static final RoutingToken SILENT_SITE = new RoutingToken("300CRNR");

	private static CMServicesStandIn cm;
	private static CMServicesMetaDataSourceService metadata;

	@BeforeClass
	public static void startServices() throws Exception
	{
		cm = new CMServicesStandIn(CMServicesExample.USER, CMServicesExample.PHRASE);
		int silentPort;
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
		{
			silentPort = socket.getLocalPort();
		}
		// The sites are listed out of order; the service's sorted set orders them.
		metadata = new CMServicesMetaDataSourceService(Arrays.asList(
				CMServicesExample.siteConfiguration(SILENT_SITE, "http://127.0.0.1:" + silentPort + "/", silentPort, CMServicesExample.PHRASE),
				CMServicesExample.siteConfiguration(SITE, cm.getBaseUrl(), cm.getPort(), CMServicesExample.PHRASE),
				CMServicesExample.siteConfiguration(WRONG_PHRASE_SITE, cm.getBaseUrl(), cm.getPort(), "wrong")));
	}

	@AfterClass
	public static void stopServices()
	{
		cm.stop();
	}

	@Test
	public void configuredSiteReportsTheServicesVersionAndHealth() throws Exception
	{
		DataSourceProviderVersion camm = metadata.getCAMMVersion(SITE);
		assertEquals("CMServicesStandIn", camm.getArtifactName());
		assertEquals("1.0", camm.getVersion());
		assertNotNull(camm.getBuildDateTime());
		assertTrue(metadata.getCAMMHealth(SITE).contains("UP"));
		// the stand-in names itself after the configured (default) service path
		assertEquals("mmf-dicom-app-service-war", metadata.getMillenniumVersion(SITE).getArtifactName());
		assertTrue(metadata.getMillenniumHealth(SITE).contains("UP"));
	}

	@Test
	public void unknownRoutingTokenIsNamedInTheMethodException() throws Exception
	{
		try
		{
			// This token matches no site, so getSite's message must name it.
			metadata.getCAMMHealth(new RoutingToken("999XXX"));
			fail();
		}
		catch (MethodException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("999XXX"));
		}
	}

	@Test
	public void refusedMillenniumPhraseGivesMethodExceptionWithTheStatus() throws Exception
	{
		try
		{
			metadata.getMillenniumVersion(WRONG_PHRASE_SITE);
			fail();
		}
		catch (MethodException e)
		{
			// The wrong phrase makes the basic-auth request answer 401, and that code is put into
			// the message.
			assertTrue(e.getMessage(), e.getMessage().contains("401"));
		}
	}

	@Test
	public void siteThatDoesNotAnswerGivesConnectionException() throws Exception
	{
		try
		{
			// A refused connection surfaces as CMConnectionException on both the CAMM and the
			// web-service paths.
			metadata.getCAMMVersion(SILENT_SITE);
			fail();
		}
		catch (CMConnectionException expected)
		{
		}
		try
		{
			metadata.getMillenniumHealth(SILENT_SITE);
			fail();
		}
		catch (CMConnectionException expected)
		{
		}
	}
}
