package com.obviro.core.servlet;

import java.io.FileInputStream;
import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Description:	This servlet sends the contents of the XML output file to the browser.
 *
 */
public class OWXMLLocatorServlet extends HttpServlet {

	/**
	 * This file is read from disk on every GET request.
	 */
	public static final String XML_OUTPUT_FILE = "d:\\work\\owareapps\\owareservlets\\formprocess\\mergeDoc.xml";


	/**
	 * Initializes the Java servlet.
	 * This method is called before any method in the HttpServlet interface can be called.
	 */
	public void init(ServletConfig config) throws javax.servlet.ServletException {
		super.init(config);		
	}


	public void doGet(HttpServletRequest request,
						HttpServletResponse response)
	   throws ServletException, IOException
	{

		// Response will go to the browser as HTML
		response.setContentType("text/html");
				
      // The content type is set before the stream is obtained and before anything is written.
      ServletOutputStream out = response.getOutputStream();

		FileInputStream fin = null;
		// Any failure is printed and, if nothing has been sent yet, answered with an error status.
		// Otherwise the response carries whatever bytes were written.
		try {
     		fin = new FileInputStream(XML_OUTPUT_FILE);
        	byte[] b = new byte[fin.available()];
		    fin.read(b,0,fin.available());
         out.write(b);
		} catch (Exception e) {
			e.printStackTrace();
			if (!response.isCommitted()) {
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
		} finally {
			// fin stays null when the file could not be opened, so close is tried only on an
			// opened stream.
			if (fin != null) {
				try {
					fin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}


	}



	/**
	 * The class is not meant to run on its own; it exits with status 1.
	 */
	public final static void main(String[] argv) {
		System.exit(1);
	}



}
