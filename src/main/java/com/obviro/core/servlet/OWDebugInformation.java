/*
 * Exception with a fixed message whose construction captures the current call stack.
 */
package com.obviro.core.servlet;

class OWDebugInformation extends Exception
{

    public OWDebugInformation()
    {
        super("-Debug Stack Information-");
    }
}
