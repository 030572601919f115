package gov.va.med.imaging.datasource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host program's protocol registration: keeps, per virtual protocol, the host
 * and port its secure handler is registered for. No handler is installed in the JVM.
 */
public class ProtocolRegistration
{
	private static final Map<String, String> registeredHandlers = new ConcurrentHashMap<String, String>();

	private final String virtualProtocol;

	public ProtocolRegistration(String virtualProtocol)
	{
		this.virtualProtocol = virtualProtocol;
	}

	public boolean isProtocolHandlerRegistered()
	{
		return registeredHandlers.containsKey(virtualProtocol);
	}

	public void registerSecureVirtualProtocol(String host, int port, String keystoreUrl, String keystorePhrase,
			String truststoreUrl, String truststorePhrase)
	{
		registeredHandlers.put(virtualProtocol, host + ":" + port);
	}
}
