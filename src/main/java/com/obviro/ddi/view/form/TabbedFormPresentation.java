/*
 * Describes a tabbed form as an optional title plus an ordered list of tabs. Tabs are appended
 * with addTabItem, which creates the list on first use, or replaced all at once with setTabItems;
 * getTabItem finds a tab by id.
 */
package com.obviro.ddi.view.form;

import com.obviro.ddi.view.form.model.TabItem;
import com.google.common.collect.Lists;

import java.util.List;

public class TabbedFormPresentation extends AbstractPresentation<TabbedFormPresentation> {

    private static final long serialVersionUID = 2461390380904439495L;

    List<TabItem<?>> tabItems;
    String title;

    public TabbedFormPresentation() {
        super(Type.TABBED_FORM_PRES);
    }

    public TabbedFormPresentation(String title) {
        this();
        this.title = title;
    }
    
    public List<TabItem<?>> getTabItems() {
        return tabItems;
    }
    
    public void setTabItems(List<TabItem<?>> tabItems) {
        this.tabItems = tabItems;
    }
    
    public void addTabItem(TabItem<?> tabItem) {
        if (tabItems == null) {
            tabItems = Lists.newArrayList();
        }
        tabItems.add(tabItem);
    }

    /**
     * Builds a probe tab from the id, with the other two arguments null, and returns the first
     * stored tab that TabItem's equals treats as equal to it. Returns null when no list exists or
     * when nothing matches.
     */
    public TabItem<?> getTabItem(String tabId) {
        if (tabItems == null ){
            return null;
        }
        TabItem<?> lookup = TabItem.create(tabId, null, null);
        if (tabItems.contains(lookup)) {
            return tabItems.get(tabItems.indexOf(lookup));
        }
        return null;

    }
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    
    
    
}
