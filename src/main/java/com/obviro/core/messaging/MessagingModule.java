/*
 * Binds both messaging interfaces to DomainMessageBus and fills the bus's static handler registry
 * from the index that sezpoz builds for @MessageHandler classes. configure therefore has to run
 * before messages are sent.
 */
package com.obviro.core.messaging;

import com.obviro.common.binder.AbstractModule;
import com.obviro.common.domain.ICommandSender;
import com.obviro.common.domain.IEventPublisher;
import com.obviro.common.domain.IMessage;
import com.obviro.common.domain.IMessageHandler;
import com.obviro.common.domain.MessageHandler;
import net.java.sezpoz.Index;
import net.java.sezpoz.IndexItem;

import org.apache.log4j.Logger;

public class MessagingModule extends AbstractModule {
    private static final Logger LOG = Logger.getLogger(MessagingModule.class);

    @Override
    @SuppressWarnings("unchecked")
    protected void configure() {
        bind(ICommandSender.class).to(DomainMessageBus.class);
        bind(IEventPublisher.class).to(DomainMessageBus.class);

        Iterable<IndexItem<MessageHandler, Void>> iterable = Index.load(MessageHandler.class, Void.class);
        for (IndexItem<MessageHandler, Void> item : iterable) {
            try {
                // The message class comes from the annotation's value and the handler class from
                // the annotated class's name. Both are loaded with Class.forName and cast without
                // a check.
                DomainMessageBus.registerMessageHandler(
                        (Class<? extends IMessage>)Class.forName(item.annotation().value().getName()),
                        (Class<? extends IMessageHandler<? extends IMessage>>)Class.forName(item.className()));
            } catch(Exception e) {
                // An item that cannot be resolved is logged and skipped, and the remaining items
                // are still registered.
                LOG.error("Failed to resolve message handler from: " + item.className(), e);
            }
        }
    }
}
