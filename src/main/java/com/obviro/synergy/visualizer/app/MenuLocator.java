/*
 * Builds the context-menu items for visualizer views, all bound to the action class registered in
 * the constructor under its factory ID. Every item renders only for a single selection, and the
 * add and export items also require add permission on the topology resource.
 */
package com.obviro.synergy.visualizer.app;

import com.obviro.netview.registry.common.AbstractMenuLocator;
import com.obviro.nvcore.aop.Perm;
import com.obviro.nvcore.config.manager.menu.BaseMenuDescriptor;
import com.obviro.nvcore.config.manager.menu.MenuCommonType;
import com.obviro.nvcore.config.manager.menu.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class MenuLocator extends AbstractMenuLocator {
    
    static final String MSG_CAT = "menu.vs";

    public MenuLocator() {
        super(MSG_CAT, "VisualizerView", "content.visualizer_messages");
        // Registering the module ties the factory ID used by the items below to MenuActionImpl.
        addModule(MenuActionImpl.FACTORY_ID, MenuActionImpl.class);
    }

    @Override
    public List<BaseMenuDescriptor<?>> locate() {
        List<BaseMenuDescriptor<?>> items = new ArrayList<BaseMenuDescriptor<?>>();
        
        // Each action string names a public MenuActionImpl method taking an ActionEvent, so
        // renaming one of those methods means changing the string here too.
        items.add(MenuItem.create("visEditMI", MenuActionImpl.FACTORY_ID, MenuCommonType.EDIT).actionEdit("onEdit").priority(-2)
                .renderOnlySingleSelect());

        items.add(MenuItem.create("visDeleteMI", MenuActionImpl.FACTORY_ID, MenuCommonType.DELETE).actionDelete("onDelete")
                .renderOnlySingleSelect());

        // Custom items take their label and icon from numbered message keys in this locator's
        // category instead of a common menu type.
        items.add(MenuItem.create("visAddMI", MenuActionImpl.FACTORY_ID, msg(0))
                .icon(msg(100)).grant(Perm.ADD("RCCore:Topology")).action("onAddResource").renderOnlySingleSelect());

        items.add(MenuItem.create("visExpVisMI", MenuActionImpl.FACTORY_ID, msg(1))
                .icon(msg(101)).grant(Perm.ADD("RCCore:Topology")).action("onExportVisio").renderOnlySingleSelect());

        return items;
    }
}
