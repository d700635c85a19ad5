/*
 * Loads, merges, converts and writes palette settings kept as serialized OWPaletteProp files under
 * the evbelix.home directory. A palette holds a flat component list plus categories that each hold
 * their own component list, and most helpers here walk both lists and match components by name.
 * readPaletteProperty returns the shared default file after resyncProp, or a per-user file merged
 * with that default by mergeProps and then resynced. writePaletteProperty resyncs a rebuilt copy
 * and writes the shared file, or a per-user file padded with type-1 components from
 * standardComponents. convertOWPalettePropforEvbelix64 edits a palette in place and then sets each
 * ID to the component name, and main runs load, convert and write in that order.
 */
package com.obviro.apps.profile;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.evbelix.apps.profile.OWPaletteCategoryProp;
import com.obviro.evbelix.apps.profile.OWPaletteComponentProp;
import com.obviro.evbelix.apps.profile.OWPaletteComponentSetProp;
import com.obviro.evbelix.apps.profile.OWPaletteProp;
import com.obviro.evbelix.apps.profile.OWProfile;
import com.obviro.evbelix.apps.profile.OWProfileBoolean;
import com.obviro.evbelix.apps.profile.OWProfileDate;
import com.obviro.evbelix.apps.profile.OWProfileDouble;
import com.obviro.evbelix.apps.profile.OWProfileFloat;
import com.obviro.evbelix.apps.profile.OWProfileInteger;
import com.obviro.evbelix.apps.profile.OWProfileLong;
import com.obviro.evbelix.apps.profile.OWProfileProp;
import com.obviro.evbelix.apps.profile.OWProfileString;
import com.obviro.evbelix.apps.profile.OWProfileStringSet;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSoapFactory;
import com.obviro.runtime.OWVector;

import java.io.File;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Locking is partial: loadStandardPaletteComponents, fetchStandardPaletteComponents and both
 * setProperty overloads lock the instance, while writePaletteProperty, mergeProps and the getters
 * lock nothing unless reached from one of those.
 */
public class OWUserProfileAPI
{
  private static final org.apache.log4j.Logger log =
    org.apache.log4j.Logger.getLogger(com.obviro.apps.profile.OWUserProfileAPI.class);

  /**
   * Key under which the loadPalette overloads store a palette through setProperty; setProperty
   * routes any OWPaletteProp value to writePaletteProperty, so loading a palette also writes a
   * palette file.
   */
  public static final String PALETTE_SETTINGS = "paletteSettings";

  /**
   * Built once at class load from evbelix.home. With evbelix.home /opt/ow this is /opt/ow/lib/. If the
   * property is unset, string concatenation yields a path starting with "null".
   */
  private static final String PALETTE_PROP_HOME =
    System.getProperty("evbelix.home") + java.io.File.separator + "lib" +
    java.io.File.separator;
  /**
   * Directory holding the component XML files, e.g. /opt/ow/lib/forms/ when evbelix.home is
   * /opt/ow; it carries the "null" prefix of PALETTE_PROP_HOME when the property is unset.
   */
  private static final String PALETTE_PROP_COMPS_HOME =
    PALETTE_PROP_HOME + "forms" + java.io.File.separator;

  /**
   * The same file name is used for the shared default file under lib and for each per-user file
   * under evbelix.home/<name>.
   */
  private static final String PALETTE_PROP_FILE_NAME = "paletteSettings.dat";
  /**
   * Shared default palette, e.g. /opt/ow/lib/paletteSettings.dat. readPaletteProperty compares
   * paths against this exact string to decide whether it is reading the shared file, so a
   * different spelling of the same path is handled as a user file.
   */
  private static String DEFAULT_PALETTE_PROP_FILE_NAME =
    PALETTE_PROP_HOME + PALETTE_PROP_FILE_NAME;
  /**
   * This and the following fc_*.xml paths are read only by convertOWPalettePropforEvbelix64, which
   * stores each file's whole text as the description of one component; with evbelix.home /opt/ow
   * this one is /opt/ow/lib/forms/fc_table.xml.
   */
  private static String DEFAULT_TABLE_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_table.xml";
  private static String DEFAULT_COMBO_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_combo.xml";
  private static String DEFAULT_LISTBOX_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_listbox.xml";
  private static String DEFAULT_TREE_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_tree.xml";
  private static String DEFAULT_STANDARD_EXPLORER_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_standard_ex.xml";
  private static String DEFAULT_MENU_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_menu.xml";
  private static String DEFAULT_TOOLBAR_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_toolbar.xml";
  private static String DEFAULT_POPUP_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_popup.xml";
  private static String DEFAULT_SLIDE_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_slide.xml";
  private static String DEFAULT_TIMER_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_timer.xml";
  private static String DEFAULT_PROPERTIES_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_properties.xml";
  private static String DEFAULT_DATETIME_XML_FILE_NAME =
    PALETTE_PROP_COMPS_HOME + "fc_datetime.xml";

  /**
   * Standard components, looked up by ID in loadStandardPaletteComponents and indexed by name in
   * mergeProps and writePaletteProperty; values are OWPaletteComponentProp. Each instance starts
   * with its own empty dictionary, and its entries come from callers that fill the object returned
   * by getStandardPaletteComponents.
   */
  private NDictionary standardComponents = new NDictionary();
  /**
   * Palette read from the shared default file by loadStandardPaletteComponents; null until that
   * read succeeds.
   */
  private OWPaletteProp paletteProp;

  /**
   * Protected so that instances come from the static factories; each instance has its own
   * standardComponents and paletteProp.
   */
  protected OWUserProfileAPI()
  {
    new Exception("Someone made an OWUserProfileAPI!");
  }
  
  /**
   * Returns a new instance of the OWUserProfileAPI
   */
  public static OWUserProfileAPI getUserProfileAPI()
  {
    // Each call builds a new instance through createUserProfile, so callers do not share loaded
    // palette state.
    return createUserProfile();
  }

  protected static OWUserProfileAPI createUserProfile()
  {
    return new OWUserProfileAPI();
  }

  /**
   * Same as loadStandardPaletteComponents but prints any exception instead of throwing; if reading
   * the default file fails, paletteProp keeps what it held before, which is null on a fresh
   * instance.
   */
  public synchronized void fetchStandardPaletteComponents()
  {
    try
    {
      this.loadStandardPaletteComponents();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Returns a hashtable of OWPaletteComponentProps that are defined as standard
   */
  public NDictionary getStandardPaletteComponents()
  {
    // Returns the field itself, so entries that callers add or remove are what
    // loadStandardPaletteComponents, mergeProps and writePaletteProperty see afterwards.
    return standardComponents;
  }

  /**
   * No longer supported; always throws.
   */
  public void addStandardPaletteComponent(OWPaletteComponentProp newComp) throws Exception
  {
    throw new java.lang.RuntimeException(this.getClass().getName()
        + " addStandardPaletteComponent no longer supported");
  }

  /**
   * No longer supported; always throws.
   */
  public void editStandardPaletteComponent(OWPaletteComponentProp newComp) throws Exception
  {
    throw new java.lang.RuntimeException(this.getClass().getName()
        + " editStandardPaletteComponent no longer supported");
  }

  /**
   * No longer supported; always throws.
   */
  public void deleteStandardPaletteComponent(OWPaletteComponentProp newComp) throws java.io.IOException, Exception
  {
    throw new java.lang.RuntimeException(this.getClass().getName()
        + " deleteStandardPaletteComponent no longer supported");
  }

  /**
   * Returns an ID for the given object
   */
  public synchronized static String getUniqueComponentID(Object comp)
  {
    // Joins the object's hash code, a dash and the current time in milliseconds; a hash of 12345
    // at clock 1000 gives "12345-1000". Two calls for the same object within one millisecond
    // return equal strings.
    return comp.hashCode() + "-" + System.currentTimeMillis();
  }

  public OWPaletteProp getPaletteProp()
  {
    // Null until loadStandardPaletteComponents has run; the returned palette is the loaded object
    // itself, so main's call to convertOWPalettePropforEvbelix64 edits it in place.
    return this.paletteProp;
  }

  /**
   * Reads the shared default palette into paletteProp, then walks its flat component list to give
   * ID-less components an ID and to refresh matching entries in standardComponents. The
   * IOException from readPaletteProperty propagates when the default file cannot be read.
   */
  public synchronized void loadStandardPaletteComponents() throws java.io.IOException, Exception
  {
    // An empty name plus the default path sends readPaletteProperty down its default branch: read,
    // resync, return, with no merge.
    paletteProp = readPaletteProperty("", this.DEFAULT_PALETTE_PROP_FILE_NAME);

    OWBaseVector v = paletteProp.getComponents().getComponents();
    log.trace("There are " + v.size() + " available");
    OWPaletteComponentProp prop = null;
    int i = 0;
    Enumeration enumeration = v.elements();
    while (enumeration.hasMoreElements())
    {
      prop = (OWPaletteComponentProp) enumeration.nextElement();
      log.trace(i++ + ")" + " Name : " + prop.getName());
      // An ID is needed for the standardComponents lookup just below; a null or empty ID is
      // replaced by getUniqueComponentID, whose value changes every millisecond, so such a
      // component only matches if a caller stored it under that same ID.
      if ((prop.getID() == null) || (prop.getID().equals(""))) prop.setID(getUniqueComponentID(prop));
      // Type 1 is the value this class treats as a standard component throughout: here it selects
      // the refresh, writePaletteProperty blanks and pads type-1 entries, mergeProps restores
      // their descriptions, and addComponentToPalette creates type 1.
      if (prop.getType() == 1)
      {
        OWPaletteComponentProp existingStandardComp = null;

        if (standardComponents != null) existingStandardComp = (OWPaletteComponentProp) standardComponents
            .get(prop.getID());

        // A held standard component with the same ID takes its description, image data, image size
        // and tooltip from the file; its name, type and ID stay as they were.
        if (existingStandardComp != null)
        {
          log.trace("Loading standard component " + prop.getDescription());
          existingStandardComp.setDescription(prop.getDescription());
          existingStandardComp.setImageData(prop.getImageData());
          existingStandardComp.setImageSize(prop.getImageSize());
          existingStandardComp.setTooltip(prop.getTooltip());
          // Reassigning the loop variable changes neither collection: the palette keeps the object
          // read from the file and standardComponents keeps its own object.
          prop = existingStandardComp;
        }
      }
    }
  }

  public synchronized void setProperty(String name, OWProfileProp prop) throws Exception
  {
    // The profile name is the JVM's user.name property, so for a palette the write goes to
    // evbelix.home/<that user>/paletteSettings.dat.
    setProperty(System.getProperty("user.name"), name, prop);
  }

  /**
   * As written here it logs and returns null, so setProperty builds a fresh empty OWProfile on
   * each call and getProperty returns null.
   */
  public OWProfile readProfile(String name) throws Exception
  {
    log.trace(this.getClass().getName() + " readProfile for : " + name + " no longer used");
    return null;
  }

  /**
   * Depth-first walk over a bean graph: each visited bean is added to stopList, then every
   * attribute value from readPropertiesIter is followed, descending into each non-null element of
   * an IOWCollection and into any IOWBean value; other values are ignored. stopList must be
   * non-null whenever topLevelObject is, and collection elements must be IOWBean or the cast
   * fails.
   */
  private synchronized void updateAllReferences(IOWBean topLevelObject, Collection stopList)
  {
    java.util.Iterator iter = null;
    OWProfileProp newProp = null;
    Object obj = null;
    IOWBean prop = null;
    OWAttributeValuePair avp = null;

    if (topLevelObject != null)
    {
      stopList.add(topLevelObject);
      iter = topLevelObject.readPropertiesIter();
      while (iter.hasNext())
      {
        avp = (OWAttributeValuePair) iter.next();
        obj = avp.getValue();
        if (obj != null)
        {
          if (obj instanceof IOWCollection)
          {
            Iterator subIter = ((IOWCollection) obj).iterator();
            while (subIter.hasNext())
            {
              prop = (IOWBean) subIter.next();
              if (prop != null) updateAllReferences(prop, stopList);
            }
          }
          else if (obj instanceof IOWBean) updateAllReferences((IOWBean) obj, stopList);
        }
      }
    }
  }

  private void removeProperty(OWProfileProp prop) throws Exception
  {
    throw new java.lang.RuntimeException(this.getClass().getName()
        + " removeProperty no longer supported");
  }

  /**
   * Stores prop under propName in the profile called name. With readProfile as written here the
   * profile is new and empty, so existingProp is null and the change lives only in that discarded
   * profile, except for palettes, which are written to disk.
   */
  public synchronized void setProperty(String name, String propName, OWProfileProp prop)
      throws Exception
  {
    OWProfile profile = readProfile(name);

    if (profile == null)
    {
      // Built by class name through OWUtility.newInstance and then named, so the rest of the
      // method treats it like a profile that was read.
      profile = (OWProfile) OWUtility.newInstance("com.obviro.evbelix.apps.profile.OWProfile");
      profile.setName(name);
    }

    OWBaseHashtable props = profile.getProps();

    // The previous value picks the branch below: none means add, a null prop means delete,
    // otherwise the value is copied across.
    OWProfileProp existingProp = (OWProfileProp) props.get(propName);

    /*
     * Palette properties replace the existing entry and are written out to the palette file.
     */

    if (prop instanceof OWPaletteProp) // then replace it...
    {
      // Remove-then-put replaces any earlier entry, whatever its type, with the new palette
      // object.
      props.remove(propName);
      props.put(propName, prop);

      // writePaletteProperty works on an object rebuilt from prop's XML, so the object placed in
      // props is not the one resynced and written; with name "" the shared default file is
      // overwritten.
      writePaletteProperty(name, (OWPaletteProp) prop);
      return;
    }

    // A new key stores the given object itself.
    if (existingProp == null)
    {
      props.put(propName, prop);
    }
    else if (prop == null)
    {
      // The entry leaves props first, then removeProperty throws its RuntimeException.
      props.remove(propName);
      removeProperty(existingProp);
    }
    else
    {
      //We have a value for this key in the cache table
      //so now lets check for changes...
      if (prop instanceof OWProfileBoolean && existingProp instanceof OWProfileBoolean)
      {
        ((OWProfileBoolean) existingProp).setValue(((OWProfileBoolean) prop).getValue());
      }
      else if (prop instanceof OWProfileDate && existingProp instanceof OWProfileDate)
      {
        ((OWProfileDate) existingProp).setValue(((OWProfileDate) prop).getValue());
      }
      else if (prop instanceof OWProfileDouble && existingProp instanceof OWProfileDouble)
      {
        ((OWProfileDouble) existingProp).setValue(((OWProfileDouble) prop).getValue());
      }
      else if (prop instanceof OWProfileFloat && existingProp instanceof OWProfileFloat)
      {
        ((OWProfileFloat) existingProp).setValue(((OWProfileFloat) prop).getValue());
      }
      else if (prop instanceof OWProfileInteger && existingProp instanceof OWProfileInteger)
      {
        ((OWProfileInteger) existingProp).setValue(((OWProfileInteger) prop).getValue());
      }
      else if (prop instanceof OWProfileLong && existingProp instanceof OWProfileLong)
      {
        ((OWProfileLong) existingProp).setValue(((OWProfileLong) prop).getValue());
      }
      else if (prop instanceof OWProfileString && existingProp instanceof OWProfileString)
      {
        ((OWProfileString) existingProp).setValue(((OWProfileString) prop).getValue());
      }
      else if (prop instanceof OWProfileStringSet && existingProp instanceof OWProfileStringSet)
      {
        ((OWProfileStringSet) existingProp).setValue(((OWProfileStringSet) prop).getValue());
      }

      // Reached on every update of an existing key: a value is copied first only when both objects
      // have the same listed type, and the RuntimeException is then thrown regardless, so callers
      // get an exception even though existingProp may already have changed.
      throw new java.lang.RuntimeException(this.getClass().getName()
          + " setProperty no longer supported");
    }
  }

  public OWProfileProp getProperty(String key) throws Exception
  {
    // Uses the user.name system property as the profile name.
    return getProperty(System.getProperty("user.name"), key);
  }

  /**
   * Get a property off a profile
   *
   * @param profile the profile object to operate on
   * @param key name of the property
   * @return the property, or null if the profile or the property is missing
   */

  public OWProfileProp getPropertyFromProfile(OWProfile profile, String key) throws Exception
  {
    if (profile == null) return null;

    IOWBaseBean bean = profile.getProps().get(key);

    if (bean == null) return null;

    // A stored bean that is not an OWProfileProp fails here with ClassCastException rather than
    // yielding null.
    return (OWProfileProp) bean;
  }

  /**
   * Get's a property from a particular user.
   */
  public OWProfileProp getProperty(String name, String key) throws Exception
  {
    log.trace("Getting " + key + " for user " + name);
    // With readProfile returning null, getPropertyFromProfile returns null for any key.
    OWProfile profile = readProfile(name);
    return getPropertyFromProfile(profile, key);
  }

  /**
   * Writes a palette to the shared default file (name "") or to
   * evbelix.home/<name>/paletteSettings.dat. It resyncs an object rebuilt from pp's XML; for a
   * user file it also blanks descriptions of type-1 category entries and appends blanked copies of
   * type-1 standard components the user lacks, and mergeProps restores those descriptions on read.
   */
  public void writePaletteProperty(String name, OWPaletteProp pp) throws java.io.IOException,
      Exception
  {
    // Resync and padding below act on this rebuilt object instead of on the pp passed in.
    OWPaletteProp ppCopy = (OWPaletteProp) copyXML(pp, true);
    String filename = "";
    // Deduping runs before the name maps are built, so userTablePropsForName sees one entry per
    // name.
    resyncProp(ppCopy);

    // "" writes the shared default file under evbelix.home/lib. Any other name writes
    // evbelix.home/<name>/paletteSettings.dat; with evbelix.home /opt/ow and name u1 that is
    // /opt/ow/u1/paletteSettings.dat. mkdir creates only the last directory, so evbelix.home itself
    // must already exist.
    if (name.equals(""))
    {
      filename = this.DEFAULT_PALETTE_PROP_FILE_NAME;
    }
    else
    {
      filename = System.getProperty("evbelix.home") + java.io.File.separator + name;
      String fname = filename + java.io.File.separator + PALETTE_PROP_FILE_NAME;

      log.trace("Writing to : " + filename);
      java.io.File f = new java.io.File(filename);
      if (!f.exists())
      {
        boolean bool = f.mkdir();
        // A false result from mkdir aborts before any file is written.
        if (!bool) throw new java.io.IOException("Unable to create user directory");
      }

      filename = fname;
    }

    if (name.equals(""))
    {
      log.trace("2 Writing to : " + filename);
      // The shared file is written from the resynced copy with descriptions intact and without
      // padding.
      OWSoapFactory.writeObjectToFile(filename, ppCopy);
    }
    else
    {
      HashMap standardTablePropsForName = new HashMap();
      HashMap standardTablePropsForID = new HashMap();
      HashMap userTablePropsForName = new HashMap();
      HashMap userTablePropsForID = new HashMap();

      // Standard components indexed by name; a later component with the same name replaces an
      // earlier one in this map.
      Vector v = standardComponents.valuesAsVector();
      Iterator iter = v.iterator();
      OWPaletteComponentProp prop = null;
      while (iter.hasNext())
      {
        prop = (OWPaletteComponentProp) iter.next();
        standardTablePropsForName.put(prop.getName(), prop);
      }

      // Names already in the user's flat list, used below to find the standard components the user
      // lacks.
      Iterator iter2 = ppCopy.getComponents().getComponents().iterator();
      OWPaletteComponentProp prop2 = null;
      while (iter2.hasNext())
      {
        prop2 = (OWPaletteComponentProp) iter2.next();
        userTablePropsForName.put(prop2.getName(), prop2);
      }
      Enumeration fixEnum = ppCopy.getCategories().elements();
      //Blank out the description on our standard comps before writing them out
      while (fixEnum.hasMoreElements())
      {
        OWPaletteCategoryProp cat = (OWPaletteCategoryProp) fixEnum.nextElement();
        String catName = cat.getName();
        Enumeration compEnum = cat.getComponents().getComponents().elements();
        while (compEnum.hasMoreElements())
        {
          OWPaletteComponentProp prop3 = (OWPaletteComponentProp) compEnum.nextElement();
          // Entries are blanked through the category lists, but after resyncProp a category entry
          // and the flat-list entry of the same name are normally one object, so the flat list
          // loses the description too.
          if (prop3.getType() == 1)
          {
            prop3.setDescription("");
          }
        }
      }
      //loop over my standard list props
      Iterator iter3 = standardTablePropsForName.keySet().iterator();
      while (iter3.hasNext())
      {
        String name1 = (String) iter3.next();
        // A standard component missing from the user list is added only when it is type 1, and
        // only to the flat list, never to a category.
        if (!userTablePropsForName.containsKey(name1))
        {
          OWPaletteComponentProp standardProp = (OWPaletteComponentProp) standardTablePropsForName
              .get(name1);
          if (standardProp.getType() == 1)
          {
            userTablePropsForName.put(standardProp.getName(), standardProp);
            // The copy is what gets blanked and appended, so the object held in standardComponents
            // keeps its description.
            OWPaletteComponentProp ddPropertyClone = (OWPaletteComponentProp) copyXML(
                standardProp, true);
            // make sure the description is not written out
            ddPropertyClone.setDescription("");
            ppCopy.getComponents().getComponents().add(ddPropertyClone);
          }
        }
      }
      log.trace("3 Writing to : " + filename);
      OWSoapFactory.writeObjectToFile(filename, ppCopy);
    }
  }

  /**
   * Leaves the flat list with one component per name and makes categories refer to those same
   * objects. Pass one drops later flat entries with a repeated name; pass two appends category
   * components with a new name to the flat list and, when a category holds a different object
   * under a known name, records the flat object with that category and stores the position in its
   * XMLID; pass three puts the flat object into that slot; pass four repeats the dedupe when the
   * counts disagree.
   */
  void resyncProp(OWPaletteProp pp) throws Exception
  {
    // Maps name to the first object seen; Hashtable throws NullPointerException on a null key, so
    // each component needs a non-null name here.
    Hashtable mergedComponents = new Hashtable();
    HashMap possiblyDuplicatedComponents = new HashMap();
    Vector duplicateMappings = new Vector();

    //Get rid of duplicates
    Iterator posIter = pp.getComponents().getComponents().iterator();
    OWPaletteComponentProp component = null;
    int posi = 0;
    while (posIter.hasNext())
    {
      component = (OWPaletteComponentProp) posIter.next();
      if (mergedComponents.containsKey(component.getName())) //already seen, so it is a duplicate
      {
        posIter.remove();
      }
      else
      {
        mergedComponents.put(component.getName(), component);
      }
      posi++;
    }

    // Iterates a snapshot of the category references; each category's component list is still the
    // live one.
    Vector mergedProps = new Vector(pp.getCategories());
    //loop over the categories, and get at the comps
    Iterator catIter = mergedProps.iterator();
    while (catIter.hasNext())
    {
      OWPaletteCategoryProp category = (OWPaletteCategoryProp) catIter.next();
      Iterator categoryCompIter = category.getComponents().getComponents().iterator();

      // The position restarts for each category, so the value stored in XMLID is an index within
      // that one category.
      posi = 0;
      while (categoryCompIter.hasNext())
      {
        component = (OWPaletteComponentProp) categoryCompIter.next();
        //Use the XMLID as scratch space on the component, to set it back to where it was in the categories

        if (!mergedComponents.containsKey(component.getName())) //not known yet
        {
          // The flat list can grow here because the loop iterates a category list, not the flat
          // list; category and flat list now share this object.
          pp.getComponents().getComponents().add(component); //add it for the first time
          mergedComponents.put(component.getName(), component);
        }
        else
        {
          OWPaletteComponentProp originalComponent = (OWPaletteComponentProp) mergedComponents
              .get(component.getName());
          // Identity check: the same object in both places needs no fix. Example: the flat list
          // holds A as object a1 and category C is [B, a2] with a2 also named A; posi is 1, so a1
          // gets XMLID "1" and is mapped to C.
          if (component != originalComponent)
          {
            originalComponent.setXMLID(String.valueOf(posi));
            // The map is keyed by the flat object, so if it is shadowed in two categories only the
            // last category and position are kept, and only that slot is relinked.
            possiblyDuplicatedComponents.put(originalComponent, category); //pop him back into the category later..
            component = null;
          }
        }
        posi++;
      }
    }

    //Put the original components back into their categories at the recorded positions
    if (possiblyDuplicatedComponents.size() > 0)
    {
      dupFix:
      {
        component = null;
        Iterator fixIter = possiblyDuplicatedComponents.keySet().iterator();
        while (fixIter.hasNext())
        {
          component = (OWPaletteComponentProp) fixIter.next();
          OWPaletteCategoryProp myCategory = (OWPaletteCategoryProp) possiblyDuplicatedComponents
              .get(component);
          String pos = component.getXMLID();
          // With no recorded position the component is appended to the end of its category.
          if ((pos == null) || (pos.trim().length() <= 0))
          {
            myCategory.getComponents().getComponents().add(component);
          }
          else
          {
            try
            {
              // Continuing the example, C[1] (a2) is removed and a1 inserted at 1, giving C = [B,
              // a1]. A non-numeric XMLID, or an index outside the category, makes parseInt or
              // removeElementAt throw and the component is appended instead; XMLID keeps the
              // position afterwards.
              int position = Integer.parseInt(pos);
              myCategory.getComponents().getComponents().removeElementAt(position);
              myCategory.getComponents().getComponents().insertElementAt(component, position);
            }
            catch (Exception ex)
            {
              myCategory.getComponents().getComponents().add(component);
            }
          }
        }
      }
    }
    // A size mismatch means some name occurs more than once in the flat list; the first-wins
    // removal of pass one is repeated with a plain set of names.
    if (pp.getComponents().getComponents().size() != mergedComponents.size())
    {
      component = null;
      Iterator posIter2 = pp.getComponents().getComponents().iterator();
      HashSet check = new HashSet();
      while (posIter2.hasNext())
      {
        component = (OWPaletteComponentProp) posIter2.next();
        if (check.contains(component.getName())) //already seen, so it is a duplicate
        {
          posIter2.remove();
        }
        else
        {
          check.add(component.getName());
        }
        posi++;
      }
    }
  }

  public void loadPalette() throws java.io.IOException, Exception
  {
    // Reads the current user's palette, merged with the default, and hands it to setProperty,
    // which writes it back to that user's file through writePaletteProperty.
    OWPaletteProp pp = readPaletteProperty(System.getProperty("user.name"));
    setProperty(PALETTE_SETTINGS, pp);
  }

  public void loadPalette(String name) throws java.io.IOException, Exception
  {
    // The palette is read for name, but setProperty(String, OWProfileProp) uses the user.name
    // property, so the write lands in the current user's directory, not in name's.
    OWPaletteProp pp = readPaletteProperty(name);

    setProperty(PALETTE_SETTINGS, pp);
  }

  public void loadPalette(String propertyName, String fileName) throws java.io.IOException,
      Exception
  {
    // Reads fileName (or the shared file when it is missing) and stores it under PALETTE_SETTINGS
    // for the current user, which again writes the current user's file.
    OWPaletteProp pp = readPaletteProperty(propertyName, fileName);
    setProperty(PALETTE_SETTINGS, pp);
  }


  private OWPaletteProp readPaletteProperty() throws java.io.IOException, Exception
  {
    return readPaletteProperty(System.getProperty("user.name"));
  }

  /**
   * With evbelix.home /opt/ow and name u1 the path is /opt/ow/u1/paletteSettings.dat.
   */
  private OWPaletteProp readPaletteProperty(String name) throws java.io.IOException, Exception
  {
    return readPaletteProperty(
        name,
        System.getProperty("evbelix.home") + java.io.File.separator + name + java.io.File.separator
            + PALETTE_PROP_FILE_NAME);
  }

  /**
   * Rebuilds a bean by serializing it with toXML(details) and parsing the text back through
   * OWSoapFactory; callers use the result in place of the source object.
   */
  OWBaseBean copyXML(OWBaseBean bean, boolean details) throws Exception
  {
    return (OWBaseBean) OWSoapFactory.getObjectFromXML(bean.toXML(details));
  }

  /**
   * Fills the user's palette from the standard components and returns a rebuilt copy. userProp
   * changes in place: entries named like a type-1 standard component take its description, and
   * each standard component missing from the user's flat list is appended there and to every
   * loadProp category listing its name, either the user's category of that name or a copy of
   * loadProp's emptied down to that component. Unlike writePaletteProperty, this addition does not
   * check the type.
   */
  private OWPaletteProp mergeProps(OWPaletteProp userProp, OWPaletteProp loadProp)
      throws Exception
  {
    String categoryNames[] = null;
    OWPaletteCategoryProp newCategory = null;

    HashMap standardTablePropsForName = new HashMap();
    HashMap defaultCategories = new HashMap();

    HashMap userTablePropsForName = new HashMap();
    HashMap userCategories = new HashMap();

    Vector v = this.standardComponents.valuesAsVector();
    Iterator iter = v.iterator();
    OWPaletteComponentProp prop = null;
    while (iter.hasNext())
    {
      prop = (OWPaletteComponentProp) iter.next();
      standardTablePropsForName.put(prop.getName(), prop);
    }

    // Default categories by name; a later category with a repeated name replaces the earlier one.
    v = new Vector(loadProp.getCategories());
    iter = v.iterator();
    OWPaletteCategoryProp cat = null;
    while (iter.hasNext())
    {
      cat = (OWPaletteCategoryProp) iter.next();
      defaultCategories.put(cat.getName(), cat);
    }


    iter = userProp.getComponents().getComponents().iterator();
    while (iter.hasNext())
    {
      prop = (OWPaletteComponentProp) iter.next();
      userTablePropsForName.put(prop.getName(), prop);
    }

    iter = null;
    prop = null;

    iter = userProp.getCategories().iterator();
    while (iter.hasNext())
    {
      cat = (OWPaletteCategoryProp) iter.next();
      userCategories.put(cat.getName(), cat);
    }

    //Set the defaults props into the user props
    iter = userTablePropsForName.keySet().iterator();
    OWPaletteComponentProp userProp2 = null;

    while (iter.hasNext())
    {
      String name = (String) iter.next();
      userProp2 = (OWPaletteComponentProp) userTablePropsForName.get(name);
      if (standardTablePropsForName.containsKey(userProp2.getName()))
      {
        OWPaletteComponentProp standardProp = (OWPaletteComponentProp) standardTablePropsForName
            .get(userProp2.getName());
        if (standardProp.getType() == 1)
        {
          // Restores descriptions that writePaletteProperty blanked in user files, taking the text
          // from the standard component of the same name.
          userProp2.setDescription(standardProp.getDescription());
        }
      }
    }

    iter = standardTablePropsForName.keySet().iterator();
    OWPaletteComponentProp standardComp = null;
    String newCat = null;
    while (iter.hasNext())
    {
      String name = (String) iter.next();
      standardComp = (OWPaletteComponentProp) standardTablePropsForName.get(name);
      if (!userTablePropsForName.containsKey(name))
      {
        log.trace("adding new comp " + name + " to user comps");
        // The object from standardComponents itself is added, so userProp and the dictionary share
        // it until the copy made at the end.
        userProp.getComponents().getComponents().add(standardComp);
        userTablePropsForName.put(name, standardComp);

        //findout and put it in the user comp, if need be, into the category
        categoryNames = getCategoryNamesForComp(defaultCategories, name);
        // A name found in no default category stays only in the flat list.
        if ((categoryNames != null) && (categoryNames.length > 0))
        {
          for (int i = 0; i < categoryNames.length; i++)
          {
            if (!userCategories.containsKey(categoryNames[i])) //...add it on if not..
            {
              log.trace("new category found adding it.." + categoryNames[i]);
              newCategory = (OWPaletteCategoryProp) defaultCategories.get(categoryNames[i]);
              if (newCategory != null)
              {
                newCategory = (OWPaletteCategoryProp) copyXML(newCategory, true);
                // Copying keeps the default category's other fields, and clearing leaves only this
                // component. Example: standard component Timer in default category Widget and a
                // user without Widget gives the user a Widget category holding just Timer.
                newCategory.getComponents().getComponents().clear();
                newCategory.getComponents().getComponents().add(standardComp);
                userProp.getCategories().add(newCategory);
                userCategories.put(categoryNames[i], newCategory);
              }
            }
            else
            {
              log.trace("same old cat but new comp " + categoryNames[i]);
              newCategory = (OWPaletteCategoryProp) userCategories.get(categoryNames[i]);
              // An existing user category gets the component appended at its end.
              newCategory.getComponents().getComponents().add(standardComp);
            }
          }
        }
      }
    }
    // Returned as a rebuilt copy; readPaletteProperty then runs resyncProp on it.
    OWPaletteProp result = (OWPaletteProp) copyXML(userProp, true);
    log.trace("I am returning : " + result);
    return result;
  }

  /**
   * Returns the names of every category in compSet (category name to category) whose component
   * list has an entry named componentName, in the map's iteration order, which for a HashMap is
   * unspecified. A category listing the name twice appears twice; no match gives null, not an
   * empty array.
   */
  String[] getCategoryNamesForComp(Map compSet, String componentName)
  {
    Iterator iter = compSet.keySet().iterator();
    Vector results = new Vector();
    String intCompName, intCatName;
    OWPaletteComponentProp intComp = null;
    OWPaletteCategoryProp intCategory = null;
    while (iter.hasNext())
    {
      intCatName = (String) iter.next();
      intCategory = (OWPaletteCategoryProp) compSet.get(intCatName);
      Iterator iter2 = intCategory.getComponents().getComponents().iterator();
      while (iter2.hasNext())
      {
        intComp = (OWPaletteComponentProp) iter2.next();
        if (intComp.getName().equals(componentName))
        {
          results.add(intCatName);
        }
      }
    }
    if (results.size() > 0)
    {
      String o[] = new String[results.size()];
      results.copyInto(o);
      return o;
    }
    return null;
  }

  /**
   * Loads a palette from filename. A missing file switches to the shared default, which is read as
   * a list whose first object is resynced and returned; any other file is read as one object,
   * merged with a fresh read of the default through mergeProps, resynced and returned. When the
   * user read fails or yields null, the default is returned instead; when the default cannot be
   * read, IOException is thrown.
   */
  private OWPaletteProp readPaletteProperty(String name, String filename)
      throws java.io.IOException, Exception
  {
    File f = null;
    OWPaletteProp prop = null;
    OWVector ddPropCollection = new com.obviro.runtime.OWVector(OWPaletteComponentProp.class);

    boolean debugging = false;
    Hashtable standardToLoadComponents = new Hashtable();
    Vector availableStandardComps = new Vector();

    String realFilename = filename;
    log.trace("PaletteFilename ! : " + filename);
    f = new java.io.File(realFilename);
    // Example: /opt/ow/u1/paletteSettings.dat is missing, so realFilename becomes the default path
    // and the default branch runs, giving a user without a file the shared palette unmerged.
    if (!f.exists()) realFilename = this.DEFAULT_PALETTE_PROP_FILE_NAME;
    log.trace("PaletteFilename 222222222 : " + filename);
    //Load from default if it's not available for the user.
    if (realFilename.equals(this.DEFAULT_PALETTE_PROP_FILE_NAME))
    {
      log.trace("DEBUG 1");
      try
      {
        Vector v = OWSoapFactory.getObjectsFromXMLFile(realFilename);
        log.trace(this.getClass().getName() + ".readPaletteProperty() " + v.size() + " number of objects");
        // An empty list from the file falls through to the IOException below.
        if (v.size() > 0)
        {
          prop = (OWPaletteProp) v.get(0);
          log.trace(this.getClass().getName() + ".readPaletteProperty() resyncProp");
          resyncProp(prop);
          return prop;
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    else
    {
      try
      {
        log.trace("DEBUG 2");
        prop = (OWPaletteProp) OWSoapFactory.getObjectFromXMLFile(realFilename);
        if (prop != null)
        {
          // The default is read again on each user read; an exception from it or from the merge is
          // caught below, and the fallback read of the default then decides the result.
          OWPaletteProp basePaletteProp = readPaletteProperty("",
                                                                              this.DEFAULT_PALETTE_PROP_FILE_NAME);
          OWPaletteProp p = mergeProps(prop, basePaletteProp);
          resyncProp(p);
          return p;
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }

    // Reached only after a failure or an empty result: the default branch throws, the user branch
    // retries with the shared file.
    if (realFilename.equals(this.DEFAULT_PALETTE_PROP_FILE_NAME))
      throw new java.io.IOException("Unable to read palette file " + realFilename);
    return readPaletteProperty("", DEFAULT_PALETTE_PROP_FILE_NAME);
  }

  /**
   * Prints each category with its components (index, name, type, ID, image data) and then the flat
   * list (index, name, type) to standard output.
   */
  private void OWPalettePropToString(OWPaletteProp prop)
  {
    OWBaseVector propCategories = prop.getCategories();
    //PALETTE CATEGORIES
    for (int indexCategory = 0; indexCategory < propCategories.size();
                                indexCategory++)
    {
      OWPaletteCategoryProp tempCategory = (OWPaletteCategoryProp) propCategories.
          elementAt(indexCategory);
      OWPaletteComponentSetProp componentSetPropForCategory = tempCategory.
          getComponents();
      String categoryName = tempCategory.getName();
      System.out.println("Category: " + categoryName + " (" + indexCategory + ") ");
      OWBaseVector componentsForCategory = componentSetPropForCategory.
          getComponents();
      for (int indexInCategory = 0; indexInCategory < componentsForCategory.
           size(); indexInCategory++)
      {
        OWPaletteComponentProp tempComponent = (OWPaletteComponentProp)
            componentsForCategory.elementAt(indexInCategory);
        String componentName = tempComponent.getName();
        String type = tempComponent.getType() + "";

        System.out.println("\t" + indexInCategory + " " + "Name:" + componentName + " Type:" + type+ " ID:"+tempComponent.getID() + " IP:"+tempComponent.getImageData());
      }
    }
    System.out.println(" ");
    System.out.println(" ");
    //PALETTE COMPONENTS
    System.out.println("Components: ");
    OWBaseVector propComponent = prop.getComponents().getComponents();
    for (int indexPropComponent = 0;
                                indexPropComponent < propComponent.size();
                                indexPropComponent++)
    {
      OWPaletteComponentProp tempPropComp = (OWPaletteComponentProp)
          propComponent.elementAt(indexPropComponent);
      String compName = tempPropComp.getName();
      String type = tempPropComp.getType() + "";
      System.out.println("\t" + indexPropComponent + " " + "Name: " + compName +
                         " Type: " + type);
    }
  }

  /**
   * Takes the XML palette prop and deletes the components that are NOT
   * compatible with evbelix64, then updates and adds the default components.
   */
  public void convertOWPalettePropforEvbelix64(OWPaletteProp prop)
  {
    //Widgets that are NOT compatible
    removeComponentByName(prop, "BaseList");
    // Each removeComponentByName call takes out at most the first category entry and the first
    // flat-list entry with that name, so a component listed in several categories keeps its later
    // entries.
    removeComponentByName(prop, "Data Source Widget");
    removeComponentByName(prop, "Event");
    removeComponentByName(prop, "Rule");
    removeComponentByName(prop, "EventListener");
    removeComponentByName(prop, "Object");
    removeComponentByName(prop, "QueryTableWidget");
    removeComponentByName(prop, "QueryKey");
    removeComponentByName(prop, "Beep");
    removeComponentByName(prop, "FormAction");
    removeComponentByName(prop, "Text Field w/Label");
    removeComponentByName(prop, "Old_ComboBox");
    removeComponentByName(prop, "Old_List");
    removeComponentByName(prop, "Old_LeftRightPanel");
    removeComponentByName(prop, "Old_UpDownPanel");
    removeComponentByName(prop, "Old_Query Table");
    removeComponentByName(prop, "GlobalSet");
    removeComponentByName(prop, "Dialog");
    removeComponentByName(prop, "Data Widget - Bread Crumb View");
    removeComponentByName(prop, "DataWidget - Synchronization Widget");
    removeComponentByName(prop, "UpDownPanel");
    removeComponentByName(prop, "LeftRightPanel");
    removeComponentByName(prop, "EvbelixButton");
    removeComponentByName(prop, "Combobox");

    //Remove deprecated categories and move the Graphic component to the Evbelix category
    removeCategoryByName(prop, "User");
    // Removing a category drops its component entries from the categories only; their flat-list
    // entries stay.
    removeCategoryByName(prop, "Deprecated Widgets");
    // Runs before Graphical is removed, so a Graphic entry held in Graphical is moved into Evbelix
    // first; if Evbelix or Graphic is missing, only a stack trace is printed.
    changeComponentCategory(prop, "Graphic", "Evbelix");
    removeCategoryByName(prop, "Graphical");
    // Only the entry inside the Standard category goes; the flat-list entry of Popup Launcher
    // stays.
    removeComponentByNameInCategory(prop, "Popup Launcher", "Standard");

    //Update the descriptions of the default standard comps (table, combo, listbox, tree, explorer, menu, toolbar, popup, slidemenu)
    try
    {
      // Each file's whole text becomes the description of the named component, in its first
      // category and in the flat list. An exception from any read skips the rest of this block, so
      // later components keep their old descriptions.
      String fileContents = (OWFileUtility.readFileIntoStringBuffer(DEFAULT_TABLE_XML_FILE_NAME, 0)).
          toString();
      updateDescriptionOnComponent(prop, "DataWidget - Table View", fileContents);

      fileContents = (OWFileUtility.readFileIntoStringBuffer(DEFAULT_COMBO_XML_FILE_NAME, 0)).
          toString();
      updateDescriptionOnComponent(prop, "DataWidget - Combo View", fileContents);

      fileContents = (OWFileUtility.readFileIntoStringBuffer(DEFAULT_LISTBOX_XML_FILE_NAME, 0)).
          toString();
      updateDescriptionOnComponent(prop, "DataWidget - Listbox View", fileContents);

      fileContents = (OWFileUtility.readFileIntoStringBuffer(DEFAULT_TREE_XML_FILE_NAME, 0)).
          toString();
      updateDescriptionOnComponent(prop, "DataWidget - Tree View", fileContents);

      fileContents = (OWFileUtility.readFileIntoStringBuffer(
          DEFAULT_STANDARD_EXPLORER_XML_FILE_NAME, 0)).
          toString();
      updateDescriptionOnComponent(prop, "DataWidget - Standard Explorer View", fileContents);

      fileContents = (OWFileUtility.readFileIntoStringBuffer(DEFAULT_MENU_XML_FILE_NAME, 0)).
          toString();
      updateDescriptionOnComponent(prop, "DataWidget - Menu View", fileContents);

      fileContents = (OWFileUtility.readFileIntoStringBuffer(DEFAULT_TOOLBAR_XML_FILE_NAME, 0)).
          toString();
      updateDescriptionOnComponent(prop, "DataWidget - Toolbar View", fileContents);

      fileContents = (OWFileUtility.readFileIntoStringBuffer(DEFAULT_POPUP_XML_FILE_NAME, 0)).
          toString();
      updateDescriptionOnComponent(prop, "Data Widget - Popup View", fileContents);

      fileContents = (OWFileUtility.readFileIntoStringBuffer(DEFAULT_SLIDE_XML_FILE_NAME, 0)).
          toString();
      updateDescriptionOnComponent(prop, "DataWidget - SlideMenu View", fileContents);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    try
    {
      //Add the new standard comps: DateTime, Timer, Properties
      System.out.println("About to create date time widget");
      StringBuffer fileContents;
      // DateTime and Timer are removed before being added, so they are re-added with the current
      // file contents. Properties is not removed first, so an existing Properties entry in Evbelix
      // is left as is.
      removeComponentByName(prop, "DateTime");
      // A failed read here, or of the timer or properties file, lands in the outer catch and skips
      // every later addition in this block.
      fileContents = OWFileUtility.readFileIntoStringBuffer(DEFAULT_DATETIME_XML_FILE_NAME, 0);
      try
      {
        // Passes category Widget, type 1, the tooltip, image size 16, the image data string and
        // the file text as description; the new component's ID is its name.
        this.addComponentToPalette(prop, "DateTime", "Widget", 1, "Create a DateTime Widget", 16,
                                   "com.obviro.common.images.fc_datetimeselect_widget_icon_16x16",
                                   fileContents.toString());
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        System.out.println("Could not add datetime widget");
      }

      System.out.println("About to create timer widget");
      removeComponentByName(prop, "Timer");
      fileContents = OWFileUtility.readFileIntoStringBuffer(DEFAULT_TIMER_XML_FILE_NAME, 0);
      try
      {
        this.addComponentToPalette(prop, "Timer", "Widget", 1, "Create a Timer Widget", 16,
                                   "com.obviro.common.images.fc_timer_widget_icon_16x16",
                                   fileContents.toString());
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        System.out.println("Could not add timer widget");
      }

      System.out.println("About to create properties widget");
      fileContents = OWFileUtility.readFileIntoStringBuffer(DEFAULT_PROPERTIES_XML_FILE_NAME, 0);
      try
      {
        // Properties goes into Evbelix; addComponentToPalette adds nothing if Evbelix already
        // holds an entry named Properties.
        this.addComponentToPalette(prop, "Properties", "Evbelix", 1, "Create a Properities Widget",
                                   16,
                                   "com.obviro.common.images.fc_properties_widget_icon_16x16",
                                   fileContents.toString());
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        System.out.println("Could not add properties widget");
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    //FIX UP COMPONENT IDS
    this.fixComponentIDs(prop);
  }

  /**
   * Builds a type-1 component whose ID is its name and adds that one object to the first category
   * named category and to the flat list. An existing entry in that category stops everything; an
   * existing flat-list entry stops only the second step, after the category has received the new
   * object. With no such category only the flat list gets it, e.g. Timer into a missing Widget
   * category.
   */
  private void addComponentToPalette(OWPaletteProp prop,
                                     String componentName,
                                     String category,
                                     int componentType,
                                     String tooltipName,
                                     int size,
                                     String className,
                                     String description)
      throws
      Exception
  {
    OWPaletteComponentProp newComp = new OWPaletteComponentProp();
    newComp.setName(componentName);
    newComp.setDescription(description);
    newComp.setID(componentName);
    newComp.setImageData(className);
    newComp.setImageSize(size);
    newComp.setTooltip(tooltipName);
    newComp.setSeparator(false);
    newComp.setType(1);

    OWPaletteCategoryProp tempCategory;
    OWBaseVector categoryPropEvbelixVector = prop.getCategories();
    OWBaseVector componentsInCategoryPropEvbelixVector;
    OWPaletteComponentProp componentsInCategoryPropEvbelix = null;
    int categoryIndex;
    int categoryAgreeIndex = -1;
    int i = 0;
    boolean arStrikingWidgetFound = false;
    String nameToLookFor;

    for (categoryIndex = 0; categoryIndex < categoryPropEvbelixVector.size(); categoryIndex++)
    {
      tempCategory = (OWPaletteCategoryProp) categoryPropEvbelixVector.elementAt(categoryIndex);
      componentsInCategoryPropEvbelixVector = tempCategory.getComponents().getComponents();
      nameToLookFor = tempCategory.getName();
      if (nameToLookFor.equals(category))
      {
        categoryAgreeIndex = categoryIndex;
        while ( (i < componentsInCategoryPropEvbelixVector.size()) && (arStrikingWidgetFound == false))
        {
          componentsInCategoryPropEvbelix = (OWPaletteComponentProp)
              componentsInCategoryPropEvbelixVector.elementAt(i);
          if (componentName.equals(componentsInCategoryPropEvbelix.getName()))
          {
            arStrikingWidgetFound = true;
          }
          i++;
        } //.inner while
        if (!arStrikingWidgetFound) {
             componentsInCategoryPropEvbelixVector.add(newComp);
        }

        // Only the first category with a matching name is examined.
        break;
      }
      if (arStrikingWidgetFound)
      {
        break;
      }
    } //. outer for
    if (arStrikingWidgetFound)
    {
      System.out.println("Did not add component : " + componentName + " in category " + category +
                         " already exists");
      return;
    }

    //Now check the component list
    OWBaseVector componentEvbelixVector = prop.getComponents().getComponents();
    OWPaletteComponentProp ownComp = null;
    int componentAgreeIndex = -1;

    arStrikingWidgetFound = false;
    i = 0;
    for (i = 0; i < componentEvbelixVector.size(); i++)
    {
      ownComp = (OWPaletteComponentProp) componentEvbelixVector.elementAt(i);
      nameToLookFor = ownComp.getName();
      if (componentName.equals(nameToLookFor))
      {
        componentAgreeIndex = i;
        arStrikingWidgetFound = true;
        break;
      }
    }

    if (arStrikingWidgetFound)
    {
      System.out.println("Did not add component : " + componentName + " in category " + category +
                         " already exists (POSSIBLE CORRUPT XML FILE)");
      return;
    }
    componentEvbelixVector.add(newComp);
    System.out.println("Added new component " + componentName + " to category " + category);
  }

  /**
   * Sets the description on the first entry named componentName found while scanning categories in
   * order, and separately on the first flat-list entry of that name; later duplicates are
   * untouched. When resyncProp has linked them, both steps hit the same object.
   */
  private void updateDescriptionOnComponent(OWPaletteProp prop, String componentName,
                                            String description)
  {

    OWBaseVector categoryPropEvbelixVector = prop.getCategories();
    OWPaletteCategoryProp tempCategory;
    OWBaseVector componentsInCategoryPropEvbelixVector;
    OWPaletteComponentProp componentsInCategoryPropEvbelix = null;
    boolean arStrikingWidgetFound = false;
    int i = 0;
    for (int categoryIndex = 0; categoryIndex < categoryPropEvbelixVector.size(); categoryIndex++)
    {
      tempCategory = (OWPaletteCategoryProp) categoryPropEvbelixVector.elementAt(categoryIndex);
      componentsInCategoryPropEvbelixVector = tempCategory.getComponents().getComponents();
      i = 0;
      while ( (i < componentsInCategoryPropEvbelixVector.size()) && (arStrikingWidgetFound == false))
      {
        componentsInCategoryPropEvbelix = (OWPaletteComponentProp)
            componentsInCategoryPropEvbelixVector.elementAt(i);
        if (componentName.equals(componentsInCategoryPropEvbelix.getName()))
        {
          arStrikingWidgetFound = true;
        }
        i++;
      } //.inner while
      if (arStrikingWidgetFound)
      {
        break;
      }
    } //. outer for
    if (arStrikingWidgetFound)
    {
      try
      {
        componentsInCategoryPropEvbelix.setDescription(description);
        System.out.println("Found : " + componentName + " in categories, and changed description");
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    else
    {
      System.out.println("Could not find : " + componentName + " in categories to change description");
    }

    //Now check the component list
    OWBaseVector componentEvbelixVector = prop.getComponents().getComponents();
    OWPaletteComponentProp ownComp = null;

    arStrikingWidgetFound = false;
    i = 0;
    for (i = 0; i < componentEvbelixVector.size(); i++)
    {
      ownComp = (OWPaletteComponentProp) componentEvbelixVector.elementAt(i);
      if (componentName.equals(ownComp.getName()))
      {
        arStrikingWidgetFound = true;
        break;
      }
    }

    if (arStrikingWidgetFound)
    {
      try
      {
        ownComp.setDescription(description);
        System.out.println("Found : " + componentName +
                           " in components, and changed description");
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    else
    {
      System.out.println("Could not find : " + componentName + " in components");
    }
  }

  /**
   * Prints the fields of the first category entry with that name; the flat list is not searched.
   */
  private void showComponentDetails(OWPaletteProp prop, String componentName)
  {
    OWBaseVector categoryVector = prop.getCategories();
    OWPaletteCategoryProp category = null;
    OWBaseVector componentVector = null;
    OWPaletteComponentProp component = null;

    for (int i = 0; i < categoryVector.size(); i++)
    {
      category = (OWPaletteCategoryProp) categoryVector.elementAt(i);
      componentVector = category.getComponents().getComponents();
      for (int j = 0; j < componentVector.size(); j++)
      {
        component = (OWPaletteComponentProp) componentVector.elementAt(j);
        if (componentName.equals(component.getName()))
        {
          System.out.println("*********** COMPONENT DETAIL START ***********************");
          System.out.println("Component Details for " + componentName);
          System.out.println(" ");

          System.out.println("\tName: " + component.getName());
          System.out.println("\tType: " + component.getType());
          System.out.println("\tTooltip: " + component.getTooltip());
          System.out.println("\tSeparator: " + component.isSeparator());
          System.out.println("\tImageSize: " + component.getImageSize());
          System.out.println("\tImageData: " + component.getImageData());
          System.out.println("\tID: " + component.getID());
          System.out.println("\tDescription: ");
          System.out.println(" ");
          System.out.println(component.getDescription());
          System.out.println(" ");

          System.out.println("*********** COMPONENT DETAIL END *************************");
          return;
        }
      }
    }
    System.out.println("Could not find : " + componentName + " to detail");
  }

  /**
   * Moves the first category entry named componentName to the end of targetCategory. The scan
   * records the target index and the first category holding the component, ending once both are
   * known. If that first hit is already in the target the method returns with no change. A missing
   * target or component prints a stack trace and changes nothing; the flat list is not touched.
   */
  private void changeComponentCategory(OWPaletteProp prop, String componentName,
                                       String targetCategory)
  {
    OWBaseVector categories = prop.getCategories();
    OWPaletteCategoryProp category;
    OWPaletteCategoryProp openCategory;
    OWBaseVector components;
    OWPaletteComponentProp component = null;
    int categoryToRemoveIndex = -1;
    int categoryToFillIndex = -1;
    int componentToRemoveIndex = -1;
    boolean found = false;

    for (int i = 0; i < categories.size(); i++)
    {
      category = (OWPaletteCategoryProp) categories.elementAt(i);
      components = category.getComponents().getComponents();
      if (targetCategory.equals(category.getName()))
      {
        categoryToFillIndex = i;
      }
      for (int n = 0; !found && n < components.size(); n++)
      {
        component = (OWPaletteComponentProp) components.elementAt(n);
        if (componentName.equals(component.getName()))
        {
          if (targetCategory.equals(category.getName()))
          {
            System.out.println(componentName + " is already in " + targetCategory);
            return;
          }
          categoryToRemoveIndex = i;
          componentToRemoveIndex = n;
          found = true;
          break;
        }
      }
      if (found && categoryToFillIndex > -1)
      {
        break;
      }
    }

    try
    {
      // Source and target are different categories here, because the same-category case returned
      // above, so removing by index before appending leaves the target's existing order intact.
      if (found && categoryToFillIndex > -1 && component != null)
      {
        ((OWPaletteCategoryProp) categories.elementAt(categoryToRemoveIndex)).getComponents().getComponents().remove(
            componentToRemoveIndex);
        ((OWPaletteCategoryProp) categories.elementAt(categoryToFillIndex)).getComponents().getComponents().add(component);
        System.out.println("Found : " + componentName +
                           " in categories, and will be moved ");
      }
      else
      {
        throw new Exception("Could not find : " + componentName +
                            " in categories (" + found + "," + categoryToFillIndex + "," +
                            component + ")");
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Removes only the first category with this name; a later category with the same name stays.
   */
  private void removeCategoryByName(OWPaletteProp prop, String uselessCategory)
  {
    OWBaseVector categoryPropEvbelixVector = prop.getCategories();
    OWPaletteCategoryProp categoryPropEvbelix;
    int categoryAgreeIndex = -1;
    int categoryIndex = 0;
    String nameToLookFor;
    boolean foundMatch = false;

    for (categoryIndex = 0; categoryIndex < categoryPropEvbelixVector.size(); categoryIndex++)
    {
      categoryPropEvbelix = (OWPaletteCategoryProp)
          categoryPropEvbelixVector.elementAt(categoryIndex);
      nameToLookFor = categoryPropEvbelix.getName();
      if (uselessCategory.equals(nameToLookFor))
      {
        categoryAgreeIndex = categoryIndex;
        foundMatch = true;
        break;
      }
    }
    if (foundMatch != false)
    {
      categoryPropEvbelixVector.remove(categoryAgreeIndex);
      System.out.println("Found category " + uselessCategory + ", and removed");
    }
    else
    {
      System.out.println("Could not find category " + uselessCategory);
    }
  }

  /**
   * Removes the first entry named componentName inside the category called categoryName, scanning
   * categories in order; the flat list keeps its entry.
   */
  private void removeComponentByNameInCategory(OWPaletteProp prop, String componentName,
                                               String categoryName)
  {
    OWBaseVector componentSetPropCategoryEL = prop.getCategories(); //Vector containing data about components
    OWPaletteCategoryProp categoryPropEvbelix;
    OWPaletteComponentProp compProp;
    OWBaseVector compVector;
    int categoryAgreeIndex = -1;
    int componentAgreeIndex = -1;
    boolean foundMatch = false;

    for (int categoryEL = 0; categoryEL < componentSetPropCategoryEL.size(); categoryEL++)
    {
      categoryPropEvbelix = (OWPaletteCategoryProp)
          componentSetPropCategoryEL.elementAt(categoryEL);
      compVector = categoryPropEvbelix.getComponents().getComponents();
      for (int component = 0; component < compVector.size(); component++)
      {
        compProp = (OWPaletteComponentProp) compVector.elementAt(component);
        if (componentName.equals(compProp.getName()) && categoryPropEvbelix.getName().equals(categoryName))
        {
          categoryAgreeIndex = categoryEL;
          componentAgreeIndex = component;
          foundMatch = true;
          break;
        }
      }
      if (foundMatch)
        break;
    }
    if (foundMatch != false)
    {
      ((OWPaletteCategoryProp) componentSetPropCategoryEL.elementAt(categoryAgreeIndex)).getComponents().getComponents().
          remove(componentAgreeIndex);
      System.out.println("Found : " + componentName + " in category " + categoryName +
                         ", and removed");
    }
    else
    {
      System.out.println("Could not find : " + componentName + " in category" + categoryName);
    }
  }

  /**
   * Removes the first category entry and, separately, the first flat-list entry named
   * componentName. Example: with the name in categories A and B and once in the flat list, A's
   * entry and the flat entry go while B's stays.
   */
  private void removeComponentByName(OWPaletteProp prop, String componentName)
  {
    OWBaseVector componentSetPropCategoryEL = prop.getCategories(); //Vector containing data about components
    OWPaletteCategoryProp componentSetPropEvbelix;
    OWPaletteComponentProp compProp;
    OWBaseVector compVector;

    int categoryAgreeIndex = -1;
    int componentAgreeIndex = -1;

    boolean foundMatch = false;
    for (int categoryEL = 0; categoryEL < componentSetPropCategoryEL.size(); categoryEL++)
    {
      componentSetPropEvbelix = (OWPaletteCategoryProp)
          componentSetPropCategoryEL.elementAt(categoryEL);
      compVector = componentSetPropEvbelix.getComponents().getComponents();
      for (int component = 0; component < compVector.size(); component++)
      {
        compProp = (OWPaletteComponentProp) compVector.elementAt(component);
        if (componentName.equals(compProp.getName()))
        {
          categoryAgreeIndex = categoryEL;
          componentAgreeIndex = component;
          foundMatch = true;
          break;
        }
      }
      if (foundMatch)
      {
        break;
      }

    }
    if (foundMatch != false)
    {
      ((OWPaletteCategoryProp) componentSetPropCategoryEL.elementAt(categoryAgreeIndex)).getComponents().getComponents().remove(componentAgreeIndex);
      System.out.println("Found : " + componentName + " in categories, and removed");
    }
    else
    {
      System.out.println("Could not find : " + componentName + " in categories");
    }

    OWPaletteComponentSetProp componentSetPropC = prop.getComponents(); //Vector containing data about components
    OWBaseVector componentSetPropEL = componentSetPropC.getComponents(); //Vector containing data about components

    int componentEL = -1;
    boolean foundMatch2 = false;
    for (int i = 0; i < componentSetPropEL.size(); i++)
    {
      compProp = (OWPaletteComponentProp) componentSetPropEL.elementAt(i);
      if (componentName.equals(compProp.getName()))
      {
        componentEL = i;
        foundMatch2 = true;
        break;
      }
    }

    if (foundMatch2 != false)
    {
      componentSetPropC.getComponents().remove(componentEL);
      System.out.println("Found : " + componentName + " in components, and removed");
    }
    else
    {
      System.out.println("Could not find : " + componentName + " in components");
    }
  }

  /**
   * Overwrites the ID of every category entry and every flat-list entry with its name, replacing
   * IDs from getUniqueComponentID; components sharing a name then share an ID.
   */
  private void fixComponentIDs(OWPaletteProp prop)
  {
    //PASS 1 CATEGORIES
    OWBaseVector categoryPropEvbelixVector = prop.getCategories();
    OWPaletteCategoryProp tempCategory;
    OWBaseVector componentsInCategoryPropEvbelixVector;
    OWPaletteComponentProp componentsInCategoryPropEvbelix = null;
    for (int categoryIndex = 0; categoryIndex < categoryPropEvbelixVector.size(); categoryIndex++)
    {
      tempCategory = (OWPaletteCategoryProp) categoryPropEvbelixVector.elementAt(categoryIndex);
      componentsInCategoryPropEvbelixVector = tempCategory.getComponents().getComponents();
      for (int i = 0; i < componentsInCategoryPropEvbelixVector.size(); i++)
      {
        componentsInCategoryPropEvbelix = (OWPaletteComponentProp)
            componentsInCategoryPropEvbelixVector.elementAt(i);

        try
        {
          componentsInCategoryPropEvbelix.setID(componentsInCategoryPropEvbelix.getName());
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }
    } //. outer for

    //PASS 2 COMPONENTS
    OWBaseVector componentEvbelixVector = prop.getComponents().getComponents();
    OWPaletteComponentProp ownComp = null;

    for (int i = 0; i < componentEvbelixVector.size(); i++)
    {
      ownComp = (OWPaletteComponentProp) componentEvbelixVector.elementAt(i);
      try
      {
        ownComp.setID(ownComp.getName());
      }
      catch (Exception ex1)
      {
        ex1.printStackTrace();
      }
    }
  }

  /**
   * Converts the shared default palette in one run: load it into paletteProp, convert that object
   * in place, then write it back to the shared file with name "". An exception from the load or
   * the write leaves main; after the write the process ends with exit status 1.
   */
  public static void main(String[] argv) throws Exception
  {
    OWUserProfileAPI oup = OWUserProfileAPI.getUserProfileAPI();
    OWPaletteProp prop = null;
    System.out.println("Loading user profile...");
    oup.loadStandardPaletteComponents();
    System.out.println("Getting palette prop...");
    prop = oup.getPaletteProp();
    System.out.println("Converting palette prop...");
    oup.convertOWPalettePropforEvbelix64(prop);
    System.out.println("Writing out converted palette prop...");
    oup.writePaletteProperty("", prop);
    System.out.println("Palette work done...");
    System.exit(1);

  }
}
