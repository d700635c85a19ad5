/*
 * Loads icon images named in properties into a static cache and hands them out by key. loadImages
 * reads, from propFile, paired lists of icon property names and resource-type property names. For
 * each prefix it resolves each pair through createImage and stores the result under prefix + "." +
 * name. It then blocks until every image is loaded and records propName so later calls return at
 * once. getImage and getImages read that cache, so they return null for a key until a load has
 * stored it.
 */
package com.obviro.common.widget.logicworkspace;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.core.logicworkspace.OWPropertiesReader;
import com.obviro.runtime.OWBlob;

import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class OWImageLoader
{
  private static final Logger log = Logger.getLogger(OWImageLoader.class);
  public static final String COMMON_IMAGES = "COMMON_IMAGES";
  public static final String FULL_PATH = "FULL_PATH";
  public static final String URL = "URL";
  public static final String BLOB = "BLOB";
  public static final String ICON = ".iconfile";
  public static final String DISABLED_ICON = ".disablediconfile";
  public static final String PRESSED_ICON = ".pressediconfile";
  public static final String ROLLOVER_ICON = ".rollovericonfile";
  public static final String SELECTED_ICON = ".selectediconfile";
  public static final String ICONS = ".iconfiles";
  public static final String DISABLED_ICONS = ".disablediconfiles";
  public static final String PRESSED_ICONS = ".pressediconfiles";
  public static final String ROLLOVER_ICONS = ".rollovericonfiles";
  public static final String SELECTED_ICONS = ".selectediconfiles";
  /**
   * Shared by all callers: maps a key such as "p.iconfile" to a List of Image. Single-icon keys
   * hold one element; multiple-icon keys hold one element per file. A later load with the same
   * prefix replaces the entry.
   */
  private static Map imagesMap = new HashMap();
  /**
   * Maps a propName to "LOADED" once its loadImages call has finished waiting; loadImages checks
   * it to skip repeat loads.
   */
  private static Map loadTrack = new HashMap();

  /**
   * Returns null for an unrecognised resType and for any exception while building the image. A
   * null resType counts as an exception, since the equals call throws and the catch block absorbs
   * it.
   */
  public static Image createImage(String resId, String resType)
  {
    Image image = null;
    try {
      if (resType.equals("COMMON_IMAGES"))
        image = OWImageUtils.getDoradoImage(resId);
      else if (resType.equals("FULL_PATH"))
        image = new ImageIcon(resId).getImage();
      else if (resType.equals("URL"))
        image = new ImageIcon(new URL(resId)).getImage();
      else if (resType.equals("BLOB"))
        image = new ImageIcon(new OWBlob(resId).getData()).getImage();
      else
        image = null;
    }
    catch (Exception ex)
    {
      if (log.isTraceEnabled())
        log.trace("Fail to create Image: " + ex.getMessage());
    }
    return image;
  }

  public static Image getImage(String keyPrefix, String iconType, int index) {
    Image img = null;
    // iconType carries its leading dot, so keyPrefix "p" with ICON gives "p.iconfile", the same
    // key that loadImages builds as prefix + "." + "iconfile". index must be within the stored
    // list's size.
    List imageList = (List)imagesMap.get(keyPrefix + iconType);
    if (imageList != null)
      img = (Image)imageList.get(index);
    return img;
  }

  public static List getImages(String keyPrefix, String iconType) {
    return (List)imagesMap.get(keyPrefix + iconType);
  }

  public static void loadImages(String propFile, List prefixList, String propName) {
    // A null propName skips this guard, so that load is never treated as already done.
    if (propName != null) {
      String isLoaded = (String)loadTrack.get(propName);
      if ((isLoaded != null) && (isLoaded.equals("LOADED"))) {
        if (log.isTraceEnabled())
          log.trace("Images for " + propName + " already Loaded!");
        return;
      }
    }
    List sITypes = null;
    List sRTypes = null;
    List mITypes = null;
    List mRTypes = null;
    try {
      sITypes = OWPropertiesReader.valueSeparator(OWPropertiesReader.getProperty(propFile + ".singleiconfile" + ".types"));
      sRTypes = OWPropertiesReader.valueSeparator(OWPropertiesReader.getProperty(propFile + ".singleiconfile" + ".resourcetypes"));
      mITypes = OWPropertiesReader.valueSeparator(OWPropertiesReader.getProperty(propFile + ".multipleiconfile" + ".types"));
      mRTypes = OWPropertiesReader.valueSeparator(OWPropertiesReader.getProperty(propFile + ".multipleiconfile" + ".resourcetypes"));
    } catch (Exception ex) {
      sITypes = new Vector();
      sRTypes = new Vector();
      mITypes = new Vector();
      mRTypes = new Vector();
      log.trace("", ex);
    }

    log.trace("loading images ...");
    // One tracker spans every prefix. index gives each added image its own ID, so waitForAll
    // covers every image queued in this call.
    MediaTracker mTracker = new MediaTracker(new JPanel());
    int index = 0;
    Iterator sIRTypes = null;
    String iconFile = null;
    String resourceType = null;
    List allPrefix = prefixList;
    if (allPrefix != null) {
      for (String prefix : (List<String>)allPrefix) {
        // Types and resource types are matched by position. For example, types [iconfile,
        // disablediconfile] need exactly two resource-type names, and the first type reads its
        // resource type from the first of those names.
        if (sITypes.size() == sRTypes.size()) {
          sIRTypes = sRTypes.iterator();
          for (String ic : (List<String>)sITypes) {
            iconFile = null;
            resourceType = null;
            // A failure on one type is logged and skipped, and the loop goes on with the next type
            // for the same prefix.
            try {
              iconFile = OWPropertiesReader.getProperty(prefix + "." + ic);
              resourceType = OWPropertiesReader.getProperty(prefix + "." + (String)sIRTypes.next());
              Image sImage = createImage(iconFile, resourceType);
              List sImages = new Vector(1);
              sImages.add(sImage);

              imagesMap.put(prefix + "." + ic, sImages);
              mTracker.addImage(sImage, index++);
            } catch (Exception ex) {
              iconFile = null;
              if (log.isTraceEnabled())
                log.trace("Load Single Image Icon ex: " + ex.getMessage());
            }
          }
        }
        else {
          // The dialog is shown once for each prefix, because the check sits inside the prefix
          // loop.
          OWDialogUtils.displayProblemDialog("Problem Loading Images", "Single Icon Types and Resource Types mismatch!");
        }
        if (mITypes.size() == mRTypes.size()) {
          sIRTypes = mRTypes.iterator();
          for (String ic : (List<String>)mITypes)
            try
            {
              // For a multiple-icon type, the property holds a separated list of files and its
              // paired property holds a list of resource types of the same length.
              List iconFiles = OWPropertiesReader.valueSeparator(OWPropertiesReader.getProperty(prefix + "." + ic));
              List resourceTypes = OWPropertiesReader.valueSeparator(OWPropertiesReader.getProperty(prefix + "." + (String)sIRTypes.next()));
              List mImages = new Vector();
              if (iconFiles.size() == resourceTypes.size()) {
                Iterator sIFiles = iconFiles.iterator();
                Iterator mRTypesi = resourceTypes.iterator();
                while ((sIFiles.hasNext()) && (mRTypesi.hasNext())) {
                  Image mImage = createImage((String)sIFiles.next(), (String)mRTypesi.next());
                  mImages.add(mImage);
                  mTracker.addImage(mImage, index++);
                }
              }
              else if (log.isTraceEnabled()) {
                log.trace("Number of Multiple Images And Resource Types mismatch!");
              }

              // The list is stored even when the counts differ, so the key then maps to an empty
              // list rather than being absent.
              imagesMap.put(prefix + "." + ic, mImages);
            } catch (Exception ex) {
              if (log.isTraceEnabled())
                log.trace("Load Multiple Images Icons ex: " + ex.getMessage()); 
            }
        }
        else 
        {
          OWDialogUtils.displayProblemDialog("Problem Loading Images", "Multiple Icon Types and Resource Types mismatch!");
        }
      }
      try {
        mTracker.waitForAll();
        // The load is marked only after every tracked image has finished. An interrupt leaves it
        // unmarked, so a later call retries. When prefixList is null, the method does nothing and
        // marks nothing.
        loadTrack.put(propName, "LOADED");
      } catch (InterruptedException ex) {
        OWDialogUtils.popExceptionDialog("Problem Loading Images", ex, true);
      }
    }
  }

  public static void printLoadedImages() {
    System.out.println(imagesMap);
  }

}
