/*
 * Holds a language, country and variant, and derives from them the ordered bundle keys used for
 * message lookup: most specific first, ending with the base key "msgs". Every constructor funnels
 * into the three-string init. That init keeps a part only when it and every broader part before it
 * are non-empty, then calls buildKeys. A process-wide default instance is built lazily from system
 * properties or the JVM default locale. initializeDefaultLocale clears it so the next getDefault
 * rebuilds it. createBundleKey applies the same rules to produce a single key.
 */
package com.obviro.core.message;

import com.obviro.enterprise.mbean.base.IMBean;

import java.io.Serializable;
import java.util.Locale;

@SuppressWarnings("unused")
public class OWMSGLocale
implements Serializable
{
	private static final long serialVersionUID = 562708355185061827L;
	
  private static final String BASE_KEY_STR  = "msgs";

  private static final String KEY_DELIM_STR = "_";

  /**
   * Locale Objects
   */
  private static OWMSGLocale 	defaultLocale	= null;

  /**
   * language
   */
  private String language = null;

  /**
   * country
   */
  private String country  = null;

  /**
   * variant
   */
  private String variant  = null;

  /**
   * message bundle names
   */
  private String[] bundleKeys = null;


  //-------------------------------------------------------------
  //-
  //-                                                CONSTRUCTORS
  //-
  //-------------------------------------------------------------

  //============================================================================
  //=
  //==											OWMSGLocale()
  //============================================================================
  public OWMSGLocale()
  {
    init();
  }

  //============================================================================
  //=
  //==											OWMSGLocale()
  //============================================================================
  public OWMSGLocale( Locale locale )
  {
    // A null locale falls back to the JVM default locale instead of failing.
    if (locale == null)		init();
    else					init(locale);

  }
  //============================================================================
  //=
  //==											OWMSGLocale()
  //============================================================================
  public OWMSGLocale( String language, String country, String variant )
  {
    // Any argument may be null or empty. A missing part also discards every narrower part after
    // it.
    init( language, country, variant );
  }

  //-------------------------------------------------------------
  //-
  //-											getBundleKeys()
  //-------------------------------------------------------------
  public String[] getBundleKeys()
  {
    // Returns the field's own array, not a copy, so a caller that changes it changes this locale's
    // lookup order.
    return bundleKeys;
  }

  //-------------------------------------------------------------
  //-
  //-											toString()
  //-------------------------------------------------------------
  public String toString()
  {
    StringBuilder buf = new StringBuilder();

    buf.append("Language: ");
    buf.append(language);
    buf.append("\n Country: ");
    buf.append(country);
    buf.append("\n Variant: ");
    buf.append(variant);
    buf.append("\n    keys: ");

    if (bundleKeys != null)
    {
      for (int i=0; i<bundleKeys.length; i++)
      {
        buf.append(bundleKeys[i]);
        buf.append(" ");
      }
    }

    buf.append("\n");
    return	buf.toString();

  }

  //-------------------------------------------------------------
  //-
  //-											init()
  //-------------------------------------------------------------
  private void init()
  {
    // Use system's default locale.
    init(Locale.getDefault());

  }
  //-------------------------------------------------------------
  //-
  //-											init( Locale )
  //-------------------------------------------------------------
  private void init( Locale loc )
  {
    // Locale returns empty strings for absent parts, and init treats empty strings as missing.
    init(
        loc.getLanguage(),
        loc.getCountry(),
        loc.getVariant()
        );
  }

  //-------------------------------------------------------------
  //-
  //-									init(String,String,String)
  //-------------------------------------------------------------
  private void init( String language, String country, String variant )
  {
    //		Validate argument precedents.
    //
    if ( language != null
        && language.length() > 0
    )
    {
      // Country and variant are considered only inside this branch, so ("", "US", "x") yields only
      // the base key.
      this.language = language;

      //
      //	Country has to follow language.
      //
      if ( country !=null
          && country.length() > 0
      )
      {
        // Reached only when a language is set. ("en", "", "x") keeps en and drops the variant,
        // because the variant may only follow a country.
        this.country = country;

        //
        //	Variant has to follow country
        //
        if ( variant != null
            && variant.length() > 0
        )
          this.variant = variant;
      }
    }

    //
    //	Build the keys
    //
    buildKeys();

  }

  /**
   * Builds the keys in one growing buffer, taking a snapshot after each append. For en, US, WIN
   * the result is ["msgs_en_US_WIN", "msgs_en_US", "msgs_en", "msgs"]. Index 0 is always the most
   * specific key, and the last index is always "msgs". OWMSGRepository relies on this order: it
   * checks index 0 to decide whether to load, then searches in array order.
   */
  private void buildKeys()
  {
    // Handle most detailed keys first
    //
    if (language != null)
    {
      if (country != null)
      {
        if (variant != null)
        {
          // The array length is the number of present parts plus one for the base key.
          bundleKeys = new String[4];

          //Basic/Default
          bundleKeys[3] = BASE_KEY_STR;

          //Language
          StringBuilder buf = new StringBuilder(BASE_KEY_STR);
          buf.append(KEY_DELIM_STR);
          buf.append(language);
          bundleKeys[2] = buf.toString();

          //Country
          buf.append(KEY_DELIM_STR);
          buf.append(country);
          bundleKeys[1] = buf.toString();

          //Variant
          buf.append(KEY_DELIM_STR);
          buf.append(variant);
          bundleKeys[0] = buf.toString();
        }
        else
        {
          // Language and country without a variant gives three keys, for example ["msgs_en_US",
          // "msgs_en", "msgs"].
          bundleKeys = new String[3];

          //Basic/Default
          bundleKeys[2] = BASE_KEY_STR;

          //Language
          StringBuilder buf = new StringBuilder(BASE_KEY_STR);
          buf.append(KEY_DELIM_STR);
          buf.append(language);
          bundleKeys[1] = buf.toString();

          //Country
          buf.append(KEY_DELIM_STR);
          buf.append(country);
          bundleKeys[0] = buf.toString();
        }
      }
      else
      {
        // Language only gives two keys, for example ["msgs_en", "msgs"].
        bundleKeys = new String[2];

        //Basic/Default
        bundleKeys[1] = BASE_KEY_STR;

        //Language
        StringBuilder buf = new StringBuilder(BASE_KEY_STR);
        buf.append(KEY_DELIM_STR);
        buf.append(language);
        bundleKeys[0] = buf.toString();
      }

    }
    else
    {
      // With no language, the only key is the base "msgs".
      bundleKeys = new String[1];

      //Basic/Default
      bundleKeys[0] = BASE_KEY_STR;
    }

  } // end of buildKeys()

  /**
   * Builds the default once and returns the same instance until initializeDefaultLocale clears it.
   * A non-empty language property takes precedence over the JVM locale. In that case the country
   * and variant properties are used as found, and may be null.
   */
  public static OWMSGLocale getDefault()
  {
    if (defaultLocale == null)
    {
      // An empty or absent language property means the JVM default locale is used, and the country
      // and variant properties are then ignored.
      String def = System.getProperty( "evbelix.resourcebundle.language" );

      if ( def != null  &&  def.length() > 0 )
      {
        String country = System.getProperty( "evbelix.resourcebundle.country" );
        String variant = System.getProperty( "evbelix.resourcebundle.variant" );
        defaultLocale  = new OWMSGLocale( def, country, variant );

      }
      else
      {
        defaultLocale  = new OWMSGLocale( Locale.getDefault() );
      }
    }

    return defaultLocale;
  }

  /**
   * Clears the cached default only when a non-null bean is passed. The bean itself is not
   * otherwise used here.
   */
  public static void initializeDefaultLocale( IMBean mBean )
  {
    // Reset the default locale so it is rebuilt on next access
    if (mBean != null)
    {
      defaultLocale = null;
    }

  }

  /**
   * @param lang	two-letter ISO-639 code in lower case (eg. "en");  null or empty gives the base key
   * @param cntry	two-letter ISO-3166 code in upper case (eg. "US")
   * @param vari	vendor and browser specific variant;  null ok
   * @return		'_'-separated key
   */
  public static String createBundleKey( String lang, String cntry, String vari )
  {
    // A null or empty language returns "msgs" and ignores country and variant.
    if (lang == null || lang.length() <= 0)
    {
      return BASE_KEY_STR;
    }

    StringBuilder buf = new StringBuilder(BASE_KEY_STR);

    buf.append(KEY_DELIM_STR);
    buf.append(lang);

    // The variant is appended only after a country, so ("en", null, "WIN") gives "msgs_en" and
    // ("en", "US", "WIN") gives "msgs_en_US_WIN".
    if (cntry != null && cntry.length() > 0)
    {
      buf.append(KEY_DELIM_STR);
      buf.append(cntry);

      if (vari != null && vari.length() > 0)
      {
        buf.append(KEY_DELIM_STR);
        buf.append(vari);
      }
    }

    return buf.toString();

  }

} // end of OWMSGLocale class
