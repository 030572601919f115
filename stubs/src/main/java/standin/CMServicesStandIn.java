/*
 * Serves the token, metadata, media and report endpoints from one HttpServer context whose handle
 * method is synchronized, so requests run one at a time over the shared token, media and report
 * maps. The token path, the camm metadata and mediaContent answer without Basic credentials; every
 * other path is checked against user and phrase first and gets 401 otherwise. Token requests
 * accept client_credentials with those credentials or a refresh token issued earlier, and each
 * refresh token works once; callers steer it through setPhrase, setExpiresIn, revokeRefreshTokens
 * and addCclRow and read getLastGrantType. Posted media are stored under identifier/1 and read
 * back from mediaContent with version=1.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the CM services and their OAuth2 authorization server, which cannot be had here:
 * one JDK HTTP server on 127.0.0.1 and a free port serving
 * - the OAuth2 token endpoint (TOKEN_PATH, for both access and refresh requests),
 * - CAMM: camm/meta/version, camm/meta/health, and a small media store (media, mediaContent),
 * - the Millennium DICOM service: &lt;service path&gt;/meta/version and /meta/health,
 * - CCL reports: any report path asked with ?parameters=MINE,&lt;personId&gt;.
 * Every answer is computed from the request and from what was stored or handed in.
 */
public class CMServicesStandIn
{
	public static final String TOKEN_PATH = "oauth2/token";

	private final HttpServer server;
	private final String user;
	private final Date started = new Date();
	private String phrase;
	private int expiresIn = 3600;
	private String lastGrantType;
	private final Set<String> refreshTokens = new HashSet<String>();
	private final Map<String, List<String>> mediaByPerson = new HashMap<String, List<String>>();
	private final Map<String, byte[]> mediaContent = new HashMap<String, byte[]>();
	private final Map<String, List<String>> cclRows = new HashMap<String, List<String>>();

	/**
	 * Starts the server; user and phrase are the basic credentials it takes, from service users
	 * and from the OAuth2 client alike.
	 */
	public CMServicesStandIn(String user, String phrase) throws IOException
	{
		this.user = user;
		this.phrase = phrase;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String getBaseUrl()
	{
		return "http://127.0.0.1:" + getPort() + "/";
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	public void stop()
	{
		server.stop(0);
	}

	/** The phrase taken from now on. */
	public synchronized void setPhrase(String phrase)
	{
		this.phrase = phrase;
	}

	/** The lifetime, in seconds, of the tokens issued from now on. */
	public synchronized void setExpiresIn(int expiresIn)
	{
		this.expiresIn = expiresIn;
	}

	/** Refuses every refresh token issued so far. */
	public synchronized void revokeRefreshTokens()
	{
		refreshTokens.clear();
	}

	/** The grant type of the last token request. */
	public synchronized String getLastGrantType()
	{
		return lastGrantType;
	}

	/** A row the CCL report answers for that person. */
	public synchronized void addCclRow(String personId, String row)
	{
		rows(cclRows, personId).add(row);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
		if (path.equals("/" + TOKEN_PATH))
			token(exchange);
		else if (path.startsWith("/camm/meta/"))
			meta(exchange, "CMServicesStandIn", path);
		else if (path.startsWith("/mediaContent/"))
		{
			byte[] content = mediaContent.get(path.substring("/mediaContent/".length()) + "/" + query.get("version"));
			send(exchange, content == null ? 404 : 200, "application/octet-stream", content == null ? new byte[0] : content);
		}
		else if (!authorized(exchange))
		{
			exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"CM\"");
			send(exchange, 401, "text/plain", new byte[0]);
		}
		else if (path.endsWith("/meta/version") || path.endsWith("/meta/health"))
			meta(exchange, path.substring(1, path.indexOf('/', 1)), path);
		else if (path.equals("/media"))
			media(exchange, query.get("personId"));
		else if (query.containsKey("parameters") && query.get("parameters").startsWith("MINE,"))
			ccl(exchange, query.get("parameters").substring("MINE,".length()));
		else
			send(exchange, 404, "text/plain", new byte[0]);
	}

	private void token(HttpExchange exchange) throws IOException
	{
		Map<String, String> form = parseForm(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
		lastGrantType = form.get("grant_type");
		String error;
		if ("client_credentials".equals(lastGrantType))
			error = authorized(exchange) ? null : "invalid_client";
		else if ("refresh_token".equals(lastGrantType))
			error = refreshTokens.remove(form.get("refresh_token")) ? null : "invalid_grant";
		else
			error = "unsupported_grant_type";
		if (error != null)
		{
			// error_uri is optional in an OAuth2 error reply; this server gives none
			send(exchange, "invalid_client".equals(error) ? 401 : 400, "application/json", json("error", error));
			return;
		}
		String refreshToken = UUID.randomUUID().toString();
		refreshTokens.add(refreshToken);
		send(exchange, 200, "application/json", ("{\"access_token\": \"" + UUID.randomUUID() + "\", \"token_type\": \"Bearer\", "
				+ "\"expires_in\": " + expiresIn + ", \"refresh_token\": \"" + refreshToken + "\"}").getBytes(StandardCharsets.UTF_8));
	}

	private void meta(HttpExchange exchange, String artifactName, String path) throws IOException
	{
		if (path.endsWith("/version"))
			send(exchange, 200, "application/json", json("artifactName", artifactName, "version", "1.0", "buildDateTime", started.toString()));
		else if (path.endsWith("/health"))
			send(exchange, 200, "application/json", json("status", "UP", "upSince", started.toString()));
		else
			send(exchange, 404, "text/plain", new byte[0]);
	}

	private void media(HttpExchange exchange, String personId) throws IOException
	{
		List<String> identifiers = rows(mediaByPerson, personId);
		if (exchange.getRequestMethod().equals("POST"))
		{
			String identifier = UUID.randomUUID().toString();
			identifiers.add(identifier);
			mediaContent.put(identifier + "/1", read(exchange.getRequestBody()));
			send(exchange, 200, "application/json", ("{\"identifier\": \"" + identifier + "\", \"version\": 1}").getBytes(StandardCharsets.UTF_8));
			return;
		}
		StringBuilder list = new StringBuilder();
		for (String identifier : identifiers)
			list.append(list.length() == 0 ? "" : ", ").append("{\"identifier\": \"").append(identifier).append("\", \"version\": 1}");
		send(exchange, 200, "application/json", ("[" + list + "]").getBytes(StandardCharsets.UTF_8));
	}

	private void ccl(HttpExchange exchange, String personId) throws IOException
	{
		String accept = exchange.getRequestHeaders().getFirst("Accept");
		if (accept == null || !accept.contains("text/html"))
		{
			send(exchange, 406, "text/plain", new byte[0]);
			return;
		}
		StringBuilder html = new StringBuilder("<html><body><table>");
		for (String row : rows(cclRows, personId))
			html.append("<tr><td>").append(row).append("</td></tr>");
		send(exchange, 200, "text/html", html.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8));
	}

	private boolean authorized(HttpExchange exchange)
	{
		String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + phrase).getBytes(StandardCharsets.UTF_8));
		return expected.equals(exchange.getRequestHeaders().getFirst("Authorization"));
	}

	private static List<String> rows(Map<String, List<String>> map, String key)
	{
		if (!map.containsKey(key))
			map.put(key, new ArrayList<String>());
		return map.get(key);
	}

	private static byte[] json(String... namesAndValues)
	{
		StringBuilder json = new StringBuilder("{");
		for (int i = 0; i < namesAndValues.length; i += 2)
			json.append(i == 0 ? "" : ", ").append('"').append(namesAndValues[i]).append("\": \"").append(namesAndValues[i + 1]).append('"');
		return json.append('}').toString().getBytes(StandardCharsets.UTF_8);
	}

	private static Map<String, String> parseForm(String form) throws IOException
	{
		Map<String, String> values = new HashMap<String, String>();
		if (form != null && !form.isEmpty())
		{
			for (String pair : form.split("&"))
			{
				int eq = pair.indexOf('=');
				values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return values;
	}

	private static byte[] read(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException
	{
		exchange.getResponseHeaders().add("Content-Type", contentType);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
