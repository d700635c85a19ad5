package com.obviro.apps.audit;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMEnumeration;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.runtime.OWBean;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class is a command line utility for a Evbelix administrator which can be used
 * to dump the AuditTrail objects as well as Job and JobStatusMsg objects to the
 * file system for archival purposes.
 */
public class OWExportAuditJobData implements IOWBOMInternalUseMarker
{

   private static final String CLASS_AUDIT_RECORD = "com.obviro.redcell.audit.AuditTrail";
   private static final String CLASS_JOB_RECORD = "com.obviro.evbelix.core.job.Job";
   private static final String CLASS_JOB_MESSAGE = "com.obviro.evbelix.core.job.JobStatusMsg";
   private static final String DIR_AUDIT_HOME = "audittrail";
   private static final String DIR_AUDIT_RECORD = "audit";
   private static final String DIR_AUDIT_RECORD_REF = "ref";
   private static final String DIR_JOB_RECORD = "job";
   private static final String DIR_JOB_MESSAGE = "jobstatusmsg";
   private static final String FILE_EXTENSION = ".xml";
   private static final String COLUMN_UPDATED_DATE = "updated_datetime";
   /**
    * 86,400,000 ms is 24 * 60 * 60 * 1000, one day. It is a long, so calculateDate multiplies in
    * long arithmetic.
    */
   private static final long DAY_MILLISECONDS = 86400000;
   private static final int DEFAULT_DAYS_BACK = 3;
   /**
    * Read once, when the class loads, from the EVBELIX_USER_ROOT environment variable. Used only
    * when no -o option is given.
    */
   private static final String DEFAULT_OUTPUT_LOCATION = System.getenv().get("EVBELIX_USER_ROOT") + File.separatorChar + "logs";
   private static final String TIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
   
   /**
    * Prints usage infomation about this command line application.
    */
   private static void usage()
   {
      System.out.println(OWExportAuditJobData.class.getName() + " [options] <output directory>");
      System.out.println("A utility to dump collect the Audit and Job data for recent data and export in the database and export it to a file in SOAP format.");
      System.out.println("Options:");
      System.out.println("  -h - print this message");
      System.out.println("  -o - Alternate output location. Default is DORADO_HOME\\logs");
      System.out.println("  -d <integer> - number of days back from now for which to collect data.");
      System.out.println("  -ej - Excludes the job data from being collected.");
      System.out.println("  -em - Excludes the job message data from being excluded.");
   }

   /**
    * Dumps Audit and Job information that is recent enough (passed in daysback
    * winow) to @outputDirectory. Objects are placed in the outputDirectory as follows:
    *    - An audittrail directory is created, with a ref directory below it.
    *    - Below the audittrail directory, jobstatusmsg, job, and audit directories are created.
    *    - Beans are written to the appropriate directory
    *
    * @param outputDirectory root directory in which to place audit and job files
    * @param daysBack number of days in the past which we are inerested in collecting records
    * @param excludeJobs true if jobs should not be collected
    * @param excludeJobMessages true if job messages should not be collected
    * @param internalQuery passed on to writeBeans()
    */
   private void dumpAuditObjects(final String outputDirectory, final int daysBack, 
           final boolean excludeJobs, final boolean excludeJobMessages, final boolean internalQuery)
   {
      final IOWBOMClient client;
      File outputDirFile = null;
      File outputDir = null;
      File topLevelAuditDir = null;
      
      // First, make sure directory structure is available.
      try {
         outputDirFile = new File(outputDirectory);
         if (!outputDirFile.exists()) {
            // mkdir creates only the last path element, so the parent of the given directory must
            // already exist.
            if (!outputDirFile.mkdir()) {
               System.out.println("Error: Unable to find or create output directory: " +
                       outputDirectory);
               return;
            }
         }
         // From here on, outputDir always names an existing directory.
         outputDir = outputDirFile;
         
         topLevelAuditDir = new File(outputDir, DIR_AUDIT_HOME);
         File auditSubDir = null;
         
         // Make sure the audittrail\\ref\\ directory structure is set up
         final String refDirName = (topLevelAuditDir.getAbsolutePath()) + File.separatorChar
                            + DIR_AUDIT_RECORD_REF + File.separatorChar;
         auditSubDir = new File(refDirName);
         if (!auditSubDir.exists()) {
            // mkdirs creates both the audittrail and ref levels. Its result is ignored, and
            // writeBeans later creates its own subdirectory if it is missing.
            auditSubDir.mkdirs();
         }
      } catch (Exception e) {
         System.out.println("Error: Unable to access output directory: " + outputDirectory);
         return;
      }
      
      // Now, create the client.
      try {
         // This is reached only after the directory checks pass, so a bad output path ends the run
         // before any BOM connection is made.
         client = new OWBOMFatClient(this, false, false, false);
      } catch (Exception e) {
         System.out.println("Unable to retrieve BOM Client. Skipping Audit collection");
         return;
      }
      
      // Dump JobStatusMsg objects that are recent
      if (!excludeJobs && !excludeJobMessages) {
         writeBeans(client, CLASS_JOB_MESSAGE,
                 topLevelAuditDir.getAbsolutePath() + File.separatorChar + DIR_JOB_MESSAGE + File.separatorChar,
                 daysBack, internalQuery);
      }
      
      // Dump Job objects that are recent
      if (!excludeJobs) {
         writeBeans(client, CLASS_JOB_RECORD,
                 topLevelAuditDir.getAbsolutePath() + File.separatorChar + DIR_JOB_RECORD + File.separatorChar,
                 daysBack, internalQuery);
      }
      
      // Dump AuditTrail objects that are recent
      writeBeans(client, CLASS_AUDIT_RECORD,
              topLevelAuditDir.getAbsolutePath() + File.separatorChar + DIR_AUDIT_RECORD + File.separatorChar,
              daysBack, internalQuery);
   }
   
   /**
    * Writes the matching data beans of @className to filesystem. If you want to specify a
    * subfolder for the output into which objects should be written, append the path
    * (include trailing separator) to @dirPath.
    * 
    * @param client Fat client with which to speak to the database
    * @param className the fully-qualified classname of the object(s).
    * @param dirPath the path into which to write the objects. If directories
    * do not exist, they will be created.
    * @param daysBack Number of days from the past we want to pull records
    * @param internalQuery not used; the query is always run as an internal query
    */
   private void writeBeans(final IOWBOMClient client, final String className, final String dirPath,
           final int daysBack, final boolean internalQuery)
   {
      OWBOMEnumeration auditEnumeration = null;
      final ArrayList orderBy = new ArrayList();
      orderBy.add(COLUMN_UPDATED_DATE);
      final Date cutoffDate = calculateDate(daysBack);
      int totalNumRecords = 0;
      // Only AuditTrail records carry subject references that get exported to the ref directory.
      final boolean lookForSubjects = ((CLASS_AUDIT_RECORD.equals(className)) ? true : false);
      int matchDate = 0;
      
      try {
         // Selects records whose updated_datetime is after the cutoff. The internalQuery argument
         // is ignored, and the query is always marked internal.
         final OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(className, false);
         final OWBOMAttribValueOperator orderBuilding = new OWBOMAttribValueOperator(
                 COLUMN_UPDATED_DATE,
                 ">", cutoffDate, true);
         query.addAttribValueOperator(orderBuilding);
         query.setOrderByAttribs(orderBy);
         query.setInternalQuery(true);
         auditEnumeration = client.getObjectsEnumeration(query);
         // The match count is kept for the summary lines printed at the end for audit records.
         matchDate = auditEnumeration.size();
         
         System.out.println("  - Export files being generated for " + matchDate + " " + className + " objects.");
      } catch (OWBOMNotFoundException e) {
         System.out.println("No objects of type " + className + " were found in the database.  No output file is being written.");
         return;
      } catch (OWBOMRequestException e) {
         System.out.println("Unable to create Value operator for query with classname : " + className);
         return;
      } catch (OWBOMAPIException e) {
         System.out.println("Error  querying for objects with name : " + className);
         return;
      }
      
      if ((auditEnumeration != null)&&(auditEnumeration.size() > 0)) {
         // Make sure the output directory exists, and if not, attempt to create it.
         final File outputDirectory = new File(dirPath);
         if (!outputDirectory.exists()) {
            outputDirectory.mkdirs();
         }
         
         // Write out the beans
         final ArrayList subjectObjects = new ArrayList();
         OWBean bean = null;
         
         while (auditEnumeration.hasNext()) {
            bean = ((OWBean)auditEnumeration.next());
            final String oid = bean.getHandle().getOID();
            if (lookForSubjects) {
               final String oidSubject = ((String)bean.readProperty("SubjectOID"));
               // A subject OID is collected only if it is non-empty, contains "::" and has not
               // been seen before. This gives one ref file per subject, however many audit records
               // point to it.
               if (oidSubject != null && oidSubject.length() > 0 && !subjectObjects.contains(oidSubject) && oidSubject.indexOf("::") > -1) {
                  subjectObjects.add(oidSubject);
               }
            }
            // The "::" replacement applies to the whole path, including the directory part.
            final String fileName = encodeFilenameOID(dirPath+oid+FILE_EXTENSION);
            try {
               final File f = new File (fileName);
               OWDataXMLUtility.writeXML(bean, new FileOutputStream(f), true);
            } catch(Exception e) {
               System.out.println("Unable to write object with id : " + oid);
            }
         }
         
         // Grab all the subject items and write them, too
         if ((subjectObjects != null)&&(subjectObjects.size() > 0)) {
            try {
               // All collected subject OIDs are fetched in a single query.
               final OWBOMQueryByOWOIDs subjectQuery = new OWBOMQueryByOWOIDs(subjectObjects);
               final ArrayList objList = client.getObjects(subjectQuery).getReturnObjects();
               final Iterator iter = objList.iterator();
               OWBean subjectBean = null;
               while (iter.hasNext()) {
                  subjectBean = (OWBean)iter.next();
                  final String oid = subjectBean.getHandle().getOID();
                  // The reference file goes into the 'ref' directory: the audit directory
                  // name is cut off the end of the path and replaced by the ref directory.
                  final String refPath = dirPath.substring(0, dirPath.lastIndexOf(File.separatorChar) - DIR_AUDIT_RECORD.length());
                  final String fileName = encodeFilenameOID(refPath+DIR_AUDIT_RECORD_REF+File.separatorChar+oid+FILE_EXTENSION);
                  try {
                     final File f = new File(fileName);
                     OWDataXMLUtility.writeXML(subjectBean, new FileOutputStream(f), true);
                  } catch (Exception e) {
                     System.out.println("Unable to write object with id : " + oid);
                  }
               }
               System.out.println("  - Export files being generated for "+objList.size()+" reference objects.");
            } catch (OWBOMNotFoundException e) {
               System.out.println("No reference objects were found in the database.  No output file is being written.");
            } catch (OWBOMAPIException e) {
               System.out.println("Error querying for reference objects.");
               e.printStackTrace();
            }
         }
         
         // If we were writing Audit Trail objects, find out actual number in database
         if ((lookForSubjects)&&(bean != null)) {
            try {
               // Counts every record of the class with no date filter. If the count fails, the
               // total printed stays 0.
               final int nRecs = client.getCount(new OWBOMQueryByAttribs(className, false));
               totalNumRecords= nRecs;
               
            } catch (OWBOMNotFoundException e) {
               System.out.println("No objects of type " + className + " were found in the database.  No output file is being written.");
            } catch (OWBOMAPIException e) {
               System.out.println("Error  querying for objects with name : " + className);
            }
            
            // The cutoff is printed in the JVM's default time zone.
            final SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT_PATTERN);
            System.out.println("  - " + matchDate + " audit records logged since " + sdf.format(cutoffDate));
            System.out.println("  - Archived " + matchDate + " of a total " + totalNumRecords + " possible existing audit records in the database");
         }
      }
   }
   
   /**
    * For the purposes of export, strip out and replace "::" with "__" in
    * OID values used in file names.
    * 
    * @param name the filename value to encode
    * @return the encoded name value for the export file
    */
   public String encodeFilenameOID(final String name)
   {
      // String.replace replaces every occurrence, scanning left to right without overlap. For
      // example, "a::b::c" becomes "a__b__c", and ":::" becomes "__:".
      return name.replace("::", "__");
   }
   
   /**
    * Determines a date times a certain number of days back (based on
    * current time) to query for the audit trail.
    * 
    * @param daysBack number of days back from current time/date to calculate.
    * @return date to retrieve audit records from.
    */
   public Date calculateDate(final int daysBack)
   {
      // Example: daysBack 3 subtracts 259,200,000 ms. A negative value gives a cutoff in the
      // future.
      final Date returnable = new Date(System.currentTimeMillis() - (daysBack * DAY_MILLISECONDS));
      return returnable;
   }
   
   /**
    * Main entry point for command line program.
    * 
    * @param args command line arguments
    */
   public static void main(final String[] args)
   {
      final SimpleDateFormat sdf = new SimpleDateFormat(TIME_FORMAT_PATTERN);
      
      try {
         final Date dateStart = new Date(System.currentTimeMillis());
         System.out.println(sdf.format(dateStart) + " : Starting Audit and Job collection...");
         // Interpret command line
         int daysBack = DEFAULT_DAYS_BACK;
         boolean excludeJobs = false;
         boolean excludeJobMessages = false;
         // No option changes this value.
         boolean internalQuery = true;
         
         // By default, write objects into their appropriate sub-directories of the given output directory
         String outputDirectory = null;
         
         // Simple argument parser, no OWCommandTokenizer for this one...
         argparse: for (int i = 0; i < args.length; i++) {
            if (args[i].equalsIgnoreCase("-h")) {
               usage();
               return;
            } else if (args[i].equalsIgnoreCase("-d")) {
               // Interpret number of days back
               try {
                  // A non-numeric value leaves daysBack at its default, and the following i++
                  // still consumes the value.
                  daysBack = Integer.valueOf(args[i+1]).intValue();
               } catch (Exception e) {
                  System.out.println("Unable to convert -d arg: " + args[i+1] + " . Using default of " + DEFAULT_DAYS_BACK);
               }
               i++;
            } else if (args[i].equalsIgnoreCase("-ej")) {
               // Excluse jobs
               excludeJobs = true;
               // -ej implies -em.
               excludeJobMessages = true;
            } else if (args[i].equalsIgnoreCase("-em")) {
               //Exclude job messages
               excludeJobMessages = true;
            } else if (args[i].equalsIgnoreCase("-o")) {
               // Output directory
               try {
                  outputDirectory = args[i+1];
               } catch (Exception e) {
                  System.out.println("Unable to capture -o arg: " + args[i+1] + " . Using default of " + DEFAULT_OUTPUT_LOCATION);
               }
               i++;
            } else {
               // Problem converting item...finish with default values
               System.out.println("There appear to be too many arguments.");
               usage();
               // An unrecognised argument stops parsing. The export still runs with whatever
               // options were read before it.
               break argparse;
            }
         }
         
         if (outputDirectory == null) {
            outputDirectory = DEFAULT_OUTPUT_LOCATION;
            System.out.println("  - No output directory was specified. Using default location : " + DEFAULT_OUTPUT_LOCATION);
         }
         
         // Do the work here
         final OWExportAuditJobData exporter = new OWExportAuditJobData();
         exporter.dumpAuditObjects(outputDirectory, daysBack, excludeJobs, excludeJobMessages, internalQuery);
         
      } catch (Exception oe) {
         System.out.println(oe.getMessage());
         oe.printStackTrace();
      } finally {
         // This runs on every exit from the try, including the early return for -h, so the finish
         // line is always printed.
         final Date dateStart = new Date(System.currentTimeMillis());
         System.out.println(sdf.format(dateStart) + " : Finished with Audit and Job collection.");
      }
   }
}
