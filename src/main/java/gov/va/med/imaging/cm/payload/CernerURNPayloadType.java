package gov.va.med.imaging.cm.payload;

import static gov.va.med.imaging.cm.payload.CernerURNPayloadFactory.FOUR_BIT;
import static gov.va.med.imaging.cm.payload.CernerURNPayloadFactory.SIX_BIT;

/**
 * The types of information a Cerner URN payload may hold. Each type has a numeric id, which is stored in the
 * payload, the number of bits used to encode the payload data, and a short description.
 */
public enum CernerURNPayloadType
{
    /**
     * Ids must stay unique and must not change, because they are written into stored payloads and
     * looked up by value.
     */
    DEFAULT
            (0, SIX_BIT, "Default"),
    IMAGE_DISK_ID
            (1, SIX_BIT, "Image_Disk_Id"),
    /**
     * UIDs use 4 bits, which means Base16; the other types use 6 bits, which means Base64.
     */
    STUDY_INSTANCE_UID
            (2, FOUR_BIT, "StudyInstanceUID"),
    IMAGE_INSTANCE_UID
            (3, FOUR_BIT, "ImageInstanceUID"),
    DOCUMENT_REF_STUDY
            (4, SIX_BIT, "DocRefStudy"),
    DOCUMENT_REF_IMAGE
            (5, SIX_BIT, "DocRefImage"),
    CAMM_STUDY
            (6, SIX_BIT, "CammStudy"),
    CAMM_DOCUMENT
            (7, SIX_BIT, "CammDoc"),
    DIAGNOSTIC_REPORT_STUDY
            (8,SIX_BIT, "DiagRptStudy"),
    DIAGNOSTIC_REPORT_DOCUMENT
    		(9,SIX_BIT, "DiagRptImage");
	/**
     * The payload id is a unique id used to identify the CernerURNPayloadType enumeration type in the Cerner URN
     * Payload.
     */
    final int payloadId;

    /**
     * The number of bits used in its encoding.
     */
    final int encodingBit;

    /**
     * A short description of what the payload type is.
     */
    final String payloadString;

    /**
     * encodingBit must be 4, 5 or 6, or the factory finds no encoder.
     */
    CernerURNPayloadType(int id, int encodingBit, String payloadString)
    {
        this.payloadId = id;
        this.encodingBit = encodingBit;
        this.payloadString = payloadString;
    }

    public int getPayloadId()
    {
        return payloadId;
    }

    public String getPayloadString()
    {
        return this.payloadString;
    }

    public int getEncodingBit()
    {
        return this.encodingBit;
    }
}
