/*
 * Describes a class whose Java source comes from bean generators and is written under the
 * development source directory. The three builders are static, so every instance shares them.
 * getGenerator creates them on first use, and generateSource calls it before touching them.
 * generateSource always writes a bean info file and a bean file. It adds client, server and
 * definitions files when generateHelperClasses() is true, and records each written path in the
 * collection from getSrcFileNames.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.beangeneration.BCFBuilder.OWBCFBuilder;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWBaseBeanInfoBuilder;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.beangeneration.OWNPBeanBuilder;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.io.Serializable;
import java.util.Collection;

import org.apache.log4j.Logger;

public class OWNPClass extends OWPrimClassDesc implements IOWType, Serializable, IOWClassIdentity, IOWPackageIdentity, Cloneable {

  private static transient OWBCFBuilder bcfBuilder = null;
  private static transient OWNPBeanBuilder beanBuilder = null;
  private static transient OWBaseBeanInfoBuilder beanInfoBuilder = null;
  private static final Logger log = Logger.getLogger(OWNPClass.class);

  public OWNPClass() {
    // must call super to setup the class info...

    super.setType(1, "");

  }

  public Object clone() {
    return (OWNPClass) super.clone();
  }

  public Object copy() {
    return clone();
  }

  public String getExportExtension() {
    return "npf";
  }
  
  protected void getGenerator() throws OWBeanGenerationException
  {
    // Only bcfBuilder is tested because all three builders are assigned together in the same
    // block.
    if (bcfBuilder == null)
    {
      bcfBuilder = new OWBCFBuilder();
      beanInfoBuilder = new OWBaseBeanInfoBuilder();
      beanBuilder = new OWNPBeanBuilder();
    }
    
  }


  protected void updateDerivedInfo(Collection localRegisterList, OWClassFileHelper clsFile) {

    // Tags the class file helper with the NPBEAN class type; the register list is not read.
    clsFile.setClassType("NPBEAN");

  }

  protected void generateSource(OWMetaAPIClient api) throws OWBeanGenerationException {
    getGenerator();
    Exception regException = null;
    Collection srcFiles = getSrcFileNames();
    try {

      DevelopmentTreeActions.logGeneration(getFullClassName());
      // Paths are relative to the source directory: for com.a.Foo this gives com/a/FooInfo.java,
      // written to the source directory plus "/com/a/FooInfo.java".
      String fName = getFullClassName().replace('.', '/') + "Info.java";
      OWFileUtility.writeFileFromString(beanInfoBuilder.getJavaString(this, displaySource), DevelopmentTreeActions.getSourceDir() + "/" + fName);
      // A name is added only after its write returns, so after a failure the collection still
      // holds the names of files already written.
      srcFiles.add(fName);

      fName = getFullClassName().replace('.', '/') + ".java";
      OWFileUtility.writeFileFromString(beanBuilder.getJavaString(this, displaySource), DevelopmentTreeActions.getSourceDir() + "/" + fName);
      srcFiles.add(fName);

      if (generateHelperClasses()) {
        
        // The helper builder is given this class before its client, server and definitions output
        // is requested.
        bcfBuilder.setGenSource(this);

        fName = getFullClassName().replace('.', '/') + "_C.java";
        OWFileUtility.writeFileFromString(bcfBuilder.getClientClass(
            displaySource).toString(), DevelopmentTreeActions.getSourceDir() + "/"
            + fName);
        srcFiles.add(fName);

        fName = getFullClassName().replace('.', '/') + "_S.java";
        OWFileUtility.writeFileFromString(bcfBuilder.getServerClass(
            displaySource).toString(), DevelopmentTreeActions.getSourceDir() + "/"
            + fName);

        srcFiles.add(fName);

        fName = getFullClassName().replace('.', '/') + "Defs.java";
        OWFileUtility.writeFileFromString(bcfBuilder.getDefsInterface(
            displaySource).toString(), DevelopmentTreeActions.getSourceDir() + "/"
            + fName);

        srcFiles.add(fName);
      }

    } catch (Exception e) {
      log.trace(e);
      // Any failure, including one raised by a builder, is rethrown wrapped with the numbers 30012
      // and 3 and the full class name as message argument.
      throw new OWBeanGenerationException(e, this, 30012, 3, new String[] { getFullClassName() });
    }
  }

}
