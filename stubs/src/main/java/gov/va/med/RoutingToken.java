package gov.va.med;

/**
 * Stand-in for the host program's routing token: names the site a request is for.
 * Equal by value and ordered by the site name.
 */
public class RoutingToken
implements Comparable<RoutingToken>
{
	private final String site;

	public RoutingToken(String site)
	{
		this.site = site;
	}

	@Override
	public int compareTo(RoutingToken that)
	{
		return site.compareTo(that.site);
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof RoutingToken && site.equals(((RoutingToken) obj).site);
	}

	@Override
	public int hashCode()
	{
		return site.hashCode();
	}

	@Override
	public String toString()
	{
		return site;
	}
}
