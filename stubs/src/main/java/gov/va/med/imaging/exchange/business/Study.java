package gov.va.med.imaging.exchange.business;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the host program's study: its URN and UID, its series (a mutable set, in the order
 * added) and the report fields set on it. Studies are ordered by UID.
 */
public class Study
implements Comparable<Study>
{
	private final StudyURN studyUrn;
	private final String studyUid;
	private final Set<Series> series = new LinkedHashSet<Series>();
	private String radiologyReport;
	private String noteTitle;
	private String event;

	public Study(StudyURN studyUrn, String studyUid)
	{
		this.studyUrn = studyUrn;
		this.studyUid = studyUid;
	}

	public StudyURN getStudyUrn()
	{
		return studyUrn;
	}

	public String getStudyUid()
	{
		return studyUid;
	}

	public Set<Series> getSeries()
	{
		return series;
	}

	public int getSeriesCount()
	{
		return series.size();
	}

	/**
	 * The first image of the first series, or null when there is none.
	 */
	public Image getFirstImage()
	{
		for (Series serie : series)
		{
			if (!serie.getImages().isEmpty())
				return serie.getImages().iterator().next();
		}
		return null;
	}

	public String getRadiologyReport()
	{
		return radiologyReport;
	}

	public void setRadiologyReport(String radiologyReport)
	{
		this.radiologyReport = radiologyReport;
	}

	public String getNoteTitle()
	{
		return noteTitle;
	}

	public void setNoteTitle(String noteTitle)
	{
		this.noteTitle = noteTitle;
	}

	public String getEvent()
	{
		return event;
	}

	public void setEvent(String event)
	{
		this.event = event;
	}

	@Override
	public int compareTo(Study that)
	{
		return studyUid.compareTo(that.studyUid);
	}
}
