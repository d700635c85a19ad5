/*
 * Keeps a combo box in step with the builder pane's components and links its selection with the
 * pane's focus. The combo box is filled with wrappers around each OWComponent, sorted by name with
 * no regard to case, with an optional blank entry first. When the user picks an entry, an action
 * listener asks the pane to select that component. When the selection set reports a focus change,
 * a rename or a delete, or the container reports a removal, the list is rebuilt; both listeners
 * are detached during the rebuild so the rebuild cannot trigger itself.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/** OWBuilderPaneObjectComboBox
 * A Combo Box that reflects the components in the BuilderPane.
 * This class keeps track of the components on the BuilderPane thru PropertyChanges.
 * References to the OWBuilderPane are maintained so that as the selected component
 * is selected in the combo box, the builderPane's selected component is also selected
 */
public class OWBuilderPaneObjectComboBox extends JComboBox implements PropertyChangeListener, ContainerListener {
	
    private static final Logger log = Logger.getLogger(OWBuilderPaneObjectComboBox.class);
	
	IOWComponentBuilder builderPane;
	/**
	 * When true, index 0 holds an entry with a null component that shows as an empty string, and
	 * every component index is shifted up by one.
	 */
	private boolean hasBlankLine;
	private OWObjectComboBoxListener comboBoxListener;
	/**
	 * When true, each entry shows "name : class" instead of just the name.
	 */
	private boolean longNames;
	
	public OWBuilderPaneObjectComboBox(IOWComponentBuilder builderPane){		
		this(builderPane, false);
	}
				
	public OWBuilderPaneObjectComboBox(IOWComponentBuilder builderPane, boolean hasBlankLine){
		super();
		this.builderPane = builderPane;
		this.hasBlankLine = hasBlankLine;
		this.longNames = false;
		comboBoxListener = new OWObjectComboBoxListener();
		addActionListener(comboBoxListener);
		// Container events are only registered for a concrete OWBuilderPane; any other
		// IOWComponentBuilder gets updates only through the selection set.
		if (builderPane instanceof OWBuilderPane) {
            OWFormEventRegistry.addContainerListener(this, (OWBuilderPane)builderPane);
		}
	}	
	
	public void startListening(){
			// The listener is removed before it is added because Swing allows the same listener to
			// be registered twice, which would call selectComponent twice.
			removeActionListener(comboBoxListener);
			addActionListener(comboBoxListener);
	}
	
	public void stopListening(){
			removeActionListener(comboBoxListener);
	}

	
	public void useLongNames(boolean useLongNames){
		longNames = useLongNames;
	}
	
	public void componentAdded(ContainerEvent ce) { }
	
	// Rebuild the list without the removed component
	public void componentRemoved(ContainerEvent ce) {
		log.trace("OWBuilderPaneObjectComboBox:componentRemoved()- <ENTER>");
	    Vector components = OWGuiBuilderUtil.getAllOWComponentsFromTree((Container)this.builderPane);
        // The child is removed from the gathered list before the rebuild, so the rebuilt list
        // never includes it.
        components.remove(ce.getChild());
        refreshObjectComboBox(components);
	}
	
	public OWComponent getSelectedComponent() {
		OWObjectComboBoxObject o = (OWObjectComboBoxObject) getSelectedItem();
		return(o == null ? null : o.getComponent());
	}
	
	
	/**
	 * The first matching entry wins, and the blank entry matches only "". If nothing matches and
	 * there is a blank line, index 0 is chosen; otherwise the current selection stays. Selecting
	 * fires the action listener, which selects the component in the pane.
	 */
	public void setSelectedItem(String name) {		
		ComboBoxModel model = getModel();
		int count = model.getSize();
		for (int i = 0; i < count; i++) {
			OWObjectComboBoxObject cb = 
				(OWObjectComboBoxObject) model.getElementAt(i);
			OWComponent o = cb.getComponent();	
			if(o == null){
				if(name.equals("")){
					super.setSelectedItem(cb);
					return;
				}				
			}
			else if (name.equals(o.getName())){
				super.setSelectedItem(cb);						
				return;
			}
		}
		if(hasBlankLine){
			setSelectedIndex(0);
		}
	}
	
	public void setText(String name) {
		setSelectedItem(name);
		// This assumes the editor component is a JTextField; any other editor throws
		// ClassCastException here.
		JTextField tf = (JTextField) getEditor().getEditorComponent();
		tf.setText(name);		
	}
	
	public String getText() {
		if ( isEditable() ) {
			try {				
				JTextField tf = (JTextField) getEditor().getEditorComponent();
				return tf.getText();
			} catch (Exception e){ 
					System.out.println(
					"Error getting text from OWBuilderPaneObjectComboBox");
					return("");
			} 
		} else {
			if(getSelectedComponent() != null){
				return(getSelectedComponent().getName());				
			} else {
				return("");
			}
		}
	}
	
	private void refreshObjectComboBox() {
	    refreshObjectComboBox(builderPane.getComponentsVector());
	}
	
	private void refreshObjectComboBox(Vector components) {
		// Both listeners are detached so that removeAllItems, addItem and setSelectedIndex do not
		// call selectComponent on the pane or start a nested refresh. The finally block reattaches
		// them even if the rebuild fails.
		removeActionListener(comboBoxListener);
		OWSelectionSet set = builderPane.getSelectionSet();
		if (set != null) {
			set.removePropertyChangeListener(this);
		}
		try {
			if (getItemCount() > 0) {
				removeAllItems();
			}
			int selectedIndex = -1;
			if (hasBlankLine) {
				addItem(new OWObjectComboBoxObject(null));
			}
			
			if (components != null) {
			    // Entries are deduplicated by the comparator, so "Button1" and "button1" compare
			    // equal and only the first one added is kept.
			    TreeSet sortedObjects = new TreeSet(new OWComponentComparator());
			    OWComponent focusedComponent = builderPane.getFocusedComponent();
                for (int i = 0; i < components.size(); i++) {
                    sortedObjects.add((OWComponent)components.elementAt(i));
                }
                Iterator iter = sortedObjects.iterator();
                int i = 0;                
			    while (iter.hasNext()) {
			        OWComponent o = (OWComponent)iter.next();
                    addItem(new OWObjectComboBoxObject(o));
                    if (focusedComponent != null) {
	                    if (focusedComponent.getName().equals(o.getName())) {
	                    	selectedIndex = i;
	                    }
	                }
	                i++;
	            }
			}
			// A match at sorted position 2 becomes combo index 3 when the blank line occupies
			// index 0. If there is no match, the selection is left to what addItem set.
			if (selectedIndex >= 0) {
				if (hasBlankLine) {
					selectedIndex = selectedIndex + 1;
				}
				setSelectedIndex(selectedIndex);
			}
		} 
		catch (Exception e){
			e.printStackTrace();
		} 
		finally {
			addActionListener(comboBoxListener);
			if (set != null) {
				set.addPropertyChangeListener(this);
			}
		}
	}

	public void refresh(){
		refreshObjectComboBox();
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
	    // Only these three property names cause a rebuild; every other property change is ignored.
	    if (evt.getPropertyName().equals("newFocus") ||
	    	evt.getPropertyName().equals("name") ||
	        evt.getPropertyName().equals("deleteOWComponent")  ) 
	    {
	        refresh();
	    }
	}
	
	private class OWObjectComboBoxObject {		
		OWComponent object;
		public OWObjectComboBoxObject(OWComponent o) {
			object = o;
		}
		public OWComponent getComponent(){
			return(object);
		}
		public String toString(){
			if(object == null){
				return("");
			}
			String className = 
				OWGuiBuilderUtil.getClassNameFromPackage(
				 object.getClass().getName());										
			if(longNames){
				return(object.getName() + " : " 
						+ OWGuiBuilderUtil.getViewableClassName(className));				
			} else {
				return(object.getName());
			}
		}
	}
	
	private class OWObjectComboBoxListener implements ActionListener {
		public OWObjectComboBoxListener() {
			super();
		}
		public void actionPerformed(ActionEvent e) {
			Object o =  OWBuilderPaneObjectComboBox.this.getSelectedItem();
			if (o instanceof OWObjectComboBoxObject) {
				OWComponent c = ((OWObjectComboBoxObject) o).getComponent();						
				// Picking the blank entry passes null to selectComponent.
				OWBuilderPaneObjectComboBox.this.builderPane.selectComponent(c);
			}
		}
	}
	
	private class OWComponentComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            return ((OWComponent)o1).getName().compareToIgnoreCase(((OWComponent)o2).getName());
        }
        public boolean equals(Object object) {
            // Two comparators count as equal only when they are the same instance.
            if (object != null && object == this) {
                return true;
            }
            return false;
        }
    }
}
