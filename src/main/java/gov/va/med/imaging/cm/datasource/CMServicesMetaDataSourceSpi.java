/*
 * Declares a versionable data source that reports the version and health of two back-end services.
 * Each call is routed by a RoutingToken and can fail with MethodException or ConnectionException.
 */
package gov.va.med.imaging.cm.datasource;

import gov.va.med.RoutingToken;
import gov.va.med.imaging.cm.DataSourceProviderVersion;
import gov.va.med.imaging.core.interfaces.exceptions.ConnectionException;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.datasource.VersionableDataSourceSpi;

/**
 * A data source for metadata specific to CMServices.
 *
 */
public interface CMServicesMetaDataSourceSpi
extends VersionableDataSourceSpi
{
	DataSourceProviderVersion getCAMMVersion(RoutingToken routingToken)
    	throws MethodException, ConnectionException;
	
	/**
	 * Health comes back as a plain string, while version comes back as a
	 * DataSourceProviderVersion.
	 */
	String getCAMMHealth(RoutingToken routingToken) 
			throws MethodException, ConnectionException;

	DataSourceProviderVersion getMillenniumVersion(RoutingToken routingToken)
	    	throws MethodException, ConnectionException;
	
	String getMillenniumHealth(RoutingToken routingToken) 
			throws MethodException, ConnectionException;
	
}
