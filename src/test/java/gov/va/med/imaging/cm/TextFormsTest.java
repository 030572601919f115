/*
 * Pins the exact text that several result and request types print, so any change to their string
 * forms fails here first. Each test sets a few fields, compares the whole printed form, then sets
 * more fields and checks that the optional parts appear.
 */
package gov.va.med.imaging.cm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.va.med.imaging.cm.rest.translator.CammRestTranslator;
import gov.va.med.imaging.cm.rest.type.DocRefResult;
import gov.va.med.imaging.cm.rest.type.FhirReport;
import gov.va.med.imaging.cm.util.CMCommonUtilities;

import java.util.Date;

import org.junit.Test;

public class TextFormsTest
{
	@Test
	public void cclRowPrintsOnlyThePartsItHas()
	{
		CCLQResponseData row = new CCLQResponseData();
		row.setSiUID("1.2.3");
		row.setEventId(5L);
		row.setEventDate("2024-01-15");
		row.setEncounterId(9L);
		// Empty text fields are left out of putToString, and the unset eventId0 prints no
		// EVENT_ID, as the first expected string shows.
		row.setEventDisp("");
		row.setEventDesc("");
		row.setEventMean("");
		row.setIpAddress("");
		row.setClinsigUpdtDtTm("");
		row.setStatusDisp("");
		row.setStatusDesc("");
		row.setStatusMean("");
		assertEquals("SIUID: 1.2.3 -- FHIR_EVENT_ID: 5[ EVENT_DATE: 2024-01-15 ENCOUNTER_ID: 9 ]", row.putToString());

		// The bracketed parts print in a fixed order, not the order they were set: EVENT_DATE and
		// ENCOUNTER_ID come before EVENT_CD even though those were set first.
		row.setEventId0(4L);
		row.setEventCd(7L);
		row.setEventDisp("CT");
		row.setStatusCd(25L);
		row.setStatusMean("AUTH");
		assertEquals("SIUID: 1.2.3 -- FHIR_EVENT_ID: 5 [ EVENT_ID: 4 EVENT_DATE: 2024-01-15 ENCOUNTER_ID: 9 EVENT_CD: 7 EVENT_DISP: CT"
				+ " STATUS_CD: 25 STATUS_MEAN: AUTH ]", row.putToString());

		CCLQResponse response = new CCLQResponse();
		response.setSiUID("1.2.3");
		response.setEventId(5L);
		response.setEncounterId(9L);
		// This form ends with the platform line separator, so the expectation adds it instead of a
		// literal newline.
		assertEquals("SIUID: 1.2.3 -- EVENT_ID: 5 -- ENCOUNTER_ID: 9" + System.lineSeparator(), response.toString());
	}

	@Test
	public void reportsPrintTheirOptionalParts()
	{
		FhirReport report = new FhirReport();
		report.setREventId(5L);
		report.setRContent("impression");
		// With only the id and content set, the brackets hold just two spaces.
		assertEquals("DR(Event)ID: 5 -- REPORT Text: impression [  ]", report.putToString());
		report.setRIssueDate(new Date(0));
		report.setRDiscipline("RAD");
		report.setRTitle("CT Head");
		// The expected text is built with the same Date.toString call, so the check does not
		// depend on the time zone.
		assertEquals("DR(Event)ID: 5 -- REPORT Text: impression [  issued: " + new Date(0) + " category: RAD title: CT Head ]", report.putToString());

		StudyUidWithReport pair = new StudyUidWithReport();
		pair.setSIUID("1.2.3");
		pair.setREventId("5");
		// Unset note title and report print as the word null.
		assertEquals("SIUID: 1.2.3 -- R-EventID=R-StudyId: 5 NoteTitle: null REPORT: null" + System.lineSeparator(), pair.putToString());

		// An empty result prints zero counts and the default image prefix.
		assertEquals("DocRefResult [patientName=, map=0, reports=0, events=0, studies=0, ImageIDPrefix=Image ]", new DocRefResult().toString());
	}

	@Test
	public void cammNoteInputCarriesTheEncounterOnlyWhenGiven()
	{
		// The seven-argument translate builds the note without an encounter, so encounterId prints
		// null; the eight-argument form carries "E-9" and also accepts null nested objects.
		String withoutEncounter = CammRestTranslator.translate("false", "NOTE", 42, CammRestTranslator.translate("Scan", "m-1"), "TEXT",
				"note text", CammRestTranslator.translate(7.0, "SIGN", "COMPLETED")).toString();
		assertTrue(withoutEncounter, withoutEncounter.contains("personId= [42]") && withoutEncounter.contains("noteText= [note text]"));
		assertTrue(withoutEncounter, withoutEncounter.endsWith("encounterId= [null]}"));
		String withEncounter = CammRestTranslator.translate("false", "NOTE", 42, null, "TEXT", "note text", null, "E-9").toString();
		assertTrue(withEncounter, withEncounter.endsWith("encounterId= [E-9]}"));
	}

	@Test
	public void readTimeoutIsRecognisedInTheErrorText()
	{
		// Both read and connect timeout texts count, while a bare "Timeout", other errors and null
		// do not.
		assertTrue(CMCommonUtilities.isReadTimeoutError("java.net.SocketTimeoutException: Read timed out"));
		assertTrue(CMCommonUtilities.isReadTimeoutError("connect timeout"));
		assertFalse(CMCommonUtilities.isReadTimeoutError("Timeout"));
		assertFalse(CMCommonUtilities.isReadTimeoutError("Connection refused"));
		assertFalse(CMCommonUtilities.isReadTimeoutError(null));
	}
}
