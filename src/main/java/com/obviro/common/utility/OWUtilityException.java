/*
 * Message-only checked exception, constructible only from within this package.
 */
package com.obviro.common.utility;

import java.io.Serializable;

public class OWUtilityException extends Exception implements Serializable {
 OWUtilityException(String msg) {
     super(msg);
 }
}
