package com.obviro.common.utility;

import java.net.InetAddress;

/**
 * Customized guid generator. 
 *
 */
public class OWSystemUIDGenerator
{
  public static final char    DORADO_SYSTEM_UID_SEPARATOR = '-';
  /**
   * One seeder serves sequence numbers 1 through MAX_GUID_SEQUENCE_NUMBER + 1 before guid() builds
   * a new one.
   */
  private static final long   MAX_GUID_SEQUENCE_NUMBER    = 1000000;
  private static Integer       semaphore            = new Integer(0);
  private static String        ipAddress            = null;
  private static String        guidSeeder           = null;
  /**
   * This starts above the maximum so the first guid() call builds the seeder.
   */
  private static long          guidSequence         = MAX_GUID_SEQUENCE_NUMBER + 1;
  /**
   * Generates system unique id.
   * @return system unique id
   */
  public static String guid()
  {
    StringBuffer  _guid;

    _guid = new StringBuffer(30);
    // The reseed and the increment happen under one lock, so no two callers get the same seeder
    // and sequence pair.
    synchronized( semaphore )
    {
      if (guidSequence > MAX_GUID_SEQUENCE_NUMBER)
      {
        guidSeeder = generateSystemUID(true, true);
        guidSequence = 0;
      }

      _guid.append(guidSeeder);
      _guid.append(DORADO_SYSTEM_UID_SEPARATOR);
      // The pre-increment makes the first suffix after a reseed 1, never 0. convert(0) would
      // append nothing.
      convert(++guidSequence, _guid);
    }
    return( _guid.toString() );
  }

  /**
   * With this method, you can compress a long number into string.
   * @param number a number
   * @return the string
   */
  public static String compressNumber(long number)
  {
    return (convert(number, null).toString());
  }

  /**
   * The evbelix system UID is defined in owsystemuid.properties which is located in Evbelix root lib and created by loaddb.
   */
  public static final String EVBELIX_SYSTEM_UID_FILE_PROP="owsystemuid.properties";
  public static final String EVBELIX_SYSTEM_UID_PROP = "evbelix.system.uid";
  private static String evbelixSystemUID = null;
  
  /**
   * Get the unique system ID, which is defined in owsystemuid.properties.
   * @return system uid
   */
  public static String getSystemUID()
  {   
    // A missing property is not cached, so every call reads it again and throws again.
    if(evbelixSystemUID == null)
    {
      //Once read, the value is cached for the lifetime of this class.
      evbelixSystemUID = System.getProperty(EVBELIX_SYSTEM_UID_PROP);
      if(evbelixSystemUID == null)
         throw new RuntimeException("Property '" + EVBELIX_SYSTEM_UID_PROP + "' is null. It's defined in " + EVBELIX_SYSTEM_UID_FILE_PROP + " which is located in Evbelix root lib and created by loaddb");
    }
    
    return evbelixSystemUID;
  }
  
  /**
   * Generates a system UID from the truncated current time and the IP address.
   * @return lexicographic sortable system uid
   */
  public static String generateSystemUID()
  {
	  return generateSystemUID(false,false);
  }
  /**
   * Generates a lexicographic sortable system uid.
   * @return lexicographic sortable system uid
   */
  private static String generateSystemUID(boolean includeServerTime, boolean includeProcessId)
  {
    try
    {
      if (ipAddress == null)
        ipAddress = initIPAddress();

      StringBuffer   evbelixSystemUID = new StringBuffer(30);
      
      // Without server time, the 13-digit millisecond string is cut to 9 digits, i.e. divided by
      // 10,000. The value then changes only every 10 seconds.
      String timeValue =  includeServerTime ?  ""+System.currentTimeMillis():("" + System.currentTimeMillis()).substring(0,9);
      convert(new Long(timeValue), evbelixSystemUID);
      evbelixSystemUID.append(DORADO_SYSTEM_UID_SEPARATOR);
      evbelixSystemUID.append(ipAddress);
      if (includeProcessId)
      {
         evbelixSystemUID.append(DORADO_SYSTEM_UID_SEPARATOR);
         try
         {
            // Any failure to read the process ID, including a non-numeric suffix, falls back to
            // the digit for 1.
            convert(getProcessID(), evbelixSystemUID);         
         }
         catch(Exception e)
         {
            convert(1L,evbelixSystemUID);
         }
      }

      return (evbelixSystemUID.toString());
    }
    catch(Exception e)
    {
      e.printStackTrace();
      // Any failure, such as an unresolvable local host, is rethrown unchecked with the cause's
      // message.
      throw new RuntimeException ("Failed to generate system UID. "+e.getMessage() );
    }
  }
  /**
   * Converts a long integer into its lexicographic sortable string.
   * @param l a long
   * @param buf a string buffer to append
   * @return string buffer appended with lexicographic sortable string of the long integer
   */
  private static StringBuffer convert(long   l,
                                      StringBuffer   buf)
  {
    StringBuffer        result;

    result = (buf==null) ? new StringBuffer(30) : buf;

    // Emits 6-bit digits, least significant first. Example: 100 = 1*64 + 36 gives "A1". Zero
    // appends nothing. The unsigned shift ends a negative value after 11 digits.
    while (l != 0)
    {
      long k = l & 63;
      l >>>= 6;
      result.append(convertToChar(k));
    }
    if (l>0)
      result.append(convertToChar(l));
    return( result );
  }

  /**
   * This method converts a long integer to one character string.
   * @param k a long. It has to be in the range of 0 .. 63.
   * @return 1 character string. If you give 0, it will return "0". If you give 10, it yields "a"
   */
  private static char convertToChar(long k)
  {
    // Mapping: 0-9 to '0'-'9', 10-35 to 'a'-'z', 36-61 to 'A'-'Z', 62 to '$', 63 to '#'. convert
    // only passes 0..63.
    if ( k<10 )
      return( (char)((long)'0' + k) );
    else if (k>=10 && k<36)
      return( (char)((long)'a' + (k - 10)) );
    else if (k>=36 && k<62)
      return( (char)((long)'A' + (k - 36)) );
    else if (k==62)
      return '$';
    else if (k==63)
      return '#';
    else
      return '?';
  }

  /**
   * get ip address and convert it to lexicographic sortable string.
   * @return lexicographic sortable IP address
   * @exception Exception an exception occurs
   */
  private static String initIPAddress() throws Exception {
	  byte[]  ipb = InetAddress.getLocalHost().getAddress();
	  // The &0xff undoes Java's signed bytes. Address bytes a.b.c.d become a*2^24 + b*2^16 + c*2^8
	  // + d. Only the first four bytes are read.
	  long    ipln = (((long)(ipb[0]&0xff)) * 0x1000000) + (ipb[1]&0xff) * 0x10000 +
	  	(ipb[2]&0xff) * 0x100 + (ipb[3]&0xff);
	  return convert(ipln, null).toString();
  }

  private static long getProcessID() throws Exception {
	  String jvmID = OWAppServerUtility.getJVMID();
	  // The digits after the last underscore of the JVM ID. A non-numeric tail throws
	  // NumberFormatException.
	  return new Long(jvmID.substring(jvmID.lastIndexOf("_") + 1));
  }
  /**
   * Prints a newly generated system UID.
   * @exception Exception an exception occurs
   */
  public static void main(String[] args) throws Exception {
    try
	{
    	System.out.println(OWSystemUIDGenerator.generateSystemUID());
    	System.exit(0);
	}
	catch(Exception e)
	{
		e.printStackTrace();
		System.exit(1);
	}
  }
}
