/*
 * Rebuilds beans from an export document through SAX callbacks. Starting an OWBEAN element creates
 * a fresh bean and attribute set. Element text collects in a buffer that every start tag resets.
 * Ending an element adds it to the current bean as an OWGenericAttribute, or, for OWBEAN, attaches
 * the attributes and passes the bean to the listener. OWVERSION text is recorded with
 * OWVersionHelper, and optional per-class counts feed printStats.
 */
package com.obviro.migration;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.OWSet;

import java.io.CharArrayWriter;
import java.util.Arrays;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 
 * SAX Handler for OWGenericBeans. Rebuilds the beans of an
 * export document and passes each one to an IOWImportListener.
 * 
 * @exclude
 */
public class OWGenericBeanHandler extends DefaultHandler
implements IXMLDefs, IOWBOMInternalUseMarker
{
    /**
     * Receives each completed bean; checked exceptions it throws are rethrown wrapped in a
     * RuntimeException.
     */
    private IOWImportListener listener = null;
    private OWGenericBean  bean = null;
    /**
     * Attributes of the bean being built; replaced rather than cleared on each OWBEAN, so a bean
     * already handed off keeps its own set.
     */
    private OWSet attributes = new OWSet(OWGenericAttribute.class);
    /**
     * Set when an attribute element starts and read when it ends; hashKey is null when the element
     * has no HASH_KEY.
     */
    private String type = null;
    private String hashKey = null;
    private CharArrayWriter contents = new CharArrayWriter();
    private HashMap classStatsMap = new HashMap();
    /**
     * Counts every finished bean, even when statsOn is false.
     */
    private int createCount = 0;
    private boolean statsOn = true;

    /**
     * 
     * creates a handler with statistics enabled.
     *
     * @exclude
     */
    public OWGenericBeanHandler(IOWImportListener listener)
    {
        super();
        this.listener = listener;
    }

    public OWGenericBeanHandler(IOWImportListener listener, boolean statsOn)
    {
        super();
        this.listener = listener;
        this.statsOn = statsOn;
    }

    /**
     * 
     * {@inheritDoc}
     *
     * @exclude
     */
    public void startElement(String uri, String localName, String qName, Attributes attributes)
    {
        // Resetting on every start tag means contents holds only text since the latest start tag,
        // so whitespace between OWBEAN and its first attribute is discarded.
        contents.reset();
        // Elements are matched on localName, not qName.
        if (localName.equals("OWBEAN"))
        {
            try
            {
                bean = new OWGenericBean();
                bean.setOID(attributes.getValue("ID"));
                bean.setClassName(attributes.getValue("TYPE"));
                bean.setNew(false);
                bean.setKey(attributes.getValue("KEY"));
                this.attributes = new OWSet(OWGenericAttribute.class);
            }
            catch (Throwable e)
            {
                e.printStackTrace();
                throw new RuntimeException("unable to create generic bean, " +
                                           e.getMessage());
            }
        }
        else if (localName.equals("OWDBEXPORT") ||
                 localName.equals("OWVERSIONS") ||
                 localName.equals("OWVERSION") ||
                 localName.equals("OWBEANS"))
        {
            // ignore
        }
        else
        {
            // Any element that is not one of the structural names is taken as an attribute of the
            // current bean.
            type = attributes.getValue("TYPE");
            hashKey = attributes.getValue("HASH_KEY");
        }
    }

    /**
     * 
     * {@inheritDoc}
     *
     * @exclude
     */
    public void endElement(String uri, String localName, String qName)
    throws SAXException
    {
        try
        {
                if (localName.equals("OWDBEXPORT") ||
                    localName.equals("OWVERSIONS"))
                {
                    // ignore
                }
                else if (localName.equals("OWVERSION"))
                {
                    OWVersionHelper.getInstance().addFromVersion(
                            contents.toString());
                }
                else if (localName.equals("OWBEANS"))
                {
                    // ignore
                }
                else if (localName.equals("OWBEAN"))
                {
                    bean.setAttributes(attributes);
                    String className = bean.getClassName();
                    // Increments before the statistics check, so printStats' total includes beans
                    // counted while stats were off.
                    createCount++;

                    if (statsOn)
                    {
                        if (classStatsMap.containsKey(className))
                        {
                            classStatsMap.put(className, new Integer(((Integer)classStatsMap.get(className)).intValue() + 1));
                        }
                        else
                        {
                            classStatsMap.put(className, new Integer(1));
                            // Printed only for the first bean of each class, with no line break.
                            System.out.print("Importing " + className + "...");
                        }
                    }
                    
                    try
                    {
                        listener.processGenericBean(bean);
                    }
                    catch (RuntimeException e)
                    {
                        // Runtime exceptions pass through unchanged; only checked ones are wrapped
                        // below.
                        throw e;
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(
                                "Generic bean processing failure", e);
                    }
                }
                else
                {
                    // Element name becomes the attribute name and its text the value; for example,
                    // an element NAME with TYPE="String" and text abc yields name NAME, type
                    // String, value abc and a null hash key.
                    attributes.add(new OWGenericAttribute(localName,
                                                          type,
                                                          contents.toString(),
                                                          hashKey));
                }
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RuntimeException(
                    "Unable to process endElement request", e);
        }
    }

    /**
     * 
     * {@inheritDoc}
     *
     * @exclude
     */
    public void characters(char[] ch, int start, int length)
    throws SAXException
    {
        // A parser may deliver one element's text in several calls, so each piece is appended.
        contents.write(ch, start, length);
    }
    
    /**
     * Prints class names in sorted order, each dot-padded to 85 characters with its count
     * right-aligned in 10, then createCount as the total.
     */
    public void printStats()
    {
        System.out.println();
        if (!statsOn)
        {
            System.out.println("No statistics available");
            return;
        }
        System.out.println();
        System.out.println("Temporary Objects Created by Class");
        System.out.println(OWMigrationUtil.padRight("-", 85 + 10, '-'));
        Object[] classNames = classStatsMap.keySet().toArray();
        Arrays.sort(classNames);

        for (int i = 0; i < classNames.length; i++)
        {
            System.out.println(OWMigrationUtil.padRight(classNames[i] + "", 85, '.') +
                               OWMigrationUtil.padLeft(classStatsMap.get(classNames[i]) + "", 10, '.'));
        }
        System.out.println(OWMigrationUtil.padLeft("----------", 95, ' '));
        System.out.println(OWMigrationUtil.padRight("Total Temporary Objects Created",
                             85, '.') +
                           OWMigrationUtil.padLeft(createCount + "", 10, '.'));
        System.out.println();
    }
}
