package com.obviro.core.servlet;

import java.awt.Color;
import java.util.StringTokenizer;

/**
 * Converts between java.awt.Color and CSS color strings: "#rrggbb", CSS color names and "r,g,b"
 * lists.
 */
public class OWServletUtil
{

  /**
   *  setup array as static mapping of web color names to their hex string values
   */
  private static String[][] WEB_COLORS =
  {
 {"black", "#000000"},{"white", "#ffffff"},{"cyan", "#00ffff"},{"magenta", "#ff00ff"},{"yellow", "#ffff00"},{"gray", "#808080"},
 {"grey", "#808080"},{"blue", "#0000ff"},{"red", "#ff0000"},{"green", "#008000"},{"purple", "#800080"},{"pink", "#ffc0cb"},
 {"indianred", "#cd5c5c"},{"lightcoral", "#f08080"},{"orangered", "#ff4500"},{"crimson", "#dc143c"},{"darkred", "#8b0000"},{"hotpink", "#ff69b4"},{"palevioletred", "#db7093"},
 {"khaki", "#f0e68c"},{"lightgoldenrodyellow", "#fafad2"},{"lemonchiffon", "#fffacd"},{"gold", "#ffd700"},{"moccasin", "#ffe4b5"},{"aquamarine", "#7fffd4"},{"mediumturquoise", "#48d1cc"},
 {"cadetblue", "#5f9ea0"},{"lightcyan", "#e0ffff"},
 {"powderblue", "#b0e0e6"},{"steelblue", "#4682b4"},{"skyblue", "#87ceeb"},{"deepskyblue", "#00bfff"},{"royalblue", "#4169e1"},{"dodgerblue", "#1e90ff"},{"mediumblue", "#0000cd"},
 {"navy", "#000080"},
  {"lightsalmon", "#ffa07a"},{"darkorange", "#ff8c00"},{"tomato", "#ff6347"},{"aquamarine", "#7fffd4"},{"springgreen", "#00ff7f"},{"greenyellow", "#adff2f"},
  {"lawngreen", "#7cfc00"},{"lightgreen", "#90ee90"},{"limegreen", "#32cd32"},
 {"darkseagreen", "#8fbc8f"},{"seagreen", "#2e8b57"},{"olivedrab", "#6b8e23"},{"darkolivegreen", "#556b2f"},{"mediumaquamarine", "#66cdaa"},
 {"lightseagreen", "#20b2aa"},{"teal", "#008080"},
 {"thistle", "#d8bfd8"},{"violet", "#ee82ee"},{"mediumorchid", "#ba55d3"},{"blueviolet", "#8a2be2"},{"mediumpurple", "#9370db"},
 {"darkslateblue", "#483d8b"},
 {"honeydew", "#f0fff0"},{"azure", "#f0ffff"},{"ghostwhite", "#f8f8ff"},{"lavenderblush", "#fff0f5"},{"antiquewhite", "#faebd7"},{"snow", "#fffafa"},{"beige", "#f5f5dc"},
 {"oldlace", "#fdf5e6"},{"ivory", "#fffff0"},
 {"lightgrey", "#d3d3d3"},{"darkgray", "#a9a9a9"},{"dimgray", "#696969"},{"lightslategray", "#778899"},{"cornsilk", "#fff8dc"},{"bisque", "#ffe4c4"},{"wheat", "#f5deb3"},
 {"goldenrod", "#daa520"},{"peru", "#cd853f"},
 {"maroon", "#800000"},{"brown", "#a52a2a"},{"darkred", "#8b0000"},{"tan", "#d2b48c"},{"darksalmon", "#e9967a"},{"salmon", "#fa8072"},{"firebrick", "#b22222"},{"mediumvioletred", "#c71585"},
 {"lightpink", "#ffb6c1"},{"deeppink", "#ff1493"},{"darkkhaki", "#bdb76b"},{"palegoldenrod", "#eee8aa"},{"lightyellow", "#ffffe0"},{"papayawhip", "#ffefd5"},
 {"peachpuff", "#ffdab9"},{"aqua", "#00ffff"},{"turquoise", "#40e0d0"},
 {"darkturquoise", "#00ced1"},{"slategray", "#708090"},{"paleturquoise", "#afeeee"},{"lightsteelblue", "#b0c4de"},{"lightblue", "#add8e6"},{"lightskyblue", "#87cefa"},{"cornflowerblue", "#6495ed"},
 {"mediumslateblue", "#7b68ee"},{"darkblue", "#00008b"},
 {"midnightblue", "#191970"},{"orange", "#ffa500"},{"coral", "#ff7f50"},{"orangered", "#ff4500"},
 {"mediumspringgreen", "#00fa9a"},{"palegreen", "#98fb98"},{"chartreuse", "#7fff00"},{"lime", "#00ff00"},{"yellowgreen", "#9acd32"},
 {"mediumseagreen", "#3cb371"},{"forestgreen", "#228b22"},{"olive", "#808000"},{"darkgreen", "#006400"},{"turquoise", "#40e0d0"},{"darkcyan", "#008b8b"},
 {"lavender", "#e6e6fa"},{"plum", "#dda0dd"},{"fuchsia", "#ff00ff"},{"orchid", "#da70d6"},{"darkorchid", "#9932cc"},{"darkviolet", "#9400d3"},{"slateblue", "#6a5acd"},{"darkmagenta", "#8b008b"},
 {"indigo", "#4b0082"},
 {"mintcream", "#f5fffa"},{"aliceblue", "#f0f8ff"},{"whitesmoke", "#f5f5f5"},{"mistyrose", "#ffe4e1"},{"seashell", "#fff5ee"},{"linen", "#faf0e6"},{"floralwhite", "#fffaf0"},
 {"gainsboro", "#dcdcdc"},{"silver", "#c0c0c0"},
 {"darkslategray", "#2f4f4f"},{"slategray", "#708090"},{"blanchedalmond", "#ffebcd"},{"navajowhite", "#ffdead"},{"sandybrown", "#f4a460"},{"darkgoldenrod", "#b8860b"},{"chocolate", "#d2691e"},
 {"saddlebrown", "#8b4513"},{"sienna", "#a0522d"},
 {"burlywood", "#deb887"},{"rosybrown", "#bc8f8f"}
 };

  /**
   * converts an red, green, blue color into a hex string so that css calls for colors can be build
   *  
   * @param r
   * @param g
   * @param b
   * @return hex string of color from r,g,b
   */
  public static String toColorHexString(int r, int g, int b){
    // The Color constructor throws IllegalArgumentException for a component outside 0-255.
    return toColorHexString(new Color(r,g,b));
  }

  /**
   * returning string in format #xxxxxx
   * 
   * Returns a String for the specified color in the "#xxxxxx" format.
   * 
   * @param c the Color to translate into a string. If null, default is black
   * @return the String representing this color
   */
  public static String toColorHexString(Color c){

    String s = "";

    if(c == null)c  = Color.black;

    // A Color built from r,g,b is opaque, so getRGB gives eight hex digits starting with the alpha
    // "ff". For example, Color(255,0,0) gives "ffff0000", which becomes "#ff0000".
    String hexstr = Integer.toHexString(c.getRGB());

    // drop the alpha component, keep red+green+blue
    s = "#" + hexstr.substring(2);

    return s;
  }
  


  /**
   * converts all web color string name values into their color equivalents
   * if not a web color, then returns null
   * 
   * @param web_color_str
   * @return java color that represents the web color string
   */
  public static Color convertStringToRGB(String web_color_str)
  {
    Color c = null;
    // Null input returns null. It does not fall back to black the way toColorHexString does.
    if (web_color_str == null)
      return c;
    if (web_color_str.startsWith("#"))
    {
      return convertHexToRGB(web_color_str);
    }
    else
    {
      // The name is matched case-insensitively against the lower-case table. The first matching
      // row wins, and an unknown name gives null.
      String test = web_color_str.toLowerCase();
      for (int i = 0; i < WEB_COLORS.length; i++)
      {
        if (test.equals(WEB_COLORS[i][0]))
        {
          //found it
          return convertHexToRGB(WEB_COLORS[i][1]);
        }
      }

    }
    return c;
  }
  
  /**
   * converts the following string formats into a color
   *   #ffffff
   *   magenta
   *   
   * @param hex_color_str
   * @return java color for web string
   */
  public static Color convertHexToRGB(String hex_color_str)
  {
    Color c = null;
    //could be a hex string and not a web string, which is what is normally is set to
    String test;
    // Any 7-character string is read as hex from index 1 on, whatever its first character.
    if (hex_color_str != null && hex_color_str.length() == 7)
    {
      test = hex_color_str.substring(1);
      if (test.length() == 6)
      {
        c = new Color(convertHexStringToInteger(test.substring(0, 2)), convertHexStringToInteger(test.substring(2, 4)), convertHexStringToInteger(test.substring(4, 6)));
      }
    }
    else if (hex_color_str != null && !hex_color_str.startsWith("#"))
    {
      // could be a web color name
      c = convertStringToRGB(hex_color_str);
    }
    return c;
  }
  
  
  public static Color convertRGBCommaStringToColor(String rgb_comma_str)
  {
    Color c = null;
    if(rgb_comma_str == null || rgb_comma_str.trim().length() == 0 ) return null;
    try{
      StringTokenizer st = new StringTokenizer(rgb_comma_str,",");
      // Any parse failure yields null: a missing token, a non-number, a value outside 0-255, or a
      // space around a number. For example, "255,128,0" becomes orange, but "255, 128, 0" gives
      // null. Tokens after the third are ignored.
      c = new Color(Integer.parseInt(st.nextToken()),Integer.parseInt(st.nextToken()),Integer.parseInt(st.nextToken()));
    }catch(Exception e){
    }
    return c;
  }

  /**
   * converts a string representation of a hex value into an integer
   * 
   * @param hexstr
   * @return integer value of the two hex digits
   */
  public static int convertHexStringToInteger(String hexstr)
  {

    int ret = 0;
    String test = "";
    String[] char_h =
    { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };

    // find first hex char and multiply by 16
    for (int i = 0; i < 16; i++)
    {
      // The input must have at least one character, or substring throws
      // StringIndexOutOfBoundsException.
      test = hexstr.substring(0, 1);

      if (test.equalsIgnoreCase(char_h[i]))
      {
        // For example, "7f" gives 7*16 + 15 = 127. Lower-case digits match through
        // equalsIgnoreCase. A character that matches no digit adds nothing.
        ret += i * 16;
        break;
      }
    }
    // find second hex char and add value
    for (int i = 0; i < 16; i++)
    {
      test = hexstr.substring(1);

      if (test.equalsIgnoreCase(char_h[i]))
      {
        ret += i;
        break;
      }
    }

    return ret;
  }
  
  
  
  public static void main(String[] args) throws Throwable{
    // This prints the array reference, not the argument values, then exits with status 1.
    System.out.println("Main called with : " + args);
    System.exit(1);
  }
  
}
