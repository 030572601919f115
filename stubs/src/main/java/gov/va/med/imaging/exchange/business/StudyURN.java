package gov.va.med.imaging.exchange.business;

/**
 * Stand-in for the host program's study URN: only the study id it carries.
 */
public class StudyURN
{
	private final String studyId;

	public StudyURN(String studyId)
	{
		this.studyId = studyId;
	}

	public String getStudyId()
	{
		return studyId;
	}
}
