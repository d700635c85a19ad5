/*
 * Sends a discovery request to a multicast group and waits for one answer, printing settings and
 * traffic to standard output. The constructor fixes the bind interface and reads optional system
 * properties that override the group address, port and timeout. Each discover call opens a sending
 * socket and starts an AutomaticDiscovery thread that opens its own socket on the same port. It
 * then sleeps a second, sends "GET_ADDRESS:" plus the partition name, joins the thread and returns
 * its answer or rethrows its error. Both sockets live in shared fields and are closed in
 * discover's finally block.
 */
package com.obviro.common.utility;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

public class OWMultiCastServerTester {

    public String multicastDiscovery = "230.0.0.4";
    MulticastSocket socket = null;
    MulticastSocket socketReply = null;
    InetAddress iaGroup = null;
    InetAddress iaGroupReply = null;
    InetAddress bindAddress = null;

    int discoverPort = 1102;
    int timeout = 5000;

    public OWMultiCastServerTester() throws Exception {
        // With the local host property unset, getByName receives null and yields the loopback
        // address, so traffic goes through the loopback interface.
        bindAddress = InetAddress.getByName(System.getProperty("com.obviro.local.host"));

       
        System.out.println("BEFORE OUR PROPERTIES");
        System.out.println("multicastDiscovery = " + multicastDiscovery);
        System.out.println("discoverPort = " + discoverPort);
        System.out.println("timeout = " + timeout);       

        String val = System.getProperty("jnp.discoveryAddress");

        if (val != null) {
            multicastDiscovery = val;
        }

        val = System.getProperty("jnp.discoveryPort");

        // A port or timeout that is not a number leaves the default in place, 1102 and 5000 ms.
        if (val != null) {
            try {
                discoverPort = Integer.parseInt(val);
            }
            catch (NumberFormatException e) {
                // ignore
            }
        }

        val = System.getProperty("jnp.discoveryTimeout");

        if (val != null) {
            try {
                timeout = Integer.parseInt(val);
            }
            catch (NumberFormatException e) {
                // ignore
            }
        }

        System.out.println("AFTER PROPERTIES");
        System.out.println("multicastDiscovery = " + multicastDiscovery);
        System.out.println("discoverPort = " + discoverPort);
        System.out.println("timeout = " + timeout);
       
    }

    public String discover(String pPartitionName) throws Exception {
        try {
            String mcastIP = multicastDiscovery;
            int port = discoverPort;

            iaGroup = InetAddress.getByName(mcastIP);
            socket = new MulticastSocket(port);
            socket.setSoTimeout(timeout);
            socket.setInterface(bindAddress);

            StringBuffer requestData = new StringBuffer("GET_ADDRESS:" + pPartitionName);
            byte[] b = requestData.toString().getBytes();

            AutomaticDiscovery discoverer = new AutomaticDiscovery();
            Thread d = new Thread(discoverer);
            d.start();

            // Gives the listener thread a second to open its socket before the request goes out.
            Thread.sleep(1000);

            // Create and send the packet
            DatagramPacket packet = new DatagramPacket(b, b.length, iaGroup, port);
            System.out.println("Sending discovery packet(" + requestData + ") to: " + iaGroup + ":" + port);
            System.out.println("");
            System.out.println("");
            socket.send(packet);
            // Blocks until the listener has received a datagram or timed out.
            d.join();

            if (discoverer.heldException != null) {
                throw discoverer.heldException;
            }
            return discoverer.server;
        } catch (Exception ex) {
            throw ex;
        } finally {
            // Each socket is closed in its own try, so a failing close of one still lets the other
            // close; the fields stay set and are replaced on the next call.
            try {
                if (socketReply != null) {
                    socketReply.close();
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

    //////////// BEGIN INNER CLASSES ////////////
    protected class AutomaticDiscovery implements
            Runnable {
        /**
         * Written by the listener thread and read by discover only after join, which makes the
         * writes visible to it.
         */
        Exception heldException = null;
        protected byte ipAddress[] = null;
        String server = null;

        public void run() {
            try {
                socketReply = new MulticastSocket(discoverPort);
                socketReply.setInterface(bindAddress);
                // After timeout milliseconds with no datagram, receive throws
                // SocketTimeoutException, an IOException, which is held here and rethrown by
                // discover.
                socketReply.setSoTimeout(timeout);

                byte[] buf = new byte[256];
                DatagramPacket reply =
                        new DatagramPacket(buf, buf.length);

                socketReply.receive(reply);
                // Decodes the whole 256-byte buffer with the platform charset; trim drops the
                // unused zero bytes after the answer, and a datagram longer than 256 bytes is cut
                // off.
                server = new String(reply.getData()).trim();
                System.out.println("Received answer packet: " + server);
            } catch (IOException ex) {
                heldException = ex;
            }
        }
    }
    //////////// END INNER CLASSES ////////////

    public static void usage() {

        System.out.println("Usage: owlaunch com.obviro.common.utility.OWMultiCastTester partitionName");
        System.out.flush();
        // Exits with status 1, so main never goes on without a partition name.
        System.exit(1);
    }

    public static void main(String args[]) throws Exception {
        if (args.length < 1) 
        {
            usage();
        }        
        OWMultiCastServerTester omt = new OWMultiCastServerTester();
        /* Test Discovery */
        System.out.println("Connecting to server with " + args[0]);

        // Repeats discovery with no extra pause; the first exception from discover, such as a
        // timeout, ends main.
        while(true)
        {
           // Appends "Partition", so an argument of "A" sends "GET_ADDRESS:APartition".
           omt.discover(args[0]  +"Partition");
        }
    }    
}
