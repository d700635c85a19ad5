/*
 * Parses a message bundle file name into its language, country and variant parts, and keeps the
 * full path it was built from. Both constructors pass only the bare file name to parseName.
 * parseName drops the extension, skips underscore-separated tokens up to and including the first
 * one that contains "msgs", and takes up to three later tokens as language, country and variant.
 * The main method prints the parse result for a fixed set of sample names.
 */
package com.obviro.core.message;

import java.io.File;
import java.util.StringTokenizer;

/**
 * Utility class to parse a message bundle filename.
 */
public class OWMSGBundleInfo
{
  /**
   * file name
   */
  protected String fileName = null;

  /**
   * language
   */
  protected String language = null;

  /**
   * country
   */
  protected String country  = null;

  /**
   * variant
   */
  protected String variant  = null;


  public OWMSGBundleInfo(String file)
  {
    this.fileName = file;

    File  f = new File(file);
    // getName drops any directory part, so parseName sees only the file name.
    String  name = f.getName();
    parseName( name );
  }

  public OWMSGBundleInfo(String name, String directory)
  {
    this.fileName = directory + File.separator + name;
    parseName( name );
  }
  public String getFilename(){return this.fileName;}
  public String 	getLanguage() {
    return language;
  }
  public String 	getCountry() {
    return country;
  }
  public String 	getVariant() {
    return variant;
  }

  private void parseName(String name)
  {
    // Strip off the file extension, if any
    int dotIndex = name.indexOf('.');
    // Cuts at the first dot, so "rc_msgs_en.x.properties" becomes "rc_msgs_en". A dot at index 0
    // is not treated as an extension.
    if (dotIndex > 0)
    {
      name = name.substring(0, dotIndex);
    }

    StringTokenizer tok = new StringTokenizer(name, "_");
    // The last part of the name is <language_country_variant>
    // we are interested in

    // throw away all until "msgs" token found
    while ( tok.hasMoreTokens() )
    {
      String msgNbr = tok.nextToken();
      // For "rc_msgs_en_US.properties" the tokens are rc, msgs, en, US, so the loop stops after
      // msgs and leaves en and US to read. If no token contains "msgs", the loop consumes every
      // token and all three parts stay null.
      if ( msgNbr.indexOf( "msgs" ) > -1 )
        break;

    }//while


    // Retrieve language, country, and variant
    if (tok.hasMoreTokens())
    {
      language = tok.nextToken();
    }

    if (tok.hasMoreTokens())
    {
      country = tok.nextToken();
    }
    else
      return;

    if (tok.hasMoreTokens())
      variant = tok.nextToken();
  }

  public static void main(String[] args)
  {
    String[] files = new String[]
    { "rcmsgs_en_US_variant.properties",
      "rcmsgs_en_US.properties",
      "rcmsgs_en.properties",
      "rcmsgs.properties",

      "rc_msgs_en_US_variant.properties",
      "rc_msgs_en_US.properties",
      "rc_msgs_en.properties",
      "rc_msgs.properties",
    };

    System.out.println("Bundle filename parsing test:");
    System.out.println("filename                      \t   language\tcountry\tvariant");
    System.out.println("------------------------------\t   --------\t-------\t-------");
    for (int i=0; i<files.length; i++)
    {
      OWMSGBundleInfo bi = new OWMSGBundleInfo(files[i]);
      System.out.print(files[i]);

      // Pads each name with dots up to 33 characters so the columns line up.
      for (int j=files[i].length(); j<33; j++)		System.out.print('.');
      System.out.println("\t" + bi.getLanguage() + "\t" + bi.getCountry() + "\t" + bi.getVariant());
    }
    System.out.println("");
  }

} // OWMSGBundleInfo -- end of file
