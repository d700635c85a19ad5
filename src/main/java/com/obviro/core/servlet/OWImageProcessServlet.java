/*
 * Serves image bytes named by the request's query string. It uses a Hashtable kept in the servlet
 * context under "dataImageMap" as a cache shared by every session of the web application. doGet
 * unescapes the name, sets a far-future Expires header, gets a checked session and asks
 * getImageBytes for the bytes, which it writes to the response output. getImageBytes answers from
 * the cache first; on a miss, names beginning "ow_ibd_" are read from the session's "_IMAGEDATA_"
 * table, and other names are loaded as an OWBlob. Any bytes found are put in the cache, so later
 * requests for the same name skip both sources.
 */
package com.obviro.core.servlet;

import com.obviro.common.utility.OWBlobUtility;
import com.obviro.common.widget.components.OWImageBytes;
import com.obviro.runtime.OWBlob;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class OWImageProcessServlet extends HttpServlet{
	private static final Logger log = Logger.getLogger(OWImageProcessServlet.class);	
	/**
	 * Counts raw blob loads, but it is only incremented inside the debug log call, so it stays at
	 * zero when debug logging is off.
	 */
	private static int COUNTER = 0;

	public void init(ServletConfig config) throws ServletException {
		super.init(config);
	}
  @SuppressWarnings("unchecked")
  private byte[] getImageBytes(String name, HttpSession session, HttpServletResponse response) throws Exception{
  	Object bytes = null;
  	Map dataImageMap = (Map)session.getServletContext().getAttribute("dataImageMap");
  	
  	// The first request after startup creates the cache; later requests reuse the same context
  	// attribute.
  	if( dataImageMap == null){
  		/* we initialize a cache in the servlet context */
  		dataImageMap = new Hashtable();
  		session.getServletContext().setAttribute("dataImageMap",dataImageMap);
  	}
  	
  	bytes = (byte[])dataImageMap.get(name);  		
			
		if(bytes == null){
						
			/* if is an image attached to the service response let get it from the session */
			if( name.startsWith("ow_ibd_")){
				// Holds images attached to the service response for this session, keyed by the
				// same "ow_ibd_" name.
				Hashtable images = (Hashtable)session.getAttribute("_IMAGEDATA_");
				if(images != null){
					OWImageBytes imageBytes = (OWImageBytes)images.get(name);				
					bytes = imageBytes.getBytes();
					response.setContentType("image/" + imageBytes.getImageType().toLowerCase());
				}
			}else{
				if(log.isDebugEnabled()){
					log.debug("GETTING RAW: " + name + " COUNTER: " + ++COUNTER);
				}
				OWBlob blob = new OWBlob(name);
				/* only an image: a name may point at any resource */
				if(OWBlobUtility.isStandardImageType(blob.getBlobType()))
					bytes = blob.getData();
				response.setContentType("image/gif");
			}	
		}else if (log.isDebugEnabled()) {
			log.debug("FROM STORAGE: " + name);
		}
			

		// Null results are not cached, so a missing image is looked up again on every request.
		if( bytes != null )
			dataImageMap.put(name,bytes);
  	
  	return (byte[])bytes;
  }
  
	public void doGet(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException{
		if(log.isDebugEnabled()){
			log.debug("IMAGE SERVLET START!!!!!!!!!!!!!");		
			log.debug(getClass().getName() + ".doGet()" + " ->" + " START");
			log.debug(getClass().getName() + ".doGet()" + " ->" + " Info");
			OWServlet.debugInfo(request, response);
		}
		
		String name = null;
		
		if(request != null){
			// The whole query string is the resource name, e.g. "?logo.gif" gives "logo.gif"
			// before unescaping.
			if ((name = request.getQueryString()) != null){
				name = OWWebAppUtils.unescapeResourceNameFromHTMLString(name);
			}
			if(log.isDebugEnabled()){			
				log.debug(getClass().getName() + ".doGet()" + " ->" + " request was NOT null");
			}					
		}else{
			if(log.isDebugEnabled()){
				log.debug(getClass().getName() + ".doGet()" + " ->" + " request was NULL");
			}
		}

		// The long suffixes keep the product from overflowing int: 365*24*60*60*1000 is already
		// 31,536,000,000, and times 10 gives about ten years in milliseconds.
		response.setDateHeader("Expires",new Date().getTime() + (365l * 24l * 60l * 60l * 1000l * 10l)); 	
		ServletOutputStream out = response.getOutputStream();
		if(log.isDebugEnabled()){
			log.debug(getClass().getName() + ".doGet()" + " ->" + " name is  : " + name);
		}		
		byte[] bytes = null;
		try{
			// A blank or missing name writes no body and leaves the response empty.
			if(name != null && !name.trim().equals("")){
				HttpSession session = OWServletListener.getCheckedSession(request);
				bytes = getImageBytes(name,session,response);
				if(bytes != null){
					if(log.isDebugEnabled()){						
						log.debug(getClass().getName() + ".doGet()" + " ->" + " about to write bytes");
					}					
					out.write(bytes);
				}else{
					System.out.println(" ");
					System.out.println(" ");
					System.out.println(" ");
					System.out.println(" ");
					System.out.println(" ");
					System.out.println(" ");
					System.out.println(" ");
					System.out.println(this.getClass().getName() + "-->bytes null && name -->" + name);
					System.out.println(" ");
					System.out.println(" ");
					System.out.println(" ");
					System.out.println(" ");
					System.out.println(" ");
					System.out.println(" ");
					System.out.println(" ");
				}
			}else{
				if(log.isDebugEnabled()){
					log.debug(getClass().getName() + ".doGet()" + " ->" + " name was null or empty");
				}
			}	
		}catch(Exception e){
		  System.out.println("\n\n");
		  System.out.println("\n\n");
			System.out.println("START ERROR ******************* ");
			System.out.println("*--> In Class " + this.getClass().getName());
			System.out.println("*--> name of image--> " + name);
			System.out.println("*--> Exception msg--> " + e.getMessage());
			System.out.println("END ERROR ******************* ");
			System.out.println("\n\n");
			System.out.println("\n\n");
		}	
	}
	
	
}
