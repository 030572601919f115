package gov.va.med.imaging.exchange.business;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the host program's series: its images, in the order added, and its number.
 */
public class Series
{
	private final Set<Image> images = new LinkedHashSet<Image>();
	private String seriesNumber;

	public Set<Image> getImages()
	{
		return images;
	}

	public String getSeriesNumber()
	{
		return seriesNumber;
	}

	public void setSeriesNumber(String seriesNumber)
	{
		this.seriesNumber = seriesNumber;
	}
}
