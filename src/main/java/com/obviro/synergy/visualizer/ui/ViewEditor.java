/*
 * Popup form for editing a view's name and description, opened from the view context menu. The
 * constructor registers this object under its component ID so the form's EL bindings reach the
 * model and the save and cancel handlers. The popup framework then supplies the popup reference,
 * which both handlers need to close it. Saving sends the whole model to the visualizer service; on
 * success it refreshes the data-source handler, notifies the user and closes, and on failure the
 * popup stays open with the error shown.
 */
package com.obviro.synergy.visualizer.ui;

import com.obviro.netview.common.msg.MessageFactory;
import com.obviro.netview.ui.builder.Component;
import com.obviro.netview.ui.component.ICustomComponent;
import com.obviro.netview.ui.component.core.Notify;
import com.obviro.netview.ui.component.popup.IPopupContext;
import com.obviro.netview.ui.util.ComponentRegistry;
import com.obviro.nvcore.config.manager.IDataSourceHandler;
import com.obviro.nvcore.config.popup.IPopupPanel;
import com.obviro.nvcore.msg.IMessages;
import com.obviro.transport.beans.BeanEntity;
import com.obviro.visualizer.interfaces.IVisualizerSynergyService;
import com.obviro.visualizer.interfaces.dto.ViewDTO;
import com.obviro.visualizer.interfaces.response.SimpleResponse;
import com.obviro.web.component.util.EL;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

public class ViewEditor implements ICustomComponent<UIComponent>, IPopupContext {

    /**
     * Registry key used in every EL expression of this form.
     */
    private static final String CID = "VisViewEdit";

    private static final String MSG_CAT = "view.edit";

    private IPopupPanel<?, ?> popup;

    /**
     * Data source of the list that opened the popup, refreshed after a successful save.
     */
    private IDataSourceHandler<List<BeanEntity>> handler;

    private ViewDTO model;

    private IVisualizerSynergyService service;

    private IMessages msg;

    public ViewEditor(ViewDTO model, IVisualizerSynergyService service, IDataSourceHandler<List<BeanEntity>> handler) {

        ComponentRegistry.register(CID, this);

        this.model = model;

        this.service = service;

        msg = MessageFactory.loadByType("VisualizerView");

        this.handler = handler;
    }

    @Override
    public UIComponent getComponent() {
        // Fields bind to properties of the model reached through getModel, so typed input changes
        // the view object itself before save.
        String modelCtx = EL.chain(CID, new String[] { "model" });
        return Component
                .panel()
                .size(600, 0)
                .add(Component
                        .formLayout()
                        .hideHints(true)
                        .localization(msg, MSG_CAT)
                        .column()
                        .widthPercent(100)
                        .addField(
                                Component.inputText("name").required(true)
                                        .ve("value", EL.field(modelCtx, "name"), String.class))
                        .addField(
                                Component.textarea().id("description")
                                        .ve("value", EL.field(modelCtx, "description"), String.class)).end())
                .add(Component
                        .buttonGroup()
                        .addSaveButton(EL.get(CID, "onSave"))
                        .addCancelButton(EL.get(CID, "onClose")))
                .build();
    }

    @Override
    public void setPopupReference(IPopupPanel<?, ?> popup) {
        this.popup = popup;
    }

    public void onSave(ActionEvent e) {
        // The model is sent as it stands; the bound fields have already written the form input
        // into it.
        SimpleResponse response = service.updateView(model);
        if (response.isSuccess()) {
            // Refreshing before closing lets the list show the saved name and description.
            handler.refresh();
            Notify.getInstance().success(msg.get(MSG_CAT, "success"));
            popup.close();
        } else
            Notify.getInstance().error(response.getError());
    }

    public void onClose(ActionEvent e) {
        // Closes without calling the service.
        popup.close();
    }

    public ViewDTO getModel() {
        return model;
    }

    public void setModel(ViewDTO model) {
        this.model = model;
    }

}
