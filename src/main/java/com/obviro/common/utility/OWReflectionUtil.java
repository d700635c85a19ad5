package com.obviro.common.utility;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWDesignClassPropConverter;
import com.obviro.common.collections.NCompareString;
import com.obviro.common.widget.components.IOWRuntimeComponent;
import com.obviro.common.widget.components.OWBorderInfo;
import com.obviro.common.widget.components.explorer.OWToolbarNode;
import com.obviro.core.metamodel.base.OWFormComponent;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWRuntimeFormUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * Static helpers that copy JavaBean properties between objects through Introspector, emit Java
 * source that rebuilds an object through its setters, and call methods by name.
 */
public class OWReflectionUtil {
	// Enable log
	private static final Logger log = Logger.getLogger(OWReflectionUtil.class);
	
	public static Object copyPropsToNewObject(Object src, Class tdesc) throws
		Exception {
			return copyPropsToNewObject(src, tdesc, null);
	}

	/**
	 * Returns null for a null src without creating anything. tdesc needs an accessible no-argument
	 * constructor. Names in SourcePropNames are left out of the copy, not selected.
	 */
	public static Object copyPropsToNewObject(Object src,
											  Class tdesc, String[] SourcePropNames) throws
		Exception {
		Object ret = null;

		if (src == null) {
			return null;
		}
		ret = tdesc.newInstance();

		copyPropsToExistingObject(src, ret, SourcePropNames);

		return ret;
	}

	public static void copyPropsToExistingObject(Object src, Object tdesc) throws
		Exception {
			copyPropsToExistingObject(src, tdesc, null);
	}

	public static void copyPropsToExistingObject(Object src,
											 Object tdesc,
											 String[] SourcePropNames) throws
		Exception {
		copyPropsToExistingObject(src, tdesc, SourcePropNames, null);
	}

	/**
	 * copyPropsToExistingObject
	 *
	 * @param src Object
	 * @param tdesc Object
	 * @param SourcePropNames String[]
	 * @throws java.lang.Exception
	 */
	public static void copyPropsToExistingObject(Object src,
			Object tdesc,
			String[] SourcePropNames,
			IOWPropertyConverter vonverter) throws
			Exception {

		// Converter choice: an OWComponent copied onto a non-OWComponent gets an
		// OWDesignClassPropConverter. An OWComponent copied onto another OWComponent gets none,
		// and vonverter is ignored. Any other source uses vonverter. An OWFormComponent source
		// replaces whatever was chosen here further down.
		IOWPropertyConverter converter = null;

		if(log.isTraceEnabled()) log.trace("PART 2 START");

		if (src == null) {
			return;
		}
		if (tdesc == null) {
			return;
		}

		if (src instanceof OWComponent) {
			if (!(tdesc instanceof OWComponent))
				converter = new OWDesignClassPropConverter(src.getClass());
		} else {
			if (vonverter != null) {
				converter = vonverter;
			}
		}

		Hashtable SourceProps = null;

		// SourceProps holds the excluded names, keyed by their decapitalized form so they compare
		// equal to decapitalized descriptor names. For example "FontSize" becomes "fontSize",
		// while "URL" stays "URL". "class" is always excluded so getClass is never copied.
		if (SourcePropNames == null) {
			SourceProps = new Hashtable(1);
			SourceProps.put("class", "class");
		} else {
			int l = SourcePropNames.length;
			SourceProps = new Hashtable(l + 1);
			SourceProps.put("class", "class");
			for (int i = 0; i < l; i++) {
				SourceProps.put(Introspector.decapitalize(SourcePropNames[i]),
								SourcePropNames[i]);
			}
		}

		BeanInfo sBeanInfo;

		// Check if src is an OWFormComponent
		if (src instanceof OWFormComponent) {
			OWFormComponent ofc = (OWFormComponent)src;
			String componentName = ofc.getComponentName();
			Class clazz = null;

			// Load the class through the active class loader
			try {
				// The active loader is tried first, and the loader of this class second. If
				// neither finds componentName, ClassNotFoundException propagates. Descriptors then
				// describe the named class, while values are read through getProperty.
				clazz = Class.forName(componentName, true, OWActiveClassLoaders.getCurrentClassLoader());
			} catch (ClassNotFoundException e) {
				clazz = Class.forName(componentName);
			}

			// Set our converter
			converter = new OWDesignClassPropConverter(clazz);

			sBeanInfo = Introspector.getBeanInfo(clazz);
		} else {
			sBeanInfo = Introspector.getBeanInfo(src.getClass());
		}

		PropertyDescriptor[] spda = null;

		// An OWComponent supplies its own descriptor list instead of the introspected one.
		if(src instanceof OWComponent) {
			spda = ((OWComponent)src).getPropertyDescriptors();
		} else {
			spda = sBeanInfo.getPropertyDescriptors();
		}

		int sl = spda.length;

		// Destination bean info
		BeanInfo dBeanInfo = Introspector.getBeanInfo(tdesc.getClass());
		PropertyDescriptor[] dpda = dBeanInfo.getPropertyDescriptors();
		int dl = dpda.length;

		// counter
		int i = 0;
		for (i = 0; i < sl; i++) {
			PropertyDescriptor spd = spda[i];
			String propName = Introspector.decapitalize(spd.getName());

			// Some of our models seem to be out of sync with
			// All our runtime beans.  Trap for this prop.
			boolean sloocsPropFixup = false;
			// On an OWToolbarNode target, the source property rolloverEnabled is written to
			// evbelixRolloverEnabled. The value is still read, and converted, under the name
			// rolloverEnabled.
			if(propName.equals("rolloverEnabled") &&
			   (tdesc instanceof OWToolbarNode)) {
			   	sloocsPropFixup = true;
			}

			PropertyDescriptor dpd = null;
			if (SourceProps.get(propName) == null) {
				// Get the write method and value ready
				Method writemeth = null;
				Object propValue = null;

				// Get the property metadata
				// Check to see if the prop is in our destination object
				int j = 0;
				// Destination names are matched case-insensitively and the first match wins, so
				// the cost is source count times destination count.
				for (j = 0; j < dl; j++) {
					String findMe = propName;
					// Fixup damaged rolloverEnabled on OWToolbarNode
					if(sloocsPropFixup) {
						findMe = "evbelixRolloverEnabled";
					}

					if (dpda[j].getName().equalsIgnoreCase(findMe)) {
						dpd = dpda[j];
						if(log.isTraceEnabled()) log.trace("PART 2 SOURCE PROP MATCH: " + findMe);
						break;
					}
				}



				if (dpd != null) {
					if (src instanceof OWFormComponent) {
						propValue = ((OWFormComponent) src).getProperty(propName);
					} else {
						// get the value from the source object
						Method readmeth = spd.getReadMethod();
						// Source properties without a getter are skipped. An OWFormComponent
						// source needs no getter because its values come from getProperty.
						if (readmeth == null) {
							continue;
						}
						propValue = readmeth.invoke(src, (Object[]) null);

						if(log.isTraceEnabled()) log.trace("_propValue = [" + propValue + "]");
					}

					writemeth = dpd.getWriteMethod();
					if (writemeth != null) {
						Object convValue;
						if (converter == null) {
							convValue = propValue;
						} else {
							convValue = converter.convert(propName, propValue);
							if(log.isTraceEnabled()) log.trace("Converter NOT NULL " + converter.getClass().getName());
						}

						if(log.isTraceEnabled()) log.trace("Conv value is : " + (convValue != null ? convValue.getClass().getName() + " :: " + convValue : convValue));

						// Invoking a primitive setter with null would throw
						// IllegalArgumentException, so the target keeps its current value instead.
						if (convValue == null && dpd.getPropertyType().isPrimitive()) {
							// If the value is a Primitive Data Type,
							// skip any NULLs that appear.
							continue;
						} else {
							try {
								writemeth.invoke(tdesc, convValue);
							} catch (Exception e) {
								System.out.println("Target prop : " + dpd.getName() + " " + dpd.getDisplayName());
								System.out.println("Conv value is : " + convValue.getClass().getName() + " :: " + convValue + " -> " + tdesc.getClass().getName());
								throw e;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * copySpecifiedPropsToExistingObject
	 *
	 * @param src Object
	 * @param tdesc Object
	 * @param SourcePropNames String[]
	 * @throws java.lang.Exception
	 */
	public static void copySpecifiedPropsToExistingObject(Object src,
			Object tdesc,
			String[] SourcePropNames) throws
			Exception {

		copySpecifiedPropsToExistingObject(src, tdesc, SourcePropNames, null);
	}

	/**
	 * SourcePropNames is an inclusion list here, and null copies nothing. Entries are lower-cased
	 * and compared with lower-cased descriptor names, so "Text" selects property "text". "class" is in
	 * the table but has no setter, so nothing is written for it.
	 */
	public static void copySpecifiedPropsToExistingObject(Object src,
			Object tdesc,
			String[] SourcePropNames, IOWPropertyConverter vonverter) throws
			Exception {

		IOWPropertyConverter converter = null;

		if (src == null) {
			return;
		}
		if (tdesc == null) {
			return;
		}

		if(SourcePropNames == null) {
			return;
		}

		if (src instanceof OWComponent) {
			if (!(tdesc instanceof OWComponent))
				converter = new OWDesignClassPropConverter(src.getClass());
		} else {
			if (vonverter != null) {
				converter = vonverter;
			}
		}

		Hashtable SourceProps = null;

		int l = SourcePropNames.length;
		SourceProps = new Hashtable(l + 1);
		SourceProps.put("class", "class");
		for (int i = 0; i < l; i++) {
			SourceProps.put(SourcePropNames[i].toLowerCase(),
							SourcePropNames[i]);
		}

		BeanInfo sBeanInfo;

		// Check if src is an OWFormComponent
		if (src instanceof OWFormComponent) {
			OWFormComponent ofc = (OWFormComponent)src;
			String componentName = ofc.getComponentName();
			Class clazz = null;

			// Load the class through the active class loader
			try {
				clazz = Class.forName(componentName, true,
								 OWActiveClassLoaders.getCurrentClassLoader());
			} catch (
					ClassNotFoundException
					e) {
				clazz = Class.forName(componentName);
			}

			// Set our converter
			converter = new OWDesignClassPropConverter(clazz);

			sBeanInfo = Introspector.getBeanInfo(clazz);
		} else {
			sBeanInfo = Introspector.getBeanInfo(src.getClass());
		}

		// Get the props
		PropertyDescriptor[] spda = sBeanInfo.getPropertyDescriptors();

		int sl = spda.length;

		// Destination bean info
		BeanInfo dBeanInfo = Introspector.getBeanInfo(tdesc.getClass());
		PropertyDescriptor[] dpda = dBeanInfo.getPropertyDescriptors();
		int dl = dpda.length;

		// counter
		int i = 0;
		for (i = 0; i < sl; i++) {
			PropertyDescriptor spd = spda[i];
			String propName = spd.getName();
			PropertyDescriptor dpd = null;

			if (SourceProps.get(propName.toLowerCase()) != null) {
				// Get the write method and value ready
				Method writemeth = null;
				Object propValue = null;

				// Get the property metadata
				// Check to see if the prop is in our destination object
				int j = 0;
				for (j = 0; j < dl; j++) {
					if (dpda[j].getName().equalsIgnoreCase(propName)) {
						if(log.isTraceEnabled()) log.trace("Specified Prop Name is  : " + propName);
						dpd = dpda[j];
						break;
					}
				}

				if (dpd != null) {
					if (src instanceof OWFormComponent) {
						propValue = ((OWFormComponent) src).getProperty(propName);
					} else {
						// get the value from the source object
						Method readmeth = spd.getReadMethod();
						propValue = readmeth.invoke(src, (Object[]) null);
					}

					writemeth = dpd.getWriteMethod();
					if (writemeth != null) {
						Object convValue;
						if (converter == null) {
							convValue = propValue;
							writemeth.invoke(tdesc, convValue);
						} else {
							convValue = converter.convert(propName, propValue);
							writemeth.invoke(tdesc, convValue);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns Java statements as text, each line prefixed by tabSpace and ended with CRLF. A null
	 * tdesc gives an empty buffer. A null src still yields the declaration. SourcePropNames lists
	 * names to leave out, compared without regard to case.
	 */
	public static StringBuffer getCreationString(Object src,
											 Class tdesc, String localName,
											 String[] SourcePropNames,
											 IOWPropertyConverter vonverter,
											 String tabSpace) throws
		Exception {
		StringBuffer buff = new StringBuffer(512);
		IOWPropertyConverter converter = null;

		if (tdesc == null) {
			return buff;
		}
		// Example: tdesc javax.swing.JButton, localName "b1" and tabSpace "\t" give
		// "\tjavax.swing.JButton b1;" and then "\tb1 = new javax.swing.JButton();".
		buff.append(tabSpace + tdesc.getName() + " " + localName + ";\r\n");

		if (src == null) {
			return buff;
		}

		buff.append(tabSpace + localName + " = new " + tdesc.getName() + "();\r\n");

		if (src instanceof OWComponent) {
			converter = new OWDesignClassPropConverter(src.getClass());
		} else {
			if (vonverter != null) {
				converter = vonverter;
			}
		}

		Hashtable SourceProps = null;
		if (SourcePropNames == null) {
			SourceProps = new Hashtable(1);
			SourceProps.put("class", "class");
		} else {
			int l = SourcePropNames.length;
			SourceProps = new Hashtable(l + 1);
			SourceProps.put("class", "class");
			for (int i = 0; i < l; i++) {
				SourceProps.put(SourcePropNames[i].toLowerCase(),
								SourcePropNames[i]);
			}
		}

		BeanInfo sBeanInfo;

		// Check if src is an OWFormComponent
		if (src instanceof OWFormComponent) {
			OWFormComponent ofc = (OWFormComponent)src;
			String componentName = ofc.getComponentName();
			Class clazz = null;

			// Load the class through the active class loader
			try {
				clazz = Class.forName(componentName, true, OWActiveClassLoaders.getCurrentClassLoader());
			} catch (ClassNotFoundException e) {
				clazz = Class.forName(componentName);
			}

			// Set our converter
			converter = new OWDesignClassPropConverter(clazz);

			sBeanInfo = Introspector.getBeanInfo(clazz);
		} else {
			sBeanInfo = Introspector.getBeanInfo(src.getClass());
		}

		// Get the props
		PropertyDescriptor[] spda = sBeanInfo.getPropertyDescriptors();
		int sl = spda.length;

		// Destination bean info
		BeanInfo dBeanInfo = Introspector.getBeanInfo(tdesc);
		PropertyDescriptor[] dpda = dBeanInfo.getPropertyDescriptors();
		int dl = dpda.length;

		// counter
		int i = 0;
		for (i = 0; i < sl; i++) {
			PropertyDescriptor spd = spda[i];
			String propName = spd.getName();
			PropertyDescriptor dpd = null;
			if (SourceProps.get(propName.toLowerCase()) == null) {
				// Get the write method and value ready
				Method writemeth = null;
				Object propValue = null;
				int j = 0;
				for (j = 0; j < dl; j++) {
					if (dpda[j].getName().equalsIgnoreCase(propName)) {
						dpd = dpda[j];
						break;
					}
				}
				if (dpd != null) {
					if (src instanceof OWFormComponent) {
						propValue = ((OWFormComponent) src).getProperty(propName);
					} else {
						Method readmeth = spd.getReadMethod();
						if (readmeth == null) {
							continue;
						}
						propValue = readmeth.invoke(src, (Object[]) null);
					}

					writemeth = dpd.getWriteMethod();
					if (writemeth != null) {
						Object convValue = propValue;
						if (converter != null) {
							convValue = converter.convert(propName, propValue);
						}


						// Start writing to buffer
						Class dpdClass = dpd.getPropertyType();

						// NULL value
						if (convValue == null) {
							// Write no NULL value(s) for Primitive Type
							if (!dpdClass.isPrimitive()) {
								// An explicit null argument is written only for reference types.
								buff.append(tabSpace +
											 localName + "." +
											 writemeth.getName() + "(null);\r\n");
							}

						} else if (dpdClass.equals(String.class)) {
							// The value is placed between quotes with special characters escaped,
							// so "Save" gives b1.setText("Save");
							buff.append(tabSpace +
										 localName + "." + writemeth.getName() +
										 "(\"" + OWGBCodeGenUtil.escapeJavaString(convValue.toString()) + "\");\r\n");
						} else if (convValue instanceof Font) {

							// Example: a bold 12 point Dialog face gives new Font("Dialog", 1,
							// 12). The style is written as its int value and the name is the face
							// name.
							Font f = (Font) convValue;

							// Serialize the Font Object
							String fontStr = new String("new Font(\"" +
									f.getFontName() + "\", " +
									f.getStyle() + ", " +
									f.getSize() + ")");

							// Write it to the buffer
							buff.append(tabSpace +
										 localName + "." +
										 writemeth.getName() + "(" +
										 fontStr + ");\r\n");
						} else if (convValue instanceof Color) {

							// Only red, green and blue are written, so Color(255, 0, 0) gives new
							// Color(255, 0, 0).
							Color c = (Color) convValue;

							// Serialize the Color Object
							String colorString = new String("new Color(" +
									c.getRed() + ", " +
									c.getGreen() + ", " +
									c.getBlue() + ")");

							// Write it to the buffer
							buff.append(tabSpace +
										 localName + "." +
										 writemeth.getName() + "(" +
										 colorString + ");\r\n");
						} else if (convValue instanceof OWBorderInfo) {
							OWBorderInfo oret = (OWBorderInfo) convValue;
							buff.append(oret.getJavaCreationString(tabSpace,
									localName));
						} else if (convValue instanceof IOWRuntimeComponent) {
							// A nested runtime component is declared and built first under
							// localName plus propName, for example "b1border", and then passed to
							// the setter. The nested call uses no converter and no exclusions.
							buff.append(getCreationString(convValue, dpdClass, localName + propName, null, null, tabSpace));
							buff.append(tabSpace + localName + "." + writemeth.getName() +
												 "(" + localName + propName + ");\r\n");

						} else {
							// Primitives are written through toString, so int 5 gives (5). Other
							// unhandled types are only traced and emit no statement.
							if (dpdClass.isPrimitive()) {
								String lit = convValue.toString();
								if (dpdClass == Float.TYPE) {
									lit = lit + "f";
								} else if (dpdClass == Character.TYPE) {
									lit = "'" + OWGBCodeGenUtil.escapeJavaString(lit) + "'";
								}
								buff.append(tabSpace +
											 localName + "." +
											 writemeth.getName() + "(" +
											 lit + ");\r\n");
							} else {
								// NON_PRIMITIVE TYPES: class
								if(log.isTraceEnabled()) log.trace("OWReflectionUtil:getCreateString()- Class Not Handled: " + convValue.getClass().getName());
							}

						}
					}
				}
			}
		}
		return buff;
	}

	/**
	 * The name is decapitalized and then matched case-sensitively. null is returned both for an
	 * unknown property and for a getter that returns null.
	 */
	public static Object getObjectPropertyValue(Object aorg, String pname) throws
		Exception {
			if(log.isTraceEnabled()) log.trace("####getObject Property value method called######");

			String propertyName = Introspector.decapitalize(pname);
			BeanInfo bi = null;
			PropertyDescriptor[] pda = null;

			bi = Introspector.getBeanInfo(aorg.getClass());
			pda = bi.getPropertyDescriptors();
		for (int i = 0; i < pda.length; i++) {
			String mPropertyName = pda[i].getName();
			if (mPropertyName.equals(propertyName)) {
				Method m = pda[i].getReadMethod();
				return m.invoke(aorg, (Object[]) null);
			}

		}
		return null;
	}

	/**
	 * Same exact matching as getObjectPropertyValue. An unknown name does nothing.
	 */
	public static void setObjectPropertyValue(Object aorg, String pname,
											  Object newValue) throws Exception {

			if (log.isTraceEnabled()) {
			if (aorg == null) {
				log.trace("OWReflectionUtil.setObjectPropertyValue -> Component is null");
			} else {
				log.trace(
							"OWReflectionUtil.setObjectPropertyValue -> Component is : " +
							aorg.getClass().getName());
			}

			// This line goes to standard output, but only when trace is enabled.
			System.out.println(
						"OWReflectionUtil.setObjectPropertyValue -> Property is : " +
						pname);
			if (newValue == null) {
				log.trace("OWReflectionUtil.setObjectPropertyValue -> Value is null");
			} else {
				log.trace("OWReflectionUtil.setObjectPropertyValue -> Value is : " +
						  newValue.getClass().getName());
			}
		}
		String propertyName = Introspector.decapitalize(pname);
		BeanInfo bi = null;
		PropertyDescriptor[] pda = null;

		bi = Introspector.getBeanInfo(aorg.getClass());
		pda = bi.getPropertyDescriptors();
		for (int i = 0; i < pda.length; i++) {
			String mPropertyName = pda[i].getName();
			if (mPropertyName.equals(propertyName)) {
				Method m = pda[i].getWriteMethod();
				m.invoke(aorg, newValue);
				break;
			}
		}
	}

	/**
	 * Unwraps InvocationTargetException so callers see the exception thrown by the invoked method
	 * itself.
	 */
	private static Object invokeMethod(Method fref, Object cMe, Object[] args)
			throws Exception {
		try {
			return fref.invoke(cMe, args);
		} catch (InvocationTargetException ite) {
			throw (Exception) ite.getTargetException();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * A null Arg selects a no-argument method. Otherwise getMethod needs the exact runtime class
	 * of Arg, so a method declared with a supertype or a primitive parameter is not found on this
	 * first try.
	 */
	public static Object invokeComponentMethod(Object Component,
			String Method,
			Object Arg) throws
			Exception {

		if(log.isTraceEnabled()) {
			log.trace("OWReflectionUtil.invokeComponentMethod (method=" + Method + ")");
			log.trace("OWReflectionUtil.invokeComponentMethod (class = " + Component.getClass().getName() + ")");
		}

		Object retV = null;

		Method fr = null;

		Class[] signature = null;
		Object[] actualArgs = null;

		// Check for null arg and handle
		if (Arg == null) {
			signature = new Class[0];
			actualArgs = new Object[0];
		} else {
			signature = new Class[1];
			signature[0] = Arg.getClass();
			actualArgs = new Object[1];
			actualArgs[0] = Arg;
		}

		try {
			// A null Component fails at getClass and is reported as "Could not find GUI
			// Component".
			fr = Component.getClass().getMethod(Method, signature);
		}

		catch (java.lang.NullPointerException noCompExecption) {
			throw new Exception("Could not find GUI Component (" + Component + ")");
		} catch (NoSuchMethodException noMethExcept) {
			try {
				// Couldn't find Method -- User is either passing array of args or crap data
				// Check for array and handle
				if (Arg == null) {
					throw new Exception("Could not find method");
				} else {
					// An Object[] Arg has already been tried as a single array parameter. Only now
					// are its elements spread as separate arguments. A null element fails at
					// getClass and ends as "Could not find Method".
					if (Arg instanceof Object[]) {
						// Cast Arg as Object[] and pass its elements as the arguments
						Object[] specialArgs = null;
						specialArgs = (Object[]) Arg;
						actualArgs = specialArgs;

						// Build the signature from the argument classes
						Class[] specialSignature = new Class[specialArgs.length];
						int x = 0;
						for (x = 0; x < specialArgs.length; x++) {
							specialSignature[x] = specialArgs[x].getClass();
						}

						// The first public method with the same name, the same arity and
						// assignable parameter types is chosen, in the order getMethods returns
						// them.
						Method[] allMethods = Component.getClass().getMethods();

						for(int i = 0; i < allMethods.length; i++) {
							if (allMethods[i].getName().equals(Method)) {
								if (allMethods[i].getParameterTypes().length ==
									specialSignature
									.length) {

									// Check to see if we have base classes defined.
									// If so then we need to do a proper compare...
									if (checkFormalTypeParameters(allMethods[i].
											getParameterTypes(),
											specialSignature)) {
										fr = allMethods[i];
										break;
									}
								}
							}
						}

						// Exact-type lookup is the fallback. A zero-length array always lands here
						// and finds a no-argument method.
						if(fr == null) {
							fr = Component.getClass().getMethod(Method, specialSignature);
						}
					} else {
						throw new Exception("Could not find method");
					}
				}
			} catch (Exception e) {
				System.out.println(
						"**********************************");
						e.printStackTrace();
						System.out.println(
						"**********************************");

				// Thrown from a catch clause, so the sibling catch below does not rewrap it.
				throw new Exception("Could not find Method: " + Method +
									" for GUI Component");
			}

		} catch (Exception e) {
			// Covers other lookup failures such as SecurityException from getMethod.
			throw new Exception("Could not find Method: " + Method +
								" for GUI Component: " +
								Component + " Value: " + Arg);
		}

		retV = invokeMethod(fr, Component, actualArgs);

		return (retV);
	}

	/**
	 * True only when every actual is assignable to its formal. Empty actuals give false. A
	 * primitive formal never matches, because int.class is not assignable from Integer.class.
	 * formals must be at least as long as actuals.
	 */
	public static boolean checkFormalTypeParameters(Class[] formals,
		Class[] actuals) {
				boolean matched = false;

		int i = 0;
		for (i = 0; i < actuals.length; i++) {
			if (formals[i].isAssignableFrom(actuals[i])) {
				// This position matches, check the next one
				matched = true;
			} else {
				matched = false;
				break;
			}
					}
		return matched;
	}

	/**
	 * Name matching is case-insensitive and the first match wins.
	 */
	public static PropertyDescriptor getPropertyDescriptorByName(Class clazz, String propertyName) throws Exception {
		PropertyDescriptor pd = null;

		BeanInfo bi = Introspector.getBeanInfo(clazz);
		PropertyDescriptor[] ppd = bi.getPropertyDescriptors();

		int x = 0;
		for(x = 0; x < ppd.length; x++) {
			if(ppd[x].getName().equalsIgnoreCase(propertyName)) {
				pd = ppd[x];
				break;
			}
		}

		// An unknown name is reported as a NullPointerException without a message.
		if(pd == null) {
			throw new NullPointerException();
		}

		return pd;
	}

	public static Method getWriteMethod(Object target, String propertyName) throws Exception {
		return getPropertyDescriptorByName(target.getClass() , propertyName).getWriteMethod();
	}

	public static Method getReadMethod(Object target, String propertyName) throws Exception {
		return getPropertyDescriptorByName(target.getClass() , propertyName).getReadMethod();
	}

	/**
	 * OWComponent targets use their own setProperty. Other targets use the case-insensitive
	 * descriptor lookup.
	 */
	public static void setProperty(Object target, String property, Object value) throws Exception {
		if(log.isTraceEnabled()) log.trace("OWReflectionUti:setProperty()- <ENTER> Prop: " + property);

		// We are only concerned with "properties" vs "fields" here
		if(target instanceof OWComponent) {

			if(log.isTraceEnabled()) log.trace("OWReflectionUti;:setProperty()- Setting Prop: " + property);

			OWComponent comp = (OWComponent)target;
			comp.setProperty(property, value);
		} else {
			getWriteMethod(target, property).invoke(target, value);
		}
	}

	public static boolean isProperty(Object target, String propertyName) {
		try {
			// Get Props from components
			if(target instanceof OWComponent) {
				OWComponent comp = (OWComponent)target;
				comp.getProperty(propertyName);
				return true;
			} else if(target instanceof OWFormComponent) {
				// Form components are checked by a case-insensitive search of their property list.
				OWFormComponent comp = (OWFormComponent)target;
				Enumeration propEnum = comp.getPropertyListEnum();
				while(propEnum.hasMoreElements()) {
					NCompareString nstr = (NCompareString)propEnum.nextElement();
					if(nstr.getTheString().equalsIgnoreCase(propertyName)) {
						return true;
					}
				}

				return false;
			} else {
				// Get Props from objects
				getReadMethod(target, propertyName).invoke(target, (Object[]) null);
				return true;
			}
		}
		// If it fails, it must not be a property
		catch(Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	/**
	 * Retrieve named Component from container
	 *
	 * @param c Container to start search
	 * @param name Name of desired Component
	 * @return Component Target Component
	 */
	synchronized static public Component getComponentByNameInContainer(Container c, String name) {

		// Holds the lock on OWReflectionUtil.class. The callee takes the name before the
		// container.
		return OWRuntimeFormUtil.getComponentByNameInContainer(name,c);
	}
}
