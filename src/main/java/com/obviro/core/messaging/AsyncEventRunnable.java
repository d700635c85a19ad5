/*
 * Carries one domain event to a publisher on another thread while keeping the caller's security
 * identity. The subject is captured when the runnable is built; run then publishes inside
 * Subject.doAs if one was found, or directly if not, and logs any Throwable instead of letting it
 * escape the worker.
 */
package com.obviro.core.messaging;

import com.obviro.common.domain.IDomainEvent;
import com.obviro.common.domain.IEventPublisher;
import com.obviro.core.security.OWSecurityAPI;

import java.security.PrivilegedAction;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public class AsyncEventRunnable implements Runnable {
    private static final Logger LOG = Logger.getLogger(AsyncEventRunnable.class);
    /**
     * Field initializers run during construction, so this holds the subject of the thread that
     * created the runnable, not the thread that later runs it.
     */
    final Subject subject = OWSecurityAPI.getContextSubject();
    final IDomainEvent event;
    final IEventPublisher publisher;

    public AsyncEventRunnable(IEventPublisher publisher, IDomainEvent event) {
        this.event = event;
        this.publisher = publisher;
    }

    @Override
    public void run() {
        try {
            if (subject != null)
                Subject.doAs(subject, new PrivilegedAction<Boolean>() {
                    @Override
                    public Boolean run() {
                        publisher.publish(event);
                        return true;
                    }
                });
            else
                publisher.publish(event);
        } catch (Throwable e) {
            LOG.error(e.getMessage(), e);
        }
    }
}
