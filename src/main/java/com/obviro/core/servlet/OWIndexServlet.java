/*
 * Renders a development-only HTML page that lists every web-enabled application found through
 * OWClassesDBQueryClient, each as a link that opens it in a pop-up window. doGet first checks a
 * system-property gate, and when it is closed it emits a short refusal page instead. Otherwise it
 * lazily creates the query client, walks every package and its OWApplication objects, and appends
 * one table row per web-enabled application. The whole page is built in a buffer and written only
 * at the end, so lookup errors still yield a complete page with a partial table. doPost reuses
 * doGet, and main drives it with null arguments.
 */
package com.obviro.core.servlet;

import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metamodel.base.OWApplication;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/* for testing only */

public class OWIndexServlet extends HttpServlet  {

  // Class Constants
  private static final boolean ALLOW_INDEX_SERVLET = Boolean.getBoolean("OWWebInternal.OWIndexServlet.allow");
  private static final Logger log = Logger.getLogger(OWIndexServlet.class);

  // Class Variables

  private OWClassesDBQueryClient client = null;

  /* Background color of the page */
  private static final String BGCOLOR = "#E2D9FF";

  /* Text that will appear in the browsers title bar */
  private static final String BROWSER_TITLE_BAR_TEXT = "EvbelixIndex: Web Sequence Testing Servlet";

  /* Title of the page */
  private static final String TITLE_TEXT = "Evbelix Web Sequences Available";

  /* Hint to the disclaimer for this page */
  private static final String DISCLAIMER_HINT = "NOTE: This page is generated as a development tool, " +
                                         "please read disclaimer";

  /* Disclaimer for the page */
  private static final String DISCLAIMER_MESSAGE = "<b>DISCLAIMER: </b>You are currently using a " +
                               "development tool, to assist in viewing and testing Evbelix Web Sequences. " +
                               "The following items should be considered as consequences: " +
                               "<ul>\n" +
                               "<li>There can be no bugs opened on this servlet, as it is a testing tool</li>\n" +
                               "<li>Requests for enhancements for this tool will be very low priority</li>\n" +
                               "<li>All Evbelix Sequences are displayed, even if they are not Web Enabled.  " +
                               "So we can test that very fact!</li>\n" +
                               "<li>This tool is <b>NOT AT ALL MEANT TO BE THE ENTRY POINT FOR YOUR " +
                               "DEPLOYED WEB APPLICATIONS</b></li>\n" +
                               "</ul>\n";



  /**
   * Controls only the pop-up style: with its debug level on, launched windows get a toolbar and
   * menu bar.
   */
  static final Logger webDebugHelperLog = Logger.getLogger("OW_Web_Debug_Helper");


  public void doPost(HttpServletRequest request, HttpServletResponse response)
               throws ServletException, IOException {

    doGet(request, response);

  }

  /**
   * A null request means no writer is obtained, so the page is built but never written; this is
   * how main runs it.
   */
  public void doGet(HttpServletRequest request, HttpServletResponse response)
               throws ServletException, IOException {




    PrintWriter out = null;
    if(request != null){
        response.setContentType("text/html");
        out = response.getWriter();
    } // end of if ()


    // The gate comes from Boolean.getBoolean, so it opens only when the system property
    // OWWebInternal.OWIndexServlet.allow is set to true, ignoring case; otherwise the refusal page
    // is sent.
    if (! ALLOW_INDEX_SERVLET ){
      notAllowed(out);
      return;
    }


    // The client is created on the first allowed request and reused for the servlet's lifetime; if
    // construction fails, the request ends with an IOException and the next request tries again.
    if( client == null ){
      try{
        client = new OWClassesDBQueryClient();
      }catch (Exception e){
        e.printStackTrace();
        throw new IOException("OWIndexServlet: " + "Unable to open db connection");
      }
    }


    StringBuffer buff = new StringBuffer(500);

    buff.append("<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">");
    buff.append("<html>\n");
    buff.append("<head>\n");
    buff.append("<title>\n");
    buff.append(BROWSER_TITLE_BAR_TEXT +"\n");
    buff.append("</title>\n");
    // An Expires date in the past keeps browsers from caching this listing.
    buff.append("<META HTTP-EQUIV=\"Expires\" CONTENT=\"Tue, 20 Aug 1996 14:25:27 GMT\"/>\n");

    // now code the javascript to open the app in a new window
    buff.append("<script type=\"text/javascript\">");
    buff.append(" function launchApp(url) ");
    buff.append(" {                       ");

    if(webDebugHelperLog.isDebugEnabled()){
    buff.append("  window.open(url,\"\",\"height=600,width=800,status=yes,toolbar=yes,scrollbars=no,directories=no,menubar=yes,location=no,resizable=yes,left=0,top=0\");");
    }else{
    buff.append("  window.open(url,\"\",\"height=600,width=800,status=yes,toolbar=no,scrollbars=no,directories=no,menubar=no,location=no,resizable=yes,left=0,top=0\");");
    }

    buff.append(" }                       ");
    buff.append("</script>                ");

    buff.append("</head>\n");
    buff.append("<body BGCOLOR=\"" + BGCOLOR + "\">\n");

    buff.append("<center>\n");
    buff.append("<H1>\n");
    buff.append(TITLE_TEXT + "\n");
    buff.append("</H1>\n");
    buff.append("</center>\n");

    buff.append("<br>\n");
    buff.append("<br>\n");

    buff.append("<center>\n");
    buff.append("<A HREF=\"#Disclaimer\">");
    buff.append(DISCLAIMER_HINT);
    buff.append("</A>");
    buff.append("</center>\n");

    buff.append("<hr>\n");
    buff.append("<br>\n");

    buff.append("<table BORDER=0>\n");

		try{			
			if(log.isDebugEnabled()){
    		log.debug(getClass().getName() + " Getting PACKAGES");
			}
			
      Vector packageNames = client.getPackageNamesAsVector(true);
      int pCount = packageNames.size();
      // Each package is queried on its own, so one failing package is skipped without stopping the
      // others.
      for (int i = 0 ; i < pCount; i++){
        String pkgName = (String) packageNames.get(i);
        Vector applications = null;
        int aCount = 0;

				if(log.isDebugEnabled()){
        	log.debug(getClass().getName() + " Getting APP names for package : " + pkgName);
				}
				
        try{
          // Applications are fetched by their metamodel class name. OWMANotFoundException means
          // the package has none, any other failure is printed, and in both cases the loop moves
          // on to the next package.
          applications = client.getObjects(pkgName,"com.obviro.core.metamodel.base.OWApplication");      
        }catch(OWMANotFoundException micfe){
          // this is ok, there were no applications in this package
          continue;
        }catch(Exception fatal){
          fatal.printStackTrace();
					continue;
        }
        

        aCount = applications.size();
        for(int j = 0; j < aCount; j++){
          OWApplication app = (OWApplication) applications.get(j);
          
          if(log.isDebugEnabled()){
          	log.debug(getClass().getName() + " Checking application " + app.getType());
          }          
					// Only web-enabled applications get a link; disabled ones are logged at debug
					// level and left out.
					if(app.isWebEnabled()){
						if(log.isDebugEnabled()){
						  log.debug("-------------:> " + getClass().getName() + " " + app.getType() + " IS ENABLED");
						}
						// The link target is the package, the application type and the suffix
						// WEBGUI, joined and passed as the webapp query string; package sales with
						// type Order gives sales.OrderWEBGUI.
						String appName = pkgName + "." + app.getType() + "WEBGUI";
						buff.append("<tr> <td><a href='javascript:launchApp(\"/evbelix/webapp?" +
												appName + "\")'> " + appName + "</a></td> </tr>\n");
					}else{
						if(log.isDebugEnabled()){
  					  log.debug(getClass().getName() + app.getType() + " was NOT WEB ENABLED");
						}
					}
          
        } // end of for (...)
        
      } // end of for (..)
			
    }catch(Exception e){
      // An error while listing packages ends the table early, but the closing markup and
      // disclaimer below are still appended.
      e.printStackTrace();
    }
    buff.append("</table>\n");

    buff.append("<br>\n");
    buff.append("<br>\n");
    buff.append("<hr>\n");

    buff.append("<A NAME=\"Disclaimer\">");
    buff.append(DISCLAIMER_MESSAGE);
    buff.append("</A>\n");
    buff.append("<br>\n");


    buff.append("</body>\n");
    buff.append("</html>\n");
    // Nothing is sent until the buffer is complete, and nothing at all when no writer was
    // obtained.
    if(out != null){
			out.println(buff.toString());
    }
  }

  /**
   * A null writer means there is no response to write to, so the refusal page is skipped.
   */
  private void notAllowed(PrintWriter out){
    if(out == null)
      return;

    StringBuffer buff = new StringBuffer(500);
    buff.append("<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">");
    buff.append("<html>\n");
    buff.append("<head>\n");
    buff.append("<title>\n");
    buff.append("OWIndexServlet not allowed in installed version of Evbelix\n");
    buff.append("</title>\n");
    buff.append("<META HTTP-EQUIV=\"Expires\" CONTENT=\"Tue, 20 Aug 1996 14:25:27 GMT\"/>\n");
    buff.append("<h1>\n");
    buff.append("OWIndexServlet not allowed in an installed version of Evbelix\n");
    buff.append("</h1>\n");
    buff.append("<br>\n");
    buff.append("<A HREF=\"\"evbelix\"redcell\"\">RedCell Web Application</A>");

    buff.append("</body>\n");
    buff.append("</html>\n");
    out.println(buff.toString());
  }




  public String getServletInfo(){
    return "Returns list of Evbelix Web Sequences";
  }

	
	/* for testing only */
	public static void main(String args[]){
		// Runs doGet with a null request and response. No output is written, but when the gate is
		// open the query client is created and the listing queries run, with any failures printed.
		try{
			OWIndexServlet s = new OWIndexServlet();
			s.doGet(null,null);
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("OWIndexServlet: " + "exception");
		}	
	}
	
}
