/*
 * Lets a base bean report its domain bean by full name, package name and bare name.
 */
package com.obviro.runtime;




public interface IOWDomainHelperBean extends IOWBaseBean
{
    public String getDomainBeanFullName ();
    
    public String getDomainBeanPackageName ();
    
    public String getDomainBeanName ();

}
