package com.obviro.apps.bombrowser;

import java.awt.Component;
import java.awt.Container;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Static helpers for the browser: console output, shutdown propagation, type-name checks and
 * date-string reformatting.
 */
public class OWBOMUtil {
  // ------------------------------------------------------
  //                   Data Members
  // ------------------------------------------------------
  private static final Logger log = Logger.getLogger( OWBOMUtil.class );

  // ------------------------------------------------------
  //                Methods
  // ------------------------------------------------------

  public static final void println( String to_print )
  {
    System.out.println( "EVW: " + to_print );
  }
  // ------------------------------------------------------

  public static final void pause() {
    try {
      System.out.println( "paused hit key/enter" );
      // Blocks until one byte arrives on standard input; any read error is ignored.
      System.in.read();
    }
    catch (Exception e) {}
  }

  // ------------------------------------------------------

  // given a container, check components and kill off tagged ones

  public static final void callShutdown( Container container ) {

    int count = container.getComponentCount();

    Component[] components = container.getComponents();

    // Depth-first, so a component that is both a listener and a container is notified before its
    // children.
    for( int i = 0; i < components.length; i++ ) {
      Component component = components[i];

      if( component instanceof IOWBOMAppShutdownListener ) {
        ((IOWBOMAppShutdownListener)components[i]).appShutdown();
      }

      // maybe it's another container, drill down

      if( component instanceof Container ) {
        OWBOMUtil.callShutdown( (Container)component );
      }
    }
  }

  // ------------------------------------------------------

  // given a type name, returns true if the type is
  // one of the ones we support as a standard type

  public static final boolean isStandardType( String typeName )
  {
    // Matching is exact and case-sensitive, and all but the Serializable entry are simple names,
    // so "java.lang.String" returns false. A null typeName throws NullPointerException.
    if(    typeName.equals( "String" ) ||
           typeName.equals( "Integer" ) ||
           typeName.equals( "Double" ) ||
           typeName.equals( "Float" ) ||
           typeName.equals( "Boolean" ) ||
           typeName.equals( "Long" ) ||
           typeName.equals( "Date" ) ||
           typeName.equals( "java.io.Serializable" ) ) {

      return true;
    }
    else {
      return false;
    }
  }

  // ------------------------------------------------------

  // given a short 2 digit year, convert it to 4 digits

  public static final String fixDateString( String dateString )
  {
    String newDateString = null;
    String monthStr = null;
    String yearStr = null;
    String dayStr = null;

    StringTokenizer st = new StringTokenizer( dateString, "/" );

    // first token = month

    if( !st.hasMoreTokens() ) {
      // Fewer than three parts returns an equal copy. StringTokenizer skips empty tokens, so
      // "3//99" counts as two parts.
      return new String( dateString );
    }
    monthStr = st.nextToken();

    // second token = day

    if( !st.hasMoreTokens() ) {
      return new String( dateString );
    }
    dayStr = st.nextToken();

    // third token = year

    if( !st.hasMoreTokens() ) {
      return new String( dateString );
    }
    yearStr = st.nextToken();

    // Tokens after the year are dropped once the year is converted. A short year that is not all
    // digits makes parseInt throw NumberFormatException.
    if( yearStr.length() > 2 ) {
      // assume it's 4 digit already
      return new String( dateString );
    }

    // convert year from two digits to 4 digits

    int year = Integer.parseInt( yearStr );

    // Pivot at 50: "3/4/99" gives "3/4/1999", "3/4/50" gives "3/4/2050", "3/4/7" gives "3/4/2007".
    // Month and day are kept as typed.
    if( year > 50 ) {
      year = year + 1900;
    }
    else {
      year = year + 2000;
    }

    yearStr = new String( year + "" );

    // build new date string

    String newString = new String( monthStr + "/" + dayStr + "/" + yearStr );

    return newString;
  }

  // ------------------------------------------------------

  // given a string from a default date toString, fix
  // it into a presentable string

  public static final String fixDateString2( String dateString )
  {
    String rc = null;

    String monthString = null;
    String dayString = null;
    String yearString = null;
    String timeString = null;
    String timezoneString = null;

    String newDateString = null;

    int count = 0;

    // Expects the Date.toString layout "EEE MMM dd HH:mm:ss zzz yyyy", e.g. "Tue Mar 05 14:07:09
    // EST 2002" becomes "Mar 05, 2002 2:07:09 PM EST".
    StringTokenizer st = new StringTokenizer( dateString, " " );

    while( st.hasMoreTokens() ) {

      switch( count ) {
      case 0: { st.nextToken() ;  break; } // do not need to do anything
      case 1: { monthString = st.nextToken(); break; }
      case 2: { dayString = st.nextToken(); break; }
      case 3: { timeString = st.nextToken(); break; }
      case 4: { timezoneString = st.nextToken(); break; }
      case 5: { yearString = st.nextToken(); break; }
      default: { st.nextToken(); break; }
      }
      count++;
    }

    // if we got all bits, build strings

    if( count == 6 ) {

      // convert the time string into one with AM and PM

      // get hour

      int separator1 = timeString.indexOf( ':' );

      if( separator1 > 0 ) {
        short hour = 0;

        try {
          // An unparseable hour is logged and left at 0, so it prints as 12 AM.
          hour = Short.parseShort( timeString.substring( 0, separator1 ) );
        }
        catch( NumberFormatException e ) {
          log.trace( "Format error: " + e );
        }

        if( hour >= 12 ) {
          // noon stays 12 on a 12-hour clock
          if( hour > 12 ) {
            hour -= 12;
          }
          rc = new String( monthString + " " + dayString + ", " + yearString + " " + hour +
                           timeString.substring( separator1 ) + " PM " + timezoneString );
        }
        else {
          // midnight is 12 on a 12-hour clock
          if( hour == 0 ) {
            hour = 12;
          }
          rc = new String( monthString + " " + dayString + ", " + yearString + " " + hour +
                           timeString.substring( separator1 ) + " AM " + timezoneString );
        }
      }
    }

    // Null means the input did not have exactly six space-separated tokens, or its time had
    // nothing before the first colon.
    return rc;
  }

  // ------------------------------------------------------
}
