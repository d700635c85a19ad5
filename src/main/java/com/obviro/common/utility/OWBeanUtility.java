package com.obviro.common.utility;

import com.obviro.extensions.OWActiveClassLoaders;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

/**
 * Bean introspection helpers.
 */
public class OWBeanUtility {

  /**
   * Return a BeanInfo for a Specified Name.
   * 
   * Will look for a Companion Bean Info Class.
   * 
   * Ie: <Classname>Info
   * 
   * @param classname
   *          - The classname
   * 
   * @return a SimpleBeanInfo instance
   */
  public static SimpleBeanInfo getBeanInfo(String classname) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
    Class clazz = null;
    SimpleBeanInfo bi = null;

    // Loads classname plus "Info", e.g. "a.B" becomes "a.BInfo", first with Class.forName and then
    // with the current class loader.
    try {
      clazz = Class.forName(classname + "Info");

    } catch (ClassNotFoundException ex) {
      clazz = OWActiveClassLoaders.getCurrentClassLoader().loadClass(classname + "Info");

    }
    // Fails with ClassCastException if the companion class is not a SimpleBeanInfo.
    bi = (SimpleBeanInfo) clazz.newInstance();
    return bi;
  }

  /**
   * @return the BeanInfo for the class of the given Object.
   */
  public static BeanInfo getBeanInfo(Object obj) throws IntrospectionException {
    // Uses the Introspector rather than a companion Info class.
    return Introspector.getBeanInfo(obj.getClass());
  }

  /**
   * @return Vector of Property Descriptors for the given Bean.
   */
  public static Vector getPropertyDescriptors(String classname) throws ClassNotFoundException, IllegalAccessException, InstantiationException {

    return OWUtility.createVectorFromArray(getBeanInfo(classname).getPropertyDescriptors());
  }

  /**
   * @return Vector of Property Descriptors for the given Bean.
   */
  public static Vector getPropertyDescriptors(Object obj) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
    // The object's class must have a companion Info class.
    return OWUtility.createVectorFromArray(getBeanInfo(obj.getClass().getName()).getPropertyDescriptors());
  }

  /**
   * @return Vector of Method Descriptors for the given Bean.
   */
  public static Vector getMethodDescriptors(Object obj) throws ClassNotFoundException, IllegalAccessException, InstantiationException {

    SimpleBeanInfo bi = getBeanInfo(obj.getClass().getName());
    // Prints the BeanInfo class and the method count to standard output.
    System.out.println(bi.getClass().getName());
    MethodDescriptor methods[] = bi.getMethodDescriptors();
    System.out.println("Objects = " + methods.length);
    return OWUtility.createVectorFromArray(methods);
  }

  /**
   * @return a new instance of the Bean for the given Bean Name.
   */
  public static Object instantiate(String classname) throws Exception {
    return OWUtility.newInstance(classname);
  }
}
