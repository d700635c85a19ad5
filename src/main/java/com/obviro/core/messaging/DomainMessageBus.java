/*
 * Routes commands and domain events to handler classes registered for each exact message class,
 * using one static registry shared by every instance. send and publish run each handler registered
 * for the message on the calling thread, in registration order. publishAsync gives the event to a
 * new worker thread through AsyncEventRunnable, which calls back into publish. Handlers must be
 * registered before a message of their type arrives, or nothing handles it.
 */
package com.obviro.core.messaging;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.ICommand;
import com.obviro.common.domain.ICommandSender;
import com.obviro.common.domain.IDomainEvent;
import com.obviro.common.domain.IEventPublisher;
import com.obviro.common.domain.IMessage;
import com.obviro.common.domain.IMessageHandler;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.concurrent.ThreadSafe;

import org.apache.log4j.Logger;

/**
 * This messaging bus will send all messages to handlers synchronously.
 * For better performance, publish asynchronously!!!
 */
@ThreadSafe
public class DomainMessageBus implements ICommandSender, IEventPublisher {
    private static final Logger LOG = Logger.getLogger(DomainMessageBus.class);

    /**
     * Keyed by concrete message class, and each list is kept in registration order. Registering
     * the same handler twice makes it run twice per message.
     */
    private static final Map<Class<? extends IMessage>, List<Class<? extends IMessageHandler<?>>>> messageHandlers = Maps.newHashMap();

    static void registerMessageHandler(Class<? extends IMessage> messageClass, Class<? extends IMessageHandler<? extends IMessage>> handlerClass) {
        List<Class<? extends IMessageHandler<?>>> handlerList = messageHandlers.get(messageClass);
        if (handlerList == null) {
            handlerList = Lists.newArrayList();
            messageHandlers.put(messageClass, handlerList);
        }
        handlerList.add(handlerClass);
    }

    @Override
    public void registerHandler(Class<? extends IMessage> messageClass, Class<? extends IMessageHandler<? extends IMessage>> handlerClass) {
        registerMessageHandler(messageClass, handlerClass);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    void handleSynchronously(IMessage message) {
        // The lookup uses the message's exact runtime class, so handlers registered for a
        // superclass or interface are not found.
        List<Class<? extends IMessageHandler<?>>> handlerClasses = messageHandlers.get(message.getClass());
        if (handlerClasses != null)
            for (Class<? extends IMessageHandler<?>> handlerClass : handlerClasses) {
                try {
                    IMessageHandler handler = (IMessageHandler) Factory.getInstance(handlerClass);
                    handler.handle(message);
                } catch (Exception e) {
                    LOG.error(e, e);
                }
            }
    }

    @Override
    public void publish(IDomainEvent event) {
        handleSynchronously(event);
    }

    @Override
    public void send(ICommand command) {
        handleSynchronously(command);
    }

    @Override
    public void publishAsync(IDomainEvent event) {
        // Each call creates its own single-thread executor. shutdown still lets the submitted task
        // finish, and the thread then ends, so none are left behind.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new AsyncEventRunnable(this, event));
        executor.shutdown();
    }
}
