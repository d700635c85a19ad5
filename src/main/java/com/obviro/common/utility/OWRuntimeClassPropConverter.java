/*
 * Turns stored property values into the Swing objects a component setter expects. Image,
 * accelerator and border descriptors become their Swing equivalents, and any other value is
 * returned unchanged.
 */
package com.obviro.common.utility;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWAcceleratorInfo;
import com.obviro.common.widget.components.OWBorderInfo;
import com.obviro.common.widget.components.OWImageInfo;

import javax.swing.KeyStroke;

public class OWRuntimeClassPropConverter implements IOWPropertyConverter 
{
    public OWRuntimeClassPropConverter() 
    {
        super();
    }

    public OWRuntimeClassPropConverter(Class runtimeClass) 
    {
        this();
    }

    
    public void setClassToConvert(Class runtimeClass) 
    {
    }

    /**
     * This method can convert from OWordWare types to standard Swing types
     */
    public Object convert(String pName, Object currentValue) throws Exception {
    	Object result = null;
    	// Null stays null, and an empty toolTipText value also becomes null rather than an empty
    	// string.
    	if (currentValue == null)
    		result = null;
    	else if (pName != null && pName.equals("toolTipText") && currentValue.equals("")) {
    		result = null;
    	}
    	else if (currentValue instanceof OWImageInfo) {
    		result = OWImageUtils.getImageIconFromImageInfo((OWImageInfo)currentValue);
    	} else if (currentValue instanceof OWAcceleratorInfo) {
    		OWAcceleratorInfo accelInfo = (OWAcceleratorInfo)currentValue;
			// Builds the KeyStroke from the descriptor's key code, modifier mask and key-release
			// flag.
			result = KeyStroke.getKeyStroke(accelInfo.getKeyCode(), accelInfo.getModifiers(), accelInfo.isOnKeyRelease());
		} else if (currentValue instanceof OWBorderInfo) {
			result = ((OWBorderInfo)currentValue).getJavaBorder();
		}
    	else
    		result = currentValue;
    	
        return result;
    }

}
