/*
 * Exports one visualizer view to a Visio file inside an asynchronous popup and offers the result
 * for download. createPopup is the entry point: it wraps a new instance in an AsyncPopup whose
 * title is looked up by entity type. initDataModel calls the export service and stores the
 * response in the inherited result field. getRootPanel binds its error text, file resource, file
 * name and visibility flags to the "exportItemCntrl" EL bean, so what is shown depends on that
 * bean's state after the export.
 */
package com.obviro.synergy.visualizer.ui.component;

import com.obviro.netview.common.function.EntityFunctions;
import com.obviro.netview.common.msg.MessageFactory;
import com.obviro.netview.service.ServiceFactory;
import com.obviro.netview.ui.builder.Component;
import com.obviro.netview.ui.component.core.Notify;
import com.obviro.netview.ui.component.popup.panels.AsyncPopup;
import com.obviro.netview.ui.component.popup.panels.ExportItemsPopup;
import com.obviro.nvcore.config.manager.IDataSourceHandler;
import com.obviro.nvcore.config.manager.IPCViewSource;
import com.obviro.nvcore.msg.IMessages;
import com.obviro.transport.beans.BeanEntity;
import com.obviro.transport.error.NVSError;
import com.obviro.transport.error.NVSErrorType;
import com.obviro.visualizer.interfaces.IVisualizerSynergyService;
import com.obviro.web.component.builders.composite.ButtonGroupBuilder;
import com.obviro.web.component.builders.core.PanelBuilder;
import com.obviro.web.component.common.ButtonType;
import com.obviro.web.component.layout.popup.PanelPopup;
import com.obviro.web.component.util.EL;
import com.google.common.collect.Lists;
import com.icesoft.faces.context.Resource;

public class ExportVisioFilePopup<T> extends ExportItemsPopup<T> {
	private static final String VIS_MSG_CAT = "vis.export";
	
	private IVisualizerSynergyService service;
	
	/**
	 * Shared by all instances; loaded once for the VisualizerView message type.
	 */
	private static IMessages msg = MessageFactory.loadByType("VisualizerView");
	
	private BeanEntity visualizeViewBean;
	

	/**
	 * The parent receives a one-element list holding the bean's oid, so the export always covers
	 * exactly one view.
	 */
	protected ExportVisioFilePopup(String entityType,
			IDataSourceHandler<T> handler, IPCViewSource<T, PanelPopup> vs,
			BeanEntity bean) {
		super(entityType, handler, vs, Lists.newArrayList(EntityFunctions
				.toOid().apply(bean)));
		this.visualizeViewBean = bean;
		
		getService();
	}

	public static <T> AsyncPopup createPopup(String entityType,
			IDataSourceHandler<T> handler, IPCViewSource<T, PanelPopup> vs,
			BeanEntity bean) {
		return new AsyncPopup(msg.get(VIS_MSG_CAT, entityType),
				MessageFactory.get("menu.manager.all", 103),
				new ExportVisioFilePopup<T>(entityType, handler, vs, bean));
	}

	private IVisualizerSynergyService getService() {
		if (service == null) {
			service = ServiceFactory.get(IVisualizerSynergyService.class);
		}
		return service;
	}

	@Override
	public void initDataModel() {
		// The id comes from the bean given at construction. The result is kept even on failure so
		// the bound controls can read it.
		result = getService().exportToVisio(visualizeViewBean.getEntityID());

		if (!result.isSuccess()) {
			NVSError error = result.getResponse();
			// Only errors of type ERROR raise a notification; other failing responses are kept
			// silently.
			if (error.getType() == NVSErrorType.ERROR) {
				Notify.getInstance().error(error.getMessage());
			}
		}
	}

	@Override
	public PanelBuilder getRootPanel() {
		// The outer panel is 400 wide and holds a 385 wide inner panel. The error label shows
		// while the bound error is set, and the success text with the download link shows only
		// while downloadAvailable is true.
		return Component.panel().style().width(400).end()
				.add(Component.panel().hoverHighlightStyle().style().width(385).end()
						.add(Component.panel().add(Component.label().error().ve("value", EL.get("exportItemCntrl", "error"), String.class))
								.ve("rendered", EL.get("exportItemCntrl", "error"), Boolean.class))
						.add(Component.panel()
								.add(Component.panel().add(Component.label().value(MessageFactory.get("export.entities", "success"))))
								.add(Component.panel().add(Component.resource("expfiledl")
										.ve("resource", EL.get("exportItemCntrl", "resource"), Resource.class)
										.ve("fileName", EL.get("exportItemCntrl", "filename"), String.class)
										.mimeType("application/text")
										.label(msg.get(VIS_MSG_CAT, "download.visioFile"))))
								.ve("rendered", EL.get("exportItemCntrl", "downloadAvailable"), Boolean.class)))
				.add(getButtons());
	}

	private ButtonGroupBuilder getButtons() {
		ButtonGroupBuilder builder = Component.buttonGroup();
		// The only button is Close, bound to the controller's closePopup.
		builder.addButton(Component.button(ButtonType.CLOSE).actionListener(
				EL.get("exportItemCntrl", "closePopup")));
		return builder;
	}

	@Override
	public String getLoadingText() {
		return "Exporting Visio File: " + getBeanSummary();
	}

	private String getBeanSummary() {
		// The cast forces append(Object), which turns a missing name into the text "null" instead
		// of throwing.
		return new StringBuffer().append((Object) visualizeViewBean.getTypedValue("com.obviro.visualizer.persistence.model.VViewEntity_name")).toString();
	}

}
