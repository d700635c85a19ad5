/*
 * Draws one logicon as a bevelled box on a design workspace, with an editable label, a read-only
 * label, an optional centred icon and a set of connector faces around its edges. The first
 * constructor wraps a JButton through the second one, which registers bean properties on the
 * OWComponent base. It then reads the logicon's name and label text and calls loadConnectors. That
 * step runs the static preloadConnectors, which parses connector layout from OWPropertiesReader
 * keyed by logicon type, caches it in the shared connectorDataMap, adds OWConnector models to the
 * logicon and wraps each in an OWConnectorFace. placeConnectors and addDynamicConnector position
 * those faces on the workspace and grow the box, while clicks and label edits are forwarded to the
 * IOWComponentMediator once setComponentMediator has been called. The static connectorDataMap and
 * dynamicConnectorTypes are shared by every instance; the second is refilled by each preload and
 * read straight afterwards by loadConnectors.
 */
package com.obviro.common.widget.logicworkspace;

import com.obviro.apps.sce.guibuilder.components.IOWSimpleComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWStringUtils;
import com.obviro.core.logicworkspace.IOWConnector;
import com.obviro.core.logicworkspace.IOWLogicon;
import com.obviro.core.logicworkspace.OWConnector;
import com.obviro.core.logicworkspace.OWPropertiesReader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.IntrospectionException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Acts both as a visual Swing component, through the OWComponent base and its wrapped jComponent,
 * and as the face a mediator and workspace talk to. Colours, labels, connector placement and mouse
 * routing all live here, while the IOWLogicon behind it holds the model data.
 */
public class OWLogiconFace
extends OWComponent
implements IOWSimpleComponent,
IOWComponentFace,
IOWMediatorRegister,
IOWAnnotateableFace,
IOWClickAndDropFace
{
    /**
     * Trace logging is checked with isTraceEnabled before each message so string building is
     * skipped when tracing is off.
     */
    private static final Logger log = Logger.getLogger(OWLogiconFace.class);
    /**
     * Fill colour of the inner panel while the face is highlighted; it can be replaced per
     * instance through setHighlightColor.
     */
    public static final Color DEFAULT_HIGHLIGHT_COLOR = new Color(192,192,252);
    public static final Color DEFAULT_DISPLAY_COLOR = Color.white;
    /**
     * Fill for the outer frame drawn by paintOutline before the shadows and lines go on top.
     */
    public static final Color DEFAULT_BORDER_COLOR = new Color(206, 206, 206);
    
    // preloaded connector data
    private static Map connectorDataMap = new HashMap();
        
    // static dynamic connector type;
    private static Vector dynamicConnectorTypes = new Vector();
    // default dynamic connector type
    private String dynamicConnectorType = "none";

    // last dynamic connector face
    private OWConnectorFace lastDynamicConnector = null;

    // Member variables
    private IOWLogicon logicon = null;
    // Vector of OWConnectorFaces
    protected Vector connectors = null;
    // Vector of OWAnnotationLinkFaces
    protected Vector annotationLinkFaces = null;
    // Controller of OWLogiconFace
    private IOWComponentMediator componentMediator = null;
    // OWLogiconFace label which appear next to OWLogiconFace
    private OWLogicComponentLabel label = null;
    // Read only label which appears next to the OWLogiconFace
    private OWLogicComponentReadOnlyLabel readOnlyLabel = null;
    // Border color of this object
    private Color borderColor = null;
    // Display color of this object
    private Color displayColor = null;
    // Display color of this object when it's highlighted
    private Color highlightColor = null;
    // Image representing this component on the logicon panel
    private Image iconImage = null;
    // the name of this object
    private String logiconName = null;
    // tool tip text
    private String toolTipText = null;
    // determines whether or not the logicon face should be drawn as highlighted
    private boolean is_highlighted = false;
    // is a connected link from root to this logicon is visited
    private boolean is_visited = false;
    // determines whether or not this logicon face can be deleted
    private boolean is_deleteable = true;
    // determines if the iconimage is visible
    private boolean is_displaying_iconimage = true;

    /**
     * When logicon is null only the wrapped button and its bean properties are set up; connectors,
     * annotation link faces, both labels and the mouse listeners stay unset.
     */
    public OWLogiconFace(IOWLogicon logicon, Image icon_image)
    {
        // Delegates to the JComponent constructor, so the base OWComponent wraps a new button and
        // the listed bean properties are registered before anything below runs.
        this(new JButton("Logicon"));
        if (log.isTraceEnabled())
            log.trace("creating OWLogiconFace ...");
        if (logicon != null)
        {
            if (log.isTraceEnabled())
                log.trace("Logicon not NULL!");
            this.logicon = logicon;
            // The image may be null, in which case paint draws only the outline.
            iconImage = icon_image;
            
            if (log.isTraceEnabled())
                if (iconImage == null)
                {
                    log.trace("IMAGE IS NULL!!!");
                }
            
            
            // Cached so getName and setName still have a value to fall back on if the logicon
            // reference is ever absent.
            logiconName = this.logicon.getName();
            borderColor = DEFAULT_BORDER_COLOR;
            displayColor = DEFAULT_DISPLAY_COLOR;
            highlightColor = DEFAULT_HIGHLIGHT_COLOR;

            // create vectors
            annotationLinkFaces = new Vector();
            connectors = new Vector();
            
            // Label text comes from the logicon's own property first; if that is null it is read
            // from OWPropertiesReader by logicon type with the ".label" key. Any exception along
            // the way, including a missing property object, leaves the text empty.
            String label_text = null;
            try
            {
                label_text = this.logicon.getProperty().getLabel();
                if (label_text == null)
                {
                    // match with properties
                    label_text = OWPropertiesReader.getProperty(this.logicon.getType(),".label");
                }
            }            
            catch (Exception e)
            {
                label_text = "";
            }
            // The label has to exist before setLabelText, which writes into it and resizes it.
            // Because no mediator is set yet, that call does not write the text back into the
            // logicon property.
            label = new OWLogicComponentLabel(label_text,this);
            setLabelText(label_text);
            // Starts with empty text; paint only positions it when it has been made visible.
            readOnlyLabel = new OWLogicComponentReadOnlyLabel("");
            // load connectors through property file
            loadConnectors();
            
            // add mouse listeners to OWLogiconFace object (event masks as understood by OWMethodMouseAdapter)
            addMouseListener(new OWMethodMouseAdapter(this,"onLeftDoubleClick",11));
            // The handler methods are given by name as strings, so renaming any of the on...Click
            // methods needs a matching change here.
            addMouseListener(new OWMethodMouseAdapter(this,"onLeftSingleClick",7));
            addMouseListener(new OWMethodMouseAdapter(this,"onRightDoubleClick",13));
            addMouseListener(new OWMethodMouseAdapter(this,"onRightSingleClick",9));
        }
        
    }
    
        /****
         *  Constructor of an OWLogiconFace.
         ****/
    public OWLogiconFace(JComponent jcomponent)
    {
            // call super constructor
        super(jcomponent,false);

            // note: 2 parameters are sent to OWComponent constructor
            //       (jcomponent,deletionenabled)
        try
        {
            // Each call registers a bean property of this class with the OWComponent base. They
            // share one try block, so if one throws IntrospectionException the ones after it are
            // not registered.
            super.addProperty("toolTipText",this.getClass());
            super.addProperty("foreground",this.getClass());
            super.addProperty("background",this.getClass());
            super.addProperty("enabled",this.getClass());
            super.addProperty("visible",this.getClass());
            super.addProperty("font",this.getClass());
        }// end of try
        catch(IntrospectionException ike)
        {
            // The same message prints whichever property failed, and construction continues.
            System.out.println("Error adding enabled property to swing component");
        }// end of catch
    }    
        /****
         *  Adds an OWAnnotationLinkFace to the annotationLinkFaces Vector.  An
         *  OWAnnotationLinkFace is a connector between an OWAnnotationFace and
         *  the object that it is annotating.
         ****/
    public void addAnnotationLinkFace(OWAnnotationLinkFace annotation_link_face)
    {
        // Order is kept, and the same link face can be added more than once because Vector does
        // not reject duplicates.
        annotationLinkFaces.add(annotation_link_face);
    }

    /**
     * dynamic connector add
     */
    public void addDynamicConnector(OWConnectorFace father_connector_face,OWDesignWorkspace workspace)
    {
        // check the input is the correct type of connector
        if (father_connector_face.getConnector().getType().equals(dynamicConnectorType))
        {
            // Runs only when the requesting connector has this face's dynamic connector type; any
            // other type is ignored without notice.
            if (log.isTraceEnabled()) log.trace("OWLogiconFace.addDynamicConnector");
            
            // get the last connector and increment its name
            OWConnectorFace last_connector_face = getLastDynamicConnector();
            // If the face has no connector of the dynamic type yet, nothing is added, because the
            // new connector is modelled on the last one.
            if (last_connector_face != null)
            {
                // The new connector copies direction, orientation, x position and connection type
                // from the last dynamic connector. Only the name changes, incremented from the
                // previous one, and it sits 20 pixels lower.
                String dynamic_connector_name = OWStringUtils.incrementEndingNumber(last_connector_face.getName());
                boolean dynamic_connector_isinput = last_connector_face.getConnector().isInputType();
                int dynamic_connector_orientation = last_connector_face.getConnector().getOrientation();
                Point dynamic_connector_point = last_connector_face.getConnector().getRelativeLocation();
                int dynamic_connector_x = (int)dynamic_connector_point.getX();
                // Worked example: a last dynamic connector at relative (90,10) gives a new one at
                // (90,30).
                int dynamic_connector_y = (int)dynamic_connector_point.getY() + 20;
                String dynamic_connector_con_type = last_connector_face.getConnector().getConnectionOutType();
                
                OWConnector dynamic_connector = new OWConnector(this.logicon,
                                                         dynamic_connector_name,
                                                         dynamicConnectorType,
                                                         dynamic_connector_orientation,
                                                         dynamic_connector_isinput,
                                                         dynamic_connector_x,
                                                         dynamic_connector_y,
                                                         dynamic_connector_con_type);
                
                // The model connector is added to the logicon before its face is built. The new
                // face then becomes lastDynamicConnector, so the next call stacks another
                // connector 20 pixels below this one.
                logicon.addConnector(dynamic_connector);                
                lastDynamicConnector = new OWConnectorFace(this,dynamic_connector);
                
                connectors.add(lastDynamicConnector);                
                // Workspace bounds are this face's position plus the connector's relative offset,
                // with a fixed 12x12 size. For example, a face at (200,100) and a connector at
                // (90,30) give (290,130,12,12).
                workspace.addConnectorFace(lastDynamicConnector,new Rectangle(this.getX() + dynamic_connector_x,
                                                                      this.getY() + dynamic_connector_y,
                                                                      12,
                                                                      12));
                // Without this the workspace would not receive mouse events from the new
                // connector, so it could not be used to start connections.
                lastDynamicConnector.addMouseListener(workspace);
                // When the new connector reaches or passes the bottom edge the box grows to 20
                // pixels past it, and bottom-side connectors are moved down. For example, height
                // 30 and y 30 give a height of 50.
                if (dynamic_connector_y >= this.getHeight())
                {
                    this.setHeight(dynamic_connector_y + 20);
                    adjustConnectors();
                }
            }
        }
    }

    
    /**
     * Moves every bottom-orientation connector so it sits on the current bottom edge, then
     * refreshes the position and drawing of every connection attached to any connector. It needs
     * to run after any height change.
     */
    public void adjustConnectors()
    {
        Enumeration connector_enum = connectors.elements();
        while (connector_enum.hasMoreElements())
        {
            OWConnectorFace connector_face = (OWConnectorFace)connector_enum.nextElement();
            // orientation 2 is the bottom side of the logicon
            if (connector_face.getConnector().getOrientation() == 2)
            {
                Point old_location = connector_face.getConnector().getRelativeLocation();
                // The y value is written back through setRelativeLocation, so the move holds
                // whether or not getRelativeLocation returned the connector's own Point.
                old_location.y = getHeight();
                connector_face.getConnector().setRelativeLocation(old_location.x,old_location.y);
                // Turns the new relative position into workspace coordinates using this face's
                // current origin.
                connector_face.adjustLocation(getX(),getY());
            }
            // Connectors with no connections return null here, so they are skipped.
            if (connector_face.getConnectionFaces() != null)
            {
                Vector connection_faces = connector_face.getConnectionFaces();
                OWConnectionFace face = null;
                Iterator iter = connection_faces.iterator();
                while (iter.hasNext())
                {
                    face = (OWConnectionFace)iter.next();
                    face.updateLocation();
                    face.repaint();
                }
            }
        }
    }
    /**
     * Repositions every connector face from this face's current origin, for example after the face
     * itself has moved; relative offsets are left unchanged.
     */
    public void adjustConnectorLocations()
    {
        if (getConnectors() != null)
        {
            int size = getConnectors().size();
            for (int i = 0; i < size; i++)
            {
            ((OWConnectorFace)connectors.elementAt(i)).adjustLocation(getX(),getY());
            }
        }
    }

    /**
     * Needs the mediator to have been set. All removal work is delegated to it, including anything
     * involving connectors and annotations.
     */
    public void cleanupBeforeDelete()
    {
        // cleanup handled by component mediator which OWLogiconFace already knows
        componentMediator.handleDeleteLogiconFace(this);
    }

    /*************************************************************************
     *   ACCESSORS
     *************************************************************************/

    public Vector getAnnotationLinkFaces() 
    {
        return annotationLinkFaces;
    }

    /*******
        getBackground is a method from the JComponent
    ********/
    public Color getBackground() 
    {
        // Colour, font and enabled state are read from and written to the wrapped jComponent, not
        // to this component's own Swing fields.
        return jComponent.getBackground();
    }

    public Color getBorderColor()
    {
        return borderColor;
    }

    /**
       getConnectors returns the connectors vector
    **/
    public Vector getConnectors()
    {
        return connectors;
    }

    /**
        returns the color that this component should display as
     **/
    public Color getDisplayColor()
    {
        return displayColor;
    }

    public Font getFont()
    {
        return jComponent.getFont();
    }

    /**********
        getForeground is a method from JComponent
    ***********/
    public Color getForeground() 
    {
        return jComponent.getForeground();
    }

    
        /******
            Returns null since no code is generated related to OWLogiconFace.
        ******/
    public TreeSet getGenericSourceSet()
    {
        return null;
    }
    
        /******
            returns null because no HTML GUI source is generated by 
            OWLogiconFace
        ******/
    public TreeSet getHtmlGUISourceSet()
    {
        return null;
    }

    public Color getHighlightColor()
    {
        return highlightColor;
    }
    
        /******
            returns null because no Java GUI source is generated by 
            OWLogiconFace
        *****/
    public TreeSet getJavaGUISourceSet()
    {
        return null;
    }

    public Image getIconImage()
    {
        return iconImage;
    }

    public OWLogicComponentLabel getLabel()
    {
        return label;
    }

    public String getLabelText()
    {
        // Returns the Swing label's current text, which setLabelText keeps equal to what was last
        // set.
        return label.getText();
    }

    public Color getLabelTextColor()
    {
        return getLabel().getForeground();
    }

        /**
           getLogicon returns the property OWLogicon oject
        **/
    public IOWLogicon getLogicon()
    {
        return logicon;
    }

    /**
     * The live logicon name wins over the cached logiconName, so a rename on the model shows here
     * without calling setName.
     */
    public String getName()
    {
        if (logicon != null)
        {
            return logicon.getName();
        }
        else
        {
            return logiconName;
        }
    }
    /**
        This method is to tell the design workspace the display size.
    **/
    public Dimension getPreferredSize()
    {
        // The workspace is given a fixed 100x30, whatever height placeConnectors or
        // addDynamicConnector have set with setHeight.
        return (new Dimension(100, 30));
    }

    public OWLogicComponentReadOnlyLabel getReadOnlyLabel()
    {
        return readOnlyLabel;
    }
    
    public Color getReadOnlyLabelColor()
    {
        return readOnlyLabel.getBackground();
    }

    public String getReadOnlyLabelText()
    {
        return readOnlyLabel.getText();
    }
    
    public Color getReadOnlyLabelTextColor()
    {
        return readOnlyLabel.getForeground();
    }
    
    /**********
        getText is a method from JTextField
    **********/
    public String getText() 
    {
        return ((JTextField)jComponent).getText();
    }
        /**
                For Tooltip
        **/
    public String getToolTipText()
    {
        // Returns the stored field, which setToolTipText keeps in step with the value passed to
        // Swing.
        return toolTipText;
    }

    public JComponent getWrappedComponent()
    {
        return null;
      }

    /**
     * When the logicon has a property object, its deletable flag decides and the local
     * is_deleteable field is ignored.
     */
    public boolean isDeleteable()
    {
        if (logicon != null && logicon.getProperty() != null)
            return logicon.getProperty().isDeleteable();
        else
            return is_deleteable;
    }

    public boolean isDisplayIconImage()
    {
        return is_displaying_iconimage;
    }
    
        /*********
        is a method from the JComponent class
    ********/
    public boolean isEnabled()
    {
        return jComponent.isEnabled();
    }

    public boolean isHighlighted() 
    {
        return is_highlighted;
    }
   
    /**
     * While a mediator is set, it decides whether labels may be edited, and the label's own
     * editable flag is not consulted.
     */
    public boolean isLabelEditable()
    {
        if (componentMediator != null) 
        {
            return componentMediator.handleLogiconFaceLabelIsEditable();
        }
        else
        {
            return label.isEditable();
        }
    }

    /**
     * In an editable mediator with a logicon, the stored property is the answer even if the Swing
     * label's visibility differs. Otherwise the Swing label's visibility is returned.
     */
    public boolean isLabelVisible()
    {
        if (componentMediator != null && componentMediator.isEditable() && logicon != null)
        {
            return logicon.getProperty().isLabelVisible();
        }
        return label.isVisible();
    }
    
    public boolean isReadOnlyLabelVisible()
    {
        return readOnlyLabel.isVisible();
    }

    public boolean isVisited() 
    {
        return is_visited;
    }

        /*******
        This method is called whenever the label changes.
     ********/
    public void labelChanged(String new_label)
    {
        // Only notifies the mediator, which reads whatever it needs from this face; with no
        // mediator the change is not reported anywhere.
        if (componentMediator != null)
        {
                componentMediator.handleLabelChanged(this);
        }
    }

    /*************************************************************************
     * End of Accessors                    
     *************************************************************************/

    /****
     *   action method to perform when a left double click is performed.
     ****/
    public void onLeftDoubleClick(MouseEvent mouse_event)
    {
        // Click handlers do nothing until setComponentMediator has been called.
        if (componentMediator != null)
        {
            // tell component mediator that a left double click was performed
            componentMediator.handleLogiconFaceDoubleLeftClicked(this,mouse_event);
        }
    }
        /****
         *   action method to perform when a left single click is performed.
         ****/
    public void onLeftSingleClick(MouseEvent mouse_event)
    {
        if (componentMediator != null)
        {
            // send component mediator information about single mouse click
            componentMediator.handleLogiconFaceSingleLeftClicked(this,mouse_event);
        }
    }
    
        /****
         *  Action method to perform when a right double click is performed.
         ****/
    public void onRightDoubleClick(MouseEvent mouse_event)
    {
        if (componentMediator != null)
        {
            // tell component mediator that a double right click was performed
            componentMediator.handleLogiconFaceDoubleRightClicked(this,mouse_event);
        }
    }
    /**
        action method to perform when a right single click is performed.
    **/
    public void onRightSingleClick(MouseEvent mouse_event)
    {
        // Unlike the other click handlers, a right single click is passed on only while the
        // mediator reports it is editable.
        if (componentMediator != null && componentMediator.isEditable())
        {
            // send component mediator information about single mouse click
            componentMediator.handleLogiconFaceSingleRightClicked(this,mouse_event);
        }
    }

    /*****
     *   paint method of the OWLogiconFace class.
     *****/
    public void paint(Graphics g)
    {
        // The wrapped component is painted first, then the outline is drawn over it, then the icon
        // and label positions are set.
        super.paint(g);
        Graphics2D g2d = (Graphics2D)g;        
        paintOutline(g2d);
        // The icon is centred. For example, a 100x30 face with a 16x16 image draws it at (42,7).
        if (getIconImage() != null)
        {
            if (log.isTraceEnabled())
                log.trace("Image draw!");
    
            // draw icon image to represent this component            
            int draw_x = getWidth()/2 - iconImage.getWidth(null)/2;
            int draw_y = getHeight()/2 - iconImage.getHeight(null)/2;
            g.drawImage(getIconImage(),draw_x,draw_y,this);
        }
            // set the label's location
        int lx = getX() + getWidth() - 5;
        // The label is placed in the parent's coordinates at the face's top-right, 5 pixels inside
        // the right edge and 15 above. For example, a face at (200,100) and 100 wide puts it at
        // (295,85).
        int ly = getY() - 15;
        label.setLocation(lx,ly);
            // set location of read only label
        if (isReadOnlyLabelVisible())
        {
            // The read-only label goes right after the editable label and 4 pixels higher. If that
            // would give a negative y it stays level with the label.
            int new_x = label.getX() + label.getWidth();
            int new_y = label.getY() - 4;
            if (new_y < 0)
                new_y = label.getY();
            readOnlyLabel.setLocation(new_x,new_y);
        }
    }

    /**
     * Shows each connector face on the workspace and grows the box to fit connectors on its sides.
     * It then runs adjustConnectors once so bottom connectors move onto the new bottom edge.
     */
    public void placeConnectors(OWDesignWorkspace design_workspace)
    {
        boolean fixStyle = false;
        // iterate through each connector and place them on the design workspace
        Enumeration connector_enum = connectors.elements();
        while (connector_enum.hasMoreElements())
        {
            OWConnectorFace connector_face = (OWConnectorFace)connector_enum.nextElement();
            connector_face.setVisible(true);
            Point point_location = connector_face.getConnector().getRelativeLocation();
            design_workspace.addConnectorFace(connector_face,
                                              new Rectangle(this.getX() + (int)point_location.getX(),
                                                            this.getY() + (int)point_location.getY(),
                                                            12,
                                                            12));
            // Bottom-orientation connectors are left out of the growth test because
            // adjustConnectors puts their y exactly at the height, which would otherwise trigger
            // growth every time. For example, a side connector at y 40 on a 30-high face sets the
            // height to 60.
            if (point_location.getY() >= getHeight() 
                    && connector_face.getConnector().getOrientation() != 2)
            {
                this.setHeight((int)point_location.getY() + 20);
                fixStyle = true;
            }
                
        }
        if (fixStyle)
            adjustConnectors();
    }

    public void removeAnnotationLinkFace(OWAnnotationLinkFace annotation_link_face)
    {
        annotationLinkFaces.remove(annotation_link_face);
    }

        /********
            setBackground is a method from JComponent
        *******/
    public void setBackground(Color background_color)
    {
        jComponent.setBackground(background_color);
    }

    public void setBorderColor(Color border_color)
    {
        borderColor = border_color;
    }

    public void setComponentMediator(IOWComponentMediator component_mediator)
    {
        // Until this is set, clicks are ignored and label text and visibility are not written back
        // into the logicon property.
        componentMediator = component_mediator;
    }

    public void setConnectorVisibility(boolean visibility)
    {
        int size = connectors.size();
        for (int i = 0; i < size; i++)
        {
            OWConnectorFace connector = (OWConnectorFace)connectors.elementAt(i);
        }
    }

    public void setDisplayColor(Color display_color)
    {
        displayColor = display_color;
    }

        /*******
        is a member of the JComponent class
    *******/
    public void setEnabled(boolean enabled)
    {
        // The old value is read before the change so listeners get the real transition from old to
        // new.
        boolean old_value = jComponent.isEnabled();
        jComponent.setEnabled(enabled);
        firePropertyChange("enabled",old_value,enabled);
    }
    
    /*******
        setFont is a method from JComponent
    *******/
    public void setFont(Font font_in)
    {
        jComponent.setFont(font_in);
    }    

        /********
            setForeground is a method from JComponent
        *********/
    public void setForeground(Color foreground_color)
    {
        jComponent.setForeground(foreground_color);
    }

    public void setHighlightColor(Color highlight_color)
    {
        highlightColor = highlight_color;
    }

    public void setIconImage(Image new_image)
    {
        iconImage = new_image;
    }
    
        /********
        Uses the logicon's property to decide what is delete-able
        when it is available.
    ********/
    public void setIsDeleteable(boolean is_deleteable_in)
    {
        // When the logicon has a property object, its deletable flag is stored and the argument is
        // ignored.
        if (logicon != null && logicon.getProperty() != null)
            is_deleteable = logicon.getProperty().isDeleteable();
        else
            is_deleteable = is_deleteable_in;
    }   

    public void setIsDisplayingIconImage(boolean is_displaying_iconimage_in)
    {
        is_displaying_iconimage = is_displaying_iconimage_in;
    }

    public void setIsHighlighted(boolean highlighted)
    {
        is_highlighted = highlighted;
    }

    public void setIsLabelEditable(boolean is_editable)
    {
        // Sets the Swing label's own flag, which isLabelEditable reads only when no mediator is
        // set.
        label.setEditable(is_editable);
    }
        
    public void setIsLabelVisible(boolean is_visible_in)
    {
        // The visibility is saved into the logicon property only in editable mode; the Swing label
        // is updated in every case.
        if (componentMediator != null && componentMediator.isEditable() && logicon != null)
        {
            logicon.getProperty().setIsLabelVisible(is_visible_in);
        }
        label.setVisible(is_visible_in);
    }

    public void setIsReadOnlyLabelVisible(boolean is_visible)
    {
        readOnlyLabel.setVisible(is_visible);
    }

    public void setIsVisited(boolean visited)
    {
        is_visited = visited;
    }

    public void setLabel(OWLogicComponentLabel new_label)
    {
        label = new_label;
    }

    public void setLabelText(String new_label_text)
    {
        // The label is resized to its text's bounds so longer or shorter text is neither clipped
        // nor padded.
        label.setText(new_label_text);
        label.setBounds(label.getTextBounds());
        
        // update the property
        if (componentMediator != null && componentMediator.isEditable() && logicon != null)
        {
            // Saved into the model only in editable mode. This is why the constructor's call, made
            // before any mediator exists, leaves the property untouched.
            logicon.getProperty().setLabel(new_label_text);
        }
    }
    
    public void setLabelTextColor(Color label_text_color)
    {
        label.setForeground(label_text_color);
    }

    public void setName(String new_name)
    {
        if (logicon != null)
        {
            // When a logicon is present the argument is ignored and the cached name is refreshed
            // from the logicon.
            logiconName = logicon.getName();
        }
        else
        {
            logiconName = new_name;
        }
    }
    
    public void setReadOnlyLabel(OWLogicComponentReadOnlyLabel new_readonly_label)
    {
        readOnlyLabel = new_readonly_label;
    }
    
    public void setReadOnlyLabelColor(Color color_in)
    {
        readOnlyLabel.setBackground(color_in);            
    }
        
    public void setReadOnlyLabelText(String new_label)
    {
        // Sets the text and resizes the label to fit it in one call, unlike the colour setters
        // around it.
        readOnlyLabel.setTextWithBounds(new_label);    
    }
    
    public void setReadOnlyLabelTextColor(Color color_in)
    {
        readOnlyLabel.setForeground(color_in);            
    }
    /*******
        setText is a method from JTextField
    *******/
    public void setText(String new_text)
    {
        // The old text is captured first so the "text" property change event carries both values.
        String old_text = ((JTextField)jComponent).getText();
        ((JTextField)jComponent).setText(new_text);
        firePropertyChange("text",old_text,new_text);
    }

    public void setToolTipText(String tool_tip_text)
    {
        toolTipText = tool_tip_text;
        // The value is stored locally for getToolTipText and also handed to Swing so the tooltip
        // shows on hover.
        super.setToolTipText(toolTipText);
    }
    /*************************************************************************
     *  Public Methods 
     *************************************************************************/

    public String toString()
    {
        // Reports only position, size and alignment, with no logicon or label data.
        String return_value = new String("Object:\n");
        return_value = return_value.concat("location = " + getX() + " , " +
                                        getY() + "\n");
        return_value = return_value.concat("height = " + getHeight() + " width = " + 
                                            getWidth() + "\n");
        return_value = return_value.concat("alignment x = " + getAlignmentX() +
                                            " y = " + getAlignmentY());
        return return_value;
    }

    /*************************************************************************
    *   Protected Functions
    *************************************************************************/

    /*****
     *  Uses reflection to retrieve the value of the property named in
     *  property_name.  
     *  In the case of a string property type, the property value will be returned
     *  with the string in quotes
     ****/
    protected String addPropertyDeclaration(String property_type, String property_name, boolean is_static_literal)
    {
      String return_string = "";
      try
      {
         // Builds a Java source line declaring a constant named after this face and the property.
         // String values are wrapped in double quotes first so they come out as literals.
         Object return_value = getProperty(property_name);
         if (return_value != null && return_value.getClass() == String.class)
         {
            return_value = new String("\"" + return_value + "\"");
         }

         if (is_static_literal)
         {
            // Static-literal form. For example, type "int", property "width", value 100 and a face
            // named Adder give "public final static int Adder_width = 100;".
            return_string = "\n  public final static " + property_type + " " + getName() + 
                          "_" + property_name + " = " + return_value + ";";
         }// end if then
         else
         {
            // Object form: a null value produces "null", and any other value produces "new
            // Type(value)" using the value's string form.
            String constructor_name = "";
            
            if (return_value == null)
               constructor_name = "null";
            else
               constructor_name = "new " + property_type + "(" + return_value + ")";

            return_string = "\n  public final static " + property_type + " " + getName() + 
                        "_" + property_name + " = " + constructor_name + ";";
         }
          
      }// end try
      catch(OWNoSuchPropertyException nspe)
      {
         // When the property does not exist the stack trace is printed and an empty string is
         // returned.
         nspe.printStackTrace();
      }// end catch
      return return_string;
    }

    
        /*******
            return the point that if a connector has an orientation of north, return this point
        ********/
    protected Point getInputPoint()
    {
        // Anchor points are in the parent's coordinates. For a face at (200,100) that is 100x30,
        // input is (250,100), output (250,130), west (200,115) and east (300,115).
        return (new Point(getX()+getWidth()/2,getY()));
    }

    /******
        return the point of the connector with an orientation of south
    *******/
    protected Point getOutputPoint()
    {
        return (new Point(getX()+getWidth()/2,getY()+getHeight()));
    }
    
    /******
            this method returns the point of the connectors that has an orientation of west
    *******/
    protected Point getWestPoint()
    {
        return (new Point(getX(),getY()+getHeight()/2));
    }

    /*******
        this method returns the point of the connector that has an orientation of east
    *******/
    protected Point getEastPoint()
    {
        return (new Point(getX()+getWidth(),getY()+getHeight()/2));
    }

    /*****
     *  paints the outline that makes up the outline of this object
     *****/
    protected void paintOutline(Graphics2D g2d)
    {
        // Draws in the face's own coordinates. For a 100x30 face the frame fill is (0,1,97,26),
        // the bottom shadow (2,26,98,4), the right shadow (96,2,4,24), the outer border 97x27 and
        // the inner panel (6,6,85,15).
        int drawHeight = getHeight();
        int drawWidth = getWidth();
        // The shadow grey is fixed and does not follow the display colour.
        Color darkDisplayColor = new Color(140,140,140);

        g2d.setColor(borderColor);
        g2d.fill(new Rectangle(0,1,drawWidth - 3,drawHeight - 4));

        g2d.setColor(darkDisplayColor);

        // draw bottom fill
        g2d.fill(new Rectangle(2,drawHeight-4,drawWidth - 2,4));

        // draw right fill
        g2d.fill(new Rectangle(drawWidth - 4,2,4,drawHeight - 6));

        g2d.setColor(Color.black);
        //
        // draw outline of logicon
        //
        // draw outer border
        g2d.draw(new Rectangle(0,0,drawWidth - 3,drawHeight - 3));

        g2d.draw(new Rectangle(6,6,drawWidth - 15,drawHeight - 15));
        //
        g2d.setColor(Color.white);
        // White lines along the top and left of the outer frame, and along the bottom and right of
        // the inner panel, give the bevel its lit edges.
        g2d.drawLine(1,1,drawWidth - 5,1);
        g2d.drawLine(1,2,1,drawHeight - 5);
        g2d.drawLine(5,drawHeight - 8,drawWidth - 9,drawHeight - 8);
        g2d.drawLine(drawWidth - 8,5,drawWidth - 8,drawHeight - 9);
        //
        //
        g2d.setColor(darkDisplayColor);

        // Dark lines just above and left of the inner panel make it look recessed.
        g2d.drawLine(6,5,drawWidth - 9,5);
        g2d.drawLine(5,6,5,drawHeight - 9);
        //
        if (isHighlighted())
        {
            // The inner panel is filled last, in the highlight colour while highlighted and the
            // display colour otherwise, so only that area changes between the two states.
            g2d.setColor(getHighlightColor());
        }
        else
        {
            g2d.setColor(getDisplayColor());
        }

        // draw the background of the logicon
        g2d.fill(new Rectangle(6,6,drawWidth - 15,drawHeight - 15));
    }

    /*************************************************************************
    *  Private Methods
    *************************************************************************/

    private OWConnectorFace getLastDynamicConnector()
    {
        // Searched once, then cached. If several connectors have the dynamic type, the one latest
        // in the list is kept, and null is returned when none match. addDynamicConnector replaces
        // the cache with each new connector.
        if (lastDynamicConnector == null)
        {
            Iterator iter = connectors.iterator();
            OWConnectorFace connector_face = null;
            while (iter.hasNext())
            {
                connector_face = (OWConnectorFace)iter.next();
                if (connector_face.getConnector().getType().equals(dynamicConnectorType))
                    lastDynamicConnector = connector_face;
            }
        }
        return lastDynamicConnector;
    }

    /**
     * Needs a non-null logicon. preloadConnectors first adds the property-defined connectors to
     * it, then a face is made for every connector the logicon holds, including any it already had.
     */
    private void loadConnectors()
    {
        // make sure the connector data is preloaded
        preloadConnectors(this.logicon);        
        
        // load connectors which relies on the logicon      
        Iterator iter = this.logicon.getConnectors().iterator();        
        while (iter.hasNext())
        {
            this.connectors.add(new OWConnectorFace(this,(IOWConnector)iter.next()));
        }        
        
        // set dynamic property
        if (!dynamicConnectorTypes.isEmpty() && !dynamicConnectorTypes.get(0).equals("none"))
        {
            // Reads the shared value that preloadConnectors has just set, so these two steps must
            // stay in this order. An empty vector or "none" keeps the default "none".
            this.dynamicConnectorType = (String)dynamicConnectorTypes.get(0);
            if (log.isTraceEnabled()) log.trace("dynamic connector type = " + dynamicConnectorType);
        }
    }

    /**
     * Parsed data is cached per logicon type, but new connectors are created and added to the
     * given logicon on each call, so each call adds a fresh set.
     */
    public static void preloadConnectors(IOWLogicon logicon)
    {
        String logicon_type = logicon.getType();
        
        // only load connectors if necessary
        if (!connectorDataMap.containsKey(logicon_type))
        {
            // Only the first request for a type parses the properties. A type that failed
            // validation gets no entry, so it is parsed again on the next request.
            preloadConnectorData(logicon_type);
        }
        
        // load connectors
        Vector connector_data = (Vector)connectorDataMap.get(logicon_type);
        // Null when the data failed validation or loading threw, in which case no connectors are
        // added and the shared dynamic type is not changed.
        if (connector_data != null)
        {
            // reorganize connector data
            List connector_types = (List)connector_data.get(0);
            List orientations = (List)connector_data.get(1);
            List position_x = (List)connector_data.get(2);
            List position_y = (List)connector_data.get(3);
            List names = (List)connector_data.get(4);
            List ischangeables = (List)connector_data.get(5);
            List dynamic_connectors = (List)connector_data.get(6);
            
            // create connectors
            for (int i = 0; i < connector_types.size(); i++)
            {
               String connector_name = (String)names.get(i);
               String connector_type = (String)connector_types.get(i);
               int orientation = OWConnector.getOrientationIndex((String)orientations.get(i));
               // The position and flag parsing sits outside the try below, so a non-numeric
               // position throws out of this method instead of showing the error dialog.
               int x = Integer.parseInt((String)position_x.get(i));
               int y = Integer.parseInt((String)position_y.get(i));
               // Boolean.valueOf gives true only for "true" in any letter case; any other text
               // means the connector is not changeable.
               boolean ischangeable = Boolean.valueOf((String)ischangeables.get(i)).booleanValue();
                      
               // other parameters
               boolean is_input_type = false;
               String connector_con_output_type = null;
               List changeable_types = null;
               // Each connector has its own try, so one bad property shows a non-fatal dialog and
               // the loop moves on to the next connector.
               try
               {
                   // input direction 
                   is_input_type = OWConnector.getIsInputType(OWPropertiesReader.getProperty(connector_type + ".direction"));
                   // connection type
                   connector_con_output_type = OWPropertiesReader.getProperty(connector_type + ".connectiontype");
                   // changeable types
                   changeable_types = OWPropertiesReader.valueSeparator(OWPropertiesReader.getProperty(connector_type + ".changeabletypes"));
                   
                   
                   // create actual connector
                   IOWConnector connector = new OWConnector(logicon,
                                               connector_name,
                                               connector_type,
                                               orientation,
                                               is_input_type,
                                               x,
                                               y,
                                               connector_con_output_type);
                   // Changeable types are set only on connectors flagged as changeable; the others
                   // keep their defaults.
                   if (ischangeable)
                   {
                       connector.setIsChangeable(ischangeable);
                       connector.setChangeableTypes(changeable_types);
                   }
                   logicon.addConnector(connector);
               }
               catch (Exception e)
               {
                   OWDialogUtils.popExceptionDialog("Error loading logicon connector",
                                                    e,
                                                    false); 
               }
            }
            
            // set the dynamic connector
            dynamicConnectorTypes.clear();
            // The shared vector is cleared and then holds just the first dynamic-connector entry
            // for this type, ready for loadConnectors to read.
            dynamicConnectorTypes.add(dynamic_connectors.get(0));                    
        }
        
    }

    /**
     * Reads seven comma-style lists named by the logicon type plus a suffix such as
     * ".connectortypes" and splits each with valueSeparator. It caches them only when the
     * per-connector lists agree in length.
     */
    public static void preloadConnectorData(String logicon_type)
    {
        String logicon_name = logicon_type;
        try
        {
            String _connectorTypeList = OWPropertiesReader.getProperty(logicon_name + ".connectortypes");
            String _orientationList = OWPropertiesReader.getProperty(logicon_name + ".connectororientations");
            String _positionXList = OWPropertiesReader.getProperty(logicon_name + ".connectorpositionsx");
            String _positionYList = OWPropertiesReader.getProperty(logicon_name + ".connectorpositionsy");
            String _nameList = OWPropertiesReader.getProperty(logicon_name + ".connectornames");
            String _isChangeableList = OWPropertiesReader.getProperty(logicon_name + ".connectorischangeables");
            String _dynamicConnectorList = OWPropertiesReader.getProperty(logicon_name + ".dynamicconnectors");
            
            // convert properties to array of lists
            List connectorTypeList = OWPropertiesReader.valueSeparator(_connectorTypeList);
            List orientationList = OWPropertiesReader.valueSeparator(_orientationList);
            List positionXList = OWPropertiesReader.valueSeparator(_positionXList);
            List positionYList = OWPropertiesReader.valueSeparator(_positionYList);
            List nameList = OWPropertiesReader.valueSeparator(_nameList);
            List ischangeableList = OWPropertiesReader.valueSeparator(_isChangeableList);
            List dynamicConnectorList = OWPropertiesReader.valueSeparator(_dynamicConnectorList);
               
             // validate the number of connectors
            if ((connectorTypeList.size() != orientationList.size()) 
                  || orientationList.size() != nameList.size()
                  || nameList.size() != positionXList.size()
                  || positionXList.size() != positionYList.size()
                  || positionYList.size() != ischangeableList.size())
            {
                if (log.isTraceEnabled()) log.trace("Connector data for logicon type " + logicon_type + 
                                                    "has mismatch entry between the types, orientations, and names");        
            }
            else
            {
                Vector data_vector = new Vector();
                data_vector.add(connectorTypeList);
                data_vector.add(orientationList);
                data_vector.add(positionXList);
                data_vector.add(positionYList);
                data_vector.add(nameList);
                data_vector.add(ischangeableList);
                data_vector.add(dynamicConnectorList);
                // Keyed by logicon type, so every logicon of the same type reuses these lists
                // without reading the properties again.
                connectorDataMap.put(logicon_type,data_vector);
            }
            
            
            if (log.isTraceEnabled()) log.trace("_connectorTypeList = " + connectorTypeList);
            if (log.isTraceEnabled()) log.trace("_orientationList = " + orientationList);
            if (log.isTraceEnabled()) log.trace("_positionXList = " + positionXList);
            if (log.isTraceEnabled()) log.trace("_positionYList = " + positionYList);
            if (log.isTraceEnabled()) log.trace("_nameList = " + nameList);
            if (log.isTraceEnabled()) log.trace("_isChangeableList = " + ischangeableList);
            if (log.isTraceEnabled()) log.trace("_Dynamic connector = " + dynamicConnectorList);
        }
        catch (Exception ex)
        {
            // Unlike per-connector failures, a load failure shows the dialog with its flag set to
            // true.
            OWDialogUtils.popExceptionDialog("Error preloading connectors",ex, true); 
        }
    }
    
    
    /*****
        returns the first input connector of a specific type
    ******/
    public static IOWConnector findInputConnector(IOWLogicon logicon, String connector_type)
    {
        // Returns the first input connector of the requested type in the logicon's connector
        // order, or null when there is none.
        IOWConnector connector_value = null;
        IOWConnector connector_test = null;
        Iterator iter = logicon.getConnectors().iterator();
        while (iter.hasNext())
        {
            connector_test = (IOWConnector)iter.next();
            if (connector_test.isInputType() && connector_test.getType().equals(connector_type))
            {
                connector_value = connector_test;
                break;
            }
            connector_test = null;
        }
        return connector_value;
    }
    
    /*****
            returns the first unconnected output connector of a specific type
        ******/
    public static IOWConnector findOutputConnector(IOWLogicon logicon, String connector_type, boolean create_if_missing)
    {
       // Returns the first output connector of the type with no outgoing connection.
       // connector_prev tracks the last one of that type seen, so a new connector can be modelled
       // on it.
       IOWConnector connector_value = null;
       IOWConnector connector_test = null;
       IOWConnector connector_prev = null;
       boolean found_type = false;
       Iterator iter = logicon.getConnectors().iterator();
       while (iter.hasNext())
       {
          connector_test = (IOWConnector)iter.next();
          if (!connector_test.isInputType() && connector_test.getType().equals(connector_type))
          {
              found_type = true;
              if (connector_test.getConnectionOut() == null)
              {
                  connector_value = connector_test;
                  break;     
              }
              connector_prev = connector_test;
          } 
          connector_test = null;
       }
       
       // check to see if we should create a new connector
       if (create_if_missing && connector_value == null && found_type)
       {
           // create a new connector of type
           String dyanmic_connector_name = OWStringUtils.incrementEndingNumber(connector_prev.getName());
           boolean dynamic_connector_isinput = connector_prev.isInputType();
           int dynamic_connector_orientation = connector_prev.getOrientation();
           Point dynamic_connector_point = connector_prev.getRelativeLocation();
           int dynamic_connector_x = (int)dynamic_connector_point.getX();
           // For example, outputs at (90,10) and (90,30) that are both connected lead to a new one
           // at (90,50).
           int dynamic_connector_y = (int)dynamic_connector_point.getY() + 20;
           String dynamic_connector_con_type = connector_prev.getConnectionOutType();
           
           connector_value = new OWConnector(logicon,
                                             dyanmic_connector_name,
                                             connector_type,
                                             dynamic_connector_orientation,
                                             dynamic_connector_isinput,
                                             dynamic_connector_x,
                                             dynamic_connector_y,
                                             dynamic_connector_con_type);
           // Only the model connector is added to the logicon; unlike addDynamicConnector, no
           // OWConnectorFace is created or placed here.
           logicon.addConnector(connector_value);
       }
       return connector_value;
    }
}
