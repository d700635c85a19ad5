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
		doPost(httpservletrequest, httpservletresponse);
	}
	
	protected void doPost(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse) throws ServletException, IOException
	{
		PrintWriter printwriter = null;
		if (httpservletrequest != null)
		{
			httpservletresponse.setContentType("text/html");
			printwriter = new PrintWriter(httpservletresponse.getOutputStream());
		}
		httpservletresponse.setStatus(200);
		if (!checkTestCodes(httpservletrequest, httpservletresponse, printwriter) && printwriter != null)
		{
			String s2 = HttpServletRequestToHTMLString(httpservletrequest, httpservletresponse);
			printwriter.println(s2);
		}
		printwriter.flush();
		}
	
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
		String s1;
		if (i == 0)
		{
			s1 = "<br>";
		} else
		{
			s1 = "\n";
		}
		String s2;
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
		s2 = "";
		s2 += "getContentLength(): " + httpservletrequest.getContentLength() + s1;
		s2 += "getContentType(): " + escapeForHtml(httpservletrequest.getContentType(), i) + s1;
		s2 += "getContextPath(): " + httpservletrequest.getContextPath() + s1;
		s2 += "getProtocol(): " + httpservletrequest.getProtocol() + s1;
		s2 += "getScheme(): " + httpservletrequest.getScheme() + s1;
		s2 += "getServerName(): " + escapeForHtml(httpservletrequest.getServerName(), i) + s1;
		s2 += "getServerPort(): " + httpservletrequest.getServerPort() + s1;
		s2 += "getRemoteAddr(): " + httpservletrequest.getRemoteAddr() + s1;
		s2 += "getRemoteHost(): " + httpservletrequest.getRemoteHost() + s1;
		s2 += "getMethod(): " + escapeForHtml(httpservletrequest.getMethod(), i) + s1;
		s2 += "getRequestURI(): " + escapeForHtml(httpservletrequest.getRequestURI(), i) + s1;
		s2 += "getServletPath(): " + escapeForHtml(httpservletrequest.getServletPath(), i) + s1;
		s2 += "getPathInfo(): " + escapeForHtml(httpservletrequest.getPathInfo(), i) + s1;
		s2 += "getPathTranslated(): " + escapeForHtml(httpservletrequest.getPathTranslated(), i) + s1;
		s2 += "getQueryString(): " + escapeForHtml(httpservletrequest.getQueryString(), i) + s1;
		s2 += "getRemoteUser(): " + escapeForHtml(httpservletrequest.getRemoteUser(), i) + s1;
		s2 += "getAuthType(): " + httpservletrequest.getAuthType() + s1;
		s2 += s1 + s1;
		s2 += "<b>Parameters:</b>" + s1;
		String s3;
		String s4;
		for (Enumeration enumeration = httpservletrequest.getParameterNames(); enumeration.hasMoreElements(); s2 += "    " + escapeForHtml(s3, i) + " = " + escapeForHtml(s4, i) + s1)
		{
			s3 = (String) enumeration.nextElement();
			s4 = httpservletrequest.getParameter(s3);
		}

		s2 += s1 + s1;
		s2 += "<b>Headers:</b>" + s1;
		for (Enumeration enumeration1 = httpservletrequest.getHeaderNames(); enumeration1.hasMoreElements();)
		{
			String s5 = (String) enumeration1.nextElement();
			String s6 = httpservletrequest.getHeader(s5);
			s2 += "    " + escapeForHtml(s5, i) + ": " + escapeForHtml(s6, i) + s1;
		}

		stringbuffer.append(s2);
		if (i == 0)
		{
			stringbuffer.append("</PRE>" + s1);
			stringbuffer.append("<HR>" + s1);
			stringbuffer.append(testSecurityButtonCode());
			stringbuffer.append("</body>\n" + s1);
			stringbuffer.append("</html>\n" + s1);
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
		stringbuffer.append("<input type='hidden' name='testsecurity' id='testsecurity' value='true'>");
		stringbuffer.append("</form>");
		return stringbuffer.toString();
	}
	
	private boolean checkTestCodes(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse, PrintWriter printwriter)
	{
		String s = "<br>";
		if (httpservletrequest.getParameter("testsecurity") != null)
		{
			StringBuffer stringbuffer = new StringBuffer(300);
			stringbuffer.append("<HTML><HEAD>");
			stringbuffer.append("<TITLE>Evbelix Security Test Servlet Output</TITLE>");
			stringbuffer.append("</HEAD><BODY>");
			stringbuffer.append("<H2>Test Servlet Output</H2>");
			stringbuffer.append("<HR>");
			stringbuffer.append("<PRE>");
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
				exception1.printStackTrace();
				System.out.println("Failure in changepwd");
			}
		}
		catch (Exception exception)
		{
			stringbuffer.append("Error message : " + exception.getMessage() + "\n");
			exception.printStackTrace();
		}
		stringbuffer.append("Subject is : " + subject + "\n");
		return stringbuffer.toString();
	}
}
