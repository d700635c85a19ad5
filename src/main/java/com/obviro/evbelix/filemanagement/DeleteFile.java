/*
 * Deletes one stored file, with every version of it, from a project. runRule loads the project by
 * name with query depth 2 and takes the first VersionContainer whose first FileVersion carries the
 * requested file name. It removes that container from the project's version table, then deletes
 * and commits the container and all its versions and commits the project. Last, it removes the
 * StoredFile records and ChildBlock records keyed by each version's key. run is the generic entry
 * point: it casts the event to DeleteFileParamSet and unwraps any failure into one of the declared
 * exception types.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMDeleteByKey;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.filemanagement.FileManagementException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DeleteFile extends OWRule implements Serializable,IOWRule {
  
  /**
   * Every key in the set is used, one after another. A null or empty set does
   * nothing. Blocks are deleted and committed one at a time, so a failure partway leaves the
   * earlier blocks already gone.
   */
  public void deleteChildBlocksByKey( OWSet pKeySet ) {
    log4j.debug("deleteChildBlocksByKey: entering");
    String _key = null;
    for(int k=0;pKeySet != null && k<pKeySet.size();k++) {
      _key = (String) pKeySet.get(k);
      log4j.debug("Using Key: "+_key);
      try {
        // Block keys are the version key plus "_Block_" and the block number, so key "A1" matches
        // "A1_Block_1" but not the blocks of "A10".
        OWBOMAttribValueOperator avo = new OWBOMAttribValueOperator("KEY","LIKE",_key+"_Block_*");
        OWBOMQueryByAttribs qba = new OWBOMQueryByAttribs("com.obviro.evbelix.filemanagement.ChildBlock",true);
        qba.addAttribValueOperator(avo);
        Vector results = (Vector) getBOM().getObjects( qba ).getRtnObject();
        Vector _deleteVector = null;
        if( results != null ) {
          log4j.debug("Found "+results.size()+" ChildBlocks to remove...");
          for(int i=0;i<results.size();i++) {
            ChildBlock _block = (ChildBlock) results.get(i);
            if( _deleteVector == null ) { _deleteVector = new Vector(); }
            // Each block is deleted and committed on its own before the next is read, rather than
            // in one batch.
            getBOM().deleteObject( _block );
            getBOM().commitObject( _block );
            log4j.debug("Removed Child Block: "+(i+1));
          }
          log4j.debug("Done...");
        }
      } catch( OWBOMNotFoundException _e ) {
        log4j.debug("NO CHILD BLOCKS TO REMOVE...");
      } catch( Exception _e ) { _e.printStackTrace(); }
    }
    log4j.debug("deleteChildBlocksByKey: leaving");
  }

  /**
   * Deletes the StoredFile whose key equals each key in the set through a delete-by-key query. A
   * null set does nothing, and a failure on one key is printed while the remaining keys are still
   * deleted.
   */
  public void deleteStoredFilesByKey(OWSet pKeySet) throws FileManagementException {
    String _key = null;
    for(int i=0;pKeySet != null && i<pKeySet.size();i++) {
      _key = (String)pKeySet.get(i);
      try {
        getBOM().deleteObjectsWithQuery( new OWBOMDeleteByKey("com.obviro.evbelix.filemanagement.StoredFile",_key,true ));
        log4j.debug("Deleted StoredFile w/Key: "+_key);
      } catch( Exception _e ) { _e.printStackTrace(); }
    }
  }
  
  /**
   * If the named file is not found the method only logs and returns. Any exception raised while
   * loading or deleting, including a null project failing when its version table is read, is
   * wrapped into an OWUserException.
   */
  public void runRule(DeleteFileParamSet pParamSet) 
    throws OWUserException, OWRuleException, OWRuleEngineException,OWMutatorException {
      
    ArrayList _removeList = new ArrayList();
    boolean _foundFile = false;
    
    try {
      
      String _projectStr = pParamSet.getProjectName();
      String _fileToDel  = pParamSet.getFileName();
      log4j.debug("Deleting File: "+_fileToDel+" in Project: "+_projectStr);
      
      OWBOMQueryByKey _query = new OWBOMQueryByKey("com.obviro.evbelix.filemanagement.Project",_projectStr);
      // The loop below reads two levels under the project, the containers and then their
      // FileVersions, both taken from this single load.
      _query.setDepth(2);
      
      Project _project = (Project) getBOM().getObjectForUpdate(_query).getReturnObject();
      OWHashtable _tableOfVersions = _project.getStoredVersions();
      Iterator _iterator = _tableOfVersions.iterator();
      VersionContainer _container = null;
      FileVersion _version = null;
      OWVector _versions = null;
      // Containers with a null or empty version list are skipped, and only the first version's
      // file name is compared. The break leaves _container and _version on the match. When nothing
      // matches they still hold the last values seen, which is why _foundFile is also tested
      // below.
      while( _iterator.hasNext() ) {
        _container = (VersionContainer) _iterator.next();
        _versions  = _container.getStoredVersions();
        if( _versions != null && _versions.size() > 0 ) {
          _version = (FileVersion)_versions.firstElement();
          if( _fileToDel.equals(_version.getFileName()) ) {
            _foundFile = true;
            break;
          }
        }
      }
      
      OWSet _storedFileKeySet = new OWSet(java.lang.String.class);
      if(_container != null && _version != null && _foundFile ) {
        log4j.debug("Deleting FileVersion...");
        // The container is removed from the project's table before the project is committed, so
        // that commit carries the removal.
        _tableOfVersions.remove(_container);
        _removeList.add(_container);
        
        _versions = _container.getStoredVersions();
        for(int i=0;i<_versions.size();i++) {
          _version = (FileVersion)_versions.get(i);
          _removeList.add(_version);
          // Version keys are collected here, while the versions are still loaded, because the
          // StoredFile and ChildBlock deletes below find their records only by these keys.
          _storedFileKeySet.add(_version.getKEY());
        } 
        
        getBOM().deleteObjects( _removeList );
        getBOM().commitObjects( _removeList );
        getBOM().commitObject ( _project ); 
        
        // StoredFiles and ChildBlocks are removed only after the container, versions and project
        // are committed. Failures inside these two calls are printed, not rethrown, so the rule
        // still completes.
        deleteStoredFilesByKey( _storedFileKeySet );
        deleteChildBlocksByKey( _storedFileKeySet ); 
        
        log4j.debug("Delete Complete...");
      } else {
        log4j.debug("Unable to retrieve VersionContainer and FileVersion");
      }

    } catch( Exception _e ) { 
      throw new OWUserException( _e, "Error occurred" ); 
    }
  }

  /**
   * A param set of another type fails the cast and ends in the final branch. The exception
   * returned by OWExceptionUtil.getEmbeddedException is rethrown unchanged when it is one of the
   * four declared types; anything else is wrapped in a new OWRuleEngineException that carries this
   * class's name.
   */
  public IOWEvent run(IOWEvent pParamSet) 
    throws OWUserException, OWRuleException, OWRuleEngineException,OWMutatorException {
    try {
        runRule( ((DeleteFileParamSet)pParamSet) );
        return pParamSet;
  } catch (Throwable e) {
    Object _ee = OWExceptionUtil.getEmbeddedException(e);
    if (_ee instanceof OWRuleEngineException) {
      throw (OWRuleEngineException) _ee;
    } else if (_ee instanceof OWRuleException) {
      throw (OWRuleException) _ee;
    } else if (_ee instanceof OWMutatorException) {
      throw (OWMutatorException) _ee;
    } else if (_ee instanceof OWUserException) {
      throw (OWUserException) _ee;
    } else {
      throw new OWRuleEngineException((Throwable)_ee, 
                                        null, 
                                        15, 
                                        3, 
                                        new String [] {this.getClass().getName()});
    
    } 
  }
    
  }
    
  
  /** 
   * The name of the paramset 
   */
  public static String getParamSetNameStatic() { 
   // run casts its event to the class named here.
   return "com.obviro.evbelix.filemanagement.DeleteFileParamSet"; 
  }
  
  public boolean isWebServiceDeployable() {
  return isWebServiceDeployableStatic();
  }
  
  /** 
   * Is this rule originally deployable as a webService 
   */
  public static boolean isWebServiceDeployableStatic() { 
   return false; 
  }
  
  /** 
   * The name of the paramset 
   */
  public  java.lang.String getParamSetName() { 
   return getParamSetNameStatic(); 
  }
  /** 
   * is this rule rendered in the rule code file 
   */
  public boolean isRendered() { 
   return isRenderedStatic(); 
  }
  /** 
   * is this rule rendered in the rule code file 
   */
  public static boolean isRenderedStatic() { 
   return true; 
  }
  
  /** 
   * If this rule wants or needs to run with a Java Security Manager.  
   */
  
  public boolean isSecure(){ 
	 return false; 
	}
  
  /**
   * Static and used by every method declared in this class, including the delete helpers when a
   * subclass calls them.
   */
  static Logger log4j = OWLog4JUtil.getLogger(DeleteFile.class);
  
  /**
   *@deprecated no longer valid; always throws
   */
  public static int getOtherStartLineNumberStatic() {
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }
  /*
   *@deprecated no longer valid; always throws
   */
  public static int getRuleStartLineNumberStatic() {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }
  
  /** Constructor
  */
  public DeleteFile() { 
    super(); 
    super.lockingType = 8; 
  }

  
}
