package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.compiler.OWFile;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.extensions.IOWBinClassFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Base class for generators of Java artifacts.
 */
public abstract class OWBaseGenerator
  implements IOWBeanGenDefs
{
  protected OWMetaAPIClient metaAPI = null;
  private   IOWCodeGenListener listener = null;
  protected boolean displaySource = false;


  /**
   * Initialize metaAPI client and take its listener
   * @param metaAPIClient the meta api client
   */
  public void initialize(OWMetaAPIClient metaAPIClient)
  {
    metaAPI = metaAPIClient;
    // This replaces any listener set earlier with the client's listener.
    listener = metaAPI.getListener();
  }



  /**
   * Generator specific update for a compiled class file and its descriptor.
   * @param bClss the compiled class file
   * @param dsc the descriptor of the object
   */
  protected abstract void updateSetDerivedSpecific(IOWBinClassFile bClss, OWPrimDesc dsc);


  public void setMetaAPI(OWMetaAPIClient client)
    throws Exception
  {
    // Unlike initialize, this keeps the current listener.
    metaAPI = client;
  }


  public void setListener(IOWCodeGenListener pListener)
  {
    listener = pListener;
  }

  public void removeListener()
  {
    listener = null;
  }

  /**
   * Package-private, so only classes in this package can switch source display.
   */
  void setDisplaySource(boolean pValue)
  {
    displaySource = pValue;
  }

  /**
   * Handle the success method for compiler.
   */
  public void success(String pStatus)
  {
    // When no listener is set, this and the other notification methods do nothing.
    if(listener != null)
    {
      listener.status(pStatus); 
    }
  }

  /**
   * Handle the failure method for compiler.
   * @param pErrorList A collection of messages to output
   */
  public void failure(Collection pErrorList)
  {
    if(listener != null)
    {
      listener.compileFailure(pErrorList);
    }
  }



  /**
   * Handle the codeGenFailure method for code generator.
   * @param pException The exception that occured.
   */
  public void codeGenFailure(Exception pException)
  {
    if (listener!=null)
    {
      listener.codeGenFailure(pException);
    }
  }

  /**
   * Handle the codeGenFailure method for code generator.
   * @param pErrorMessage The error message.
   */
  public void codeGenFailure(String pErrorMessage) 
  {
    if (listener!=null)
    {
      listener.codeGenFailure(pErrorMessage); 
    }
  }

  /**
   * Helper method used by subclasses for adding a generated java source file.
   */

  protected OWFile addSource(ArrayList   sourceFileArrayList,
                                      String      pName,
                                      String      pExtension,
                                      byte[]      pContent)
  {
    // The output file name is the converted pName, then "_", then pExtension. pName itself is
    // passed unchanged as the file's first argument.
    String prefix = OWUtility.convertDottoUnderscore(pName);
    prefix += "_";
    OWFile sourceFile = new OWFile(pName,prefix+pExtension,pContent);
    sourceFileArrayList.add(sourceFile);
    return sourceFile;
  }


  /**
   * Helper method used by subclasses for adding a generated java source file.
   */

  public OWFile addSource(Vector   sourceFileVector,
                                      String      pName,
                                      String      pExtension,
                                      byte[]      pContent)
  {
    // Same naming as the ArrayList overload, but this one is public.
    String prefix = OWUtility.convertDottoUnderscore(pName);
    prefix += "_";
    OWFile sourceFile = new OWFile(pName,prefix+pExtension,pContent);
    sourceFileVector.addElement(sourceFile);
    return sourceFile;

  }

}
