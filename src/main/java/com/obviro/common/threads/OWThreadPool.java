package com.obviro.common.threads;

import com.obviro.core.security.OWSecurityAPI;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.TimerTask;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * <p>
 * This is an alternative thread pool that allows setting scheduling
 * Timeouts for work items.  Privileged actions are executed under a
 * security subject, by default the context subject of the caller.
 * </p><p>
 * Thread naming reuses the lowest free thread number in the range
 * 1 -> 250 whenever a thread is started.  Once allocated to a thread,
 * the number is not reallocated until the thread has released it.
 * When all numbers are in use, the number 999 is handed out.
 * </p>
 */

@Deprecated
public class OWThreadPool
{

  /**
   * Runnable that wraps either a runnable or a PrivilegedExceptionAction
   * that is executed under a security subject.
   */
  private class Runner implements Runnable
  {
    /**
     * Exactly one of runnable and action is set, depending on which constructor built this Runner.
     */
    private Runnable runnable;
    private PrivilegedExceptionAction action;
    private Subject subject;
    /**
     * Timeout of zero or less means the work is never tracked for expiry.
     */
    private long timeout;

    public Runner(Runnable r, long timeout)
    {
      runnable = r;
      this.timeout = timeout;
    }

    public Runner(PrivilegedExceptionAction a, Subject s, long timeout)
    {
      action = a;
      subject = s;
      this.timeout = timeout;
    }

    public long getTimeout()
    {
      return timeout;
    }

    /**
     * Catches every Throwable so a failing work item is logged and the worker thread keeps serving
     * the queue.
     */
    public void run()
    {
      try
      {
        if (runnable != null)
        {
          runnable.run();
        }
        else if (action != null)
        {
          Subject.doAs(subject, action);
        }
      }
      catch (Throwable ex)
      {
        if (ex instanceof InterruptedException)
          log.trace("interrupted");
        else if (ex instanceof PrivilegedActionException)
        {
          // Subject.doAs wraps checked exceptions from the action, so the underlying exception is
          // unwrapped for logging.
          Exception pex = ((PrivilegedActionException)ex).getException();
          log.warn(pex, pex);

        }
        else
          log.warn(ex, ex);


      }
    }
  }

  /**
   * Thread time expiration comparator
   */
  private class ExpirationComparator implements Comparator
  {


    /**
     * Implement the compare operation for the thread expiration <code>Comparator</code> contract.
     */
    public int compare(Object o1, Object o2)
    {
      // Orders workers by ascending expirationTime, the order kept in timedWorkers.
      WorkerThread w1 = (WorkerThread)o1;
      WorkerThread w2 = (WorkerThread)o2;

      long w1exp = w1.expirationTime;
      long w2exp = w2.expirationTime;

      // if w1 expiration is greate than w2 expiration w1 goes after w2 in list (return 1)

      if (w1exp > w2exp) return 1;
      else if (w1exp < w2exp) return -1;
      else return 0;

    }
  }

  /**
   * Worker thread is the envelope thread that performs the work enqueued via the submit() operations.
   */
  private class WorkerThread extends Thread
  {
    int threadNumber;
    boolean active;
    boolean idle;
    long idleStartMillis;
    long startTime = -1;
    long expirationTime = -1;
    boolean timedOut;

    /**
     * Create a worker thread
     *
     * @param threadNumber used to name the thread
     */
    WorkerThread(int threadNumber)
    {
      // Callers hold the workers lock, because this constructor adds to workers and recomputes
      // activeCount.
      super(threadGroup, threadGroup.getName()+"_"+threadNumber);
      this.threadNumber = threadNumber;
      this.active = true;
      this.setDaemon(true);
      workers.add(this);
      activeCount = workers.size()-idleCount;
      updateMaxActive();
    }


    /**
     * Worker thread reads from the queue and calls <code>Runnable.run()</code> on the enqueued work item.
     */
    public void run()
    {

      log.debug("thread start: "
        + "poolSize="+workers.size()
        + ", idleCount="+idleCount
        + ", queueSize="+(queue.size()));

      active = true;
      Runner work = null;
      try
      {

        // main worker loop
        while (!stopping)
        {
          // run expiration checks on self prior to getting work
          runExpirationChecks();

          // get work
          synchronized(queue)
          {
            // A thread deactivated by the expiration checks may have taken a notify meant for new
            // work, so it passes one on before exiting.
            if (!active)
            {
              queue.notify();
              return;
            }

            try
            {
              work = (Runner)queue.removeFirst();
            }
            catch (NoSuchElementException ex)
            {
              // work queue empty; mark idle and wait
              setIdle(true);
              // Waits only for the rest of the idle period, e.g. idleTimeout 60000 and 15000 ms
              // already idle waits 45000 ms; once the period has passed it waits 1000 ms.
              long waitMillis = idleTimeout - (System.currentTimeMillis()-this.idleStartMillis);
              try
              {

                queue.wait(waitMillis < 0 ? 1000 : waitMillis);
              }
              catch (InterruptedException intEx) { /* ignore */ }
              // Loops back so the expiration checks run again before the next removal attempt.
              continue;
            }
          }

          // Leaving idle happens before timing starts, so the busy thread counts toward maxActive.
          setIdle(false);
          startTime = System.currentTimeMillis();
          long timeout = work.getTimeout();
          // Work without a timeout gets -1 and is never added to timedWorkers.
          expirationTime = timeout > 0 ? startTime + timeout : -1;
          if (expirationTime > 0)
          {
            synchronized(timedWorkers)
            {
              // timedWorkers stays sorted by expiration so the monitor can stop at the first
              // unexpired entry.
              int index = Collections.binarySearch(timedWorkers,this,comparator);
              if (index < 0)
              {
                // A negative result encodes the insertion point, e.g. -3 becomes index 2.
                index = Math.abs(index+1);

              }

              timedOut = false;
              timedWorkers.add(index,this);
            }
          }
          try
          {
            // interrupted() also clears the interrupt status
            if (interrupted() && log.isDebugEnabled())
              log.debug("thread was in interrupted state prior to invoking work");
            work.run();
          }
          finally
          {
            // interrupted() clears the flag here too, so the next work item starts uninterrupted.
            if (interrupted() && log.isDebugEnabled())
                log.debug("thread was in interrupted state after invoking work");
            synchronized(timedWorkers)
            {
              timedWorkers.remove(this);
            }
          }
        } // end while (!stopping)

      }
      finally
      {
        synchronized(workers)
        {
          // The thread may already have been removed by the expiration checks, which adjusted the
          // counts then; this check avoids decrementing twice.
          if (workers.remove(this))
          {
            if (idle)
            {
              idleCount--;

            }
            activeCount = workers.size()-idleCount;
          }

          log.debug("thread stop: "
            + "poolSize="+workers.size()
            + ", idleCount="+idleCount
            + ", queueSize="+(queue.size()));
          freeThreadNumber(threadNumber);
          // If work is still queued and no thread is idle, a replacement takes over this thread's
          // slot.
          if (isPoolUnderAllocated())
          {
            // replace occupied pool capacity
            WorkerThread replacement = new WorkerThread(allocateThreadNumber());
            replacement.start();
          }
        }
      }
    }

    /**
     * Run thread expiration checks.
     */
    private void runExpirationChecks()
    {
      // An inactive thread skips the checks and leaves at the top of the queue loop.
      if (!active) return;

      if (isPoolOverAllocated())
      {
        synchronized(workers)
        {
          // Checked again under the lock because other threads change workers concurrently.
          if (isPoolOverAllocated())
          {
            log.trace("over allocated");
            active = false;
            workers.remove(this);
            if (idle)
            {
              idleCount--;

            }
            activeCount = workers.size()-idleCount;
          }
        }
        return;
      }
      // Idle expiry is only checked here for an idle thread while no monitor timer is set.
      if (!idle || monitorTimer != null) return;

      if ((System.currentTimeMillis()-idleStartMillis) >= idleTimeout)
      {
        synchronized(workers)
        {
          // The pool never drops to minSize or below through idle expiry, and keeps the thread
          // when work is waiting for one.
          if (workers.size() > minSize && !isPoolUnderAllocated())
          {
            log.trace("idle timeout");
            active = false;
            workers.remove(this);
            idleCount--;
            activeCount = workers.size()-idleCount;
          }
          else
          {
            // Restarts the idle clock so the thread is reconsidered after another full
            // idleTimeout.
            idleStartMillis = System.currentTimeMillis();
          }
        }
      }

    }

    /**
     * Set this thread's idle state and update the idleCount in the parent thread pool.
     *
     * @param b boolean true senses idle
     */
    private void setIdle(boolean b)
    {
      if (b)
      {
        // Counts change only on a state transition, so repeated calls while waiting do not inflate
        // idleCount.
        if (!idle)
        {
          idle = true;
          idleStartMillis = System.currentTimeMillis();
          synchronized(workers)
          {
            idleCount++; activeCount = workers.size()-idleCount;
          }
        }
      }
      else if (idle)
      {
        idle = false;
        synchronized(workers)
        {
          idleCount--; activeCount = workers.size()-idleCount;
          updateMaxActive();
        }
      }
    }
  }

  /**
   * Thread monitor task
   */
  private class PoolMonitor extends TimerTask
  {
    public void run()
    {
      long now = System.currentTimeMillis();
      // Stuck-work warnings are logged at most once every 60 seconds.
      boolean logStuckWorkers = (now-lastStuckThreadRptMillis) > 60000;
      if (logStuckWorkers)
      {
        lastStuckThreadRptMillis = now;
      }

      synchronized(timedWorkers)
      {
        for (Iterator it = timedWorkers.iterator(); it.hasNext();)
        {
          WorkerThread wt = (WorkerThread)it.next();
          // While stopping, every tracked worker is treated as expired.
          if (stopping || (wt.expirationTime < now))
          {
            if (log.isTraceEnabled())
              log.trace("enforce timeout: expiration="+wt.expirationTime+", now="+now);
            // A thread that died without leaving the list is dropped, and the pool counts are
            // corrected.
            if (!wt.isAlive())
            {
              log.warn("removing dead thread from active list: " + wt.getName());
              it.remove();
              synchronized(workers)
              {
                workers.remove(wt);
                if (wt.idle) idleCount--;
                activeCount = workers.size()-idleCount;
                log.trace("poolSize="+workers.size()
                    +", idleCount="+idleCount
                    +", queueSize="+queue.size());

              }
            }
            else
            {
              // Overrunning work keeps running; it is only flagged and reported.
              if (!wt.timedOut) wt.timedOut = true;
              if (logStuckWorkers)
              {
                long duration = now-wt.startTime;
                log.warn("work execution over timeout: " + wt.getName() + "  duration:" + duration + "ms");
              }
            }
          }
          else
            break;
        }
      }

      // Lets the monitor start a thread for queued work when none is idle.
      if (isPoolUnderAllocated())
      {
        synchronized(workers)
        {
          if (isPoolUnderAllocated())
          {
            WorkerThread replacement = new WorkerThread(allocateThreadNumber());
            replacement.start();
          }
        }
      }

      if ((now-maxActiveStartMillis) > calibrationWindowMillis)
      {
        // The first pass only opens a window, since maxActiveStartMillis starts at 0.
        if (maxActiveStartMillis > 0)
        {
          // The peak active count of the closed window, capped at maxSize, becomes the new
          // required size.
          maxRequired = (maxActive > maxSize) ? maxSize : maxActive;
          if (log.isDebugEnabled())
            log.debug("calibration:"
              + " size= "+workers.size()
              + ", maxUsed="+maxRequired
              + ", overAllocated="+isPoolOverAllocated());
        }
        maxActiveStartMillis = now;
        // The next window starts from the currently active count, not zero.
        maxActive = activeCount;
      }
    }
  }

  /**
   * Also the size of threadNamingPool, so thread numbers run from 1 to 250.
   */
  private static final int POOL_SIZE_LIMIT = 250;
  private static final char THREAD_NAME_ALLOCATION_MARKER = 'X';
  private static Logger log = Logger.getLogger(OWThreadPool.class);

  /**
   * Slot x marked with the marker means thread number x+1 is in use.
   */
  private char[] threadNamingPool = new char[POOL_SIZE_LIMIT];
  private int minSize = 0;
  private int maxSize = 10;
  private long idleTimeout = 60000;
  private int queueLimit = 10;


  private ThreadGroup threadGroup;
  private ArrayList workers;
  private ArrayList timedWorkers;
  private long lastStuckThreadRptMillis;
  private int activeCount;
  private int idleCount;

  /**
   * Read without locks by workers and submitters, so it is volatile.
   */
  private volatile boolean stopping;
  private LinkedList queue;

  private Timer monitorTimer;

  private ExpirationComparator comparator;
  private long calibrationWindowMillis = 300000; // 5 minutes
  /**
   * Shrink target: a pool larger than maxRequired+1 and above minSize is over allocated.
   */
  private int maxRequired;
  private int maxActive;
  private long maxActiveStartMillis;


  /**
   * Create a thread pool.
   *
   * @param name thread group name
   */
  public OWThreadPool(String name)
  {
    threadGroup = new ThreadGroup(name);
    workers = new ArrayList();
    timedWorkers = new ArrayList();
    stopping = false;
    queue = new LinkedList();
    comparator = new ExpirationComparator();
  }

  /**
   * Construct a pool with the specified pool size and idle timeout.
   *
   * @param name thread grouip name
   * @param minSize minimum number of threads in the pool
   * @param maxSize maximum number of threads in the pool
   * @param idleTimeout number of milliseconds to wait before discarding an idle thread
   */
  public OWThreadPool(String name, int minSize, int maxSize, long idleTimeout)
  {
    this(name);
    this.minSize = minSize;
    this.maxSize = maxSize;
    // Starts at maxSize so the pool does not shrink before the first calibration.
    this.maxRequired = this.maxSize;
    this.idleTimeout = idleTimeout;
  }

  /**
   * Start the thread pool monitor which enforces worker thread time quotas.
   *
   * @param intervalMillis configures the monitor execution interval
   */
  public void startMonitor(long intervalMillis)
  {
    // stop current monitor if running
    stopMonitor();
    // Daemon timer, so the monitor does not keep the JVM alive.
    monitorTimer = new Timer(threadGroup.getName()+"-Monitor", true);
    monitorTimer.schedule(new PoolMonitor(), intervalMillis, intervalMillis);
  }

  /**
   * Stop the pool monitor
   */
  public void stopMonitor()
  {
    if (monitorTimer != null)
    {
      monitorTimer.cancel();
      monitorTimer = null;
    }
  }

  /**
   * Shutdown the thread pool and release resources that it holds.
   */
  public void shutdown()
  {
    // Set before the notifyAll so woken workers see it and exit their loop.
    stopping = true;
    stopMonitor();

    // notify any idle threads to wake up
    synchronized(queue) { queue.notifyAll(); }
  }

  /**
   * Submit work to be executed without a timeout.
   *
   * @param work - runnable to run
   */
  public void submit(Runnable work)
  {
    submit(new Runner(work, -1));
  }

  /**
   * Submit work with the specified timeout.
   *
   * @param work the work to execute
   * @param timeoutMillis number of milliseconds to allow the work to
   * execute before it is reported as over timeout
   */
  public void submit(Runnable work, long timeoutMillis)
  {
    submit(new Runner(work, timeoutMillis));
  }

  /**
   * Submit work and execute under the context of the calling security
   * subject.
   *
   * @param work <code>PrivilegedExceptionAction</code> to execute
   */
  public void submit(PrivilegedExceptionAction work)
  {
    // The subject is captured on the submitting thread, not on the worker.
    submit(new Runner(work, OWSecurityAPI.getContextSubject(), -1));
  }

  /**
   * Submit work to be executed with a timeout and under the context security
   * subject of the caller.
   *
   * @param work <code>PrivilegedExceptionAction</code> to execute
   * @param timeout the timeout in milliseconds
   */
  public void submit(PrivilegedExceptionAction work, long timeout)
  {
    submit(new Runner(work, OWSecurityAPI.getContextSubject(), timeout));
  }

  /**
   * Submit work to be executed under the specified subject.
   * @param work <code>PrivilegedExceptionAction</code> to execute
   * @param subject <code>Subject</code> to use for security context
   */
  public void submit(PrivilegedExceptionAction work, Subject subject)
  {
    submit(new Runner(work, subject, -1));
  }

  /**
   * Submit work to be executed under the specified subject and with the specified timeout.
   *
   * @param work <code>PrivilegedExceptionAction</code> to execute
   * @param subject <code>Subject</code> to execute under
   * @param timeout the work timeout in milliseconds
   */
  public void submit(PrivilegedExceptionAction work, Subject subject, long timeout)
  {
    submit(new Runner(work, subject, timeout));
  }



  /**
   * Return the current number of threads.
   *
   * @return the current count
   */
  public int getCurrentPoolSize()
  {
      return workers.size();
  }

  /**
   * Return the current number of work items in the queue.
   *
   * @return the current count
   */
  public int getCurrentQueueSize()
  {
    return queue.size();
  }

  /**
   * Set the max number of threads for the pool.
   *
   * @param max the max value to set
   */
  public void setMaxPoolSize(int max)
  {
    maxSize = max;
    // Clamped because the naming pool only has POOL_SIZE_LIMIT slots.
    if (maxSize > POOL_SIZE_LIMIT)
    {
      log.warn("attempt to set max pool size of " + maxSize
        + " has been adjusted to hard limit of " + POOL_SIZE_LIMIT);
      maxSize = POOL_SIZE_LIMIT;
    }

    // Resetting maxRequired stops the new maximum being treated as over allocation before the next
    // calibration.
    maxRequired = maxSize;
  }

  /**
   * Get the max number of threads for the pool.
   *
   * @return the max value to set
   */
  public int getMaxPoolSize()
  {
    return maxSize;
  }

  /**
   * Set the min number of threads for the pool.
   *
   * @param min the min value to set
   */
  public void setMinPoolSize(int min)
  {
    minSize = min;
  }

  /**
   * Get the min number of threads for the pool.
   *
   * @return the min value to set
   */
  public int getMinPoolSize()
  {
    return minSize;
  }

  /**
   * Set the size limit of the scheduling queue.  Set this high enough to handle
   * typical burst behavior.
   *
   * @param limit the limit
   */
  public void setQueueLimit(int limit)
  {
    this.queueLimit = limit;
  }

  /**
   * Get the queue limit.
   *
   * @return the configured limit
   */
  public int getQueueLimit()
  {
    return this.queueLimit;
  }

  /**
   * Set the idle timeout.  If > pool minsize, idle threads above this 
   * level will be stopped.
   * 
   * @param millis timeout in milliseconds
   */
  public void setIdleTimeout(long millis)
  {
    idleTimeout = millis;
  }

  /**
   * Get the idle timeout
   * 
   * @return the millis
   */
  public long getIdleTimeout()
  {
      return idleTimeout;
  }
  
  /**
   * Set the amount of time during which active thread usage is tracked.  At the
   * expiration of the window, the pool size is adjusted up or down to match usage
   * within the calibration window bounds.
   * 
   * @param millis the calibration window in milliseconds
   */
  public void setCalibrationPeriod(long millis)
  {
    calibrationWindowMillis = millis;
  }
    
  /**
   * Get the time during which active thread usage is tracked.
   * 
   * @return the millis
   */
  public long getCalibrationPeriod()
  {
    return calibrationWindowMillis;
  }
  
  
  private void submit(Runner work)
  {
  	if (!stopping)
    {
	    // Locks are taken queue before workers, the same order workers use when they mark
	    // themselves idle inside the queue lock.
	    synchronized(queue)
	    {
        synchronized(workers)
        {
		      // With a limit of 10, adding an 11th pending item throws and leaves the queue
		      // unchanged.
		      if (queue.size() >= queueLimit)
		      {
		        throw new OWThreadPoolFullException("Queue limit of " + queueLimit + " reached");
		      }
		      queue.addLast(work);

          // start a new worker if the pool is under allocated
          if (isPoolUnderAllocated())
          {
  		      WorkerThread tthread = new WorkerThread(allocateThreadNumber());
  		      tthread.start();
            // Gives the new thread a chance to start before the caller continues.
            Thread.yield();
          }
		      // Wakes one waiting worker for the item just added.
		      queue.notify();  // producer/consumer wait

        }
	    }
    }
  }

  /**
   * Called under the workers lock; raising maxRequired at once lets the pool grow without waiting
   * for calibration.
   */
  private void updateMaxActive()
  {
    if (activeCount > maxActive)
    {
      maxActive = activeCount;
      if (maxActive > maxRequired)
      {
        maxRequired = maxActive;
      }
    }
  }

  /**
   * Checks the size of the pool and determines whether the pool is
   * over allocated.
   *
   * @return boolean overallocated - true senses too many threads
   */
  private boolean isPoolOverAllocated()
  {
    // pool is overallocated if any of the following are true
    // 1. stopping
    // 2. poolsize > maxSize
    // 3. poolsize > minSize && poolsize allocation size exceeds
    //    required by more than a single unit

    if (stopping) return true;
    int size = workers.size();
    // E.g. maxRequired 4: size 5 is allowed, size 6 is over allocated when above minSize.
    return (
            size > maxSize ||
           (size > minSize && size > maxRequired+1));
  }

  /**
   * Check if the pool is under utilized.  This will be true if no idle thread
   * exists, the pool size is less than maximum, and the queue has pending work.
   *
   * @return the under allocated state
   */
  private boolean isPoolUnderAllocated()
  {
    // A new thread is only started when no thread is idle and work is queued.
    return (!stopping && idleCount == 0 && workers.size() < maxSize && queue.size() > 0);
  }

  /**
   * Return the next available thread number, or 999 when all numbers are in use.
   *
   * @return the next available number
   */
  private int allocateThreadNumber()
  {
    synchronized(threadNamingPool)
    {
      for (int x=0; x < threadNamingPool.length; x++)
      {
        if (threadNamingPool[x] != THREAD_NAME_ALLOCATION_MARKER)
        {
          threadNamingPool[x] = THREAD_NAME_ALLOCATION_MARKER;
          return x+1;
        }
      }
      return 999;
    }
  }

  /**
   * Clear the thread number in the pool
   *
   * @param thread the number to free
   */
  private void freeThreadNumber(int thread)
  {
    synchronized(threadNamingPool)
    {
      // numbers outside the naming pool (such as 999) were never marked
      if (thread > 0 && thread <= threadNamingPool.length)
      {
        threadNamingPool[thread-1] = (char)0;
      }
    }
  }

}
