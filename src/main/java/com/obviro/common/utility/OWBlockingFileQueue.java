package com.obviro.common.utility;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Collection;

import jk.ashes.queues.AshesQueue;

import org.apache.log4j.Logger;

/**
 * Wraps an AshesQueue so callers can block on dequeue. relativeElementCount is enqueues minus
 * dequeues since the last restart. Every change to the queue, the counter or priorStateOverflow
 * happens while holding lock.
 */
public class OWBlockingFileQueue<T extends Serializable> {
	private static Logger log = Logger.getLogger(OWBlockingFileQueue.class);
	private static final int MAX_WAIT_TIME = 10 * 1000; // 10 seconds
	private static final int MIN_WAIT_TIME = 10;
	private static final int MAX_RETRIES = 20;
	private static final String FILE_EXTENSION = ".dat";
	private AshesQueue<T> ashesQueue;
	private int relativeElementCount = 0;
	private final Object lock = new Object();
	private boolean stopped;
	private String baseFileName;
	private String fullFileName;
	private int mainMemorySize;
	private int stagingMemorySize;
	private boolean priorStateOverflow;
	
	public OWBlockingFileQueue(int mainMemorySize, int stagingMemorySize, String fileName) {
		super();
		baseFileName = fileName;
		OWFileUtility.makeDirectoriesFromFile(fileName);
		fullFileName = determineFullFileName();
		ashesQueue = new AshesQueue<T>(mainMemorySize, stagingMemorySize, fullFileName);
		this.mainMemorySize = mainMemorySize;
		this.stagingMemorySize = stagingMemorySize;
		this.priorStateOverflow = false;
		start();
	}
	
	/**
	 * Determine full file name to be used by underlying AshesQueue
	 * based on base file name + an integer + the file extension.
	 * Existing files with a candidate name are deleted.
	 * @return the full file name
	 */
	private String determineFullFileName() {
		// Tries baseFileName + 1, 2, ... + ".dat", deleting each candidate that exists, and
		// returns the first name that did not exist. Example: base "q" with q1.dat present deletes
		// q1.dat and returns "q2.dat" if that is absent. The loop gives up after MAX_WAIT_TIME
		// (10000) candidates.
		boolean fileExists = false;
		int count = 0;
		String fqn = baseFileName + FILE_EXTENSION;
		do  {
			fqn = baseFileName + (++count) + FILE_EXTENSION;
			File file = new File(fqn);
			fileExists = file.exists();
			if (fileExists) {
				log.debug("File " + fqn + " already exists and cannot be used anymore so we'll try to delete it");
				file.delete();
			}
		} while (fileExists && count < MAX_WAIT_TIME);
		return fqn;
	}
	
	/**
	 * Dequeue the next element in the queue. The call blocks while the queue is empty
	 * and the queue is running.
	 * @return the next element in the queue, or null if the queue was stopped
	 */
	@SuppressWarnings("unchecked")
	public T dequeue() {
		Object next = null;
		int errorCount = 0;
		int retryCount = 0;
		int waitTime = MIN_WAIT_TIME;
		// The poll interval starts at 10 ms. After MAX_RETRIES (20) empty polls with a zero count
		// it rises to 10 s. An enqueue or stop wakes the wait early.
		while (!stopped) {
			try {
				synchronized (lock) {
					next = ashesQueue.consume();
					if (next == null) {
						// A positive count with nothing consumed counts as an error. On the 21st
						// such poll the queue is rebuilt and its file is kept as .err.
						if (relativeElementCount > 0){
							// if this happens, something is likely wrong with the underlying queue
							errorCount++;
							if (errorCount > MAX_RETRIES){
								log.error(
									"Failure in file queue. Supposedly there were more enqueues than dequeues " + 
									"since the queue was created (size=" + relativeElementCount + 
									") but no element could be dequeued. " + 
									". Re-initializing queue");
								restart(true);
								errorCount = 0;
								retryCount = 0;
								waitTime = MIN_WAIT_TIME;
							}
						} else {
							// no element is normal when the queue has been empty for a while
							retryCount++;
							if (retryCount == MAX_RETRIES){
								// increase wait time until a producer puts a new element onto the queue
								waitTime = MAX_WAIT_TIME;
							}
						}
						// wait releases lock so producers can enqueue meanwhile.
						lock.wait(waitTime);
					} else {
						relativeElementCount--;
						// has the persisting queue been in overflow state previously and now about to go below the overflow state?
						if (priorStateOverflow && !ashesQueue.inOverflowState()) {
							// below overflow state but are there still any elements in the overflow?
							if (relativeElementCount <= 0) {
								log.debug("Persisting queue has processed all elements in the overflow file after after a dequeue so the queue will be restarted");
								restart(false);
							} else {
								log.debug("Persisting queue moved from overflow (persisting to a file) state to normal (in memory) so we are re-initializing the file");
								ashesQueue.resetOverflowFile(determineFullFileName());
							}
						}
						// Recorded so the next enqueue or dequeue can detect a change of state.
						priorStateOverflow = ashesQueue.inOverflowState();
						break;
					}
				}
			} catch (InterruptedException e) {
				// The interrupt is logged and polling resumes; only stop() ends the loop.
				log.warn("File queue interrupted.", e);
			}
		}
		// null only when the queue was stopped before an element arrived.
		return (T)next;
	}
	
	public void enqueue(Collection<T> elements) {
		for (T element : elements) {
			enqueue(element);
		}
	}
	
	public void enqueue(T element) {
		synchronized(lock) {
			// has the persisting queue processed all elements in the overflow file and now about to go above the overflow state?
			if (priorStateOverflow && relativeElementCount <= 0) {
				log.debug("Persisting queue has processed all elements in the overflow file and now a new element needs to be added so the queue will be restarted");
				restart(false);
			}
			ashesQueue.produce(element);
			relativeElementCount++;
			priorStateOverflow = ashesQueue.inOverflowState();
			lock.notify();
		}
	}
	
	/**
	 * notifyAll wakes every blocked dequeue so each sees stopped and returns null.
	 */
	public void stop() {
		synchronized(lock) {
			stopped = true;
			ashesQueue.shutdown();
			lock.notifyAll();
		}
	}
	
	public void start() {
		synchronized (lock) {
			stopped = false;
		}
	}
	
	/**
	 * The whole restart holds lock. Dequeues woken by stop() only get the lock after start() has
	 * cleared stopped again, so they keep waiting rather than returning null.
	 */
	private void restart(boolean isError) {
		synchronized (lock) {
			if (log.isDebugEnabled()) log.debug("Restarting the Ashes queue");
			stop();
			if (isError) {
				log.debug("Error condition so the queue file will be preserved with the extension .err");
				// Example: "q2.dat" is kept as "q2.dat.err".
				String errorFileName = fullFileName + ".err";
				try {
					OWFileUtility.moveFile(fullFileName, errorFileName);
					if (log.isDebugEnabled()) log.debug("File " + fullFileName + " renamed to " + errorFileName);
				} catch (IOException e) {
					log.error("Can't rename file",e);
				}
			}
			fullFileName = determineFullFileName();
			// The new AshesQueue starts empty, so the counter must restart from zero with it.
			relativeElementCount = 0;
			ashesQueue= new AshesQueue<T>(mainMemorySize, stagingMemorySize, fullFileName);
			start();			
		}
	}

	public int getRelativeElementCount() {
		return relativeElementCount;
	}

	public String getFileName() {
		return fullFileName;
	}

	public int getMainMemorySize() {
		return mainMemorySize;
	}

	public int getStagingMemorySize() {
		return stagingMemorySize;
	}

	public boolean isEmpty() {
		return ashesQueue.isEmpty();
	}

	public boolean isRunning() {
		return !stopped;
	}
	
	/**
	 * Is the underlying file queue empty?
	 * This has nothing to do with the overall queue being empty
	 * @return true if its empty, false otherwise
	 */
	public boolean isFileQueueEmpty() {
		// Decided from the counter alone. Example: mainMemorySize 1000 and count 999 gives true.
		return relativeElementCount < mainMemorySize;
	}
	
	public boolean inOverflowState() {
		return ashesQueue.inOverflowState();
	}
	
	public boolean inNormalState() {
		return ashesQueue.inNormalState();
	}
	
	public boolean inOffloaderState() {
		return ashesQueue.inOffloaderState();
	}
}
