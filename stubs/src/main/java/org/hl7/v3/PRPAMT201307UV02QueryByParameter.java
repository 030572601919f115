package org.hl7.v3;

/**
 * Stand-in for the HL7 v3 JAXB type of this name, with only the members MVIConfiguration calls.
 */
public class PRPAMT201307UV02QueryByParameter
{
	private II queryId;
	private CS statusCode;
	private CS responsePriorityCode;
	private PRPAMT201307UV02ParameterList parameterList;

	public void setQueryId(II queryId)
	{
		this.queryId = queryId;
	}

	public void setStatusCode(CS statusCode)
	{
		this.statusCode = statusCode;
	}

	public void setResponsePriorityCode(CS responsePriorityCode)
	{
		this.responsePriorityCode = responsePriorityCode;
	}

	public void setParameterList(PRPAMT201307UV02ParameterList parameterList)
	{
		this.parameterList = parameterList;
	}
}
