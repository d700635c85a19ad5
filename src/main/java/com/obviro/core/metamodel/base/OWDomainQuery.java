/*
 * Describes a domain query class and generates its Java sources. getGenerator creates the shared
 * static builders on first use. generateSource then writes a bean-info class, the query bean,
 * client and server classes and a package-level Defs interface under the source directory,
 * recording each relative path in the collection from getSrcFileNames. updateDerivedInfo tags the
 * class file helper as DOMAINQUERY, and readBaseProperties exports the domain parent name.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.beangeneration.BCFBuilder.OWBCFBuilder;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWBaseBeanInfoBuilder;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.beangeneration.OWDomainQueryBuilder;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This is the class container for queries
 */

 public class OWDomainQuery extends OWPrimClassDesc
  implements IOWType, IOWDomainHelperInterface, Serializable, IOWClassIdentity, IOWPackageIdentity, Cloneable
{
  private static final Logger log = Logger.getLogger(OWDomainQuery.class);

  /**
   * Static and transient: one set of builders is shared by all queries and is never serialized.
   */
  transient private static OWBCFBuilder bcfBuilder = null;
  transient private static OWDomainQueryBuilder beanBuilder = null;
  transient private static OWBaseBeanInfoBuilder beanInfoBuilder = null;

  private String domainParentClassName;

  public OWDomainQuery()
  {
    // Entry 1 of the type starts empty; it later forms part of the Defs interface file name.
    super.setType(1, "");
  }
  public OWPrimDesc update(OWPrimDesc theBlf)
  {
    // The parent name is taken from the result of super.update, and the argument, not this object,
    // is returned.
    OWDomainQuery dbp = (OWDomainQuery) super.update(theBlf);
    domainParentClassName = dbp.domainParentClassName;
    return(theBlf);
  }
  public Object clone()
  {
     OWDomainQuery tmp = null;
     // A superclass clone; the parent-name String is shared, not copied.
     tmp= (OWDomainQuery) super.clone();
     
     return (tmp);
  }
  public Object copy()
  {
    OWDomainQuery blf = (OWDomainQuery) clone();
    return blf;
  }

  /**
  * Gets the Domain Parent's className.
  * @return domain parent's class name
  */
  public String getDomainParentClass()
  {
    return domainParentClassName;
  }
  /**
  * This must be the fully qualified name of the Domain Parent.
  * @param domainParentClassName fully qualified name of the domain parent
  */
  public void setDomainParentClass(String domainParentClassName)
  {
    this.domainParentClassName = domainParentClassName;
  }

  /**
   * Returns the OWDomainQuery files extension
   */
  public String getExportExtension()
  {
	return "qef";
  }

  protected void getGenerator() throws OWBeanGenerationException
  {
    // builders are created lazily on first use
    if(bcfBuilder == null)
    {
      // The check is on bcfBuilder alone, so all three builders are created or skipped together.
      beanBuilder = new OWDomainQueryBuilder();
      bcfBuilder = new OWBCFBuilder();
      beanInfoBuilder = new OWBaseBeanInfoBuilder();
    }
  }

	protected void generateSource(OWMetaAPIClient metaAPIClient) throws OWBeanGenerationException
  {
    getGenerator();
    String javaString = null;

		// Paths are added in a fixed order, Info, bean, _C, _S, Defs, and every call regenerates
		// all five.
		Collection srcCoords = getSrcFileNames();
    try
    {
     {
        // generate Info
        System.out.println("Generating: "+getFullClassName());
        // For com.acme.Find the files are com/acme/FindInfo.java, com/acme/Find.java,
        // com/acme/Find_C.java and com/acme/Find_S.java.
        String className = getFullClassName().replace('.','/')+"Info"+".java";
         OWFileUtility.writeFileFromString(beanInfoBuilder.getJavaString(this,displaySource), DevelopmentTreeActions.getSourceDir()+"/"+className);
        srcCoords.add(className);

        // generate Bean
        className = getFullClassName().replace('.','/')+".java";
        OWFileUtility.writeFileFromString(beanBuilder.getJavaString(this,displaySource), DevelopmentTreeActions.getSourceDir()+"/"+className);
        srcCoords.add(className);

        // Gives bcfBuilder this query as its source; the client, server and Defs calls that follow
        // depend on it.
        bcfBuilder.setGenSource(this);
        // generate _C
        className = getFullClassName().replace('.','/')+"_C"+".java";
        OWFileUtility.writeFileFromString(bcfBuilder.getClientClass(displaySource).toString(), DevelopmentTreeActions.getSourceDir()+"/"+className);
        srcCoords.add(className);

        // generate _S
        className = getFullClassName().replace('.','/')+"_S"+".java";
 		OWFileUtility.writeFileFromString(bcfBuilder.getServerClass(displaySource).toString(), DevelopmentTreeActions.getSourceDir()+"/"+className);
        srcCoords.add(className);    

        // generate Defs
        className = getPackageName().replace('.','/')+"/I"+getType(1)+"Defs.java";
 		OWFileUtility.writeFileFromString(bcfBuilder.getDefsInterface(displaySource).toString(), DevelopmentTreeActions.getSourceDir()+"/"+className);
        srcCoords.add(className);

      }
    }
    catch(Exception ex)
    {
		log.trace(ex, ex);
		// Every exception from generation is wrapped with code 30001 and the class name; earlier
		// files are left in place.
		throw new OWBeanGenerationException(ex, this, 30001, 3, new String[]{getFullClassName()});
    }
  }
  protected void updateDerivedInfo(Collection errors, OWClassFileHelper coord)
  {
    // If DOMAINQUERY is not in VALID_TYPES, setClassType records MISC instead.
    coord.setClassType("DOMAINQUERY");
  }

  public List readBaseProperties()
  {
	List props = super.readBaseProperties();
    // Added last, after the superclass properties; the value can be null.
    OWAttributeValuePair at = new OWAttributeValuePair("DomainParentClassName", domainParentClassName);
    props.add(at);
    return props;
  }
}
