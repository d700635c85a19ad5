package com.obviro.common.netutils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.net.Socket;

// Sends and receives messages framed with sync bytes and an 8 digit hex size
// over a socket.
public class ProtocolAgentInterface
{
	protected Socket socket = null;

	/**
	 * Every frame starts with these four bytes, and the receiver rejects any header whose first
	 * four bytes differ.
	 */
	protected final static byte[] SYNC_BYTES = {
		(byte) 0x00, (byte) 0xFE,
		(byte) 0x00, (byte) 0xFF
	};

	// SYNC_BYTES + 8 hex digit size
	protected final static int HEADER_SIZE = 12;

	/**
	 * Every receive reuses this header buffer, so only one receive may run at a time on an
	 * instance.
	 */
	byte[] _header = new byte[HEADER_SIZE];

	public ProtocolAgentInterface()
	{
		socket = null;
	}
	
	public ProtocolAgentInterface(Socket socket)
	{
		setSocket(socket);
	}
	
	protected void setSocket(Socket socket)
	{
		this.socket = socket;
		if (this.socket != null)
		{
			try { 
				// Option failures are ignored, so the socket is still used with its default
				// settings.
				this.socket.setTcpNoDelay(false);
				this.socket.setReceiveBufferSize(65534);
				this.socket.setSendBufferSize(65534);
			} catch (Exception e) { } //intentional
		}
	}
	
	// Sends a msg by wrapping it in a header
	public void sendMsg(byte[] msg) throws Exception
	{
		if (socket == null)
			throw new Exception("ProtocolAgentInterface - recvResponse - protocolagent " +
					"connection not established!");

		byte[] constructedMsg = buildMsg(msg);
		socket.getOutputStream().write(constructedMsg);
	}	

	/**
   	* Receive a message from connected proxy agent into the given buffer. Note, the
   	* proxy agent must already have been conected.
   	*
   	* @param waitSeconds The number of seconds to wait for a message. A value
   	*        of 0 or a negative value will block forever if necessary.
   	* @return The number of payload bytes read, 0 if the header was incomplete,
   	*         or a value &lt;= 0 / -1 on error
   	* @exception Exception
   	*/
	public int recvMsg(int waitSeconds, byte[] recvBuff) throws InterruptedIOException, Exception
	{
		if (socket == null)
			throw new Exception("ProtocolAgentInterface - recvResponse - protocolagent " +
					"connection not established!");

		if (waitSeconds>=0)
		{
			// Seconds are converted to milliseconds, so 5 becomes 5000. A timeout of 0 means no
			// timeout.
			socket.setSoTimeout(waitSeconds*1000); 
		}
		else  // negative values also block forever
		{
			socket.setSoTimeout(0);
		}

		int bytesRead = 0;
		// read header, 12 bytes, check begin bytes
		try
		{
			// Reads until all 12 bytes arrive. If the stream ends first, the method returns 0.
			int bRead = 0;
			while (bRead < HEADER_SIZE)
			{
				int n = socket.getInputStream().read(_header, bRead, HEADER_SIZE - bRead);
				if (n <= 0)
					return 0;
				bRead += n;
			}
		}
		catch (InterruptedIOException iie)
		{
			// jmp up to be handled 
			throw iie;
		}
		catch (Exception e2)
		{
			System.err.println("ProtocolAgentInterface::recvMsg - Received exception reading header!");
			return -1;
		}
		
		for (int i=0; i<SYNC_BYTES.length; i++)
		{
			if (_header[i] != SYNC_BYTES[i])
			{
				System.err.println("Sync bytes do not match");
				return -1;
			}
		}
		
		// The size is 8 hex digits at offset 4, so "0000012c" gives 300. Non-hex text makes
		// parseInt throw NumberFormatException to the caller.
		String sizeHex = new String(_header, 4, 8);
		int msgSize = Integer.parseInt(sizeHex, 16);
		// This check runs before any payload is read.
		if (recvBuff.length < msgSize)
		{
			throw new Exception("Read buffer passed is not large enough to fit entire message, bufSize: " + 
					recvBuff.length + " msgSize: " + msgSize);
		}
		
		while (bytesRead < msgSize)
		{
			try
			{				
				int nread = socket.getInputStream().read(recvBuff,bytesRead,msgSize-bytesRead);
				if (nread>0)
					bytesRead += nread;
				else
				{
					// End of stream (-1) or 0 is returned as is, and the count of bytes already
					// copied is dropped.
					return nread;
				}
			}
			catch (Exception e2)
			{
				e2.printStackTrace();
				return -1;
			}
		}

		return bytesRead;
	}
	
	/**
   	* Receive a message from connected proxy agent. Note, the
   	* proxy agent must already have been conected.
   	*
   	* @param waitSeconds The number of seconds to wait for a message. A value
   	*        of 0 or a negative value will block forever if necessary.
   	* @return The entire message received OR null
   	* @exception Exception
   	*/
	public byte[] recvMsg(int waitSeconds) throws InterruptedIOException, Exception
	{
		if (socket == null)
			throw new Exception("ProtocolAgentInterface - recvResponse - protocolagent " +
					"connection not established!");

		if (waitSeconds>=0) 
		{
			socket.setSoTimeout(waitSeconds*1000); // setSoTimeout takes millis
		}
		else  // negative values also block forever
		{
			socket.setSoTimeout(0);
		}

		// A header announcing zero bytes also returns null, the same as a bad header.
		int bytesRead;
		// read header, 12 bytes, check begin bytes
		if ((bytesRead = readHeader()) <= 0)
			return null;

		// read actual msg
		byte[] msgbuff = readPayloadInChunks(bytesRead);
		// A shorter result means the stream ended or failed mid-payload. Whatever did arrive is
		// discarded.
		int bytesRead2 = msgbuff.length;
		
		if (bytesRead2 != bytesRead)
		{
			System.err.println("ERROR - Attempted to read msg payload consisting of: "+
					bytesRead+", bytes but only read: "+bytesRead2+"!");			
			return null;
		}

		return msgbuff; // just return the message, not the header!
	}

	// must only be called after properly configuring socket and validating 
	// it is not null
	protected int readHeader() throws InterruptedIOException, Exception
	{
		int hbr = 0;
		try { 
			while (hbr < HEADER_SIZE)
			{
				int n = socket.getInputStream().read(_header, hbr, HEADER_SIZE - hbr);
				if (n <= 0)
					break;
				hbr += n;
			}
		}
		catch (Exception e) 
		{
			System.err.println("ProtocolAgentInterface::recvMsg - Received exception reading header!");
			return -1;
		}

		if (hbr != HEADER_SIZE)
		{
			System.err.println("ProtocolAgentInterface::recvMsg - Error reading header, invalid number of " +
			"bytes received!");
			return -1;
		}
		
		// check header
		for (int i=0; i<SYNC_BYTES.length; i++)
		{
			if (_header[i] != SYNC_BYTES[i])
			{
				System.err.println("Sync bytes do not match");
				return -1;
			}
		}
		
		String sizeHex = new String(_header, 4, 8);
		return Integer.parseInt(sizeHex, 16);
	}
	
	/**
	 * Returns payloadSize on success, the read result (0 or -1) on end of stream, or -1 on an
	 * exception. A partial count is never returned.
	 */
	protected int readPayload (int payloadSize, byte[] buffer)
	{
		int bytesRead = 0;
		// read returns -1 on EOF
		while (bytesRead < payloadSize)
		{
			try
			{
				int nread = socket.getInputStream().read(buffer,bytesRead,payloadSize-bytesRead);				
				if (nread>0)
					bytesRead += nread;
				else 
				{
					return nread;
				}
			}
			catch (Exception e2)
			{
				e2.printStackTrace();
				return -1;
			}
		}
		
		return bytesRead;
	}

	// reads the payload piece by piece so that memory grows with the bytes
	// actually received rather than with the size given in the header
	private byte[] readPayloadInChunks(int payloadSize)
	{
		// Chunks are capped at the socket buffer size set in setSocket. A 200000 byte payload is
		// read in pieces of at most 65534 bytes.
		int chunkSize = Math.min(payloadSize, 65534);
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		while (out.size() < payloadSize)
		{
			// Asking only for the remaining bytes keeps the read from running into the next
			// frame's header.
			int nread = readPayload(Math.min(chunk.length, payloadSize - out.size()), chunk);
			if (nread <= 0)
				break;
			out.write(chunk, 0, nread);
		}
		return out.toByteArray();
	}

	public void close()
	{
		if (socket == null)
			return;
		try { 
			socket.close(); 
		} catch (Exception e) { } //intentional
		// Clearing the field makes repeated close calls no-ops and makes later sends and receives
		// throw.
		socket = null;
	}
	
	// wraps msg in header
	protected byte[] buildMsg(byte[] msg)
	{
		StringBuffer header = new StringBuffer();
		// A length of 300 gives "12c", which is left-padded to "0000012c".
		header.append(Integer.toHexString(msg.length));
		int headerLen = 8;
		int added = headerLen - header.length();
		for (int i=0; i<added; i++)
		{
			header.insert(0, '0');
		}

		// make buffer to hold entire msg
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			dos.write(SYNC_BYTES, 0, SYNC_BYTES.length);
			byte[] headerStr = header.toString().getBytes();
			dos.write(headerStr, 0, headerStr.length);
			dos.write(msg, 0, msg.length);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return baos.toByteArray();
	}
	
	public static String toHex(byte[] data) 
	{
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<data.length; i++)
		{
			// The mask keeps negative bytes to two digits, so 0xFE prints "fe". There is no zero
			// padding, so 0x05 prints "5".
			sb.append(Integer.toHexString(((int)data[i]) & 0xFF) + " ");
		}
		
		return sb.toString();
	}
}
