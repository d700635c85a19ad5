package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.interfaces.IOWGPathSelect;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.apache.log4j.Logger;

/**
 * 
 * <p>Description: OWPathSelect is to select a file path through a file dialog.</p>
 *
 */
public class OWPathSelect extends OWAbstractSelectWidget implements
		FocusListener, IOWGPathSelect {
	/**
	 * Combines a path text field and a "..." button that opens a file chooser. Focus listeners of
	 * type OWMethodFocusAdapter get one gained or lost event for the widget as a whole, not one
	 * per inner component.
	 */
	private static final Logger log = Logger.getLogger(OWPathSelect.class);	
	/**
	 * Name of the <B>path</B> property
	 */
	public static final String OWPATHSELECT = "path";
	static final String DEFAULT_PATH_STRING = ".";
	File fileSelect = new File(DEFAULT_PATH_STRING);
	JTextField textFieldPath = null;
	String prevPath = "";
	JButton btnEditor;
	String labelText = new String("");
	JPanel _pnlInternal  = null;
	private boolean imageFileFlag=false;
	
	/**
	 * Focus adapters told about the widget by InformListener. A call to addFocusListener made
	 * before this initializer runs finds it null.
	 */
	private Vector vectorFocusListener = new Vector();
	private boolean focusOnWidget = false;
	private boolean buttonClickAction = false;
	
	int selectionMode = JFileChooser.FILES_ONLY;
	boolean chooserSelection = false;
	
	/**
	 *  Constructs a path select with default values.
	 */
	public OWPathSelect()
	{
		this(DEFAULT_TITLE_TEXT, DEFAULT_PATH_STRING);
	}
	
	/**
	 *  Constructs a path select with the passed in title and the default path.
	 */
	public OWPathSelect(String title)
	{
		this(title, DEFAULT_PATH_STRING);
	}
	public OWPathSelect(String title, String path)
	{
		super(title);
		// The text field must exist before setPath, which reads and writes its text.
		textFieldPath = new JTextField("");
		// A null or empty path falls back to ".".
		if(path== null || path.length() < 1)
			path=DEFAULT_PATH_STRING;
		setPath(path);
	
		_pnlInternal = new JPanel();
		btnEditor = new JButton("...");
		_pnlInternal.setLayout(new StackLayout(0));
		_pnlInternal.add("Left Fill", textFieldPath);
		// The button starts 20 pixels wide. setButtonText swaps this for the width the new label
		// needs.
		_pnlInternal.add("Left Tall Width=" + 20, btnEditor);
		this.setLayout(new BorderLayout());
		this.add(_pnlInternal, BorderLayout.CENTER);
		
		textFieldPath.addFocusListener(this);
		btnEditor.addFocusListener(this);
		btnEditor.addActionListener(new OWMethodActionAdapter(this,"buttonClick"));
	}
	
	/**
	 * Get the textField used to display the file path
	 * @return textField object
	 */
	public JTextField getTextField(){
		return textFieldPath;
	}
	/**
	 * Get the button used to open the file dialog
	 * @return button object
	 */
	public JButton getButton(){
		return btnEditor;
	}
	
	/**
	 * Accepts an integer value to specify whether 
	 * the user can select files only, 
	 * directories only, 
	 * or both files and directories.  
	 *
	 * <p>Valid values are:<br>
	 * JFileChooser.FILES_ONLY
	 * (default) <br>
	 * JFileChooser.DIRECTORIES_ONLY <br>
	 * JFileChooser.FILES_AND_DIRECTORIES <br>
	 *
	 * @param mode integer constant value
	 */
	public void setFileType(int mode)
	{
	  this.selectionMode = mode;
	}
	
	/**
	 * @return int the file selection mode
	 */
	public int getFileType()
	{
	  return this.selectionMode;
	}
	
	/**
	 * Accepts a string value to set the text
	 * for the button which brings up the file chooser.  
	 *
	 * @param text Text to apply to the button
	 */
	public void setButtonText(String text)
	{
		btnEditor.setText(text);
		// The button is removed and added again so that StackLayout takes the new width in the
		// constraint string.
		_pnlInternal.remove(btnEditor);
		_pnlInternal.add("Left Tall Width=" + (int)(btnEditor.getPreferredSize()).getWidth() , btnEditor);
	}
	/**
	 * Get the button's label
	 * @return String
	 */
	public String getButtonText()
	{
	    return btnEditor.getText();	
	}
	
	/**
	 * Accepts a boolean value to specify whether 
	 * the file chooser performs multiple file selecties.  
	 *
	 * <p>Valid values are:<br>
	 * true .........Allow multiple selections<br>
	 * false (default) Allow single selection only <br>
	 *
	 * @param boolValue set a Boolean value.
	 */
	public void setChooserSelection(boolean boolValue)
	{
	  this.chooserSelection = boolValue;
	}
	
	/**
	 * 
	 * @return boolean
	 */
	public boolean getChooserSelection()
	{
	  return this.chooserSelection;
	}
	
	/**
	 * The null check covers calls made during the superclass constructor, before the listener
	 * vector is created. An adapter added at that point is dropped.
	 */
	public void addFocusListener(FocusListener l)
	{
		// Method focus adapters are kept aside and informed manually
		// through InformListener
		if (l instanceof OWMethodFocusAdapter)
		{
			if (vectorFocusListener != null)
			{
				vectorFocusListener.addElement(l);
			}
		}
		else
			super.addFocusListener(l);
	}

	public void removeFocusListener(FocusListener l)
	{
		if (l instanceof OWMethodFocusAdapter)
		{
			if (vectorFocusListener != null)
				vectorFocusListener.removeElement(l);
		}
		else
			super.removeFocusListener(l);
	}
	
	 /**
	  * Accepts a boolean value to indicate
	  * whether the file chooser is filtered to image files.
	  *
	  * @param bP whether it is an image file
	  */
	public void setFilterImageFile(boolean bP)
	{
	   imageFileFlag = bP;
	}
	
	
	public boolean isImageFile()
	{
		return imageFileFlag;
	}

	/**
	 * Accepts a string value to set the tool tip text
	 * for the button which brings up the file chooser.  
	 *
	 * @param str Text to apply as the tool tip
	 */
	public void setButtonToolTipText(String str)
	{
		btnEditor.setToolTipText(str);
	}

	/**
	 * Returns the tool tip text of the internal button
	 */
	public String getButtonToolTipText()
	{
	    return btnEditor.getToolTipText();	
	}
	
	/**
	 * Accepts a string value to set the text
	 * for the text field.  
	 *
	 * @param path Text to apply to the text field
	 */
	public void setTextFieldText(String path)
	{
		// setPath also sets the text, but only when it differs, so the text field ends up holding
		// the path either way.
		textFieldPath.setText(path);
		setPath(path);
	}
	
	/**
	 * Accepts a string value to set the tool tip text
	 * for the text field which contains the path.  
	 *
	 * @param str Text to apply as the tool tip
	 */
	public void setTextFieldToolTipText(String str)
	{
		textFieldPath.setToolTipText(str);
	}

	/**
	 * Returns the tool tip text
	 * of the text field which contains the path.  
	 */
	public String getTextFieldToolTipText()
	{
	  return textFieldPath.getToolTipText();
	}
	
	/**
	 * Accepts a string value to set the tool tip text
	 * for the the overall control, Including the contained
	 * Text field and button.  
	 *
	 * @param str Text to apply as the tool tip
	 */
	public void setToolTipText(String str)
	{
	  setTextFieldToolTipText(str);
	  setButtonToolTipText(str);
	}

	/**
	 * Overridden so that the value returned is the tool tip text
	 * of the internal button
	 */
	public String getToolTipText()
	{
	  return getButtonToolTipText();		
	}
	
	/**
	 * Accepts a required string representing a path
	 * to select i.e. "C:\temp" "/temp.txt".  
	 *
	 * <p>Valid values are:<br>
	 *  directories
	 *  files
	 *
	 * @param str path directory or path to file
	 */
	public void setPath(String str)
	{
		// A null path is ignored. The text field is rewritten only when its text differs, so an
		// equal path does not touch the document.
		if(str != null)
		{
			fileSelect =  new File(str);
			if (!textFieldPath.getText().equals(str))
			{
				textFieldPath.setText(str);
			}
		}
	}
	
	public void setText(String str)
	{
		setPath(str);
	}
	
	/**
	 * 
	 * @return String path
	 */
	public String getPath()
	{
		// Returns the typed text, which can differ from fileSelect until focus leaves the text
		// field.
		return textFieldPath.getText();
	}
	
	public String getText()
	{
		return getPath();
	}	
	
	/**
	 * 
	 * @return String label 
	 */
	public String getLabelText()
	{
		return labelText;
	}
	
	/**
	 * Only the inner components are switched. isEnabled reports the text field's state.
	 */
	public void setEnabled(boolean boolValue)
	{
		textFieldPath.setEnabled(boolValue);
		btnEditor.setEnabled(boolValue);
	}
	public boolean getEnabled()
	{
		return isEnabled();
	}
	public boolean isEnabled()
	{
		return textFieldPath.isEnabled();
	}
	
	public void setFont(Font font)
	{
		if (textFieldPath == null)
		{
			// This only happens at creation time where the parent calls the 
			// setFont() method from the internal _pnlInternal before it 
			// instantiates the textFieldPath
			super.setFont(font);
		}
		else
		{
			textFieldPath.setFont(font);
		}
	}
	
	public Font getFont()
	{
		// This only happens at creation time where the parent calls the 
		// setFont() method from the internal _pnlInternal before it 
		// instantiates the textFieldPath
		if (textFieldPath == null)
		{
			return super.getFont();
		}
		else
		{
			return textFieldPath.getFont();
		}
	}
	
	public void setForeground(Color color)
	{
		// This only happens at creation time where the parent calls the 
		// setForeground() method from the internal _pnlInternal before it 
		// instantiates the textFieldPath
		if (textFieldPath == null)
		{
			super.setForeground(color);
		}
		else
		{
		textFieldPath.setForeground(color);
		}
	}
	public Color getForeground()
	{
		// This only happens at creation time where the parent calls the 
		// getForeground() method from the internal _pnlInternal before it 
		// instantiates the textFieldPath
		if (textFieldPath == null)
		{
			return super.getForeground();
		}
		else
		{
		return textFieldPath.getForeground();
		}
	}
	
	
	public void focusGained(FocusEvent e)
	{
		if(log.isTraceEnabled())
			log.trace("OWPathSelect / focusGained");
			
		// Recorded whenever the text field or the button gains focus. focusLost compares against
		// it to decide whether to report a path change.
		prevPath = textFieldPath.getText();
		// Deferred so that focus moving between the text field and the button has settled before
		// listeners are told.
		SwingUtilities.invokeLater(new InformListener(InformListener.GAINED));		
	}
	
	public void focusLost(FocusEvent e)
	{
	  Object objectTextField = e.getSource();
	  // Only edits made in the text field are reported here. The old value is the text seen when
	  // the widget last gained focus.
	  if (e.getComponent().equals(textFieldPath))
	  {
	    if (!prevPath.equals(textFieldPath.getText()))
	    {
			if(log.isTraceEnabled())
				log.trace("OWPathSelect / focusLost path changed!");
	      informPropertyChangeListeners(prevPath, textFieldPath.getText(), OWPATHSELECT);
	      String path = textFieldPath.getText();
	      if ( path != null)
	      {
	        fileSelect = new File(path);
	      }
	    }
	    else
	    {
			if(log.isTraceEnabled())
				log.trace("OWPathSelect / focusLost prevPath=");
	    }
	  }
	  // Deferred so that lostAction can see whether focus went to the other inner component.
	  SwingUtilities.invokeLater(new InformListener(InformListener.LOST));	  
	}

	int zIndex = 0 ;
	/**
	 * @return Returns the zIndex.
	 */
	public int getZIndex() {
		return zIndex;
	}
	/**
	 * @param index The zIndex to set.
	 */
	public void setZIndex(int index) {
		// Negative values are clamped to 0.
		if (index < 0 )
		{
			zIndex = 0 ;
		}
		else
		{
			zIndex = index ;
		}
	}
	
	
    public void buttonClick()
    {	
		// Stays true while the modal chooser is open. Deferred focus-lost work that runs during
		// the dialog's event loop then does not report the widget as left.
		buttonClickAction = true;
		MyDirectoryChooser dirChooser = new MyDirectoryChooser(this); 

		File directory = fileSelect;

		// The current file's name is offered as the preselected file, and the file itself as the
		// starting directory.
		String value = dirChooser.getFullPathFileName(this, fileSelect.getName(), directory);
		// Listeners get the previous fileSelect path as the old value. Nothing is fired when the
		// returned string equals that path.
		if (value!= null && value.length() > 0 && !value.equals(fileSelect.getPath()))
	    {
	      String oldPath = fileSelect.getPath();
	      setPath(value);
	      informPropertyChangeListeners(oldPath, value, OWPATHSELECT);
	      if(log.isTraceEnabled())
			  log.trace("OWPathSelect / actionPerformed path=" + value);
	    } 
		// set the focus back to the textfieldPath

		textFieldPath.requestFocus();  
		// Cleared only after focus has been requested back, so the lost event caused by the dialog
		// is not passed on.
		buttonClickAction = false;	
    }

    
    /**
     * Builds a JFileChooser from the widget's selection mode, multi-selection flag, title and
     * image filter. Returns the chosen path or paths as one string.
     */
    class MyDirectoryChooser 
    {
		OWPathSelect pathSelect = null;
    	MyDirectoryChooser(OWPathSelect pathSelect)
    	{
			this.pathSelect = pathSelect;
    	}
		private final boolean verifyExistFile = false;
		public String getFullPathFileName(JPanel parentComponent, String fileName, File currentDir)
		{	
			String retValue = "";

			Object oParent = null;
			JFileChooser JFileChooser = new JFileChooser();
			if (OWPathSelect.this.isImageFile())
	    	{
				JPGandGIF(JFileChooser);
	    	}
			JFileChooser.setFileSelectionMode(pathSelect.getFileType());
			JFileChooser.setMultiSelectionEnabled(pathSelect.getChooserSelection());
			JFileChooser.setDialogTitle(OWPathSelect.this.getTitle());
			if(fileName != null && fileName.length() > 0)
			{
				JFileChooser.setSelectedFile(new File(fileName));
			}
			if(currentDir != null && currentDir.length() > 0)
			{
				JFileChooser.setCurrentDirectory(currentDir);
			}
			
			// Modal. "Ok" is used as the approve button text.
			int option = JFileChooser.showDialog(parentComponent, "Ok");
			if (option == JFileChooser.APPROVE_OPTION)
			{
				if(!JFileChooser.isMultiSelectionEnabled())
				{					
					File file = JFileChooser.getSelectedFile();
	
					String FileName = file.getPath();
					retValue = FileName;					
					String pathName = file.getName();
					{
						// Only on platforms whose separator is a backslash. A name ending in a
						// colon, such as "d:", becomes "d:\" before being made absolute.
						if ( File.separatorChar == '\\' &&  pathName != null)
						{
							int indexColon =  pathName.indexOf(":");
							if ( indexColon > -1)
							{
								String pathWithSeparator = "";
								if ( indexColon + 1 >= pathName.length())
								{
									pathWithSeparator =  pathName + File.separator;
								}
								else
									pathWithSeparator =  pathName.substring(0, indexColon +1)
										+ File.separator + pathName.substring(indexColon + 1);
								// The intent of the following is to change relative file path to
								// absolute file path
								// i.e. ./d:/file1.txt -> d:\file1.txt
								retValue = (new File(pathWithSeparator)).getAbsolutePath();
							}				
						}				
					}
				}
				else
				{
					// Paths are joined with ";". For example, two files give "a.txt;b.txt".
					// acceptableFileName always returns true, so every selected file is included.
					File[] files = JFileChooser.getSelectedFiles();
					for(int j = 0;j < files.length;j++)
					{
						files = JFileChooser.getSelectedFiles();
						String pathName = files[j].getPath();
						if(acceptableFileName(pathName, fileName, currentDir))
						{
							retValue += pathName ;
							if(j+1 < files.length)
							{
								retValue += ";";
							}
						}
					}
				}
			}
			return retValue;
		}
		
		/**
		 * Adds the image filter and a preview panel to the chooser.
		 */
		private void JPGandGIF(JFileChooser JFileChooser) {
			JFileChooser.addChoosableFileFilter(new ImageFilter());
			JFileChooser.setAccessory(new OWImagePreview(JFileChooser));
		}
		private boolean acceptableFileName(String fileName, String inputFileName, File currentDir)
		{
			int pos = 0;
			return true;
		}
    }
    /**
     * Accepts gif, jpeg, jpg and png, ignoring case. Directories are always accepted so the user
     * can still move between folders.
     */
    public class ImageFilter extends FileFilter {
	    public boolean accept(File f) {
	        if (f.isDirectory()) {
	            return true;
	        }

	        String extension = getExtension(f);
	        if (extension != null) {
	            if ( extension.equalsIgnoreCase("gif") ||
	                extension.equalsIgnoreCase("jpeg") ||
	                extension.equalsIgnoreCase("jpg") ||
	                extension.equalsIgnoreCase("png")){
	                    return true;
	            } else {
	                return false;
	            }
	        }

	        return false;
	    }
	
	    public String getDescription() {
	        return "Image Files (GIF,JPG, PNG format)";
	    }
	    	
		/**
		 * Returns null when there is no dot, when the dot is first, or when the dot is last. For
		 * example "photo.JPG" gives "jpg", while ".gif" and "name." give null.
		 */
		public String getExtension(File f) {
			 String ext = null;
			 String s = f.getName();
			 int i = s.lastIndexOf('.');
		
			 if (i > 0 &&  i < s.length() - 1) {
			     ext = s.substring(i+1).toLowerCase();
			 }
			 return ext;
		 }
	}	
    
	/**
	 * Runs on the event thread after a focus change and turns inner focus events into widget-level
	 * events. The source of each event is the OWPathSelect itself.
	 */
	class InformListener implements Runnable  
	{
		public static final int GAINED = 1;
		public static final int LOST = 2;
		private int action = 0;
		
		public InformListener(int action)
		{
			this.action = action;
		}
		
		public void run()
		{
			if (action == LOST)
			{
				lostAction();
			}
			else if (action == GAINED)
			{
				gainedAction();
			}
		}
		
		private void gainedAction()
		{
			// focusOnWidget makes gained fire once per entry into the widget. Moving between the
			// text field and the button fires nothing.
			if (!focusOnWidget)
			{
				focusOnWidget = true;
			
				for (int i = 0; vectorFocusListener != null && i < vectorFocusListener.size(); i ++)
				{
					((FocusListener)vectorFocusListener.elementAt(i))
						.focusGained(new java.awt.event.FocusEvent(OWPathSelect.this, java.awt.event.FocusEvent.FOCUS_GAINED));
				}
			}
		}
		
		/**
		 * The widget counts as still focused while either inner component holds focus or the
		 * chooser dialog is open. Only otherwise is focus lost reported.
		 */
		private void lostAction()
		{
			// Do not do anything if focus is still on this component
			if (btnEditor.hasFocus() || textFieldPath.hasFocus())
			{
				focusOnWidget = true;
			}
			else if (buttonClickAction)
			{
				focusOnWidget = true;
			}
			else
			{
				focusOnWidget = false;
			}
			
			if (!focusOnWidget)
			{
				for (int i = 0; vectorFocusListener != null && i < vectorFocusListener.size(); i ++)
				{
					((FocusListener)vectorFocusListener.elementAt(i))
						.focusLost(new java.awt.event.FocusEvent(OWPathSelect.this, java.awt.event.FocusEvent.FOCUS_LOST));
				}
			}
		}
	}	
}
