/*
 * An event bean that carries two String attributes, ServiceID and WSDL, in the inherited
 * classAttribs map under the keys OW_SERVICEID_NM and OW_WSDL_NM. The constructor registers both
 * keys with null values and sets the event to be neither guaranteed nor durable, with time-to-live
 * 0 and priority 0. The getters read each pair's new value, and storeProperty sends generic
 * attribute pairs through the setters. isContained and isSimple answer for the two own names and
 * pass every other name to BaseEvent. The bean info is created once, by class name, and shared by
 * all instances.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;

/**
 * Event of the web service "getWSDL" (core/webservices/OWSoapClient.getWSDL): the ServiceID asked for and the WSDL
 * the service returns. It is built like OWSoapUndeployEvent.
 */
public class getWSDLEvent extends BaseEvent implements IOWEvent, Serializable {

    public getWSDLEvent() {
        super();
        // Both keys are registered here so that the getters always find a pair to read; a new
        // event returns null from both getters.
        classAttribs.put(OW_SERVICEID_NM, new OWBaseBeanAttributeValuePair(OW_SERVICEID_NM, null, false));
        classAttribs.put(OW_WSDL_NM, new OWBaseBeanAttributeValuePair(OW_WSDL_NM, null, false));
        guaranteed = false;
        durable = false;
        timeToLive = (long)0;
        priority = 0;
    }
    public boolean isContained(String pName){
        // A null pName throws NullPointerException here, before BaseEvent is asked.
        if (pName.equals(OW_SERVICEID_NM) || pName.equals(OW_WSDL_NM)) {
            return false;
        }
        return super.isContained(pName);
    }
    public boolean isSimple(String pName){
        if (pName.equals(OW_SERVICEID_NM) || pName.equals(OW_WSDL_NM)) {
            return true;
        }
        return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo(){
        // The static field is filled on first use from the getWSDLEventInfo class name, and every
        // instance then shares it. Any failure to create it surfaces as an unchecked exception
        // whose message is the stack trace text.
        if (baseBeanInfo == null) {
            try {
                baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.webservices.getWSDLEventInfo");
            }
            catch (Exception _e) {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        return baseBeanInfo;
    }

    public String getServiceID() {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_SERVICEID_NM)).getNewValue();
    }
    public void setServiceID(String pValue) {
        try {
            // An OWMutatorException is caught and dropped, so the caller gets no signal that the
            // change was refused.
            classAttribs.replaceValue(OW_SERVICEID_NM, pValue, true);
        }
        catch (OWMutatorException _e){
        }
    }
    public String getWSDL() {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_WSDL_NM)).getNewValue();
    }
    public void setWSDL(String pValue) {
        try {
            classAttribs.replaceValue(OW_WSDL_NM, pValue, true);
        }
        catch (OWMutatorException _e){
        }
    }
    public boolean storeProperty(OWAttributeValuePair pAvp) {
        // An OWString is unwrapped to its Java wrapper value so that the String casts below apply;
        // any other value is passed on as it is.
        Object _value = pAvp.getValue() instanceof OWString ? ((OWString)pAvp.getValue()).getJavaWrapperType() : pAvp.getValue();
        if (pAvp.getAttributeName().equals(OW_SERVICEID_NM)) {
            setServiceID((String)_value);
            return true;
        }
        if (pAvp.getAttributeName().equals(OW_WSDL_NM)) {
            setWSDL((String)_value);
            return true;
        }
        return super.storeProperty(pAvp);
    }
    public String topicName() {
        String _str = super.topicName();
        // Topic names chain from the base class down with '~'. If super returns "", the result is
        // the plain class name; if super returns "X", it is
        // "X~com.obviro.evbelix.webservices.getWSDLEvent".
        return _str.length() == 0 ? "com.obviro.evbelix.webservices.getWSDLEvent" : _str + "~com.obviro.evbelix.webservices.getWSDLEvent";
    }

    static private OWBaseBeanInfo baseBeanInfo = null;
    public static final String OW_SERVICEID_NM = "ServiceID";
    public static final String OW_WSDL_NM = "WSDL";
}
