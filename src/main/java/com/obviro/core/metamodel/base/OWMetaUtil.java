/*
 * Command-line tool that turns meta-model classes into XML. Each class is instantiated by name and
 * asked for its XML through IOWBaseBean.toXML, and the result is printed or written under a root
 * directory in a path built from the package name. Package mode first asks OWClassesDBQueryClient
 * for every OWClass and OWNPClass description in the package, then writes one file per class.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.runtime.IOWBaseBean;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

public class OWMetaUtil {
  OWClassesDBQueryClient dbQueryClient;

  /**
   * Created on first use and then reused across calls.
   */
  private OWClassesDBQueryClient getQueryClient() throws Exception {
    if (dbQueryClient == null) {
      dbQueryClient = new OWClassesDBQueryClient();
    }
    return dbQueryClient;
  }
  
  public String getXMLForClass(String fullClassName) throws Exception {
    // The named class must be instantiable by OWUtility.newInstance and implement IOWBaseBean, or
    // this cast throws.
    IOWBaseBean owc = (IOWBaseBean)OWUtility.newInstance(fullClassName);
    return owc.toXML();
  }
  
  public void writeXMLForClass(String fullClassName, String rootDirectory) throws Exception {
    if (!rootDirectory.endsWith(File.separatorChar + "")) {
      rootDirectory += File.separatorChar;
    }
    // E.g. with '/' as separator, root "out/" and class "a.b.C" give "out/a/b/C.xml"; the check
    // above adds the trailing separator if it is missing.
    String file1 = rootDirectory 
                  + fullClassName.replace('.', File.separatorChar) 
                  + "." + "xml";
    OWFileUtility.writeFileFromString(getXMLForClass(fullClassName), file1);
  }
  
  public void writeXMLForClassesInPackage(String pkgName, String rootDirectory) throws Exception {
    // get them from the db via the query client
    OWClassesDBQueryClient dbQueryClient = getQueryClient();
    Vector ret = null;
    OWMANotFoundException mnfe = null;
    
    try {
      ret = dbQueryClient.getObjects(pkgName, "com.obviro.core.metamodel.base.OWClass");
    }
    catch(OWMANotFoundException e) {
      // Finding no OWClass entries is not an error by itself; an empty Vector lets the OWNPClass
      // results be added.
      ret = new Vector();
    }
    try {
      ret.addAll(dbQueryClient.getObjects(pkgName, "com.obviro.core.metamodel.base.OWNPClass"));
    }
    catch(OWMANotFoundException e) {
      // The exception is kept only when neither query found anything, so a package with only one
      // kind of class still succeeds.
      if (ret.size() == 0) {
        mnfe = e;
      }
    }
    if (mnfe != null) {
      throw mnfe;
    }

    if (!rootDirectory.endsWith(File.separatorChar + "")) {
      rootDirectory += File.separatorChar;
    }
    
    // for each class, get the xml and write it to file
    String classStr = null;
    String file1 = null;
    Iterator iter = ret.iterator();
    while (iter.hasNext()) {
      // Each result must be an OWPrimDesc; its full class name drives both the XML lookup and the
      // file path.
      classStr = ((OWPrimDesc)iter.next()).getFullClassName();
      file1 = rootDirectory 
                    + classStr.replace('.', File.separatorChar) 
                    + "." + "xml";
      OWFileUtility.writeFileFromString(getXMLForClass(classStr), file1);
    }
  }
  
  public static void main(String[] args) throws Exception {
    OWMetaUtil omu = new OWMetaUtil();
    boolean showUsage = false;
    if (args.length == 1) {
      String xmlStr = omu.getXMLForClass(args[0]);
      System.out.println("\n" + xmlStr);
    }
    else if (args.length == 3) {
      String a1 = args[0];
      // The flag is compared case-insensitively, so "-P" and "-C" also work.
      if (a1.toLowerCase().equals("-p")) {
        // get all the classes from the package
        omu.writeXMLForClassesInPackage(args[1], args[2]);
      }
      else if (a1.toLowerCase().equals("-c")) {
        // get the class
        omu.writeXMLForClass(args[1], args[2]);
      }
      else {
        showUsage = true;
      }
    }
    else {
      showUsage = true;
    }

    if (showUsage) {
      StringBuffer strB = new StringBuffer(200);
      strB.append("\nOWMetaUtil USAGE:\n");
      strB.append("\n ");
      strB.append("  OWMetaUtil <classname>\n ");
      strB.append("      Prints to screen the XML representation of the class represented by <classname>\n ");
      strB.append("      i.e.  OWMetaUtil mypackage.myclass\n ");
      strB.append("\n ");
      strB.append("  OWMetaUtil -p <packagename> <directory>\n ");
      strB.append("      Write to file XML representation of all classes in <packagename> to <directory>\n ");
      strB.append("      i.e.  OWMetaUtil -p mypackage d:/work/myxmlfiles \n ");
      strB.append("\n ");
      strB.append("  OWMetaUtil -c <classname> <directory>\n ");
      strB.append("      Write to file XML representation of <fullclassname> to <directory>\n ");
      strB.append("      i.e.  OWMetaUtil -c mypackage.myclass d:/work/myxmlfiles \n ");
      
      System.out.println(strB);
    }
    // Exits with status 0 in every case, including after printing usage.
    System.exit(0);
  }

}
