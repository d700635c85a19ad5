/*
 * Gives client code a handle on a named remote workspace EJB, a keyed store of serializable
 * objects that can be locked, saved and removed. Each instance looks up the "WorkSpace" home
 * through the app server initial context and creates a remote bound to its name and exclusive-use
 * flag; the static factories then fetch, create, or fetch and lock the workspace. Instance methods
 * forward to that remote, unwrap the embedded exception, rethrow workspace exception types and
 * wrap anything else with a numeric code and the name. Put, remove, lock and removeWorkSpace retry
 * while another holder has the lock, sleeping a polling interval until a budget in seconds runs
 * out, with defaults read from system properties. chkWS guards every call so an instance whose
 * remote was released by closeWorkSpace or removeWorkSpace raises not-found, and the pattern
 * queries build a throwaway instance named "uniqueID" only to reach the remote listing methods.
 */
package com.obviro.core.ejb.workspace;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.workspace.IOWWorkSpaceDefs;
import com.obviro.core.workspace.OWDuplicateWorkSpaceException;
import com.obviro.core.workspace.OWWorkSpaceException;
import com.obviro.core.workspace.OWWorkSpaceLockByAnotherException;
import com.obviro.core.workspace.OWWorkSpaceLockTimedOutException;
import com.obviro.core.workspace.OWWorkSpaceNotFoundException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Set;
import java.util.Vector;

import javax.ejb.RemoveException;

/**
 * One instance wraps one remote session; name and exclusiveUse are fixed by the constructor and
 * passed to home.create, and remote stays non-null until closeWorkSpace or a successful
 * removeWorkSpace clears it.
 */
public class OWWorkSpace implements Serializable, IOWWorkSpaceDefs {

    /**
     * Reported in exceptions; removeWorkSpace sets it to null on success, so later not-found
     * exceptions carry a null name.
     */
    private String name = null;

    /**
     * When true, lockWorkSpace and unLockWorkSpace return at once without touching the remote; it
     * is also handed to home.create.
     */
    private boolean exclusiveUse = false;

    /**
     * JNDI name looked up by createRemote to get the home.
     */
    public static final String EJBNAME = "WorkSpace";

    private static String url = null;

    private static String user = null;

    private static String password = null;

    private static int txnTimeout = 0;

    private IOWWorkSpaceHome home = null;

    /**
     * Target of every instance call; null means closed or removed, and chkWS then throws
     * not-found.
     */
    private IOWWorkSpaceRemote remote = null;

    private static final boolean debugOn = false;

    // Simple finders
    public static OWWorkSpace getWorkSpace(String wsName) throws OWWorkSpaceException {
        // The constructor already creates the remote, then the private getWorkSpace fetches the
        // stored workspace or creates it when missing.
        return new OWWorkSpace(wsName, false).getWorkSpace();
    }

    public static OWWorkSpace createWorkSpace(String wsName) throws OWWorkSpaceException, OWDuplicateWorkSpaceException {
        // Fails with a duplicate exception when a workspace of this name already exists.
        return new OWWorkSpace(wsName, false).createWorkSpace();
    }

    public static OWWorkSpace getExistingWorkSpace(String wsName) throws OWWorkSpaceException,
            OWWorkSpaceNotFoundException {
        // Unlike getWorkSpace this never creates; a missing workspace surfaces as not-found.
        return new OWWorkSpace(wsName, false).getExistingWorkSpace();
    }

    // Finders for exclusive use
    public static OWWorkSpace getWorkSpaceForExclusiveUse(String wsName) throws OWWorkSpaceException {
        // Exclusive instances skip lock and unlock entirely, so callers get no lock waiting on
        // them.
        return new OWWorkSpace(wsName, true).getWorkSpace();
    }

    public static OWWorkSpace getExistingWorkSpaceForExclusiveUse(String wsName) throws OWWorkSpaceException,
            OWWorkSpaceNotFoundException {
        return new OWWorkSpace(wsName, true).getExistingWorkSpace();
    }

    // This method returns the workspace for exclusive use
    public static OWWorkSpace createWorkSpaceForExclusiveUse(String wsName) throws OWWorkSpaceException,
            OWDuplicateWorkSpaceException {
        return new OWWorkSpace(wsName, true).createWorkSpace();
    }

    // Finders with locking.
    // user must call unlock after or the timer will be expired.

    public static OWWorkSpace getAndLockWorkSpace(String wsName, int lockDuration) throws OWWorkSpaceException,
            OWWorkSpaceLockByAnotherException {

        // lockDuration is in seconds; zero or negative falls back to the txn.timeout property or
        // 120 seconds, and waiting for another holder uses the default time-to-wait and polling
        // interval.
        return new OWWorkSpace(wsName, false).getWorkSpaceAndLock(lockDuration);

    }

    public static OWWorkSpace getAndLockExistingWorkSpace(String wsName, int lockDuration) throws OWWorkSpaceException,
            OWWorkSpaceNotFoundException, OWWorkSpaceLockByAnotherException {
        return new OWWorkSpace(wsName, false).getExistingWorkSpaceAndLock(lockDuration);

    }

    public Object putObject(String key, Serializable serobj) throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
            OWWorkSpaceLockByAnotherException, OWWorkSpaceLockTimedOutException {

        // Defaults: wait budget from the timetowait property (30 seconds if unset) and polling
        // interval from the pollinginterval property (1000 ms if unset, never below 50).
        return putObject(key, serobj, getTimeToWait(), getPollingInterval());

    }

    /**
     * Stores serobj under key, retrying only while another holder has the lock; forDuration is a
     * budget in seconds and pollingInterval the sleep in milliseconds between tries.
     */
    public Object putObject(String key, Serializable serobj, int forDuration, long pollingInterval)
            throws OWWorkSpaceException, OWWorkSpaceNotFoundException, OWWorkSpaceLockByAnotherException,
            OWWorkSpaceLockTimedOutException {

        chkWS();

        // chkWS has already run, so a closed instance still throws even for a null key; a null key
        // otherwise returns null with no remote call.
        if (key == null) {
            return null;
        }

        Object theOldObject = null;

        boolean t2 = false;

        long waitedFor = 0;
        long forDurationInMillis = forDuration * 1000;
        long pInterVal = pollingInterval;
        long startTime = System.currentTimeMillis();

        // The do-while always makes one attempt, so a budget of 0 still tries once. With
        // forDuration 2 and pollingInterval 500 under constant contention, tries happen near 0,
        // 500, 1000 and 1500 ms and the loop stops at about 2000 ms.
        do {

            try {

                theOldObject = remote.putObject(key, serobj);
                t2 = true;

            } catch (Exception e) {
                // The remote call may wrap the real failure, so the embedded one is what gets
                // classified.
                Throwable ex = OWExceptionUtil.getEmbeddedException(e);

                // Only lock-by-another is retried; an interrupted sleep is swallowed and the loop
                // just continues.
                if (ex instanceof OWWorkSpaceLockByAnotherException) {
                    try {
                        Thread.sleep(pInterVal);
                    } catch (Exception ie) {
                    }

                } else if (ex instanceof OWWorkSpaceLockTimedOutException) {
                    throw (OWWorkSpaceLockTimedOutException) ex;
                } else if (ex instanceof OWWorkSpaceException) {
                    throw (OWWorkSpaceException) ex;
                } else {
                    // Any failure that is not a workspace exception is wrapped with code 12 and
                    // the workspace name.
                    throw new OWWorkSpaceException(ex, 12, name);
                }
            }
            // Time is sampled after every attempt; a successful put ends the loop through the flag
            // regardless of time left.
            waitedFor = System.currentTimeMillis();

        } while ((startTime + forDurationInMillis > waitedFor) && t2 == false);

        // Budget spent while the lock stayed held elsewhere: report it as lock-by-another for this
        // workspace.
        if (t2 == false) {
            throw new OWWorkSpaceLockByAnotherException(name);
        }
        // Whatever the remote returned for the key's previous value, which can be null.
        return theOldObject;

    }

    /**
     * Single attempt with no lock retry; a null key returns null without a remote call, after
     * chkWS.
     */
    public Object getObject(String key) throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
            OWWorkSpaceLockTimedOutException {

        chkWS();

        Object o = null;

        if (key != null) {

            try {

                o = remote.getObject(key);

            } catch (Exception e) {
                Throwable ex = OWExceptionUtil.getEmbeddedException(e);
                if (ex instanceof OWWorkSpaceLockTimedOutException) {
                    throw (OWWorkSpaceLockTimedOutException) ex;
                } else if (ex instanceof OWWorkSpaceException) {
                    throw (OWWorkSpaceException) ex;
                } else {
                    throw new OWWorkSpaceException(ex, 12, name);
                }
            }

        }
        return o;
    }

    /**
     * Single remote call; the count is returned straight from inside the try.
     */
    public int getObjectCount() throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
            OWWorkSpaceLockTimedOutException {

        chkWS();
        int count = 0;

        try {

            count = remote.getObjectCount();
            return count;

        } catch (Exception e) {

            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWWorkSpaceLockTimedOutException) {
                throw (OWWorkSpaceLockTimedOutException) t;
            } else if (t instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) t;
            } else {
                throw new OWWorkSpaceException(t, 12, name);
            }
        }
    }

    /**
     * chkWS runs inside the try here, so its not-found exception passes through the same
     * unwrap-and-rethrow logic as remote failures.
     */
    public void setDelayedPutAndRemove(boolean delayedOrNot) throws OWWorkSpaceException {
        try {
            chkWS();
            remote.setDelayedPutAndRemove(delayedOrNot);
        } catch (Exception e) {
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) t;
            } else {
                throw new OWWorkSpaceException(t, 12, name);
            }
        }

    }

    /**
     * Same shape as setDelayedPutAndRemove: chkWS inside the try, non-workspace failures wrapped
     * with code 12.
     */
    public boolean isDelayedPutAndRemove() throws OWWorkSpaceException {
        int count = 0;
        try {
            chkWS();
            return remote.isDelayedPutAndRemove();
        } catch (Exception e) {
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) t;
            } else {
                throw new OWWorkSpaceException(t, 12, name);
            }
        }
    }

    /**
     * chkWS runs before the try, so a closed instance throws not-found directly.
     */
    public boolean isLocked() throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
            OWWorkSpaceLockTimedOutException {

        boolean b = false;
        chkWS();
        try {
            b = remote.isLocked();

        } catch (Exception e) {
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWWorkSpaceLockTimedOutException) {
                throw (OWWorkSpaceLockTimedOutException) t;
            } else if (t instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) t;
            } else {
                throw new OWWorkSpaceException(t, 12, name);
            }
        }
        return b;
    }

    /**
     * Uses the same property-driven defaults as putObject.
     */
    public Object removeObject(String key) throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
            OWWorkSpaceLockByAnotherException, OWWorkSpaceLockTimedOutException {

        return removeObject(key, getTimeToWait(), getPollingInterval());
    }

    /**
     * Removes key from the workspace, retrying under the same time budget and polling rules as
     * putObject.
     */
    public Object removeObject(String key, int forDuration, long pollingInterval) throws OWWorkSpaceException,
            OWWorkSpaceNotFoundException, OWWorkSpaceLockByAnotherException, OWWorkSpaceLockTimedOutException {

        chkWS();

        if (key == null) {
            return null;
        }

        Object returnObj = null;
        boolean tookOutNow = false;
        long startTime = System.currentTimeMillis();
        long waitedFor = 0;
        long forDurationInMillis = forDuration * 1000;
        long pInterVal = pollingInterval;

        do {
            try {

                returnObj = remote.removeObject(key);
                // A null result is thrown as not-found for the key, so it goes through the catch
                // below like any remote failure rather than being returned.
                if (returnObj == null) {
                    throw new OWWorkSpaceNotFoundException(key);
                } else {
                    tookOutNow = true;
                }

            } catch (Exception e) {

                Throwable t = OWExceptionUtil.getEmbeddedException(e);

                // Only lock-by-another sleeps and retries; every other class of failure leaves the
                // loop by throwing.
                if (t instanceof OWWorkSpaceLockByAnotherException) {
                    try {
                        Thread.sleep(pInterVal);
                    } catch (Exception ie) {
                    }
                } else if (t instanceof OWWorkSpaceLockTimedOutException) {
                    throw (OWWorkSpaceLockTimedOutException) t;
                } else if (t instanceof OWWorkSpaceException) {
                    throw (OWWorkSpaceException) t;
                } else {
                    throw new OWWorkSpaceException(t, 12, name);
                }
            }
            waitedFor = System.currentTimeMillis();

        } while ((startTime + forDurationInMillis > waitedFor) && tookOutNow == false);

        // Reached only when every try within the budget met lock-by-another.
        if (tookOutNow == false) {
            throw new OWWorkSpaceLockByAnotherException(name);
        }
        return returnObj;
    }

    /**
     * Single remote call; exceptions mapped the same way as getObject.
     */
    public Date getLastTouched() throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
            OWWorkSpaceLockTimedOutException {

        chkWS();
        Date date = null;

        try {

            date = remote.getLastTouched();

        } catch (Exception ex) {

            Throwable t = OWExceptionUtil.getEmbeddedException(ex);

            if (t instanceof OWWorkSpaceLockTimedOutException) {
                throw (OWWorkSpaceLockTimedOutException) t;
            } else if (t instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) t;
            } else {
                throw new OWWorkSpaceException(t, 12, name);
            }
        }
        return date;

    }

    /**
     * Same behaviour as saveWorkSpace; no exclusive-specific handling.
     */
    public void saveWorkSpaceForExclusiveUse() throws OWWorkSpaceException {
        this.saveWorkSpace();
    }

    /**
     * Unlike most methods, non-workspace failures here are wrapped with code 16.
     */
    public void saveWorkSpace() throws OWWorkSpaceException {

        try {

            chkWS();
            remote.saveWorkSpace();

        } catch (Exception e) {
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) t;
            } else {

                throw new OWWorkSpaceException(t, 16, name);

            }

        }
    }

    public void lockWorkSpace(int lockDuration) throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
            OWWorkSpaceLockByAnotherException, OWWorkSpaceLockTimedOutException {

        lockWorkSpace(lockDuration, getTimeToWait(), getPollingInterval());
    }

    /**
     * lockDuration is in seconds and converted to milliseconds for the remote; timeToWait is the
     * retry budget in seconds and pollingInterval the sleep in milliseconds.
     */
    public void lockWorkSpace(int lockDuration, int timeToWait, long pollingInterval) throws OWWorkSpaceException,
            OWWorkSpaceNotFoundException, OWWorkSpaceLockByAnotherException, OWWorkSpaceLockTimedOutException {

        // Exclusive instances return before chkWS, so even a closed exclusive instance returns
        // quietly.
        if (exclusiveUse == true) {
            return;
        }
        chkWS();

        // this loop ends as soon as the Workspace is locked
        // or after waiting for timeToWait seconds
        boolean t = false;
        long waitedFor = 0;
        long startTime = System.currentTimeMillis();
        long forDurationInMillis = timeToWait * 1000;
        long pInterVal = pollingInterval;
        long lDuration = 0;

        do {

            try {

                // Resolved on each attempt, so a zero or negative lockDuration rereads the
                // property every retry; with the property unset 120 seconds is used and 120000 is
                // sent.
                lDuration = lockDuration;
                if (lDuration <= 0) {
                    lDuration = getLockDuration();
                }
                remote.lockWorkSpace(lDuration * 1000);
                t = true;

            } catch (Exception e) {

                Throwable ex = OWExceptionUtil.getEmbeddedException(e);

                if (ex instanceof OWWorkSpaceLockByAnotherException) {
                    try {
                        Thread.sleep(pInterVal);
                    } catch (Exception ie) {
                    }
                } else if (ex instanceof OWWorkSpaceNotFoundException) {
                    throw (OWWorkSpaceNotFoundException) ex;
                } else if (ex instanceof OWWorkSpaceLockTimedOutException) {
                    throw (OWWorkSpaceLockTimedOutException) ex;
                } else if (ex instanceof OWWorkSpaceException) {
                    throw (OWWorkSpaceException) ex;
                } else {
                    throw new OWWorkSpaceException(ex, 16, name);
                }
            }
            // Timing check after each attempt; the loop ends when the lock is taken or startTime
            // plus the budget has passed.
            waitedFor = System.currentTimeMillis();

        } while ((startTime + forDurationInMillis > waitedFor) && t == false);

        if (t == false) {
            throw new OWWorkSpaceLockByAnotherException(name);
        }

    }

    /**
     * No-op for exclusive instances; otherwise one remote call, with non-workspace failures
     * wrapped with code 20 and no name.
     */
    public void unLockWorkSpace() throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
            OWWorkSpaceLockTimedOutException {
        if (exclusiveUse == true) {
            return;
        }
        chkWS();
        try {

            remote.unlockWorkSpace();

        } catch (Exception e) {

            Throwable t = OWExceptionUtil.getEmbeddedException(e);

            if (t instanceof OWWorkSpaceLockTimedOutException) {
                throw (OWWorkSpaceLockTimedOutException) t;
            } else if (t instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) t;
            } else {

                throw new OWWorkSpaceException(t, 20);
            }

        }

    }

    /**
     * Alternate spelling that delegates to unLockWorkSpace and additionally declares
     * RemoteException.
     */
    public void unlockWorkSpace() throws RemoteException, OWWorkSpaceException, OWWorkSpaceNotFoundException,
            OWWorkSpaceLockTimedOutException {
        this.unLockWorkSpace();
    }

    /**
     * Uses the property-driven wait budget and polling interval.
     */
    public void removeWorkSpace() throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
            OWWorkSpaceLockByAnotherException, OWWorkSpaceLockTimedOutException {

        removeWorkSpace(getTimeToWait(), getPollingInterval());
    }

    /**
     * Deletes the stored workspace and then releases the remote session, retrying while another
     * holder has the lock.
     */
    public void removeWorkSpace(int timeToWait, long pollingInterval) throws OWWorkSpaceException,
            OWWorkSpaceNotFoundException, OWWorkSpaceLockByAnotherException, OWWorkSpaceLockTimedOutException {

        chkWS();
        boolean t = false; // to break the loop
        long waitedFor = 0;
        long startTime = System.currentTimeMillis();
        long forDurationInMillis = timeToWait * 1000;
        long pInterVal = pollingInterval;

        do {
            try {

                // Both calls must succeed before remote and name are cleared; afterwards every
                // guarded method throws not-found with a null name.
                remote.removeWorkSpace();
                remote.remove();
                remote = null;
                name = null;
                t = true;
                // Leaves without the final time sample, so the flag check after the loop passes.
                break;

            } catch (RemoveException re) {

                // A RemoveException is printed and the loop tries again at once without sleeping,
                // until the budget ends in lock-by-another.
                re.printStackTrace();

            } catch (Exception e) {

                Throwable ex = OWExceptionUtil.getEmbeddedException(e);
                if (ex instanceof OWWorkSpaceLockByAnotherException) {
                    try {
                        Thread.sleep(pInterVal);
                    } catch (Exception ie) {
                    }
                } else if (ex instanceof OWWorkSpaceNotFoundException) {
                    throw (OWWorkSpaceNotFoundException) ex;
                } else if (ex instanceof OWWorkSpaceLockTimedOutException) {
                    throw (OWWorkSpaceLockTimedOutException) ex;
                } else if (ex instanceof OWWorkSpaceException) {
                    throw (OWWorkSpaceException) ex;
                } else {
                    // Non-workspace failures here are wrapped with code 1.
                    throw new OWWorkSpaceException(ex, 1, name);

                }
            }
            waitedFor = System.currentTimeMillis();
        } while ((startTime + forDurationInMillis > waitedFor) && t == false);

        if (t == false) {
            throw new OWWorkSpaceLockByAnotherException(name);
        }

    }

    /**
     * Both ID spellings return the workspace name and throw not-found once the remote is released.
     */
    public String getWorkspaceID() throws OWWorkSpaceNotFoundException {
        chkWS();
        return name;
    }

    public String getWorkSpaceID() throws OWWorkSpaceNotFoundException {

        chkWS();
        return name;
    }

    /**
     * Single remote call; non-workspace failures are wrapped with codes 19 and 3.
     */
    public Set getObjectKeys() throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
            OWWorkSpaceLockTimedOutException {

        Set keyset = null;
        chkWS();

        try {

            keyset = remote.getObjectKeys();
            return keyset;

        } catch (Exception e) {
            Throwable ex = OWExceptionUtil.getEmbeddedException(e);
            if (ex instanceof OWWorkSpaceLockTimedOutException) {
                throw (OWWorkSpaceLockTimedOutException) ex;
            } else if (ex instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) ex;
            } else {

                throw new OWWorkSpaceException(ex, 19, 3, name);

            }
        }

    }

    /**
     * Releases only the remote session and does not call remote.removeWorkSpace; without chkWS, a
     * second call finds remote null and does nothing.
     */
    public void closeWorkSpace() throws OWWorkSpaceException {
        try {

            if (remote != null) {
                remote.remove();
                remote = null;
            }
        } catch (RemoveException re) {
            // Both branches wrap with code 21, whatever the cause.
            throw new OWWorkSpaceException(re, 21, name);

        } catch (Exception e) {
            Throwable ex = OWExceptionUtil.getEmbeddedException(e);
            throw new OWWorkSpaceException(ex, 21, name);

        }
    }

    /**
     * Guard at the head of nearly every instance method; name may already be null after
     * removeWorkSpace.
     */
    private void chkWS() throws OWWorkSpaceNotFoundException {

        if (remote == null) {
            throw new OWWorkSpaceNotFoundException(name);
        }

    }

    // To get the workspace. if not existing, create and return
    private OWWorkSpace getWorkSpace() throws OWWorkSpaceException {

        // Fetch first; on not-found, create; if create fails, fetch once more and report only that
        // second fetch's failure, with code 11.
        chkWS();

        try {
            remote.getWorkSpace();

        } catch (Exception e) {

            Throwable t = OWExceptionUtil.getEmbeddedException(e);

            if (t instanceof OWWorkSpaceNotFoundException) {
                try {
                    remote.createWorkSpace();
                } catch (Exception cwe) {
                    try {
                        remote.getWorkSpace();
                    } catch (Exception gwe) {
                        throw new OWWorkSpaceException(gwe, 11, name);
                    }
                }
            } else if (t instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) t;
            } else {
                // Other non-workspace failures carry codes 11 and 3.
                throw new OWWorkSpaceException(t, 11, 3, name);
            }

        }
        return this;

    }

    /**
     * A duplicate is rethrown as such; every other failure, workspace exceptions included, is
     * wrapped with codes 11 and 3.
     */
    private OWWorkSpace createWorkSpace() throws OWWorkSpaceException, OWDuplicateWorkSpaceException {

        chkWS();

        try {

            remote.createWorkSpace();

        } catch (Exception e) {
            Throwable ex = OWExceptionUtil.getEmbeddedException(e);

            if (ex instanceof OWDuplicateWorkSpaceException) {
                throw (OWDuplicateWorkSpaceException) ex;
            } else {
                throw new OWWorkSpaceException(ex, 11, 3, name);
            }

        }
        return this;

    }

    /**
     * Never creates: not-found and other workspace exceptions are rethrown unchanged, others
     * wrapped with codes 11 and 3.
     */
    private OWWorkSpace getExistingWorkSpace() throws OWWorkSpaceException, OWWorkSpaceNotFoundException {

        chkWS();

        try {

            remote.getWorkSpace();

        } catch (Exception e) {

            Throwable ex = OWExceptionUtil.getEmbeddedException(e);

            if (ex instanceof OWWorkSpaceNotFoundException) {
                throw (OWWorkSpaceNotFoundException) ex;
            } else if (ex instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) ex;
            }

            else {
                throw new OWWorkSpaceException(ex, 11, 3, name);
            }

        }
        return this;

    }

    /**
     * Same fetch-create-refetch fallback as getWorkSpace, but each successful fetch or create is
     * followed by lockWorkSpace with the default wait, so a lock failure in the try also sends
     * control to the catch.
     */
    private OWWorkSpace getWorkSpaceAndLock(int lockDuration) throws OWWorkSpaceException {

        chkWS();
        try {

            remote.getWorkSpace();
            this.lockWorkSpace(lockDuration);

        } catch (Exception e) {

            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWWorkSpaceNotFoundException) {
                try {

                    remote.createWorkSpace();
                    this.lockWorkSpace(lockDuration);

                } catch (Exception cwe) {

                    try {
                        remote.getWorkSpace();
                        this.lockWorkSpace(lockDuration);

                    } catch (Exception gwe) {

                        throw new OWWorkSpaceException(gwe, 11, name);
                    }
                }
            } else if (t instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) t;
            } else {
                throw new OWWorkSpaceException(t, 11, 3, name);
            }
        }
        return this;
    }

    /**
     * Fetch then lock; nothing is created, and not-found from either the fetch or the lock
     * propagates as is.
     */
    private OWWorkSpace getExistingWorkSpaceAndLock(int lockDuration) throws OWWorkSpaceException,
            OWWorkSpaceNotFoundException {

        chkWS();
        try {

            remote.getWorkSpace();
            this.lockWorkSpace(lockDuration);

        } catch (Exception e) {

            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWWorkSpaceNotFoundException) {
                throw (OWWorkSpaceNotFoundException) t;
            } else if (t instanceof OWWorkSpaceException) {
                throw (OWWorkSpaceException) t;
            } else {
                throw new OWWorkSpaceException(t, 11, 3, name);
            }

        }
        return this;

    }

    /**
     * A null or empty name is rejected with code 15. Any workspace exception here, including
     * lookup failures from createRemote, is rethrown as an unchecked RuntimeException holding the
     * stack trace text, so factory callers see that instead of the declared checked type.
     */
    private OWWorkSpace(String wsName, boolean exclusiveFlag) throws OWWorkSpaceException {
        try {
            if (wsName == null || wsName.equals("")) {
                throw new OWWorkSpaceException(15, "");
            }

            name = wsName;
            exclusiveUse = exclusiveFlag;

            createRemote();

        } catch (OWWorkSpaceException e) {
            throw new RuntimeException(OWUtility.stackTraceToString(e));
        }

    }

    private IOWWorkSpaceRemote createRemote() throws OWWorkSpaceException {

        ClassLoader contextCL = Thread.currentThread().getContextClassLoader();
        // If this class was loaded by the named marker loader, that loader is made the context
        // loader for the lookup and create; the finally block restores the caller's loader on
        // every path.
        if (getClass().getClassLoader().getClass().getName().equals("com.obviro.core.classloaders.OWMarkerLoader"))
            Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
        try {

            home = (IOWWorkSpaceHome) OWAppServerUtility.getInitialContext().lookup(EJBNAME);
            remote = home.create(name, exclusiveUse);

        } catch (java.lang.Throwable r) {

            // Any Throwable, errors included, becomes a workspace exception with code 1.
            throw new OWWorkSpaceException(r, 1);

        } finally {
            Thread.currentThread().setContextClassLoader(contextCL);
        }
        return remote;

    }

    /**
     * Value in milliseconds: "20" gives 50, "200" gives 200, unset or empty gives 1000; a
     * non-numeric value makes parseLong throw NumberFormatException.
     */
    private long getPollingInterval() {

        String pInterval = System.getProperties().getProperty("com.obviro.workspace.pollinginterval");
        if (!"".equals(pInterval) && pInterval != null) {
            long t = Long.parseLong(pInterval);
            if (t > 50) {
                return t;
            } else {
                return 50;
            }
        } else {
            return 1000;
        }

    }

    /**
     * Value in seconds with no lower bound, so "0" still allows exactly one attempt; unset or
     * empty gives 30, and a non-numeric value makes parseInt throw.
     */
    private int getTimeToWait() {
        String timeToWaitStr = System.getProperties().getProperty("com.obviro.workspace.timetowait");
        if (!"".equals(timeToWaitStr) && timeToWaitStr != null) {
            return Integer.parseInt(timeToWaitStr);
        } else {
            return 30;
        }
    }

    /**
     * Package-private accessor that the static listing methods use to reach the remote of their
     * temporary instance.
     */
    IOWWorkSpaceRemote getRemoteReference() {
        return remote;
    }

    /**
     * Lock length in seconds: values at or below 1 become 1, e.g. "0" gives 1; unset or empty
     * gives 120.
     */
    private long getLockDuration() {

        String lockDuration = System.getProperties().getProperty("com.obviro.workspace.txn.timeout");
        if (!"".equals(lockDuration) && lockDuration != null) {
            long t = Long.parseLong(lockDuration);
            if (t > 1) {
                return t;
            } else {
                return 1;
            }
        } else {
            return 120;
        }

    }

    /**
     * Builds an exclusive instance named "uniqueID" only for its remote and asks that remote to
     * match pattern. A constructor failure arrives as a RuntimeException, which this catch wraps
     * with codes 8 and 3.
     */
    public static Vector getWorkSpaces(String pattern) throws OWWorkSpaceException {

        IOWWorkSpaceRemote intRemote = null;
        Vector v = null;
        try {

            OWWorkSpace ws = new OWWorkSpace("uniqueID", true);
            intRemote = ws.getRemoteReference();
            v = intRemote.getWorkSpaces(pattern);

        } catch (Exception re) {
            if (re instanceof OWWorkSpaceException)
                throw (OWWorkSpaceException) re;
            else
                throw new OWWorkSpaceException(re, 8, 3);
        }
        return v;
    }

    public static Vector getWorkSpacesStartsWith(String pattern) throws OWWorkSpaceException {

        IOWWorkSpaceRemote intRemote = null;
        Vector v = null;
        try {
            // Unlike its sibling methods this goes through the public getWorkSpace, so a
            // non-exclusive "uniqueID" workspace is fetched, or created if missing, before the
            // listing call.
            intRemote = getWorkSpace("uniqueID").getRemoteReference();
            v = intRemote.getWorkSpacesStartsWith(pattern);

        } catch (Exception re) {
            if (re instanceof OWWorkSpaceException)
                throw (OWWorkSpaceException) re;
            else
                throw new OWWorkSpaceException(re, 8, 3);
        }
        return v;
    }

    public static Vector getWorkSpacesContains(String pattern) throws OWWorkSpaceException {

        IOWWorkSpaceRemote intRemote = null;
        Vector v = null;
        try {

            // Same temporary exclusive "uniqueID" instance as getWorkSpaces, and the same wrapping
            // with codes 8 and 3.
            OWWorkSpace ws = new OWWorkSpace("uniqueID", true);
            intRemote = ws.getRemoteReference();
            v = intRemote.getWorkSpacesContains(pattern);

        } catch (Exception re) {
            if (re instanceof OWWorkSpaceException)
                throw (OWWorkSpaceException) re;
            else
                throw new OWWorkSpaceException(re, 8, 3);
        }
        return v;
    }

    public static Vector getWorkSpacesEndsWith(String pattern) throws OWWorkSpaceException {

        IOWWorkSpaceRemote intRemote = null;
        Vector v = null;
        try {

            // Same pattern as getWorkSpacesContains, delegating to the remote's ends-with match.
            OWWorkSpace ws = new OWWorkSpace("uniqueID", true);
            intRemote = ws.getRemoteReference();
            v = intRemote.getWorkSpacesEndsWith(pattern);

        } catch (Exception re) {
            if (re instanceof OWWorkSpaceException)
                throw (OWWorkSpaceException) re;
            else
                throw new OWWorkSpaceException(re, 8, 3);
        }
        return v;
    }

}
