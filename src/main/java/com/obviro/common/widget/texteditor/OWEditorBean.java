/*
 * Abstract Swing panel that holds what its editor subclasses share: an editor pane, a menu bar
 * with an Errors menu built here, error and warning lists, and a listener registry. addError and
 * addWarning fill parallel line and message lists. goToError, firstError, nextError and
 * previousError move a clamped index and then call the subclass's goToCurrentError, and the
 * warning methods mirror this. The bean registers itself as a property change listener on its
 * menus and items, so propertyChange can refresh their enabled state. Many methods forward to
 * editorPane, which starts null, so a subclass must create it before they run.
 */
package com.obviro.common.widget.texteditor;

import com.obviro.apps.sce.guibuilder.propsheet.OWDlgFontChooser;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.apache.log4j.Logger;

public abstract class OWEditorBean 
	extends JPanel 
		implements 	Serializable, 
					CaretListener, 
					PropertyChangeListener, 
					FocusListener
{
	private static final Logger log = Logger.getLogger(OWEditorBean.class);
	//----------------------------------
	// Properties
	// 
	//----------------------------------

    public static final int TEXT_EDIT = 0;
    /**
     * Editor type codes. The factory passes JAVA_EDIT unless a caller gives another type.
     */
    public static final int JAVA_EDIT = 1;


	//----------------------------------
	// Editor Pane
	//----------------------------------
	protected JEditorPane 		editorPane = null;

	//----------------------------------
	// Error List
	//----------------------------------

	// error related
	protected Vector	errorLineNumber = new Vector();
	/**
	 * errorLineNumber and errorMessage are parallel lists: index i in each describes the same
	 * error, and addError appends to both to keep them in step.
	 */
	protected Vector	errorMessage	= new Vector();
	/**
	 * Index of the error last navigated to. Navigation keeps it within 0..size-1, but it stays 0
	 * when the list is empty, so goToCurrentError has to handle an empty list.
	 */
	protected int		currentError	= 0;

	// warning related
	protected Vector	warningLineNumber = new Vector();
	/**
	 * Parallel lists for warnings, kept in step by addWarning in the same way as the error lists.
	 */
	protected Vector	warningMessage	= new Vector();
	protected int		currentWarning	= 0;

	//----------------------------------
	// Menus
	//----------------------------------
	protected JMenuBar	menuBar = new JMenuBar();

	// Top level menus
	protected JMenu	fileMenu;
	protected JMenu	editMenu;
	protected JMenu	searchMenu;
	protected JMenu	errorMenu;

	// File menu
	protected JMenuItem	newItem;	
	protected JMenuItem	openItem;	
	protected JMenuItem	closeItem;
	protected JMenuItem	saveItem;		
	protected JMenuItem	saveAsItem;		
	protected JMenuItem	exitItem;

	// Edit Menu
	protected JMenuItem	undoMenuItem;
	protected JMenuItem	redoMenuItem;
	protected JMenuItem	copyMenuItem;
	protected JMenuItem	cutMenuItem;
	protected JMenuItem	pasteMenuItem;
	protected JMenuItem	deleteMenuItem;
	protected JMenuItem	selectAllMenuItem;
	protected JMenuItem	toUpperMenuItem;
	protected JMenuItem	toLowerMenuItem;

	// Search Menu
	protected JMenuItem	findMenuItem;
	protected JMenuItem	findNextMenuItem;
	protected JMenuItem	findPreviousMenuItem;
	protected JMenuItem	replaceMenuItem;
	protected JMenuItem	gotoMenuItem;

	// Error Or Warning Menu
	protected JMenuItem	firstErrorMenuItem;
	protected JMenuItem	nextErrorMenuItem;
	protected JMenuItem	previousErrorMenuItem;
	protected JMenuItem	firstWarningMenuItem;
	protected JMenuItem	nextWarningMenuItem;
	protected JMenuItem	previousWarningMenuItem;

	// Mode menu items
	protected JMenuItem	readOnlyMenuItem;
	protected JMenuItem	readWriteMenuItem;

	//----------------------------------
	// save and open file related
	//----------------------------------

	protected File		fileUse	= new File (".");

	// the full path name of a file associated with this editor -- 
	// it is set to the full path name of the current work directory
	protected String	fileFullPathName = ".";
    
	/**
	 * Name returned by getSaveFileName until setSaveFileName replaces it.
	 */
	private String 		saveFileName = "undefine.java";
	
	/**
	 * Holds IOWTextEditorBeanListener objects. The field is transient, so it is left out of
	 * serialization, and it is filled in only by the constructor.
	 */
	protected transient Vector 		listeners;

	//----------------------------------
	// Methods
	// 
	//----------------------------------

	//----------------------------------
	// Constructor
	//----------------------------------
    public OWEditorBean()
	{	
		//-----------------------------------------------
		// Create all the editor component, and link them
		//-----------------------------------------------
		setLayout(new BorderLayout());

		//-----------------------------------------------
		// Create Error Menu
		//-----------------------------------------------
		errorMenu = new JMenu("Errors");
		// Registering the bean on the menu itself means propertyChange treats any JMenu source by
		// giving focus back to the editor pane.
		errorMenu.setMnemonic('o');
		errorMenu.addPropertyChangeListener(this);
		// First Error Menuitem
        firstErrorMenuItem = new JMenuItem("First Error", KeyEvent.VK_F);
        // The adapter is handed the method name as a string, so it must match the firstError
        // method below. The compiler does not check this link.
        firstErrorMenuItem.addActionListener
		(new OWMethodActionAdapter(this,"firstError")); 
		// Property changes on this item reach propertyChange, which then calls updateErrorItems to
		// recompute the enabled state of all three error items.
		firstErrorMenuItem.addPropertyChangeListener(this);
		errorMenu.add(firstErrorMenuItem);
		// Next Error Menuitem
        nextErrorMenuItem = new JMenuItem("Next Error", KeyEvent.VK_N  );
        nextErrorMenuItem.addActionListener
		(new OWMethodActionAdapter(this,"nextError")); 
		// Ctrl+Shift+Down moves to the next error and Ctrl+Shift+Up to the previous one.
		nextErrorMenuItem.setAccelerator
		(KeyStroke.getKeyStroke("control shift DOWN"));
		nextErrorMenuItem.addPropertyChangeListener(this);
		errorMenu.add(nextErrorMenuItem);
		// Previous Error Menuitem
        previousErrorMenuItem = new JMenuItem("Previous Error", KeyEvent.VK_P);
        previousErrorMenuItem.addActionListener
		(new OWMethodActionAdapter(this,"previousError")); 
		previousErrorMenuItem.setAccelerator(
		KeyStroke.getKeyStroke("control shift UP"));
		previousErrorMenuItem.addPropertyChangeListener(this);
		errorMenu.add(previousErrorMenuItem);
		// First Warning Menuitem
        firstWarningMenuItem = new JMenuItem("First Warning", KeyEvent.VK_I );
        firstWarningMenuItem.addActionListener
		(new OWMethodActionAdapter(this,"firstWarning")); 
		firstWarningMenuItem.addPropertyChangeListener(this);
		errorMenu.add(firstWarningMenuItem);
		// Next Warning Menuitem
        nextWarningMenuItem = new JMenuItem("Next Warning", KeyEvent.VK_E);
        nextWarningMenuItem.addActionListener(new OWMethodActionAdapter(this,"nextWarning")); 
		nextWarningMenuItem.addPropertyChangeListener(this);
		errorMenu.add(nextWarningMenuItem);
		// Previous Warning Menuitem
        previousWarningMenuItem = new JMenuItem("Previous Warning", KeyEvent.VK_R);
        previousWarningMenuItem.addActionListener(new OWMethodActionAdapter(this,"previousWarning")); 
		previousWarningMenuItem.addPropertyChangeListener(this);
		errorMenu.add(previousWarningMenuItem);



		// The trace level is checked once, at construction. Without trace, readOnlyMenuItem and
		// readWriteMenuItem stay null, and the other code checks for that or only uses them under
		// trace.
		if (log.isTraceEnabled())
		{
			//-----------------------------------------------
			// FOR DEBUG USE, ONLY DISPLAYED IF TRACE LOGGING IS ON
			//-----------------------------------------------
			JMenu menu = new JMenu("Debug");
			menu.setMnemonic('D');
			// createMenuItem calls the abstract getAction and getAccelerator. Because this runs
			// inside the base constructor, the subclass overrides run before the subclass's own
			// fields are initialized.
			readOnlyMenuItem = createMenuItem
			("set-read-only", "Read Only",	'R');
			readOnlyMenuItem.addPropertyChangeListener(this);
			menu.add(readOnlyMenuItem);

			readWriteMenuItem = createMenuItem
			("set-writable", "Read-Write",	'W');
			readWriteMenuItem.addPropertyChangeListener(this);
			menu.add(readWriteMenuItem);
			menuBar.add( menu );
		}
		// Created before getDefaultFullPathName runs, so the listener list exists even if a later
		// step fails.
		listeners = new Vector();

		// initialize file full path name
		fileFullPathName = getDefaultFullPathName();

	}
	
	//----------------------------------
	// Load File
	//----------------------------------

	public abstract String getText();

	public abstract void setText(String text);

	public abstract void read(Reader in, Object desc)
	throws IOException;


	//----------------------------------
	// Source code pasting method. Override this if you need to handle
	// paste differently.
	//----------------------------------
	public abstract void paste(String text);

	//----------------------------------
	// Update the status of this text editor
	//----------------------------------
	public abstract void setStatusText(String string);

	//----------------------------------
	// Methods related to Errors and Warnings
	//----------------------------------

	//----------------------------------
	// Error related methods
	//----------------------------------
	public void addError(int lineNumber, String message)
	{
		// Entries are appended in call order with no sorting or duplicate check, so navigation
		// follows insertion order.
		errorLineNumber.add(new Integer(lineNumber));
		errorMessage.add(message);
	}
	public void clearErrorList()
	{
		// Clearing also resets the index and blanks the status text, so stale positions cannot
		// carry over to the next list.
		errorLineNumber.clear();
		errorMessage.clear();
		currentError = 0;
		setStatusText("");
	}

	//----------------------------------
	// go to the Nth error. Note that the 0th error is the first error.
	//----------------------------------
	public void goToError(int N)
	{
		// Only the upper bound is checked. With 3 errors, goToError(3) shows "Invalid Error #3"
		// and leaves currentError unchanged.
		if (N >= errorLineNumber.size())
		{
			setStatusText("Invalid Error #" + N);
		} 
		else 
		{
			currentError = N;
			goToCurrentError();
		}
	}

	//----------------------------------
	// This method is called to select/edit/associate the error
	// being currently set. Let subclasses override this.
	//----------------------------------
	public abstract void goToCurrentError();

	public void firstError()
	{
		// The index is set to 0 even on an empty list, so goToCurrentError is still called.
		currentError = 0;
		goToCurrentError();
	}

	public void nextError()
	{
       // Worked example: with 3 errors and currentError 2, the test 3 < 3 fails, so the index
       // stays at 2 and the last error is shown again.
       if (currentError + 1 < errorLineNumber.size() )
			currentError++;
		goToCurrentError();
	}
	public void previousError()
	{
		// At index 0 the index does not move, and the first error is shown again.
		if (currentError != 0)
			currentError--;
		goToCurrentError();
	}
	public void updateErrorItems()
	{
		// With no errors, all three items are disabled. Otherwise Next is enabled only while a
		// later error exists, and Previous stays enabled even at index 0, where it just shows the
		// first error again.
		if (errorLineNumber.size() == 0)
		{
			firstErrorMenuItem.setEnabled(false);
			nextErrorMenuItem.setEnabled(false);
			previousErrorMenuItem.setEnabled(false);
		} 
		else 
		{
			firstErrorMenuItem.setEnabled(true);
			nextErrorMenuItem.setEnabled(
			currentError + 1 < errorLineNumber.size() );
			previousErrorMenuItem.setEnabled(true);
		}
	}

	//----------------------------------
	// Warning related methods
	//----------------------------------
	public void addWarning(int lineNumber, String message)
	{
		// Same append rule as addError.
		warningLineNumber.add(new Integer(lineNumber));
		warningMessage.add(message);
	}

	public void clearWarningList()
	{
		warningLineNumber.clear();
		warningMessage.clear();
		currentWarning = 0;
		setStatusText("");
	}

	//----------------------------------
	// goto a particular warning.
	//----------------------------------
	public void goToWarning(int N)
	{
		// Upper bound check only, as in goToError.
		if (N >= warningLineNumber.size())
		{
			setStatusText("Invalid Warning #" + N);
		} 
		else 
		{
			currentWarning = N;
			goToCurrentWarning();
		}
	}

	//----------------------------------
	// this method is called to select/edit/associate the warning
	// being currently set. Let subclasses override this.
	//----------------------------------
	public abstract void goToCurrentWarning();

	public void firstWarning()
	{
		currentWarning = 0;
		goToCurrentWarning();
	}
	public void nextWarning()
	{
		// Clamps at the last warning, the same way nextError does.
		if (currentWarning + 1 < warningLineNumber.size())
			currentWarning++;
		goToCurrentWarning();
	}
	public void previousWarning()
	{
		if (currentWarning != 0)
			currentWarning--;
		goToCurrentWarning();
	}
	public void updateWarningItems()
	{
		// Same enabling rule as updateErrorItems, applied to the warning items.
		if (warningLineNumber.size() == 0)
		{
			firstWarningMenuItem.setEnabled(false);
			nextWarningMenuItem.setEnabled(false);
			previousWarningMenuItem.setEnabled(false);
		} 
		else 
		{
			firstWarningMenuItem.setEnabled(true);
			nextWarningMenuItem.setEnabled(
			currentWarning + 1 < warningLineNumber.size() );
			previousWarningMenuItem.setEnabled(true);
		}
	}

	//----------------------------------
	// Utility methods
	//----------------------------------
	protected JMenuItem createMenuItem (String cmd, String name, char mnemonic)
	{
		// The item takes its action and keyboard shortcut from the subclass: getAction(cmd)
		// supplies the action and getAccelerator supplies the key stroke for it.
		JMenuItem mi = new JMenuItem(name, mnemonic);
		Action a = getAction(cmd);  
		mi.addActionListener(a);
		KeyStroke accelerator = getAccelerator(a);
		mi.setAccelerator(accelerator);
	    return mi;
	}
	protected void enableMenus (boolean enabled)
	{
		// Walks every menu in menuBar and every item in each one. Null entries are skipped:
		// JMenu.getItem returns null for separators and non-item components.
		for(int i=0; i < menuBar.getMenuCount(); i++)
		{
			final JMenu m = menuBar.getMenu(i);
			if(m == null) continue;
	        	for(int j=0; j < menuBar.getMenu(i).getItemCount(); j++)
					{
						final JMenuItem mi = m.getItem(j);
						if(mi != null)
							mi.setEnabled(enabled);	
					}
		}
	}

	protected abstract Action getAction( String cmd );

	protected abstract KeyStroke getAccelerator( Action a);

	public void setSaveFileName (String fileName)
	{
		// Stores a new String copy. A null name throws NullPointerException.
		saveFileName = new String(fileName);
	}
	public String getSaveFileName()
	{
		return saveFileName;
	}

	//----------------------------------
	// overrides ancestor methods
	//----------------------------------
	public void requestFocus()
	{
		// Focus requests and key listeners go to editorPane rather than the panel, so keys typed
		// in the pane reach the listener.
		editorPane.requestFocus();
	}

	public void addKeyListener(KeyListener listener)
	{
		editorPane.addKeyListener(listener);
	}

	void clearListeners()
	{
		// Strips the listeners from the panel, the pane, the bar and each menu and item field.
		// Fields that are still null are skipped by the overload below.
		clearListeners( this );
		clearListeners( editorPane );	
		clearListeners( menuBar );
		clearListeners( fileMenu );
		clearListeners(editMenu);
		clearListeners(searchMenu);
		clearListeners(errorMenu);
		clearListeners(newItem);
		clearListeners(openItem);
		clearListeners(closeItem);
		clearListeners(saveItem);
		clearListeners(saveAsItem);
		clearListeners(exitItem);
		clearListeners(undoMenuItem);
		clearListeners(redoMenuItem);
		clearListeners(copyMenuItem);
		clearListeners(cutMenuItem);
		clearListeners(pasteMenuItem);
		clearListeners(deleteMenuItem);
		clearListeners(selectAllMenuItem);
		clearListeners(toUpperMenuItem);
		clearListeners(toLowerMenuItem);
		clearListeners(findMenuItem);
		clearListeners(findNextMenuItem);
		clearListeners(findPreviousMenuItem);
		clearListeners(replaceMenuItem);
		clearListeners(gotoMenuItem);
		clearListeners(firstErrorMenuItem);
		clearListeners(nextErrorMenuItem);
		clearListeners(previousErrorMenuItem);
		clearListeners(firstWarningMenuItem);
		clearListeners(nextWarningMenuItem);
		clearListeners(previousWarningMenuItem);
		clearListeners(readOnlyMenuItem);
		clearListeners(readWriteMenuItem);
	}

	// Removes every registered listener by calling each public
	// remove...Listener method of the component reflectively.
	void clearListeners (Component component)
	{
		if (component == null)
			return;
		// getMethods returns public methods, inherited ones included, so every public method whose
		// name matches remove…Listener is tried.
		Method m[] = component.getClass().getMethods();
		for( int i = 0; i < m.length; i++ )
		{
			final Method method = m[ i ];
			final String methodname = method.getName();
			if( methodname.startsWith( "remove" ) && 
					methodname.endsWith( "Listener" ) )
			{
				Class paramtype[] = method.getParameterTypes();
				// The one-argument removePropertyChangeListener is handled here like the others.
				// The else-if below only sees forms with a different number of parameters, such as
				// the two-argument property-name form, and skips them silently.
				if( paramtype.length == 1 )
				{
					EventListener l[] = null;
					try {
						// Component.getListeners throws when the parameter type is not an
						// EventListener type. Such methods are skipped.
						l = component.getListeners( paramtype[ 0 ]); 
					} catch (Exception exc)
					{
						if (log.isDebugEnabled())
							log.debug("Listener " + paramtype[0] + " does not extend EventListener");
						continue;
					}
					// Each listener that is currently registered is passed to the matching remove
					// method. Failures are logged at debug level and the loop moves on.
					for (int j = 0; j < l.length; j++)
					{
						try
						{
							method.invoke( component, l[j] );
							if (log.isDebugEnabled())
								log.debug( "removed Listener "   + 
								methodname +
								"for comp " +
								component + "\n" );
						} catch (Exception exc) {
							if (log.isDebugEnabled())
								log.debug( "Cannot invoke removeListener" +
								"method " + exc );
						}
					}
				}
				else if (methodname.equals("removePropertyChangeListener"))
				{
					// Do nothing
					continue ;
				}
				else if (log.isDebugEnabled())
				{							
					log.debug( "    Wrong number of Args " +  methodname );
				}
			}
		}
	}

	//----------------------------------
	// set editor font
	//----------------------------------
	public void setEditorFont (Font font)
	{
		editorPane.setFont(font);
	}

	public void setEnabled(boolean tf)
	{
		// Toggles editability and every menu item, not the pane's enabled flag. isEnabled reads
		// that flag, so it follows enableEditorPane, not this method.
		editorPane.setEditable(tf);
		enableMenus(tf);
	}
	public boolean isEnabled()
	{
		return editorPane.isEnabled();
	}

	public String getSelectedText()
	{
		return editorPane.getSelectedText();
	}

	public Document getDocument()
	{
		return editorPane.getDocument();
	}

	public void setSelectionStart(int pos)
	{
		editorPane.setSelectionStart(pos);
	}
	public int getSelectionStart()
	{
		return editorPane.getSelectionStart();
	}
	public void setSelectionEnd(int pos)
	{
		editorPane.setSelectionEnd(pos);
	}
	public void replaceSelection(String string)
	{
		editorPane.replaceSelection(string);
	}

	public abstract void setCaretPosition(int pos, int endPos);

	public void setCaretPosition(int position)
	{
		// Moves the caret without a selection. The two-argument form is left to subclasses.
		editorPane.setCaretPosition(position);
	}

	//----------------------------------
	// Return the cursor position. The position is equal to the number
	// of characters before the cursor.
	//----------------------------------
	public int getCaretPosition()
	{
		return editorPane.getCaretPosition();
	}

	//----------------------------------
	// Return the current line number at the insertion point.
	//----------------------------------
	public int getLineNumber () 
	{
		int lineNo = 0;
		int charPos = getCaretPosition();
		String text = getText().substring(0, charPos);
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) 
		{
			if (chars[i] == '\n') 
			{
				lineNo++;
			}
		}
		return lineNo + 1;
	}

	//----------------------------------
	// Return the line number at the given position.
	//----------------------------------
	public int getLineNumber (int pos) throws BadLocationException 
	{
		int lineNo = 0;
		// pos must lie within 0..getText().length(). Outside that range, substring throws
		// StringIndexOutOfBoundsException, not the declared BadLocationException.
		String text = getText().substring(0, pos);				
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) 
		{
			if (chars[i] == '\n') 
			{
				lineNo++;
			}
		}
		return lineNo + 1;
	}

	//----------------------------------
	// Update undo and redo menu items.
	//----------------------------------
	public void updateUndoRedoItems()
	{
		// Both items are enabled unconditionally, whatever the undo history holds.
		undoMenuItem.setEnabled (true);	
		redoMenuItem.setEnabled (true);	
	}

	//----------------------------------
	// Search Menu methods -- Find Again
	//----------------------------------
	public abstract int findAgain();

	//----------------------------------
	// Replace (from top to bottom)
	//----------------------------------
	public abstract int replaceFromTopToBottom();


	//----------------------------------
	// onFont -- set the Font
	//----------------------------------
	public void onFont () 
	{
		// The font chooser opens over the master frame and is preselected with the pane's current
		// font.
		Frame frame = OWWindowUtils.getMasterFrame(this);
		OWDlgFontChooser d = new OWDlgFontChooser (
		frame, "Select Font for the Text Editor", this.editorPane.getFont());
		d.setResizable(true);
		OWWindowUtils.hardCenter(d);

		// Show the dialog box.
		d.show();
		// Only response code 2 applies the selected font. Any other response leaves the font
		// unchanged.
		if ( d.getResponse() == 2) 
		{
			this.setEditorFont (d.getSelectedFont());
		}
		// Kill this.
		d.dispose();
		this.repaint();
	};

	//----------------------------------
	// onFind and onFindAndChange
	//----------------------------------
	public abstract void find();

	public abstract void findAndChange();

	//----------------------------------
	// Display a Dialog Box that allows users to 
	// select the line number where the cursor will jump to.
	//----------------------------------
	public abstract void goToLineDialog();

	//----------------------------------
	// get default full path name 
	//----------------------------------
	protected String getDefaultFullPathName ( ) 
	{
    	// A chooser is pointed at "." only to read back the path it reports for that directory.
    	JFileChooser	fileChooser	= new JFileChooser();
	    // set the FileChooser on the current directory
		fileChooser.setCurrentDirectory
		(new File("."));
		String fileFullPathName = 
		fileChooser.getCurrentDirectory().getPath();
		return fileFullPathName;
	}

	//----------------------------------
	// create an output stream and save the current editor text into the selected file
	//----------------------------------
	public abstract void saveAs ();

	//----------------------------------
	// Overrides Listener Methods
	//----------------------------------
	//----------------------------------
	// Method for caretUpdate
	//----------------------------------
	public void caretUpdate(CaretEvent e)
	{
	}
	// Listening to the menus and their items



	public void propertyChange (PropertyChangeEvent e)
	{
		// A change on copy or select-all re-enables that item. Changes on undo/redo, error or
		// warning items recompute their group. Any JMenu source returns focus to the pane. The
		// setEnabled calls inside the update methods fire further events only when a value
		// actually changes, so the nested calls settle.
		final Object source = e.getSource ();
		if ((source == copyMenuItem) || (source == selectAllMenuItem))
		{
			((JMenuItem)source).setEnabled(true);
		}
		else if ((source == undoMenuItem) || (source == redoMenuItem))
		{
			updateUndoRedoItems();
		}
		else if ((source == firstErrorMenuItem)
		|| (source == nextErrorMenuItem)
		|| (source == previousErrorMenuItem))
		{
			updateErrorItems();
		}
		else if ((source == firstWarningMenuItem)
		|| (source == nextWarningMenuItem)
		|| (source == previousWarningMenuItem))
		{
			updateWarningItems();
		}
		else if (source instanceof JMenu)
		{
			editorPane.requestFocus();
		}
		else if (log.isTraceEnabled())
		{
			// Under trace, each debug item is enabled only when it would switch the mode: Read
			// Only while the pane is editable, Read-Write while it is not.
			if (source == readOnlyMenuItem)
			{
				((JMenuItem)source).setEnabled(editorPane.isEditable()) ;
			}
			else if (source == readWriteMenuItem)
			{
				((JMenuItem)source).setEnabled(!editorPane.isEditable());
			}
		} 	
	}

	// implements interface FocusListener
	public void focusLost(FocusEvent e)
	{
	}
	// implements interface FocusListener
	public void focusGained(FocusEvent e)
	{
	}
	public void showErrorMenu (boolean visible)
	{
		// fileMenu, editMenu and searchMenu are not created here. Calling their show methods
		// before a subclass assigns them throws NullPointerException.
		errorMenu.setVisible(visible);
	}
	public void showSearchMenu (boolean visible)
	{
		searchMenu.setVisible(visible);
	}
	public void showEditMenu (boolean visible)
	{
		editMenu.setVisible(visible);
	}
	public void showFileMenu (boolean visible)
	{
		fileMenu.setVisible(visible);
	}


	public void enableEditorPane ( boolean visible )
	{
		// Sets the pane's enabled flag, which is the value isEnabled reports.
		editorPane.setEnabled(visible);
	}
	public abstract void setJavaSyntaxEnabled (boolean b);
	
	public abstract boolean isJavaSyntaxEnabled ();

    public abstract boolean continueFindSearchText();

	public abstract void setSearchText(String s);

    public void addTextEditorBeanListener (IOWTextEditorBeanListener listener)
	{
		// Vector allows duplicates, and remove drops only the first matching entry.
		listeners.add (listener);
	}
    public void removeTextEditorBeanListener (IOWTextEditorBeanListener listener)
	{
		listeners.remove(listener);
	}

}
