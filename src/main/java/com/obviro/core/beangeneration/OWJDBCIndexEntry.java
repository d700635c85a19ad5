/*
 * Describes one database index over a class's attributes and renders it as a CREATE INDEX
 * statement for the target database. An entry is built from a comma-separated attribute list or a
 * ready list, optionally with a name, storage extent sizes and a tablespace; OWJDBCIndexer builds
 * these from index file lines. getIndexString picks a statement delimiter by database code and
 * hands off to getIndexStringBase. That method calls getAttribString to map each attribute to a
 * column through the class node, which drops or passes through certain shared column names held in
 * two static lookup tables. getConstructor emits Java source that recreates the entry, and equals
 * and onSameColumns let callers detect duplicate indexes.
 */
package com.obviro.core.beangeneration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class OWJDBCIndexEntry{


	//______________________________
//	 Class data
	//______________________________
	private boolean isUnique = false;
	/**
	 * Ordered column attributes. The order decides the generated column list, equality and
	 * onSameColumns, and the list may hold null slots after addAttrib with a position.
	 */
	private List attribs = new ArrayList();
	/**
	 * Storage sizes and tablespace are copied into the storage clause as written; null means the
	 * class-wide default is used instead.
	 */
	private String initExtentSize = null;
	private String nextExtentSize = null ;
	private String tableSpace = null;
	/**
	 * Explicit index name; null makes getIndexStringBase derive one from the table name and the
	 * index number.
	 */
	private String name = null;

	/**
	 * Lower-cased shared column names that getAttribString passes through unchanged when the class
	 * node has no mapping for them; only the keys are used and every value is null.
	 */
	private static TreeMap evbelixCommonAttribs = null;
	/**
	 * Lower-cased names that getAttribString leaves out of the index column list entirely,
	 * whatever case the entry uses for them.
	 */
	private static TreeMap removedEvbelixCommonAttribs = null;

	/**
	 * Read once from system properties when the class loads, falling back to 10K and 512K; used
	 * when an entry has no extent size of its own.
	 */
	private static String defaultIdxInitialSize = null;
	private static String defaultIdxNextSize = null;

	/**
	 * Placeholder attribute that getAttribString and replaceOIDColumnAtribute turn into the
	 * table's id column, formed as table name plus OID_COLUMN_END, so table Order gives Order_oid.
	 */
	private static String  OID_COLUMN = "OID_COLUMN";
	private static String OID_COLUMN_END = "_oid";


	static {
		evbelixCommonAttribs = new TreeMap();
		evbelixCommonAttribs.put("Permissions".toLowerCase(), null);
		evbelixCommonAttribs.put("SecurityEQ".toLowerCase(), null);
		evbelixCommonAttribs.put("OWKey".toLowerCase(), null);
		evbelixCommonAttribs.put("Container".toLowerCase(), null);


		evbelixCommonAttribs.put("Locked_DateTime".toLowerCase(), null);
		evbelixCommonAttribs.put("Locked_DateTime_Mills".toLowerCase(), null);

		evbelixCommonAttribs.put("Updated_DateTime".toLowerCase(), null);
		evbelixCommonAttribs.put("Updated_DateTime_Mills".toLowerCase(), null);

		evbelixCommonAttribs.put("Session_ID".toLowerCase(), null);

		evbelixCommonAttribs.put("Has_Binary".toLowerCase(), null);

		removedEvbelixCommonAttribs = new TreeMap();
		removedEvbelixCommonAttribs.put("Deleted".toLowerCase(), null);
		removedEvbelixCommonAttribs.put("Locked".toLowerCase(), null);
		removedEvbelixCommonAttribs.put("Locked_By".toLowerCase(), null);
		removedEvbelixCommonAttribs.put("Updated_By".toLowerCase(), null);
		removedEvbelixCommonAttribs.put("Has_OWVector".toLowerCase(), null);
		removedEvbelixCommonAttribs.put("Has_OWHashtable".toLowerCase(), null);
		removedEvbelixCommonAttribs.put("Deleted_DateTime".toLowerCase(), null);
		removedEvbelixCommonAttribs.put("Deleted_DateTime_Mills".toLowerCase(), null);



		defaultIdxInitialSize = System.getProperty("evbelix.jdbc.storage.index.initial.default.1", "10K");
		defaultIdxNextSize = System.getProperty("evbelix.jdbc.storage.index.next.default.1", "512K");

	}

	//______________________________
//	 Instance Methods
	//______________________________;
/**
 * Method OWJDBCIndexEntry Constructor.
 * @param isUnique
 * @param attribString
 * @param initExtentSize
 * @param nextExtentSize
 * @param tableSpace
 */
	public OWJDBCIndexEntry(boolean isUnique , String attribString, String initExtentSize, String nextExtentSize, String tableSpace){
		// Delegates with a null name, so the index name is derived when the statement is
		// generated.
		this(null, isUnique, attribString, initExtentSize, nextExtentSize, tableSpace);
	}
/**
 * Method OWJDBCIndexEntry.
 * @param name
 * @param isUnique
 * @param attribString
 * @param initExtentSize
 * @param nextExtentSize
 * @param tableSpace
 */
	public OWJDBCIndexEntry(String name, boolean isUnique , String attribString, String initExtentSize, String nextExtentSize, String tableSpace){
		this.name = name;
		this.isUnique = isUnique;
		this.initExtentSize = initExtentSize;
		this.nextExtentSize = nextExtentSize;
		this.tableSpace = tableSpace;
		// Parsed last, after the other fields are set. A null list throws from StringTokenizer,
		// while an empty string yields an entry with no attributes.
		setAttributes(attribString);
	}
/**
 * Method OWJDBCIndexEntry.
 * @param name
 * @param isUnique
 * @param attribs
 * @param initExtentSize
 * @param nextExtentSize
 * @param tableSpace
 */
	public OWJDBCIndexEntry(String name, boolean isUnique , List attribs, String initExtentSize, String nextExtentSize, String tableSpace){
		this.name = name;
		this.isUnique = isUnique;
		this.initExtentSize = initExtentSize;
		this.nextExtentSize = nextExtentSize;
		this.tableSpace = tableSpace;
		// The given list is stored without a copy, so later changes by the caller, addAttrib or
		// replaceOIDColumnAtribute act on the same list.
		this.attribs = attribs;
	}
	
	/**
	 * Copies only uniqueness and the attribute list, into a new list. Name, extent sizes and
	 * tablespace are reset to null, so a copied parent index gets a name derived from the
	 * inheriting table and default storage.
	 */
	public OWJDBCIndexEntry(OWJDBCIndexEntry other){
		
		this.name = null;
		this.isUnique = other.isUnique;
		this.initExtentSize = null;
		this.nextExtentSize = null;
		this.tableSpace = null;
		this.attribs = new ArrayList( other.attribs );
	}
	
	/**
	 * Leaves the attribute list empty from the field initialiser and every other setting at its
	 * default, to be filled through addAttrib and the setters.
	 */
	public OWJDBCIndexEntry(String name2) {
	      this.name = name2;
	}
/**
 * Method addAttrib.
 * @param attribute
 * @param position
 */
	public void addAttrib(String attribute, int position){
		// Position is 1-based and the list is padded with nulls up to it, so adding x at 3 to an
		// empty list gives [null, null, x]. An existing slot is overwritten, and a position below
		// 1 makes set throw IndexOutOfBoundsException.
		while(position > attribs.size()){
			attribs.add(null);
		}

		attribs.set(position -1, attribute);
	}

/**
 * Method addAttrib.
 * @param attribute
 */
	public void addAttrib(String attribute){
		// Appends without the duplicate check that the string constructor applies.
		attribs.add(attribute);
	}

	public String getConstructor() {
		  return getConstructor(null);
		 }

	/**
	 * Builds Java source for a constructor call that recreates this entry. The attributes are
	 * joined into one quoted comma list, so the call goes through the string constructor and its
	 * parsing. With name null, unique, attributes a and b and no storage settings, the result is
	 * new OWJDBCIndexEntry(true,"a,b",null,null,null).
	 */
	public String getConstructor( String name ) {
		 

		  StringBuilder  b = new StringBuilder (500);
		  b.append("new OWJDBCIndexEntry(");
		  if (name != null)
		   b.append("\"").append(name).append("\",");
		  b.append(isUnique ).append(",");
		  b.append("\"");
		  String comma = "";
		  for(String att : (ArrayList<String>) attribs) {
			   b.append( comma ).append( att );
			   comma = ",";
			  }
			  b.append("\",");
			  appendNullOrValue(b, initExtentSize);

			  b.append(",");
			  appendNullOrValue(b, nextExtentSize);
			  
			  b.append(",");
			  appendNullOrValue(b, tableSpace);
			  
			  b.append(")");

			  return b.toString();
			 }
	 /**
	  * Writes a quoted literal, or the bare word null so that the generated call passes a Java
	  * null.
	  */
	 private void appendNullOrValue(StringBuilder b, String test ) {
			  if (test == null)
			   b.append("null");
			  else
			   b.append("\"").append(test).append("\"");

			 }
	
	public static void main(String[] args) {
	       new OWJDBCIndexEntry( true, "bob,doug,carol", "50", "100", "thebigone" );

	      }	
/**
 * Method setAttributes.
 * @param attribString
 */
	private void setAttributes(String attribString){
		// StringTokenizer skips empty tokens, so a,,b gives a and b, but a token of spaces trims
		// to empty and is rejected. Duplicates are dropped by case-sensitive comparison, keeping
		// first order: bob, doug,bob becomes [bob, doug].
		attribs = new ArrayList();
		StringTokenizer tok = new StringTokenizer(attribString, ",");
		while(tok.hasMoreElements()){
			String attrib = ((String) tok.nextElement()).trim();
			if(attrib.length() < 1)
				throw new RuntimeException("Invalid index attributes list : " + attribString);
			if (!attribs.contains(attrib) ) {
				attribs.add(attrib);
			}
		}
	}

	/**
	 * Assembles CREATE [UNIQUE] INDEX name ON table(columns), then an optional storage clause,
	 * then an optional delimiter line. stmtDelim is the text to append and stmtDel decides whether
	 * it is appended.
	 */
	private String getIndexStringBase(OWJDBCClassNode classNode, int indexNumber, String stmtDelim, boolean toAlias, boolean creatStorage, OWJDBCMetaHelper helper, boolean  stmtDel) throws Exception{
		StringBuffer indexStatement = new StringBuffer(400);
		indexStatement.append("Create ");
		if(isUnique)indexStatement.append("unique ");
		indexStatement.append("index ");


		// The derived name is the table name, then _a for alias tables or _ otherwise, then the
		// index number; table Order, number 2 and toAlias give Order_a2.
		if(name == null){
			indexStatement.append(classNode.getCustomTableName());
			if(toAlias){
				indexStatement.append("_a");
			}else{
				indexStatement.append("_");
			}
			indexStatement.append(indexNumber);
		}else{
			indexStatement.append(name);
		}

		indexStatement.append(" on ");
		indexStatement.append(classNode.getCustomTableName());
		indexStatement.append("(");


		indexStatement.append(getAttribString(classNode, helper));
		indexStatement.append(")\n");
		// Storage clause with fixed pctfree and extent settings. Unset sizes fall back to the
		// system-property defaults and an unset tablespace to owidx01.
		if(creatStorage){
			indexStatement.append("pctfree 20\n");
			indexStatement.append("storage (\n");
			indexStatement.append("          initial ");
			if(initExtentSize != null){
				indexStatement.append(initExtentSize);
			}else{
				indexStatement.append(defaultIdxInitialSize);
			}
			indexStatement.append("\n");

			indexStatement.append("          next ");
			if(nextExtentSize != null){
				indexStatement.append(nextExtentSize);
			}else{
				indexStatement.append(defaultIdxNextSize);
			}
			indexStatement.append("\n");

			indexStatement.append("          minextents 1\n");
			indexStatement.append("          maxextents unlimited\n");
			indexStatement.append("          pctincrease 0\n");
			indexStatement.append("        )\n");
			if(tableSpace != null){
				indexStatement.append("Tablespace ");
				indexStatement.append(tableSpace);
				indexStatement.append("\n");
			}else{
				indexStatement.append("Tablespace ");
				indexStatement.append("owidx01");
				indexStatement.append("\n");
			}
		}
		if(stmtDel){
				indexStatement.append(stmtDelim);
		indexStatement.append("\n");
		}


		return indexStatement.toString();
	}


	private String getIndexStringForOracle(OWJDBCClassNode classNode, boolean creatStorage, int indexNumber, boolean toAlias, OWJDBCMetaHelper helper, boolean stmtDel) throws Exception{

		return getIndexStringBase(classNode, indexNumber, "/", toAlias, creatStorage, helper, stmtDel);

	}


	private String getIndexStringForSQLServer(OWJDBCClassNode classNode, boolean creatStorage, int indexNumber, boolean toAlias, OWJDBCMetaHelper helper, boolean stmtDel) throws Exception{

		return getIndexStringBase(classNode, indexNumber, "GO", toAlias, creatStorage, helper, stmtDel);

	}


	/**
	 * Always passes false for storage, so no storage clause is generated whatever the caller asks.
	 */
	private String getIndexStringForMySQL(OWJDBCClassNode classNode,  int indexNumber, boolean toAlias, OWJDBCMetaHelper helper, boolean stmtDel) throws Exception{
		return getIndexStringBase(classNode, indexNumber, "\\g", toAlias, false, helper, stmtDel);

	}

	/**
	 * Returns the comma-separated column list, working through the attributes in list order.
	 * Removed shared names are skipped before the separator is written, so they leave no stray
	 * commas. Other names are mapped by the class node; an unmapped name is kept if it is a shared
	 * column or already the table's id column, OID_COLUMN becomes table name plus _oid, and
	 * anything else throws. If every attribute is skipped the list is empty.
	 */
	private String getAttribString(OWJDBCClassNode classNode, OWJDBCMetaHelper helper) throws Exception{
		StringBuffer attribString = new StringBuffer(200);

		boolean first = true;
		Iterator iter = attribs.iterator();
		while(iter.hasNext()){
			String attrib = (String)iter.next();
			if(removedEvbelixCommonAttribs.containsKey(attrib.toLowerCase())){
				continue;
			}else if(first){
				first = false;
			}else{
				attribString.append(",");
			}
			String mappedName = classNode.getMappedName(attrib, helper);
			if(mappedName == null){
				if(evbelixCommonAttribs.containsKey(attrib.toLowerCase()) ){
					mappedName = attrib;
				}else if(attrib.equalsIgnoreCase(classNode.getCustomTableName() + OID_COLUMN_END)){
					mappedName = attrib;
				}else  if(attrib.equalsIgnoreCase(OID_COLUMN)){
					mappedName = classNode.getCustomTableName() + OID_COLUMN_END;
				}else{
					throw new Exception("Class [" + classNode.getFullClassName() + " does not contains attribute [" + attrib + "]");
				}
			}
			attribString.append(mappedName);
		}
		return attribString.toString();
	}


	/**
	 * Any code other than the listed ones returns the empty string, with no statement and no
	 * error.
	 */
	public String getIndexString(int dbType, OWJDBCClassNode classNode, boolean creatStorage, int indexNumber, boolean toAlias, OWJDBCMetaHelper helper, boolean stmtDel)throws Exception{
		String indexString = "";

		// database type codes: 4 MySQL, 1 and 3 Oracle-style syntax, 2 SQL Server
		if(dbType == 4){
			indexString = getIndexStringForMySQL(classNode,  indexNumber, toAlias, helper, stmtDel);
		}else if(dbType == 1 || dbType == 3 ){
			indexString = getIndexStringForOracle(classNode, creatStorage, indexNumber, toAlias, helper, stmtDel);
		}else if(dbType == 2){
			indexString = getIndexStringForSQLServer(classNode, creatStorage, indexNumber, toAlias, helper, stmtDel);
		}

		return indexString;

	}

	/**
	 * Same as the full form, with the delimiter always appended.
	 */
	public String getIndexString(int dbType, OWJDBCClassNode classNode, boolean creatStorage, int indexNumber, boolean toAlias, OWJDBCMetaHelper helper) throws Exception{
		return getIndexString(dbType, classNode, creatStorage, indexNumber, toAlias, helper, true);


	}

	public boolean isPartOfUniqueIndex(String name){

		// The name is matched against the attributes ignoring case. A non-unique entry always
		// answers false.
		if(isUnique){
			for(Iterator it = attribs.iterator(); it.hasNext(); ){
				if(name.equalsIgnoreCase((String)it.next())) return true;
			}
			return false;
		}else{
			return false;
		}
	}


	/**
	 * Pipe-separated form unique|attributes|initial|next|tablespace with nulls written as empty
	 * fields, for example true|a,b|||. This matches fields two to six of the line layout read by
	 * OWJDBCIndexer, without the class name.
	 */
	public String toString(){
		StringBuffer b = new StringBuffer(300);

		b.append(isUnique);
		b.append("|");

		boolean first = true;
		Iterator iter = attribs.iterator();
		while(iter.hasNext()){
			if(first){
				first = false;
			}else{

				b.append(",");
			}
			b.append((String)iter.next());
		}

		b.append("|");
		b.append(initExtentSize == null ? "" : initExtentSize);
		b.append("|");
		b.append(nextExtentSize == null ? "" : nextExtentSize);
		b.append("|");
		b.append(tableSpace == null ? "" : tableSpace);

		return b.toString();
	}


//	______________________________
//	 Gets and Sets
	//______________________________;

	/**
	 * Returns the initExtentSize.
	 * @return String
	 */
	public String getInitExtentSize() {
		return initExtentSize;
	}

	/**
	 * Returns the nextExtentSize.
	 * @return String
	 */
	public String getNextExtentSize() {
		return nextExtentSize;
	}

	/**
	 * Returns the tableSpace.
	 * @return String
	 */
	public String getTableSpace() {
		return tableSpace;
	}

	/**
	 * Sets the initExtentSize.
	 * @param initExtentSize The initExtentSize to set
	 */
	public void setInitExtentSize(String initExtentSize) {
		this.initExtentSize = initExtentSize;
	}

	/**
	 * Sets the nextExtentSize.
	 * @param nextExtentSize The nextExtentSize to set
	 */
	public void setNextExtentSize(String nextExtentSize) {
		this.nextExtentSize = nextExtentSize;
	}

	/**
	 * Sets the tableSpace.
	 * @param tableSpace The tableSpace to set
	 */
	public void setTableSpace(String tableSpace) {
		this.tableSpace = tableSpace;
	}


	public void setName(String name) {
		this.name = name;
	}

	public boolean isUnique(){
		return this.isUnique;
	}

	public void setUnique(boolean isUnique){
		this.isUnique = isUnique;
	}

	public String getName() {
		return this.name;
	}


	/**
	 * @return a hash code suitable to distinguish entries for a {@link java.util.HashMap}
	 * lookup table.
	 */
	public int hashCode() {
		// Uses the same three fields as equals, so equal entries hash alike; extent sizes and
		// tablespace take part in neither.
		return new HashCodeBuilder(9, 27).append(isUnique).append(name).append(attribs).toHashCode();
	}

	/**
	 * Equality based on {@link #isUnique()}, {@link #getName} and the index
	 * entries.
	 * @param obj
	 * @return
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof OWJDBCIndexEntry)) {
			return false;
		}
		OWJDBCIndexEntry other = (OWJDBCIndexEntry) obj;
		// Attribute lists compare element by element, so the same columns in another order or case
		// are not equal.
		return new EqualsBuilder().
		  append(isUnique, other.isUnique).
		  append(name, other.name).
		  append(attribs, other.attribs).
		isEquals();
	}

	/**
	 * <code>true</code> if this index covers the same columns as the object
	 * being compared.
	 * @param obj
	 * @return
	 */
	public boolean onSameColumns(Object obj) {
		if (!(obj instanceof OWJDBCIndexEntry)) {
			return false;
		}
		OWJDBCIndexEntry other = (OWJDBCIndexEntry) obj;
		// Compares only the attribute lists, ignoring name and uniqueness; order and case still
		// matter, so a,b and b,a differ.
		return new EqualsBuilder().
			append(attribs, other.attribs).
		isEquals();
	}


	/**
	 * Rewrites the list in place, keeping its order and the list object. The copy is taken first
	 * because the list is cleared before it is read. With table Order, OID_COLUMN in any case
	 * becomes Order_oid.
	 */
	public void replaceOIDColumnAtribute(String tableName) {
		List oldAttribs = new ArrayList( attribs );
		attribs.clear();
		for(Iterator it = oldAttribs.iterator(); it.hasNext(); ) {
			String attrib = (String)it.next();

			if (attrib.equalsIgnoreCase(OID_COLUMN)) {

				attribs.add(tableName + OID_COLUMN_END);

			} else {

				attribs.add(attrib);
			}
		}


	}





}
