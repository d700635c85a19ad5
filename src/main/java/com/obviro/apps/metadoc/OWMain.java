/*
 * Command-line front end for the documentation generator. The constructor parses switches into
 * fields with handleArgs, then checks the user and password through validateSecurity. It then
 * builds an OWMetaDoc from the parsed settings, and that object does all the output work during
 * its construction. Every path ends in System.exit: code 0 after a rejected switch, a help request
 * or a finished run, and code 1 when the credentials are refused.
 */
package com.obviro.apps.metadoc;

import com.obviro.common.utility.OWUtilMain;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

public class OWMain extends OWUtilMain
{
  /**
   * Null means not given; the constructor then falls back to the user.name system property and an
   * empty password.
   */
  private String userID = null;
  private String passWord = null;
  
  /**
   * Null means the current directory; once set by -o, it always ends with File.separator.
   */
  private String outPath = null;
  private String outputMode = "html";
  private boolean includeInterfaces = true;
  /**
   * Names from -x and -f build up here in order; if it stays empty, OWMetaDocOutput fetches every
   * package name from META instead.
   */
  private Vector packages = new Vector();
  private boolean devFlag = false;
  private String version = "1.0";
  private String title = "Northwind Labs Documentation";
  
  /**
   * Construction does all the work, including exiting the JVM, so the new object is never used.
   */
  public static void main(String[] args)
  {
    new OWMain(args);
  }
  
  private void usage()
  {
    System.out.println(" ");
    System.out.println("--------------------------------------------------------------------------------- ");
    System.out.println("USAGE: OWMain [Options]");
    System.out.println(" ");
    System.out.println("where Options: ");
    System.out.println("-d                    Development Flag -> include source code in documentation");
    System.out.println("-o <OutputPath>       Output path (default: current directory)");
    System.out.println("-m <mode>             Mode to use (default: html):\n"
            + "                        html produces HTML output\n"
            + "                        java produces stub Java source files");
    System.out.println("-u <User>             EvbeLix user ID (default: current OS user ID)");
    System.out.println("-p <password>         EvbeLix user password (default: none)");
    System.out.println("-i <interface[-|+]>   Turns interfaces on/off for java mode");
    System.out.println("-x <PackageList>      Packages name (ex: package1,package2,...,packageN )");
    System.out.println("-v <version>          Version (default: 1.0)");
    System.out.println("-t \"title\"          Metadoc Title (Default: \"Northwind Labs Documentation\")");
    System.out.println("-f <filename>           Packages list filename");
    System.out.println("--------------------------------------------------------------------------------- ");
    System.out.println(" ");
  }
  
  // Process command line args
  private boolean handleArgs(String args[])
  {
    // A false result makes the constructor print usage and exit. Switches are matched by their
    // second character, lowercased, so "-D" and "-debug" both set devFlag.
    int loop;
    int index;
    String str2;
    char ch;
    
    for (loop = 0; loop < args.length; ++loop)
    {
      // A word is only taken as a value by the switch before it, so in "-o out extra" the word
      // "extra" fails here.
      if(args[loop].charAt(0) != '-')
      {
        System.out.println("\nInvalid switch \"-" + args[loop].substring(1, 2) + "\"");
        return(false);
      }
      // A lone "-" is skipped.
      if(args[loop].length() <= 1) continue;
      
      ch = (args[loop].toLowerCase()).charAt(1);
      switch(ch) 
      {
        case '?':
        case 'h':
          usage();
          return(false);
          
        case 'd':
          devFlag = true;
          break;
          
        case 'm':
          // With no following argument, the mode stays html. Unlike -o, -m takes the next argument
          // even if it starts with '-', so "-m -d" falls back to html and -d is swallowed.
          if(loop < args.length - 1)   
          {
            ++loop;
            outputMode = (args[loop].toLowerCase());
            if (!outputMode.equals("html") && !outputMode.equals("java"))
            {
              System.out.println("Unknown output mode \"" + outputMode + "\" -- defaulting to html");
              outputMode = "html";
            }
          }
          break;
          
        case 'o':
          // The path is taken only when the next argument is not another switch, so "-o -d" leaves
          // outPath null and -d is then handled. A given "docs" becomes "docs/" on Unix.
          if(loop < args.length - 1 && args[loop + 1].charAt(0) != '-') 
          {
            ++loop;
            outPath = args[loop];
            if(!outPath.endsWith(File.separator)) 
            {
              outPath = outPath.concat(File.separator);
            }
          }
          break;
          
        case 't':
          // Consumes every following non-switch word, each prefixed with a space: "-t My Docs"
          // gives the title " My Docs" with a leading space, and a bare "-t" sets an empty title.
          String tempTitle = "";
          while(loop + 1 < args.length && args[loop + 1].charAt(0) != '-')
          {
            tempTitle += " ";
            tempTitle += args[++loop];        // increment and add
          }
          title = tempTitle;
          break; 
          
        case 'u':
          if(loop + 1 < args.length)
          {
            userID = args[++loop];
          }
          break;
          
        case 'p':
          if(loop + 1 < args.length)
          {
            passWord = args[++loop];
          }
          break;
          
        case 'i':
          // A bare "-i" flips the current value, which is true by default. "-i+" turns interfaces
          // on, and any other suffix, such as "-i-", turns them off.
          if (args[loop].length() < 3) 
          {
            includeInterfaces = !includeInterfaces;
          }
          else
          {
            includeInterfaces = ( args[loop].charAt(2) == '+' );
          }
          break;
          
        case 'v':
          if (loop + 1 < args.length)
          {
            version = args[++loop];
          }
          break;
          
        case 'x':
          // Adds each following word until the next switch: "-x a b" adds two entries, while "a,b"
          // is added as a single entry.
          while(loop + 1 < args.length && args[loop + 1].charAt(0) != '-')  
          {
            packages.add(args[++loop]);
          }
          break; 
          
        case 'f':
          String buffer;
          if(loop + 1 < args.length)
          {
            try
            {
              FileInputStream fis = new FileInputStream(new File(args[++loop]));
              // The buffer is sized from available() and filled with one read call; the loop below
              // then splits the text into package names.
              byte[] b = new byte[fis.available()];
              fis.read(b,0,fis.available());
              buffer = new String(b);
              int end=0;
              int start=0;
              for(int i=0; i<buffer.length(); i++)
              {
                if(buffer.charAt(i)=='\n')
                {
                  end=i;
                  // Each entry drops the newline and a carriage return before it, e.g. "pkg.a\r\n"
                  // yields "pkg.a"; empty lines are skipped. A last line without a newline is taken whole.
                  int stop = (end > start && buffer.charAt(end-1)=='\r') ? end-1 : end;
                  if(stop > start) packages.add(buffer.substring(start,stop));
                  start=i+1;
                }
                else if(i==buffer.length()-1)
                {
                  packages.add(buffer.substring(start,i+1));
                  break;
                }
              }
              fis.close();
            }
            catch(Exception fe)
            {
              // Any failure to open or read the file ends parsing, so the constructor prints usage
              // and exits.
              System.out.println("\nEXCEPTION: File doesn't exist or not specified.");
              return(false);
            }
          }
          else
          {
            System.out.println("\nFile not specified");
            return(false);
          }
          break;
          
        default:
          System.out.println("\nInvalid switch \"-" + args[loop].substring(1, 2) + "\"");
          return(false);
      }
    }
    
    // The summary is printed only after every switch has been accepted.
    System.out.println("\nMetadoc Argument: ");
    System.out.println("  **Title: " + title);
    System.out.println("  **Version: " + version); 
    System.out.println("  **OutputPath: " + (outPath == null ? "current directory" : outPath));
    System.out.println("  **Mode: " + outputMode);
    System.out.println("");
    return(true);
  }
  
  public OWMain(String args[])
  {
    
    // For -h or -?, usage is printed once in handleArgs and again here; the exit code is 0 even
    // for an invalid switch.
    if (!handleArgs(args))
    {
      usage();
      System.exit(0);
    }
    
    // Missing credentials fall back to the OS login name from the user.name property and an empty
    // password.
    if(!validateSecurity((userID == null ? (String)(System.getProperties()).get("user.name") : userID), 
                         (passWord == null ? "" : passWord)))
    {
      System.out.println("Invalid userid or password.");
      System.out.flush();
      System.exit(1);
    }
    
    // Make a new MetaDoc - it creates documentation upon construction
    new OWMetaDoc(outPath,
                  outputMode,
                  includeInterfaces,
                  packages,
                  devFlag, 
                  version,
                  title);
    
    System.exit(0);
  }
  
}
