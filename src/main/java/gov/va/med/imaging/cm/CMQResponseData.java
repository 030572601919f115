/*
 * Mutable holder for one content record: identifier and version, content type key and display,
 * MIME type, name, status, service dates, size, group identifier, person and encounter ids, cross
 * references and a metadata string. It is built with the no-arg constructor and filled field by
 * field through setters. Nothing validates or derives values, so each getter returns whatever was
 * last set, or the field default.
 */
package gov.va.med.imaging.cm;

import java.util.List;

public class CMQResponseData {
	
	public CMQResponseData() {}

	private String identifier;
	private Integer version;
	private String contentTypeKey;
	private String contentTypeDisplay;
	private String mimeType;
	private String name;
	/**
	 * Starts as true rather than null, so a record whose setMinor is never called reports minor.
	 */
	private Boolean minor = true;
	private Integer activeStatus;
	/**
	 * The service date fields are Integer while serviceStartDateTime is a String; nothing here
	 * converts between them.
	 */
	private Integer serviceDate;
	private Integer serviceStartDate;
	private Integer serviceStopDate;
	private String serviceStartDateTime;
	/**
	 * Starts at 0 rather than null, so getSize returns 0 until a size is set.
	 */
	private Integer size = 0;
	private String groupIdentifier;
	private Long personId;
	private Long encounterId;
	/**
	 * Holds the list reference exactly as passed to setCrossReference, so later changes to that
	 * list show through getCMCrossReference.
	 */
	private List<CMCrossReference> crossReference;
	/**
	 * Kept as a single string that this class never parses or checks.
	 */
	private String metaData;

	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public Integer getVersion() {
		return version;
	}
	public void setVersion(Integer version) {
		this.version = version;
	}
	public String getContentTypeKey() {
		return contentTypeKey;
	}
	public void setContentTypeKey(String contentTypeKey) {
		this.contentTypeKey = contentTypeKey;
	}
	public String getContentTypeDisplay() {
		return contentTypeDisplay;
	}
	public void setContentTypeDisplay(String contentTypeDisplay) {
		this.contentTypeDisplay = contentTypeDisplay;
	}
	public String getMimeType() {
		return mimeType;
	}
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Boolean getMinor() {
		return minor;
	}
	public void setMinor(Boolean minor) {
		this.minor = minor;
	}
	public Integer getActiveStatus() {
		return activeStatus;
	}
	public void setActiveStatus(Integer activeStatus) {
		this.activeStatus = activeStatus;
	}
   
    public Integer getServiceDate() {
		return serviceDate;
	}
	public void setServiceDate(Integer serviceDate) {
		this.serviceDate = serviceDate;
	}
	public Integer getServiceStartDate() {
		return serviceStartDate;
	}
	public void setServiceStartDate(Integer serviceStartDate) {
		this.serviceStartDate = serviceStartDate;
	}
	public Integer getServiceStopDate() {
		return serviceStopDate;
	}
	public void setServiceStopDate(Integer serviceStopDate) {
		this.serviceStopDate = serviceStopDate;
	}
	public String getServiceStartDateTime() {
		return serviceStartDateTime;
	}
	public void setServiceStartDateTime(String serviceStartDateTime) {
		this.serviceStartDateTime = serviceStartDateTime;
	}
	public Integer getSize() {
		return size;
	}
	public void setSize(Integer size) {
		this.size = size;
	}
	public String getGroupIdentifier() {
		return groupIdentifier;
	}
	public void setGroupIdentifier(String groupIdentifier) {
		this.groupIdentifier = groupIdentifier;
	}
	public Long getPersonId() {
		return personId;
	}
	public void setPersonId(Long personId) {
		this.personId = personId;
	}
	
	public Long getEncounterId() {
		return encounterId;
	}
	public void setEncounterId(Long encounterId) {
		this.encounterId = encounterId;
	}
    public List<CMCrossReference> getCMCrossReference() {
        return crossReference;
    }
    public void setCrossReference(List<CMCrossReference> crossReference) {
        this.crossReference = crossReference;
    }
	public String getMetaData() {
		return metaData;
	}
	public void setMetaData(String metaData) {
		this.metaData = metaData;
	}
}
