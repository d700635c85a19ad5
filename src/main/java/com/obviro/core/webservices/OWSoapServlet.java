/*
 * Serves a browser tool for calling deployed web services: it lists the services, lets the user
 * pick an event class, builds an HTML form from that event's properties, sends the filled event
 * through a SOAP client and shows the reply as an HTML table or as escaped XML text. Every page
 * posts back to this servlet with a hidden screenName, and doPost dispatches on it. When
 * authentication is required and the session has no true login flag, doPost sends the request to
 * the login screen instead. The two SOAP clients, the login flag and two maps live in the HTTP
 * session: one map goes from keys to the beans being edited, the other from each bean's XMLID to
 * the key of the object that holds it. Nested beans and collections are edited one page at a time:
 * each submit first copies the form into the bean named by popID, then renders the object named by
 * showID.
 */
package com.obviro.core.webservices;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWWSUtility;
import com.obviro.core.servlet.OWServlet;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.evbelix.webservices.ListDeployedServices;
import com.obviro.evbelix.webservices.ListParametersForDeployedService;
import com.obviro.evbelix.webservices.ListParametersForServiceEvent;
import com.obviro.evbelix.webservices.ListServicesEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSet;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.URL;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * Under SingleThreadModel the container runs at most one request at a time through a given
 * instance. The configuration fields that init writes are then read by every request.
 */
public class OWSoapServlet extends HttpServlet implements
		SingleThreadModel,IOWWebServicesDefs {
	
    private static final Logger log = Logger.getLogger(OWSoapServlet.class);
	
	/**
	 * Screen names
	 */
	private static final int DISPLAY_IMAGE =0;
	/**
	 * These codes travel as text in the hidden screenName field and are compared with
	 * String.valueOf. A posted value outside 1 to 5, or one written differently such as "03",
	 * matches no branch in doPost and yields an empty text/html page.
	 */
	private static final int LOGIN_SCREEN =1;
	private static final int INIT_SCREEN_NAME=2;
	private static final int LIST_PARAMETERS=3;
	private static final int POP_GUI=4;
	private static final int DISPLAY_RESULTS=5;
	
	URL url = null ;
	/**
	 * Filled once by init. styleSheet and javascript become the href and src of every page. The
	 * functions the pages call but never define inline, such as DateFormat, addToList,
	 * removeFromList and validateInteger, can only come from that linked script.
	 */
	String styleSheet =null;
	String javascript=null;
	String soapDemo=null;
	
	/**
	 * Session attribute names for the editing state. Idmap maps a bean's XMLID to the key of its
	 * holder, with "" for a root. Beanmap maps keys to the beans and collections themselves.
	 * Several methods read "Beanmap" and "Idmap" as literals, so these strings must stay equal to
	 * them.
	 */
	private static final String IDMAP = "Idmap";
	private static final String BEANMAP = "Beanmap";
	
	String TITLE="Evbelix Web Service Execution Center";
	
	/**
	 * One MM/dd/yyyy pattern both formats dates into the pages and parses them back in
	 * populateBeanFromreq, so a date shown in a field parses back to the same day.
	 */
	public final static SimpleDateFormat formatter = new SimpleDateFormat ("MM/dd/yyyy");
	
	/**
	 * Both stay false until init reads them. Boolean.getBoolean is true only when the named system
	 * property exists and equals "true", ignoring case.
	 */
	private boolean usingSecurity = false;
	private boolean usingSSL = false;
		
	
    
    /**
     * Reads the configuration once per instance. The first trace line runs before the property is
     * read, so it logs the default false.
     */
    public void init() throws ServletException {
    	if (log.isTraceEnabled())
    		log.trace("<"+getClass().getName()+">"+ " Using Security : "+ usingSecurity);
		try{
			usingSecurity = Boolean.getBoolean("evbelix.webservices.authrequired");
			usingSSL  = Boolean.getBoolean("evbelix.appserver.web.enable.https");
			if (log.isTraceEnabled())
				log.trace("<"+getClass().getName()+">"+ " Using Security : "+ usingSecurity);
			url = new URL (OWWSUtility.getDefaultRouter());
			styleSheet = System.getProperty("evbelix.webservices.webguicss");
			javascript = System.getProperty("evbelix.webservices.webguijs");
			soapDemo = OWWSUtility.getEvbelixWebServices();
			
		}
		catch(Exception e){
			// A failure, for example a malformed router URL, is only printed. The servlet still
			// starts, and any field not yet assigned keeps its earlier value.
			e.printStackTrace();
		}
    }
    
    /**
     * Redirects to HTTPS on the configured web services port when the request arrived on any other
     * port, keeping the server name, context path, servlet path and query string. For example, a
     * request on port 8080 with 8443 configured goes to scheme https, port 8443, with the same
     * paths. Returns true when a redirect was sent, so the caller must stop writing. A request
     * already on that port gets false and is not redirected, even over plain HTTP.
     */
    public static boolean redirectToSecure(final HttpServletRequest request, final HttpServletResponse response) throws IOException {
    	if (request.getServerPort() != OWAppServerUtility.getWebServicesPort()) {
			String redirectTo = String.format("https://%s:%d%s%s",
					request.getServerName(), OWAppServerUtility.getWebServicesPort(),
					request.getContextPath(), request.getServletPath());
			// The query string is added only when present, so a request without one gets no
			// trailing question mark.
			if(request.getQueryString() != null)
				redirectTo += "?" + request.getQueryString();
			response.sendRedirect(redirectTo);
			return Boolean.TRUE;
		}
		return Boolean.FALSE;		
    }

    public void doGet(HttpServletRequest request, HttpServletResponse response)
    	throws ServletException,IOException{
    	
    	// GET and POST share one handler, so a screen can be reached by link as well as by form
    	// submission.
    	doPost(request, response);
    	
    }
    public void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException,IOException {

    	if(usingSSL){
			if(request.isSecure() == false){
				// A redirect ends the request here. If the helper declines because the port
				// already matches, processing goes on as usual.
				if(redirectToSecure(request, response))return;				
			}
		}
    	    try {
    	    	response.setContentType("text/html");

    			// get the parameter from user
    			String nextScreenName = request.getParameter("screenName");
    			if (log.isTraceEnabled())		
    				log.trace("<"+getClass().getName()+">"+" SCREEN NAME : "+nextScreenName);
    			boolean doNotDisplaySecurity = false;
    			// Authentication overrides the requested screen. With security on, any request
    			// from a session without a true login flag goes to loginUser, which also checks
    			// the posted credentials. Only without that override does a missing screenName
    			// open the service list, and doNotDisplaySecurity then makes the banner read
    			// "disabled".
    			if((!isLoggedIn(request.getSession())) && usingSecurity){
    				if (log.isTraceEnabled())
        				log.trace("<"+getClass().getName()+">"+" not logged in and using sec");
    				nextScreenName = String.valueOf(LOGIN_SCREEN);
    			}
    			else if (nextScreenName==null){
    				if (log.isTraceEnabled())
		   				log.trace("<"+getClass().getName()+">"+" screen name was null");
    				nextScreenName = String.valueOf(INIT_SCREEN_NAME);
    				doNotDisplaySecurity = true;
    			}
    			if (log.isTraceEnabled())
    				log.trace("<"+getClass().getName()+">"+" screen name now is : "+nextScreenName);
    			// Exactly one handler runs per request, and each writes a whole page. A handler
    			// may itself hand off, for example to loginUser when the session lacks a SOAP
    			// client.
    			if(nextScreenName.equals(String.valueOf(LOGIN_SCREEN))) {
    				if (log.isTraceEnabled())
    						log.trace("<"+getClass().getName()+">"+" going to login user");
    				loginUser(request,response);
    			}
    			else if(nextScreenName.equals(String.valueOf(INIT_SCREEN_NAME))) {
    				if (log.isTraceEnabled())
    					log.trace("<"+getClass().getName()+">"+" going to init screen");
    				listDeployedServices(request,response, doNotDisplaySecurity);
    			}
    			else if(nextScreenName.equals(String.valueOf(LIST_PARAMETERS)))
    				listParametersForRule(request,response);
    			else if(nextScreenName.equals(String.valueOf(POP_GUI)))
    				popParametersGUI(request,response);
    			else if(nextScreenName.equals(String.valueOf(DISPLAY_RESULTS)))
    				callSelectedRuleAndDisplayResults(request,response);
    		
    	    }
    	    catch (Exception ex) {
    	    	// An exception from any handler lands here. Its trace is appended after whatever
    	    	// the handler already wrote, because the response is not reset.
    	    	PrintWriter out = response.getWriter();
    	    	out.println("<h4>Unable to process Request<h4>");
    	    	ex.printStackTrace(out);
    	    }
    	    
    }    
    /**
     * In these session accessors each getter returns null when the attribute is absent, and each
     * setter removes the attribute when given null, so null is the single "not set" state. A value
     * of another type stored under the same name makes the cast throw ClassCastException.
     */
    OWSoapClient getSoapClient(HttpSession session){
		Object obj = session.getAttribute("SoapClient");
		if(obj != null)
			return (OWSoapClient)obj;

		return null;
	}
	
	void setSoapClient(HttpSession session, OWSoapClient soapClient){
		if(soapClient != null)
			session.setAttribute("SoapClient",soapClient);
		else
			session.removeAttribute("SoapClient");
	}


	
	/**
	 * The message client logs the user in and calls the chosen service. The OWSoapClient above
	 * calls only the listing rules.
	 */
	OWSoapMessageClient getSoapClient2(HttpSession session){
		Object obj = session.getAttribute("SoapClient2");
		if(obj != null)
			return (OWSoapMessageClient)obj;

		return null;
	}
	
	void setSoapClient2(HttpSession session, OWSoapMessageClient soapClient){
		if(soapClient != null)
			session.setAttribute("SoapClient2",soapClient);
		else
			session.removeAttribute("SoapClient2");
	}
	OWEvent getEvent(HttpSession session){
		Object obj = session.getAttribute("Event");
		if(obj != null)
			return (OWEvent)obj;

		return null;
	}
	
	/**
	 * Follows the same convention: a null event removes the "Event" attribute.
	 */
	void setEvent(HttpSession session, OWEvent event){
		if(event != null)
			session.setAttribute("Event",event);
		else
			session.removeAttribute("Event");
	}


	/**
	 * True only when "login" holds a Boolean true. A missing attribute or a value of any other
	 * type counts as not logged in.
	 */
	boolean isLoggedIn(HttpSession session){
		Object obj =session.getAttribute("login");
		if ((obj != null) && (obj instanceof Boolean))
			return ((Boolean)obj).booleanValue();
		return false;
	}
    
    /**
     * Logs the session out, creates fresh clients and checks the posted credentials. With security
     * off every request passes. With it on, both parameters must be present and the message
     * client's login against "LoginService" must succeed. On success it sets the login flag and
     * shows the service list. Otherwise, including a first visit that posted no credentials, it
     * prints the login form, which posts back with screenName 1.
     */
    void loginUser(HttpServletRequest request,HttpServletResponse response)
   	throws ServletException, IOException,Exception {
    	
    	if (log.isTraceEnabled())
			log.trace("<"+getClass().getName()+">"+"loginUser, i'm here for some damn reason");
	
		PrintWriter out = response.getWriter();
		
		// The flag is removed before validation, so a failed attempt leaves the session logged out
		// even if it was logged in before.
		request.getSession().removeAttribute("login");
		setSoapClient(request.getSession(), null);


		String userName= request.getParameter("UserName");
		String passWord = request.getParameter("Password");
		if (log.isTraceEnabled())
			OWServlet.debugInfo(request,response);
		try{
			// Both clients are stored before the credentials are checked, so they stay in the
			// session after a failed attempt. Access is still refused, because doPost tests the
			// login flag, not the clients.
			OWSoapMessageClient soap2 = new OWSoapMessageClient  ();
			setSoapClient2(request.getSession(), soap2);
			setSoapClient(request.getSession(), new OWSoapClient  (OWWSUtility.getAdminRouter()));
			
			boolean isValid=false;
			if(usingSecurity){
			if(userName!=null&&passWord!=null&&soap2.login("LoginService",userName,passWord))				
				isValid=true;
			}
			else{
				isValid=true;
			}
			if(isValid){
				request.getSession().setAttribute("login",new Boolean (true));
				// The banner flag is the inverse of usingSecurity, so the banner reads "validated"
				// only when credentials were actually checked.
				listDeployedServices(request,response, !(usingSecurity));
				return;
			}
		}
		catch (Exception e){
			// A failed login call is printed above the form, so the user sees the trace and can
			// try again.
			e.printStackTrace(out);
		}
		
		
	out.println("<html>");
	out.println("<head>");
	out.println("<TITLE>"+TITLE+"</TITLE>");
	out.println("<link rel='stylesheet' href='"+styleSheet+"'>");
	out.println("<script language='javascript' src='"+javascript+"'></script>");
	out.println("</head>");

	out.println("<body>");
	out.println("<form name = 'LoginUser' method ='post' action=''>");
	// The hidden screenName of 1 brings the submitted UserName and Password back to this method.
	out.println("<input type='hidden' name='screenName' value='"+LOGIN_SCREEN+"'>");
	out.println("<div align='center'>");
	out.println("<table  cellpadding=2 cellspacing=0 width=60% class='transactionDark'>");
	out.println(" <tr bgcolor='#336699'>"); 
	out.println("   <td nowrap><font size=2 color='#ffffff'><b>Enter User Name and Password</b></td>"); 
	out.println(" </tr>"); 
	out.println(" <tr bgcolor=#EFF7FF>"); 
	out.println("   <td colspan=2>"); 
	out.println("     <table border=0 cellpadding=2 cellspacing=0 width='100%'>"); 
	out.println("       <tr>"); 
	out.println("       <td nowrap align='right'><font size=2><b>User Name</b></font></td>"); 
	// The maxlength of 10 keeps longer user names from being typed into this field.
	out.println("       <td><input type='text' name='UserName' size='20' maxlength=10 ></td>"); 
	out.println("       </tr>"); 
	out.println("");
	out.println("       <tr>");
	out.println("       <td nowrap align='right'><font size=2><b>Password</b></font></td>");
	out.println("       <td><input type='password' name='Password'></td>");
	out.println("       </tr>");
	out.println("");
	out.println("      </table>"); 
	out.println("    </td>"); 
	out.println("  "); 
	out.println("      </tr>"); 
	out.println("     </table>"); 
	out.println("   </td>"); 
	out.println(" </tr>"); 
	out.println("</table>"); 
	out.println("<br>");
	out.println("<input type='reset' name='resetbutton' value='Reset ' class='sbttn' >");	
	out.println("<input type='submit' name='callrule'   value='  Login  ' class='sbttn' ><br>");
	out.println("</div></form></body></html>");
		
   }
    

    
    
    
    
    /*
     * Main method which list all the deployed Web services
     */
    void listDeployedServices(HttpServletRequest request,HttpServletResponse response, 
    		boolean doNotDisplaySecurity)
    	throws ServletException,IOException,Exception{

		// Asks the server for its deployed services through the ListDeployedServices rule, sending
		// an empty ListServicesEvent. The reply carries service names and rule names as two lists
		// that are read together, pair by pair, by index.
		ListServicesEvent msg = new ListServicesEvent();

	    OWSoapClient soapClient = getSoapClient (request.getSession());

		
		// Without a listing client in the session, for example after the session expired, the user
		// is sent through loginUser. With security off, that call recreates the clients and comes
		// straight back here.
		if(soapClient == null){
			loginUser(request,response);
			return;

		}
		
		ListServicesEvent msg2 = (ListServicesEvent)
		soapClient.clientCallrule("ListDeployedServices", ListDeployedServices.class.getName(),msg);
		
		// The loop reads ruleName at every index of serviceName, so the rule list must be at least
		// as long as the service list.
		ArrayList serviceName = msg2.getDeployedServiceNames().getCollection();
		ArrayList ruleName= msg2.getDeployedRuleNames().getCollection();
		PrintWriter out = response.getWriter();
		out.println("<html>");
		out.println("<head>");
		out.println("<TITLE>"+TITLE+"</TITLE>");
		out.println("<link rel='stylesheet' href='"+styleSheet+"'>");
		out.println("<script language='javascript' src='"+javascript+"'></script>");
		out.println("<script language='javascript'>");
		// Clicking a service sets screenName to 3 and fills the hidden rule and service fields, so
		// the next request reaches listParametersForRule with the chosen names.
		out.println("function goToScreen(hide,serviceName,ruleName)");
		out.println("{");
		out.println("  hide.value="+LIST_PARAMETERS+";");
		out.println("  document.DisplayServices.hiddenRuleName.value=ruleName;");
		out.println("  document.DisplayServices.hiddenServiceName.value=serviceName;");
		out.println("  document.DisplayServices.submit();");
		out.println("}");
		out.println("function back(hide)");
		out.println("{");
		// Steps the screen code down by one but never below 1, the login screen.
		out.println("  var screenName=parseInt(hide.value);");
		out.println("  if(screenName>"+LOGIN_SCREEN+")hide.value=screenName-1;");
		out.println("  document.DisplayServices.submit();");
		out.println("}");
		out.println("</script>");
		out.println("");
		out.println("");
		out.println("</head>");
		
		out.println("<body>");
		out.println("<form name = 'DisplayServices' method ='post' action=''>");
		out.println("<input type='hidden' name='screenName' value='"+INIT_SCREEN_NAME+"'>");
		out.println("<input type='hidden' name='hiddenRuleName' value=''>");
		out.println("<input type='hidden' name='hiddenServiceName' value=''>");
		out.println("<div align='center'>");
		out.println("<FONT SIZE=\"-1\">");
		if(doNotDisplaySecurity)
			out.println("<b>Security disabled for web services tool</b>");
		else
			out.println("<b>Security validated for web services tool</b>");

		out.println("</FONT SIZE>");
		out.println("<table cellpadding=2 cellspacing=0 width=90%  class='transactionDark'>");
		out.println("<tr bgcolor='#336699'>");
		out.println("<td nowrap align='left'><font  size=2 color='#ffffff'><b>List of all Deployed Services</b></td>");
		out.println("<td nowrap align='left'><font  size=2 color='#ffffff'><b>Evbelix Rule Name</b></td>");
		out.println("<td nowrap align='left'><font  size=2 color='#ffffff'><b>WSDL</b></td>");
			
		out.println("</tr>");
		// An empty reply shows one placeholder row instead of an empty table.
		if(serviceName.size()==0){
			out.println("<tr bgcolor=#EFF7FF>");
			out.println("<td nowrap align='left'><font class='sbd' size=2><b>No Web Service Deployed</b></font></td>");
			out.println("<td nowrap align='left'><font size=2><b>No Rules Deployed</b></font></td>");
			out.println("<td nowrap align='left'><font size=2><b>No WSDL To Display</b></font></td>");			
			out.println("</tr>");
		}
		else{
			for(int i=0;i<serviceName.size();i++){
				out.println("<tr bgcolor=#EFF7FF>");
				out.println("<td nowrap align='left'><font class='sbd' size=2><b><a href=\"javascript:goToScreen(document.DisplayServices.screenName,'"+serviceName.get(i)+"','"+ruleName.get(i)+"')\">"+serviceName.get(i)+"</a></b></font></td>");
				out.println("<td nowrap align='left'><font size=2><b>"+ruleName.get(i)+"</b></font></td>");			
				// The WSDL link opens in a window named other and passes the service name as the
				// whole query string.
				out.println("<td nowrap align='left'><font class='sbd' size=2><b><a href='/evbelix/WSDL?"+serviceName.get(i)+"' target=other>"+serviceName.get(i)+"</a></b></font></td>");

				out.println("</tr>");	
			}
		}
		out.println("</table>");
		out.println("</div>");
		out.println("</form>");
		out.println("</body></html>");
		
    }
    /*
     * List all the parameters required for the each rule deployed on server 
     */
    void listParametersForRule(HttpServletRequest request,HttpServletResponse response) 
    	throws ServletException,IOException,Exception{
   	
    	PrintWriter out = response.getWriter();
		// Reads the service chosen on the previous page and asks the
		// ListParametersForDeployedService rule which event class names that service accepts.
		String serviceName = request.getParameter("hiddenServiceName");
		String ruleName = request.getParameter("hiddenRuleName");
		String nextScreenName = request.getParameter("screenName");
		
		
		ListParametersForServiceEvent event = new ListParametersForServiceEvent();
		
		   OWSoapClient soapClient = getSoapClient (request.getSession());

			// A missing listing client sends the user back through loginUser, as in
			// listDeployedServices.
			if(soapClient == null){
				loginUser(request,response);
				return;

			}

		
		event.setServiceName(serviceName);
    	
    	ArrayList eventNames = ((ListParametersForServiceEvent)
	    					  soapClient.clientCallrule
	    					  ("ListParametersForDeployedService",
                               ListParametersForDeployedService.class.getName(),
                                event
                             )
                            ).getEventNames().getCollection();
    	
    	   	
    	// A service with exactly one event skips the choice page and opens that event's form at
    	// once. If building the form throws, the error is printed and the method falls through, so
    	// the choice page is drawn below it and the user can still pick the event.
    	if(eventNames.size()==1)
    	   	try{
    	   		popParametersGUI(request,response,(String)eventNames.get(0));
    	   		return;
    	   	}
    	   	catch(Exception ex){
    	   		out.println("<h4>Unable to Generate GUI for Event"+
						    (String)eventNames.get(0)+"<h4>");
    	   		ex.printStackTrace(out);
    	   	}

    	out.println("<html>");
	    out.println("<head>");
	    out.println("<TITLE>"+TITLE+"</TITLE>");
	    out.println("<link rel='stylesheet' href='"+styleSheet+"'>");
	    out.println("<script language='javascript' src='"+javascript+"'></script>");
	    out.println("<script language='javascript'>");
	    
	    out.println("function goToScreen(hide)");
	    out.println("{");
	    // Go posts screen 4 to popParametersGUI. Back posts screen 2 to the service list.
	    out.println("  hide.value="+POP_GUI+";");
	    out.println("  document.SelectEvent.submit();");
	    out.println("}");
	    out.println("function back(hide)");
	    out.println("{");
	    out.println("  hide.value="+INIT_SCREEN_NAME+";");
	    out.println("  document.SelectEvent.submit();");
	    out.println("}");
	    out.println("</script>");
	    out.println("");
	    out.println("");
	    out.println("</head>");
	    out.println("<body>");
	    out.println("<form name = 'SelectEvent' method ='post' action=''>");
	    out.println("<input type='hidden' name='screenName' value='"+LIST_PARAMETERS+"'>");
	    out.println("<input type='hidden' name='hiddenRuleName' value='"+escapeHtml(ruleName)+"'>");
	    out.println("<input type='hidden' name='hiddenServiceName' value='"+escapeHtml(serviceName)+"'>");
	    // The hidden event name starts as the first event, matching the radio button that is
	    // checked by default. Clicking another radio replaces it, so submitting without a click
	    // still sends a valid choice. With an empty list the value is empty.
	    out.println("<input type='hidden' name='hiddenEventName' value='"+((eventNames!=null&&eventNames.size()>0)?((String)eventNames.get(0)):"")+"'>");
	    out.println("<div align='center'>");
	    out.println("<table cellpadding=2 cellspacing=0 width=70%  class='transactionDark'>");
	    out.println("<tr bgcolor='#336699'>");
	    out.println("<td nowrap align='left'><font  size=2 color='#ffffff'><b>Select the Event to Populate the values</b></td>");
	    out.println("</tr>");
	    out.println("</table>");
	    out.println("<table  cellpadding=2 cellspacing=0 width=70% class='transactionDark'>");
	      
		for(int i=0;i<eventNames.size();i++){
			out.println("<tr bgcolor=#EFF7FF>");
		    out.println("<td><input type='radio' name='radio' "+((i==0)?" checked ":"")+"onClick='document.SelectEvent.hiddenEventName.value=\""+eventNames.get(i)+"\"'></td>");
		    out.println("<td nowrap align='left'><font size=2><b>"+ eventNames.get(i)+"</b></font></td>");
		    out.println("</tr>");  
		}
		out.println("</table>");
		out.println("<br>");
		out.println("<input type='button' name='backbutton' value='Back ' class='sbttn' onClick='javascript:back(document.SelectEvent.screenName)'>");
		out.println("<input type='button' name='submitbutton' value='Go to Event details ' class='sbttn' onClick='javascript:goToScreen(document.SelectEvent.screenName)'>");
		out.println("</div>");
		out.println("</form>");
		out.println("</body></html>");
    }
    /*
     *This method will generate the GUI for the Event  
     */
	void popParametersGUI(HttpServletRequest request,HttpServletResponse response,String eventName)
    	throws ServletException,IOException{ 	
   	
    	// Runs one step of editing an event tree. popID names the bean whose fields were just
    	// submitted, and showID names the object to display next. Both are XMLIDs used as keys
    	// into the session bean map. A request with either one missing, or both blank, starts over
    	// with a fresh event. Otherwise the step first applies the submitted form, or a delete, to
    	// popID and then renders showID. Showing a collection means adding a new element to it.
    	PrintWriter out = response.getWriter();
    	String popID = request.getParameter("popID");
    	String showID = request.getParameter("showID");
    	OWBaseBean bean = null ;
    	Object parentDocument = null ;
    	Object oldDocument = null ;
    	// The first entry comes from the event choice page or the single-event shortcut and
    	// carries neither field. This branch therefore replaces both session maps, which discards
    	// any tree edited earlier.
    	if(showID==null||popID==null||(showID.trim().length()==0&&popID.trim().length()==0)){
	    	BeanMap bmap = new BeanMap();
	    	Hashtable iMap = new Hashtable();
	    	request.getSession().setAttribute(IDMAP,iMap);
	    	request.getSession().setAttribute(BEANMAP,bmap);
	    	try {
		    	// An empty eventName means the caller passed none, so the class name comes from
		    	// the posted hiddenEventName. The class is loaded through the active class loader
		    	// without running its static initializers, and asSubclass rejects any class that
		    	// is not an OWBaseBean.
		    	if(eventName.equals(""))eventName=request.getParameter("hiddenEventName");
		    	bean = Class.forName
		    	  (eventName, false, OWActiveClassLoaders.getCurrentClassLoader()).asSubclass(OWBaseBean.class).newInstance();	  
	    	}
	    	catch(Exception ex){
	    		out.println("<h4>Unable to Generate GUI for Event"+bean+"<h4>");
	    		ex.printStackTrace(out);
	    	}
	    	bmap.put("",bean);
	    	// The root gets parent key "" in the id map. generateGUIForEvent and
	    	// callSelectedRuleAndDisplayResults later look the root event up in the bean map under
	    	// the key "1".
	    	iMap.put(bean.getXMLID(),"");
	    	generateGUIForEvent(bean,request,out,"");
	    	return;
    	}

    	Hashtable iMap = (Hashtable) request.getSession().
						        getAttribute(IDMAP);

	    BeanMap bmap = (BeanMap) 
	    	request.getSession().getAttribute(BEANMAP);
	    String deleteBean = request.getParameter("deleteBean");
	    // A delete comes from deleteB on a collection element's page. The element is removed from
	    // both maps and from its parent collection, which is found through the id map. The
	    // element's submitted fields are not applied.
	    if(deleteBean!=null && deleteBean.equals("true")){
	    	OWBaseBean originalBean = (OWBaseBean)bmap.get(popID);
	    	Object parentBean = bmap.get(iMap.get(popID)); 
	    	iMap.remove(popID);
	    	bmap.remove(popID);
	    	if(parentBean instanceof OWBaseVector){
	    		((OWBaseVector)parentBean).remove(originalBean);
	    	}
	    	else if(parentBean instanceof OWBaseHashtable ){
	    		OWBaseHashtable vh = (OWBaseHashtable)parentBean;
	    		Iterator itr = vh.keysIterator();
	    		while(itr.hasNext()){
	    			String label = (String)itr.next();
	    			// Hashtable entries are matched by reference, not by equals, so only the entry
	    			// holding this very bean is removed. The loop breaks right after the removal,
	    			// so the iterator is not advanced again once the table has changed.
	    			if(vh.get(label)==originalBean){
	    				vh.removeWithKey(label);
	    				break;
	    			}
	    		}
	    	}
	    }
	    else if(popID!=null&&popID.trim().length()>0){
	    	bean = (OWBaseBean)bmap.get(popID);

	    	try {
	    		populateBeanFromreq(bean,request);
	    	}
			catch(Exception ex){
		    	ex.printStackTrace(out);	
		    }

	    	// The bean is stored again under its XMLID, so later lookups by popID or showID find
	    	// it under that key.
	    	bmap.put(bean.getXMLID(),bean);
	    }
	    // With a blank showID nothing more is written. A non-blank one is rendered according to
	    // the type of the object it names.
	    if(showID!=null&&showID.trim().length()>0){
	    	parentDocument = bmap.get(showID);
	    	if(parentDocument instanceof OWBaseBean){
		    	try {
		    		generateGUIForEvent((OWBaseBean)parentDocument,
		    			request,out,"");
		    	}
		    	catch(Exception ex){
		    		out.println("<h4>Unable to Generate GUI for Event"+
					    bean+"<h4>");
		    		ex.printStackTrace(out);
		    	}
	    	}
	    	else if(parentDocument instanceof OWBaseHashtable){
	    		try {
	    			OWBaseHashtable collection= 
	    				(OWBaseHashtable)parentDocument;
	    			// Showing a hashtable adds a new element. An instance of the table's element
	    			// type is stored under the label typed into the field named x plus the table's
	    			// XMLID; a table with XMLID 42, for example, reads parameter x42. The new
	    			// bean's parent key is the table's XMLID, so its page counts as a collection
	    			// member and gets a Delete button.
	    			String label = request.getParameter("x"+
	    				collection.getXMLID());
	    			OWBaseBean originalBean = (OWBaseBean)collection.getType().newInstance();	
	    			collection.put(label,originalBean);
	    			bmap.put("",originalBean);
	    			
	    			iMap.put(originalBean.getXMLID(),
	    				collection.getXMLID());
	    			generateGUIForEvent(originalBean,
		    				request,out,"");
	    		}
	    		catch(Exception ex){
		    		out.println("<h4>Unable to Generate GUI for Event"+
					   "<h4>");
		    		ex.printStackTrace(out);
		    	}
	    	}
	    	else if(parentDocument instanceof OWBaseVector){
	    		try {
	    			OWBaseVector collection= 
	    				(OWBaseVector)parentDocument;
	    			
	    			// A vector likewise gains a new element at its end. The element is registered
	    			// with the vector as its parent and shown at once for editing.
	    			OWBaseBean originalBean = (OWBaseBean)collection.getType().newInstance();
	    			
	    			collection.addElement(originalBean);
	    			
	    			bmap.put("",originalBean);
	    			
	    			iMap.put(originalBean.getXMLID(),
	    				collection.getXMLID());
	    			generateGUIForEvent(originalBean,
		    				request,out,"");
	    		}
	    		catch(Exception ex){
	    			log.trace(ex,ex);
		    		out.println("<h4>Unable to Generate GUI for Event"+
					   "<h4>");
		    		ex.printStackTrace(out);
		    	}
	    	}
	    }
    }
    
	void popParametersGUI(HttpServletRequest request,HttpServletResponse response)
 	throws ServletException,IOException{ 	
		// Entry from doPost for screen 4. The empty name makes the fresh-start branch read the
		// event class from hiddenEventName.
		popParametersGUI(request,response,"");
	}
    
    /**
     * Writes the edit form for one bean of the tree. Each property gets a control chosen by its
     * type: a multi-value set gets an add/delete list, a date a formatted text field, a simple
     * value an input, and nested beans, vectors and hashtables get buttons or links that submit
     * through show or show2. Rendering also registers each nested object in both session maps with
     * this bean as parent, so the next step can find it by XMLID.
     */
    void generateGUIForEvent(
    	OWBaseBean EventBean,
    	HttpServletRequest request,
    	PrintWriter out,
    	String eventName){
    	
    	Map iMap = (Map)request.getSession().
    	getAttribute(IDMAP);
    	
    	Map bmap =(Map) request.getSession().getAttribute("Beanmap");
    	
    	// bid is the key of this bean's holder. When the holder is a vector or hashtable, the bean
    	// is a collection element: its page gets a Delete button, and back() returns to the bean
    	// that owns the collection rather than to the collection.
    	String bid =(String)iMap.get(EventBean.getXMLID());
    	
    	Object o = bmap.get(bid);
    	
    	boolean incollection = false;
    	if(o instanceof OWBaseVector||o instanceof OWBaseHashtable)incollection=true; 	
    	
    	String serviceName = request.getParameter("hiddenServiceName");
		String ruleName = request.getParameter("hiddenRuleName");
		String nextScreenName = request.getParameter("screenName");
		
		// The root event is stored under key "1". Its class name goes into hiddenEventName, so a
		// later Call Rule can rebuild the event if the bean map no longer holds it.
		String eventClassName = 
			bmap.get("1").getClass().getName();
		
		// multipleSelected collects script references to every multi-value list, and
		// validateScript collects the numeric checks. Both are replayed in each submit function
		// below, so every way of leaving the page validates and sends all list entries.
		Vector multipleSelected = new Vector();
		StringBuffer validateScript = new StringBuffer();
		
		out.println("<html>");
	    out.println("<head>");
	    out.println("<TITLE>"+TITLE+"</TITLE>");
	    out.println("<link rel='stylesheet' href='"+styleSheet+"'>");
	    out.println("<script language='javascript' src='"+javascript+"'></script>");
	    out.println("</head>");
	    out.println("<body>");
	    out.println("<form name = 'FillEventDetails' method ='post' action=''>");
	    out.println("<input type='hidden' name='screenName' value='"+POP_GUI+"'>");
	    out.println("<input type='hidden' name='hiddenRuleName' value='"+escapeHtml(ruleName)+"'>");
	    out.println("<input type='hidden' name='hiddenServiceName' value='"+escapeHtml(serviceName)+"'>");
	    out.println("<input type='hidden' name='hiddenEventName' value='"+eventClassName+"'>");
	    out.println("<input type='hidden' name='showID' value=''>");
	    // popID names the bean shown here, and show, show2 and the nested back() keep it, so this
	    // bean's fields are applied first. Only back() on the root event clears it.
	    out.println("<input type='hidden' name='popID' value='"+EventBean.getXMLID()+"'>");
	    if(incollection){
	    	out.println("<input type='hidden' name='deleteBean' value='false'>");
	    }
	    out.println("");
	    out.println("<div align='center'>");
	    out.println("<table  cellpadding=2 cellspacing=0 width=80% class='transactionDark'>");
	    out.println(" <tr bgcolor='#336699'>");
	    out.println("   <td nowrap><font size=2 color='#ffffff'><b>Fill out the Values For the Event "+
	    	EventBean.getClass().getName()+
	    	"</b></td>");
	    out.println("   <td  align='right'><font size=2 color='#ffffff'><b>optional*</b></td>");
	    out.println(" </tr>");
	    out.println(" <tr bgcolor=#EFF7FF>");
	    out.println("   <td colspan=2>");
	    out.println("     <table border=0 cellpadding=2 cellspacing=0 width='100%'>");

	     
		Vector property =EventBean.readPropertyNames();
		
		for(int j =0; j<property.size();j++){
			String s = (String) property.get(j);
			String className= EventBean.readPropertyType(s);
			
			if(className.equals(
			OWSet.class.getName())){
				// A multi-value property becomes a text entry named after the property plus
				// "_txt", with add and delete buttons that feed a multiple select named after the
				// property itself. The element type sets the editor kind passed to addToList:
				// String gives "", Date "date", Integer or Long "num", Float or Double "flo", and
				// Boolean "bool". Sets of Object or Serializable, and any other element type, get
				// no row.
				OWSet prop = (OWSet)EventBean.readProperty(s);
				String innerClass = prop.getType().getName();
				if(innerClass.equals("java.lang.Object")||innerClass.equals("java.io.Serializable"))continue; 
			    String paramType = 
			    (innerClass.equals(
			    String.class.getName())?"":
				((innerClass.equals(
						java.util.Date.class.getName()))?"date":
						(innerClass.equals(
								java.lang.Long.class.getName())||innerClass.equals(
										java.lang.Integer.class.getName
										()))?"num":
										((innerClass.equals(
												java.lang.Float.class.getName())||innerClass.equals(
														java.lang.Double.class.getName()))?"flo":
											(innerClass.equals(
															java.lang.Boolean.class.getName()))?"bool":null)));
				// element types without an editor are skipped
				if(paramType==null)continue;
				// Registering the list makes every submit function select all its options first. A
				// multiple select sends only its selected options, and populateBeanFromreq
				// rebuilds the set from exactly the values sent.
				multipleSelected.addElement("document.FillEventDetails."+s);
				out.println("  <tr bgcolor=#EFF7FF>");
			    out.println("    <td align ='center'>");
			    out.println("      <table >");
			    out.println("      <tr>");
			    out.println("        <td nowrap align='center'><font size=2><b>"+s+"</b></font> </td>");
			    out.println("        <td align ='right'>");
			    
			    if(paramType.equalsIgnoreCase("bool")){
			    	out.println("<select  name='"+s+"_txt"+"'><option value='false' selected>False<option value='true'>True</select>");
			     }else if(paramType.equalsIgnoreCase("date")){
			    	// For dates the kind is reset to "" after the field is chosen, so addToList
			    	// receives the same empty kind as for strings. The field itself carries the
			    	// DateFormat key handlers.
			    	paramType="";
				    out.println("<input type='text' name='"+s+"_txt"+"'"+
				    "size='10' maxlength='10' onFocus=' javascript:vDateType=\"1\" ' onKeyUp='javascript:DateFormat(this,this.value,event,false,\"1\")' onBlur='javascript:DateFormat(this,this.value,event,true,\"1\")'>");
			    }else if(paramType.equalsIgnoreCase("num"))
			    	out.println("        <input  type='text' name='"+s+"_txt"+"' size=20 maxlength=20 value=''>");
			    else    				
			    	out.println("        <input  type='text' name='"+s+"_txt"+"' size=20  value=''>");			   
			    		
			    out.println("        </td>");
			    out.println("      </tr>");
			    out.println("      </table>");
			    out.println("    </td>");
			    out.println("    <td>");
			    out.println("    <table>");
			    out.println("    <tr>");
			    out.println("      <td width='25' align='right'>");
			    out.println("");
			    out.println("        <input type='button' name='add'   value='  add  ' class='sbttn' onClick='javascript:addToList(document.FillEventDetails."+s+","+
			    		"document.FillEventDetails."+s+"_txt,"+"\""+paramType+"\""+")'><br><br><br>");  
			    out.println("        <input type='button' name='delete'  value='delete' class='sbttn' onClick='javascript:removeFromList(document.FillEventDetails."+s+")'>");
			    out.println("      </td>");
			    out.println("      <td>");
			    out.println("        <select name='"+s+"' size=5 style = 'width:100' multiple>");

			    // Existing elements are listed as options. Dates use the same MM/dd/yyyy pattern
			    // the parser expects; other values are escaped.
			    for(int i =0;i<prop.size();i++){
			    				
			    	Serializable obj = prop.get(i);
			    	
			    	if(obj instanceof Date){
			    		out.println("            <OPTION VALUE='"+formatter.format((Date)obj)+"'>"+formatter.format((Date)obj)+"");
			    	}
			    	else
			    		out.println("            <OPTION VALUE='"+escapeHtml(obj)+"'>"+escapeHtml(obj)+"");
			    	
			    }
			   
			    out.println("        </select>");
			    out.println("      </td>");
			    out.println("    </tr>");
			    out.println("    </table>");
			    out.println("    </td>");
	    		out.println("  </tr>");
			   		   	
		   	}
			else if(className.equals(java.util.Date.class.getName())){
				createDateGUI(s,out,EventBean.readProperty(s));
				
			}
			else if(EventBean.isSimple(s)){			
		   		// Each simple property becomes one input. Integer, Long, Double and Float
		   		// properties also add a call to a client-side validator, with Float and Double
		   		// sharing validateFloat. The maxlengths of 10 and 19 fit the digits of the largest
		   		// int and long: 2147483647 has 10 digits, 9223372036854775807 has 19.
		   		out.println("       <tr>");
		    	out.println("       <td nowrap align='right'><font size=2><b>"+s+"</b></font></td>");
		    			
		    	if(className.equals(
		    	"java.lang.Boolean")){

		    		// The checkbox is checked when the value's text is "true". An unchecked box is
		    		// not submitted at all, which populateBeanFromreq treats as false.
		    		out.println("       <td><input type='checkbox' name='"+s+
		    			"' "+
		    			((EventBean.readProperty(s).toString().equals(String.valueOf(true)))
		    			?"checked":"")+
		    			"></td>");
		    		
		    	}
		    	else if(className.equals(
		    		"java.lang.String")){

		    		out.println("       <td><input type='text' name='"+s+
		    			"' size='20' maxlength=200 value='"+
		    			(EventBean.readProperty(s)!=null?escapeHtml(EventBean.readProperty(s)):"")+
		    			"'></td>");
		    		
		    	}
		    	else if(className.equals(
		    		"java.lang.Integer")){
	    			validateScript.append("if(!validateInteger(document.FillEventDetails."+s+"))return false;");
		    		out.println("       <td><input type='text' name='"+s+
			    			"' size='20' maxlength=10  value='"+
			    			(EventBean.readProperty(s)!=null?EventBean.readProperty(s):"")+
			    			"'></td>");
	    		    		
		    	}
		    	else if(className.equals(
		    		"java.lang.Long")){
			    			validateScript.append("if(!validateLong(document.FillEventDetails."+s+"))return false;");

		    		out.println("       <td><input type='text' name='"+s+
			    			"' size='20' maxlength=19 value='"+
			    			(EventBean.readProperty(s)!=null?EventBean.readProperty(s):"")+
			    			"'></td>");
	    		    		
		    	}
		    	else if(className.equals(
		    		"java.lang.Double")){
			    			validateScript.append("if(!validateFloat(document.FillEventDetails."+s+"))return false;");

		    		out.println("       <td><input type='text' name='"+s+
			    			"' size='20' maxlength=19 value='"+
			    			(EventBean.readProperty(s)!=null?EventBean.readProperty(s):"")+
			    			"'></td>");
	    		}
		    	else if(className.equals(
		    		"java.lang.Float")){
		    			validateScript.append("if(!validateFloat(document.FillEventDetails."+s+"))return false;");

		    		out.println("       <td><input type='text' name='"+s+
			    			"' size='20' maxlength=19 value='"+
			    			(EventBean.readProperty(s)!=null?EventBean.readProperty(s):"")+
			    			"'></td>");
	    		}
		    	else if(className.equals(
		    		"java.util.Date")){
		    		out.println("       <td><input type='text' name='"+s+
			    			"' size='20' maxlength=10 value='"+
			    			(EventBean.readProperty(s)!=null?EventBean.readProperty(s):"")+
			    			"'></td>");
	    		}

		    	out.println("       </tr>");
				out.println("");				
			}
			else{			
		    	// Anything else is a container or a nested bean. It is shown as buttons or links
		    	// rather than as an input, and clicking one saves this page and opens the target
		    	// through show or show2.
		    	out.println("       <tr>");
		    	out.println("       <td nowrap align='right'><font size=2><b>"+s+"</b></font></td>");
		    	String cl = EventBean.readPropertyType(s);

		    	
				if(cl.equals(OWBaseVector.class.getName())){
		    		OWBaseVector bb = 
			    		(OWBaseVector) EventBean.readProperty(s);
			    	// The vector is registered with this bean as parent, so Add New Element, which
			    	// passes the vector's XMLID as showID, reaches the vector branch of
			    	// popParametersGUI. Existing elements are linked by position, starting at 0.
			    	bmap.put("",bb);
			    	iMap.put(bb.getXMLID(),
		    			EventBean.getXMLID());
			    	
			    	out.println("       <td nowrap align='left'><font size=2><b><input type='button' name='Go' value='Add New Element' class='sbttn' onClick='javascript:show("+
			    		bb.getXMLID()+","+EventBean.getXMLID()+")'></b></font>");
			    	for(int i=0;i<bb.size();i++){
			    		OWBaseBean be = (OWBaseBean)bb.get(i);
			    		out.println("<a href ='javascript:show("+
			    		be.getXMLID()+","+EventBean.getXMLID()+")'>"+
			    			i+"</a>");
			    	}
			    	out.println("       </td>");
				}
		    	else if(cl.equals(
		    		OWBaseHashtable.class.getName())){
			    	OWBaseHashtable ht = (OWBaseHashtable)
			    			EventBean.readProperty(s);
			    	// A null table gets only its label cell. Otherwise show2 receives four things:
			    	// the table's XMLID, this bean's XMLID, the label field named x plus the
			    	// table's XMLID, and a script array of the existing labels, which show2 uses
			    	// to reject an empty or duplicate label. Existing entries are linked by their
			    	// labels.
			    	if(ht!=null){
				    	StringBuffer ss = new StringBuffer();
				    	bmap.put("",ht);
				    	iMap.put(ht.getXMLID(),
			    			EventBean.getXMLID());
	
				    	ss.append("       <td nowrap align='left'><font size=2><b><input type='button' name='Go' value='Add New Bean with Label' class='sbttn' onClick='javascript:show2("+
				    		ht.getXMLID()+","+EventBean.getXMLID()+",document.FillEventDetails.x"+ht.getXMLID()+",new Array(");
				    	StringBuffer newI = new StringBuffer();
				    	
				    	Iterator itr = ht.keysIterator();
				    	while(itr.hasNext()){
				    		String el = (String)itr.next();
				    		ss.append("\""+el+"\"");
				    		if(itr.hasNext())
				    			ss.append(",");
				    		
				    		OWBaseBean be = (OWBaseBean)ht.get(el);
				    		newI.append("&nbsp<a href ='javascript:show("+
				    			be.getXMLID()+","+EventBean.getXMLID()
				    			+")'>"+
				    			el+"</a>\n");
				    		
				    	}
				    	ss.append(" ))'>&nbsp&nbsp<input type='text' name ='x"+ht.getXMLID()+"'></b></font>");
				    	ss.append(newI.toString());
				    	
				    	ss.append("       </td>");
				    	
				    	
				    	out.println(ss.toString());
			    	}    	
		    	}
		    	else{
		    		OWBaseBean b =null ;
		    		try {
		    			// A nested bean that is still null is created from its declared type, this
		    			// time with static initializers run, and stored in the property, so its
		    			// Edit button has a target. If loading or creating the class fails, the
		    			// property gets no button.
		    			if(EventBean.readProperty(s)==null){
				    		b = (OWBaseBean) Class.forName
				    		(cl, true,OWActiveClassLoaders.getCurrentClassLoader()).newInstance();
		    				EventBean.storeProperty(s,b);
		    			}
		    			else{
		    				b = (OWBaseBean) EventBean.readProperty(s);
		    			}
		    		}
		    		catch(Exception ex){
		    			log.trace(ex,ex);
		    			continue;
		    		}
		    		if(b!=null){
		    			bmap.put("",b);
				    	iMap.put(b.getXMLID(),
			    			EventBean.getXMLID());
				    	
				    	out.println("       <td nowrap align='left'><font size=2><b><input type='button' name='Go' value='Edit' class='sbttn' onClick='javascript:show("+
				    		b.getXMLID()+","+EventBean.getXMLID()+")'></b></font></td>");			    			    		
		    		}
	    			
		    	}
		    	    	    	
		    	out.println("       </tr>");
						
			}
					
		}
		// The response format row is added on every edit page, so a Call Rule from any bean of the
		// tree sends ResponseFormat.
		addResponseFormat(out);
		out.println("     </table>");
		out.println("   </td>"); 
		out.println(" </tr>"); 
		out.println("");
		out.println("</table>");
		out.println("");
		out.println("<br>");
		// The root event's button reads Back and leaves the form. A nested bean's button reads
		// Save, which stores this page and returns to the bean's holder.
		out.println("<input type='button' name='backbutton' value='"+((EventBean instanceof OWEvent)?"Back":"Save")+"' class='sbttn' onClick='javascript:back()'>");
		if(incollection)
			out.println("<input type='button' name='deleteButton'   value='Delete' class='sbttn' onclick='javascript:deleteB()'>");
		out.println("<input type='button' name='callrule'   value='  Call Rule  ' class='sbttn' onclick='javascript:goToScreen(document.FillEventDetails.screenName)'><br>");
   	    out.println("");
    	out.println("</div>");
    	out.println("</form>");
    	
    	
    	out.println("<script language='javascript'>");
	    out.println("function goToScreen(hide)");
	    out.println("{");
	    // validateScript is a series of statements that return false at the first invalid field,
	    // so the submit lines after it never run for bad input.
	    out.write(validateScript.toString());
	    out.println("  hide.value="+DISPLAY_RESULTS+";");
	    createValidateForm(multipleSelected,out);
	    out.println("  document.FillEventDetails.submit();");	    
	    out.println("}");
	    
	    // deleteB marks the form for deletion and then reuses back(), so popParametersGUI removes
	    // the element as the user returns to its holder.
	    if(incollection){
	    	out.println("function deleteB()");
	    	out.println("{");
	    	out.println("document.FillEventDetails.deleteBean.value='true';");
		    out.println("back();");
		    out.println("}");
	    }
	    
	    
	    // show2 checks the label before submitting: val3 is the label input and val4 holds the
	    // labels already in the table. With existing labels a and b, typing a raises an alert and
	    // clears the field instead of submitting.
	    out.println("function show2(val1,val2,val3,val4)");
	    out.println("{");
	    out.println("  if(val3!='0')if(val3.value.length==0){alert('Please Enter Label for the Value');val3.focus();return false;}");
	    out.println("  for(var j=0;j<val4.length;j++)");
	    out.println("  {");
	    out.println("    if(val3.value==val4[j])");
	    out.println("    {");
	    out.println("      alert('Duplicate Label!Please Enter Different Label for the Value');val3.value='';");
	    out.println("      return false;");
	    out.println("    }");
	    out.println("  }");
	    out.write(validateScript.toString());
	    createValidateForm(multipleSelected,out);
	    out.println("  document.FillEventDetails.screenName.value="+POP_GUI+";");
	    out.println("  document.FillEventDetails.showID.value=val1;");
	    out.println("  document.FillEventDetails.popID.value=val2;");
	    
	    out.println("  document.FillEventDetails.submit();");
	    out.println("}");
	    
	    // show validates, sends all list entries and submits screen 4 with val1 as the object to
	    // show and val2 as the bean to save.
	    out.println("function show(val1,val2)");
	    out.println("{");
	    out.write(validateScript.toString());
	    createValidateForm(multipleSelected,out);
	    out.println("  document.FillEventDetails.screenName.value="+POP_GUI+";");
	    out.println("  document.FillEventDetails.showID.value=val1;");
	    out.println("  document.FillEventDetails.popID.value=val2;");
	    out.println("  document.FillEventDetails.submit();");
	    out.println("}");
	    out.println("function back()");
	    out.println("{");
	    if(EventBean instanceof OWEvent){
	    	// On the root event, back() clears showID and popID and goes to the service list
	    	// (screen 2) when eventName is empty, or to the event choice (screen 3) otherwise. The
	    	// edited values are not saved on this path.
	    	out.println("  document.FillEventDetails.screenName.value="+(eventName.equals("")?INIT_SCREEN_NAME:LIST_PARAMETERS)+";");
	    	out.println("  document.FillEventDetails.showID.value='';");	    	
	    	out.println("  document.FillEventDetails.popID.value='';");
	    }
	    else{
	    	// On a nested bean, back() validates, saves this bean through popID and shows its
	    	// holder.
	    	out.write(validateScript.toString());
		    createValidateForm(multipleSelected,out);
		    out.println("  document.FillEventDetails.screenName.value="+POP_GUI+";");
		    if(incollection)
		    	out.println("  document.FillEventDetails.showID.value="+iMap.get(bid)+";");
		    else
		    	out.println("  document.FillEventDetails.showID.value="+bid+";");
		    out.println("  document.FillEventDetails.popID.value="+EventBean.getXMLID()+";");
	    }
	    out.println("  document.FillEventDetails.submit();");
	    out.println("}");
	    out.println("</script>");
	    	    	   
    	out.println("");
    	out.println("</body></html>");
    	    	
    }
    
    /**
     * Writes a labelled date field named after the property, whose value is the property formatted
     * as MM/dd/yyyy. The value is empty when the property is null or not a Date.
     * populateBeanFromreq reads the field back through the same pattern.
     */
    void createDateGUI(String propertyName,PrintWriter out,Object property){
    	String date=null;
    	if(property!=null&&
    	   property instanceof Date)
    		date = formatter.format(
    		(Date)property);
    	  	
    	 out.println("<tr>");
    	 out.println("  <td nowrap align='right'><font size=2><b>"+
         propertyName+
         "</font>"+
    	 " <font class='s'>(mm/dd/yyyy)</font></b></td>");
         	out.println("<td><input type='text' name='"+propertyName+"'"+
	    			"size='10' maxlength='10' onFocus=' javascript:vDateType=\"1\" ' onKeyUp='javascript:DateFormat(this,this.value,event,false,\"1\")' onBlur='javascript:DateFormat(this,this.value,event,true,\"1\")' value='"+
	    			((date!=null)?date.toString():"")+	    			
	    			"'"+"></td>");
         out.println("</tr>");
    }
    
    /**
     * For each list reference, emits a loop that selects every option, so a submit sends all
     * entries of each multi-value list and not only the highlighted ones. The references are full
     * expressions, such as document.FillEventDetails plus the property name, spliced into the
     * script as text.
     */
    void createValidateForm(Vector v,PrintWriter out){
	    for(int i=0;i<v.size();i++){
	    	out.println("  for(var i=0; i<"+v.get(i)+".options.length; i++) ");
	        out.println("  {");
	        out.println("    "+v.get(i)+".options[i].selected =true;");
	        out.println("  }");
	    }
    }
    
    /**
     * HTML is preselected. Choosing XML makes callSelectedRuleAndDisplayResults show the reply as
     * text instead of as a table.
     */
    void addResponseFormat(PrintWriter out){
    	out.println("      <tr>");
        out.println("        <td nowrap align='right'><font size=2><b>Response Format</b></font></td>");
        out.println("        <td><select  name='ResponseFormat'><option value='html' selected>HTML<option value='xml'>XML</select><font class='s'>(Select XML to view the Structure of the SOAP Envelope)</font></td>");
        out.println("      </tr>");
    }
        
    /*
     *This method will fill the values given by users and then call selected rule
     *deployed on the server,finally it will return results either as 
     *HTML or XML
     */
    void callSelectedRuleAndDisplayResults(HttpServletRequest request,HttpServletResponse response)
    	throws ServletException,IOException,Exception{
    	
		// Handles screen 5 in two modes. A done parameter, sent only by showBean's form, means the
		// user is navigating a reply already received, and the bean whose XMLID is showID is
		// shown. Otherwise the current page is saved into the bean named by popID. The root event
		// is taken from the bean map under "1", or built from hiddenEventName if absent. The event
		// is then sent to the chosen service through the message client and the reply rendered.
		PrintWriter out = response.getWriter();

		OWSoapMessageClient soapClient = getSoapClient2(request.getSession());

		// A session without the message client goes back through loginUser before any call is
		// made.
		if(soapClient == null){
			loginUser(request,response);   			
			return;
		}
    	   	
		String serviceName = request.getParameter("hiddenServiceName");
		String ruleName = request.getParameter("hiddenRuleName");
		String nextScreenName = request.getParameter("screenName");
		String eventName = request.getParameter("hiddenEventName");
		
		String responseType = request.getParameter("ResponseFormat");		
		
		String show = request.getParameter("showID");

		Map bmap = (Map) request.getSession().getAttribute("Beanmap");
		Map iMap = (Map) request.getSession().getAttribute("Idmap");
					
		try {	
			if(request.getParameter("done")!=null){
				OWBaseBean b = (OWBaseBean) bmap.get(show);
				showBean(b,request,response,false);
			}
			else{
				
				// Saving popID first matters when Call Rule is pressed on a nested bean's page:
				// its latest edits reach the tree before the root event is sent.
				populateBeanFromreq((OWBaseBean) bmap.get(request.getParameter("popID")),request);
				OWEvent rb = (OWEvent)bmap.get("1");
				if(rb==null)
					rb = Class.forName
					(eventName, false, OWActiveClassLoaders.getCurrentClassLoader())
					  .asSubclass(OWEvent.class).newInstance();	  
				
				rb.readPropertyNames();
				// Only the exact value "xml" selects XML. A missing parameter means HTML.
				boolean isXML=(responseType!=null)?responseType.equals("xml"):false;
				// Both maps are emptied before the call, so the edit tree is gone afterwards, and
				// returning to the form from a reply starts over with a new event.
				bmap.clear();
				iMap.clear();
				Object response2=
					
						soapClient.clientCallrule(serviceName,rb,isXML);		
				// In XML mode the reply is treated as text and escaped inside a textarea. Back
				// posts screen 4 with the event class name and no popID, which starts a fresh form
				// for the same event.
				if(isXML){				
						out.println("<html>");
					    out.println("<head>");
					    out.println("<TITLE>"+TITLE+"</TITLE>");
					    out.println("<link rel='stylesheet' href='"+styleSheet+"'>");
					    out.println("<script language='javascript' src='"+javascript+"'></script>");
					    out.println("<script language='javascript'>");
					    out.println("function back(hide)");
					    out.println("{");
					    out.println("  hide.value="+POP_GUI+";");
					    out.println("  document.DisplayResponse.submit();");
					    out.println("}");					   
					    out.println("</script>");
					    out.println("");
					    out.println("");
					    out.println("</head>");
					    out.println("<body>");
					    out.println("<div align='center'>");
				   
					     out.println("<form name = 'DisplayResponse' method ='post' action=''>");
					    out.println("<input type='hidden' name='screenName' value='"+DISPLAY_RESULTS+"'>");
					    out.println("<input type='hidden' name='hiddenRuleName' value='"+escapeHtml(ruleName)+"'>");
					    out.println("<input type='hidden' name='hiddenServiceName' value='"+escapeHtml(serviceName)+"'>");
					    out.println("<input type='hidden' name='hiddenEventName' value='"+rb.getClass().getName()+"'>");
					    out.println("  <textarea name='body' rows='15' cols='70' wrap='soft' style='width:600px' tabindex='3'>");
					    out.write(escapeHtml((String)response2));
					   	out.println("  </textarea>");
					    out.println("<br>");
					    out.println("<br>");
					    out.println("<br>");
					    out.println("<br>");
					    out.println("<input type='button' name='backbutton' value='Back ' class='sbttn' onClick='javascript:back(document.DisplayResponse.screenName)'>");
					    out.println("</form>");
					    out.println("</div>");
					    out.println("</body></html>");
				}
				else{
					// In HTML mode the reply bean becomes the new root of the maps, with parent
					// key "", and is shown as a table.
					bmap.put("",response2);
			    	iMap.put(((OWBaseBean)response2).getXMLID(),"");
			    
			    	showBean((OWBaseBean)response2,request,response,true);
				}
  
			}
		}
		catch (Exception ex) {
	    	// reset discards the headers and any buffered output, so the error text replaces a
	    	// half-written page. It throws IllegalStateException if the response was already
	    	// committed. The service name and trace are escaped before printing.
	    	response.reset();
	    	out.println("<h4>Error invoking  Webservice "+
	    		escapeHtml(serviceName)+"<h4>");
	    	out.println(escapeHtml(OWUtility.stackTraceToString(ex)));
	    	return;
	    }
    }

    
    /**
     * Shows one bean of a reply as a name/value table. Nested beans, hashtable entries and vector
     * elements become links, each registered in both maps with this bean as parent. A link submits
     * screen 5 with done set, so callSelectedRuleAndDisplayResults finds the target by showID and
     * calls this method again. Back on the root posts screen 4 without showID or popID, which
     * starts a fresh form. On a nested bean, Back shows the parent whose key the id map holds.
     */
    public void showBean(OWBaseBean EventBean,HttpServletRequest request,HttpServletResponse response,boolean object)
    	throws ServletException,IOException,Exception{
    	
    	PrintWriter out = response.getWriter();
    	
    	Map bmap = (Map)request.getSession().getAttribute("Beanmap");
    	Map iMap = (Map)request.getSession().getAttribute("Idmap");
    	
		EventBean.readPropertyNames();
 	    	
    	String serviceName = request.getParameter("hiddenServiceName");
		String ruleName = request.getParameter("hiddenRuleName");
		String nextScreenName = request.getParameter("screenName");
		String eventClassName= request.getParameter("hiddenEventName");
		
		
    	out.println("<html>");
	    out.println("<head>");
	    out.println("<TITLE>"+TITLE+"</TITLE>");
	    out.println("<link rel='stylesheet' href='"+styleSheet+"'>");
	    out.println("<script language='javascript' src='"+javascript+"'></script>");
	    out.println("<script language='javascript'>");
	    out.println("function back(hide)");
	    out.println("{");
	    out.println("  hide.value="+POP_GUI+";");
	    out.println("  document.DisplayResponse.showID.value='';");
	    out.println("  document.DisplayResponse.submit();");
	    out.println("}");
	    out.println("function show(val1)");
	    out.println("{");
	    out.println("  document.DisplayResponse.screenName.value="+DISPLAY_RESULTS+";");
	    out.println("  document.DisplayResponse.showID.value=val1;");
	    out.println("  document.DisplayResponse.submit();");
	    out.println("}");
	    out.println("</script>");
	    out.println("");
	    out.println("");
	    out.println("</head>");
	    out.println("<body>");
	    out.println("<form name = 'DisplayResponse' method ='post' action=''>");
	    out.println("<input type='hidden' name='screenName' value='"+POP_GUI+"'>");
	    out.println("<input type='hidden' name='hiddenRuleName' value='"+escapeHtml(ruleName)+"'>");
	    out.println("<input type='hidden' name='hiddenServiceName' value='"+escapeHtml(serviceName)+"'>");
	    out.println("<input type='hidden' name='hiddenEventName' value='"+escapeHtml(eventClassName)+"'>");
	    out.println("<input type='hidden' name='showID' value='"+EventBean.getXMLID()+"'>");
	    // The hidden done field makes each submit to screen 5 count as navigation through the
	    // reply rather than as a new call.
	    out.println("<input type='hidden' name='done' value='true'>");

	    out.println("<div align='center'>");
	    out.println("<table cellpadding=2 cellspacing=0 width=70%  class='transactionDark'>");
	    out.println("<tr bgcolor='#336699'>");
	    out.println("<td nowrap align='left'><font  size=2 color='#ffffff'><b>Event Parameter Name</b></td>");
	    out.println("<td nowrap align='left'><font  size=2 color='#ffffff'><b>Parameter Value</b></td>");	    
	    out.println("</tr>");
	    Vector property =EventBean.readPropertyNames();
		
		for(int j =0; j<property.size();j++){
			
			String s = (String) property.get(j);
			
		    out.println("<tr bgcolor=#EFF7FF>");
		    
		    out.println("<td nowrap align='left'><font class='sbd' size=2><b>"+property.get(j)+"</b></font></td>");
		    // Sets print comma-separated with no comma after the last element: elements a, b and c
		    // print as "a,", "b,", "c". An empty set prints --Null--.
		    if(EventBean.readPropertyType(s).equals("com.obviro.runtime.OWSet")){
		    	OWSet prop = (OWSet)EventBean.readProperty((String) property.get(j));
		    	if(prop.size()==0){
				    out.println("<td nowrap align='left'><font size=2><b>--Null--</b></font></td>");
		    	}
				else{
				    out.println("<td nowrap align='left'><font size=2>");
				    for(int i =0;i<prop.size();i++){
				    	
				    	String k = (i==(prop.size()-1))?"":",";
				    	out.println("<b>"+prop.get(i)+k+"</b>");
					}	
				    out.println("</font></td>");
				}
		    }
		    else{
		    	// A null value prints --Null--, and a simple value prints as its toString.
		    	Object obj = EventBean.readProperty(s);
		    	if(obj==null)
				    out.println("<td nowrap align='left'><font size=2><b>--Null--</b></font></td>");
		    	else if(EventBean.isSimple(s))
		    		 out.println("<td nowrap align='left'><font size=2><b>"+obj+"</b></font></td>");
		    	else if(obj instanceof OWBaseBean){
		  
		    		OWBaseBean bb = (OWBaseBean)obj;
		    		bmap.put("",bb);
			    	iMap.put(bb.getXMLID(),
		    			EventBean.getXMLID());
			    	
			    	out.println("<td nowrap align='left'><font size=2><b><a href='javascript:show("+
			    		bb.getXMLID()+")'>View</a></b></font></td>");		    		
		    	}
		    	else if(obj instanceof OWBaseHashtable){
		    		OWBaseHashtable vh  =(OWBaseHashtable) obj;
		    		Iterator itr = vh.keysIterator();
		    		out.println("<td nowrap align='left'>");
		    		while(itr.hasNext()){
		    			String el = (String)itr.next();
		    			OWBaseBean bb = (OWBaseBean)vh.get(el);
		    			bmap.put("",bb);
					    iMap.put(bb.getXMLID(),EventBean.getXMLID());
					    out.println("<font size=2><b><a href='javascript:show("+
					    	bb.getXMLID()+
					    	")'>"+
					    	el+"</a></b></font>");
		    			
		    		}
		    		out.println(" </td>");		    		
		    	}
		    	else if(obj instanceof OWBaseVector){
		    		OWBaseVector vh  =(OWBaseVector) obj;
		    		out.println("<td nowrap align='left'>");
		    		for(int oi =0;oi<vh.size();oi++){
		    			OWBaseBean bb = (OWBaseBean)vh.get(oi);
		    			bmap.put("",bb);
					    iMap.put(bb.getXMLID(),EventBean.getXMLID());
					    out.println("<font size=2><b><a href='javascript:show("+
					    	bb.getXMLID()+
					    	")'>"+
					    	oi+"</a></b></font>");		    			
		    		}
		    		out.println(" </td>");		    		
		    	}	    	
		    }
		    out.println("</tr>");
		}
		out.println("</table>");
		out.println("<br>");
		out.println("<br>");
		out.println("<br>");
		out.println("<br>");
  
		// The root event's Back returns to a fresh edit form. A nested bean's Back calls show with
		// its parent's key from the id map.
		if(EventBean instanceof OWEvent)
			out.println("<input type='button' name='backbutton' value='Back ' class='sbttn' onClick='javascript:back(document.DisplayResponse.screenName)'>");
		else
			out.println("<input type='button' name='backbutton' value='Back ' class='sbttn' onClick='javascript:show("+
				iMap.get(EventBean.getXMLID())+")'>");
		out.println("</div>");
		out.println("</form>");
		out.println("</body></html>");
    }   

	
    /**
     * Replaces the five characters that matter in HTML text and in quoted attributes with
     * entities. For example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. String.valueOf turns null
     * into the text null.
     */
    private static String escapeHtml(Object value) {
    	String text = String.valueOf(value);
    	StringBuilder sb = new StringBuilder(text.length());
    	for (int i = 0; i < text.length(); i++) {
    		char c = text.charAt(i);
    		switch (c) {
    			case '&': sb.append("&amp;"); break;
    			case '<': sb.append("&lt;"); break;
    			case '>': sb.append("&gt;"); break;
    			case '"': sb.append("&quot;"); break;
    			case '\'': sb.append("&#39;"); break;
    			default: sb.append(c);
    		}
    	}
    	return sb.toString();
    }

   /**
    * Copies submitted form values into a bean, property by property, using the field names
    * generateGUIForEvent gave them. A set is rebuilt from all values of the parameter named after
    * the property, which is the fully selected list. Every other property reads the single
    * parameter of that name. Nested beans and collections have no such field and are left as they
    * are, since only Boolean and simple properties are written.
    */
   public void populateBeanFromreq(OWBaseBean EventBean,HttpServletRequest request)
	throws Exception {
	Vector property =EventBean.readPropertyNames();
		
		for(int j =0; j<property.size();j++){
			String s = (String)property.get(j);
		    
		    if(EventBean.readPropertyType(s).equals(OWSet.class.getName())){
		    	OWSet prop = (OWSet)EventBean.readProperty((String) property.get(j));
		    	String para[] = request.getParameterValues(s);		    	
		    	// A new set of the same element type replaces the old one, so entries removed from
		    	// the list in the browser disappear. With no values sent, the set becomes empty.
		    	OWSet p1 = new OWSet(prop.getType());
		    	String className = p1.getType().getName();    	
		    	
		    	if(para!=null){		    		
			    	for(int i =0; i<para.length;i++){		    		
			    		// Blank entries are skipped and never converted.
			    		if(para[i]==null||para[i].trim().length()<=0)continue;			    	
			    	
			    		try {
			    			// Each entry is converted according to the element type. An entry that
			    			// fails to convert, such as "12x" in an Integer set, is logged at
			    			// trace level and left out, while the other entries are kept.
			    			if(className.equals("java.lang.Boolean")){
				    			Boolean ll = new Boolean(para[i].equalsIgnoreCase("true"));
				    			p1.add(ll);
			    			}
		    				else if(className.equals("java.lang.Long")){
				    			Long ll = new Long(para[i]);
				    			p1.add(ll);
			    			}
			    			else if(className.equals("java.lang.Integer")){
				    			Integer s1 = new Integer(para[i]);
				    			p1.add(s1);
			    			}
			    			else if(className.equals("java.util.Date")){
			    				// SimpleDateFormat.parse with a ParsePosition returns null instead
			    				// of throwing when the text does not match the pattern.
			    				Date d = formatter.
						    				parse(para[i], new ParsePosition(0));
			    				p1.add(d);
			    			}
			    			else if(className.equals("java.lang.Double")){
			    				Double d = new Double(para[i]);
			    				p1.add(d);
			    			}
			    			else if(className.equals("java.lang.Float")){
			    				Float f = new Float(para[i]);
			    				p1.add(f);
			    			}
			    			else if(className.equals(
			    			"java.io.Serializable")){	
			    				// Serializable elements are skipped here, just as
			    				// generateGUIForEvent gives such sets no editor.
			    				continue;
			    			}
			    			else{
				    			p1.add(para[i]);
			    			}		
						} 
						catch (Exception e) {
							log.trace(e,e);
						} 
			    	}
		    	}
		    	
		    	EventBean.storeProperty(s,p1);
		    }
		    else {
		    	String para = request.getParameter(s);
		    	String className = EventBean.readPropertyType(s);
				
		    	if(para!=null&&para.trim().length()>0){
		    		if(className.equals(
		    		"java.lang.Boolean")){		    			
		    			// A checkbox without a value attribute, as rendered here, posts "on" when
		    			// ticked, so only "on" counts as true. The value is stored as the text
		    			// "true" or "false".
		    			EventBean.storeProperty(s,
		    			String.valueOf(para.equalsIgnoreCase("on")));
				    			    			
			    	}
		    		else if(EventBean.isSimple(s)){
		    			if(className.equals("java.util.Date")){
		    				// Dates are parsed with the shared pattern. Other simple values are
		    				// passed to storeProperty as the submitted text.
		    				EventBean.storeProperty(s,formatter.
		    					parse(para, new ParsePosition(0)));
		    			}
		    			else{
		    				EventBean.storeProperty(s,para);		    				
		    			}
				    		
		    		}		    		
		    		
		    	}
		    	else{
		    		// A missing or blank field means an unticked checkbox for a Boolean and an
		    		// emptied input for a String, so these are set to false and "". Blank numeric
		    		// and date fields keep their old values.
		    		if(className.equals(
		    		"java.lang.Boolean")){
		    			EventBean.storeProperty(s,
		    			String.valueOf(false));
		    		}
		    		else if(className.equals(
		    				"java.lang.String")){
			    		EventBean.storeProperty(s,"");
			    	}
		    	}
		    }		    
		}
	}
}
