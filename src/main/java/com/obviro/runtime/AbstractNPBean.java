package com.obviro.runtime;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Vector;

/**
 * Generic non persistable bean, use for any bean classes which are disjoined
 * from the object store.
 */
public abstract class AbstractNPBean extends OWReflectingBaseBean 
  implements Serializable, IOWNPBean {

  @Override
  public OWBaseBeanInfo getBaseBeanInfo() {
    // Nothing is cached on the instance, so each call goes through the per-class lookup in
    // BeanTypes.
    return BeanTypes.beanInfoFor(this.getClass());
  }

  /** @return whether contained (not applicable) */
  @Override
  public boolean isContained(String name) {
    return false;
  }
  
  /** @return whether simple (not applicable) */
  @Override
  public boolean isSimple(String name) {
    return !isContained(name);
  }
  
  protected Object readResolve() throws ObjectStreamException {
    if (!this.isReflectingType() && classAttribs != null) {
      if (!(classAttribs instanceof OWReflectingBeanUserAttributes)) {
        // convert the deserialized attributes to reflecting user attributes
        try {
          // Properties are read out before classAttribs is replaced, then stored into the new
          // reflecting attributes.
          Vector<OWBaseBeanAttributeValuePair> props = readProperties();
          classAttribs = new OWReflectingBeanUserAttributes(this, false);
          storeProperties(props);
        } catch (Throwable e) {
          // A failed conversion is only printed. Deserialization still returns this bean.
          e.printStackTrace();
        }
      }
    }
    return this;
  }
}
