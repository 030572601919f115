/*
 * Serializable reference to a media object as a display string and an identifier, fixed once built
 * since there are no setters. The no-argument constructor leaves both null.
 */
package gov.va.med.imaging.cm.rest.type;

import java.io.Serializable;

public class MediaObjectsType implements Serializable {

	private static final long serialVersionUID = -4056524952320961338L;
	
	private String display;
	private String identifier;

	public MediaObjectsType() {}
	
	public MediaObjectsType(String display, String identifier) {
		super();
		this.display = display;
		this.identifier = identifier;
	}

	/**
	 * @return the display
	 */
	public String getDisplay() {
		return display;
	}

	/**
	 * @return the identifier
	 */
	public String getIdentifier() {
		return identifier;
	}
	
	public String toString()
	{
		return "MediaObjectsType{"
				+ "display= [" + this.display + "], "
				+ "identifier= [" + this.identifier + "]"
				+ "}";
	}
}
