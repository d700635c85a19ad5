/*
 * Routes debug text either to a local PrintWriter (System.out by default) or, once useUDP or
 * useTCP has succeeded, to a UDP or TCP peer named by the com.obviro.debug system properties. Run
 * through main, the same class acts as that peer: it listens, reads messages and prints them,
 * passing those tagged FORMATED: through buildMsg. println tags each line with the caller's stack
 * frame via findMsg, and buildMsg turns that frame into a class name and line number,
 * rule-relative for rule classes. All state is static and shared, and the public output methods
 * synchronize on the class.
 */
package com.obviro.common.utility;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.IOWRule;

import gnu.regexp.RE;
import gnu.regexp.REMatch;
import gnu.regexp.RESyntax;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

    public class OWDebug {
    private static final String DEBUG_HOST = "com.obviro.debug.host";
    private static final String DEBUG_UDP_PORT = "com.obviro.debug.udp.port";
    private static final String DEBUG_TCP_PORT = "com.obviro.debug.tcp.port";
    /**
     * Prefix marking a message the receiver must format with buildMsg; the receiver drops
     * everything up to and including the first colon, which is this prefix's colon.
     */
    private static final String FORMATTED = "FORMATED:";
	/**
	 * Built on the first TCP write and reused afterwards; it wraps tcpSocket's output with
	 * autoflush.
	 */
	private static PrintWriter tcpWriter = null;

    private static boolean useUDP = false;
    private static boolean useTCP = false;
    private static int port;
    private static int tcpPort;
    private static InetAddress host;
    private static java.net.DatagramSocket socket;
    private static Socket tcpSocket;
    private static ServerSocket tcpServerSocket;

    /**
     * Local destination used whenever neither socket mode is on; setOutputStream replaces both
     * this and writer.
     */
    private static OutputStream outStream = System.out;
    /** writer used for output */
    private static PrintWriter writer = new PrintWriter(outStream, true);

 	private static OWDebug instance;

    public static void useTCP(boolean client)
	{
		useTCP(client,null);
	}

    public static void useUDP(boolean client)
	{
		useUDP(client,null);
	}

    /**
     * Takes the host from the property unless newHost is non-empty, and the port from the TCP
     * property, then connects as a client or opens a server socket. Any parse, lookup or I/O
     * failure is swallowed and leaves useTCP unchanged, so callers test useTCP afterwards, as main
     * does.
     */
    static void useTCP(boolean client, String newHost)
	{
        setOutputStream(System.out);

        String hostX = System.getProperty(DEBUG_HOST);
        String tcpPrt = System.getProperty(DEBUG_TCP_PORT);

		// User can pass in new host as a parameter for runtime use
		if (newHost != null &&
			newHost.length() > 0) {
			 hostX = newHost;
		}

        // Once a socket exists no new one is made. In server mode readTCPSocket sets tcpSocket on
        // accept, so main's next loop returns here at once and accepts again on the same server
        // socket.
        if ( tcpSocket != null)
            return;

        if (hostX != null
            && tcpPrt != null)
        {
            try
            {
                tcpPort = Integer.parseInt(tcpPrt);
				host = InetAddress.getByName(hostX);

				if (client)
				{
					tcpSocket = new Socket(host,tcpPort);
					useTCP = true;
				}
				else
				{
					tcpServerSocket = new ServerSocket(tcpPort);
					useTCP = true;
				}
            }
            catch (NumberFormatException nfException)
            {
            }
            catch (UnknownHostException nhException)
            {
            }
            catch (IOException ioException)
            {
            }
        }
    }

    /**
     * Same lookup as the TCP variant, using the UDP port property. A client socket binds any free
     * local port and sends to host and port; a server socket binds that port to receive. Unlike
     * useTCP, every call makes a new socket.
     */
    static void useUDP(boolean client, String newHost)
	{
        setOutputStream(System.out);

        String hostX = System.getProperty(DEBUG_HOST);
        String portX = System.getProperty(DEBUG_UDP_PORT);

		// User can pass in new host as a parameter for runtime use
		if (newHost != null &&
			newHost.length() > 0) {
			 hostX = newHost;
		}

        if (hostX != null
            && portX != null)
        {
            try
            {
                port = Integer.parseInt(portX);
		        host = InetAddress.getByName(hostX);

				if (client)
				{
					socket = new DatagramSocket();
					useUDP = true;
				}
				else
				{
					socket = new DatagramSocket(port);
					useUDP = true;
				}
            }
            catch (NumberFormatException nfException)
            {
            }
            catch (UnknownHostException nhException)
            {
            }
            catch (IOException ioException)
            {
            }
        }
    }

    public synchronized static void println(String line)
    {
		// findMsg prefixes the caller's stack frame. In socket mode the unformatted text goes out
		// tagged, and buildMsg runs on the receiving side, so rule classes are looked up in the
		// receiver's class loaders.
		String msg = findMsg(line);

		if (useUDP || useTCP)
		{
			writeSocket(FORMATTED+msg,false);
		}
		else
		{
        writer.println(buildMsg(msg));
	    }
    }

    public synchronized static void printThrowable(Throwable t)
    {
        printThrowable(t, "");
    }

    public synchronized static void printThrowable(Throwable t, String annot)
    {
        if (useUDP || useTCP)
        {
			writeSocket("\nOWDEBUG.printThrowable:\n"+annot+"\n"+OWUtility.stackTraceToString(t), false);
		}
		else
		{
	        writer.println("\nOWDEBUG.printThrowable:\n"+annot+"\n"+OWUtility.stackTraceToString(t));
	    }
    }

    /**
     *   printRaw does not do anything extra to the string, it just writes it to the stream.
     */
    public synchronized static void printRaw(String rawString)
    {
        // Over TCP raw text gets no added newline; over UDP it is still one datagram. Locally the
        // writer is flushed here because print does not trigger autoflush.
        if (useUDP || useTCP)
        {
			writeSocket(rawString, true);
		}
		else
		{
	        writer.print(rawString);
	        writer.flush();
	    }
    }

    /**
     *   printRaw does not do anything extra to the string, it just writes it to the stream.
     */
    public synchronized static void printRaw(byte[] bytes, int start, int len)
    {
        // Bytes are decoded with the platform default charset.
        printRaw(new String(bytes, start, len));
    }

    /**
     *   printRaw does not do anything extra to the string, it just writes it to the stream.
     */
    public synchronized static void printRaw(byte[] bytes, int len)
    {
        printRaw(bytes, 0, len);
    }

    /**
     * Sets the destination for later sends. The socket is created only when UDP was off, so an
     * active socket is kept and just pointed at the new host and port.
     */
    synchronized static void useUDP(String newHost, int newPort) {
         try {
            if (useUDP == false)
            {
              useUDP = true;
              socket = new DatagramSocket();
            }
            host = InetAddress.getByName(newHost);
            port = newPort;
        } catch (UnknownHostException e) {
        } catch (SocketException e) {
        }
    }

    /**
     * Turns off both socket modes so later output goes to writer again; errors closing the TCP
     * socket are ignored.
     */
    public synchronized static void clearUDP() {
       if ( useUDP ) {
          useUDP = false;
          socket.close();
    }

       if (useTCP)
       {
           useTCP = false;

           try
           {
           tcpSocket.close();
       }
           catch( Exception e )
           {
           }
    }
    }

    public synchronized static void setOutputStream(OutputStream newStream) {
        outStream = newStream;
        // The writer is rebuilt with autoflush, so println reaches the stream at once.
        writer = new PrintWriter(new OutputStreamWriter(outStream), true);
    }

    public synchronized static OutputStream getOutputStream() {
        return outStream;
    }

    public synchronized static void pauseOn() { pauseOn(""); }

    public synchronized static void trace() {
    	trace(null);
    }

	public synchronized static void trace(String annotation) {
		// The Throwable only captures the current stack and is never thrown; a null annotation
		// prints as null.
		Throwable t = new Throwable();

        if (useUDP || useTCP)
		{
			writeSocket("\nOWDEBUG_TRACE:\n"+annotation+"\n"+OWUtility.stackTraceToString(t), false);
		}
		else
		{
	       writer.println("\nOWDEBUG_TRACE:\n"+annotation+"\n"+OWUtility.stackTraceToString(t));
	    }
    }

    public synchronized static boolean traceWithFilter(String filter) {
    	return traceWithFilter(filter, "");
    }

    /**
     * Returns whether the current stack trace contains filter and sends the trace only then.
     * Output always goes through writeSocket, which uses writer when no socket is active.
     */
    public synchronized static boolean traceWithFilter(String filter, String annotation) {
        String trace = OWUtility.stackTraceToString(new Throwable());
		if (trace.indexOf(filter) > -1) {
			writeSocket("\nOWDEBUG_TRACE:\n"+annotation+"\n"+trace, false);
			return true;
		}
		else {
			return false;
		}
    }

    public synchronized static boolean traceWithIngnoreFilters(String[] filters) {
    	return traceWithIngnoreFilters(filters,"");
    }

    /**
     * Sends the trace only when no filter string occurs in it, and returns whether it was sent; an
     * empty array always sends.
     */
    public synchronized static boolean traceWithIngnoreFilters(String[] filters, String annotation) {
        String trace = OWUtility.stackTraceToString(new Throwable());
        boolean filterHit = false;

        for (int i=0; i<filters.length; i++) {
			if (trace.indexOf(filters[i]) > -1) {
				filterHit = true;
				break;
			}
		}

		if (filterHit) {
			return false;
		}
		else {
			writeSocket("\nOWDEBUG_TRACE:\n"+annotation+"\n"+trace, false);
			return true;
		}
    }

    public synchronized static void pauseOn(String annotation)
     {
        // Writes to System.out even in socket mode, then blocks until a line is read from
        // System.in; read errors just end the wait.
        System.out.println(findMsg(annotation)+"...enter to continue");

        try
        {
          // read a line from the keyboard
          BufferedReader in =
             new BufferedReader(new InputStreamReader(System.in));
           in.readLine();
        }

        catch(Exception e)
        {
        }
    }

	private static String findMsg(String annotation)
	{
		String msg = " Msg: "+annotation;

		try
		{
			Throwable t = new Throwable();
			StringWriter sWriter = new StringWriter();
			PrintWriter pWriter = new PrintWriter(sWriter);
			t.printStackTrace(pWriter);

			BufferedReader in =
				new BufferedReader(new StringReader(sWriter.toString()));
			in.readLine();  //Drop the first line
			in.readLine();  //Drop the second line
			in.readLine();  //Drop the third line
			String fourth = in.readLine();
			in.close();
			msg = fourth+msg;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return msg;
	}

	private static String buildMsg(String msg)
	{
		String nMsg = msg;

		try
		{
			// Text without Msg: makes substring throw, and the message is then returned as given.
			int pos = msg.indexOf("Msg:");

			String s = msg.substring(0, pos);
			String m = msg.substring(pos, msg.length());

			REMatch match = null;

			String cName = null;
			String lNumber = null;
			RE pat;

			// For at com.x.Foo.bar(Foo.java:42), the greedy first group stops at the last dot
			// before the parenthesis, giving com.x.Foo and 42. A non-rule class then yields
			// ClassName:com.x.Foo, Line#:42 and the message, joined by tabs. A frame that does not
			// match leaves class and line as null.
			pat = new RE("at (.+)\\..+\\(.+:([[:digit:]]+)",0,RESyntax.RE_SYNTAX_POSIX_EXTENDED);
			match = pat.getMatch(s);

			if (match != null)
			{
				cName = match.toString(1);
				lNumber = match.toString(2);

				lNumber = calcLineNumber(cName,lNumber);
			}

			StringBuffer buff = new StringBuffer(20);
			buff.append("ClassName:");
			buff.append(cName);
			buff.append("\t");
			buff.append(lNumber);
			buff.append("\t");
			buff.append(m);
			nMsg = buff.toString();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return nMsg;
	}

	/**
	 * For a class whose direct superclass is com.obviro.runtime.OWRule, an instance is created,
	 * which needs a public no-arg constructor. The line is then made rule-relative: it is counted
	 * from getOtherStartLineNbr when that is nonzero and passed, else from getRuleStartLineNbr.
	 * Lines not past the start stay as given. For example, start 100, other 0 and line 112 give
	 * "Rule Line#:12". Other classes give "Line#:n", a class that cannot be loaded gives "UNKNOWN
	 * SOURCE", and other failures give "Rule Line#:0".
	 */
	public static String calcLineNumber(String cName, String lNumber)
	{
		int retNumber = 0;
		int startNbr = 0;
		int otherNbr = 0;
		Class cls = null;

		try
		{
			int fLine = Integer.parseInt(lNumber);
			ClassLoader cldrTemp = null;

			try
			{
				// The active class loader is tried first so classes it loaded can be resolved;
				// without one, Class.forName is used.
				cldrTemp =OWActiveClassLoaders.getCurrentClassLoader();
				if(cldrTemp != null)
					{
					cls = cldrTemp.loadClass(cName);
					}else
					{
					cls = Class.forName(cName);
					}
			}
			catch (Exception e)
			{
				return "UNKNOWN SOURCE";
			}

			if (cls.getSuperclass().getName().equals("com.obviro.runtime.OWRule"))
			{
				IOWRule rule = (IOWRule)cls.newInstance();
				startNbr = rule.getRuleStartLineNbr();
				otherNbr = rule.getOtherStartLineNbr();

				if ( otherNbr != 0 && fLine > otherNbr) {
					retNumber = fLine - otherNbr;
					}
				else
					{
				if (fLine > startNbr)
						retNumber = fLine - startNbr;
					else
						retNumber = fLine;
				}
				return "Rule Line#:"+retNumber;
			}
			else
				return "Line#:"+lNumber;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return "Rule Line#:"+retNumber;
	}

	private static void writeSocket(String sMsg, boolean bRaw)
	{
		// TCP wins when both modes are on. Without either, text goes to the local writer, which
		// traceWithFilter relies on; bRaw only matters for TCP.
		if (useTCP) {
			writeTCPSocket(sMsg,bRaw);
		}
		else if (useUDP) {
			writeUDPSocket(sMsg,bRaw);
		}
		else {
			writer.println(sMsg);
		}
	}

	private static void writeUDPSocket(String sMsg, boolean bRaw)
	{
		try
		{
			// Each message is one datagram encoded with the default charset; the receiver reads at
			// most 200 bytes of it.
			byte[] buffer = sMsg.getBytes();
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length, host, port);
			socket.send(packet);
		}
		catch (IOException ioException)
		{
			ioException.printStackTrace();
		}
	}

	private static void writeTCPSocket(String sMsg, boolean bRaw)
	{
		try
		{
			if (tcpWriter==null)
			{
				 tcpWriter = new PrintWriter(new OutputStreamWriter(tcpSocket.getOutputStream()), true);
			}
			// Raw text goes to the socket's stream directly, without a newline; since tcpWriter
			// flushes on each println, the two paths stay in order.
			if (bRaw) {
                tcpSocket.getOutputStream().write(sMsg.getBytes());
			}
			else {
				tcpWriter.println(sMsg);
			}
		}
		catch (IOException ioException)
		{
			ioException.printStackTrace();
		}
	}

	private static void readSocket() throws Exception
	{
		if (useTCP) {
			readTCPSocket();
		}
		else {
			readUDPSocket();
		}
	}

	private static void readUDPSocket() throws Exception
	{
		while (true) {
			// receive drops whatever part of a datagram exceeds this 200-byte buffer.
			byte[] buffer = new byte[200];
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			socket.receive(packet);

 			String request = new String(buffer, 0, packet.getLength());
			int startTok = request.indexOf(FORMATTED);
			if (startTok == 0)
			{
				String tmp = request.substring(request.indexOf(":") + 1, request.length());
				System.out.println("\n"+buildMsg(tmp));
			}
			else {
		 		System.out.print(request);
			}
		}
	}

	private static void readTCPSocket() throws Exception
	{
		// Serves one connection at a time. When the peer closes, readLine returns null, indexOf
		// throws, the catch ends the method, and main loops to accept the next connection.
		tcpSocket = tcpServerSocket.accept();
		BufferedReader inWriter = new BufferedReader(new InputStreamReader(tcpSocket.getInputStream()));
		String request=null;

 		try
 		{
 			while(true)
 			{
 				request = inWriter.readLine();
 				int startTok = request.indexOf(FORMATTED);
				if (startTok == 0)
				{
					String tmp = request.substring(request.indexOf(":") + 1, request.length());
					System.out.println("\n"+buildMsg(tmp));
				}
				else {
			 		System.out.print("\n"+request);
				}
 			}
		}
		catch (Exception e)	{}
	}

    public static void main(String[] args) throws Exception
    {
		// -u picks UDP and -h NAME overrides the host; the host property must still be set, since
		// the mode checks below read it.
		boolean useUDP = false;
		String newHost = null;

		for(int i=0; i < args.length; i++)
		{
			if (args[i].equalsIgnoreCase("-u"))
			{
				useUDP = true;
			}

			if (args[i].equalsIgnoreCase("-h") && args.length > i+1)
			{
				newHost = args[i+1];
				System.out.println("Connecting to HOST="+newHost);
			}
		}

		String hostX = System.getProperty(DEBUG_HOST);
		String portX = System.getProperty(DEBUG_UDP_PORT);
		String tcpPrt = System.getProperty(DEBUG_TCP_PORT);

		if (useUDP &&
			hostX != null &&
			portX != null)
		{
			// readUDPSocket loops until receive fails; this outer loop then calls useUDP again and
			// resumes listening.
			while (true)
			{
				System.out.println("OWDebug: Using UDP");
				useUDP(false,newHost);

				try
				{
					readSocket();
				}
				catch (Exception e){}
			}
		}
		else if (hostX != null && tcpPrt != null)
		{
			System.out.println("OWDebug: Using TCP Sockets");
			while (true)
			{
				useTCP(false, newHost);
				// The flag stays false when the port, host or server socket setup failed, and the
				// listener then exits with status 1.
				if (!useTCP)
				{
					System.out.println("OWDebug: TCP port unavailable");
					System.exit(1);
				}
				try
				{
					readSocket();
				}
				catch (Exception e){}
			}
		}
		else
		{
			System.out.println("Usage:\tjava com.obviro.utility.OWDebug");
			System.out.println("\n\twhere the java environment properties");
			System.out.println("\n\t" + DEBUG_HOST);
			System.out.println("\n\t" + DEBUG_UDP_PORT);
			System.out.println("\n\t" + DEBUG_TCP_PORT);
			System.exit(0);
		}
    }
  }
