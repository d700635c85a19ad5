/*
 * Tests multicast request and reply between two processes, with the mode chosen by the first
 * command-line argument. In discover mode the process repeatedly sends "REQUEST - " to the
 * discovery group and port, each time starting an AutomaticDiscovery thread that joins the reply
 * group and waits for one answer. In respond mode an AutomaticResponder thread joins the discovery
 * group and answers every request with "+++++REPLIED " on the reply group. Both modes share one
 * instance's socket and group fields and take addresses, ports and timeout from the DEFAULT_
 * constants.
 */
package com.obviro.common.utility;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

public class OWMultiCastTester {

    /**
     * Requests travel on this group and port and replies on the reply group and port, so a
     * responder and a discoverer must agree on all four values.
     */
    public static final String DEFAULT_DISCOVERY_GROUP_ADDRESS = "230.0.0.252";
    public static final String DEFAULT_DISCOVERY_GROUP_REPLY_ADDRESS = "230.0.0.4";
    public static final int DEFAULT_DISCOVERY_GROUP_PORT = 1123;
    public static final int DEFAULT_DISCOVERY_GROUP_REPLY_PORT = 1103;
    /**
     * Milliseconds a reply listener waits before receive throws SocketTimeoutException.
     */
    public static final int DEFAULT_DISCOVERY_TIMEOUT = 5000;

    public String multicastDiscovery = DEFAULT_DISCOVERY_GROUP_ADDRESS;
    public String multicastReply = DEFAULT_DISCOVERY_GROUP_REPLY_ADDRESS;
    MulticastSocket socket = null;
    MulticastSocket socketReply = null;
    InetAddress iaGroup = null;
    InetAddress iaGroupReply = null;
    InetAddress bindAddress = null;

    public OWMultiCastTester() throws Exception {
        // If the local host property is not set, getByName gets null and returns the loopback
        // address.
        bindAddress = InetAddress.getByName(System.getProperty("com.obviro.local.host"));

       
    }

    public void discover() throws Exception {
        try {
            String mcastIP = DEFAULT_DISCOVERY_GROUP_ADDRESS;
            int port = DEFAULT_DISCOVERY_GROUP_PORT;
            int timeout = DEFAULT_DISCOVERY_TIMEOUT;

            iaGroup = InetAddress.getByName(mcastIP);
            // The sending socket binds the discovery port, and setInterface makes requests leave
            // through bindAddress.
            socket = new MulticastSocket(port);
            socket.setSoTimeout(timeout);
            socket.setInterface(bindAddress);

            // Loops until a round fails; the only way out is an exception, such as a listener
            // timeout, which reaches the caller after the finally block closes the socket.
            while (true) {
                StringBuffer requestData = new StringBuffer("REQUEST - ");
                byte[] b = requestData.toString().getBytes();

                // A fresh listener each round, so each round opens, uses and closes its own reply
                // socket.
                AutomaticDiscovery discoverer = new AutomaticDiscovery();
                Thread d = new Thread(discoverer);
                d.start();

                // Gives the listener a second to join the reply group before the request goes out.
                Thread.sleep(1000);

                // Create and send the packet
                DatagramPacket packet = new DatagramPacket(b, b.length, iaGroup, port);
                System.out.println("Sending discovery packet(" + requestData + ") to: " + iaGroup + ":" + port);
                System.out.println("");
                System.out.println("");
                socket.send(packet);
                // Waits for the listener to receive one reply or time out, so rounds never overlap
                // on socketReply.
                d.join();

                if (discoverer.heldException != null) {
                    throw discoverer.heldException;
                }

            }

        } catch (Exception ex) {
            throw ex;
        } finally {
            try {
                if (socket != null) {
                }
            } catch (Exception ex) {
                //dont care
            }

            try {

                if (socket != null) {
                    socket.close();
                }
            } catch (Exception ex) {
                //dont care
            }
        }
    }

    public void respond() throws Exception {

        AutomaticResponder responder = new AutomaticResponder();
        Thread r = new Thread(responder);
        r.start();
        // Blocks for as long as the responder runs, which is until a receive fails.
        r.join();


       
    }

    //////////// BEGIN INNER CLASSES ////////////
    protected class AutomaticDiscovery implements
            Runnable {
        Exception heldException = null;
        protected byte ipAddress[] = null;

        public void run() {
            try {
                socketReply = new MulticastSocket(DEFAULT_DISCOVERY_GROUP_REPLY_PORT);
                socketReply.setInterface(bindAddress);

                InetAddress iaGroupReply = InetAddress.getByName(DEFAULT_DISCOVERY_GROUP_REPLY_ADDRESS);
                // Joining the reply group lets this socket receive datagrams sent to that group
                // address.
                socketReply.joinGroup(iaGroupReply);
                socketReply.setSoTimeout(DEFAULT_DISCOVERY_TIMEOUT);

                byte[] buf = new byte[256];
                DatagramPacket reply =
                        new DatagramPacket(buf, buf.length);
                System.out.println("Listening on " + iaGroupReply + ":" + DEFAULT_DISCOVERY_GROUP_REPLY_PORT);
                socketReply.receive(reply);
                // trim removes the zero bytes left in the unused part of the 256-byte buffer.
                String response = new String(reply.getData()).trim();
                System.out.println("Received answer packet: " + response);
            } catch (IOException ex) {
                heldException = ex;
            } finally {
                // Closes the reply socket after every round, whether it received, timed out or
                // failed.
                if (socketReply != null) {
                    socketReply.close();
                }
            }
        }
    }

    protected class AutomaticResponder implements
            Runnable {


        public void run() {
            try {
                // The responder opens two sockets: socketReply only sends to the reply group and
                // never joins it, while socket joins the discovery group to receive requests.
                // These are the same shared fields discover uses.
                socketReply = new MulticastSocket(DEFAULT_DISCOVERY_GROUP_REPLY_PORT);
                socketReply.setInterface(bindAddress);
                iaGroupReply = InetAddress.getByName(DEFAULT_DISCOVERY_GROUP_REPLY_ADDRESS);

                socket = new MulticastSocket(DEFAULT_DISCOVERY_GROUP_PORT);
                socket.setInterface(bindAddress);
                iaGroup = InetAddress.getByName(DEFAULT_DISCOVERY_GROUP_ADDRESS);
                socket.joinGroup(iaGroup);
            } catch (Throwable th) {
                th.printStackTrace();
            }

            while (true) {
                byte[] requestData = new byte[256];
                DatagramPacket packet = new DatagramPacket(requestData, requestData.length);
                try {
                    System.out.println("Automatic Responder waiting for queries.  Listening on " + iaGroup + ":" + DEFAULT_DISCOVERY_GROUP_PORT);
                    // No timeout is set on this socket, so receive waits until a request arrives;
                    // an IOException ends the responder.
                    socket.receive(packet);
                    // Prints the whole 256-byte buffer, including the zero bytes after the
                    // request.
                    System.out.println("Automatic Responder Packet received....requestData=" + new String(packet.getData()));
                    System.out.println("");
                    System.out.println("");
                } catch (IOException ex) {
                    ex.printStackTrace();
                    return;
                }

                try {
                    StringBuffer response = new StringBuffer("+++++REPLIED ");
                    byte[] b = response.toString().getBytes();

                    DatagramPacket replyPacket = new DatagramPacket(b, b.length, iaGroupReply, DEFAULT_DISCOVERY_GROUP_REPLY_PORT);
                    System.out.println("Sending response packet(" + response + ") to: " + iaGroupReply + ":" + DEFAULT_DISCOVERY_GROUP_REPLY_PORT);
                    System.out.println("");
                    System.out.println("");
                    // A failed send is printed and the responder goes on to the next request.
                    socketReply.send(replyPacket);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
    //////////// END INNER CLASSES ////////////


    public static void usage() {

        System.out.println("Usage: owlaunch com.obviro.common.utility.OWMultiCastTester discover | respond [multicastdiscovery] [multicastreply]");
        System.out.println(" Defaults:: multicastdiscovery = " + DEFAULT_DISCOVERY_GROUP_ADDRESS);
        System.out.println("            multicastreply     = " + DEFAULT_DISCOVERY_GROUP_REPLY_ADDRESS);
        System.out.flush();
        // Exits with status 1 whenever usage is shown, for a missing or unknown mode.
        System.exit(1);
    }

    public static void main(String args[]) throws Exception {
        if (args.length < 1) {
            usage();
        }
        OWMultiCastTester omt = new OWMultiCastTester();
        // With two arguments the second sets multicastDiscovery; with exactly three only the third
        // is read, setting multicastReply, and the second is not used.
        if(args.length ==2)
        {
           omt.multicastDiscovery = args[1];
        }

         if(args.length==3)
        {
           omt.multicastReply= args[2];
        }
        
        /* Test Discovery */
        if (args[0].equals("discover")) {
            omt.discover();
        } else if (args[0].equals("respond")) {
            omt.respond();
        } else {
            usage();
        }
        // Reached when respond returns after its thread ends; discover only ever leaves by
        // throwing.
        System.exit(0);
    }    
}
