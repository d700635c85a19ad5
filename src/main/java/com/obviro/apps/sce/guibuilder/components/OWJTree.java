/*
 * Wraps an OWFCTree as a GUI-builder component and seeds it with a fixed sample tree model, so the
 * tree shows nodes while a form is being designed. Generic and Java code generation go straight to
 * the superclass. HTML generation yields an empty source set, which matches isHTMLCapable
 * reporting false.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.widget.components.OWFCTree;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.List;
import java.util.TreeSet;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

public class OWJTree extends OWSwingComponent {
	
    /**
     * Maps the widget type code to the class name used in generated code. 1 gives "OWFCTree" and 2
     * gives "OWWebTree". Any other code prints a message and returns the string "Error" instead of
     * throwing, so callers get a non-null result in every case.
     */
    @Override
	public String getComponentTypeString(int nWidgetType) {
		if (nWidgetType==1)
			return "OWFCTree";
		else if (nWidgetType==2)
			return "OWWebTree";
		else
		{
			System.out.println("internal error on getting ComponentTypeString");
			return "Error";
		}
	}

	@Override
	public String getComponentTypeString() {
		return "IOWGComponent"; 
	}
	
    /**
     * The sample model comes from a static method because an argument to a super constructor call
     * cannot touch instance state.
     */
    public OWJTree() {
    	//test tree
    	super(new OWFCTree(getDefaultTreeModel()));
    }
        
    
    @SuppressWarnings("unchecked")
	public TreeSet getGenericSourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo ci) {
       return super.getGenericSourceSet(settings, ci);
    }
    
    @SuppressWarnings("unchecked")
	public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo ci) {
    	getName(); 
        // The empty set still uses the source-object comparator, so anything a caller adds to it
        // is ordered the same way as in the other source sets.
        TreeSet sources =  new TreeSet(OWSourceObject.getSourceObjectComparator());
        return sources;
    }
    
    
    @SuppressWarnings("unchecked")
	public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo ci) {
        return super.getJavaGUISourceSet(settings, ci);
    }
    
    /**
     * Builds a root "Tree" with three branches holding three, four and two leaves. Each call
     * creates new nodes and a new DefaultTreeModel, so no two trees share nodes.
     */
    protected static TreeModel getDefaultTreeModel() {
      DefaultMutableTreeNode root = new DefaultMutableTreeNode("Tree");  
      DefaultMutableTreeNode parent; 
      parent = new DefaultMutableTreeNode("Sports Teams");
      root.add(parent);
      parent.add(new DefaultMutableTreeNode("Kings"));
      parent.add(new DefaultMutableTreeNode("Monarchs"));
      parent.add(new DefaultMutableTreeNode("River Cats"));
      parent = new DefaultMutableTreeNode("Cities");
      root.add(parent);
      parent.add(new DefaultMutableTreeNode("Roseville"));
      parent.add(new DefaultMutableTreeNode("Folsom"));
      parent.add(new DefaultMutableTreeNode("El Dorado Hills"));
      parent.add(new DefaultMutableTreeNode("Rancho Cordova"));
      parent = new DefaultMutableTreeNode("Rivers");
      root.add(parent);
      parent.add(new DefaultMutableTreeNode("Sacramento"));
      parent.add(new DefaultMutableTreeNode("American"));
      return new DefaultTreeModel(root);
    }

    @Override
    public boolean isHTMLCapable() {
        return false;
    }

    @Override
    public List<String> getPropertiesList(String propertiesGroupName) {
        return null;
    }

}
