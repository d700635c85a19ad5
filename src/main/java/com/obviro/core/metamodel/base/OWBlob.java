/*
 * Holds a named binary payload (an image or other file) together with a lowercased type string,
 * and can keep the bytes gzip-compressed through OWGZIPUtility. The compressed flag decides the
 * form of the bytes: getData returns them uncompressed, while getRawData returns them as stored.
 * readDataInternal loads missing bytes from the import directory URL or from the target file on
 * disk, and records where they came from in originalFilePath. generateSource and writeDataInternal
 * write the uncompressed bytes to the target path built by getRealFileName. Most accessors call
 * fetchIfNeedsData before touching the fields.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWGZIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

public class OWBlob
  extends OWPrimDesc
  implements Serializable, Cloneable, IOWClassIdentity
{
  private static final Logger log = Logger.getLogger(OWBlob.class);
  
  protected boolean compressed = false;
  
  /**
   * Stored bytes: gzip output when compressed is true, plain bytes otherwise, and null until they
   * are set or loaded.
   */
  protected byte[] data = null;
  /**
   * Set from the "image.dir" system property on the first getRealFileName call when "build.mvn" is
   * true; once set, it is used as the directory prefix from then on.
   */
  String outputPath;
  protected String blobType = "";
  
  public String originalFilePath = "";
  public String dataFileName = "";
  
  public OWBlob()
  {
    super.setType(1, "");
  }
  
  public OWBlob(String className, String packageName, String paramBlobType, byte[] paramData, boolean compressIt)
  {
    super.setType(1, className);
    
    super.setPackageName(packageName);
    setBlobType(paramBlobType);
    setData(paramData, compressIt);
  }
  
  /**
   * Takes the result of the superclass update as an OWBlob, copies each blob field from it, and
   * then returns the argument rather than this object.
   */
  public OWPrimDesc update(OWPrimDesc updObject)
  {
    OWBlob objUpdate = (OWBlob)super.update(updObject);
    this.compressed = objUpdate.compressed;
    this.data = objUpdate.data;
    this.blobType = objUpdate.blobType;
    this.originalFilePath = objUpdate.originalFilePath;
    this.dataFileName = objUpdate.dataFileName;
    return updObject;
  }
  
  public void setBlobType(String paramBlobType)
  {
    fetchIfNeedsData();
    // A null type throws NullPointerException here; lowercasing keeps the file extension built in
    // getRealitiveFileName in lower case.
    this.blobType = paramBlobType.toLowerCase();
  }
  
  public String getBlobType()
  {
    fetchIfNeedsData();
    return this.blobType;
  }
  
  public void setData(byte[] paramData)
  {
    fetchIfNeedsData();
    this.data = paramData;
  }
  
  public void setData(byte[] paramData, boolean compressIt)
  {
    fetchIfNeedsData();
    // The compressed flag is only ever set to true here; the plain branch leaves it at its current
    // value.
    if (compressIt)
    {
      setData(OWGZIPUtility.compress(paramData));
      this.compressed = true;
    }
    else
    {
      setData(paramData);
    }
  }
  
  public byte[] getData()
  {
    fetchIfNeedsData();
    if (this.data == null) {
      return null;
    }
    // Uncompresses on every call, so each call returns a new array and repeats the work.
    if (this.compressed) {
      return OWGZIPUtility.uncompress(this.data);
    }
    return this.data;
  }
  
  public byte[] getRawData()
  {
    fetchIfNeedsData();
    return this.data;
  }
  
  /**
   * Reads the field directly without fetching first; when data is null the ByteArrayInputStream
   * constructor throws, the exception is swallowed and null is returned.
   */
  public InputStream getRawDataAsInputStream()
  {
    InputStream inputStream = null;
    try
    {
      inputStream = new ByteArrayInputStream(this.data);
    }
    catch (Exception e) {}
    return inputStream;
  }
  
  public boolean isCompressed()
  {
    fetchIfNeedsData();
    return this.compressed;
  }
  
  public boolean getCompressed()
  {
    fetchIfNeedsData();
    return isCompressed();
  }
  
  public void setCompressed(boolean val)
  {
    fetchIfNeedsData();
    this.compressed = val;
  }
  
  public String getDataType()
  {
    fetchIfNeedsData();
    return this.blobType;
  }
  
  public String getOriginalFilePath()
  {
    fetchIfNeedsData();
    return this.originalFilePath;
  }
  
  public String getDataFileName()
  {
    fetchIfNeedsData();
    return this.dataFileName;
  }
  
  public void setDataFileName(String fileName)
  {
    fetchIfNeedsData();
    this.dataFileName = fileName;
  }
  
  public void setOriginalFilePath(String filePath)
  {
    fetchIfNeedsData();
    this.originalFilePath = filePath;
    // The data file name is derived only when none is set yet, from the package path plus the bare
    // file name: package "a.b" and "/tmp/logo.png" give "a/b/logo.png".
    if ((getDataFileName() == null) || (getDataFileName().length() == 0))
    {
      String justFileName = new File(filePath).getName();
      String filePathFromPackage = getPackageName().replace('.', '/');
      setDataFileName(filePathFromPackage + "/" + justFileName);
      if (log.isTraceEnabled()) {
        log.trace("OWBlob.setOriginalFilePath() dataFileName=" + getDataFileName());
      }
      // Only an empty package together with an empty file name gives "/"; a stack trace is printed
      // but the value is kept.
      if (getDataFileName().equals("/")) {
        new Exception("getDataFileName().equals(\"/\")").printStackTrace();
      }
    }
  }
  
  public Object copy()
  {
    return clone();
  }
  
  public Object clone()
  {
    return (OWBlob)super.clone();
  }
  
  /**
   * Blobs are equal when their full class names match; contents are compared by contentEquals.
   */
  public boolean equals(Object other)
  {
    fetchIfNeedsData();
    if ((other instanceof OWBlob)) {
      return getFullClassName().equals(((OWBlob)other).getFullClassName());
    }
    return false;
  }
  
  public String toString()
  {
    StringBuffer result = new StringBuffer("\n<<<< Contents of OWBlob >>>>\n");
    result.append("----------------------------");
    result.append("\nFull Class Name    = ");
    String tmp = getFullClassName();
    if (tmp != null) {
      result.append(tmp);
    } else {
      result.append("null");
    }
    result.append("\nSuperClass         = ");
    if (getSuperClass() != null) {
      result.append(getSuperClass());
    } else {
      result.append("null");
    }
    result.append("\nSuperPackage       = ");
    if (getSuperPackage() != null) {
      result.append(getSuperPackage());
    } else {
      result.append("null");
    }
    result.append("\n\n< Inherited class contents >\n");
    result.append("----------------------------");
    result.append(super.toString() + "\n\n");
    
    result.append("\n\n< Blob Info >\n");
    result.append("----------------------------");
    // Reports the length of the stored bytes, which is the compressed size when the blob is
    // compressed.
    result.append("\nData Size : " + (getRawData() == null ? "null" : new StringBuilder().append(getRawData().length).append("").toString()));
    result.append("\nData Compressed : " + (getRawData() == null ? "n/a" : new StringBuilder().append(isCompressed()).append("").toString()));
    result.append("\nData Type : " + getBlobType());
    result.append("\nOriginal File Path  : " + getOriginalFilePath());
    result.append("\nData File Name  : " + getDataFileName());
    result.append(super.toString() + "\n\n");
    
    return result.toString();
  }
  
  public boolean contentEquals(OWBlob other)
  {
    // Compares the uncompressed bytes, so two blobs whose stored forms differ can still match on
    // data, although the compressed flags must also agree.
    return (super.contentEquals(other)) && (isCompressed() == other.isCompressed()) && (Arrays.equals(getData(), other.getData())) && (OWMetaHelper.equals(getDataType(), other.getDataType())) && (OWMetaHelper.equals(getOriginalFilePath(), other.getOriginalFilePath()));
  }
  
  protected byte[] readDataInternal()
  {
    fetchIfNeedsData();
    // Loads only when nothing is held yet; otherwise the current bytes are returned unchanged.
    if (this.data == null)
    {
      try
      {
    	String realFileName = getRealFileName();
        String fileName = OWUtility.stripDirectoryFromFileName(realFileName);
        if (isFromJar())
        {
          URL url = new URL(getImportFileDirURL() + "/" + fileName);
          // The stream is read fully into a byte array, wrapped in a ByteArrayInputStream and read
          // again to give the stored array.
          this.data = OWUtility.getBytesFromStream(new ByteArrayInputStream(OWUtility
            .getBytesFromStream(url.openStream())));
          setOriginalFilePath(URLDecoder.decode(url.toString()));
        }
        else
        {
          // Outside a jar, a file already present at the target path is used first, and the import
          // directory URL is the fallback.
          if (new File(realFileName).exists())
          {
            this.data = OWFileUtility.readFileAsBytes(getRealFileName());
            setOriginalFilePath(realFileName);
          }
          else
          {
            URL url = new URL(getImportFileDirURL() + "/" + fileName);
            this.data = OWUtility.getBytesFromStream(new ByteArrayInputStream(OWUtility
              .getBytesFromStream(url.openStream())));
            setOriginalFilePath(URLDecoder.decode(url.toString()));
          }
        }
      }
      catch (Throwable e)
      {
        System.out.println("OWBlob.readDataInternal() Reading blob data failed.");
        e.printStackTrace();
      }
    }
    return this.data;
  }
  
  protected void writeDataInternal()
  {
    fetchIfNeedsData();
    // Uses getData, so the bytes written to disk are always uncompressed.
    byte[] data = getData();
    if ((data != null) && (data.length > 0))
    {
      try
      {
        if (log.isTraceEnabled()) {
          log.trace("OWBlob.writeDataInternal():getRealFileName()=" + getRealFileName());
        }
        OWFileUtility.writeFileFromBytes(getRealFileName(), data);
        // On success the relative name is added to the source file list.
        getSrcFileNames().add(getRealitiveFileName());
      }
      catch (Throwable e)
      {
        System.out.println("OWBlob.writeDataInternal() Writing blob data failed.");
        e.printStackTrace();
      }
    }
    else
    {
      System.out.println("OWBlob.writeDataInternal() Writing blob data failed.  NO DATA TO WRITE");
    }
  }
  
  public void deleteFiles()
  {
    new File(getRealFileName()).delete();
  }
  
  public boolean needsGeneration()
  {
    // Graphics defer to the superclass check; every other blob is generated each time.
    if ((this instanceof OWGraphic)) {
      return super.needsGeneration();
    }
    return true;
  }
  
  public String getExportExtension()
  {
    return "bef";
  }
  
  protected String getRealFileName()
  {
    // In a build with "build.mvn" set, the output directory comes from "image.dir"
    if ((outputPath == null) && (Boolean.getBoolean("build.mvn"))) {
		outputPath = System.getProperty("image.dir");
	}
	  
    if(outputPath!=null){
    	// Prefix and relative name are joined with no separator, so the prefix has to end in one:
    	// outputPath "/out/" with relative "a/b/Logo.png" gives "/out/a/b/Logo.png".
    	return outputPath + getRealitiveFileName();
    }
    return DevelopmentTreeActions.getBinDir() + getRealitiveFileName();
  }
  
  public String getRealitiveFileName()
  {
    // Full class name "a.b.Logo" with type "PNG" gives "a/b/Logo.png".
    return getFullClassName().replace('.', '/') + "." + getBlobType().toLowerCase();
  }
  
  protected void generateSource(OWMetaAPIClient aClient)
    throws OWBeanGenerationException
  {
    fetchIfNeedsData();
    String fileName = getRealFileName();
    try
    {
      // With no bytes held, the original file is copied to the target if it exists; then getData
      // is called so that the fetch can fill data, and the write happens only if data is non-null
      // afterwards.
      if (this.data == null)
      {
        if (new File(getOriginalFilePath()).exists())
        {
          DevelopmentTreeActions.logGeneration(fileName);
          
          DevelopmentTreeActions.copyBinFile(getOriginalFilePath(), fileName);
          
          getData();
          if (this.data != null) {
            writeDataInternal();
          }
        }
        else
        {
          DevelopmentTreeActions.logGeneration(fileName);
          getData();
          if (this.data != null) {
            writeDataInternal();
          }
        }
      }
      else {
        writeDataInternal();
      }
    }
    catch (Exception e)
    {
      log.trace(e, e);
      // Every failure is wrapped in the generation exception with the full class name as detail.
      throw new OWBeanGenerationException(e, this, 30012, 3, new String[] {
        getFullClassName() });
    }
  }
  
  protected void updateDerivedInfo(Collection aSetOfModels, OWClassFileHelper aPaper)
  {
    aPaper.setClassType("BLOB");
  }
  
  public void writeOEF(String aPath)
    throws Exception
  {
    fetchIfNeedsData();
    // getData runs before the superclass export so that the bytes are in place when it writes.
    getData();
    super.writeOEF(aPath);
  }
  
  public List readBaseProperties()
  {
    List base = super.readBaseProperties();
    // Reads the field directly and adds the blob type to the list of base properties.
    base.add(new OWAttributeValuePair("BlobType", this.blobType));
    return base;
  }
}
