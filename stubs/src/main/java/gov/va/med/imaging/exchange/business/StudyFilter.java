package gov.va.med.imaging.exchange.business;

/**
 * Stand-in for the host program's study filter: a type only, handed through to async listeners.
 */
public class StudyFilter
{
}
