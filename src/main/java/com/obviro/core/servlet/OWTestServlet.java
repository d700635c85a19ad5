/*
 * Diagnostic servlet that answers GET and POST alike by echoing the incoming request back as an
 * HTML page, or, when the request carries a testsecurity parameter, by running a
 * verify-and-forward sequence and reporting its outcome. doGet hands off to doPost, which asks
 * checkTestCodes whether the security branch handled the request and otherwise writes the dump
 * built by HttpServletRequestString. That one builder serves three public entry points, and its
 * int flag chooses HTML (0) or plain text (1). escapeForHtml reads the same flag, so only the HTML
 * output is escaped. The HTML dump ends with the form from testSecurityButtonCode, whose hidden
 * testsecurity field is the parameter checkTestCodes looks for.
 */
package com.obviro.core.servlet;

import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityPasswordExpiredException;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Enumeration;

import javax.security.auth.Subject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class OWTestServlet extends HttpServlet
{

	public String getServletInfo()
	{
		return "Evbelix test servlet that tests the Servlet API";
	}

	protected void doGet(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse) throws ServletException, IOException
	{
		// GET is treated exactly as POST, so query-string and form parameters both reach the same
		// code path.
		doPost(httpservletrequest, httpservletresponse);
	}
	
	protected void doPost(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse) throws ServletException, IOException
	{
		PrintWriter printwriter = null;
		if (httpservletrequest != null)
		{
			// The content type is set before the output stream is taken, because it must be in
			// place before the response is committed.
			httpservletresponse.setContentType("text/html");
			printwriter = new PrintWriter(httpservletresponse.getOutputStream());
		}
		httpservletresponse.setStatus(200);
		// checkTestCodes writes its own page and returns true when testsecurity is present. The
		// request dump is written only when it returns false, so exactly one page body is
		// produced.
		if (!checkTestCodes(httpservletrequest, httpservletresponse, printwriter) && printwriter != null)
		{
			String s2 = HttpServletRequestToHTMLString(httpservletrequest, httpservletresponse);
			printwriter.println(s2);
		}
		// A PrintWriter built on an OutputStream has no auto-flush, so nothing from println
		// reaches the client until this flush.
		printwriter.flush();
		}
	
	/**
	 * Replaces the file's contents with s: an existing file is deleted and recreated empty, then
	 * the path is checked to be a writable regular file before writing. The writer is closed in
	 * the finally block so the handle is released even when write throws.
	 */
	public void setContents(File file, String s) throws FileNotFoundException, IOException
	{
		if (file == null)
		{
			throw new IllegalArgumentException("File should not be null.");
		}
		if (!file.exists())
		{
			file.createNewFile();
		} else
		{
			file.delete();
			file.createNewFile();
		}
		// This check runs after the create step, so it rejects a path that is still not a regular
		// file, such as a directory the delete could not remove.
		if (!file.isFile())
		{
			throw new IllegalArgumentException("Should not be a directory: " + file);
		}
		if (!file.canWrite())
		{
			throw new IllegalArgumentException("File cannot be written: " + file);
		}
		Writer writer = null;
		try
		{
			writer = new BufferedWriter(new FileWriter(file));
			writer.write(s);
		} finally
		{
			if (writer != null)
			{
				writer.close();
			}
		}
	}
	
	/**
	 * Renders the HTML dump (flag 0) and also saves it to the path s. Any failure while writing is
	 * only printed, and the HTML string is returned either way.
	 */
	public String HttpServletRequestToHTMLFile(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse, String s)
	{
		int i = 0;
		String s1 = HttpServletRequestString(httpservletrequest, httpservletresponse, i);
		try
		{
			setContents(new File(s), s1);
		} catch (Exception exception)
		{
			exception.printStackTrace();
		}
		return s1;
	}
	
	public String HttpServletRequestToHTMLString(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
	{
		int i = 0;
		return HttpServletRequestString(httpservletrequest, httpservletresponse, i);
	}
	
	/**
	 * Plain-text form of the dump (flag 1), framed by asterisk banner lines instead of HTML
	 * markup.
	 */
	public String HttpServletRequestToString(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
	{
		int i = 1;
		return HttpServletRequestString(httpservletrequest, httpservletresponse, i);
	}
	
	// i == 0 renders HTML, any other value renders plain text
	private String HttpServletRequestString(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse, int i)
	{
		StringBuffer stringbuffer = new StringBuffer(500);
		String s = "\n";
		String lineBreak;
		// lineBreak ends every dumped line: <br> in HTML mode, even though the body sits inside
		// PRE, and a newline in text mode.
		if (i == 0)
		{
			lineBreak = "<br>";
		} else
		{
			lineBreak = "\n";
		}
		String info;
		if (i == 0)
		{
		stringbuffer.append("<HTML><HEAD>");
		stringbuffer.append("<TITLE>Evbelix Test Servlet Output</TITLE>");
		stringbuffer.append("</HEAD><BODY>");
		stringbuffer.append("<H2>Test Servlet Output</H2>");
		stringbuffer.append("<HR>");
		stringbuffer.append("<PRE>");
		}
		else
		{
			stringbuffer.append("\n************************************\n");
			stringbuffer.append("HttpServletRequest INFORMATION START\n");
			stringbuffer.append("************************************\n");
		}
		info = "";
		// Free-text request values pass through escapeForHtml, and the rest are appended as
		// returned. A null result, such as getQueryString with no query, prints as the word null
		// both ways.
		info += "getContentLength(): " + httpservletrequest.getContentLength() + lineBreak;
		info += "getContentType(): " + escapeForHtml(httpservletrequest.getContentType(), i) + lineBreak;
		info += "getContextPath(): " + httpservletrequest.getContextPath() + lineBreak;
		info += "getProtocol(): " + httpservletrequest.getProtocol() + lineBreak;
		info += "getScheme(): " + httpservletrequest.getScheme() + lineBreak;
		info += "getServerName(): " + escapeForHtml(httpservletrequest.getServerName(), i) + lineBreak;
		info += "getServerPort(): " + httpservletrequest.getServerPort() + lineBreak;
		info += "getRemoteAddr(): " + httpservletrequest.getRemoteAddr() + lineBreak;
		info += "getRemoteHost(): " + httpservletrequest.getRemoteHost() + lineBreak;
		info += "getMethod(): " + escapeForHtml(httpservletrequest.getMethod(), i) + lineBreak;
		info += "getRequestURI(): " + escapeForHtml(httpservletrequest.getRequestURI(), i) + lineBreak;
		info += "getServletPath(): " + escapeForHtml(httpservletrequest.getServletPath(), i) + lineBreak;
		info += "getPathInfo(): " + escapeForHtml(httpservletrequest.getPathInfo(), i) + lineBreak;
		info += "getPathTranslated(): " + escapeForHtml(httpservletrequest.getPathTranslated(), i) + lineBreak;
		info += "getQueryString(): " + escapeForHtml(httpservletrequest.getQueryString(), i) + lineBreak;
		info += "getRemoteUser(): " + escapeForHtml(httpservletrequest.getRemoteUser(), i) + lineBreak;
		info += "getAuthType(): " + httpservletrequest.getAuthType() + lineBreak;
		info += lineBreak + lineBreak;
		info += "<b>Parameters:</b>" + lineBreak;
		String paramName;
		String paramValue;
		// The append sits in the for loop's update clause, which runs after each body pass, so
		// each name/value pair read in the body is appended once. For example, a request with a=1
		// adds "    a = 1<br>" in HTML mode. getParameter gives only the first value of a repeated
		// name.
		for (Enumeration enumeration = httpservletrequest.getParameterNames(); enumeration.hasMoreElements(); info += "    " + escapeForHtml(paramName, i) + " = " + escapeForHtml(paramValue, i) + lineBreak)
		{
			paramName = (String) enumeration.nextElement();
			paramValue = httpservletrequest.getParameter(paramName);
		}

		info += lineBreak + lineBreak;
		info += "<b>Headers:</b>" + lineBreak;
		for (Enumeration enumeration1 = httpservletrequest.getHeaderNames(); enumeration1.hasMoreElements();)
		{
			String headerName = (String) enumeration1.nextElement();
			// getHeader likewise returns only the first value when a header name repeats.
			String headerValue = httpservletrequest.getHeader(headerName);
			info += "    " + escapeForHtml(headerName, i) + ": " + escapeForHtml(headerValue, i) + lineBreak;
		}

		stringbuffer.append(info);
		if (i == 0)
		{
			stringbuffer.append("</PRE>" + lineBreak);
			stringbuffer.append("<HR>" + lineBreak);
			// The HTML page closes with the Test Security form, so the dump page offers the way
			// into the security branch.
			stringbuffer.append(testSecurityButtonCode());
			stringbuffer.append("</body>\n" + lineBreak);
			stringbuffer.append("</html>\n" + lineBreak);
		}
		else
		{
			stringbuffer.append("************************************\n");
			stringbuffer.append("HttpServletRequest INFORMATION END *\n");
			stringbuffer.append("************************************\n");
		}
		return stringbuffer.toString();
	}

	// Escapes request-supplied text for the HTML output; plain text output is returned unchanged
	private String escapeForHtml(Object value, int i)
	{
		// String.valueOf turns a null value into "null" before the mode check, so both modes print
		// null the same way. In HTML mode, <a href="x"> becomes &lt;a href=&quot;x&quot;&gt;.
		String text = String.valueOf(value);
		if (i != 0)
		{
			return text;
		}
		StringBuffer escaped = new StringBuffer(text.length());
		for (int index = 0; index < text.length(); index++)
		{
			char c = text.charAt(index);
			switch (c)
			{
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				// Each character is handled once, so entities already in the input are escaped
				// again; for example, &lt; becomes &amp;lt;.
				case '&': escaped.append("&amp;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
	
	private String testSecurityButtonCode()
	{
		StringBuffer stringbuffer = new StringBuffer(500);
		stringbuffer.append("<form name='testinput' action='testservlet'");
		stringbuffer.append("method='post'>");
		stringbuffer.append("<input type='submit' value='Test Security'>");
		// checkTestCodes tests only whether this field is present, not whether its value is true.
		stringbuffer.append("<input type='hidden' name='testsecurity' id='testsecurity' value='true'>");
		stringbuffer.append("</form>");
		return stringbuffer.toString();
	}
	
	private boolean checkTestCodes(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse, PrintWriter printwriter)
	{
		String s = "<br>";
		// Any value of testsecurity, even an empty one, selects this branch, because only a null
		// result means the parameter is absent.
		if (httpservletrequest.getParameter("testsecurity") != null)
		{
			StringBuffer stringbuffer = new StringBuffer(300);
			stringbuffer.append("<HTML><HEAD>");
			stringbuffer.append("<TITLE>Evbelix Security Test Servlet Output</TITLE>");
			stringbuffer.append("</HEAD><BODY>");
			stringbuffer.append("<H2>Test Servlet Output</H2>");
			stringbuffer.append("<HR>");
			stringbuffer.append("<PRE>");
			// securityTest may forward the request before it returns. Whatever text it returns is
			// placed inside the PRE block of this page.
			String s1 = securityTest(httpservletrequest, httpservletresponse);
			stringbuffer.append(s1);
			stringbuffer.append("</PRE>" + s);
			stringbuffer.append("<HR>" + s);
			stringbuffer.append("</body>\n" + s);
			stringbuffer.append("</html>\n" + s);
			printwriter.println(stringbuffer.toString());
			return true;
		} else
		{
			return false;
		}
	}
	
	/**
	 * Calls OWRuntimeAppUtil.verifySequenceExecution for the fixed user and application class with
	 * an empty character array. On success it forwards the request to /webapp with the class name
	 * as the whole query string. A password-expired exception leads to a changePassword call with
	 * the two local strings and then the same forward. Any other exception only adds its message
	 * to the report.
	 */
	private String securityTest(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
	{
		StringBuffer stringbuffer = new StringBuffer(200);
		char ac[] = "".toCharArray();
		String oldPassword = "";
		String newPassword = "";
		String userName = "admin";
		String appClassName = "com.obviro.redcell.appframework.StartRCWEBGUI";
		Subject subject = null;
		Object obj = null;
		try
		{
			System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAaa");
			subject = OWRuntimeAppUtil.verifySequenceExecution(appClassName, userName, ac, null, null, null);
			System.out.println("BBBBBBBBBBBBBBBBBBBBBBBB");
			System.out.println("about to launch");
			getServletConfig().getServletContext().getRequestDispatcher("/webapp?" + appClassName).forward(httpservletrequest, httpservletresponse);

			System.out.println("Got to here");
		}
		catch (OWSecurityPasswordExpiredException e) 
		{
			// This handler is listed ahead of the general Exception handler so that the general
			// one does not take it.
			stringbuffer.append("Error message : " + e.getMessage() + "\n");
			stringbuffer.append("<br/>\n");
			
			try 
			{
				OWSecurityAPI owsecurityapi = new OWSecurityAPI();
				System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCC");
				
				owsecurityapi.changePassword(userName, oldPassword, newPassword);
				System.out.println("EEEEEEEEEEEEEEEEEE");
				getServletConfig().getServletContext().getRequestDispatcher("/webapp?" + appClassName).forward(httpservletrequest, httpservletresponse);
				
				stringbuffer.append("Change PWD\n");
			}
			catch (Exception exception1) 
			{
				// A failure in the password change or the second forward is only printed to the
				// console and adds nothing to the returned report.
				exception1.printStackTrace();
				System.out.println("Failure in changepwd");
			}
		}
		catch (Exception exception)
		{
			stringbuffer.append("Error message : " + exception.getMessage() + "\n");
			exception.printStackTrace();
		}
		// subject stays null whenever verifySequenceExecution threw, so the report then ends with
		// "Subject is : null".
		stringbuffer.append("Subject is : " + subject + "\n");
		return stringbuffer.toString();
	}
}
