package com.obviro.enterprise.threadpools;

import com.obviro.enterprise.threadpools.internal.CallBackThreadPool;
import com.obviro.enterprise.threadpools.internal.KeyedThreadPool;
import com.obviro.enterprise.threadpools.internal.ThreadPoolProfile;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.TimeUnit;

/**
 * Utility class providing Thread Pool Builders.
 * 
 * Use to build
 * standard JDK executors with support for a few tailored features, including:
 * <ul>
 * <li>Callback on task completion</li>
 * <li>Task Keying</li>
 * <li>Security Context Maintenance (Using JAAS Subjects)</li>
 * </ul>
 * 
 * <p>
 * Use the builder's relevant methods to specify a custom queue capacity.
 */
public class ThreadPools
{
    /**
     * @return {@link KeyedThreadPoolBuilder} to build a thread executor that supports keyed task processing.
     */
    public static KeyedThreadPoolBuilder keyed()
    {
        return new KeyedThreadPoolBuilder();
    }


    /**
     * @return {@link CallBackThreadPoolBuilder} to build a thread executor that supports an arbitrary number of concurrent tasks, defaulted sized core and maximum pool
     *         sizes, and a bounded queue capacity.
     */
    public static CallBackThreadPoolBuilder bounded()
    {
        // Any queue type other than UNBOUNDED gets an ArrayBlockingQueue, so queueSize must be
        // positive or the pool constructor fails.
        return new CallBackThreadPoolBuilder( ThreadPoolProfile.QueueType.BOUNDED );
    }


    /**
     * @return {@link CallBackThreadPoolBuilder} to build a thread executor that supports an arbitrary number of concurrent tasks, defaulted sized core and maximum pool
     *         sizes, and an unbounded queue capacity.
     */
    public static CallBackThreadPoolBuilder unBounded()
    {
        // The queue here is a LinkedBlockingQueue with no capacity, so queueSize set on this
        // builder has no effect.
        return new CallBackThreadPoolBuilder( ThreadPoolProfile.QueueType.UNBOUNDED );
    }

    // BUILDER(S)

    /**
     * 
     * Thread Pool Profile Builder
     * 
     * @param <B>
     */
    public static class Builder<B>
    {
        /**
         * Each builder owns one profile, and build() hands that same profile object to the new
         * pool.
         */
        protected ThreadPoolProfile profile = new ThreadPoolProfile();


        /**
         * Specifies this executors Core and Maximum pool sizes
         * 
         * @param corePoolSize
         * @param maximumPoolSize
         * @return this
         */
        public B poolSize(int corePoolSize,int maximumPoolSize)
        {
            profile.setCorePoolSize( corePoolSize );

            profile.setMaximumPoolSize( maximumPoolSize );

            // Unchecked cast is valid because every subclass declares itself as B, so chained
            // calls keep the subclass type.
            return (B) this;
        }


        /**
         * Specifies this executors Core and Maximum pool sizes to be equal
         * 
         * @param poolSize
         * @return this
         */
        public B poolSize(int poolSize)
        {
            // Equal core and maximum sizes give a fixed number of worker threads.
            profile.setCorePoolSize( poolSize );

            profile.setMaximumPoolSize( poolSize );

            return (B) this;
        }


        /**
         * @see {@link ThreadPoolExecutor#allowCoreThreadTimeOut(boolean)}
         * @param allow
         * @return
         */
        public B allowCoreThreadTimeOut(final boolean allow)
        {
            profile.setAllowCoreThreadTimeOut( allow );

            return (B) this;
        }


        /**
         * Specifies this executors Work Queue capacity.
         * 
         * @param queueSize
         * @return this
         */
        public B queueSize(int queueSize)
        {
            // Only pools that create an ArrayBlockingQueue use this: bounded() pools and keyed
            // pools.
            profile.setQueueSize( queueSize );

            return (B) this;
        }


        /**
         * Rethrow {@link RejectedExecutionException} after incrementing rejected task count.
         * 
         * @return
         */
        public B rethrowRejectedExecution(boolean rethrow)
        {
            // With false, a rejected task is dropped quietly apart from the rejection count.
            profile.setRethrowRejectedTasks( rethrow );

            return (B) this;
        }


        /**
         * Handler used when executor can no longer accept tasks.
         * 
         * @param handler
         * @return
         */
        public B policy(final RejectedExecutionHandler handler)
        {
            profile.setHandler( handler );

            return (B) this;
        }


        /**
         * Provide JAAS Subject for use when running executor tasks.
         * 
         * @param provider
         * @return
         */
        public B secure(final IThreadSubjectProvider provider)
        {
            // The provider is called for every submitted task, not once at build time.
            profile.setSubjectProvider( provider );

            return (B) this;
        }


        /**
         * @param time
         * @param unit
         * @see {@link ThreadPoolExecutor#setKeepAliveTime(long, TimeUnit)}
         * @return
         */
        public B keepAlive(long time,TimeUnit unit)
        {
            profile.setKeepAliveTime( time, unit );

            return (B) this;
        }
    }


    /**
     * Thread Pool builder that supports ITaskCompleteListener
     */
    public static class CallBackThreadPoolBuilder extends Builder<CallBackThreadPoolBuilder>
    {
        public CallBackThreadPoolBuilder(ThreadPoolProfile.QueueType type)
        {
            super();

            // Queue type is fixed when the builder is created; bounded() and unBounded() are the
            // only places it is chosen.
            this.profile.setQueueType( type );
        }


        public ICallBackThreadPool build()
        {
            return new CallBackThreadPool( this.profile );
        }

    }


    /**
     * Thread Pool builder that supports IKeyedThreadPool;
     */
    public static class KeyedThreadPoolBuilder extends Builder<KeyedThreadPoolBuilder>
    {
        /**
         * K is inferred at the call site. The keyed pool always uses a bounded ArrayBlockingQueue
         * sized by queueSize.
         */
        public <K> IKeyedThreadPool<K> build()
        {
            return new KeyedThreadPool<K>( this.profile );
        }
    }
}
