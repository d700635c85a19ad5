/*
 * Empty marker that lets connections and logicons be the start of an annotation link.
 */
package com.obviro.core.logicworkspace;

public interface IOWAnnotateable
{
}
