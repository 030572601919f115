/*
 * Static factory methods that build the CAMM REST value objects from plain arguments: a
 * media-object reference, a personnel entry, and a note input that embeds both. Each method only
 * forwards its arguments to the matching constructor. The media object and personnel passed to a
 * note overload are therefore built first, either by the other two overloads or directly.
 */
package gov.va.med.imaging.cm.rest.translator;

import gov.va.med.imaging.cm.rest.type.CammNoteInputType;
import gov.va.med.imaging.cm.rest.type.MediaObjectsType;
import gov.va.med.imaging.cm.rest.type.PersonnelType;

public class CammRestTranslator
{
	public static MediaObjectsType translate(String display, String identifier)
	{
		return new MediaObjectsType(display, identifier);
	}
	
	public static PersonnelType translate(Double id, String action, String status)
	{
		return new PersonnelType(id, action, status);
	}
	
	public static CammNoteInputType translate (String debug, String documentTypeKey, int personId,
			MediaObjectsType mediaObjectsType, String noteFormat, String noteText, PersonnelType personnelType)
	{
		return new CammNoteInputType(debug, documentTypeKey, 
				personId, mediaObjectsType, noteFormat, noteText,
				personnelType);
	}
	
	/**
	 * Differs from the seven-argument overload only by also setting encounterId; the shorter
	 * overload leaves encounterId null.
	 */
	public static CammNoteInputType translate (String debug, String documentTypeKey, int personId,
			MediaObjectsType mediaObjectsType, String noteFormat, String noteText, PersonnelType personnelType, String encounterId)
	{
		return new CammNoteInputType(debug, documentTypeKey, 
				personId, mediaObjectsType, noteFormat, noteText,
				personnelType, encounterId);
	}

}
