package gov.va.med.imaging.cm.rest.type;

import java.io.Serializable;

/**
 * Carries the fields for a note request. It has no XML annotations, so its wire shape depends on
 * whatever serializer is used.
 */
public class CammNoteInputType implements Serializable
{
	private static final long serialVersionUID = -1322363664421706266L;

	private String debug;
	private String documentTypeKey;
	/**
	 * This is a primitive int, so an unset id reads as 0, not null.
	 */
	private int personId;
	
	private MediaObjectsType mediaobjects;
	private String noteFormat;
	private String noteText;

	private PersonnelType personnel;
	/**
	 * Only the eight-argument constructor or setEncounterId sets this; otherwise it stays null.
	 */
	private String encounterId;

	public CammNoteInputType() {}
	
	/**
	 * Leaves encounterId null. Any code that needs the encounter must use the other constructor or
	 * call the setter.
	 */
	public CammNoteInputType(String debug, String documentTypeKey, int personId,
			MediaObjectsType mediaObjectsType, String noteFormat, String noteText, PersonnelType personnelType)
	{
		super();
		this.debug = debug;
		this.documentTypeKey = documentTypeKey;
		this.personId = personId;
		this.mediaobjects = mediaObjectsType;
		this.noteFormat = noteFormat;
		this.noteText = noteText;
		this.personnel = personnelType;
	}

	public CammNoteInputType(String debug, String documentTypeKey, int personId,
			MediaObjectsType mediaObjectsType, String noteFormat, String noteText, PersonnelType personnelType,
			String encounterId)
	{
		super();
		this.debug = debug;
		this.documentTypeKey = documentTypeKey;
		this.personId = personId;
		this.mediaobjects = mediaObjectsType;
		this.noteFormat = noteFormat;
		this.noteText = noteText;
		this.personnel = personnelType;
		this.encounterId = encounterId;
	}

	/**
	 * @return the debug
	 */
	public String getDebug() {
		return debug;
	}

	/**
	 * @param debug the debug to set
	 */
	public void setDebug(String debug) {
		this.debug = debug;
	}

	/**
	 * @return the documentTypeKey
	 */
	public String getDocumentTypeKey() {
		return documentTypeKey;
	}

	/**
	 * @return the personId
	 */
	public int getPersonId() {
		return personId;
	}

	/**
	 * @return the mediaobjects
	 */
	public MediaObjectsType getMediaobjects() {
		return mediaobjects;
	}

	/**
	 * @return the noteFormat
	 */
	public String getNoteFormat() {
		return noteFormat;
	}

	/**
	 * @return the noteText
	 */
	public String getNoteText() {
		return noteText;
	}

	/**
	 * @return the personnel
	 */
	public PersonnelType getPersonnel() {
		return personnel;
	}

	/**
	 * @param documentTypeKey the documentTypeKey to set
	 */
	public void setDocumentTypeKey(String documentTypeKey) {
		this.documentTypeKey = documentTypeKey;
	}

	/**
	 * @param personId the personId to set
	 */
	public void setPersonId(int personId) {
		this.personId = personId;
	}

	/**
	 * @param mediaobjects the mediaobjects to set
	 */
	public void setMediaobjects(MediaObjectsType mediaobjects) {
		this.mediaobjects = mediaobjects;
	}

	/**
	 * @param noteFormat the noteFormat to set
	 */
	public void setNoteFormat(String noteFormat) {
		this.noteFormat = noteFormat;
	}

	/**
	 * @param noteText the noteText to set
	 */
	public void setNoteText(String noteText) {
		this.noteText = noteText;
	}

	/**
	 * @param personnel the personnel to set
	 */
	public void setPersonnel(PersonnelType personnel) {
		this.personnel = personnel;
	}
	
	/**
	 * @param encounterId the encounterId to set
	 */
	public void setEncounterId(String encounterId) {
		this.encounterId = encounterId;
	}
	
	/**
	 * @returns the encounterId as a string
	 */
	public String getEncounterId() {
		return encounterId;
	}

	/**
	 * Includes noteText and nested objects in full, so the output can be long and repeats the
	 * whole note body. Null fields print as "null".
	 */
	public String toString()
	{
		return "CammNoteInputType{"
				+ "debug= [" + this.debug + "], "
				+ "documentTypeKey= [" + this.documentTypeKey + "], "
				+ "personId= [" + this.personId + "], "
				+ "mediaobjects= [" + this.mediaobjects + "], "
				+ "noteFormat= [" + this.noteFormat + "], "
				+ "noteText= [" + this.noteText + "], "
				+ "personnel= [" + this.personnel + "], "
				+ "encounterId= [" + this.encounterId + "]"
				+ "}";
	}
}
