/*
 * Renders a Visualizer as a sized div plus one JavaScript call that creates the client widget, and
 * turns posted values back into events. encodeEnd registers a hidden form field and passes its
 * name to the script as hiddenId. The script writes an event string into that field, and on the
 * next request decode reads it and queues a VisualizerContextChange or an ActionEvent on the
 * component. Both methods derive the field name from HIDDEN_ID in the same way, so they must stay
 * in step.
 */
package com.obviro.synergy.visualizer.ui.component;

import com.obviro.nva.portal.log.Log;
import com.obviro.nva.portal.log.Logger;
import com.obviro.nvsi.inventory.context.IWebContext;
import com.obviro.web.component.util.ComponentUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.icesoft.faces.component.ext.renderkit.FormRenderer;
import com.icesoft.faces.context.DOMContext;
import com.icesoft.faces.context.effects.JavascriptContext;
import com.icesoft.faces.renderkit.dom_html_basic.DomBasicRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;

public class VisualizerRenderer extends DomBasicRenderer {
	static Log LOG = Logger.getLogger(VisualizerRenderer.class);
	private static final String HIDDEN_ID = "VisActionValue";
	/**
	 * Option keys read by the client script; changing a value means changing the script too.
	 */
	public static final String
	
	JS_TOPID = "topologyId",
	JS_NAME = "name",
	JS_HOST = "host",
	JS_HIDDEN = "hiddenId",
	
	JS_ENTITY_TYPE = "entityType",
	JS_ENTITIES = "entities",
	JS_HEIGHT = "height",
	JS_USER = "eu",
	JS_PASSWORD = "ep",
	JS_VIEWID = "viewId",
	JS_ALLOWDEF = "allowDefault",
	JS_LOADEMPTY = "loadEmpty",
	JS_DETAILS_URL = "detailsUrl",
	JS_DOMAINID = "domainId",
	JS_GREENSEV = "greenSeverity",
	JS_AUTOZOOM = "autoZoomOnLoadEnabled",
	JS_SETTINGS = "settingsEnabled",
	JS_POLLRATE = "pollRate",
	JS_MENUHOOK = "nodeMenuHook",
	JS_MAXLABELS = "maximizedWidthLabels",
	JS_HIDE_SEVERITY = "hideSeverity";
	
	public void decode(FacesContext facesContext, UIComponent component) {
		if (LOG.isDebugEnabled()) LOG.debug("VIsualizerRenderer entering decode component = " + component.getClass().getName());
		String hiddenId = ComponentUtils.deriveCommonHiddenFieldName(facesContext, component, HIDDEN_ID);// one hidden field carries every event type
		String value = (String) facesContext.getExternalContext().getRequestParameterMap().get(hiddenId);
		if (LOG.isDebugEnabled()) LOG.debug("hiddenId = " + hiddenId + " value = " + value);
		// A missing or empty value means no event this request.
		if (StringUtils.isNotEmpty(value)) {
			String event = value.trim();
			if (LOG.isDebugEnabled()) LOG.debug("event = " + event);
			// Checked before the "CONTEXT" prefix, because "CONTEXT_CLEAR" also starts with it.
			if (event.equals("CONTEXT_CLEAR")) {
				if (LOG.isDebugEnabled()) LOG.debug("queuing clear event");
				component.queueEvent(new VisualizerContextChange(component, null, null));
			} else if (event.startsWith("CONTEXT")) {
				// "CONTEXT,42,Node" yields entity id "42" and type "Node".
				String[] params = value.split(",");
				if (LOG.isDebugEnabled()) LOG.debug("queuing context change param1 = " + params[1] + " param2 = " + params[2]);
				component.queueEvent(new VisualizerContextChange(component, params[1], params[2]));
			} else if (event.startsWith("SETTINGS")) {
				if (LOG.isDebugEnabled()) LOG.debug("queuing settings event");
				// A plain ActionEvent, which Visualizer.broadcast routes to the settings listener.
				component.queueEvent(new ActionEvent(component));
			} else {
				if (LOG.isDebugEnabled()) LOG.debug("EVENT NOT FOUND FOR TYPE : " + event);
			}
		}
	}

	public void encodeEnd(FacesContext facesContext, UIComponent uiComponent)
			throws IOException {
		if (LOG.isDebugEnabled()) LOG.debug("Entering encodeEnd");
		Visualizer tv = (Visualizer) uiComponent;
		// The root div is created only on the first render and reused afterwards; its style is
		// reset every time.
		DOMContext domContext = DOMContext.attachDOMContext(facesContext, tv);
		if (!domContext.isInitialized()) {
			if (LOG.isDebugEnabled()) LOG.debug("initializing dom context");
			Element root = domContext.createRootElement("div");
			domContext.setRootNode(root);
			setRootElementId(facesContext, root, tv);
		}
		int portletHeight = tv.getPortletHeight();
		Element root = (Element) domContext.getRootNode();			
		// A height of 750 gives a 750px div and, below, a 700px widget height.
		root.setAttribute("style", "width: 100%; height: " + portletHeight+ "px;");
		String hiddenField = ComponentUtils.deriveCommonHiddenFieldName(facesContext, uiComponent, HIDDEN_ID);
		if (LOG.isDebugEnabled()) LOG.debug("hiddenField = " + hiddenField);

		FormRenderer.addHiddenField(facesContext, hiddenField);
		// create the json properties object (needed for the creation script)
		JsonObject options = new JsonObject();

		// The enclosing form's client id tells the script which form carries the hidden field.
		String formId = findForm(tv).getClientId(facesContext);
		options.addProperty("formId", formId);
		options.addProperty(JS_TOPID, tv.getClientId(facesContext));
		options.addProperty(JS_NAME, tv.getKey());
		options.addProperty(JS_HOST, tv.getHost());
		options.addProperty(JS_HEIGHT, portletHeight - 50
				+ "px"/* Height in px */);

		options.addProperty(JS_USER, tv.getUser());
		options.addProperty(JS_PASSWORD, tv.getPassword());
		options.addProperty(JS_DETAILS_URL, tv.getDetailsURL());
		options.addProperty(JS_DOMAINID, tv.getDomainId());
		options.addProperty(JS_POLLRATE, tv.getPollRate());

		// Flags are added only when true, so the script must treat a missing key as false.
		if (!tv.isAlarmStateVisible()) {
			options.addProperty(JS_HIDE_SEVERITY, true);
		}
		
		if (tv.getSettingsActionListener() != null) {
			options.addProperty(JS_SETTINGS, true);
		}
		
		/* Set style property severity properties */
		if (tv.isGreenForClearSeverity()) {
			options.addProperty(JS_GREENSEV, true);
		}

		if (tv.isNodeMaxLabelWidth()) {
			options.addProperty(JS_MAXLABELS, true);
		}
		
		/* Set json property for node menu hook */
		if (tv.hasMenuHook()) {
			options.addProperty(JS_MENUHOOK, tv.getMenuHook());
		}
		
		/* Set autoZoomOnLoadEnabled properties */
		if (tv.isAutoZoomOnLoadEnabled()) {
			options.addProperty(JS_AUTOZOOM, true);
		}

		if (tv.isLoadEmpty()) {
			options.addProperty(JS_LOADEMPTY, true);
		}
		
		if (tv.getActionListener() != null) {
			options.addProperty("callback", true);
		}
		
		if (tv.getHasEditPerm()) {
			options.addProperty("permission", true);
		}
		
		// getContext clears the stored context, so it is sent only in this render.
		IWebContext context = tv.getContext();
		if (context != null) {
			JsonObject ctx = new JsonObject();
			if (LOG.isDebugEnabled()) LOG.debug("entity type = " + context.getEntityType());
			ctx.addProperty(JS_ENTITY_TYPE, context.getEntityType());
			
			// "1,2" becomes entityIds ["1","2"]; a single id or null goes into entityId.
			if (context.getId() != null && context.getId().indexOf(",") > -1) {
				JsonArray arr = new JsonArray();
				for (String id : context.getId().split(",")) {
					arr.add(new JsonPrimitive(id));
				}
				ctx.add("entityIds", arr);
			} else {
				ctx.addProperty("entityId", context.getId());
			}
			// Added as a JSON string, not a nested object, so the script has to parse it.
			options.addProperty("context", ctx.toString());
		}

		options.addProperty(JS_HIDDEN, hiddenField);

		// the options carry the encoded credentials, so they are not logged
		if (LOG.isDebugEnabled()) LOG.debug("making javascript call: Dorado.Visualizer.Create for " + tv.getClientId(facesContext));
		// The options object is embedded as the literal argument of the create call.
		JavascriptContext.addJavascriptCall(facesContext, String.format("Dorado.Visualizer.Create(%s);", options.toString()));
	}
	
	/**
	 * False, so this renderer does not take over rendering of the component's children.
	 */
	public boolean getRendersChildren() {
		return false;
	}
}
