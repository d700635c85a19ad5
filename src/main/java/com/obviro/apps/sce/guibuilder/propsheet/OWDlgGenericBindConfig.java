package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.obviro.core.metamodel.base.OWIntrinsic;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Modal dialog that edits the in/out bindings of one OWFormBindProperty; the captions, rows and
 * allowed directions all depend on bind.getBindType().
 */
public class OWDlgGenericBindConfig extends JDialog {
	private JPanel   pnlDialog    = new JPanel();
    private JPanel   pnlButtons   = new JPanel();
    private JButton  okButton     = new JButton("OK");
    private JButton  cancelButton = new JButton("Cancel");
    private OWHelpButton helpButton      = new OWHelpButton("FormEntitiesObject");

    // Modal results
    public static final int MODAL_RESULT_CANCEL = 1;
    public static final int MODAL_RESULT_OK     = 2;
    /**
     * Stays 0 unless OK or Cancel is clicked, so a caller can tell a dialog closed by other means
     * from either button.
     */
    private int retval = 0;

    OWFormBindProperty bind;
    Container builderPane;
    Vector bindingObjects = null;
    OWFCMetaUtil metaUtil = null;

    // The storage panel which allows editing of objects and their ins and outs.
    private OWPanelGuiBindStorage pnlStorage;

    private OWMetaAPIClient owAPIClient = null;

    private JLabel labelBindName = new JLabel("Empty");

    // header
    private String paramHeader;

    private String objectHeader;
	/**
	 * Types 1 and 2 share the event captions, 3 uses rule captions, and 4, 7 and 8 use attribute
	 * captions. Any other type shows a debug message and falls back to captions ending in "?".
	 * This must run before initPanels, which reads objectHeader, and before setPnlStorage, which
	 * reads paramHeader.
	 */
	private void setHeaders(){
		// pick the column and object captions for the bind type
		switch(bind.getBindType()){
		case 1:
		case 2: // no break
			paramHeader = "Param";
			objectHeader = "Event";
			break;
		case 3:
			paramHeader = "Param";
			objectHeader = "Rule";
			break;
		case 4:
		case 7: 
		case 8:
			paramHeader = "Attributes";
			objectHeader = "Object";
			break;
		default:
			JOptionPane.showMessageDialog(null ,"invalid bind type here","Debug",JOptionPane.INFORMATION_MESSAGE );
			paramHeader = "Param?";
			objectHeader = "Object?";	
			break;
		}
	}
    /**
     * A null client is replaced by the default from OWFCMetaUtility. If that lookup throws, the
     * error is only printed and owAPIClient stays null, so metaUtil is built around a null client.
     */
    public OWDlgGenericBindConfig(Frame frame, String title, OWFormBindProperty fbp, OWMetaAPIClient client, Container EwsPlusBuilderPane) {
        super(frame, title, true);
        // if not spesified as param grab the default.
        if(client == null) {
            try { owAPIClient = OWFCMetaUtility.getInstance().getMetaAPIClient(this); }
            catch(Exception e) { System.out.println("Could not get client"); e.printStackTrace();}
        }
        else owAPIClient = client;

        // Init the helper meta util allowing easier access to meta api.
        metaUtil = new OWFCMetaUtil(owAPIClient);

        bind = fbp;
        builderPane = EwsPlusBuilderPane;
        setHeaders();
    	// A null or blank object name means nothing has been chosen yet, so the user is asked to
    	// pick one before any panels are built.
    	if (bind.getOWName() != null &&
    		bind.getOWName().trim().length() !=0 ) {
    	   initPanels();
    	   
    	   this.pack();
    	   // getPreferredSize is overridden, so the size after pack is always 550x400 whatever the
    	   // contents need.
    	   this.setSize(this.getPreferredSize());
    	} else {
    		// no object chosen yet: ask for one, and close the dialog if none is picked
    		if(!OWGuiBuilderUtil.changeOWObject(owAPIClient, OWWindowUtils.getMasterFrame(this), fbp)) {
                // The constructor is still running, so disposal is queued on the event thread
                // instead of done here. No panels are built on this path.
                SwingUtilities.invokeLater(new OWGuiBuilderUtil.DialogDisposer(this));
            }
            else {
            	labelBindName.setText(bind.getOWName());
            	initPanels();
            	 this.pack();
          	   this.setSize(this.getPreferredSize());
		}
    	}
    }

    private void initPanels() {
        // Use a stacklayout manager for the button panel
        pnlButtons.setLayout(new StackLayout(0));
        pnlButtons.add("Left", helpButton);
        pnlButtons.add("Right", cancelButton);
        pnlButtons.add("Right", okButton);
        okButton.setToolTipText("Save changes, and close");
        cancelButton.setToolTipText("Ignore changes, and close");
        helpButton.setToolTipText("Help on changing bindings");
        okButton.addActionListener(new OWMethodActionAdapter(this, "okClick"));
        cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelClick"));

        // Create the main containing panel.
        pnlDialog.setLayout(new BorderLayout());

        // Add the panel showing the bound object's name
        JPanel comboPanel = new JPanel();

        // This replaces the label from the field initializer. changeClick and saveDataToWidget use
        // this instance, so the name shown is the name saved.
        labelBindName = new JLabel(bind.getOWName());

        // Use a stacklayout manager for the name panel
        comboPanel.setLayout(new StackLayout(0));
        comboPanel.add("Left",new JLabel(objectHeader + ": "));
        comboPanel.add("Left Fill", labelBindName);

        JButton btnChange = new JButton("Change");
        btnChange.setToolTipText("Change " + objectHeader + " object...");
        btnChange.addActionListener(new OWMethodActionAdapter(this, "changeClick"));

        comboPanel.add("Left", btnChange);

        pnlDialog.add(comboPanel, BorderLayout.NORTH);


      // Create the storage panel
      pnlStorage = new OWPanelGuiBindStorage();


      pnlDialog.add(new JScrollPane(pnlStorage), BorderLayout.CENTER);
      pnlDialog.add(pnlButtons,  BorderLayout.SOUTH);
      this.pack();
      getContentPane().add(pnlDialog);
      this.setPnlStorage();
      this.repaint();
    }

    /**
     * Called on ok button clicked.
     */
    public void okClick() {
        saveDataToWidget();
        retval = MODAL_RESULT_OK;
        setVisible(false);
    }

    /**
     * Called when the change button is clicked
     */
    public void changeClick() {
        // changeOWObject returns false when no new object is chosen, and the rows are then left as
        // they were.
        if(OWGuiBuilderUtil.changeOWObject(owAPIClient, OWWindowUtils.getMasterFrame(this), bind)) {
            labelBindName.setText(bind.getOWName());
            setPnlStorage();
        }
    }


    /**
     * Called on cancel button clicked.
     */
    public void cancelClick() {
        retval = MODAL_RESULT_CANCEL;
        setVisible(false);
    }

    /**
     * @return Either MODAL_RESULT_CANCEL, MODAL_RESULT_OK, or 0 if the
     *         dialog was closed without either button.
     */
    public int getResponse() {
        return retval;
    }


    public Dimension getPreferredSize(){
        return new Dimension(550, 400);
    }

    /** Place the data back into the widget it came from.
     */
    private void saveDataToWidget() {
        // All existing bindings are cleared first, so only the rows now in the storage panel
        // survive. The object name is taken from the label, which follows changeClick.
        bind.clearBindings();
        bind.setOWName(labelBindName.getText());
        pnlStorage.saveDataToBind(bind);
    }

    /**
     * Set the current OW Object.
     */
    private void setPnlStorage() {


        // Place all bindings in the storage panel

        Vector bindObjs = new Vector();

        Vector objects = null;
        boolean allowIn = false;
        boolean allowOut = false;

        // Get the list of components which are text fields.

        Vector textFields = OWGuiBuilderUtil.getCompleteTextableComponentNames(builderPane);
        // The blank entry at index 0 lets a row be left unbound. It matches the " " used below for
        // params that have no stored binding.
        textFields.insertElementAt(" ",0);


        // Breakdown the name of the object into it's component parts.
        String className = OWUtility.stripPkgNameFromClassName(bind.getOWName());
        String pkgName = OWUtility.getPkgNameFromClassName(bind.getOWName());

        int type = bind.getBindType();
        switch(type) {
            case 1:
            case 2:
                // For event types, a lookup failure is only printed and leaves objects null, which
                // the null check after the switch handles. The rule lookup in case 3 has no such
                // catch.
                try { objects =  metaUtil.getEventParamsVector(pkgName, className); }
                catch(Exception e) { System.out.println("could not get event params"); }
            break;
            case 3:
                objects = metaUtil.getRuleParamsVector(pkgName, className);
                // while we are here grab the external event name for this rule and
                // store it in the bind object.
                String externalEventName = metaUtil.getExternalEventForRule(pkgName, className);
                // A rule with no external event stores "" as the parent name, never null.
                if(externalEventName == null) externalEventName = "";
                bind.setParentOWName(externalEventName);
            break;
            case 4:
            case 7:
                objects = metaUtil.getClassAttribsVector(pkgName, className);

                break;
            case 8:
                // If getClassHasKey throws, the class is treated as having no key: an error is
                // shown and no rows are built.
                boolean keyPresent = false;
                try {
                    keyPresent = metaUtil.getClassHasKey(pkgName, className);
                }
                catch(Exception e) { e.printStackTrace(); }

                // check to make sure this has a key.
                // If this does not have a key bring up an error and do not display.
                if(keyPresent == false) {
                    objects = null;
                    JOptionPane.showMessageDialog(this, "This has no key!", "Error", JOptionPane.INFORMATION_MESSAGE);
                    System.out.println("This has no key, a query key obj should not allow selecting a non keyed class");
                }
                // loop through and add all the fields which are defined as key fields, if there are no defined
                // key fields then add the special key field.
                else {
                    // check if there is a defined key
                    boolean hasKey = false;
                    try {
                        hasKey = metaUtil.getClassHasDesignatedKey(pkgName, className);
                    }
                    catch(Exception e) { hasKey = false; e.printStackTrace(); }

                    // if not use the special identifying key.
                    if(hasKey == false) {
                        // A keyed class with no designated key attributes gets the single
                        // pseudo-field "KEY" as its only row.
                        objects = new Vector();
                        objects.addElement("KEY");
                    }
                    else objects =  metaUtil.getClassKeyAttribNames(pkgName, className);
                }
                break;


            default:
                JOptionPane.showMessageDialog(null,"debug : something is wrong","Debug",
                		                      	JOptionPane.INFORMATION_MESSAGE );
                return;
        }
        // Both a null lookup result and a keyless class end here, and the existing rows are kept.
        // An unknown type has already returned.
        if(objects == null) {
            JOptionPane.showMessageDialog(null,"error getting info for object","Debug",
                  JOptionPane.INFORMATION_MESSAGE );
            return;
        }

        String sParamName, sType;
        OWIntrinsic ip;

        // Add all of the objects' fields to the storage panel.
        for (int i = 0; i < objects.size(); i++) {
            sParamName = "param ???";
            sType = "type ???";

            // Get the name and type from the class'es intrinsic parameters,
            // or get the name from the attribute's name.
            switch(type) {
                case 1:
                case 2:
                case 3:

                   ip = null;
                   ip = (OWIntrinsic)objects.elementAt(i);
                   sParamName = ip.getName();
                   // Event and rule params show the type without its package. Attributes (4, 7)
                   // keep the full type name except java.lang.String, and key fields (8) are
                   // always "String".
                   sType = OWGuiBuilderUtil.getClassNameFromPackage(ip.getType(2));
                   break;
                case 4:
                case 7:
                   ip = null;
                   ip = (OWIntrinsic)objects.elementAt(i);
                   sParamName = ip.getName();
                   sType = ip.getType(2);
                   if(sType.equals("java.lang.String")) sType = "String";
                   break;
                case 8:
                   sParamName = (String)objects.elementAt(i);
                   sType = "String";
                   break;
                default:
                    JOptionPane.showMessageDialog(null, "internal error, debug, need to fix","Debug",
                          JOptionPane.INFORMATION_MESSAGE );
            }

            // look for this field in the fbp object.  If it's not there
            // then set it's display names to be blank.
            OWFormBindProperty temp = bind.getBindObject(sParamName);
            String inObj = new String(" ");
            String outObj = new String(" ");
            if(temp == null) {
            }
            else {
                inObj  = new String(temp.getInObject());
                outObj = new String(temp.getOutObject());
            }
            if(temp == null) {
                bindObjs.addElement( new OWGuiBind(sParamName, sType, " ", " ") );
            }
            else {
                bindObjs.addElement( new OWGuiBind(sParamName, sType, temp.getInObject(), temp.getOutObject()) );
            }
        }

        // set the appropriate attributes.
        switch(type) {
            case 1:
                allowIn = true;
                allowOut = false;
                break;
            case 2:
                allowIn = false;
                allowOut = true;
                break;
            case 3:
                allowIn = true;
                allowOut = true;
                break;
            case 4:
                allowIn = true;
                allowOut = false;
                break;
            case 7:
                allowIn = false;
                allowOut = true;
                break;
            case 8:
                allowIn = true;
                allowOut = false;
                break;
           default:
                System.out.println("Should never happen, using defaults");
                break;
        }
        OWGuiBindStorage tempStorage = new OWGuiBindStorage(bindObjs, true, true, allowIn, allowOut);
        if(pnlStorage == null)
           pnlStorage = new OWPanelGuiBindStorage(tempStorage, 1, textFields);
        else
          pnlStorage.setData(tempStorage, 1, textFields);

        // Only the first column caption varies by bind type; the other three are fixed.
        String headers[] = new String[4];
        headers[0] = new String(paramHeader);
        headers[1] = new String("Type");
        headers[2] = new String("In");
        headers[3] = new String("Out");

        pnlStorage.setHeaders(headers);
        pnlStorage.repaint();
        this.validate();
    }

}
