/*
 * An entity factory for packages: it lists root and sub-package names through the classes query
 * client and turns each name into an OWPackageTreeNode. Creating a package either joins a given
 * parent and name directly or prompts for a name until it validates. It then adds the package
 * through the meta API and posts "entitymgr.package.created" on the message bus. Deleting asks
 * whether to remove sub-packages and then hands the work to a delete frame. Exporting writes every
 * object under the package to a file. Building is refused.
 */
package com.obviro.apps.occ.packages;

import com.obviro.apps.occ.entitymgr.OWEntityBuildException;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityDeleteException;
import com.obviro.apps.occ.entitymgr.OWEntityExportException;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.common.client.messagebus.OWMessageBus;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.client.workspace.OWWSDialog;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaimpexp.OWExporterClient;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.tree.TreeNode;

public class OWPackageFactory
	extends OWEntityFactory
{
	public static final String FACTORY_NAME = "Package";
	public static final String PLURAL_NAME = "Packages";
	public static final String MIME_TYPE = "application/x-evbelix-package";
	public static final OWEntityDataFlavor PACKAGE_FLAVOR = new OWEntityDataFlavor(MIME_TYPE, "Evbelix Package", null);
	
	protected OWPackagePopupMenu popupMenu;
	/**
	 * A single panel is reused by every deleteEntity call, so the last radio choice carries over
	 * to the next deletion.
	 */
	private DeletePackagePanel deletePanel = new DeletePackagePanel();
	private OWMessageBus msgBus;
	/**
	 * Holds the most recent delete frame; a new deletion disposes the previous frame before
	 * creating its own.
	 */
	private OWPackageDeleteFrame deleteFrame;
	
	public OWPackageFactory()
	{
		smallIcon = new ImageIcon( OWPackageFactory.class.getResource("images/folder_closed.gif") );
		msgBus = OWMessageBus.getBus();
	}
	
	public void editEntity(String pObjectID) 
	{
	}
	
	/**
	 * The objects under pPackage are read through pClient but written through this factory's own
	 * meta API client. Any failure is rethrown as OWEntityExportException carrying the original
	 * message.
	 */
	public void exportEntity(OWMetaAPIClient pClient, String pPackage, File pFile) throws OWEntityExportException
	{
		try
		{
			new OWExporterClient( getMetaAPIClient() )
				.exportObjects( pFile.getAbsolutePath(), pClient.getAllObjects( pPackage, false, true ) );
		}
		catch( Exception e )
		{
			e.printStackTrace();
			throw new OWEntityExportException( e.getMessage() );
		}
	}
	
	/**
	 * pEntity must be a package name String. A dialog result of 2 returns without deleting; any
	 * other result starts a delete frame, passing true when "package and all sub-packages" is
	 * selected.
	 */
	public void deleteEntity(Object pEntity) throws OWEntityDeleteException
	{
		String pkg = (String)pEntity;
		JDialog dialog = OWWorkSpace.getWorkSpace().newModalDialog(300,150, 3 );
		dialog.setTitle( "Delete Package: "+pkg );
		dialog.getContentPane().add( deletePanel );
		dialog.show();
		int result = ((Integer) ((JComponent)dialog.getContentPane()).getClientProperty("dialog.result")).intValue();
		if( result == 2 )
			return;
		else
		{
			if( deleteFrame != null )
				deleteFrame.dispose();
			deleteFrame = new OWPackageDeleteFrame( this, pkg, deletePanel.deleteAll() );
			OWWorkSpace.getWorkSpace().addWSComponent( deleteFrame );
			deleteFrame.setVisible(true);
			deleteFrame.start();
		}
	}
	 
	/**
	 * Accepts only package-name Strings, building a node with no parent; any other type raises
	 * IllegalArgumentException.
	 */
	public OWEntityNode createEntityNode( Object pEntity )
	{
		if( pEntity instanceof String )
	      return new OWPackageTreeNode((String) pEntity, null, this);
	    else
	    	throw new IllegalArgumentException("pEntity must be a String package Name");
	}
	  
	public String getExportFileExtension() { return "pef"; }

    public String getName() { return FACTORY_NAME; }

    public String getPluralName() { return PLURAL_NAME; }
    
    /**
     * Always throws, whatever the arguments.
     */
    public Object buildEntity(Object pInfoObject, boolean pIncludeHeaderAndFooter ) throws OWEntityBuildException
    {
    	throw new RuntimeException( "Packages cannot be Built" );
    }
    
	/**
	 * When both parent and name are given, the package is created as "parent.name" with no dialog.
	 * Otherwise the dialog is prefilled: a parent "x.y" alone gives "x.y." so the user types the
	 * last segment. A name without a parent is not prefilled.
	 */
	public void createEntity(String pParent, String pName)
	{
		String pack = null;
		if( pParent != null && pName != null )
			pack = pParent +'.' + pName;
		else
		{
			if( pParent != null )
			{
				pack = pParent + '.';
				if( pName != null )
					pack += pName;
			}
			
			OWWSDialog dialog = OWWorkSpace.getWorkSpace().newModalDialog(560,130, 3 );
			dialog.setTitle("Create new Package");
			CreatePackagePanel panel = new CreatePackagePanel(dialog);
			dialog.getContentPane().add(panel);
			panel.setPackageName( pack );

			boolean ok = false;
			int result;
			// Repeats the dialog until validatePackageName accepts the entered name; result 2
			// abandons creation.
			while( !ok )
			{
				result = dialog.showDialog();
				if( result == 2 )
					return;
				else
				{
					pack = panel.getPackageName();
					ok = validatePackageName( pack, false, true );
				}
			}
		}
	    try 
	    {
	    	// The created message is posted only if addPackage returns normally; failures are just
	    	// printed.
	    	getMetaAPIClient().addPackage( pack, pack );
	    	OWMsgBusMessage msg = new OWMsgBusMessage(this);
	    	msg.put( "package.name", pack );
	    	msgBus.fireMessage( "entitymgr.package.created", msg );
	    }
	    catch (Exception e) 
	    {
	    	e.printStackTrace();
	    }
	}
	  
	/**
	 * A null parent lists the root packages, otherwise the direct sub-packages of pParent. Any
	 * query failure returns null.
	 */
	public List getEntities(String pParent) 
	{
		System.out.println("GetEntities called ....");
	    if (pParent == null) 
	    {
	      try 
	      {
	          return getClassesDBQueryClient().getRootPackageNames();
	      }
	      catch (Exception e) 
	      {
	    	  e.printStackTrace(); 
	      }
	      return null;
	    }
	    try {
	        return getClassesDBQueryClient().getSubPackageNames(pParent);
	    }
	    catch (Exception e) 
	    {
	    	e.printStackTrace();
	    }
	    return null;
	}

	/**
	 * Unlike createEntityNode, this links the node to pParent and casts without checking the type.
	 */
	public OWEntityNode getEntityNode(TreeNode pParent, Object pEntity) 
	{
	    return new OWPackageTreeNode((String) pEntity, pParent, this);
	}

	/**
	 * Uses absolute layout. Pressing Enter in the field closes the dialog with code 1, which
	 * createEntity treats as a submission and validates.
	 */
	protected class CreatePackagePanel extends JPanel
	{
		JTextField packageField;
		OWWSDialog dialog;
		
		public CreatePackagePanel( OWWSDialog pDialog )
		{
			super();
			dialog = pDialog;
			setLayout( null );
			JLabel lbl = new JLabel("Name:", JLabel.RIGHT);
			lbl.setBounds( 15,15,40,20 );
			add( lbl );
			packageField = new JTextField();
			packageField.addActionListener( new ActionListener(){
				public void actionPerformed(ActionEvent pEvent)
				{
					dialog.dispose( 1 );
				}
			});
			packageField.setBounds( 60,15, 480, 20 );
			dialog.setFocusComponent( packageField );
			add( packageField );
		}
		
		public void setPackageName( String pName )
		{
			packageField.setText( pName );
		}
		
		public String getPackageName()
		{
			return packageField.getText();
		}
		
	}
	protected class DeletePackagePanel extends JPanel
	{
		JRadioButton packageBtn;
		JRadioButton subPackageBtn;
		
		public DeletePackagePanel()
		{
			super();
			setLayout(null);
			subPackageBtn = new JRadioButton( "Delete this Package and all Sub-Packages", true );
			packageBtn = new JRadioButton( "Delete Package Contents Only", false );
			ButtonGroup group = new ButtonGroup();
			group.add( subPackageBtn );
			group.add( packageBtn );
			subPackageBtn.setBounds( 10, 5, 270, 30 );
			packageBtn.setBounds( 10, 40, 270, 30 );
			add( subPackageBtn );
			add( packageBtn );
		}
		
		/**
		 * True when "Delete this Package and all Sub-Packages" is selected, which is the initial
		 * choice.
		 */
		public boolean deleteAll()
		{
			return subPackageBtn.isSelected();
		}
		
	}
}
