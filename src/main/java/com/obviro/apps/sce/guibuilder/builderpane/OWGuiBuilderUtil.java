/*
 * Provides static helpers for the GUI builder: checking and generating component names, walking
 * the Swing tree of a builder pane to find OWComponents, converting components to and from OWForm
 * property bags, listing bindable property paths, and running the dialog that rebinds an object.
 * Most tree lookups first climb the parent chain to the enclosing OWBuilderPane and then descend
 * depth-first, so their results depend on the component already being attached to a pane. Saving
 * runs getFormForSave, then getOWComponentsOnBuilderPane, then getOWFormComponentFromOWComponent
 * for each component; loading runs getOWComponentsFromOWFormComponents and then
 * popBuilderPaneWithOWComponents. The only state the methods share is the static constants and the
 * logger.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.IOWGroupableComponent;
import com.obviro.apps.sce.guibuilder.components.OWBuilderComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponentProperty;
import com.obviro.apps.sce.guibuilder.components.OWDialogWidget;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.apps.sce.guibuilder.components.OWInvisibleComponent;
import com.obviro.apps.sce.guibuilder.components.OWJBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJGraphic;
import com.obviro.apps.sce.guibuilder.components.OWJReferencedBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJRootBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJSplitPane;
import com.obviro.apps.sce.guibuilder.components.OWJStandardBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJTabPanel;
import com.obviro.apps.sce.guibuilder.components.OWJTabbedPane;
import com.obviro.apps.sce.guibuilder.components.OWMethodWidget;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.apps.sce.guibuilder.components.OWTabbedPane;
import com.obviro.apps.sce.guibuilder.propsheet.OWDlgChangeEvbelixObject;
import com.obviro.common.collections.NCompareString;
import com.obviro.common.collections.SortedCollection;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWFormActionProperty;
import com.obviro.core.metamodel.base.OWFormAssociationSetProperty;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.obviro.core.metamodel.base.OWFormBorderProperty;
import com.obviro.core.metamodel.base.OWFormComponent;
import com.obviro.core.metamodel.base.OWFormDSBindProperty;
import com.obviro.core.metamodel.base.OWFormDataItemsProperty;
import com.obviro.core.metamodel.base.OWFormDataStylesProperty;
import com.obviro.core.metamodel.base.OWFormImageProperty;
import com.obviro.core.metamodel.base.OWFormKeyStrokeProperty;
import com.obviro.core.metamodel.base.OWFormMenuItemsProperty;
import com.obviro.core.metamodel.base.OWFormMethodBindProperty;
import com.obviro.core.metamodel.base.OWFormQueryAttribsProperty;
import com.obviro.core.metamodel.base.OWFormQueryTableBindProperty;
import com.obviro.core.metamodel.base.OWFormStringListProperty;
import com.obviro.core.metamodel.base.OWFormTriggerBindProperty;
import com.obviro.core.metamodel.base.OWSyncExplorerProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.math.BigInteger;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

import org.apache.log4j.Logger;

/**
 * Generic utilities used by the GUI builder.
 */
public class OWGuiBuilderUtil
{

  /** Reserved keywords are of two types either reserved words for Formats or
  Global Properties or JVM keywords */
  private static final String[] RESERVED_NAME_WORDS =
      { "NEXT", "PREV" };

  /**
   * Used for trace and error output; many paths in this class print to standard output instead, so
   * some diagnostics never reach the log4j configuration.
   */
  private static final Logger log =
      Logger.getLogger( OWGuiBuilderUtil.class );

  public static final String GLOBAL_PREFIX = "GLOBAL - ";

  /**
   * @param pString Name of the component and NOT
   * Class
   */
  private static boolean isValidComponentName( String pString )
  {
    // Both tests must pass: OWUtility must accept the text as a class name, and it must contain no
    // dot. A package-qualified name such as "pkg.Button" is therefore rejected here whatever the
    // class-name check says.
    return ( (
        ( OWUtility.isValidClassName( pString ) )
        && ( pString.indexOf( '.' ) == -1 ) ) ); // Does not contain a '.'
  }

  /**
   * @param pString Name of the component
   */
  private static boolean isReservedName( String pString )
  {
    // Instead of rocket science, Linear Search
    for ( int i = 0; i < RESERVED_NAME_WORDS.length; i++ ) {
      // The comparison ignores case, so "next", "Prev" and "NEXT" are all reserved. pString must
      // be non-null; isNameValid rejects null before it gets here.
      if ( pString.equalsIgnoreCase( RESERVED_NAME_WORDS[i] ) ) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns true when the bare name resolves to a class in javax.swing, java.awt, java.lang or
   * java.util. For example "JButton", "Button", "String" and "Vector" all return true.
   * Class.forName loads, and may initialize, the matched class as a side effect.
   */
  private static boolean isJavaName( String pString )
  {
    try {
      // Each probe catches any Exception, including ClassNotFoundException, and falls through to
      // the next package. The result is false only when all four lookups fail.
      Class.forName( "javax.swing."
          + pString );

      return true;
    } catch ( Exception pE ) {
      ;
    }

    try {
      Class.forName( "java.awt."
          + pString );

      return true;
    } catch ( Exception pE ) {
      ;
    }

    try {
      Class.forName( "java.lang."
          + pString );

      return true;
    } catch ( Exception pE ) {
      ;
    }

    try {
      Class.forName( "java.util."
          + pString );

      return true;
    } catch ( Exception pE ) {
      ;
    }

    return false;
  }

  /**
   * Bit flags with distinct powers of two, so they can be OR-ed into one mask.
   * getEvbelixBindableComponentPropertyNames tests the two intrinsic flags with (pType & flag) ==
   * flag; a mask of 3 selects both.
   */
  public static final int INTRINISIC_PROPERTIES = 1;

  public static final int INTRINISIC_COL_PROPERTIES = 2;

  public static final int CLASS_PROPERTIES = 4;

  public static final int CLASS_COL_PROPERTIES = 8;

  static final boolean DEBUG = true;

  /**
   * Runs four checks in a fixed order: blank, reserved word, malformed, clash with a platform
   * class name. The first failure throws a plain Exception whose text comes by number from the
   * guibuilder message bundle, with the offending name substituted after the first check. The
   * method never returns false; callers must catch the exception to learn why a name was refused.
   */
  public static boolean isNameValid( String nameString )
      throws Exception
  {
    // The null and blank test must come first, because isReservedName calls equalsIgnoreCase on
    // the string. Only the blank test trims; a name with surrounding spaces passes here and is
    // judged untrimmed by the later checks.
    if ( ( nameString == null )
        || ( nameString.trim().length() == 0 ) ) {
      throw new Exception( OWMSGQuery
          .fetchMessageByNumber( 10002L,
              "com.obviro.apps.sce.guibuilder" ) );
    }

    if ( isReservedName( nameString ) ) {
      throw new Exception( OWMSGQuery
          .fetchMessageByNumberWithSubstitution( 10003L,
              "com.obviro.apps.sce.guibuilder",
              nameString ) );
    }

    if ( !isValidComponentName( nameString ) ) {
      throw new Exception( OWMSGQuery
          .fetchMessageByNumberWithSubstitution( 10004L,
              "com.obviro.apps.sce.guibuilder",
              nameString ) );
    }

    // For example "Date" is refused because java.util.Date exists, and "Button" because
    // java.awt.Button exists, even though both pass the earlier checks.
    if ( isJavaName( nameString ) ) {
      throw new Exception( OWMSGQuery
          .fetchMessageByNumberWithSubstitution( 10005L,
              "com.obviro.apps.sce.guibuilder",
              nameString ) );
    }

    return true;
  }

  /**
   * Returns the text after the last dot. With no dot, lastIndexOf gives -1 and substring starts at
   * 0, so the whole string comes back: "a.b.Foo" gives "Foo", "Foo" gives "Foo", and "a.b." gives
   * "". Null gives null.
   */
  public static String getClassNameFromPackage( String pClassPkgString )
  {
    if ( pClassPkgString == null ) {
      return null;
    }

    String returner = pClassPkgString;

    return returner.substring( ( returner.lastIndexOf( '.' ) + 1 ),
        ( returner.length() ) );
  }

  /**
   * Builds a table from qualified component name to component. A null vector yields an empty
   * table, never null. Each element must be a Component that is also a Container, because
   * getReferencedNameForComponent casts it. When two elements produce the same key, the later put
   * replaces the earlier one.
   */
  public static Hashtable getComponentNamesForOWComponentVector( Vector pComponents )
  {
    Hashtable returner = null;
    String key = "";

    Component aComp = null;

    // ALWAYS return a non-null
    if ( pComponents == null ) {
      return new Hashtable();
    }

    returner = new Hashtable( pComponents.size() );

    if ( pComponents != null ) {
      for ( int i = 0; i < pComponents.size(); i++ ) {
        aComp = (Component)pComponents.elementAt( i );
        // The key is the referenced-panel path joined to the component name. For example "okBtn"
        // inside referenced panel "Addr" gives "Addr.okBtn"; a component outside any referenced
        // panel keeps its plain name "okBtn".
        key = getReferencedNameForComponent(aComp);
        if (key.trim().length() != 0)
          key += "."+((Component)pComponents.elementAt( i )).getName();
        else
          key = ((Component)pComponents.elementAt( i )).getName();
          
        returner.put( key,
            aComp );
      }
    }

    return returner;
  }

  /**
   * Returns all the OWComponents on the builder pane of a particular class
   * type
   */
  public static Vector getOWComponentsByClassTypeVector( Container pContainer, Class pClass )
  {
    // The two-argument form searches the whole enclosing builder pane, including referenced
    // panels, and does not ask for nested matches.
    return getOWComponentsByClassTypeVector( pContainer,
        pClass,
        true );
  }

  public static Vector getOWComponentsByClassTypeVector( Container pContainer,
      Class pClass,
      boolean pFromTree )
  {
    return getOWComponentsByClassTypeVector( pContainer,
        pClass,
        pFromTree,
        false );
  }

  /**
   * With pFromTree true, the method climbs to the enclosing OWBuilderPane and scans every
   * OWComponent below it, including the contents of referenced panels. With false, it scans only
   * below pContainer itself and stops at referenced builder panels. The result keeps the
   * depth-first order of the scan.
   */
  public static Vector getOWComponentsByClassTypeVector( Container pContainer,
      Class pClass,
      boolean pFromTree,
      boolean pIncludeNested )
  {
    Enumeration components = null;
    if ( pFromTree ) {
      components = getAllOWComponentsFromTree( pContainer ).elements();
    } else {
      components = getAllOWComponentsFromContainer( pContainer,
          false ).elements();
    }
    Vector byClassComponents = new Vector( 25 );
    Object anOwComponent = null;
    while ( ( components != null )
        && ( components.hasMoreElements() ) ) {
      anOwComponent = components.nextElement();
      // isAssignableFrom matches instances of pClass and of any subclass or implementing class, so
      // passing an interface collects every implementer.
      if ( pClass.isAssignableFrom( anOwComponent.getClass() ) ) {
        byClassComponents.addElement( anOwComponent );
      } else if ( pIncludeNested
          && ( pClass.isAssignableFrom( anOwComponent.getClass() ) ) ) {
        byClassComponents.addElement( anOwComponent );
      }
    }

    return byClassComponents;
  }
  
  /**
   * Scans the whole enclosing pane, including referenced panel contents, and keeps the
   * IOWGroupableComponent instances in depth-first order. A container outside any builder pane
   * yields an empty vector.
   */
  public static Vector getGroupableOWComponents ( Container container ) {
    Vector groupableComponents = new Vector( 25 );
    Object anOwComponent = null;
    Enumeration components = null;
    // Passing true tells the tree walk to descend into referenced builder panels too.
    components = getAllOWComponentsFromTree( container,true ).elements();
    while ( ( components != null )
        && ( components.hasMoreElements() ) ) {
      anOwComponent = components.nextElement();
      if ( anOwComponent instanceof IOWGroupableComponent ) {
        groupableComponents.addElement( anOwComponent );
      } 
    }

    return groupableComponents;    
  }

  /**
   * Accepts the component hierarchy in the
   * builder pane and returns the
   * specified component if it exists in the
   * builder pane (i.e anywhere inside the
   * builder pane)
   */
  public static OWComponent getOWComponentWithName( Container pContainer,
      String pName )
  {
    // The search covers the entire enclosing builder pane, not only pContainer, because
    // getAllOWComponentsFromTree climbs to the OWBuilderPane first. The match is exact and
    // case-sensitive, and the first hit in depth-first order wins.
    for ( Enumeration components =
        getAllOWComponentsFromTree( pContainer ).elements();
        components.hasMoreElements(); ) {
      // The cast holds because getAllOWComponentsFromContainer only ever adds OWComponent
      // instances.
      OWComponent anOwComponent = (OWComponent)components.nextElement();

      // A component with a null name is reported on standard output and skipped. Such a component
      // can never be found by name, and the equals call below cannot fail on it.
      if ( anOwComponent.getName() == null ) {
        System.out.println( "Hazard: Component exists "
                + "with null name : "
                + anOwComponent.getClass().getName() );
        continue;
      }

      if ( anOwComponent.getName().equals( pName ) ) {
        return anOwComponent;
      }
    }

    return null;
  }

  /**
   * Accepts the jcomponent in the builder pane and returns the owcomponent
   * which is a wrapper to the component
   */
  public static OWComponent getOWComponentWithJComponent( Container pContainer,
      JComponent pJComp )
  {
    // Compares each component's wrapped JComponent with pJComp through equals. Components with no
    // JComponent are skipped. Null is returned when nothing in the pane wraps pJComp.
    for ( Enumeration components =
        getAllOWComponentsFromTree( pContainer ).elements();
        components.hasMoreElements(); ) {
      OWComponent anOwComponent = (OWComponent)components.nextElement();

      // The null guard is needed because equals is called on the wrapped component, not on pJComp.
      if ( anOwComponent.getJComponent() != null ) {
        if ( anOwComponent.getJComponent()
            .equals( pJComp ) ) {
          return anOwComponent;
        }
      }
    }

    return null;
  }

  
  /**
   * Checks the direct children of the container by name; for child
   * containers the whole builder pane tree is searched.
   */
  public static OWComponent getOWComponentOnContainerWithName(
      Container pContainer,
      String pName )
  {
    OWComponent owComponent = null;

    Container container = null;

    Component[] componentVector = null;

    // Only the direct children are compared by name. For any child that is a Container,
    // getOWComponentWithName(Container, String) runs, and that climbs to the enclosing builder
    // pane and searches the whole tree, not only that child.
    componentVector = pContainer.getComponents();

    int length = componentVector.length;

    if ( length == 0 ) {
      // We are before adding the first component, the vector is empty
      return null;
    }

    for ( int i = 0; i < length; i++ ) {
      // An OWComponent that is also a Container gets both tests: first its own name, then the tree
      // search.
      if ( componentVector[i] instanceof OWComponent ) { //If this is the component sought, GET OUT!
        owComponent = (OWComponent)componentVector[i];
        if ( owComponent.getName().equals( pName ) ) {
          return owComponent;
        }
      }

      if ( componentVector[i] instanceof Container ) { // If this is a container,
        owComponent = getOWComponentWithName( (Container)componentVector[i],
            pName );
        if ( owComponent != null ) {
          return owComponent;
        }
      }
    }

    return null;
  }

  /**
   * Returns the given name if no component has it yet, otherwise the
   * name followed by the first free number.
   */
  public static String getUniqueOWComponentNameByBaseName( Container pContainer,
      String pName )
  {

    // A free pName is returned as is. Otherwise only the class-name part gets a number, so
    // "pkg.Button" tries "Button1", "Button2" and so on. It tries at most one more candidate than
    // there are components in the pane, then returns "??".
    if ( getOWComponentWithName( pContainer,
        pName ) == null ) {
      return pName;
    }

    // There are at most n components, so they can hold at most n of the n+1 candidate names and at
    // least one candidate stays free. For example, with 3 components in the pane, "pkg.Button"
    // tries "Button1" to "Button4".
    Vector components = getAllOWComponentsFromTree( pContainer );
    String aName = "";
    for ( int i = 1;
        i <= ( components.size() + 1 );
        i++ ) {
      aName = OWGuiBuilderUtil.getClassNameFromPackage( pName )
              + i;
      if ( getOWComponentWithName( pContainer,
          aName ) == null ) {
        return aName;
      }
    }

    // This should never happen
    return "??";
  }

  /**
   * Always appends a number, even when pName itself is free, counting from 1. For example, with
   * "Label1" and "label2" already present, the case-insensitive check refuses both, so the result
   * is "Label3". The loop ends because the vector and its nested panels hold finitely many names.
   */
  public static String getUniqueNameFromVectorOfOWComponents( Vector pVector,
      String pName )
  {
    int i = 1;
    while ( !isUniqueNameFromVectorOfOWComponents( pVector,
        pName + i ) ) {
      i++;
    }
    return pName + i;
  }

  /**
   * This checks into the inner builder panes as well. It checks if the given
   * name is unique amoung the Vector of the named components
   */
  public static boolean isUniqueNameFromVectorOfOWComponents( Vector pVector,
      String pName )
  {
    // Names are compared ignoring case. Nested panels are handled by recursion over
    // getOWComponentContainer(panel, false), which lists a panel's direct OW components and keeps
    // deeper panels as single entries for the next level. The first clash at any depth stops the
    // scan.
    boolean returner = true;

    OWComponent owComponent = null;

    for ( int i = 0; i < pVector.size(); i++ ) {
      owComponent = (OWComponent)pVector.elementAt( i );

      // First check the outer layer
      if ( owComponent.getName()
          .equalsIgnoreCase( pName ) ) {
        returner = false;
        break;
      }

      // And then the inner ones
      if ( ( owComponent instanceof OWJBuilderPanel )
          || ( owComponent instanceof OWJSplitPane )
          || ( owComponent instanceof OWJTabbedPane ) ) {
        // The recursive result replaces returner, so a clash found inside a nested panel is
        // reported as non-unique for the whole vector.
        returner = isUniqueNameFromVectorOfOWComponents( getOWComponentContainer( (OWJBuilderPanel)owComponent,
            false ),
            pName );

        if ( !returner ) {
          break;
        }

      }
    }

    return returner;
  }

  /**
   * This accepts the component hierarchy in the builderpane as a vector, then
   * returns the specified OWComponent
   * by name. These names should by unique.
   * This is a different that the previous method in that allows the user to
   * search for a component in a
   * specified list of owComponents.
   */
  public static OWComponent getOWComponentWithName( Vector pComponents,
      String pName )
  {
    // Searches only the given vector and never descends into nested panels. Null-named entries are
    // skipped with a message. The first exact, case-sensitive match wins.
    OWComponent anOwComponent = null;

    if ( pComponents.size() == 0 ) {
      // We are before adding the first component, the vector is empty
      return null;
    }

    for ( Enumeration compEnum = pComponents.elements();
        compEnum.hasMoreElements(); ) {
      anOwComponent = (OWComponent)compEnum.nextElement();

      if ( anOwComponent.getName() == null ) {
        System.out.println( "Hazard2: Component exists with "
                + "null name : "
                + anOwComponent.getClass()
                .getName() );
        continue;
      }

      if ( anOwComponent.getName().equals( pName ) ) {
        return anOwComponent;
      }
    }

    return null;
  }

  /**
   * Creates a unique component name from the class name
   */
  public static String getUniqueOWComponentNameByClass( Container pContainer,
      Class pClass )
  {
    // Builds a name from the class name plus a counter, passed through getViewableClassName, and
    // takes the first name not already used. OWFormPropsComponent uses the base "Form" instead of
    // its class name. The existing components come from the builder's own vector when pContainer
    // is an IOWComponentBuilder, otherwise from the flattened pane tree.
    Vector components = null;

    String formPrefixName = "Form";

    if ( pContainer instanceof IOWComponentBuilder ) {
      components = ( (IOWComponentBuilder)pContainer ).getComponentsVector();
    } else {
      components = getAllOWComponentsFromTree( pContainer );
    }

    // With no existing components, the first candidate is returned without any lookup. For example
    // OWFormPropsComponent gives "Form1", which getViewableClassName leaves unchanged because it
    // does not start with "OW".
    if ( pClass == OWFormPropsComponent.class ) {
      if ( ( components == null )
          || ( components.size() == 0 ) ) {
        return ( OWGuiBuilderUtil.getViewableClassName( formPrefixName
            + 1 ) );
      }
    } else {
      if ( ( components == null )
          || ( components.size() == 0 ) ) {
        return ( OWGuiBuilderUtil.getViewableClassName( OWGuiBuilderUtil.getClassNameFromPackage( pClass.getName() )
            + 1 ) );
      }
    }

    String aName = "";
    for ( int i = 1;
        i <= ( components.size() + 1 );
        i++ ) {
      if ( pClass == OWFormPropsComponent.class ) {
        // Example: OWDialogWidget gives "OWDialogWidget1", which getViewableClassName turns into
        // "DialogWidget1" and then, after removing "Widget", into "Dialog1". If "Dialog1" is
        // taken, "Dialog2" is tried next.
        aName = formPrefixName
                + i;
      } else {
        aName = OWGuiBuilderUtil.getClassNameFromPackage( pClass.getName() )
                + i;
      }

      // The lookup uses the viewable form because that is the name actually handed out. Checking
      // the raw "OWDialogWidget1" would never match an existing component.
      if ( OWGuiBuilderUtil.getOWComponentWithName( components,
              OWGuiBuilderUtil.getViewableClassName( aName ) ) == null ) {
        return OWGuiBuilderUtil.getViewableClassName( aName );
      }
    }

    // This should never happen
    return "NameError";
  }

  /**
   * Returns the Components that form the hierarchy of the this builderpane
   */
  public static Vector getOWComponentsOnBuilderPane( Container pContainer )
  {
    // Returns only the direct OWComponent children of pContainer, in Swing child order. Components
    // inside nested panels are not included, so callers that need depth must recurse themselves.
    // The capacity of 25 is only an initial size.
    Vector components = new Vector( 25 );

    Component[] componentVector = null;

    componentVector = pContainer.getComponents();

    int length = componentVector.length;

    Class owComponent =
        (OWComponent.class);

    // Only the direct OWComponent children of the container are returned
    log.trace( "getting components" );

    for ( int i = 0; i < length; i++ ) {
      if ( componentVector[i] instanceof OWComponent ) {
        components.add( componentVector[i] );
      }
    }

    return components;
  }

  /**
   * Utility that just creates a "component.property" string.
   */
  public static String getFormComposerComponentPropertyRepresentation( OWComponent pComp,
      String pProperty )
  {
    // Example: a component named "okBtn" and property "text" give "okBtn.text".
    return getFormComposerComponentPropertyRepresentation( pComp.getName(),
        pProperty );
  }

  public static String getFormComposerComponentPropertyRepresentation( String pCompName,
      String pProperty )
  {
    // The reason why this cannot take in a OWComponent is because here,
    // the component can be a DUMMY Component
    // created to store the property locator
    // for IOWAttribInterfaces (like CTables)
    return pCompName
        + "."
        + pProperty;
  }

  /**
   * This returns the string representation for databinding to
   * properties of components. If the @pPrefix is empty,
   * it means that the query is at the top level and the prefix
   * is not required. If the @pPrefix is non-empty, the query is
   * deeper and the prefix shall contain the hierarchy naming
   * that the current property is part of.
   */
  public static String getFormComposerComponentPropertyRepresentation( String pPrefix,
      String pCompName,
      String pProperty )
  {
    // The reason why this cannot take in a OWComponent is because here,
    // the component can be a DUMMY Component
    // created to store the property locator
    // for IOWAttribInterfaces (like CTables)
    if ( pPrefix.length() == 0 ) {
      // pPrefix must be non-null; an empty prefix marks the top level. Example: prefix
      // "Addr.Inner", component "city", property "text" give "Addr.Inner.city.text".
      return pCompName
          + "."
          + pProperty;
    } else {
      return pPrefix
          + "."
          + pCompName
          + "."
          + pProperty;
    }
  }

  /**
   * Returns, sorted, the evbelix-bindable properties of all components in the
   * builder pane as strings of the form Component.Property, prefixed with the
   * names of enclosing referenced panels.
   * pType is a mask of INTRINISIC_PROPERTIES and INTRINISIC_COL_PROPERTIES.
   */
  public static Vector getEvbelixBindableComponentPropertyNames( Container pContainer,
      int pType )
  {
    // pContainer must lie inside an OWBuilderPane. Otherwise getBuilderPaneForContainer returns
    // null and the getMainPanel call throws. The walk starts at the pane's main panel with an
    // empty prefix.
    OWBuilderPane builderPane = getBuilderPaneForContainer( pContainer );
    Vector components = getEvbelixBindableComponentPropertyNames( builderPane.getMainPanel(),
        "",
        pType );
    return components;
  }

  /**
   * Internal method that collects the bindable property names of the
   * components on the container, descending into nested builder panels.
   */
  private static Vector getEvbelixBindableComponentPropertyNames(
      Container pContainer,
      String pPrefix,
      int pType )
  {

    String complexName = null;

    // Local variable instantiation
    SortedCollection returnVector = new SortedCollection();

    Vector ownedComponents = null;

    OWComponent anOwComponent = null;

    Object aPropertyValue = null;

    // Only direct OW children are listed here; deeper levels are reached through the recursive
    // calls for panels below.
    ownedComponents = getOWComponentsOnBuilderPane( pContainer );

    int length = ownedComponents.size();

    NCompareString compareStr = null;

    // Prefix used for nested referenced panels
    String prefix = new String( pPrefix );

    for ( Enumeration components = ownedComponents.elements();
        components.hasMoreElements(); ) {
      anOwComponent = (OWComponent)components.nextElement();

      // Checked before the plain OWJBuilderPanel branch, so a referenced panel always gets the
      // prefixed treatment. After either panel branch returns, control falls through, and the
      // panel's own bindable properties are listed as well. Invisible components other than dialog
      // widgets are skipped entirely.
      if ( anOwComponent instanceof OWJReferencedBuilderPanel ) {
        // This is a tricky part, as we need to loop back maintaining the
        // prefix of the current builder panels
        if ( pPrefix.length() == 0 ) {
          // At the top level, a referenced panel "Addr" yields the prefix "Addr"; under the prefix
          // "Outer" it yields "Outer.Addr". This prefix is used only for the recursive call, so
          // the panel's own properties below are still named with pPrefix.
          prefix = anOwComponent.getName();
        } else {
          prefix = pPrefix + "." + anOwComponent.getName();
        }
        // The recursion reaches the panel's wrapped component, which must be a Container for the
        // cast to hold.
        Vector compProperties =
            getEvbelixBindableComponentPropertyNames( (Container)anOwComponent.getJComponent(),
            prefix,
                pType );

        // This will now take care of any other nested components as well
        for ( int j = 0; j < compProperties.size(); j++ ) {
          returnVector.add( new NCompareString( (String)compProperties
              .elementAt( j ) ) );
        }
      } else  if ( anOwComponent instanceof OWJBuilderPanel) {
        // A standard builder panel passes pPrefix on unchanged, so its components are named as if
        // they sat directly in the enclosing level.
        Vector compProperties =
            getEvbelixBindableComponentPropertyNames( (Container)anOwComponent.getJComponent(),
            pPrefix,
                pType );

        // This will now take care of any other nested components as well
        for ( int j = 0; j < compProperties.size(); j++ ) {
          returnVector.add( new NCompareString( (String)compProperties
              .elementAt( j ) ) );
        }
      } else if ( ( ( anOwComponent instanceof OWInvisibleComponent )
          && !( anOwComponent instanceof OWDialogWidget ) ) ) {
        continue;
      }

      Enumeration properties = null;

      // For each property, the loop skips those not marked bindable. Any exception from the lookup
      // is printed and only that property is skipped, so one bad property does not abort the
      // component.
      properties = anOwComponent.getPropertiesNames().elements();
      String propertyName = null;
      while ( properties.hasMoreElements() ) {
        propertyName = ( (String)properties.nextElement() );
        try {
          if ( !anOwComponent.getOWProperty( propertyName )
              .isEvbelixBindable() ) {
            continue;
          }
          aPropertyValue = anOwComponent.getProperty( propertyName );
        } catch ( Exception pE ) {
          System.out.println( "getEvbelixBindableComponentPropertyNames: "
                  + "(Prop : "
                  + propertyName
                  + " error for :  "
                  + anOwComponent.getName() );
          continue;
        }

        // Simple data types bind as intrinsic properties,
        // string lists as intrinsic collection properties
        if ( ( ( aPropertyValue instanceof Boolean )
            || ( aPropertyValue instanceof Integer )
            || ( aPropertyValue instanceof Long )
            || ( aPropertyValue instanceof Float )
            || ( aPropertyValue instanceof Double )
            || ( aPropertyValue instanceof String )
            || ( System.getProperty( "testingComplexAttributes" )
            != null ) )
            && ( ( pType & INTRINISIC_PROPERTIES )
            == INTRINISIC_PROPERTIES ) ) {
          // A property counts as intrinsic when its value is a boxed Boolean, Integer, Long, Float
          // or Double, or a String; a null value never matches these tests. Setting the system
          // property "testingComplexAttributes" makes every bindable property match. The mask must
          // also contain INTRINISIC_PROPERTIES: with pType 2 only string lists are listed, with
          // pType 3 both kinds are.
          returnVector.add( new NCompareString( getFormComposerComponentPropertyRepresentation( pPrefix,
              anOwComponent.getName(),
              propertyName ) ) );
        }

        // String-list properties are listed only when the mask includes INTRINISIC_COL_PROPERTIES.
        if ( ( aPropertyValue instanceof OWFormStringListProperty )
            && ( ( pType & INTRINISIC_COL_PROPERTIES )
            == INTRINISIC_COL_PROPERTIES ) ) {
          returnVector.add( new NCompareString( getFormComposerComponentPropertyRepresentation( pPrefix,
              anOwComponent.getName(),
              propertyName ) ) );
        }

      } // End properties iteration

      // A graphic adds one "graphicName.param" entry for each bind parameter. These entries are
      // added whatever pType is and without the isEvbelixBindable test.
      if ( anOwComponent instanceof OWJGraphic ) {
        OWJGraphic graphic = (OWJGraphic)anOwComponent;
        OWFormBindProperty bind = graphic.getBind();

        Enumeration paramsAsEnum = bind.getBindObjectsParamsAsEnum();
        while ( paramsAsEnum.hasMoreElements() ) {
          OWFormBindProperty bindObj = bind.getBindObject( (String)paramsAsEnum.nextElement() );
          returnVector.add( new NCompareString( getFormComposerComponentPropertyRepresentation( pPrefix,
              graphic.getName(),
              bindObj.getParam() ) ) );
        }
      }
    }

    // Return the list as a string vector
    return returnVector.asVectorOfStrings();
  }

  /**
   * Returns the names of all components in the enclosing builder pane
   */
  public static Vector getCompleteTextableComponentNames( Container pContainer )
  {
    // Climbs every ancestor, and each OWBuilderPane found replaces the collected list. Because the
    // climb goes outward, the outermost pane's components are the ones used. No pane at all gives
    // an empty vector. The names include the contents of referenced panels.
    Vector result = new Vector();

    Container container = pContainer;

    Vector ownedComponents = new Vector();
    // Keep on iterating for all parents
    while ( container != null ) {
      // Collects the full depth-first component list of that pane, referenced panels included.
      if ( container instanceof OWBuilderPane ) {
        ownedComponents = getAllOWComponentsFromContainer( container );
      }
      container = container.getParent();
    }

    // The Second Pass
    // Now from these got the names alone as a vector of strings
    for ( int i = 0; i < ownedComponents.size(); i++ ) {
      result.addElement( ( (OWComponent)ownedComponents.elementAt( i ) )
          .getName() );
    }

    return result;
  }

  /**
   * Returns the first OWFormPropsComponent in vector order, or null. Every element before it must
   * be an OWComponent for the cast to hold.
   */
  public static OWFormPropsComponent getOWFormPropsComponentFromOWComponents(
      Vector pComps )
  {
    OWComponent comp = null;

    for ( Enumeration components =
        pComps.elements();
        components.hasMoreElements(); ) {
      comp = (OWComponent)components.nextElement();

      if ( comp instanceof OWFormPropsComponent ) {
        return (OWFormPropsComponent)comp;
      }
    }

    return null;
  }

  /**
   * Copies the component's property values into a new OWFormComponent that records the component's
   * class name. Anything that is not an OWComponent yields null. prepareForSave runs before any
   * property is read. Properties whose values are neither on the supported list nor null are left
   * out, with a warning.
   */
  public static OWFormComponent getOWFormComponentFromXML( Object pObj )
  {
    if ( !( pObj instanceof OWComponent ) ) {
      return null;
    }

    OWFormComponent returner = null;

    OWComponent component = (OWComponent)pObj;

    component.prepareForSave();

    returner = null;

    // The class name is stored so that getOWComponentsFromOWFormComponents can later recreate the
    // component reflectively from it.
    returner = new OWFormComponent( component.getClass()
        .getName(),
        "no name yet" );

    Object propertyValue = null;

    OWComponentProperty property = null;

    for ( Enumeration enums = component.getPropertiesNames()
        .elements();
        enums.hasMoreElements(); ) {
      String propertyName = (String)enums.nextElement();
      try {
        property = component.getOWProperty( propertyName );

        propertyValue = component.getProperty( propertyName );

        // Values of these types are stored as they are, with no copy made here.
        if ( ( propertyValue instanceof Character )
            || ( propertyValue instanceof Boolean )
            || ( propertyValue instanceof Integer )
            || ( propertyValue instanceof BigInteger )
            || ( propertyValue instanceof Long )
            || ( propertyValue instanceof Float )
            || ( propertyValue instanceof Double )
            || ( propertyValue instanceof String )
            || ( propertyValue instanceof Color )
            || ( propertyValue instanceof Font )
            || ( propertyValue instanceof Vector )
            || ( propertyValue instanceof OWFormDataItemsProperty )
            || ( propertyValue instanceof OWFormDataStylesProperty )
            || ( propertyValue instanceof OWFormStringListProperty )
            || ( propertyValue instanceof OWFormBorderProperty )
            || ( propertyValue instanceof OWFormImageProperty )
            || ( propertyValue instanceof IOWFormLayoutProperty )
            || ( propertyValue instanceof IOWFormConstraintsProperty )
            || ( propertyValue instanceof OWFormKeyStrokeProperty )
            || ( propertyValue instanceof OWFormActionProperty )
            || ( propertyValue instanceof OWFormBindProperty )
            || ( propertyValue instanceof OWFormQueryAttribsProperty )
            || ( propertyValue instanceof OWFormQueryTableBindProperty )
            || ( propertyValue instanceof OWFormTriggerBindProperty )
            || ( propertyValue instanceof OWFormAssociationSetProperty )
            || ( propertyValue instanceof OWFormDSBindProperty )
            || ( propertyValue instanceof OWSyncExplorerProperty )
            || ( propertyValue instanceof OWFormMethodBindProperty )
            || ( propertyValue instanceof OWFormMenuItemsProperty )
        ) {
          returner.addProperty( propertyName,
              propertyValue );
        } else {
          if ( propertyValue != null ) {
            if ( propertyValue instanceof ColorUIResource ) {
              Color c = (Color)propertyValue;
              returner.addProperty( propertyName,
                  new Color( c.getRed(), c.getGreen(), c.getBlue() ) );
              continue;
            }
            if ( propertyValue instanceof FontUIResource ) {
              Font f = (Font)propertyValue;
              propertyValue = new Font( f.getName(), f.getStyle(), f.getSize() );
              returner.addProperty( propertyName,
                  propertyValue );
              continue;
            }
            // Any other non-null type is only logged and left out of the form. A null value is
            // always left out, and a warning is printed only when the property is declared
            // non-nullable.
            System.out.println( "Warning(FROM XML): "
                    + component.getName()
                    + " has a property ("
                    + propertyName
                    + ") which is possibly unsupported. Type -> "
                    + propertyValue.getClass()
                    .getName() );
          } else if ( !property.isNullable() ) {
            System.out.println( "Warning(FROM XML): "
                    + component.getName()
                    + " has a property ("
                    + propertyName
                    + ") which is possibly unsupported (null)" );
          }
        }
      } catch ( OWNoSuchPropertyException ex ) {
        // Errors are caught for each property separately, so a failure drops only that property
        // and the loop goes on.
        ex.printStackTrace();
      } catch ( Exception e ) {
        e.printStackTrace();
      }
    }

    return returner;
  }

  /**
   * Applies exactly the same copy and skip rules as getOWFormComponentFromXML; only the "FROM
   * OWCOMP" warning tag differs. This is the variant the save path uses.
   */
  public static OWFormComponent getOWFormComponentFromOWComponent( Object pObj )
  {
    if ( !( pObj instanceof OWComponent ) ) {
      return null;
    }

    OWFormComponent returner = null;

    OWComponent component = (OWComponent)pObj;

    component.prepareForSave();

    returner = null;

    returner = new OWFormComponent( component.getClass()
        .getName(),
        "no name yet" );

    Object propertyValue = null;

    OWComponentProperty property = null;

    for ( Enumeration enums = component.getPropertiesNames()
        .elements();
        enums.hasMoreElements(); ) {
      String propertyName = (String)enums.nextElement();
      try {
        property = component.getOWProperty( propertyName );

        propertyValue = component.getProperty( propertyName );

        if ( ( propertyValue instanceof Character )
            || ( propertyValue instanceof Boolean )
            || ( propertyValue instanceof Integer )
            || ( propertyValue instanceof BigInteger )
            || ( propertyValue instanceof Long )
            || ( propertyValue instanceof Float )
            || ( propertyValue instanceof Double )
            || ( propertyValue instanceof String )
            || ( propertyValue instanceof Color )
            || ( propertyValue instanceof Font )
            || ( propertyValue instanceof Vector )
            || ( propertyValue instanceof OWFormDataItemsProperty )
            || ( propertyValue instanceof OWFormDataStylesProperty )
            || ( propertyValue instanceof OWFormStringListProperty )
            || ( propertyValue instanceof OWFormBorderProperty )
            || ( propertyValue instanceof OWFormImageProperty )
            || ( propertyValue instanceof IOWFormLayoutProperty )
            || ( propertyValue instanceof IOWFormConstraintsProperty )
            || ( propertyValue instanceof OWFormKeyStrokeProperty )
            || ( propertyValue instanceof OWFormActionProperty )
            || ( propertyValue instanceof OWFormBindProperty )
            || ( propertyValue instanceof OWFormQueryAttribsProperty )
            || ( propertyValue instanceof OWFormQueryTableBindProperty )
            || ( propertyValue instanceof OWFormTriggerBindProperty )
            || ( propertyValue instanceof OWFormAssociationSetProperty )
            || ( propertyValue instanceof OWFormDSBindProperty )
            || ( propertyValue instanceof OWSyncExplorerProperty )
            || ( propertyValue instanceof OWFormMethodBindProperty )
            || ( propertyValue instanceof OWFormMenuItemsProperty )
        ) {
          returner.addProperty( propertyName,
              propertyValue );
        } else {
          if ( propertyValue != null ) {
            if ( propertyValue instanceof ColorUIResource ) {
              Color c = (Color)propertyValue;
              returner.addProperty( propertyName,
                  new Color( c.getRed(), c.getGreen(), c.getBlue() ) );
              continue;
            }
            if ( propertyValue instanceof FontUIResource ) {
              Font f = (Font)propertyValue;
              propertyValue = new Font( f.getName(), f.getStyle(), f.getSize() );
              returner.addProperty( propertyName,
                  propertyValue );
              continue;
            }
            System.out.println( "Warning(FROM OWCOMP): "
                    + component.getName()
                    + " has a property ("
                    + propertyName
                    + ") which is possibly unsupported. Type -> "
                    + propertyValue.getClass()
                    .getName() );
          } else if ( !property.isNullable() ) {
            System.out.println( "Warning(FROM OWCOMP): "
                    + component.getName()
                    + " has a property ("
                    + propertyName
                    + ") which is possibly unsupported (null)" );
          }
        }
      } catch ( OWNoSuchPropertyException ex ) {
        ex.printStackTrace();
      } catch ( Exception e ) {
        e.printStackTrace();
      }
    }

    return returner;
  }

  /**
   * A null input gives an empty vector. Otherwise the output has one entry per input in the same
   * order, and any element that is not an OWComponent becomes a null entry because the delegate
   * returns null for it.
   */
  public static Vector getOWFormComponentsFromOWComponents( Vector pVectorOfOWComps )
  {
    Vector returner = null;

    if ( pVectorOfOWComps == null ) {
      return new Vector();
    }

    returner = new Vector( pVectorOfOWComps.size() );

    Object pOWComponent = null;

    for ( Enumeration components =
        pVectorOfOWComps.elements();
        components.hasMoreElements(); ) {
      pOWComponent = components.nextElement();

      // Delegate
      returner.addElement( OWGuiBuilderUtil.getOWFormComponentFromOWComponent( pOWComponent ) );
    }

    return returner;
  }

  /**
   * This method finally encompasses the logic for dumping a non-relational
   * builder pane (which exhibits a tree hierarcy)
   * in a OWForm Object which is the medium for transfer of information across
   * the client and database
   */
  public static OWForm getFormForSave( Container pBuilderContainer,
      String pFormName,
      String pFormType,
      OWForm pExistingForm )
  {
    // Reuses pExistingForm when given, otherwise creates a new form with the given name and type.
    // The container must hold an OWFormPropsComponent among its direct children; otherwise
    // propsComponent is null and setWidth throws.
    OWForm form = null;

    if ( pExistingForm == null ) {
      form = new OWForm( pFormName,
          pFormType );
    } else {
      form = pExistingForm;
      // The old components are removed before re-adding, so a repeated save does not leave entries
      // from the previous save alongside the new ones.
      form.removeFormComponents();
    }

    // Alert : The vector might be a shallow array, by the presence of owComponents
    // that
    // have another complex layer of actively modifiable components

    Vector allOWComponents = getOWComponentsOnBuilderPane( pBuilderContainer );

    // Only the direct OW children of the container are converted; nested panels are stored as
    // single entries, not flattened.
    OWFormPropsComponent propsComponent = getOWFormPropsComponentFromOWComponents( allOWComponents );

    Vector formComponents = getOWFormComponentsFromOWComponents( allOWComponents );

    for ( Enumeration components =
        formComponents.elements();
        components.hasMoreElements(); ) {
      form.addFormComponent( (OWFormComponent)components.nextElement() );
    }

    // Width, height and title come from the form properties component, not from the container's
    // Swing size.
    form.setWidth( propsComponent.getWidth() );

    form.setHeight( propsComponent.getHeight() );

    form.setTitle( propsComponent.getTitle() );

    return form;
  }

  /**
   * Builds a fresh form, with no existing form passed in, and commits it through the meta API
   * client for pFormType. Failures are printed and swallowed, so the caller cannot tell whether
   * the commit succeeded.
   */
  static void generateMeta( OWBuilderPane pBuilderPane,
      String pFormName,
      String pFormType )
  {
    OWForm formForSave = getFormForSave( pBuilderPane,
        pFormName,
        pFormType,
        null );

    try {
      OWFCMetaUtility.getInstance().getMetaAPIClient( pFormType )
          .commitObject( formForSave );
    } catch ( Exception e ) {
      System.out.println( "Could not generate meta" );
      e.printStackTrace();
    }
  }

  /**
   * Returns pContainer itself or its nearest ancestor that is an OWBuilderPane, or null when there
   * is none.
   */
  public static OWBuilderPane getBuilderPaneForContainer( Container pContainer )
  {
    Container container = pContainer;

    while ( container != null ) {
      if ( container instanceof OWBuilderPane ) { // If this is a container,
        return (OWBuilderPane)container;
      }
      container = container.getParent();
    }

    return null;
  }

  /**
   * The point is taken in pContainer's coordinates. The result is the deepest component at that
   * point as found by Swing's findComponentAt.
   */
  public static Component findComponentAt( Container pContainer,
      int pX,
      int pY )
  {
    // A point outside the container returns the container itself, never null, so callers always
    // get a component back.
    if ( !pContainer.contains( pX,
        pY ) ) {
      return pContainer;
    }

    Container searchContainer = pContainer;

    if ( ( pContainer instanceof OWJBuilderPanel )
        && ( !( pContainer instanceof OWJReferencedBuilderPanel ) ) ) {
      // Search inside the panel's own component unless it is a referenced panel
      searchContainer = (Container)( (OWJBuilderPanel)pContainer ).getJComponent();
    }

    return searchContainer.findComponentAt( pX,
        pY );
  }

  public static Vector getAllOWComponentsFromTree( Container pContainer )
  {
    return getAllOWComponentsFromTree( pContainer,
        true );
  }

  /**
   * Finds the enclosing OWBuilderPane and collects every OWComponent below it in depth-first
   * order. includeRef decides whether the walk descends into referenced builder panels. A
   * container outside any pane gives an empty vector.
   */
  public static Vector getAllOWComponentsFromTree( Container pContainer, boolean includeRef )
  {
    Container container = pContainer;

    while ( container != null ) {
      if ( container instanceof OWBuilderPane ) {
        return getAllOWComponentsFromContainer( container,
            includeRef );
      }
      container = container.getParent();
    }

    return new Vector();
  }

  /**
   * Returns the nearest ancestor that is an IOWComponentBuilder, counting pContainer itself, or
   * null.
   */
  public static IOWComponentBuilder getComponentBuilderForContainer( Container pContainer )
  {
    Container container = pContainer;

    while ( container != null ) {
      if ( container instanceof IOWComponentBuilder ) {
        return (IOWComponentBuilder)container;
      }
      container = container.getParent();
    }

    return null;
  }

  /**
   * The default includes the contents of referenced builder panels.
   */
  public static Vector getAllOWComponentsFromContainer( Container pContainer )
  {
    return getAllOWComponentsFromContainer( pContainer,
        true );
  }

  /**
   * One may call this for the BuilderPanel also
   */
  public static Vector getAllOWComponentsFromContainer( Container pContainer, boolean includeRef )
  {
    // A null or childless container yields a new empty vector, so callers can always enumerate the
    // result.
    if ( pContainer == null ) {
      log.trace( "OWGuiBuilderUtil.getAllOWComponentsFromContainer : "
          + " Container was null" );

      return new Vector();
    }

    if ( pContainer.getComponentCount() == 0 ) {
      log.trace( "OWGuiBuilderUtil.getAllOWComponentsFromContainer : "
          + " Component count was null" );

      return new Vector();
    }

    return getAllOWComponentsFromContainer( pContainer.getComponents(),
        includeRef );
  }

  /**
   * Returns an allocated vector
   */
  public static Vector getAllOWComponentsFromContainer( Component[] pComponents, boolean includeRef )
  {
    // Depth-first pre-order: each OWComponent is added before its own descendants. For example
    // panel P holding A and B gives [P, A, B]. Root builder panels are not added but are still
    // searched. Plain Swing containers are searched too, so OW components wrapped inside ordinary
    // panels are found.
    Vector returner = new Vector();

    int componentCount = pComponents.length;

    log.trace( "OWGuiBuilderUtil.getAllOWComponentsFromContainer : "
        + " THERE ARE "
        + componentCount
        + " comps" );

    for ( int i = 0;
        i < componentCount;
        i++ ) {
      log.trace( "OWGuiBuilderUtil.getAllOWComponentsFromContainer : "
          + " IT IS "
          + pComponents[i].getClass()
          .getName() );

      // First check if it is an OWComponent
      if ( ( pComponents[i] instanceof OWComponent )
          && !( pComponents[i] instanceof OWJRootBuilderPanel ) ) {
        // Then Add it to the Vector
        log.trace( "OWGuiBuilderUtil.getAllOWComponentsFromContainer : "
            + " Adding "
            + ( (OWComponent)pComponents[i] ).getName() );

        // There is no else after this test: an OWComponent that is also a Container is added here
        // and then searched by the next test.
        returner.add( pComponents[i] );

        // Notice the fall through logic here
      }

      // Now check is it is a non-OWComponent, but have children inside it
      // So we need to only iterate for
      // IOWComponentBuilder or inner components of OWComponents
      // For inner components of OWComponents also
      // the jcomponent can come here
      // OWExtraTabComponent, OWTabComponent, OWComplexComponent (in general)
      if ( ( pComponents[i] instanceof Container )
          && ( includeRef || !( pComponents[i] instanceof OWReferencedBuilderPanel ) ) ) {
        // With includeRef false, the walk does not enter an OWReferencedBuilderPanel. The panel
        // itself is still added above if it is an OWComponent.
        returner.addAll( OWGuiBuilderUtil.getAllOWComponentsFromContainer( (Container)pComponents[i],
            includeRef ) );
      }
    }

    return returner;
  }

  /**
   * This is used for the save-routines and also for binding.
   */
  public static Vector getOWComponentContainerForBuilderPane( OWBuilderPane pBuilderPane )
  {
    // Returns the root panel's components with nested builder panels flattened.
    return getOWComponentContainer( pBuilderPane.getRootBuilderPanel() );
  }

  public static Vector getOWComponentContainer( OWJBuilderPanel pBuilderPanel )
  {
    return getOWComponentContainer( pBuilderPanel, true );
  }

  /**
   * Walks the panel's OW component list rather than its Swing children. With simpleList true, a
   * nested builder panel is replaced by its own flattened contents and is not listed itself; with
   * false it stays as one entry. For example a root holding [Form, P(X, Y), Z] gives [Form, X, Y,
   * Z] or [Form, P, Z]. A null or empty panel gives an empty vector.
   */
  public static Vector getOWComponentContainer( OWJBuilderPanel pBuilderPanel, boolean simpleList )
  {
    Vector returner = new Vector();

    OWJBuilderPanel container = pBuilderPanel;

    if ( container == null ) {
      return returner;
    }

    // The loop relies on getOWComponents holding at least getOWComponentCount entries.
    int componentCount = container.getOWComponentCount();

    if ( componentCount == 0 ) {
      return returner;
    }

    Component[] componentVector = container.getOWComponents();

    for ( int i = 0; i < componentCount; i++ ) {
      if ( (componentVector[i] instanceof OWJBuilderPanel)
    	   && simpleList ) { // Flatten the nested panel into the list
        returner.addAll( OWGuiBuilderUtil.getOWComponentContainer( (OWJBuilderPanel)componentVector[i] ) );
      } else { // Add it as it is
        returner.add( componentVector[i] );
      }
    }

    return returner;
  } // End of Tree Maker from Builder Panes

  /**
   * This is for the synchronized explorers
   */
  public static OWFormComponentContainer getAllFormExplorerComponents( OWBuilderPane pBuilderPane,
                                                                       boolean addAttributes,
                                                                       boolean addComponentArrays )
  {
    // A null parent is passed so that the root node gets FORM_TYPE; every nested panel gets
    // CONTAINER_TYPE.
    return getFormComponentsHierarchyForTree( pBuilderPane.getRootBuilderPanel(),
                                               null,
                                               addAttributes,
                                               addComponentArrays );
  }

  /**
   * Create a container holder to add the Attribute's into as children
   */
  public static OWFormComponentContainer createAttributeContainerHolder( OWFormComponentContainer pParentContainer,
                                                                         OWComponent pOWComponent,
                                                                         boolean propertiesHolder )
  {
    // For each property except "children", matched ignoring case, adds a PROPERTY_TYPE node
    // holding the property name and its current value. With propertiesHolder true, the nodes go
    // under a new "Properties" node, which is returned; that node is not added to
    // pParentContainer, so the caller must attach it. With false, they go straight under
    // pParentContainer, which is then returned.
    Enumeration propsEnum = null;

    Vector childrenVector = new Vector(); //REVISIT this unused could be removed

    Vector componentChildren = new Vector(); //REVISIT this unused could be removed

    OWFormComponentContainer componentContainer = null;

    Object aPropValue = null;

    OWFormComponentContainer propertiesHolder_local = null;

    if ( propertiesHolder ) {
      // 1: properties holder
      propertiesHolder_local = new OWFormComponentContainer( pParentContainer,
          OWFormComponentContainer.PROPERTY_HOLDER_TYPE );
      propertiesHolder_local.setComponentName( "Properties" );
    } else {
      propertiesHolder_local = pParentContainer;
    }

    // Iterate through the parameters associated here
    for ( propsEnum = pOWComponent.getPropertiesNames()
        .elements();
        propsEnum.hasMoreElements(); ) {
      try {
        String propName = propsEnum.nextElement()
                              .toString();

        // The value is fetched before the "children" test, so a lookup failure is reported even
        // for that name. Any failure is printed and only that property is skipped.
        aPropValue = pOWComponent.getProperty( propName );

        if ( propName.equalsIgnoreCase( "children" ) ) {
          continue;
        }

        // Populate Basic Component Data; 5: attribute
        componentContainer = new OWFormComponentContainer( propertiesHolder_local,
            OWFormComponentContainer.PROPERTY_TYPE );
        componentContainer.setComponentName( propName );
        componentContainer.setAttributeComponent( aPropValue );

        propertiesHolder_local.addChild( componentContainer );
      } catch ( OWNoSuchPropertyException pE ) {
        System.out.println( "OWGuiBuilderUtil.getFormComponentsHierarchyProperties() - OWNoSuchPropertyException Exception." );
        pE.printStackTrace();
      }
    }

    return propertiesHolder_local;
  }

  /**
   * Builds the explorer tree for one panel. A null panel or one with no OW components gives null.
   * The node is named after the panel and its locator is the panel name plus "JComponent"; for
   * example "Main" gives "MainJComponent". Optional "Properties" and "Components" holder nodes
   * come next, and then one child per component.
   */
  public static OWFormComponentContainer getFormComponentsHierarchyForTree( OWJBuilderPanel pBuilderPanel,
      OWFormComponentContainer pParentFormComponentContainer, boolean addAttributes, boolean addComponentArrays )
  {
    OWFormComponentContainer container = null;

    Component[] componentVector = null;

    OWFormComponentContainer componentContainer = null;

    OWFormComponentContainer componentsHolder = null;

    if ( pBuilderPanel == null ) {
      return (OWFormComponentContainer)null;
    }

    int componentCount = pBuilderPanel.getOWComponentCount();

    if ( componentCount == 0 ) {
      return (OWFormComponentContainer)null;
    }

    componentVector = pBuilderPanel.getOWComponents();

    // Create a container Object: 0 at the root level, 3 for a visual container
    container = new OWFormComponentContainer( pParentFormComponentContainer,
        ( ( pParentFormComponentContainer == null )
        ? OWFormComponentContainer.FORM_TYPE
        : OWFormComponentContainer.CONTAINER_TYPE ) );

    container.setComponentName( pBuilderPanel.getName() );

    container.setComponent( (Component) pBuilderPanel );
    container.setParentNameLocator(pBuilderPanel.getName()+"JComponent"); // The JComponent of the BuilderPanel is represented by this

    if ( addAttributes ) {
      // The Properties holder must be added before the child loop, because an OWFormPropsComponent
      // child later finds it through getPropertiesContainer and refills it.
      container.addChild( createAttributeContainerHolder( container,
          (OWComponent)pBuilderPanel,
          true ) );
    }

    // Create Now Children / Properties holder to Contain any others within it
    if ( addComponentArrays ) {
      // 2: component holder
      componentsHolder = new OWFormComponentContainer( container,
          OWFormComponentContainer.COMPONENT_HOLDER_TYPE );
      // When component arrays are off, children are attached directly to the panel node instead of
      // to a holder.
      componentsHolder.setComponentName( "Components" );
      container.addChild( componentsHolder );
    } else {
      componentsHolder = container;
    }

    for ( int i = 0; i < componentCount; i++ ) {
      if ( componentVector[i] instanceof OWJBuilderPanel ) { // Nested panel: build its own tree
        // The recursion receives container as parent, and the parent is then reset to
        // componentsHolder, so nested panels hang under "Components" when that holder exists.
        OWFormComponentContainer nestedContainer = getFormComponentsHierarchyForTree( (OWJBuilderPanel)componentVector[i],
            container,
            addAttributes,
            addComponentArrays );
        if ( nestedContainer != null ) {
          nestedContainer.setComponentParent( componentsHolder );
          componentsHolder.addChild( nestedContainer );
        } else {
          // A nested panel with no OW components still appears, as a CONTAINER_TYPE node from
          // addEmptyContainer, so empty panels stay visible in the explorer.
          componentsHolder.addChild( addEmptyContainer( componentsHolder,
              componentVector[i],
              addAttributes,
              addComponentArrays ) );
        }

      } else if ( componentVector[i] instanceof OWFormPropsComponent ) { // Add it as a Properties Container
        // Populate the Properties component data here itself
        String parentJCompName = container.getParentNameLocator();
        // The panel node takes over the form-properties component's name and component. The
        // locator saved just before is restored, so it still names the panel's JComponent.
        container.setComponentName( componentVector[i].getName() );
        container.setComponent( componentVector[i] );
        container.setParentNameLocator(parentJCompName);
        if ( addComponentArrays ) {
          // Points the holder returned by getComponentContainer back at this node after the node
          // has taken the props component's identity.
          container.getComponentContainer().setComponentParent(container);
        }
        if (addAttributes) {
          // The panel's properties, added earlier, are cleared and replaced by those of the props
          // component, so the node shows the form properties rather than the panel's own.
          OWFormComponentContainer propsHolder = container.getPropertiesContainer();
          propsHolder.clearAllChildren();
          createAttributeContainerHolder( propsHolder,
              (OWComponent)componentVector[i],
              false );
        }
      } else { // Add it directly as a Form Component; 4: atomic
        componentContainer = new OWFormComponentContainer( componentsHolder,
            OWFormComponentContainer.COMPONENT_TYPE );

        componentContainer.setComponentName( componentVector[i].getName() );

        componentContainer.setComponent( componentVector[i] );

        if ( addAttributes ) {
          // With false, createAttributeContainerHolder adds the property nodes directly under
          // componentContainer and returns that same node, so the node is unchanged before it is
          // added.
          componentContainer = createAttributeContainerHolder( componentContainer,
              (OWComponent)componentVector[i],
              false );
        }
        componentsHolder.addChild( componentContainer );
      }
    }
    return container;
  } // End of Tree Maker

  /**
   * Builds a CONTAINER_TYPE node for a panel with no OW components. It uses the same name and
   * "JComponent" locator rules as getFormComponentsHierarchyForTree, plus optional empty
   * Properties and Components holders. pComponent must be an OWComponent when addAttributes is
   * true, for the cast below.
   */
  public static OWFormComponentContainer addEmptyContainer( OWFormComponentContainer
      pParentFormComponent, Component pComponent, boolean addAttributes, boolean addComponentArrays )
  {
    OWFormComponentContainer container = null;
    OWFormComponentContainer componentsHolder = null;

    // 3: visual container
    container = new OWFormComponentContainer( pParentFormComponent,
        OWFormComponentContainer.CONTAINER_TYPE );
    container.setComponentName( pComponent.getName() );
    container.setComponent(pComponent);
    container.setParentNameLocator(pComponent.getName()+"JComponent");

    if ( addAttributes ) {
      // The holder is created with a null parent and is linked only through addChild.
      container.addChild( createAttributeContainerHolder( (OWFormComponentContainer)null,
          (OWComponent)pComponent,
          true ) );
    }

    // Create Now Children / Properties holder to Contain any others within it
    if ( addComponentArrays ) {
      // 2: component holder
      componentsHolder = new OWFormComponentContainer( container,
          OWFormComponentContainer.COMPONENT_HOLDER_TYPE );
      componentsHolder.setComponentName( "Components" );
      container.addChild( componentsHolder );
    }

    return container;
  } // end addEmptyContainer

  public static OWFormComponentContainer getAllOWComponentsFromForm( OWBuilderPane pBuilderPane )
  {
    // Gives the plain hierarchy with no Properties or Components holder nodes. Unlike the explorer
    // tree, the root here gets CONTAINER_TYPE.
    OWFormComponentContainer rootContainer = getFormComponentsHierarchy( pBuilderPane.getRootBuilderPanel(),
        (OWFormComponentContainer)null );

    return rootContainer;
  }

  /**
   * A simpler form of getFormComponentsHierarchyForTree. Nested panels with no OW components are
   * left out entirely rather than shown as empty nodes, and an OWFormPropsComponent renames this
   * node without saving a locator.
   */
  private static OWFormComponentContainer getFormComponentsHierarchy( OWJBuilderPanel
      pBuilderPanel, OWFormComponentContainer pParentFormComponentContainer )
  {
    OWFormComponentContainer container = null;

    Component[] componentVector = null;

    OWFormComponentContainer componentContainer = null;

    if ( pBuilderPanel == null ) {
      return (OWFormComponentContainer)null;
    }

    int componentCount = pBuilderPanel.getOWComponentCount();

    if ( componentCount == 0 ) {
      return (OWFormComponentContainer)null;
    }

    componentVector = pBuilderPanel.getOWComponents();

    // Create a container Object; 3: visual container
    container = new OWFormComponentContainer( pParentFormComponentContainer,
        OWFormComponentContainer.CONTAINER_TYPE );
    container.setComponentName( pBuilderPanel.getName() );
    container.setComponent( (Component) pBuilderPanel );

    for ( int i = 0; i < componentCount; i++ ) {
      if ( componentVector[i] instanceof OWJBuilderPanel ) { // Nested panel: build its own tree
        OWFormComponentContainer nestedContainer =
            getFormComponentsHierarchy( (OWJBuilderPanel)componentVector[i],
            container );

        if ( nestedContainer != null ) {
          // Children are attached directly to the panel node, since this variant has no holder
          // nodes.
          container.addChild( nestedContainer );
        } else {
          ;                                                               // Empty Container Returned. Nothing to be done
        }
      } else if ( componentVector[i] instanceof OWFormPropsComponent ) { // Add it as a Properties Container
        // Populate the Properties component data here itself
        container.setComponentName( componentVector[i].getName() );
        container.setComponent( componentVector[i] );
      } else { // Add it directly as a Form Component; 4: atomic
        componentContainer = new OWFormComponentContainer( container,
            OWFormComponentContainer.COMPONENT_TYPE );
        componentContainer.setComponentType( OWFormComponentContainer.COMPONENT_TYPE );

        // Populate Basic Component Data
        componentContainer.setComponentName( componentVector[i].getName() );
        componentContainer.setComponent( componentVector[i] );

        container.addChild( componentContainer );
      }
    } // End of for loop
    return container;
  } // End of Tree Maker

  /**
   * Rebuilds live components from stored form components. Each class is loaded by name and created
   * through its public no-argument constructor. Every stored property is set, then initComponent
   * runs, and graphics also get setGraphic. A failure to load or create a class ends the whole
   * loop through the outer catch, so the vector holds only the components built before it.
   */
  public static Vector getOWComponentsFromOWFormComponentsXML( Vector
      pVectorOfFormComponents )
  {
    Vector returner = null;

    OWFormComponent comp = null;

    returner = new Vector();

    String key = "";

    String value = "";

    Class aClass = null;

    Object obj = null;

    OWComponent component = null;

    Enumeration enums, keyEnum;

    NCompareString snap;

    try {
      for ( Enumeration components =
          pVectorOfFormComponents.elements();
          components.hasMoreElements(); ) {
        comp = (OWFormComponent)components.nextElement();

        // The class comes from the name stored by getOWFormComponentFromOWComponent.
        aClass = Class.forName( comp.getComponentClass() );
          
        log.trace("Component class::::::::::::"+comp.getComponentClass());

        component = (OWComponent)aClass.newInstance();

        obj = null;

        // Set all simple data properties
        for ( keyEnum = comp.getPropertyListEnum();
            keyEnum.hasMoreElements(); ) {
          key = ( (NCompareString)keyEnum.nextElement() ).getTheString();

          try {
            // Keys ending in "icon", "Icon", "image" or "Image" are treated as images: for example
            // "buttonIcon" is treated this way, while "iconSize" is not. An image whose path is
            // blank after trimming is set to null instead of the stored property. Image-named keys
            // with any other value are set as stored.
            if (key.endsWith("icon") || key.endsWith("Icon") || key.endsWith("image") || key.endsWith("Image")){
              obj = comp.getProperty(key);
              if (obj != null && obj instanceof OWFormImageProperty){
                if (((OWFormImageProperty) obj).getPath().trim().equalsIgnoreCase("")){
                  obj = null;
                  component.setProperty( key,
                    obj);

                } else {
                  component.setProperty( key,
                    comp.getProperty( key ) );
                }
              } else {
                component.setProperty( key,
                    comp.getProperty( key ) );
              }
            } else
            {
              component.setProperty( key,
                  comp.getProperty( key ) );
            }
            log.trace(key + "........................." +
                      component.getProperty( key ));
          } catch ( OWNoSuchPropertyException ex1 ) {
            // A property the component does not recognise is removed from the stored form
            // component, and its stack trace is printed unless the exception marks it as
            // deprecated.
            comp.removeProperty( key );

            if ( !ex1.isDeprecatedProperty() ) {
              ex1.printStackTrace();
            }
          } catch ( Exception e ) {
            e.printStackTrace();
            System.out.println( "Error 2-> Could not set property : "
                    + key );
          }
        }

        // initComponent runs only after all properties are set, so initialization sees the loaded
        // values.
        component.initComponent();

        if ( component instanceof OWJGraphic ) {
          ( (OWJGraphic)component ).setGraphic();
        }
        //adds each OW Component to the list of returned components
        returner.addElement( component );
      }
    } catch ( Exception e ) {
      e.printStackTrace();
    }

    return returner;
  }

  /**
   * The default initializes each component after loading.
   */
  public static Vector getOWComponentsFromOWFormComponents( Vector
      pVectorOfFormComponents )
  {
    return getOWComponentsFromOWFormComponents( pVectorOfFormComponents,
        false );
  }

  /**
   * Same loading steps as getOWComponentsFromOWFormComponentsXML, with two differences: an
   * image-named key whose value is null or not an OWFormImageProperty is not set at all, and
   * dontinit true skips initComponent and setGraphic.
   */
  public static Vector getOWComponentsFromOWFormComponents( Vector
      pVectorOfFormComponents, boolean dontinit )
  {
    Vector returner = null;

    OWFormComponent comp = null;

    returner = new Vector();

    String key = "";

    String value = "";

    Class aClass = null;

    Object obj = null;

    OWComponent component = null;

    Enumeration enums, keyEnum;

    NCompareString snap;

    try {
      for ( Enumeration components =
          pVectorOfFormComponents.elements();
          components.hasMoreElements(); ) {
        comp = (OWFormComponent)components.nextElement();

        aClass = Class.forName( comp.getComponentClass() );

        component = (OWComponent)aClass.newInstance();

        obj = null;

        // Set all simple data properties
        for ( keyEnum = comp.getPropertyListEnum();
            keyEnum.hasMoreElements(); ) {
          key = ( (NCompareString)keyEnum.nextElement() ).getTheString();

          try {
            if (key.endsWith("icon") || key.endsWith("Icon") || key.endsWith("image") || key.endsWith("Image")){
              obj = comp.getProperty(key);
              // A blank image path, such as "   ", sets the property to null.
              if (obj != null && obj instanceof OWFormImageProperty){
                if (((OWFormImageProperty) obj).getPath().trim().length() == 0){
                  component.setProperty( key, null);

                } else {
                  component.setProperty( key,
                    comp.getProperty( key ) );
                }
              }
            } else
            {
              component.setProperty( key,
                  comp.getProperty( key ) );
            }
          } catch ( OWNoSuchPropertyException ex1 ) {
            comp.removeProperty( key );

            if ( !ex1.isDeprecatedProperty() ) {
              ex1.printStackTrace();
            }
          } catch ( Exception e ) {
            e.printStackTrace();
            System.out.println( "Error 1-> Could not set property : "
                    + key );
          }
        }
        // With dontinit true, the components come back with their properties set but not
        // initialized.
        if ( !dontinit ) {
          component.initComponent();
          if ( component instanceof OWJGraphic ) {
            ( (OWJGraphic)component ).setGraphic();
          }

        }
        returner.addElement( component );
      }
    } catch ( Exception e ) {
      // As in the XML variant, one class that cannot be loaded or created stops the rest of the
      // list from being built.
      e.printStackTrace();
    }

    return returner;
  }

  public static OWFormPropsComponent getOWFormPropsComponentFromOWForm( OWForm
      pForm )
  {
    // Loads and initializes every component of the form only to find the first
    // OWFormPropsComponent; returns null if the form has none.
    Vector components = getOWComponentsFromOWFormComponents( pForm.getFormComponentsAsVector() );

    for ( Enumeration enums = components.elements();
        enums.hasMoreElements(); ) {
      OWComponent comp = (OWComponent)enums.nextElement();

      if ( comp instanceof OWFormPropsComponent ) {
        return (OWFormPropsComponent)comp;
      }
    }

    return null;
  }

  /**
   * Joins the getImplements lists of every OWMethodWidget in the form, in component order.
   * Duplicates are kept. Building the list instantiates and initializes every component of the
   * form.
   */
  public static List<String> getAllInterfacesFromOWForm(OWForm anOWFrom){
    List returner = new Vector();

    OWComponent comp = null;
    Vector components = OWGuiBuilderUtil.getOWComponentsVectorFromOWForm(anOWFrom);
    for (int i = 0; i < components.size(); i++){
      comp = (OWComponent)components.elementAt(i);
      if (comp instanceof OWMethodWidget){
        returner.addAll(OWGuiBuilderUtil.getAllInterfacesFromMethodWidget((OWMethodWidget)comp));
      }
    }

    return returner;
  }

  /**
   * Copies the widget's implements list into a new Vector, so callers can change the result
   * without touching the widget's list.
   */
  public static List<String> getAllInterfacesFromMethodWidget(OWMethodWidget pMethodWidget){
    List returner = new Vector();
    returner.addAll(pMethodWidget.getMethodBind().getImplements());
    return returner;
  }

  /**
   * Reverses the stored component order before rebuilding, so the last stored component comes back
   * first. For example stored [A, B, C] yields components for [C, B, A].
   */
  public static Vector getReversedOWComponentsVectorFromOWForm( OWForm pOWForm )
  {
    Vector returner = new Vector();

    Vector vec = pOWForm.getFormComponentsAsVector();

    for ( int i = vec.size() - 1; i >= 0; i-- ) {
      returner.addElement( vec.elementAt( i ) );
    }
    return OWGuiBuilderUtil.getOWComponentsFromOWFormComponents(returner);
  }

  /**
   * Rebuilds and initializes the form's components in stored order.
   */
  public static Vector getOWComponentsVectorFromOWForm( OWForm pOWForm )
  {
    return OWGuiBuilderUtil.getOWComponentsFromOWFormComponents(pOWForm.getFormComponentsAsVector());
  }

  // Gotcha : If a component of type OWJTabPanel is added to something other
  // than a OWTabbedPane then it shall be discarded ....
  static void popBuilderPaneWithOWComponents( Container pContainer, Vector pOWComponents )
  {
    if ( ( pOWComponents == null )
        || ( pOWComponents.size() == 0 ) ) {
      return;
    }

    boolean containerPresent = false;

    // Populate the Builder pane
    int length = pOWComponents.size();

    Class owComponent =
        (OWComponent.class);

    Component aComponent = null;

    OWBuilderComponent comp = null;

    for ( int i = 0; i < length; i++ ) {
      // Only OWBuilderComponent entries are added to the container; any other element is ignored
      // without notice. Entries are added in vector order, which sets their Swing child order.
      if ( pOWComponents.elementAt( i ) instanceof OWBuilderComponent ) {
        comp = (OWBuilderComponent)pOWComponents.elementAt( i );

        if ( ( comp instanceof OWJTabPanel )
            && !( pContainer instanceof OWTabbedPane ) ) {
          continue;
        }

        pContainer.add( comp );
      }
    }
  }

  /**
   * Removes every direct OWBuilderComponent child and leaves other children in place.
   */
  public static void removeAllOWBuilderComponents( Container pContainer )
  {
    int length = pContainer.getComponents().length;

    // The loop runs backwards so that removing index i cannot shift the lower indices not yet
    // visited; a forward loop would skip the child that slides into a removed slot.
    for ( int i = length - 1; i >= 0; i-- ) {
      if ( pContainer.getComponent( i ) instanceof OWBuilderComponent ) {
        pContainer.remove( (OWBuilderComponent)pContainer.getComponent( i ) );
      }
    }
  }

  /**
   * Clears the container before filling it, so the loaded components replace the old ones instead
   * of being added next to them.
   */
  static void popBuilderPaneFromOWForm( Container pContainer, OWForm pForm )
  {
    removeAllOWBuilderComponents( pContainer );

    popBuilderPaneWithOWComponents( pContainer,
        getOWComponentsVectorFromOWForm( pForm ) );
  }

  /**
   * Builds a display name from a (possibly package qualified) class name:
   * the package is stripped, then the OW prefix, and any "Widget" part
   * is removed.
   */
  public static String getViewableClassName( String pOwPropName )
  {
    // First stripping off the Package Qualifier of the Class Name
    String pOWPropName = OWUtility.stripPkgNameFromClassName( pOwPropName );
    // Strips the package, then a known prefix, then the first "Widget" in any case. For example
    // "pkg.OWJReferencedBuilderPanel3" gives "RefPanel3" and "OWJTabPanel1" gives "TabPanel1". The
    // longer, more specific prefixes are tested before "OWJ" and "OW"; otherwise
    // "OWJStandardBuilderPanel2" would become "StandardBuilderPanel2".
    log.trace( "OWGuiBuilderUtil:getViewableClassName()-"
        + " Class Name:"
        + pOWPropName );
    String returner = "";

    // Now the second stripping of th OW prefix
    if ( pOWPropName.equals( "OWFormPropsComponent" ) ) {
      // This exact name returns early, so it skips the Widget removal below.
      return "Form";
    } else if ( pOWPropName.startsWith( "OWDataStyleComponent" ) ) {
      // 20 is the length of "OWDataStyleComponent", so "OWDataStyleComponent5" becomes "Style5".
      returner = "Style" + pOWPropName.substring( 20,
          pOWPropName.length() );
    } else if ( pOWPropName.startsWith( "OWJStandardBuilderPanel" ) ) {
      returner = "Panel" + pOWPropName.substring( "OWJStandardBuilderPanel".length(),
          pOWPropName.length() );
    } else if ( pOWPropName.startsWith( "OWJReferencedBuilderPanel" ) ) {
      returner = "RefPanel" + pOWPropName.substring( "OWJReferencedBuilderPanel".length(),
          pOWPropName.length() );
    } else if ( pOWPropName.startsWith( "OWJ" ) ) {
      returner = pOWPropName.substring( 3,
          pOWPropName.length() );
    } else if ( pOWPropName.startsWith( "OW" ) ) {
      returner = pOWPropName.substring( 2,
          pOWPropName.length() );
    } else {
      returner = pOWPropName;
    }

    String search = "WIDGET";
    // The search ignores case and removes only the first occurrence: "DialogWidget1" becomes
    // "Dialog1".
    int index = returner.toUpperCase().indexOf( search.toUpperCase() );

    if ( index != -1 ) {
      returner = returner.substring( 0,
          index ) + returner.substring( index
          + search.length(),
          returner.length() );
    }

    return returner;
  }

  /**
   * A Runnable wrapping one dialog; run hides the dialog with setVisible(false) and does not call
   * dispose.
   */
  public static class DialogDisposer
      implements Runnable
  {

    private JDialog dialog;

    public DialogDisposer( JDialog dialog )
    {
      this.dialog = dialog;
    }

    @Override
    public void run()
    {
      dialog.setVisible( false );
    }
  }
  
  /**
   * Compares exact, case-sensitive type names against seven accepted names: java.lang.String,
   * long, boolean, float, double, int and java.util.Date. Boxed names such as "java.lang.Integer"
   * or short forms such as "String" return false. pString must be non-null.
   */
  public static boolean isStringIntrinsic( String pString )
  {
    // All of the Intrinsics are of the String form
    if ( pString.equals( "java.lang.String" ) ) {
      return true;
    }

    if ( pString.equals( "long" ) ) {
      return true;
    }

    if ( pString.equals( "boolean" ) ) {
      return true;
    }

    if ( pString.equals( "float" ) ) {
      return true;
    }

    if ( pString.equals( "double" ) ) {
      return true;
    }

    if ( pString.equals( "int" ) ) {
      return true;
    }

    if ( pString.equals( "java.util.Date" ) ) {
      return true;
    }

    log.trace( "pString = "
        + pString );

    return false;
  }

  /**
   * Returns true when the object named pFuncName has an attribute whose type isStringIntrinsic
   * refuses, for the bind type pType. The failure rules differ by group: event binds return true
   * when the event cannot be read, while rule and class binds return false. Unknown types also
   * return false.
   */
  public static boolean hasNonIntrinsicElement( OWMetaAPIClient pMetaAPI,
                                                String pFuncName,
                                                int pType )
  {
    switch ( pType ) {
      // Event based binds
      case 1:
      case 2:
        IOWAttribInterface attrib = null;

        try {
          String type = "";

          for ( Enumeration params =
                     pMetaAPI.getOWEvent( pFuncName ).getAllAttributes().elements();
                 params.hasMoreElements(); ) {
            attrib = (IOWAttribInterface)params.nextElement();
            // Each attribute's type name is read and tested; the first non-intrinsic one ends the
            // check with true.
            type = attrib.getType( 2 );
            log.trace( "Param is : " + attrib + " Type is : " + type );
            if ( !isStringIntrinsic( type ) ) {
              return true;
            }
          }
        } catch ( Exception pE1 ) {
          // The whole check is inside one try, so a failure while reading the attributes also
          // gives true.
          log.error( "Error in getting event : " + pFuncName + " assuming invalid!", pE1 );

          return true;
        }

        break;

      // Rule binds are checked through the rule's external event
      case 3:
        try {
          // The rule is checked through its external event, using type 1 so that the event branch
          // runs.
          return hasNonIntrinsicElement( pMetaAPI, pMetaAPI.getOWRule( pFuncName ).getExternalEventName(), 1 );
        } catch ( Exception pE ) {
          System.out.println( "Error in getting rule : " + pFuncName + " assuming invalid!" );
          return false;
        }

      // Class based binds
      case 4:
      case 6:
      case 7:
      case 8:
        try {
          for ( Enumeration params =
                     pMetaAPI.getOWClass( pFuncName ).getAllAttributes().elements();
                 params.hasMoreElements(); ) {
            // Class-based binds apply the same attribute test to the class's attributes.
            if ( !isStringIntrinsic( ( (IOWAttribInterface)params.nextElement() )
                .getType( 2 ) ) ) {
              return true;
            }
          }
        } catch ( Exception pE ) {
          System.out.println( "Error in getting class : " + pFuncName + " assuming invalid!" );
          return false;
        }
        break;

      // Any bind type outside these groups is reported on standard output and treated as having no
      // non-intrinsic elements.
      default:
        System.out.println( "Invalid bind type!" );
        return false;
    }

    return false;
  }


  /**
   * Shows the change dialog for a bind property or query-attributes property and returns true only
   * when the user's new choice is accepted. In that case the chosen name is also written into
   * pBindableObject. Any other object type returns false at once, before a dialog is made.
   */
  public static boolean changeOWObject(OWMetaAPIClient pMetaAPI, Frame pHostFrame, Object pBindableObject){
    boolean returner = false;

    OWDlgChangeEvbelixObject dialog = null;

    String currentControl = null;

    int type = 1;

    boolean control = true;

    int response = -1;

    do{
      // The bind type comes from the property itself; query attributes use 6, which
      // hasNonIntrinsicElement handles as a class-based bind.
      if (pBindableObject instanceof OWFormBindProperty){
        type = ((OWFormBindProperty)pBindableObject).getBindType();

        dialog = new OWDlgChangeEvbelixObject(pHostFrame, (OWFormBindProperty)pBindableObject);
        currentControl = ((OWFormBindProperty)pBindableObject).getOWName();
      } else if (pBindableObject instanceof OWFormQueryAttribsProperty){
        type = 6;

        dialog = new OWDlgChangeEvbelixObject(pHostFrame, (OWFormQueryAttribsProperty)pBindableObject);
        currentControl = ((OWFormQueryAttribsProperty)pBindableObject).getOWName();
      } else
      {
        System.out.println("Invalid type to change OWObject");
        return false;
      }

      dialog.setResizable(true);
      OWWindowUtils.hardCenter(dialog);
      dialog.show();

      // When the user commits with an empty selection, a message is shown and the loop builds and
      // shows a new dialog. The loop ends on a non-empty commit or on any other response.
      response = dialog.getResponse();
      // 2: the dialog was committed
      if (response == 2 && (dialog.getControlData() == null || dialog.getControlData().trim().length() == 0)){
        JOptionPane.showMessageDialog(null, "Nothing selected", "Information", JOptionPane.INFORMATION_MESSAGE);
        control = true;
      } else {
        control = false;
      }
    } while (control);
    
    // Only a committed response can lead to a change; any other response returns false.
    if (response == 2){
      if (dialog.getControlData() == null || dialog.getControlData().trim().length() == 0){
        JOptionPane.showMessageDialog(null, "Nothing selected", "Information", JOptionPane.INFORMATION_MESSAGE);
      } else if (!dialog.getControlData().equals(currentControl) && currentControl.trim().length() != 0)
      {
        // This branch handles a change from an existing, non-blank binding to a different object.
        // It is refused with a problem dialog when the new target has non-intrinsic attributes;
        // type 2 and the "testingComplexAttributes" system property skip that test. Otherwise the
        // user must confirm with a yes/no prompt.
        if (OWGuiBuilderUtil.hasNonIntrinsicElement(pMetaAPI, dialog.getControlData(), type) && type != 2 && System.getProperty("testingComplexAttributes") == null){
          OWDialogUtils.displayProblemDialog(OWMSGQuery.fetchMessageByNumberWithSubstitution(10007L,"com.obviro.apps.sce.guibuilder", dialog.getControlData()), OWMSGQuery.fetchMessageByNumber(10008L, "com.obviro.apps.sce.guibuilder"));
          returner = false;
        } else if (JOptionPane.showConfirmDialog(null, "Are you sure you want to change object?", "Warning", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
          returner = true;
        } else {
          javax.swing.JOptionPane.showMessageDialog(null,
              "Change cancelled",
              "Cancelled",
              javax.swing.JOptionPane.INFORMATION_MESSAGE);
        }
      } else {
        // A first binding, or keeping the same object, needs no confirmation; only the
        // non-intrinsic test applies.
        if (OWGuiBuilderUtil.hasNonIntrinsicElement(pMetaAPI, dialog.getControlData(), type) && type != 2 && System.getProperty("testingComplexAttributes") == null){
        	OWDialogUtils.displayProblemDialog(OWMSGQuery.fetchMessageByNumberWithSubstitution(10007L,"com.obviro.apps.sce.guibuilder", dialog.getControlData()), OWMSGQuery.fetchMessageByNumber(10008L, "com.obviro.apps.sce.guibuilder"));
          returner = false;
        } else {
          returner = true;
        }
      }
    } else {
      returner = false;
    }

    // The new name is written back only after acceptance, so a refused or cancelled change leaves
    // the property untouched.
    if (returner){
      if (pBindableObject instanceof OWFormBindProperty){
        ((OWFormBindProperty)pBindableObject).setOWName(dialog.getControlData());
      } else if (pBindableObject instanceof OWFormQueryAttribsProperty){
        ((OWFormQueryAttribsProperty)pBindableObject).setOWName(dialog.getControlData());
      }
    }

    // Reached on every path that got past the type check, so each returned dialog is disposed.
    dialog.dispose();
    
    return returner;
  }


  /**
   * The comparison is exact and case-sensitive, unlike isUniqueNameFromVectorOfOWComponents, which
   * ignores case. So "Label1" and "label1" can both pass here.
   */
  public static boolean isComponentNameUnique( Container pBuilderPane,
      String pName )
  {
    Enumeration components = null;

    // A component builder supplies its own enumeration; any other container is resolved to the
    // whole enclosing pane tree.
    if ( pBuilderPane instanceof IOWComponentBuilder ) {
      components = ( (IOWComponentBuilder)pBuilderPane ).getComponentsEnum();
    } else {
      components = getAllOWComponentsFromTree( pBuilderPane ).elements();
    }

    while ( components.hasMoreElements() ) {
      if ( ( (OWComponent)components.nextElement() ).getName()
          .equals( pName ) ) {
        return false;
      }
    }

    // It is unique
    return true;
  }

  /**
   * Prints the message with the current time to standard output.
   */
  public static void debug(String aMessage){
    System.out.println(aMessage+" at "+new Date().toString());
  }

  /**
   * Returns a Path like representation of all the nested components
   * It traces to the leaf elements of the component node. Complex Components
   * when invoked for session startups, the components nested inside are
   * massaged accordingly
   */
  public static Vector getAllOWComponentsPropertyNamesFromTree( Container
      pBuilderPane )
  {
    // Climbs to the nearest OWRootBuilderPanel, not to the OWBuilderPane, and lists the qualified
    // names of the Swing components below it. A container outside any root panel gives an empty
    // vector.
    Container container = pBuilderPane;

    while ( container != null ) {
      if ( container instanceof OWRootBuilderPanel ) {
        return getAllOWComponentsPropertyNamesFromContainer( "",
            container );
      }
      container = container.getParent();
    }

    return new Vector();
  }

  /**
   * Lists names only for OWSwingComponent children. Builder panels are not listed themselves; the
   * walk descends into their wrapped JComponent. A nested panel's own name becomes the whole
   * prefix rather than being appended: root, then panel "P", then panel "R", then component "c"
   * gives "R.c". Other components are neither listed nor searched.
   */
  private static Vector getAllOWComponentsPropertyNamesFromContainer(String pPrefix,
      Container pContainer )
  {
    Vector returnComponents = new Vector();

    if ( pContainer == null ) {
      return returnComponents;
    }

    int componentCount = pContainer.getComponentCount();

    if ( componentCount == 0 ) {
      return returnComponents;
    }

    Component[] ownedComponents = pContainer.getComponents();

    for ( int i = 0; i < componentCount; i++ ) {
      Component aComp = ownedComponents[i];
      String compName = "";
      // Referenced panels are tested before standard panels; both use their own name as the new
      // prefix.
      if ( aComp instanceof OWJReferencedBuilderPanel ) {
        returnComponents.addAll( getAllOWComponentsPropertyNamesFromContainer(((OWJReferencedBuilderPanel)aComp).getName(),
            ( (OWComponent)aComp ).getJComponent() ) );
      } else if ( aComp instanceof OWJStandardBuilderPanel ){
        returnComponents.addAll( getAllOWComponentsPropertyNamesFromContainer(((OWJStandardBuilderPanel)aComp).getName(),
            ( (OWComponent)aComp ).getJComponent() ));        
      } else if ( aComp instanceof OWSwingComponent ) {
        // A blank prefix means a top-level component, which is listed by its bare name.
        if (pPrefix.trim().length() == 0)
          returnComponents.add( ( (OWComponent)aComp ).getName() );
        else
          returnComponents.add( pPrefix + "."+ ( (OWComponent)aComp ).getName() );
      }
    }

    return returnComponents;
  }
  
  /**
   * Gets the Reference name of the child component that is being passed
   */
  public static String getReferencedNameForComponent(Component pComponent) {
    // Climbs from pComponent's parent up to, but not including, the nearest OWRootBuilderPanel,
    // putting each referenced panel's name in front of the path found so far. For example a
    // component inside "AddrJComponent", which sits inside "OuterJComponent", gives "Outer.Addr".
    // No referenced ancestor gives "". pComponent must be a Container for the cast.
    OWReferencedBuilderPanel panel = null;
    
    Container aParent = ( (Container)pComponent ).getParent();
    String returner = "";
    // With no root panel above it, the climb goes on until the top of the Swing hierarchy.
    while ( ( aParent
        != null )
        && !( aParent
        instanceof OWRootBuilderPanel ) ) {
      if ( aParent
          instanceof OWReferencedBuilderPanel ) {
        panel = (OWReferencedBuilderPanel)aParent;
        String currentName = panel.getName();
        // Everything from the first "JComponent" onward is cut, so "AddrJComponent" becomes
        // "Addr"; a name without it is kept whole.
        if (currentName.indexOf("JComponent") >= 0)
          currentName = currentName.substring(0, currentName.indexOf("JComponent"));

        if (returner.trim().length() == 0)
          returner += currentName;
        else
          returner = currentName + "." + returner;
          
      }
      aParent = aParent.getParent();
    }
    return returner;    
  }
}
