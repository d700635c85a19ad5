/*
 * Supplies code templates for generated event classes: a method returning a cached JMS event
 * channel, an empty attribute-store template, and a constructor snippet for OWObject attributes
 * that carries an optional maximum size.
 */
package com.obviro.core.beangeneration;

import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.io.Serializable;

public class OWBaseTemplateEvent
    extends OWBaseTemplateBean
    implements Serializable
{

  public OWBaseTemplateEvent()
  {
  }

  /**
   * The generated method creates its channel map lazily and keeps one channel per key; with queues
   * off, partition "main" and port 7001 give key "Topic_main:7001" and an OWJMSChannel, with
   * queues on a queue channel.
   */
  public String getGetEventChannelTemplate()
  {
    return
        "\n  public com.obviro.core.jms.IOWEventChannel getEventStaticChannel()"+
        "\n  {"+
        "\n    if (eventChannels == null)"+
        "\n    {"+
        "\n      eventChannels = new java.util.TreeMap();"+
        "\n    }"+
        "\n    String channelType = (get_OW_UseQueues()) ? \"Queue_\" : \"Topic_\";"+
        "\n    String _key = channelType + \"\"+get_OW_PartitionName()+\":\"+get_OW_ServerPort();"+
        "\n    com.obviro.core.jms.IOWEventChannel _eventChannel = null;"+
        "\n    if ((_eventChannel = ((com.obviro.core.jms.IOWEventChannel)eventChannels.get(_key))) == null)"+
        "\n    {"+
        "\n      if (get_OW_UseQueues())"+
        "\n      {"+
        "\n        _eventChannel = new com.obviro.core.jms.OWJMSQueueChannel();"+
        "\n      }"+
        "\n      else"+
        "\n      {"+
        "\n        _eventChannel = new com.obviro.core.jms.OWJMSChannel();"+
        "\n      }"+
        "\n      eventChannels.put(_key, _eventChannel);"+
        "\n    }"+
        "\n    return _eventChannel;"+
        "\n  }"
        ;
  }


  public String getStoreAttributesTemplate()
  {
    return "";
  }

  /**
   * base must be an IOWExtendAttribContainer or the cast throws. Without an OWMaxSize extended
   * attribute the size argument is -1; a size of 255 yields new OWObject("$type$", null, true,
   * 255) passed to $attribsPut$.
   */
  public String getConstTypeForOWObject(IOWAttribInterface base)
  {
    IOWExtendAttribContainer attrib = (IOWExtendAttribContainer)base;

    String typeString = "-1";
    OWExtendAttrib iowExtendAttrib =
        attrib.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWMaxSize");
    if (iowExtendAttrib != null && iowExtendAttrib instanceof com.obviro.core.metamodel.extendedattribs.OWMaxSize)
    {
      com.obviro.core.metamodel.extendedattribs.OWMaxSize owMaxSize =
        (com.obviro.core.metamodel.extendedattribs.OWMaxSize) iowExtendAttrib;
      typeString = String.valueOf(owMaxSize.getSize());
    }

    return
        "\n    $attribsPut$ " +
        "new com.obviro.runtime.OWObject(\"$type$\", null, true, "+ typeString +
        ")));";
  }






}
