/*
 * Drives CMAsyncThreadFactory with listeners that sleep for a set time. The tests check that each
 * named thread calls its listener with the registered arguments, and that waiting either collects
 * the listeners' error messages or reports a timeout.
 */
package gov.va.med.imaging.cm.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gov.va.med.PatientIdentifier;
import gov.va.med.imaging.exchange.business.StudyFilter;

import org.junit.Test;

public class CMAsyncThreadFactoryTest
{
	/**
	 * The caller's listener: records what it was asked, works for a while, then completes with
	 * its error message (or never completes when it works for less than 0 ms).
	 */
	private static class Listener
	implements CMEventListenerInterface
	{
		private final long workMs;
		private final String error;
		/**
		 * These are written on the worker thread and read by the test thread; volatile makes those
		 * writes visible without locking.
		 */
		private volatile boolean completed;
		private volatile String asked;

		Listener(long workMs, String error)
		{
			this.workMs = workMs;
			this.error = error;
		}

		@Override
		public void getPatientStudies(String requestId, String cernerSiteNumber, PatientIdentifier patientIdentifier, StudyFilter studyFilter, Object cclObject)
		{
			// The expected strings show that the registration's third argument arrives here as
			// requestId and its second as the site number.
			asked = requestId + "@" + cernerSiteNumber + "/" + cclObject;
			// A negative work time leaves completed false for good, which the timeout test relies
			// on.
			if (workMs < 0)
				return;
			try
			{
				Thread.sleep(workMs);
			}
			catch (InterruptedException e)
			{
			}
			completed = true;
		}

		@Override
		public void addOtherResults(Object results)
		{
		}

		@Override
		public void processCCL(Object cclObject)
		{
		}

		@Override
		public Boolean isEventCompleted()
		{
			return completed;
		}

		@Override
		public String getErrorMessage()
		{
			// The error only shows once the work is done; before that an empty message is
			// returned.
			return completed ? error : "";
		}

		@Override
		public void setResult(Object results)
		{
		}

		@Override
		public Object getResult()
		{
			return null;
		}
	}

	@Test
	public void namedThreadsRunTheirListenersAndAreWaitedForTogether()
	{
		CMAsyncThreadFactory factory = new CMAsyncThreadFactory();
		Listener camm = new Listener(300, "CAMM failed");
		Listener report = new Listener(200, "report failed");
		CMAsyncThread cammThread = factory.create(ThreadName.CAMM);
		cammThread.registerOnEventListener(camm, "200", "person-1", null, null, 5000, "ccl-1");
		factory.create(ThreadName.DIAGRPT).registerOnEventListener(report, "200", "person-2", null, null, 5000, "ccl-2");
		factory.getThread(ThreadName.CAMM).executeAsync();
		factory.getThread(ThreadName.DIAGRPT).executeAsync();

		// Messages are joined with the line separator in CAMM then DIAGRPT order, and asking a
		// second time gives the same text, so waiting consumes nothing.
		assertEquals("CAMM failed" + System.lineSeparator() + "report failed", factory.waitForCompletion());
		// all completed before the first poll
		assertEquals("CAMM failed" + System.lineSeparator() + "report failed", factory.waitForCompletion());
		assertEquals("person-1@200/ccl-1", camm.asked);
		assertEquals("person-2@200/ccl-2", report.asked);
		// getThread returns the very instance that create made for that name.
		assertSame(cammThread, factory.getThread(ThreadName.CAMM));
		// The count still includes both threads after they have finished.
		assertEquals(Integer.valueOf(2), factory.getRunningThreadCount());
		String status = factory.ShowThreadsStatus();
		assertTrue(status, status.contains("CAMM completed status: true") && status.contains("DIAGRPT completed status: true"));
		// Waiting on one thread gives only that thread's message.
		assertEquals("CAMM failed", factory.waitForCompletion(cammThread));
	}

	@Test
	public void waitForAThreadThatNeverCompletesReportsTheTimeout()
	{
		CMAsyncThreadFactory factory = new CMAsyncThreadFactory();
		CMAsyncThread thread = factory.create(ThreadName.ENCOUNTER);
		thread.registerOnEventListener(new Listener(-1, "never"), "200", "person-3", null, null, 1000, null);
		thread.executeAsync();
		// The 1000 ms allowance registered above is reported as 1000 / 1000 = 1 second.
		assertEquals("Execution is taking longer than time allowed. Max: 1 seconds", factory.waitForCompletion(thread));
		assertTrue(factory.ShowThreadsStatus().contains("ENCOUNTER completed status: false"));
	}
}
