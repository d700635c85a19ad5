/*
 * Imports exported model objects from files and directories. importObjects sorts the given paths
 * by export-extension rank and then by name, and expands directories into matching files. Each
 * file is read either through an OWXMLJunction that feeds one shared OWXMLPackageImporter or, when
 * it is not an export file, as a JSX-serialized OWPrimDesc. All collected contents are then handed
 * back to the package importer, which restores them in one pass, and its compile errors are
 * returned; when there are errors, rule files get their modification times adjusted. Listeners
 * must be set before the call, because each importObjects call builds a new package importer.
 * Single-object, schedule-item and user-profile imports use the junction directly.
 */
package com.obviro.core.metaimpexp;

import JSX.ObjectReader;

import com.obviro.common.guiutil.OWFileFilter;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.beangeneration.IOWCodeGenListener;
import com.obviro.core.beangeneration.OWBeanCompileException;
import com.obviro.core.metaapi.IOWMetaAPIDefs;
import com.obviro.core.metaapi.OWMADupAddObjectException;
import com.obviro.core.metaapi.OWMAInvalidClassNameException;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWPackageException;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.base.OWRule;
import com.obviro.runtime.OWSoapFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

public class OWImporterClient {
	protected OWMetaAPIClient metaAPI = null;
    /**
     * 1000 * 60 * 60 * 24 * 365 = 31,536,000,000 ms, one 365-day year; the long literals keep the
     * product from overflowing int.
     */
    static private final long MILLIS_IN_YEAR = 1000L * 60L * 60L * 24L * 365L;

	/**
	 * Forwarded to the package importer and also to each file junction's data loader, and used to
	 * report skipped files.
	 */
	private IOWXMLListener xmlListener = null;
	/**
	 * Rebuilt on every importObjects call and kept in this field so that cancelImportBatch can
	 * reach the batch in progress.
	 */
	private OWXMLPackageImporter pkgImporter = null;
    private IOWCodeGenListener listener = null;
    /**
     * Once set it is never cleared, so any later importObjects call on this instance returns an
     * empty Vector as soon as it reaches its first path.
     */
    private boolean cancelImport_flag = false;
	public void setXmlListener(IOWXMLListener xmlListener) {
		this.xmlListener = xmlListener;
	}
	public IOWXMLListener getXmlListener() {
		return xmlListener;
	}
	/**
	 * metaAPI is used only by add; the no-argument constructor leaves it null.
	 */
	public OWImporterClient(OWMetaAPIClient metaAPIClient) {
		metaAPI = metaAPIClient;
	}
	public OWImporterClient() {
	}
	
	public Vector importObjects(Vector filePaths) 
				throws OWMetaAPIException, OWMADupAddObjectException, OWMANotFoundException, OWPackageException, OWImportException, OWMAInvalidClassNameException
				, java.io.IOException, Exception {
	    return importObjects(filePaths, null);
	}
	    
	/**
	 * Returns the package importer's compile errors for the whole batch, or an empty Vector if the
	 * batch was cancelled. A missing non-export file aborts the batch with FileNotFoundException.
	 * A file whose export check fails is skipped and the batch goes on.
	 */
	public Vector importObjects(Vector filePaths, String userProject) 
				throws OWMetaAPIException, OWMADupAddObjectException, OWMANotFoundException, OWPackageException, OWImportException, OWMAInvalidClassNameException
				, java.io.IOException, Exception {
		Vector instCollPkgContents = new Vector();
		// Orders paths by their index in ALL_EXPORT_EXTENSIONS and then alphabetically, so kinds
		// of files are restored in list order. Two identical paths compare as 0, so a path listed
		// twice is imported only once.
		TreeSet sortedFilesSet = new TreeSet(new ImporterComparator());
		
		sortedFilesSet.addAll(filePaths);
		Iterator iter = sortedFilesSet.iterator();
		Vector pkgContents = null;
		pkgImporter = new OWXMLPackageImporter(this, userProject);
		if (listener != null) pkgImporter.addImportListener(listener);
        if (xmlListener != null) pkgImporter.addXMLListener(xmlListener);
        
		OWXMLJunction pkgJunction = null;
		ObjectReader readObject = null;
		OWPrimDesc ce = null;
	    OWXMLJunction bJunction = null;
		FileReader freader = null;
		Vector compileErrors = null;
        Collection importedFiles = null;
		
		while (iter.hasNext()) {
			
			// Checked once per top-level path, not per file, so files found inside a directory are
			// all read before the flag is seen again.
			if (cancelImport_flag) {
				return new Vector(0);
			}
			
			String objectFileString = (String) iter.next();
			// A directory is expanded through OWFileUtility with a filter on the export
			// extensions; the files it yields keep that utility's order rather than the
			// comparator's.
			if ((new File(objectFileString)).isDirectory()) {

				ArrayList dirList = new ArrayList();
				dirList.add(objectFileString);
				importedFiles = OWFileUtility.allFileNamesWithFilters(dirList, new FilenameFilter[] {new OWFileFilter(IOWMetaAPIDefs.ALL_EXPORT_EXTENSIONS)}, true);
			}
			else {
                importedFiles = new ArrayList(1);
                importedFiles.add(objectFileString);
                
            }
			
            for (String filePath : (Collection<String>) importedFiles)  {
                bJunction = new OWXMLJunction(filePath, OWXMLJunction.READ_MODE);

                if (xmlListener != null) {
                    bJunction.oGetDataLoader().addXMLListener(xmlListener);
                }
    
                int restoredObjectCount = 0;

                boolean bIsEvbelixExportFile = false;
                // A failure while checking the file's header skips only this file: it is reported
                // on stdout and to xmlListener, and the loop moves on.
                try {
                    bIsEvbelixExportFile = bJunction.bIsEvbelixExportFile();
                }
                catch (Exception ex) {
                    OWImportException impex = new OWImportException(ex, 7006, 2,  new String[] {filePath});
                    System.out.println("Error reading file: " + filePath + " - ignored");
                    if (xmlListener != null) {
                        xmlListener.xmlImportStatus("Error reading file: " + filePath + " - ignored");
                    }
                    continue;
                }
                System.out.println("Importing " + filePath);

                if (bIsEvbelixExportFile) {
                    // The junction delivers restored objects to pkgImporter. Its contents are
                    // copied out and cleared after each file, so the next file does not add the
                    // same objects again. vStop runs even when vGo throws.
                    bJunction.bSetTargetForRestoredObjects(pkgImporter);
                    try {
                        bJunction.vGo();
                        instCollPkgContents.addAll(pkgImporter.getPackageContents());
    
                        pkgImporter.clearPackageContents();
                    }
                    finally {
                        bJunction.vStop();
                    }
                }
                else {
                    // Any file that is not an export file is read as one serialized OWPrimDesc; if
                    // it holds another type, the cast throws ClassCastException and ends the
                    // batch.
                    File tfile = new File(filePath);
                    if (tfile.exists()) {
                        // it might be a prim
                        freader = new FileReader(filePath);
                        readObject = new ObjectReader(freader);
                        ce = (OWPrimDesc) readObject.readObject();
                        ce.setImportFileName(filePath);
                        instCollPkgContents.add(ce);
                    }
                    else {
                        throw new FileNotFoundException(filePath);
                    }
                }
			}
		}

		System.out.println();
		// Everything gathered from all files replaces the importer's contents and is restored
		// together, so objects from later files can depend on ones from earlier files.
		pkgImporter.setPackageContents(instCollPkgContents);
		pkgImporter.restorePackageObjects();

		compileErrors = pkgImporter.getCompileErrors();

		if ((compileErrors != null) && (!compileErrors.isEmpty())) {
			setLastModifiedForUnrenderableRules(instCollPkgContents);
		}

		return compileErrors;
	}
	
	
	/**
	 * Walks the imported contents and skips anything that is not an OWRule, as well as rules whose
	 * file no longer exists. An unrendered rule's file gets a modification time one year ahead,
	 * e.g. a current time T becomes T + 31,536,000,000. A rendered rule whose file time lies in
	 * the future is reset to T. A read-only file is made writable only for the change and is set
	 * back in the finally block.
	 */
	private void setLastModifiedForUnrenderableRules(Collection instCollPkgContents) {
		Iterator iterator;
		OWRule ce;
		File tfile;;
        FileNotFoundException e;
		boolean readOnly;
		boolean readOnly_flag;
		long curMillisTime = System.currentTimeMillis();
		iterator = instCollPkgContents.iterator();
		e = null;
		while (iterator.hasNext()) {
			try {
				
				// Elements of other types fail this cast, and the catch skips them.
				ce = (OWRule) iterator.next();
			}
			catch (ClassCastException ex) {
				continue;
			}
			tfile = new File(ce.getFileName());
			if (tfile.exists()) {
				readOnly = !tfile.canWrite();
				readOnly_flag = false;
				try {
					if (!ce.isRendered()) {
						if (readOnly) {
							tfile.setWritable(true);
							readOnly_flag = true;
						}
						tfile.setLastModified(curMillisTime + MILLIS_IN_YEAR);
					}
					else if (tfile.lastModified() > curMillisTime) {   // it's rendered.  What you want is a few milliseconds old
						if (readOnly) {
							tfile.setWritable(true);
							readOnly_flag = true;
						}
						tfile.setLastModified(curMillisTime);
					}
				} finally {
					if (readOnly_flag) {
						tfile.setWritable(false);
					}
				}
			}
		}
	}

	
	/**
	 * Sets the flag checked between paths and passes the cancel to the package importer that is
	 * currently running, if any.
	 */
	public void cancelImportBatch() {
		cancelImport_flag = true;
		if (pkgImporter != null) pkgImporter.cancelImportBatch();
	}
	
	/**
	 * Commits each element as an OWClass through metaAPI, which therefore must have been supplied
	 * to the constructor.
	 */
	private void add(Vector pkgImports) throws OWMetaAPIException, OWMADupAddObjectException {
		OWClass ocEntity;
		for (Enumeration p = pkgImports.elements(); p.hasMoreElements();) {
			ocEntity = (OWClass) p.nextElement();
			metaAPI.commitObject(ocEntity);
		}
	}
	
	public boolean importObject(String objectFileString) throws Exception {
	    return importObject(objectFileString, null);
	}
	    
	/**
	 * Wraps one path in a Vector and reports success when the batch returns no compile errors; a
	 * cancelled batch also counts as success, because it returns an empty Vector.
	 */
	public boolean importObject(String objectFileString, String userProject) throws Exception {
		Vector objectFileNames = new Vector(1);
		objectFileNames.add(objectFileString);
		Vector compileErrors = importObjects(objectFileNames, userProject);
		return  (compileErrors.size() == 0);
	}
	
	/**
	 * Keeps only the last OWPrimDesc the junction delivers and ignores other objects, so
	 * getPrimDesc returns null when none arrived.
	 */
	public class ObjectReceiver implements IOWXMLJunctionOutput {
		OWPrimDesc myPrim = null;
		public void vOnNewRestoredObject(Object obj) {
			if (obj instanceof OWPrimDesc) {
				myPrim = (OWPrimDesc) obj;
			}
		}
		OWPrimDesc getPrimDesc() {
			return myPrim;
		}
	}
	
    /**
     * Returns the last OWPrimDesc restored from the file, or null when the file is not an export
     * file or holds no OWPrimDesc.
     */
    public OWPrimDesc importEvbelixObject(String filePathString) throws  OWMetaAPIException, OWMADupAddObjectException, OWImportException
				, java.io.IOException, Exception {
		
		OWXMLJunction pkgJunction = new OWXMLJunction(filePathString, OWXMLJunction.READ_MODE);
		
		if (pkgJunction.bIsEvbelixExportFile()) {
			ObjectReceiver receiver = new ObjectReceiver();
			pkgJunction.bSetTargetForRestoredObjects(receiver);
			try {
			    pkgJunction.vGo();
			}
			finally {
				pkgJunction.vStop();
			}
			return receiver.getPrimDesc();
		}
		return null;
	}

    /**
     * Same as the file form, but reads the export from an in-memory stream.
     */
    public OWPrimDesc importEvbelixObject(ByteArrayInputStream inByteStream) throws  OWMetaAPIException, OWMADupAddObjectException, OWImportException
                , java.io.IOException, Exception {
        
        OWXMLJunction pkgJunction = new OWXMLJunction(inByteStream);
        
        if (pkgJunction.bIsEvbelixExportFile()) {
            ObjectReceiver receiver = new ObjectReceiver();
            pkgJunction.bSetTargetForRestoredObjects(receiver);
            try {
                pkgJunction.vGo();
            }
            finally {
                pkgJunction.vStop();
            }
            return receiver.getPrimDesc();
        }
        return null;
    }

	/**
	 * A BOM XML file is parsed by OWSoapFactory and each object is pushed to the receiver. Any
	 * other file must be an export file, or OWImportException 7004 is thrown with the path. The
	 * default-user notice is printed and vStop runs even when vGo fails.
	 */
	public void importScheduleItems(String filePathString, IOWXMLJunctionOutput receiver) throws  java.io.IOException, Exception, OWImportException {
		OWXMLJunction pkgJunction;
        if (OWImpExpUtil.isBOMXMLFile(filePathString)) {
        	for (Object restored : OWSoapFactory.getObjectsFromXMLFile(filePathString))
        		receiver.vOnNewRestoredObject(restored);
        }
        else {
            pkgJunction = new OWXMLJunction(filePathString, OWXMLJunction.READ_MODE);
        		boolean bIsEvbelixExportFile = pkgJunction.bIsEvbelixExportFile();
        		
        		if (bIsEvbelixExportFile) {
                pkgJunction.bSetTargetForRestoredObjects(receiver);
                try {
                    pkgJunction.vGo();
                }
                finally {
                    System.out.println("Note: Schedule items will default to run as user OWPublic.\nAdjust as necessary.");
                	pkgJunction.vStop();
                }
        		}
        		else {
        			throw new OWImportException(this, 7004, 1, new String[] {filePathString});
        		}
        }
	}
	public void addImportListener(IOWCodeGenListener listener) {
        this.listener = listener;
    }
	/**
	 * Runs the junction with the profile bridge registered as handler for its record type, and
	 * returns early when no profile was restored.
	 */
	public void importUserProfile(String filePathString) throws OWMetaAPIException, OWMADupAddObjectException, OWBeanCompileException, Exception {
        OWProfileXMLBridge sharedProfileLoader = null;
        String[] clientIDs = null;

        sharedProfileLoader = new OWProfileXMLBridge();
        OWXMLJunction xbridge = new OWXMLJunction(filePathString, false);
        xbridge.bAddRecordHandler(OWProfileXMLBridge.TYPE_IS_BRIDGE_FOR, sharedProfileLoader);
        xbridge.vGo();
        xbridge.vStop();
        if (sharedProfileLoader.oGetRestoredObject() == null) return;

        
	}
	
	
	/**
	 * Ranks each path by the index of the matching extension in ALL_EXPORT_EXTENSIONS, with -1 for
	 * no match. A path with no known extension therefore sorts before all others, and one at index
	 * 2 sorts after one at index 0. Equal ranks fall back to String.compareTo.
	 */
	public class ImporterComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			String file1 = (String) o1;
			String file2 = (String) o2;
			
			int o1Type = -1;
			int o2Type = -1;
			for (int i = 0; i < IOWMetaAPIDefs.ALL_EXPORT_EXTENSIONS.length; i++) {
				if (file1.endsWith("." + IOWMetaAPIDefs.ALL_EXPORT_EXTENSIONS[i])) {
					o1Type = i;
				}
				if (file2.endsWith("." + IOWMetaAPIDefs.ALL_EXPORT_EXTENSIONS[i])) {
					o2Type = i;
				}
				// The loop stops at the first index where both paths have matched, so until then a
				// later matching extension overwrites an earlier match.
				if ((o1Type > -1) && (o2Type > -1)) {
					break;
				}
			}
			if (o1Type == o2Type) {
				return file1.compareTo(file2);
			}
			else if (o1Type < o2Type) {
				return -1;
			}
			else {
				return 1;
			}
		}
		
	}
}
