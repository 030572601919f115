/*
 * Holds one query result that ties a study instance UID and its original UID to an event id and an
 * encounter id; plain setters fill it and toString renders it as one line.
 */
package gov.va.med.imaging.cm;

public class CCLQResponse {

	private String siUID;
	private String originalSiuid;
	private Long eventId;
	private Long encounterId;
	
	
	public String getSiUID() {
		return siUID;
	}
	public void setSiUID(String siUID) {
		this.siUID = siUID;
	}
	public String getOriginalSiuid() {
		return originalSiuid;
	}
	public void setOriginalSiuid(String originalSiuid) {
		this.originalSiuid = originalSiuid;
	}
	public Long getEventId() {
		return eventId;
	}
	public void setEventId(Long eventId) {
		this.eventId = eventId;
	}
	public Long getEncounterId() {
		return encounterId;
	}
	public void setEncounterId(Long encounterId) {
		this.encounterId = encounterId;
	}
	
	/**
	 * Leaves originalSiuid out, and ends with the line separator so that several results
	 * concatenated together print one per line.
	 */
	@Override
	public String toString()
	{
		return "SIUID: " + getSiUID() + " -- EVENT_ID: " + 
				 getEventId() + " -- ENCOUNTER_ID: " + getEncounterId() + System.lineSeparator();
	}
	
}
