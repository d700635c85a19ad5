/*
 * Callback for code generation: status messages, plus failures reported as compiler errors, a
 * sorted event map, an exception or text.
 */
package com.obviro.core.beangeneration;

import java.util.Collection;
import java.util.TreeMap;

public interface IOWCodeGenListener
{

    public void status(String msg);

    public void compileFailure(Collection compilerErrors);

    public void compileFailure(TreeMap events);

    public void codeGenFailure(Exception e);

    public void codeGenFailure(String msg);

}
