/*
 * Gives each kind of entity a shared workflow: opening editor windows, checking entity and package
 * names, deleting entities and announcing changes on the message bus. The constructor looks up the
 * workspace, output, status bar and entity manager services from the shell, and the later methods
 * use those fields. Subclasses supply display names, tree nodes and the entity list for a package.
 * Editors open only after setEditorClass has been given a class, because every edit and create
 * path does nothing while editorClass is null. Save, build and compile only check the names of
 * OWPrimDesc entities and hand back the same object.
 */
package com.obviro.apps.occ.entitymgr;

import com.obviro.common.client.messagebus.OWMessageBus;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.statusbar.IOWStatusBarManager;
import com.obviro.common.client.statusbar.OWStatusBarMessage;
import com.obviro.common.client.workspace.IOWWorkSpace;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.compiler.OWCompilerMsg;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaimpexp.OWExporterClient;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.awt.Cursor;
import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

import org.apache.log4j.Logger;

/**
 * Abstract Factory for generating Entities. 
 */
public abstract class OWEntityFactory
{
   private static final Logger log = Logger.getLogger( OWEntityFactory.class );
   /**
    * Read once when the class loads, so a later change of the log level does not switch the debug
    * output in editEntity and createEntity on or off.
    */
   private static final boolean debug = log.isDebugEnabled();
  
   /**
    * Both icons are loaded relative to this class's package, so every subclass gets the same
    * images unless it replaces these fields.
    */
   protected ImageIcon smallIcon = new ImageIcon( OWEntityFactory.class.getResource( "images/entity.gif" ) );
   protected ImageIcon largeIcon = new ImageIcon( OWEntityFactory.class.getResource( "images/entity32.gif" ) );
   /**
    * Built in the constructor around the small icon; it keeps the icon that was current at
    * construction time.
    */
   protected OWEntityTreeCellRenderer cellRenderer;
   protected IOWWorkSpace workspace;
   protected IOWOutputManager output;
   protected IOWStatusBarManager statusBar;
   protected IOWEntityManager entityMgr; 
   
   /**
    * Passed unchanged to every editor this factory opens, together with the factory itself.
    */
   protected Class entityClass; 
   protected Class editorClass;
   
   
   /**
    * Despite the name, it is put in front of the original type name, for example "Order" becomes
    * "CopyOfOrder". saveEntity, buildEntity and compileEntity always run validateEntityNames on
    * such a name, and that check rejects it, so a copy must be renamed before it can be stored.
    */
   public static final String COPY_OF_SUFFIX = "CopyOf";
   
   protected OWEntityFactory()
   {
      // Each lookup runs in order, so if one throws, it and the fields after it stay null and the
      // error is only printed.
      try
      {
         cellRenderer = new OWEntityTreeCellRenderer( new OWEntityNodeIcon( smallIcon ) );
         workspace = (IOWWorkSpace)OWShell.getShell().getService( "WorkSpace" );
         output = (IOWOutputManager)OWShell.getShell().getService( "OutputManager" );
         statusBar = (IOWStatusBarManager)OWShell.getShell().getService( "StatusBarManager" );
         entityMgr = (IOWEntityManager)OWShell.getShell().getService( "EntityManager" ); 
      }
      catch( Exception ex )
      {
         ex.printStackTrace();
      }
   }
   
   protected void setEntityClass( Class pClass )
   {
      this.entityClass = pClass;
   }
   public Class getEntityClass()
   {
      return this.entityClass;
   }
   protected void setEditorClass( Class pEditorClass )
   {
      /* Check if the editor class is a subclass */
      if ( OWAbstractEntityEditor.class.isAssignableFrom( pEditorClass ) )
      {
         /* If so, assign it to the appropriate variable */
         this.editorClass = pEditorClass;
      }
      else
         throw new IllegalArgumentException("Editor Class:" 
         + pEditorClass.getName() 
         + " should be a sub class of OWAbstractEntityEditor" );
   }
   public Class getEditorClass()
   {
      return this.editorClass;
   }
   /**
    * Return the display name of the node.
    */
   public abstract String getName();
   /**
    * Return the plural name of the node
    */
   public abstract String getPluralName();
   
   /**
    * Create a tree node for the given entity.
    *
    * @param pEntity
    */
   public abstract OWEntityNode createEntityNode( Object pEntity );
   
    /**
     * Open an editor to make changes to the file passed in.
     *
     * @param pFullName
     */
   public void editEntity( String pFullName )
   {
      if( pFullName == null )
      {
         throw new IllegalArgumentException( "pFullName cannot be null" );
      }
      
      // An editor already registered under this factory's name and the same full name is reused,
      // and then nothing else happens; the window is not brought to the front.
      OWAbstractEntityEditor vEditor = OWAbstractEntityEditor.getEditor( getName(), pFullName );
      if  (vEditor == null )
      {
         //open the editor
         if ( editorClass != null )
         {
            try
            {
               // open new editor and pass it reference to this factory, its
               // current entity name, and the classname of the entity it edits 
               vEditor = (OWAbstractEntityEditor)editorClass.newInstance();
               // This existing-entity path passes false as the last flag, while the create and
               // copy paths pass true.
               vEditor.setEntityNameToEdit( pFullName, this, this.entityClass, false );
               vEditor.getFrame().setVisible( true );
               vEditor.getFrame().toFront();
            }
            catch( Exception ex )
            {
               // Any failure to create or show the editor is only printed, and the caller is not
               // told.
               ex.printStackTrace();
            }
         }
      }
   }
   /**
    * Copy the passed-in entity; when validating, open a new editor on the copy,
    * otherwise save the copy.
    *
    * @param pEntity 
    */
   public Object copyEntity( Object pEntity ,String pPackageName, String pEntityName, boolean pValidate ) 
   throws OWEntityBuildException, OWEntitySaveException 
   {
      // With pValidate true, the package and name checks accept empty values and a setType failure
      // is ignored. The copy then goes back to the original package, is renamed CopyOf plus the
      // original type and opens in an editor, and null is returned. With pValidate false, both
      // values must be non-empty and valid, and the renamed copy is saved.
      Object vPot = null;
      
      // A non-OWPrimDesc argument throws a ClassCastException here, which this method does not
      // catch.
      OWPrimDesc vEntity = (OWPrimDesc)pEntity;
      OWPrimDesc vCopy = (OWPrimDesc)vEntity.copy(); 
     
      //	Set the proper package
      if ( !validatePackageName( pPackageName, pValidate, false ) )
      {
         throw new OWEntitySaveException( "Package Name Invalid" );
      }
      vCopy.setPackageName( pPackageName );
      
      // Validate and set the entity name
      if( !validateEntityName( pEntityName, pValidate, false ) )
      {
         throw new OWEntitySaveException( getName() + " Name Invalid" );
      }

      try
      {
         vCopy.setType( pEntityName );
      }
      catch( Exception ex )
      {
         if  ( !pValidate )
            throw new OWEntitySaveException( getName() + " Name Invalid", ex );
      }
      if ( pValidate )
      {
         // In validating mode the package and name given by the caller are overwritten, so only
         // the original's package and a CopyOf name reach the editor.
         vCopy.setPackageName( vEntity.getPackageName() );
         try
         {
            // object copied is marked with copyOf + original name
            if ( vEntity.getType() == null || vEntity.getType().toLowerCase().equals( "null" ) )
            {
               // provide debug info when the original type is missing or literally "null"
               Thread.dumpStack();
            }
            // Example: the original type "Invoice" gives "CopyOfInvoice", which
            // editEntity(OWPrimDesc) detects so that it packs the frame and shows properties.
            vCopy.setType( COPY_OF_SUFFIX + vEntity.getType() );
         }
         catch( Exception ex )
         {
            if ( !pValidate )
               throw new OWEntitySaveException( getName() + " Name Invalid", ex );   
         }
         // discard vPot returned while editing the copy
         editEntity( vCopy );
         vPot = null;
      } 
      else 
      {
         // saveEntity gets true. In this class it returns the copy unchanged unless pEntityName
         // itself starts with CopyOf; in that case validateEntityNames throws.
         vPot = saveEntity( vCopy, true ); 
                
      }
      return vPot;
   }
   /**
    * Open an editor to make changes to the  passed-in pot
    *
    * @param pEntity 
    */
   public void editEntity( OWPrimDesc pEntity )
   {
      if( pEntity == null )
      {
         throw new IllegalArgumentException( "pEntity cannot be null" );
      }
      
      // Unlike the full-name overload, no open editor is looked up, so each call opens a new
      // window.
      OWAbstractEntityEditor vEditor = null;
            
      if ( vEditor == null )
      {
         //open the editor
         if ( editorClass != null )
         {
            try
            {
               vEditor = (OWAbstractEntityEditor)editorClass.newInstance();
               vEditor.setEntityToEdit( pEntity, this, this.entityClass, true );
               vEditor.getFrame().setVisible( true );
               vEditor.getFrame().toFront();
               // Only copies get the packed frame and the properties view. A null type throws
               // here, and the catch below only prints it, after the frame is already visible.
               if ( pEntity.getType().startsWith( COPY_OF_SUFFIX ) )
               {
                  if ( debug )
                  {
                     log.debug( "editEntity: about to pack for copy; " + vEditor.getClass().getName() );
                  }
                  vEditor.getFrame().pack();
                  vEditor.showProperties();
               }
            }
            catch( Exception ex )
            {
               ex.printStackTrace();
            }
         }
      }
   }
   /**
    * Return a small icon for the factory that generated object.
    */
   public Icon getSmallIcon()
   {
      return smallIcon;
   }
   /**
    * Return a large icon for the factory that generated object.
    */
   public Icon getLargeIcon()
   {
      return largeIcon;
   }
    /**
     * Return a pot by fullname
     *
     * @param pFullName
     */
   public OWPrimDesc getEntity( String pFullName )
   throws OWEntityNotFoundException
   {
      // In this class every lookup returns null, and OWEntityNotFoundException is never thrown.
      return null;
   }
  
   /**
    * Outcome: an empty or null name returns true at once when pAllowEmpty is set, so no dialog is
    * shown. Otherwise an empty name fails with "Name is not specified.", and a non-empty one
    * passes only if OWUtility.isValidLabel accepts it. A failure shows a dialog only when
    * pShowError is true.
    */
   public static boolean validateEntityName( String pName, boolean pAllowEmpty, boolean pShowError )
   {
      boolean vIsValid = false;
      String vErr = null;
      IOWEntityManager vEntityManager = OWEntityManager.getEntityManager();
      if( pAllowEmpty && ( pName == null || pName.length() == 0 ) )
      {
         return true;
      }
      else if( pAllowEmpty == false && ( pName == null || pName.length() == 0 ) )
      {
         vErr = "Name is not specified.";
      }
      else if( OWUtility.isValidLabel( pName ) )
      {
         vIsValid = true;
      }
      else
      {
         vErr = "Name:" + pName + " is invalid.";
      }
      
      if( vIsValid == false && pShowError == true )
      {
         // The dialog has a null parent, so it is not tied to an editor window.
         OWAlertManager.getCurrentAlertManager().showError( null, "Invalid Name", vErr, null );
      }
      return vIsValid;
   }
   
   /**
    * Follows the same rules as validateEntityName, using OWUtility.isValidPackageName and
    * package-specific messages.
    */
   public static boolean validatePackageName( String pPackageName, boolean pAllowEmpty, boolean pShowError )
   {
      boolean vIsValid = false;
      String vErr = null;
      IOWEntityManager vEntityManager = OWEntityManager.getEntityManager();
      if ( pAllowEmpty && ( pPackageName == null || pPackageName.length() == 0 ) )
      {
         return true;
      }
      else if( pAllowEmpty == false && ( pPackageName == null || pPackageName.length() == 0 ) )
      {
         vErr = "Package is not specified.";
      }
      else if( OWUtility.isValidPackageName( pPackageName ) )
      {
         vIsValid = true;
      }
      else
      {
         vErr = "Package:" + pPackageName + " is invalid.";
      }
      
      if( vIsValid == false && pShowError == true )
      {
         OWAlertManager.getCurrentAlertManager().showError(  null, "Invalid Package", vErr, null );
      }
      return vIsValid;
   }
  
   /**
    * Open a new editor window that start with the provided packageName.Label as the package specification
    * with the package name defaulted to packageName.
    * 
    * @param pPackageName
    * @param pLabel
    */
   public void createEntity( String pPackageName, String pLabel )
   {
      OWAbstractEntityEditor vEditor = null;
      String vFullName = null;
      // The full name and the open-editor lookup need both parts. If either is null, a new editor
      // always opens, and it receives a null full name.
      if( pPackageName != null && pLabel != null )
      {
         // Example: "com.acme" and "Order" give "com.acme.Order", and an editor already open for
         // that name is reused instead of opening a second one.
         vFullName = pPackageName + '.' + pLabel;
         vEditor = OWAbstractEntityEditor.getEditor( getName(), vFullName );
      }
      
      if ( vEditor == null )
      {
         //open the editor
         if ( editorClass != null )
         {
            try
            {
               vEditor = (OWAbstractEntityEditor)editorClass.newInstance();
               vEditor.setPackage( pPackageName );
               vEditor.setEntityNameToEdit( vFullName, this, this.entityClass, true );
               vEditor.getFrame().setVisible( true );
               vEditor.getFrame().toFront();
               if ( debug )
               {
                  log.debug( "createEntity: about to pack frame for create; " + vEditor.getClass().getName() );
               }
               // Packing after setVisible sizes the already shown frame to its contents before the
               // properties are displayed.
               vEditor.getFrame().pack();
               vEditor.showProperties();
            }
            catch( Exception ex )
            {
               ex.printStackTrace();
            }
         }
      }
   }
   /**
    * Returns null for a null package, for a package where getEntities gives null or an empty list,
    * and on any exception. The node is built only when at least one entity exists, and it gets the
    * package rather than the list.
    */
   public OWEntitiesNode getEntityGroupNode( TreeNode pParent, String pPackage )
   {
      try
      {
         if ( pPackage == null )
            return null;
         
         List vEntities = getEntities( pPackage );
         if ( vEntities == null || vEntities.size() == 0 )
            return null;
      
         return new OWEntitiesNode( pParent, this, pPackage );
      }
      catch( Exception ex )
      {
         ex.printStackTrace();
      }
      return null;
   }

   /**
    * Construct an entity node.
    *
    * @param pParent
    * @param pEntity
    */
   public abstract OWEntityNode getEntityNode( TreeNode pParent, Object pEntity );
   
   /**
    * Return list of pots in package
    * @param pPackage
    */
   public abstract List getEntities( String pPackage );
   
   public IOWOutputManager getOutputManager()
   {
      return output;
   }
   public IOWStatusBarManager getStatusBarManager()
   {
      return statusBar;
   }
   
   /**
    * Checks run in order and the first failure throws. The name must be non-empty and valid, must
    * not start with CopyOf, the package must be non-empty and valid, and the full class name must
    * not already be in the classes database. A null type fails the first check, so startsWith is
    * never reached with null.
    */
   protected void validateEntityNames( Object pEntity )
   throws OWEntitySaveException
   {
      try
      {
         OWPrimDesc vEntity = (OWPrimDesc)pEntity;
         //	Get the name from the entity
         String vName = vEntity.getType();
         
         if ( !validateEntityName( vName, false, false ) )
         {
            throw new OWEntitySaveException( "Entity Name: " + vName + " is invalid." );
         }
         if ( vName.startsWith( COPY_OF_SUFFIX ) )
         {
            throw new OWEntitySaveException(
            "Can't save " + getName() + " with a name that starts with '" + COPY_OF_SUFFIX + "'"
            ); 
         }
        
         String vPackageName = vEntity.getPackageName();
         
         if ( !validatePackageName( vPackageName, false, false ) )
         {
            throw new OWEntitySaveException( "Package Name: " + vPackageName + " is invalid." );
         }
         //	Check if an entity with that name already exists
         String vFullName = vEntity.getFullClassName();
         // This query runs last, so a name that fails a local check never reaches the classes
         // database.
         if( getClassesDBQueryClient().exists( vFullName ) )
         {
            throw new OWEntitySaveException( "Entity: "+ vFullName + " already Exists" );
         }
         return;
      }
      catch( ClassCastException ex )
      {
         ex.printStackTrace();
         // The original cause is only printed; the thrown exception carries just a fixed message.
         throw new OWEntitySaveException( "Entity should be an OWPrimDesc Object" );
      }
   }
   /**
    * This function should be implemented by factories that produce objects
    * that can be compiled to disk.
    *
    * @param pEntity
    *
    * @exception OWEntitySaveException
    */
   public Object saveEntity( Object pEntity, boolean pValidate )
   throws OWEntitySaveException
   {
      try
      {
         OWPrimDesc vEntity = (OWPrimDesc)pEntity;
         // a copy must get a valid name from the user before it can be saved
         if(  vEntity.getType().startsWith( COPY_OF_SUFFIX ) )
         {
            validateEntityNames( pEntity );
         }
         return pEntity;
      }
      catch( ClassCastException ex )
      {
         ex.printStackTrace();
         throw new OWEntitySaveException( "Class Entity should be an OWPrimDesc Object" );
      }

   }
   
   /**
    * This function should be implemented by factories that produce objects
    * that can be compiled to disk.
    *
    * @param pEntity
    *
    * @exception OWEntityBuildException
    */
   public Object buildEntity( Object pEntity, boolean pValidate )
   throws OWEntityBuildException
   {
      try
      {
         OWPrimDesc vEntity = (OWPrimDesc)pEntity;
         // a copy is always validated, whatever pValidate says
         if ( pValidate || vEntity.getType().startsWith( COPY_OF_SUFFIX ) )
         {
            validateEntityNames( pEntity );
         }
         return pEntity;
      }
      catch( ClassCastException ex )
      {
         ex.printStackTrace();
         throw new OWEntityBuildException( "Class Entity should be an OWPrimDesc Object" );
      }
      catch( OWEntitySaveException ex )
      {
         // Only the message carries over into the build exception; the stack trace of the save
         // exception is lost.
         throw new OWEntityBuildException( ex.getMessage() );
      }
   }
   
   /**
    * This function should be implemented by factories that produce objects
    * that can be compiled to disk.
    *
    * @param pEntity
    *
    * @exception OWEntityBuildException
    */
   public Object compileEntity( Object pEntity, boolean pValidate )
   throws OWEntityBuildException
   {
      try
      {
         OWPrimDesc vEntity = (OWPrimDesc)pEntity;
         // a copy is always validated, whatever pValidate says
         if ( pValidate || vEntity.getType().startsWith( COPY_OF_SUFFIX ) )
         {
            validateEntityNames( pEntity );
         }
         return pEntity;
      }
      catch( ClassCastException ex )
      {
         ex.printStackTrace();
         throw new OWEntityBuildException( "Class Entity should be an OWPrimDesc Object" );
      }
      catch( OWEntitySaveException ex )
      {
         // As in buildEntity, only the message of the save exception is kept.
         throw new OWEntityBuildException( ex.getMessage() );
      }
   }
   
   /**
    * Delete an entity.
    *
    * @param pEntity
    *
    * @exception OWEntityDeleteException
    */
   public void deleteEntity( Object pEntity )
   throws OWEntityDeleteException
   {
      OWPrimDesc vEntity = null;
      try
      {
         vEntity = (OWPrimDesc)pEntity;
      }
      catch ( ClassCastException ex )
      {
         // A wrong type fails before any dialog is shown, and nothing is deleted.
         throw new OWEntityDeleteException( "Can't delete objects that don't subclass OWPrimDesc" );
      }
      String vfullname = vEntity.getFullClassName();
      try
      {

         String vMessage = "Delete " + getName() + ": " + vfullname + " ?";
         // The delete goes ahead only when showConfirm returns 1; any other answer leaves the
         // entity and its files in place.
         if( OWAlertManager.getCurrentAlertManager().showConfirm( getLargeIcon(), "Delete " + getName(), 
            vMessage, 3 ) == 1 )
         {
            // The meta API delete runs first. If it throws, no bus message, status text or file
            // removal follows, and the catch below reports the error.
            getMetaAPIClient().deleteObject( vfullname );
            fireEntityDeletedMessage( vfullname, vEntity );
            statusBar.setStatusText( new OWStatusBarMessage( vfullname + " deleted!" ) );

            // Example: "com.acme.Foo" gives path "com/acme" and class "Foo". The prefix match then
            // removes "Foo.java", "Foo$1.class" and "FooInfo.java" from those directories, but not
            // the files of another entity "FooBar" of that package.
            String vjavaPath = vfullname.substring( 0, vfullname.lastIndexOf( '.' ) ).replace( '.', '/' );
			   // A full name without a dot makes substring throw on the line above. The outer
			   // catch then reports an error, although the meta API delete has already run.
			   String vclassName = vfullname.substring( vfullname.lastIndexOf( '.' ) + 1 );
            String vpackage = vfullname.substring( 0, vfullname.lastIndexOf( '.' ) );
            // Holds the class-relative names of other entities whose names start with this class
            // name, for example "FooBar" when deleting "Foo", so their files survive the prefix
            // deletion.
            List vothers = new java.util.ArrayList();
            try
            {
               for ( Iterator i = getMetaAPIClient().getObjects( vpackage, null, null, null, true, false ).iterator(); i.hasNext(); )
               {
                  // Each returned object is compared through String.valueOf, so the list works
                  // whatever element type getObjects returns.
                  String vother = String.valueOf( i.next() );
                  if ( vother.startsWith( vpackage + "." + vclassName ) && !vother.equals( vfullname ) )
                     vothers.add( vother.substring( vpackage.length() + 1 ) );
               }
            }
            catch ( Exception ex )
            {
               // no other entities in the package
            }

            // get rid of all (related) files in the output directories
			   deleteFilesThatStartWith( new File( System.getProperty( "EVBELIX_DEV_CACHE_SRC", "" ), "oef/" + vjavaPath ), vclassName, vothers );
			   // The oef and src trees sit under the directory from the EVBELIX_DEV_CACHE_SRC
			   // property. The cls tree below sits under EVBELIX_DEV_CACHE_CLS.
			   deleteFilesThatStartWith( new File( System.getProperty( "EVBELIX_DEV_CACHE_SRC", "" ), "src/" + vjavaPath ), vclassName, vothers );
			   deleteFilesThatStartWith( new File( System.getProperty( "EVBELIX_DEV_CACHE_CLS", "" ), "cls/" + vjavaPath ), vclassName, vothers );

			   output.append( vfullname + " deleted!" );
         }
      }
      catch( Exception ex )
      {
         // Any failure after the cast, including in the confirm dialog, the status bar or file
         // removal, is printed, written to the output window, shown in a dialog, and then rethrown
         // with only its message.
         ex.printStackTrace();
         output.append( "Error Deleting: " + vfullname + "\n    " + ex.getMessage() + "\n\n" );
         String vMessage = "Error Deleting: " + vfullname + " " + ex.getMessage();
         OWAlertManager.getCurrentAlertManager().showError( null, "Delete Error", vMessage, ex );
         throw new OWEntityDeleteException( ex.getMessage() );
      }
   }
   /**
    * Only the top level of pDir is scanned. A directory that does not exist, or cannot be listed,
    * is skipped silently. Files that start with one of pOthers, the names of other entities, are
    * kept. Each deletion result is reported to the output window.
    */
   private void deleteFilesThatStartWith( File pDir, String pStartsWithFileName, List pOthers )
   {
      if ( pDir == null || pStartsWithFileName == null )
      {
         return;
      }
      
      File[] vFiles = pDir.listFiles(); 
      if ( vFiles == null )
      {
         return;
      }
      
      for ( int i = 0; i < vFiles.length; i++ )
      {
         File vFile = vFiles[i];
         // Set when the file name starts with any name in pOthers; the loop checks all of them
         // without stopping early.
         boolean vOther = false;
         for ( Iterator j = pOthers.iterator(); j.hasNext(); )
         {
            vOther = vOther || vFile.getName().startsWith( (String)j.next() );
         }
         // Example: deleting class "Foo" with pOthers ["FooBar"] removes "Foo.java" and
         // "Foo$1.class" but keeps "FooBar.java".
         if ( vFile.getName().startsWith( pStartsWithFileName ) && !vOther )
         {
            if ( vFile.delete() )
            {
				   // One line per file is written, so the output window lists each path that was
				   // removed or could not be removed.
				   output.append( vFile.getAbsolutePath() + " deleted!" + "\n" );
            }
            else 
            {
               output.append( "Failed to delete " + vFile.getAbsolutePath() + "\n" );
            }
         }            
      }
   }
   
   
   /**
    * The exporter is built on the entity manager's meta API client, and the object is written to
    * the absolute path of pFile.
    */
   public void exportEntity( OWMetaAPIClient pMetaAPIClient, String pFullClassName, File pFile )
   throws OWEntityExportException
   {
      try
      {
         OWExporterClient vExporter = 
            new OWExporterClient( OWEntityManager.getEntityManager().getMetaAPIClient() );
         
         vExporter.exportObject( pFile.getAbsolutePath(), pFullClassName );
      }
      catch ( ClassCastException ex )
      {
         ex.printStackTrace();
         // A ClassCastException gets a message naming the entity. Any other exception passes on
         // its own message.
         throw new OWEntityExportException( "Cannot export entity:" + pFullClassName );
      }
      catch( Exception ex )
      {
         ex.printStackTrace();
         throw new OWEntityExportException( ex.getMessage() );
      }
   }
   
   public String getExportFileExtension()
   {
      return "oef";
   }
   
   /**
    * Works on the workspace main frame, so callers pair it with setDefaultCursor. A failed
    * workspace lookup in the constructor makes both methods throw.
    */
   public void setBusyCursor()
   {
      workspace.getMainFrame().setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
   }
   public void setDefaultCursor()
   {
      workspace.getMainFrame().setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
   }
   /**
    * All three fire methods send the same three keys and differ only in the topic name. Listeners
    * can tell factories apart through "entity.factory.name".
    */
   protected void fireEntityDeletedMessage( String pFullName, Object pEntity )
   {
      OWMsgBusMessage vMessage = new OWMsgBusMessage( this );
      vMessage.put( "entity.fullname", pFullName );
      vMessage.put( "entity.object", pEntity );
      vMessage.put( "entity.factory.name", getName() );
      OWMessageBus.getBus().fireMessage( "entitymgr.entity.deleted", vMessage );
   }
   protected void fireEntityCreatedMessage( String pFullName, Object pEntity )
   {
      OWMsgBusMessage vMessage = new OWMsgBusMessage( this );
      vMessage.put( "entity.fullname", pFullName );
      vMessage.put( "entity.object", pEntity );
      vMessage.put( "entity.factory.name", getName() );
      OWMessageBus.getBus().fireMessage( "entitymgr.entity.created", vMessage );
   }
   protected void fireEntityUpdatedMessage( String pFullName, Object pEntity )
   {
      OWMsgBusMessage vMessage = new OWMsgBusMessage( this );
      vMessage.put( "entity.fullname", pFullName );
      vMessage.put( "entity.object", pEntity );
      vMessage.put( "entity.factory.name", getName() );
      OWMessageBus.getBus().fireMessage( "entitymgr.entity.updated", vMessage );
   }
   /**
    * Both client getters delegate to the entity manager found in the constructor, and return a
    * fresh answer from it on every call.
    */
   public OWMetaAPIClient getMetaAPIClient() 
   {
      return entityMgr.getMetaAPIClient(); 
   }
   public OWClassesDBQueryClient getClassesDBQueryClient()
   {
      return entityMgr.getClassesDBQueryClient();
   }
   protected void writeErrors( String pClassName, Collection pErrors )
   {
   	// Display compiler messages
		statusBar.setStatusText( new OWStatusBarMessage( pErrors.size() + " Errors Building: " + pClassName, 3 ) );
      Iterator vIterator = pErrors.iterator();
      String vLastClassName = "";
      StringBuffer vBuf = new StringBuffer( "" );
		while( vIterator.hasNext() )
      {
      	String vLogMessage = "";
         OWCompilerMsg vMsg = (OWCompilerMsg)vIterator.next();
         if( vMsg.isError() )
         {
         	vLogMessage += "ERROR : ";
         }
         else if( vMsg.isWarning() )
         {
            vLogMessage += "WARNING : ";
         }
         
         // No separator is added between messages, so they all run together on one line. Example:
         // one error "x" gives "ERROR :  x", with two spaces, followed by the newline added at the
         // end.
         vBuf.append( vLogMessage + " " + vMsg.toString() );
      }
      output.append( vBuf.toString() + "\n" );
   }
}
