/*
 * Read-only description of a build, made of an artifact name, a version and a build date-time, all
 * held as strings.
 */
package gov.va.med.imaging.cm;

public class DataSourceProviderVersion {
    
    private String artifactName;
    private String version;
    private String buildDateTime;

    /**
     * There are no setters, so an instance created this way keeps all three values null.
     */
    public DataSourceProviderVersion()
    {
    }
    
    public DataSourceProviderVersion(String artifactName, String version, String buildDateTime)
    {
		this.artifactName = artifactName;
        this.version = version;
        this.buildDateTime = buildDateTime;
    }
    public String getArtifactName() {
		return artifactName;
	}


	public String getVersion() {
        return version;
    }

    public String getBuildDateTime() {
        return buildDateTime;
    }
}
