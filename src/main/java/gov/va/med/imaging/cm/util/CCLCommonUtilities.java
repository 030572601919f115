package gov.va.med.imaging.cm.util;

import gov.va.med.imaging.StringUtils;
import gov.va.med.imaging.cm.CCLQResponse;
import gov.va.med.imaging.cm.StudyUidWithReport;
import gov.va.med.imaging.cm.exceptions.URNPayloadBaseDecodingException;
import gov.va.med.imaging.cm.payload.CernerURNPayloadFactory;
import gov.va.med.imaging.cm.payload.CernerURNPayloadType;
import gov.va.med.imaging.cm.rest.type.DocRefResult;
import gov.va.med.imaging.cm.rest.type.FhirReport;
import gov.va.med.imaging.exchange.business.Image;
import gov.va.med.imaging.exchange.business.Series;
import gov.va.med.imaging.exchange.business.Study;
import gov.va.med.imaging.exchange.business.StudySetResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CCLCommonUtilities {

	private static final Logger logger = LogManager.getLogger(CCLCommonUtilities.class);
	
	/**
	 * Pairs every CCL entry with every report that has the same event id. A study with several
	 * matching reports gets several pairs, in CCL order and then report order. Neither list may be
	 * null. If either list is empty, the result is an empty list.
	 */
	public static List<StudyUidWithReport> assignReportToStudies(List<CCLQResponse> cclSuidEidList,  List<FhirReport> fhirReportList) {

		List<StudyUidWithReport> sIUIDReportPairs = new ArrayList<StudyUidWithReport>();
		
		if ( (cclSuidEidList.size() >= 1) &&
		     (fhirReportList.size() >= 1) ) {
			
			logger.debug("assignReportToStudies: " + cclSuidEidList.size() + " CCL and " + fhirReportList.size() + " Report entries to loop through...");
			
			for (int i=0; i < cclSuidEidList.size(); i++) {
	
				for (int j=0; j < fhirReportList.size(); j++) {
					// Event ids are compared as int values, so a null event id on either side
					// throws.
					if (cclSuidEidList.get(i).getEventId().intValue() == fhirReportList.get(j).getREventId().intValue()) {
						
						// Report Content corresponds to StudyIUID, create the pair and add it to the list
						StudyUidWithReport sWithR = new StudyUidWithReport();
						String sIUID  = cclSuidEidList.get(i).getSiUID();
						sWithR.setSIUID(sIUID);
						
		 				sWithR.setReportContent( fhirReportList.get(j).getRContent() );
	 					
		 				sWithR.setRTitle( fhirReportList.get(j).getRTitle() );
		 				// The event id is stored as a string. Later it is looked up in the FHIR
		 				// result and written into the study event as "Report/<id>".
		 				sWithR.setREventId( fhirReportList.get(j).getREventId().toString() );
		 				
		 				sIUIDReportPairs.add( sWithR );
					}	
				}
			}
			
			// The guard skips building the putToString text when debug logging is off.
			if (logger.isDebugEnabled() && sIUIDReportPairs.size() > 0) {
				logger.debug("assignReportToStudies: Assigned SIUID - Report Pair(s):");
				for (int k=0; k < sIUIDReportPairs.size(); k++) {
					logger.debug("#" + (k+1) + " -> " + sIUIDReportPairs.get(k).putToString() );
				}
			}
		}
		else {
			// Include some Error Messages in case of empty Study_CCL or Report Lists
			if (cclSuidEidList.size() < 1 && fhirReportList.size() < 1) {
				logger.debug("Assign Report to Studies ERROR: both CCL & Report lists are Empty!");
			}
			else {
				if (cclSuidEidList.size() < 1) {
					logger.debug("Assign Report to Studies ERROR: CCL list is Empty!");
				}
				if (fhirReportList.size() < 1) {
					logger.debug("Assign Report to Studies ERROR: Report list is Empty!");
				}
			}
		}
		
		return sIUIDReportPairs;
	}
	
	public static String trimDeviceIdfromCernerStudyIUID(String longStudyInstanceUID) {
		
		String theStudyIUID = "";
		String[] uidSegments = StringUtils.split(longStudyInstanceUID, ".");
		String aDeviceId  = "";
		
		// Expect, that Device Id is always the last segment of the Instance UID
		if (uidSegments.length > 0) {
			aDeviceId = uidSegments[uidSegments.length-1];
			// Subtracting the last segment's length plus one also removes the dot before that
			// segment.
			theStudyIUID = longStudyInstanceUID.substring(0, (longStudyInstanceUID.length() - uidSegments[uidSegments.length-1].length() - 1) );
		}
		
		logger.debug("iuid.devId# --> " + longStudyInstanceUID + "\n" + "iuid=" + theStudyIUID + " & devId= " + aDeviceId);
		
		return theStudyIUID;
	}
	
	/**
	 * 
	 * 
	 * DocRef Via FHIR project methods
	 * 
	 * 
	 * @param cclSuidEidList
	 * @param docRefResult
	 * @return
	 */
	public static List<StudyUidWithReport> assignDocRefReportToStudies(List<CCLQResponse> cclSuidEidList,  DocRefResult docRefResult) {

		List<StudyUidWithReport> sIUIDReportPairs = new ArrayList<StudyUidWithReport>();
		
		// Pairing is driven by the events map, not the reports map. An event id with no report
		// entry still produces a pair, with null content.
		if ( (cclSuidEidList.size() >= 1) &&
		     (docRefResult.getEvents().size() >= 1) ) {
			
			logger.debug("assignDocRefReportToStudies: " + cclSuidEidList.size() + " CCL and " + docRefResult.getEvents().size() + " DocRef Report entries to loop through...");
			Map<String, Series> docRefMap = docRefResult.getMap();
			Map<String, String> eventMap = docRefResult.getEvents();
			Map<String, String> reportMap = docRefResult.getReports();
			
			for (int i=0; i < cclSuidEidList.size(); i++) {
				// The map keys must match the event id's toString form exactly.
				if (eventMap.containsKey(cclSuidEidList.get(i).getEventId().toString())){
					String cclKey = cclSuidEidList.get(i).getEventId().toString();
					// Report Content corresponds to StudyIUID, create the pair and add it to the list
					StudyUidWithReport sWithR = new StudyUidWithReport();
					String sIUID  = cclSuidEidList.get(i).getSiUID();
					sWithR.setSIUID(sIUID);
					sWithR.setReportContent(reportMap.get(cclKey));
					//get the title from the "DocRefmap"
					String title = getDocRefReportTitle(docRefMap, cclKey, docRefResult.getImageIDPrefix());
					sWithR.setRTitle(title);
	 				sWithR.setREventId( cclSuidEidList.get(i).getEventId().toString() );
	 				sIUIDReportPairs.add( sWithR );
				}
			}
			if (logger.isDebugEnabled() && sIUIDReportPairs.size() > 0) {
				logger.debug("assignDocRefReportToStudies: Assigned SIUID - Report Pair(s):");
				for (int k=0; k < sIUIDReportPairs.size(); k++) {
					logger.debug("#" + (k+1) + " -> " + sIUIDReportPairs.get(k).putToString() );
				}
			}
		}
		else {
			// Include some Error Messages in case of empty Study_CCL or Report Lists
			if (cclSuidEidList.size() < 1 && docRefResult.getEvents().size() < 1) {
				logger.debug("Assign Report to Studies ERROR: both CCL & DocRef Report lists are Empty!");
			}
			else {
				if (cclSuidEidList.size() < 1) {
					logger.debug("Assign Report to Studies ERROR: CCL list is Empty!");
				}
				if (docRefResult.getEvents().size() < 1) {
					logger.debug("Assign Report to Studies ERROR: DocRefReport list is Empty!");
				}
			}
		}
		return sIUIDReportPairs;
	}
	
	//gets the DocRef "title" from the description of the series' first image, unless it starts with the image ID prefix
	private static String getDocRefReportTitle(Map<String, Series> docRefMap, String cclKey, String ImagePrefix) {
		String title = "";
		// The "first" image is whatever the set's iterator returns first. An empty set leaves the
		// title as "".
		Set<Image> docRefImages = docRefMap.get(cclKey).getImages();
		Iterator<Image> seriesImageIter = docRefImages.iterator();
		if (seriesImageIter!= null) {
			Image theDocRefImage = null;
			if (seriesImageIter.hasNext()) {
				theDocRefImage = seriesImageIter.next();
				// A description starting with the prefix is not used, so the title stays "".
				if (!theDocRefImage.getDescription().startsWith(ImagePrefix)) {
					title = theDocRefImage.getDescription();
				}
			}
		}
		return title;
	}
	
	private static String decodeStudyId(CernerURNPayloadType payLoadType, String encodedStudyId) {
		
		// Any payload type other than DIAGNOSTIC_REPORT_STUDY is labelled DocRef, but only in log
		// text.
		String fhirName = payLoadType == CernerURNPayloadType.DIAGNOSTIC_REPORT_STUDY ? "DiagRpt" : "DocRef";
		
		try 
		{
			// On a decoding failure this returns null, and the caller then skips that study.
			return CernerURNPayloadFactory.decodePayload(encodedStudyId).getPayloadData();
		} 
		catch (URNPayloadBaseDecodingException upe) 
		{
			logger.debug("decodeStudyId - error decoding " + fhirName + " studyId + " + encodedStudyId);
		}
		
		return null;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Series getReportSeriesFromResultSet(StudySetResult studySetResult, CernerURNPayloadType payLoadType, 
			String studyId) {
		
		String fhirName = payLoadType == CernerURNPayloadType.DIAGNOSTIC_REPORT_STUDY ? "DiagRpt" : "DocRef";
		
		if ((studySetResult == null) || (studySetResult.getArtifactSize() <= 0 )) {
			logger.debug("getReportSeriesFromResultSet - Empty StudySetResult, No Study/Series!");
			return null;
		}
		else {
			logger.debug("getReportSeriesFromResultSet - look for " + fhirName + " StudyId = " + studyId);
			// The cast is unchecked, so every artifact is assumed to be a Study.
			for (Study study : (SortedSet<Study>) (SortedSet) studySetResult.getArtifacts()) {
				String decodedStudyId = decodeStudyId(payLoadType, study.getStudyUrn().getStudyId());
				// The id match ignores case, and studies with no series are skipped. The first
				// matching study wins, and its first series comes from toArray order.
				if (decodedStudyId != null && decodedStudyId.equalsIgnoreCase(studyId) && study.getSeries().size() > 0) {
					return (Series)study.getSeries().toArray()[0]; // use the first series of the matching study
				}
			}
			logger.debug("getReportSeriesFromResultSet - " + fhirName + " StudyId = " + studyId + " NOT FOUND!");
			return null;
		}
	}

	/**
	 * For each study, finds the first pair whose SIUID, with the device id trimmed, equals the
	 * study UID and whose content is non-empty. The report, title, event and report series are
	 * copied onto the study. Returns the FHIR study id of each report series moved onto an image
	 * study, so the caller can remove those report studies.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<String> transplantReportSeriesToImageStudies 
	(StudySetResult studySetResult, StudySetResult fhirSetResult, CernerURNPayloadType payLoadType, List<StudyUidWithReport> studyReportPairs) {
		
		List<String> fhirStudyIds = new ArrayList<String>();
		if ( studySetResult != null && studySetResult.getArtifactSize() > 0 ) {
			SortedSet<Study>studies = (SortedSet) studySetResult.getArtifacts();
			int StudiesWithReports = 0;
			
			if (studies != null) {
				for (Study study : studies) {
					String sIUID = study.getStudyUid().trim();
					String sReport= null;
					String associatedNoteResulted = "0";
					// Every study must have a first image, because it is marked whether or not a
					// report is found.
					Image firstImage = study.getFirstImage();
					int seriesCount = study.getSeriesCount();
					
					// Go through the Report list and stop if found a SIUID in report that matches the VS - see if we have any reports for this SIUID
					if (sIUID != null && !sIUID.isEmpty()) {
						String fhirStudyId = null;
						for (int i=0; i < studyReportPairs.size(); i++) {
							String studyReportSIUID = studyReportPairs.get(i).getSIUID().trim();
							// Pair SIUIDs carry a trailing device-id segment that study UIDs do
							// not.
							studyReportSIUID = trimDeviceIdfromCernerStudyIUID(studyReportSIUID);
							if (studyReportSIUID.equalsIgnoreCase(sIUID)) {
								
								sReport = studyReportPairs.get(i).getReportContent();
								
								// A match with empty content does not stop the search, so a later
								// pair with the same UID can still supply the report.
								if (sReport != null && !sReport.isEmpty()) {
									fhirStudyId = studyReportPairs.get(i).getREventId();
									study.setRadiologyReport(sReport);
									study.setNoteTitle(studyReportPairs.get(i).getRTitle());
									
									study.setEvent("Report/" + fhirStudyId);
									StudiesWithReports += 1;
									associatedNoteResulted = "1";
									
									// A null or empty fhirSetResult, or no matching id, leaves the
									// series list unchanged.
									Series serie = getReportSeriesFromResultSet(fhirSetResult, payLoadType, fhirStudyId); // get Series from Report via studyId in CCL list 
									if (serie != null) {
										// The report series is numbered after the existing ones. A
										// study with 3 series gets "4".
										seriesCount += 1;
										serie.setSeriesNumber(Integer.toString(seriesCount));
										// add report Series to the study, now study returns both image and report series  
										study.getSeries().add(serie);
										fhirStudyIds.add(fhirStudyId);
									}	
									fhirStudyId = null;
									// Only the first usable report per study is applied.
									break;
								}
							}
						}
				
					}
					
					firstImage.setAssociatedNoteResulted(associatedNoteResulted);
					// This covers both no match at all and matches whose content was empty.
					if (sReport == null || sReport.isEmpty()) {
						study.setRadiologyReport("0^No Report for this Image");
					}
				}
			}
			
			String fhirResultType = payLoadType == CernerURNPayloadType.DIAGNOSTIC_REPORT_STUDY ? "DiagRpt" : "DocRef";
			logger.debug("(Step 4) Number of Studies assigned " + fhirResultType + " Reports to = " + StudiesWithReports + 
					( StudiesWithReports <= 0 ? "" : " (" + fhirResultType + " Study entries are removed)" ) );
		}
		else {
			logger.debug("No Studies found to assign Radiology Reports to!");
		}
		return fhirStudyIds;
	}
	
}
