package com.obviro.common.utility;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * A Utility that will let clients know if their specific partition/JVM is
 * alive...<br>
 *
 *
 * Once a client registers with an OWAppServerTester it will ping its
 * partition at a regular frequency. By default the frequency is 60000 ms
 * (overridable with the system property evbelix.server.ping.rate).
 *
 * <br>
 * To test for a partition other than the current one the following methods
 * are provided:
 * 
 * <pre>
 * getOWAppServerTester(String) - returns the OWAppServerTester instance for a partition.
 * isServerActive(String) - tells whether the partition's server is alive.
 * </pre>
 */
public class OWAppServerTester {

  /**
   * Keeps one tester per partition and tells weakly held listeners when that partition's server
   * goes up or down.
   */
  private static final Logger log = Logger.getLogger(OWAppServerTester.class);

  /**
   * Keyed by the resolved partition name, created lazily under the class lock.
   */
  private static Map testers = null;// a separate instance for each unique
                                    // partition name

  private long sleepTime = MINIMUM_SLEEP_TIME;

  private HashSet listeners = null;

  private String partitionName = null;

  public boolean foundPartition = false;

  // The partition status listeners were last notified of.
  public boolean lastNotifyStatus = false;

  // static Timer.
  private static Timer timer = null;

  private PingPartition pinger = null;

  /**
   * Static initialization runs before any instance exists, so sleepTime always picks up the value
   * as the property left it.
   */
  private static int MINIMUM_SLEEP_TIME = 60 * 1000; // 60 seconds

  static {
    // A ping rate of zero or less makes register ignore every listener.
    try {
      // Overrule this minimum by going through System Properties
      MINIMUM_SLEEP_TIME = Integer.getInteger("evbelix.server.ping.rate", MINIMUM_SLEEP_TIME).intValue();
    } catch (Exception ex) {
      log.error(ex, ex);
    }
  }

  /**
   * Return the Default OWAppServerTester Instance (For the current partition)<br>
   * 
   * @return The Default/Current OWAppServerTester.
   */
  public synchronized static OWAppServerTester getOWAppServerTester() {
    return getOWAppServerTester(null);
  }

  /**
   * Return a OWAppServerTester Instance for the current or provided partition.
   * A null or empty name selects the current partition; any other name must
   * end with "Partition".<br>
   */
  public synchronized static OWAppServerTester getOWAppServerTester(String partitionName) {

    // Only null skips this check.
    if ((partitionName != null) && (!partitionName.endsWith("Partition"))) {
      throw new RuntimeException("Invalid partition name.  Must end with the word Partition. " + "Partition name passed in is " + partitionName + ". Is this a server name?");
    }

    String name = partitionName; // local variable
    OWAppServerTester instance = null; // local variable

    // Null is replaced by the current partition name, so the no-argument call shares its instance
    // with a call that passes that name.
    if ((name == null) || (name.length() == 0)) {
      name = OWAppServerUtility.getPartitionName();
    }

    if (testers == null) {
      testers = new TreeMap();

    } else {
      instance = ((OWAppServerTester) testers.get(name));
    }

    // If construction fails, the error is printed, nothing is cached and null is returned.
    if (instance == null) {
      try {
        instance = new OWAppServerTester(name);
        testers.put(name, instance);
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
    return instance;
  }

  /**
   * Returns true if code is running on a server.
   */
  public boolean currentProcessOnServer() {
    return OWAppServerUtility.currentProcessOnServer();
  }

  /**
   * Indicates if the Server is alive.<br>
   * 
   * @return True or False if the Server is alive.
   */
  public boolean isServerActive() {
    // Pings refresh this only while listeners are registered; otherwise it keeps the status found
    // at construction.
    return foundPartition;
  }

  /**
   * Indicates if the Server owning the partition is alive.<br>
   * 
   * @return True or False If the Server is alive.
   */
  public static boolean isServerActive(String partitionName) {
    // The first call for a partition creates its tester and checks the server once.
    OWAppServerTester tester = getOWAppServerTester(partitionName);
    return tester.isServerActive();
  }

  /**
   * Register a Listener for Appserver state change... If there are no-listeners
   * then NO pinging is done. Provide Notification to listener on appserver
   * state change.
   * 
   * Listener must implement IOWAppServerNotify<br>
   * 
   * @param listener
   *          - A Listener for Partition/appserver state change
   */
  synchronized public void register(Object listener) {

    // Listeners are held weakly, so one that nothing else references can be collected and stop
    // receiving notifications.
    if (sleepTime > 0) {
      if (listeners == null) {
        listeners = new HashSet();

        // Constructing the pinger schedules it at once, so the first ping runs with no delay.
        pinger = new PingPartition();
      }
      // Listener must implement a special interface
      listeners.add(new ListenerWeakReference(listener));
    }
  }

  /**
   * Allow a Listener to Un-subscribe/un-register itself.
   * 
   * @param listener
   */
  synchronized public void deRegister(Object listener) {
    if (listeners != null) {
      // This matches the stored reference by target equality, which works only while the target is
      // still reachable.
      listeners.remove(new ListenerWeakReference(listener));
      // A cancelled TimerTask cannot be rescheduled, so the next register creates a new pinger.
      if (listeners.size() == 0) {

        if (pinger != null) {
          pinger.cancel();
          pinger = null;
        }

        listeners = null;
      }
    }
  }

  /**
   * Notify all listeners (if any) of partition status change. Note that all
   * listener execution (appServerUp/appServerDown) is done in their own Thread.
   * Listeners that have been garbage collected are dropped.<br>
   */
  synchronized private void notifyState() {

    if (log.isTraceEnabled()) {
      log.trace("OWAppserverTester.notifyState()");
    }

    if (listeners == null) {
      if (log.isTraceEnabled()) {
        log.trace("OWAppserverTester.notifyState():" + "listeners==null ");
      }
      return;
    }

    Object listener = null;
    // register and deRegister lock the same instance, so the set cannot change during this loop.
    Iterator iter = listeners.iterator(); // multithreaded synchronized ok

    while (iter.hasNext()) {
      ListenerWeakReference ref = (ListenerWeakReference) iter.next();

      if ((listener = ref.get()) != null) {
        // A listener that does not implement IOWAppServerNotify fails this cast.
        IOWAppServerNotify notify = (IOWAppServerNotify) listener;
        // Each listener runs on its own new thread, so a slow listener never holds up the timer
        // thread, and listeners run in no fixed order.
        new Notify(notify, foundPartition).start();
      } else {
        // This is the only place where entries with a collected target leave the set.
        iter.remove();
      }
    }
  }

  /**
   * private OWAppserverTester - Create a New OWAppserverTester instance (1 for
   * each partition)
   * 
   * @param partitionName
   *          - The name of the partition to test.
   */
  private OWAppServerTester(String partitionName) {
    this.partitionName = partitionName;

    if (log.isTraceEnabled()) {
      log.trace("Creating OWAppServerTester Instance..." + "OWAppServerUtility.currentProcessOnServer()=" + OWAppServerUtility.currentProcessOnServer());
    }

    if (log.isTraceEnabled()) {
      log.trace("Creating OWAppServerTester Instance..." + "OWAppServerUtility.getPartitionName()=" + OWAppServerUtility.getPartitionName());
    }

    if (log.isTraceEnabled()) {
      log.trace("Creating OWAppServerTester Instance...pPartitionName=" + partitionName);
    }

    // lastNotifyStatus starts equal to the first result, so listeners hear only about later
    // changes, never about the initial state.
    foundPartition = OWAppServerUtility.isServerActiveForTester(partitionName);

    lastNotifyStatus = foundPartition;

    if (log.isTraceEnabled()) {
      log.trace("partitionName = " + this.partitionName);
    }
  }

  /**
   * Manual test: registers a listener that logs state changes of the current
   * partition.
   */
  public static void main(String args[]) {

    IOWAppServerNotify listener = new IOWAppServerNotify() {
      public void appServerDown() {
        log.error("Appserver down ...");
      }

      public void appServerUp() {
        log.error("Appserver up ...");
      }
    };

    OWAppServerTester instance = OWAppServerTester.getOWAppServerTester();

    instance.register(listener);

    // Used to pause the application
    try {
      for (;;) {
        // Sleeps 125000 ms at a time; only an interrupt ends the loop.
        Thread.sleep(25000 * 5);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    System.exit(0);
  }

  // Inner Classes
  class PingPartition extends TimerTask {

    PingPartition() {
      // One timer is shared by all testers; its thread is not a daemon thread.
      if (timer == null) {
        timer = new Timer();
      }
      timer.schedule(this, 0L, sleepTime);
    }

    // Notify / the main status mechanism lives here...
    @Override
    public void run() {

      foundPartition = OWAppServerUtility.isServerActiveForTester(partitionName);

      if (foundPartition) {
        if (log.isTraceEnabled()) {
          log.trace("OWAppServerTester:: " + partitionName + " - is UP");
        }
      } else {
        if (log.isTraceEnabled()) {
          log.trace("OWAppServerTester:: " + partitionName + " - is DOWN");
        }
      }

      // State Change? Yes - Notify
      if (lastNotifyStatus != foundPartition) {
        // Recorded before notifying, so repeated pings with the same status send nothing.
        lastNotifyStatus = foundPartition;
        notifyState();
      }
    }
  }

  class Notify extends Thread {
    /**
     * Copied at creation, so each thread reports the status that triggered it even if a later ping
     * changes the field.
     */
    boolean foundPartition = false;

    Object listener = null;

    public Notify(Object listener, boolean foundPartition) {
      this.foundPartition = foundPartition;
      this.listener = listener;
    }

    public void run() {
      if (foundPartition) {
        ((IOWAppServerNotify) listener).appServerUp();

      } else {
        ((IOWAppServerNotify) listener).appServerDown();
      }
    }
  }

  class ListenerWeakReference extends WeakReference {

    // Hash of the target, kept so it stays stable after the target is collected.
    private final int hash;

    public ListenerWeakReference(Object obj) {
      super(obj);
      // The hash is fixed here, so the set entry stays in the same bucket after its target is
      // collected.
      hash = (obj == null) ? 0 : obj.hashCode();
    }

    /*
     * Two ListenerWeakReference's are equal if their target objects are
     * equal.
     */
    public boolean equals(Object o) {
      // A cleared reference equals nothing, not even itself.
      Object target = this.get();
      return target != null && target.equals(((ListenerWeakReference) o).get());
    }

    public int hashCode() {
      return hash;
    }
  }
}
