/*
 * Listens on a TCP port and hands each accepted client back wrapped in a ProtocolAgentInterface,
 * which does the framed messaging; acceptConnection may be called repeatedly until close.
 */
package com.obviro.common.netutils;

import java.io.InterruptedIOException;
import java.net.ServerSocket;
import java.net.Socket;

// Server side: listens for and accepts protocol agent connections
public class ProtocolAgentServerIface
{
	private ServerSocket listenSocket = null;

	public ProtocolAgentServerIface(int port) throws Exception 
	{
		listenSocket = new ServerSocket(port);
	}

	public ProtocolAgentInterface acceptConnection(int waitSeconds) throws Exception
	{
		if (waitSeconds>=0)
		{
			// Timeout is in milliseconds, so 5 becomes 5000; 0 blocks forever.
			listenSocket.setSoTimeout(waitSeconds*1000); 
		}
		else  // negative values also block forever
		{
			listenSocket.setSoTimeout(0);
		}

		Socket s = null;

		try
		{
			// A timeout throws SocketTimeoutException, caught below, so the method returns null
			// instead.
			s = listenSocket.accept();
		}
		catch (InterruptedIOException iie)
		{
			// listenSocket timeout
		}

		return (s == null) ? null : (new ProtocolAgentInterface(s));
	}

	public void close()
	{
		try { 
			if (listenSocket != null) 
				listenSocket.close(); 
		}
		catch (Throwable t){} // intentional
	}
}
