/*
 * Declares the template provider that bean generation works with. Most methods take a dictionary
 * and return a template string for one kind of member: getters and setters, declarations,
 * properties, array entries, methods, stored and read properties, validation, containment and
 * simplicity checks, and encryption and decryption. A single method instead builds that dictionary
 * from an attribute object. A caller can therefore get the dictionary once for an attribute and
 * pass it to each template method it needs.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.IOWAttribInterface;

public interface IOWBaseTemplateInterface
{
    // All Beans
    String getGetTemplate(NDictionary dict);    
    String getGetClassAsAttribTemplate(NDictionary dict);    
    String getConstTemplate(NDictionary dict);
    String getSetTemplate(NDictionary dict);
    String getIsTemplate(NDictionary dict);
    String getGetSingleTemplate(NDictionary dict);
    String getSetSingleTemplate(NDictionary dict);
    String getDeclTemplate(NDictionary dict);
    String getPropertyTemplate(NDictionary dict);
    String getFirstPdsArrayTemplate(NDictionary dict);
    String getNextPdsArrayTemplate(NDictionary dict);
    String getMethodTemplate(NDictionary dict);
    String getStoreIntrinsicPropertyTemplate(NDictionary dict);
    String getStoreClassPropertyTemplate(NDictionary dict);
    String getReadIntrinsicPropertyTemplate(NDictionary dict);
    String getReadIntrinsicPropertyTypeTemplate(NDictionary dict);
    String getReadClassPropertyTemplate(NDictionary dict);
    String getReadClassPropertyTypeTemplate(NDictionary dict);
    String getReadIntrinsicPropertiesTemplate(NDictionary dict);
    String getReadIntrinsicPropertiesTypeTemplate(NDictionary dict);
    String getReadIntrinsicPropertiesAsStringsTemplate(NDictionary dict);
    String getReadClassPropertiesTemplate(NDictionary dict);
    String getReadClassPropertiesAsStringsTemplate(NDictionary dict);
    String getReadClassPropertiesTypeTemplate(NDictionary dict);
    String getValidateTemplate(NDictionary dict);
    /**
     * The only method that produces a dictionary rather than taking one; its result has the type
     * the other methods accept.
     */
    NDictionary getDictionary(IOWAttribInterface dto);        
    String getIsContainedTemplate(NDictionary dict);
    String getIsSimpleTemplate(NDictionary dict);
    String getReadSpclTypeTemplate(NDictionary dict);
    String getEncryptTemplate(NDictionary dict);
    String getDecryptTemplate(NDictionary dict);
}
