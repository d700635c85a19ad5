/*
 * Carries state through one parse of SOAP XML: map holds built objects keyed by ID so repeated
 * references reach one instance, multirefMap holds each multireference element's raw XML keyed by
 * its id attribute, exceptionList collects labelled exceptions, and the prefix fields tell
 * attribute lookups which namespace prefixes to use. setMultirefBeans has to fill multirefMap
 * before getMultirefBean reads it.
 */
package com.obviro.webservices.base;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * this class is for storing object that has been parsed
 * from xml for managing multireference beams
 **/
final class XmlParsingBag {
    private Map map = null;
    private ClassLoader clsLoader = null;
    private String label = null;
    HashMap exceptionList = null;
    private Map multirefMap = null;
    
    private String soapSvcPrefix = "ns1";
    private String soapEnvPrefix = "SOAP-ENV";
    private String soapEncPrefix = "SOAP-ENC";
    private String soapXMLSchemaPrefix = "xsd";
    private String soapXMLSchemaInstPrefix = "xsi";
    /** Creates a new instance  of XmlParsingBag(int,Object)*/
    public XmlParsingBag(int pSize,Object pObj)
    {
        this(pObj);
        map = new HashMap(pSize);
        exceptionList = new HashMap();
    }
    
    /** Creates a new instance of XmlParsingBag(Object) */
    public XmlParsingBag(Object pObj)
    {
        // pObj is used only for its class loader; exceptionList is created first inside the try so
        // that, if pObj is null, the NullPointerException can be recorded under "ClassLoader" and
        // clsLoader stays null.
        try{
            exceptionList = new HashMap();
            clsLoader =  pObj.getClass().getClassLoader();
        }catch(Exception _ee){addException("ClassLoader",_ee);}
        map = new HashMap();
    }
    
    public void addException(String pLabel, Exception pEx)
    {
        // A second exception under the same label replaces the first.
        exceptionList.put(pLabel,pEx);
    }
    
    public void put(String pKey, Object pObj)
    {
        map.put(pKey,pObj);
    }
    public Object get(String pKey)
    {
        return map.get(pKey);
    }
    public boolean containsKey(String pKey){
        return map.containsKey(pKey);
    }
    public HashMap getExceptionMap()
    {
        return exceptionList;
    }
    
    public ClassLoader getClassLoader(){
        return clsLoader;
    }
    
    public void setLabel(String pLabel)
    {
        this.label = pLabel;
    }
    
    public String getLabel(){
        return label;
    }
    
    public void setSOAPEnvelopePrefix(String pPrefix){
        soapEnvPrefix = pPrefix;
    }
    
    public String getSOAPEnvelopePrefix(){
        return soapEnvPrefix;
    }
    
    public void setSOAPEncodingPrefix(String pPrefix){
        soapEncPrefix = pPrefix;
    }
    
    public String getSOAPEncodingPrefix(){
        return soapEncPrefix;
    }
    
    public void setSOAPServicePrefix(String pPrefix){
        soapSvcPrefix = pPrefix;
    }
    
    public String getSOAPServicePrefix(){
        return soapSvcPrefix;
    }
    
    public void setXMLSchemaPrefix(String pPrefix)
    {
        soapXMLSchemaPrefix = pPrefix;
    }
    public String getXMLSchemaPrefix()
    {
        return soapXMLSchemaPrefix;
    }

    public void setXMLSchemaInstancePrefix(String pPrefix)
    {
        soapXMLSchemaInstPrefix = pPrefix;
    }
    public String getXMLSchemaInstancePrefix()
    {
        return soapXMLSchemaInstPrefix;
    }
    
    public void setMultirefBeans(Vector pVector)
    {
        String _str=null;
        if(pVector != null){
            Iterator _iter = pVector.iterator();
            while(_iter.hasNext())
            {
                // Each entry must be a String holding one element's XML; null and empty entries
                // are skipped, and an entry whose id lookup fails is printed and skipped.
                _str = (String)_iter.next();
                if(_str !=null && _str.length()>0)
                {
                    try{
                        String _id = Xmlizer.getAttribValueOf(_str,"id",this.getXMLSchemaInstancePrefix());
                        this.putMultirefBean(_id,_str);
                    }
                    catch(Exception _e){_e.printStackTrace();}
                }
            }
        }
    }
    
    void putMultirefBean(String pID, String pBeanXML)
    {
        if(multirefMap == null) multirefMap = new HashMap();
        multirefMap.put(pID,pBeanXML);
    }
    
    BaseBean getMultirefBean(Class pClass, String pID) throws Exception
    {
        if(pClass == null || pID == null) return null;
        if(pID.startsWith("#")) pID = pID.substring(1);
        // A new instance is made before the lookup, and a class that is not a BaseBean gives null.
        // The empty bean is stored under the bare ID, so "#ref3" becomes "ref3", before being
        // filled, so a nested reference to the same ID can find it in map instead of parsing
        // again.
        Object _obj = pClass.newInstance();
        if(_obj instanceof BaseBean)
        {
            BaseBean _bean = (BaseBean)_obj;
            Object _beanXML = multirefMap.get(pID);
            if(_beanXML != null && ((String)_beanXML).length()!=0)
            {
                this.put(pID,_bean);
                Xmlizer.fromWSSoap((String)_beanXML,this,_bean);
                return _bean;
            }
            else throw new Exception("HREF not Found");
        }
        else return null;
    }
    String getReferenceNode(String pID)
    {
        if(pID != null)
        {
            // Returns the stored XML for the ID without a leading '#', null when the map exists
            // but lacks the ID, and an empty string when pID is null or no map was set.
            if(pID.startsWith("#")) pID = pID.substring(1);
            if(multirefMap != null)  return (String)multirefMap.get(pID);
        }
        return "";
    }
    
}
