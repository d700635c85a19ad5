/*
 * Builds a panel that switches between a scrollable component tree and a details view by means of
 * a CardLayout, with a toggle panel across the top. The constructor stores the builder pane before
 * init runs, because init builds the tree from it. init registers both this viewer and the details
 * panel for the tree's "selectionchange" property, then shows the tree card first. setState
 * switches cards by name, and the toggle panel is handed this viewer at creation.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class OWComponentTreeViewer 

    extends JPanel
    implements PropertyChangeListener
{

    OWBuilderPane builderPane;
    
    OWComponentTree componentTree;
    
    OWComponentTreeTogglePanel togglePanel;
    
    CardLayout cardlayout;

    JPanel cardpanel;

    OWComponentTreeDetails detailsPanel;
    
    
    /**
     * This static flag is shared by every viewer; when it is true, each selection change that
     * reaches propertyChange prints one line to standard output.
     */
    public static boolean propChangedebugOn = false;

    public OWComponentTreeViewer(OWBuilderPane builderPane) {
        
        this.builderPane = builderPane;
        
        init();
    }

    @Override public void propertyChange(PropertyChangeEvent event) {
        
        if (propChangedebugOn) {
            System.out.println("Prop Change");
        }
        
    }
    
    private void init() {
        
        componentTree = new OWComponentTree(builderPane);
        
        // The listener is registered for the named property only, so other property changes on the
        // tree are not delivered here.
        componentTree.addPropertyChangeListener("selectionchange", this);
        
        togglePanel = new OWComponentTreeTogglePanel(this);
        
        setLayout(new BorderLayout());
        
        // add details panel
        OWComponentTreeDetails details = new OWComponentTreeDetails();
        
        // The details panel listens to the same property, so it is told about tree selection
        // changes directly rather than through this viewer.
        componentTree.addPropertyChangeListener("selectionchange",details);
        
        cardpanel = new JPanel();
        
        cardlayout = new CardLayout();
        
        cardpanel.setLayout(cardlayout);
        
        // The card names "tree" and "details" must match the strings that setState compares
        // against.
        cardpanel.add(new JScrollPane(componentTree),"tree");
        
        cardpanel.add(details,"details");
        
        // With no constraint this goes to the BorderLayout center, while the toggle panel takes
        // the "North" edge.
        add(cardpanel );
        
        add(togglePanel,"North");
        
        cardlayout.show(cardpanel,"tree");
    }
    
    /**
     * Any string other than the two card names leaves the current card showing, and a null state
     * throws NullPointerException from equals.
     */
    void setState(String state) {
        
        if (state.equals("tree")) {
                cardlayout.show(cardpanel, "tree");
        }
        if (state.equals("details")) {
            cardlayout.show(cardpanel, "details");
        }
    }
}
