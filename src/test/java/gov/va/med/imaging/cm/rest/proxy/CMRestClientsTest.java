/*
 * Drives the CM REST clients against one CMServicesStandIn, started before the tests with account
 * svcuser and phrase svc-phrase and stopped after them. Media posted with basic auth comes back
 * through a plain GET. A basic-auth GET reports its status beside the body and gives null when
 * refused. A CCL query returns only one person's rows, and a closed port ends in
 * ConnectionException.
 */
package gov.va.med.imaging.cm.rest.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.jersey.api.client.ClientResponse;

import gov.va.med.imaging.cm.rest.endpoints.CCLProxyAdapterRestUri;
import gov.va.med.imaging.cm.rest.endpoints.CMProxyAdapterRestUri;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import javax.ws.rs.core.MediaType;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.CMServicesStandIn;

public class CMRestClientsTest
{
	private static CMServicesStandIn cm;

	@BeforeClass
	public static void startServices() throws Exception
	{
		cm = new CMServicesStandIn("svcuser", "svc-phrase");
	}

	@AfterClass
	public static void stopServices()
	{
		cm.stop();
	}

	/**
	 * Reads the whole stream as one token, since \A matches only at the start of input. An empty
	 * stream makes next() throw NoSuchElementException.
	 */
	private static String read(InputStream in)
	{
		return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
	}

	@Test
	public void basicAuthPostStoresMediaThatThePlainGetReturns() throws Exception
	{
		byte[] media = "a scanned page".getBytes(StandardCharsets.UTF_8);
		CMBasicAuthRestPostClient post = new CMBasicAuthRestPostClient(cm.getBaseUrl() + CMProxyAdapterRestUri.cmQueryPath.replace("{cmPatientId}", "7"),
				"svcuser", "svc-phrase", MediaType.APPLICATION_OCTET_STREAM_TYPE, 5000, false);
		// The POST reply is JSON whose identifier and version name the stored copy, and they fill
		// the document path's placeholders so the GET fetches that same media.
		JSONObject stored = new JSONObject(post.executeRequest(String.class, media));

		String path = CMProxyAdapterRestUri.cmDocumentPath.replace("{cmDocIdentifier}", stored.getString("identifier"))
				.replace("{versionNum}", String.valueOf(stored.getInt("version")));
		ClientResponse response = new CMRestGetClient(cm.getBaseUrl() + path, MediaType.APPLICATION_OCTET_STREAM_TYPE, 5000).getInputStreamResponse();
		assertEquals(200, response.getStatus());
		// getEntity(byte[].class) reads the raw body, so the comparison is byte for byte.
		assertArrayEquals(media, response.getEntity(byte[].class));
	}

	@Test
	public void basicAuthGetReturnsTheBodyAndKeepsTheStatus()
	{
		String url = cm.getBaseUrl() + "dicom-service/meta/version";
		CMBasicAuthRestGetClient get = new CMBasicAuthRestGetClient(url, "svcuser", "svc-phrase", MediaType.APPLICATION_JSON_TYPE, 2000, 5000, false);
		assertEquals("dicom-service", new JSONObject(read(get.getInputStreamResponse())).getString("artifactName"));
		assertEquals(200, get.getStatus());

		CMBasicAuthRestGetClient refused = new CMBasicAuthRestGetClient(url, "svcuser", "wrong", MediaType.APPLICATION_JSON_TYPE, 2000, 5000, false);
		// A refused request yields null rather than throwing, while getStatus still reports the
		// 401, so callers must check for null.
		assertNull(refused.getInputStreamResponse());
		assertEquals(401, refused.getStatus());
	}

	@Test
	public void cclGetAsksForHtmlAndGetsThatPersonsRows()
	{
		cm.addCclRow("11", "SIUID 1.2.3 EVENT_ID 5");
		cm.addCclRow("12", "SIUID 4.5.6 EVENT_ID 6");
		CCLBasicAuthRestGetClient ccl = new CCLBasicAuthRestGetClient(cm.getBaseUrl() + "reports/dicom"
				+ CCLProxyAdapterRestUri.cclQueryPath.replace("{personId}", "11"), "svcuser", "svc-phrase", MediaType.APPLICATION_JSON_TYPE, 2000, 5000, false);
		String html = read(ccl.getInputStreamResponse());
		assertTrue(html, html.contains("SIUID 1.2.3 EVENT_ID 5"));
		// Rows are keyed by person id, and the missing 4.5.6 shows that person 12's row was left
		// out.
		assertFalse(html, html.contains("4.5.6"));
	}

	@Test(expected = ConnectionException.class)
	public void getWhereNothingListensThrowsConnectionException() throws Exception
	{
		int port;
		// Binding port 0 lets the system pick a free port. Closing the socket before the request
		// leaves nothing listening there, so the connect fails and the client must turn that into
		// ConnectionException.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
		{
			port = socket.getLocalPort();
		}
		new CMRestGetClient("http://127.0.0.1:" + port + "/" + CMProxyAdapterRestUri.cmVersion, MediaType.APPLICATION_JSON_TYPE, 2000)
				.executeRequest(String.class);
	}
}
