package com.obviro.runtime.extattribs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates Class and indicates that String, Object values are encrypted automatically at set,
 * get(decrypt at get, encrypt at set). Default this annotation converts String, Object values.
 * Extended implementations can convert other types. Use for Object type. It will convert and get
 * String objects. Shouldn't be used with String type by default, since this value will be inherited
 * by References.
 */
@Target({ ElementType.TYPE, ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AutoEncrypt {
}
