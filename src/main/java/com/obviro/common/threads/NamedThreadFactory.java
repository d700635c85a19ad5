/*
 * Wraps another thread factory so that each thread it creates gets a numbered name. decorate
 * installs the wrapper on a running pool, and the pool's threads then pass through newThread.
 */
package com.obviro.common.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of a pool "name-1", "name-2", ... while keeping everything else the pool's
 * own thread factory does.
 */
public class NamedThreadFactory implements ThreadFactory
{
    private final ThreadFactory delegate;
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(ThreadFactory delegate, String name)
    {
        this.delegate = delegate;
        this.name = name;
    }

    public Thread newThread(Runnable r)
    {
        Thread t = delegate.newThread(r);
        // The counter starts at 0 and incrementAndGet is atomic, so names start at name-1 and stay
        // unique when the pool creates threads concurrently.
        t.setName(name + "-" + count.incrementAndGet());
        return t;
    }

    /**
     * Installs a naming factory on the executor and returns the executor.
     */
    public static ThreadPoolExecutor decorate(ThreadPoolExecutor executor, String name)
    {
        // The pool's current factory is read before it is replaced, so thread creation still goes
        // through it. Only threads created after this call get the new names.
        executor.setThreadFactory(new NamedThreadFactory(executor.getThreadFactory(), name));
        return executor;
    }
}
