/*
 * Two kinds of restore target; RestoreTarget.isLabel checks for LABEL.
 */
package com.obviro.ddi.configure.model;

public enum RestoreType {
	CONFIG,LABEL;
}
