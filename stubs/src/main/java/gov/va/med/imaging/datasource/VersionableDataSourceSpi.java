package gov.va.med.imaging.datasource;

/**
 * Stand-in for the host program's versionable data source interface (no members).
 */
public interface VersionableDataSourceSpi
{
}
