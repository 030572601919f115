package gov.va.med.imaging.cm.payload;

import gov.va.med.URNPayload;

/**
 * A Cerner URN payload whose type decides which encoder is used for its data.
 */
public class CernerURNPayload extends URNPayload
{

    /**
     * Cerner Payload. Represents a single Cerner URN payload. The string form of the payload is
     * "CM_&lt;payload type id&gt;_&lt;payload data&gt;", where the payload type id identifies a
     * CernerURNPayloadType, which in turn dictates the encoding used for the payload data.
     */

    private static final String CERNER = "Cerner";
    private static final String CERNER_ABBR = "CM";
    private CernerURNPayloadType payloadType = CernerURNPayloadType.DEFAULT;

    /**
     * The type is stored before the null check, but a null payloadData still throws before the
     * object is usable.
     */
    public CernerURNPayload(CernerURNPayloadType type, String payloadData)
    {
        this.payloadType = type;
        this.payloadData = payloadData;
        if (payloadData == null)
        {
            throw new IllegalArgumentException("Cerner URN Payload Data is null.");
        }
    }

    /**
     * Parses the "CM_<id>_<data>" form, for example "CM_2_abc" gives STUDY_INSTANCE_UID with data
     * "abc".
     */
    public CernerURNPayload(String payload)
    {
        decomposeCernerPayloadAsString(payload);
    }

    /**
     * Builds the same string form that toString produces, for example DEFAULT with "x" gives
     * "CM_0_x".
     */
    public static String composeCernerPayloadAsString(CernerURNPayloadType type, String payloadData)
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(CernerURNPayload.CERNER_ABBR);
        buffer.append("_");
        buffer.append(type.payloadId);
        buffer.append("_");
        buffer.append(payloadData);
        return buffer.toString();
    }

    /**
     * This parses the string-based Cerner payload and sets the Cerner payload's pieces.
     *
     * @param payload
     */
    private void decomposeCernerPayloadAsString(String payload)
    {
        // At most three parts, so an underscore inside the data stays in parts[2].
        String[] parts = payload.split("_", 3);

        // Fewer than three parts means there is no type id or no data.
        if (parts.length < 3)
        {
            throw new IllegalArgumentException("Does not have the required 3 pieces to make a payload.");
        }

        String cernerPart = parts[0];
        if (cernerPart.equalsIgnoreCase(CernerURNPayload.CERNER_ABBR) == false)
        {
            //
            // The payload has to have "CM" as the
            // first part of the string.
            //
            throw new IllegalArgumentException("This is not a Cerner URN payload.");
        }

        String typeString = parts[1];
        // A non-numeric type id throws NumberFormatException here.
        int typeid = Integer.parseInt(typeString);

        // An id that matches no type leaves the type unchanged, so it stays DEFAULT.
        for (CernerURNPayloadType payloadType : CernerURNPayloadType.values())
        {
            if (payloadType.payloadId == typeid)
            {
                setPayloadType(payloadType);
                break;
            }
        }

        setPayloadData(parts[2]);
    }

    public CernerURNPayloadType getPayloadType()
    {
        return payloadType;
    }

    public void setPayloadType(CernerURNPayloadType type)
    {
        this.payloadType = type;
    }

    @Override
    public String toString()
    {
    	// Same layout as composeCernerPayloadAsString, so decomposing this string gives the type
    	// and data back.
    	return CERNER_ABBR + "_" + getPayloadType().getPayloadId() + "_" + getPayloadData(); 
    }
}
