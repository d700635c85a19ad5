/*
 * Decides which named forms display a bean and each of its attributes, and fills drop-in panels
 * with instances of those forms. getFormForBean counts the bean's visible simple and collection
 * attributes to choose one of five class templates. loadTemplateFormWithAttributePanels then
 * repeats the same visibility and self-contained-collection filtering, maps each attribute to a
 * form name through getFormForAttribute, and spreads the results over up to three panels according
 * to the template type. All form names are static strings read from system properties when the
 * class loads, and setGUIDataOnDIP later walks a panel's active forms asking each to set its GUI
 * data.
 */
package com.obviro.common.client.beandisplay;

import com.obviro.common.interfaces.client.IOWBeanDisplayAttributeErrorForm;
import com.obviro.common.interfaces.client.IOWBeanDisplayAttributeForm;
import com.obviro.common.interfaces.client.IOWBeanDisplayFormController;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.runtime.IOWBaseBean;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Static helpers only, with no instance state, but the form-name fields below are shared by every
 * caller in the process.
 */
public class OWBeanDisplayFCUtil
{
	private static final Logger log = Logger.getLogger(OWBeanDisplayAttribUtil.class);
	
	// Template Types
	public static final int CLASS_TEMPLATE_ERROR = -1;
	/**
	 * Template type codes: getDefaultTemplateForm computes one, and
	 * loadTemplateFormWithAttributePanels expects the same codes in its type argument to decide
	 * how attributes are split across panels.
	 */
	public static final int CLASS_TEMPLATE_ZERO_ATTRIBUTE = 0;
	public static final int CLASS_TEMPLATE_ONE_ATTRIBUTE = 1;
	public static final int CLASS_TEMPLATE_MULTI_TYPEA_ONLY = 2;
	public static final int CLASS_TEMPLATE_ONE_TYPEA_AND_TYPEB = 3;
	public static final int CLASS_TEMPLATE_MULTI_TYPEA_AND_TYPEB = 4;

    /**
     * Class-level form names, one per template type, read once at class initialisation; any
     * property left unset falls back to "error". These fields are not final, so reassigning one
     * changes every later lookup.
     */
    public static String CLASSFORM_ERROR = System.getProperty("evbelix.formcomposer.beandisplay.default.class_form_error", "error");
    public static String CLASSFORM_TYPE0 = System.getProperty("evbelix.formcomposer.beandisplay.default.class_form_type0", "error");
    public static String CLASSFORM_TYPE1 = System.getProperty("evbelix.formcomposer.beandisplay.default.class_form_type1", "error");
    public static String CLASSFORM_TYPE2 = System.getProperty("evbelix.formcomposer.beandisplay.default.class_form_type2", "error");
    public static String CLASSFORM_TYPE3 = System.getProperty("evbelix.formcomposer.beandisplay.default.class_form_type3", "error");
    public static String CLASSFORM_TYPE4 = System.getProperty("evbelix.formcomposer.beandisplay.default.class_form_type4", "error");

    /**
     * Attribute form names chosen by getFormForAttribute according to the attribute's type, loaded
     * the same way and with the same "error" default as the class forms.
     */
    public static String ATTRIBFORM_ERROR = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_error", "error");
    public static String ATTRIBFORM_BOOLEAN = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_boolean", "error");
    public static String ATTRIBFORM_DATE = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_date", "error");
    public static String ATTRIBFORM_DOUBLE = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_double", "error");
    public static String ATTRIBFORM_FLOAT = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_float", "error");
    public static String ATTRIBFORM_INT = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_int", "error");
    public static String ATTRIBFORM_LONG = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_long", "error");
    public static String ATTRIBFORM_STRING = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_string", "error");
    public static String ATTRIBFORM_VALIDVALUES = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_validvalues", "error");
    public static String ATTRIBFORM_INTRANGE = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_intrange", "error");
    public static String ATTRIBFORM_ENCRYPTED = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_encrypted", "error");

    public static String ATTRIBFORM_CLASS = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_class", "error");
    public static String ATTRIBFORM_SETOFCLASSES = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_setofclassess", "error");
    public static String ATTRIBFORM_SETOFINTRINSIC = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_setofintrinsic", "error");
    public static String ATTRIBFORM_SETATTRIBUTE = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_setattribute", "error");

    /**
     * Returned by getFormForBeanIntrinsicAttrib whatever bean or attribute is passed.
     */
    public static String ATTRIBFORM_CLASS_INTRINSICATTRIB = System.getProperty("evbelix.formcomposer.beandisplay.default.attrib_form_classintrinsicattrib", "error");

	/**
	 * Ignores both arguments and always returns ATTRIBFORM_CLASS_INTRINSICATTRIB.
	 */
	public static String getFormForBeanIntrinsicAttrib(IOWBaseBean bean, OWAttributeValuePair prop) throws OWBeanDisplayFormNotFoundException, OWBeanDisplayInvalidBeanException
	{
		return ATTRIBFORM_CLASS_INTRINSICATTRIB;
	}

	/**
	 * intrinsicsOnly only changes the result when the bean has a self-contained collection; see
	 * getDefaultTemplateForm.
	 */
	public static String getFormForBean(IOWBaseBean bean, boolean intrinsicsOnly) throws OWBeanDisplayFormNotFoundException, OWBeanDisplayInvalidBeanException
	{
		return getDefaultTemplateForm(bean, intrinsicsOnly);
	}

	/**
	 * Picks one of CLASSFORM_TYPE0 to CLASSFORM_TYPE4, based on the number of
	 * visible simple and collection attributes
	 */
	private static String getDefaultTemplateForm(IOWBaseBean bean, boolean intrinsicsOnly) throws OWBeanDisplayFormNotFoundException, OWBeanDisplayInvalidBeanException
	{
		Vector properties = bean.readProperties();

		if ((properties != null) && (properties.size() == 0))	{
		}

		boolean inclSimple = false; 
		boolean inclNonSimple = false; 

		// A self-contained collection is a collection whose element type is the bean's own class.
		// When one exists the display is split: with intrinsicsOnly everything except that
		// collection is counted, otherwise only that collection is counted. Without one, both
		// flags stay false and every visible attribute counts.
		String selfContained = getSelfContainedCollectionAttribName(bean);
		
		boolean selfcollectionPresent = (selfContained != null);
		if (selfcollectionPresent)	{
			if (intrinsicsOnly)	{
				inclSimple = true;
			}
			else	{
				inclNonSimple = true;
			}
		}

		// Count the visible attributes
		int amtSimple = 0;
		int amtNonSimple = 0;
		int amtInvisible = 0;

		Iterator it = properties.iterator();
		while (it.hasNext())	{
			OWAttributeValuePair prop = (OWAttributeValuePair)(it.next());
			OWBeanDisplayAttribUtil util = new OWBeanDisplayAttribUtil(bean, prop.getAttributeName());

			// Exact name match against the single self-contained attribute found above.
			boolean selfcollection = (selfcollectionPresent && 	prop.getAttributeName().equals(selfContained));

			if (log.isTraceEnabled())	{
				log.trace("\n\nBDFCUtil:  Analyzing property : " + prop.getAttributeName() + " -> SelfContained?: " + selfcollection);
			}
			
			if (util.isVisible())	{
				if (util.isIOWBaseVector())	{
					// Collection attribute: with inclSimple only the self-contained collection is
					// skipped and other collections still count; with inclNonSimple only the
					// self-contained collection counts.
					if (!(inclSimple && selfcollection))	{
						if (!(inclNonSimple) || ((inclNonSimple) && (selfcollection)))	{
							if (log.isTraceEnabled())	{
								log.trace("BDFCUtil: It's non-simple");
							}
							amtNonSimple++;
						}
						else	{
							if (log.isTraceEnabled())	{
								log.trace("BDFCUtil:  Skipping because it's not the self contained attribute");
							}
						}
					}	
					else	{
						if (log.isTraceEnabled())	{
							log.trace("BDFCUtil:  Showing only intrinsics, so skipping");
						}
					}		
				}
				else	{
					// Simple attributes count unless only the self-contained collection is being
					// shown.
					if (!(inclNonSimple))	{
						if (log.isTraceEnabled())	{
							log.trace("BDFCUtil: It's simple");
						}
						amtSimple++;
					}
					else	{	
						if (log.isTraceEnabled())	{
							log.trace("BDFCUtil:  Showing only collections, so skipping");
						}
					}
				}
			}
			else	{
				if (log.isTraceEnabled())	{
					log.trace("BDFCUtil:  Property was invisible");
				}
			}
		}

		int templateType = CLASS_TEMPLATE_ERROR;

		if (log.isTraceEnabled())	{
			log.trace("Simple Count: " + amtSimple + " NonSimpleCount: " + amtNonSimple);
		}
		
		
		// Worked cases: 0 and 0 give type 0; 1 simple and 0 collections, or 0 and 1, give type 1;
		// 3 simple and 0 collections give type 2; 1 simple and 2 collections give type 3; 2 simple
		// and 1 collection give type 4. Zero simple with two or more collections matches no
		// branch, so the type stays CLASS_TEMPLATE_ERROR and CLASSFORM_ERROR is returned.
		if ((amtSimple == 0) && (amtNonSimple == 0))	{
			templateType = CLASS_TEMPLATE_ZERO_ATTRIBUTE;
		}
		else if ((amtSimple + amtNonSimple) == 1)	{
			templateType = CLASS_TEMPLATE_ONE_ATTRIBUTE;
		}
		else if ((amtSimple > 1) && (amtNonSimple == 0))	{
			templateType = CLASS_TEMPLATE_MULTI_TYPEA_ONLY;
		}
		else if ((amtSimple == 1) && (amtNonSimple >= 1))	{
			templateType = CLASS_TEMPLATE_ONE_TYPEA_AND_TYPEB;
		}
		else if ((amtSimple > 1) && (amtNonSimple >= 1))	{
			templateType = CLASS_TEMPLATE_MULTI_TYPEA_AND_TYPEB;
		}
		else	{
			System.out.println("OWBeanDisplayFCUtil: Internal error -> SimpleCount: " + amtSimple + " NonSimpleCount: " + amtNonSimple + " not accounted for");
		}

		String resultingForm = null;

		// Maps the template code to its configured form name; CLASS_TEMPLATE_ERROR falls to the
		// default branch.
		switch (templateType)	{
			case CLASS_TEMPLATE_ZERO_ATTRIBUTE:
				if (log.isTraceEnabled())	{
					log.trace("Returning template type -> " + CLASS_TEMPLATE_ZERO_ATTRIBUTE);
				}
				resultingForm = CLASSFORM_TYPE0;
				break;
			case CLASS_TEMPLATE_ONE_ATTRIBUTE:
				if (log.isTraceEnabled())	{
					log.trace("Returning template type -> " + CLASS_TEMPLATE_ONE_ATTRIBUTE);
				}
				resultingForm = CLASSFORM_TYPE1;
				break;
			case CLASS_TEMPLATE_MULTI_TYPEA_ONLY:
				if (log.isTraceEnabled())	{
					log.trace("Returning template type -> " + CLASS_TEMPLATE_MULTI_TYPEA_ONLY);
				}
				resultingForm = CLASSFORM_TYPE2;
				break;
			case CLASS_TEMPLATE_ONE_TYPEA_AND_TYPEB:
				if (log.isTraceEnabled())	{
					log.trace("Returning template type -> " + CLASS_TEMPLATE_ONE_TYPEA_AND_TYPEB);
				}
				resultingForm = CLASSFORM_TYPE3;
				break;
			case CLASS_TEMPLATE_MULTI_TYPEA_AND_TYPEB:
				if (log.isTraceEnabled())	{
					log.trace("Returning template type -> " + CLASS_TEMPLATE_MULTI_TYPEA_AND_TYPEB);
				}
				resultingForm = CLASSFORM_TYPE4;
				break;
			default:
				resultingForm = CLASSFORM_ERROR;
				break;
		}

		return resultingForm;

	}

	/**
	 * Returns the bean's properties reordered by each attribute's display order; a null or empty
	 * list is returned as is. OWPropSort pairs getOrder() with the property, the list is sorted by
	 * OWPropSort's natural ordering, and it is then copied back to front, so the result is that
	 * ordering reversed.
	 */
	public static Vector readPropertiesInOrder(IOWBaseBean bean)
	{
		Vector origProps = bean.readProperties();
		if ((origProps == null) || (origProps.size() == 0))	{
			return origProps;
		}

		Iterator iter = origProps.iterator();
		Vector toSort = new Vector();
		while (iter.hasNext())	{
			OWAttributeValuePair prop = (OWAttributeValuePair)(iter.next());
			OWBeanDisplayAttribUtil util = new OWBeanDisplayAttribUtil(bean, prop.getAttributeName());

			toSort.add(new OWPropSort(util.getOrder(), prop));
		}

		Collections.sort(toSort);
		Vector result = new Vector(toSort.size());

		for (int ii = toSort.size() - 1; ii >= 0; ii--)	{
			result.add(((OWPropSort)toSort.elementAt(ii)).getAVP());
		}

		return result;
	}

	/**
	 * Fills up to three panels with forms for the bean's attributes. type is a template code as
	 * computed by getDefaultTemplateForm, and type2 == 1 plays the role of intrinsicsOnly there;
	 * the filtering below mirrors that counting. Panels that receive no attributes are left
	 * untouched, so panel2 and panel3 may be null for templates that do not use them.
	 */
	public static void loadTemplateFormWithAttributePanels(IOWBaseBean bean, IOWBeanDisplayFormController controller, IOWGDropInPanel panel, IOWGDropInPanel panel2, IOWGDropInPanel panel3, int type, int type2)
	{
		// A zero-attribute template has nothing to load, so the method returns before reading any
		// properties.
		if (type == CLASS_TEMPLATE_ZERO_ATTRIBUTE)	{
			System.out.println("OWBeanDisplayFCUtil.loadTemplateFormWithAttributePanels : This should not occur");
			return;
		}

		Vector data1 = new Vector();
		Vector data2 = new Vector();
		Vector data3 = new Vector();

		Vector allProps = readPropertiesInOrder(bean);
		if ((allProps == null) || (allProps.size() == 0))	{
			return;
		}

		Iterator it = allProps.iterator();

		int amtProps = 0;
		boolean inclSimple = false; 
		boolean inclNonSimple = false; 

		// Same split as getDefaultTemplateForm: type2 == 1 drops the self-contained collection,
		// and any other value keeps only that collection.
		String selfContained = getSelfContainedCollectionAttribName(bean);
		
		boolean selfcollectionPresent = (selfContained != null);

		if (selfcollectionPresent)	{
			if (type2 == 1)	{
				inclSimple = true;
			}
			else	{
				inclNonSimple = true;
			}
		}

		while (it.hasNext())	{
			OWAttributeValuePair prop = (OWAttributeValuePair)(it.next());
			OWBeanDisplayAttribUtil util = new OWBeanDisplayAttribUtil(bean, prop.getAttributeName());

			boolean selfcollection = (selfcollectionPresent && 	prop.getAttributeName().equals(selfContained));
			
			if (!(util.isVisible()))	{
				continue;
			}

			String key = null;

			if (inclSimple && selfcollection)	{
				continue;
			}
			
			if ((inclNonSimple) && (!selfcollection))	{
				continue;
			}
			
			// Attributes with no supported form are skipped instead of failing the whole panel
			// load.
			try	{
				key = getFormForAttribute(bean, prop);

				if (log.isTraceEnabled())	{
					log.trace(prop.getAttributeName() + " form name : " + key.getClass().getName());
				}
			}
			catch (OWBeanDisplayInvalidAttributeException e)	{
				if (log.isTraceEnabled())	{
					log.trace("OWBeanDisplayFCUtil : " + prop.getAttributeName() + " is an attribute with a type not supported by BeanDisplay" , e);
				}
				continue;
			}

			// Each entry pairs the form name (in the attribute-name slot) with the attribute name
			// (in the value slot); loadDIPWithAttributeForms reads them back in that order.
			if (type == CLASS_TEMPLATE_ONE_ATTRIBUTE)	{
				// All into the first panel
				OWAttributeValuePair avp = new OWAttributeValuePair(key, prop.getAttributeName());
				data1.add(avp);
			}
			else if (type == CLASS_TEMPLATE_MULTI_TYPEA_ONLY)	{ 
				// Multi A only
				// Perform double-column linear fill
				OWAttributeValuePair avp = new OWAttributeValuePair(key, prop.getAttributeName());
				// amtProps alternates the two columns: with simple attributes a, b, c in order, a
				// and c go to the first panel and b to the second.
				if ((amtProps % 2) == 0)	{
					data1.add(avp);
				}
				else	{
					data2.add(avp);
				}
				amtProps++;
			}
			else if (type == CLASS_TEMPLATE_ONE_TYPEA_AND_TYPEB)	{ // One A, many B
				// Free Form -prime will be the A, others will be the Bs and under
				OWAttributeValuePair avp = new OWAttributeValuePair(key, prop.getAttributeName());
				// Collections go to the second panel and simple attributes to the first.
				if (util.isIOWBaseVector())	{
					data2.add(avp);
				}
				else	{
					data1.add(avp);
				}
			}
			// many A, many B
			else if (type == CLASS_TEMPLATE_MULTI_TYPEA_AND_TYPEB)	{
				// collections to the third panel, others alternate between the first two
				OWAttributeValuePair avp = new OWAttributeValuePair(key, prop.getAttributeName());
				// Collections go to the third panel and are not counted in amtProps, so the
				// alternation of simple attributes between the first two panels is unaffected by
				// them.
				if (util.isIOWBaseVector())	{
					data3.add(avp);
				}
				else	{
					 if ((amtProps % 2) == 0)	{
						 data1.add(avp);
					 }
					 else	{
						 data2.add(avp);
					 }
					 amtProps++;
				}
			}
			else	{
				System.out.println("Some terrible internal error");
			}
		}

		// Each load returns without touching its panel when its list is empty.
		loadDIPWithAttributeForms(panel, data1, bean, controller);
		loadDIPWithAttributeForms(panel2, data2, bean, controller);
		loadDIPWithAttributeForms(panel3, data3, bean, controller);
	}

	/**
	 * Passes index -1 to each form's setData.
	 */
	private static Vector loadDIPWithAttributeForms(IOWGDropInPanel dip, Vector set, IOWBaseBean bean, IOWBeanDisplayFormController controller)
	{
		return loadDIPWithAttributeForms(dip, set, bean, controller, -1);
	}

	/**
	 * Creates one form per (form name, attribute) pair in the panel, wires it to the controller
	 * and bean, then shows them all together. Returns null when the panel or list is null or
	 * empty; otherwise returns whatever showPanels returns, or null if showPanels throws.
	 */
	public static Vector loadDIPWithAttributeForms(IOWGDropInPanel dip, Vector set, IOWBaseBean bean, IOWBeanDisplayFormController controller, int index)
	{
		if ((dip == null) || (set == null) || (set.size() == 0))	{
			return null;
		}

		Iterator it = set.iterator();

		// get the form names and set the beans in the forms, we may
		// create the set of forms at this point
		Vector forms = new Vector();
		while (it.hasNext())	{
			OWAttributeValuePair pair = (OWAttributeValuePair)(it.next());
			String formName = pair.getAttributeName();
			String attr = (String)pair.getValue();
			Object instance = null;

			try	{
				instance = dip.addDropInPanel(formName, attr);
				
				// Only IOWBeanDisplayAttributeForm instances are accepted, with the controller set
				// before setData; any other object goes to the invalid-form handler, which removes
				// the panel just added.
				if (instance instanceof IOWBeanDisplayAttributeForm)
				{
					((IOWBeanDisplayAttributeForm)instance).setBeanDisplayFormController(controller);
					((IOWBeanDisplayAttributeForm)instance).setData(bean, attr, index);

					forms.add(instance);
				}
				else	{
					throw new OWBeanDisplayInvalidFormException(null, null, -1, -1);
				}
			}
			catch (OWBeanDisplayInvalidFormException e)	{
				System.out.println("Form : " + formName + " not valid for attribute : " + attr);
				dip.removeDropInPanel(instance);
			}
			catch (Throwable e)	{
				System.out.println("Form : " + formName + " not valid for attribute : " + attr + " (general exception)");
				e.printStackTrace();
				try	{
					instance = dip.addDropInPanel(ATTRIBFORM_ERROR, attr);
					forms.add(instance);

					if (instance instanceof IOWBeanDisplayAttributeErrorForm)	{
						((IOWBeanDisplayAttributeErrorForm)instance).setData(bean, attr, index);

						// *************** Call for I18n translation here
						((IOWBeanDisplayAttributeErrorForm)instance).setErrorMessage(formName + " could not be instantiated");
					}
				}
				catch (Throwable e2)	{
					e2.printStackTrace();
				}
			}
		}

		// Could also just have each form be its own object with this method, may be cleaner
		Vector startedForms = null;
		try	{
			// All collected forms are shown in one call, in the order they were created.
			startedForms = dip.showPanels(forms);
		}
		catch (Throwable e)	{
			e.printStackTrace();
		}

		return startedForms;
	}

	/**
	 * Picks the form for a single element of a set attribute, where each set element type maps to
	 * the matching scalar form.
	 */
	public static String getFormForSetElementAttribute(IOWBaseBean data, String attrib) throws OWBeanDisplayInvalidAttributeException
	{
		return getFormForAttribute(data, new OWAttributeValuePair(attrib, null), true);
	}

	/**
	 * Form for the attribute itself, not for one of its set elements.
	 */
	private static String getFormForAttribute(IOWBaseBean data, OWAttributeValuePair attrib) throws OWBeanDisplayInvalidAttributeException
	{
		return getFormForAttribute(data, attrib, false);
	}

	/**
	 * Given the attribute name, requests the bean information and determines
	 * the attribute type, then reports back the name of the form which will
	 * represent it.
	 *
	 */
	private static String getFormForAttribute(IOWBaseBean data, OWAttributeValuePair attrib, boolean isSetElement) throws OWBeanDisplayInvalidAttributeException
	{
		// The checks run in a fixed order and earlier ones win: an attribute with valid values
		// gets ATTRIBFORM_VALIDVALUES, then one with an int range gets ATTRIBFORM_INTRANGE, before
		// its base type is looked at. So an attribute that has valid values and is also a string
		// gets the valid-values form, not the string form.
		OWBeanDisplayAttribUtil util = new OWBeanDisplayAttribUtil(data, attrib.getAttributeName());

		String result = null;

		try	{
			if (!util.isVisible())	{
				System.out.println("Internal error, form being requested for invisible attribute");
				throw new OWBeanDisplayInvalidAttributeException(null, null, 0, 0);
			}
	
			// In set-element mode a set of Date elements, for example, maps to ATTRIBFORM_DATE, a
			// set of beans maps to ATTRIBFORM_SETOFCLASSES, and any other element type is
			// rejected.
			if (isSetElement)	{
				if (util.isOWSetOfString())	{
					result = ATTRIBFORM_STRING;
				}
				else if (util.isOWSetOfBoolean())	{
					result = ATTRIBFORM_BOOLEAN;
				}
				else if (util.isOWSetOfInt())	{ 
					result = ATTRIBFORM_INT;
				}
				else if (util.isOWSetOfDate())	{	
					result = ATTRIBFORM_DATE;
				}
				else if (util.isOWSetOfDouble())	{
					result = ATTRIBFORM_DOUBLE; 
				}
				else if (util.isOWSetOfFloat())	{
					result = ATTRIBFORM_FLOAT;
				}
				else if (util.isOWSetOfLong())	{
					result = ATTRIBFORM_LONG;
				}
				else if (util.isOWSetOfIOWBaseBean())	{
					result = ATTRIBFORM_SETOFCLASSES;
				}
				else	{
					throw new OWBeanDisplayInvalidAttributeException(null, null, 0, 0);
				}
			}
			else if (util.hasValidValues())	{
				result = ATTRIBFORM_VALIDVALUES;
			}
			else if (util.hasIntRange())	{
				result = ATTRIBFORM_INTRANGE;
			}
			else if (util.isString())	{
				// Encrypted strings get their own form instead of the plain string form.
				if (util.isEncrypted())	{
					result = ATTRIBFORM_ENCRYPTED;
				}
				else	{
					result = ATTRIBFORM_STRING;
				}
			}
			else if (util.isBoolean())	{
				result = ATTRIBFORM_BOOLEAN;
			}
			else if (util.isInt())	{ // Int, Integer
				result = ATTRIBFORM_INT;
			}
			else if (util.isDate())	{	
				result = ATTRIBFORM_DATE;
			}
			else if (util.isDouble())	{
				result = ATTRIBFORM_DOUBLE; 
			}
			else if (util.isFloat())	{
				result = ATTRIBFORM_FLOAT;
			}
			else if (util.isLong())	{
				result = ATTRIBFORM_LONG;
			}
			else if (util.isBean())	{
				result = ATTRIBFORM_CLASS;
			}
			else if (util.isIOWBaseVector() || util.isOWSetOfIOWBaseBean())	{
				if (log.isTraceEnabled())	{
					log.trace("OWVECTOR Returning : " + ATTRIBFORM_SETOFCLASSES);
				}
				result = ATTRIBFORM_SETOFCLASSES;
			}
			else if (util.isOWSet())	{
				if (log.isTraceEnabled())	{
					log.trace("OWSET Returning : " + ATTRIBFORM_SETOFINTRINSIC);
				}
				result = ATTRIBFORM_SETATTRIBUTE;
			}
			else	{
				throw new OWBeanDisplayInvalidAttributeException(null, null, 0, 0);
			}

			return result;
		}
		catch (Throwable e)	{
			
			// Every failure in the try, including the exceptions thrown above and anything raised
			// by the attribute checks, ends here and becomes a new
			// OWBeanDisplayInvalidAttributeException, so callers see one exception type; the type
			// description is written only at trace level.
			String message = "Unsupported attribute : " + attrib.getAttributeName() + " --- " + util.getAttributeTypeString();
			
			if (log.isTraceEnabled())	{
				log.trace("************************************************");
				log.trace("************************************************");
				log.trace("************************************************");
				log.trace(message);
				log.trace("************************************************");
				log.trace("************************************************");
				log.trace("************************************************");
			}
			throw new OWBeanDisplayInvalidAttributeException(null, null, 0, 0);
		}
	}

	/**
	 * Asks each active form in the panel to set its GUI data and returns false as soon as one
	 * reports false. A null form list counts as success, objects that are not
	 * IOWBeanDisplayAttributeForm are skipped, and exceptions from setGUIData propagate to the
	 * caller.
	 */
	public static boolean setGUIDataOnDIP(IOWGDropInPanel dip) throws Exception
	{	
		Vector instances = dip.getActiveFormInstances();
		if (instances == null)	{
			return true;
		}

		Iterator it = instances.iterator();
		while (it.hasNext())	{
			Object item = it.next();
			if (item instanceof IOWBeanDisplayAttributeForm)	{
				boolean result = ((IOWBeanDisplayAttributeForm)item).setGUIData();
				if (!result)	{
					return false;
				}
			}
			else	{
				System.out.println("Something else was here");
			}
		}

		return true;
	}

	/**
	 * Null-safe equality: two nulls are equal, and a null never equals a string.
	 */
	public static boolean areStringsEqual(String a, String b)
	{
		if ((a == null) && (b == null))	{
			return true;
		}
		if ((a == null) || (b == null))	{
			return false;
		}

		return a.equals(b);
	}

	/**
	 * Returns the name of the first non-simple attribute, in readProperties order, whose
	 * IOWBaseVector element type name equals the bean's runtime class name. Returns null if none
	 * does or the bean has no properties. The match is exact on the class name, so a collection of
	 * a superclass or subclass of the bean does not count.
	 */
	public static String getSelfContainedCollectionAttribName(IOWBaseBean bean)
	{
		Vector allProps = bean.readProperties();
				
		if ((allProps == null) || (allProps.size() == 0))	{
			return null;
		}

		String beanClass = bean.getClass().getName();

		Iterator it = allProps.iterator();
		while (it.hasNext())	{
			OWAttributeValuePair prop = (OWAttributeValuePair)(it.next());
			if (!(bean.isSimple(prop.getAttributeName())))	{
				String vectorClass = (new OWBeanDisplayAttribUtil(bean, prop.getAttributeName())).getTypeInIOWBaseVector();
				if ((vectorClass != null) && (vectorClass.equals(beanClass)))	{
					return prop.getAttributeName(); 
				}
			}
		}

		return null;
	}
}
