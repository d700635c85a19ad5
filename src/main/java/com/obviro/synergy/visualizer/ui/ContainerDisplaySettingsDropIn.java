/*
 * Supplies the visual-settings form embedded in the container editor, letting a container show as
 * a node with a chosen icon or as a group with a default or cloud style and an optional title. The
 * editor controller calls initialize first; the form's EL bindings then read and write through
 * this object, registered under its component ID. The settings model is built lazily from the
 * editor's current container and is discarded on a new container, a selection change or an
 * editing-mode change, so the next read rebuilds it. The nodeIcon and groupStyle fields mirror the
 * model's single image value, which holds either the node icon or the cloud image.
 */
package com.obviro.synergy.visualizer.ui;

import com.obviro.core.security.PermittedAction;
import com.obviro.netview.common.msg.MessageFactory;
import com.obviro.netview.ui.builder.Component;
import com.obviro.netview.ui.component.rc.container.IContainerEditController;
import com.obviro.netview.ui.component.rc.container.IContainerVisualizerDropIn;
import com.obviro.netview.ui.util.ComponentRegistry;
import com.obviro.nvcore.msg.IMessages;
import com.obviro.nvsi.container.ContainerDTO;
import com.obviro.nvsi.container.ContainerVisualDTO;
import com.obviro.redcell.container.ContainerVisualDisplayType;
import com.obviro.visualizer.interfaces.dto.IconType;
import com.obviro.web.component.builders.core.FormLayoutBuilder;
import com.obviro.web.component.layout.forms.ColumnStyle;
import com.obviro.web.component.util.EL;
import com.google.common.collect.Lists;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.model.SelectItem;

import org.apache.commons.lang.StringUtils;

public class ContainerDisplaySettingsDropIn implements IContainerVisualizerDropIn{

	private static final String MSG_CAT = "container.vs.form";
	/**
	 * Component ID under which this object is registered; every EL expression in the form resolves
	 * through it.
	 */
	private static final String CID = "contDispCntrl";
	
	/**
	 * Container taken from the editor controller; while it is non-null, modify permission depends
	 * on write access.
	 */
	private ContainerDTO current;
	/**
	 * Visual settings bound to the form; null means rebuild on the next access.
	 */
	private ContainerVisualDTO model;
	private IContainerEditController editor;
	private IMessages msg;
	/**
	 * Form-side mirror of the model image for node display.
	 */
	private String nodeIcon;
	/**
	 * Form-side mirror of the model image for group display: 0 means no image, 1 means the cloud
	 * image.
	 */
	private int groupStyle;
	
	@Override
	public void initialize(IContainerEditController editorController) {
		// Registration is what lets the form's value bindings find this object through CID.
		ComponentRegistry.register(CID, this);
		editor = editorController;
		msg = MessageFactory.load("content.visualizer_messages");
	}

	public ContainerVisualDTO getModel() {
		// Lazily rebuilds the model. Without an editor, each call returns a fresh model that is
		// never cached.
		if (model == null){
			return createOrAssociateModel();
		}
		return model;
	}
	
	private ContainerVisualDTO createOrAssociateModel(){
		if (editor == null) return new ContainerVisualDTO();
		
		current = editor.getModel();
		
		// A container without settings gets new ones carrying the container icon; in editing mode
		// they are attached to the container so that edits are kept with it.
		if (current.getVisualSettings() == null){
			model = new ContainerVisualDTO();
			model.setImage(IconType.Container.value());
			
			if (editor.isEditingMode()) {
				current.setVisualSettings(model);
			}
		}else {
			// Outside editing mode the form works on a copy, so changes never reach the container;
			// in editing mode it edits the container's own settings object.
			if(! editor.isEditingMode()){
				model = current.getVisualSettings().copy(current.getVisualSettings());
			}else{
				model = current.getVisualSettings();
			}
		}
		
		// Derives the icon and group-style fields from the model just chosen.
		initSettings();
		return model;
	}
	
	@Override
	public UIComponent getComponent() {
		// The radio group submits partially and the other fields render depending on groupType, so
		// changing the display type changes which fields are shown.
		FormLayoutBuilder form = Component.formLayout().id("containerVSPanel")
		.localization(msg, MSG_CAT).title(msg.get(MSG_CAT, "title")).highlight().hideHints(true)
		.columnStyle(ColumnStyle.INLINE_LABELS_LEFT)
		.column().widthPercent(80)
			.addField( Component.radioSelect("displayType")
				.addItem(0, "Node")
				.addItem(1, "Group")
				.partialSubmit(true).immediate(false)
				.ve("value", EL.get(CID, "displayType"), Integer.class)
				.ve("disabled", EL.not(CID, "modifyAllowed"), Boolean.class))
		.addField( Component.comboSelection("nodeIcon")
				.ve("rendered", EL.not(CID, "groupType"), Boolean.class)
				.ve("disabled", EL.not(CID, "modifyAllowed"), Boolean.class)
				.ve("value", EL.get(CID, "nodeIcon"), String.class)
				.autoSort()
				.addItems(getNodeIconOptions()))
		.addField( Component.comboSelection("groupStyle")
				.ve("rendered", EL.get(CID, "groupType"), Boolean.class)
				.ve("disabled", EL.not(CID, "modifyAllowed"), Boolean.class)
				.ve("value", EL.get(CID, "groupStyle"), Integer.class)
				.addItem(0, "Default (Rectangle Shaded Group)")
				.addItem(1, "Cloud (Cloud Background Image)"))
		.addField( Component.checkbox("titleVisible")
				.ve("rendered", EL.get(CID, "groupType"), Boolean.class)
				.ve("disabled", EL.not(CID, "modifyAllowed"), Boolean.class)
				.ve("value", EL.get(CID, "model.titleVisible"), Boolean.class))
		.end();
		return Component.panel().add(form).build();
	}

	public int getGroupStyle() {
		return groupStyle;
	}

	public void setGroupStyle(int groupStyle) {
		// Ignored for node display. Style 0 clears the image and any other value stores the cloud
		// image; for example, setGroupStyle(1) sets the image to IconType.Cloud's value.
		if (isGroupType()){
			this.groupStyle = groupStyle;
			getModel().setImage((groupStyle == 0 ? null:IconType.Cloud.value()));
		}
	}

	public String getNodeIcon() {
		return nodeIcon;
	}

	public void setNodeIcon(String nodeIcon) {
		if (! isGroupType()){
			// An empty or null choice falls back to the container icon, so a node always ends up
			// with an image.
			this.nodeIcon = (StringUtils.isEmpty(nodeIcon)?IconType.Container.value():nodeIcon);
			getModel().setImage(this.nodeIcon);
		}
	}
	
	public boolean isGroupType(){
		return getModel().getDisplayType() == ContainerVisualDisplayType.GROUP;
	}
	
	public int getDisplayType(){
		return getModel().getDisplayType().value();
	}
	
	public void setDisplayType(int value){
		// Only the model changes here; nodeIcon and groupStyle keep their values until the model
		// is rebuilt.
		getModel().setDisplayType(ContainerVisualDisplayType.resolve(value));
	}

	@Override
	public void newContainer(ContainerDTO containerData) {
		current = containerData;
		model = null;
	}

	@Override
	public void selectionChanged(String selectionOid) {
		// Re-reads the container from the editor; the selection id itself is not used.
		current = editor.getModel();
		model = null;
	}

	private void initSettings() {
		if (model == null) return;
		
		// A node image becomes the icon, and any group image counts as cloud style 1. No image
		// sets group style 0 and the default container icon.
		if (model.getImage() != null){
			if (model.getDisplayType() == ContainerVisualDisplayType.NODE){
				this.nodeIcon = model.getImage();
			}else{
				this.groupStyle = 1;
			}
		}else{
			this.groupStyle = 0;
			this.nodeIcon = IconType.Container.value();
		}
	}

	@Override
	public void containerDelete(String containerOid) {
	}

	@Override
	public void editingModeChanged() {
		model = null;
	}

	@Override
	public boolean isModifyAllowed() {
		// Read-only outside editing mode. Once a container is set, write permission decides; with
		// no container set, modification is allowed.
		if (! editor.isEditingMode()) return Boolean.FALSE;
		if (current != null){
			return editor.isActionPermitted(PermittedAction.WRITE);
		}
		return Boolean.TRUE;
	}
	
	private List<SelectItem> getNodeIconOptions() {
		List<SelectItem> items = Lists.newArrayList();
		// One option per IconType, each valued by the stored image string and labelled with its
		// toString; autoSort on the combo orders them.
		for(IconType icon:IconType.values()){
			items.add(new SelectItem(icon.value(), icon.toString()));
		}
		return items;
	}

}
