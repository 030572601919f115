/*
 * Gives the base-N payload encoder an upper-case hexadecimal codec with strict decoding.
 */
package gov.va.med.imaging.cm.payload;

import org.apache.commons.codec.CodecPolicy;
import org.apache.commons.codec.binary.Base16;


/**
 * Encodes the payload data in Base16.
 */
public class Base16URNPayloadEncoder
extends BaseNURNPayloadEncoder
{
	public Base16URNPayloadEncoder()
	{
		super(new Base16(false, CodecPolicy.STRICT));
	}
}
