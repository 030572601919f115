/*
 * Contract for the listener a task runs: getPatientStudies does the work on the task's thread.
 * isEventCompleted and getErrorMessage are what the factory polls, and setResult and getResult
 * hold an untyped result.
 */
package gov.va.med.imaging.cm.async;

import gov.va.med.PatientIdentifier;
import gov.va.med.imaging.core.interfaces.exceptions.MethodException;
import gov.va.med.imaging.exchange.business.StudyFilter;

public interface CMEventListenerInterface {

	public void getPatientStudies(String requestId, String cernerSiteNumber, PatientIdentifier patientIdentifier, StudyFilter studyFilter, Object cclObject);
	public void addOtherResults(Object results) throws MethodException;
	public void processCCL(Object cclObject) throws MethodException;
	public Boolean isEventCompleted();
	public String getErrorMessage();
	public void setResult(Object results);
	public Object getResult();
}
