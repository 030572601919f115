/*
 * Declares a two-way conversion between a CernerURNPayload and its encoded string, and each
 * direction throws its own checked exception.
 */
package gov.va.med.imaging.cm.payload;

import gov.va.med.imaging.cm.exceptions.URNPayloadBaseDecodingException;
import gov.va.med.imaging.cm.exceptions.URNPayloadBaseEncodingException;

public interface BaseURNPayloadEncoder {

	public String encodeURNPayload(CernerURNPayload urnPayload) throws URNPayloadBaseEncodingException;
	public CernerURNPayload decodeURNPayload(String encodedPayload) throws URNPayloadBaseDecodingException;
	
}
