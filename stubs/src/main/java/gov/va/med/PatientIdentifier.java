package gov.va.med;

/**
 * Stand-in for the host program's patient identifier: a type only, handed through to async listeners.
 */
public class PatientIdentifier
{
}
