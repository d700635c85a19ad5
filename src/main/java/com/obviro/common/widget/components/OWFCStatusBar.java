/*
 * JPanel subclass that adds no fields or behaviour of its own.
 */
package com.obviro.common.widget.components;

import javax.swing.JPanel;

public class OWFCStatusBar extends JPanel{
}
