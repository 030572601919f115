/*
 * Names that tag each asynchronous task so the factory can find it.
 */
package gov.va.med.imaging.cm.async;

public enum ThreadName{
	CAMM, 
	DIAGRPT,
	DOCREF,
	DICOMCCL,
	NONDICOMCCL,
	STUDYATTRIB,
	ENCOUNTER
}
