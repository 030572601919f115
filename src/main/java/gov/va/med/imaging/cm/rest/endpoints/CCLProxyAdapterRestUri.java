/*
 * Holds the query-string template for a CCL call, with a {personId} placeholder.
 */
package gov.va.med.imaging.cm.rest.endpoints;

public class CCLProxyAdapterRestUri {
	public static final String cclQueryPath = "?parameters=MINE,{personId}";
}
