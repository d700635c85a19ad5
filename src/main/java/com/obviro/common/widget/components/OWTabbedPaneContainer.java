/*
 * Tabbed pane that takes OWTabPanelContainer pages, copying each page's stored title, icons,
 * mnemonic and foreground onto its new tab, and that runs form events when the selection changes.
 * A tab switch hides the old page, sends onDeactivate through the previous page's tree and
 * onActivate through the new one, then shows the new page. A selection requested before that tab
 * exists is kept and applied from componentAdded once enough tabs are present.
 */
package com.obviro.common.widget.components;

import com.obviro.common.layout.OWLayoutManager;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.List;

public class OWTabbedPaneContainer extends OWTabbedPane implements ContainerListener,IOWGTabbedPane
{
    /**
     * tabIndex is a pending selection, -1 when none, and hides the inherited tabIndex that
     * getTabIndex returns; previousIndex is the selection before the latest setSelectedIndex.
     */
    boolean couldNotSetIndex = false;
    int tabIndex = -1;
    int previousIndex = -1;
    
    public OWTabbedPaneContainer()
    {
        super();
        addContainerListener(this);
    }
    
    /**
     * OWLayoutManager instances are ignored, so the pane keeps JTabbedPane's own tab layout; any
     * other manager is passed on.
     */
    public void setLayout(LayoutManager layout)
    {
        if (!(layout instanceof OWLayoutManager)) super.setLayout(layout);
    }
    
    public void setSelectedIndex(int index)
    {
        int cnt = getTabCount();
        // Any index below the tab count is applied now, including -1, which clears the selection.
        // Example: with three tabs, 0 selected, and setSelectedIndex(2), page 0 is hidden,
        // previousIndex becomes 0, onDeactivate runs for page 0 and onActivate for page 2, then
        // page 2 is shown. setSelectedIndex(5) on three tabs is deferred instead.
        if (index<cnt)
        {
            Component oldSelected = super.getSelectedComponent();
            if (oldSelected!=null) oldSelected.setVisible(false);
            previousIndex = super.getSelectedIndex();
            super.setSelectedIndex(index);
            //fire actions
            doFormActions();
            Component component = null;
            // getComponentAt throws for -1; the exception is caught and nothing is shown.
            try
            {
                component = this.getComponentAt(index);
            }
            catch(Exception e)
            {
                
            }
            if (component!=null) component.setVisible(true);

        }
        else
        {
            // remembered until enough tabs have been added
            tabIndex = index;
            couldNotSetIndex=true;
        }
    }

    /**
     * The constraint argument is not used: a page takes its tab title from getTitle, and a null
     * title falls back to the component's name; any other component becomes a tab under its own
     * name.
     */
    public void add(Component component,Object c)
    {
        if (component instanceof OWTabPanelContainer)
        {
          super.add(component,((OWTabPanelContainer)component).getTitle());
          int idx = this.getTabCount()-1;
          this.setForegroundAt(idx,component.getForeground());
          OWTabPanelContainer tab = (OWTabPanelContainer)component;
          super.setIconAt(idx,tab.getIcon());
          super.setDisabledIconAt(idx,tab.getDisabledIcon());
          super.setMnemonic(idx,tab.getMnemonic());
        }
        else
        {
          super.add(component);
        }
    }
    
    public void componentAdded(ContainerEvent e)
    {
        e.getChild();
        // Every addition re-checks the pending index; tabIndex is not cleared afterwards, so later
        // additions select that tab again.
        if (tabIndex>=0 && tabIndex<getTabCount())
        {
            setSelectedComponent(getComponentAt(tabIndex));
        }
    }
    public void componentRemoved(ContainerEvent e)
    {
        
    }

    private void doFormActions()
    {
        doActionsOnPrevious();
        doActionsOnCurrent();
    }

    /**
     * Walks the tree depth-first: an OWFCParentPanel gets the event name through its check method
     * and its children are not visited here, other containers recurse into every child, and plain
     * components are skipped.
     */
    public void doFormActionMethod(Component cmp,String eventName)
    {
        if (cmp==null) return;
        if (cmp instanceof OWFCParentPanel)
        {
            ((OWFCParentPanel)cmp).checkComponentInstancesForReferencePanel(cmp,eventName);
        }
        else if (cmp instanceof Container)
        {
            Component[] cmps = ((Container)cmp).getComponents();
            for (int i=0;i<cmps.length;i++)
            {
                doFormActionMethod(cmps[i],eventName);
            }
        }
    }

    /**
     * Showing the pane sends onActivate to the current page again when it differs from
     * previousIndex, before the pane becomes visible.
     */
    public void setVisible(boolean visible)
    {
        if (visible)
        {
            doActionsOnCurrent();
        }
        super.setVisible(visible);
    }

    private void doActionsOnPrevious()
    {
        if (previousIndex<0) return;
        if (getSelectedIndex()==previousIndex) return;
        doFormActionMethod(getComponentAt(previousIndex),"onDeactivate");
    }
    private void doActionsOnCurrent()
    {
        if (getSelectedIndex()<0) return;
        // With no earlier selection (previousIndex -1) no onActivate is sent, so the first
        // selection fires nothing.
        if (previousIndex<0) return;
        if (getSelectedIndex()==previousIndex) return;
        doFormActionMethod(getComponentAt(getSelectedIndex()),"onActivate");
    }

    public int getPreviousSelectedIndex(){return previousIndex;}
    
    public List<IOWRTComponent> getRTComponents()
    {
        return OWFCParentPanel.getRTComponentsinContainer(this);
    }
    
    public void setComponentsProperty(int property,Object value)
    {
        OWFCParentPanel.setComponentsProperty(this, null, property, value);
    }
    
    public void setComponentsProperty(Class cls,int property,Object value)
    {
        OWFCParentPanel.setComponentsProperty(this, cls, property, value);
    }

}
