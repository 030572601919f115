package gov.va.med.imaging.exchange.business;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Stand-in for the host program's study set result: a sorted set of studies.
 */
public class StudySetResult
{
	private final SortedSet<Study> artifacts = new TreeSet<Study>();

	public SortedSet<Study> getArtifacts()
	{
		return artifacts;
	}

	public int getArtifactSize()
	{
		return artifacts.size();
	}
}
