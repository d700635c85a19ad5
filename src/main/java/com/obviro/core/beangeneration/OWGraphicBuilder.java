/*
 * Generates the Java source for a runtime graphic class and returns it as a string. The generated
 * class is named by the graphic's type and extends OWFCGraphic. Its constructor calls run(), which
 * fetches an OWBlob keyed by the graphic's full class name and the "lx" manifest type and builds
 * an OWLooxDrawing from the bytes. Empty data prints a message instead. The source can also be
 * echoed to the console with line numbers.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.OWGraphic;

import java.io.Serializable;

/**
 * OWGraphicBuilder provides methods to build source code
 * for an OWGraphic.
 **/

public class OWGraphicBuilder
implements Serializable
{

  // Constants
  public static final String LOOX_MANIFEST_TYPE = "lx";

  // Attributes : none

  /**
   *   OWGraphicBuilder construction
   *
   **/

  public OWGraphicBuilder()
  {
    // intentionally does nothing
  }


  /**
   *  getJavaString generates the Java string for the generated graphic
   *
   **/

  public String getJavaString(  OWGraphic pGraphicInstance,
                                boolean pConsoleOutput  )
  {
    StringBuffer sb = new StringBuffer( );

    sb.append( "\n" );
    sb.append( "// Runtime graphic source for : " + pGraphicInstance.getFullClassName() +
               ".java \n" ) ;

    sb.append( "\n" );
    sb.append( "package " + pGraphicInstance.getPackageName() + ";" +
               " \n" );

    // import required classes
    sb.append( "\n" );
    sb.append( "import java.io.*;\n" );
    sb.append( "import java.util.*;\n" );
    sb.append( "import javax.swing.*;" +
              " \n" );

    sb.append( "import com.obviro.runtime.*;" +" \n" );
    sb.append( "import com.obviro.common.utility.OWGraphicHelper;"	+" \n" );           
    sb.append( "import com.obviro.common.widget.components.*;" + " \n" );
    sb.append( "import com.obviro.common.widget.components.interfaces.*;"	+" \n" );
    sb.append( "import com.obviro.extensions.OWActiveClassLoaders;" + " \n" );

    sb.append( "import com.loox.evbelix.*;"  + " \n" );
    sb.append( "\n" );

    // getType supplies both the class name here and the constructor name at 458, so the two always
    // match; the package comes from getPackageName separately.
    sb.append( "public class " + pGraphicInstance.getType() + "\n" );
    sb.append( "  extends OWFCGraphic \n" );
    sb.append( "  implements Serializable \n" );
    sb.append( "{\n" );


    sb.append( "  public " + pGraphicInstance.getType() + "()        \n" ) ;
    sb.append( "  { \n" );
    // Calling run() from the constructor means the drawing is loaded as soon as the generated
    // class is instantiated.
    sb.append( "    run(); \n" );
    sb.append( "  } \n" );

    sb.append( "    \n" );
    sb.append( "  public void run()\n" );
    sb.append( "  { \n" );
    sb.append( "    try                                         \n" ) ;
    sb.append( "    {                                           \n" ) ;
    sb.append( "      OWLooxDrawing _drawing = null;    \n" ) ;

    // For a graphic named "a.b.Chart" this emits new OWBlob("a.b.Chart","lx",false); the full
    // class name is placed inside a Java string literal as is.
    sb.append(
        "      OWBlob _blob = new OWBlob(" +
        "" + "\"" + pGraphicInstance.getFullClassName() + "\"" + "," +
        "" + "\"" + LOOX_MANIFEST_TYPE + "\"" + "," +
        "" + "false" + ")" + ";" + "\n");



    sb.append( "      byte[] _data = _blob.getData();  \n" ) ;
    // With null or zero-length data, the generated code prints the message between two blank lines
    // and never calls setDrawing.
    sb.append( "      if (_data == null || _data.length==0)\n" ) ;
    sb.append( "      {\n" ) ;
    sb.append( "        java.lang.System.out.println(\"\"); \n" ) ;
    sb.append(
        "        java.lang.System.out.println(" +
        "\"Data could not be retrieved for " +
        pGraphicInstance.getFullClassName() + "\")" +
        ";" + " \n" ) ;


    sb.append( "        java.lang.System.out.println(\"\"); \n" ) ;
    sb.append( "      }\n" ) ;
    sb.append( "      else\n" ) ;
    sb.append( "      {\n" ) ;
    sb.append( "        setDrawing(new OWLooxDrawing(_data));   \n" ) ;
    sb.append( "      }\n" ) ;
    sb.append( "    }                                           \n" ) ;
    // Any exception inside the generated run() is printed and swallowed, so constructing the
    // graphic does not throw.
    sb.append( "    catch(Exception _e)                         \n" ) ;
    sb.append( "    {                                           \n" ) ;
    sb.append( "      _e.printStackTrace();                     \n" ) ;
    sb.append( "    }                                           \n" ) ;

    sb.append( "  }                                             \n" ) ;
    sb.append( "                                                \n" ) ;
    sb.append( "                                                \n" ) ;
    sb.append( "}\n" );

    // The string is taken before the optional console output, and that output does not change the
    // returned source.
    String _javaString = sb.toString( );

    if ( pConsoleOutput )
    {
      System.out.println( "Writing source file = " + pGraphicInstance.getType() + ".java" );
      System.out.println( OWUtility.addLineNumbersToStringBuffer( sb ) );
    }

    return _javaString;
  }
}
