/*
 * Tests how CCL rows, each a study UID with an event id, are joined by event id to reports, taken
 * either from FHIR reports or from a DocRefResult's event, report and series maps. It then checks
 * how those pairs move report series onto the matching image studies. A report's title is always
 * Title plus its content, so a pair's title shows which report it took.
 */
package gov.va.med.imaging.cm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.imaging.cm.CCLQResponse;
import gov.va.med.imaging.cm.StudyUidWithReport;
import gov.va.med.imaging.cm.payload.CernerURNPayload;
import gov.va.med.imaging.cm.payload.CernerURNPayloadFactory;
import gov.va.med.imaging.cm.payload.CernerURNPayloadType;
import gov.va.med.imaging.cm.rest.type.DocRefResult;
import gov.va.med.imaging.cm.rest.type.FhirReport;
import gov.va.med.imaging.exchange.business.Image;
import gov.va.med.imaging.exchange.business.Series;
import gov.va.med.imaging.exchange.business.Study;
import gov.va.med.imaging.exchange.business.StudySetResult;
import gov.va.med.imaging.exchange.business.StudyURN;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CCLCommonUtilitiesTest
{
	private static CCLQResponse ccl(String siUID, long eventId)
	{
		CCLQResponse response = new CCLQResponse();
		response.setSiUID(siUID);
		response.setEventId(eventId);
		return response;
	}

	private static FhirReport report(long eventId, String content)
	{
		FhirReport report = new FhirReport();
		report.setREventId(eventId);
		report.setRContent(content);
		report.setRTitle("Title " + content);
		return report;
	}

	private static Series series(String... imageDescriptions)
	{
		Series series = new Series();
		for (String description : imageDescriptions)
			series.getImages().add(new Image(description));
		return series;
	}

	private static Study study(String studyId, String studyUid, Series series)
	{
		Study study = new Study(new StudyURN(studyId), studyUid);
		study.getSeries().add(series);
		return study;
	}

	@Test
	public void pairsCclEntriesWithReportsByEventId()
	{
		// Event 5 matches two reports, so one CCL row yields two pairs in report order, first then
		// second. Row event 6 and report event 7 find no partner and add nothing. The event id
		// comes back as the string 5.
		List<StudyUidWithReport> pairs = CCLCommonUtilities.assignReportToStudies(
				Arrays.asList(ccl("1.2.3.DEV1", 5), ccl("4.5.6.DEV1", 6)),
				Arrays.asList(report(5, "first"), report(7, "other"), report(5, "second")));
		assertEquals(2, pairs.size());
		assertEquals("1.2.3.DEV1", pairs.get(0).getSIUID());
		assertEquals("first", pairs.get(0).getReportContent());
		assertEquals("Title first", pairs.get(0).getRTitle());
		assertEquals("5", pairs.get(0).getREventId());
		assertEquals("second", pairs.get(1).getReportContent());

		// No shared event id, or no reports at all, gives an empty list rather than null.
		assertTrue(CCLCommonUtilities.assignReportToStudies(Arrays.asList(ccl("1.2.3.DEV1", 6)), Arrays.asList(report(5, "x"))).isEmpty());
		assertTrue(CCLCommonUtilities.assignReportToStudies(Arrays.asList(ccl("1.2.3.DEV1", 5)), Collections.<FhirReport>emptyList()).isEmpty());
	}

	@Test
	public void pairsDocRefEventsTakingTheTitleFromTheFirstImage()
	{
		DocRefResult docRef = new DocRefResult();
		docRef.getEvents().put("5", "event 5");
		docRef.getEvents().put("6", "event 6");
		docRef.getReports().put("5", "note text");
		docRef.getMap().put("5", series("Chest note", "page 2"));
		docRef.getMap().put("6", series("Image 1"));

		// Row event 8 has no entry in the events map and is dropped. Event 6 has no report, so its
		// content is null, and its only image, described as Image 1, leaves the title empty.
		List<StudyUidWithReport> pairs = CCLCommonUtilities.assignDocRefReportToStudies(
				Arrays.asList(ccl("1.2.3.DEV1", 5), ccl("4.5.6.DEV1", 6), ccl("7.8.9.DEV1", 8)), docRef);
		assertEquals(2, pairs.size());
		assertEquals("Chest note", pairs.get(0).getRTitle());
		assertEquals("note text", pairs.get(0).getReportContent());
		assertEquals("4.5.6.DEV1", pairs.get(1).getSIUID());
		assertEquals("", pairs.get(1).getRTitle());
		assertNull(pairs.get(1).getReportContent());
	}

	@Test
	public void trimsTheDeviceIdSegment()
	{
		// The device id after the last dot goes: 1.2.840.113619.5.DEVICE7 gives 1.2.840.113619.5.
		assertEquals("1.2.840.113619.5", CCLCommonUtilities.trimDeviceIdfromCernerStudyIUID("1.2.840.113619.5.DEVICE7"));
	}

	@Test
	public void transplantsReportSeriesOntoTheMatchingImageStudy() throws Exception
	{
		StudySetResult images = new StudySetResult();
		Study reported = study("img-1", "1.2.3", series("CT 1"));
		reported.getSeries().add(series("CT 2"));
		Study unreported = study("img-2", "9.9.9", series("CT 3"));
		images.getArtifacts().add(reported);
		images.getArtifacts().add(unreported);

		StudySetResult reports = new StudySetResult();
		Series reportSeries = series("Report page");
		// The report study's id is an encoded DIAGNOSTIC_REPORT_STUDY payload holding event 5, and
		// that data is what the call returns for the moved report.
		String fhirStudyId = CernerURNPayloadFactory.encodePayload(new CernerURNPayload(CernerURNPayloadType.DIAGNOSTIC_REPORT_STUDY, "5"));
		reports.getArtifacts().add(study(fhirStudyId, "1.2.3.DEV1", reportSeries));

		// Image study 1.2.3 differs from the report UID 1.2.3.DEV1 only by the device segment
		// trimmed above.
		List<String> moved = CCLCommonUtilities.transplantReportSeriesToImageStudies(images, reports, CernerURNPayloadType.DIAGNOSTIC_REPORT_STUDY,
				CCLCommonUtilities.assignReportToStudies(Arrays.asList(ccl("1.2.3.DEV1", 5)), Arrays.asList(report(5, "impression"))));

		assertEquals(Arrays.asList("5"), moved);
		assertEquals("impression", reported.getRadiologyReport());
		assertEquals("Title impression", reported.getNoteTitle());
		assertEquals("Report/5", reported.getEvent());
		// The report series joins the two image series, so the count becomes 3 and the new series
		// is numbered 3.
		assertEquals(3, reported.getSeriesCount());
		assertTrue(reported.getSeries().contains(reportSeries));
		assertEquals("3", reportSeries.getSeriesNumber());
		assertEquals("1", reported.getFirstImage().getAssociatedNoteResulted());

		// A study with no report still gets placeholder report text, and its first image is marked
		// 0 where the reported study's is marked 1.
		assertEquals("0^No Report for this Image", unreported.getRadiologyReport());
		assertEquals("0", unreported.getFirstImage().getAssociatedNoteResulted());
	}
}
