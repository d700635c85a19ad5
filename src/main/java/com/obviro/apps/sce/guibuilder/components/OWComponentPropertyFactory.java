/*
 * Maps a component class and a bean property name to an OWComponentProperty, setting its display
 * name, ranking, nullability, design-time visibility, bindability and other flags for that pair.
 * getOWComponentProperty builds one property object, then walks a fixed nest of isAssignableFrom
 * checks from OWComponent toward narrower widget types. At each step it hands that same object to
 * private helpers that mutate it in place. A boolean helper that returns true has already changed
 * the object, and the caller returns it at once, so the first matching check wins. Names that no
 * check recognizes fall back to a freshly constructed property with no adjustments.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.OWAcceleratorInfo;
import com.obviro.common.widget.components.OWBorderInfo;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWImageInfo;

import java.beans.IntrospectionException;

public class OWComponentPropertyFactory
{
  /**
   * Property names used by the explorer, popup explorer and form launcher action widgets. Each
   * value equals a string literal that the methods below compare against, for example 'styles' and
   * 'viewType' in getOWExplorerProperty. The comparisons in this class use the literals directly,
   * so changing a value here does not change what this class matches.
   */
  public static final String EXPLORER_PROP_NAME_STYLES = "styles";
  public static final String EXPLORER_PROP_NAME_HEADERSTYLES = "headerStyles";
  public static final String EXPLORER_PROP_NAME_DATAITEMS = "dataItems";
  public static final String EXPLORER_PROP_NAME_COLHEADERDATAITEMS = "colHeaderDataItems";
  public static final String EXPLORER_PROP_NAME_ROWHEADERDATAITEMS = "rowHeaderDataItems";
  public static final String EXPLORER_PROP_NAME_VIEWTYPE = "viewType";
  public static final String EXPLORER_PROP_NAME_SELECTEDITEM = "selectedItem";
  public static final String EXPLORER_PROP_NAME_SELECTEDTEXT = "selectedText";
  public static final String EXPLORER_PROP_NAME_SELECTEDVALUE = "selectedValue";
  public static final String EXPLORER_PROP_NAME_FLOATABLE = "floatable";
  /**
   * Equals the 'onMousePopup' name that both the swing component helper and the form properties
   * helper map to 'OnMousePopup' with property type 1.
   */
  public static final String ONMOUSEPOPUP = "onMousePopup";
  /**
   * Equals the 'popup' name matched for OWPopupExplorerWidget in the invisible component branch,
   * where it becomes 'Popup' with ranking 0.
   */
  public static final String POPUP_EXPLORER_PROP_NAME_POPUP = "popup";
  /**
   * The seven form launcher action names below are the ones matched, as literals, in the
   * OWFormLauncherActionWidget branch of getOWComponentProperty.
   */
  public static final String FORM_LAUNCHER_ACTION_PROP_NAME_FORM_NAME = "formName";
  public static final String FORM_LAUNCHER_ACTION_PROP_NAME_FORM_ID = "formId";
  public static final String FORM_LAUNCHER_ACTION_PROP_NAME_FORM_ACTION = "formAction";
  public static final String FORM_LAUNCHER_ACTION_PROP_NAME_FORM_LAUNCHER = "formLauncher";
  public static final String FORM_LAUNCHER_ACTION_PROP_NAME_FORM_SHOW_AS = "formShowAs";
  public static final String FORM_LAUNCHER_ACTION_PROP_NAME_FORM_CENTER_ON_OPEN = "formCenterOnOpen";
  public static final String FORM_LAUNCHER_ACTION_PROP_NAME_FORM_MAXIMIZE_ON_OPEN = "formMaximizeOnOpen";

  /**
   * Returns null when either argument is null; otherwise it returns a non-null property on every
   * path. The OWComponentProperty constructor may throw IntrospectionException, which propagates
   * to the caller. Because the first match returns, a general rule for a name shadows any later,
   * narrower rule for that name on the same class. For example, 'x' on any OWComponent always
   * becomes 'Left', whatever subclass the class is.
   */
  public static OWComponentProperty getOWComponentProperty(String propertyToFind, Class aClass)
    throws IntrospectionException, OWNoSuchPropertyException
  {
    String propertyName = null;
    // Both arguments must be non-null. A null in either one skips all work, including building the
    // property, and falls through to return null.
    if ((propertyToFind != null) && (aClass != null)) {
      // This single object is shared with every helper below and mutated in place, and it is what
      // gets returned on any match. Boolean helpers that return false leave it untouched, so a
      // miss never leaves partial settings behind.
      OWComponentProperty retProperty = new OWComponentProperty(aClass, propertyToFind);
      // Only OWComponent classes get custom settings. Any other class goes to the logging branch
      // further down and receives an unadjusted property.
      if (OWComponent.class.isAssignableFrom(aClass)) {
        // The five names common to all components (name, x, y, width, height) are settled first,
        // so no narrower branch can give them different settings.
        if (updatePropForOWComponentClass(propertyToFind, retProperty))
          return retProperty;
        // Everything up to the end of this block needs an OWSwingComponent. The
        // OWInvisibleComponent, OWFormPropsComponent and OWJReferencedBuilderPanel checks come
        // after this block and run whether or not the class is a swing component.
        if (OWSwingComponent.class.isAssignableFrom(aClass)) {
          // The shared swing helper resolves handlers, colors, tags, constraints and borders for
          // every swing component. A hit returns here, before any widget-specific branch is
          // consulted.
          if (updatePropForOWSwingComponentClass(aClass, 
            propertyToFind, retProperty)) {
            return retProperty;
          }
          // Text components: the generic text rules for 'text', 'editable', 'focusAccelerator' and
          // 'onEnter' come first. The per-class rules below only see names that the generic helper
          // rejected.
          if (OWJTextComponent.class.isAssignableFrom(aClass)) {
            if (updatePropForJTextComponentClass(propertyToFind, 
              retProperty)) {
              return retProperty;
            }
            // The following type checks are independent ifs, not an else chain, so a class
            // assignable to several of these types is tested against each in turn until a name
            // matches.
            if (OWJTextField.class.isAssignableFrom(aClass)) {
              // 'selectAllOnTab' and 'selectAllOnFocus' get the same display names for text
              // fields, password fields and text areas; only the display name is set.
              if (propertyToFind.equals("selectAllOnTab")) {
                retProperty.setDisplayName("SelectAllOnTab");
                return retProperty;
              }if (propertyToFind.equals("selectAllOnFocus")) {
                retProperty.setDisplayName("SelectAllOnFocus");
                return retProperty;
              }
            }
            if (OWJPasswordField.class.isAssignableFrom(aClass)) {
              if (propertyToFind.equals("selectAllOnTab")) {
                retProperty.setDisplayName("SelectAllOnTab");
                return retProperty;
              }if (propertyToFind.equals("selectAllOnFocus")) {
                retProperty.setDisplayName("SelectAllOnFocus");
                return retProperty;
              }
            }
            if (OWJTextArea.class.isAssignableFrom(aClass)) {
              // Text areas add 'lines', 'lineWrap' and 'useTabChar' to the two select-all names.
              // Each display name is the raw name with its first letter capitalized, and no other
              // flag changes.
              if (propertyToFind.equals("lines")) {
                retProperty.setDisplayName("Lines");
                return retProperty;
              }if (propertyToFind.equals("lineWrap")) {
                retProperty.setDisplayName("LineWrap");
                return retProperty;
              }if (propertyToFind.equals("useTabChar")) {
                retProperty.setDisplayName("UseTabChar");
                return retProperty;
              }if (propertyToFind.equals("selectAllOnTab")) {
                retProperty.setDisplayName("SelectAllOnTab");
                return retProperty;
              }if (propertyToFind.equals("selectAllOnFocus")) {
                retProperty.setDisplayName("SelectAllOnFocus");
                return retProperty;
              }
            }
            if (OWJHTMLViewer.class.isAssignableFrom(aClass)) {
              // HTML viewer: 'asynchronous' and 'pageAsString' are hidden at design time, and
              // 'pageAsString' is also nullable. 'showBorder' is explicitly visible, non-nullable
              // and ranked 0.
              if (propertyToFind.equals("asynchronous")) {
                retProperty.setDisplayName("Asynchronous");
                retProperty.setDesignTimeVisible(false);
                return retProperty;
              }if (propertyToFind.equals("pageAsString")) {
                retProperty.setDisplayName("PageAsString");
                retProperty.setNullable(true);
                retProperty.setDesignTimeVisible(false);
                return retProperty;
              }if (propertyToFind.equals("showBorder")) {
                retProperty.setDisplayName("Show Border");
                retProperty.setNullable(false);
                retProperty.setDesignTimeVisible(true);
                retProperty.setRanking(0);
                return retProperty;
              }
            }if (OWJNumberTextField.class.isAssignableFrom(aClass)) {
              // Number fields: every name handled here gets ranking 0 and a display name that is
              // the raw name with its first letter capitalized, so 'maxIntValue' becomes
              // 'MaxIntValue' and 'allowDecimalPoint' becomes 'AllowDecimalPoint'.
              if (propertyToFind.equals("allowMinusSign")) {
                retProperty.setDisplayName("AllowMinusSign");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("validate")) {
                retProperty.setDisplayName("Validate");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("allowBlank")) {
                retProperty.setDisplayName("AllowBlank");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("allowDecimalPoint")) {
                retProperty.setDisplayName("AllowDecimalPoint");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("maxIntValue")) {
                retProperty.setDisplayName("MaxIntValue");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("maxDecimalValue")) {
                retProperty.setDisplayName("MaxDecimalValue");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("minIntValue")) {
                retProperty.setDisplayName("MinIntValue");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("minDecimalValue")) {
                retProperty.setDisplayName("MinDecimalValue");
                retProperty.setRanking(0);
                return retProperty;
              }
            }
            if (OWJIPTextField.class.isAssignableFrom(aClass)) {
              // IP fields: all three names are ranked 0. If a class passed both checks, the number
              // field branch would answer 'validate' first, because it comes earlier.
              if (propertyToFind.equals("allowFirstOctetZero")) {
                retProperty.setDisplayName("Allow First Octet Zero");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("validate")) {
                retProperty.setDisplayName("Validate");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("allowWildCard")) {
                retProperty.setDisplayName("Allow Wild Card");
                retProperty.setRanking(0);
                return retProperty;
              }
            }
          }if ((OWJGraphic.class.isAssignableFrom(aClass)) && 
            (propertyToFind.equals("input"))) {
            // The OWJGraphic check sits outside the text component block, so it applies to any
            // swing class assignable to OWJGraphic. The property named 'input' is shown as
            // 'Values' with ranking 0.
            retProperty.setDisplayName("Values");
            retProperty.setRanking(0);
            return retProperty;
          }if (OWJAbstractButton.class.isAssignableFrom(aClass))
          {
            // Buttons: the shared button helper handles the action handler, text, hot key, icons
            // and alignment first. Then at most one of three exclusive families (data style,
            // toggle, menu item) is tried. Finally the OWJEvbelixButton rules run for any button
            // whose family branch did not return.
            if (updatePropForOWAbstractButtonComponentClass(propertyToFind, 
              retProperty, aClass)) {
              return retProperty;
            }
            // This branch and the toggle and menu item branches form an else-if chain, so a class
            // assignable to OWDataStyleComponent never reaches the toggle or menu item rules. Here
            // 'groupId' is shown as 'Group ID', while those branches show 'GroupID'.
            if (OWDataStyleComponent.class.isAssignableFrom(aClass)) {
              if (propertyToFind.equals("menuWidget")) {
                // The three widget references are ranked 0. 'accelerator' is nullable and gets
                // runtime class OWAcceleratorInfo, which the menu item branch does not set for the
                // same name.
                retProperty.setDisplayName("Menu Widget");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("toolbarWidget")) {
                retProperty.setDisplayName("Toolbar Widget");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("tableWidget")) {
                retProperty.setDisplayName("Table Widget");
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("accelerator")) {
                retProperty.setDisplayName("Accelerator");
                retProperty.setRuntimeClass(OWAcceleratorInfo.class);
                retProperty.setNullable(true);
                return retProperty;
              }if (propertyToFind.equals("editable")) {
                retProperty.setDisplayName("Editable");
                return retProperty;
              }if (propertyToFind.equals("sort")) {
                retProperty.setDisplayName("Sort");
                return retProperty;
              }if (propertyToFind.equals("selected")) {
                retProperty.setDisplayName("Selected");
                return retProperty;
              }if (propertyToFind.equals("groupId")) {
                retProperty.setDisplayName("Group ID");
                return retProperty;
              }if (propertyToFind.equals("onNodeExpanded")) {
                // The four node expand and collapse handlers get property type 1. That is the same
                // value that every property name beginning with 'on' receives wherever this class
                // handles it.
                retProperty.setDisplayName("OnNodeExpanded");
                retProperty.setPropertyType(1);
                return retProperty;
              }if (propertyToFind.equals("onNodeWillExpand")) {
                retProperty.setDisplayName("OnNodeWillExpand");
                retProperty.setPropertyType(1);
                return retProperty;
              }if (propertyToFind.equals("onNodeCollapsed")) {
                retProperty.setDisplayName("OnNodeCollapsed");
                retProperty.setPropertyType(1);
                return retProperty;
              }if (propertyToFind.equals("onNodeWillCollapse")) {
                retProperty.setDisplayName("OnNodeWillCollapse");
                retProperty.setPropertyType(1);
                return retProperty;
              }
            }
            else if (OWJToggleButton.class.isAssignableFrom(aClass)) {
              // Toggle buttons: 'selected' is ranked 0 and marked bindable, while the data style
              // rule for 'selected' only sets a display name.
              if (propertyToFind.equals("groupId")) {
                retProperty.setDisplayName("GroupID");
                return retProperty;
              }if (propertyToFind.equals("selected")) {
                retProperty.setDisplayName("Selected");
                retProperty.setRanking(0);
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }
            }
            else if (OWJMenuItem.class.isAssignableFrom(aClass)) {
              // Menu items: 'accelerator' becomes a nullable 'Hot Key' for every menu item class
              // before the radio and check box subclasses are examined, so those subclasses cannot
              // give it other settings.
              if (propertyToFind.equals("accelerator")) {
                retProperty.setDisplayName("Hot Key");
                retProperty.setNullable(true);
                return retProperty;
              }
              // Radio and check box menu items have identical rules. 'selected' is bindable but,
              // unlike the toggle button rule, not ranked.
              if (OWJRadioButtonMenuItem.class.isAssignableFrom(aClass)) {
                if (propertyToFind.equals("groupId")) {
                  retProperty.setDisplayName("GroupID");
                  return retProperty;
                }if (propertyToFind.equals("selected")) {
                  retProperty.setDisplayName("Selected");
                  retProperty.setEvbelixBindable(true);
                  return retProperty;
                }
              }
              if (OWJCheckBoxMenuItem.class.isAssignableFrom(aClass)) {
                if (propertyToFind.equals("groupId")) {
                  retProperty.setDisplayName("GroupID");
                  return retProperty;
                }if (propertyToFind.equals("selected")) {
                  retProperty.setDisplayName("Selected");
                  retProperty.setEvbelixBindable(true);
                  return retProperty;
                }
              }
            }
            // This check is reached for any abstract button whose family branch did not return,
            // since it sits outside the else-if chain. 'buttonType' is shown as 'Type', and
            // 'helpFile' and 'helpSetName' are nullable; all four names are ranked 0.
            if (OWJEvbelixButton.class.isAssignableFrom(aClass)) {
              if (propertyToFind.equals("buttonType")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("Type");
                return retProperty;
              }if (propertyToFind.equals("helpFile")) {
                retProperty.setDisplayName("Help File");
                retProperty.setRanking(0);
                retProperty.setNullable(true);
                return retProperty;
              }if (propertyToFind.equals("helpSetName")) {
                retProperty.setDisplayName("Help Set Name");
                retProperty.setRanking(0);
                retProperty.setNullable(true);
                return retProperty;
              }if (propertyToFind.equals("showIcon")) {
                retProperty.setDisplayName("Show Icon");
                retProperty.setRanking(0);
                return retProperty;
              }
            }
          }if ((OWJLabel.class.isAssignableFrom(aClass)) && 
            (updatePropForJLabelComponentClass(propertyToFind, retProperty))) {
            // From here on, each widget check joins its type test and its helper call with &&. The
            // helper runs only for matching classes, and a false result falls through to the next
            // type check.
            return retProperty;
          }if ((OWJTitledPane.class.isAssignableFrom(aClass)) && 
            (updatePropForJTitledPaneComponentClass(propertyToFind, 
            retProperty))) {
            return retProperty;
          }if ((OWJProgressBar.class.isAssignableFrom(aClass)) && 
            (updatePropForJProgressBarComponentClass(propertyToFind, 
            retProperty))) {
            return retProperty;
          }if ((OWJSlider.class.isAssignableFrom(aClass)) && 
            (updatePropForOWJSliderComponentClass(propertyToFind, retProperty))) {
            return retProperty;
          }if ((OWJSpinner.class.isAssignableFrom(aClass)) && 
            (updatePropForOWJSpinnerComponentClass(propertyToFind, 
            retProperty))) {
            return retProperty;
          }if ((OWJImageBox.class.isAssignableFrom(aClass)) && 
            (updatePropForOWJImageBoxComponentClass(propertyToFind, 
            retProperty))) {
            return retProperty;
          }if ((OWJFormLauncher.class.isAssignableFrom(aClass)) && 
            (updatePropForOWJFormLauncherComponentClass(propertyToFind, 
            retProperty))) {
            return retProperty;
          }if ((OWJLeftRightListPanel.class.isAssignableFrom(aClass)) && 
            (updatePropGenerically(propertyToFind, retProperty))) {
            // The two list panel classes accept every property name, because updatePropGenerically
            // always returns true. The chain stops here for them, and their display name is
            // derived from the raw name.
            return retProperty;
          }if ((OWJUpDownAddDelListPanel.class.isAssignableFrom(aClass)) && 
            (updatePropGenerically(propertyToFind, retProperty))) {
            return retProperty;
          }if (OWJAbstractSelectWidget.class.isAssignableFrom(aClass))
          {
            // Select widgets: 'title' and 'onSelect' are answered here for every select widget,
            // before any of the subclass checks below run.
            if (propertyToFind.equals("title")) {
              retProperty.setDisplayName("Title");
              retProperty.setEvbelixBindable(true);
              return retProperty;
            }
            if (propertyToFind.equals("onSelect")) {
              retProperty.setDisplayName("OnSelect");
              retProperty.setPropertyType(1);
              return retProperty;
            }if (OWJPathSelect.class.isAssignableFrom(aClass)) {
              // Path select: all four names are ranked 0 and bindable, and their display names
              // differ from the raw names. For example, 'text' becomes 'Path' and
              // 'chooserSelection' becomes 'Select multiple'.
              if (propertyToFind.equals("text")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("Path");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("buttonText")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("Button text");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("fileType")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("Selectable files");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("chooserSelection")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("Select multiple");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }
            }
            if (OWJColorSelect.class.isAssignableFrom(aClass)) {
              // Color select: 'color' keeps the constructor's display name; only its ranking
              // changes to 0.
              if (propertyToFind.equals("color")) {
                retProperty.setRanking(0);
                return retProperty;
              }if (propertyToFind.equals("onSelect")) {
                retProperty.setRanking(0);
                retProperty.setPropertyType(1);
                return retProperty;
              }if (propertyToFind.equals("title")) {
                retProperty.setDisplayName("Title");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }
            }
            if (OWJDateTimeSelect.class.isAssignableFrom(aClass)) {
              // Date-time select: 'position' and 'viewType' are ranked 0 and given capitalized
              // display names; nothing else is changed.
              if (propertyToFind.equals("position")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("Position");
                return retProperty;
              }if (propertyToFind.equals("viewType")) {
                retProperty.setDisplayName("ViewType");
                retProperty.setRanking(0);
                return retProperty;
              }
            }if (OWJDateSelect.class.isAssignableFrom(aClass)) {
              // Date selects: the icon helper runs first, then 'text' is shown as 'DateString'.
              // Most names here are ranked 0 and bindable. The exceptions are 'focusAccelerator',
              // which only gets a display name, and 'title' and 'buttonText', which are bindable
              // but unranked.
              if (updatePropForJDateSelectComponentClass(
                propertyToFind, retProperty)) {
                return retProperty;
              }
              if (propertyToFind.equals("text")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("DateString");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("title")) {
                retProperty.setDisplayName("Title");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("validate")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("Validate");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("closeAfterSelect")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("CloseAfterSelect");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("useToday")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("UseToday");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("allowBlank")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("AllowBlank");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("focusAccelerator")) {
                retProperty.setDisplayName("Focus HotKey");
                return retProperty;
              }if (propertyToFind.equals("minYear")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("MinYear");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("maxYear")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("MaxYear");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("forceEditor")) {
                retProperty.setRanking(0);
                retProperty.setDisplayName("ForceEditor");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }if (propertyToFind.equals("buttonText")) {
                retProperty.setDisplayName("ButtonText");
                retProperty.setEvbelixBindable(true);
                return retProperty;
              }
            }
            // Font select: only 'title' is handled in this block, as a bindable 'Title'. The font
            // select's 'font' rule lives in the shared swing helper.
            if ((OWJFontSelect.class.isAssignableFrom(aClass)) && 
              (propertyToFind.equals("title"))) {
              retProperty.setDisplayName("Title");
              retProperty.setEvbelixBindable(true);
              return retProperty;
            }
          }if (OWJTimeSelect.class.isAssignableFrom(aClass)) {
            // Time select is checked outside the select widget block, so it applies whether or not
            // the class is an OWJAbstractSelectWidget. Comparison is case-sensitive here as
            // everywhere, so only the exact name 'Military' maps to '24 Hour'.
            if (propertyToFind.equals("text")) {
              retProperty.setRanking(0);
              retProperty.setDisplayName("TimeString");
              retProperty.setEvbelixBindable(true);
              return retProperty;
            }if (propertyToFind.equals("focusAccelerator")) {
              retProperty.setDisplayName("Focus HotKey");
              return retProperty;
            }if (propertyToFind.equals("Military")) {
              retProperty.setDisplayName("24 Hour");
              return retProperty;
            }
          }if ((OWJDropInPanel.class.isAssignableFrom(aClass)) && 
            (updatePropForJDropInPanelClass(propertyToFind, retProperty))) {
            // Drop-in panels defer to their own helper; a false result lets the builder panel
            // checks that follow still run for the same class.
            return retProperty;
          }if ((OWJBuilderPanel.class.isAssignableFrom(aClass)) && 
            (propertyToFind.equals("useScrollPane"))) {
            // Builder panels: 'useScrollPane' is shown as 'Runtime ScrollPane'; no other flag is
            // changed.
            retProperty.setDisplayName("Runtime ScrollPane");
            return retProperty;
          }if (OWJStandardBuilderPanel.class.isAssignableFrom(aClass))
          {
            // Standard builder panels: layout, children and border names come first. Then at most
            // one of the tab panel, split pane and tabbed pane helpers runs, picked by the first
            // of those types, in that order, that the class is assignable to.
            if (updatePropForJStandardBuilderPanelClass(propertyToFind, 
              retProperty))
            {
              return retProperty;
            }
            if (OWJTabPanel.class.isAssignableFrom(aClass)) {
              if (updatePropForJTabPanelClass(propertyToFind, retProperty))
                return retProperty; 
            } else if (OWJSplitPane.class.isAssignableFrom(aClass)) {
              if (updatePropForJSplitPaneClass(propertyToFind, retProperty))
                return retProperty; 
            } else if ((OWJTabbedPane.class.isAssignableFrom(aClass)) && 
              (updatePropForJTabbedPaneClass(propertyToFind, retProperty)))
            {
              return retProperty;
            }
          }
          // Every explorer class returns here whatever the name, because getOWExplorerProperty has
          // no result to test. Names it does not list come back with constructor defaults, and the
          // separator, menu bar, invisible, form property and reference checks below are never
          // reached for explorers.
          if (OWExplorer.class.isAssignableFrom(aClass)) {
            getOWExplorerProperty(propertyToFind, retProperty);
            return retProperty;
          }if ((OWJSeparator.class.isAssignableFrom(aClass)) && 
            (propertyToFind.equals("orientation"))) {
            // Separators and menu bars each have one rule. The menu bar's 'items' is ranked 0,
            // matching the popup menu widget's rule for the same name.
            retProperty.setDisplayName("Orientation");
            return retProperty;
          }if ((OWJMenuBar.class.isAssignableFrom(aClass)) && 
            (propertyToFind.equals("items")))
          {
            retProperty.setRanking(0);
            retProperty.setDisplayName("Items");
            return retProperty;
          }
        }
        // Invisible components: one else-if chain picks at most one of the listed widget types by
        // first match. Then the bind component and method widget checks run independently of that
        // chain.
        if (OWInvisibleComponent.class.isAssignableFrom(aClass)) {
          if (OWTimerWidget.class.isAssignableFrom(aClass)) {
            // Timer: 'onTimer' keeps the raw name as its display name and gets property type 1.
            // The other timer names are ranked 0, and 'initialDelay' is shortened to 'Int. Delay'.
            if (propertyToFind.equals("onTimer")) {
              retProperty.setDisplayName("onTimer");
              retProperty.setPropertyType(1);
              return retProperty;
            }if (propertyToFind.equals("delay")) {
              retProperty.setDisplayName("Delay");
              retProperty.setRanking(0);
              return retProperty;
            }if (propertyToFind.equals("initialDelay")) {
              retProperty.setDisplayName("Int. Delay");
              retProperty.setRanking(0);
              return retProperty;
            }if (propertyToFind.equals("repeats")) {
              retProperty.setDisplayName("Repeats");
              retProperty.setRanking(0);
              return retProperty; 
            }
          }
          else if (OWFormActionWidget.class.isAssignableFrom(aClass)) {
            if (propertyToFind.equals("action")) {
              // The form action, properties and trigger widgets each recognize one name, ranked 0;
              // 'resourceProperties' is shown as 'Properties'.
              retProperty.setRanking(0);
              retProperty.setDisplayName("Action");
              return retProperty;
            }
          }
          else if (OWPropertiesComponent.class.isAssignableFrom(aClass)) {
            if (propertyToFind.equals("resourceProperties")) {
              retProperty.setRanking(0);
              retProperty.setDisplayName("Properties");
              return retProperty;
            }
          }
          else if (OWTriggerWidget.class.isAssignableFrom(aClass)) {
            if (propertyToFind.equals("bind")) {
              retProperty.setRanking(0);
              retProperty.setDisplayName("Bind");
              return retProperty;
            }
          } else if (OWDialogWidget.class.isAssignableFrom(aClass)) {
            // Dialog: both names are ranked 0, but 'title' is explicitly marked not bindable while
            // 'message' is bindable.
            if (propertyToFind.equals("title")) {
              retProperty.setRanking(0);
              retProperty.setDisplayName("Title");
              retProperty.setEvbelixBindable(false);
              return retProperty;
            }if (propertyToFind.equals("message")) {
              retProperty.setRanking(0);
              retProperty.setDisplayName("Message");
              retProperty.setEvbelixBindable(true);
              return retProperty;
            }
          } else if (OWPopupMenuWidget.class.isAssignableFrom(aClass)) {
            if (propertyToFind.equals("items")) {
              retProperty.setRanking(0);
              retProperty.setDisplayName("Items");
              return retProperty;
            }
          }
          else if (OWPopupExplorerWidget.class.isAssignableFrom(aClass)) {
            if (propertyToFind.equals("popup")) {
              retProperty.setRanking(0);
              retProperty.setDisplayName("Popup");
              return retProperty;
            }
          }
          else if (OWExplorerSyncWidget.class.isAssignableFrom(aClass)) {
            // Explorer sync: 'widgetList' and 'widgetProperty' are shown as 'Sync List' and 'Sync
            // Property', and all three names are ranked 0.
            if (propertyToFind.equals("masterWidget")) {
              retProperty.setRanking(0);
              retProperty.setDisplayName("Master Widget");
              return retProperty;
            }if (propertyToFind.equals("widgetList")) {
              retProperty.setRanking(0);
              retProperty.setDisplayName("Sync List");
              return retProperty;
            }if (propertyToFind.equals("widgetProperty")) {
              retProperty.setRanking(0);
              retProperty.setDisplayName("Sync Property");
              return retProperty; 
            }
          }
          else if (OWFormLauncherActionWidget.class.isAssignableFrom(aClass)) {
            if (propertyToFind.equals("formLauncher")) {
              // Form launcher action: only 'formLauncher' and 'formName' are ranked 0; the other
              // five form names only receive display names.
              retProperty.setRanking(0);
              retProperty.setDisplayName("Form Launcher");
              return retProperty;
            }if (propertyToFind.equals("formName")) {
              retProperty.setRanking(0);
              retProperty.setDisplayName("Form Name");
              return retProperty;
            }if (propertyToFind.equals("formId")) {
              retProperty.setDisplayName("Form ID");
              return retProperty;
            }if (propertyToFind.equals("formAction")) {
              retProperty.setDisplayName("Form Action");
              return retProperty;
            }if (propertyToFind.equals("formShowAs")) {
              retProperty.setDisplayName("Form Show As");
              return retProperty;
            }if (propertyToFind.equals("formCenterOnOpen")) {
              retProperty.setDisplayName("CenterOnOpen");
              return retProperty;
            }if (propertyToFind.equals("formMaximizeOnOpen")) {
              retProperty.setDisplayName("MaximizeOnOpen");
              return retProperty;
            }
          }
          // Bind components get rules from a helper that takes the class, because the name it
          // accepts depends on which bind subtype the class is.
          if ((OWInvisibleBindComponent.class.isAssignableFrom(aClass)) && 
            (updatePropForOWInvisibleBindComponentClass(aClass, 
            propertyToFind, retProperty))) {
            return retProperty;
          }
          if ((OWMethodWidget.class.isAssignableFrom(aClass)) && 
            (propertyToFind.equals("methodBind"))) {
            // Method widgets: 'methodBind' is shown as 'Methods'.
            retProperty.setDisplayName("Methods");
            return retProperty;
          }
        }if ((OWFormPropsComponent.class.isAssignableFrom(aClass)) && 
          (updatePropForOWFormPropsComponentClass(propertyToFind, retProperty))) {
          // Form property components are checked for any OWComponent not yet answered, swing or
          // invisible alike. The helper covers form-level handlers, focus, security and title
          // settings.
          return retProperty;
        }
        if ((OWJReferencedBuilderPanel.class.isAssignableFrom(aClass)) && 
          (propertyToFind.equals("reference"))) {
          retProperty.setDisplayName("Reference");
          retProperty.setDesignTimeVisible(false);
          return retProperty;
        }return getUnknownOWComponentProperty(propertyToFind, aClass);
      }

      // Reached only for a non-null class that is not an OWComponent. The message goes to standard
      // output, and the caller still gets a usable default property.
      System.out.println("Unknown component and property (" + aClass.getName() + " , " + propertyToFind + " ) passed to " +
        "OWComponentPropertyFactory!, " + 
        "returning default OWComponentProperty");

      return getUnknownOWComponentProperty(propertyToFind, aClass);
    }
    // Only reached when propertyToFind or aClass was null.
    return null;
  }

  /**
   * Sets the display name for known explorer property names and hides 'styles' and 'headerStyles'
   * at design time; no other flag is changed. An unknown name leaves the property as constructed.
   * The method has no return value, so the caller cannot tell a match from a miss and returns the
   * property either way. Each name is tested once in an else-if chain, so the order of the tests
   * does not change the outcome.
   */
  private static void getOWExplorerProperty(String propertyToFind, OWComponentProperty retProperty)
  {
    OWComponentProperty property = retProperty;
    if (propertyToFind.equals("styles")) {
      property.setDisplayName("Styles");
      property.setDesignTimeVisible(false);
    } else if (propertyToFind.equals("floatable")) {
      property.setDisplayName("Floatable");
    } else if (propertyToFind.equals("dataItems")) {
      property.setDisplayName("DataItems"); 
    } else if (propertyToFind.equals("headerStyles")) {
      property.setDisplayName("HeaderStyles");
      property.setDesignTimeVisible(false);
    } else if (propertyToFind.equals("colHeaderDataItems")) {
      property.setDisplayName("Column Headers");
    } else if (propertyToFind.equals("rowHeaderDataItems")) {
      property.setDisplayName("Row Headers");
    } else if (propertyToFind.equals("viewType")) {
      property.setDisplayName("ViewType");
    } else if (propertyToFind.equals("panelBackground")) {
      // 'panelBackground' is abbreviated to 'pnlBackground', while 'autoResizeMode' is shown as
      // 'Col Sizing'.
      property.setDisplayName("pnlBackground");
    } else if (propertyToFind.equals("selectedItem")) {
      property.setDisplayName("SelectedItem");
    } else if (propertyToFind.equals("selectedValue")) {
      property.setDisplayName("SelectedValue");
    } else if (propertyToFind.equals("selectedText")) {
      property.setDisplayName("SelectedText");
    } else if (propertyToFind.equals("linesColor")) {
      property.setDisplayName("Lines Color");
    } else if (propertyToFind.equals("sort")) {
      property.setDisplayName("Sort");
    } else if (propertyToFind.equals("clip")) {
      property.setDisplayName("Clip");
    } else if (propertyToFind.equals("lines")) {
      property.setDisplayName("Lines");
    } else if (propertyToFind.equals("autoResizeMode")) {
      property.setDisplayName("Col Sizing");
    } else if (propertyToFind.equals("selectionMode")) {
      property.setDisplayName("Selection Mode");
    } else if (propertyToFind.equals("selectionForeground")) {
      property.setDisplayName("Selection Font Color");
    } else if (propertyToFind.equals("selectionBackground")) {
      property.setDisplayName("Selection Color");
    } else if (propertyToFind.equals("cellWidthSpacing")) {
      property.setDisplayName("Cell Spacing Horz");
    } else if (propertyToFind.equals("cellHeightSpacing")) {
      property.setDisplayName("Cell Spacing Vert");
    } else if (propertyToFind.equals("rowSelectionAllowed")) {
      property.setDisplayName("Set Row Selection");
    } else if (propertyToFind.equals("colSelectionAllowed")) {
      property.setDisplayName("Set Col Selection");
    } else if (propertyToFind.equals("autoRefresh")) {
      property.setDisplayName("Auto Refresh");
    } else if (propertyToFind.equals("orientation")) {
      property.setDisplayName("Orientation");
    } else if (propertyToFind.equals("viewCount")) {
      property.setDisplayName("View Count");
    } else if (propertyToFind.equals("stretch")) {
      property.setDisplayName("Stretch");
    } else if (propertyToFind.equals("autoToolTipPolicy")) {
      property.setDisplayName("Auto Tool Tip");
    } else if (propertyToFind.equals("verticalAlignment")) {
      property.setDisplayName("V. Align");
    } else if (propertyToFind.equals("horizontalAlignment")) {
      property.setDisplayName("H. Align");
    }
  }

  /**
   * Builds a fresh property through the same constructor as the caller's working object, so
   * unmatched names end with whatever defaults that constructor sets. Any IntrospectionException
   * from the constructor propagates.
   */
  private static OWComponentProperty getUnknownOWComponentProperty(String propertyToFind, Class aClass)
    throws IntrospectionException
  {
    return new OWComponentProperty(aClass, propertyToFind);
  }

  private static OWComponentProperty getDefaultOWComponentProperty(String propertyToFind, Class aClass)
    throws IntrospectionException
  {
    return new OWComponentProperty(aClass, propertyToFind);
  }

  /**
   * Always returns true, so a caller that joins it to a type test with && stops there for every
   * name. The parameter is the raw property name, and the display name is produced from it by
   * OWStringUtility.makeFirstCharUpperCase.
   */
  private static boolean updatePropGenerically(String userFriendlyName, OWComponentProperty retProperty)
  {
    retProperty.setDisplayName(OWStringUtility.makeFirstCharUpperCase(userFriendlyName));
    return true;
  }

  /**
   * Tab panel names: 'title' is ranked 0 and bindable. 'icon' and 'disabledIcon' are nullable and
   * carry category flag 1, and 'mnemonic' is shown as a nullable 'Hot Key'. The method returns
   * false without touching the property for any other name, which lets the caller try later
   * checks.
   */
  private static boolean updatePropForJTabPanelClass(String propertyToFind, OWComponentProperty retProperty) {
    if (propertyToFind.equals("title")) { retProperty.setDisplayName("Title");
      retProperty.setRanking(0);
      retProperty.setEvbelixBindable(true);
      return true; } if (propertyToFind.equals("icon")) { retProperty.setDisplayName("Icon");
      retProperty.setRanking(0);
      retProperty.setCategoryFlag(1);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("disabledIcon")) { retProperty.setDisplayName("DisabledIcon");
      retProperty.setCategoryFlag(1);
      retProperty.setRanking(0);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("mnemonic")) { retProperty.setDisplayName("Hot Key");
      retProperty.setRanking(0);
      retProperty.setNullable(true);
      return true; }
    return false;
  }

  /**
   * Split pane names: every one is ranked 0, and all but 'dividerLocation' are shown as the raw
   * name with its first letter capitalized. It returns false for anything else.
   */
  private static boolean updatePropForJSplitPaneClass(String propertyToFind, OWComponentProperty retProperty) {
    if (propertyToFind.equals("orientation")) { retProperty.setDisplayName("Orientation");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("dividerSize")) { retProperty.setDisplayName("DividerSize");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("continuousLayout")) { retProperty.setDisplayName("ContinuousLayout");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("oneTouchExpandable")) { retProperty.setDisplayName("OneTouchExpandable");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("resizeWeight")) { retProperty.setDisplayName("ResizeWeight");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("dividerLocation")) { retProperty.setDisplayName("Divider Location");
      retProperty.setRanking(0);
      return true; }
    return false;
  }

  /**
   * Tabbed pane names: 'tabPlacement' and 'selectedIndex' are ranked 0. 'onChange' is a handler
   * with property type 1 and no ranking.
   */
  private static boolean updatePropForJTabbedPaneClass(String propertyToFind, OWComponentProperty retProperty) {
    if (propertyToFind.equals("tabPlacement")) { retProperty.setDisplayName("Tab Placement");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("selectedIndex")) { retProperty.setDisplayName("Selected Index");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("onChange")) { retProperty.setDisplayName("OnChange");
      retProperty.setPropertyType(1);
      return true; }
    return false;
  }

  /**
   * Drop-in panel names: 'panelName' is only hidden at design time and keeps its constructed
   * display name. Only 'multiDisplayType' is ranked 0; the offsets, 'stretch' and 'align' only get
   * display names.
   */
  private static boolean updatePropForJDropInPanelClass(String propertyToFind, OWComponentProperty retProperty) {
    if (propertyToFind.equals("panelName")) { retProperty.setDesignTimeVisible(false);
      return true; } if (propertyToFind.equals("multiDisplayType")) {
      retProperty.setDisplayName("MultiDispType");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("xOffset")) {
      retProperty.setDisplayName("X Offset");
      return true; } if (propertyToFind.equals("yOffset")) {
      retProperty.setDisplayName("Y Offset");
      return true; } if (propertyToFind.equals("stretch")) {
      retProperty.setDisplayName("Stretch");
      return true; } if (propertyToFind.equals("align")) {
      retProperty.setDisplayName("Align");
      return true; }
    return false;
  }

  /**
   * Standard builder panel names, tried before the tab, split and tabbed pane helpers. 'children'
   * is only hidden at design time and keeps its constructed display name; the other four names
   * only get display names.
   */
  private static boolean updatePropForJStandardBuilderPanelClass(String propertyToFind, OWComponentProperty retProperty) {
    if (propertyToFind.equals("layoutType")) {
      retProperty.setDisplayName("LayoutType"); return true; }
    if (propertyToFind.equals("layoutManager")) {
      retProperty.setDisplayName("LayoutMgr"); return true; }
    if (propertyToFind.equals("children")) {
      retProperty.setDesignTimeVisible(false); return true; }
    if (propertyToFind.equals("borderVisible")) {
      retProperty.setDisplayName("Border Visible"); return true; }
    if (propertyToFind.equals("borderTitle")) {
      retProperty.setDisplayName("Border Title"); return true; }
    return false;
  }

  /**
   * Picks rules by subtype with an else-if chain. An event listener only answers 'onReceive', a
   * global set widget only 'type', and any other bind component only 'bind'. Because the chain is
   * exclusive, 'bind' on an event listener or global set widget returns false and falls through to
   * the later checks.
   */
  private static boolean updatePropForOWInvisibleBindComponentClass(Class aClass, String propertyToFind, OWComponentProperty retProperty)
  {
    if (OWEventListenerWidget.class.isAssignableFrom(aClass)) {
      if (propertyToFind.equals("onReceive")) {
        retProperty.setDisplayName("OnAction");
        retProperty.setRanking(0);
        retProperty.setPropertyType(1);
        return true; } 
    }
    else if (OWGlobalSetWidget.class.isAssignableFrom(aClass)) {
      if (propertyToFind.equals("type")) {
        retProperty.setRanking(0);
        retProperty.setDisplayName("Type");
        return true;
      }
    }
    else if (propertyToFind.equals("bind"))
    {
      retProperty.setRanking(0);
      retProperty.setDisplayName("Bind");
      return true;
    }

    return false;
  }

  /**
   * Shared rules for every swing component. The OWJFontSelect 'font' test comes first, so for font
   * selects 'font' is ranked 0 and keeps its constructed display name instead of becoming 'Font'.
   * Every 'on...' name gets property type 1, and 'foreground' and 'background' are shown as
   * 'FontColor' and 'Color'. It returns false for names not listed.
   */
  private static boolean updatePropForOWSwingComponentClass(Class aClass, String propertyToFind, OWComponentProperty retProperty)
  {
    if ((OWJFontSelect.class.isAssignableFrom(aClass)) && (propertyToFind.equals("font"))) {
      retProperty.setRanking(0);
      return true;
    }if (propertyToFind.equals("themeID")) {
      retProperty.setDisplayName("ThemeID");
      return true;
    }
    if (propertyToFind.equals("zIndex")) {
      retProperty.setDisplayName("Z Index");
      return true; } if (propertyToFind.equals("subThemeID")) {
      retProperty.setDisplayName("SubThemeID");
      return true; } if (propertyToFind.equals("themeCompID")) {
      retProperty.setDisplayName("ThemeCompID");
      return true; } if (propertyToFind.equals("tabIndex")) {
      retProperty.setDisplayName("Tab Index");
      return true; } if (propertyToFind.equals("tag")) {
      retProperty.setDisplayName("Tag");
      return true; } if (propertyToFind.equals("reserved1Tag")) {
      // The two reserved tags, 'UIClassID' and 'componentAttribState' are hidden at design time
      // but still given display names; 'componentAttribState' is also nullable.
      retProperty.setDesignTimeVisible(false);
      retProperty.setDisplayName("Reserved1Tag");
      return true; } if (propertyToFind.equals("reserved2Tag")) {
      retProperty.setDesignTimeVisible(false);
      retProperty.setDisplayName("Reserved2Tag");
      return true; } if (propertyToFind.equals("UIClassID")) {
      retProperty.setDisplayName("UIClassID");
      retProperty.setDesignTimeVisible(false);
      return true; } if (propertyToFind.equals("componentAttribState")) {
      retProperty.setDesignTimeVisible(false);
      retProperty.setNullable(true);
      retProperty.setDisplayName("AttribState");
      return true; } if (propertyToFind.equals("messageID")) {
      retProperty.setDisplayName("MessageID");
      return true; } if (propertyToFind.equals("helpID")) {
      retProperty.setDisplayName("HelpID");
      return true; } if (propertyToFind.equals("onFocusGained")) {
      retProperty.setDisplayName("OnFocusGained");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onFocusLost")) {
      retProperty.setDisplayName("OnFocusLost");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onKeyUp")) {
      retProperty.setDisplayName("OnKeyUp");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onKeyDown")) {
      retProperty.setDisplayName("OnKeyDown");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onKeyPress")) {
      retProperty.setDisplayName("OnKeyPress");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onDragOff")) {
      retProperty.setDisplayName("OnDragOff");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onDropOn")) {
      retProperty.setDisplayName("OnDropOn");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onMousePopup")) {
      retProperty.setDisplayName("OnMousePopup");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onMouseClick")) {
      retProperty.setDisplayName("OnMouseClick");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onMouseDoubleClick")) {
      retProperty.setDisplayName("OnMouseDoubleClick");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("toolTipText")) {
      retProperty.setDisplayName("ToolTipText");
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("foreground")) {
      retProperty.setDisplayName("FontColor");
      return true; } if (propertyToFind.equals("background")) {
      retProperty.setDisplayName("Color");
      return true; } if (propertyToFind.equals("enabled")) {
      retProperty.setDisplayName("Enabled");
      return true; } if (propertyToFind.equals("allowDrag")) {
      retProperty.setDisplayName("Allow Drag");
      return true; } if (propertyToFind.equals("allowDrop")) {
      retProperty.setDisplayName("Allow Drop");
      return true; } if (propertyToFind.equals("visible")) {
      retProperty.setDisplayName("Visible");
      return true; } if (propertyToFind.equals("font")) {
      retProperty.setDisplayName("Font");
      return true; } if (propertyToFind.equals("opaque")) {
      retProperty.setDisplayName("Opaque");
      return true; } if (propertyToFind.equals("constraints")) {
      // 'constraints' and 'oWBorder' are the two names here given runtime classes,
      // OWConstraintsInfo and OWBorderInfo, and both are nullable.
      retProperty.setDisplayName("Constraints");
      retProperty.setRuntimeClass(OWConstraintsInfo.class);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("oWBorder")) {
      retProperty.setDisplayName("Border");
      retProperty.setNullable(true);
      retProperty.setRuntimeClass(OWBorderInfo.class);
      return true; }
    return false;
  }

  /**
   * Progress bar names: 'text' and 'value' are bindable. 'orientation', 'showText', 'minimum',
   * 'maximum', 'value' and 'showBorder' are ranked 0.
   */
  private static boolean updatePropForJProgressBarComponentClass(String propertyToFind, OWComponentProperty retProperty)
  {
    if (propertyToFind.equals("text")) { retProperty.setDisplayName("Text");
      retProperty.setEvbelixBindable(true);
      return true; } if (propertyToFind.equals("orientation")) {
      retProperty.setDisplayName("Orientation");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("showText")) {
      retProperty.setDisplayName("ShowText");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("minimum")) {
      retProperty.setDisplayName("Minimum");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("maximum")) {
      retProperty.setDisplayName("Maximum");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("value")) {
      retProperty.setDisplayName("Value");
      retProperty.setEvbelixBindable(true);
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("showBorder")) {
      retProperty.setDisplayName("ShowBorder");
      retProperty.setRanking(0);
      return true; } if (propertyToFind.equals("foreground")) {
      retProperty.setDisplayName("Bar Color");
      return true; }
    return false;
  }

  /**
   * Image box names: 'image' and 'imageInfo' are hidden at design time, while 'icon' stays
   * visible. All three are nullable and carry category flag 1. 'imageInfo' receives no display
   * name, so it keeps the constructed one; 'center' and 'stretch' are only ranked and renamed.
   */
  private static boolean updatePropForOWJImageBoxComponentClass(String propertyToFind, OWComponentProperty retProperty)
  {
    if (propertyToFind.equals("image")) { retProperty.setDisplayName("Image");
      retProperty.setRanking(0);
      retProperty.setCategoryFlag(1);
      retProperty.setNullable(true);
      retProperty.setDesignTimeVisible(false);
      return true; } if (propertyToFind.equals("icon")) {
      retProperty.setDisplayName("Icon");
      retProperty.setRanking(0);
      retProperty.setCategoryFlag(1);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("center")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("Center");
      return true; } if (propertyToFind.equals("stretch")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("Stretch");
      return true; } if (propertyToFind.equals("imageInfo")) {
      retProperty.setRanking(0);
      retProperty.setCategoryFlag(1);
      retProperty.setNullable(true);
      retProperty.setDesignTimeVisible(false);
      return true; }
    return false;
  }

  /**
   * Form launcher component names: every name except 'onFormListChange' is ranked 0 and nullable,
   * and 'onFormListChange' is a handler with property type 1. Only 'image' carries category flag
   * 1.
   */
  private static boolean updatePropForOWJFormLauncherComponentClass(String propertyToFind, OWComponentProperty retProperty) {
    if (propertyToFind.equals("image")) { retProperty.setDisplayName("Image");
      retProperty.setRanking(0);
      retProperty.setNullable(true);
      retProperty.setCategoryFlag(1);
      return true; } if (propertyToFind.equals("imageCentered")) {
      retProperty.setDisplayName("Image Centered");
      retProperty.setRanking(0);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("imageStretchType")) {
      retProperty.setDisplayName("Image Stretch Type");
      retProperty.setRanking(0);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("maximizeOnOpen")) {
      retProperty.setDisplayName("MaximizeOnOpen");
      retProperty.setRanking(0);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("centerOnOpen")) {
      retProperty.setDisplayName("CenterOnOpen");
      retProperty.setRanking(0);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("viewType")) {
      retProperty.setDisplayName("View Type");
      retProperty.setRanking(0);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("onFormListChange")) {
      retProperty.setDisplayName("OnFormListChange");
      retProperty.setPropertyType(1);
      return true; }
    return false;
  }

  /**
   * Spinner names: 'minimum', 'maximum' and 'value' are ranked 0, and only 'value' is bindable.
   * 'onAction' is a handler with property type 1 and no ranking.
   */
  private static boolean updatePropForOWJSpinnerComponentClass(String propertyToFind, OWComponentProperty retProperty)
  {
    if (propertyToFind.equals("minimum")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("Minimum");
      return true;
    }if (propertyToFind.equals("maximum")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("Maximum");
      return true;
    }if (propertyToFind.equals("value")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("Value");
      retProperty.setEvbelixBindable(true);
      return true; } if (propertyToFind.equals("onAction")) {
      retProperty.setDisplayName("OnAction");
      retProperty.setPropertyType(1);
      return true; }
    return false;
  }

  /**
   * Slider names: every name handled is ranked 0, and only 'value' is bindable. It returns false
   * for other names, so the caller continues with the next type check.
   */
  private static boolean updatePropForOWJSliderComponentClass(String propertyToFind, OWComponentProperty retProperty)
  {
    if (propertyToFind.equals("orientation")) { retProperty.setRanking(0);
      retProperty.setDisplayName("Orientation");
      return true; } if (propertyToFind.equals("minimum")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("Minimum");
      return true; } if (propertyToFind.equals("maximum")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("Maximum");
      return true; } if (propertyToFind.equals("value")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("Value");
      retProperty.setEvbelixBindable(true);
      return true; } if (propertyToFind.equals("snapToTicks")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("SnapToTicks");
      return true; } if (propertyToFind.equals("majorTickSpacing")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("MajorTickSpacing");
      return true; } if (propertyToFind.equals("minorTickSpacing")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("MinorTickSpacing");
      return true; } if (propertyToFind.equals("inverted")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("Inverted");
      return true; } if (propertyToFind.equals("paintTicks")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("PaintTicks");
      return true; } if (propertyToFind.equals("paintTrack")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("PaintTrack");
      return true; } if (propertyToFind.equals("paintLabels")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("PaintLabels");
      return true; }
    return false;
  }

  /**
   * Titled pane names: all three get ranking 10 rather than the 0 set by the other helpers, and
   * nothing else besides a capitalized display name.
   */
  private static boolean updatePropForJTitledPaneComponentClass(String propertyToFind, OWComponentProperty retProperty)
  {
    if (propertyToFind.equals("position")) { retProperty.setDisplayName("Position");
      retProperty.setRanking(10);
      return true; } if (propertyToFind.equals("justification")) {
      retProperty.setDisplayName("Justification");
      retProperty.setRanking(10);
      return true; } if (propertyToFind.equals("title")) {
      retProperty.setDisplayName("Title");
      retProperty.setRanking(10);
      return true; }
    return false;
  }

  /**
   * Text component names: 'text' is ranked 0, HTML capable and bindable. 'onEnter' is shown as
   * 'OnEntry' with property type 1, and 'focusAccelerator' as 'Focus HotKey'.
   */
  private static boolean updatePropForJTextComponentClass(String propertyToFind, OWComponentProperty retProperty)
  {
    if (propertyToFind.equals("text")) { retProperty.setDisplayName("Text");
      retProperty.setRanking(0);
      retProperty.setHTMLCapable(true);
      retProperty.setEvbelixBindable(true);
      return true; } if (propertyToFind.equals("editable")) {
      retProperty.setDisplayName("Editable");
      return true; } if (propertyToFind.equals("focusAccelerator")) {
      retProperty.setDisplayName("Focus HotKey");
      return true; } if (propertyToFind.equals("onEnter")) {
      retProperty.setDisplayName("OnEntry");
      retProperty.setPropertyType(1);
      return true; }
    return false;
  }

  /**
   * Label names: 'text' gets the same flags as the text component rule. Both icons get runtime
   * class OWImageInfo, category flag 1 and nullability. The icon gap and the two text positions
   * carry category flag 1, and the positions are nullable.
   */
  private static boolean updatePropForJLabelComponentClass(String propertyToFind, OWComponentProperty retProperty)
  {
    if (propertyToFind.equals("text")) { retProperty.setDisplayName("Text");
      retProperty.setRanking(0);
      retProperty.setHTMLCapable(true);
      retProperty.setEvbelixBindable(true);
      return true;
    }if (propertyToFind.equals("horizontalAlignment")) {
      retProperty.setDisplayName("HorizAlignment");
      return true; } if (propertyToFind.equals("verticalAlignment")) {
      retProperty.setDisplayName("VertAlign");
      return true; } if (propertyToFind.equals("displayedMnemonic")) {
      retProperty.setDisplayName("displayHotKey");
      return true; } if (propertyToFind.equals("icon")) {
      retProperty.setDisplayName("Icon");
      retProperty.setCategoryFlag(1);
      retProperty.setRuntimeClass(OWImageInfo.class);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("disabledIcon")) {
      retProperty.setDisplayName("DisabledIcon");
      retProperty.setCategoryFlag(1);
      retProperty.setRuntimeClass(OWImageInfo.class);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("iconTextGap")) {
      retProperty.setDisplayName("IconTextGap");
      retProperty.setCategoryFlag(1);
      return true; } if (propertyToFind.equals("verticalTextPosition")) {
      retProperty.setDisplayName("VertTextPos");
      retProperty.setCategoryFlag(1);
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("horizontalTextPosition")) {
      retProperty.setDisplayName("HorizTextPos");
      retProperty.setCategoryFlag(1);
      retProperty.setNullable(true);
      return true; }
    return false;
  }

  /**
   * Date select names: only 'icon' is handled, with the same settings as a label icon. Anything
   * else returns false so the caller's own date select rules run.
   */
  private static boolean updatePropForJDateSelectComponentClass(String propertyToFind, OWComponentProperty retProperty)
  {
    if (propertyToFind.equals("icon")) { retProperty.setDisplayName("Icon");
      retProperty.setCategoryFlag(1);
      retProperty.setRuntimeClass(OWImageInfo.class);
      retProperty.setNullable(true);
      return true;
    }
    return false;
  }

  /**
   * Called for every abstract button before the family-specific rules, so the names handled here
   * cannot get other settings from those rules. Each of the seven icon variants is nullable and
   * carries category flag 1 and runtime class OWImageInfo. The alignment and text position names
   * also carry category flag 1, and only the text positions are nullable.
   */
  private static boolean updatePropForOWAbstractButtonComponentClass(String propertyToFind, OWComponentProperty retProperty, Class aClass)
  {
    if (propertyToFind.equals("onAction")) { retProperty.setDisplayName("OnAction");
      retProperty.setPropertyType(1);
      return true;
    }
    if (propertyToFind.equals("text")) {
      retProperty.setDisplayName("Text");
      retProperty.setRanking(0);
      retProperty.setEvbelixBindable(true);
      return true;
    }if (propertyToFind.equals("mnemonic")) {
      retProperty.setDisplayName("Hot Key");
      return true;
    }
    // 'actionCommand' is hidden at design time and shown as 'ActionCmd'.
    if (propertyToFind.equals("actionCommand")) {
      retProperty.setDisplayName("ActionCmd");
      retProperty.setDesignTimeVisible(false);
      return true;
    }
    if (propertyToFind.equals("icon")) {
      retProperty.setDisplayName("Icon");
      retProperty.setCategoryFlag(1);
      retProperty.setRuntimeClass(OWImageInfo.class);
      retProperty.setNullable(true);
      if (aClass.isAssignableFrom(OWJImageBox.class))
        retProperty.setRanking(0);
      return true;
    }
    if (propertyToFind.equals("disabledIcon")) {
      retProperty.setDisplayName("DisabledIcon");
      retProperty.setCategoryFlag(1);
      retProperty.setRuntimeClass(OWImageInfo.class);
      retProperty.setNullable(true);
      return true;
    }
    if (propertyToFind.equals("disabledSelectedIcon")) {
      retProperty.setDisplayName("DisabledSelectedIcon");
      retProperty.setCategoryFlag(1);
      retProperty.setRuntimeClass(OWImageInfo.class);
      retProperty.setNullable(true);
      return true;
    }
    if (propertyToFind.equals("pressedIcon")) {
      retProperty.setDisplayName("PressedIcon");
      retProperty.setCategoryFlag(1);
      retProperty.setRuntimeClass(OWImageInfo.class);
      retProperty.setNullable(true);
      return true;
    }
    if (propertyToFind.equals("rolloverIcon")) {
      retProperty.setDisplayName("RolloverIcon");
      retProperty.setCategoryFlag(1);
      retProperty.setRuntimeClass(OWImageInfo.class);
      retProperty.setNullable(true);
      return true;
    }
    if (propertyToFind.equals("rolloverSelectedIcon")) {
      retProperty.setDisplayName("RolloverSelectedIcon");
      retProperty.setCategoryFlag(1);
      retProperty.setRuntimeClass(OWImageInfo.class);
      retProperty.setNullable(true);
      return true;
    }

    if (propertyToFind.equals("selectedIcon")) {
      retProperty.setDisplayName("selectedIcon");
      retProperty.setCategoryFlag(1);
      retProperty.setRuntimeClass(OWImageInfo.class);
      retProperty.setNullable(true);
      return true;
    }
    if (propertyToFind.equals("horizontalAlignment")) {
      retProperty.setDisplayName("HorizAlign");
      retProperty.setCategoryFlag(1);
      return true;
    }
    if (propertyToFind.equals("horizontalTextPosition")) {
      retProperty.setDisplayName("HorizTextPos");
      retProperty.setCategoryFlag(1);
      retProperty.setNullable(true);
      return true;
    }
    if (propertyToFind.equals("verticalAlignment")) {
      retProperty.setDisplayName("VertAlign");
      retProperty.setCategoryFlag(1);
      return true;
    }
    if (propertyToFind.equals("verticalTextPosition")) {
      retProperty.setDisplayName("VertTextPos");
      retProperty.setCategoryFlag(1);
      retProperty.setNullable(true);
      return true;
    }
    if (propertyToFind.equals("rolloverEnabled")) {
      retProperty.setDisplayName("RolloverEnabled");
      retProperty.setCategoryFlag(1);
      return true; } 
    return false;
  }

  /**
   * Names shared by all components: each of the five is HTML capable, and 'name' is also the only
   * one marked constrained and ranked 0. 'x' and 'y' are shown as 'Left' and 'Top'.
   */
  private static boolean updatePropForOWComponentClass(String propertyToFind, OWComponentProperty retProperty)
  {
    if (propertyToFind.equals("name")) { retProperty.setDisplayName("Name");
      retProperty.setConstrained(true);
      retProperty.setRanking(0);
      retProperty.setHTMLCapable(true);
      return true; } if (propertyToFind.equals("x")) {
      retProperty.setDisplayName("Left");
      retProperty.setHTMLCapable(true);
      return true; } if (propertyToFind.equals("y")) {
      retProperty.setDisplayName("Top");
      retProperty.setHTMLCapable(true);
      return true; } if (propertyToFind.equals("width")) {
      retProperty.setDisplayName("Width");
      retProperty.setHTMLCapable(true);
      return true; } if (propertyToFind.equals("height")) {
      retProperty.setDisplayName("Height");
      retProperty.setHTMLCapable(true);
      return true; }
    return false;
  }

  /**
   * Form-level names: every 'on...' handler gets property type 1, and 'onInit' is also ranked 0.
   * The four title styling names and 'requestDefaultFocusComponent' are hidden at design time. The
   * 'sec...' names only receive abbreviated display names, and 'icon' is shown as a nullable
   * 'FrameIcon'.
   */
  private static boolean updatePropForOWFormPropsComponentClass(String propertyToFind, OWComponentProperty retProperty) {
    if (propertyToFind.equals("frameworkName")) { retProperty.setDisplayName("Framework Props");
      return true; } if (propertyToFind.equals("compileType")) {
      retProperty.setRanking(0);
      retProperty.setDisplayName("compileType");
      return true; } if (propertyToFind.equals("onMousePopup")) {
      retProperty.setDisplayName("OnMousePopup");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onMouseClick")) {
      retProperty.setDisplayName("OnMouseClick");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onMouseDoubleClick")) {
      retProperty.setDisplayName("OnMouseDoubleClick");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onShow")) {
      retProperty.setDisplayName("OnShow");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onInit")) {
      retProperty.setDisplayName("OnInit");
      retProperty.setRanking(0);
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onClose")) {
      retProperty.setDisplayName("OnClose");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onDropOn")) {
      retProperty.setDisplayName("onDropOn");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onDragOff")) {
      retProperty.setDisplayName("OnDragOff");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onActivate")) {
      retProperty.setDisplayName("OnActivate");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onDeactivate")) {
      retProperty.setDisplayName("OnDeactivate");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("onVisible")) {
      retProperty.setDisplayName("OnVisible");
      retProperty.setPropertyType(1);
      return true; } if (propertyToFind.equals("requestFocusComponent")) {
      retProperty.setDisplayName("Focus Comp.");
      return true; } if (propertyToFind.equals("requestDefaultFocusComponent")) {
      retProperty.setDesignTimeVisible(false);
      retProperty.setDisplayName("Def. Focus Comp.");
      return true; } if (propertyToFind.equals("defaultButton")) {
      retProperty.setDisplayName("Default Button");
      return true; } if (propertyToFind.equals("secRetryLabel")) {
      retProperty.setDisplayName("Sec. Retry Lbl");
      return true; } if (propertyToFind.equals("secErrorLabel")) {
      retProperty.setDisplayName("Sec. Error Lbl");
      return true; } if (propertyToFind.equals("secUserNameText")) {
      retProperty.setDisplayName("Sec. User Text");
      return true; } if (propertyToFind.equals("secPasswordText")) {
      retProperty.setDisplayName("Sec. PW Text");
      return true; } if (propertyToFind.equals("secOKButton")) {
      retProperty.setDisplayName("Sec. OK Btn");
      return true; } if (propertyToFind.equals("secCancelButton")) {
      retProperty.setDisplayName("Sec. Can. Btn");
      return true; } if (propertyToFind.equals("secServerNameText")) {
      retProperty.setDisplayName("Sec. ServerName Text");
      return true; } if (propertyToFind.equals("secNewPasswordText")) {
      retProperty.setDisplayName("Sec. NewPW Text");
      return true; } if (propertyToFind.equals("secConfirmPasswordText")) {
      retProperty.setDisplayName("Sec. ConfPW Text");
      return true; } if (propertyToFind.equals("secErrorText")) {
      retProperty.setDisplayName("Sec. Error Text");
      return true; } if (propertyToFind.equals("secChangePasswordFormName")) {
      retProperty.setDisplayName("Sec. ChgPW Form");
      return true; } if (propertyToFind.equals("layoutManager")) {
      retProperty.setDisplayName("LayoutManager");
      return true; } if (propertyToFind.equals("layoutType")) {
      retProperty.setDisplayName("LayoutType");
      return true; } if (propertyToFind.equals("title")) {
      retProperty.setDisplayName("Title");
      retProperty.setHTMLCapable(true);
      retProperty.setEvbelixBindable(true);
      return true; } if (propertyToFind.equals("titleFont")) {
      retProperty.setDisplayName("TitleFont");
      retProperty.setHTMLCapable(true);
      retProperty.setDesignTimeVisible(false);
      return true; } if (propertyToFind.equals("titleBackground")) {
      retProperty.setDisplayName("TitleBGColor");
      retProperty.setHTMLCapable(true);
      retProperty.setDesignTimeVisible(false);
      return true; } if (propertyToFind.equals("titleForeground")) {
      retProperty.setDisplayName("TitleFontColor");
      retProperty.setHTMLCapable(true);
      retProperty.setDesignTimeVisible(false);
      return true; } if (propertyToFind.equals("titleBackgroundImage")) {
      retProperty.setDisplayName("TitleBGImage");
      retProperty.setHTMLCapable(true);
      retProperty.setDesignTimeVisible(false);
      return true; } if (propertyToFind.equals("toolTipText")) {
      retProperty.setDisplayName("ToolTipText");
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("background")) {
      retProperty.setDisplayName("Background");
      retProperty.setHTMLCapable(true);
      return true; } if (propertyToFind.equals("icon")) {
      retProperty.setDisplayName("FrameIcon");
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("associations")) {
      retProperty.setDisplayName("Associations");
      retProperty.setNullable(true);
      return true; } if (propertyToFind.equals("formPreferredWidth")) {
      retProperty.setDisplayName("Width(Pref.)");
      return true; } if (propertyToFind.equals("formPreferredHeight")) {
      retProperty.setDisplayName("Height(Pref.)");
      return true; } if (propertyToFind.equals("allowDrag")) {
      retProperty.setDisplayName("Allow Drag");
      return true; } if (propertyToFind.equals("allowDrop")) {
      retProperty.setDisplayName("Allow Drop");
      return true; }
    return false;
  }
}
