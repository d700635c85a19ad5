/*
 * Hosts a Visualizer component inside a portlet and wires it to request parameters, the page's
 * context broadcasts and a settings popup. The constructor reads the request: when both entity ids
 * and an entity type arrive, the view is pinned to those entities and never listens for context
 * changes. Otherwise getView picks one of two modes, based on which portlets are on the page. In
 * listener mode it starts empty and follows onContextChange. In standalone mode it publishes its
 * own node clicks through onContextNodeChange. EL bindings built in getView name the CID that
 * initialize registers, so initialize is expected to run first.
 */
package com.obviro.synergy.visualizer.ui;

import com.obviro.netview.app.Portlets;
import com.obviro.netview.app.core.cpanel.settings.panels.StateChangeMonitoringSettings;
import com.obviro.netview.common.NVContext;
import com.obviro.netview.common.msg.MessageFactory;
import com.obviro.netview.controllers.PermissionManager;
import com.obviro.netview.messaging.ListenerFactory;
import com.obviro.netview.messaging.common.ContextChangePublisher;
import com.obviro.netview.messaging.common.IContextChangeListener;
import com.obviro.netview.service.ServiceFactory;
import com.obviro.netview.service.tunnel.ServiceTunnelServlet;
import com.obviro.netview.ui.builder.Component;
import com.obviro.netview.ui.component.popup.PopupController;
import com.obviro.netview.ui.component.popup.panels.GenericPopup;
import com.obviro.netview.ui.util.ComponentRegistry;
import com.obviro.nva.AdapterFactory;
import com.obviro.nva.auth.IAuthentication;
import com.obviro.nva.portal.PortalService;
import com.obviro.nva.portal.log.Log;
import com.obviro.nva.portal.log.Logger;
import com.obviro.nvcore.app.IPortletView;
import com.obviro.nvcore.config.manager.IDataSourceHandler;
import com.obviro.nvcore.config.manager.columns.ColumnDescriptor;
import com.obviro.nvcore.config.portlet.PreferenceHook;
import com.obviro.nvsi.inventory.context.IContextService;
import com.obviro.nvsi.inventory.context.IWebContext;
import com.obviro.nvsi.inventory.context.WebContext;
import com.obviro.nvsi.transport.FunctionalPerm;
import com.obviro.synergy.visualizer.ui.component.Visualizer;
import com.obviro.synergy.visualizer.ui.component.VisualizerContextChange;
import com.obviro.synergy.visualizer.ui.component.VisualizerSettingsPanel;
import com.obviro.transport.beans.BeanEntity;
import com.obviro.transport.filter.Filter;
import com.obviro.web.component.util.ContextUtil;
import com.obviro.web.component.util.EL;
import com.obviro.web.component.util.PARAM;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import org.apache.commons.lang.StringUtils;

public class VisualizeMyNetwork implements IPortletView, IContextChangeListener, IDataSourceHandler<List<BeanEntity>>{
	
	
	static Log LOG = Logger.getLogger(VisualizeMyNetwork.class);
	
	public final static String PV_KEY = "VisualizeMyNetwork";
	/**
	 * Built from the construction time in milliseconds. It serves as the registry key, the prefix
	 * of every EL binding, and the base of the popup controller id.
	 */
	private String CID = null;
	
	Visualizer view;
	/**
	 * Tri-state flag: null means not yet decided, and isContextListener resolves and caches it.
	 * The constructor forces false when explicit entities are given.
	 */
	Boolean shouldBeListener;
	
	IWebContext webContext;
	IContextService ctxService;
	
	PopupController popupController;
	
	/**
	 * Holds the id text from "oids", or from "oid" when "oids" is null or empty. It is passed
	 * whole to WebContext.setId in getView.
	 */
	String entityIds;
	String entityType;
	
	public VisualizeMyNetwork(){
		try{
			
			CID = "VisualizeCID"+System.currentTimeMillis();
			if(LOG.isDebugEnabled()){
				LOG.debug("VisualizeMyNetwork CID = "+CID);
			}
			PARAM params = PARAM.getInstance();
	
			entityIds = params.value("oids");
			entityType = params.value("eType");
			
			if(LOG.isDebugEnabled()){
				LOG.debug("CID = "+CID+" entityIds from param oids = "+entityIds+" entity type = "+entityType);
			}
			
			// The single-id parameter is used only as a fallback. With oids=5,6 and oid=7,
			// entityIds stays "5,6".
			if(StringUtils.isEmpty(entityIds) && params.value("oid") != null){
				entityIds = params.value("oid");
				if(LOG.isDebugEnabled()){
					LOG.debug("CID = "+CID+" entityIds from param oid = "+entityIds);
				}
			}
	
			// Both values must be non-null. A type without ids still leaves the view in non-pinned
			// listener detection, though getView then takes the pinned branch on entityType alone.
			if(entityIds != null && entityType != null){
				shouldBeListener = false;
				if(LOG.isDebugEnabled()){
					LOG.debug("CID "+CID+" setting current context instanceid to "+params.valueAsLong("domain"));
				}
				// Switches the current context to the requested domain, so later reads of
				// getInstanceId in this view see it.
				NVContext.getCurrent().setInstanceId(params.valueAsLong("domain"));
			}
		}catch(Throwable t){
			t.printStackTrace();
		}
		}
	
	public void initialize(String accessor) throws Exception {
		if(LOG.isDebugEnabled()){
			LOG.debug("initialize CID = "+CID+" accessor = "+accessor);
		}
		ComponentRegistry.register(CID, this);
	}

	@Override
	public void initDataModel() {
		
	}
	/**
	 * Decided once per instance. If the page holds the hierarchical view, the map context, or
	 * "1_SYNVIS", the result is true; otherwise false. That value is cached in shouldBeListener
	 * for every later call.
	 */
	private boolean isContextListener(){
		if(shouldBeListener == null){
			PortalService portal = AdapterFactory.getPortal();
			shouldBeListener = portal.isPortletOnCurrentPage(Portlets.HIERARCHICAL_VIEW.getPortletId())||
					portal.isPortletOnCurrentPage(Portlets.MAP_CONTEXT.getPortletId())||
					portal.isPortletOnCurrentPage("1_SYNVIS");
			
			if(LOG.isDebugEnabled()){
				LOG.debug("isContextListener shouldBeListener null CID "+CID+" setting shouldBeListener "+shouldBeListener);
			}
		}
		return shouldBeListener;
	}

	
	@Override
	public UIComponent getView() {
		if(LOG.isDebugEnabled()){
			LOG.debug("getView CID = "+CID+" contextListener = "+isContextListener());
		}
		// The subscription is keyed by PV_KEY and the current instance id. It is repeated on every
		// getView call.
		if(isContextListener()){
			ListenerFactory.getInstance().registerContextChange(this,
				PV_KEY, 
				NVContext.getCurrent().getInstanceId());
		}
		
		int visHeight = VisualizerSettingsPanel.getPreferredVisualizerHeight();
		// A new Visualizer replaces the field on each call. The handlers below act only on the
		// latest one and do nothing while it is null.
		view = new Visualizer(visHeight);
		view.setHost(ServiceTunnelServlet.remoteURL(true));
		view.setPollRate(StateChangeMonitoringSettings.getSettings().getVisualizer());
		view.setAlarmStateVisible(
				PermissionManager.hasPermission("EM:ConfigureAlarms",
						FunctionalPerm.Permission.READ));
		
		
		if(LOG.isDebugEnabled()){
			LOG.debug("entityType = " + entityType + " contextListener = "+isContextListener()+" permission = "+PermissionManager.hasPermission("RCCore:Topology",FunctionalPerm.Permission.WRITE));
		}
		
		// Three modes. Pinned entities take the else branch. Without them, the context-listener
		// check chooses between an empty view that waits for broadcasts and a standalone view.
		if (entityType == null) {
			if (isContextListener()){
				// Starts blank; content arrives later through onContextChange.
				view.setLoadEmpty(Boolean.TRUE);
				if (PermissionManager.hasPermission("RCCore:Topology",
						FunctionalPerm.Permission.WRITE)) {
					// The settings hook is set only with topology write permission; without it the
					// popup is never added and onSettingsContext does nothing.
					view.setSettingsActionListener(ContextUtil
							.voidMethodExpression(
									EL.get(CID, "onSettingsContext"),
									ActionEvent.class));
				}
			} else {
				view.setActionListener(ContextUtil.voidMethodExpression(
						EL.get(CID, "onContextNodeChange"),
						VisualizerContextChange.class));
				
				if (PermissionManager.hasPermission("RCCore:Topology",
						FunctionalPerm.Permission.WRITE)) {
					view.setSettingsActionListener(ContextUtil
							.voidMethodExpression(EL.get(CID, "onSettings"),
									ActionEvent.class));
				}
				
				// When a default view id is configured, it opens as a VisualizerView context in
				// the current domain; with null, the view has no initial context.
				String viewId = VisualizerSettingsPanel.getDefaultView();
				
				
				if(viewId != null){
					WebContext wc = new WebContext("");
					wc.setDomainId(NVContext.getCurrent().getInstanceId());
					wc.setEntityType("VisualizerView");
					wc.setId(viewId);
					view.setContext(wc);
				}
			}
		} else {
			
			// The entity type becomes the context type and the raw id string becomes its id, for
			// example type from eType with id "5,6".
			WebContext wc = new WebContext("");
			wc.setContext(entityType, null);
			wc.setId(entityIds);
			
			view.setContext(wc);
			
		}
		
		// Credential failures only print a stack trace; the view is still returned without them.
		try {
			IAuthentication auth = NVContext.getCurrent().getAuthentication();
			view.setUser(auth.getUser());
			view.setPassword(auth.getPassword());
		} catch (Throwable t) {
			t.printStackTrace();
		}
		
		// The popup controller's component is included only when a settings listener was set. This
		// matches the guard in the settings handlers.
		return Component
				.panel()
				.sizePercent(100, 100)
				.add(view.getSettingsActionListener() != null,
						getPopupController().getComponent())
				.add(Component.form()
						.add(Component.panel().sizePercent(100, 100)
								.add(view))).build();
	}
	
	// action listener for settings
	public void onSettings(ActionEvent e) {
		// Opens the settings panel with its default constructor; it is reached only through the
		// standalone-mode binding.
		if (LOG.isDebugEnabled()) {
			LOG.debug("onSettingsCID " + CID + " event = " + e);
		}
		
		if (view != null
				&& view.getSettingsActionListener() != null) {
			getPopupController().display(
					new GenericPopup(MessageFactory
							.loadAppBundle().get(
									"entitysettings.popup.title"), null,
							new VisualizerSettingsPanel()));
		}
	}
	
	
	public void onSettingsContext(ActionEvent e) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("onSettingsContext CID " + CID + " event = " + e);
		}
		// Same guard as onSettings, but the panel is built with the false flag; this is the
		// handler bound in listener mode.
		if (view != null
				&& view.getSettingsActionListener() != null) {
			getPopupController().display(
					new GenericPopup(MessageFactory
							.loadAppBundle().get(
									"entitysettings.popup.title"), null,
							new VisualizerSettingsPanel(false)));
		}
	}
	
	public void onContextNodeChange(VisualizerContextChange event){
		if(LOG.isDebugEnabled()){
			LOG.debug("onContextNodeChange CID "+CID+" event = "+event);
		}
		// The service and a Container context keyed by this portlet's id are created once, on the
		// first node click, and reused after that.
		if(ctxService == null){
			ctxService = ServiceFactory.get(IContextService.class);
		}
		if(webContext == null){
			webContext = ServiceFactory.get(IContextService.class)
			.registerContext("Container", String.valueOf(NVContext.getCurrent().getPortletId()));
			webContext.setDomainId(NVContext.getCurrent().getInstanceId());
		}
		
		// A clear event publishes a null context for the user and instance, without touching the
		// stored webContext.
		if(event.isClearEvent()){
			ContextChangePublisher.getInstance().publish(null,
					NVContext.getCurrent().getUserId(),
					NVContext.getCurrent().getInstanceId());
		}else{
			// The shared webContext is updated in place and saved before publishing, so listeners
			// receive the same object.
			webContext.setEntityType(event.getEntityType());
			webContext.setId(event.getEntityId());
			ctxService.updateContext(webContext);
			ContextChangePublisher.getInstance().publish(webContext,
					NVContext.getCurrent().getUserId(),
					NVContext.getCurrent().getInstanceId());
		}
	}
	
	public void onContextChange(IWebContext context) {
		if(LOG.isDebugEnabled()){
			LOG.debug("onContextChange CID "+CID+" context = "+context.getId());
		}
		
		if(view != null){
			// A context whose id is null clears the view instead of being passed through.
			view.setContext(context.getId() == null? null: context);
		}
	}
	
	
	private void createPopupController() {
		// The id is the instance CID plus "VSPT", so each portlet instance gets its own popup
		// controller.
		popupController = PopupController.create(CID.concat("VSPT"), this);
	}

	/**
	 * Created lazily, on the first call from getView or a settings handler.
	 */
	public PopupController getPopupController() {
		if (popupController == null)
			createPopupController();
		return popupController;
	}
	
	/**
	 * The remaining interface members are fixed answers or no-ops: single domain, no preferences,
	 * no filter, selection or columns.
	 */
	@Override
	public boolean supportsMultiDomain() {
		return false;
	}

	@Override
	public PreferenceHook getPreferences() {
		return null;
	}
	@Override
	public boolean isAsyncPreferred() {
		return false;
	}
	@Override
	public void updateView() {
	}

	@Override
	public Filter getFilter() {
		return null;
	}

	@Override
	public void refresh() {
	}

	@Override
	public List<BeanEntity> getCurrentSelection() {
		return null;
	}

	@Override
	public boolean rendersForm() {
		return false;
	}

	@Override
	public List<ColumnDescriptor> getColumnDefinitions() {
		return null;
	}

	@Override
	public String getParentTypeKey() {
		return null;
	}
	
}
