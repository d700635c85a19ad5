/*
 * Pairs a runtime event with a date and renders the event's properties as one line of text.
 */
package com.obviro.apps.eventviewer;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWEvent;

import java.util.Date;
import java.util.Enumeration;

public class OWEvwRuntimeEvent 
{
    private OWEvent owRuntimeEvent;
    /**
     * Null until setDate is called, because the constructor does not set it.
     */
    private Date eventDate;

    public OWEvwRuntimeEvent(OWEvent ev)
    {
        this.owRuntimeEvent = ev;
    }

    public OWEvent getOWEvent()
    {
        return owRuntimeEvent;
    }

    public void setDate(Date newDate)
    {
        eventDate = newDate;
    }

    public Date getDate()
    {
        return eventDate;
    }
    
    /**
     * Each property becomes name=value followed by a semicolon, in enumeration order, and a null
     * value leaves the part after "=" empty. For pairs (a,1) and (b,null) the result is "a=1;b=;".
     * A null enumeration gives the empty string.
     */
    public String getParameterDisplayString()
    {
        Enumeration paramEnum = owRuntimeEvent.readPropertiesEnum();
        StringBuffer str = new StringBuffer("");
        if (paramEnum != null)
        {
            while (paramEnum.hasMoreElements())
            {
                OWAttributeValuePair curAttribValuePair = (OWAttributeValuePair)paramEnum.nextElement();
                str.append(curAttribValuePair.getAttributeName());
                str.append("=");
                Object curValue = curAttribValuePair.getValue();
                if (curValue!=null)
                {
                    str.append(curValue.toString());
                }
                str.append(";");
                
            }
           
        }
        return new String(str);
    }

}
