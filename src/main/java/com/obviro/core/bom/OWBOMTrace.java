/*
 * Writes trace lines about business objects to a file under the log directory below
 * IOWLaunchDefs.EVBELIX_ROOT. The constructor opens the writer only for a positive trace level and
 * writes a separator and the date; otherwise fOut stays null and each trace call writes nothing.
 * The three trace overloads format a list, one bean or a string by type code 1, 2 or 3, and all of
 * them end in traceOut. Type 3 output needs a rule name set through setRuleName, and stopTrace
 * closes the file.
 */
package com.obviro.core.bom;

import com.obviro.extensions.IOWLaunchDefs;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWNotImplementedException;

import java.io.File;
import java.io.FileWriter;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class OWBOMTrace {
	private String fileName = null;
	private FileWriter fOut = null;
	private String ruleName = null;

  /**
   * Trace Constructor
   * @param pTraceID a unique trace identifier, currently used as file name.
   * @param pTraceLevel 0 turns trace off
   */
  public OWBOMTrace(String pTraceID, int pTraceLevel){
    this(pTraceID,pTraceLevel, true);
  }

  /**
   * Trace Constructor
   * @param pTraceID a unique trace identifier, currently used as file name.
   * @param pTraceLevel 0 turns trace off
   * @param pAppend true means append the trace to an existing file.
   */
  public OWBOMTrace(String pTraceID, int pTraceLevel, boolean pAppend){
    try {
    	if (pTraceLevel > 0) {
    		String logDir =
    			IOWLaunchDefs.EVBELIX_ROOT
    		    + File.separatorChar
    		    + "log";

    		try {
    			File f1 = new File(logDir + File.separatorChar);
    			// Creates the log directory and any missing parents so the FileWriter below can
    			// open a file in it; mkdirs returns false when the directory already exists, and
    			// the result is not acted on.
    			boolean success = f1.mkdirs();
    		} catch (Exception e1) {
    			e1.printStackTrace();
    		}

    		String logPrefix = logDir + File.separatorChar;
	      String myTID = pTraceID;
	      try {
	      	// Keeps the text before the first colon and after the last, joined by a hyphen, so
	      	// "s1:x:7" becomes "s1-7"; an ID with no colon or a leading colon is used as is, and a
	      	// null ID leaves myTID null, giving "bom.null.trace".
	      	int idx = pTraceID.indexOf(":");
	      	if (idx > 0){
	      		myTID = pTraceID.substring(0,idx) + '-' + pTraceID.substring(pTraceID.lastIndexOf(":")+1);
	      	}
	      }catch(Exception e){;}

    		if(ruleName != null){
    			fileName = logPrefix + "_bom." + ruleName + "_" + myTID + ".trace";
    		} else {
    			fileName = logPrefix + "bom." + myTID + ".trace";
    		}

        // With pAppend false an existing file is truncated; with true the separator and date mark
        // where this run begins.
        fOut = new FileWriter(fileName,pAppend);
    		fOut.write("--------------------------------------------------\n");
        fOut.write(new Date().toString() + "\n");
        fOut.flush();

    		System.out.println("\n" + "OWBOMTrace: Trace file written to: " + fileName + "\n");
    	} else {
    		fOut = null;
    	}
    } catch (Exception e) {
    	// A failure to open or write the file disables tracing instead of failing construction.
    	fOut = null;
    	e.printStackTrace();
    }
  }



  /** Trace a list of objects
   */
  public void trace(int pTraceType, List pObjs, String pTID, String pPrefix, boolean flush){
    if(pTraceType == 3){
      if(ruleName != null) trace(pTraceType, pTID, pPrefix + ": OBJECT " + pObjs.size() + " ", flush);
      return;
    }

    try {
			int i =1;
      Object o = null;
      for ( Iterator it = pObjs.iterator(); it.hasNext(); ) {
        // Elements are numbered from 1 in the prefix; an element that is not an OWBean throws
        // ClassCastException, which ends the loop and writes a single UNABLE TO TRACE line.
        trace(pTraceType, (OWBean)(it.next()), pTID, pPrefix + ": OBJECT " + i + " ", flush);
        i++;
      }
    }	catch(Exception e){
      traceOut(">>> " + pTID +  "UNABLE TO TRACE:" + e.getMessage(), flush);
    }
  }

  /** Trace an obj
   */
  public void trace(int pTraceType, OWBean pObj, String pTID, String pPrefix, boolean flush){
    try {
      StringBuffer buf = new StringBuffer(100);
      String key =  "NOT IMPLEMENTED";

      // Type 1 writes one line with the class name, key and OID, and the key stays "NOT
      // IMPLEMENTED" when getKEY throws OWNotImplementedException; type 2 writes the prefix and
      // then the bean's toString.
      if(pTraceType == 1){
				try { key = pObj.getKEY(); } catch(OWNotImplementedException e) {;}

        buf.append(">>>\t"  + pPrefix);
        buf.append(":"  + pObj.getClass().getName());
        buf.append(":"  + " OW_Key = " + key );
        buf.append(", OID = " + pObj.getHandle().getOID());
        buf.append("\n");
      } else if(pTraceType == 2) {
        buf.append(">>>\t" + pPrefix + " <<<");
        buf.append("\n" + pObj.toString());
      }

      if(pTraceType == 3){
        if(ruleName != null){
          buf.append(":"  + "RULENAME:" + ruleName  + "\t"
                    + "TimeStamp:" + System.currentTimeMillis() + "\n"
                    );
        }else{
          return;
        }
      }

      traceOut(buf.toString(), flush);
    } catch(Exception e){
      traceOut(">>> " + pTID +  "UNABLE TO TRACE:" + e.getMessage(), flush);
    }
  }

  /** Trace a string
   */
  public void trace(int pTraceType, String pTID, String pPrefix, boolean flush){
    try {
      StringBuffer buf = new StringBuffer();
      if(pTraceType == 1){
				buf.append(">>> " + pTID +  pPrefix + "\n");
			}else if (pTraceType == 2){
        buf.append(">>>\t" + pPrefix + "\n");
			}

      if(pTraceType == 3){
        if(ruleName != null){
          buf.append(":"  + "RULENAME:" + ruleName  + "\t"
                    + "TimeStamp:" + System.currentTimeMillis() + "\n"
                    );
        }else{
          return;
        }
      }
			traceOut(buf.toString(), flush);
		} catch(Throwable e){
			traceOut(">>> " + pTID + ":UNABLE TO TRACE:" + e.getMessage(), flush);
		}
  }

  /**
   * Every write is flushed at once, whatever the flush argument says.
   */
  private void traceOut(String pStr, boolean flush){
    try {
      if (fOut != null) {
        fOut.write(pStr);
        fOut.flush();
      }
    } catch (Throwable t){t.printStackTrace();}
  }

  public void stopTrace(){
    if (fOut != null) {
      try {
        fOut.close();
        fOut = null;
        fileName = null;
      }
      catch (Throwable t){;}
    }
  }

  public void finalize(){
    stopTrace();
  }

  /**
   * Once a non-empty rule name is set, null or empty values are ignored: after "R1", a call with
   * "" keeps "R1" while "R2" replaces it.
   */
  public void setRuleName(String pRuleName){
	if(ruleName != null && ruleName.length()!=0){
	  if(pRuleName != null && pRuleName.length()>0) ruleName = pRuleName;
	}else{
	  ruleName = pRuleName;
	}
  }
}
