package com.obviro.core.message;

import java.io.Serializable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class defines utility methods for accessing messages from
 *  a message repository.
 */
public final class OWMSGQuery
implements Serializable
{
  private static final String notFoundMessage = "Message Not Found: ";
  private static Logger log = Logger.getLogger( OWMSGQuery.class );

  /**
   * Fetch the text of a message identified by the specified
   *  category name and message number substituting "%1" with
   *  a single parameter.
   *
   * @param category Name of the category that groups a set of related
   *   messages.
   *
   * @param number	Number of message whose text is being fetched.
   *
   * @param parameter	Value with which the parameter marker "%1"
   *   in the message text is replaced.
   *
   * @returns The parameterized text or null if no such message exist.
   *
   * @see     #fetchMessageWithSubstitution(String,long,Vector)
   *
   */
  public static String fetchMessageWithSubstitution( final String category,
                                                     final long number,
                                                     final String parameter )
  {
    // Wraps the value so only the first marker is substituted; a null value is replaced with empty
    // text.
    return fetchMessageWithSubstitution( category, number, new String[] {parameter});
  }

  /**
   * The substitution of all occurrences of "{1}", "{2}", ..., "{" + stringVect.size() + "}" in the
   *  text of the message for the corresponding parameter in the
   *  specified vector.
   *
   * @param category  Name of the category that groups a set of related
   *   messages.
   *
   * @param number	Number of message whose text is being fetched.
   *
   * @param parameters Vector of type <code>String</code> or null.
   *  The text is parsed for markers like "{1}", "{2}", ..."{n}".
   *  Each marker is replaced in sequence by the string value of the
   *  each objects in this array list.
   *
   * @return The parameterized text or null if no such message exist.
   */
  public static String fetchMessageWithSubstitution( final String category,
                                                     final long number,
                                                     final Vector parameters )
  {
    // Returns null when the category is null, the message is absent, or the repository failed.
    String inputMsgText = fetchMessage(category, number);

    if (inputMsgText != null)
      return substParms(inputMsgText, parameters);
    else
      return inputMsgText;
  }

  public static String fetchMessageWithSubstitution( final String category,
                                                     final long number,
                                                     final String ... parameters )
  {
    String inputMsgText = fetchMessage(category, number);
    if (inputMsgText != null)
      return substParms(inputMsgText, parameters);
    else
      return inputMsgText;
  }
  /**
   * Never throws for repository failures; they are logged, and null is returned.
   */
  public static String fetchMessage(final String category,final long number)
  {
    String result = null;
    if (category != null)
    {
      try
      {
        // Uses the process-wide default locale on every call, so resetting it takes effect on the
        // next fetch.
        result = OWMSGRepository.getInstance().getMessage(category, number, getCurrentLocale());

        if (result == null && log.isDebugEnabled())
        {
          StringBuilder buf = new StringBuilder(notFoundMessage);
          buf.append(category);
          buf.append('.');
          buf.append(number);
          log.debug(buf.toString());
        }
      }
      catch (Exception ex)
      {
        log.error("Failed to access message repository", ex);
      }
    }
    return result;
  }

  /**
   * Substitute keys in the message with string values from the stringVect.
   *
   * @param inputMsgText
   *          contains the delimited keys which are to be set from the stringVect array
   *          elements.
   * @param parameters
   *          array of string values used to set keys in the inputMsgText. null or empty ok
   *
   * @return
   *          inputMsgText with keys replaced with string values from strVect
   */
  public static String substParms(String inputMsgText, Vector parameters)
  {
    // Elements must be Strings; copying into a String array throws ArrayStoreException for any
    // other type.
    if (parameters == null  ||  parameters.size() == 0)
      return substParms(inputMsgText, (String[])null);

    return substParms(inputMsgText, (String[])parameters.toArray(new String[parameters.size()]));
  }

  /**
   * For each index i, every "%i" marker is replaced first, then every "{i}" marker, with
   * parameters[i-1]. Later indices rescan the whole text, so a value inserted for %1 that contains
   * "%2" is itself replaced on the next pass.
   */
  public static String substParms(String inputMsgText, String ... parameters)
  {
    // With no parameters the text is returned unchanged, markers included.
    if (parameters == null  ||  parameters.length == 0)
      return inputMsgText;

    StringBuilder msgBuf        = new StringBuilder( inputMsgText );
    StringBuilder metaMarkerBuf = new StringBuilder( 10 );

    final char var_index_begin_char_1 = '{';
    final char var_index_end_char_1   = '}';
    final char var_index_begin_char_2 = '%';

    final String EMPTY_PARAM = "";

    // iterate through all parameters to be substituted for replaceable parameters
    //
    for (int i = 0; i < parameters.length; i++)
    {
      //
      // -  replace the replacement token constructed from the expected wildcard
      //    parameter token notation "%1", "%2", etc. whose number is (i+1) with the expected replacement
      //    value found in the i'th element of the provided parameters array.
      //
      String indexVar;
      int 	 searchOffset = 0;
      int    matchIndex;

      // -  substitute the value for the index in "%1", "%2", etc.
      //
      metaMarkerBuf.setLength(0);
      indexVar = metaMarkerBuf.append(var_index_begin_char_2).append((i+1)).toString();

      // -  replace all occurrences of this token in the original Message
      //
      for (; (matchIndex = msgBuf.indexOf(indexVar, searchOffset)) >= 0; )
      {
        // if assigned parameter value is null, then replace with an empty string
        String parmVal = parameters[i];
        // A null parameter removes its marker instead of inserting "null".
        if (parmVal == null) parmVal = EMPTY_PARAM;

        msgBuf.replace(matchIndex, matchIndex+indexVar.length(), parmVal);
        // Resumes after the inserted value, so a value that contains its own marker is not
        // replaced again and cannot loop forever.
        searchOffset = matchIndex + parmVal.length();

      }//for substitute parmaters in message

      // -  substitute the value for the index in "{1}", "{2}", etc.
      //
      metaMarkerBuf.setLength(0);
      indexVar = metaMarkerBuf.append(var_index_begin_char_1).append((i+1)).append(var_index_end_char_1).toString();
      // The brace form is searched from the start again, since the percent pass may have moved its
      // positions.
      searchOffset = 0;   //reset offset back to beginning

      // - replace all occurrences of this token in the original message.
      //
      for (; (matchIndex = msgBuf.indexOf(indexVar, searchOffset)) >= 0;)
      {
        // if assigned parameter value is null, then replace with an empty string
        String parmVal = parameters[i];
        // make sure parmVal is not null
        if (parmVal == null) parmVal = EMPTY_PARAM;

        msgBuf.replace(matchIndex, matchIndex+indexVar.length(), parmVal);
        searchOffset = matchIndex + parmVal.length();

      }//for substitute parmaters in message
    }

    // substitution is completed, with the result assigned to msgBuf, return the
    // completed message buffer as string.
    //
    return msgBuf.toString();

  } // end of substParms()

  /**
   * @returns The default message locale.
   */
  public static OWMSGLocale getCurrentLocale()
  {
    // The locale is always the shared default; callers cannot choose one here.
    return OWMSGLocale.getDefault();
  }

  /**
   * Fetch the text of a message identified by the specified
   * category name and message number, the
   * message text being parsed for markers like "%1", "%2", ..."%n".
   * Each marker is replaced in sequence by the string value of the
   * each objects in this array list.
   *
   * param number  Number of message whose text is being fetched.
   * param category  Name of the category that groups a set of related messages.
   * param parameters Vector of type <code>String</code> or null
   *  to substitute values for the replaceable parameters  of the message.
   * return The parameterized text or "Message Not Found: category.msgnbr" if no such message exist.
   *
   * @see     #fetchMessageWithSubstitution(String,long,Vector)
   * @see     #fetchMessageWithSubstitution
   */
  public static String fetchMessageByNumberWithSubstitution( final Long number,
                                                             final String category,
                                                             final Vector parameters )

  {
    // Unboxing throws NullPointerException for a null number.
    return fetchMessageByNumberWithSubstitution(number.longValue(), category, parameters);
  }
  /**
   *  Same as above, except using a long value instead of a Long object
   */
  public static String fetchMessageByNumberWithSubstitution( final long number,
                                                             final String category,
                                                             final Vector parameters )
  {
    // Unless the category is null, this text is never null; a missing message yields the "Message
    // Not Found" text, and substitution runs on that too.
    String inputMsgText = fetchMessageByNumber(number, category);

    if (inputMsgText != null)
      return substParms(inputMsgText, parameters);
    else
      return inputMsgText;
  }

  /**
   * Fetch the text of a message identified by the specified
   * category name and message number substituting "%1" with
   * a single parameter.
   *
   * param number  Number of message whose text is being fetched.
   * param category  Name of the category that groups a set of related messages.
   * param parameter Value with which the parameter marker "%1"
   *  in the message text is replaced.
   *
   * return The parameterized text or "Message Not Found: category.msgnbr" if no such message exist.
   */
  public static String fetchMessageByNumberWithSubstitution(final long number,
                                                            final String category,
                                                            final String parameter)
  {
    // Wraps the value so only the first marker is substituted.
    return fetchMessageByNumberWithSubstitution(number, category, new String[] {parameter});
  }

  /**
   * Fetch the text of a message identified by the specified
   * category name and message number, the
   * message text being parsed for markers like "%num".
   * Each marker is replaced in sequence by the string value of the
   * each objects in this array list.
   *
   * param number  Number of message whose text is being fetched.
   * param category  Name of the error  category that groups a set of related messages.
   * param parameters Array of parameters to be used for message substitution.
   * return The parameterized text or "Message Not Found: category.msgnbr" if no such message exist.
   *
   */
  public static String fetchMessageByNumberWithSubstitution(
      final Long number,
      final String category,
      final String... parameters)
  {
    // Unboxing throws NullPointerException for a null number.
    return fetchMessageByNumberWithSubstitution(number.longValue(), category, parameters);
  }
  public static String fetchMessageByNumberWithSubstitution(
      final long number,
      final String category,
      final String... parameters)
  {
    String inputMsgText = fetchMessageByNumber(number, category);
    if (inputMsgText != null)
      return substParms(inputMsgText, parameters);
    else
      return inputMsgText;
  }


  /**
   * Fetch the text of a message identified by the specified category
   * name and message number. Returns "Message Not Found: category.msgnbr"
   * if no such message exists, or null if the category is null.
   */
  public static String fetchMessageByNumber ( final Long number, final String category)
  {
    return fetchMessageByNumber(number.longValue(), category);
  }
  /**
   * Unlike fetchMessage, a missing message or a repository failure yields "Message Not Found:
   * category.number" and logs a warning. Example: "Message Not Found: RC_PRINTER.100". Null is
   * returned only for a null category.
   */
  public static String fetchMessageByNumber ( final long number, final String category)
  {
    String msgkey = null;
    if (category != null)
    {
      try
      {
        String  theValue =
          OWMSGRepository.getInstance().getMessage(
              category,
              number,	getCurrentLocale()
          );

        if ( theValue != null)
          return theValue;
      }
      catch (Exception ex)
      {
        log.error("Failed to access message repository", ex);
      }

      StringBuilder buf = new StringBuilder(notFoundMessage);
      buf.append(category);
      buf.append('.');
      buf.append(number);

      msgkey = buf.toString();
      log.warn(msgkey);
    }

    return msgkey;
  }

} // end of OWMSGQuery class
