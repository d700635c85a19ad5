/*
 * Builds a grid for binding each parameter of an OWFormBindProperty to GUI components, and writes
 * the choices back. initPanel picks In and/or Out columns from the bind type, generates an
 * HtmlLayout table description of that size, then fills one row per parameter with its name, its
 * type and its input or output controls. Every control is tagged with "param" and "input" client
 * properties, which getGUICompForParam matches when saveDataToBind copies text-field and combo
 * values into the child bind objects. In combo style, class-type parameters get a button opening a
 * nested binding dialog instead.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

public class OWFormBindPropertyGUIPanel extends JPanel {
	private static final Logger log = Logger.getLogger(OWFormBindPropertyGUIPanel.class);
  
  OWFormBindProperty bind = null;

  /**
   * With COMBO_STYLE a parameter gets a combo box of bindable components or a button for class
   * parameters; any other panelStyle value gives a free text field for every bound parameter.
   */
  public static final int COMBO_STYLE = 1;
  public static final int TEXT_STYLE  = 2;

  private int  panelStyle = COMBO_STYLE;

  /**
   * Static, so it is shared by every instance: each constructor call overwrites it, and all panels
   * and their button listeners use the pane from the most recent construction.
   */
  private static Container builderPane;

  /**
   * Not used by this panel's own controls; it is only passed on to the nested binding dialogs.
   */
  private boolean locked = false;

  /**
   * Set by initPanel from the bind type and read again by saveDataToBind, so both agree on which
   * columns exist; both stay false for an empty bind.
   */
  boolean hasInObjects = false;
  boolean hasOutObjects = false;

  public OWFormBindPropertyGUIPanel(
                                    OWFormBindProperty bind,
                                    Container builderPane,
                                    int style
                                    ) {
    this(bind, builderPane, style, false);
  }

  public OWFormBindPropertyGUIPanel(
                                    OWFormBindProperty bind,
                                    Container builderPane,
                                    int style,
                                    boolean locked
                                    ) {
    super();
    this.locked = locked;
    OWFormBindPropertyGUIPanel.builderPane = builderPane;
    this.panelStyle  = style;
    this.bind = bind;

    initPanel();
  }

    private void initPanel() {
      setBorder(new EmptyBorder(5,5,5,5));

        // Clearing first lets initPanel rebuild the panel from scratch without leftover children.
        this.removeAll();

      // A bind with no parameters shows only a centered message and leaves both column flags
      // false.
      if( bind.isEmpty()) {
        setLayout(new BorderLayout());
        JLabel noParamsLabel = new JLabel("Object has no parameters");
        noParamsLabel.setHorizontalAlignment(JLabel.CENTER);
        add(noParamsLabel, BorderLayout.CENTER);
        repaint();
        validate();
        return;
      }

      // Bind types map to columns: 1, 4 and 8 have only In, 2 and 7 only Out, 3 has both; any
      // other value prints a message and is treated like 1.
      switch (bind.getBindType()) {

      case 1:
        hasInObjects = true;
        hasOutObjects = false;
        break;

      case 2:
      case 7:
        hasInObjects = false;
        hasOutObjects = true;
        break;

      case 3:
        hasInObjects = true;
        hasOutObjects = true;
        break;

      case 4:
      case 8:
        hasInObjects = true;
        hasOutObjects = false;
        break;

      default:
        System.out.println("Should never happen, using defaults");
        hasInObjects = true;
        hasOutObjects = false;
        break;
      }

      // Build the table's layout
      int nCols = 2;
      // Param and Type columns are always present, so for example bind type 3 gives 4 columns and
      // type 1 gives 3.
      if( hasInObjects )
        nCols ++;
      if( hasOutObjects )
        nCols ++;

      StringBuffer sb = new StringBuffer( 200 );

      // one header row plus one row per param
      sb.append("<TABLE COLS=" + nCols + " ROWS=" + (bind.getParamsCount()+1) + ">");

      // print the headers
      sb.append("<TR>");
      // Headers use the component names H1 to H4; when only one of In or Out exists, its header
      // takes the name H3 so the header row matches the column count.
      sb.append("<TD HORZ=right    COMPONENT=H1>");
      sb.append("<TD HORZ=center   COMPONENT=H2>");
      // In case we do only inbinds or only outbinds, we have 1 column less
      if( hasInObjects && hasOutObjects ) {
        sb.append("<TD HORZ=center   COMPONENT=H3>");
        sb.append("<TD HORZ=center   COMPONENT=H4>");
      } else {
        if( hasInObjects ) {
          sb.append("<TD HORZ=center   COMPONENT=H3>");
        }
        if( hasOutObjects ) {
          sb.append("<TD HORZ=center   COMPONENT=H3>");
        }
      }

      // one table row per param
      for( int i = 0; i < bind.getParamsCount(); i++ ) {
        // Cell names carry the row index, e.g. row 0 of a type 3 bind gets label0, control0,
        // controlIC0 and controlOC0; the fill loop below must add components under these same
        // names using its counter.
        sb.append( "<TR>" );
        sb.append( "<TD HORZ=right  hgap=5  COMPONENT=label"     +i+">");
        sb.append( "<TD HORZ=center hgap=5  COMPONENT=control"   +i+">");
        if( hasInObjects ) {
          sb.append( "<TD HORZ=max hgap=5  COMPONENT=controlIC"    +i+">");
        }
        if( hasOutObjects ) {
          sb.append( "<TD HORZ=max hgap=5 COMPONENT=controlOC"    +i+">");
        }
      }

      // For example, 2 parameters with bind type 3 give a 4-column, 3-row table: one header row
      // and one row per parameter.
      setLayout( new HtmlLayout( sb.toString() ));

      // create the headers
      add("H1", new JLabel("Param") );
      add("H2", new JLabel("Type") );

      if( hasInObjects && hasOutObjects ) {
        add("H3", new JLabel("In") );
        add("H4", new JLabel("Out") );
      } else {
        if( hasInObjects ) {
          add("H3", new JLabel("In") );
        }
        if( hasOutObjects ) {
          add("H3", new JLabel("Out") );
        }
      }

      /* Iterate through all bind object parameters */
      int counter = 0;
      // Rows are filled in the enumeration's order and counter names the cells, so the enumeration
      // and getParamsCount() must describe the same parameters for every declared cell to be
      // filled.
      Enumeration paramsEnum = bind.getBindObjectsParamsAsEnum();
      String paramName = "";

      while ( paramsEnum.hasMoreElements() ) {
        paramName = (String)paramsEnum.nextElement();

        OWFormBindProperty paramBindObject = bind.getBindObject(paramName);
        String paramType = paramBindObject.getParamType();
        String paramSubType = paramBindObject.getParamSubType();

        JLabel lblParamName = new JLabel(paramName);
        add("label" + counter, lblParamName);

        JLabel lblParamType = new JLabel(paramType);
        add("control" + counter, lblParamType);

        JComponent controlIC = null;
        JComponent controlOC = null;

        // In case we have inbinds
        if( hasInObjects ) {

          String paramInObj = paramBindObject.getInObject();

          if( panelStyle == COMBO_STYLE ) {

            // get the combo
            // Check the type of the parameter : intrinsic, intrinsic-collection...
            if( paramIsIntrinsic( paramSubType ) ) {

              controlIC = null;
              String sBindType = bind.getParamSubType();
              // When the enclosing bind itself has subtype OWClassAsAttribColl, an intrinsic
              // parameter asks OWGuiBuilderUtil for list type 8 instead of 1.
              if( sBindType != null && sBindType.equals("OWClassAsAttribColl") ) {
                controlIC = getObjectsComboBox(true, paramName, paramInObj, 8);
              }
              else {
                controlIC = getObjectsComboBox(true, paramName, paramInObj, 1);
              }
            } else
            if( paramIsIntrinsicColl( paramSubType ) ) {
              controlIC = getObjectsComboBox(true, paramName, paramInObj, 2);
            } else
            if( paramIsClassAttrib( paramSubType ) ) {
              // Class parameters, single or collection, get a button that opens a nested binding
              // dialog on that parameter's own bind object rather than a direct component choice.
              controlIC = getNewPanelButton(true, paramBindObject);
            } else
            if( paramIsClassAttribColl( paramSubType ) ) {
              controlIC = getNewPanelButton(true, paramBindObject);
            } else {
              controlIC = new JLabel( "InvParam: error" );
            }

						log.trace("OWFormBindPropertyGUIPanel:initPanel()- " + controlIC);
            controlIC.setToolTipText("GUI Component whose value will be input to param \"" + paramName + "\"" );
						log.trace("OWFormBindPropertyGUIPanel:initPanel()- " + controlIC);
          } else {
            // make a text field ...
            controlIC = getObjectsTextField(true, paramName, paramInObj);
          }
        } else {
          controlIC = null;
        }

        // controlIC is null only when the bind has no In column, and in that case no controlIC
        // cell was declared either.
        if( controlIC != null ) {
          add("controlIC" + counter, controlIC);
        }

        // In case we have outbinds
        if( hasOutObjects ) {

          String paramOutObj = paramBindObject.getOutObject();

          // Mirrors the input branch with isInput false, so the "input" tag lets
          // getGUICompForParam tell this control apart from the same parameter's input control.
          if( panelStyle == COMBO_STYLE ) {

            // Check the type of the parameter : intrinsic, intrinsic-collection...
            // get the combo
            if( paramIsIntrinsic( paramSubType ) ) {
              controlOC = null;
              String sBindType = bind.getParamSubType();
              if( sBindType != null && sBindType.equals("OWClassAsAttribColl") ) {
                controlOC = getObjectsComboBox(false, paramName, paramOutObj, 8);
              }
              else {
                controlOC = getObjectsComboBox(false, paramName, paramOutObj, 1);
              }
            } else
            if( paramIsIntrinsicColl( paramSubType ) ) {
              controlOC = getObjectsComboBox(false, paramName, paramOutObj, 2);
            } else
            if( paramIsClassAttrib( paramSubType ) ) {
              controlOC = getNewPanelButton(false, paramBindObject);
            } else
            if( paramIsClassAttribColl( paramSubType ) ) {
              controlOC = getNewPanelButton(false, paramBindObject);
            } else {
              controlOC = new JLabel( "OutvParam: error" );
            }

            controlOC.setToolTipText("GUI Component whose value will be output to param \"" + paramName + "\"" );

          } else {
            // make a text field ...
            controlOC = getObjectsTextField(false, paramName, paramOutObj);
          }

        } else {
          controlOC = null;
        }

        if( controlOC != null ) {
          add("controlOC" + counter, controlOC);
        }

        // Advancing counter only after both columns keeps each parameter's controls in one row.
        counter++;
      }

      validate();
    }

    /**
     * Anything not matching one of the three named subtypes counts as intrinsic; all these checks
     * call equals on the subtype, so it must not be null.
     */
    public boolean paramIsIntrinsic( String paramSubType )
    {
      return !paramIsIntrinsicColl(paramSubType) &&
          !paramIsClassAttrib(paramSubType) &&
          !paramIsClassAttribColl(paramSubType);
    }

    public boolean paramIsIntrinsicColl( String paramSubType )
    {
      return paramSubType.equals("OWIntrinsicColl");
    }

    public boolean paramIsClassAttrib( String paramSubType )
    {
      return paramSubType.equals("OWClassAsAttrib");
    }

    public boolean paramIsClassAttribColl( String paramSubType )
    {
      return paramSubType.equals("OWClassAsAttribColl");
    }
    
    
  private JComboBox getObjectsComboBox(boolean isInput, String paramName, String paramSelectedObj, int componentListType ) {
    // The choices are the bindable component properties found in the shared builderPane, filtered
    // by componentListType.
    JComboBox paramObjects = new JComboBox(OWGuiBuilderUtil.getEvbelixBindableComponentPropertyNames(builderPane, componentListType));
    paramObjects.setName( paramName );
    // A blank entry at index 0 lets the user pick no component; saveDataToBind then stores that
    // single-space string.
    paramObjects.insertItemAt(" ", 0);
    // These two client properties are the only link from a control back to its parameter;
    // getGUICompForParam matches on both.
    paramObjects.putClientProperty("input", new Boolean(isInput) );
    paramObjects.putClientProperty("param", paramName );
    paramObjects.setSelectedItem(paramSelectedObj);
    paramObjects.setMinimumSize( new Dimension( 100, 20 ) );
    return paramObjects;
  }

  private JTextField getObjectsTextField(boolean isInput, String paramName, String param ) {
    // A missing binding shows as an empty field, and saveDataToBind will then store an empty
    // string rather than null.
    if( param == null )
      param = "";
    JTextField paramObjects = new JTextField( param );
    paramObjects.putClientProperty("input", new Boolean(isInput) );
    paramObjects.putClientProperty("param", paramName );
    paramObjects.setPreferredSize(new Dimension( 100, 20 ) );
    return paramObjects;
  }

  private JButton getNewPanelButton(boolean isInput, OWFormBindProperty paramBind ) {
    JButton button = new JButton("...");
    button.putClientProperty("input", new Boolean(isInput) );
    // The button is tagged like the other controls, but saveDataToBind copies only text fields and
    // combo boxes, so a matched button writes nothing back.
    button.putClientProperty("param", paramBind.getParam() );
    // Each button gets its own listener holding that parameter's bind object.
    button.addActionListener( new newPanelButtonListener( paramBind ) );

    return button;
  }

  /**
   * Opens the binding configuration dialog for a class parameter.
   *
   */
  class newPanelButtonListener implements ActionListener {

    /**
     * The parameter's own bind object, handed to the dialog; it shadows the outer panel's bind
     * field.
     */
    OWFormBindProperty bind;

    public newPanelButtonListener( OWFormBindProperty bindObject ) {
     bind = bindObject;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      // Get the main frame
      Frame       motherFrame = OWWindowUtils.getMasterFrame(OWFormBindPropertyGUIPanel.this);

      // Open the 'attribute' window
      OWNewDlgGenericBindConfig attributesWindow = new OWNewDlgGenericBindConfig( motherFrame, "Modify graphical binding for " + bind.getParam(), bind, null, builderPane, false, locked );

           // dialog placement
           attributesWindow.setResizable( true );
           OWWindowUtils.hardCenter(attributesWindow);
           attributesWindow.show();

           int response = attributesWindow.getResponse();
           if( response == 2 ) {
           }

      // Dispose the newly created window
      attributesWindow.dispose();

    }
  }

  /**
   * Needs a panel whose initPanel has built the controls; for each parameter it looks up the
   * tagged In and/or Out control and copies its current value into that parameter's bind object.
   */
  public void saveDataToBind() {

    Enumeration paramsEnum = bind.getBindObjectsParamsAsEnum();
    String paramName = "";
	JComponent paramComponent = null;

    while ( paramsEnum.hasMoreElements() ) {
      paramName = (String)paramsEnum.nextElement();

      if( hasInObjects ) {
        // Get the appropriate input component
        paramComponent = getGUICompForParam( paramName, true );

        // Get the appropriate bind object
        OWFormBindProperty paramBindObject = bind.getBindObject(paramName);

        // A missing component is reported to the user and skipped, and the loop goes on with the
        // remaining parameters.
        if(paramComponent != null) {
            if (paramComponent instanceof JTextField)
                paramBindObject.setInObject( ((JTextField)paramComponent).getText() );
            if (paramComponent instanceof JComboBox)
                paramBindObject.setInObject( (String)((JComboBox)paramComponent).getSelectedItem() );
        } else {
            JOptionPane.showMessageDialog(null,
                                  paramName + " has no component",
                                  "Could not find gui component!",
                                  JOptionPane.INFORMATION_MESSAGE);
        }
      }

      if( hasOutObjects ) {
        // Get the appropriate output component
        paramComponent = getGUICompForParam( paramName, false );

        // Get the appropriate bind object
        OWFormBindProperty paramBindObject = bind.getBindObject(paramName);

        if(paramComponent != null) {
            if (paramComponent instanceof JTextField)
                paramBindObject.setOutObject( ((JTextField)paramComponent).getText() );
            if (paramComponent instanceof JComboBox)
                paramBindObject.setOutObject( (String)((JComboBox)paramComponent).getSelectedItem() );
        } else {
            JOptionPane.showMessageDialog(null,
                                  paramName + " has no component",
                                  "Could not find gui component!",
                                  JOptionPane.INFORMATION_MESSAGE);
        }
      }
    }
  }


  /**
   * Scans only this panel's direct children and returns the first whose "param" tag equals
   * paramName and whose "input" tag equals isInput; headers and type labels carry no tags and are
   * skipped, and null means no match.
   */
  private JComponent getGUICompForParam( String paramName, boolean isInput ) {

    Component[] paramComponents = getComponents();
    JComponent returnedComp = null;

    if( paramComponents != null ) {
      for( int i = 0; i < paramComponents.length; i++ ) {
        if( paramComponents[i] instanceof JComponent ) {
          JComponent jcTemp = (JComponent)paramComponents[i];
          // Get the client property
          String sParamName = (String)jcTemp.getClientProperty("param");
          Boolean bIsInput  = (Boolean)jcTemp.getClientProperty("input");

          if( sParamName != null &&
              bIsInput  != null &&
              sParamName.equals( paramName ) &&
              bIsInput.booleanValue() == isInput ) {
            returnedComp = jcTemp;
            break;
          }
        }
      }
    }

    return returnedComp;
  }
}
