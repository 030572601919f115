package gov.va.med.imaging.cm;

/**
 * A cross reference of a CM content item.
 */
public class CMCrossReference {

}
