/*
 * Describes adding, removing or changing one named style on an explorer view and writes it as a
 * "removeStyle" or "updateStyle" JSON change. Depending on the view type, the style id gets the
 * component's JS id as a prefix. For updates, the key that holds the style strings can also get
 * that prefix. Style changes never merge with each other.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

import org.apache.log4j.Logger;

public class OWWebChangeStyle extends OWWebChangeDataWidget {

	static final Logger	log	= Logger.getLogger(OWWebChangeStyle.class);

	/**
	 * ADD and CHANGE produce the same "updateStyle" output; only REMOVE is handled differently.
	 */
	public static enum CHANGE_TYPE {
		ADD,
		REMOVE,
		CHANGE
	}

	String		styleName;
	CHANGE_TYPE	changeType;

	public OWWebChangeStyle(IOWWebDataWidget component, String styleName, CHANGE_TYPE changeType) {
		super(component);
		this.changeType = changeType;
		this.styleName = styleName;
	}

	String getStyleName() {
		return styleName;
	}
	
	CHANGE_TYPE getChangeType() {
		return changeType;
	}

	@Override
	protected void setChangeKey() {
		StringBuffer keyBuf = new StringBuffer();
		keyBuf.append(this.webComponent.getWebReferencingName() + "_");
		// The key has the form name_style_type, e.g. "view1_bold_ADD", so adding and removing the
		// same style give different keys.
		keyBuf.append(styleName + "_");
		keyBuf.append(changeType);
		this.changeKey = keyBuf.toString();
	}

	@Override
	public JsonObject getResponseUpdate() {

		JsonObjectBuilder mainOb = Json.createObjectBuilder();
		JsonObjectBuilder objectBuilder = Json.createObjectBuilder();
		JsonObjectBuilder changeObjectBuilder = Json.createObjectBuilder();
		JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();

		try {
			objectBuilder.add("name", this.webComponent.getJSID());
			objectBuilder.add("type", this.webComponent.getJSType());

			// If the component is not an OWWebExplorer, the cast throws, the catch below handles
			// it and an empty JSON object is returned.
			OWWebExplorer view = (OWWebExplorer) this.getComponent();

			// view types 2 and 8 use style ids prefixed with the component id
			if (view.getViewType() != 2 && view.getViewType() != 8) {
				changeObjectBuilder.add("styleid", OWWebExplorerUtilities.getJSStyleIDString(styleName));
			} else {
				// For view types 2 and 8 the id reads jsid_styleid.
				changeObjectBuilder.add("styleid",
						this.webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(styleName));
			}

			if (changeType.equals(CHANGE_TYPE.REMOVE)) {
				if (log.isDebugEnabled()) log.debug("removeStyle");
				objectBuilder.add("prop", "removeStyle");
			} else {
				if (log.isDebugEnabled()) log.debug("updateStyle");
				objectBuilder.add("prop", "updateStyle");
				// The first array entry is the style string built with the false flag.
				arrayBuilder.add(OWWebExplorerUtilities
						.getStyleString(view, view.getStyle(styleName), false));
				if (log.isDebugEnabled()) log.debug("_styles = " + arrayBuilder);

				// View type 4 does not follow the styleid rule above: its id stays unprefixed, but
				// its style entry is stored under the prefixed key.
				if (view.getViewType() != 2 && view.getViewType() != 8 && view.getViewType() != 4) {
					changeObjectBuilder.add(OWWebExplorerUtilities.getJSStyleIDString(styleName),
							arrayBuilder.build());
				} else {
					// For types 2, 4 and 8, a second style string built with the true flag
					// follows, which makes a two-element array.
					arrayBuilder.add(OWWebExplorerUtilities
							.getStyleString(view, view.getStyle(styleName), true));
					changeObjectBuilder.add(this.webComponent.getJSID() + "_"
							+ OWWebExplorerUtilities.getJSStyleIDString(styleName), arrayBuilder.build());
				}

			}

			objectBuilder.add("value", changeObjectBuilder.build());
			mainOb.add("change", objectBuilder.build());

		} catch (Exception e) {
			e.printStackTrace();
		}

		return mainOb.build();
	}

	@Override
	protected void setParentContainer(IOWExplorerNodeContainer parent) {
		// not supported
	}

	@Override
	public boolean isAppendable(IOWInternalWebChange change) {
		return false;
	}

	@Override
	public void append(IOWInternalWebChange change) throws Exception {
		throw new Exception("Append data type is not supported or invalid");
	}

}
