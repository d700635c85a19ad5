/*
 * Reaches components by name to set or get a property or to call a method with one value, each
 * declaring Exception. Separately, it stores user properties under Object keys.
 */
package com.obviro.runtime;

public interface IOWFormUserMethods
{

    public void        setPropertyValue   (String the_ComponentName, String the_Property, Object the_Value)   throws Exception;

    public Object       getPropertyValue   (String the_ComponentName, String the_Property)   throws Exception;

    /**
     * The method is chosen by name at run time and gets exactly one Object argument.
     */
    public Object  callMethod         (String
     the_ComponentName, String the_MethodToExecute,
                                        Object the_Value)   throws Exception;


   public void                 putUserProperty   (Object the_Name, Object the_Value);
     public Object               getUserProperty   (Object the_Name);

}
