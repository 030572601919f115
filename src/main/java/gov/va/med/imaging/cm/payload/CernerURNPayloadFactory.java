/*
 * Chooses a Base16, Base32 or Base64 encoder for a Cerner URN payload by the encoding bit width of
 * its payload type, both to encode and to decode. Encoding reads the type straight off the payload
 * object. Decoding first takes the numeric type id from the second underscore-separated field of
 * the string and maps it to a CernerURNPayloadType. Only then does it hand the whole string to the
 * chosen decoder. Each call creates a fresh encoder, so no state is shared between calls.
 */
package gov.va.med.imaging.cm.payload;

import gov.va.med.imaging.StringUtils;
import gov.va.med.imaging.cm.exceptions.URNPayloadBaseDecodingException;
import gov.va.med.imaging.cm.exceptions.URNPayloadBaseEncodingException;

public class CernerURNPayloadFactory {

    private static final String CERNER = "Cerner";
    private static final String CERNER_ABBR = "CM";

    /**
     * Widths compared with CernerURNPayloadType.getEncodingBit(): 4 selects Base16, 5 selects
     * Base32 and 6 selects Base64.
     */
    public static final int FOUR_BIT = 4;
    public static final int FIVE_BIT = 5;
    public static final int SIX_BIT = 6;

    /**
     * Returns null when the type's encoding bit is none of 4, 5 or 6, but every constant declared
     * in CernerURNPayloadType uses 4 or 6.
     */
    public static String encodePayload(CernerURNPayload urnPayload) throws URNPayloadBaseEncodingException{
        String encodedString = null;

        CernerURNPayloadType type = urnPayload.getPayloadType();
        if( type.getEncodingBit() == CernerURNPayloadFactory.FOUR_BIT){
            encodedString = new Base16URNPayloadEncoder().encodeURNPayload(urnPayload);
        }
        if( type.getEncodingBit() == CernerURNPayloadFactory.FIVE_BIT){
            encodedString = new Base32URNPayloadEncoder().encodeURNPayload(urnPayload);
        }
        if( type.getEncodingBit() == CernerURNPayloadFactory.SIX_BIT){
            encodedString = new Base64URNPayloadEncoder().encodeURNPayload(urnPayload);
        }
        return encodedString;
    }

    public static CernerURNPayload decodePayload(String encodedPayload) throws URNPayloadBaseDecodingException{

        // This parses the encodedPayload, extracts the payload type and decodes the payload
        // with the decoder matching the type's encoding, and returns the resulting
        // CernerURNPayload.

        CernerURNPayloadType type = null;
        // Unlike the CernerURNPayload parser, there is no "CM" prefix check here; the decoder
        // makes it.
        String[] parts = StringUtils.split(encodedPayload, "_");

        //extract payload type
        int typeId;
        // For "CM_2_abc" the second field is "2", so typeId is 2, STUDY_INSTANCE_UID, which is
        // four-bit and decoded with Base16; a missing or non-numeric second field is rethrown as a
        // decoding exception.
        try {
            String typeString = parts[1];
            typeId = Integer.parseInt(typeString);
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            throw new URNPayloadBaseDecodingException("No payload type id in '" + encodedPayload + "'", e);
        }

        //determine payload type
        for (CernerURNPayloadType numType : CernerURNPayloadType.values())
        {
            if (numType.getPayloadId() == typeId)
            {
                type = numType;
                break;
            }
        }

        // An id that matches no enum constant is rejected here, so the branches below always have
        // a type to test.
        if (type == null)
            throw new URNPayloadBaseDecodingException("Unknown payload type id " + typeId + " in '" + encodedPayload + "'", null);

        //build and return CernerURNPayload with decoded payload data
        CernerURNPayload decodedPayload = null;
        if( type.getEncodingBit() == CernerURNPayloadFactory.FOUR_BIT){
            decodedPayload = new Base16URNPayloadEncoder().decodeURNPayload(encodedPayload);
        }
        if( type.getEncodingBit() == CernerURNPayloadFactory.FIVE_BIT){
            decodedPayload = new Base32URNPayloadEncoder().decodeURNPayload(encodedPayload);
        }
        if(type.getEncodingBit() == CernerURNPayloadFactory.SIX_BIT){
            decodedPayload = new Base64URNPayloadEncoder().decodeURNPayload(encodedPayload);
        }

        return decodedPayload;
    }

}
