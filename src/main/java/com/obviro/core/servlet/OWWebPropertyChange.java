/*
 * A queued change for one property of a web-session component, turned into a JSON update for the
 * client. getResponseUpdate picks the format from the value. A Color becomes a hex string under
 * "change". A Font becomes four entries (family, size, style, weight) under "changes". Any other
 * value on an OWWebTextArea is HTML-escaped, and all remaining values are sent through toString.
 * getChangeKey joins the component's referencing name and the property name. isAppendable always
 * answers false, and append always throws.
 */
package com.obviro.core.servlet;

import java.awt.Color;
import java.awt.Font;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

/**
 * Representation of a property being changed on a websession component
 *
 */
class OWWebPropertyChange extends OWInteralWebChange
{
	/**
	 * Used both as the "prop" sent to the client and in the change key.
	 */
	private String propertyName;
	/**
	 * May be null; in that case getResponseUpdate sends no change entry.
	 */
	private Object value;

    /**
     * Property Change constructor
     *
     * @param forComponent component for which the change is taking place
     * @param propertyName name of the property being changed
     * @param value new value for the property
     */
	public OWWebPropertyChange(IOWWebSessionComponent forComponent, String propertyName, Object value)
	{
        // The superclass keeps the component, which is read later as webComponent for its JS id,
        // type and names.
        super(forComponent);
		this.propertyName = propertyName;
		this.value = value;
	}

    /**
     * {@inheritDoc}
     */
    public JsonObject getResponseUpdate()
	{
        JsonObjectBuilder propertyUpdate = Json.createObjectBuilder();
        JsonArrayBuilder propertyUpdates = Json.createArrayBuilder();
        StringBuffer fontContent = new StringBuffer();

        // A null value skips every branch, logs the property name and returns an empty JSON
        // object.
        if(value != null)
        {
            try
            {
                if(value instanceof Color)
                {
                	// Converts the color to a hex string with OWServletUtil before it is sent.
                	propertyUpdate.add("change", getChangeRequest(propertyName, OWServletUtil.toColorHexString((Color)value)));
                }
                else if(value instanceof Font)
                {
                	Font fontToSet = (Font)value;
	                // Passes the family name through OWWebAppUtils.alterFontFamily rather than
	                // sending it unchanged.
	                propertyUpdates.add(getChangeRequest("fontfamily", OWWebAppUtils.alterFontFamily(fontToSet.getFamily())));
                    propertyUpdates.add(getChangeRequest("fontsize", (fontToSet.getSize() + "")));

                    // Font style values are PLAIN 0, BOLD 1, ITALIC 2, and BOLD+ITALIC 3. So style
                    // 3 yields italic and bold, style 1 yields normal and bold, and style 0 yields
                    // normal for both.
                    int style = fontToSet.getStyle();

                    //font-style (italic / normal)
                    if (style == Font.ITALIC || style == Font.BOLD+Font.ITALIC)
                    {
                        propertyUpdates.add(getChangeRequest("fontstyle", "italic"));
                    }
                    else
                    {
                    	propertyUpdates.add(getChangeRequest("fontstyle", "normal"));
                    }

                    //font-weight (bold / normal)
                    if (style == Font.BOLD || style == Font.BOLD+Font.ITALIC)
                    {
                    	propertyUpdates.add(getChangeRequest("fontweight", "bold"));
                    }
                    else
                    {
                    	propertyUpdates.add(getChangeRequest("fontweight", "normal"));
                    }
                    // Font updates use the plural key "changes" holding an array, while every
                    // other branch uses a single "change" object.
                    propertyUpdate.add("changes", propertyUpdates);
                }
                else if(webComponent instanceof OWWebTextArea)
                {
                	// Escapes the text only for text areas and only after the Color and Font
                	// checks, so a text area given a Color or Font still takes those branches.
                	propertyUpdate.add("change", getChangeRequest(propertyName, OWWebAppUtils.escapeToHTMLString(value.toString())));
                }
                else
                {
                	propertyUpdate.add("change", getChangeRequest(propertyName, value.toString()));
                }
            }
            catch (Exception e)
            {
                // The exception is printed, and whatever was added to the builder so far is still
                // returned.
                e.printStackTrace();
            }
        }
        else
        {
            log.info("Null value being set, and may not be being updated properly (" + propertyName + ")");
        }

		return propertyUpdate.build();
    }

    private JsonObject getChangeRequest(String property, String value)
    {
        JsonObject changeRequestObject = null;
        try{
        	// Each request carries the component's JS id as name, its JS type, the property and
        	// the string value. If building fails, null is returned.
        	changeRequestObject = Json.createObjectBuilder()
        			.add("name", webComponent.getJSID())
        			.add("type", webComponent.getJSType())
        			.add("prop", property)
        			.add("value", value)
        			.build();
        } catch (Exception e){}

        return changeRequestObject;
    }

    public String getChangeKey()
    {
        // For example, a component whose referencing name is "btn1" with property "halign" gives
        // "btn1_halign", so a later change to the same property of that component shares the key.
        return webComponent.getWebReferencingName() + "_" + propertyName;
    }

    /**
     * PropertyChanges are not appendable
     *
     * @param anotherChange
     *
     * @return always false
     */
    public boolean isAppendable(IOWInternalWebChange anotherChange)
    {
      // Always false, whatever change is passed in.
      return false;
    }

    /**
     * Cant append, PropertyChanges are not appendable
     *
     * @param anotherChange
     *
     * @throws Exception
     */
    public void append(IOWInternalWebChange anotherChange) throws Exception
    {
        throw new Exception("Append change data is not supported");
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        StringBuffer sbuff = new StringBuffer();
        sbuff.append("OWWebPropertyChange name: " + webComponent.getName() + " prop: " + propertyName + " value: " + value);
        return sbuff.toString();
    }

}
