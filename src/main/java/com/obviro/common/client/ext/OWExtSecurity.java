/*
 * Declares a class in this package that has no fields or methods.
 */
package com.obviro.common.client.ext;

public class OWExtSecurity {

}
