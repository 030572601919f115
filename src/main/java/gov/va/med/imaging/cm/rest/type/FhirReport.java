/*
 * Plain holder for one report's event id, category, text, issue date and title, with a one-line
 * text summary built by putToString.
 */
package gov.va.med.imaging.cm.rest.type;

import java.util.Date;

public class FhirReport {
	private Long rEventId;
	private String rDiscipline;
	private String rContent;
	private Date rIssueDate;
	private String rTitle;
	
	public FhirReport() {
			
	}

	public Long getREventId() {
		return rEventId;
	}

	public void setREventId(Long rEventId) {
		this.rEventId = rEventId;
	}

	public String getRDiscipline() {
		return rDiscipline;
	}

	public void setRDiscipline(String rDiscipline) {
		this.rDiscipline = rDiscipline;
	}

	public String getRContent() {
		return rContent;
	}

	public void setRContent(String rContent) {
		this.rContent = rContent;
	}

	public Date getRIssueDate() {
		return rIssueDate;
	}

	public void setRIssueDate(Date rIssueDate) {
		this.rIssueDate = rIssueDate;
	}

	public String getRTitle() {
		return rTitle;
	}

	public void setRTitle(String rTitle) {
		this.rTitle = rTitle;
	}
	
	/**
	 * The event id and text always appear, printed as null when unset. The issue date is added
	 * only when non-null, and the category and title only when non-null and non-empty. For
	 * example, id 5, text x, title CT and nothing else gives DR(Event)ID: 5 -- REPORT Text: x [
	 * title: CT ].
	 */
	public String putToString( ){
		String str = "DR(Event)ID: " + getREventId() + " -- REPORT Text: " + getRContent() + " [ ";
		if (getRIssueDate() != null) { str = str.concat(" issued: " + getRIssueDate().toString()); }
		if (getRDiscipline() != null && !getRDiscipline().isEmpty()) { str = str.concat(" category: " + getRDiscipline() ); }
		if (getRTitle() != null && !getRTitle().isEmpty()) { str = str.concat(" title: " + getRTitle()); }
		str = str.concat(" ]");
		
		return str;
	}
}
