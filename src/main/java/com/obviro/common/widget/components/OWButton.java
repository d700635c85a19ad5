/*
 * Builds a Swing button from a numeric type code. refresh maps the code to a fixed caption and
 * mnemonic. When showIcon is set, it also loads an icon through OWImageUtils.getDoradoImageIcon
 * and records the icon's file name in imageFile for getImagePath. The typed constructors run
 * refresh, and the buttonType and showIcon setters run it when the value changes; the Icon and
 * String constructors skip it. A non-blank help file attaches one OWMethodActionAdapter that calls
 * onHelpClick, and setHelpFile adds or drops it as the file changes. Every added action listener
 * is also bound to the Enter key while the button has focus.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.widget.components.interfaces.IOWGButton;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class OWButton extends OWFCButton implements IOWGButton{
    /**
     * Type code for a plain button. refresh returns at once on it, so text, mnemonic and icon stay
     * as they are, except that the icon is cleared when showIcon is false.
     */
    public static final int OW__BUTTON           =-1;
    public static final int OW_SAVE_BUTTON       =0;
    public static final int OW_REFRESH_BUTTON    =1;
    public static final int OW_HELP_BUTTON       =2;
    public static final int OW_EDIT_BUTTON       =3;
    public static final int OW_CANCEL_BUTTON     =4;
    public static final int OW_CHECK_BUTTON      =5;
    public static final int OW_TEST_BUTTON       =6;
    public static final int OW_OK_BUTTON         =7;
    public static final int OW_DETAILS_BUTTON    =8;
    public static final int OW_CLOSE_BUTTON      =9;
    public static final int OW_EDITOR_BUTTON     =10;
    public static final int OW_YES_BUTTON        =11;
    public static final int OW_NO_BUTTON         =12;
    public static final int OW_DELETE_BUTTON     =13;
    public static final int OW_CLEAR_BUTTON      =14;
    public static final int OW_RESET_BUTTON      =15;
    public static final int OW_DEFAULT_BUTTON    =16;
    public static final int OW_IMPORT_BUTTON     =17;
    public static final int OW_LOAD_BUTTON       =18;
    public static final int OW_ADD_BUTTON        =19;
    public static final int OW_REMOVE_BUTTON     =20;
    
    // to make it easy to locate the IMAGES
    private static String saveIconFileName       = "save16.gif";
    /**
     * Icon for OW_REFRESH_BUTTON. The import, load, add and remove types below share default16.gif
     * with the default type. refresh reuses the cancel icon for close and no, the ok icon for yes,
     * and the edit icon for editor.
     */
    private static String iconFileName           = "refresh16.gif";
    private static String helpIconFileName       = "help16.gif";
    private static String editIconFileName       = "edit16.gif";
    private static String cancelIconFileName     = "btn_cancel_small.gif";
    private static String checkIconFileName      = "iconrulecheck.gif";
    private static String detailsIconFileName    = "icondetails.gif";
    private static String testIconFileName       = "ow_test_icon_16x16.gif";
    private static String okIconFileName         = "iconok16.gif";
    private static String deleteIconFileName     = "icondelete.gif";
    private static String clearIconFileName      = "clear16.gif";
    private static String resetIconFileName      = "reset16.gif";
    private static String defaultIconFileName    = "default16.gif";
    private static String importIconFileName     = "default16.gif";
    private static String loadIconFileName       = "default16.gif";
    private static String addIconFileName        = "default16.gif";
    private static String removeIconFileName     = "default16.gif";
  /**
   * Help topic passed to OWHelpUtility.DisplayHelp. A non-blank value is what keeps helpAdapter
   * attached.
   */
  private String helpFile;
  /**
   * When non-blank, onHelpClick uses the two-argument DisplayHelp overload; otherwise it uses the
   * one-argument form. The value is read only at click time, so changing it needs no listener
   * update.
   */
  private String helpSetName;

  /**
   * Starts as OW__BUTTON, so buttons built from text or an icon get no preset caption.
   */
  private int buttonType=OW__BUTTON;
  /**
   * When false, refresh clears the icon and imageFile before its switch, and every case skips
   * loading.
   */
  private boolean showIcon=true;

  /**
   * Non-null exactly when a non-blank helpFile was given to a constructor or setHelpFile. Neither
   * path creates a second one while one exists, so at most one is registered.
   */
  private OWMethodActionAdapter helpAdapter=null;
  /**
   * Name of the icon last chosen by refresh, read by getImagePath. It starts as default16.gif and
   * is blanked whenever refresh runs with showIcon false.
   */
  private String imageFile = "default16.gif";
  /**
   * Plain button with no icon and no help. The empty help file attaches no adapter, and refresh
   * clears the icon and imageFile before returning on OW__BUTTON.
   */
  public OWButton() {
    this(OW__BUTTON,false,"");
  }
  
  /**
   * This and the next two constructors skip refresh. buttonType stays OW__BUTTON, showIcon stays
   * true and imageFile keeps default16.gif, which getImagePath then reports.
   */
  public OWButton(Icon icon){
    super(icon);
  }
  public OWButton(String text){
    super(text);
  }
  public OWButton(String text,Icon icon){
    super(text,icon);
  }
  /**
   * Fields are set before refresh because refresh reads buttonType and showIcon. The help adapter
   * goes through the overridden addActionListener, so Enter is bound to it as well.
   */
  public OWButton(int buttonType,boolean showIcon,String helpFile){
      
    this.buttonType = buttonType;
    this.showIcon   = showIcon;
    this.helpFile   = helpFile;
    if(isValidHelpFile(helpFile)){
      helpAdapter=new OWMethodActionAdapter(this,"onHelpClick");
      addActionListener(helpAdapter);
    }
      
    refresh();
  }
  /**
   * Same sequence as the three-argument constructor, plus storing helpSetName, which matters only
   * when onHelpClick runs.
   */
  public OWButton(int buttonType,boolean showIcon,String helpFile, String helpSetName){
      
      this.buttonType   = buttonType;
      this.showIcon     = showIcon;
      this.helpFile     = helpFile;
      this.helpSetName  = helpSetName;
      if(isValidHelpFile(helpFile)){
          helpAdapter=new OWMethodActionAdapter(this,"onHelpClick");
          addActionListener(helpAdapter);
      }
      
      refresh();
  }
  
  /**
   * Shows the preset icon by default and has no help file.
   */
  public OWButton(int buttonType) {
    this(buttonType,true);
  }
  public OWButton(int buttonType,boolean showIcon) {
    this(buttonType,showIcon,null);
  }
  public int getButtonType(){
    return buttonType;
  }
  /**
   * Refreshes only on a real change, so setting the current type again keeps any text or icon set
   * by hand since. Switching to OW__BUTTON leaves the previous caption and mnemonic in place.
   */
  public void setButtonType(int buttonType){
    if(this.buttonType != buttonType){
      this.buttonType = buttonType;
      refresh();
    }
  }
  public boolean isShowIcon(){
    return showIcon;
  }
  /**
   * Turning icons off clears the icon at once. Turning them back on reloads one only for types
   * that have a case in refresh.
   */
  public void setShowIcon(boolean showIcon){
    if(this.showIcon != showIcon){
      this.showIcon = showIcon;
      refresh();
    }
  }
  public String getHelpFile(){
    return helpFile;
  }
  public void setHelpSetName(String helpSetName)
  {
      this.helpSetName  = helpSetName;
  }
  public String getHelpSetName()
  {
      return helpSetName;
  }
  /**
   * Keeps the adapter in step with the file. Blank or null removes it if present; non-blank adds
   * one only if none exists. Moving from one non-blank file to another keeps the same adapter, and
   * onHelpClick reads the new helpFile.
   */
  public void setHelpFile(String helpFile){
    this.helpFile = helpFile;
    if(!isValidHelpFile(helpFile) && helpAdapter != null){
      removeActionListener(helpAdapter);
      helpAdapter = null;
    }
    else if(isValidHelpFile(helpFile) && helpAdapter == null){
      helpAdapter=new OWMethodActionAdapter(this,"onHelpClick");
      addActionListener(helpAdapter);
    }
  }
  /**
   * Cases never reset a text or mnemonic they don't set, and an unknown code matches no case, so
   * only the icon clearing above applies. imageFile is assigned before setIcon, so a failed load
   * still leaves the file name for getImagePath.
   */
  private void refresh(){
    if(!showIcon){
      setIcon(null);
      imageFile = "";
    }
    switch(buttonType){
    case OW__BUTTON   : return;
    case OW_SAVE_BUTTON :{
      // The save type is captioned Render with mnemonic R.
      setText("Render");
      setMnemonic(KeyEvent.VK_R);
      if(showIcon){
        try{
          imageFile = saveIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(saveIconFileName));
        } catch(Exception ex){System.out.println("could not find icon image "+saveIconFileName); }
      }
      break;
    }
    case OW_REFRESH_BUTTON : {
      setText("Refresh");
      setMnemonic(KeyEvent.VK_F);
      if(showIcon){
        try{
          imageFile = iconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(iconFileName));
        } catch(Exception ex){System.out.println("could not find icon image "+iconFileName); }
      }
      break;
    }
    case OW_HELP_BUTTON :{
      setText("Help");
      setMnemonic(KeyEvent.VK_H);
      if(showIcon){
        try{
          imageFile = helpIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(helpIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load HelpIcon"); }
      }
      break;
    }
    case OW_EDIT_BUTTON : {
      setText("Edit");
      setMnemonic(KeyEvent.VK_E);
      if(showIcon){
        try{
          imageFile = editIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(editIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Edit Icon"); }
      }
      break;
    }
    case OW_CANCEL_BUTTON:{
      setText("Cancel");
      setMnemonic(KeyEvent.VK_C);
      if(showIcon){
        try{
          imageFile = cancelIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(cancelIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Cancel Icon"); }
      }
      break;
    }
    case OW_CHECK_BUTTON:{
      setText("Check");
      setMnemonic(KeyEvent.VK_K);
      if(showIcon){
        try{
          imageFile = checkIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(checkIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load check Icon"); }
      }
      break;
    }
    case OW_TEST_BUTTON:{
      setText("Test");
      setMnemonic(KeyEvent.VK_T);
      if(showIcon){
        try{
          imageFile = testIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(testIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load test Icon"); }
      }
      break;
    }
    case OW_OK_BUTTON:{
      setText("OK");
      setMnemonic(KeyEvent.VK_O );
      if(showIcon){
        try{
          imageFile = okIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(okIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Ok Icon"); }
      }
      break;
    }
    case OW_DETAILS_BUTTON:{
      setText("Details");
      setMnemonic(KeyEvent.VK_D);
      if(showIcon){
        try{
          imageFile = detailsIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(detailsIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load details Icon"); }
      }
      break;
    }
    // Close uses the cancel icon with mnemonic L.
    case OW_CLOSE_BUTTON:{
      setText("Close");
      setMnemonic(KeyEvent.VK_L);
      if(showIcon){
        try{
          imageFile = cancelIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(cancelIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load details Icon"); }
      }
      break;

    }
    case OW_EDITOR_BUTTON:{
      setText("Editor");
      setMnemonic(KeyEvent.VK_I);
      if(showIcon){
        try{
          imageFile = editIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(editIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load editor Icon"); }
      }
      break;
    }
    // Yes shows the ok icon.
    case OW_YES_BUTTON:{
      setText("Yes");
      setMnemonic(KeyEvent.VK_Y );
      if(showIcon){
        try{
          imageFile = okIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(okIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Ok Icon"); }
      }
      break;
    }
    case OW_NO_BUTTON:{
      setText("No");
      setMnemonic(KeyEvent.VK_N);
      if(showIcon){
        try{
          imageFile = cancelIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(cancelIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Cancel Icon"); }
      }
      break;
    }
    // Delete, Details and Default all use mnemonic D. Clear and Remove use R, as the save type
    // does.
    case OW_DELETE_BUTTON:{
      setText("Delete");
      setMnemonic(KeyEvent.VK_D);
      if(showIcon){
        try{
          imageFile = deleteIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(deleteIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Delete Icon"); }
      }
      break;
    }
    case OW_CLEAR_BUTTON:{
      setText("Clear");
      setMnemonic(KeyEvent.VK_R);
      if(showIcon){
        try{
          imageFile = clearIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(clearIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Clear Icon"); }
      }
      break;
    }
    case OW_RESET_BUTTON:{
      setText("Reset");
      setMnemonic(KeyEvent.VK_T);
      if(showIcon){
        try{
          imageFile = resetIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(resetIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Reset Icon"); }
      }
      break;
    }
    case OW_DEFAULT_BUTTON:{
      setText("Default");
      setMnemonic(KeyEvent.VK_D);
      if(showIcon){
        try{
          imageFile = defaultIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(defaultIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Default Icon"); }
      }
      break;
    }
    case OW_IMPORT_BUTTON:{
      setText("Import");
      setMnemonic(KeyEvent.VK_I);
      if(showIcon){
        try{
          imageFile = importIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(importIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Cancel Icon"); }
      }
      break;
    }
    case OW_LOAD_BUTTON:{
      setText("Load");
      setMnemonic(KeyEvent.VK_L);
      if(showIcon){
        try{
          imageFile = loadIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(loadIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Load Icon"); }
      }
      break;
    }
    case OW_ADD_BUTTON:{
      setText("Add");
      setMnemonic(KeyEvent.VK_A);
      if(showIcon){
        try{
          imageFile = addIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(addIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Add Icon"); }
      }
      break;
    }
    case OW_REMOVE_BUTTON:{
      setText("Remove");
      setMnemonic(KeyEvent.VK_R);
      if(showIcon){
        try{
          imageFile = removeIconFileName;
          setIcon(OWImageUtils.getDoradoImageIcon(removeIconFileName));
        }catch(Exception ex){System.out.println("Unable to Load Remove Icon"); }
      }
      break;
    }
    }
  }
  /**
   * Runs through the adapter created with the method name onHelpClick. The adapter is detached
   * while DisplayHelp runs, so action events fired during that call don't reach it. The finally
   * block re-adds it, with its Enter binding, even when display throws.
   */
  public void onHelpClick(){
    if(helpAdapter!=null){
      removeActionListener(helpAdapter);
      try{
          // A null, empty or whitespace-only set name, e.g. "  ", selects the one-argument
          // overload.
          if(helpSetName == null || helpSetName.trim().length() == 0 )
              OWHelpUtility.DisplayHelp(helpFile);
          else
              OWHelpUtility.DisplayHelp(helpFile,helpSetName);
      }catch(Exception ex){System.out.println("_"+ex);
      }finally{
        addActionListener(helpAdapter);
      }
    }
    else{
        // Reached when this public method is called while helpAdapter is null, that is, with no
        // non-blank help file set.
        System.out.println("OWButton: OnHelpClick error... should never happen");
    }
  }
  /**
   * Returns null when imageFile is null or blank, as after showIcon is set false. Otherwise it
   * joins the base path and file, e.g. EVBELIX_IMAGE_PATH + "help16.gif" for a help button.
   */
  public String getImagePath()
  {
    if(imageFile == null || imageFile.trim().length() == 0 ) return null;
    return OWImageUtils.EVBELIX_IMAGE_PATH+imageFile;
  }
  /**
   * Blank means null or only whitespace: " " is invalid, while " a " is valid.
   */
  private boolean isValidHelpFile(String helpFile){
    return (helpFile!=null && helpFile.trim().length()>0);
  }
  /**
   * Each call maps the Enter keystroke in the focused input map to this listener, using the action
   * command current at that moment. That mapping replaces any earlier mapping for the same
   * keystroke, so Enter reaches only the listener added most recently.
   */
  public void addActionListener(ActionListener listener){
    super.addActionListener(listener);
    registerKeyboardAction(listener,getActionCommand(),KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),WHEN_FOCUSED);
  }
}
