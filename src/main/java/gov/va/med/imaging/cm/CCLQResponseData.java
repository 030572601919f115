/*
 * Carries one result row: an encounter, a study UID, event and status codes with their display,
 * description and meaning texts, a source IP address and timestamps kept as strings. Callers fill
 * it through setters after the no-arg constructor, then call putToString to build a one-line
 * summary in which optional fields appear only when present. eventId0 starts at 0, which
 * putToString treats as absent, while every other field starts null.
 */
package gov.va.med.imaging.cm;

public class CCLQResponseData {
	
	public CCLQResponseData() {}

	private Long encounterId;
	private String siUID;
	private String ipAddress;
	private String clinsigUpdtDtTm;
	private String eventDate;
	/**
	 * Defaults to 0, which putToString reads as no secondary event id and leaves out of the
	 * summary.
	 */
	private Long eventId0 = 0L;
	private Long eventId;
	private Long statusCd;
	private String statusDisp;
	private String statusDesc;
	private String statusMean;
	private Long eventCd;
	private String eventDisp;
	private String eventDesc;
	private String eventMean;
	

    
    public Long getEncounterId() {
        return encounterId;
    }
    public void setEncounterId(Long encounterId) {
        this.encounterId = encounterId;
    }
    public String getSiUID() {
        return siUID;
    }
    public void setSiUID(String studyUid) {
        this.siUID = studyUid;
    }
   
    public String getIpAddress() {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
    public String getClinsigUpdtDtTm() {
        return clinsigUpdtDtTm;
    }
    public void setClinsigUpdtDtTm(String clinsigUpdtDtTm) {
        this.clinsigUpdtDtTm = clinsigUpdtDtTm;
    }
    public String getEventDate() {
        return eventDate;
    }
    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }
    public Long getEventId0() {
        return eventId0;
    }
    public void setEventId0(Long eventId0) {
        this.eventId0 = eventId0;
    }
   
    public Long getEventId() {
        return eventId;
    }
    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }
    public Long getStatusCd() {
        return statusCd;
    }
    public void setStatusCd(Long statusCd) {
        this.statusCd = statusCd;
    }
    
    public String getStatusDisp() {
		return statusDisp;
	}
	public void setStatusDisp(String statusDisp) {
		this.statusDisp = statusDisp;
	}
	public String getStatusDesc() {
		return statusDesc;
	}
	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}
	
	public String getStatusMean() {
		return statusMean;
	}
	public void setStatusMean(String statusMean) {
		this.statusMean = statusMean;
	}
	
	
	public Long getEventCd() {
		return eventCd;
	}
	public void setEventCd(Long eventCd) {
		this.eventCd = eventCd;
	}
	public String getEventDisp() {
		return eventDisp;
	}
	public void setEventDisp(String eventDisp) {
		this.eventDisp = eventDisp;
	}
	public String getEventDesc() {
		return eventDesc;
	}
	public void setEventDesc(String eventDesc) {
		this.eventDesc = eventDesc;
	}
	public String getEventMean() {
		return eventMean;
	}
	public void setEventMean(String eventMean) {
		this.eventMean = eventMean;
	}
	/**
	 * Builds the summary in a fixed order: the identity fields always come first, then the event
	 * code and texts, the IP address, the update time, and the status code and texts. Each of
	 * these appears only if it is non-null (Long) or non-empty (String). Every String field tested
	 * with isEmpty must already be set, since the call throws NullPointerException on null.
	 */
	public String putToString()
	{
        // For example, siUID "1.2", eventId 7 and eventId0 12 give "SIUID: 1.2 -- FHIR_EVENT_ID: 7
        // [ EVENT_ID: 12 EVENT_DATE: ..."; when eventId0 is 0, only "[" is inserted before
        // EVENT_DATE. The bracket opened here is closed at the end.
        String result = "SIUID: " + getSiUID() + 
        		" -- FHIR_EVENT_ID: " + getEventId() +
        		((getEventId0() != 0) ? " [ EVENT_ID: " + getEventId0() : "[")
                				+ " EVENT_DATE: " + getEventDate() +
        		" ENCOUNTER_ID: " + getEncounterId() ;
        if (getEventCd()!=null) {result = result.concat(" EVENT_CD: " + getEventCd());} 
        if (!getEventDisp().isEmpty()) {result = result.concat(" EVENT_DISP: " + getEventDisp());}
		if (!getEventDesc().isEmpty()) {result = result.concat(" EVENT_DESC: " + getEventDesc());}
		if (!getEventMean().isEmpty()) {result = result.concat(" EVENT_MEAN: " + getEventMean());}
		
		if (!getIpAddress().isEmpty()) {result = result.concat(" IP_ADDRESS: " + getIpAddress());}
		if (!getClinsigUpdtDtTm().isEmpty()) {result = result.concat(" CLINSIG_UPDT_DT_TM: " + getClinsigUpdtDtTm());}
		if (getStatusCd()!=null) {result = result.concat(" STATUS_CD: " + getStatusCd());}
				         
		if (!getStatusDisp().isEmpty()) {result = result.concat(" STATUS_DISP: " + getStatusDisp());}
		if (!getStatusDesc().isEmpty()) {result = result.concat(" STATUS_DESC: " + getStatusDesc());}
		if (!getStatusMean().isEmpty()) {result = result.concat(" STATUS_MEAN: " + getStatusMean());}
    // Closes the bracket opened in the first concatenation, whichever branch of the eventId0 test
    // ran.
    result = result.concat(" ]");
    return result;
	}
}
