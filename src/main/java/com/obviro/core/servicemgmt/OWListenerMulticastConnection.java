package com.obviro.core.servicemgmt;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.extensions.OWObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputFilter;
import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Used to listen on a Mutlicast IP Address and Port and notify all the known listeners.
 * The class is implemented as a signleton which means there can be only one
 * instances of this class, and thus only one listener to a mutlicast address. 
 * <p>
 * The Listener interface IOWMessageListener can be registered to this class.
 * </p>
 * <p>
 * Once a Serializable object has been broadcasted to the multicast address, using
 * the broadcastMessage() method it would be notified to all the Listeners reigstered.
 * </p>
 * 
 * @see IOWMessageListener
 * 
 */
public class OWListenerMulticastConnection {
	private InetAddress group = null;
	private MulticastSocket socket = null;
	private OWMulticastListener listener = null;

	private static String multicastAddress = null;
	private static int multicastPort = 9001;
	private static OWListenerMulticastConnection connection = null;
	private static String className = "OWListenerMulticastConnection: ";
	private static Set listeners = new HashSet(10);
	private static int ttl = 25;
	private static int bufferSize = 4096;
	private static int timeout = 0;
	private final static Logger log = Logger.getLogger(OWListenerMulticastConnection.class);
	private static boolean testMode = false;
	/**
	 * The classes of a broadcast OWHAServerInfo and its service map; a packet carrying any
	 * other class is refused.
	 */
	private static final ObjectInputFilter PACKET_CLASSES = ObjectInputFilter.Config.createFilter(
		"com.obviro.core.servicemgmt.OWHAServerInfo;com.obviro.core.servicemgmt.OWHAServiceInfo;"
			+ "java.util.Collections$SynchronizedMap;java.util.HashMap;java.util.Map$Entry;!*");

	static {

		multicastAddress =
			System.getProperty("com.obviro.mediation.listener.multicast.intercomm.address", "226.0.0.26");
		multicastPort =
			Integer.getInteger("com.obviro.mediation.listener.multicast.intercomm.port", 9001).intValue();
		ttl = Integer.getInteger("com.obviro.mediation.listener.multicast.timetolive", 25).intValue();
		bufferSize = Integer.getInteger("com.obviro.mediation.listener.multicast.buffersize", 4096).intValue();
		timeout = Integer.getInteger("com.obviro.mediation.listener.multicast.timeout", 0).intValue();

	}

	/**
	 * Private Constructor.
	 */
	private OWListenerMulticastConnection() throws OWListenerRuntimeException {
		try {
			if (log.isTraceEnabled())
				log.trace(
					className
						+ "Creating multicast socket connection address: "
						+ multicastAddress
						+ " port: "
						+ multicastPort);

			group = InetAddress.getByName(multicastAddress);
			socket = new MulticastSocket(multicastPort);

			socket.setInterface(InetAddress.getByName(OWIPUtility.getLocalHostIP()));
			socket.setTimeToLive(ttl);
			socket.setSoTimeout(timeout);

			socket.joinGroup(group);
			if (log.isTraceEnabled())
				log.trace(className + "Constructor :Exit");

			startListening();
		}
		catch (Throwable t) {
			t.printStackTrace();
			throw new OWListenerRuntimeException(
				"Failed to connection to multicast address" + multicastAddress);
		}

	}

	/**
	 * Returns an instances of the OWListenerMutlicastConnection class.
	 * For all successive calls the same instance is returned.
	 * @return OWListenerMulticastConnection
	 * @throws OWListenerRuntimeException
	 */
	public static synchronized OWListenerMulticastConnection getListenerMulticastConnection()
		throws OWListenerRuntimeException {
		if (connection == null) {
			connection = new OWListenerMulticastConnection();
		}

		return connection;
	}

	/**
	 * Used to broadcast a message to the Mulicast address. The Serializable 
	 * object is then serialized and streamed out as a packet on the Multicast
	 * address as specified in the OWListenerMulticastConnection.
	 * @param message Serilizable
	 * @throws Exception
	 */
	public synchronized void broadcastMessage(Serializable message) throws Exception {
		try {

			if (log.isTraceEnabled())
				log.trace(className + "Broadcasting message to multicast address :Enter");

			byte[] pktData = OWSerializeUtility.serializeObject(message);
			DatagramPacket packet = new DatagramPacket(pktData, pktData.length, group, multicastPort);
			socket.send(packet);

			if (log.isTraceEnabled())
				log.trace(className + "Broadcasting message to multicast address :Exit");
		}
		catch (Throwable t) {
			log.error(className + "Failed to broadcast message to multicast address", t);
			throw t;
		}
	}

	/**
	 * Used to start the multicast listener.
	 */
	private void startListening() {

		listener = new OWMulticastListener();
		Thread t = new Thread(listener);
		t.start();
	}

	/**
	 * Used to register a listener to Message Broadcasts.
	 * @param messageListener
	 */
	public void register(IOWMessageListener messageListener) {
		synchronized (listeners) {
			listeners.add(messageListener);
		}
	}

	/**
	 * Used to unregister a listener to Message Broadcasts.
	 * @param messageListener
	 */
	public void unregister(IOWMessageListener messageListener) {
		synchronized (listeners) {
			listeners.remove(messageListener);
		}
	}

	/**
	 * A method that is used internally be the class to notify a message recived 
	 * from the network.
	 * @param messageBytes
	 */
	private void notifyListeners(byte[] messageBytes) {
		synchronized (listeners) {
			Iterator itr = listeners.iterator();
			while (itr.hasNext()) {
				if (log.isTraceEnabled())
					log.trace(className + "NotifyingListeners");
				((IOWMessageListener) itr.next()).receiveMessage(messageBytes);
			}
		}
	}

	/**
	 * A class whose thread is used to listen for messages on the Multicast IP
	 * Address as set in the OWListenerMutlicastConnection.
	 * 
	 */
	private class OWMulticastListener implements Runnable {

		private boolean listen = true;

		/** 
		 * @see java.lang.Runnable#run()
		 */
		public void run() {

			while (listen) {
				try {
					byte[] inBuffer = new byte[bufferSize];

					DatagramPacket pkt = new DatagramPacket(inBuffer, inBuffer.length);

					if (log.isTraceEnabled())
						log.trace(className + "Listening for a packet :Enter");

					socket.receive(pkt);

					if (log.isTraceEnabled())
						log.trace(className + "Packet Recived :Enter");

					if (log.isTraceEnabled())
						dumpPacket(inBuffer);

					if (testMode) {
						dumpPacket(inBuffer);
					} else {
						// pass the raw packet bytes to the listeners.
						notifyListeners(inBuffer);
					}
				}
				catch (Throwable t) {
					log.trace(t,t);
				}
			}

		}
	}

	/**
	 * For testing purposes.
	 * @param message OWHAServerInfo
	 */
	public static void dumpMessage(OWHAServerInfo message) {

		System.out.println("Packet Received : ");
		System.out.println("Address:" + message.getServerAddress() + " ");
		System.out.println("Port:" + message.getSystemTime() + " ");

	}

	/**
	 * For testing purposes.
	 * @param pktData byte[]
	 */
	public static void dumpPacket(byte[] pktData) {

		try {

			OWObjectInputStream in = new OWObjectInputStream(new ByteArrayInputStream(pktData));
			in.setObjectInputFilter(PACKET_CLASSES);
			OWHAServerInfo message = (OWHAServerInfo) in.readObject();
			dumpMessage(message);
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * For testing purposes.
	 */
	private static void printUsage() {

		System.out.println("Usage : ");
		System.out.println(
			"owlaunch com.obviro.core.servicemgmt.OWListenerMulticastConnection <command>");
		System.out.println("");
		System.out.println("Command can be :- ");
		System.out.println("'L' - Listen on the Mutlicast Socket");
		System.out.println("'S' - Send a packet on the Mutlicast Socket");

	}

	/**
	 * Test entry point: 'L' listens on the multicast socket, 'S' sends a packet.
	 */
	public static void main(String args[]) {		
		try {
			if (args.length != 1) {
				printUsage();
				return;
			}
			if (args[0].equalsIgnoreCase("L")) {				
				testMode = true;				
				System.out.println("Listening on a Multicast Socket : ");
				System.out.println("Address : "+multicastAddress);
				System.out.println("Port : "+multicastPort);
				
				OWListenerMulticastConnection listener = getListenerMulticastConnection();
				listener.startListening();				
			}
			else if (args[0].equalsIgnoreCase("S")) {				
				System.out.println("Sending a Multicast Packet : ");
				System.out.println("Address : "+multicastAddress);
				System.out.println("Port : "+multicastPort);
				System.out.println("Time To Live : "+ttl);
				
				OWListenerMulticastConnection listener = getListenerMulticastConnection();
				
				OWHAServerInfo message = new OWHAServerInfo();				
				message.setSystemTime(System.currentTimeMillis());
				message.setServerAddress(OWIPUtility.getLocalHostIP());
				
				listener.broadcastMessage(message);		
			}
			else {
				System.out.println("Invalid command!!!");
				printUsage();
			}			
		}
		catch (Throwable t) {
			t.printStackTrace();
		}

	}

}
