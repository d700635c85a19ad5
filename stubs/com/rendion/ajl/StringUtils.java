// Stand-in for com.rendion.ajl.StringUtils (AJL library, not served by any registry). Written from
// its callers in this tree; only the members they call.
package com.rendion.ajl;

public class StringUtils
{
  public static boolean isNotEmpty(String s)
  {
    return s != null && s.length() > 0;
  }

  /** Splits text at line ends (\n, \r\n or \r); with trim, each line is trimmed. */
  public static String[] toLines(String text, boolean trim)
  {
    String[] lines = text.split("\r\n|\r|\n");
    if (trim)
      for (int i = 0; i < lines.length; i++)
        lines[i] = lines[i].trim();
    return lines;
  }
}
