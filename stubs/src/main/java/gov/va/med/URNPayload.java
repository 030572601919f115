package gov.va.med;

/**
 * Stand-in for the host program's URN payload base: holds the payload data.
 */
public class URNPayload
{
	protected String payloadData;

	public String getPayloadData()
	{
		return payloadData;
	}

	public void setPayloadData(String payloadData)
	{
		this.payloadData = payloadData;
	}
}
