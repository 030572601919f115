/*
 * Holder that collects a list of FhirReport objects, a study set result, a list of id strings and
 * a list of study UID and report pairs. The report list starts as an empty ArrayList so callers
 * can add to it directly. The other three stay null until set, so readers must check them for
 * null.
 */
package gov.va.med.imaging.cm.rest.type;

import gov.va.med.imaging.cm.StudyUidWithReport;
import gov.va.med.imaging.exchange.business.StudySetResult;

import java.util.ArrayList;
import java.util.List;

public class FhirReportResults {
	private StudySetResult studySetResult = null;
	private List<FhirReport> reportResultList = new ArrayList<FhirReport>();
	private List<String> idList;
	private List<StudyUidWithReport> sIUIDReportPairs = null;

	public FhirReportResults() {

	}

	public List<FhirReport> getReportResultList() {
		return reportResultList;
	}

	public void setReportResultList(List<FhirReport> reportResultList) {
		this.reportResultList = reportResultList;
	}

	/**
	 * @return the studySetResult
	 */
	public StudySetResult getStudySetResult() {
		return studySetResult;
	}

	/**
	 * @param studySetResult
	 *            the studySetResult to set
	 */
	public void setStudySetResult(StudySetResult studySetResult) {
		this.studySetResult = studySetResult;
	}

	public List<String> getIdList() {
		return idList;
	}

	public void setIdList(List<String> idList) {
		this.idList = idList;
	}

	public List<StudyUidWithReport> getSIUIDReportPairs() {
		return sIUIDReportPairs;
	}

	public void setSIUIDReportPairs(List<StudyUidWithReport> sIUIDReportPairs) {
		this.sIUIDReportPairs = sIUIDReportPairs;
	}
	
}
