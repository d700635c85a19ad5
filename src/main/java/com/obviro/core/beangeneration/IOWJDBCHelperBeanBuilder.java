/*
 * Contract for producing a Java source string from class metadata, optionally including
 * subclasses; metadata lookup failures surface as the declared exceptions.
 */
package com.obviro.core.beangeneration;

import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWClass;

public interface IOWJDBCHelperBeanBuilder
{

    public String getJavaString(OWClass classmeta, boolean inc_subclasses)
      throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException;

}
