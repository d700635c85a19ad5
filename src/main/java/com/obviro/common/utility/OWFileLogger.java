/*
 * Writes text lines to a log file and rotates it into numbered sibling files once it grows past a
 * size limit. It also moves the whole log directory aside into timestamped backups. The
 * constructor backs up the directory, and open must succeed before any message is written, since
 * messages go to stream. log checks the size, calls rotateLog when needed, then appends one
 * formatted line. Limits come from system properties read once when the class loads, and the
 * static failure flag stops logging for every instance after one failed open.
 */
package com.obviro.common.utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Class <code>OWFileLogger</code> is used to write messages to a
 * rotating log file.
 */
public class OWFileLogger {
  private String filename;
  private File logfile;
  /**
   * Set once a rotation rename fails. Later rotations then return at once and the current file
   * keeps growing.
   */
  private boolean renameFailed;
  private PrintStream stream;
  private DateFormat format;  
  
  private static Logger log = Logger.getLogger(OWFileLogger.class);
  
  /**
   * Size limit in kilobytes, multiplied by 1024 in log; a value of 0 or less turns rotation off.
   */
  private static int fileSize = 10;
  private static int fileCount = 10;
  private static boolean failure = false;
  private static String separator = System.getProperty("file.separator");
  private String host = null;
  
  static String logFolderName = "log";
  private static int logBackupCount = 3;
  private String dirName = null;
  private String fileName = null;
  
  /**
   * Renames an existing log directory to its name plus the current milliseconds, recreates it
   * empty, then prunes old backups among its siblings. Entries whose names start with
   * logFolderName and carry a suffix are sorted by that suffix as strings, and all but the last
   * logBackupCount are deleted, files first so the directory itself can be removed. With five such
   * backups and a count of 3, the first two are deleted.
   */
  private void backupLogFiles()
  {
	  File logDir = new File(dirName);
	  if(logDir.exists())
	  {
		  logDir.renameTo(new File(dirName + System.currentTimeMillis()));
		  logDir.mkdir();
		  
		  // Delete the oldest backup folders beyond logBackupCount
		  File logFile = logDir.getAbsoluteFile().getParentFile();
		  File files[] = logFile.listFiles();
		  if(files != null && files.length > 0) {
		    TreeMap<String, File> fileTree = new TreeMap<String, File>();
		    for(int i=0;(i < files.length); i++) {
		      String name = files[i].getName();
		      if(name.startsWith(logFolderName)) {
		        if(log.isTraceEnabled()){log.trace("File Name :" + name);}
		        if(name.substring(logFolderName.length(), name.length()).length() != 0)
		        {
		          if(log.isTraceEnabled()){log.trace("Index :" + name.substring(logFolderName.length(), name.length()));}
		          fileTree.put(name.substring(logFolderName.length(), name.length()), files[i]);
		        }
		      }
		    }
		    int index = 0;
		    for (String indx : fileTree.keySet()) {
		      if(index < fileTree.size() - logBackupCount) {
		        File file = fileTree.get(indx);
		        if(log.isTraceEnabled()){log.trace("Deleting file : " + file.getPath());}
		        File[] files1 = file.listFiles();
		        for(int j=0;(j < files1.length); j++) {
		          files1[j].delete();
		        }
		        boolean flag = file.delete();
		        if(log.isTraceEnabled()){log.trace("File deletion : " + flag);}
		      }
		      index++;
		    }
		  }
	  }
	  else
	  {
		  if(!logDir.mkdirs())
		  {
		  }
	  }
  }

  static {
	  // Integer.getInteger falls back to the default shown when a property is missing or not a
	  // number.
	  fileSize = Integer.getInteger("com.obviro.server.log.file.max.size", 1000);
	  fileCount = Integer.getInteger("com.obviro.server.log.file.count", 10);
	  logBackupCount =  Integer.getInteger("com.obviro.server.log.backup.count", 3);
  }

  /**
   * Constructs a new <code>OWFileLogger</code> writing to the given file.
   * @param file The log file.
   */
  public OWFileLogger(File file) {
	format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
    format.setTimeZone(TimeZone.getDefault());
    host = System.getProperty("localhost");
    logfile = file;
    dirName = logfile.getParent();
    fileName = logfile.getName();
    backupLogFiles();
  }
  
  /**
   * Flushes the output stream, if open.
   */
  public void flush() {
    if(null != stream) {
      stream.flush();
    }
  }
  
  /**
   * Closes the output stream associated with this logger.
   */
  public void close() {
    if(null != stream) {
      stream.close();
    }
  }
  
  /**
   * Level 64 maps to the information tag; every other level gets a blank tag.
   */
  private String getHeader(int level) {
    switch(level) {
      // information level
      case 64 : return ":<I> ";
    }
    return ":< > ";
  }
  
 
  
  public void logMessage(String msg) throws IOException {
      stream.println(msg);
  }

  public void logMessage(int level, String category, long timestamp, String msg) throws IOException {
      stream.println(formatMessage(level, category, timestamp, msg));
  }
  
  /**
   * Formats a message from the given parameters into something
   * appropriate for a log.
   * @param level The message's level.
   * @param category The message's category.
   * @param timestamp The timestamp associated with this message.
   * @param msg The message text that should be logged.
   */
  protected StringBuffer formatMessage(int level, String category, long timestamp, String msg) {
    // For level 64, category EVBELIX and message up, the result is the formatted time followed by
    // :<I> <EVBELIX> up.
    String theTime = format.format(new Date(timestamp));
    StringBuffer logmsg = new StringBuffer(theTime);
    logmsg.append(getHeader(level));
    logmsg.append('<');
    logmsg.append(category);
    logmsg.append('>');
    logmsg.append(' ');
    logmsg.append(msg);
    return logmsg;
  }
  
  /**
   * Opens in append mode rather than truncating the file. Once the static failure flag is set it
   * does nothing, and stream keeps its previous value.
   */
  public void open() throws IOException {
	if(!failure)
	{
	    try {
	    	filename = logfile.getCanonicalPath();    
	    	FileOutputStream fout = new FileOutputStream(filename, true); /* true means append */
	    	stream = new PrintStream(fout);
	    } catch(IOException ioe) {
	      failure = true;
	      throw ioe;
	    }
	}
  }
  
  public void log(String msg) {
	  if(!failure)
	  {
		  try {
			  // 64 is the information level
			  log(64, "EVBELIX", System.currentTimeMillis(), msg);
		  }
		  catch(IOException e) {
			  System.out.println(">>>>> Failed to log message to the server log file <<<<<<");
			  log.trace(">>>>> Failed to log message to the server log file <<<<<<", e);
		  }
	  }
  }

  public void log(int level, String category, long timestamp, String msg) throws IOException {
	  if(!failure) {
		  // With the default size of 1000, the file rotates once it exceeds 1,024,000 bytes. The
		  // check runs before writing, so the line that crosses the limit still goes to the old
		  // file.
		  if((fileSize * 1024) > 0 && (fileSize * 1024) < logfile.length()) {
			  rotateLog();
		  }
		  logMessage(level, category, timestamp, msg);
	  }
  }
  
  public void rotateLog() throws IOException {
	  // The loop below probes names made of the path plus 01, 02 and so on, padded to the digit
	  // count of fileCount, and stops at the first name that does not exist.
	  int fnum = 0;
	  File newfile;
	  boolean isCleaningLogs = false;
	  if(renameFailed) {
		  return;
	  }
	  /* Close current logfile and out stream */
	  close();
	  /* Find the next number in the sequence */
	  while((newfile=new File(filename + OWFileLogger.padNumber(fileCount, ++fnum))).exists()) {
	      // When every one of the fileCount names exists, the directory is backed up and the
	      // search restarts from 1. The current file is then reopened without being renamed.
	      if(fnum == fileCount) {
	    	  if(log.isTraceEnabled()){log.trace("Deleting log files .....");}
	    	  backupLogFiles();
	    	  isCleaningLogs = true;
	    	  fnum = 0;
	      }
	  }
	  /* When no such file exists, rename current log file */
	  if(!isCleaningLogs)
	  {
		  // If the rename fails, the current file is reopened for appending before the exception
		  // is thrown, so logging goes on without rotation.
		  if(!new File(filename).renameTo(newfile))
		  {
			  renameFailed = true;
			  open();
			  throw new IOException("Failed to rename log file on attempt to rotate logs");
		  }
		  open();
	  }
	  else
	  {
		  open();
	  }
  }

  // Delete log files which have exceeded configured group size limit 
  private void deletingLogFiles(int fnum) 
  {
	  // Deletes the numbered files 1 through fnum and reports each one that cannot be deleted.
	  for(int fn = 1; fn <= fnum; fn++) 
	  {
		  String logfileName = filename + OWFileLogger.padNumber(fileCount, fn);
		  if(!new File(logfileName).delete())
		  {
			  System.out.println(">>>>>> Failed to delete log file " + logfileName);
		  }
		  else
		  {
			  if(log.isTraceEnabled()){log.trace(" Deleting log file - " + logfileName);}
		  }
	  }
  }
  
  /**
   * Left-pads num with zeros to the digit count of max: padNumber(10, 3) gives 03, and
   * padNumber(10, 10) gives 10.
   */
  private static String padNumber(int max, int num) {
	  String pad = ""; 
	  String snum = "" + num;
	  String smax = "" + max;
	  int i = snum.length();
	  while(i < smax.length()) {
		  pad += 0;
		  i++;
	  }
    return pad + snum;
  }
}
