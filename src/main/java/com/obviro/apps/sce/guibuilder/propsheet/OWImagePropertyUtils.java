/*
 * Converts a form image property into either generated Java source text or a live ImageIcon. The
 * code-generation methods build snippet strings: a cast-and-set call, optionally wrapped in a
 * try/catch that falls back to the blob-not-found image. The snippets build images from an OWBlob
 * (path type 0) or from a file path (path type 3), with backslashes doubled for files. The runtime
 * path goes property → OWImageInfo (path and path type only) → ImageIcon. For path type 0 in
 * design mode it first tries the meta client, then a static Hashtable cache keyed by path, which a
 * system property read at class load can switch off.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.metamodel.base.OWFormImageProperty;
import com.obviro.runtime.OWBlob;

import java.util.Hashtable;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 *
 * OWImagePropertyUtils
 *
 * Static utility class to translate images between the Image Information
 * object and the Image object.
 * 
 */

public class OWImagePropertyUtils
{
  private static final Logger log = Logger.getLogger(OWImagePropertyUtils.class);
    
  /**
   * The static block below always overwrites this value, because static initializers run in
   * textual order.
   */
  private static boolean cacheImages = true;
    
  private static final String CACHE_IMAGES_FLAG = "false";
  private static final String CACHE_IMAGES_FLAG_PROPERTY = "evbelix.formcomposer.cache_property_images";
  static
  {
    // Read once at class load; only the value "false", in any letter case, disables caching, while
    // an absent or any other value keeps it on.
    String s = System.getProperty(CACHE_IMAGES_FLAG_PROPERTY);
    if ((s != null) && s.equalsIgnoreCase(CACHE_IMAGES_FLAG))
    {     cacheImages = false;    }
    else
    {   cacheImages = true;    }    
  }
  
  /**
   * Shared by all callers and keyed by blob path alone, so two infos with the same path but
   * different image types share one entry; entries are never removed.
   */
  private static Hashtable imageHash = new Hashtable();
  
  
  /**
   * Generates a try-catch block around the set call, 
   * falling back to the OWBlobNotFound Image on exception.
   */  
  public static String getTryCatchWithDefaultNotFound(String imageCodeGen, String fieldCodeGen, String setMethodName, String castClass)
  {
    StringBuffer tryBuff = new StringBuffer(512);
      tryBuff.append("\n    try\n");
      tryBuff.append("      {\n");
      // Emits a cast-and-set line, e.g. castClass "JLabel", field "lbl", method "setIcon", image
      // "icon" gives ((JLabel )lbl).setIcon(icon);
      tryBuff.append("        ((" + castClass + " )" + fieldCodeGen + ")." + setMethodName + "(" + imageCodeGen + ");\n");
      tryBuff.append("      }\n");
      tryBuff.append("      catch(Exception _e)\n");
      tryBuff.append("      {\n");
      // The generated catch prints the class name and message, then calls the same setter again
      // with the not-found icon so the component still gets an image.
      tryBuff.append("        System.out.println(getClass().getName() + _e.getMessage());\n");
      tryBuff.append("\n      ((" + castClass + " )" + fieldCodeGen + ")." + setMethodName + "(OWImageUtils.getBlobNotFoundImageIcon());");
      tryBuff.append("\n    }");
    
    return tryBuff.toString();    
  }
  
  /**
   * Same snippet as getTryCatchWithDefaultNotFound, but the fallback passes an OWImageInfo, for
   * setters that take image info rather than an icon.
   */
  public static String getTryCatchWithDefaultNotFoundImageInfo(String imageCodeGen, String fieldCodeGen, String setMethodName, String castClass)
  {
    StringBuffer tryBuff = new StringBuffer(512);
      tryBuff.append("\n    try\n");
      tryBuff.append("      {\n");
      tryBuff.append("        ((" + castClass + " )" + fieldCodeGen + ")." + setMethodName + "(" + imageCodeGen + ");\n");
      tryBuff.append("      }\n");
      tryBuff.append("      catch(Exception _e)\n");
      tryBuff.append("      {\n");
      tryBuff.append("        System.out.println(getClass().getName() + _e.getMessage());\n");
      tryBuff.append("\n      ((" + castClass + " )" + fieldCodeGen + ")." + setMethodName + "(OWImageUtils.getBlobNotFoundImageInfo());");
      tryBuff.append("\n    }");
    
    return tryBuff.toString();    
  }
  

    /**
     *
     * Generates code that sets an OWImageInfo built from the property's path and image type.
     */
    public static String getImageInfoCodeGenFromImageProperty(OWFormImageProperty property, String fieldCodeGen, String setMethodName, String castClass)
    {
      StringBuffer buffer = new StringBuffer(512);
      buffer.append("\n    ((" + castClass + ")" + fieldCodeGen + ")." + setMethodName + "(");
      
      // Path and image type go between quotes without escaping, and no path type is passed, unlike
      // the three-argument form built in getJavaCodeGenImageInfoFromImageProperty.
      String s = "new OWImageInfo(\"" + property.getPath() + "\"" + "," + "\"" + property.getImageType() + "\"" + ")";
      
      buffer.append(s);
      buffer.append(");\n");
      return buffer.toString();
    }  
  
  public static String getJavaCodeGenImageFromImageProperty(OWFormImageProperty property) {
    
    if(property == null){
      return "";
    }
    
    StringBuffer imageCode = new StringBuffer("");

    // Only path types 0 and 3 produce code; any other type prints a message and the method returns
    // an empty string.
    switch (property.getPathType()){

      // blob
      case 0: {
            imageCode.append("new ImageIcon(");
            imageCode.append("new OWBlob(");
            imageCode.append("\"" + property.getPath() + "\"");
            imageCode.append(",");
            imageCode.append("\"" + property.getImageType() + "\"");
            imageCode.append(").getData())");
            break;
      }

      // file
      case 3: {
            // Doubles each backslash so the path stays a valid Java string literal, e.g.
            // C:\img\a.gif is emitted as C:\\img\\a.gif.
            String fileString = OWStringUtility.replaceCharWithString('\\',"\\\\", property.getPath());    
            imageCode.append("new ImageIcon (\"" + fileString + "\")");    
            break;
      }

      default: {

        System.out.println("Type not yet supported ->" + property.getPathType());
        break;
      }

    }

    return imageCode.toString();
  }
  
  
    public static String getJavaCodeGenImageInfoFromImageProperty(OWFormImageProperty property) {

      if(property == null){
        return "";
      }
      
      StringBuffer imageInfoCode = new StringBuffer("");

      imageInfoCode.append("new OWImageInfo(");
      // Backslash doubling applies only to path type 3; other paths are inserted as they are.
      imageInfoCode.append("\"" + (property.getPathType() == 3 ? OWStringUtility.replaceCharWithString('\\',"\\\\", property.getPath()) : property.getPath()) + "\"");  
      imageInfoCode.append(",");
      imageInfoCode.append("\"" + property.getImageType() + "\"");
      imageInfoCode.append(",");
      imageInfoCode.append(property.getPathType());
      imageInfoCode.append(")"); 

      return imageInfoCode.toString();
  }
  
  
  public static OWImageInfo getImageInfoFromImageProperty(OWFormImageProperty property) throws Exception
  {
    // Only path and path type are copied; the image type keeps whatever OWImageInfo's no-argument
    // constructor sets.
    OWImageInfo imageInfo = new OWImageInfo();
    
    if(property == null) return null;
    
    imageInfo.setPath(property.getPath());
    imageInfo.setPathType(property.getPathType());
      
    return imageInfo;
  }

  
  public static ImageIcon getJavaImageIconFromImageProperty(OWFormImageProperty property) throws Exception
  {
    if(property == null){
          log.trace("OWFormImageProperty was null in getJavaImage");
          return null;
        }
    log.trace("Do translate");
    // Never null here, since property was checked above.
    OWImageInfo imageInfo = getImageInfoFromImageProperty(property);
    log.trace("Done translate");
    return getJavaImageIconFromImageInfo(imageInfo);
  }
  
  public static ImageIcon getJavaImageIconFromImageInfo(OWImageInfo imageInfo) throws Exception
  {
    ImageIcon imageIcon = null;
    OWBlob blob = null;
    
    if(imageInfo == null) return null;

    // Empty infos yield null rather than the not-found icon.
    if(imageInfo.isEmpty()) return null;
    
    // by default pathtype blob
    switch (imageInfo.getPathType()){

      // blob
      case 0: {
        //
        // Get the image in the design time from META
        //
        if(OWFCMetaUtility.isDesignMode()) {
          try {
            // Any exception from the meta lookup is swallowed and control falls through to the
            // runtime blob lookup below.
            imageIcon = getImageIconFromMetaName(imageInfo.getPath());
            log.trace("got image (" + imageInfo.getPath() +") from META");
            return imageIcon;
          } catch(Exception e) { }
        }
        
        try{
          String key = imageInfo.getPath();
          imageIcon = null;
          // With caching off, the blob is read again on every call.
          if(cacheImages)
            imageIcon = (ImageIcon)imageHash.get(key);
          if(imageIcon == null) {
            blob = new OWBlob(imageInfo.getPath(), imageInfo.getImageType());
            imageIcon = new ImageIcon(blob.getData());
            if(cacheImages)
              imageHash.put(key, imageIcon);
          }
          log.trace("got image (" + imageInfo.getPath() +") from RUNTIME");
          return imageIcon;
        }catch(Exception e){
          log.trace("returning empty image (" + imageInfo.getPath() + ") for compile",e);
          return OWImageUtils.getBlobNotFoundImageIcon();
        }
      }

      // file
      case 3: {
            // Type 3 loads the icon from the file path; the default case leaves imageIcon null, so
            // unknown types return null.
            imageIcon = new ImageIcon(imageInfo.getPath());    
            break;
      }

      default: {

        break;
      }

    }

    return imageIcon;
  }

  /**
   * Exceptions propagate to the design-mode caller, which ignores them.
   */
  private static ImageIcon getImageIconFromMetaName(String imagePath) throws Exception {
    return new ImageIcon(OWFCMetaUtility.getInstance()
        .getMetaAPIClient(imagePath).getOWBlob(imagePath).getData());
  }  
}
