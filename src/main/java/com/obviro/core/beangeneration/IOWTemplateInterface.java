/*
 * Declares the contract for a source-code template provider. getDictionary turns one attribute
 * description into an NDictionary, and each of the other methods takes a dictionary of that type
 * and returns one text fragment. The fragments cover accessors, declarations, constructor code,
 * property store and read code, validation, containment and simplicity checks, and encryption and
 * decryption.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.IOWAttribInterface;

public abstract interface IOWTemplateInterface
{
  public abstract String getGetTemplate(NDictionary attributeHash);
  public abstract String getGetClassAsAttribTemplate(NDictionary attributeHash);
  public abstract String getConstTemplate(NDictionary attributeHash);
  public abstract String getSetTemplate(NDictionary attributeHash);
  public abstract String getInternalSetTemplate(NDictionary attributeHash);
  public abstract String getIsTemplate(NDictionary attributeHash);
  public abstract String getGetSingleTemplate(NDictionary attributeHash);
  public abstract String getSetSingleTemplate(NDictionary attributeHash);
  public abstract String getDeclTemplate(NDictionary attributeHash);
  public abstract String getPersistTemplate(NDictionary attributeHash);
  public abstract String getKeySpecificGetTemplate(NDictionary attributeHash);
  /**
   * Overload of the key-specific getter template with an extra isStore flag that lets the provider
   * return a different fragment for the store case.
   */
  public abstract String getKeySpecificGetTemplate(NDictionary attributeHash , boolean isStore);
  public abstract String getPropertyTemplate(NDictionary attributeHash);
  /**
   * Paired with getNextPdsArrayTemplate: one fragment for the first entry and one for each
   * following entry.
   */
  public abstract String getFirstPdsArrayTemplate(NDictionary attributeHash);
  public abstract String getNextPdsArrayTemplate(NDictionary attributeHash);
  public abstract String getMethodTemplate(NDictionary attributeHash);
  public abstract String getInternalStoreIntrinsicPropertyTemplate(NDictionary attributeHash);
  public abstract String getStoreIntrinsicPropertyTemplate(NDictionary attributeHash);
  public abstract String getInternalStoreClassPropertyTemplate(NDictionary attributeHash);
  public abstract String getStoreBytesPropertyTemplate(NDictionary attributeHash);
  public abstract String getReadBytesPropertyTemplate(NDictionary attributeHash);
  public abstract String getSetRuntimeObjectTemplate(NDictionary attributeHash);
  public abstract String getStoreClassPropertyTemplate(NDictionary attributeHash);
  public abstract String getReadIntrinsicPropertyTemplate(NDictionary attributeHash);
  public abstract String getReadIntrinsicPropertyTypeTemplate(NDictionary attributeHash);
  public abstract String getReadClassPropertyTemplate(NDictionary attributeHash);
  public abstract String getReadClassPropertyTypeTemplate(NDictionary attributeHash);
  public abstract String getReadIntrinsicPropertiesTemplate(NDictionary attributeHash);
  public abstract String getReadIntrinsicPropertiesTypeTemplate(NDictionary attributeHash);
  public abstract String getReadIntrinsicPropertiesAsStringsTemplate(NDictionary attributeHash);
  public abstract String getReadClassPropertiesTemplate(NDictionary attributeHash);
  public abstract String getReadClassPropertiesAsStringsTemplate(NDictionary attributeHash);
  public abstract String getReadClassPropertiesTypeTemplate(NDictionary attributeHash);
  public abstract String getValidateTemplate(NDictionary attributeHash);
  /**
   * The only method that takes an attribute rather than a dictionary; its result is the kind of
   * dictionary every template method here accepts.
   */
  public abstract NDictionary getDictionary(IOWAttribInterface attrib);
  public abstract String getIsContainedTemplate(NDictionary attributeHash);
  public abstract String getIsSimpleTemplate(NDictionary attributeHash);
  public abstract String getReadSpclTypeTemplate(NDictionary attributeHash);
  /**
   * Paired with getDecryptTemplate; both take the same attribute dictionary.
   */
  public abstract String getEncryptTemplate(NDictionary attributeHash);
  public abstract String getDecryptTemplate(NDictionary attributeHash);
}
