package gov.va.med.imaging.cm.payload;

import gov.va.med.imaging.cm.exceptions.URNPayloadBaseDecodingException;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.BaseNCodec;

/**
 * Encodes the payload data with one base-N codec into "CM_&lt;type id&gt;_&lt;encoded data&gt;".
 * None of the codecs' alphabets holds "_", the separator.
 */
abstract class BaseNURNPayloadEncoder
implements BaseURNPayloadEncoder
{
	private final BaseNCodec codec;

	BaseNURNPayloadEncoder(BaseNCodec codec)
	{
		this.codec = codec;
	}

	@Override
	public String encodeURNPayload(CernerURNPayload urnPayload)
	{
		// UTF-8 on both sides, so any Java string survives the round trip.
		byte[] data = urnPayload.getPayloadData().getBytes(StandardCharsets.UTF_8);
		return CernerURNPayload.composeCernerPayloadAsString(urnPayload.getPayloadType(), codec.encodeToString(data));
	}

	/**
	 * Takes the whole "CM_&lt;type id&gt;_&lt;encoded data&gt;" string and gives back the type and
	 * the original data.
	 */
	@Override
	public CernerURNPayload decodeURNPayload(String encodedPayload) throws URNPayloadBaseDecodingException
	{
		try
		{
			CernerURNPayload urnPayload = new CernerURNPayload(encodedPayload);
			String data = urnPayload.getPayloadData();
			// The decoder skips characters outside its alphabet, so they are rejected here;
			// whitespace and padding still pass this check.
			if (!codec.isInAlphabet(data))
				throw new IllegalArgumentException("The payload data is not in the encoding's alphabet.");
			urnPayload.setPayloadData(new String(codec.decode(data), StandardCharsets.UTF_8));
			return urnPayload;
		}
		catch (IllegalArgumentException e)
		{
			// The alphabet check and the codec's STRICT errors both arrive here as
			// IllegalArgumentException.
			throw new URNPayloadBaseDecodingException("Cannot decode URN payload '" + encodedPayload + "': " + e.getMessage(), e);
		}
	}
}
