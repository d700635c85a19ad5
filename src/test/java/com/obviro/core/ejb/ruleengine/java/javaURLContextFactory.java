/*
 * Chosen by JNDI for "java:" URLs while the URL package prefix points at the parent package. It
 * ignores the object, name and context it is given and returns a memory context over the
 * environment passed in.
 */
package com.obviro.core.ejb.ruleengine.java;

import com.obviro.core.ejb.ruleengine.InProcessRuleEngine;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

/** Gives "java:" names the in-memory names of InProcessRuleEngine while its URL package prefix is set. */
public class javaURLContextFactory implements ObjectFactory
{
    public Object getObjectInstance(Object pObj, Name pName, Context pCtx, Hashtable<?, ?> pEnv)
    {
        return new InProcessRuleEngine.MemoryContextFactory().getInitialContext(pEnv);
    }
}
