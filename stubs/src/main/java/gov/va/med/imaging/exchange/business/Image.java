package gov.va.med.imaging.exchange.business;

/**
 * Stand-in for the host program's image: its description and whether a note is resulted for it.
 */
public class Image
{
	private final String description;
	private String associatedNoteResulted;

	public Image(String description)
	{
		this.description = description;
	}

	public String getDescription()
	{
		return description;
	}

	public String getAssociatedNoteResulted()
	{
		return associatedNoteResulted;
	}

	public void setAssociatedNoteResulted(String associatedNoteResulted)
	{
		this.associatedNoteResulted = associatedNoteResulted;
	}
}
