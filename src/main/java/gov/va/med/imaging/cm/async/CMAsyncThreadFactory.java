/*
 * Keeps every task it creates in one list and lets a caller wait on one task or on all of them. It
 * polls each listener's completion flag every 100 ms. Waiting ends on completion, on a timeout
 * taken from the tasks' metadata timeouts, or on interruption. The result is a timeout or
 * interrupt message, or otherwise the listeners' own error text.
 */
package gov.va.med.imaging.cm.async;

import java.util.ArrayList;
import java.util.List;

public class CMAsyncThreadFactory {

	private List<CMAsyncThread> threadList;
	
	public CMAsyncThreadFactory() {
		threadList = new ArrayList<CMAsyncThread>();
	}
	
	/**
	 * Names are not checked for duplicates, and getThread returns the earliest task with a
	 * matching name.
	 */
	public CMAsyncThread create(ThreadName threadName) {
		CMAsyncThread createdThread = new CMAsyncThread(threadName);
		threadList.add(createdThread);
		return createdThread;
	}

	public CMAsyncThread getThread(ThreadName threadName) {
		for (CMAsyncThread thread : threadList) {
			if (thread.getThreadName().equals(threadName)) {	
				return thread;
			}				
		}
		return null;
	}

	/**
	 * The thread must have a registered listener. Only sleep time is counted, and it is checked
	 * before each sleep. With a 30000 ms timeout the loop stops once the count reaches 30100,
	 * after 301 sleeps, and integer division reports Max: 30 seconds.
	 */
	public String waitForCompletion(CMAsyncThread thread) {
		long runningPeriod = 0;
		long delayPeriod = 100;
		long queryTimeout = thread.getMetadataTimeoutMs();
		String errorMessage = "";
		CMEventListenerInterface listener = thread.getListener();
		while(!listener.isEventCompleted()) {
			if (runningPeriod > queryTimeout) {
				errorMessage = "Execution is taking longer than time allowed. Max: " + queryTimeout/1000 + " seconds"; 
				break;
			}
			try {
				Thread.sleep(delayPeriod);
			} catch (InterruptedException e) {
				errorMessage = e.getMessage();
				break;
			}
			runningPeriod += delayPeriod;
		}
		// A timeout or an interruption keeps its own message; otherwise the listener's is returned.
		if (errorMessage.isEmpty()) {
			errorMessage = listener.getErrorMessage();
		}
		return errorMessage;
	}
	
	/**
	 * The budget is the sum of all tasks' timeouts, so two tasks of 30000 ms wait up to about 60
	 * s. With no tasks the loop is skipped and an empty string comes back.
	 */
	public String waitForCompletion() {
		long runningPeriod = 0;
		long delayPeriod = 100;
		long queryTimeout = getQueryTimeoutMs();  
		String errorMessage = "";
		while(!listenersEventCompleted()) {
			if (runningPeriod > queryTimeout) {
				errorMessage = "Execution is taking longer than time allowed. Max: " + queryTimeout/1000 + " seconds"; 
				break;
			}
			try {
				Thread.sleep(delayPeriod);
			} catch (InterruptedException e) {
				errorMessage = e.getMessage();
				break;
			}
			runningPeriod += delayPeriod;
		}
		// A timeout or an interruption keeps its own message; otherwise every listener's is gathered.
		if (errorMessage.isEmpty()) {
			errorMessage = getErrorMessages();
		}
		return errorMessage;
	}

	/**
	 * Counts every task created, whether or not it was started or has finished.
	 */
	public Integer getRunningThreadCount() {
		if (threadList != null) {
			return threadList.size();
		}
		return 0;
	}

	public void stopAllThreads() {		
	}
	
	public String ShowThreadsStatus() {
		String threadStatus = "Threads: " + System.lineSeparator();
		for (CMAsyncThread thread : threadList) {
			CMEventListenerInterface listener = thread.getListener();
			threadStatus += thread.getThreadName() + " completed status: " + listener.isEventCompleted() + System.lineSeparator();
		}
		return threadStatus;
	}

	private long getQueryTimeoutMs() {

		long timeout = 0;
		for (CMAsyncThread thread : threadList) {
			timeout += thread.getMetadataTimeoutMs();
		}
		return timeout;
	}

	/**
	 * Stops at the first unfinished listener; an empty list counts as completed.
	 */
	private boolean listenersEventCompleted() {
		Boolean completed = true;
		for (CMAsyncThread thread : threadList) {
			CMEventListenerInterface listener = thread.getListener();
			completed = completed && listener.isEventCompleted();
			if (completed == false) {
				break;
			}
		}
		return completed;
	}
	
	private String getErrorMessages() {
		String errorMessage = "";
		for (CMAsyncThread thread : threadList) {
			CMEventListenerInterface listener = thread.getListener();
			errorMessage = concatMessage(errorMessage, listener.getErrorMessage());
		}
		return errorMessage;
	}
	
	/**
	 * Joins two messages with a line separator and drops empty ones: ("", "B") gives "B", and
	 * ("A", "B") gives A and B on two lines.
	 */
	private String concatMessage(String errorMessage, String errorMessage2) {
		if(!errorMessage.isEmpty() && !errorMessage2.isEmpty()) {
			return errorMessage + System.lineSeparator() + errorMessage2;
		}
		else if (!errorMessage.isEmpty()) {
			return errorMessage;
		}
		else {
			return errorMessage2;			
		}
	}
}
