/*
 * Base class for MBeans that run work on a keyed thread pool. startService builds the pool from
 * poolSize and queueSize, and stopService shuts it down and drops it. Tasks are submitted under a
 * string key, and callers can wait on or query all tasks that share a key. The getters that read
 * the pool, submit and waitOnJob need startService to have run first, since threadPool is null
 * before it and again after stopService.
 */
package com.obviro.mbeans;

import com.obviro.core.security.OWSecurityAPI;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.threadpools.IKeyedThreadPool;
import com.obviro.enterprise.threadpools.IThreadSubjectProvider;
import com.obviro.enterprise.threadpools.ThreadPools;
import com.obviro.enterprise.threadpools.model.KeyedTaskStatus;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public abstract class OWThreadPoolMBean implements IMBeanStateListener, IThreadSubjectProvider {

    protected Logger log = Logger.getLogger(getClass());

    protected IKeyedThreadPool<String> threadPool;

    @MBeanAttribute(desc = "The thread pool size")
    protected int poolSize = 50;

    @MBeanAttribute(desc = "The work queue size")
    protected int queueSize = 200;

    protected abstract String getPoolName();

    /**
     * Implement IMBeanStateListener
     */
    @Override
    public void createService() throws Exception {
    }

    @Override
    public void startService() throws Exception {
        // Core threads may time out after 60 idle seconds, and secure(this) hands the pool this
        // object as its IThreadSubjectProvider.
        ThreadPools.KeyedThreadPoolBuilder builder = ThreadPools.keyed().
                allowCoreThreadTimeOut(true).
                secure(this).
                poolSize(poolSize).
                keepAlive(60L, TimeUnit.SECONDS).
                queueSize(queueSize);
        threadPool = builder.build();
    }

    @Override
    public void stopService() throws Exception {
        // The null check lets stopService run before startService or twice; setting the field to
        // null lets a later startService build a fresh pool.
        if (threadPool != null) {
            threadPool.shutdown();
            threadPool = null;
        }

    }

    @Override
    public void destroyService() throws Exception {
    }

    /**
     * Implement IThreadSubjectProvider interface method
     * @return the subject of the current security context
     */
    @Override
    public Subject provideSubject() {
        return OWSecurityAPI.getContextSubject();
    }

    public void setPoolSize(int poolSize) {
        this.poolSize = poolSize;
        // A running pool takes the new core size at once; before start, the stored value is used
        // when startService builds the pool.
        if (threadPool != null) {
            threadPool.setCorePoolSize(poolSize);
        }
    }

    public int getPoolSize() {
        return poolSize;
    }

    public void setQueueSize(int queueSize) {
        // Only stored; the running pool is not updated
        this.queueSize = queueSize;
    }

    public int getQueueSize() {
        return this.queueSize;
    }

    /**
     * Thread Pool Specific MBean Implementations
     */
    @MBeanAttribute(desc = "Current Rejection Count")
    public int getRejectionCount() {
        // Reads straight from the running pool, so there is no value to return before
        // startService.
        return threadPool.getRejectionCount();
    }

    @MBeanOperation(desc = "Current Statistics on Active Tasks")
    public List<KeyedTaskStatus<String>> getActiveTaskStatistics() {
        return threadPool.activeTaskStatistics();
    }

    @MBeanAttribute
    public int getCurrentQueueSize() {
        return threadPool.getQueueSize();
    }

    public void submit(Runnable task) {
        // A random UUID key puts the task in a job of its own, so no other task shares its key for
        // waitOnJob or isJobActive.
        submit(UUID.randomUUID().toString(), task);
    }

    public void submit(String keyObj, Runnable task) {
        if (log.isDebugEnabled()) {
            log.info(keyObj + " submitted for : " + task.getClass().getName());
        }
        threadPool.submit(keyObj, task);
    }

    public void waitOnJob(String keyObj) throws InterruptedException {
        if (log.isDebugEnabled()) {
            log.info("waiting on all tasks to complete for job: " + keyObj);
        }
        // The start time is taken only to log how many milliseconds await blocked.
        long time = System.currentTimeMillis();
        threadPool.await(keyObj);
        if (log.isDebugEnabled()) {
            log.info("done waiting on job: " + keyObj + ", " + (System.currentTimeMillis() - time));
        }
    }

    public void waitOnJob(String keyObj, long timeout, TimeUnit unit) {
        threadPool.await(keyObj, timeout, unit);
    }

    @MBeanOperation(desc="Returns true if work for the supplied JobID is curently active or queued")
    public boolean isJobActive(@Name("JobID") String keyObj) {
        return threadPool.isActive(keyObj);
    }
}
