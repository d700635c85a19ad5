package com.obviro.runtime.extattribs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is used to declare an attribute selector for a given class. Given a metaclass
 * name, this annotation on any class implementation in the system will be examined for a matching
 * metaclass name. If there is a match, then the result of this method [returning a List<[class
 * name], [fully qualified class name]>] should be a set of java.lang.String objects in the form
 * ethernetCSMACD or frameRelaySubif
 */
@Target({ ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AttributeSelector {
}
