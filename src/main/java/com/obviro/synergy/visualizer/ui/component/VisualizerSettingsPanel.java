/*
 * Builds a popup form for two per-user preferences: the entity id of the default view and the
 * visualizer height. The constructor loads both from Preferences. getComponent registers this
 * instance under CID so the EL bindings built with EL.get reach its handlers and visHeight, and it
 * nests an entity selector in a hidden popup. A choice goes from onReferenceSelection to the
 * selector and back through selectionApplied into oid. onApply stores oid and height and closes
 * the popup given to setPopupReference, which must be set before either button is used.
 */
package com.obviro.synergy.visualizer.ui.component;

import com.obviro.netview.common.Preferences;
import com.obviro.netview.common.msg.MessageFactory;
import com.obviro.netview.ui.builder.Component;
import com.obviro.netview.ui.component.ICustomComponent;
import com.obviro.netview.ui.component.core.SummarySelection;
import com.obviro.netview.ui.component.popup.IPopupContext;
import com.obviro.netview.ui.component.rc.core.EntitySelectionView;
import com.obviro.netview.ui.component.rc.core.domain.IEntitySelectorListener;
import com.obviro.netview.ui.component.rc.core.event.EntitySelectionEvent;
import com.obviro.netview.ui.util.ComponentRegistry;
import com.obviro.nvcore.config.popup.IPopupPanel;
import com.obviro.nvcore.msg.IMessages;
import com.obviro.transport.beans.BeanEntity;
import com.obviro.web.component.builders.core.SimplePopupBuilder;
import com.obviro.web.component.layout.forms.InputType;
import com.obviro.web.component.util.EL;
import com.google.common.collect.Lists;
import com.icesoft.faces.context.effects.JavascriptContext;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import org.apache.commons.collections.CollectionUtils;

public class VisualizerSettingsPanel implements ICustomComponent<UIComponent>, IPopupContext, IEntitySelectorListener {
	private static final String PREF_DEFAULT_VIEW = "visualizer.defaultview";
	private static final String PREF_HEIGHT = "visualizer.height";
	private static final String CID = "VSettingsPanel";
	private static final String MSG_CAT = "visualizer.settings";
	private Preferences prefs;
	SimplePopupBuilder sp;
	EntitySelectionView.EntitySelectionViewBuilder selector;
	String oid;
	IMessages msg;
	SummarySelection ss;
	IPopupPanel<?, ?> popup;
	int visHeight = 750;
	boolean showDefaultView = true;
	
	public VisualizerSettingsPanel() {
		this(true);
	}
	
	public VisualizerSettingsPanel(boolean showDefaultView) {
		this.showDefaultView = showDefaultView;
		prefs = Preferences.getInstance();
		// Null when no default view has been saved.
		oid = prefs.getValue(PREF_DEFAULT_VIEW, null);
		visHeight = getPreferredVisualizerHeight();
		msg = MessageFactory.loadByType("VisualizerView");
	}
	
	public static String getDefaultView() {
		return Preferences.getInstance().getValue(PREF_DEFAULT_VIEW, null);
	}
	
	/**
	 * Falls back to 750 when nothing is stored or the stored text does not parse; parse errors are
	 * only printed.
	 */
	public static int getPreferredVisualizerHeight() {
		int vHeight = 750;
		String heightString = Preferences.getInstance().getValue(PREF_HEIGHT, null);
		if (heightString != null) {
			try {
		 		vHeight = Integer.parseInt(heightString);
		 	} catch (Exception e) {e.printStackTrace();}
		}
		return vHeight;
	}

	public UIComponent getComponent() {
		// Registration under CID lets the EL expressions below that name CID reach this instance.
		ComponentRegistry.register(CID, this);
		// Single selection, limited to the global domain.
		selector = Component.entitySelectionPanel("VisualizerView")
				.usedInPopup(true)
				.listener(this)
				.multiSelect(false)
				.constrainGlobalDomain(true);
		// The selector popup starts hidden; onReferenceSelection shows it.
		sp = Component.simplePopup(CID + "SP")
				.headerRemove()
				.rendered(false)
				.body(selector);
		
		ss = new SummarySelection(CID + "SumSel", null, EL.get(CID, "onReferenceSelection"), 100);
		ss.setOID(oid);
		ss.setRemoveListener(EL.get(CID, "onRemoveSelection"));
		
		 // The spinner allows 200 to 5000 in steps of 10 and binds its value to visHeight as a
		 // String.
		 return Component.panel().style().width(600).end()
				.add(sp)
				.add(Component.panel().add(Component.formLayout().localization(msg, MSG_CAT).highlight().title(msg.get(MSG_CAT, "title"))
						.column().widthPercent(98)
							.addField(showDefaultView, msg.get(MSG_CAT, 1), null, msg.get(MSG_CAT, 2), ss, InputType.SUMMARY_SELECTION)
							.addField(msg.get(MSG_CAT, 3), (String)null, msg.get(MSG_CAT, 4), 
								Component.spinner("spVisHt")
									.style().width(30).end()
									.value(1)
									.stepFactor(10)
									.min(200)
									.max(5000)
									.partialSubmit(true)
									.ve("value", EL.get(CID, "visHeight"), String.class))
							.end()
					)
				).add(Component.buttonGroup()
					.addApplyButton(EL.get(CID, "onApply"))
					.addCloseButton(EL.get(CID, "onClose"))
				).build();
	}
	
	public void onApply(ActionEvent e) {
		try {
			// A null oid clears the saved default view rather than storing null.
			if (oid == null) {
				prefs.reset(PREF_DEFAULT_VIEW);
			} else {
				prefs.setValue(PREF_DEFAULT_VIEW, oid);
			}
			// Stored as text, for example "900", which getPreferredVisualizerHeight parses back.
			prefs.setValue(PREF_HEIGHT, visHeight + "");
			prefs.store();
		} catch (Throwable t) {
			t.printStackTrace();
		}
		// The popup closes even if storing failed.
		popup.close();
	}
	
	public void onClose(ActionEvent e) {
		popup.close();
	}
	
	public void onReferenceSelection(ActionEvent e) {
		selector.associatePopup(sp.getUnderlyingPopup());
		// Preselects the current default view, or nothing when oid is null.
		selector.currentSelection(oid == null ? null : Lists.newArrayList(oid));
        selector.loadModel();
        sp.rendered(true);
        JavascriptContext.addJavascriptCall(FacesContext.getCurrentInstance(), "Dorado.TT.hideTooltip();");
	}

	public void onRemoveSelection(ActionEvent e) {
		// Changes only local state; the preference is updated when onApply runs.
		oid = null;
		ss.setOID(null);
	}

	@Override
	public void setPopupReference(IPopupPanel<?, ?> popup) {
		this.popup = popup;
	}

	@Override
	public void selectionApplied(EntitySelectionEvent event) {
		try {
			// A single select copies the first entity's id into oid; an empty selection clears the
			// summary display but leaves oid as it was.
			if (event.getType() == EntitySelectionEvent.Type.SELECT_SINGLE) {
				if (CollectionUtils.isNotEmpty(event.getSelection())) {
					oid = ((BeanEntity)event.getSelection().get(0)).getEntityID();
					ss.setOID(oid);
				} else {
					ss.setOID(null);
				}
				sp.rendered(false);
			} else if (event.getType().isClosingAction()) {
				// Other closing actions hide the popup without changing the selection.
				sp.rendered(false);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public int getVisHeight() {
		return visHeight;
	}

	public void setVisHeight(int visHeight) {
		this.visHeight = visHeight;
	}
}
