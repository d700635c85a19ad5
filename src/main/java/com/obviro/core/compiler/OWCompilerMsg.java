package com.obviro.core.compiler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class OWCompilerMsg implements Serializable {
	private java.util.List lines = null;	
	private String srcFileName = null;
	private boolean warning = false;
    
    
   public static java.util.List getCompilerMsgs (java.util.List owCompilerOutput) {
      return getCompilerMsgs(owCompilerOutput, false);
   }

    /**
     * Reads the java compiler output and creates OWCompilerMsg objects from it.
     * <br><br>
     * algorithm:
     * <ol>
     * <li>all lines up to and including the closing "&lt;/project&gt;" line are skipped
     * <li>while parsing the compiler output:
     *   <ol type="a">
     *   <li>if the line is a build summary line (see isValidMessage), then disregard
     *   <li>if the line names a java source file different from the current
     *     message's, then create a new OWCompilerMsg object 
     *   <li>add the line to the appropriate OWCompilerMsg object
     *   </ol>
     * <li>warnings are only collected if toSeparateWarnings is set
     * </ol>
     */
   public static java.util.List getCompilerMsgs (java.util.List owCompilerOutput, boolean toSeparateWarnings) {
      java.util.List msgs = new ArrayList();
      Iterator filtMsgs = owCompilerOutput.iterator();
      int seq = 0;
      OWCompilerMsg warning = null;    // only used if separate flag set
      OWCompilerMsg error = null;
      String aMsg = null;
      java.util.List lines = null;
      boolean isWarning = false;
      while (filtMsgs.hasNext()) {
         // Reset for each line, so a line without a file reference counts as an error line and
         // joins the current error, even right after a warning. Lines before the first error are
         // dropped.
         isWarning = false;
         aMsg = (String)filtMsgs.next();
         
         switch (seq) {
            case 0 :    // looking for beginning
               if (aMsg.trim().equals("</project>"))
                  seq = 1;
                  // This break is outside the if, so every line up to and including the closing
                  // tag is skipped, the tag line too.
                  break;
                  
            case 1 :    // java file list ends, compiler msgs begin - parse
					// continue moves on to the next output line, not just out of the switch.
					if (!isValidMessage(aMsg))
						continue;
						
               // determine if a new OWCompilerMsg is needed
               String srcFile4Msg = null;
               // For "src/A.java:12: error" idx is 5 and the file name taken below is
               // "src/A.java". idx must be above 0, so a line starting with ".java:" opens no
               // message.
               int idx = aMsg.indexOf(".java:");
               if (idx > 0) {
                  // determine if this is warning
                  if (aMsg.indexOf("warning") > 0)
                     isWarning = true;
                  
                  // is this a first level msg?
                  srcFile4Msg = aMsg.substring(0, idx+5);
                  // Without toSeparateWarnings warning stays null and warning lines are dropped
                  // below. A new message starts only when the file differs from the last message
                  // of the same kind, so lines for one file merge even if the other kind comes
                  // between.
                  if (isWarning) {
                     if (toSeparateWarnings && (warning == null || !warning.getSourceFile().equals(srcFile4Msg))) {
                        lines = new java.util.ArrayList();
                        warning = new OWCompilerMsg(lines, srcFile4Msg, isWarning);
                        msgs.add(warning);
                     }
                  }
                  else if (error == null || !error.getSourceFile().equals(srcFile4Msg)) {
                     lines = new java.util.ArrayList();
                     error = new OWCompilerMsg(lines, srcFile4Msg, isWarning);
                     msgs.add(error);
                  }
               }
                  
               // add this line (it may be a continuation, or begin a new msg that is not first level)
                  if (isWarning) {
                     if (warning != null) 
                        warning.getLines().add(aMsg);
                  }
                  else if (error != null)
                     error.getLines().add(aMsg);
               break;
         }
      }
      return msgs;
   }
   
   private static boolean isValidMessage (String msg) {
		// Drops build summary lines. The length limit only matches short counts such as "2 errors"
		// or "9999 errors" (11 chars); the singular "1 error" is listed separately.
		if (	msg.equals("BUILD FAILED") || 
			msg.startsWith("Total time: ") || 
			msg.endsWith("see the compiler error output for details.") ||
			(msg.equals("1 error")) ||
			(msg.length() <= "9999 errors".length() && msg.endsWith("errors"))
			) {
			return false;
		}
		return true;
   }
   
   // line number is read from the first line, after ".java:"; defaults to 1
   public long getLineNbr() {
		long lineNbr = 1;
		try {
			String s = (String)lines.get(0);
			int idx1 = s.indexOf(".java:");			// 6
			if (idx1 != -1) {
				StringBuffer buf = new StringBuffer();
				// Only the digits right after ".java:" are read: "A.java:42: error" gives 42. With
				// no digits parseLong fails and 1 is returned.
				for (int i=idx1+6; (i < s.length()) && Character.isDigit(s.charAt(i)); i++) {
					buf.append(s.charAt(i));
				}
				return Long.parseLong(buf.toString());
			}
			else 
				System.err.println("unable to determine line number: '" + s + "'");
		} catch (Exception e) {
			System.err.println("unable to determine line number: '" + (String)lines.get(0) + "'");
			e.printStackTrace();
		}
		return lineNbr;
   }
   public String getSnippet() { 
      // The last line of the message is taken as the snippet.
      return (String)lines.get(lines.size() - 1); }
   public String getDiagnosis() { return " "; }
   
   
	/**
	 * The list is kept as given; getCompilerMsgs keeps appending to it through getLines().
	 * Backslashes in the file name become forward slashes.
	 */
	public OWCompilerMsg (java.util.List l, String sf, boolean w) {
		lines = l;
		srcFileName = sf.replace('\\', '/');
		warning = w;
	}
	
	public java.util.List getLines() {
		return lines;
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer();
		Iterator ml = lines.iterator();
		while (ml.hasNext()) {
			buf.append(ml.next().toString() + "\n");
		}
		return buf.toString();
	}

	public String getTotalText() {
		return toString();
	}
	
	public String getSourceFile() {
		return srcFileName;
	}
	
	public boolean isWarning() {
		return warning;
	}
	
	public boolean isError() {
		return !warning;

	}
}
