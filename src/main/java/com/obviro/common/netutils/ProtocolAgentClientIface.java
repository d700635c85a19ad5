package com.obviro.common.netutils;

import java.net.InetAddress;
import java.net.Socket;

// Client side of a protocol agent connection: connects out to a listening agent
public class ProtocolAgentClientIface extends ProtocolAgentInterface
{
	private String protoAgentHost = null;
	private int protoAgentPort = -1;
	
	public ProtocolAgentClientIface()
	{
		protoAgentHost = null;
		protoAgentPort = -1;
	}
	
	/**
	 * Connects right away, so host lookup and connect failures are thrown from the constructor.
	 */
	public ProtocolAgentClientIface(String host, int port) throws Exception
	{
		connect(host, port);
	}

	public void connect(String host, int port) throws Exception
	{
		protoAgentHost = new String(host);
		protoAgentPort = port;

		// Host and port are stored before the socket opens, so they stay set even if connecting
		// throws.
		setSocket(new Socket(InetAddress.getByName(host), port));		
	}
	
}
