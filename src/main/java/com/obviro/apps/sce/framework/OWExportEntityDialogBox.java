/*
 * A modal Swing dialog that lets the user pick a package and an entity of the type given by
 * dialogType, or a user profile in that mode, choose a target file, and export it through
 * OWExporterClient. Construction builds the layout and fills the package combo from
 * OWMetaAPIClient. Choosing a package refills the entity combo, and choosing a real entity sets
 * saveAble. Export is enabled only while saveAble is set and the file name is non-empty.
 * Per-package export directories are kept in the user profile under "occ.directory." plus the
 * package name: fillDefaultFileName reads them to propose a path, and a successful non-profile
 * export writes them.
 */
package com.obviro.apps.sce.framework;

import com.obviro.apps.profile.OWUserProfileAPI;
import com.obviro.common.exception.OWException;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWFileFilter;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMiscUtils;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWUtilityException;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metaimpexp.OWExporterClient;
import com.obviro.extensions.IOWLaunchDefs;
import com.obviro.evbelix.apps.profile.OWProfile;
import com.obviro.evbelix.apps.profile.OWProfileString;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

/**
 * Cancel and a successful export only hide the dialog; neither disposes it, so with the default
 * modal setting the caller's setVisible(true) returns once it is hidden.
 */
public class OWExportEntityDialogBox extends JDialog implements IOWSceDefs
{
	private static final Logger log = Logger
			.getLogger( OWExportEntityDialogBox.class );

	/**
	 * Supplies package and entity names, and is handed to OWExporterClient for the export itself.
	 */
	private OWMetaAPIClient owAPIClient;

	private JPanel dialogPanel = new JPanel();

	private HtmlLayout dialogLayout = null;

	private JLabel packLabel = new JLabel( "Package:" );

	private JComboBox packComboBox = new JComboBox();

	private JLabel entityLabel = new JLabel( "Entity:" );

	private JComboBox entityComboBox = new JComboBox();

	private JLabel fileNameLabel = new JLabel( "File Name:" );

	private JTextField fileNameTextField = new JTextField();

	private JButton exportButton = new JButton( "Export" );

	private JButton cancelButton = new JButton( "Cancel" );

	private JButton fileButton = new JButton( "..." );

	/**
	 * Set only by OWEntityComboAdapter when the entity combo holds a real selection;
	 * checkExportStatus reads it together with the file name.
	 */
	private boolean saveAble = false;

	/**
	 * Placeholder that resetComboBoxes puts in the entity combo. It keeps Export disabled only if
	 * its text matches one of the strings OWEntityComboAdapter rejects.
	 */
	private String selectName = null;

	/**
	 * Type code passed to OWSceUtility and OWMetaAPIClient; -26 switches the dialog to
	 * user-profile mode.
	 */
	private int dialogType;

	/**
	 * Defaults to no parent, the title "Export..." and a modal dialog.
	 */
	public OWExportEntityDialogBox( OWMetaAPIClient owAPIClient, int dialogType )
	{
		this( owAPIClient, dialogType, null, // parent
				"Export...", // title
				true ); // modal
	}

	/**
	 * Failures in owInit are shown in an error dialog rather than thrown, so the dialog can still
	 * be returned partly built. Because getPreferredSize is overridden, the size is always fixed
	 * at 450x150.
	 */
	public OWExportEntityDialogBox( OWMetaAPIClient _owAPIClient,
			int _dialogType, Frame parent, String title, boolean modal )
	{
		super( parent, title, modal );
		owAPIClient = _owAPIClient;
		dialogType = _dialogType;

		try
		{
			owInit();
			pack();
			setSize( getPreferredSize() );
		}
		catch ( Exception e )
		{
			OWDialogUtils.popExceptionDialog( "Problem Creating Dialog Box", e,
					true );
		}
	}

	/**
	 * The package is synced before the class because the entity combo only receives a package's
	 * entities once that package is selected. fillDefaultFileName then proposes a path from both
	 * selections.
	 */
	public OWExportEntityDialogBox( OWMetaAPIClient owAPIClient,
			int dialogType, String defaultPkg, String defaultClass )
	{
		this( owAPIClient, dialogType, null, // parent
				"Export...", // title
				true ); // modal
		OWMiscUtils.synchComboBox( defaultPkg, packComboBox );
		OWMiscUtils.synchComboBox( defaultClass, entityComboBox );

		fillDefaultFileName();
	}

	/**
	 * The listeners are attached before updatePackageCombo runs, so the selection of the first
	 * item added to each combo already fires them during construction.
	 */
	private void owInit() throws Exception
	{
		// -26 is the user profile type
		if ( dialogType == -26 )
		{
			selectName = "Select a User";
		}
		else
		{
			selectName = "Select " + OWSceUtility.getTypeName( dialogType );
		}

		// One row of three equal cells: Export, Cancel and the file chooser button.
		JPanel buttons = new JPanel();

		buttons.setLayout( new GridLayout( 1, 3 ) );
		buttons.add( exportButton );
		buttons.add( cancelButton );
		buttons.add( fileButton );

		// Four rows by two columns with right-aligned labels. Each component= name is the
		// constraint string later passed to dialogPanel.add.
		dialogLayout = new HtmlLayout(
				"<TABLE ROWS=4 COLS=2>" + "<TR>"
						+ "<TD HORZ=right hpad=3 component=PackageLabel>"
						+ "<TD HORZ=max component=PackageCombo>" + "<TR>"
						+ "<TD HORZ=right hpad=3 component=EntityLabel>"
						+ "<TD HORZ=max component=EntityCombo>" + "<TR>"
						+ "<TD HORZ=right hpad=3 component=FileNameLabel>"
						+ "<TD HORZ=max component=FileNameText>" + "<TR>"
						+ "<TD COLSPAN=2 HORZ=right component=ButtonPanel>"
						+ "</TABLE>" );

		// User profiles have no package, so the package row is left out.
		dialogPanel.setLayout( dialogLayout );
		if ( dialogType != -26 )
		{
			dialogPanel.add( "PackageLabel", packLabel );
			dialogPanel.add( "PackageCombo", packComboBox );
		}
		else
		{
			entityLabel.setText( "User:" );
		}
		dialogPanel.add( "EntityLabel", entityLabel );
		dialogPanel.add( "EntityCombo", entityComboBox );
		dialogPanel.add( "FileNameLabel", fileNameLabel );
		dialogPanel.add( "FileNameText", fileNameTextField );
		dialogPanel.add( "ButtonPanel", buttons );

		dialogPanel.setBorder( new EmptyBorder( 8, 8, 8, 8 ) );

		packComboBox.addItemListener( new OWPackageComboAdapter() );
		entityComboBox.addItemListener( new OWEntityComboAdapter() );
		fileNameTextField.addKeyListener( new OWFileNameFieldAdapter() );

		// The string is the name of the method invoked on this dialog
		exportButton.addActionListener( new OWMethodActionAdapter( this,
				"exportButtonPressed" ) );
		cancelButton.addActionListener( new OWMethodActionAdapter( this,
				"cancelButtonPressed" ) );
		fileButton.addActionListener( new OWMethodActionAdapter( this,
				"fileButtonPressed" ) );

		// saveAble is still false here, so Export starts disabled.
		checkExportStatus();

		// In user-profile mode the package combo is still filled but never added to the panel. The
		// user list is loaded at once, and the API call receives the package combo's "Select
		// Package" selection.
		updatePackageCombo();
		if ( dialogType == -26 )
		{
			updateEntityCombo();
		}
		// At most three entries are shown before the popup scrolls.
		packComboBox.setMaximumRowCount( 3 );
		entityComboBox.setMaximumRowCount( 3 );
		getContentPane().add( dialogPanel );
		// Enter triggers Export, but only while the button is enabled.
		getRootPane().setDefaultButton( exportButton );
	}

	/**
	 * Searches the profile for a remembered directory. Example: for package "a.b.c", if
	 * "occ.directory.a.b.c" is missing, the first dot splits it so key becomes separator+"b.c" and
	 * the package becomes "a". If "occ.directory.a" then holds dir, the result is
	 * dir/b.c/Class.ext. A package without a dot ends the search, so at most two lookups happen.
	 */
	private void fillDefaultFileName()
	{
		try
		{
			// A null selection throws here; the Throwable handler below catches it, so no default
			// name is set.
			String currentPkgName = ( ( String ) packComboBox.getSelectedItem() )
					.trim();
			String currentClassName = ( ( String ) entityComboBox
					.getSelectedItem() ).trim();

			// Placeholders mean there is nothing to name. In profile mode the package combo still
			// shows "Select Package", so no default is proposed.
			if ( currentPkgName != null
					&& !currentPkgName.equals( "Select Package" )
					&& currentClassName != null
					&& !currentClassName.equals( "No package selected" )
					&& !currentClassName
							.equals( "No entities in current package" ) )
			{
				OWUserProfileAPI userProfile = OWUserProfileAPI
						.getUserProfileAPI();
				String key = "";
				boolean foundIt = false;
				String currentDir;

				while ( !foundIt )
				{
					OWProfileString profStr = ( OWProfileString ) userProfile
							.getProperty( "occ.directory."
									+ currentPkgName );
					if ( profStr != null )
					{
						fileNameTextField.setText( profStr.getValue()
								+ key
								+ File.separator
								+ currentClassName
								+ "."
								+ OWSceUtility.getTypeExportExtension( dialogType ) );
						foundIt = true;
					}
					else
					{
						int colonLoc = currentPkgName.indexOf( "." );
						if ( colonLoc == -1 )
						{
							break;
						}
						key += File.separator
								+ currentPkgName
										.substring( colonLoc + 1,
												currentPkgName.length() );
						currentPkgName = currentPkgName.substring( 0, colonLoc );
					}
				}
				// Fallback: EVBELIX_USER_ROOT, or EVBELIX_ROOT when that is blank. Forward slashes
				// become the platform slash and a trailing slash is ensured, so "root" gives
				// "root/Class.ext".
				if ( !foundIt )
				{
					currentDir = IOWLaunchDefs.EVBELIX_USER_ROOT;
					if ( currentDir == null || currentDir.trim().length() == 0 )
					{
						currentDir = IOWLaunchDefs.EVBELIX_ROOT;
					}

					// Put the file separator in the correct character
					currentDir = currentDir.replace( '/',
							OWUtility.getSlash() );
					if ( !currentDir.endsWith( "" + OWUtility.getSlash() ) )
					{
						currentDir += OWUtility.getSlash();
					}

					fileNameTextField.setText( currentDir
							+ currentClassName
							+ "."
							+ OWSceUtility.getTypeExportExtension( dialogType ) );
				}
			}
		}
		catch ( Throwable e )
		{
			e.printStackTrace();
		}
		// Runs even after a failure, so the Export button reflects whatever text is now in the
		// field.
		checkExportStatus();
	}

	/**
	 * Restores both combos to their placeholders. Outside profile mode the entity combo stays
	 * disabled until a package with entities is chosen.
	 */
	private void resetComboBoxes()
	{
		if ( packComboBox.getItemCount() > 0 )
		{
			packComboBox.removeAllItems();
		}
		packComboBox.addItem( new String( "Select Package" ) );
		if ( entityComboBox.getItemCount() > 0 )
		{
			entityComboBox.removeAllItems();
		}
		if ( selectName != null )
		{
			entityComboBox.addItem( selectName );
		}
		if ( dialogType != -26 )
		{
			entityComboBox.setEnabled( false );
		}
	}

	/**
	 * On an API error the dialog is shown and the combo keeps only its "Select Package"
	 * placeholder.
	 */
	private void updatePackageCombo()
	{
		resetComboBoxes();

		try
		{
			Enumeration pkgString = owAPIClient.getPackageNamesAsVector()
					.elements();
			while ( pkgString.hasMoreElements() )
			{
				packComboBox.addItem( pkgString.nextElement() );
			}
		}
		catch ( OWMetaAPIException e )
		{
			OWDialogUtils.popExceptionDialog( "Problem with MetaAPIClient", e,
					true );
		}
		catch ( OWMANotFoundException e )
		{
			OWDialogUtils.popExceptionDialog(
					"Problem Finding MetaAPIClient", e, true );
		}
	}

	/**
	 * Runs when a real package is selected, or always in profile mode. Names are stripped of their
	 * package prefix. The first name added becomes selected, which fires OWEntityComboAdapter and
	 * can enable Export.
	 */
	private void updateEntityCombo()
	{
		if ( ( packComboBox.getSelectedItem() != null
				&& !packComboBox.getSelectedItem().toString()
						.equals( "Select Package" ) ) || dialogType == -26 )
		{

			boolean entitiesInCurrentPackage = false;

			if ( entityComboBox.getItemCount() > 0 )
			{
				entityComboBox.removeAllItems();
			}

			try
			{
				Enumeration evbelixObjectsNames = owAPIClient
						.getEvbelixTypeObjectsNamesAsVector(
								dialogType,
								( String ) packComboBox.getSelectedItem() )
						.elements();

				while ( evbelixObjectsNames.hasMoreElements() )
				{
					entityComboBox.addItem( OWUtility
							.stripPkgNameFromClassName( ( String ) evbelixObjectsNames
									.nextElement() ) );
				}
				// An empty name list still counts as success, leaving the combo enabled but empty.
				entitiesInCurrentPackage = true;
			}
			catch ( OWException e )
			{
				// Any OWException, even one raised partway through the loop, discards the partial
				// list; it is replaced below with a disabled message entry.
				entitiesInCurrentPackage = false;
			}

			if ( entitiesInCurrentPackage )
			{
				entityComboBox.setEnabled( true );
			}
			else
			{
				if ( entityComboBox.getItemCount() > 0 )
				{
					entityComboBox.removeAllItems();
				}
				entityComboBox.addItem( new String(
						"No entities in current package" ) );
				entityComboBox.setEnabled( false );
			}
		}
		else
		{
			// This branch changes only the items and leaves the combo's enabled state as it was.
			if ( entityComboBox.getItemCount() > 0 )
			{
				entityComboBox.removeAllItems();
			}
			entityComboBox.addItem( new String( "No package selected" ) );
		}
	}

	private void exportEntity()
	{
		boolean worked = false;
		String fileName = fileNameTextField.getText();
		String pkgName = null;
		String extension;
		if ( dialogType == -26 )
		{
			extension = "uef";
		}
		else
		{
			extension = OWSceUtility.getTypeExportExtension( dialogType );
		}

		// The extension is appended only when the name has no dot at all. So "out" becomes
		// "out.ext", while "dir.x/out" is left unchanged.
		if ( !fileName.endsWith( extension ) && ( fileName.indexOf( "." ) == -1 ) )
		{
			fileName = fileName + "." + extension;
		}

		fileNameTextField.setText( fileName );

		String entityName = entityComboBox.getSelectedItem().toString();
		// Qualified name used for the non-profile export and to derive the package key for the
		// remembered directory.
		String fullName = packComboBox.getSelectedItem().toString() + "."
				+ entityName;

		OWExporterClient client = new OWExporterClient( owAPIClient );

		// Confirm overwriting an existing file, otherwise make sure the
		// target directory exists.
		File fileTest = new File( fileName );
		String dirName;
		if ( fileTest.exists() )
		{
			boolean continueFlag = OWDialogUtils.displayConfirmDialog(
					"Filename exists",
					"The name you have listed as the filename to use for the export,\'"
							+ fileName
							+ "\', already exists on the disk.\n "
							+ "Do you want to overwrite this file?" );
			// Asked only when the user has already agreed to overwrite a file that cannot be
			// written.
			if ( !fileTest.canWrite() && continueFlag )
			{
				continueFlag = OWDialogUtils
						.displayConfirmDialog(
								"File marked read-only",
								"The name you have listed as the filename to use for the export,\'"
										+ fileName
										+ "\', is currently marked as read-only.\n If you "
										+ "continue the export without changing this file to be writable "
										+ "first, you will get an error. Continue?" );
			}
			if ( !continueFlag )
			{
				fileNameTextField.requestFocus();
				return;
			}
		}
		else
		{
			dirName = new String( "." );
			File dirTest;
			String lastBack = fileTest.toString();
			int slashLoc = -1;

			// Both a backslash and a forward slash are treated as directory separators here. A name
			// without one is resolved against the current directory as reported by JFileChooser.
			slashLoc = Math.max( lastBack.lastIndexOf( "\\" ), lastBack.lastIndexOf( "/" ) );

			if ( slashLoc > -1 )
			{
				dirName = fileTest.toString().substring( 0, slashLoc );
			}
			else
			{
				// A bare name is resolved against the current directory as JFileChooser reports it
				// for ".".
				JFileChooser chooser = new JFileChooser();
				chooser.setCurrentDirectory( new java.io.File( "." ) );
				dirName = chooser.getCurrentDirectory().getPath();

				File tmpFile = new File( dirName + File.separator + fileName );
			}

			dirTest = new File( dirName );

			// Declining returns before anything is exported.
			if ( !dirTest.exists() )
			{
				if ( !OWDialogUtils.displayConfirmDialog( "Directory "
						+ dirTest.toString() + " does not exist",
						"The directory you have listed for the export,\'"
								+ dirTest.toString()
								+ "\', does not exist.\n\n" + "Create "
								+ dirTest.toString() + " ?" ) )
				{
					return;
				}
			}
			// mkdirs is attempted either way. It returns false when the directory already exists,
			// so the trace line alone does not signal an error.
			if ( dirTest.mkdirs() )
			{
				log.trace( "created dir "
						+ dirTest.toString() );
			}
			else
			{
				log.trace( "couldn't create dir "
						+ dirTest.toString() );
			}
		}

		// Every Exception is caught below, so the cursor is restored before any outcome is shown.
		setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
		try
		{
			if ( dialogType == -26 )
			{
				// A missing profile is exported as a new, empty profile that carries only the
				// name.
				OWProfile element = OWUserProfileAPI.getUserProfileAPI()
						.readProfile( entityName );
				if ( element == null )
				{
					element = new OWProfile();
					element.setName( entityName );
				}
				client.exportObject( fileName, element );
			}
			else
			{
				String defaultDir = null;

				try
				{
					defaultDir = OWUtility.getDirectoryFromFileName( fileName );
				}
				catch ( OWUtilityException e )
				{
					defaultDir = IOWLaunchDefs.EVBELIX_ROOT.replace( '/', OWUtility.getSlash() );
					fileName = defaultDir + OWUtility.getSlash() + fileName;
				}

				fileNameTextField.setText( fileName );

				client.exportObject( fileName, fullName );
				// The directory is remembered under "occ.directory." plus the entity's package,
				// which is what fillDefaultFileName looks up next time. Failures here are only
				// printed, so they do not undo a successful export.
				try
				{
					OWUserProfileAPI userProfile = OWUserProfileAPI
							.getUserProfileAPI();
					OWProfileString value = new OWProfileString();
					value.setValue( defaultDir );
					userProfile.setProperty(
							"occ.directory."
									+ OWUtility
											.getPkgNameFromClassName( fullName ),
							value );
				}
				catch ( Throwable e )
				{
					e.printStackTrace();
				}
			}
			worked = true;
		}
		catch ( OWException e )
		{
			OWDialogUtils.popExceptionDialog( "Problem Exporting Entity", e,
					true );
		}
		catch ( IOException e )
		{
			OWDialogUtils.popExceptionDialog( "Problem Exporting Entity", e,
					true );
		}
		catch ( Exception e )
		{
			OWDialogUtils.popExceptionDialog( "Problem Exporting Entity", e,
					true );
		}
		setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );

		// On failure the dialog stays open with the adjusted file name, so the user can correct it
		// and retry.
		if ( worked )
		{
			JOptionPane.showMessageDialog( this,
					"Entity successfully exported!", "Entity Exported",
					JOptionPane.INFORMATION_MESSAGE );
			setVisible( false );
		}
	}

	public Dimension getPreferredSize()
	{
		return ( new Dimension( 450, 150 ) );
	}

	/**
	 * Both conditions must hold: with saveAble true but an empty field, Export stays disabled.
	 */
	private void checkExportStatus()
	{
		boolean export_status = false;
		if ( fileNameTextField.getText().compareTo( "" ) != 0 && saveAble )
		{
			export_status = true;
		}
		exportButton.setEnabled( export_status );
	}

	public void exportButtonPressed()
	{
		exportEntity();
	}

	public void cancelButtonPressed()
	{
		setVisible( false );
	}

	/**
	 * The chooser starts from the current text and selects directories only. Outside profile mode,
	 * a chosen name without a dot gets the type's extension, so ".../exports" becomes
	 * ".../exports.ext", and the result replaces the field text.
	 */
	public void fileButtonPressed()
	{
		JFileChooser fileChooser;
		File currentFile = null;

		String fileName = fileNameTextField.getText();

		if ( fileName != null && fileName.trim().length() > 0 )
		{
			currentFile = new File( fileName );
			fileChooser = new JFileChooser( currentFile );
		}
		else
		{
			fileChooser = new JFileChooser();
		}

		fileChooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );

		String extension;
		if ( dialogType == -26 )
		{
			extension = "uef";
		}
		else
		{
			extension = OWSceUtility.getTypeExportExtension( dialogType );
		}

		OWFileFilter filter;
		if ( dialogType == -26 )
		{
			filter = new OWFileFilter( extension, "User Profile Export Files" );
		}
		else
		{
			filter = new OWFileFilter( extension, OWSceUtility
					.getTypeName( dialogType ) + " Export Files" );
		}
		if ( filter != null )
		{
			fileChooser.addChoosableFileFilter( filter );
		}
		// Custom approve-button text; only APPROVE_OPTION changes the field.
		int fcRetVal = fileChooser.showDialog( this, "Select Root Directory" );

		if ( fcRetVal == JFileChooser.APPROVE_OPTION )
		{
			File selectedFile = fileChooser.getSelectedFile();
			if ( dialogType != -26 )
			{
				if ( selectedFile != null )
				{
					if ( selectedFile.getName().indexOf( "." ) == -1 )
					{
						selectedFile = new File( selectedFile.getPath() + "."
								+ OWSceUtility.getTypeExportExtension( dialogType ) );
					}
				}
			}
			fileNameTextField.setText( selectedFile.getPath() );
			checkExportStatus();
		}
	}

	/**
	 * Typing alters only the file-name half of the export condition; saveAble is left as is.
	 */
	class OWFileNameFieldAdapter extends KeyAdapter
	{
		public void keyReleased( KeyEvent event )
		{
			checkExportStatus();
		}
	}

	class OWPackageComboAdapter implements ItemListener
	{
		public void itemStateChanged( ItemEvent event )
		{
			// Swing also fires DESELECTED for the previous item; ignoring it keeps the entity list
			// from being rebuilt twice per change.
			if ( event.getStateChange() == ItemEvent.SELECTED )
			{
				updateEntityCombo();
			}
		}
	}

	class OWEntityComboAdapter implements ItemListener
	{
		public void itemStateChanged( ItemEvent event )
		{
			if ( event.getStateChange() == ItemEvent.SELECTED )
			{
				// Placeholders and the "no entities" message clear saveAble; any other entry,
				// including a user name, sets it.
				if ( !entityComboBox.getSelectedItem().toString().equals(
						"Select Class" )
						&& !entityComboBox.getSelectedItem().toString()
								.equals( "Select Event" )
						&& !entityComboBox.getSelectedItem().toString()
								.equals( "Select Rule" )
						&& !entityComboBox.getSelectedItem().toString()
								.equals( "No entities in current package" ) )
				{
					saveAble = true;
					checkExportStatus();
				}
				else
				{
					saveAble = false;
					checkExportStatus();
				}
			}
		}
	}
}
