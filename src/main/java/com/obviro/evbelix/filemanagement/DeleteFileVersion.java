/*
 * Deletes a single numbered version of a file in a project, leaving its other versions and its
 * container in place. runRule finds the container in the same way as DeleteFile, by the first
 * version's file name. It then takes the first version in that container with the requested number
 * and takes it out of the container's version vector. It deletes and commits that version, commits
 * the container and then the project. Finally it reuses the inherited helpers to remove the
 * StoredFile and ChildBlocks for that version's key.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class DeleteFileVersion extends DeleteFile implements Serializable,IOWRule {
  
  public void runRule(DeleteFileVersionParamSet pParamSet) 
    throws OWUserException, OWRuleException, OWRuleEngineException,OWMutatorException {
      
    ArrayList _removeList = new ArrayList();
    boolean _foundFile = false,_foundVers = false;
    
    try {
      
      String _projectStr = pParamSet.getProjectName();
      String _fileToDel  = pParamSet.getFileName();
      int    _versionToDel = pParamSet.getVersion();
      log4j.debug("Deleting File: "+_fileToDel+" in Project: "+_projectStr+", Version: "+_versionToDel);
      
      OWBOMQueryByKey _query = new OWBOMQueryByKey("com.obviro.evbelix.filemanagement.Project",_projectStr);
      _query.setDepth(2);
      
      Project _project = (Project) getBOM().getObjectForUpdate(_query).getReturnObject();
      // This exception, like the one for a missing version, is caught below, printed and wrapped
      // into an OWUserException.
      if( _project == null ) {
        throw new NullPointerException("Unable to retrieve Project with: "+_projectStr);
      }
      
      OWHashtable _tableOfVersions = _project.getStoredVersions();
      Iterator _iterator = _tableOfVersions.iterator();
      VersionContainer _container = null;
      FileVersion _version = null;
      OWVector _versions = null;
      while( _iterator.hasNext() ) {
        _container = (VersionContainer) _iterator.next();
        _versions  = _container.getStoredVersions();
        if( _versions != null && _versions.size() > 0 ) {
          _version = (FileVersion)_versions.firstElement();
          if( _fileToDel.equals(_version.getFileName()) ) {
            log4j.debug("--> found File: "+_fileToDel);
            _foundFile = true;
            break;
          }
        }
      }
      
      OWSet _storedFileKeySet = new OWSet(java.lang.String.class);
      // An unknown file name is only logged and the rule returns normally. An unknown version
      // number, in contrast, ends in an exception.
      if(_container != null && _version != null && _foundFile ) {
        log4j.debug("Deleting FileVersion...");
        _versions = _container.getStoredVersions();
        for(int i=0;i<_versions.size();i++) {
          _version = (FileVersion)_versions.get(i);
          // The break means only the first version with the matching number is removed, even if
          // the vector holds duplicates.
          if( _version.getVersion() == _versionToDel ) {
            log4j.debug("--> found version: "+_versionToDel);
            _removeList.add(_version);
            _storedFileKeySet.add( _version.getKEY() );
            _foundVers = true;
            break;
          }
        }
        
        if( !_foundVers ) {
          throw new NullPointerException("Unable to retrieve Version "+_versionToDel+" of File: "+_fileToDel);
        }
        log4j.debug("removing version from versions");
        // A failed removal is only logged, and the deletes and commits still proceed.
        if(_versions.remove(_version)){
          log4j.debug("version removed from OWVector:_versions");
        }else{
          log4j.debug("Error: version not removed from OWVector");
        }
        // The shortened vector is set back on the container before the container is committed.
        _container.setStoredVersions(_versions);
        log4j.debug("committing...");
        getBOM().deleteObjects( _removeList );
        getBOM().commitObjects( _removeList );
        // The container is committed after the version delete and before the project.
        getBOM().commitObject ( _container );
        getBOM().commitObject ( _project ); 
        log4j.debug("removing stored files");
        deleteStoredFilesByKey( _storedFileKeySet );
        log4j.debug("removing child blocks");
        // The set holds one key; only the blocks of that key are matched.
        deleteChildBlocksByKey( _storedFileKeySet ); 
        
        log4j.debug("Delete Complete...");
      } else {
        log4j.debug("Unable to retrieve VersionContainer and FileVersion");
      }

    } catch( Exception _e ) { 
      _e.printStackTrace();
      throw new OWUserException( _e, "Error occurred" ); 
    }
  }

  /**
   * Casting to DeleteFileVersionParamSet selects this class's runRule overload, not the inherited
   * one that deletes every version. The exception handling matches DeleteFile.run.
   */
  public IOWEvent run(IOWEvent pParamSet) 
    throws OWUserException, OWRuleException, OWRuleEngineException,OWMutatorException {
    try {
        runRule( ((DeleteFileVersionParamSet)pParamSet) );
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
   return "com.obviro.evbelix.filemanagement.DeleteFileVersionParamSet"; 
  }
  
  /** 
   * Is this rule originally deployable as a webService 
   */
  public boolean isWebServiceDeployable() {
  	return isWebServiceDeployableStatic();
  }
  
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
   * This field hides DeleteFile's logger. Messages from this class's runRule go here, while the
   * inherited delete helpers still log through DeleteFile's logger.
   */
  static Logger log4j = OWLog4JUtil.getLogger(DeleteFileVersion.class);
  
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
  public DeleteFileVersion() { 
    super(); 
    super.lockingType = 8; 
  }
  
}
