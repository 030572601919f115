/*
 * Gives the base-N payload encoder a standard, not URL-safe, Base64 codec without line breaks,
 * decoding strictly.
 */
package gov.va.med.imaging.cm.payload;

import org.apache.commons.codec.CodecPolicy;
import org.apache.commons.codec.binary.Base64;


/**
 * Encodes the payload data in Base64.
 */
public class Base64URNPayloadEncoder
extends BaseNURNPayloadEncoder
{
	public Base64URNPayloadEncoder()
	{
		super(new Base64(0, null, false, CodecPolicy.STRICT));
	}
}
