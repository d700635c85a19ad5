/*
 * Shows, as HTML in a read-only editor pane, the tooltip text of every node selected in the
 * component tree, or a fixed message when nothing is selected. On each property-change event whose
 * source is an OWComponentTree, it asks that tree for its selected containers and rebuilds the
 * text. Events from any other source only print their class name.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

class OWComponentTreeDetails  
   extends JPanel 
   implements PropertyChangeListener
{
  private final static  String NO_COMPONENT_SELECTED = 
       "<html><body>No components selected</body></html>";
    
  JEditorPane textArea;
  /**
   * 
   */
  public  OWComponentTreeDetails () 
  {
    super();
    init();
  }

  private void init () 
  {
    setLayout(new BorderLayout());

    //Create an editor pane.
    textArea = new JEditorPane();
    textArea.setEditable(false);
    textArea.setContentType("text/html");
    // The placeholder stays until the first event from the tree arrives.
    textArea.setText(NO_COMPONENT_SELECTED);
    textArea.setEnabled(true);
    JScrollPane scrollPane = new JScrollPane(textArea);
    
    add(scrollPane);    

  }

  /**
   * @see java.beans.PropertyChangeListener
   * @param pce
   */
  public void propertyChange(PropertyChangeEvent pce) 
  {

      if (OWComponentTreeViewer.propChangedebugOn)
          System.out.println ("Prop Change in detail");

     if ( (pce.getSource() instanceof OWComponentTree)) {
       String textStr = "" ;
	   List<OWFormComponentContainer> selectedComponentContainers =  ((OWComponentTree) pce.getSource()).getSelectedComponentContainers();
       if ( selectedComponentContainers.size() > 0) 
       {
    	   for (OWFormComponentContainer component : selectedComponentContainers) 
    	   {
    		   // Tooltips are joined with no separator, in the order
    		   // getSelectedComponentContainers returns them, which is last selection path first.
    		   textStr = textStr + component.getToolTipText();
       	   }
       	   textArea.setText(textStr);
       } 
       else
       {
    	   textArea.setText(NO_COMPONENT_SELECTED);
       }
     } else {
        System.out.println("DETAILS: Event source is : " +pce.getSource().getClass().getName());
      }
  }
}
