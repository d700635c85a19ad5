/*
 * Contract for preparing a class's metadata, failing with a generator exception.
 */
package com.obviro.core.beangeneration;

import com.obviro.core.metamodel.base.OWClass;

public interface IOWJDBCGeneratorDriver
{
    public void prepareClassMeta(OWClass courseTO ) throws OWJDBCGeneratorException;
}
