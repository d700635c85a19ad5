/*
 * Rule that, given a DeleteProjectParamSet, deletes the Project keyed by its project name and then
 * every FileVersion and StoredFile whose ProjectName attribute matches. run is the engine entry
 * point: it casts the event, calls runRule and maps any throwable onto its declared exception
 * types. Deletion of the dependent classes goes through deleteObjectsByProjectName, which queries
 * by ProjectName, loads each match for update, then deletes and commits them as one list.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMDeleteByKey;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.log4j.Logger;

public class  DeleteProject  extends OWRule implements Serializable,IOWRule {

   // --- [ Log4J logging object ] ---
   static Logger log4j = OWLog4JUtil.getLogger(com.obviro.evbelix.filemanagement.DeleteProject.class);

	public DeleteProject() {
      lockingType = 8;
   }


   // -----------------------------------------------------------------------------
   // Purpose..: Method to delete all objects for a
   //            particular type using the project name.
   // Input....: [String] pClassName - class name of the objects to delete
   // Input....: [String] pProjectName - project name to match
   // Output...:
   // Throws...: <Other>
   private void deleteObjectsByProjectName( String pClassName, String pProjectName ) {
	   try {
	      OWBOMAttribValueOperator avo =
	      	new OWBOMAttribValueOperator("ProjectName","=",pProjectName);
			OWBOMQueryByAttribs qba =
	      	new OWBOMQueryByAttribs(pClassName,true);
	     	qba.addAttribValueOperator(avo);
	     	// The query result is cast to a Vector; a null or empty result takes the else branch
	     	// and only logs.
	     	Vector results = (Vector)getBOM().getObjects(qba).getRtnObject();
	     	if (results != null && results.size() > 0) {
	     		int size = results.size();
	     		ArrayList deleteList = new ArrayList(size);
	     		for(int i=0; results != null && i<size; i++) {
	     			// The delete list holds what getObjectForUpdate returns for each result, not
	     			// the query results themselves.
	     			deleteList.add(getBOM().getObjectForUpdate((IOWBean)results.get(i)));
	     		}
	 			 // Deletion and commit act on the same list, so the commit covers exactly the
	 			 // objects just deleted.
	 			 getBOM().deleteObjects(deleteList);
	      	getBOM().commitObjects(deleteList);
					log4j.debug("Deleted " + size + " " + pClassName + " objects ...");
	    	} else {
	    		log4j.debug("Database contained no " + pClassName + " objects ...");
	    	}
		} catch (OWBOMNotFoundException bnfe) {
	      log4j.debug("Database contained no "+pClassName+" objects ...");
	   } catch (Exception ex) {
	   	log4j.error("Exception " + ex.getMessage() +
	   	            " occured when attampting to delete all " + pClassName +
	   	            " with ProjectName = " + pProjectName);
	   	ex.printStackTrace();
	   }
   }


   public void runRule( com.obviro.evbelix.filemanagement.DeleteProjectParamSet pParamSet ) throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException {
      log4j.debug("DeleteProject: Entering -----------------------");
		
		ArrayList files = new ArrayList();
		boolean foundFile = false;
		
		try {
			String projectName = pParamSet.getProjectName();
			
			// The Project is deleted before its dependents; if that delete throws
			// OWBOMNotFoundException, the empty catch below skips both dependent deletions and the
			// method returns normally.
			log4j.debug("Project to Delete: " + projectName);
			
			// Delete the Project
			getBOM().deleteObjectsWithQuery(new OWBOMDeleteByKey("com.obviro.evbelix.filemanagement.Project", projectName));

			log4j.debug("Project Deleted...");
			
			// Delete FileVersions
			deleteObjectsByProjectName("com.obviro.evbelix.filemanagement.FileVersion",projectName);
			
			// Delete StoredFile
			deleteObjectsByProjectName("com.obviro.evbelix.filemanagement.StoredFile",projectName);
		} catch (OWBOMNotFoundException bnfe) {
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any other exception from this block is wrapped in an OWUserException with a fixed
			// message.
			throw new OWUserException(ex,"Error occurred");
		} 
      log4j.debug("DeleteProject: Leaving -----------------------");
   }


   // -------------------------------------
   // IOWRule methods -----------------------------------------
   // -------------------------------------------------

   public com.obviro.runtime.IOWEvent run( com.obviro.runtime.IOWEvent p) throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException {
      try {
         runRule((com.obviro.evbelix.filemanagement.DeleteProjectParamSet)p);
         return p;
      } catch (Throwable e) {
         // Whatever getEmbeddedException returns is rethrown unchanged when it is one of the four
         // declared types; anything else is wrapped in an OWRuleEngineException that carries this
         // class name.
         Object embedded = OWExceptionUtil.getEmbeddedException(e);
         if (embedded instanceof OWRuleEngineException)
            throw (OWRuleEngineException)embedded;
         else if (embedded instanceof OWRuleException)
            throw (OWRuleException)embedded;
         else if (embedded instanceof OWMutatorException)
            throw (OWMutatorException)embedded;
         else if (embedded instanceof OWUserException)
            throw (OWUserException)embedded;
         else
            throw new OWRuleEngineException((Throwable)embedded,null,15,3,new String[] {this.getClass().getName()});
      }
   }

   /**
    * Names the param set class that run casts its event to; getParamSetName returns the same
    * string.
    */
   public static String getParamSetNameStatic() {
      return "com.obviro.evbelix.filemanagement.DeleteProjectParamSet";
   }

   public boolean isWebServiceDeployable() {
      return isWebServiceDeployableStatic();
   }

   /**
    * Fixed at false; isWebServiceDeployable delegates here.
    */
   public static boolean isWebServiceDeployableStatic() {
      return false;
   }

   public String getParamSetName() {
      return "com.obviro.evbelix.filemanagement.DeleteProjectParamSet";
   }

   // -------------------------------------
   // Line Numbering Support ----------------------------------
   // -------------------------------------------------

   public boolean isRendered() {
      return isRenderedStatic();
   }

   /**
    * Fixed at true; isRendered delegates here.
    */
   public static boolean isRenderedStatic() {
      return true;
   }

   public boolean isSecure() {
      return false;
   }

   /**
    * Both line-number accessors throw a RuntimeException on every call, so nothing can obtain a
    * value from them.
    */
   public static int getOtherStartLineNumberStatic() {
         throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
   }

   public static int getRuleStartLineNumberStatic() {
         throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
   }


}
