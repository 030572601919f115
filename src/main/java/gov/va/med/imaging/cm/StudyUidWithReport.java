/*
 * Pairs a study instance UID with report text, a note title and an event id; setters fill it and
 * putToString renders it.
 */
package gov.va.med.imaging.cm;

public class StudyUidWithReport {

	private String siUID;
	private String reportContent;	
	private String rTitle;
	private String rEventId;
	
	public String getSIUID() {
		return siUID;
	}
	public void setSIUID(String siUID) {
		this.siUID = siUID;
	}
	public String getReportContent() {
		return reportContent;
	}
	public void setReportContent(String reportContent) {
		this.reportContent = reportContent;
	}

	public String getRTitle()
	{
		return this.rTitle;
	}
	public void setRTitle(String rTitle)
	{
		this.rTitle = rTitle;
	}
	public String getREventId()
	{
		return this.rEventId;
	}
	public void setREventId(String rEventId)
	{
		this.rEventId = rEventId;
	}
	/**
	 * Prints every field, with unset ones shown as "null", on one line ending with the line
	 * separator, so that several entries stack one per line.
	 */
	public String putToString()
	{
	return "SIUID: " +  getSIUID() +  " -- R-EventID=R-StudyId: " + getREventId() + " NoteTitle: " + getRTitle() + " REPORT: "  + getReportContent() + System.lineSeparator();
	}
}
