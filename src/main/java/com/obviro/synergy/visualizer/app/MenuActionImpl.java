/*
 * Handles the context-menu actions for a selected visualizer view: editing its name and
 * description in a popup, adding resources, exporting a Visio file, and deleting it. Each handler
 * starts from the single selected entity given by the base class. Edit and delete fetch the
 * visualizer service from the service factory, while edit, add and export open a popup built from
 * the selection. Delete refreshes the list itself, whereas edit passes the data-source handler on
 * so the editor can refresh after saving.
 */
package com.obviro.synergy.visualizer.app;

import com.obviro.netview.app.core.menu.BaseMenuActionImpl;
import com.obviro.netview.common.msg.MessageFactory;
import com.obviro.netview.service.ServiceFactory;
import com.obviro.netview.ui.component.core.Notify;
import com.obviro.nvcore.config.popup.IPopupPanel;
import com.obviro.nvcore.msg.IMessages;
import com.obviro.synergy.visualizer.ui.ViewEditor;
import com.obviro.synergy.visualizer.ui.component.AddResourcePanel;
import com.obviro.synergy.visualizer.ui.component.ExportVisioFilePopup;
import com.obviro.transport.beans.BeanEntity;
import com.obviro.visualizer.interfaces.IVisualizerSynergyService;
import com.obviro.visualizer.interfaces.dto.ViewDTO;
import com.obviro.visualizer.interfaces.response.SimpleResponse;

import java.io.Serializable;

import javax.faces.event.ActionEvent;

public class MenuActionImpl extends BaseMenuActionImpl implements Serializable {

    private static final long serialVersionUID = -3582578085226911242L;    

    /**
     * Key under which the menu locator registers this class; every menu item names its handler
     * through it.
     */
    public static final String FACTORY_ID = "VisMenuAction";

    /**
     * Message category for the notice texts and popup titles looked up below.
     */
    private static final String MSG_CAT = "view.action";

    public void onEdit(ActionEvent e) {

        BeanEntity entity = getSingleSelection();
        IMessages msg = MessageFactory.loadByType("VisualizerView");
        // With no single selection nothing happens; a view the service no longer returns gives an
        // error notice instead of an empty editor.
        if (entity != null) {

            IVisualizerSynergyService service = (IVisualizerSynergyService) ServiceFactory
                    .get(IVisualizerSynergyService.class);
            ViewDTO view = service.getView(entity.getEntityID());
            if (view == null) {
                Notify.getInstance().error(msg.get(MSG_CAT, "notfound"));
                return;
            }

            // The handler goes to the editor so that a successful save can refresh the list.
            showPopup(msg.get(MSG_CAT, "edit"), null, new ViewEditor(view, service, getHandler()));
        }
    }

    public void onAddResource(ActionEvent e) {
        try {
            IMessages msg = MessageFactory.loadByType("VisualizerView");
            // Any exception from loading messages, reading the selection or building the panel is
            // caught and printed to the error stream, with no notice shown to the user.
            showPopup(msg.get(MSG_CAT, "select"), null, new AddResourcePanel(getSingleSelection().getEntityID()));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    public void onExportVisio(ActionEvent e) {

        BeanEntity entity = getSingleSelection();

        if (entity != null) {
            // The popup is built from the parent type key, data-source handler, current view and
            // selected entity, then displayed in the current view.
            getView().display(
                    (IPopupPanel) ExportVisioFilePopup.createPopup(getParentTypeKey(), getHandler(), getView(),
                            entity));
        }
    }

    public void onDelete(ActionEvent e) {
        BeanEntity entity = getSingleSelection();
        if (entity != null) {
            IVisualizerSynergyService service = (IVisualizerSynergyService) ServiceFactory
                    .get(IVisualizerSynergyService.class);
            SimpleResponse response = service.deleteView(entity.getEntityID());
            // On failure the service's error text is shown and the list stays unchanged; only a
            // successful delete refreshes it.
            if (!response.isSuccess())
                Notify.getInstance().error(response.getError());
            else {
                Notify.getInstance().success(MessageFactory.loadByType("VisualizerView").get(MSG_CAT, "deletesucc"));
                refresh();
            }
        }
    }

}
