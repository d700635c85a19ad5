/*
 * Keeps the server-side model of one web form: a registry of its web components keyed by web
 * referencing name, the child forms it references, its size and position, and the focus,
 * default-button and rendering flags. On each request processWebDataForSecurity and then
 * processWebData copy posted parameters into the registered components (text, selections, scroll
 * points, dividers, tabs, explorer trees and tables) and report which component and action
 * triggered the request. displayHTML then has the build helper load the form definition and the
 * update helper merge component state into it, and runs the cached XSL transformer over the result
 * with session-derived parameters to write the HTML. Every registry key comes from
 * calculateWebReferencingName, which walks the component's named AWT parents, so a key reflects
 * where the component sat when add was called. isFormUpdated and setFormUpdated share this
 * object's monitor so that a waiting reader can be woken by an update.
 */
package com.obviro.core.servlet;

import com.obviro.common.utility.OWNativeUtils;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWButtonGroup;
import com.obviro.common.widget.components.interfaces.IOWGAbstractButton;
import com.obviro.common.widget.components.interfaces.IOWGColorSelect;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDateSelect;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGPathSelect;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWGTextComponent;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.common.widget.components.interfaces.IOWGTimeSelect;
import com.obviro.runtime.IOWFormWEBGUI;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWDNDEvent;
import com.obviro.runtime.OWKeyEvent;
import com.obviro.runtime.OWRuntimeFormUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

/**
 * Instances keep state between calls: each process pass stores the request data in webData and
 * changes component state in place, and displayHTML reads that stored data and the session behind
 * it. So a render shows the state left by the last processed request.
 */
public class OWWebForm implements IOWXSLCache
{
   public static final boolean SIZING_OFF = true;

   /**
    * Log4j logger; the shown code writes only info-level timing lines through it, from
    * processWebData and displayHTML, each guarded by isInfoEnabled so that the message strings are
    * built only when that level is on.
    */
   private static final Logger log = Logger.getLogger(OWWebForm.class);

   /**
    * Timing source for the log lines. Each elapsed value is cast to long and divided by 1000F
    * before being logged as seconds, so an elapsed value of 2345.7 is logged as 2.345.
    */
   OWNativeUtils _utils = new OWNativeUtils();
   
   /**
    * Compile-time debug switches, all fixed at false in this block.
    */
   private static final boolean fileOutput_debugOn = false;
   private static final boolean showParams_debugOn = false;
   private static final boolean process_debugOn = false;
   private static final boolean radioprocess_debugOn = false;
   private static final boolean process_textfield_debugOn = false;
   private static final boolean editCell_debugOn = false;
   private static final boolean sortTable_debugOn = false;
   private static final boolean sizing_debugOn = false;

   private static int DEBUG_COUNTER = 0;
   
   private static final int debugLevel=3;
   private static final boolean debugNow = false;
   private static final boolean debugNew = false;
   private static final boolean debugOn = false;
   static final boolean expandeddebugOn = false;
   private static final boolean urlString_debugOn = false;
   private static final boolean webTable_debugOn = false;
   private static final boolean split_debugOn = false;
   private static final boolean webTableMultiSelect_debugOn = false;
   private static final boolean timeSelect_debugOn = false;

   private static final boolean treeFolderIds_debugOn = false;

   private static final boolean dndPanel_debugOn = false;
   private static final boolean componentAdd_debugOn = false;
   /**
    * Unlike its neighbours this switch is not final; it gates the console tracing of each step
    * inside calculateWebReferencingName.
    */
   private static boolean nameBuild_debugOn = false;
   private static final boolean select_debugOn = false;

   private static String XML_TEXT_OUTPUT_FILE = "d:\\work\\owareapps\\xmldebugout\\";
   private static String XML_TEXT_OUTPUT_FILE_EX = ".xml";

   private static  final String XSL_FILE="..\\owareconf\\oware.war\\WEB-INF\\classes\\res\\fchtmlform.xsl";

   /**
    * Subtracted from the width or height that setFormSizeToFormLauncherSize picks. Example:
    * launcher width 400, no preferred width and a panel preferred width of 300 gives 400 - 2 =
    * 398.
    */
   public static final int FORM_ADJUST_LAUNCH_WIDTH  = 2;
   public static final int FORM_ADJUST_LAUNCH_HEIGHT = 2;

   /**
    * Web components of this form keyed by web referencing name. add fills it, remove drops
    * entries, and the process passes, lookups and displayHTML read its live values view. The
    * constructor seeds it with the minimize and close buttons.
    */
   private ConcurrentHashMap components      = null;
   /**
    * Child forms keyed by web referencing name. addReferencedForms fills it, and displayHTML
    * passes its values to the update helper along with the components.
    */
   private ConcurrentHashMap referencedComps  = null;

   
   /**
    * Starting width and height, used until setWidth or setHeight run; initialWidth and
    * initialHeight stay -1 until then.
    */
   private static final int GIANTSIZE = 1500;

   private int width             = GIANTSIZE;
   private int height            = GIANTSIZE;
   /**
    * Zero means unset. setFormSizeToFormLauncherSize then falls back to the parent panel's
    * preferred size.
    */
   private int preferredWidth    = 0;
   private int preferredHeight   = 0;

   /**
    * URL of the last processed request. It is given to dialogs built by showMessageDialog and
    * becomes the urlString stylesheet parameter; while it is null, displayHTML uses the URL held
    * by the web data instead.
    */
   private String urlString       = null;
   private String title           = null;
   Color backgroundColor          = null;
   /**
    * HTML of the last dialog passed to showMessageDialog(OWWebDialog); each later dialog replaces
    * it.
    */
   private String dialogHtml      = null;

   private boolean isOnInitCalled     = false;
   private boolean appletListenerEnabled = false;
   /**
    * formUpdated and waitingThread are read and written only inside the synchronized
    * setFormUpdated and isFormUpdated, so the two share this object's monitor.
    */
   private boolean formUpdated       = false;
   private boolean waitingThread = false;

   private Vector workaroundVector = null;
   /**
    * getModifiedComponentInfo hands out this table itself rather than a copy.
    */
   private Hashtable modifiedCompHash = new Hashtable();

   /**
    * Request data of the request being handled. Both process passes replace it, the three-argument
    * displayHTML fills it only while it is still null, and explorer processing and displayHTML
    * read parameters and the session through it.
    */
   OWServletWebData webData  = null;

   private int minimizeCount          = 0;
   private Vector minimizeElementsVec = null;

   /**
    * Vectors of node ids keyed by the decimal string of a node hash code; storeNodeIDInSession
    * republishes the whole table to the session after each put.
    */
   private Hashtable nodeHash = new Hashtable();

   private OWImageInfo imageInfo  = null;
   private ImageIcon imgIcon      = null;
   private Hashtable domStoreHash = null;

   /**
    * One-shot flag. displayHTML clears it as it sends refreshParent=true to the stylesheet, so
    * only one render carries that parameter per set.
    */
   private boolean isRefreshParent         = false;
   int top                        = 0;
   int left                       = 0;

   /**
    * Read only when the request comes from the servlet manager; then a true value adds
    * isModal=true to the stylesheet parameters.
    */
   private boolean  isModal        = false;
   private boolean  isDialog       = false;
   private IOWFormWEBGUI parentForm = null;


   /**
    * A value of -1 means nothing recorded yet. The first setWidth or setHeight call stores its
    * argument here, and later calls leave it unchanged.
    */
   int initialWidth = -1;
   int initialHeight = -1;
   int formHeight = 0;
   Component ownerForm;

   /**
    * Both helpers get this form in the constructor. In displayHTML, buildXMLHelper supplies the
    * form definition document and updateXMLHelper merges the registered components and child forms
    * into it.
    */
   OWWebFormUpdateXMLHelper updateXMLHelper;
   OWWebFormBuildXMLHelper buildXMLHelper;

   private static final boolean DEBUG = false;


   /**
    * Creates empty registries and seeds them with two window buttons. The helpers are created last
    * and are handed this instance, so they work on the same registries that add fills later.
    */
   public OWWebForm()
   {
      components      = new ConcurrentHashMap();
      referencedComps = new ConcurrentHashMap();

      //
      // Every form knows the window minimize and close buttons
      //
      OWWebButton auxMinimizeButton = new OWWebButton();
      auxMinimizeButton.setWebReferencingName("minimizeWindow");
      auxMinimizeButton.setName("minimizeWindow");

      OWWebButton auxCloseButton = new OWWebButton();
      auxCloseButton.setWebReferencingName("closeWindow");
      auxCloseButton.setName("closeWindow");

      // These buttons sit in no container, so calculateWebReferencingName would yield just the
      // component name; the literal keys therefore match the names the buttons carry.
      components.put("minimizeWindow", auxMinimizeButton);
      components.put("closeWindow", auxCloseButton);

      initialWidth  = -1;
      initialHeight = -1;

      updateXMLHelper = new OWWebFormUpdateXMLHelper(this);
      buildXMLHelper  = new OWWebFormBuildXMLHelper(this);
   }

   /**
    * The setters only record the position and move no panel; initializeForm moves the panel itself
    * with setLocation after calling them.
    */
   public void setX(int pLeft)
   {
      left = pLeft;
   }
   public void setY(int pTop)
   {
      top = pTop;
   }
   public int getX()
   {
      return left;
   }
   public int getY()
   {
      return top;
   }


   /**
    * Sizes the form to at least the launcher's size, less the adjust constants. Examples:
    * preferred width 0 with a panel preferred width of 300 and a launcher width of 400 gives 398,
    * while a panel preferred width of 500 gives 498. Height follows the same rule. The panel is
    * given new bounds and laid out only when both its width and its height differ from the new
    * size; if just one differs, the form's size changes but the panel is not touched.
    */
   public void setFormSizeToFormLauncherSize(OWFCParentPanel pParentPanel, String pFormLauncherName, int pLauncherWidth, int pLauncherHeight)
   {
      int auxWidth  = getPreferredWidth();
      int auxHeight = getPreferredHeight();

      //
      // if auxWidth and/or auxHeight is 0 which means it wasn't set
      // use the preferred width and height of the panel,
      // but never make the form smaller than the launcher
      //
      if ( auxWidth == 0 )
      {
         auxWidth = (int) pParentPanel.getPreferredSize().getWidth();
      }
      if ( auxWidth < pLauncherWidth )
      {
         setWidth( pLauncherWidth - FORM_ADJUST_LAUNCH_WIDTH );
      }
      else
      {
         setWidth( auxWidth - FORM_ADJUST_LAUNCH_WIDTH );
      }

      if ( auxHeight == 0 )
      {
         auxHeight = (int) pParentPanel.getPreferredSize().getHeight();
      }
      if ( auxHeight < pLauncherHeight )
      {
         setHeight( pLauncherHeight - FORM_ADJUST_LAUNCH_HEIGHT );
      }
      else
      {
         setHeight( auxHeight - FORM_ADJUST_LAUNCH_HEIGHT );
      }

      // Because of the && test, a panel that already has the right width but the wrong height
      // keeps its old bounds.
      if (pParentPanel.getWidth() != getWidth() && pParentPanel.getHeight() != getHeight())
      {
         pParentPanel.setBounds(new Rectangle(0, 0, getWidth(), getHeight()));

         layoutForm(pParentPanel);
      }
   }


   /**
    * Rebuilds a key event from the request's parameter map and stores it on the panel;
    * processWebData calls this only once a triggering component has been found.
    */
   private void setLastKeyEventOnForm(OWFCParentPanel pPanel, OWServletWebData pWebData)
   {
      pPanel.setLastKeyEvent(OWKeyEvent.convertKeyEvent(pPanel, pWebData.getParamsMap()));
   }

   /**
    * Rebuilds a drag-and-drop event from the request parameters, with this web form as context,
    * and stores it on the runtime form.
    */
   private void setLastDNDEventOnForm(IOWRuntimeForm pMainForm, OWWebForm pWebForm, OWServletWebData pWebData)
   {
      pMainForm.setLastDNDEvent(OWDNDEvent.convertDNDEventFromWebForm(pWebForm, pWebData.getParamsMap()));
   }

   /**
    * Applies the size and position the client reports in pFormWidth, pFormHeight, pFormLeft and
    * pFormTop. An absent or blank parameter counts as 0, and 0 means "not sent", so a real 0 can
    * never be applied. A non-numeric value throws NumberFormatException out of this method before
    * the layout runs. layoutForm runs on every call, even when nothing changed.
    */
   public void initializeForm(OWFCParentPanel pFormPanel, OWServletWebData pWebData)
   {
      int auxLeft       = 0;
      int auxTop        = 0;

      int auxMainFormWidth    = 0;
      int auxMainFormHeight   = 0;

      int debugPrint = 0;

      // Records the name of the focused component as the client reported it;
      // getLastFocusedComponent returns it unchanged.
      if ( pWebData.getParam("thefocuscomponent") != null)
      {
         setLastFocusedComponent(pWebData.getParam("thefocuscomponent"));
      }

      if ( ((pWebData.getParam("pFormWidth")) != null) &&
           (!pWebData.getParam("pFormWidth").trim().equals("")) )
      {
         auxMainFormWidth = Integer.parseInt(pWebData.getParam("pFormWidth"));
         if ( debugPrint != 0 )
         {
            System.out.println(getClass().getName() + " --> MainFormWidth-->" + auxMainFormWidth );
         }
      }

      if ( ((pWebData.getParam("pFormHeight")) != null)&&
           (!pWebData.getParam("pFormHeight").trim().equals("")) )
      {
         auxMainFormHeight = Integer.parseInt(pWebData.getParam("pFormHeight"));
         if ( debugPrint != 0 )
         {
            System.out.println(getClass().getName() + " --> MainFormHeight-->" + auxMainFormHeight );
         }
      }

      if ( ((pWebData.getParam("pFormLeft")) != null)&&
           (!pWebData.getParam("pFormLeft").trim().equals("")) )
      {
         auxLeft = Integer.parseInt(pWebData.getParam("pFormLeft"));
      }

      if ( ((pWebData.getParam("pFormTop")) != null)&&
           (!pWebData.getParam("pFormTop").trim().equals("")) )
      {
         auxTop = Integer.parseInt(pWebData.getParam("pFormTop"));
      }

      // Resizes only when a sent dimension differs from the current one, and only the sent
      // dimensions change. Example: at 1500x1500 with only pFormWidth=800 posted, the width
      // becomes 800, the height stays 1500 and the panel bounds become 0,0,800,1500.
      if ( ((auxMainFormWidth != 0 && auxMainFormWidth != getWidth()) || (auxMainFormHeight != 0 && auxMainFormHeight != getHeight())) )
      {
         if (auxMainFormWidth != 0)
         {
            setWidth(auxMainFormWidth);
         }
         if (auxMainFormHeight != 0)
         {
            setHeight(auxMainFormHeight);
         }

         pFormPanel.setBounds(new Rectangle(0, 0, getWidth(), getHeight()));
      }
      layoutForm(pFormPanel);

      // Both coordinates are written once either one changes, so posting left 50 with no top moves
      // the form to 50,0.
      if ( (auxLeft != 0 && auxLeft != getX()) || (auxTop != 0 && auxTop != getY()) )
      {
         setX(auxLeft);
         setY(auxTop);

         pFormPanel.setLocation(auxLeft, auxTop);
      }
   }

   /**
    * Sorts the data widget whose runtime name is the table name, using the posted
    * tableName+sortIndex column and tableName+sortDirection. A direction of yui-dt-desc gives 1;
    * any other value gives 0. Both parameters must be posted and the index must be numeric;
    * otherwise the exception leaves processExplorerData and ends processWebData's component loop.
    */
   private void sortTable(OWServletWebData pWebData, String pTableName)
   {
      int auxSortIndex = -1;
      String auxTableName   = pTableName;
      int auxSortDirection; // 0 = Ascending, 1 = Descending

      if (pWebData.getParam((auxTableName + "sortDirection")).equals("yui-dt-desc") )
      {
         auxSortDirection = 1;
      }
      else
      {
         auxSortDirection = 0;
      }
      auxSortIndex = Integer.parseInt(pWebData.getParam((auxTableName + "sortIndex")));

      IOWGDataWidget auxDataWidget = (IOWGDataWidget) getComponentByWebRuntimeNameInWebContainer(auxTableName);
      auxDataWidget.doSort(auxSortIndex, auxSortDirection);
   }

   /**
    * Walks the container tree depth first. It lays out pContainer, then handles each child that
    * has children of its own: a viewport is replaced by its view, a drop-in panel flagged for it
    * is narrowed by the scroll bar width, a child named __owipane is fitted to the parent, and the
    * walk recurses into it. Children without children of their own are not visited further.
    */
   public void layoutForm(Container pContainer)
   {
      Component auxComponents[] = null;

      int debugPrint = 0;

      try
      {
         // A layout failure is printed and the walk still continues into the children, which keep
         // their old sizes.
         pContainer.doLayout();
      }
      catch (Exception e)
      {
         System.out.println("OWWebForm : Error laying out web form " + e.getMessage() );
         e.printStackTrace();
      }

      auxComponents = pContainer.getComponents();

      for (int i = 0; i < auxComponents.length; i++)
      {
         Component _currComp = auxComponents[i];

         // The view takes the viewport's place so the recursion reaches the scrolled content. A
         // viewport without a view yields null, which fails both instanceof tests and is skipped.
         if ( _currComp instanceof JViewport )
         {
            _currComp = ( ( JViewport )_currComp ).getView();
         }

         if ( _currComp instanceof IOWWebScrollableContainer )
         {
            if ( debugPrint != 0 )
            {
               System.out.println("layoutForm -->  name : " + _currComp.getName() + " is scrollable container" );
            }
         }
         // Only containers with at least one child are adjusted and descended into; empty
         // containers and plain components fall to the else branch, which only prints when
         // debugging is on.
         if ((_currComp instanceof Container) && (((Container)_currComp).getComponents().length > 0))
         {
            if ( debugPrint != 0 )
            {
               System.out.println("layoutForm --> "+  _currComp.getClass().getName() + "--> name :  :" + _currComp.getName() );
            }

            if (_currComp instanceof OWWebDropInPanel)
            {
               if ( debugPrint != 0 )
               {
                  System.out.println("layoutForm --> "+  _currComp.getClass().getName() + "--> name :  :" + _currComp.getName() );
                  System.out.println("layoutForm --> web name = " +  ((IOWWebComponent) _currComp).getWebReferencingName());
                  System.out.println("layoutForm --> web name = " +  ((IOWWebComponent) _currComp).getWebRuntimeName());
                  System.out.println("layoutForm --> ((OWWebDropInPanel)_currComp).isToAdjustScrollBarWidth()" +  ((OWWebDropInPanel)_currComp).isToAdjustScrollBarWidth());
                  System.out.println("layoutForm --> _currComp.getX()" +  _currComp.getX());
                  System.out.println("layoutForm --> _currComp.getY()" +  _currComp.getY());
                  System.out.println("layoutForm --> _currComp.getHeight()" +  _currComp.getHeight());
                  System.out.println("layoutForm --> ((OWWebDropInPanel)_currComp).getWidth()" +  ((OWWebDropInPanel)_currComp).getWidth());
                  System.out.println("layoutForm --> ((IOWWebScrollableContainer)_currComp).getScrollBarWidth()" +  ((IOWWebScrollableContainer)_currComp).getScrollBarWidth());
               }

               // The reduction is taken from the current width, so each layoutForm pass that
               // reaches a flagged panel removes the bar width again. Example: a 300-wide panel
               // with a 17-pixel bar becomes 283, and a second pass makes it 266.
               if ( ((OWWebDropInPanel)_currComp).isToAdjustScrollBarWidth() )
               {
                  _currComp.setBounds( _currComp.getX(), _currComp.getY(), ( ((OWWebDropInPanel)_currComp).getWidth() - ((IOWWebScrollableContainer)_currComp).getScrollBarWidth() ), _currComp.getHeight() );
               }
            }

            if (_currComp.getName() != null )
            {
               // The inner pane takes the parent's bounds, keeping the parent's x and y. If the
               // pane is scrollable and the parent is narrower than the pane's width less the bar,
               // both sides shrink by the bar width. Example: parent 400x300, pane 500 wide, bar
               // 17: 400 < 483, so the pane becomes 383x283.
               if ( _currComp.getName().equals("__owipane") )
               {
                  Rectangle  auxOuterRect = new Rectangle(pContainer.getBounds());
                  if ( ( _currComp instanceof IOWWebScrollableContainer) &&
                       ( auxOuterRect.getWidth() < _currComp.getBounds().getWidth() - ((IOWWebScrollableContainer)_currComp).getScrollBarWidth() ) )
                  {
                     auxOuterRect.setSize( (int)auxOuterRect.getWidth() - ((IOWWebScrollableContainer)_currComp).getScrollBarWidth(),
                                           (int)auxOuterRect.getHeight() - ((IOWWebScrollableContainer)_currComp).getScrollBarWidth() );
                  }
                  _currComp.setBounds(auxOuterRect);
               }
            }

            if (_currComp instanceof OWWebSplitPane)
            {
               _currComp.setBounds(_currComp.getBounds());
            }

            // The recursion runs after this level's adjustments, so children are laid out inside
            // the parent's final bounds.
            layoutForm((Container) _currComp);
         }
         else
         {
            if ((_currComp instanceof Container))
            {
               if ( debugPrint != 0 )
               {
                  System.out.println(getClass().getName()+ " -->  name : " + _currComp.getName() + " crapped out - length < 0");
               }
            }
            else
            {
               if ( debugPrint != 0 )
               {
                  System.out.println(getClass().getName()+ " -->  name : " + _currComp.getName() + " crapped out - not container");
               }
            }
         }
      }
   }


   /**
    * Removes only from the component registry; a child form registered under the same name stays
    * in referencedComps.
    */
   public void remove(String pWebRefName)
   {
      components.remove(pWebRefName);
   }

   public void remove(Component pComponent)
   {
      components.remove(pComponent);
      referencedComps.remove(pComponent);
   }

   /**
    * Registers the given child form, and every form listed in that child's own referenced-forms
    * registry, under names computed from their current place in the hierarchy.
    * setWebReferencingName overwrites the names these forms carried before. Forms further down are
    * included only if the child's registry already lists them.
    */
   public void addReferencedForms(IOWFormWEBGUI pWebForm)
   {
      String auxCompNameFromParent                  = ((OWFCParentPanel)pWebForm).getName();
      IOWWebNamedComponent auxChildForm             = null;

      pWebForm.setWebReferencingName(calculateWebReferencingName((Component)pWebForm));
      referencedComps.put(pWebForm.getWebReferencingName(), pWebForm);

      Iterator iterator = (pWebForm.getWebForm().getReferencedForms()).iterator();
      while (iterator.hasNext())
      {
         auxChildForm = (IOWFormWEBGUI)iterator.next();
         auxCompNameFromParent = calculateWebReferencingName((Component)auxChildForm);
         auxChildForm.setWebReferencingName(auxCompNameFromParent);
         referencedComps.put(auxCompNameFromParent, auxChildForm);
      }
   }


   /**
    * Registers a component under its computed web referencing name and returns it. The component's
    * own monitor is held throughout, so two threads adding the same component do not interleave.
    * For a child form, its referenced forms are registered first, then each non-form entry of the
    * child's registry is renamed and copied in, and the form itself is added last.
    */
   public Component add(Component pComponent)
   {
      synchronized(pComponent)
      {
         if (pComponent instanceof IOWFormWEBGUI)
         {
            //
            // First, grab all the components in the referenced form
            //
            IOWFormWEBGUI auxChildForm = (IOWFormWEBGUI)pComponent;

            OWWebForm auxChildWebForm = auxChildForm.getWebForm();

            // Must come before the copy loop so the child's forms are in referencedComps before
            // its components are renamed.
            addReferencedForms(auxChildForm);

            Iterator it = auxChildWebForm.getWebComponents().iterator();
            IOWWebComponent auxComp = null;
            while(it.hasNext())
            {
               // If the child's collection changes during the copy, the merge stops and null is
               // returned. Entries copied so far stay registered, but the form itself is never
               // added.
               Object auxObj;
               try
               {
                  auxObj = it.next();
               }
               catch( ConcurrentModificationException cme )
               {
                  System.out.println("ConcurrProblem");
                  return null;
               }

               if (auxObj instanceof IOWFormWEBGUI)
               {
                  continue;
               }
               if (auxObj instanceof OWWebComponent)
               {
                  auxComp = (OWWebComponent)auxObj;
               }
               else if (auxObj instanceof OWWebExplorer)
               {
                  auxComp = (OWWebExplorer)auxObj;
               }

               // The child's component objects themselves are renamed, so their names now follow
               // this form's hierarchy while the keys in the child's registry keep the old names.
               String auxCompName = calculateWebReferencingName((Component)auxComp);
               auxComp.setWebReferencingName(auxCompName);
               if (auxCompName == null || auxComp == null)
               {
                  System.out.println("THIS IS A BIG PROBLEM : " + auxCompName + " and comp is " + auxComp);
               }
               components.put(auxCompName, auxComp);
            }

            //
            // Then the form itself
            //
            String auxCompName = calculateWebReferencingName(pComponent);
            ((IOWWebNamedComponent)pComponent).setWebReferencingName(auxCompName);
            if (auxCompName == null || pComponent == null)
            {
               System.out.println("THIS IS A BIG PROBLEM #2: " + auxCompName + " and comp is " + pComponent);
            }
            // The child form is registered in both maps: here under its name, and in
            // referencedComps through addReferencedForms.
            components.put(auxCompName, pComponent);
         }
         else
         {
            //
            // not a MainForm, just a component
            //
            if (pComponent != null)
            {
               ((IOWWebComponent)pComponent).setWebReferencingName(calculateWebReferencingName(pComponent));

               // A null name would still become a key below, and ConcurrentHashMap rejects null
               // keys; the message is printed first to help find such components.
               if (((IOWWebComponent)pComponent).getWebReferencingName() == null || pComponent == null)
               {
                  System.out.println("THIS IS A BIG PROBLEM #3: " + ((IOWWebComponent)pComponent).getWebReferencingName() +  " and comp is " + pComponent);
               }

               // A second add of a component with the same computed name replaces the earlier
               // entry.
               components.put(((IOWWebComponent)pComponent).getWebReferencingName(), pComponent);
            }
            else
            {
               System.out.println("OWWebForm.add() ERROR: Attempting to add a null component");
               Thread.dumpStack();
            }
         }

         return pComponent;
      }
   }

   public void setTitle(String pWebTitle)
   {
      title = pWebTitle;
   }

   public String getTitle()
   {
      return title;
   }

   /**
    * Prints a warning on every call but still stores the icon, which getIcon returns with a
    * warning of its own.
    */
   public void setIcon(ImageIcon pIcon)
   {
      System.out.println(getClass().getName() + "  OWWebForm.setIcon(ImageIcon); Should not be calling this, not 'webbable'");
      imgIcon = pIcon;
   }

   public ImageIcon getIcon()
   {
      System.out.println(getClass().getName() + "  OWWebForm.getIcon(); Should not be getting this, not 'webbable'");
      return imgIcon;
   }

   public void setFormIcon(OWImageInfo pInfo)
   {
      imageInfo = pInfo;
   }

   public OWImageInfo getFormIcon()
   {
      return imageInfo;
   }

   /**
    * Returns an empty string when no icon info is set; otherwise the path held by that info.
    */
   public String getIconPath()
   {
      String auxRtnStr = "".trim();
      if (imageInfo != null)
      {
         auxRtnStr = imageInfo.getPath();
      }
      return auxRtnStr;
   }

   public void setBackgroundColor(Color pWindowBgcolor)
   {
      backgroundColor = pWindowBgcolor;
   }

   /**
    * Example: setWidth(800) then setWidth(600) leaves initialWidth at 800 and width at 600.
    */
   public void setWidth(int pWidth)
   {
      if (initialWidth < 0)
      {
         initialWidth = pWidth;
      }

      width = pWidth;
   }

   /**
    * Same rule as setWidth: the first height ever set is kept in initialHeight.
    */
   public void setHeight(int pHeight)
   {
      if (initialHeight < 0)
      {
         initialHeight = pHeight;
      }

      height = pHeight;
   }

   public void setAppletListenerEnabled(boolean pEnable)
   {
      appletListenerEnabled = pEnable;
   }

   public boolean getAppletListenerEnabled()
   {
      return appletListenerEnabled;
   }

   public boolean isAppletListenerEnabled()
   {
      return appletListenerEnabled;
   }

   /**
    * Wakes a thread blocked in isFormUpdated only when the listener is enabled, the new value is
    * true and a waiter has flagged itself. notify wakes a single waiter, so with several waiters
    * the others keep waiting until their timeout.
    */
   public synchronized void setFormUpdated(boolean pUpdated)
   {
      formUpdated = pUpdated;
      if (appletListenerEnabled && formUpdated && waitingThread)
      {
         notify();
      }
   }

   /**
    * Delegates to isFormUpdated, so this getter can also block for up to a minute.
    */
   public boolean getFormUpdated()
   {
      return  isFormUpdated();
   }

   /**
    * With the listener enabled and no update pending, it waits up to 60 seconds (1000*60 ms) for
    * setFormUpdated(true). wait releases the monitor so the setter can enter. The method returns
    * formUpdated whatever ended the wait, so a timeout returns false. With the listener disabled
    * it returns at once.
    */
   public synchronized boolean isFormUpdated()
   {
      if (appletListenerEnabled && !formUpdated)
      {
         waitingThread = true;
         try
         {
            wait(1000*60);
         }
         catch(Exception pException)
         {
            pException.printStackTrace();
         }
         waitingThread = false;
      }
      return formUpdated;
   }

   /**
    * ConcurrentHashMap.values() is a live view, so later add and remove calls show through it, and
    * iterating it while another thread adds does not throw.
    */
   public Collection getWebComponents()
   {
      return components.values();
   }

   /**
    * Like getWebComponents, this returns a live view of the child-form registry.
    */
   public Collection getReferencedForms()
   {
      if (referencedComps != null)
      {
         return referencedComps.values();
      }
      else
      {
         return null;
      }
   }


   public OWServletWebData getWebDataObject()
   {
      return webData;
   }

   /**
    * First pass on the web loop.
    * Puts the posted values into the non button components;
    * no action events are driven here.
    */
   public boolean processWebDataForSecurity(OWServletWebData pWebData)
   {
      // Always returns true; the result carries no status.
      boolean auxReturn = true;
      // The request data is stored before anything else so later calls, such as displayHTML, see
      // this request.
      this.webData = pWebData;

      if (pWebData.getParamNames() != null)
      {
         IOWWebNamedComponent    auxComponent = null;
         Iterator                i            = components.values().iterator();
         String                  auxCmpName   = "";
         String                  auxValue     = null;

         while (i.hasNext())
         {
            auxComponent = (IOWWebNamedComponent)i.next();
            auxCmpName = auxComponent.getWebRuntimeName();
            // An absent parameter leaves the component's text as it was; an empty posted value
            // still overwrites it with an empty string.
            if (pWebData.getParam(auxCmpName) != null)
            {
               auxValue = pWebData.getParam(auxCmpName);

               if (!(auxComponent instanceof IOWGAbstractButton))
               {
                  ((OWWebComponent)auxComponent).setText(OWWebAppUtils.unescapeFromHTMLString(auxValue));
               }
            }
         }
      }
      return auxReturn;
   }

   /**
    * Second pass on the web loop.
    * Applies the posted data to the components and returns the
    * component and action name that triggered the request, if any.
    */
   public Vector processWebData(OWServletWebData pWebData, IOWRuntimeForm pWebParent, OWWebSessionInfo pSessionInfo)
   {
      // Returns null when there is no request data or no parameters, on an ajax passthru refresh,
      // or when nothing triggered. Otherwise it returns a vector of the triggering component
      // followed by the posted actionName. The elapsed time is logged before the return.
      double starttime = _utils.startTiming();

      this.webData = pWebData;

      //
      // If passthru with ajax on, no webcomponent actions need to be processed
      //
      if (pWebData != null &&
          pWebData.getParamNames() != null)
      {
         // pSessionInfo is read only when the request is a passthru refresh, and such a request
         // returns before the URL or any component is touched.
         if ((pWebData.isPassthruRefresh()) &&
             (pSessionInfo.isAjaxOn()))
         {
            return (null);
         }
         Vector rtn                                      = null;

         try
         {
            // The URL is kept for dialogs and for the urlString stylesheet parameter in
            // displayHTML.
            urlString = pWebData.getUrlString();
            setUrlString(urlString);

            Iterator i = components.values().iterator();
            String auxTriggeringComponentName = pWebData.getParam("actionName");
            String auxTriggeringRuntimeComponentName = pWebData.getParam("componentName");

            // Session-wide info is read from the websessioninfo session attribute and created and
            // stored there on first use. It is handed to the parent form here and to each
            // component in the loop. Because webData was just set to the non-null pWebData,
            // webSessionInfo is non-null from here on.
            OWWebSessionInfo webSessionInfo = null;
            OWServletWebData wd = getWebDataObject();
            if ( wd != null)
            {
              webSessionInfo = (OWWebSessionInfo) wd.getSessionObject().getAttribute("websessioninfo");

              if ( webSessionInfo == null)
              {
                webSessionInfo = new OWWebSessionInfo();
                wd.getSessionObject().setAttribute("websessioninfo", webSessionInfo);
              }
            }
            ((IOWWebSessionComponent) pWebParent).setWebSessionInfo(webSessionInfo);

            //
            // If the window is passthru with ajax on, do not process any data for it
            //
            if (pWebData.isPassthruRefresh())
            {
               if (webSessionInfo.isAjaxOn())
               {
                  return null;
               }
            }

            // Every registry value must be an IOWWebSessionComponent. Any other object throws, the
            // catch below prints it, and the loop ends with whatever trigger was already found.
            while (i.hasNext())
            {
               Object auxJComponent = i.next();
               String auxVal        = null;

               if (!(auxJComponent instanceof IOWWebSessionComponent))
               {
                  throw new RuntimeException("Internal error - invalid component?");
               }
               else
               {
                  ((IOWWebSessionComponent)auxJComponent).setWebSessionInfo(webSessionInfo);
               }
               IOWWebSessionComponent  pir          = (IOWWebSessionComponent)auxJComponent;

               // Each component reads its posted value under its runtime name; the suffixed
               // parameters below (_xxx, _scrollPoint, _hr, _val and so on) hang off the same
               // name.
               String auxCmpName = ((IOWWebNamedComponent)auxJComponent).getWebRuntimeName();
               auxVal  =  pWebData.getParam(auxCmpName);

               //
               // Group buttons are IOWWebGroupableComponents
               //
               if (pir instanceof OWWebGroupableButton)
               {
                  //
                  // The selection info is appended to the name
                  //
                  String auxVal2 = pWebData.getParam(auxCmpName + "_xxx");

                  // Applied only when getProcessRequest is false, the case displayHTML reports as
                  // isDoGet=false. Any value other than "true", ignoring case, deselects the
                  // button.
                  if (!pWebData.getProcessRequest() && (auxVal != null  || auxVal2 != null))
                  {
                     if (auxVal2 != null )
                     {
                        boolean isSelected = new Boolean(auxVal2).booleanValue();
                        ((IOWWebGroupableComponent) pir).setSelected(isSelected);
                     }
                  }
               }

               // The scroll point comes as x,y, so "0,120" gives Point(0,120). A value with one
               // token or non-numeric parts throws inside the try, is printed, and leaves the
               // previous scroll point.
               if ( pir instanceof IOWGDropInPanel )
               {
                  String auxElementScrollPoint = "";
                  auxElementScrollPoint =  this.webData.getParam( auxCmpName + "_scrollPoint" );

                  if ( auxElementScrollPoint != null &&
                       !auxElementScrollPoint.trim().equals("") )
                  {
                     try
                     {
                        Point dropInPanelScroll = null;
                        StringTokenizer st = new StringTokenizer( auxElementScrollPoint, ",");
                        String x = st.nextToken();
                        String y = st.nextToken();
                        dropInPanelScroll = new Point( Integer.parseInt( x ), Integer.parseInt( y ) );
                        ((IOWGDropInPanel)pir).setScrollPoint( dropInPanelScroll );
                     }
                     catch( Exception e)
                     {
                        e.printStackTrace();
                        System.out.println("Problem setting scrollPoint on : " + ((IOWGDropInPanel)pir).getName() + " webName: " + auxCmpName);
                     }

                  }
               }


               if (pir instanceof IOWButtonGroup)
               {
                  // The group's parameter is looked up by its plain name, not its runtime name,
                  // and holds the runtime name of the chosen button. That button is marked
                  // selected; this code does not itself clear the others.
                  String lastAction = pWebData.getParam(pir.getName());
                  if (lastAction!=null)
                  {
                     JComponent currButton = getComponentByWebRuntimeNameInWebContainer(lastAction);
                     if (currButton != null)
                     {
                        ((IOWWebGroupableComponent)currButton).setSelected(true);
                     }
                  }
               }

               // A client width of 0 means none was reported, so the stored width stays as it is.
               if ((pir instanceof IOWWebScrollableContainer) &&
                   (pWebData.getClientScrollBarWidth() != 0) &&
                   (((IOWWebScrollableContainer) pir).getScrollBarWidth() != (pWebData.getClientScrollBarWidth())))
               {
                  ((IOWWebScrollableContainer) pir).setScrollBarWidth(pWebData.getClientScrollBarWidth());
               }



               // Only the split pane named by componentName moves. Steps: right or down +20, left
               // or up -20, rightfull or downfull +100, leftfull or upfull -100, any other word 0.
               // Example: a divider at 200 with "left" moves to 180. No bound is applied here.
               if (pir instanceof OWWebSplitPane)
               {
                  String auxSplitChange = auxTriggeringRuntimeComponentName;

                  if (auxSplitChange != null &&
                      (auxSplitChange.trim().length() != 0) &&
                      auxSplitChange.equals(auxCmpName))
                  {
                     String direction = "";
                     OWWebSplitPane splitPane = ((OWWebSplitPane)pir);
                     direction = pWebData.getParam("splitChange");

                     if (direction != null &&
                         (direction.trim().length() != 0))
                     {
                        int change = 0;

                        if (direction.equals("right") ||
                            direction.equals("down"))
                        {
                           change = 20;
                        }
                        else if (direction.equals("left") ||
                                 direction.equals("up"))
                        {
                           change = -20;
                        }
                        else if (direction.equals("rightfull") ||
                                 direction.equals("downfull"))
                        {
                           change = 100;
                        }
                        else if (direction.equals("leftfull") ||
                                 direction.equals("upfull"))
                        {
                           change = -100;
                        }
                        int dl = splitPane.getDividerLocation();
                        int newDl = dl + change;
                        splitPane.setDividerLocation(newDl);
                     }
                  }
               }

               // Only the pane named in lastSelectedTabPane changes tab, by the name posted in its
               // _selectedTabName; other panes keep their tab even if they post one.
               if (pir instanceof OWWebTabbedPane)
               {
                  OWWebTabbedPane pane = (OWWebTabbedPane)pir;
                  String auxtabbedPaneName = pWebData.getParam("lastSelectedTabPane");

                  if (auxtabbedPaneName != null && auxtabbedPaneName.equals(auxCmpName))
                  {
                     String auxTabName = pWebData.getParam(auxCmpName + "_selectedTabName");
                     if (auxTabName != null)
                     {
                        pane.setSelectedIndexByName(auxTabName);
                     }
                  }
               }

               //
               // Only process expanded information if it is not a button group or explorer
               //
               if ( (!(pir instanceof OWWebExplorer)) &&
                    (!(pir instanceof IOWButtonGroup)))
               {
                  // The trigger is recognised when componentName equals this runtime name ignoring
                  // case, actionName is non-empty, and the component posted a value. Text
                  // components count even with a blank value; others need a non-blank one. A later
                  // match in the loop replaces rtn, so the last match wins.
                  if (auxVal != null &&
                      (auxVal.trim().length() > 0 || (pir instanceof OWWebTextComponent)))
                  {

                     if (auxTriggeringRuntimeComponentName != null &&
                         auxTriggeringRuntimeComponentName.equalsIgnoreCase(auxCmpName))
                     {
                        if (auxTriggeringComponentName != null && auxTriggeringComponentName.length() > 0 )
                        {
                           OWWebComponent webComp = null;
                           if ((OWWebComponent)pir != null)
                           {
                              webComp = (OWWebComponent)pir;
                           }

                           rtn = new Vector();
                           rtn.addElement(webComp);
                           rtn.addElement(auxTriggeringComponentName);
                        }
                     }
                  }
                  // Buttons, radio buttons, check boxes and labels take no text here; among the
                  // rest only text components are changed.
                  if ( !(pir instanceof OWWebButton) &&
                       !(pir instanceof OWWebRadioButton) &&
                       !(pir instanceof OWWebCheckBox) &&
                       !(pir instanceof OWWebLabel) &&
                       (pir instanceof OWWebComponent) )
                  {
                     OWWebComponent webComp = (OWWebComponent)pir;
                     if (webComp instanceof IOWGTextComponent)
                     {
                        // A null text becomes an empty string even when nothing was posted, so
                        // later readers of this text component get a string.
                        if (((IOWGTextComponent)webComp).getText() == null)
                        {
                           ((IOWGTextComponent)webComp).setText("");
                        }


                        if ( auxVal != null)
                        {
                           // All three kinds of text are trimmed before they are unescaped, so
                           // leading and trailing spaces and line breaks typed by the user are
                           // dropped.
                           if (webComp instanceof IOWGTextField)
                           {
                              //
                              // The textfields contents should be single line
                              //
                              webComp.setText(OWWebAppUtils.unescapeFromHTMLTextFieldString(auxVal.trim()));
                           }
                           else if (webComp instanceof IOWGTextArea)
                           {
                              //
                              // The text area is multiline; normalize the posted
                              // line ends to newline characters
                              //
                              String auxStartChars = "\r";
                              String auxEndChars = "\r\n";
                              String auxTempPlace = "<_owholder_>";

                              // Each CRLF is first parked as a placeholder, so the following
                              // CR-to-LF pass cannot turn it into two newlines; then the
                              // placeholder becomes LF. Example: "a\r\nb\rc" becomes "a<ph>b\rc",
                              // then "a<ph>b\nc", then "a\nb\nc".
                              auxVal = OWStringUtility.replaceStringWithString(auxTempPlace, "\n",
                                 OWStringUtility.replaceStringWithString(auxStartChars, "\n",
                                 OWStringUtility.replaceStringWithString(auxEndChars, auxTempPlace, OWWebAppUtils.unescapeFromHTMLString(auxVal.trim()))));
                              webComp.setText(auxVal);
                           }
                           else
                           {
                              webComp.setText(OWWebAppUtils.unescapeFromHTMLString(auxVal.trim()));
                           }
                        }
                     }
                  }

                  // A blank value leaves the path as it was.
                  if (pir instanceof IOWGPathSelect &&
                      auxVal != null && !auxVal.trim().equals(""))
                  {
                     ((IOWGPathSelect)pir).setPath(auxVal);
                  }

                  // Time parts come as name_hr, _min and _sec, plus _ampm for 12-hour widgets, and
                  // are read only when _hr is present. Once _hr is posted, _min and _sec must be
                  // posted too; a missing one throws and ends the component loop.
                  if (pir instanceof IOWGTimeSelect)
                  {

                     IOWGTimeSelect auxTimeSelect = (IOWGTimeSelect)pir;
                     if ((auxCmpName != null) &&
                         (pWebData.getParam(auxCmpName + "_hr") != null))
                     {
                        String auxMinute = null;
                        String auxHour   =  null;
                        String auxSec    =  null;
                        String auxAMPM   =  null;
                        auxHour   =  pWebData.getParam(auxCmpName + "_hr");
                        auxMinute =  pWebData.getParam(auxCmpName + "_min");
                        auxSec    =  pWebData.getParam(auxCmpName + "_sec");
                        auxAMPM   =  pWebData.getParam(auxCmpName + "_ampm");

                        // Single digits get a leading zero, so 9, 5 and 0 become 09:05:00.
                        if (auxHour.length() == 1)
                        {
                           //add a zero to the front
                           auxHour = "0" + auxHour;
                        }
                        if (auxMinute.length() == 1)
                        {
                           auxMinute = "0" + auxMinute;
                        }
                        if (auxSec.length() == 1)
                        {
                           auxSec = "0" + auxSec;
                        }


                        String auxFullText = "11/03/2005";  // fixed date part, only the time is used
                        auxFullText = auxFullText + " " + auxHour + ":" + auxMinute + ":" + auxSec;
                        String auxFormat = "mm/dd/yyyy hh:mm:ss";
                        // A 12-hour widget adds the " a" marker to the pattern and the posted
                        // AM/PM text to the value; a military widget switches the hour pattern to
                        // HH, which is 0 to 23.
                        if (!(auxTimeSelect.isMilitary()))
                        {
                           auxFormat = auxFormat + " a";
                           auxFullText = auxFullText + " " + auxAMPM;
                        }
                        else
                        {
                           auxFormat = "mm/dd/yyyy HH:mm:ss";
                        }

                        try
                        {
                           SimpleDateFormat sdf = new SimpleDateFormat(auxFormat);
                           // The parse result is discarded; parsing only decides whether setTime
                           // runs. A failure is printed and the time is left unchanged.
                           sdf.parse(auxFullText);
                           auxTimeSelect.setTime(auxFullText + "");
                        }
                        catch (Exception e)
                        {
                           e.printStackTrace();
                        }
                     }
                  }

                  if (pir instanceof IOWGDateSelect)
                  {
                     IOWGDateSelect auxDateSelect = (IOWGDateSelect)pir;
                     if ((auxVal == null) &&
                         ((auxVal != null) && !(auxVal.trim().equals(""))))
                     {
                        String auxFullText = auxVal;
                        String auxFormat = "mm/dd/yyyy HH:mm:ss";
                        auxFullText = auxFullText + " " + "04:33:43";
                        try
                        {
                           SimpleDateFormat sdf = new SimpleDateFormat(auxFormat);
                           sdf.parse(auxFullText);
                           auxDateSelect.setDate(auxFullText + "");
                        }
                        catch (Exception e)
                        {
                           e.printStackTrace();
                        }
                     }
                  }

                  // The hex value is posted as name_val. A null result from the converter leaves
                  // the colour unchanged.
                  if (pir instanceof IOWGColorSelect)
                  {
                     String auxCompWebColorValue = pWebData.getParam(auxCmpName + "_val");
                     Color auxtestColor = OWServletUtil.convertHexToRGB(auxCompWebColorValue);
                     if ( auxtestColor != null)
                     {
                        ((IOWGColorSelect)pir).setColor(auxtestColor);
                     }
                  }
                  // name_val goes to setDate unchanged whenever it is present.
                  if (pir instanceof IOWGDateSelect)
                  {
                     String auxCompWebDateValue = pWebData.getParam(auxCmpName + "_val");
                     if ( auxCompWebDateValue != null)
                     {
                        ((IOWGDateSelect)pir).setDate(auxCompWebDateValue);
                     }
                  }

                  // Only whole numbers are applied: "12" sets 12, while "12.5" or "x" keeps the
                  // old value.
                  if (pir instanceof IOWGSpinner)
                  {
                     try
                     {
                        if (auxVal != null && !auxVal.trim().equals("") )
                        {
                           ((IOWGSpinner)pir).setValue(Integer.parseInt(auxVal));
                        }
                     }
                     catch (NumberFormatException e)
                     {
                        // value does not contain a number, leave the spinner as it is
                     }
                  }

                  if (pir instanceof IOWGPathSelect &&
                      auxVal != null && !auxVal.trim().equals(""))
                  {
                     ((IOWGPathSelect)pir).setPath(auxVal);
                  }
               }

               // Explorers read their own parameters through processExplorerData; the value posted
               // under the plain runtime name plays no part for them.
               if (pir instanceof OWWebExplorer)
               {
                  processExplorerData((OWWebExplorer) pir, auxCmpName, webSessionInfo);

                  // For view types 3 and 6 the dots are stripped after processExplorerData ran, so
                  // only the trigger match below uses the dot-free name.
                  if ((((OWWebExplorer)pir).getViewType() == 3) ||
                      (((OWWebExplorer)pir).getViewType() == 6))
                  {
                     auxCmpName = OWStringUtility.stripCharFromString(auxCmpName, '.');
                  }
                  if (auxTriggeringRuntimeComponentName != null && auxTriggeringRuntimeComponentName.equals(auxCmpName) &&
                      auxTriggeringComponentName != null && auxTriggeringComponentName.length() > 0)
                  {
                     OWWebExplorer webComp = null;
                     if (pir != null)
                     {
                        webComp = (OWWebExplorer)pir;
                     }

                     rtn = new Vector(2);
                     rtn.addElement(webComp);
                     rtn.addElement(auxTriggeringComponentName);
                  }
               }
            }
         }
         catch (Exception e)
         {
            // Any exception from the loop is printed and swallowed; rtn keeps the last trigger
            // found before it.
            e.printStackTrace();
         }
         // With a trigger found, the runtime form that owns the component gets the key and
         // drag-and-drop events rebuilt from this request. That form must be an OWFCParentPanel
         // for the cast in the next call.
         if (rtn != null && rtn.size() > 0 )
         {
            IOWRuntimeForm auxMainForm = OWRuntimeFormUtil.getParentRuntimeForm((Container)rtn.elementAt(0));

            //
            // Set the last key event as soon as possible
            //
            setLastKeyEventOnForm((OWFCParentPanel)auxMainForm, pWebData);
            setLastDNDEventOnForm(auxMainForm, this, pWebData);
         }

         float procTime = ( (long)_utils.endTiming(starttime) ) / 1000F;

         if ( log.isInfoEnabled() )
         {
            log.info( "..PWD: " + procTime + " seconds" );
         }

         return rtn;
      }
      else
      {
         return null;
      }
   }

   /**
    * Returns null for null, empty or non-numeric text; otherwise the explorer's lookup by the
    * decimal hash code, so "-1234" looks up -1234.
    */
   private IOWExplorerNodeContainer getNodeContainer(OWWebExplorer pExplorer, String pNodeHashCode)
   {
      IOWExplorerNodeContainer auxContainer = null;
      if ((pNodeHashCode != null) &&
          (pNodeHashCode.length() > 0))
      {
         try
         {
            auxContainer = pExplorer.getNodeContainerByHashCode((Integer.parseInt(pNodeHashCode)));
         }
         catch (NumberFormatException e)
         {
            auxContainer = null;
         }
      }
      return auxContainer;
   }

   private void storeNodeIDInSession(Vector pNodes, int pNodeHashCode)
   {
      // A second call with the same hash code replaces the earlier vector.
      nodeHash.put(Integer.toString(pNodeHashCode), pNodes);

      // Needs webData set, since the session is reached through it; the same table object is
      // stored under nodeHash on every call.
      getWebDataObject().getSessionObject().setAttribute("nodeHash", nodeHash);
   }

   /**
    * Dispatches on the explorer's view type; types outside the nine listed here are ignored. Type
    * 7 selects one node, type 5 scrolls and selects several, types 4, 1, 2 and 9 select one node
    * from a page-wide parameter, type 6 applies table state, and types 3 and 10 take the tree
    * branch at the end. A numeric parse failure outside the tree branch leaves this method and
    * ends processWebData's loop.
    */
   private void processExplorerData(OWWebExplorer pExplorer, String pCmpName, OWWebSessionInfo pSessInfo)
   {
      if (pExplorer.getViewType() == 3 ||
          pExplorer.getViewType() == 6 ||
          pExplorer.getViewType() == 7 ||
          pExplorer.getViewType() == 2 ||
          pExplorer.getViewType() == 4 ||
          pExplorer.getViewType() == 5 ||
          pExplorer.getViewType() == 1 ||
          pExplorer.getViewType() == 9 ||
          pExplorer.getViewType() == 10)
      {
         String auxVals[] = null;
         String auxValOW = null;
         IOWExplorerNodeContainer auxContainer = null;

         // Type 7 reads name_selectedList and returns once it is posted. Entries are tried in
         // order and only the first that resolves is selected; "42,abc" selects node 42 if it
         // exists.
         if ( pExplorer.getViewType() == 7 )
         {
            auxValOW =  webData.getParam( pCmpName + "_selectedList" );

            if ( auxValOW != null )
            {
               // Entries stay strings here so that unmatched typed text can still be used below.
               auxVals = convertStringToStringArray( auxValOW );

               for ( int i = 0; i < auxVals.length; i ++ )
               {
                  auxContainer = getNodeContainer( pExplorer, auxVals[i] );
                  if ( auxContainer != null )
                  {
                     pExplorer.setSelectedNode( new Object[]{ auxContainer } );
                     break;
                  }
               }

               //
               // No container exists so we need to enter blank cell mode
               //
               if ( auxContainer == null && pExplorer.isEditable() && auxVals.length == 1 )
               {
                  pExplorer.setSelectedText(auxVals[0]);
               }
               return;
            }
         }
         else
         if ( pExplorer.getViewType() == 5 )
         {
            // Type 5 scrolls to the numeric name_scrollTo, then selects every id in
            // name_selectedList that resolves to a node; ids that resolve to no node are left out.
            auxValOW =  webData.getParam( pCmpName + "_scrollTo" );

            if (  auxValOW != null )
            {
               pExplorer.setScrollTo( Integer.parseInt( auxValOW ) );
            }

            auxValOW =  webData.getParam( pCmpName + "_selectedList" );

            if ( auxValOW != null )
            {
               // A non-numeric entry becomes 0 in the int array and is then looked up as hash code
               // 0, so "5,x" looks up 5 and 0.
               int auxElements[] = convertStringToIntArray( auxValOW );
               List auxNodes2 = new ArrayList();

               for ( int i = 0; i < auxElements.length; i ++ )
               {
                  IOWExplorerNodeContainer auxTempContainer = getNodeContainer( pExplorer, auxElements[i] + "" );

                  if ( auxTempContainer != null )
                  {
                     auxNodes2.add( auxTempContainer );
                  }
               }

               pExplorer.selectNodes( auxNodes2);
            }
         }
         else
         if ( pExplorer.getViewType() != 3 && pExplorer.getViewType() != 10 )
         {
            // Types 4, 1 and 9 each read a single page-wide parameter that has no component-name
            // prefix, so every explorer of that type on the page gets the same id. An id unknown
            // to this explorer leaves its selection as it was.
            if ( pExplorer.getViewType() == 4 )
            {
               auxValOW = webData.getParam( "nodeIDForToolBar" );
               if ( auxValOW != null )
               {
                  auxContainer = getNodeContainer( pExplorer, auxValOW );

                  if ( auxContainer != null )
                  {
                     pExplorer.setSelectedNode( new Object[]{ auxContainer } );
                  }
               }
            }
            else
            if ( pExplorer.getViewType() == 1 )
            {
               auxValOW = webData.getParam( "nodeIdentityForOutLook" );
               if ( auxValOW != null )
               {
                  auxContainer = getNodeContainer( pExplorer, auxValOW );

                  if ( auxContainer != null )
                  {
                     pExplorer.setSelectedNode( new Object[]{ auxContainer } );
                  }
               }
            }
            else
            if ( pExplorer.getViewType() == 2 )
            {
               // Type 2 acts only when lastmenuname equals this explorer's runtime name, so the id
               // in lastmenuid reaches one menu only.
               String lastMenuId = webData.getParam("lastmenuid");
               String lastMenuAsTreeCompName = webData.getParam("lastmenuname");
               if(lastMenuId != null && lastMenuId.length() != 0 && lastMenuAsTreeCompName != null && lastMenuAsTreeCompName.length() != 0 && lastMenuAsTreeCompName.equals(pExplorer.getWebRuntimeName()))
               {
                  auxContainer = getNodeContainer( pExplorer, lastMenuId);

                  if ( auxContainer != null)
                  {
                     pExplorer.setSelectedNode( new Object[]{ auxContainer } );
                  }
               }
            }
            else
            if ( pExplorer.getViewType() == 9 )
            {
               auxValOW = webData.getParam( "nodeIDForMenu" );
               if ( auxValOW != null )
               {
                  auxContainer = getNodeContainer( pExplorer, auxValOW );

                  if ( auxContainer != null )
                  {
                     pExplorer.setSelectedNode( new Object[]{ auxContainer } );
                  }
               }
            }
            else
            if ( pExplorer.getViewType() == 6 )
            {
               // Table parameters are keyed by the dot-free name, the same name processWebData
               // uses for the trigger match.
               String auxTableName = OWStringUtility.stripCharFromString(pCmpName, '.');

               String auxSelectedRows  = webData.getParam(auxTableName + "selectedRows");
               String auxSelectedCells = webData.getParam(auxTableName + "selectedCells");
               String auxColumnValues  = webData.getParam(auxTableName + "columnValues");
               String auxColumnWidths  = webData.getParam(auxTableName + "columnWidths");
               String auxEditedCells   = webData.getParam(auxTableName + "editedCells");
               String auxScrollTo      = webData.getParam(auxTableName + "scrollTo");
               String auxRowHeight     = webData.getParam(auxTableName + "rowHt");
               String auxHeaderHeight  = webData.getParam(auxTableName + "headHt");

               // scrollTo, rowHt and headHt must be numeric when present.
               if ( auxScrollTo != null )
               {
                  pExplorer.setScrollTo( Integer.parseInt( auxScrollTo ) );
               }
               if ( auxRowHeight != null )
               {
                  pExplorer.setRowHeight( Integer.parseInt( auxRowHeight ) );
               }
               if ( auxHeaderHeight != null )
               {
                  pExplorer.setHeaderHeight( Integer.parseInt( auxHeaderHeight ) );
               }

               // The column order arrives as comma-separated column values and is passed on inside
               // an Object array.
               if ( auxColumnValues != null && auxColumnValues.trim().length() != 0 )
               {
                  String[] auxColumns = convertStringToStringArray( auxColumnValues );
                  pExplorer.setTableColumnOrder( new Object[]{ auxColumns, new Integer(0) } );
               }

               // The match is by substring, so a sorttable value of "tblOrders" also sorts a table
               // named "tblOrder".
               if ( webData.getParam("sorttable") != null &&
                    !webData.getParam("sorttable").trim().equals("") &&
                    webData.getParam("sorttable").indexOf(auxTableName) != -1 )
               {
                  sortTable(webData, auxTableName);
               }

               //
               // Selected rows are matched against the node hash codes of the rows
               //
               if ( auxSelectedRows != null && auxSelectedRows.trim().length() != 0 )
               {
                  // Rows are matched by the hash code of their node. The scan stops once as many
                  // rows matched as ids were posted; for ids "11,22" it stops after the second
                  // match. A repeated id or an unknown id keeps the scan running to the last row.
                  Vector auxRows = pExplorer.getRoot().getChildren();
                  int elements[] = convertStringToIntArray( auxSelectedRows );
                  List auxNodes2 = new ArrayList();
                  for ( int i = 0; i < auxRows.size(); i++ )
                  {
                     IOWExplorerNodeContainer currCont = (IOWExplorerNodeContainer)auxRows.elementAt(i);
                     for ( int j = 0; j < elements.length; j++ )
                     {
                        if ( elements[j] == currCont.getNode().hashCode() )
                        {
                           auxNodes2.add(currCont);
                           break;
                        }
                     }
                     if ( auxNodes2.size() == elements.length )
                     {
                        break;
                     }
                  }
                  pExplorer.setSelectedNodeContainers(auxNodes2);
               }

               //
               // Selected cells are matched against the node hash codes of the cells in each row
               //
               if ( auxSelectedCells != null && auxSelectedCells.trim().length() != 0 )
               {
                  // Cells are matched the same way row by row, but the stop test runs only after a
                  // whole row is scanned, so the current row is always finished.
                  Vector auxRows = pExplorer.getRoot().getChildren();
                  int elements[] = convertStringToIntArray( auxSelectedCells );
                  List auxNodes2 = new ArrayList();
                  for ( int i = 0; i < auxRows.size(); i++ )
                  {
                     Vector auxCells = ((IOWExplorerNodeContainer)auxRows.elementAt(i)).getChildren();
                     for ( int j = 0; j < auxCells.size(); j++ )
                     {
                        IOWExplorerNodeContainer currCont = (IOWExplorerNodeContainer)auxCells.elementAt(j);
                        for ( int k = 0; k < elements.length; k++ )
                        {
                           if ( elements[k] == currCont.getNode().hashCode() )
                           {
                              auxNodes2.add(currCont);
                              break;
                           }
                        }
                     }
                     if ( auxNodes2.size() == elements.length )
                     {
                        break;
                     }
                  }
                  pExplorer.setSelectedNodeContainers(auxNodes2);
               }

               // Column widths come as comma-separated integers; a non-numeric entry becomes 0.
               if ( auxColumnWidths != null && auxColumnWidths.trim().length() != 0 )
               {
                  pExplorer.setTableColumnWidths( convertStringToIntArray( auxColumnWidths ) );
               }

               //
               // Edited cells come as "hashcode/text" pairs
               //
               if ( auxEditedCells != null && auxEditedCells.trim().length() != 0 )
               {
                  // Each pair is split at its first slash, so the text may itself contain slashes:
                  // "77/a/b" sets cell 77 to "a/b". The list is split on commas first, though, so
                  // a comma inside edited text breaks the pair. An entry without a slash or with a
                  // non-numeric id throws.
                  String[] auxCells = convertStringToStringArray( auxEditedCells );
                  for ( int i = 0; i < auxCells.length; i++ )
                  {
                     IOWExplorerNodeContainer auxCellContainer = pExplorer.getNodeContainerByHashCode(
                        Integer.parseInt( auxCells[i].substring( 0, auxCells[i].indexOf("/") ) ) );
                     String auxText = auxCells[i].substring( auxCells[i].indexOf("/") + 1, auxCells[i].length() );
                     if ( auxCellContainer != null )
                     {
                        auxCellContainer.getNode().setText(auxText);
                     }
                  }
               }

               // Checkbox values are set as the strings "true" and "false". Trues are applied
               // before falses, so an id posted in both lists ends up "false".
               String auxCheckedTrues = webData.getParam(auxTableName + "_cb_trues");
               if ( auxCheckedTrues != null && auxCheckedTrues.trim().length() != 0 )
               {
                  String[] auxIds = convertStringToStringArray( auxCheckedTrues );
                  for ( int i = 0; i < auxIds.length; i++ )
                  {
                     IOWExplorerNodeContainer auxTempContainer = getNodeContainer( pExplorer, auxIds[i] );
                     if ( auxTempContainer != null )
                     {
                        auxTempContainer.getNode().setValue("true");
                     }
                  }
               }

               String auxCheckedFalses = webData.getParam(auxTableName + "_cb_falses");
               if ( auxCheckedFalses != null && auxCheckedFalses.trim().length() != 0 )
               {
                  String[] auxIds = convertStringToStringArray( auxCheckedFalses );
                  for ( int i = 0; i < auxIds.length; i++ )
                  {
                     IOWExplorerNodeContainer auxTempContainer = getNodeContainer( pExplorer, auxIds[i] );
                     if ( auxTempContainer != null )
                     {
                        auxTempContainer.getNode().setValue("false");
                     }
                  }
               }
            }
         }
         else
         {
            try
            {
               // Types 3 and 10. Failures in this branch are printed and the rest of the tree
               // state for this request is skipped, without ending processWebData's loop.
               String auxVal = webData.getParam( pCmpName + "_scrollTo" );

               if (  auxVal != null )
               {
                  pExplorer.setScrollTo( Integer.parseInt( auxVal ) );
               }

               //
               // Set the selected nodes
               //
               auxVal = webData.getParam( pCmpName + "nodeIDForTree");

               // The selection comes as name+nodeIDForTree, with no separator, unlike _scrollTo
               // and _openFIDs.
               if ( auxVal != null )
               {
                  int auxElements[] = convertStringToIntArray( auxVal );

                  List auxNodes2 = new ArrayList();

                  // Unlike the type 5 branch, ids that resolve to no node put null entries into
                  // the list given to selectNodes.
                  for ( int i = 0; i < auxElements.length; i ++ )
                  {
                     auxNodes2.add( getNodeContainer( pExplorer, auxElements[i] + "" ) );
                  }

                  pExplorer.selectNodes( auxNodes2);
               }

               // The expanded node is set only when found, while the collapsed node below is
               // passed even as null when its parameter is absent or unresolved.
               auxContainer = getNodeContainer( pExplorer, webData.getParam( pCmpName + "lastExpandedNodeID"));

               if ( auxContainer != null )
               {
                  pExplorer.setLastExpandedNodeContainer( auxContainer);
               }

               auxContainer = getNodeContainer( pExplorer, webData.getParam(pCmpName + "lastCollapsedNodeID"));

               pExplorer.setLastCollapsedNodeContainer( auxContainer );

               // The open folder ids are passed on as posted, null when absent.
               String auxOpenTreeFolderIds = webData.getParam(pCmpName + "_openFIDs");

               pExplorer.setOpenTreeFolders(auxOpenTreeFolderIds);
            }
            catch ( Exception e )
            {
               e.printStackTrace();
               System.out.println( "Some horrible error" );
            }
         }
      }
   }

   public String getHtml()
   {
      return null;
   }


   public int getWidth()
   {
      return width;
   }


   public int getHeight()
   {
      return height;
   }

   public int getPreferredWidth()
   {
      return preferredWidth;
   }

   public int getPreferredHeight()
   {
      return preferredHeight;
   }


   public void setUrlString(String pUrl)
   {
      urlString = pUrl;
   }

   public String getUrlString()
   {
      return urlString;
   }

   /**
    * Uses a fixed error title.
    */
   public void showMessageDialog(String pText)
   {
      showMessageDialog("Error in web application",pText);
   }

   public void showMessageDialog(String pTitle, String pText)
   {
      OWWebDialog  auxDialog = new OWWebDialog();

      auxDialog.setText(pText);
      auxDialog.setTitle(pTitle);

      showMessageDialog(auxDialog);
   }

   /**
    * Prints the text and a stack trace to the console, then stores the dialog's HTML, built with
    * this form's current URL, in dialogHtml.
    */
   public void showMessageDialog(OWWebDialog pDialog)
   {
      System.out.println("Error in web application !!!!!!!!!" + pDialog.getText());
      Thread.dumpStack();

      pDialog.setUrlString(urlString);
      dialogHtml = pDialog.getHTML();
   }

    /**
     * Orders web components top to bottom, then left to right. Example: (x=10,y=5) comes before
     * (x=0,y=8), and at equal y, x=3 comes before x=7.
     */
    class OWWebComponentComparator implements Comparator
      {
         public int compare(Object pFirst, Object pSecond)
         {
            IOWWebComponent comp1 = (IOWWebComponent)pFirst;
            IOWWebComponent comp2 = (IOWWebComponent)pSecond;

            int auxIntReturn = comp1.getY() - comp2.getY();
            if (auxIntReturn == 0)
            {
               auxIntReturn = comp1.getX() - comp2.getX();
            }

            return auxIntReturn ;
         }


         /**
          * Equal only to itself, the same as Object.equals.
          */
         public boolean equals(Object pObj)
         {
            if (pObj == this)
            {
               return true;
            }
            else
            {
               return false;
            }
         }
      }

    private int debugcounter = 0;

    private PrintWriter pw = null;

   public String getNormalHtml()
   {
      return "";
   }

   /**
    * Serializes the document's root element to a string with the Xerces serializer, then writes
    * its bytes in the platform default charset to pOutPath. A null document or any write failure
    * is printed, not thrown.
    */
   public static void debugWriteDocumentToFile(Document pDocum, String pOutPath)
   {
      try
      {
         if ( pDocum == null)
         {
           throw new RuntimeException("Cant write a null docum ent");
         }

         StringWriter stringOut = new StringWriter();

         //Serialize DOM
         OutputFormat format = new OutputFormat( pDocum );
         XMLSerializer serial = new XMLSerializer( stringOut, format );

         serial.asDOMSerializer();

         serial.serialize(pDocum.getDocumentElement());
         System.out.println("WARNING: IN DEBUG MODE, WRITING TO FILE " + pOutPath + "debugWriteDocumentToFile");

         FileOutputStream fos     = new FileOutputStream( pOutPath );
         fos.write( stringOut.toString().getBytes() );
         fos.flush();
      }
      catch (Exception e)
      {
         System.out.println("In debug mode, and could not write to :  " + pOutPath);
         System.out.println("Couldn't write this doc: " + pDocum);
         e.printStackTrace();
      }
   }

   /**
    * Pairs of display name and lower-case user-agent fragment. Only the second column is matched
    * against the agent, and only the first column is shown to the user.
    */
   public static final String[][] SUPPORTED_BROWSERS =
      new String[][]{{"Firefox 1.5.0.3", "firefox/1.5.0.3"},{"Firefox 1.5.0.4", "firefox/1.5.0.4"},{"Firefox 1.5.0.5", "firefox/1.5.0.5"},{"Firefox 1.5.0.6", "firefox/1.5.0.6"},{"Firefox 1.5.0.7", "firefox/1.5.0.7"},{"Firefox 1.5.0.8", "firefox/1.5.0.8"},{"Firefox 1.5.0.9", "firefox/1.5.0.9"},{"Firefox 1.5.0.10", "firefox/1.5.0.10"},{"Firefox 1.5.0.11", "firefox/1.5.0.11"},{"Firefox 1.5.0.12", "firefox/1.5.0.12"},{"Firefox 2.0.0.x", "firefox/2.0.0"},{"Firefox 3.0.x", "firefox/3.0"},{"Internet Explorer 6.0", "msie 6.0"},{"Internet Explorer 7.0", "msie 7.0"}};

   /**
    * Returns null when the agent contains any listed fragment; otherwise the comma-joined display
    * names of every entry, with no trailing comma, for example "A,B,C". Matching is case-sensitive
    * against lower-case fragments, so an agent string matches only in lower case.
    */
   private String getErrorStringForBrowserVersion(String pUserAgentString)
   {
      String auxRtn = null;

      boolean supported = false;

      for (int i = 0; !supported && (i < SUPPORTED_BROWSERS.length); i++)
      {
         String browser = SUPPORTED_BROWSERS[i][1];
         if (pUserAgentString.indexOf(browser) >= 0)
         {
            supported = true;
         }
      }
      if (supported)
      {
         auxRtn = null;
      }
      else
      {
         String supportedBrowserListString = "";

         for (int i = 0; i < SUPPORTED_BROWSERS.length; i++)
         {
            supportedBrowserListString += SUPPORTED_BROWSERS[i][0];
            if (i != (SUPPORTED_BROWSERS.length - 1))
            {
               supportedBrowserListString = supportedBrowserListString + ",";
            }
         }
         auxRtn = supportedBrowserListString;
      }
      return auxRtn;
   }

   /**
    * displayHTML
    * @param pOut PrintWriter
    * @param strWebformXslPath String
    * @param pWebData OWServletWebData
    */
   public void displayHTML( PrintWriter pOut, String strWebformXslPath, OWServletWebData pWebData ) throws TransformerException, TransformerConfigurationException, FileNotFoundException, IOException, Exception
   {
      // pWebData is used only while no request data is stored; if data from an earlier call is
      // present, that data is used even when pWebData is newer.
      if(webData==null)
      {
         webData = pWebData;
      }
      displayHTML(pOut, strWebformXslPath);
   }

   /**
    * Builds the form document, updates it with the component state and
    * transforms it to html on the given writer.
    */
   public void displayHTML(PrintWriter pOut, String strWebformXslPath) throws TransformerException, TransformerConfigurationException, FileNotFoundException, IOException, Exception
   {
      // Exceptions from the build, update and transform are printed and swallowed inside this
      // method instead of reaching the caller, so a failed render can leave partial output on
      // pOut.
      double displayhtmlstarttime = _utils.startTiming();

      if ( log.isInfoEnabled() )
      {
         log.info("..dHTML start");
      }

      try
      {
         OWWebComponent          auxWebComp               = null;
         Collection              referencedcomps          = components.values();
         Collection              auxReferencedChildForms  = referencedComps.values();

         OWWebFormUpdateTransfer auxTransfer = null;

         DocumentImpl auxTempDom;

         // A blank XSL path leads to a bare xmlForm document instead of the form definition, and
         // no transfer object is made.
         if (strWebformXslPath.trim().length() != 0)
         {
            double startTime = _utils.startTiming();

            //
            // First, feed in the XML form definition
            //
            DocumentImpl auxRefDom = (DocumentImpl) buildXMLHelper.getReferencedDocument(strWebformXslPath, "");

            //
            // Next, update it with the components
            //
            auxTransfer = new OWWebFormUpdateTransfer();
            // The transfer object collects CSS rules and unload statements; they become the
            // runtimeCSS and onUnload parameters below.
            auxTempDom = (DocumentImpl) updateXMLHelper.updateXML(auxRefDom, referencedcomps, auxWebComp, auxReferencedChildForms, auxTransfer);

            float procTime = ( (long)_utils.endTiming(startTime) ) / 1000F;
            if ( log.isInfoEnabled() )
            {
               log.info("...b&uXML: " + procTime + " seconds"  );
            }
         }
         else
         {
            System.out.println("OWWebForm: - Formname null! This should not occur");

            String name = "xmlForm";
            String s = "<" + name + "></" +  name + ">";
            ByteArrayInputStream bais = new ByteArrayInputStream( s.getBytes());

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            auxTempDom = (DocumentImpl)factory.newDocumentBuilder().parse( bais );
         }

         String  imagepath = "";

         // Defaults used when the session lacks the attribute. With request data present, a
         // missing scrollbarwidth becomes "0" rather than this initial value.
         String  auxBgColor     = "#FFF";
         String  auxscrbarwidth = "17";
         String  userCancelledParam =  "false";

         OWServletWebData wd = getWebDataObject();


         if (wd != null)
         {
            if (wd.getSessionObject().getAttribute("scrollbarwidth") != null)
            {
               auxscrbarwidth = (String) webData.getSessionObject().getAttribute("scrollbarwidth");
            }
            else
            {
               auxscrbarwidth = "0";
            }

            if (wd.getSessionObject().getAttribute("userCancelled") != null)
            {
               userCancelledParam = (String) webData.getSessionObject().getAttribute("userCancelled");
            }

            if (wd.getSessionObject().getAttribute("imagePath") != null)
            {
               imagepath = (String) webData.getSessionObject().getAttribute("imagePath");
            }

            if (wd.getSessionObject().getAttribute("bgColor") != null)
            {
               auxBgColor =  (String) webData.getSessionObject().getAttribute("bgColor");
            }

            // A session rescheck of "rescheck" or "true" records resolutionChecked=true in the
            // session, and the transformer then gets rescheck=true on this and later renders.
            if (wd.getSessionObject().getAttribute("rescheck") != null)
            {
               String auxResCheck = (String) webData.getSessionObject().getAttribute("rescheck");

               if ( ( auxResCheck != null) && ( auxResCheck.equals("rescheck") ) )
               {
                  auxResCheck = "true";
               }
               if (auxResCheck.equals("true"))
               {
                  wd.getSessionObject().setAttribute("resolutionChecked", "true");
               }
            }
         }

         Transformer transf = null;
         double transform_starttime = _utils.startTiming();

         // When translets are in use no transformer is fetched, so rendering ends at the error
         // message below.
         if (!OWFCXSLCache.isUsingTranslets())
         {
            transf = OWFCXSLCache.getTransformerObj();
         }

         if (transf != null)
         {
            // The transformer is fetched through the static cache, so parameters are cleared to
            // keep values from an earlier render from carrying over.
            transf.clearParameters();

            String rescheck = null;

            rescheck = (String)getWebDataObject().getSessionObject().getAttribute("resolutionChecked");

            if((rescheck != null) && (rescheck.equals("true")))
            {
               transf.setParameter("rescheck", rescheck);
            }
            else
            {
               transf.setParameter("rescheck", "false");
            }

            // The browser check runs once per session. The first render that finds a stored user
            // agent checks it and sets browserversionchecked; later renders send
            // checkbrowser=false. While no user agent is stored, neither the parameter nor the
            // flag is set, so the check is tried again next time.
            if  ( (String)wd.getSessionObject().getAttribute("browserversionchecked")  == null )
            {
               String useragent = (String)wd.getSessionObject().getAttribute("useragent");

               if ( useragent != null && ( useragent.length() != 0 ) )
               {
                  String browsErrorString = getErrorStringForBrowserVersion(useragent);

                  if((browsErrorString != null) && (browsErrorString.trim().length() != 0))
                  {
                     transf.setParameter("checkbrowser", "true");
                     transf.setParameter("supportedbrowsers", browsErrorString);
                  }
                  else
                  {
                     transf.setParameter("supportedbrowsers", "");
                  }
                  wd.getSessionObject().setAttribute("browserversionchecked", "true");
               }
            }
            else
            {
               transf.setParameter("checkbrowser", "false");
            }

            //
            // check if maximized starting is needed and set a flag
            //
            String sizeString = (String)wd.getSessionObject().getAttribute("maximizebrowser");
            // maximizebrowser is honoured once per session: maximizebrowserchecked is set after
            // the first render that sees the attribute, whether or not it was "true".
            if(sizeString!=null)
            {
               if ((String)wd.getSessionObject().getAttribute("maximizebrowserchecked") == null)
               {
                  if (sizeString.equals("true"))
                  {
                     transf.setParameter("maximizebrowser", "true");
                  }
                  wd.getSessionObject().setAttribute("maximizebrowserchecked", "true");
               }
            }
            // The session value wins. When absent, the system property
            // evbelix.web.dnd.panel.use_moving_indicators, false by default, is read once and
            // cached in the session.
            String usemovingindicatorsstring = (String)wd.getSessionObject().getAttribute("UseMovingIndicators");
            if(usemovingindicatorsstring!=null && usemovingindicatorsstring.equals("true"))
            {
               transf.setParameter("UseMovingIndicators", "true");
            }
            else
            {
               if (usemovingindicatorsstring == null)
               {
                  usemovingindicatorsstring = System.getProperty("evbelix.web.dnd.panel.use_moving_indicators","false");
                  wd.getSessionObject().setAttribute("UseMovingIndicators", usemovingindicatorsstring);
               }
               transf.setParameter("UseMovingIndicators", usemovingindicatorsstring);
            }

            transf.setParameter("scrollbarwidth", auxscrbarwidth);
            transf.setParameter("userCancelled",  userCancelledParam);

            // ajaxOn is sent only once session info exists, which processWebData creates on its
            // first pass.
            OWWebSessionInfo webSessionInfo = (OWWebSessionInfo) wd.getSessionObject().getAttribute("websessioninfo");
            if ( webSessionInfo != null )
            {
               transf.setParameter("ajaxOn", webSessionInfo.isAjaxOn());
            }

            // The refresh request is consumed here, so only this render sends refreshParent=true.
            if ( isToRefreshParent() )
            {
               setToRefreshParent(false);

               String auxImagePath = (String) webData.getSessionObject().getAttribute("imagePath");

               transf.setParameter("refreshParent", "true");
            }

            // The URL of the last processed request is preferred over the URL held in the web
            // data.
            if (getUrlString() != null)
            {
               transf.setParameter("urlString", getUrlString());
            }
            else
            {
               transf.setParameter("urlString", webData.getUrlString());
            }

            // getProcessRequest maps directly onto the isDoGet stylesheet parameter.
            if(webData.getProcessRequest())
            {
               transf.setParameter("isDoGet", "true" );
            }
            else
            {
               transf.setParameter("isDoGet", "false" );
            }

            // When login is absent, neither isLoginSuccess nor passwordexpired is set, so the
            // stylesheet's own defaults apply.
            if (webData.getSessionObject().getAttribute("login") != null)
            {
               transf.setParameter("isLoginSuccess", "true" );
               transf.setParameter("passwordexpired", "false" );
            }

            if (webData.getSessionObject().getAttribute("isWindowLocked") != null)
            {
               transf.setParameter("isWindowLocked", "true" );
            }

            transf.setParameter("bgColor", auxBgColor);

            // Only servlet-manager requests get the background image path and possibly isModal;
            // other requests get an empty path.
            if (webData.isFromServletMgr())
            {
               transf.setParameter("isServletMgr", "true");
               transf.setParameter("backgroundImagePath", imagepath);

               if (getModality())
               {
                  transf.setParameter("isModal", "true");
               }
            }
            else
            {
               transf.setParameter("isServletMgr", "false");
               transf.setParameter("backgroundImagePath", "");
            }

            // Boolean.parseBoolean treats a missing attribute as false, so resolutionWarn is
            // always "true" or "false".
            boolean wrbool = Boolean.parseBoolean( (String) webData.getSessionObject().getAttribute("resolutionWarn") );
            transf.setParameter("resolutionWarn", wrbool + "");

            // Both collected texts are sent with a leading newline.
            transf.setParameter("runtimeCSS", "\n" + auxTransfer.getCSSRulesForHTML().toString() );
            transf.setParameter("onUnload", "\n" + auxTransfer.getUnloadStmtsForHTML().toString() );

            StreamResult streamrslt = new StreamResult( pOut );

            //transform it
            transf.transform( new DOMSource( auxTempDom ), streamrslt );

            float procTime = ( (long)_utils.endTiming(transform_starttime) ) / 1000F;
            if ( log.isInfoEnabled() )
            {
               log.info("...transform: " + procTime + " seconds"  );
            }
         }
         else
         {
            System.out.println(getClass().getName() + " Error: Transform object null");
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }

      // Total time is logged even after a swallowed failure.
      float procTime = ( (long)_utils.endTiming(displayhtmlstarttime) ) / 1000F;
      if ( log.isInfoEnabled() )
      {
         log.info("..dHTML end: " + procTime + " seconds"  );
      }
   }

   public void addModifiedComponents(Object pIdentity, String pReferencingName, boolean pBoolean)
   {
   }


   /**
    * Returns the live table rather than a copy; addModifiedComponents does not change it.
    */
   public Hashtable getModifiedComponentInfo()
   {
      return modifiedCompHash;
   }


   /**
    * Linear search of the registry by runtime name. It returns the first match in the map's
    * iteration order, which is unspecified when names repeat, or null when none match. A null
    * argument throws.
    */
   private JComponent getComponentByWebRuntimeNameInWebContainer(String pWebRuntimeName)
   {
      Object auxValues[] = components.values().toArray();
      for (int i = 0; i < auxValues.length; i++)
      {
         if (auxValues[i] instanceof IOWWebNamedComponent)
         {
            IOWWebNamedComponent currComp = (IOWWebNamedComponent)auxValues[i];
            String currCompName = currComp.getWebRuntimeName();

            if (pWebRuntimeName.equals(currCompName))
            {
               return (JComponent) currComp;
            }
         }
      }
      return null;
   }


   public void setToRefreshParent(boolean RefreshParent)
   {
      isRefreshParent = RefreshParent;
   }

   public boolean isToRefreshParent()
   {
      return isRefreshParent;
   }

    public void setModality(boolean pModality)
    {
       isModal = pModality;
    }

    public boolean getModality()
    {
       return isModal;
    }

    public void setDialog(boolean pIsDialog)
    {
       isDialog = pIsDialog;
    }

    public boolean isDialog()
    {
       return isDialog;
    }

   public void setParent(IOWFormWEBGUI pParent)
    {
       parentForm = pParent;
    }

   public IOWFormWEBGUI getParent()
   {
      return parentForm;
   }

   /**
    * Builds the web name of a component from the names of its named parents,
    * skipping the inner panes and inserting form ids at drop in panels.
    */
   public String calculateWebReferencingName(Component pComp)
   {
      // A null component gets no name; callers such as add then store under a null key.
      if (pComp == null)
      {
         return null;
      }

      // The name is built right to left by inserting each named ancestor at the front. Example:
      // "ok" in panel "p1" in form "main", whose parent is null or unnamed, gives "main", then
      // "main_p1", and finally "main_p1_ok".
      StringBuffer buff = new StringBuffer();
      Component    tempComp         = pComp;
      Component    lastChild     = null;
      Component    parentComp       = null;


      if (nameBuild_debugOn)
      {
         System.out.println("pComp name is : " + pComp.getName() + " class: " + pComp.getClass().getName());
      }

      try
      {
         // The walk stops at the first parent that is missing or has no name, so an unnamed
         // container in the middle hides all ancestors above it.
         while (tempComp != null)
         {
            if (nameBuild_debugOn)
            {
               System.out.println("Buff is : " + buff);
            }

            boolean  isLast      = false;

            parentComp           = tempComp.getParent();

            if (parentComp != null && parentComp.getName() != null)
            {
               if (nameBuild_debugOn && parentComp.getName() != null )
               {
                  System.out.println("Parent name " + parentComp.getName() + " parent class (" + parentComp.getClass().getName() + "");
               }

               tempComp = parentComp;
               // The __owipane container adds nothing to the name and does not become lastChild;
               // the walk simply continues from it.
               if (tempComp.getName().equals("__owipane"))
               {
                  //
                  // dont use __owipane in the name
                  //
                  if (nameBuild_debugOn)
                  {
                     System.out.println("2 ON: " + tempComp.getName() +  " OCN: " + tempComp.getClass().getName());
                  }
                  continue;
               }
               // The exact class name is compared, so a subclass of the drop-in panel does not
               // count. At a drop-in panel the id of the runtime form just below it is inserted;
               // that child must be a runtime form, or the cast fails and the name is finished
               // from what was built so far.
               if (tempComp.getClass().getName().equals("com.obviro.core.servlet.OWWebDropInPanel"))
               {
                  if (nameBuild_debugOn)
                  {
                     System.out.println("START**********************");
                  }

                  if (nameBuild_debugOn)
                  {
                     System.out.println("Orig is a drop in : " + tempComp.getName());
                  }

                  // A form placed directly in the drop-in panel is its own last child; isLast then
                  // keeps its id joined to the panel name. Example: form "f" with id 7 in panel
                  // "d" becomes "_7", then "d_7", and finally "d_7_f".
                  if (lastChild == null &&
                      pComp instanceof IOWFormWEBGUI )
                  {
                     lastChild = pComp;

                     if (nameBuild_debugOn)
                     {
                        System.out.println("Setting last child to : " + lastChild.getName() );
                     }

                     if (nameBuild_debugOn)
                     {
                        System.out.println("NOT GOING TO UNDERSCORE THIS");
                     }
                     isLast = true;
                  }

                  // When the form sits lower down, its id goes in front with an underscore.
                  // Example: "ok" in form "f" with id 7 in panel "d" gives "f", then "7_f", then
                  // "d_7_f", and finally "d_7_f_ok".
                  if (lastChild != null)
                  {
                     String auxLCID = ((IOWRuntimeForm)lastChild).getId();

                     if (nameBuild_debugOn)
                     {
                        System.out.println("Last child id : " + auxLCID );
                     }

                     // A blank or null id adds nothing, leaving the panel name joined to the rest
                     // as for an ordinary container.
                     if (auxLCID != null && auxLCID.trim().length() != 0)
                     {
                        if (isLast)
                        {
                           buff.insert( 0, auxLCID);
                           buff.insert(0, "_");
                        }
                        else
                        {
                           buff.insert(0, "_");
                           buff.insert(0, auxLCID);
                        }
                     }
                     if (nameBuild_debugOn)
                     {
                        System.out.println("Last child name : " + lastChild.getName() + " is a " + lastChild.getClass().getName());
                     }
                  }
                  else if (pComp == null)
                  {
                     if (nameBuild_debugOn)
                     {
                        System.out.println("TOTALLY NULL");
                     }
                  }
                  else
                  {
                     if (nameBuild_debugOn)
                     {
                        System.out.println("Last child was null");
                     }
                  }
                  if (nameBuild_debugOn)
                  {
                     System.out.println("CurrName: " + buff.toString());
                  }
                  if (nameBuild_debugOn)
                  {
                     System.out.println("END**********************");
                  }
                  if (nameBuild_debugOn)
                  {
                     System.out.println("\n\n ");
                  }
               }

               if (nameBuild_debugOn)
               {
                  System.out.println("Name build, before tweek: " + buff );
               }

               // The first name needs no separator; later names get a trailing underscore except
               // after a bare id inserted for a form placed directly in the panel.
               if (buff.length() == 0)
               {
                  buff.insert(0, tempComp.getName());
               }
               else
               {
                  if (isLast)
                  {
                     buff.insert(0, tempComp.getName());
                  }
                  else
                  {
                     buff.insert(0, tempComp.getName() + "_");
                  }
               }

               if (nameBuild_debugOn)
               {
                  System.out.println("Name build, buff is now : " + buff );
               }
               if (nameBuild_debugOn)
               {
                  System.out.println("Setting last child (at end of loop) to : " + tempComp.getName() );
               }
               // Remembered so the next drop-in panel up can insert this container's id.
               lastChild = tempComp;
            }
            else
            {
               if (nameBuild_debugOn )
               {
                  if( parentComp==null)
                  {
                     System.out.println("Parent null");
                     break;
                  }
                  if( parentComp.getName()==null)
                  {
                     System.out.println("Parent name (" + parentComp.getClass().getName() + " ) was null");
                  }
               }
               break;
            }
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }

      if (nameBuild_debugOn)
      {
         System.out.println("Doing final name change B4 : " + buff);
      }
      // The component's own name always ends the result, joined with an underscore when any
      // ancestor was added.
      if (buff.length() == 0)
      {
         buff.append(pComp.getName() );
      }
      else
      {
         buff.append("_" + pComp.getName() );
      }
      if (nameBuild_debugOn)
      {
         System.out.println("Doing final name change AFTER RETURNING ->: " + buff);
      }
      return buff.toString();
   }

   boolean onShowProcessed = false;
   /**
    * Holds a plain component name: getDefaultButtonRefName and getDefaultButtonTrigger compare it
    * with getName(), not with web names.
    */
   String defaultButton;
   /**
    * Stored as the client posted it in thefocuscomponent; both getters return it unchanged.
    */
   String lastFocusedComponent;
   /**
    * Like defaultButton, this is compared with plain component names in
    * getRequestFocusComponentRefName.
    */
   String requestFocusComponent;
   boolean allowDrag;
   boolean allowDrop;


   public boolean isOnShowProcessed()
   {
      return onShowProcessed;
   }

   public void setOnShowProcessed(boolean pOnShowProcessed)
   {
      this.onShowProcessed = pOnShowProcessed;
   }

   public void setDefaultButton(String pWebName)
   {
      defaultButton = pWebName;
   }

   public String getDefaultButton()
   {
      return defaultButton;
   }

   public void setLastFocusedComponent(String pWebName)
   {
      lastFocusedComponent = pWebName;
   }

   public String getLastFocusedComponent()
   {
      return lastFocusedComponent;
   }

   public String getLastFocusedComponentRefName()
   {
      return lastFocusedComponent;
   }

   public void setRequestFocusComponent(String pWebName)
   {
      requestFocusComponent = pWebName;
   }

   public String getRequestFocusComponent()
   {
      return requestFocusComponent;
   }

   /**
    * Returns the runtime name of the registered component whose plain name matches, or an empty
    * string when none is requested or none matches. Every registered component must have a
    * non-null name here, or equals throws.
    */
   public String getRequestFocusComponentRefName()
   {
      if (requestFocusComponent == null)
      {
         return "";
      }
      Object currObj = null;
      Iterator i = components.values().iterator();
      while (i.hasNext())
      {
         currObj = i.next();
         if (currObj instanceof IOWWebComponent)
         {
            if (((IOWWebComponent)currObj).getName().equals(requestFocusComponent))
            {
               return ((IOWWebComponent)currObj).getWebRuntimeName();
            }
         }
      }

      return "";
   }

   /**
    * The same search as getRequestFocusComponentRefName, applied to the default button's name.
    */
   public String getDefaultButtonRefName()
   {
      if (defaultButton == null)
      {
         return "";
      }
      Object currObj = null;
      Iterator i = components.values().iterator();
      while (i.hasNext())
      {
         currObj = i.next();
         if (currObj instanceof IOWWebComponent)
         {
            if (((IOWWebComponent)currObj).getName().equals(defaultButton))
            {
               return ((IOWWebComponent)currObj).getWebRuntimeName();
            }
         }
      }
      return "";
   }

   /**
    * Returns the onAction of the first component whose name matches, or an empty string when
    * nothing matches or the match has no action; the search stops at that first match either way.
    */
   public String getDefaultButtonTrigger()
   {
      if (defaultButton == null)
      {
         return "";
      }
      String auxName = null;
      Object currObj = null;
      Iterator i = components.values().iterator();
      while (i.hasNext())
      {
         currObj = i.next();
         if (currObj instanceof IOWWebComponent)
         {
            if (((IOWWebComponent)currObj).getName().equals(defaultButton))
            {
               if (((IOWWebComponent)currObj).getOnAction() != null)
               {
                  auxName = ((IOWWebComponent)currObj).getOnAction();
               }
               break;
            }
         }
      }
      return auxName != null ? auxName : "";
   }

   /**
    * Every element is followed by a comma, including the last, so {3,4} gives "3,4,".
    * convertStringToIntArray reads that back as {3,4}, since StringTokenizer skips the empty token
    * after the last comma.
    */
   public static String convertIntArrayToString( int intary[] )
   {
      StringBuffer auxBuff = new StringBuffer();

      for ( int i = 0; i < intary.length; i ++)
      {
         auxBuff.append(intary[i]+ ",");
      }
      return auxBuff.toString();
   }

   /**
    * Tokens are trimmed, and a token that fails to parse is printed and stays 0 in its slot,
    * keeping positions aligned: "5, x ,7" gives {5,0,7}. An empty string gives an empty array, and
    * consecutive commas give no token.
    */
   private int[] convertStringToIntArray(String pIds)
   {
      StringTokenizer st = new StringTokenizer(pIds,",");
      int[] auxArr = new int[st.countTokens()];
      int count = 0;
      while (st.hasMoreTokens())
      {
         String next = st.nextToken().trim();
         try
         {
            auxArr[count]=Integer.parseInt(next);
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
         count++;
      }
      return auxArr;
   }

   /**
    * Tokens are trimmed and empty ones are skipped by the tokenizer, so "1, 2,,3" gives
    * {"1","2","3"}.
    */
   private String[] convertStringToStringArray(String pIds)
   {
      StringTokenizer st = new StringTokenizer(pIds,",");
      String[] auxArr = new String[st.countTokens()];
      int count = 0;
      while (st.hasMoreTokens())
      {
         auxArr[count]=st.nextToken().trim();
         count++;
      }
      return auxArr;
   }

   /**
    * Plain flags kept with the form; nothing in this class reads them besides their getters.
    */
   public boolean isAllowDrag()
   {
      return allowDrag;
   }

   public void setAllowDrag(boolean pAllowDrag)
   {
      this.allowDrag = pAllowDrag;
   }

   public boolean isAllowDrop()
   {
      return allowDrop;
   }

   public void setAllowDrop(boolean pAllowDrop)
   {
      this.allowDrop = pAllowDrop;
   }

}
