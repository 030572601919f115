/*
 * Gives the base-N payload encoder a standard Base32 codec, padded with "=", without line breaks,
 * decoding strictly.
 */
package gov.va.med.imaging.cm.payload;

import org.apache.commons.codec.CodecPolicy;
import org.apache.commons.codec.binary.Base32;

/**
 * Encodes the payload data in Base32.
 */
public class Base32URNPayloadEncoder
extends BaseNURNPayloadEncoder
{
	public Base32URNPayloadEncoder()
	{
		super(new Base32(0, null, false, (byte) '=', CodecPolicy.STRICT));
	}
}
