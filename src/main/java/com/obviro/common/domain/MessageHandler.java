/*
 * Runtime-visible class annotation indexed by SezPoz, so annotated handler classes can be listed
 * from the index; value is the message class the handler serves.
 */
package com.obviro.common.domain;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.java.sezpoz.Indexable;

/**
 * Marks an IMessageHandler that MessagingModule registers for the message class given as value.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Indexable
@Documented
public @interface MessageHandler {

	Class<? extends IMessage> value();
}
