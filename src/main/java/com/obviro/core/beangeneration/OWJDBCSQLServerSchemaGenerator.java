/*
 * Generates SQL Server DDL text for one mapped class and the shell scripts that run the generated
 * files. The class's table, its three INSTEAD OF triggers, its stored procedures and functions,
 * and the drop and truncate scripts each come back as a StringBuffer for the caller to write out.
 * getCreatePackageScript starts with the output of getDropPackageScript, and both methods read
 * tableProcFuncList, so the objects that are dropped and the objects that are created stay in
 * step. The triggers, the procedures and the table layout depend on one another: lock and delete
 * procedures work by updating the table, and the update trigger then enforces lock, timestamp and
 * container rules on those updates. Storage and index clauses come from per-class property maps,
 * with a default map as fallback.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWFileUtility;

import java.io.FilePermission;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Declares only one static field of its own. The property maps dbClassesList and dbDefaultProps,
 * the arrays classConstraintStorageProps and classTableStorageProps, and tsPropertyPrefix are read
 * here but declared in the superclass.
 */
public class OWJDBCSQLServerSchemaGenerator extends OWJDBCBaseSchemaGenerator implements Serializable
// Class Attributes
{

   /**
    * Each row holds the object kind, its scope and a name suffix. getDropPackageScript turns a row
    * into "drop <kind> <table>__<suffix>". For table T, the second row gives "drop PROCEDURE
    * T__lock_by_oid". A COLLECTION row is dropped only for classes that have serializable or
    * collection attributes, which is the same test getCreatePackageScript uses before it creates
    * collection_search. Any procedure or function added to that method needs a matching row here,
    * or later runs will fail when they try to create it again.
    */
   private static String tableProcFuncList[][] = { 
         {"FUNCTION",  "COLLECTION", "collection_search"},
         {"PROCEDURE", "TABLE",      "lock_by_oid"},
         {"PROCEDURE", "TABLE",      "unlock_by_oid"},
         {"PROCEDURE", "TABLE",      "lock_by_oids"},
         {"PROCEDURE", "TABLE",      "unlock_by_oids"},
         {"PROCEDURE", "TABLE",      "delayed_delete_by_oid"},
         {"PROCEDURE", "TABLE",      "delayed_delete_by_oids"},
         {"PROCEDURE", "TABLE",      "really_delete_by_oid"},
         {"PROCEDURE", "TABLE",      "really_delete_by_oids"},
         {"FUNCTION",  "TABLE",      "open_oid_cur"}, 
         {"PROCEDURE", "TABLE",      "check_oid_exist"}, 
         {"FUNCTION",  "TABLE",      "open_key_cur"}, 
         {"FUNCTION",  "TABLE",      "open_class_cur"}, 
         {"FUNCTION",  "TABLE",      "open_class_oid_cur"}
      };

// Instantiation


public OWJDBCSQLServerSchemaGenerator(OWJDBCMetaHelper metaHelper) throws OWJDBCGeneratorException {
   super(metaHelper, 2);
}

/**
 * Builds the generator from a database configuration string rather than a meta helper. The base
 * constructor takes the same constant as the other constructor, but with the arguments in the
 * opposite order.
 */
public OWJDBCSQLServerSchemaGenerator(String dbConfig) throws OWJDBCGeneratorException {
   super(2, dbConfig);
}


// Overridden Methods


@Override
protected StringBuffer getCreateTableScript (OWJDBCClassNode classNode)throws OWJDBCGeneratorException
{

   // Builds the CREATE TABLE batch. It writes a comment header that lists the class and each
   // parent class with their table names, then the columns in this order: the oid, the class
   // attributes, the owbinary column, the common attributes, and then the constraints.
   // getCreateTriggerUpdateSQL walks the attributes in the same order, so the two lists must
   // change together.
   StringBuffer ddlScript = new StringBuffer(500);
   String      tableName = getEvbelixTableName(classNode);
   String      fullClassName = classNode.getFullClassName();

   ddlScript.append("-- ################################################################\n");
   ddlScript.append("-- " + fullClassName + "\n");
   ddlScript.append("--\n");
   ddlScript.append("-- : Class Inheritance Tree\n");
   ddlScript.append("--\n");
   ddlScript.append("-- <Class> " + fullClassName + " <Table Name> " + tableName + "\n");

   // Parent classes are only listed as comments. The closing "--" separator line is written only
   // when at least one parent exists.
   ArrayList parentClasses = classNode.getParentClasses();
   if ( parentClasses.size() > 0 )
   {
      Iterator iterSuperClass = parentClasses.iterator() ;
      while( iterSuperClass.hasNext() )
      {
         String currentSuperClass = (String)iterSuperClass.next();
         ddlScript.append("-- <Class> " + currentSuperClass + " <Table Name> " +
               getEvbelixTableName(currentSuperClass) + "\n");
      }
      ddlScript.append("--\n");
   }


   // Print writes progress text to the osql output while the script runs. It has no effect on the
   // schema.
   ddlScript.append("\nPrint 'Creating table <" + tableName + "> ......'\n");
   ddlScript.append("\n");
   ddlScript.append("CREATE TABLE " + tableName + "\n");
   ddlScript.append("(\n");
   // The oid column always comes first and is named after the table, for example T_OID for table
   // T. Its NVARCHAR(128) width matches the @oid parameters of the generated procedures and the
   // oid columns of the trigger cursor.
   ddlScript.append("  " + appendSpaces(tableName+"_OID") + "    " +
                    "NVARCHAR" + "(" + 128 + ")");

   // process attributes
   ArrayList attributes = getAllAttributes(classNode, false);
   // getAllAttributes is called with the same false flag here, in getCreateTriggerUpdateSQL and in
   // collection_search, so all three see the same attribute set in the same order.
   Iterator iterAttrib = attributes.iterator() ;
   while( iterAttrib.hasNext() )
   {
      OWJDBCClassAttribNode currentAttrib = (OWJDBCClassAttribNode)iterAttrib.next();
      String fieldName = (currentAttrib.getMappedName()).toLowerCase();
      // Every column after the oid is prefixed with ", \n". The first column is always the oid, so
      // the list never needs a leading-comma check.
      ddlScript.append(", \n  " + appendSpaces(fieldName) + "    " );

      // Get the field data type
      ddlScript.append(getFieldFormat (currentAttrib));

      // if Java data type is Date, store the milliseconds too
      if (currentAttrib.getDataType().equalsIgnoreCase("java.util.Date"))
      {
         // A java.util.Date attribute gets a second NUMERIC(3) column that holds up to three
         // digits of milliseconds, for example 0 to 999. Its name comes from getColumnName with
         // tsPropertyPrefix added to the attribute name. The update list in
         // getCreateTriggerUpdateSQL builds the same name in the same way.
         fieldName = getColumnName(classNode.getFullClassName(), tsPropertyPrefix + currentAttrib.getName());
         ddlScript.append(", \n  " + appendSpaces(fieldName.toLowerCase()) + "    " + "NUMERIC(3)");
      }
   }

   // add the owbinary field for lob data
   ddlScript.append(", \n  " + appendSpaces("owbinary") + "    " + "IMAGE");

   // add the common attributes
   ArrayList commonAttribs = getCommonAttributes();
   // Common attributes follow the single owbinary IMAGE column. The trigger reads columns such as
   // locked, locked_by, session_id, container, deleted, updated_datetime and their _mills
   // companions by name, so those columns must come out of this loop.
   iterAttrib = commonAttribs.iterator();
   while ( iterAttrib.hasNext()  )
   {
   // get field data type
      OWJDBCClassAttribNode currentAttrib = (OWJDBCClassAttribNode)iterAttrib.next();
      String fieldName = (currentAttrib.getMappedName()).toLowerCase();
      ddlScript.append(", \n  " + appendSpaces(fieldName) + "    " );
      ddlScript.append(getFieldFormat (currentAttrib));

      // if Java data type is Date, store the milliseconds too
      if (currentAttrib.getDataType().equalsIgnoreCase("java.util.Date"))
      {
         // For a common Date attribute the companion name is the attribute name plus "_mills"
         // passed through getColumnName. For example, updated_datetime becomes
         // updated_datetime_mills. getCreateTriggerUpdateSQL writes the mapped name plus "_mills"
         // directly, so the two match only while getColumnName returns that plain name.
         fieldName = getColumnName(classNode.getFullClassName(), currentAttrib.getName() + "_mills");
         ddlScript.append(", \n  " + appendSpaces(fieldName.toLowerCase()) + "    " + "NUMERIC(3)");
      }

   }

   // Ends the last column line. The constraint text from getConstraintsScript then supplies the
   // closing parenthesis of the table.
   ddlScript.append("\n");


   // get constraints script
   // storage properties
   ddlScript.append(getConstraintsScript(fullClassName,tableName));

   // The table storage clause is appended only when storage properties were specified. The same
   // test decides the per-constraint storage inside getConstraintsScript and the index statements
   // below.
   if (storagePropertiesSpecified())
   {
      ddlScript.append(getTableStorage(fullClassName));
   }

   // GO ends the CREATE TABLE batch so that the table exists before any index statement from the
   // properties refers to it.
   ddlScript.append("GO\n\n");

   // get indexes
   if (storagePropertiesSpecified())
   {
      // The index statements come from the class's "evbelix.jdbc.storage.index.creation" property.
      // getIndexes gives each statement its own GO.
      ddlScript.append(getIndexes(fullClassName, "evbelix.jdbc.storage.index.creation"));
   }

   return ddlScript;
}



/**
 * Ordinary and replication trigger scripts come from the same builder and differ only in the flag
 * passed.
 */
@Override
protected StringBuffer getCreateTriggerScript(OWJDBCClassNode classNode) throws OWJDBCGeneratorException
{
   return getCreateTriggerScript(classNode, false);
}

@Override
protected StringBuffer getCreateReplicationTriggerScript(OWJDBCClassNode classNode) throws OWJDBCGeneratorException
{
   return getCreateTriggerScript(classNode, true);
}

/**
 * Emits three INSTEAD OF triggers for the table. The insert trigger keeps evbelix_base_container in
 * step before storing rows. The delete trigger clears lock and container rows before removing
 * rows. The update trigger checks locks and timestamps row by row and maintains the container row.
 */
protected StringBuffer getCreateTriggerScript(OWJDBCClassNode classNode, boolean replication) throws OWJDBCGeneratorException
{
   // The flag is fixed at false, so each trigger is preceded by a plain "drop trigger" in its own
   // batch, and the sysobjects existence-test branch is not emitted.
   boolean dropFirst = false;

   StringBuffer ddlScript = new StringBuffer();
   String tableName = getEvbelixTableName(classNode);
   String trigName;

   ddlScript.append("-- ################################################################\n");
   ddlScript.append("-- create triggers for class <" + classNode.getFullClassName() + ">\n");
   ddlScript.append("\n");



   // Create the trigger for "insert" on the table
   trigName = tableName + "_tr_ioi";
   ddlScript.append("Print 'Creating Trigger <" + trigName + "> ......'\n");
   ddlScript.append("\n");
   // SQL Server stores the QUOTED_IDENTIFIER and ANSI_NULLS settings with a trigger when it is
   // created, so they are set in their own batches before the first CREATE TRIGGER. They stay in
   // effect for the session, so the delete and update triggers that follow get the same settings.
   ddlScript.append("SET QUOTED_IDENTIFIER OFF\n");
   ddlScript.append("GO\n");
   ddlScript.append("SET ANSI_NULLS ON\n");
   ddlScript.append("GO\n\n");

   if (dropFirst == false)
   {
      // The drop sits in its own batch, ended by GO, because CREATE TRIGGER has to be the first
      // statement of a batch.
      ddlScript.append("drop trigger " + trigName + "\nGO\n\n");
   }
   else
   {
      ddlScript.append("if exists (select * from dbo.sysobjects where id = object_id(N'" + trigName + "') ");
      ddlScript.append("and OBJECTPROPERTY(id, N'IsTrigger') = 1)\n");
      ddlScript.append("  drop trigger " + trigName + "\nGO\n\n");
   }

   ddlScript.append("CREATE TRIGGER " + trigName + "\n");
   ddlScript.append("ON " + tableName + "\n");
   // An INSTEAD OF INSERT trigger replaces the insert. Rows reach the table only through the final
   // "Insert Into ... Select * From inserted", and without that statement every insert would be
   // discarded.
   ddlScript.append("INSTEAD OF INSERT\n");
   ddlScript.append("AS\n");
   ddlScript.append("BEGIN\n");
   ddlScript.append("  Declare @retval       Integer\n");
   ddlScript.append("  Declare @osp_error    Integer\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("\n");
   ddlScript.append("  -- Inserting into base container table\n");
   // Container rows are written first, one for each inserted row that has a non-null container. If
   // inserting three rows of which two have containers, two evbelix_base_container rows go in
   // before the three table rows. When this insert fails, the trigger raises an error and returns,
   // and no table row is stored.
   ddlScript.append("  Insert Into evbelix_base_container(oid, container)\n");
   ddlScript.append("    Select " + tableName + "_oid, container\n");
   ddlScript.append("      From inserted i\n");
   ddlScript.append("      Where i.container Is Not Null\n");
   ddlScript.append("\n");
   // @@ERROR is copied at once because every later statement resets it, including the If that
   // tests it.
   ddlScript.append("  Set @osp_error = @@ERROR\n");
   ddlScript.append("  If @osp_error <> 0\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120003\n");
   ddlScript.append("    Declare @errmsg     nvarchar(255)\n");
   ddlScript.append("    Declare @cr_lf_tab  varchar(3)\n");
   ddlScript.append("    Set @cr_lf_tab = char(13)+char(10)+char(9)\n");
   // The server's own message text for the failing error number is looked up in
   // master..sysmessages and passed to RAISERROR with a CR, LF and TAB separator string.
   ddlScript.append("    Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("    RAISERROR(120003, 16, 1, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("    return\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   // "Select *" works because the inserted pseudo-table has exactly the table's columns in the
   // table's order.
   ddlScript.append("  Insert Into " + tableName + "\n");
   ddlScript.append("    Select * From inserted\n");
   ddlScript.append("\n");
   ddlScript.append("END\n");
   ddlScript.append("GO\n\n");

   // Here does delete - instead of delete
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");
   // The delete trigger follows the same drop-then-create pattern. The SET options emitted before
   // the insert trigger are still in effect.
   trigName = tableName + "_tr_iod";
   ddlScript.append("Print 'Creating Trigger <" + trigName + "> ......'\n");
   ddlScript.append("\n");

   if (dropFirst == false)
   {
      ddlScript.append("drop trigger " + trigName + "\nGO\n\n");
   }
   else
   {
      ddlScript.append("if exists (select * from dbo.sysobjects where id = object_id(N'" + trigName + "') ");
      ddlScript.append("and OBJECTPROPERTY(id, N'IsTrigger') = 1)\n");
      ddlScript.append("  drop trigger " + trigName + "\nGO\n\n");
   }

   ddlScript.append("CREATE TRIGGER " + trigName + "\n");
   ddlScript.append("ON " + tableName + "\n");
   // An INSTEAD OF DELETE trigger replaces the delete. Cleanup of the lock and container rows
   // happens before the table rows are removed, and a failure in either cleanup step raises an
   // error and returns before anything is deleted from the table.
   ddlScript.append("INSTEAD OF DELETE\n");
   ddlScript.append("AS\n");
   ddlScript.append("BEGIN\n");
   ddlScript.append("  Declare @errmsg     nvarchar(255)\n");
   ddlScript.append("  Declare @cr_lf_tab  varchar(3)\n");
   ddlScript.append("  Declare @retval       Integer\n");
   ddlScript.append("  Declare @osp_error    Integer\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("  Set @cr_lf_tab = char(13)+char(10)+char(9)\n");
   ddlScript.append("\n");
   ddlScript.append("  -- Removing evbelix logical row lock\n");
   // Only rows with deleted = 'N' have their lock rows in evbelix_base_locked removed, so deleting
   // a row that was already soft-deleted leaves lock rows alone.
   ddlScript.append("  Delete evbelix_base_locked\n");
   ddlScript.append("    Where evbelix_oid In (Select " + tableName + "_oid From deleted d Where d.deleted = 'N')\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @osp_error = @@ERROR\n");
   ddlScript.append("  If @osp_error <> 0\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120004\n");
   ddlScript.append("    Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("    RAISERROR(120004, 16, 1, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("    return\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("  -- Deleting from base container table\n");
   // Container rows are removed only for live rows that have a container. This is the same
   // condition the insert trigger used when it created them.
   ddlScript.append("  Delete evbelix_base_container\n");
   ddlScript.append("    Where oid In (Select " + tableName + "_oid From deleted d\n");
   ddlScript.append("                  Where d.container Is Not Null And d.deleted = 'N')\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @osp_error = @@ERROR\n");
   ddlScript.append("  If @osp_error <> 0\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120006\n");
   ddlScript.append("    Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("    RAISERROR(120006, 16, 1, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("    return\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   // The final delete matches on oid alone. Because the primary key is (oid, deleted), deleting
   // oid X's live row also removes X's soft-deleted row if one exists. SQL Server does not fire an
   // INSTEAD OF trigger again for this statement on its own table.
   ddlScript.append("  Delete " + tableName + "\n");
   ddlScript.append("    Where " + tableName+ "_oid In (Select " + tableName + "_oid From deleted)\n");
   ddlScript.append("\n");
   ddlScript.append("END\n");
   ddlScript.append("GO\n\n");


   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");
   // The update trigger follows the same drop-then-create pattern as the other two triggers.
   trigName = tableName + "_tr_iou";
   ddlScript.append("Print 'Creating Trigger <" + trigName + "> ......'\n");
   ddlScript.append("\n");

   if (dropFirst == false)
   {
      ddlScript.append("drop trigger " + trigName + "\nGO\n\n");
   }
   else
   {
      ddlScript.append("if exists (select * from dbo.sysobjects where id = object_id(N'" + trigName + "') ");
      ddlScript.append("and OBJECTPROPERTY(id, N'IsTrigger') = 1)\n");
      ddlScript.append("  drop trigger " + trigName +  "\nGO\n\n");
   }


   ddlScript.append("CREATE TRIGGER " + trigName + "\n");
   ddlScript.append("ON " + tableName + "\n");
   // The update trigger handles the statement one row at a time through a cursor over inserted, so
   // each row gets its own lock, timestamp and container checks before it is written.
   ddlScript.append("INSTEAD OF UPDATE\n");
   ddlScript.append("AS\n");
   ddlScript.append("Begin\n");
   ddlScript.append("  Declare @is_error     Integer\n");
   ddlScript.append("  Declare @retval       Integer\n");
   ddlScript.append("  Declare @osp_error    Integer\n");
   ddlScript.append("  Declare @errmsg       nvarchar(255)\n");
   ddlScript.append("  Declare @cr_lf_tab    varchar(3)\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @is_error = 0\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("  Set @cr_lf_tab = char(13)+char(10)+char(9)\n");
   ddlScript.append("\n");
   ddlScript.append("  Declare @new_oid                      NVARCHAR(128)\n");
   ddlScript.append("  Declare @new_deleted                  NCHAR(1)\n");
   ddlScript.append("  Declare @new_locked                   NCHAR(1)\n");
   ddlScript.append("  Declare @new_locked_by                NVARCHAR(64)\n");
   ddlScript.append("  Declare @new_locked_datetime          DATETIME\n");
   ddlScript.append("  Declare @new_locked_datetime_mills    INTEGER\n");
   ddlScript.append("  Declare @new_session_id               NVARCHAR(64)\n");
   ddlScript.append("  Declare @new_container                NVARCHAR(255)\n");
   ddlScript.append("\n");
   ddlScript.append("  Declare @old_oid                      NVARCHAR(128)\n");
   ddlScript.append("  Declare @old_deleted                  NCHAR(1)\n");
   ddlScript.append("  Declare @old_locked                   NCHAR(1)\n");
   ddlScript.append("  Declare @old_locked_by                NVARCHAR(64)\n");
   ddlScript.append("  Declare @old_locked_datetime          DATETIME\n");
   ddlScript.append("  Declare @old_locked_datetime_mills    INTEGER\n");
   ddlScript.append("  Declare @old_updated_by               NVARCHAR(64)\n");
   ddlScript.append("  Declare @old_updated_datetime         DATETIME\n");
   ddlScript.append("  Declare @old_updated_datetime_mills   INTEGER\n");
   ddlScript.append("  Declare @old_container                NVARCHAR(255)\n");
   ddlScript.append("\n");
   // The cursor fetches only the lock, session, container and deleted columns, which the checks
   // may change. All other columns are copied straight from inserted by the statement at
   // DO_UPDATE.
   ddlScript.append("  Declare inserted_cursor Cursor FOR\n");
   ddlScript.append("    Select " + tableName + "_oid, locked, locked_by, locked_datetime, locked_datetime_mills,\n");
   ddlScript.append("           session_id, container, deleted\n");
   ddlScript.append("    From Inserted\n");
   ddlScript.append("\n");
   ddlScript.append("  Open inserted_cursor\n");
   ddlScript.append("\n");
   ddlScript.append("  Fetch next\n");
   ddlScript.append("    From inserted_cursor\n");
   ddlScript.append("    Into @new_oid, @new_locked, @new_locked_by, @new_locked_datetime, @new_locked_datetime_mills,\n");
   ddlScript.append("         @new_session_id, @new_container, @new_deleted\n");
   ddlScript.append("\n");
   // @@FETCH_STATUS is 0 only while the last fetch returned a row, so the loop ends after the last
   // row of inserted.
   ddlScript.append("  While @@FETCH_STATUS = 0\n");
   ddlScript.append("  Begin\n");
   // UPDATE(col) reports whether the column appears in the statement's SET list, not whether a
   // given row changed. Either every row goes through DO_CHECKS or none does. Only the checked
   // path strips the first character of session_id; a row that skips the checks keeps its fetched
   // session_id unchanged.
   ddlScript.append("    If Update(locked) Or Update(updated_datetime) Or Update(deleted) Or Update(container)\n");
   ddlScript.append("      Goto DO_CHECKS\n");
   ddlScript.append("\n");
   ddlScript.append("    Goto DO_UPDATE\n");
   ddlScript.append("\n");
   ddlScript.append("DO_CHECKS:\n");
   ddlScript.append("    -- The logic will fail if the oid is ever updated!!!\n");
   // Inside an INSTEAD OF UPDATE trigger the table still holds the values from before the update,
   // so reading it by @new_oid gives the stored lock state, timestamps and container to compare
   // against.
   ddlScript.append("    Select @old_oid=" + tableName + "_oid,\n");
   ddlScript.append("           @old_deleted=deleted, @old_container=container,\n");
   ddlScript.append("           @old_locked=locked, @old_locked_by=locked_by, @old_updated_by=updated_by,\n");
   ddlScript.append("           @old_locked_datetime=locked_datetime, @old_locked_datetime_mills=locked_datetime_mills,\n");
   ddlScript.append("           @old_updated_datetime=updated_datetime, @old_updated_datetime_mills=updated_datetime_mills\n");
   ddlScript.append("      From " + tableName + " old\n");
   ddlScript.append("      Where old." + tableName + "_oid = @new_oid\n");
   ddlScript.append("\n");
   // The first character of the incoming session id is a marker and not part of the id. With 'O'
   // the row must be unlocked, and the caller's locked_datetime plus mills must not be older than
   // the stored updated_datetime plus mills. For example, 10:00:00 with mills 500 against a stored
   // 10:00:00 with mills 700 goes to UPDATE_ERR. Any other marker hands the lock change to
   // osp_evbelix_core__lock_or_unlock.
   ddlScript.append("    If SUBSTRING(@new_session_id, 1, 1) = 'O'\n");
   ddlScript.append("    Begin\n");
   ddlScript.append("      IF @old_locked = 'Y'\n");
   ddlScript.append("        Goto ROW_LOCKED_BY_OTHER\n");
   ddlScript.append("      Else\n");
   ddlScript.append("      Begin\n");
   ddlScript.append("        IF @new_locked_datetime < @old_updated_datetime\n");
   ddlScript.append("          Goto UPDATE_ERR\n");
   ddlScript.append("\n");
   ddlScript.append("        IF @new_locked_datetime = @old_updated_datetime and\n");
   ddlScript.append("           @new_locked_datetime_mills < @old_updated_datetime_mills\n");
   ddlScript.append("          Goto UPDATE_ERR\n");
   ddlScript.append("      End\n");
   ddlScript.append("\n");
   // Once the 'O' checks pass, the lock owner and lock time are cleared and the marker is removed.
   // SUBSTRING from position 2 turns 'Oabc' into 'abc'. The locked value itself is kept as
   // fetched.
   ddlScript.append("      Set @new_locked_by = Null\n");
   ddlScript.append("      Set @new_locked_datetime = Null\n");
   ddlScript.append("      Set @new_session_id = SUBSTRING(@new_session_id, 2, 64)\n");
   ddlScript.append("    End     -- SUBSTRING(@new_session_id, 1, 1) = 'O'\n");
   ddlScript.append("    Else\n");
   ddlScript.append("    Begin\n");
   // "EXEC @is_error =" captures the procedure's return code. The procedure receives the stored
   // lock triple, the new lock triple and the oid.
   ddlScript.append("      EXEC @is_error =\n");
   ddlScript.append("        osp_evbelix_core__lock_or_unlock @old_locked, @old_locked_by, @old_locked_datetime,\n");
   ddlScript.append("                      @new_locked, @new_locked_by, @new_locked_datetime, @old_oid\n");
   ddlScript.append("\n");
   // A nonzero result from osp_evbelix_core__lock_or_unlock is raised as a lock held by another
   // user, naming the stored locked_by.
   ddlScript.append("      IF @is_error != 0\n");
   ddlScript.append("         Goto ROW_LOCKED_BY_OTHER\n");
   ddlScript.append("\n");
   // When the statement sets locked to 'N', the owner and lock time are cleared. In both cases the
   // first character of the session id is dropped, so 'Xs1' becomes 's1'. A NULL session id stays
   // NULL, because SUBSTRING of NULL is NULL.
   ddlScript.append("      IF @new_locked = 'N'\n");
   ddlScript.append("      Begin\n");
   ddlScript.append("        Set @new_locked_by = NULL\n");
   ddlScript.append("        Set @new_locked_datetime = NULL\n");
   ddlScript.append("      End\n");
   ddlScript.append("      Set @new_session_id = SUBSTRING(@new_session_id, 2, 64)\n");
   ddlScript.append("    End   -- else\n");
   ddlScript.append("\n");
   // A change of deleted from 'N' to 'Y' is a soft delete. The container row is only marked
   // deleted = 'Y', not removed, and only when the stored row had a container.
   ddlScript.append("    IF @new_deleted = 'Y' AND @old_deleted = 'N'\n");
   ddlScript.append("    BEGIN\n");
   ddlScript.append("      -- Deleting from Container table\n");
   ddlScript.append("      IF @old_container IS NOT Null\n");
   ddlScript.append("      Begin\n");
   ddlScript.append("        UPDATE EVBELIX_BASE_CONTAINER SET deleted = 'Y' WHERE oid = @old_oid AND deleted = 'N'\n");
   ddlScript.append("        Set @osp_error = @@ERROR\n");
   ddlScript.append("        If @osp_error <> 0\n");
   ddlScript.append("          Goto DDEL_CONT_ERR\n");
   ddlScript.append("      End\n");
   ddlScript.append("    End   -- @new_deleted = 'Y' AND @old_deleted = 'N'\n");
   ddlScript.append("    Else\n");
   ddlScript.append("    Begin\n");
   ddlScript.append("      -- Updating Base container table\n");
   // Container bookkeeping when the row is not being soft-deleted. If the old container is set and
   // the new one is NULL, the container row is marked deleted. If both are set and differ, the row
   // is pointed at the new container; for example, old 'A' and new 'B' updates container to 'B'.
   // If the old one is NULL and the new one is set, a container row is inserted. When both are
   // NULL or both are equal, nothing is done.
   ddlScript.append("      IF @old_container IS NOT Null\n");
   ddlScript.append("      Begin\n");
   ddlScript.append("        IF @new_container IS Null\n");
   ddlScript.append("        BEGIN\n");
   ddlScript.append("          UPDATE EVBELIX_BASE_CONTAINER SET deleted = 'Y' WHERE oid = @old_oid AND deleted = 'N'\n");
   ddlScript.append("          Set @osp_error = @@ERROR\n");
   ddlScript.append("          If @osp_error <> 0\n");
   ddlScript.append("            Goto DEL_OLD_CONT_ERR\n");
   ddlScript.append("        End\n");
   ddlScript.append("        Else\n");
   ddlScript.append("        Begin\n");
   ddlScript.append("          IF @old_container <> @new_container\n");
   ddlScript.append("          BEGIN\n");
   ddlScript.append("            UPDATE EVBELIX_BASE_CONTAINER SET container = @new_container WHERE oid = @old_oid\n");
   ddlScript.append("            Set @osp_error = @@ERROR\n");
   ddlScript.append("            If @osp_error <> 0\n");
   ddlScript.append("              Goto REPLACE_CONT_ERR\n");
   ddlScript.append("          End\n");
   ddlScript.append("        End\n");
   ddlScript.append("      End\n");
   ddlScript.append("      Else\n");
   ddlScript.append("      Begin\n");
   ddlScript.append("        IF @new_container IS NOT NULL\n");
   ddlScript.append("        BEGIN\n");
   ddlScript.append("          INSERT INTO EVBELIX_BASE_CONTAINER(oid, container) VALUES(@new_oid, @new_container)\n");
   ddlScript.append("          Set @osp_error = @@ERROR\n");
   ddlScript.append("          If @osp_error <> 0\n");
   ddlScript.append("            Goto ADD_CONT_FORUPD_ERR\n");
   ddlScript.append("        End\n");
   ddlScript.append("      End\n");
   ddlScript.append("    End\n");
   ddlScript.append("\n");
   // getCreateTriggerUpdateSQL supplies the "Update ... Set ... From Inserted i" text, and the
   // Where clause appended here ties both the target row and the joined inserted row to @new_oid.
   // Each pass therefore writes one oid. SQL Server does not fire the INSTEAD OF UPDATE trigger
   // again for this statement on its own table.
   ddlScript.append("DO_UPDATE:\n");
   ddlScript.append(getCreateTriggerUpdateSQL(classNode).toString());
   ddlScript.append("    Where " + tableName + "." + tableName + "_oid = @new_oid\n");
   ddlScript.append("          and i." + tableName + "_oid = @new_oid\n");
   ddlScript.append("\n");
   ddlScript.append("DO_NEXT:\n");

   ddlScript.append("    Fetch next\n");
   ddlScript.append("      From inserted_cursor\n");
   ddlScript.append("      Into @new_oid, @new_locked, @new_locked_by, @new_locked_datetime, @new_locked_datetime_mills,\n");
   ddlScript.append("           @new_session_id, @new_container, @new_deleted\n");

   ddlScript.append("  End -- while\n");
   ddlScript.append("\n");

   // Every error label ends with "Goto CLOSE_EXIT", so the cursor is closed and deallocated on
   // every exit. The Return keeps normal flow from falling into the error labels written below it.
   ddlScript.append("CLOSE_EXIT:\n");
   ddlScript.append("  Close inserted_cursor\n");
   ddlScript.append("  Deallocate inserted_cursor\n");
   ddlScript.append("\n");
   ddlScript.append("  Return\n");

   ddlScript.append("\n");
   ddlScript.append("\n");
   // Raised when an 'O' request finds the row already locked, or when the lock-or-unlock procedure
   // returns nonzero. The message arguments are the oid and the stored locked_by. Processing stops
   // at the first failing row.
   ddlScript.append("ROW_LOCKED_BY_OTHER:\n");
   ddlScript.append("  Set @retval = 120001\n");
   ddlScript.append("  RAISERROR(@retval, 16, 1, @old_oid, @old_locked_by)\n");
   ddlScript.append("  Goto CLOSE_EXIT\n");
   ddlScript.append("\n");
   ddlScript.append("UPDATE_ERR:\n");
   ddlScript.append("  Set @retval = 120002\n");
   ddlScript.append("  -- convert datetime to a string format: mm/dd/yy hh:mm:ss\n");
   ddlScript.append("  Declare @dt1_s nvarchar(19)\n");
   // Style 101 gives the 10-character date and style 8 gives the 8-character time. With the space
   // between them that is 19 characters, which exactly fills the nvarchar(19) variables.
   ddlScript.append("  Set @dt1_s = convert(nvarchar, @old_updated_datetime, 101) + ' ' + convert(nvarchar, @old_updated_datetime, 8)\n");
   ddlScript.append("  Declare @dt2_s nvarchar(19)\n");
   ddlScript.append("  Set @dt2_s = convert(nvarchar, @new_locked_datetime, 101) + ' ' + convert(nvarchar, @new_locked_datetime, 8)\n");
   ddlScript.append("\n");
   ddlScript.append("  RAISERROR(@retval, 16, 1, @old_oid, @dt1_s, @old_updated_datetime_mills, @dt2_s, @new_locked_datetime_mills)\n");
   ddlScript.append("  Goto CLOSE_EXIT\n");
   ddlScript.append("\n");
   // The remaining labels each report a failed container update: soft-delete mark, mark on
   // removal, replacement and insert. Each uses its own error number and passes the server's text
   // for @osp_error. Only DDEL_CONT_ERR also passes the stored lock owner.
   ddlScript.append("DDEL_CONT_ERR:\n");
   ddlScript.append("  Set @retval = 120008\n");
   ddlScript.append("  Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("  RAISERROR(@retval, 16, 1, @old_oid, @old_locked_by, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("  Goto CLOSE_EXIT\n");
   ddlScript.append("\n");
   ddlScript.append("DEL_OLD_CONT_ERR:\n");
   ddlScript.append("  Set @retval = 120009\n");
   ddlScript.append("  Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("  RAISERROR(@retval, 16, 1, @old_oid, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("  Goto CLOSE_EXIT\n");
   ddlScript.append("\n");
   ddlScript.append("REPLACE_CONT_ERR:\n");
   ddlScript.append("  Set @retval = 120010\n");
   ddlScript.append("  Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("  RAISERROR(@retval, 16, 1, @old_oid, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("  Goto CLOSE_EXIT\n");
   ddlScript.append("\n");
   ddlScript.append("ADD_CONT_FORUPD_ERR:\n");
   ddlScript.append("  Set @retval = 120011\n");
   ddlScript.append("  Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("  RAISERROR(@retval, 16, 1, @old_oid, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("  Goto CLOSE_EXIT\n");
   ddlScript.append("END\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");

   return ddlScript;
}


/**
 * Builds the Set list for the trigger's DO_UPDATE step, in the same column order as
 * getCreateTableScript. Class attributes, their Date companions and owbinary are copied from
 * inserted. Among the common attributes, locked_by, locked_datetime and session_id take the
 * trigger variables that the checks may have cleared or stripped, and every other common attribute
 * comes from inserted. The caller appends the Where clause.
 */
protected StringBuffer getCreateTriggerUpdateSQL(OWJDBCClassNode classNode) throws OWJDBCGeneratorException
{
   StringBuffer ddlScript = new StringBuffer();
   String      tableName = getEvbelixTableName(classNode);

   // The target table is named without an alias. The caller's Where clause refers to it as
   // "<table>.<table>_oid" and to the join source as "i".
   ddlScript.append("  Update " + tableName + " Set\n");

   // update key fields
   ddlScript.append("      " + appendSpaces(tableName+"_oid") + "= @new_oid,\n");

   // process attributes
   ArrayList attributes = getAllAttributes(classNode, false);
   // Every class-attribute line ends with ",\n" because the owbinary line always follows, so no
   // "is this the last field" check is needed in this loop.
   Iterator iterAttrib = attributes.iterator() ;
   while( iterAttrib.hasNext() )
   {
      OWJDBCClassAttribNode currentAttrib = (OWJDBCClassAttribNode)iterAttrib.next();
      String currentFieldName = (currentAttrib.getMappedName()).toLowerCase();
      ddlScript.append("      " + appendSpaces(currentFieldName) + "= i." + currentFieldName);
      ddlScript.append(",\n");

      // if Java data type is Date, store the milliseconds too
      if (currentAttrib.getDataType().equalsIgnoreCase("java.util.Date"))
      {
         // The Date companion column name is derived exactly as in getCreateTableScript, through
         // getColumnName with tsPropertyPrefix and then lowercased, so the Set target and the i
         // column name match the table.
         currentFieldName = getColumnName(classNode.getFullClassName(), tsPropertyPrefix + currentAttrib.getName());
         ddlScript.append("      " + appendSpaces(currentFieldName.toLowerCase()) + "= i." +
                     currentFieldName.toLowerCase());
         ddlScript.append(",\n");
      }
   }

   // add the owbinary field and the common attributes
   ddlScript.append("      " + appendSpaces("owbinary") + "= i.owbinary");
   ddlScript.append(",\n");
   // In this loop a comma is added only when another common attribute follows, so the list ends
   // without a trailing comma before "From Inserted i".
   ArrayList commonAttribs = getCommonAttributes();   // fields in all classes
   iterAttrib = commonAttribs.iterator();
   while ( iterAttrib.hasNext()  )
   {
      OWJDBCClassAttribNode currentAttrib = (OWJDBCClassAttribNode)iterAttrib.next();
      String currentFieldName = (currentAttrib.getMappedName()).toLowerCase();

      // The three excluded names are the values the lock checks rewrite. Any other common
      // attribute takes the caller's value from inserted. For example, updated_datetime becomes
      // "updated_datetime = i.updated_datetime, updated_datetime_mills =
      // i.updated_datetime_mills".
      if (!currentFieldName.equals("locked_by") &&
          !currentFieldName.equals("locked_datetime") &&
          !currentFieldName.equals("session_id") )
      {
         ddlScript.append("      " + appendSpaces(currentFieldName) + "= i." + currentFieldName);
         // if Java data type is Date, store the milliseconds too

         if (currentAttrib.getDataType().equalsIgnoreCase("java.util.Date"))
         {
            ddlScript.append(",\n");
            ddlScript.append("      " + appendSpaces(currentFieldName + "_mills") + "= i." +
                        currentFieldName + "_mills");
         }
      }
      else
      {
         // The value is written as "@new_" plus the column name, so each name in the excluded list
         // needs a matching variable declared in the trigger. For locked_datetime, which is a
         // Date, this also writes "locked_datetime_mills = @new_locked_datetime_mills".
         ddlScript.append("      " + appendSpaces(currentFieldName) + "= @new_" + currentFieldName);
         // if Java data type is Date, store the milliseconds too
         if (currentAttrib.getDataType().equalsIgnoreCase("java.util.Date"))
         {
            ddlScript.append(",\n");
            ddlScript.append("      " + appendSpaces(currentFieldName + "_mills") + "= @new_" +
                        currentFieldName + "_mills");
         }
      }

      if ( iterAttrib.hasNext() )            // more fields to follow
         ddlScript.append(",\n");
   }

   ddlScript.append("\n");
   // The alias i is what the Set expressions and the caller's "and i.<table>_oid = @new_oid" refer
   // to.
   ddlScript.append("    From Inserted i\n");

   return ddlScript;
}

@Override
protected StringBuffer getDropTableScript(OWJDBCClassNode classNode) throws OWJDBCGeneratorException
{
   // Drops the table only if it exists as a user table, and removes the class's row from
   // evbelix_base_class_table_map in the same batch.
   StringBuffer ddlScript = new StringBuffer(600);
   String      tableName = getEvbelixTableName(classNode);

   ddlScript.append("-- ################################################################\n");
   ddlScript.append("-- drop tables for class <" + classNode.getFullClassName() + ">\n");
   ddlScript.append("\n");

   // format the table statement
   ddlScript.append("if exists (select * from dbo.sysobjects where id = object_id(N'" + tableName + "') ");
   // The OBJECTPROPERTY test makes the drop run only when a user table of that name exists, so
   // running the script again does not fail on the DROP.
   ddlScript.append("and OBJECTPROPERTY(id, N'IsUserTable') = 1)\n");
   ddlScript.append("Begin");
   ddlScript.append("  Print 'Dropping table <" + tableName + ">'\n");
   ddlScript.append("  DROP TABLE " + tableName + "\n");
   // The class-to-table map row is keyed by the full Java class name as a string literal. Class
   // com.x.Foo, for example, gives "WHERE class_name = 'com.x.Foo'".
   ddlScript.append("  DELETE FROM evbelix_base_class_table_map WHERE class_name = '" +
                    classNode.getFullClassName() + "'\n");
   ddlScript.append("End\n");
   ddlScript.append("GO\n\n");

   return ddlScript;
}



@Override
protected StringBuffer getTruncTableScript(OWJDBCClassNode classNode, boolean container) throws OWJDBCGeneratorException
{
   // TRUNCATE TABLE does not fire the INSTEAD OF DELETE trigger. Rows in evbelix_base_container and
   // evbelix_base_locked for this table are left as they are.
   StringBuffer ddlScript = new StringBuffer(600);
   String      tableName = getEvbelixTableName(classNode);

   ddlScript.append("-- ################################################################\n");
   ddlScript.append("-- truncate tables for class <" + classNode.getFullClassName() + ">\n");
   ddlScript.append("\n");
   ddlScript.append("Print 'Truncating table <" + tableName + ">'\n");
   ddlScript.append("\n");

   // truncate table statement
   ddlScript.append("TRUNCATE TABLE " + tableName + "\nGO\n\n");

   return ddlScript;
}


/**
 * Ordinary and replication package scripts come from the same builder and differ only in the flag
 * passed.
 */
@Override
protected StringBuffer getCreatePackageScript(OWJDBCClassNode classNode) throws OWJDBCGeneratorException
{
   return getCreatePackageScript(classNode, false);
}

@Override
protected StringBuffer getCreateReplicationPackageScript(OWJDBCClassNode classNode) throws OWJDBCGeneratorException
{
   return getCreatePackageScript(classNode, true);
}

/**
 * Builds all per-class procedures and functions, each named "<table>__<suffix>" to match
 * tableProcFuncList. The script starts with the drop statements so it can be run again. The
 * single-row procedures are created before the multi-oid procedures that Exec them.
 */
protected StringBuffer getCreatePackageScript(OWJDBCClassNode classNode, boolean replication) throws OWJDBCGeneratorException
{
   String tablename = getEvbelixTableName(classNode);
   String pkgname = tablename;

   StringBuffer ddlScript = new StringBuffer(10000);
   // A class counts as serializable when it has a serializable or collection attribute. The same
   // test in getDropPackageScript decides whether collection_search is dropped, so the two must
   // stay identical.
   boolean serializable = (classNode.hasSerializable() || classNode.hasCollection())? true : false;

   ddlScript.append(getDropPackageScript(classNode).toString());

   ddlScript.append("\n");
   ddlScript.append("-- ################################################################\n");
   ddlScript.append("-- Creating procedures for class <" + classNode.getFullClassName() + ">\n");
   ddlScript.append("\n");
   // GO after the Print starts a new batch, because CREATE FUNCTION and CREATE PROCEDURE must each
   // be the first statement of a batch. Every object below is followed by its own GO.
   ddlScript.append("Print 'Creating procedures and functions for " + pkgname + " ......'\nGO\n");

   //  ----------------------------------------------------------------------+
   //  --                          collection_search
   //  ----------------------------------------------------------------------+
   if( serializable == true ){

      String procName = pkgname + "__collection_search";

      ddlScript.append("-- Initialize collection search table\n");
      // Returns the oids of live rows whose named collection column contains the given oid text.
      // The column is picked at run time by comparing @col_name against each collection
      // attribute's name, so one function serves every collection column of the class.
      ddlScript.append("Create FUNCTION " + procName + "(@oidin NVARCHAR(128),\n");
      ddlScript.append("                @col_name NVARCHAR(255),\n");
      ddlScript.append("                @coll_type NVARCHAR(1))\n");
      ddlScript.append("RETURNS @CollOidListTab Table (oid nvarchar(128))\n");
      ddlScript.append("AS\n");
      ddlScript.append("BEGIN\n");
      ddlScript.append("  Declare @lcColName    nvarchar(255)\n");
      ddlScript.append("  Declare @srchoid      nvarchar(1282)\n");
      // The column name is lowercased because the names it is compared with in the generated OR
      // chain are lowercased mapped names.
      ddlScript.append("  Set @lcColName = lower(@col_name)\n");
      // Wrapping in '%' makes PATINDEX find the oid anywhere in the column text. For example,
      // 'abc' becomes '%abc%' and matches "x;abc;y".
      ddlScript.append("  Set @srchoid = '%' + @oidin + '%'\n");
      ddlScript.append("\n");
      ddlScript.append("  Insert @CollOidListTab\n");
      ddlScript.append("    Select " + tablename + "_oid\n");
      ddlScript.append("      From " + tablename + "\n");
      ddlScript.append("      Where deleted = 'N' AND\n");
      ddlScript.append("        (\n");

      // process attributes
      ArrayList attributes = getAllAttributes(classNode, false);
      Iterator iterAttrib = attributes.iterator() ;
      while( iterAttrib.hasNext() )
      {
         OWJDBCClassAttribNode currentAttrib = (OWJDBCClassAttribNode)iterAttrib.next();
         String   attribName = (currentAttrib.getMappedName()).toLowerCase();

         String fieldType = currentAttrib.getDataType();
         // Only OWVector and OWHashtable attributes add a search term. OWSet and Serializable
         // attributes map to NCHAR and are not searched.
         if (currentAttrib.getDataType().equalsIgnoreCase("com.obviro.runtime.OWVector") ||
             currentAttrib.getDataType().equalsIgnoreCase("com.obviro.runtime.OWHashtable"))
         {
            ddlScript.append("          (@lcColName = '" + attribName + "' and patindex(@srchoid, " +
                   attribName + ") > 0) OR\n");
         }
      }
      // "1 = 0" ends the OR chain so it stays valid after the last "OR". With attributes items and
      // tags the predicate reads "(items term) OR (tags term) OR 1 = 0". With no collection
      // attributes only "1 = 0" remains and the function returns no rows.
      ddlScript.append("          1 = 0\n");
      ddlScript.append("        )\n");
      ddlScript.append("\n");
      ddlScript.append("  Return\n");
      ddlScript.append("END -- collection_search\n");
      ddlScript.append("GO\n\n");
      ddlScript.append("\n---------------------------------------------------------------\n");
      ddlScript.append("---------------------------------------------------------------\n\n");
   }


   // lock by oid
   String procName = pkgname + "__lock_by_oid";
   ddlScript.append("-- Lock data row by oid\n");
   ddlScript.append("Create PROCEDURE " + procName + "(@oid NVARCHAR(128),\n");
   ddlScript.append("                 @lock_by NVARCHAR(255),\n");
   ddlScript.append("                 @lock_datetime datetime,\n");
   ddlScript.append("                 @sessionid NVARCHAR(64))\n");
   ddlScript.append("AS\n");
   ddlScript.append("Begin\n");
   ddlScript.append("  Declare @retval       Integer\n");
   ddlScript.append("  Declare @osp_error    Integer\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("\n");
   // Locks a live row by setting locked, locked_by, locked_datetime and session_id. Because the
   // statement sets locked, the table's INSTEAD OF UPDATE trigger runs its checks for this row.
   // The first character of @sessionid therefore acts as the trigger's marker and is stripped
   // before it is stored.
   ddlScript.append("  UPDATE " + tablename + "\n");
   ddlScript.append("         SET locked = 'Y', locked_by = @lock_by,\n");
   ddlScript.append("             locked_datetime = @lock_datetime, session_id = @sessionid\n");
   ddlScript.append("         WHERE " + tablename + "_oid = @oid AND deleted = 'N'\n");
   ddlScript.append("\n");
   // An UPDATE that matches no row is not an error. @@ERROR stays 0 and the procedure returns 0
   // even when the oid has no live row.
   ddlScript.append("  Set @osp_error = @@ERROR\n");
   ddlScript.append("  If @osp_error <> 0\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120030\n");
   ddlScript.append("    Declare @errmsg     nvarchar(255)\n");
   ddlScript.append("    Declare @cr_lf_tab  varchar(3)\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @cr_lf_tab = char(13)+char(10)+char(9)\n");
   ddlScript.append("    Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("    RAISERROR(120030, 16, 1, @oid, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("  Return @retval\n");
   ddlScript.append("END -- lock_by_oid\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   // unlock by oid
   procName = pkgname + "__unlock_by_oid";
   ddlScript.append("-- Unlock data row by oid\n");
   ddlScript.append("Create PROCEDURE " + procName + "(@oid NVARCHAR(128),\n");
   ddlScript.append("                 @lock_by NVARCHAR(255))\n");
   ddlScript.append("AS\n");
   ddlScript.append("Begin\n");
   ddlScript.append("  Declare @retval       Integer\n");
   ddlScript.append("  Declare @osp_error    Integer\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("\n");
   // Unlocks a live row. This statement also sets locked, so it passes through the update trigger.
   // There the NULL session id fails the 'O' test and goes to osp_evbelix_core__lock_or_unlock,
   // and the stored session_id stays NULL.
   ddlScript.append("  UPDATE " + tablename + "\n");
   ddlScript.append("         SET locked = 'N', locked_by = @lock_by,\n");
   ddlScript.append("             locked_datetime = null, session_id = null\n");
   ddlScript.append("         WHERE " + tablename + "_oid = @oid AND deleted = 'N'\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @osp_error = @@ERROR\n");
   ddlScript.append("  If @osp_error <> 0\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120031\n");
   ddlScript.append("    Declare @errmsg     nvarchar(255)\n");
   ddlScript.append("    Declare @cr_lf_tab  varchar(3)\n\n");
   ddlScript.append("    Set @cr_lf_tab = char(13)+char(10)+char(9)\n");
   ddlScript.append("    Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("    RAISERROR(120031, 16, 1, @oid, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("  Return @retval\n");
   ddlScript.append("END -- unlock_by_oid\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   // lock by oids
   procName = pkgname + "__lock_by_oids";
   ddlScript.append("-- Lock data row by oids\n");
   // Takes up to ten NVARCHAR(2000) chunks, of which @oid_cnt are read. Each chunk is a list of
   // oids, each one followed by ';', and every oid is locked by an Exec of "<table>__lock_by_oid".
   // For example, @oid_cnt 1 with @oid1 'a;b;' locks 'a' and then 'b'. Errors from each inner call
   // are raised by that call, and this procedure returns 0 whenever the count is in range.
   ddlScript.append("CREATE PROCEDURE " + procName + "(@oid_cnt INTEGER,\n");
   ddlScript.append("                 @lock_by NVARCHAR(255),\n");
   ddlScript.append("                 @lock_datetime datetime,\n");
   ddlScript.append("                 @sessionid NVARCHAR(255),\n");
   ddlScript.append("                 @oid1  NVARCHAR(2000),\n");
   ddlScript.append("                 @oid2  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid3  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid4  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid5  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid6  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid7  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid8  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid9  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid10 NVARCHAR(2000) = NULL)\n");
   ddlScript.append("AS\n");
   ddlScript.append("BEGIN\n");
   ddlScript.append("  Declare @loop_cnt     INTEGER\n");
   ddlScript.append("  Declare @start_pos    INTEGER\n");
   ddlScript.append("  Declare @pos          INTEGER\n");
   ddlScript.append("  Declare @aoid         NVARCHAR(129)\n");
   ddlScript.append("  Declare @oid          NVARCHAR(2000)\n");
   ddlScript.append("  Declare @retval       INTEGER\n");
   ddlScript.append("  Declare @slen         INTEGER\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("  Set @loop_cnt = 0\n");
   ddlScript.append("  Set @pos = 0\n");
   ddlScript.append("  Set @start_pos = 0\n");
   ddlScript.append("\n");
   // The count must lie between 1 and the ten declared chunk parameters. A count of 0 or 11 jumps
   // to INVALID_CNT, which raises 120041 with the count and the limit 10.
   ddlScript.append("  IF @oid_cnt < 1 OR @oid_cnt > 10\n");
   ddlScript.append("     GOTO INVALID_CNT\n");
   ddlScript.append("\n");
   ddlScript.append("  WHILE @loop_cnt < @oid_cnt\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    IF @loop_cnt = 0\n");
   ddlScript.append("       Set @oid = @oid1\n");
   ddlScript.append("    ELSE IF @loop_cnt = 1\n");
   ddlScript.append("       Set @oid = @oid2\n");
   ddlScript.append("    ELSE IF @loop_cnt = 2\n");
   ddlScript.append("       Set @oid = @oid3\n");
   ddlScript.append("    ELSE IF @loop_cnt = 3\n");
   ddlScript.append("       Set @oid = @oid4\n");
   ddlScript.append("    ELSE IF @loop_cnt = 4\n");
   ddlScript.append("       Set @oid = @oid5\n");
   ddlScript.append("    ELSE IF @loop_cnt = 5\n");
   ddlScript.append("       Set @oid = @oid6\n");
   ddlScript.append("    ELSE IF @loop_cnt = 6\n");
   ddlScript.append("       Set @oid = @oid7\n");
   ddlScript.append("    ELSE IF @loop_cnt = 7\n");
   ddlScript.append("       Set @oid = @oid8\n");
   ddlScript.append("    ELSE IF @loop_cnt = 8\n");
   ddlScript.append("       Set @oid = @oid9\n");
   ddlScript.append("    ELSE IF @loop_cnt = 9\n");
   ddlScript.append("       Set @oid = @oid10\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @slen = len(@oid)\n");
   ddlScript.append("    Set @start_pos = 1\n");
   ddlScript.append("    While @start_pos <= @slen\n");
   ddlScript.append("    BEGIN\n");
   // Text after the last ';' is not processed, because a charindex of 0 ends the scan. For
   // example, 'a;b' locks only 'a', so every oid, the last one included, needs its trailing ';'.
   ddlScript.append("      Set @pos = charindex(';', @oid, @start_pos)\n");
   ddlScript.append("      If @pos = 0\n");
   ddlScript.append("        BREAK\n");
   ddlScript.append("\n");
   // This takes the text between the start position and the next ';'. For 'ab;cd;': start 1 and
   // pos 3 give 'ab', then start 4 and pos 6 give 'cd', and start 7 is past length 6, so the loop
   // ends.
   ddlScript.append("      Set @aoid = substring(@oid, @start_pos, @pos - @start_pos)\n");
   ddlScript.append("      Exec " + pkgname + "__lock_by_oid @aoid, @lock_by, @lock_datetime, @sessionid\n");
   ddlScript.append("      Set @start_pos = @pos + 1\n");
   ddlScript.append("    END\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @loop_cnt = @loop_cnt + 1\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @aoid = NULL\n");
   ddlScript.append("  Set @oid = NULL\n");
   ddlScript.append("  Return @retval\n");
   ddlScript.append("\n");
   // INVALID_CNT sits after the normal Return, so it runs only when reached through the GOTO.
   ddlScript.append("INVALID_CNT:\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120041\n");
   ddlScript.append("    RAISERROR(120041, 16, 1, @oid_cnt, 10)\n");
   ddlScript.append("    Return @retval\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("END -- lock_by_oids\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   // unlock by oids
   procName = pkgname + "__unlock_by_oids";
   ddlScript.append("-- Unlock data row by oids\n");
   // Works like lock_by_oids but Execs "<table>__unlock_by_oid" for each ';'-terminated oid,
   // passing only @lock_by. No lock time or session id is passed.
   ddlScript.append("CREATE PROCEDURE " + procName + "(@oid_cnt INTEGER,\n");
   ddlScript.append("                 @lock_by NVARCHAR(255),\n");
     ddlScript.append("                 @oid1  NVARCHAR(2000),\n");
   ddlScript.append("                 @oid2  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid3  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid4  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid5  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid6  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid7  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid8  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid9  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid10 NVARCHAR(2000) = NULL)\n");
   ddlScript.append("AS\n");
   ddlScript.append("BEGIN\n");
   ddlScript.append("  Declare @loop_cnt     INTEGER\n");
   ddlScript.append("  Declare @start_pos    INTEGER\n");
   ddlScript.append("  Declare @pos          INTEGER\n");
   ddlScript.append("  Declare @aoid         NVARCHAR(129)\n");
   ddlScript.append("  Declare @oid          NVARCHAR(2000)\n");
   ddlScript.append("  Declare @retval       INTEGER\n");
   ddlScript.append("  Declare @slen         INTEGER\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("  Set @loop_cnt = 0\n");
   ddlScript.append("  Set @pos = 0\n");
   ddlScript.append("  Set @start_pos = 0\n");
   ddlScript.append("\n");
   ddlScript.append("  IF @oid_cnt < 1 OR @oid_cnt > 10\n");
   ddlScript.append("     GOTO INVALID_CNT\n");
   ddlScript.append("\n");
   ddlScript.append("  WHILE @loop_cnt < @oid_cnt\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    IF @loop_cnt = 0\n");
   ddlScript.append("       Set @oid = @oid1\n");
   ddlScript.append("    ELSE IF @loop_cnt = 1\n");
   ddlScript.append("       Set @oid = @oid2\n");
   ddlScript.append("    ELSE IF @loop_cnt = 2\n");
   ddlScript.append("       Set @oid = @oid3\n");
   ddlScript.append("    ELSE IF @loop_cnt = 3\n");
   ddlScript.append("       Set @oid = @oid4\n");
   ddlScript.append("    ELSE IF @loop_cnt = 4\n");
   ddlScript.append("       Set @oid = @oid5\n");
   ddlScript.append("    ELSE IF @loop_cnt = 5\n");
   ddlScript.append("       Set @oid = @oid6\n");
   ddlScript.append("    ELSE IF @loop_cnt = 6\n");
   ddlScript.append("       Set @oid = @oid7\n");
   ddlScript.append("    ELSE IF @loop_cnt = 7\n");
   ddlScript.append("       Set @oid = @oid8\n");
   ddlScript.append("    ELSE IF @loop_cnt = 8\n");
   ddlScript.append("       Set @oid = @oid9\n");
   ddlScript.append("    ELSE IF @loop_cnt = 9\n");
   ddlScript.append("       Set @oid = @oid10\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @slen = len(@oid)\n");
   ddlScript.append("    Set @start_pos = 1\n");
   ddlScript.append("    While @start_pos <= @slen\n");
   ddlScript.append("    BEGIN\n");
   ddlScript.append("      Set @pos = charindex(';', @oid, @start_pos)\n");
   ddlScript.append("      If @pos = 0\n");
   ddlScript.append("        BREAK\n");
   ddlScript.append("\n");
   ddlScript.append("      Set @aoid = substring(@oid, @start_pos, @pos - @start_pos)\n");
   ddlScript.append("      Exec " + pkgname + "__unlock_by_oid @aoid, @lock_by\n");
   ddlScript.append("      Set @start_pos = @pos + 1\n");
   ddlScript.append("    END\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @loop_cnt = @loop_cnt + 1\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @aoid = NULL\n");
   ddlScript.append("  Set @oid = NULL\n");
   ddlScript.append("  Return @retval\n");
   ddlScript.append("\n");
   ddlScript.append("INVALID_CNT:\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120041\n");
   ddlScript.append("    RAISERROR(120041, 16, 1, @oid_cnt, 10)\n");
   ddlScript.append("    Return @retval\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("END -- lock_by_oids\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   // delayed delete by oid
   procName = pkgname + "__delayed_delete_by_oid";
   ddlScript.append("-- Delayed delete by oid\n");
   // Soft-deletes a live row. The UPDATE sets deleted and locked, so the update trigger runs its
   // checks. A change of deleted from 'N' to 'Y' then marks the row's container entry deleted, and
   // the first character of @sessionid acts as the trigger's marker.
   ddlScript.append("CREATE PROCEDURE " + procName + "(@oid NVARCHAR(128),\n");
   ddlScript.append("                 @user_id NVARCHAR(255),\n");
   ddlScript.append("                 @datein datetime,\n");
   ddlScript.append("                 @sessionid NVARCHAR)\n");
   ddlScript.append("AS\n");
   ddlScript.append("BEGIN\n");
   ddlScript.append("  Declare @seq          Numeric\n");
   ddlScript.append("  Declare @retval       Integer\n");
   ddlScript.append("  Declare @osp_error    Integer\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("\n");
   // The next value of a shared sequence comes back through the OUTPUT parameter before the UPDATE
   // uses it.
   ddlScript.append("  Exec osp_evbelix_core__get_next_sequence @seq output\n");
   ddlScript.append("  UPDATE " + tablename + "\n");
   // The soft-deleted row gets a fresh OWKey taken from the sequence. For example, sequence 42 is
   // stored as '42'. This keeps the unique (OWKey, deleted) pair distinct among soft-deleted rows
   // that originally shared a key.
   ddlScript.append("  SET OWKey = cast(@seq as nvarchar(128)),\n");
   ddlScript.append("      updated_by = @user_id,\n");
   ddlScript.append("      updated_datetime = @datein,\n");
   ddlScript.append("      locked = 'N',\n");
   ddlScript.append("      locked_by = @user_id,\n");
   ddlScript.append("      session_id = @sessionid,\n");
   ddlScript.append("      deleted = 'Y',\n");
   ddlScript.append("      deleted_datetime = @datein\n");
   ddlScript.append("  WHERE " + tablename + "_OID = @oid AND deleted = 'N'\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @osp_error = @@ERROR\n");
   ddlScript.append("  If @osp_error <> 0\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120032\n");
   ddlScript.append("    Declare @errmsg     NVARCHAR(255)\n");
   ddlScript.append("    Declare @cr_lf_tab  varchar(3)\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @cr_lf_tab = char(13)+char(10)+char(9)\n");
   ddlScript.append("    Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("    RAISERROR(120032, 16, 1, @oid, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("  Return @retval\n");
   ddlScript.append("END -- delayed_delete_by_oid\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   // really delete by oid
   procName = pkgname + "__really_delete_by_oid";
   ddlScript.append("-- Really delete by oid\n");
   // Physically removes a live row. When @ltype is 'O', ignoring case, the procedure first refuses
   // if the row is locked. The DELETE then passes through the INSTEAD OF DELETE trigger, which
   // clears lock and container rows and removes every row with that oid. Any other @ltype skips
   // the lock test.
   ddlScript.append("CREATE PROCEDURE " + procName + "(@oid NVARCHAR(128), @ltype NVARCHAR(1))\n");
   ddlScript.append("AS\n");
   ddlScript.append("BEGIN\n");
   ddlScript.append("  Declare @islocked     NCHAR(1)\n");
   ddlScript.append("  Declare @lockedBy     NVARCHAR(64)\n");
   ddlScript.append("  Declare @sessionid    NVARCHAR(64)\n");
   ddlScript.append("\n");
   ddlScript.append("  Declare @retval       Integer\n");
   ddlScript.append("  Declare @osp_error    Integer\n");
   ddlScript.append("  Declare @msgtxt       NVARCHAR(255)\n");
   ddlScript.append("  Declare @errmsg       NVARCHAR(255)\n");
   ddlScript.append("  Declare @cr_lf_tab    NVARCHAR(3)\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("  Set @cr_lf_tab = char(13)+char(10)+char(9)\n");
   ddlScript.append("\n");
   ddlScript.append("  IF UPPER(@ltype) = 'O'\n");
   ddlScript.append("  BEGIN\n");
   // HOLDLOCK keeps the shared locks from this read until the transaction ends, so the lock test
   // and the delete see the same row state within a transaction.
   ddlScript.append("    If Exists (SELECT  " + tablename + "_OID\n");
   ddlScript.append("                 FROM  " + tablename + " HOLDLOCK\n");
   ddlScript.append("                 WHERE " + tablename + "_OID = @oid AND deleted = 'N' And upper(locked) = 'Y')\n");
   ddlScript.append("       GOTO LOCKEDBY_OTHER_ERR\n");
   ddlScript.append("\n");
   ddlScript.append("    SELECT @isLocked = locked, @lockedBy = locked_by, @sessionid = session_id\n");
   ddlScript.append("      FROM  " + tablename + " HOLDLOCK\n");
   ddlScript.append("      WHERE " + tablename + "_OID = @oid AND deleted = 'N'\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @osp_error = @@ERROR\n");
   ddlScript.append("    If @osp_error <> 0\n");
   ddlScript.append("      Goto LOCK_ERR\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   // Only the live row is targeted here, but the delete trigger removes all rows with that oid,
   // including a soft-deleted one.
   ddlScript.append("  DELETE FROM " + tablename + " WHERE " + tablename + "_OID = @oid AND deleted = 'N'\n");
   ddlScript.append("  Set @osp_error = @@ERROR\n");
   ddlScript.append("  If @osp_error <> 0\n");
   ddlScript.append("    Goto DELETE_ERR\n");
   ddlScript.append("\n");
   ddlScript.append("  Return @retval\n");
   ddlScript.append("\n");
   ddlScript.append("LOCKEDBY_OTHER_ERR:\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120001\n");
   // The message text is built in T-SQL and passed as the first RAISERROR argument. The remaining
   // placeholders receive 0 and NULLs.
   ddlScript.append("    Set @msgtxt = 'Row with oid ''' + @oid + ''' is locked by ''' + @lockedby + ''' with session_id: ' + @sessionid\n");
   ddlScript.append("--    RAISERROR('Row with oid ''%s'' is locked by ''%s'' with session_id: %s',\n");
   ddlScript.append("-- 16, 1, @oid, @lockedby, @sessionid)\n");
   ddlScript.append("    RAISERROR(120001, 16, 1, @msgtxt, 0, null, null)\n");
   ddlScript.append("    Return @retval\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("LOCK_ERR:\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120001\n");
   ddlScript.append("    Set @msgtxt = 'Error locking row with oid ''' + @oid + ''''\n");
   ddlScript.append("    Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("    RAISERROR(120001, 16, 1, @msgtxt, @oid, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("    Return @retval\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("DELETE_ERR:\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120001\n");
   ddlScript.append("    Set @msgtxt = 'Error real deleting row with oid ''' + @oid + ''''\n");
   ddlScript.append("    Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("    RAISERROR(120001, 16, 1, @msgtxt, @oid, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("    Return @retval\n");
   ddlScript.append("  END\n");
   ddlScript.append("END -- really_delete_by_oid\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   // delayed delete by oids
   procName = pkgname + "__delayed_delete_by_oids";
   ddlScript.append("-- Delayed delete by oids\n");
   ddlScript.append("CREATE PROCEDURE " + procName + "(@oid_cnt INTEGER,\n");
   ddlScript.append("                 @user_id NVARCHAR(255),\n");
   // @datein is text in this procedure and is converted implicitly when passed to the single-row
   // procedure's datetime parameter, so it must be in a date format the server parses.
   ddlScript.append("                 @datein NVARCHAR(255),\n");
   ddlScript.append("                 @sessionid NVARCHAR(255),\n");
   ddlScript.append("                 @oid1  NVARCHAR(2000),\n");
   ddlScript.append("                 @oid2  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid3  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid4  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid5  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid6  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid7  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid8  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid9  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid10 NVARCHAR(2000) = NULL)\n");
   ddlScript.append("AS\n");
   ddlScript.append("BEGIN\n");
   ddlScript.append("  Declare @loop_cnt     INTEGER\n");
   ddlScript.append("  Declare @start_pos    INTEGER\n");
   ddlScript.append("  Declare @pos          INTEGER\n");
   ddlScript.append("  Declare @aoid         NVARCHAR(129)\n");
   ddlScript.append("  Declare @oid          NVARCHAR(2000)\n");
   ddlScript.append("  Declare @retval       INTEGER\n");
   ddlScript.append("  Declare @slen         INTEGER\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("  Set @loop_cnt = 0\n");
   ddlScript.append("  Set @pos = 0\n");
   ddlScript.append("  Set @start_pos = 0\n");
   ddlScript.append("  \n");
   ddlScript.append("  IF @oid_cnt < 1 OR @oid_cnt > 10\n");
   ddlScript.append("     GOTO INVALID_CNT\n");
   ddlScript.append("\n");
   ddlScript.append("  WHILE @loop_cnt < @oid_cnt\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    IF @loop_cnt = 0\n");
   ddlScript.append("       Set @oid = @oid1\n");
   ddlScript.append("    ELSE IF @loop_cnt = 1\n");
   ddlScript.append("       Set @oid = @oid2\n");
   ddlScript.append("    ELSE IF @loop_cnt = 2\n");
   ddlScript.append("       Set @oid = @oid3\n");
   ddlScript.append("    ELSE IF @loop_cnt = 3\n");
   ddlScript.append("       Set @oid = @oid4\n");
   ddlScript.append("    ELSE IF @loop_cnt = 4\n");
   ddlScript.append("       Set @oid = @oid5\n");
   ddlScript.append("    ELSE IF @loop_cnt = 5\n");
   ddlScript.append("       Set @oid = @oid6\n");
   ddlScript.append("    ELSE IF @loop_cnt = 6\n");
   ddlScript.append("       Set @oid = @oid7\n");
   ddlScript.append("    ELSE IF @loop_cnt = 7\n");
   ddlScript.append("       Set @oid = @oid8\n");
   ddlScript.append("    ELSE IF @loop_cnt = 8\n");
   ddlScript.append("       Set @oid = @oid9\n");
   ddlScript.append("    ELSE IF @loop_cnt = 9\n");
   ddlScript.append("       Set @oid = @oid10\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @slen = len(@oid)\n");
   ddlScript.append("    Set @start_pos = 1\n");
   ddlScript.append("    While @start_pos <= @slen\n");
   ddlScript.append("    BEGIN\n");
   ddlScript.append("      Set @pos = charindex(';', @oid, @start_pos)\n");
   ddlScript.append("      If @pos = 0\n");
   ddlScript.append("        BREAK\n");
   ddlScript.append("\n");
   ddlScript.append("      Set @aoid = substring(@oid, @start_pos, @pos - @start_pos)\n");
   // Each ';'-terminated oid is soft-deleted by its own Exec. The parsing and count rules are the
   // same as in lock_by_oids.
   ddlScript.append("      Exec " + tablename + "__delayed_delete_by_oid @aoid, @user_id, @datein, @sessionid\n");
   ddlScript.append("      Set @start_pos = @pos + 1\n");
   ddlScript.append("    END\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @loop_cnt = @loop_cnt + 1\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @aoid = NULL\n");
   ddlScript.append("  Set @oid = NULL\n");
   ddlScript.append("  Return @retval\n");
   ddlScript.append("\n");
   ddlScript.append("INVALID_CNT:\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120041\n");
   ddlScript.append("    RAISERROR(120041, 16, 1, @oid_cnt, 10)\n");
   ddlScript.append("    Return @retval\n");
   ddlScript.append("  END\n");
   ddlScript.append("END -- delayed_delete_by_oids\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   // really delete by oids
   procName = pkgname + "__really_delete_by_oids";
   ddlScript.append("-- Really delete by oids\n");
   ddlScript.append("CREATE PROCEDURE " + procName + "(@oid_cnt INTEGER,\n");
   ddlScript.append("                 @ltype NVARCHAR(255),\n");
   ddlScript.append("                 @oid1  NVARCHAR(2000),\n");
   ddlScript.append("                 @oid2  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid3  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid4  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid5  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid6  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid7  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid8  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid9  NVARCHAR(2000) = NULL,\n");
   ddlScript.append("                 @oid10 NVARCHAR(2000) = NULL)\n");
   ddlScript.append("AS\n");
   ddlScript.append("BEGIN\n");
   ddlScript.append("  Declare @loop_cnt     INTEGER\n");
   ddlScript.append("  Declare @start_pos    INTEGER\n");
   ddlScript.append("  Declare @pos          INTEGER\n");
   ddlScript.append("  Declare @aoid         NVARCHAR(129)\n");
   ddlScript.append("  Declare @oid          NVARCHAR(2000)\n");
   ddlScript.append("  Declare @retval       INTEGER\n");
   ddlScript.append("  Declare @slen         INTEGER\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("  Set @loop_cnt = 0\n");
   ddlScript.append("  Set @pos = 0\n");
   ddlScript.append("  Set @start_pos = 0\n");
   ddlScript.append("  \n");
   ddlScript.append("  IF @oid_cnt < 1 OR @oid_cnt > 10\n");
   ddlScript.append("     GOTO INVALID_CNT\n");
   ddlScript.append("\n");
   ddlScript.append("  WHILE @loop_cnt < @oid_cnt\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    IF @loop_cnt = 0\n");
   ddlScript.append("       Set @oid = @oid1\n");
   ddlScript.append("    ELSE IF @loop_cnt = 1\n");
   ddlScript.append("       Set @oid = @oid2\n");
   ddlScript.append("    ELSE IF @loop_cnt = 2\n");
   ddlScript.append("       Set @oid = @oid3\n");
   ddlScript.append("    ELSE IF @loop_cnt = 3\n");
   ddlScript.append("       Set @oid = @oid4\n");
   ddlScript.append("    ELSE IF @loop_cnt = 4\n");
   ddlScript.append("       Set @oid = @oid5\n");
   ddlScript.append("    ELSE IF @loop_cnt = 5\n");
   ddlScript.append("       Set @oid = @oid6\n");
   ddlScript.append("    ELSE IF @loop_cnt = 6\n");
   ddlScript.append("       Set @oid = @oid7\n");
   ddlScript.append("    ELSE IF @loop_cnt = 7\n");
   ddlScript.append("       Set @oid = @oid8\n");
   ddlScript.append("    ELSE IF @loop_cnt = 8\n");
   ddlScript.append("       Set @oid = @oid9\n");
   ddlScript.append("    ELSE IF @loop_cnt = 9\n");
   ddlScript.append("       Set @oid = @oid10\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @slen = len(@oid)\n");
   ddlScript.append("    Set @start_pos = 1\n");
   ddlScript.append("    While @start_pos <= @slen\n");
   ddlScript.append("    BEGIN\n");
   ddlScript.append("      Set @pos = charindex(';', @oid, @start_pos)\n");
   ddlScript.append("      If @pos = 0\n");
   ddlScript.append("        BREAK\n");
   ddlScript.append("\n");
   ddlScript.append("      Set @aoid = substring(@oid, @start_pos, @pos - @start_pos)\n");
   // @ltype is forwarded unchanged, so 'O' applies the lock test to every oid in the list.
   ddlScript.append("      Exec " + tablename + "__really_delete_by_oid @aoid, @ltype\n");
   ddlScript.append("      Set @start_pos = @pos + 1\n");
   ddlScript.append("    END\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @loop_cnt = @loop_cnt + 1\n");
   ddlScript.append("  END\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @aoid = NULL\n");
   ddlScript.append("  Set @oid = NULL\n");
   ddlScript.append("  Return @retval\n");
   ddlScript.append("\n");
   ddlScript.append("INVALID_CNT:\n");
   ddlScript.append("  BEGIN\n");
   ddlScript.append("    Set @retval = 120041\n");
   ddlScript.append("    RAISERROR(120041, 16, 1, @oid_cnt, 10)\n");
   ddlScript.append("    Return @retval\n");
   ddlScript.append("  END\n");
   ddlScript.append("END -- really_delete_by_oids\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   //  ----------------------------------------------------------------------+
   //  --                              open_oid_cur
   //  ----------------------------------------------------------------------+
   procName = pkgname + "__open_oid_cur";
   ddlScript.append("-- Open row cursor for select all columns by oid \n");
   // An inline table-valued function that returns the full live row for an oid. The primary key
   // (oid, deleted) allows at most one live row per oid, so the result has zero or one row.
   ddlScript.append("CREATE FUNCTION " + procName + "(@oidin NVARCHAR(128))\n");
   ddlScript.append("RETURNS TABLE\n");
   ddlScript.append("AS\n");
   ddlScript.append("  Return (SELECT * FROM " + tablename + " WHERE " + tablename + "_oid = @oidin AND deleted = 'N')\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   //  ----------------------------------------------------------------------+
   //  --                              check_oid_exist
   //  ----------------------------------------------------------------------+
   procName = pkgname + "__check_oid_exist";
   ddlScript.append("-- Check oid exist\n");
   // The output parameters come first in the signature, ahead of the oid. @found_oid is 'N' until
   // both the existence test and the timestamp read succeed. When no live row exists, @update_date
   // and @update_mills keep whatever value the caller passed in.
   ddlScript.append("CREATE PROCEDURE " + procName + "(@found_oid NVARCHAR(128) Output,\n");
   ddlScript.append("                @update_date Datetime Output,\n");
   ddlScript.append("                @update_mills Integer Output,\n");
   ddlScript.append("                @oid NVARCHAR(128))\n");
   ddlScript.append("AS\n");
   ddlScript.append("BEGIN\n");
   ddlScript.append("  Declare @retval         Integer\n");
   ddlScript.append("  Declare @osp_error      Integer\n");
   ddlScript.append("\n");
   ddlScript.append("  Set @retval = 0\n");
   ddlScript.append("  Set @found_oid = 'N'\n");
   ddlScript.append("  If Exists (SELECT  " + tablename + "_oid\n");
   ddlScript.append("               FROM  " + tablename + "\n");
   ddlScript.append("               WHERE " + tablename + "_oid = @oid AND deleted = 'N')\n");
   ddlScript.append("  Begin\n");
   ddlScript.append("    SELECT @update_date = updated_datetime, @update_mills = updated_datetime_mills\n");
   ddlScript.append("      FROM  " + tablename + "\n");
   ddlScript.append("      WHERE " + tablename + "_oid = @oid AND deleted = 'N'\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @osp_error = @@ERROR\n");
   ddlScript.append("    If @osp_error <> 0\n");
   ddlScript.append("    BEGIN\n");
   ddlScript.append("      Set @retval = 120034\n");
   ddlScript.append("      Declare @errmsg NVARCHAR(255)\n");
   ddlScript.append("      Declare @cr_lf_tab NVARCHAR(3)\n");
   ddlScript.append("\n");
   ddlScript.append("      Set @cr_lf_tab = char(13)+char(10)+char(9)\n");
   ddlScript.append("      Select @errmsg=description From master..sysmessages Where error=@osp_error\n");
   ddlScript.append("      RAISERROR(120034, 16, 1, @oid, @osp_error, @cr_lf_tab, @errmsg)\n");
   ddlScript.append("      Return @retval\n");
   ddlScript.append("    END\n");
   ddlScript.append("\n");
   ddlScript.append("    Set @found_oid = 'Y'\n");
   ddlScript.append("  End\n");
   ddlScript.append("\n");
   ddlScript.append("  Return @retval\n");
   ddlScript.append("END -- check_oid_exist\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   //  ----------------------------------------------------------------------+
   //  --                                open_key_cur
   //  ----------------------------------------------------------------------+
   procName = pkgname + "__open_key_cur";
   ddlScript.append("-- Open row cursor for select all columns by key \n");
   // Looks a row up by OWKey rather than by oid. The unique (OWKey, deleted) constraint allows at
   // most one live row per key.
   ddlScript.append("CREATE FUNCTION " + procName + "(@keyin NVARCHAR(128))\n");
   ddlScript.append("RETURNS TABLE\n");
   ddlScript.append("AS\n");
   ddlScript.append("  Return (SELECT * FROM " + tablename + " WHERE " + "OWKey" + " = @keyin AND deleted = 'N')\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   //  ----------------------------------------------------------------------+
   //  --                               open_class_cur
   //  ----------------------------------------------------------------------+
   procName = pkgname + "__open_class_cur";
   ddlScript.append("-- Open class cursor for select all columns from the table \n");
   // Returns every live row of the table. The function takes no parameters.
   ddlScript.append("CREATE FUNCTION " + procName + "()\n");
   ddlScript.append("RETURNS TABLE\n");
   ddlScript.append("AS\n");
   ddlScript.append("  Return (SELECT * FROM " + tablename + " WHERE deleted = 'N')\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");


   //  ----------------------------------------------------------------------+
   //  --                             open_class_oid_cur
   //  ----------------------------------------------------------------------+
   procName = pkgname + "__open_class_oid_cur";
   ddlScript.append("-- Open class cursor for select oid only from the table \n");
   // Returns only the oid column of every live row.
   ddlScript.append("CREATE FUNCTION " + procName + "()\n");
   ddlScript.append("RETURNS TABLE\n");
   ddlScript.append("AS\n");
   ddlScript.append("  Return (SELECT " + tablename + "_oid FROM " + tablename + " WHERE deleted = 'N')\n");
   ddlScript.append("GO\n\n");
   ddlScript.append("\n---------------------------------------------------------------\n");
   ddlScript.append("---------------------------------------------------------------\n\n");

   return ddlScript;
}


@Override
protected StringBuffer getDropPackageScript(OWJDBCClassNode classNode) throws OWJDBCGeneratorException
{
   // The flag is fixed at false, so each object gets a plain "drop <kind> <name>" line, and the
   // sysobjects existence-test branch is not emitted.
   boolean dropFirst = false;
   String tableName = getEvbelixTableName(classNode);
   String pkgname = tableName;
   StringBuffer ddlScript = new StringBuffer(0);
   boolean serializable = (classNode.hasSerializable() || classNode.hasCollection())? true : false;

   //  ----------------------------------------------------------------------+
   //  --                              drop procedures
   //  ----------------------------------------------------------------------+
   ddlScript.append("-- ################################################################\n");
   ddlScript.append("-- drop procedures for class <" + classNode.getFullClassName() + ">\n");
   ddlScript.append("\n");
   ddlScript.append("Print 'Dropping procedures and functions for " + tableName + " ......'\n");

   for(int i=0; i<tableProcFuncList.length; i++) {
      // Builds the name the same way getCreatePackageScript does. For table T, the row
      // {"FUNCTION","TABLE","open_oid_cur"} gives "drop FUNCTION T__open_oid_cur".
      String procName = pkgname + "__" + tableProcFuncList[i][2];

      if (dropFirst == false)
      {
         // A serializable class drops every listed object. Any other class drops only the
         // TABLE-scope rows, which skips collection_search because that function was never created
         // for it.
         if ( serializable == true ){
            ddlScript.append("drop " + tableProcFuncList[i][0] + " " + procName + "\n");
         }else{
            if ( tableProcFuncList[i][1].equalsIgnoreCase("TABLE") ){
               ddlScript.append("drop " + tableProcFuncList[i][0] + " " + procName + "\n");
            }
         }
      }
      else
      {
         ddlScript.append("if exists (select * from dbo.sysobjects\n\twhere id = object_id(N'" + procName + "')\n\t\t");

         if ( tableProcFuncList[i][0].equalsIgnoreCase("PROCEDURE") )
         {
            ddlScript.append("and OBJECTPROPERTY(id, N'IsProcedure') = 1)\n");
            ddlScript.append("  drop procedure " + procName + "\nGO\n\n");
         }else{
            ddlScript.append("and xtype in (N'FN', N'IF', N'TF'))\n");
            ddlScript.append("  drop function " + procName + "\nGO\n\n");
         }
      }
   }

   // All the drop lines share this one batch. The GO ends it so that the CREATE statements
   // getCreatePackageScript appends next each start a new batch.
   ddlScript.append("GO\n\n");

   return ddlScript;
}


// Class Utility Methods

private String getFieldDefault (String dbDataType, Object defaultValue)
{
   // No default value means no DEFAULT clause. For the NCHAR type, the text "false" in any case
   // gives 'N' and any other value gives 'Y'; for example, Boolean.FALSE becomes " Default 'N'".
   // Other types get the value's text unquoted, so an int default of 5 becomes " Default 5".
   if (defaultValue == null) {
      return "";
   }
   else {
      if (dbDataType.equalsIgnoreCase("NCHAR")) {
         if (defaultValue.toString().equalsIgnoreCase("false")) {
            return " Default 'N'";
         }
         else {
            return " Default 'Y'";
         }
      }else{
         return " Default " + defaultValue.toString();
      }
   }
}


/**
 * Turns an attribute into a column type with length and default. It uses getFieldType for the base
 * type, the attribute's maximum length and precision, and getFieldDefault for the DEFAULT clause.
 * The default is chosen using the final type, which may have changed to NTEXT.
 */
private String getFieldFormat (OWJDBCClassAttribNode currentAttrib)
{
   String dataType = currentAttrib.getDataType();
   String sqlDbType = getFieldType(dataType);
   int maxLength = currentAttrib.getMaxLength();

   String formatStr = "";
   StringBuffer strBuffer = new StringBuffer(20);

   // A maximum length of -1 means no length was given. NCHAR then becomes NCHAR(1) and NVARCHAR
   // becomes NVARCHAR(255). Other types stay bare; a bare NUMERIC takes SQL Server's default of
   // precision 18 and scale 0.
   if (maxLength == -1) {
      if (sqlDbType.equalsIgnoreCase("NCHAR") ||
          sqlDbType.equalsIgnoreCase("NCHAR")) {
         formatStr = "(1)";
      }
      if (sqlDbType.equalsIgnoreCase("NVARCHAR")) {
         formatStr = "(255)";
      }
   }else{
      // A string longer than 255 becomes NTEXT with no length, so 300 gives NTEXT and 100 gives
      // NVARCHAR(100).
      if (sqlDbType.equalsIgnoreCase("NVARCHAR")) {
         if ( maxLength > 255 ) {
            sqlDbType = "NTEXT";
            formatStr = "";
         }else{
            formatStr = "(" + maxLength + ")";
         }
      }
      if (sqlDbType.equalsIgnoreCase("NCHAR")) {
         formatStr = "(" + maxLength + ")";
      }
      // NUMERIC takes the maximum length as its precision. For float and double the attribute's
      // precision value becomes the scale, so maxLength 10 with precision 2 gives NUMERIC(10, 2).
      if (sqlDbType.equalsIgnoreCase("NUMERIC")) {
         formatStr = "(" + maxLength + ")";
         if ( dataType.equalsIgnoreCase("float") ||
              dataType.equalsIgnoreCase("double")) {
            formatStr = "(" + maxLength + ", " +
                        currentAttrib.getPrecision() + ")";
         }
      }
   }

   strBuffer.append(sqlDbType);
   strBuffer.append(formatStr);

   strBuffer.append(getFieldDefault(sqlDbType, currentAttrib.getDefaultValue()));

   return strBuffer.toString();
}



/**
 * Maps a Java type name, ignoring case, to a SQL Server base type. Any name not listed, for
 * example java.lang.Integer, falls back to NVARCHAR. Only the primitive names int, long, float,
 * double and boolean map to NUMERIC or NCHAR.
 */
private String getFieldType (String dataType)
{
   if ( dataType.equalsIgnoreCase("java.lang.String") ) {
      return "NVARCHAR";
   }else if ( dataType.equalsIgnoreCase("int") ) {
      return "NUMERIC";
   }else if ( dataType.equalsIgnoreCase("float") ) {
      return "NUMERIC";
   }else if ( dataType.equalsIgnoreCase("long") ) {
      return "NUMERIC";
   }else if ( dataType.equalsIgnoreCase("java.util.Date") ) {
      return "DATETIME";
   }else if ( dataType.equalsIgnoreCase("boolean") ) {
      return "NCHAR";
   }else if ( dataType.equalsIgnoreCase("double") ) {
      return "NUMERIC";
   }else if ( dataType.equalsIgnoreCase("com.obviro.runtime.OWVector") ) {
      return "NTEXT";
   }else if ( dataType.equalsIgnoreCase("com.obviro.runtime.OWHashtable") ) {
      return "NTEXT";
   }else if ( dataType.equalsIgnoreCase("com.obviro.runtime.OWSet") ) {
      return "NCHAR";
   }else if ( dataType.equalsIgnoreCase("java.io.Serializable") ) {
      return "NCHAR";
   }
   return "NVARCHAR";
}


/**
 * Writes the two table constraints and the closing parenthesis of CREATE TABLE. Each constraint
 * gets the class's index storage clause when storage properties are specified.
 */
private String getConstraintsScript (String className, String tableName)
{

   StringBuffer ddlScript = new StringBuffer();
   String constraintName;

   // primary key
   constraintName =  tableName + "_PK";
   // Including deleted in the key lets one oid have both a live row and a soft-deleted row. The
   // procedures and functions filter on deleted = 'N' so that they see at most one row per oid.
   ddlScript.append("    constraint " + constraintName + " primary key (" + tableName + "_oid, " + "deleted)");
   if (storagePropertiesSpecified())
   {
      ddlScript.append(getIndexStorage(className));
   }
   ddlScript.append(",\n");

   // unique key OWKey
   constraintName = tableName + "_UK";
   // The unique key pairs OWKey with deleted for the same reason. delayed_delete_by_oid also gives
   // a soft-deleted row a new sequence key.
   ddlScript.append("    constraint " + constraintName + " unique (" + "OWKey" + ", " + "deleted)");
   if (storagePropertiesSpecified())
   {
      ddlScript.append(getIndexStorage(className));
   }

   ddlScript.append("\n)\n");

   return ddlScript.toString();
}

/**
 * Writes index storage settings from the class's property map, or from the default map when the
 * class has none. It walks classConstraintStorageProps in order and skips missing or empty values.
 * Each setting is written as the last segment of the property name followed by its value, so
 * "evbelix.jdbc.storage.index.initial" becomes "initial".
 */
private String getIndexStorage(String className)
{
   StringBuffer ddlScript = new StringBuffer(600);
   String fixedName, propertyValue;

   boolean bUseGlobal = true;
   boolean pastInitial = false;
   String blankStr = "      ";

   HashMap classProps = (HashMap)dbClassesList.get(className);
   if (classProps == null) classProps = dbDefaultProps;

   for (int i=0; i < classConstraintStorageProps.length; i++)
   {
      fixedName = classConstraintStorageProps[i];
      propertyValue = (String)classProps.get(classConstraintStorageProps[i]);
      // pastInitial becomes true at the initial property and stays true, so that property and
      // every later one belong to the "storage (" group. Properties listed before it are written
      // as plain lines.
      if (fixedName.equals("evbelix.jdbc.storage.index.initial")) pastInitial = true;

      if (propertyValue != null && !propertyValue.equals(""))
      {
         // The group opens at the first non-empty value from initial onward. If every value from
         // there on is empty, no group is opened.
         if (pastInitial && bUseGlobal)
         {
            ddlScript.append(blankStr + "storage (");
            bUseGlobal = false;
            blankStr = "";
         }

         if (bUseGlobal == false)
         {
            // After the group opens, the first entry follows "storage (" directly and each later
            // entry is indented by 15 spaces to line up under it.
            ddlScript.append(blankStr + fixedName.substring(fixedName.lastIndexOf(".") + 1) + " " + propertyValue + "\n");
            blankStr="               ";
         }
         else
            ddlScript.append(blankStr + fixedName.substring(fixedName.lastIndexOf(".") + 1) + " " + propertyValue + "\n");
      }
   }

   // The group is closed only if a 'storage (' was opened.
   if (bUseGlobal == false) ddlScript.append("               )\n");
   return ddlScript.toString();
}


/**
 * The table-level counterpart of getIndexStorage. It reads classTableStorageProps, uses
 * "evbelix.jdbc.storage.table.initial" as the point where the group opens, and indents entries by
 * 10 spaces.
 */
private String getTableStorage(String className)
{

   boolean bUseGlobal = true;
   boolean pastInitial = false;
   String blankStr = "";
   StringBuffer ddlScript = new StringBuffer(600);
   String fixedName, propertyValue;

   HashMap classProps = (HashMap)dbClassesList.get(className);
   if (classProps == null) classProps = dbDefaultProps;

   for (int i=0; i < classTableStorageProps.length; i++)
   {
        fixedName = classTableStorageProps[i];
        propertyValue = (String)classProps.get(classTableStorageProps[i]);
        if (fixedName.equals("evbelix.jdbc.storage.table.initial")) pastInitial = true;

        if (propertyValue != null && !propertyValue.equals(""))
        {
            if (pastInitial && bUseGlobal)
            {
                ddlScript.append("storage (");
                bUseGlobal = false;
                blankStr = "";
            }

            if (!bUseGlobal)
            {
              ddlScript.append(blankStr + fixedName.substring(fixedName.lastIndexOf(".") + 1) + " " + propertyValue + "\n");
              blankStr = "          ";
            }
            else
              ddlScript.append(blankStr + fixedName.substring(fixedName.lastIndexOf(".") + 1) + " " + propertyValue + "\n");
        }
    }

   // The group is closed only if a "storage (" was written. Otherwise the method returns only the
   // plain lines, or an empty string.
   if (bUseGlobal == false) ddlScript.append("          )\n");

   return ddlScript.toString();
}


/**
 * Unlike the storage methods, this reads only the class's own property map. A class with no map,
 * or an empty property, gets no index statements.
 */
private String getIndexes(String className, String propertyName)
{
   StringBuffer ddlScript = new StringBuffer(600);

   HashMap classProps = (HashMap)dbClassesList.get(className);
   if (classProps == null) return "";

   String cStatements = (String)classProps.get(propertyName);

   if (cStatements == null || cStatements.equals("")) return "";

   // StringTokenizer skips empty tokens, so a trailing ';' or ';;' adds no statement. For example,
   // "create index a ...; create index b ...;" yields two blocks.
   StringTokenizer tokens = new StringTokenizer(cStatements,";");
   while (tokens.hasMoreTokens()) {
      String currentToken = new String(tokens.nextToken().trim());
      ddlScript.append("--\n");
      ddlScript.append("Print 'Creating index listed Properties file - " + currentToken + "'\n");
      ddlScript.append("--\n");
      ddlScript.append(currentToken);
      ddlScript.append("\n");
      // Each index statement gets the class's index storage clause and its own GO batch.
      ddlScript.append( getIndexStorage(className) );
      ddlScript.append("GO\n\n");
   }
   return ddlScript.toString();
}


/**
 * The header records the package name and the generation time. "Set nocount On" stops SQL Server
 * from printing row-count messages for the statements that follow.
 */
@Override
protected StringBuffer getSQLHeader(String packageName)
{
   StringBuffer headerScript = new StringBuffer(100);
   headerScript.append("-- ################################################################\n");
   headerScript.append("-- #\n");
   headerScript.append("-- # File Name    : " + packageName + "\n");
   headerScript.append("-- # Creation Date: " + new Date() + "\n");
   headerScript.append("-- #\n");
   headerScript.append("-- ################################################################\n");
   headerScript.append("\n");
   headerScript.append("Set nocount On\n");
   headerScript.append("GO\n\n");
   return headerScript;
}


/**
 * Ordinary and replication "all" scripts come from the same builder.
 */
@Override
protected StringBuffer getCreateAllScript() throws OWJDBCGeneratorException
{
   return getCreateAllScript(false);
}

@Override
protected StringBuffer getCreateReplicationAllScript() throws OWJDBCGeneratorException
{
   return getCreateAllScript(true);
}


/**
 * Writes a shell script into the schema directory that runs the generated SQL files through osql.
 * It returns SQL text that tells the operator to run that script. The replication flag changes
 * only the script name, which gets an "_repl" suffix.
 */
@Override
protected StringBuffer getCreateAllScript(boolean replication) throws OWJDBCGeneratorException
{
   // Source all the source pieces and include shell common functions
   StringBuffer execScript = new StringBuffer(500);
   String pacName = getProductName();
   String dir = getMySchemaDir();
   String scriptName;

   if (replication)
      scriptName = "create_" + pacName + "_all_repl";
   else
      scriptName = "create_" + pacName + "_all";

      execScript.append("#!/bin/sh\n");
      execScript.append("[ -x /bin/bash ] && _sh=/bin/bash\n");
      execScript.append("[ -x /usr/local/bin/bash ] && _sh=/usr/local/bin/bash\n");
      execScript.append("[ -x /bin/ksh ] && _sh=/bin/ksh\n");
      // If the current shell does not expand $((1)) to 1, the script runs itself again under $_sh.
      // That is ksh if present, otherwise whichever bash was found last.
      execScript.append("[ \"$((1))\" = 1 ] || exec $_sh $0 \"$@\"\n");
      execScript.append("#\n");
      execScript.append("# NAME:\n");
      execScript.append("#\n");
      execScript.append("#    " + scriptName + " - Calls scripts to create DB objects (table, procedures, etc.)\n");
      execScript.append("#\n");
      execScript.append("# SYNOPSIS:\n");
      execScript.append("#\n");
      execScript.append("#    " + scriptName + " [-h] [-S SQL server] [-I SQL instance] [-d DB name] [-U username] [-P pasword]\n");
      execScript.append("#\n");
      execScript.append("# DESCRIPTION:\n");
      execScript.append("#\n");
      execScript.append("#    This script will create the needed service tables and stored procedures for Evbelix.\n");
      execScript.append("#\n");
      execScript.append("# PARAMETERS:\n");
      execScript.append("#\n");
      execScript.append("#    -d DB name          --- Database name\n");
      execScript.append("#                            Default: owaredb\n");
      execScript.append("#\n");
      execScript.append("#    -I SQL Instance     --- Instance name of SQL Server DB\n");
      execScript.append("#                            Default: none, will use default instance\n");
      execScript.append("#\n");
      execScript.append("#    -P User password    --- Password for Evbelix user\n");
      execScript.append("#                            Default: changeme\n");
      execScript.append("#\n");
      execScript.append("#    -S SQL server       --- Server name that SQL Server is installed on\n");
      execScript.append("#                            Default: none, will use local install\n");
      execScript.append("#\n");
      execScript.append("#    -U Username         --- Evbelix username\n");
      execScript.append("#                            Default: evbelix\n");
      execScript.append("#\n");
      execScript.append("#    -h                  --- Display usage\n");
      execScript.append("#\n");
      execScript.append("umask 002\n");
      execScript.append("ProgName=\"`basename $0`\"\n");
      execScript.append("\n");
      // The common shell functions, including ParseDBParms and DBUsage, are sourced from
      // $EVBELIX_ROOT. If that file is missing or empty the script stops before touching the
      // database.
      execScript.append("Commonf=\"$EVBELIX_ROOT/dbscript/sqlserver/common/ShellCommonFunctions\"\n");
      execScript.append("if [ ! -s \"$Commonf\" ]; then\n");
      execScript.append("  echo \"Common shell functions script not found ($Commonf)\"\n");
      execScript.append("  echo \"Unable to continue.\"\n");
      execScript.append("  exit 1\n");
      execScript.append("fi\n");
      execScript.append("\n");
      execScript.append("# Include common functions\n");
      execScript.append(". $Commonf\n");
      execScript.append("\n");
      execScript.append("# Initialize vars to access SQL Server\n");
      execScript.append("DBserver=\"\"; DBserverP=\"\"\n");
      execScript.append("DBinstance=\"\"; DBinstanceP=\"\"\n");
      execScript.append("DBname=\"owaredb\"; DBnameP=\"-d $DBname\"\n");
      execScript.append("DBuser=\"evbelix\"; DBuserP=\"-U $DBuser\"\n");
      execScript.append("DBpassword=\"changeme\"; DBpasswordP=\"-P $DBpassword\"\n");
      execScript.append("\n");
      execScript.append("# Parse parameters if any\n");
      execScript.append("# ParseDBParms may update any/all of the above vars\n");
      // ParseDBParms may overwrite the default connection variables set just above. A nonzero
      // status prints the usage text and exits.
      execScript.append("ParseDBParms \"$@\"\n");
      execScript.append("if [ $? -ne 0 ]; then\n");
      execScript.append("  DBUsage\n");
      execScript.append("  exit 1\n");
      execScript.append("fi\n");
      execScript.append("\n");
      execScript.append("SQLList=\"");
      // Order matters. Tables come first because the triggers and procedures refer to them, then
      // the class-table map, the triggers, the packages, and finally the class tree load.
      execScript.append("create_" + pacName + "_tables.sql create_" + pacName + "_clstblmap.sql ");
      execScript.append("create_" + pacName + "_triggers.sql create_" + pacName + "_packages.sql ");
      execScript.append("load_" + pacName + "_cls_tree.sql");
      execScript.append("\"\n");
      execScript.append("\n");
      execScript.append("echo\n");
      execScript.append("for i in $SQLList\n");
      execScript.append("do\n");
      // -n removes line numbering and prompts from osql's echo of the input, and -i reads each
      // file in turn.
      execScript.append("  osql $DBserverP$DBinstanceP $DBnameP $DBuserP $DBpasswordP -n -i $i\n");
      execScript.append("  echo\n");
      execScript.append("done\n\n");

   try {
      // A failure to write the script is only printed. The method still returns the instructions
      // that name the script.
      OWFileUtility.writeFileFromStringBuffer (execScript, dir + "/" + scriptName, true);
      FilePermission p = new FilePermission(dir + "/" + scriptName, "execute");
   }catch (Exception e) {
      System.out.println("\nError Writing Command Script to file: " + dir + "/" + scriptName);
   }

   // The returned SQL prints where the script was written and ends the osql session with Exit.
   StringBuffer postRunInstructions = new StringBuffer(100);
   postRunInstructions.append("-- ################################################################\n");
   postRunInstructions.append("Print 'Execute: " + dir + scriptName + "'\n");
   postRunInstructions.append("Print '         to create items.'\n");
   postRunInstructions.append("GO\n");
   postRunInstructions.append("Exit\n");
   return postRunInstructions;
}



/**
 * The drop counterpart of getCreateAllScript. It writes a shell script that runs the drop-tables
 * file and then the drop-packages file through osql.
 */
@Override
protected StringBuffer getDropAllScript() throws OWJDBCGeneratorException
{
   StringBuffer execScript = new StringBuffer(0);
   String pacName = getProductName();
   String dir = getMySchemaDir();
   String scriptName = "drop_" + pacName + "_all";

      execScript.append("#!/bin/sh\n");
      execScript.append("[ -x /bin/bash ] && _sh=/bin/bash\n");
      execScript.append("[ -x /usr/local/bin/bash ] && _sh=/usr/local/bin/bash\n");
      execScript.append("[ -x /bin/ksh ] && _sh=/bin/ksh\n");
      execScript.append("[ \"$((1))\" = 1 ] || exec $_sh $0 \"$@\"\n");
      execScript.append("#\n");
      execScript.append("# NAME:\n");
      execScript.append("#\n");
      execScript.append("#    " + scriptName + " - Calls scripts to remove DB objects (table, procedures, etc.)\n");
      execScript.append("#\n");
      execScript.append("# SYNOPSIS:\n");
      execScript.append("#\n");
      execScript.append("#    " + scriptName + " [-h] [-S SQL server] [-I SQL instance] [-d DB name] [-U username] [-P pasword]\n");
      execScript.append("#\n");
      execScript.append("# DESCRIPTION:\n");
      execScript.append("#\n");
      execScript.append("#    This script will remove the tables and stored procedures for given pakcage/product.\n");
      execScript.append("#\n");
      execScript.append("# PARAMETERS:\n");
      execScript.append("#\n");
      execScript.append("#    -d DB name          --- Database name\n");
      execScript.append("#                            Default: owaredb\n");
      execScript.append("#\n");
      execScript.append("#    -I SQL Instance     --- Instance name of SQL Server DB\n");
      execScript.append("#                            Default: none, will use default instance\n");
      execScript.append("#\n");
      execScript.append("#    -P User password    --- Password for Evbelix user\n");
      execScript.append("#                            Default: changeme\n");
      execScript.append("#\n");
      execScript.append("#    -S SQL server       --- Server name that SQL Server is installed on\n");
      execScript.append("#                            Default: none, will use local install\n");
      execScript.append("#\n");
      execScript.append("#    -U Username         --- Evbelix username\n");
      execScript.append("#                            Default: evbelix\n");
      execScript.append("#\n");
      execScript.append("#    -h                  --- Display usage\n");
      execScript.append("#\n");
      execScript.append("umask 002\n");
      execScript.append("ProgName=\"`basename $0`\"\n");
      execScript.append("\n");
      execScript.append("Commonf=\"$EVBELIX_ROOT/dbscript/sqlserver/common/ShellCommonFunctions\"\n");
      execScript.append("if [ ! -s \"$Commonf\" ]; then\n");
      execScript.append("  echo \"Common shell functions script not found ($Commonf)\"\n");
      execScript.append("  echo \"Unable to continue.\"\n");
      execScript.append("  exit 1\n");
      execScript.append("fi\n");
      execScript.append("\n");
      execScript.append("# Include common functions\n");
      execScript.append(". $Commonf\n");
      execScript.append("\n");
      execScript.append("# Initialize vars to access SQL Server\n");
      execScript.append("DBserver=\"\"; DBserverP=\"\"\n");
      execScript.append("DBinstance=\"\"; DBinstanceP=\"\"\n");
      execScript.append("DBname=\"owaredb\"; DBnameP=\"-d $DBname\"\n");
      execScript.append("DBuser=\"evbelix\"; DBuserP=\"-U $DBuser\"\n");
      execScript.append("DBpassword=\"changeme\"; DBpasswordP=\"-P $DBpassword\"\n");
      execScript.append("\n");
      execScript.append("# Parse parameters if any\n");
      execScript.append("# ParseDBParms may update any/all of the above vars\n");
      execScript.append("ParseDBParms \"$@\"\n");
      execScript.append("if [ $? -ne 0 ]; then\n");
      execScript.append("  DBUsage\n");
      execScript.append("  exit 1\n");
      execScript.append("fi\n");
      execScript.append("\n");
      execScript.append("SQLList=\"");
      // The newline inside the quoted list is treated as ordinary whitespace when the for loop
      // splits $SQLList into words.
      execScript.append("drop_" + pacName + "_tables.sql drop_" + pacName + "_packages.sql\n");
      execScript.append("\"\n");
      execScript.append("\n");
      execScript.append("echo\n");
      execScript.append("for i in $SQLList\n");
      execScript.append("do\n");
      execScript.append("  osql $DBserverP$DBinstanceP $DBnameP $DBuserP $DBpasswordP -n -i $i\n");
      execScript.append("  echo\n");
      execScript.append("done\n\n");

   try {
      OWFileUtility.writeFileFromStringBuffer (execScript, dir + "/" + scriptName, true);
      FilePermission p = new FilePermission(dir + "/" + scriptName, "execute");
   }catch (Exception e) {
      System.out.println("\nError Writing Command Script to file: " + dir + "/" + scriptName);
   }

   StringBuffer postRunInstructions = new StringBuffer(100);
   postRunInstructions.append("-- ################################################################\n");
   // Unlike the create variant, the printed path puts a "/" between the directory and the script
   // name.
   postRunInstructions.append("Print 'Execute: " + dir + "/" + scriptName + "'\n");
   postRunInstructions.append("Print '         to remove items.'\n");
   postRunInstructions.append("GO\n");
   postRunInstructions.append("Exit\n");

   return postRunInstructions;
}


}
