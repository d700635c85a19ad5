/*
 * Writes all Java sources for one metamodel class under the development source directory: optional
 * event and event-info classes, the BeanInfo, the bean, optional client, server and defs classes,
 * and one JDBC helper per DBMS type. Each relative path written is appended to the caller's list.
 * The builders are created once in the constructor, while metaAPI and jdbcGenerator are replaced
 * at the start of every generate call and read by generateEventNotifiers, which therefore depends
 * on generate running first. Failures surface as OWBeanGenerationException with codes 30012, 30002
 * or 30013.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.beangeneration.BCFBuilder.OWBCFBuilder;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.apache.log4j.Logger;

public class OWBeanGenerator3  implements IOWBeanGenDefs
{
  static final private Logger log = Logger.getLogger(OWBeanGenerator3.class);

  /**
   * Reused across generate calls; generate locks the instance because it also overwrites the
   * shared metaAPI and jdbcGenerator.
   */
  public OWBeanBuilder beanBuilder = null;
  public OWNotifyBuilder notifyBuilder = null;
  public OWEventBuilder eventBuilder = null;
  public OWBaseBeanInfoBuilder eventInfoBuilder = null;
  public OWBeanInfoBuilder beanInfoBuilder = null;
  public OWBCFBuilder bcfBuilder = null;
  public OWJDBCGeneratorDriver jdbcGenerator = null;
  public OWClassesDBQueryClient metaAPI = null;

  /**
   * jdbcGenerator stays null until generate. Any builder construction failure becomes code 30013,
   * level 3, with parameter "Constructor".
   */
  public OWBeanGenerator3() throws OWBeanGenerationException
  {
    try
    {
      beanBuilder = new OWBeanBuilder();
      notifyBuilder = new OWNotifyBuilder();
      eventBuilder = new OWEventBuilder();
      eventInfoBuilder = new OWBaseBeanInfoBuilder();
      beanInfoBuilder = new OWBeanInfoBuilder();
      bcfBuilder = new OWBCFBuilder();
      jdbcGenerator =  null;
    }
    catch (Exception exc)
    {
      log.trace(exc, exc);
      throw new OWBeanGenerationException(exc, this, 30013, 3, new String[] {"Constructor"});
    }
  }

  public synchronized Collection generate(com.obviro.core.metamodel.base.OWClass owc,
      Collection pFileList,
      OWMetaAPIClient pMetaAPI,
      Map pOptions)
      throws OWBeanGenerationException
  {
    try
    {
      this.metaAPI = new OWClassesDBQueryClient(pMetaAPI, true, true);
      this.jdbcGenerator = new OWJDBCGeneratorDriver(metaAPI, pOptions);

      if (log.isTraceEnabled())
      {
        log.trace("Generating Class: " + owc.getFullClassName());
      }
      ArrayList errors = new ArrayList();

      // If this class has event notifications enabled generate the event class and channel notifier.
      if (owc.isObjectCreateNotification() ||
          owc.isObjectModifyNotification() ||
          owc.isObjectDeleteNotification())
      {
        // Runs only when at least one of the create, modify or delete notifications is enabled.
        generateEventNotifiers(owc, pFileList, pOptions);
      }

      // Generate the BeanInfo class for this bean.
      generateBeanInfo(owc, pFileList);

      // Call the bean builder to generate the class file.
      String beanBuffer = null;
      // Class com.acme.Order gives relative path com/acme/Order.java; the list receives that
      // relative path, not the full file path.
      String filePath = owc.getFullClassName().replace('.', '/') + ".java";
      beanBuffer = beanBuilder.getJavaString(owc, false);
      OWFileUtility.writeFileFromString(beanBuffer,
          DevelopmentTreeActions.getSourceDir() + '/' + filePath);
      pFileList.add(filePath);

      //If this is a domain bean or helper classes are requested, generate the client, server and defs interface.
      if(owc.isDomainClass() || owc.generateHelperClasses())
      {
        // Must precede the three get calls, which take no class argument and build from this
        // source.
        this.bcfBuilder.setGenSource(owc);
        //Generate the client here
        StringBuffer clientBuff = null;
        String fPath = owc.getFullClassName().replace('.', '/') + "_C.java";
        clientBuff = this.bcfBuilder.getClientClass(false);
        OWFileUtility.writeFileFromString(clientBuff.toString(),
            DevelopmentTreeActions.getSourceDir() + '/' + fPath);
        pFileList.add(fPath);

        //Generate the server here
        StringBuffer serverBuff = null;
        fPath = owc.getFullClassName().replace('.', '/') + "_S.java";
        serverBuff = this.bcfBuilder.getServerClass(false);
        OWFileUtility.writeFileFromString(serverBuff.toString(),
            DevelopmentTreeActions.getSourceDir() + '/' + fPath);
        pFileList.add(fPath);

        //Generate the  defs interface here
        StringBuffer interBuff = null;
        fPath = owc.getPackageName().replace('.', '/') + "/I" + owc.getType(1) + "Defs.java";
        interBuff = this.bcfBuilder.getDefsInterface(false);
        OWFileUtility.writeFileFromString(interBuff.toString(),
            DevelopmentTreeActions.getSourceDir() + '/' + fPath);
        pFileList.add(fPath);

      }

      // Prepares class metadata before the helper loop below uses it.
      this.jdbcGenerator.prepareClassMeta(owc);
      //Generate the JDBC Bean Helpers.
      for(int i=1; i<= IOWSchemaGenDefs.DBMS_TYPES.length ; i++)
      {
        HashMap hash = this.jdbcGenerator.createBeanHelper(owc, false, i);
        String fullClassName = owc.getPackageName().replace('.', '/') + "/" + hash.get("fileName");
        String javaString = (String)hash.get("javaString");
        OWFileUtility.writeFileFromString(javaString, DevelopmentTreeActions.getSourceDir() + '/' + fullClassName);
        pFileList.add(fullClassName);
      }

      if (log.isTraceEnabled())
      {
        log.trace("Done Generating Class: " + owc.getFullClassName());
      }
      return errors;
    }
    catch (OWBeanGenerationException e)
    {
      log.trace(e, e);
      throw e;
    }
    catch (Exception e)
    {
      log.trace(e, e);
      throw new OWBeanGenerationException(e, this, 30012, 3, new String[] {owc.getFullClassName()});
    }

  }





  /**
   * The notify builder returns a key-to-event table; each event gets its secondary topic names
   * from that key and the options, then an event class and an Info class, adding two paths per
   * event.
   */
  private void generateEventNotifiers(OWClass pClass, Collection fileList, Map pOptions)
      throws OWBeanGenerationException
  {
    try
    {
      Hashtable tmpHash = this.notifyBuilder.buildNotifyEvents(pClass, this.metaAPI, null);

      for (Enumeration enumeration = tmpHash.keys(); enumeration.hasMoreElements();)
      {
        String eventStr = null;
        String key = (String)enumeration.nextElement();
        OWEvent event = (OWEvent)tmpHash.get(key);
        ArrayList secTopics = this.notifyBuilder.buildSecTopicNames(pClass, this.metaAPI, key, pOptions);

        // Call the event builder to generate the class file.
        String filePath = event.getFullClassName().replace('.', '/') + ".java";
        eventStr = this.eventBuilder.getJavaString(event, false, null, secTopics);
        OWFileUtility.writeFileFromString(eventStr,
            DevelopmentTreeActions.getSourceDir() + '/' + filePath);
        fileList.add(filePath);

        String eventInfoStr = null;
        // Generate our event info class.
        filePath = event.getFullClassName().replace('.', '/') + "Info" + ".java";
        eventInfoStr = this.eventInfoBuilder.getJavaString(event, false);
        OWFileUtility.writeFileFromString(eventInfoStr,
            DevelopmentTreeActions.getSourceDir() + '/' + filePath);
        fileList.add(filePath);
      }

    }
    catch (OWBeanGenerationException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new OWBeanGenerationException(e, this, 30012, 3,
                             new String[] {pClass.getFullClassName()});
    }
  }



  /**
   * Writes <Class>Info.java. Because it catches Exception, any failure, even an
   * OWBeanGenerationException, is rewrapped as code 30002.
   */
  private synchronized void generateBeanInfo(OWClass pClass, java.util.Collection fileList)
      throws OWBeanGenerationException
  {
    // Build bean info class.
    try
    {
      String typeStr = null;

      String filePath = pClass.getFullClassName().replace('.', '/') +
          "Info" + ".java";
      typeStr = beanInfoBuilder.getJavaString(pClass, false);
      OWFileUtility.writeFileFromString(typeStr,
          DevelopmentTreeActions.getSourceDir() + '/' + filePath);

      fileList.add(filePath);
    }
    catch (Exception e)
    {
      throw new OWBeanGenerationException(e, this, 30002, 3,
                             new String[] {pClass.getFullClassName()});
    }
  }




}
