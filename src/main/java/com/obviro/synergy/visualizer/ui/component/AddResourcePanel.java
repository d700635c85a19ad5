/*
 * Lets the user pick EquipmentManager entities that are not yet in a given visualizer view and
 * adds them to it. getComponent builds a multi-select entity selector whose filter hides the
 * view's current members. selectionApplied gathers picks across selector events; on a closing
 * action it sends everything gathered in one service call, reports the outcome and closes the
 * popup. The popup reference has to be set through setPopupReference before a closing event
 * arrives.
 */
package com.obviro.synergy.visualizer.ui.component;

import com.obviro.netview.common.msg.MessageFactory;
import com.obviro.netview.controllers.NVManager;
import com.obviro.netview.service.ServiceFactory;
import com.obviro.netview.ui.builder.Component;
import com.obviro.netview.ui.component.ICustomComponent;
import com.obviro.netview.ui.component.core.Notify;
import com.obviro.netview.ui.component.popup.IPopupContext;
import com.obviro.netview.ui.component.rc.core.EntitySelectionView;
import com.obviro.netview.ui.component.rc.core.domain.IEntitySelectorListener;
import com.obviro.netview.ui.component.rc.core.event.EntitySelectionEvent;
import com.obviro.netview.ui.util.ComponentRegistry;
import com.obviro.nvcore.config.popup.IPopupPanel;
import com.obviro.nvcore.msg.IMessages;
import com.obviro.transport.beans.AttributeInfo;
import com.obviro.transport.beans.BeanEntity;
import com.obviro.transport.beans.BeanInfo;
import com.obviro.transport.filter.Filter;
import com.obviro.transport.filter.FilterConcatOperator;
import com.obviro.transport.filter.FilterCriteriaGroup;
import com.obviro.transport.filter.FilterCriteriaProperty;
import com.obviro.transport.filter.FilterOperator;
import com.obviro.transport.filter.FilterSetCriteria;
import com.obviro.transport.filter.FilterValueCriteria;
import com.obviro.visualizer.interfaces.IVisualizerSynergyService;
import com.obviro.visualizer.interfaces.response.SimpleResponse;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

import javax.faces.component.UIComponent;

import org.apache.commons.collections.CollectionUtils;

public class AddResourcePanel implements ICustomComponent<UIComponent>,
		IPopupContext, IEntitySelectorListener {
	private static final String CID = "AddResourcePanel";
	private static final String MSG_CAT = "view.action";
	EntitySelectionView.EntitySelectionViewBuilder selector;
	String viewId;
	IMessages msg = MessageFactory.loadByType("VisualizerView");
	IPopupPanel<?, ?> popup;
	IVisualizerSynergyService service = ServiceFactory
			.get(IVisualizerSynergyService.class);
	/**
	 * Stays null until the first non-empty selection; picks from every event are appended and
	 * never removed.
	 */
	List<BeanEntity> selection;

	public AddResourcePanel(String viewId) {
		this.viewId = viewId;
	}

	@Override
	public void selectionApplied(EntitySelectionEvent event) {
		if (CollectionUtils.isNotEmpty(event.getSelection())) {
			if (selection == null)
				selection = Lists.newArrayList();
			selection.addAll(event.getSelection());
		}
		// A closing action always closes the popup. If nothing was ever picked, no service call or
		// notification happens.
		if (event.getType().isClosingAction()) {
			if (CollectionUtils.isNotEmpty(selection)) {
				SimpleResponse resp = service.addEntitiesToView(viewId,
						selection);
				if (resp.isSuccess()) {
					Notify.getInstance().success(
							msg.get(MSG_CAT, "success"));
				} else {
					Notify.getInstance().error(resp.getError());
				}
			}
			popup.close();
		}
	}

	@Override
	public void setPopupReference(IPopupPanel<?, ?> popup) {
		this.popup = popup;
	}

	@Override
	public UIComponent getComponent() {
		// The registry key is a fixed constant, so every instance registers under the same name.
		ComponentRegistry.register(CID, this);
		selector = Component.entitySelectionPanel("EquipmentManager")
				.usedInPopup(true).hideOverlayFloatPanel(true).listener(this)
				.multiSelect(true).filter(buildFilter());
		UIComponent c = selector.build();
		// The model is loaded after build, using the filter already attached to the builder.
		selector.loadModel();
		return c;
	}

	/**
	 * AND-joins two criteria. One is a hidden OWOID NOT_IN exclusion, for example {a, b} when the
	 * view holds a and b, which is added only when the view has members. The other is a name
	 * criterion that is always present.
	 */
	private Filter buildFilter() {
		BeanInfo et = NVManager.getInstance().getBeanInfo("EquipmentManager");
		final Set<String> entities = this.service.getEntityIdsForView(viewId);
		final FilterCriteriaGroup grp = new FilterCriteriaGroup(FilterConcatOperator.AND);
		if (CollectionUtils.isNotEmpty(entities)) {
			final FilterSetCriteria<String> criteria = new FilterSetCriteria<String>(AttributeInfo.of("OWOID"), FilterOperator.NOT_IN, 
																						entities);
			criteria.setProperty(FilterCriteriaProperty.HIDDEN);
			grp.addFilter(criteria);
		}
		grp.addFilter(new FilterValueCriteria(et
				.getAttribute("RedCell.Config.EquipmentManager_Name"),
				FilterOperator.CONTAINS, ""));
		return new Filter("EquipmentManager", grp);
	}

}
