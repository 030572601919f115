/*
 * Mutable result holder that groups a patient name with series keyed by string, report and event
 * text maps, and a list of studies. The constructor creates empty sorted maps and an empty list,
 * so keys iterate in ascending string order until a setter replaces a map with another
 * implementation. The getters return the live collections, so callers fill them in place.
 */
package gov.va.med.imaging.cm.rest.type;

import gov.va.med.imaging.exchange.business.Series;
import gov.va.med.imaging.exchange.business.Study;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DocRefResult
	{
		private static final Logger logger = LogManager.getLogger(DocRefResult.class);
		private String patientName = "";
		private Map<String,Series> map;
		private Map<String,String> reports;
		private Map<String,String> events;
		private List<Study> studies;
		private String ImageIDPrefix = "Image ";
		
		public DocRefResult() {
			map = new TreeMap<String,Series>();
			reports = new TreeMap<String,String>();
			events = new TreeMap<String,String>();
			studies = new ArrayList<Study>();
		}

		public Map<String, Series> getMap() {
			return map;
		}

		public void setMap(Map<String, Series> map) {
			this.map = map;
		}

		public String getPatientName() {
			return patientName;
		}

		public void setPatientName(String patientName) {
			// Copies the argument with the String constructor, so a null name throws
			// NullPointerException.
			this.patientName = new String(patientName);
		}

		public Map<String, String> getReports() {
			return reports;
		}

		public void setReports(Map<String, String> reports) {
			this.reports = reports;
		}

		public Map<String, String> getEvents() {
			return events;
		}

		public void setEvents(Map<String, String> events) {
			this.events = events;
		}

		public List<Study> getStudies() {
			return studies;
		}

		public void setStudies(List<Study> studies) {
			this.studies = studies;
		}
		
		public String getImageIDPrefix() {
			return ImageIDPrefix;
		}

		@Override
		public String toString() {
			// Prints only the sizes of the collections, so it throws NullPointerException if a
			// setter has stored null in any of them.
			return "DocRefResult [patientName=" + patientName + ", map=" + map.size() + ", reports=" + reports.size()
					+ ", events=" + events.size() + ", studies=" + studies.size() + ", ImageIDPrefix=" + ImageIDPrefix + "]";
		}	
	}
