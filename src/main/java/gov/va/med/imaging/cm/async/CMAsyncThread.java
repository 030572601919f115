/*
 * Runs one patient-study lookup on its own Java thread. The caller stores a listener and its
 * arguments with registerOnEventListener, then calls executeAsync, which passes them to the
 * listener's getPatientStudies on a new thread. Completion and errors are read later from the
 * listener, not from this object.
 */
package gov.va.med.imaging.cm.async;

import gov.va.med.PatientIdentifier;
import gov.va.med.imaging.exchange.business.StudyFilter;

public class CMAsyncThread {
		// The listener and the arguments handed to it
		private CMEventListenerInterface asyncListener;
		private String personId;
		private PatientIdentifier patientIdentifier;
		private StudyFilter studyFilter;
		private String cernerSiteNumber;
		private int metadataTimeoutMs;

		// The thread
		private Thread handle;

		private Object ccl;
		private ThreadName threadName;

		/**
		 * The enum name is kept only so the factory can look this task up; the Java thread itself
		 * keeps its default name.
		 */
		public CMAsyncThread(ThreadName threadName) {
			setThreadName(threadName);
		}

		/**
		 * Call this before executeAsync. Thread.start makes the values written here visible to the
		 * new thread.
		 */
		public void registerOnEventListener(CMEventListenerInterface asyncListener, String cernerSiteNumber, String personId, 
				PatientIdentifier patientIdentifier, StudyFilter studyFilter, int metadataTimeoutMs, Object ccl) {
			this.asyncListener = asyncListener;
			this.personId = personId;
			this.patientIdentifier = patientIdentifier;
			this.studyFilter = studyFilter;
			this.cernerSiteNumber = cernerSiteNumber;
			this.metadataTimeoutMs = metadataTimeoutMs;
			this.ccl = ccl;
		}

		public CMEventListenerInterface getListener() {
			return asyncListener;
		}
		
		public int getMetadataTimeoutMs() {
			return metadataTimeoutMs;
		}

		/**
		 * Each call starts a fresh thread and replaces handle. Without a registered listener the
		 * thread ends at once.
		 */
		public void executeAsync() {
			this.handle = new Thread(new Runnable() {

				@Override
				public void run() {
					if (asyncListener != null) {
						asyncListener.getPatientStudies(CMAsyncThread.this.personId, CMAsyncThread.this.cernerSiteNumber,
								CMAsyncThread.this.patientIdentifier, CMAsyncThread.this.studyFilter, ccl);
					}
				}
			});

			this.handle.start();
		}

		public Thread getRunningThread() {
			return this.handle;
		}
		
		public ThreadName getThreadName() {
			return threadName;
		}
		
		public void setThreadName(ThreadName threadName) {
			this.threadName = threadName;
		}
	}
