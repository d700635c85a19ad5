package com.obviro.runtime;

import com.obviro.common.utility.OWBlobUtility;
import com.obviro.common.utility.OWGZIPUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.build.BuildFactory;
import com.obviro.core.build.MetaBuildHelper;
import com.obviro.extensions.OWActiveClassLoaders;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Contextual container for binary data
 * <p>
 * An OWBlob picks up data based on a supplied name (class style full name or path)
 * together with the type suffix (if there is one).
 * Name and type can be supplied in one single name String i.e. com.test.BWSquiggle.gif
 * or separate i.e. name: com.test.BWSquiggle and type: gif
 * <p>
 * Mapping Rules:
 * 1] remove leading backslashes or slashes from the name
 * 2] if the name extension equals the given type, remove it from the name
 * 3] if no type is given and the name extension is a supported type, move the
 *    extension into the type slot and remove it from the name
 * 4] look in the development bin directory (if there is one), then in the current class loader
 */

public class OWBlob implements IOWBlob, Serializable {

	private static final Logger log = Logger.getLogger(OWBlob.class);
	
	private boolean compressed = false;		//default false = not compressed
	private boolean skipDB = false;			//default false = try the second loader pass
	private byte[] data = null;			    // data as byte  array
	private String blobType = "";           //will be initially empty and get established on constructing
	private boolean isMaven;                //is this a maven build
	private String imageDir;                // image directory of the maven build, resolved lazily
	private static boolean alreadyDone = false;
	/**
	 * Evaluated once, when the class is loaded, so a dev directory that appears later is never
	 * searched.
	 */
	private static boolean devDirAvaiable = DevelopmentTreeActions.devDirExists();
	
	public OWBlob( String pName, String pDataType) throws java.lang.Exception {
	    // Maven builds therefore skip the second class loader pass by default.
	    this(pName, pDataType, false, BuildFactory.isMavenBuild());		//not compressed, skipDB follows the maven build flag
	}
	public OWBlob( String pName, String pDataType, boolean compressIt) throws java.lang.Exception {
	    this(pName, pDataType, compressIt, false);			//do not skip DB
	}
	/**
	 * Lookup order is dev directory, then the class loader, then a second class loader pass unless
	 * skipDB is set. The first non-null result is stored and the constructor returns. If every
	 * pass finds nothing, an Exception naming the cleaned name and type is thrown.
	 */
	public OWBlob( String pName, String pDataType, boolean compressIt, boolean skipDB) throws java.lang.Exception {
				compressed = compressIt;
				this.skipDB=skipDB;
				isMaven = BuildFactory.isMavenBuild();

			//Clean Name :
			//  leading "\" or "/" chars are removed from resource names
				if(log.isTraceEnabled())
				   log.trace("OWBlob:<constructor> -> pName=" + pName +", pDataType=" + pDataType);	

				if(pName!=null) {
					// Backslashes are stripped before slashes, so "\/a" loses both prefixes but
					// "/\a" keeps its backslash.
					if(pName.startsWith("\\")) {
						pName= OWStringUtility.removeLeading(pName,'\\');
					}
					if(pName.startsWith("/")) {
						pName= OWStringUtility.removeLeading(pName,'/');
					}
					if(log.isTraceEnabled())
					  log.trace("OWBlob:<constructor> AFTER NAME CLEAN -> pName=" + pName +", pDataType=" + pDataType);  
				}
				
			//adjust if required - derive extension and check situation...
				String extension=null;
				// The extension is whatever follows the last dot, so "com.test.Panel" yields
				// "Panel". A trailing dot yields null. Example: in "com.test.SplashPanel.gif" the
				// dot is at 20, endIdx becomes 21 and the extension is "gif".
				int endIdx = pName.lastIndexOf(".");
				if ( (endIdx > -1) && (endIdx+1 < pName.length()) ) {
					endIdx++;
					extension = pName.substring(endIdx, pName.length());
				}
				// has type (i.e. given "SplashPanel.gif", "gif") --> extract extension (i.e. "gif") see if they match 
				
				//Case: 
				//  pName := com.test.SplashPanel.gif  and pDataType := 'gif'  
				// if they match ! Redundant, then remove it from the name
				//OUTCOME: pName := com.test.SplashPanel' pDataType := 'gif' 
				if ( pDataType!=null && pDataType.length()>0 ) {
				   // Case-sensitive, so "x.GIF" with type "gif" keeps its extension in the name.
				   if( ( extension != null) && (extension.equals(pDataType)) ) {  
					  if(log.isTraceEnabled())
					     log.trace("OWBlob:<constructor> -> *** ADJUST PARAMS *** Type and name redundant");
					  // endIdx-1 is the dot, so the dot is cut along with the extension.
					  pName=pName.substring(0, endIdx-1);
					  if(log.isTraceEnabled())
					   log.trace("OWBlob:<constructor> -> pName=" + pName +", pDataType=" + pDataType);
					}
				}  
				//handle name e.g. com.test.SplashPanel.gif and no type then, but we know it could be a blob type...
				//Case: 
				//  pName:= com.test.BWSquiggle.gif and pDataType:= null
				// Bang extension into the type slot anyway, and cut it from the name 
				//OUTCOME: pName:= com.test.BWSquiggle' pDataType:= gif 
			    else {
				   // This branch also runs for an empty type, which is what the one-argument
				   // constructor passes.
				   if (OWBlobUtility.isSupportedType(extension)) { // ---> name.<this is a supported> 
					  if(log.isTraceEnabled())
					     log.trace("OWBlob:<constructor> -> *** ADJUST PARAMS *** name extension is known type");
					  pDataType = extension;
					  pName=pName.substring(0, endIdx-1);
					  if(log.isTraceEnabled())
					    log.trace("OWBlob:<constructor> -> pName=" + pName +", pDataType=" + pDataType);
				   }
				} 
					   
				
			byte[] tmpData = null;
			//Step 1: Check the dev directory....
			//This tries to find the named resource in the dev tree bin directory
			if (devDirAvaiable) {
				// A hit in the dev directory wins over any copy on the class path.
				tmpData = getBytesFromDevCache(pName, pDataType);
				if (tmpData != null) {
					setData(tmpData, compressIt);
					return;
				}
			}  

			//Step 2: try the regular class loader
			if (log.isTraceEnabled())
				log.trace("OWBlob:<constructor> -> Trying Regular loader");
			try {
				tmpData = getDataByClassLoader(OWActiveClassLoaders.getCurrentClassLoader(), pName, pDataType, true);
				if (tmpData != null) {
					if (log.isTraceEnabled())
						log.trace("OWBlob:<constructor> -> Found and set with Regular loader");   
					setData(tmpData, compressIt);
					return;
				}
			} catch (Exception e) {
				// Failures in this pass are only printed, so the search goes on to the next step.
				e.printStackTrace();
			}

			//Step 3: if not found (i.e. did not return), try again unless skipDB is set
			if(!skipDB && tmpData==null) {
				if(log.isTraceEnabled())
				     log.trace("OWBlob:<constructor> -> Regular loader found nothing .... Trying Active loader");
				try{
				    tmpData= getDataByClassLoader(
				                          OWActiveClassLoaders.getCurrentClassLoader(),
				                          pName, pDataType, false);
			          if(tmpData!=null) {
			        	  if(log.isTraceEnabled())
			                 log.trace("OWBlob:<constructor> -> Found and set with Active loader");
			              setData(tmpData, compressIt);
			              return;
			          }
				   }
				   catch(Exception e) {
					   e.printStackTrace();
				   }
			}
			if(log.isTraceEnabled())
                log.trace("OWBlob:<constructor> -> NOT FOUND **********************");
			throw new Exception("Blob -> Name : "+pName+" Type: "+pDataType+
	        		" not found in database, or jars");
	}//end of constructor
	
	/**
	 * Returns null for a null loader or an empty name. On a hit with a type, or a hit on a
	 * supported type, blobType is set as a side effect.
	 */
	private byte[] getDataByClassLoader(ClassLoader cl,
			                             String pName, String pDataType,
			                                boolean pRegular) throws java.lang.Exception {
			byte[] tmpData=null;
		    if(cl!=null  &&  pName!=null && pName.length()>=1) {
			    //Check the class loader
                // This is expected to produce a resource with /path/file format
			    String fn = "";
				// Reads the system property "build.mvn" (case-insensitive "true"). This is
				// separate from BuildFactory.isMavenBuild().
				if(Boolean.getBoolean("build.mvn")==true) {
					fn = "/";
				}

			    // We have a type, and a valid name Carry on as normal
			    if ( ! (pDataType == null || pDataType.length() <=0 )) {
                     // pName is taken as class full name and pDataType as the extension,
                     // which is appended to the converted name in lowercase
                     pName=OWUtility.convertFullClassNameToJarName(pName, pDataType.toLowerCase() );
                     pName= OWUtility.convertBackSlashtoSlash(pName);
                     
                     //prefix with the leading slash for maven builds
                     pName = fn+pName;
                     if(log.isTraceEnabled())
                       log.trace("OWBlob:getDataByClassLoader -> Looking for OWBlob(1): " + pName);
                       tmpData =getBytesFromLoader(cl, pName);
                       if ( tmpData != null ) {
                            // blobType is stored lowercased here, while the dev directory path
                            // stores the type as given.
                            blobType = pDataType.toLowerCase();
                            if(log.isTraceEnabled())
                              log.trace("OWBlob:getDataByClassLoader ->  found OWBlob : " + pName);
                            return tmpData;
                       }
			    } 
			    else {    
				    //We don't have a type: try the name with each supported type, then the name as given
					String baseName = OWUtility.convertBackSlashtoSlash(OWUtility.convertFullClassNameToJarName(pName, ""));
					// Candidates are tried in SUPPORTED_TYPES order, and the first hit decides
					// blobType.
					for(int j=0;j< OWBlobUtility.SUPPORTED_TYPES.length; j++) {
                        String candidateName1= fn+baseName+"."+OWBlobUtility.SUPPORTED_TYPES[j];
						if(log.isTraceEnabled())
						   log.trace("OWBlob:getDataByClassLoader -> Looking for OWBlob(2): " + candidateName1); 
						tmpData =getBytesFromLoader(cl, candidateName1);
						if (tmpData != null) {
							if(log.isTraceEnabled())
							  log.trace("OWBlob:getDataByClassLoader ->  found OWBlob : " + candidateName1);
							blobType = OWBlobUtility.SUPPORTED_TYPES[j];
							return tmpData;
						}
					}
					if(tmpData==null) {
						if(log.isTraceEnabled()) {
							log.trace("OWBlob:getDataByClassLoader -> Data not found by supported blob types ");
							log.trace("OWBlob:getDataByClassLoader -> Looking for OWBlob(3): " + pName);
						}
						// The fallback uses the name as passed in, unconverted and without the "/"
						// prefix, and leaves blobType unchanged.
						tmpData =getBytesFromLoader(cl, pName);
						if (tmpData != null) {
							if(log.isTraceEnabled()) 
							  log.trace("OWBlob:getDataByClassLoader ->  found OWBlob : " + pName);
							return tmpData;
						}
					}
			    } 
		    }
		    return tmpData;
	}

	/**
	 * An empty type lets a supported extension in the name become the type.
	 */
	public OWBlob( String pName) throws java.lang.Exception {
		this(pName, "");
	}
	public OWBlob() {
	}
	/**
	 * Stored as-is. The compressed flag stays false, so getData returns these bytes unchanged.
	 */
	public OWBlob( byte[] data) {
		setData(data);
	}
	public OWBlob(byte[] data, boolean compressIt) {
		setData(data, compressIt);
	}
	
	/**
	 * Stores the reference without copying and never touches the compressed flag. On an already
	 * compressed blob, new data must be compressed too, or getData will try to uncompress it.
	 */
	public void setData(byte[] data) {
		this.data=data;
	}
	/**
	 * With compressIt false the compressed flag keeps its previous value.
	 */
	public void setData(byte[] data, boolean compressIt) {
		if (compressIt) {
			setData(OWGZIPUtility.compress(data));
			this.compressed=true;
		}
		else {
			setData(data);
		}
	}
	
	/** 
	 * Return the binary data of this object
	 */
	public byte[] getData() {
		// Decompresses on every call when compressed. Otherwise it returns the stored array
		// itself, so changes by the caller affect this blob.
		byte[] tmpData = null;
		if (compressed) {
			if (log.isTraceEnabled())
				log.trace("OWBlob.getData() Decompressing Data Data size="+data.length);
			tmpData = OWGZIPUtility.uncompress(data);
		}
		else {
			tmpData = data;
		}
		if (log.isTraceEnabled()) log.trace("OWBlob.getData() Data size="+( tmpData!=null ? (tmpData.length+"") : "NULL"));
		return tmpData;
	}
	
	/**
	 * Return raw data, could be compressed or not compressed
	 * @return
	 */
	public byte[] getRawData() {
		// The stored array itself, compressed if isCompressed() is true.
		return(data);
	}
	
	/**
	 * Return an InputSream for the raw data, or null if there is no data
	 * 
	 * @return
	 * @throws Exception
	 */
	public InputStream getRawDataAsInputStream() throws Exception {
		// The stream reads the raw bytes, which are compressed if isCompressed() is true.
		InputStream istr;
		if (data==null)
			return(null);
		else
			istr=new ByteArrayInputStream(data);
		return(istr);
	}
	
	/**
	 * Allow the user to read if current data is compressed or not.
	 * 
	 * @return
	 */
	public boolean isCompressed() {
		return(compressed);
	}
	/**
	 * The type of the blob
	 * 
	 */
	public String getBlobType() {
		// Stays "" for blobs built from a byte array or found by the plain-name fallback.
		return(blobType);
	}
	
	public Object getUserObject() throws Exception {
		return(OWBlobUtility.getUserObject(this));
	}
	
	/**
	 * Expects a name and an optional type. It exits with 0 even when the lookup throws.
	 */
	public static void main(String[] args) throws Exception {
		String pDataType="";
		if (args.length!=1) {
			pDataType=args[1];
		}
		try {
			new OWBlob(args[0], pDataType);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		System.exit(0);
	}
	/**
	 * This method will get an IS from a class loader
	 * and return its content as a byte array.
	 * If the resource is not found or cannot be read, null is returned silently.
	 * @param cl
	 * @param szResourceName
	 */
	public static byte[] getBytesFromLoader(ClassLoader cl, String szResourceName )  {
			InputStream stream = null;
			byte[] data=null;
			stream = cl.getResourceAsStream(szResourceName);
			if ( stream != null ) {
				try {
					data=OWUtility.getBytesFromStream(stream);
				} catch (IOException e) {
					data=null;
				}
			}
			return(data);
	}
	
	
	/** 
	 * Kind of a specialized version of the interface for finding
	 * stuff in the dev bin directory.
	 * 
	 * NOTE: without a type, the search looks for name + "." + everything in OWBlobUtility.SUPPORTED_TYPES array
	 * 
	 * @param pName
	 * @param pType
	 * @return
	 */
	private byte[] getBytesFromDevCache(String pName, String pType) {

		// First look for the file by the given name 
		byte[] tmpData=null;
		//only do stuff  if a valid name
	    if(pName!=null && pName.length()>=1) {
	            //0. Initialize
	    		pName= OWUtility.convertBackSlashtoSlash(OWUtility.convertFullClassNameToJarName(pName, "")); //adjust the name!!!

				// 1. We have a type, and a valid name Carry on as normal
				if ( (pType!=null) && (pType.trim().length()>0) ) {
					// The trim only decides the branch. The type is appended untrimmed.
					tmpData=getBytes(pName+"."+pType);
					if(log.isTraceEnabled())
					  log.trace("OWBlob.getBytesFromDevCache() -> Found and set with DevelopmentTreeActions.getBinBytes");
					    if ( tmpData != null ) { //FOUND it 
					    	blobType = pType;
			                // The constructor stores the same data again when this method returns
			                // non-null.
			                setData(tmpData);  //copy the data to object
			                if(log.isTraceEnabled()) {
			        	        log.trace("OWBlob.getBytesFromDevCache() ->  found OWBlob : " + pName);
			        	    }
			            }
						else if( (log.isTraceEnabled()) ) { 
						 	log.trace("OWBlob.getBytesFromDevCache() -> NOT FOUND  DevelopmentTreeActions.getBinBytes") ;
						 	log.trace("   FileName::: " + DevelopmentTreeActions.getBinDir() + pName +"." + pType+". "+pType.length());
						}
				}
				
				//2. No valid type: try the name with each supported type
				else {
					// Stops at the first supported type found and records it in blobType.
					for(int j=0;j< OWBlobUtility.SUPPORTED_TYPES.length; j++) {
						//path/file to try
						String candidateName = pName+"."+OWBlobUtility.SUPPORTED_TYPES[j];
						tmpData=this.getBytes(candidateName);
						if ( tmpData != null ) { //FOUND it
							if(log.isTraceEnabled()) 
							 log.trace("OWBlob.getBytesFromDevCache() -> Found and set with DevelopmentTreeActions.getBinBytes,FILE: " + DevelopmentTreeActions.getBinDir() + candidateName);
							blobType=OWBlobUtility.SUPPORTED_TYPES[j];
							return(tmpData);
				   	    } 
						else {       //Not found
						 	if(log.isTraceEnabled()) {
						 	  log.trace("OWBlob.getBytesFromDevCache() -> NOT FOUND  DevelopmentTreeActions.getBinBytes") ;
						 	  log.trace("   FileName::: " + DevelopmentTreeActions.getBinDir() + candidateName);
						 	}
						} 
				   }
				}
	    } //end of if valid pname
	    
		if (tmpData!=null)
			return(tmpData);
		else {
			return(tmpData);
		}
	} //end of open file

	
	//Reads from the maven image directory when available, else from the dev bin directory
	protected byte[] getBytes(String path) {
		byte[] ret = null;
		// The maven image directory is used only for maven builds that resolve one. Otherwise the
		// dev bin directory is read.
		if(isMaven && getImageDir()!=null)
		  ret = DevelopmentTreeActions.getBinBytes(getImageDir(), path);
		else
		  ret = DevelopmentTreeActions.getBinBytes(path);	
		return ret;
	}
	
	private String getImageDir() {
		// Cached after the first non-null answer. A null answer is looked up again on the next
		// call.
		if(imageDir == null) {
			imageDir = (BuildFactory.get(MetaBuildHelper.class)).getImageDirectory();
		}
		return(imageDir);
	}
}
