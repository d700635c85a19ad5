package com.obviro.core.installer;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMImporterClient;
import com.obviro.core.installer.util.OWSeedDataUtil;
import com.obviro.core.xmlparser.OWXMLParseException;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;

import java.util.HashMap;
import java.util.Vector;

public class OWSoapImporter implements IOWBOMInternalUseMarker{

	private static final String OWNER_LABEL = "Owner";
	
	private IOWBOMClient bomClient = null;
	
	private String owner = null;
	private boolean verbose = false;
	
	private Vector commit = new Vector();
	
	/**
	 * One argument imports that file, and a second argument supplies the owner. The process exits
	 * 0 in every case, including with no arguments.
	 */
	public static void main(String[] args){
		if (args.length>1) new OWSoapImporter(args[0], args[1]);
		else if (args.length>0) new OWSoapImporter(args[0]);
		System.exit(0);
	}

	public OWSoapImporter(){}
	
	public OWSoapImporter(String filename){
		this(null, filename, true, null);
	}

	public OWSoapImporter(String filename, String owner){
		this(null, filename, true, owner);
	}
	
	/**
	 * Imports immediately with replaceDups false. Exceptions are printed rather than thrown, so
	 * the caller cannot tell whether the import succeeded.
	 */
	public OWSoapImporter(IOWBOMClient bomClient, String filename, boolean verbose, String owner){
		try {
			this.importBeans(bomClient, filename, verbose, owner, false);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/** 
	 * Import seed/default data for the file specified.  
	 * Ignore dependencies based on component version (version interface name)
	 * Output control via boolean verbose
	 */
	public void importBeans(IOWBOMClient bomClient, String filename, boolean verbose, String owner, boolean replaceDups) throws Exception{
		
		this.bomClient=bomClient;
		this.owner = owner;
		this.verbose = verbose;
		this.commit = new Vector();
		
		// Open a bomclient
		if (this.bomClient==null){
			// A null client is replaced by a privileged fat client. If that cannot be opened, the
			// method returns without importing.
			try {
				this.bomClient=new OWBOMFatClient(this, true); // open bomclient as privileged
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
		try {
			Vector data = OWSeedDataUtil.readBeansFromFile(filename);	// Use vector to keep class clusters contiguous.
			if (data==null || data.size()<1) return; // terminate if nothing returned.
			int s=data.size();
			if (verbose) System.out.println("loaded " + s + " object" + (s==1?"":"s") + " for import");
			// In conversion mode nothing reaches the database. All beans are written to the temp
			// path under the first bean's class name plus ".xml".
			if (OWSeedDataUtil.isConversionActive()){
				System.out.println("CONVERSION ACTIVE! Bypassing import to database");
				// just flush what was read to a file - make sure it's the new content type
				IOWBean bean = (IOWBean)data.get(0);
				OWSeedDataUtil.writeBeansToFile(OWSeedDataUtil.getTempPath(), bean.name()+".xml", data, true);
				return;
			}		
			// sort and append the data to the list for commit
			HashMap classHash = this.sortBeansByClass(data);
			// Groups are handed over in HashMap iteration order, not file order. Beans inside a
			// group keep their file order.
			for (Object key:classHash.keySet()){
				Vector classData = (Vector)classHash.get(key);
				this.addDataToCommit(classData, replaceDups);
			}
			{   // Perform import for this package file
				// commit is reset at the start of each call, so this count covers only the
				// beans from this file.
				if (verbose) s=commit.size();
				
				// Clear pending and uncommitted KEYs for all Beans in the commit vector
				for (int i=0; i<commit.size(); i++) ((OWBean)commit.get(i)).updateKEY();
				
				// Resolve "simple links" to existing data
				// records that will be a part of this update
				commit = this.resolveComplexBeans(commit);
				// Issue status if (a) verbose and (b) new instances created during resolve
				int sNew=commit.size();
				if (verbose && s!= sNew) System.out.println("resolved " + s + " new object" + (s==1?"":"s") + " to " + sNew + " total object" + (sNew==1?"":"s"));
				// persist beans to DB
				int nWritten = OWSeedDataUtil.persistBeans(this.bomClient, commit);
				if (verbose) System.out.println("imported " + nWritten + " of " + sNew + " objects");
			}
		} catch (OWXMLParseException e) {
			// A ClassNotFoundException inside the parse means the file needs a class from another
			// component, so the file is skipped. Other exceptions propagate.
			Exception spive = e.getContainedException();
			if (spive!=null && spive.getClass().getName().equals("java.lang.ClassNotFoundException")){
				if (verbose) {
					System.out.println("=============================");
					System.out.println("Skipping import for this file");
					System.out.println("=============================");
					System.out.println("Optional seeding based on existence of another component");
					System.out.println("Requires class: " + spive.getMessage());
				}
			}else{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Passes every bean through an importer client and returns its commit vector, which can hold
	 * more beans than were passed in.
	 */
	private Vector resolveComplexBeans(Vector inBeans) throws Exception{
		OWBOMImporterClient client = new OWBOMImporterClient(bomClient);
		for (OWBean bean:(Vector<OWBean>)inBeans){
			client.addBeansToCommitEx(bean, true);
		}
		return client.getCommitVector();
	}
	
	/**
	 * Take the consumed vector and sort beans into blocks in a simple hashmap
	 * @param beans:Vector of IOWBEan instances from a package file
	 * @return sorted HashMap
	 */
	private HashMap sortBeansByClass(Vector beans){
		// Keys are bean.name(). Each value is a Vector of the beans with that name, in input
		// order.
		HashMap classHash = new HashMap();
		Vector classData = null;
		IOWBean bean = null;
		String className = null;
		for (IOWBean obj:(Vector<IOWBean>)beans){
			bean = obj;
			className=bean.name();
			classData=(Vector)classHash.get(className);
			if (classData==null){
				classData = new Vector();
				classHash.put(className, classData);
			}
			classData.add(bean);
		}
		return classHash;
	}
	
	/**
	 * Take the consumed vector and ensure matching typed records don't already exist in the db
	 * @param beans:Vector of IOWBEan instances from a package file
	 */
	private void addDataToCommit(Vector beans, boolean replaceDups) throws Exception{
		// All beans share one class name. The first bean alone decides whether the Owner path
		// applies and, without an explicit owner, supplies the owner value.
		if (beans==null || beans.size()<1) return;	// anything to do?
		
		// Pull the first bean out of the list and discover information about it
		IOWBean bean = (IOWBean)beans.get(0);
		String className = bean.name();
		if (verbose) System.out.println("processing type: " + className);

		// Owner types are replaced by owner. Other types either delete database rows matching by
		// primary key (replaceDups) or drop the matching beans from this batch.
		if (bean.isSimple(OWNER_LABEL)){
			// Specially process bean types that have 'Owner' property
			// values for these indicate that their records were "owned"
			// by other objects and "replacement" must be done with some caution!
			// When "Owner" is used, 'owner' is determined as follows:
			//   if 'owner' param was explicitly provided, use it
			//   else example each bean before deleting the owner's objects
			//	 there should be only one(!) OWNER_LABEL value (of course)
			String owner = null;
			// An explicit owner overrides the file value and is written into every bean before
			// that owner's existing records are deleted.
			if (this.owner!=null){
				owner = this.owner;
				this.enforceOwner(beans, owner);
			}else{
				try {
					 owner = (String)bean.readProperty(OWNER_LABEL);
				} catch (Exception e) {
					// Simply continue: owner is still null
				}
			}
			// Delete existing owner records *after* derivation of the owner
			if (owner!=null){
				// With no owner found, nothing is deleted, but the beans are still appended for
				// commit.
				int nRemoved = OWSeedDataUtil.deleteForOwner(bomClient, className, owner);
				if (verbose && nRemoved >0) System.out.println("                 removed " + nRemoved + " existing object" + (nRemoved==1?"":"s") + " for Owner = " + owner);
			}
		}else{
			// for all other types of classes "replace" or "ignore"
			// depending on the value of replaceDups parameter
			if (replaceDups){
				// remove duplicate objects from the DB if any match new record by primary key
				int nRemoved = OWSeedDataUtil.removeDups(bomClient, beans);
				if (verbose && nRemoved >0) System.out.println("                 replacing " + nRemoved + " existing object" + (nRemoved==1?"":"s"));
			}else{
				// remove duplicate objects from this package if they exist by primary key
				int nDups = OWSeedDataUtil.pruneDups(bomClient, beans);
				if (verbose && nDups >0) System.out.println("                 ignored " + nDups + " duplicate object" + (nDups==1?"":"s"));
			}
		}
		// append to vector for commit
		this.commit.addAll(beans);
	}
	
	/**
	 * Explicitly enforce the value provided as the owner for all OWNER_LABEL values
	 * @param beans:Vector of IOWBEan instances from a package file
	 */
	private void enforceOwner(Vector beans, String ownerLabel){
		IOWBean bean = null;
		for (IOWBean obj:(Vector<IOWBean>)beans){
			bean = obj;
			try{
				// A bean whose Owner property cannot be set keeps the value read from the file.
				bean.storeProperty(OWNER_LABEL, ownerLabel, false, this);
			}catch (OWMutatorException e) {
				// ignore errors (e.g. if property mutator does not exist
			}
		}
	}

}
