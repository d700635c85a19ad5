/*
 * Declares a public class with no members beyond the default constructor.
 */
package com.obviro.common.widget.components.ui;

public class OWUIFactory {
}
