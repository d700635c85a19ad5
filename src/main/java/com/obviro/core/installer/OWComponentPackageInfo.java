package com.obviro.core.installer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.log4j.Logger;

/**
 * 1) Captures basic component package information from file headers
 * 2) Encapsulates Component Manifest information required to install composite component
 */
public class OWComponentPackageInfo {

	// Properties for accessing the component manifest data
	private String filename = null;		// pathed name of the compressed package (OCP) file
	private String ocpname = null;		// leaf filename of the package file with extension
	private String version = null;		// component (or application) version code (from MANIFEST)
	private String schemaVersion = null;	// component model schema version code (from MANIFEST)
	private String basedir = null;		// name of target install directory (from MANIFEST)
	private String name = null;			// name of the component as specified in the descriptor
	private String descriptorName = null;	// pathed name of the install descriptor in the package archive
	private String descriptor = null;		// contents of the install descriptor file

	// Component File Labels
	private static final String VERSION_LABEL = "Content-Version: ";
	private static final String SCHEMA_VERSION_LABEL = "Schema-Version: ";
	private static final String DESCRIPTOR_LABEL = "Install-Path: ";
	private static final String BASEDIR_LABEL = "User-Directory: ";
	private static final String NAME_BEGIN_TAG = "<name>";
	private static final String NAME_END_TAG = "</name>";

	private static Logger log4j = Logger.getLogger(OWComponentPackageInfo.class); 
	
	public String getFileName(){
		return filename;
	}
	
	public String getOCPName(){
		return ocpname;
	}
	
	public String getVersion(){
		return version;
	}

	public String getSchemaVersion(){
		return schemaVersion;
	}

	public String getBaseDirectory(){
		return basedir;
	}

	public String getName(){
		return name;
	}
	
	public String getDescriptor(){
		return descriptor;
	}

	public String getDescriptorName(){
		return descriptorName;
	}
	
	/**
	 * The app code is the version up to the first dot, so "ABC.1.2" gives "ABC". With no dot, or a
	 * dot at index 0, the whole version is returned.
	 */
	public String getAppCode() {
		if (this.version.indexOf('.')<1)
			return this.version;
		else
			return this.version.substring(0, this.version.indexOf('.'));
	}
	
	// Private constructor - must load via static method
	private OWComponentPackageInfo(){
		return;
	}
	
	/** 
	 * Load package information from manifest file and descriptor
	 */
	public static OWComponentPackageInfo getComponentPackageInfo(String filename) throws Exception{
		
		// Create instance and stuff with data
		OWComponentPackageInfo compInfo = new OWComponentPackageInfo();
		compInfo.filename = filename;
		compInfo.ocpname = (new File(filename)).getName();
		
		// Read manifest and pull out flexdev components
		if (log4j.isTraceEnabled()) log4j.trace("processing: " + filename);
		ZipFile ocpfile = new ZipFile(filename);	// Open package file (jar/zip)
		// The finally block closes the archive on success and on every thrown error, including the
		// validation errors below.
		try{
			// Find the component manifest in the file 
	        ZipEntry entry = ocpfile.getEntry("META-INF/MANIFEST.MF");
	        if (entry==null){throw new IOException("Unable to read manifest");}
	        
	        // Process it line by line looking for critical lines
	        BufferedReader manifest = new BufferedReader(new InputStreamReader(ocpfile.getInputStream(entry)));
	        if (log4j.isTraceEnabled()) log4j.trace("parsing manifest");
	        String next = null;
	        // Labels match only as line prefixes that include the single space after the colon. If
	        // a label repeats, the last value wins. Other lines are ignored.
	        while ((next=manifest.readLine())!=null){
	        	if (next.startsWith(VERSION_LABEL)){
	        		compInfo.version = next.substring(VERSION_LABEL.length()).trim();
	        		continue;
	        	}
	        	if (next.startsWith(SCHEMA_VERSION_LABEL)){
	        		compInfo.schemaVersion = next.substring(SCHEMA_VERSION_LABEL.length()).trim();
	        		continue;
	        	}
	        	if (next.startsWith(DESCRIPTOR_LABEL)){
	        		compInfo.descriptorName = next.substring(DESCRIPTOR_LABEL.length()).trim();
	        		continue;
	        	}
	        	if (next.startsWith(BASEDIR_LABEL)){
	        		compInfo.basedir = next.substring(BASEDIR_LABEL.length()).trim();
	        		continue;
	        	}
	        }
	        manifest.close();
	
	        // Validate that we got what we needed from the manifest
	        if (compInfo.descriptorName==null || compInfo.version==null || compInfo.basedir==null){
	        	// Schema-Version is optional. The descriptor path, the version and the base
	        	// directory are all required.
	        	throw new IOException("Invalid component manifest found");
	        }
	        
	        {   // read the descriptor from the package
		        entry = ocpfile.getEntry(compInfo.descriptorName);
		        if (entry==null){throw new IOException("Install descriptor not found: " + compInfo.descriptorName);}
		        if (log4j.isTraceEnabled()) log4j.trace("loading descriptor");
		        next = null;
		        // InputStreamReader without a charset decodes with the platform default.
		        BufferedReader descr = new BufferedReader(new InputStreamReader(ocpfile.getInputStream(entry)));
	            // 10000 is only the starting capacity. Longer descriptors still load in full.
	            StringBuffer sb = new StringBuffer(10000);	// preset for up to 10kb...
	            while ((next = descr.readLine()) != null) {
	            	// Lines are rejoined with '\n' whatever the archive used, so a non-empty
	            	// descriptor always ends with a newline.
	            	sb.append(next).append('\n');
	            	// capture the real, "publication name" of the component
	            	if (compInfo.name==null) {
	            	    int i=next.indexOf(NAME_BEGIN_TAG);
	            	    if (i>=0) {
	            	    	int j=next.indexOf(NAME_END_TAG);
	            	    	if (j>0)
		            	    	compInfo.name=next.substring(i+NAME_BEGIN_TAG.length(), j).trim();
	            	    	else
		            	    	compInfo.name=next.substring(i+NAME_BEGIN_TAG.length()).trim();
	            	    }
	            	}
	            }
	            compInfo.descriptor = sb.toString();
		        descr.close();
	        }
	        
		}finally{
			ocpfile.close();	// Close package file (jar/zip)
		}
		
		return compInfo;	// Return the populated instance of OWComponentPackageInfo
	}
	
}
