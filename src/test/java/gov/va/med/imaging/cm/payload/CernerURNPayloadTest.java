/*
 * Tests the Cerner URN payload codec. Encoded strings take the form CM_<payload id>_<encoded
 * data>, the type picks the alphabet of the data, and decoding must give back the same type and
 * data. Malformed encodings must raise the decoding exception, while the string constructor splits
 * a plain CM_<id>_<data> form without decoding it.
 */
package gov.va.med.imaging.cm.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.imaging.cm.exceptions.URNPayloadBaseDecodingException;

import org.junit.Test;

public class CernerURNPayloadTest
{
	/**
	 * Uses the factory when encoder is null and the given encoder otherwise, for both steps.
	 * String.matches needs the whole encoded string to fit the pattern, so any stray character
	 * after the data fails the check.
	 */
	private static CernerURNPayload roundTrip(BaseURNPayloadEncoder encoder, CernerURNPayloadType type, String data, String encodedPattern)
	throws Exception
	{
		String encoded = encoder == null
				? CernerURNPayloadFactory.encodePayload(new CernerURNPayload(type, data))
				: encoder.encodeURNPayload(new CernerURNPayload(type, data));
		assertTrue(encoded, encoded.matches("CM_" + type.getPayloadId() + "_" + encodedPattern));
		CernerURNPayload decoded = encoder == null ? CernerURNPayloadFactory.decodePayload(encoded) : encoder.decodeURNPayload(encoded);
		assertEquals(type, decoded.getPayloadType());
		assertEquals(data, decoded.getPayloadData());
		return decoded;
	}

	@Test
	public void encodesByTheTypesWidthAndDecodesBack() throws Exception
	{
		roundTrip(null, CernerURNPayloadType.STUDY_INSTANCE_UID, "1.2.840.113619.2.55.3", "[0-9A-F]+");
		// data whose Base64 form holds '+', '/' and padding, none of them the "_" separator
		roundTrip(null, CernerURNPayloadType.CAMM_STUDY, "study_42?>>~", "[A-Za-z0-9+/=]+");
		roundTrip(new Base32URNPayloadEncoder(), CernerURNPayloadType.DEFAULT, "doc_7", "[A-Z2-7=]+");
	}

	@Test
	public void refusesMalformedEncodedData()
	{
		// Type 2 is STUDY_INSTANCE_UID, whose data round-trips as hex: XYZ has non-hex letters and
		// ABC an odd digit count. Any other exception type escapes and fails the test.
		for (String malformed : new String[] { "CM_2_XYZ", "CM_2_ABC", "CM_6_a%b", "CM_6_x" })
		{
			try
			{
				CernerURNPayloadFactory.decodePayload(malformed);
				fail(malformed);
			}
			catch (URNPayloadBaseDecodingException expected)
			{
			}
		}
	}

	@Test
	public void parsesAndPrintsTheStringForm()
	{
		CernerURNPayload payload = new CernerURNPayload("CM_2_abc");
		assertEquals(CernerURNPayloadType.STUDY_INSTANCE_UID, payload.getPayloadType());
		assertEquals("abc", payload.getPayloadData());
		assertEquals("CM_2_abc", payload.toString());
		// Only the first two underscores split, so underscores in the data survive: CM_2_a_b_c
		// gives a_b_c.
		assertEquals("a_b_c", new CernerURNPayload("CM_2_a_b_c").getPayloadData());
		assertEquals("CM_9_x", CernerURNPayload.composeCernerPayloadAsString(CernerURNPayloadType.DIAGNOSTIC_REPORT_DOCUMENT, "x"));
		for (String malformed : new String[] { "CM_2", "XX_2_abc" })
		{
			try
			{
				new CernerURNPayload(malformed);
				fail(malformed);
			}
			catch (IllegalArgumentException expected)
			{
			}
		}
	}
}
