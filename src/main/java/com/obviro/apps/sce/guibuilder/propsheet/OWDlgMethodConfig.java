/*
 * Hosts an OWFCMethodWidgetPanelJAVAGUI in a non-modal dialog so the user can edit a form method
 * binding against the builder pane's class. OK and Cancel set response codes 2 and 1 on the
 * dialog. Both then call updateMethodWidgetAccess(false) on the property-sheet panel registered
 * through setMethodWidgetAccess, hide the dialog and dispose it; closing the window takes the
 * Cancel path. That panel starts out null, so setMethodWidgetAccess has to be called before any of
 * these three paths runs. The class also caches the form's compile type and the declaration text
 * of the top-level widgets that compile type produces.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.IOWTopLevelWidget;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.apps.sce.guibuilder.components.OWMethodWidget;
import com.obviro.core.metamodel.base.OWFormMethodBindProperty;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWDlgMethodConfig extends OWPropertyEditorDialog {

	private static final Logger log = Logger.getLogger( OWDlgMethodConfig.class ) ;

	private OWFCMethodWidgetPanelJAVAGUI mainPanel;
	
	private OWBuilderPane builderPane = null;

	OWFormMethodBindProperty methodProp;

	OWMethodWidget widget;
	
	String propertyName ="";
	
	private OWPropSheetMethodPanel propSheetMethodPanel = null;
		
	private String initialMethodName;
	
	
	/**
	 * Constructor for the OWDlgMethodConfig class.
	 */
	public OWDlgMethodConfig(Frame frame, String title,
		OWFormMethodBindProperty formMethodBind, OWComponent inWidget,
		Container inBuilderPane, String selectedMethodName) {
		super(frame, title, false, formMethodBind);
		
		this.initialMethodName = selectedMethodName;
		// The container must be an OWBuilderPane and must not be null, because the next line reads
		// its package and class names.
		this.builderPane = (OWBuilderPane)inBuilderPane;
		System.out.println("OWDlgMethodConfig<init>: class is " + builderPane.getPackageName() + "." + builderPane.getClassName());

		this.methodProp = formMethodBind;
		
		// The component passed in must be an OWMethodWidget, or this cast fails.
		widget = (OWMethodWidget) inWidget;
		initPanels();
		this.pack();
		this.setSize(getPreferredSize());
		
		// catch the close and do cancel
		this.addWindowListener(new WindowAdapter()
		{
			// Closing the window is treated as Cancel, so response 1 is set and the dialog is
			// disposed.
			public void windowClosing(WindowEvent evt) {
				cancelClick();
			}
		});
		
	}

	private void initPanels() {
		Container cp = this.getContentPane();
		cp.setLayout(new BorderLayout());
		// The panel gets the binding, the method to show first and the builder pane; setMethodName
		// depends on this panel existing.
		mainPanel = new OWFCMethodWidgetPanelJAVAGUI(methodProp,initialMethodName,this, builderPane);
		mainPanel.setPropertyEditorDialog(this);
		cp.add(mainPanel, BorderLayout.CENTER);
	}
	
	 /**OK button has been pushed. User wishes to apply changes and exit. */
	 public void okClick()
	 {
			this.setResponse(2);
			// This uses the panel stored by setMethodWidgetAccess, which is null until that method
			// is called.
			propSheetMethodPanel.updateMethodWidgetAccess(false);
			this.setVisible(false);
			dispose();
	 }
	 
		/**CANCEL button has been pushed. User wishes to exit, and discard changes. */
	 public void cancelClick()
	 {
			this.setResponse(1);
			propSheetMethodPanel.updateMethodWidgetAccess(false);
			this.setVisible(false);
			dispose();
	 }	   

	public Dimension getPreferredSize() {
                return new Dimension(900, 700);
	}
	
	
	public void setMethodWidgetAccess(OWPropSheetMethodPanel w){
		propSheetMethodPanel = w;
	}
	  
    
    /**
     * Declarations of the form's top-level widgets, built on first use.
     */
    String topLevelComponentDeclarations = null;
    String getTopLevelComponentDeclarations(){
    	// The compile type is looked up on every call, even when the cached declarations are
    	// returned.
    	int cType = getCompileType(); 
      log.trace( getClass().getName() + " Compile Type : " + cType);
    	StringBuffer sb = new StringBuffer(100);
    	// The declarations are built only on the first call; nothing in this class clears the
    	// cache, so top-level widgets added afterwards are not included.
    	if(topLevelComponentDeclarations == null){
        Vector compVec = OWGuiBuilderUtil.getOWComponentsByClassTypeVector
            (builderPane, IOWTopLevelWidget.class, false, true);
            //loop through and retrieve all of the component declarations
	    	for(int i = 0; i < compVec.size(); i++){
	    	 	// Each top-level widget writes its own declaration for the form's compile type,
	    	 	// and the pieces are joined in the order the utility returned them.
	    	 	sb.append(((IOWTopLevelWidget)compVec.elementAt(i)).getDeclarationString(cType));	    	 	
        }
	    	topLevelComponentDeclarations = sb.toString();
    	}
    	return topLevelComponentDeclarations;
    }    
	    
	/**
	 * The value -1 means "not yet found"; any value of zero or more is treated as cached.
	 */
	private int compileType = - 1;
	
	/** Looks up the compile type from the form props once and caches it.
	 */
	private int getCompileType()
	{
		if ( compileType >= 0 )
		{
		    log.trace( getClass().getName() + " getCompileType() " +
	               " return previously set value of : " + compileType ) ;
		}
		else
		{
		    log.trace( getClass().getName() + " getCompileType() " +
		               " fetching from form" ) ;
			OWFormPropsComponent  owFormPropsComponent=OWGuiBuilderUtil.getOWFormPropsComponentFromOWComponents( OWGuiBuilderUtil.getAllOWComponentsFromContainer( builderPane ) );	    	 		
			// When the form props are missing, compileType stays -1, so the next call searches
			// again; for example, if the first call finds type 2, later calls return 2 without
			// searching.
			if( owFormPropsComponent != null )
			{
                log.trace( getClass().getName() + " getCompileType() " +
                           " FOUND the form props and its compiletype value is : " +
		                   owFormPropsComponent.getCompileType() ) ;

				compileType = owFormPropsComponent.getCompileType();			 			
			}
			else
			{
                log.trace( getClass().getName() + " getCompileType() " +
                           " DID NOT FIND FORM PROPS returning : " + compileType ) ;
			}
		}
		
		return compileType;
	}
	/**
	 * set the method name to point to the methodName.
	 */
	public void setMethodName(String methodName){
	    // The dialog delegates to the main panel, which initPanels created in the constructor.
	    mainPanel.pointToMethod(methodName);
	    
	}
	 
	 
}
