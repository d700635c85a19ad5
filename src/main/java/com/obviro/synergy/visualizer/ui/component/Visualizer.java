/*
 * Holds the settings for one visualizer widget and, when constructed, makes sure its renderer is
 * registered and its script libraries are queued for the page. VisualizerRenderer reads these
 * values through the getters to build the options for the client-side create call.
 * VisualizerRenderer.decode queues events, and broadcast hands them to the two bound method
 * expressions. Several getters read global properties or the current domain once and cache the
 * result in a field, so an existing instance does not see later changes. Host, user, password and
 * both listeners survive view-state save and restore; other fields keep what the constructor or
 * setters give them.
 */
package com.obviro.synergy.visualizer.ui.component;

import com.obviro.netview.common.NVContext;
import com.obviro.netview.controllers.NVManager;
import com.obviro.netview.controllers.PermissionManager;
import com.obviro.nva.AdapterFactory;
import com.obviro.nvsi.inventory.context.IWebContext;
import com.obviro.nvsi.transport.FunctionalPerm;
import com.obviro.web.component.util.JavaScriptUtil;
import com.google.gson.JsonObject;

import javax.el.MethodExpression;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.FacesEvent;
import javax.faces.render.RenderKit;
import javax.faces.render.Renderer;

import org.apache.commons.codec.binary.Base64;

/**
 * Visualizer UI Component JSF wrapper class.
 * This is a data-less JSF wrapper used to create the JavaScript visualizer widget.
 */
public class Visualizer extends UIComponentBase {
	public static final String RENDER_TYPE = "com.obviro.faces.Visualizer";
	public static final String COMPONENT_FAMILY = "javax.faces.Visualizer";
	public static final String VIS_INCLUDE_JS = "visualizer.include.javascript";
	public static final String VIS_MAX_WIDTH = "nodes.labels.extended.width";
	public static final String VIS_NODE_MENUHOOK = "visualizer.nodeMenuHook";
	/**
	 * Query fragment; getDetailsURL appends the current instance id, so an id of 7 gives
	 * "&domain=7".
	 */
	private static final String DETS_URL = "&domain=";

	private MethodExpression actionListener;
	private MethodExpression settingsListener;
	/**
	 * Boxed so that null means "not read yet"; the two severity and zoom flags are filled on the
	 * first getter call, hasEditPerm in the constructor.
	 */
	Boolean greenSeverity, autoZoomOnLoadEnabled, hasEditPerm;
	boolean isAlarmStateVisible = true;
	IWebContext context;
	String host, menuHook, user, password;
	boolean loadEmpty;
	private transient String detailsUrl;
	Long domainId;
	/**
	 * setPollRate ignores zero or negative values, so this stays positive.
	 */
	long pollRate = 40;
	int portletHeight;

	public Visualizer() {
		// A default of 750 px matches the default height used by VisualizerSettingsPanel.
		this(750);
	}

	public Visualizer(int portletHeight) {
        super();
        
		this.portletHeight = portletHeight;
		// Registers the renderer before the renderer type is set, so a lookup by COMPONENT_FAMILY
		// and RENDER_TYPE finds it.
		initComponent();
		setRendererType(RENDER_TYPE);
		// Edit permission needs both ADD and DELETE on topology; if either is missing the renderer
		// leaves out the "permission" option.
		hasEditPerm = PermissionManager.hasPermission("RCCore:Topology", FunctionalPerm.Permission.ADD)
				&& PermissionManager.hasPermission("RCCore:Topology", FunctionalPerm.Permission.DELETE);
	}
	
	private void initComponent() {
		FacesContext context = FacesContext.getCurrentInstance();
		try {
			RenderKit rk = context.getRenderKit();
			Renderer renderer = rk.getRenderer(COMPONENT_FAMILY,  RENDER_TYPE);
			// Adds a renderer only when none exists, so later instances reuse the first one added
			// to the render kit.
			if (renderer == null) {
				rk.addRenderer(COMPONENT_FAMILY, RENDER_TYPE, new VisualizerRenderer());
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}

		JavaScriptUtil.includeLib(context, "/extroot/javascript/visualizer.js");
		if (AdapterFactory.getProperties().get(VIS_INCLUDE_JS) != null) {
			JavaScriptUtil.includeLib(context, AdapterFactory.getProperties().get(VIS_INCLUDE_JS));
		}
		if (AdapterFactory.getProperties().get(VIS_NODE_MENUHOOK) != null) {
			String tmp = AdapterFactory.getProperties().get(VIS_NODE_MENUHOOK);
			// expects "title,visibleFunc,clickedFunc"
			if (tmp != null && tmp.indexOf(",") > -1) {
				// For "A,isVis,onClick" this gives
				// {"visibleFunc":"isVis","clickedFunc":"onClick","title":"A"}, kept as a JSON
				// string; without a comma menuHook stays null and hasMenuHook is false.
				String[] mhArr = tmp.split(",");
				JsonObject mh = new JsonObject();
				mh.addProperty("visibleFunc", mhArr[1]);
				mh.addProperty("clickedFunc", mhArr[2]);
				mh.addProperty("title", mhArr[0]);
				menuHook = mh.toString();
			}
		}
	}

	public boolean isNodeMaxLabelWidth() {
		return AdapterFactory.getProperties().getAsBoolean(VIS_MAX_WIDTH, false);
	}

	public boolean isGreenForClearSeverity() {
		if (greenSeverity == null) {
			greenSeverity = AdapterFactory.getProperties().getAsBoolean(
					"nodes.display.clear.severity.as.green", false);
		}
		return greenSeverity;
	}

	public boolean isAutoZoomOnLoadEnabled() {
		if (autoZoomOnLoadEnabled == null) {
			autoZoomOnLoadEnabled = AdapterFactory.getProperties().getAsBoolean(
					"load.view.autozoom.enabled", true);
		}
		return autoZoomOnLoadEnabled;
	}

	public boolean hasMenuHook() {
		return menuHook != null;
	}

	public String getMenuHook() {
		return menuHook;
	}

	public Boolean getHasEditPerm() {
		return hasEditPerm;
	}

    public String getFamily() {
        return COMPONENT_FAMILY;
    }

	public long getDomainId() {
		if (domainId == null) {
			// Looked up on the first call only and cached for the life of the component.
			domainId = NVManager.getDomainId();
		}
		return domainId;
	}

	public void setContext(IWebContext context) {
		this.context = context;
	}
	
	/**
	 * Hands the context out once; a second call returns null until setContext runs again, so only
	 * one render sends it to the script.
	 */
	public IWebContext getContext() {
		if (context != null) {
			IWebContext ret = context;
			this.context = null;// clear out so the context is only applied once
			return ret;
		}
		return context;
	}

	public String getDetailsURL() {
		// If the lookup throws, detailsUrl stays null and the next call tries again; being
		// transient, it is also rebuilt after deserialization.
		if (detailsUrl == null) {
			try {
				detailsUrl = DETS_URL + NVContext.getCurrent().getInstanceId();
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
		return detailsUrl;
	}

	public boolean isAlarmStateVisible() {
		return isAlarmStateVisible;
	}

	public void setAlarmStateVisible(boolean isAlarmStateVisible) {
		this.isAlarmStateVisible = isAlarmStateVisible;
	}
	
    public MethodExpression getActionListener()
    {
        return actionListener;
    }


    public void setActionListener(MethodExpression actionListener) {
		this.actionListener = actionListener;
	}
    
    public void setSettingsActionListener(MethodExpression settingsListener) {
		this.settingsListener = settingsListener;
	}
    
    public MethodExpression getSettingsActionListener() {
		return settingsListener;
	}
    

	public String getKey() {
		// An id of "vis1" gives "vis1Name", sent to the script as the widget name.
		return getId() + "Name";
	}
	
	public void setHost(String host) {
		this.host = host;
	}
	
	public long getPollRate() {
		return pollRate;
	}
	
	public void setPollRate(long pollRate) {
		if (pollRate > 0) {
			this.pollRate = pollRate;
		}
	}
	
	public String getHost() {
		return host;
	}
	
	public void setUser(String user) {
		// Stored Base64-encoded from the platform-default bytes, and null stays null; getUser and
		// restoreState deal only in the encoded form.
		this.user = user != null ? Base64.encodeBase64String(user.getBytes()) : user;
	}
	
	public String getUser() {
		return user;
	}

	public void setPassword(String password) {
		this.password = password != null ? Base64.encodeBase64String(password.getBytes()) : password;
	}
	
	public String getPassword() {
		return password;
	}
	
	public void setLoadEmpty(boolean loadEmpty) {
		this.loadEmpty = loadEmpty;
	}
	
	public boolean isLoadEmpty() {
		return loadEmpty;
	}

    public int getPortletHeight() {
    	return portletHeight;
    }
	
    @Override
	public void broadcast(FacesEvent event) throws AbortProcessingException {
		// The base broadcast runs first, so registered FacesListeners see the event before the
		// bound expressions do.
		super.broadcast(event);
		FacesContext facesContext = FacesContext.getCurrentInstance();
		
        // Context changes go to actionListener and plain ActionEvents from the SETTINGS click go
        // to the settings listener, each getting the event as its only argument.
        if( getActionListener() != null && event instanceof VisualizerContextChange) {
        	getActionListener().invoke(facesContext.getELContext(), new Object[] {event});
		} else if (getSettingsActionListener() != null && event instanceof ActionEvent) {
			getSettingsActionListener().invoke(facesContext.getELContext(), new Object[] {event});
		}
	}

	/**
	 * Saves the host, user, password and both listeners along with the base
	 * component state.
	 */
	@Override
	public Object saveState(FacesContext context) {
		// Slot order must match restoreState exactly.
		Object values[] = new Object[6];
		
		values[0] = super.saveState(context);
		values[1] = host;
		values[2] = actionListener;
		values[3] = user;
		values[4] = password;
		values[5] = settingsListener;
		
		return values;
	}

	@Override
	public void restoreState(FacesContext context, Object state) {
		Object values[] = (Object[]) state;

		super.restoreState(context, values[0]);
		host = (String) values[1];
		actionListener = (MethodExpression) values[2];
		user = (String) values[3];
		password = (String) values[4];
		settingsListener = (MethodExpression) values[5];
	}
}
