package com.obviro.common.utility;

import com.obviro.common.collections.Tuples;
import com.google.common.net.InetAddresses;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;


/**
 * Contains utility routines to support IP Addresses.
 */
public class OWIPUtility
{
    private static final String LOCALHOST_NAME = "localhost";

    /**
     * Cache for getLocalHost, filled on the first successful lookup.
     */
    private static String localHostName = null;

    /**
     * Cache for getLocalHostIP; once set it is not cleared.
     */
    private static String localHostIP = null;

    /**
     * Defaults for the first two octets in createMultiCastAddress, the only place they are read.
     */
    private static String firstOctet = "239";

    private static String secondOctet = "0";

    private final static String VALID_HOST_IP_CONSTRIANT = "\\b(25[0-5]|24[0-9]|22[0-3]|2[01]?[0-9]|1[3-9][0-9]|12[89]?|1[0-2][0-6]|1[01][7-9]|[0-9][0-9]?)\\."
        + "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\."
        + "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\."
        + "(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\b";

    /**
     * Address family codes passed as ipType; they are not part counts.
     */
    public static final int IPV4 = 4;

    public static final int IPV6 = 6;

    private static final String ERROR_BAD_HOSTNAME_OR_IP = "Bad IP address or hostname";

    /**
     * Marks one wildcard digit in an octet pattern.
     */
    private static final String IPADDRESS_WILDCARD = "?";

    private static final String DOT = ".";

    private static final String SLASH = "/";

    private static Logger log4j = Logger.getLogger(OWIPUtility.class);

    /**
     * Wrapper that takes an IP address and a Mask address and returns
     * the network address.  Performs debtomins and returns data in that
     * format.<br>
     * Returns null if performing the translation would result in an invalid
     * Network address (not rigerous).
     * @param ipAddr IP address.
     * @param maskAddr Mask address.
     * @return the checked result.
     */
    public static String createNetworkAddress(String ipAddr, String maskAddr)
    {
        // Stays null if either argument fails validation or does not split into decimal dotted
        // parts.
        String rv = null;

        // Check the IP and Mask.
        if (validIPAddress(ipAddr) && validIPMask(maskAddr)) {

            // validIPAddress also accepts IPv6 literals; those have no dots, so parseInt gets the
            // whole string, throws, and null is returned.
            try {
                // Convert the IP and Mask to debtomin format.
                int[] resources = convertToIntArray(ipAddr);
                int[] mask = convertToIntArray(maskAddr);
                int[] snet = new int[4];

                // Mask the IP Address with the Mask Address
                for (int i = 0; i < resources.length; i++) {
                    snet[i] = resources[i] & mask[i];
                }

                // Assemble the String for the subnet IP address.
                rv = snet[0] + "." + snet[1] + "." + snet[2] + "." + snet[3];

            } catch (NumberFormatException nfe) {
                // do nothing, IP or Mask is malformed.
            }

        }

        return rv;
    }

    /**
     * Wrapper that takes an IP address and a Mask prefix length.  Returns
     * the network address in debtomins.
     *
     * @param ipAddress IP address.
     * @param prefixLength Mask prefix length.
     * @return the checked result.
     */
    public static String createNetworkAddress(String ipAddress, int prefixLength)
    {
        // ipType and the element count must agree with what convertIPAddressStringToIntArray
        // returns: 4 decimal octets for IPv4, 8 hex groups for IPv6.
        int ipType = 0;
        int ipNbrElements = 0;
        if (IPAddressUtil.isIPv4LiteralAddress(ipAddress))
        {
            ipType = IPV4;
            ipNbrElements = 4;
        }
        else if (IPAddressUtil.isIPv6LiteralAddress(ipAddress))
        {
            ipType = IPV6;
            ipNbrElements = 8;
        }

        String netMask = ipIntMaskToStr(prefixLength, ipType);
        int[] ipInt = convertIPAddressStringToIntArray(ipAddress);
        int[] maskInt = convertIPAddressStringToIntArray(netMask);
        int[] net = new int[ipNbrElements];
        for (int i = 0; i < ipNbrElements; i++)
        {
            net[i] = ipInt[i] & maskInt[i];
        }

        return convertIntArrayToIPAddressString(net);
    }

    /**
     * Translates and checks an interface IP/Mask combination.  The return data
     * will be set to an empty string if the translation would result in a invalid network
     * address, the IP/Mask combination results in a zero network address and
     * the mask address is not zero, or if the mask is zero and the flag to allow
     * arbitrary network address is set to false.
     * @param interfaceAddress Interface IP address.
     * @param netMask Interface Mask prefix length.
     * @param allowArbitraryNetworkAddresses Flag allowing network address to be arbitrary
     * value regardless of IP or existance of netMask.
     * @param validateIpClass whether the class of the IP should be checked.
     * @param statusMessage status messages detailing why the operation failed.
     * null if no logging is desired.
     * @return the checked result or an empty string if the IP/Mask combination results in zero network address
     * or arbitrary network address was not allowed.
     */
    public static String convertToNetworkAddress(String interfaceAddress,
                                                 int netMask,
                                                 boolean allowArbitraryNetworkAddresses,
                                                 boolean validateIpClass,
                                                 StringBuffer statusMessage)
    {
        String networkAddress = "";
        boolean valid = true;

        // Every failure returns the empty string rather than null; the reason goes only to the log
        // and to statusMessage.
        if (!allowArbitraryNetworkAddresses && netMask == 0)
        {
            // mask not set but arbitrary network address not allowed.
            log4j.debug("OWIPUtility: Invalid Mask, Mask of 0 not allowed");
            if (statusMessage != null)
            {
                statusMessage.append("  Invalid Mask, Mask of 0 not allowed.");
            }
            return networkAddress;
        }

        // A null interfaceAddress or a mask outside 0 to 32 is reported through statusMessage and
        // ends in the empty string.
        Tuples.T5 result = parseIpAddressInfo(interfaceAddress, netMask, statusMessage);
        String convertedNetworkAddress = (String) result.e0;
        int firstOctet = ((Integer) result.e1).intValue();
        valid = ((Boolean) result.e4).booleanValue();

        if (valid && validateIpClass && netMask != 0)
        {
            // Validate the first octet if required and netMask is set.
            valid = validateIpClass(firstOctet, interfaceAddress, netMask, statusMessage);
        }

        // valid is tested first because e0 is null when the address failed to parse, and calling
        // equals on it would throw.
        if (valid && convertedNetworkAddress.equals("0.0.0.0") && netMask != 0)
        {
            // IP determined to be the zero network address and a mask greater than
            // zero was used.
            log4j.debug("OWIPIUtility: IP converts to Network Address, 0.0.0.0, which requires a Mask of 0");
            if (statusMessage != null)
            {
                statusMessage.append("  IP converts to Network Address, 0.0.0.0, which requires a Mask of 0.");
            }
            valid = false;
        }

        // Sets the network address (return value)
        if (valid)
        {

            networkAddress = convertedNetworkAddress;
        }

        // Return the network address.
        return networkAddress;
    }

    public static String convertToNetworkAddress(String interfaceAddress,
                                                 int netMask,
                                                 StringBuffer statusMessage)
    {
        // Defaults: a zero mask is accepted and the address class is checked.
        return convertToNetworkAddress(interfaceAddress, netMask, true, true, statusMessage);
    }

    public static String convertIPAddressAndSubnetMaskToCIDR(String ipAdress,
                                                             String subnetmask)
    {
        return ipAdress + SLASH + subnetMaskToInt(subnetmask);
    }

    /**
     * checks the given String for a valid IP address.
     *
     * @param ipAddress the IP address.
     * @return true if valid IP address, false otherwise.
     */
    @Deprecated
    public static boolean isIPAddress(final String ipAddress)
    {
        // Guava checks IPv4 and IPv6 literal syntax only and does no DNS lookup, so host names
        // give false.
        return InetAddresses.isInetAddress(ipAddress);
    }

    /**
     * checks the given String for a valid IP address.
     *
     * @param address the IP address.
     * @return true if valid IP address, false otherwise.
     */
    @Deprecated
    public static boolean validIPAddress(final String address)
    {
        return InetAddresses.isInetAddress(address);
    }

    /**
     * Format the IP.
     *
     * @param ip the IP to be formated.
     * @return the formated IP address or the IP address if the converter failed.
     */
    public static String formatIP(final String ip)
    {
        String result = ip;
        if (StringUtils.isNotEmpty(ip))
        {
            try
            {
                // A literal comes back in Java's own form, so ::1 becomes 0:0:0:0:0:0:0:1; a host
                // name is looked up and replaced by its address. On failure the input is returned
                // as given.
                result = InetAddress.getByName(ip).getHostAddress();
            }
            catch (UnknownHostException e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * checks for a valid IPv4 host address.
     *
     * @param ipAddress the host IP address.
     * @return true if a valid host IP address, false otherwise.
     */
    public static boolean isValidHostIPAddress(String ipAddress)
    {
        if (StringUtils.isEmpty(ipAddress)) return Boolean.FALSE;
        REMatch matcher = null;
        try
        {
            // The pattern is compiled on every call. \b lets it match inside longer text, and the
            // first octet uses a narrower alternation than the other three.
            RE ipMatch = new RE(VALID_HOST_IP_CONSTRIANT);
            matcher = ipMatch.getMatch(ipAddress);
        }
        catch (REException e)
        {
            e.printStackTrace();
        }
        // The match has to be as long as the trimmed input, so text around the address fails while
        // surrounding blanks are allowed.
        return ((matcher != null) && (ipAddress.trim().length() == matcher
            .getEndIndex() - matcher.getStartIndex()));
    }

    private static boolean isValidConfigIpAddress()
    {
        // An unset property matches no interface address, so the result is false.
        String localip = System.getProperty("evbelix.local.ip.address");
        List<String> localIps = new ArrayList<String>();
        try
        {
            // If listing the interfaces fails, the comparison runs on whatever was collected,
            // possibly nothing.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
                .hasMoreElements();)
            {
                NetworkInterface intf = en.nextElement();
                for (InterfaceAddress ipAddress : intf.getInterfaceAddresses())
                {
                    localIps.add(ipAddress.getAddress().getHostAddress());
                }
            }
        }
        catch (SocketException e)
        {
            e.printStackTrace();
        }

        for (String ip : localIps)
        {
            if (ip.equals(localip))
            {
                return Boolean.TRUE;
            }
        }

        return Boolean.FALSE;
    }
    public static String ipIntToString(final int ipInt)
    {
        // >> copies the sign bit in, so each octet is masked with 255; 0xC0A80001 gives
        // 192.168.0.1.
        int oct1 = (ipInt >> 24) & 255;
        int oct2 = (ipInt >> 16) & 255;
        int oct3 = (ipInt >> 8) & 255;
        int oct4 = (ipInt) & 255;
        return oct1 + "." + oct2 + "." + oct3 + "." + oct4;
    }

    public static String ipIntMaskToStr(int prefixLength)
    {
        return ipIntMaskToStr(prefixLength, IPV4);
    }

    /**
     * ipType must be IPV4 or IPV6; any other value returns null.
     */
    public static String ipIntMaskToStr(int prefixLength, int ipType)
    {
        String maskAddress = null;

        if (ipType == IPV4)
        {
            int ip = 0xffffffff;
            // Shifting all ones left leaves prefixLength ones at the top; 24 gives 0xFFFFFF00,
            // printed as 255.255.255.0.
            int mask = (prefixLength == 0) ? 0 : ip << (32 - prefixLength);
            maskAddress = ipIntToString(mask);
        }
        else if (ipType == IPV6)
        {
            // IPv6 masks are built group by group: whole ffff groups, one partial group, then zero
            // groups, eight in all. Prefix 56 gives 3 full groups and 8 leftover bits, so
            // ffff:ffff:ffff:ff00:0:0:0:0.
            int hexNbr = prefixLength / 16;
            int binaryNbr = prefixLength % 16;
            int count = 0;
            String maskStr = "";
            for (int i = 0; i < hexNbr; i++)
            {
                maskStr = maskStr + "ffff:";
                count++;
            }
            // At prefix 128 all eight groups are already full, so no partial group may be added.
            if (count < 8)
            {
                int ip = 0xffff;
                int mask = ip << (16 - binaryNbr);
                // Keeps 16 bits only; with 0 leftover bits the shift pushes every one bit out and
                // the group is 0.
                ip = mask & 0xffff;
                String ipHexStr = Integer.toHexString(ip);
                maskStr = maskStr + ipHexStr + ":";
                count++;
            }

            for (int i = count; i < 8; i++)
            {
                maskStr = maskStr + "0:";
            }
            maskAddress = StringUtils.chomp(maskStr, ":");
        }

        return maskAddress;
    }

    public static int subnetMaskToInt(String netmask)
    {
        int subnetmask = 0;

        if (IPAddressUtil.isIPv4LiteralAddress(netmask))
        {
            long val = convertIPAddressToNumber(netmask);
            subnetmask = Long.bitCount(val);
        }
        else if (IPAddressUtil.isIPv6LiteralAddress(netmask))
        {
            // Each group is read as hex; ffff:ff00:0:0:0:0:0:0 gives 16 + 8 = 24.
            String[] stringList = netmask.split(":");
            for (int i = 0; i < stringList.length; i++)
            {
                subnetmask = subnetmask
                    + Integer.bitCount(Integer.parseInt(stringList[i], 16));
            }
        }

        return subnetmask;
    }

    public static String convertIntArrayToIPAddressString(int[] ipComponent)
    {
        String ipAddress = null;

        // Four elements print as decimal octets, eight as unpadded hex groups without '::'
        // compression; any other length gives null.
        if (ipComponent.length == 4)
        {
            ipAddress = ipComponent[0] + "." + ipComponent[1] + "."
                + ipComponent[2] + "." + ipComponent[3];

        }
        else if (ipComponent.length == 8)
        {
            String ipStr = "";
            for (int i = 0; i < 8; i++)
            {
                ipStr = ipStr + Integer.toHexString(ipComponent[i]) + ":";
            }
            ipAddress = StringUtils.chomp(ipStr, ":");
        }
        return ipAddress;
    }

    public static int[] convertIPAddressStringToIntArray(String ipAddress)
    {
        int[] ipAddressIntArray = null;
        String delim = null;
        String[] str = null;
        int ipType = 0;
        int ipNbrElements = 0;

        if (IPAddressUtil.isIPv4LiteralAddress(ipAddress))
        {
            // ipType is the radix for parseInt here (10 or 16), unlike the IPV4 and IPV6 codes
            // used elsewhere.
            ipType = 10;
            ipNbrElements = 4;
            delim = "\\.";

            ipAddressIntArray = new int[ipNbrElements];

            str = ipAddress.split(delim);
            for (int i = 0; i < ipNbrElements; i++)
            {
                ipAddressIntArray[i] = Integer.parseInt(str[i], ipType);
            }
        }
        else if (IPAddressUtil.isIPv6LiteralAddress(ipAddress))
        {

            try
            {
                // Expands the compressed form so splitting on ':' yields eight groups;
                // getHostAddress on an Inet6Address writes every group out, so ::1 becomes
                // 0:0:0:0:0:0:0:1.
                if (ipAddress.contains("::"))
                {
                    Inet6Address inet6addr = (Inet6Address) InetAddress
                        .getByName(ipAddress);
                    ipAddress = inet6addr.getHostAddress();
                }
            }
            catch (UnknownHostException e)
            {
            }

            ipType = 16;
            ipNbrElements = 8;
            delim = ":";

            ipAddressIntArray = new int[ipNbrElements];

            str = ipAddress.split(delim);
            for (int i = 0; i < ipNbrElements; i++)
            {
                ipAddressIntArray[i] = Integer.parseInt(str[i], ipType);
            }

        }
        else
        {
            // try to resolve a host address
            try
            {
                // A host name is resolved and the literal it yields is parsed by the recursive
                // call; the recursion ends there because a literal takes one of the branches
                // above.
                String hostIPAddress = InetAddress.getByName(ipAddress).getHostAddress();
                if (IPAddressUtil.isIPv4LiteralAddress(hostIPAddress) ||
                    IPAddressUtil.isIPv6LiteralAddress(hostIPAddress))
                {
                    return convertIPAddressStringToIntArray(hostIPAddress);
                }
                // A result that is neither kind of literal goes down the same logging path as a
                // failed lookup, and the return value stays null.
                throw new UnknownHostException();
            }
            catch (UnknownHostException e)
            {
                log4j.error(ERROR_BAD_HOSTNAME_OR_IP, e);
            }

        }
        return ipAddressIntArray;
    }

    /**
     * From the given string encoded IP address, generate a
     * list containing two Long values that encode the
     * components of an IPV6 address into the list.
     * Index 0 will receive the lower order bits of the address.
     * Index 1 will receive the upper order bits of the address.
     * 
     * @param ipAddress IP address or host name.
     * @return the two longs, or null if a host name could not be resolved.
     */
    public static List<Long> convertIPAddressStringToListOfLongs(String ipAddress)
    {
        List<Long> listIpAddressLongs = new ArrayList<Long>(2);

        if (StringUtils.isEmpty(ipAddress))
        {
            // a null or empty address maps to zero
            listIpAddressLongs.add(0, (long) 0);
            listIpAddressLongs.add(1, (long) 0);
        }
        else
        {
            if (IPAddressUtil.isIPv4LiteralAddress(ipAddress))
            {
                // convert to long and place into Long array
                long ip = convertIPAddressToNumber(ipAddress);
                listIpAddressLongs.add(0, ip);
                listIpAddressLongs.add(1, (long) 0);

            }
            else if (IPAddressUtil.isIPv6LiteralAddress(ipAddress))
            {
                listIpAddressLongs = convertIPV6toLongs(ipAddress);
            }
            else
            {
                // no expected, but lets get the address from the hostname
                try
                {
                    String hostIPAddress = InetAddress.getByName(ipAddress).getHostAddress();
                    if (IPAddressUtil.isIPv4LiteralAddress(hostIPAddress) ||
                        IPAddressUtil.isIPv6LiteralAddress(hostIPAddress))
                    {
                        return convertIPAddressStringToListOfLongs(hostIPAddress);
                    }
                    throw new UnknownHostException();
                }
                catch (UnknownHostException e)
                {
                    log4j.error(ERROR_BAD_HOSTNAME_OR_IP, e);
                    return null;
                }
            }
        }
        return listIpAddressLongs;
    }

    public static InetAddress convertLongArrayToInetAddress(
        List<Long> listIpAddressLongs)
    {
        // Index 1 holds the upper half and index 0 the lower, matching the layout from
        // convertIPAddressStringToListOfLongs.
        return convertNumberstoInetAddress(listIpAddressLongs.get(1), listIpAddressLongs.get(0));
    }

    /**
     * The given IPV6 address is an valid address in
     * string encoded format. Parse that address to produce
     * a pair of long values that encode the lower order and
     * higher order bits.
     * 
     * Divide into parts and accumulate the resultant bits,
     * account of potential for shortened format.
     * 
     * @param ipAddress IPV6 address.
     * @return lower order bits at index 0, higher order bits at index 1.
     */
    private static List<Long> convertIPV6toLongs(String ipAddress)
    {
        List<Long> listIPAddressLongs = new ArrayList<Long>(2);
        String parts = ipAddress;
        // Fills in the zero groups a '::' stands for: a full address has 7 colons, so 8 minus the
        // colons present is the number of '0:' pieces needed. fe80::1 has 2 colons, gets six
        // pieces and becomes fe80:0:0:0:0:0:0:1.
        int countOfColon = StringUtils.countMatches(ipAddress, ":");
        final String PAD = "0:";
        String padding = StringUtils.repeat(PAD, 8 - countOfColon);
        String search = "::";
        final String REPLACE = ":" + padding;
        parts = StringUtils.replace(parts, search, REPLACE);
        // A leading or trailing '::' leaves an empty group at the edge; adding 0 there keeps the
        // count at eight, so ::1 becomes 0:0:0:0:0:0:0:1.
        if (parts.charAt(0) == ':')
        {
            parts = "0" + parts;
        }
        if (parts.charAt(parts.length()-1) == ':')
        {
            parts = parts + "0";
        }
        // StringTokenizer skips empty tokens, so eight groups must be present by now; with fewer,
        // nextToken throws NoSuchElementException.
        StringTokenizer tokens = new StringTokenizer(parts, ":");

        List<String> listHighOrder = new ArrayList<String>();
        List<String> listLowOrder = new ArrayList<String>();
        listHighOrder.add(0, tokens.nextToken());
        listHighOrder.add(1, tokens.nextToken());
        listHighOrder.add(2, tokens.nextToken());
        listHighOrder.add(3, tokens.nextToken());
        listLowOrder.add(0, tokens.nextToken());
        listLowOrder.add(1, tokens.nextToken());
        listLowOrder.add(2, tokens.nextToken());
        listLowOrder.add(3, tokens.nextToken());

        StringBuilder buff = new StringBuilder();
        for (String token : listHighOrder)
        {
            // account for the case where one or more elements of the token
            // are left as zero's and were elided in the expanded or non-shortened format.
            // in that case, need to prepend 0's to the token to provide a canonical
            // string element for parsing. for example,
            // the token '0' actually represents the element '0000', so pad to the left
            // with 0's to form the string, '0000'
            token = addPadding(token);

            buff.append(token);
        }
        String highOrder = buff.toString();

        buff.setLength(0);
        for (String token : listLowOrder)
        {
            // account for the case where one or more elements of the token
            // are left as zero's and were elided in the expanded or non-shortened format.
            // in that case, need to prepend 0's to the token to provide a canonical
            // string element for parsing. for example,
            // the token '0' actually represents the element '0000', so pad to the left
            // with 0's to form the string, '0000'
            token = addPadding(token);

            buff.append(token);
        }
        String lowOrder = buff.toString();

        // Each half is 16 hex digits. BigInteger.longValue keeps the low 64 bits, so a half with
        // its top bit set, such as fe80000000000000, becomes a negative long; toByteA writes the
        // same bits back out.
        BigInteger topBits = new BigInteger(highOrder, 16);
        BigInteger bottomBits = new BigInteger(lowOrder, 16);

        listIPAddressLongs.add(0, bottomBits.longValue());
        listIPAddressLongs.add(1, topBits.longValue());

        return listIPAddressLongs;

    }

    /**
     * Builds an address from its higher and lower order bits.  A zero high part
     * gives an IPV4 address from the low part, otherwise an IPV6 address.
     * @param high higher order bits.
     * @param low lower order bits.
     * @return the address, or null if it could not be built.
     */
    private static InetAddress convertNumberstoInetAddress(long high,
                                                           long low)
    {

        byte[] address = null;
        InetAddress inaddr = null;

        try
        {
            if (high == 0)
            {
                address = toByteA(low);
            }
            else
            {
                address = toByteA(high, low);
            }
            inaddr = InetAddress.getByAddress(address);
        }
        catch (UnknownHostException e)
        {
            log4j.error(e, e);
        }
        return inaddr;
    }

    /**
     * Converts two longs into a 16 byte array, higher order long first.
     */
    private static byte[] toByteA(long a,
                                  long b)
    {
        byte[] result = new byte[16];
        long mask = 0xff;

        // Big-endian: byte 0 is the top byte of the higher long, the network byte order that
        // InetAddress.getByAddress expects.
        result[0] = (byte) ((a >> 56) & mask);
        result[1] = (byte) ((a >> 48) & mask);
        result[2] = (byte) ((a >> 40) & mask);
        result[3] = (byte) ((a >> 32) & mask);
        result[4] = (byte) ((a >> 24) & mask);
        result[5] = (byte) ((a >> 16) & mask);
        result[6] = (byte) ((a >> 8) & mask);
        result[7] = (byte) ((a >> 0) & mask);
        result[8] = (byte) ((b >> 56) & mask);
        result[9] = (byte) ((b >> 48) & mask);
        result[10] = (byte) ((b >> 40) & mask);
        result[11] = (byte) ((b >> 32) & mask);
        result[12] = (byte) ((b >> 24) & mask);
        result[13] = (byte) ((b >> 16) & mask);
        result[14] = (byte) ((b >> 8) & mask);
        result[15] = (byte) ((b >> 0) & mask);

        return result;
    }

    /**
     * Converts the lower 32 bits of a long into a 4 byte array.
     */
    private static byte[] toByteA(long a)
    {
        byte[] result = new byte[4];
        long mask = 0xff;

        // Bits above the low 32 are dropped.
        result[0] = (byte) ((a >> 24) & mask);
        result[1] = (byte) ((a >> 16) & mask);
        result[2] = (byte) ((a >> 8) & mask);
        result[3] = (byte) ((a >> 0) & mask);

        return result;
    }

    private static String addPadding(String token)
    {
        // Left-pads a hex group to four digits so the four groups of a half join into 16 digits
        // with each group in its own place; 'db8' becomes '0db8'. Groups of four or more
        // characters pass through unchanged.
        switch(token.length())
        {
            case 1:  token = "000" + token;
            break;

            case 2:  token = "00" + token;
            break;

            case 3:  token = "0" + token;
            break;

            default:
        }
        return token;
    }

    /**
     * converts given String (IP address or mask) to an integer array.
     *
     * @param address the IP address
     *
     * @return int[] the IP address converted to an integer array.
     * @throws NumberFormatException if a part is not a number.
     */
    public static int[] convertToIntArray(String address)throws NumberFormatException
    {
        StringTokenizer st = new StringTokenizer(address, ".");
        String token = null;
        int[] debtomins = new int[4];
        int i = 0;
        // Parts beyond the fourth overflow the array and throw ArrayIndexOutOfBoundsException;
        // with fewer than four the remaining entries stay 0, so "10.1" gives [10, 1, 0, 0]. Values
        // are not range checked.
        while(st.hasMoreElements())
        {
            token = (String) st.nextElement();
            debtomins[i] = (Integer.parseInt(token));   //throws number format exception if not an integer
            i++;
        }
        return debtomins;
    }

    /**
     * converts given String (IP address or mask) to a byte array.
     *
     * @param address the IP address
     *
     * @return byte[] the IP address converted to a byte array.
     * @throws NumberFormatException if a part is not a number.
     */
    public static byte[] convertToByteArray(String address)throws NumberFormatException
    {
        StringTokenizer st = new StringTokenizer(address, ".");
        String token = null;
        byte[] debtomins = new byte[4];
        int i = 0;
        while(st.hasMoreElements())
        {
            token = (String) st.nextElement();
            // The cast keeps the low 8 bits, so 200 is stored as -56 and 256 as 0.
            debtomins[i] = (byte) (Integer.parseInt(token));   //throws number format exception if not an integer
            i++;
        }
        return debtomins;
    }

    public static String getHostName(String ipAddress)
    {
        String hostName = null;
        InetAddress host;
        try
        {
            host = InetAddress.getByName(ipAddress);
            hostName = host.getHostName();
        }
        catch (UnknownHostException ex)
        {
            // On failure the input comes back unchanged, so the result may still be an address.
            hostName = ipAddress;
        }
        return hostName;
    }

    public static String getIpAddress(String hostName)
    {
        String ipAddress = null;
        InetAddress host;
        try
        {
            host = InetAddress.getByName(hostName);
            ipAddress = host.getHostAddress();
        }
        catch (UnknownHostException ex)
        {
            // On failure the input comes back unchanged, so the result may still be a host name.
            ipAddress = hostName;
        }
        return ipAddress;
    }

    public static String getLocalHost()
    {
        try
        {
            // The name is cached after the first successful lookup; a failure returns null and is
            // not cached, so the next call looks up again.
            if (localHostName == null)
            {
                localHostName = java.net.InetAddress.getLocalHost().getHostName();
            }
            return localHostName;
        }
        catch (Exception e)
        {
            return null;
        }

    }

    public static String getDNSLocalHostName()
    {
        try
        {
            // Reverse lookup of the local address, then a lookup by that name; if the reverse
            // lookup fails, getHostName returns the address string itself.
            String hostName = getHostName(InetAddress.getLocalHost().
                getHostAddress());

            InetAddress localhostaddres;
            localhostaddres = InetAddress.getByName(hostName);

            return localhostaddres.getHostName();
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    public static boolean compareHostNames(String hostName1,
                                           String hostName2)
    {
        try
        {
            InetAddress myhostaddres1;
            InetAddress myhostaddres2;
            myhostaddres1 = InetAddress.getByName(hostName1);
            myhostaddres2 = InetAddress.getByName(hostName2);
            // InetAddress.equals compares addresses, not names, so two names for one address are
            // equal. Only the first address each name resolves to is compared.
            if (myhostaddres1.equals(myhostaddres2))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (Exception ex)
        {
            // A failed lookup on either side gives false.
            return Boolean.FALSE;
        }
    }

    public static boolean isHostLocalHost(String hostName)
    {
        try
        {
            // Compares against the cached address from getLocalHostIP, resolving hostName as
            // needed.
            String lhost = getLocalHostIP();
            return compareHostNames(lhost, hostName);
        }
        catch (Exception ex)
        {
            return Boolean.FALSE;
        }
    }

    public static boolean isHostLocalHostByProp(String hostProp)
    {
        String lhost = System.getProperty(hostProp);
        // An unset property passes null, and InetAddress.getByName(null) resolves to the loopback
        // address.
        return isHostLocalHost(lhost);
    }

    @Deprecated
    public static String getLocalHostIPAddress()
    {
        return getLocalHostIP();
    }

    public static List<String> getLocalHostIPAddresses()
    {
        List<String> localHostIPs = new ArrayList<String>();

        // Holds only the one cached local address.
        localHostIPs.add(getLocalHostIP());

        return localHostIPs;
    }

    public static InetAddress getHostByProp(String hostProp,
                                            String hostPropFallback)
    {
        // A null property name goes straight to the fallback property.
        if (hostProp == null)
        {
            return OWIPUtility.getHost(null, hostPropFallback);
        }
        else
        {
            return OWIPUtility.getHost(System.getProperty(hostProp), hostPropFallback);
        }
    }

    public static InetAddress getHost(String host,
                                      String hostPropFallback)
    {
        InetAddress inetAddress = null;
        try
        {
            // The fallback property is read only when host is null; a null fallback name returns
            // null with no lookup.
            if (host == null)
            {
                if (hostPropFallback == null)
                {
                    return null;
                }
                host = System.getProperty(hostPropFallback);
            }
            if (host == null)
            {
                return null;
            }
            // The literal name localhost is swapped for the machine's own name before the lookup.
            if (LOCALHOST_NAME.equals(host))
            {
                host = getLocalHost();
            }
            inetAddress = java.net.InetAddress.getByName(host);
        }
        catch (java.net.UnknownHostException ex)
        {
            return null;
        }
        return inetAddress;
    }

    public static String getLocalHostIP()
    {
        // Resolved once and cached in localHostIP; later changes to com.obviro.local.host have no
        // effect here.
        if (localHostIP == null)
        {
            String localHostProp = System.getProperty("com.obviro.local.host");
            try
            {
                if (localHostProp != null && localHostProp.length() != 0)
                {
                    // A host name in the property is replaced by its address and written back, so
                    // later readers of the property see the address. If the lookup fails,
                    // getIpAddress returns the name, which is then cached as is.
                    if (!isIPAddress(localHostProp))
                    {
                        String ipAddress = getIpAddress(localHostProp);
                        localHostProp = ipAddress;
                        System.setProperty("com.obviro.local.host", localHostProp);
                    }
                }
                else
                {
                    // With no property the machine's own name is resolved; if getLocalHost returns
                    // null, InetAddress.getByName(null) yields the loopback address.
                    String ipAddress = getIpAddress(getLocalHost());
                    localHostProp = ipAddress;
                    System.setProperty("com.obviro.local.host", localHostProp);
                }
                // Reached only without an exception; otherwise localHostIP stays null and the next
                // call tries again.
                localHostIP = localHostProp;
            }
            catch (Exception ex)
            {
            }
        }

        return localHostIP;
    }

    public static String getHostName(String host,
                                     String hostPropFallback)
    {
        InetAddress inetAddress = null;

        inetAddress = getHost(host, hostPropFallback);
        if (inetAddress != null)
        {
            return inetAddress.getHostName();
        }
        // If the lookup fails, a fallback property holding an IP literal is returned as is, since
        // no name could be found for it.
        String hostProp = (hostPropFallback == null) ? null : System.getProperty(hostPropFallback);
        if (hostProp != null && isIPAddress(hostProp)) // may never get host name from prop, so return
        {
            return hostProp;
        }
        return null;
    }

    public static String getHostNameByProp(String hostProp,
                                           String hostPropFallback)
    {
        InetAddress inetAddress = null;

        inetAddress = getHostByProp(hostProp, hostPropFallback);
        if (inetAddress != null)
        {
            return inetAddress.getHostName();
        }
        String hostPropValue;
        // Tries the primary property, then the fallback, returning whichever holds an IP literal.
        if (hostProp != null)
        {
            hostPropValue = System.getProperty(hostProp);
            if (isIPAddress(hostPropValue))
            {
                return hostPropValue;
            }
        }
        if (hostPropFallback != null)
        {
            hostPropValue = System.getProperty(hostPropFallback);
            if (isIPAddress(hostPropValue))
            {
                return hostPropValue;
            }
        }
        return null;
    }

    public static String getHostIP(String host,
                                   String hostPropFallback)
    {
        String hostIP = null;

        InetAddress inetAddress = getHost(host, hostPropFallback);
        if (inetAddress != null)
        {
            hostIP = inetAddress.getHostAddress();
        }

        return hostIP;
    }

    public static String getHostIPByProp(String hostProp,
                                         String hostPropFallback)
    {
        String hostIP = null;

        InetAddress inetAddress = getHostByProp(hostProp, hostPropFallback);
        if (inetAddress != null)
        {
            hostIP = inetAddress.getHostAddress();
        }

        return hostIP;
    }

    public static Vector<String> getAddressesInRange(String firstIPAddress,
                                                     String lastIPAddress)
    {
        Vector<String> retList = new Vector<String>();

        if (!InetAddresses.isInetAddress(firstIPAddress)) // check if valid IP
        {
            return retList;
        }

        // A blank end gives a one-address range.
        if (lastIPAddress == null || lastIPAddress.trim().length() == 0)
        {
            lastIPAddress = new String(firstIPAddress);
        }

        // IPv4 only: both ends become 32-bit numbers, and an end that does not parse becomes 0. A
        // start above the end gives an empty list.
        long localStart = convertIPAddressToNumber(firstIPAddress);
        long localFinish = convertIPAddressToNumber(lastIPAddress);

        for (long ip = localStart; ip <= localFinish; ip++)
        {
            retList.add(convertNumberToIPAddress(ip));
        }
        return retList;
    }

    public static long convertIPAddressToNumber(String ipAddress)
    {
        long add = 0;
        try
        {
            StringTokenizer tok = new StringTokenizer(ipAddress, ".");
            add += Long.valueOf(tok.nextToken()).longValue() << 24;
            add += Long.valueOf(tok.nextToken()).longValue() << 16;
            add += Long.valueOf(tok.nextToken()).longValue() << 8;
            add += Long.valueOf(tok.nextToken()).longValue();
        }
        catch (Exception ex)
        {
            add = 0;
        }
        return add;
    }

    public static String convertNumberToIPAddress(long ipNumber)
    {
        StringBuilder ip = new StringBuilder(15);
        // Only the low 32 bits are used; each octet is masked, so negative inputs from
        // sign-extended ints print correctly.
        ip.append(((ipNumber >> 24) & 0xFF));
        ip.append('.');
        ip.append(((ipNumber >> 16) & 0xFF));
        ip.append('.');
        ip.append(((ipNumber >> 8) & 0xFF));
        ip.append('.');
        ip.append((ipNumber & 0xFF));
        return ip.toString();
    }

    public static BigInteger convertIPAddressToBigInt(String ipAddress)
    {
        InetAddress inaddr = null;
        BigInteger lbiIpAddress = BigInteger.ZERO;

        try
        {
            inaddr = InetAddress.getByName(ipAddress);
            lbiIpAddress = new BigInteger(inaddr.getAddress());
        }
        catch (UnknownHostException uhex)
        {
            // A lookup failure is logged and BigInteger.ZERO is returned.
            log4j.error(ERROR_BAD_HOSTNAME_OR_IP, uhex);
        }
        return lbiIpAddress;
    }

    public static String convertBigIntToIPAddress(BigInteger bigInt)
    {
        InetAddress inaddr = null;
        String addrStr = null;
        try
        {
            // toByteArray gives the shortest signed form, and getByAddress accepts only 4 or 16
            // bytes; any other length is logged and gives null.
            inaddr = InetAddress.getByAddress(bigInt.toByteArray());
            addrStr = inaddr.getHostAddress();
        }
        catch (UnknownHostException uhex)
        {
            log4j.error(uhex, uhex);
        }
        return addrStr;
    }

    public static long compareIPAddresses(String addrFirst,
                                          String addrSecond)
    {

        // The result is negative, zero or positive following the addresses read as unsigned
        // numbers.
        return toUnsignedBigInt(addrFirst).compareTo(
            toUnsignedBigInt(addrSecond));
    }

    private static BigInteger toUnsignedBigInt(String ipAddress)
    {
        try
        {
            return new BigInteger(1, InetAddress.getByName(ipAddress).getAddress());
        }
        catch (UnknownHostException uhex)
        {
            log4j.error(ERROR_BAD_HOSTNAME_OR_IP, uhex);
            return BigInteger.ZERO;
        }
    }

    public static boolean isMemberOfDNSEntry(String dnsName,
                                             String theHost)
    {
        try
        {
            InetAddress myhostaddres1;
            myhostaddres1 = InetAddress.getByName(theHost);
            // True when theHost's first address is among all the addresses dnsName resolves to;
            // any lookup failure gives false.
            InetAddress allhosts[] = java.net.InetAddress.getAllByName(dnsName);
            for (int i = 0; i < allhosts.length; i++)
            {
                if (allhosts[i].equals(myhostaddres1))
                {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }
        catch (Exception ex)
        {
            return Boolean.FALSE;
        }
    }

    /**
     * Translates an interface wildcard mask to a subnetmask.
     * @param maskWildcard interface mask wildcard
     *
     * @return the subnet mask in dotted format.
     */
    public static String convertWildCardMask(String maskWildcard)
    {
        int ms = (int) convertIPAddressToNumber("255.255.255.255");
        int m = (int) convertIPAddressToNumber(maskWildcard);
        int netmask = ms - m;
        return ipIntToString(netmask);
    }

    public static List<String> getAddressesInMaskWildcards(String mask)
    {

        StringTokenizer st = new StringTokenizer(mask, ".");
        // Returns null unless there are exactly four dotted parts.
        if (st.countTokens() != 4)
        {
            return null;
        }
        String[] ipParts = new String[4];
        ipParts[0] = (st.nextToken());
        ipParts[1] = (st.nextToken());
        ipParts[2] = (st.nextToken());
        ipParts[3] = (st.nextToken());

        String[] a1;
        String[] a2;
        String[] a3;
        String[] a4;

        if (ipParts[0].contains(IPADDRESS_WILDCARD))
        {
            a1 = convertWildCard(ipParts[0], true);
        }
        else
        {
            a1 = new String[] {ipParts[0]};
        }

        if (ipParts[1].contains(IPADDRESS_WILDCARD))
        {
            a2 = convertWildCard(ipParts[1], false);
        }
        else
        {
            a2 = new String[] {ipParts[1]};
        }

        if (ipParts[2].contains(IPADDRESS_WILDCARD))
        {
            a3 = convertWildCard(ipParts[2], false);
        }
        else
        {
            a3 = new String[] {ipParts[2]};
        }

        if (ipParts[3].contains(IPADDRESS_WILDCARD))
        {
            a4 = convertWildCard(ipParts[3], true);
        }
        else
        {
            a4 = new String[] {ipParts[3]};
        }

        List<String> resultList = new ArrayList<String>();

        StringBuilder ipAddress = new StringBuilder();
        // The result size is the product of the four part counts and can be large: ???.???.0.0
        // gives 254 * 255 entries.
        for (int i = 0; i < a1.length; i++)
        {
            ipAddress.setLength(0);
            ipAddress.append(a1[i]).append(DOT);
            // Each loop records the builder length after its part so the inner loops can truncate
            // back to it instead of rebuilding the prefix.
            int f1len = ipAddress.length();
            for (int j = 0; j < a2.length; j++)
            {
                ipAddress.append(a2[j]).append(DOT);
                int f2len = ipAddress.length();
                for (int k = 0; k < a3.length; k++)
                {
                    ipAddress.append(a3[k]).append(DOT);
                    int f3len = ipAddress.length();
                    for (int l = 0; l < a4.length; l++)
                    {
                        ipAddress.append(a4[l]);
                        resultList.add(ipAddress.toString());
                        ipAddress.setLength(f3len);
                    }
                    ipAddress.setLength(f2len);
                }
                ipAddress.setLength(f1len);
            }
        }
        return resultList;
    }

    /**
     * Compares given masks octet by octet.
     *
     * @param netMask1 interface mask.
     * @param netMask2 interface mask.
     * @return true if every octet of netMask1 is less than or equal to the
     * corresponding octet of netMask2, false otherwise or if either mask is invalid.
     */
    public static boolean isMaskGreaterThanOrEqualTo(String netMask1,
                                                     String netMask2)
    {
        boolean rv = true;

        // first make sure we're dealing with valid masks.  If either mask is invalid
        // return false.
        boolean validMask1 = validateMask(netMask1);
        boolean validMask2 = validateMask(netMask2);

        if (!(validMask1 && validMask2))
        {
            log4j.debug("OWIPUtility: invalid mask");
            return false;
        }

        // This approach compares each octet individually.

        StringTokenizer st1 = new StringTokenizer(netMask1, ".");
        StringTokenizer st2 = new StringTokenizer(netMask2, ".");

        int[] debtominmask1 = new int[4];
        int[] debtominmask2 = new int[4];

        debtominmask1[0] = (new Integer(st1.nextToken())).intValue();
        debtominmask1[1] = (new Integer(st1.nextToken())).intValue();
        debtominmask1[2] = (new Integer(st1.nextToken())).intValue();
        debtominmask1[3] = (new Integer(st1.nextToken())).intValue();

        debtominmask2[0] = (new Integer(st2.nextToken())).intValue();
        debtominmask2[1] = (new Integer(st2.nextToken())).intValue();
        debtominmask2[2] = (new Integer(st2.nextToken())).intValue();
        debtominmask2[3] = (new Integer(st2.nextToken())).intValue();

        for (int i = 0; i < debtominmask1.length; i++)
        {
            rv = rv && (debtominmask1[i] <= debtominmask2[i]);
        }

        return rv;
    }

    public static int numberofAddressesInMaskWildcards(String mask)
    {
        int number = 0;
        int f1 = 1;
        int f2 = 1;
        int f3 = 1;
        int f4 = 1;

        StringTokenizer st = new StringTokenizer(mask, ".");
        if (st.countTokens() != 4)
        {
            return number;
        }
        String[] ipParts = new String[4];
        ipParts[0] = (st.nextToken());
        ipParts[1] = (st.nextToken());
        ipParts[2] = (st.nextToken());
        ipParts[3] = (st.nextToken());

        if (ipParts[0].contains(IPADDRESS_WILDCARD))
        {
            // Uses the same zero rule per position as getAddressesInMaskWildcards: true for the
            // first and last octets.
            f1 = countWildCard(ipParts[0], true);
        }

        if (ipParts[1].contains(IPADDRESS_WILDCARD))
        {
            f2 = countWildCard(ipParts[1], false);
        }

        if (ipParts[2].contains(IPADDRESS_WILDCARD))
        {
            f3 = countWildCard(ipParts[2], false);
        }

        if (ipParts[3].contains(IPADDRESS_WILDCARD))
        {
            f4 = countWildCard(ipParts[3], true);
        }

        // A part without '?' counts as one value.
        number = f1 * f2 * f3 * f4;
        return number;
    }

    /**
     * Calculates the total number of addresses in a particular subnet
     * attention, this gives the number of hosts, not the number of
     * subnets
     * @param subnetmask
     * @return the number
     */
    public static int numberofHostsInSubnet(String subnetmask)
    {
        int number = 0;
        StringTokenizer st = new StringTokenizer(subnetmask, ".");
        if (st.countTokens() != 4)
        {
            return number;
        }
        int[] mask = new int[4];

        try
        {
            mask[0] = (new Integer(st.nextToken())).intValue();
            mask[1] = (new Integer(st.nextToken())).intValue();
            mask[2] = (new Integer(st.nextToken())).intValue();
            mask[3] = (new Integer(st.nextToken())).intValue();
        }
        catch (NumberFormatException nfe)
        {
            return number;
        }

        boolean ok = true;
        int i = 0;
        // Finds the first octet that is not 255; only that octet is checked against the contiguous
        // mask values.
        while (i <= 3)
        {
            if (mask[i] == 255)
            {
                i++;
            }
            else
            {
                break;
            }
        }

        if (i == 4)
        {
            return 1;
        }
        else
        {
            if (mask[i] == 0 || mask[i] == 128 || mask[i] == 192
                || mask[i] == 224 || mask[i] == 240 || mask[i] == 248
                || mask[i] == 252 || mask[i] == 254)
            {
                ok = true;
            }
            else
            {
                ok = false;
            }
        }

        if (!ok)
        {
            return number;
        }

        int j = 3 - i;
        int partwithipaddress = 256 - mask[i];

        number = partwithipaddress * (int) Math.pow(2, 8 * j);
        return number;
    }

    /**
     * checks given String (IP address) if the belonging subnetmask given in a suffix works.
     *
     * @param ipWithSuffix IP address followed by / and the prefix length.
     *
     * @return true if the address shifted by the prefix length is zero.
     */
    public static boolean isValidSubnetId(String ipWithSuffix)
    {
        if (isIpv4withCidrMask(ipWithSuffix))
        {

            return (getIpAsNumber(ipWithSuffix) << getCidrMaskAsNumber(ipWithSuffix)) == 0;
        }
        return false;
    }

    /**
     * Validate that the given combination of ip address and mask results in a valid netmask.
     * @param address
     * @param nbrnetmaskbits
     * @return
     */
    public static boolean isValidMask(String address,
                                      int nbrnetmaskbits)
    {
        // netmaskbits is the number of host bits, not mask bits; a prefix of 24 gives 8.
        int netmaskbits = 32 - nbrnetmaskbits;

        int subnet = (int) convertIPAddressToNumber(address);
        int set = collapseBits(subnet & ~(0xffffffff << netmaskbits));
        if ((set == 0 && netmaskbits == 0) || (set > 0 && set < netmaskbits))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Validate that the given combination of ip address and mask results in a valid netmask.
     * @param address
     * @param nbrnetmaskbits
     * @return
     */
    public static boolean isValidMask(String address, String nbrnetmaskbits)
    {
        // A dotted value is taken as a mask and must be contiguous before its bits are counted;
        // anything else must be a prefix number, and a non-number makes parseInt throw
        // NumberFormatException.
        if (OWIPUtility.isIPAddress(nbrnetmaskbits))
        {
            return validIPMask(nbrnetmaskbits)
                && isValidMask(address, collapseBits((int) convertIPAddressToNumber(nbrnetmaskbits)));
        }
        else
        {
            return isValidMask(address, Integer.parseInt(nbrnetmaskbits));
        }
    }

    /**
     * Validate that the given combination of ip address and mask results in a valid netmask.
     * @param address
     * @param nbrnetmaskbits
     * @return
     */
    public static boolean isValidNetworkPrefixMask(String address,
                                                   int nbrnetmaskbits)
    {
        return isValidMask(address, nbrnetmaskbits);
    }

    /**
     * Validate that the given combination of ip address and mask results in a valid netmask.
     * @param address
     * @param nbrnetmaskbits
     * @return
     */
    public static boolean isValidNetworkPrefixMask(String address, String nbrnetmaskbits)
    {
        // Same split as isValidMask(String, String); both branches end up in isValidMask(String,
        // int).
        if (OWIPUtility.isIPAddress(nbrnetmaskbits))
        {
            return validIPMask(nbrnetmaskbits)
                && isValidNetworkPrefixMask(address, collapseBits((int) convertIPAddressToNumber(nbrnetmaskbits)));
        }
        else
        {
            return isValidMask(address, Integer.parseInt(nbrnetmaskbits));
        }
    }


    /**
     * checks given String (IP Mask) for valid format.
     *
     * @param address the mask address
     * @return boolean - true if valid mask format, false otherwise
     */
    @Deprecated
    public static boolean validIPMask(String address)
    {
        return validateMask(address);
    }

    /**
     * check for valid debtomin mask.
     *
     * @param address the mask debtomin
     *
     * @return true if mask is in valid format, false otherwise
     */
    public static boolean validateMask(String address)
    {
        int[] debtomins = null;
        int i = 0;
        boolean result = true;

        StringTokenizer st = new StringTokenizer(address, ".");
        // Exactly four dotted parts are required, and a non-number gives false.
        if (st.countTokens() != 4)
        {
            return false;
        }
        else
        {
            debtomins = new int[4];

            try
            {
                debtomins[0] = (new Integer(st.nextToken())).intValue();
                debtomins[1] = (new Integer(st.nextToken())).intValue();
                debtomins[2] = (new Integer(st.nextToken())).intValue();
                debtomins[3] = (new Integer(st.nextToken())).intValue();
            }
            catch (NumberFormatException nfe)
            {
                return false;
            }
        }

        // walk up in the debtomins until you find the one that isn't 255 (255 = full network reservation)
        while (i <= 3)
        {
            if (debtomins[i] == 255)
            {
                i++;
                continue;
            }
            else
            {
                break;
            }
        }

        if (i == 4)
        {
            return true; // mask was 255.255.255.255
        }
        else
        {
            if (!((debtomins[i] == 0) || (debtomins[i] == 128)
                || (debtomins[i] == 192) || (debtomins[i] == 224)
                || (debtomins[i] == 240) || (debtomins[i] == 248)
                || (debtomins[i] == 252) || (debtomins[i] == 254)
                || (debtomins[i] == 255)))
            {
                return false;
            }
        }

        // check to make sure that the trailing octet in each IP address is zero
        i++;

        while (i <= 3)
        {
            result = result && (debtomins[i] == 0);
            i++;
        }

        return result;
    }

    /**
     * Validate an IPAddress component.  Checks that a component of a 4-part IP
     * Address is valid depending on its index in the address.
     *
     * @param ipValue the value of a portion of a debtomin address.
     * @param index the index of this portion of the address in the debtomin
     * (1-4) so that special values can be handled.
     * @return returns true if component is validated and false otherwise.
     */
    public static boolean validateAddressComponent(String ipValue,
                                                   int index)
    {
        return validateAddressComponent(ipValue, index, false);
    }

    public static boolean validateDeviceIpWithMask(String ip,
                                                   int mask,
                                                   StringBuffer statusMessage)
    {
        boolean valid = true;

        // A device address always needs a network part, so a zero mask fails before parsing.
        if (mask == 0)
        {
            log4j.debug("OWIPUtility: Invalid Mask, Device Mask of 0 not allowed");
            if (statusMessage != null)
            {
                statusMessage.append("  Invalid Mask, Device Mask of 0 not allowed.");
            }
            return false;
        }

        Tuples.T5 result = parseIpAddressInfo(ip, mask, statusMessage);
        int firstOctet = ((Integer) result.e1).intValue();
        long hostAddressValue = ((Long) result.e2).longValue();
        long maxHostAddressValue = ((Long) result.e3).longValue();
        valid = ((Boolean) result.e4).booleanValue();

        // Validate the class of this IP.
        if (valid)
        {
            valid = validateIpClass(firstOctet, ip, mask, statusMessage);
        }

        if (valid && mask != 32)
        {
            if (hostAddressValue == 0)
            {
                log4j.debug("IP Host Address portion cannot be all zeroes, ip: " + ip + ", mask: " + mask);
                if (statusMessage != null)
                {
                    statusMessage.append("  Host Address portion cannot be all zeroes (network address).");
                }
                valid = false;
            }
            else if (hostAddressValue == maxHostAddressValue)
            {
                log4j.debug("IP Host Address portion cannot be all ones, ip: " + ip + ", mask: " + mask);
                if (statusMessage != null)
                {
                    statusMessage.append("  Host Address portion cannot be all ones (broadcast address).");
                }
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Validates that ip/mask gives a network address of zero i.e. that the host address they give
     * is zero and that the network address which is not zero is in a valid class.
     * @param ip ip address of device to check.
     * @param mask mask prefix length of device to check.
     * @param isInterface boolean to indicate whether a mask of 0 is allowed.
     * @param validateIpClass boolean to indicate whether valid class should be enforced.
     * @param statusMessage place to communicate messages to calling routines (webpages, etc.)
     * @return boolean to indicate whether this is a valid ip/mask that results in a zero host address.
     */
    public static boolean validateNetworkIpWithMask(String ip,
                                                    int mask,
                                                    boolean isInterface,
                                                    boolean validateIpClass,
                                                    StringBuffer statusMessage)
    {
        boolean valid = true;
        String convertedNetworkAddress;
        long hostAddressValue;
        int firstOctet;

        // A zero mask is allowed only when isInterface is set, and then the class check is
        // skipped.
        if (!isInterface && mask == 0)
        {
            log4j.debug("RedCellIPUtil, Invalid Mask, Mask of 0 not allowed");
            if (statusMessage != null)
            {
                statusMessage.append("  Invalid Mask, Mask of 0 not allowed.");
            }
            return false;
        }

        Tuples.T5 result = parseIpAddressInfo(ip, mask, statusMessage);
        convertedNetworkAddress = (String) result.e0;
        firstOctet = ((Integer) result.e1).intValue();
        hostAddressValue = ((Long) result.e2).longValue();
        valid = ((Boolean) result.e4).booleanValue();

        // Validate the class of this IP if requested.
        if (valid && validateIpClass && mask != 0)
        {
            valid = validateIpClass(firstOctet, ip, mask, statusMessage);
        }

        // valid is tested first because e0 is null when the address failed to parse, and calling
        // equals on it would throw.
        if (valid && convertedNetworkAddress.equals("0.0.0.0") && mask != 0)
        {
            log4j.debug("RedCellIPUtil, IP converts to Network Address, 0.0.0.0, which requires a Mask of 0");
            if (statusMessage != null)
            {
                statusMessage.append("  IP converts to Network Address, 0.0.0.0, which requires a Mask of 0.");
            }
            valid = false;
        }

        if (valid && hostAddressValue != 0)
        {
            log4j.debug("IP Host Address portion must be all zeroes, ip: " + ip + ", mask: " + mask);
            if (statusMessage != null)
            {
                statusMessage.append("  Host Address portion must be all zeroes (network address).");
            }
            valid = false;
        }

        return valid;
    }

    private static boolean validateIpClass(int firstOctet,
                                           String ip,
                                           int mask,
                                           StringBuffer statusMessage)
    {
        boolean valid = true;

        // Rejects a first octet of 127, of 224 or more, or of 0 or less; 1 to 126 and 128 to 223
        // pass.
        if (firstOctet == 127)
        {
            log4j.debug("First octet of IP Address cannot be 127, ip: " + ip + ", mask: " + mask);
            if (statusMessage != null)
            {
                statusMessage.append("  First octet of IP Address cannot be 127--reserved for localhost.");
            }
            valid = false;
        }
        else if (firstOctet >= 224)
        {
            log4j.debug("First octet of IP Address cannot be between 224 and 255, ip: " + ip + ", mask: " + mask);
            if (statusMessage != null)
            {
                statusMessage.append("  First octet of IP Address cannot be between 224 and 255--Class D and Class E address space.");
            }
            valid = false;
        }
        else if (firstOctet <= 0)
        {
            log4j.debug("First octet of IP Address must be greater than zero, ip: " + ip + ", mask: " + mask);
            if (statusMessage != null)
            {
                statusMessage.append("  First octet of IP Address must be greater than zero.");
            }
            valid = false;
        }

        return valid;
    }

    /**
     * @param strictCompare when true only the range 0-255 is checked, otherwise the
     *                all ones value is rejected to help avoid the broadcast address
     */
    public static boolean validateAddressComponent(String ipValue,
                                                   int index,
                                                   boolean strictCompare)
    {
        // Make integer value of string version passed in.
        int x;
        boolean valid = true;

        try
        {
            x = (new Integer(ipValue)).intValue();
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }

        // check range.
        if ((x < 0) || (x > 255))
        {
            return false;
        }

        // check index specific component values.  Not done if we really want to do a strict compare.
        if (!strictCompare)
        {
            // index 1 and 4 errors in 255 (all ones) value.
            if (index == 1 || index == 4)
            {
                // Without strictCompare the first and last positions allow 1 to 254 and the middle
                // positions 0 to 254, so 0 fails at index 4 and 255 fails at index 2.
                valid = (x > 0) && (x < 255);
            }
            else
            {
                // all other indices error in broadcast address.
                valid = (x >= 0) && (x < 255);
            }
        }

        return valid;
    }


    /**
     * Helper method to handle the iteration of 1 to 3
     * occurances of a char in a string to be matched by ?
     *
     * @param part the part of the token to convert
     *
     * @return array of tokens, empty if an error occured
     */
    private static String[] convertWildCard(String part,
                                            boolean zeroAllowed)
    {
        // Passing true for zeroAllowed drops the zero value from each expansion. For parts of up
        // to three characters, the loop bounds and the > 254 checks keep every generated value at
        // 254 or below.
        List<String> wcList = new ArrayList<String>(255);
        if (IPADDRESS_WILDCARD.equals(part))
        { // 1 occurence

            if (zeroAllowed)
            {
                return new String[] {"1", "2", "3", "4", "5", "6", "7", "8",
                                     "9"};
            }
            else
            {
                return new String[] {"0", "1", "2", "3", "4", "5", "6", "7",
                                     "8", "9"};
            }
        }
        else if (IPADDRESS_WILDCARD.concat(IPADDRESS_WILDCARD).equals(part))
        {// 2 occurences

            if (zeroAllowed)
            {
                for (int i = 1; i <= 99; i++)
                {
                    wcList.add(Integer.toString(i));
                }
            }
            else
            {
                for (int i = 0; i <= 99; i++)
                {
                    wcList.add(Integer.toString(i));
                }
            }
            return wcList.toArray(new String[wcList.size()]);
        }

        else if (IPADDRESS_WILDCARD.concat(IPADDRESS_WILDCARD).concat(
            IPADDRESS_WILDCARD).equals(part))
        {// 3 occurences

            if (zeroAllowed)
            {
                for (int i = 1; i <= 254; i++)
                {
                    wcList.add(Integer.toString(i));
                }
            }
            else
            {
                for (int i = 0; i <= 254; i++)
                {
                    wcList.add(Integer.toString(i));
                }
            }
            return wcList.toArray(new String[wcList.size()]);
        }

        else if (part.startsWith(IPADDRESS_WILDCARD.concat(IPADDRESS_WILDCARD)))
        {// 2 occurences
            // For ??d the leading number runs to 25 when d is 4 or less and to 24 otherwise, so
            // ??4 tops out at 254 and ??9 at 249.
            final int second = Integer.parseInt(part.substring(2));
            if (second <= 4)
            {
                if (second == 0 && zeroAllowed)
                {
                    for (int i = 1; i <= 25; i++)
                    {
                        wcList.add(Integer.toString(i)
                            + Integer.toString(second));
                    }
                }
                else
                {
                    for (int i = 0; i <= 25; i++)
                    {
                        wcList.add(Integer.toString(i)
                            + Integer.toString(second));
                    }
                }
            }
            else
            {
                for (int i = 0; i <= 24; i++)
                {
                    wcList.add(Integer.toString(i) + Integer.toString(second));
                }
            }
            return wcList.toArray(new String[wcList.size()]);
        }

        else if (part.endsWith(IPADDRESS_WILDCARD.concat(IPADDRESS_WILDCARD)))
        {// 2 occurences
            final int first = Integer.parseInt(part.substring(0, 1));

            if (first == 0)
            {
                if (zeroAllowed)
                {
                    for (int i = 1; i <= 99; i++)
                    {
                        wcList.add(Integer.toString(i));
                    }
                }
                else
                {
                    for (int i = 0; i <= 99; i++)
                    {
                        wcList.add(Integer.toString(i));
                    }
                }
            }
            else if (first == 1)
            {
                for (int i = 0; i <= 99; i++)
                {
                    wcList.add(Integer.toString(first * 100 + i));
                }
            }
            else if (first == 2)
            {
                // 2?? stops at 54 so the last value is 254.
                for (int i = 0; i <= 54; i++)
                {
                    wcList.add(Integer.toString(first * 100 + i));
                }

            }
            return wcList.toArray(new String[wcList.size()]);
        }
        else if (part.startsWith(IPADDRESS_WILDCARD)
            && part.endsWith(IPADDRESS_WILDCARD))
        {
            // unusual case  - only the second ocurence specified
            final int second = Integer.parseInt(part.substring(1, 2));
            for (int i = 0; i <= 9; i++)
            {
                for (int k = 0; k <= 9; k++)
                {
                    if (i == 0 && second == 0 && k == 0 && zeroAllowed)
                    {
                        continue;
                    }
                    String str = Integer.toString(i) + Integer.toString(second)
                        + Integer.toString(k);
                    int result = Integer.parseInt(str);
                    if (result > 254)
                    {
                        // break leaves only the k loop: within one i the values rise with k, so
                        // the rest would also exceed 254.
                        break;
                    }
                    wcList.add(str);

                }

            }
        }
        else if (part.startsWith(IPADDRESS_WILDCARD) && !part.endsWith(IPADDRESS_WILDCARD))
        {
            // unusual case  - only the third ocurence specified (or only the second if part.length()==2)
            final int third = Integer.parseInt(part.substring(1));
            if (part.length() == 2)
            {
                if (third == 0 && zeroAllowed)
                {
                    for (int i = 1; i <= 9; i++)
                    {
                        wcList.add(Integer.toString(i) + Integer.toString(third));
                    }
                }
                else
                {
                    for (int i = 0; i <= 9; i++)
                    {
                        wcList.add(Integer.toString(i) + Integer.toString(third));
                    }
                }
            }
            else
            {
                if (third == 0 && zeroAllowed)
                {
                    for (int i = 1; i <= 2; i++)
                    {
                        final String str = Integer.toString(i) + part.substring(1);
                        int result = Integer.parseInt(str);
                        if (result > 254)
                        {
                            break;
                        }
                        wcList.add(str);
                    }
                }
                else
                {
                    for (int i = 0; i <= 2; i++)
                    {
                        final String str = Integer.toString(i) + part.substring(1);
                        int result = Integer.parseInt(str);
                        if (result > 254)
                        {
                            break;
                        }
                        wcList.add(str);
                    }
                }
            }

        }
        else if (!part.startsWith(IPADDRESS_WILDCARD) && part.endsWith(IPADDRESS_WILDCARD))
        {
            // unusual case  - only the first ocurence specified (or only the second if part.length()==2)
            final int first = Integer.parseInt(part.substring(0, part.indexOf("?")));
            if (part.length() == 2)
            {
                if (first == 0 && zeroAllowed)
                {
                    for (int i = 1; i <=9 ; i++)
                    {
                        wcList.add(Integer.toString(first) + Integer.toString(i));
                    }
                }
                else
                {
                    for (int i = 0; i <=9 ; i++)
                    {
                        wcList.add(Integer.toString(first) + Integer.toString(i));
                    }
                }
            }
            else
            {
                if (first == 0 && zeroAllowed)
                {
                    for (int i = 1; i <=9; i++)
                    {
                        final String str = part.substring(0, part.indexOf("?")) + Integer.toString(i);
                        int result = Integer.parseInt(str);
                        if (result > 254)
                        {
                            break;
                        }
                        wcList.add(str);
                    }
                }
                else
                {
                    for (int i = 0; i <= 9; i++)
                    {
                        final String str = part.substring(0, part.indexOf("?")) + Integer.toString(i);
                        int result = Integer.parseInt(str);
                        if (result > 254)
                        {
                            break;
                        }
                        wcList.add(str);
                    }
                }
            }
        }
        else
        { // wildcard in the middle

            StringTokenizer sta = new StringTokenizer(part, IPADDRESS_WILDCARD);
            int[] wcTokens = new int[2];

            try
            {
                wcTokens[0] = (new Integer(sta.nextToken())).intValue();
                wcTokens[1] = (new Integer(sta.nextToken())).intValue();
            }
            catch (NumberFormatException nfe)
            {
                log4j.warn("convertWildCard failed " + nfe.getMessage());
                return wcList.toArray(new String[wcList.size()]);
            }

            if (wcTokens[0] == 0 && wcTokens[1] == 0 && zeroAllowed)
            {
                for (int i = 1; i <= 9; i++)
                {
                    wcList.add(Integer.toString(i) + "0");
                }
            }
            else
            {
                for (int i = 0; i <= 9; i++)
                {
                    // With the wildcard in the middle the values rise with i, so the loop stops at
                    // the first one above 254; 2?5 yields 205 through 245.
                    final String str = Integer.toString(wcTokens[0]) + Integer.toString(i) + Integer.toString(wcTokens[1]);
                    int result = Integer.parseInt(str);
                    if (result > 254)
                    {
                        break;
                    }
                    wcList.add(str);
                }
            }
        }
        return wcList.toArray(new String[wcList.size()]);
    }

    private static int countWildCard(String part,
                                     boolean zeroAllowed)
    {
        List<String> wcList = new ArrayList<String>();
        // Each branch mirrors the same-shaped branch of convertWildCard; keep the two in step when
        // changing either.
        int nbrOccurences = 1;

        if (IPADDRESS_WILDCARD.equals(part))
        { // 1 occurence

            if (zeroAllowed)
            {
                nbrOccurences = 9;
            }
            else
            {
                nbrOccurences = 10;
            }
        }
        else if (IPADDRESS_WILDCARD.concat(IPADDRESS_WILDCARD).equals(part))
        {// 2 occurences

            if (zeroAllowed)
            {
                nbrOccurences = 99;
            }
            else
            {
                nbrOccurences = 100;
            }
        }

        else if (IPADDRESS_WILDCARD.concat(IPADDRESS_WILDCARD).concat(
            IPADDRESS_WILDCARD).equals(part))
        {// 3 occurences

            if (zeroAllowed)
            {
                nbrOccurences = 254;
            }
            else
            {
                nbrOccurences = 255;
            }
        }

        else if (part.startsWith(IPADDRESS_WILDCARD.concat(IPADDRESS_WILDCARD)))
        {// 2 occurences
            final int second = Integer.parseInt(part.substring(2));
            if (second <= 4)
            {
                if (second == 0 && zeroAllowed)
                {
                    nbrOccurences = 25;
                }
                else
                {
                    nbrOccurences = 26;
                }
            }
            else
            {
                nbrOccurences = 25;
            }
        }

        else if (part.endsWith(IPADDRESS_WILDCARD.concat(IPADDRESS_WILDCARD)))
        {// 2 occurences
            final int first = Integer.parseInt(part.substring(0, 1));

            if (first == 0)
            {
                if (zeroAllowed)
                {
                    nbrOccurences = 99;
                }
                else
                {
                    nbrOccurences = 100;
                }
            }
            else if (first == 1)
            {
                nbrOccurences = 100;
            }
            else if (first == 2)
            {
                nbrOccurences = 55;
            }
        }
        else if (part.startsWith(IPADDRESS_WILDCARD)
            && part.endsWith(IPADDRESS_WILDCARD))
        {
            // unusual case  - only the second ocurence specified
            final int second = Integer.parseInt(part.substring(1, 2));
            for (int i = 0; i <= 9; i++)
            {
                for (int k = 0; k <= 9; k++)
                {
                    if (i == 0 && second == 0 && k == 0 && zeroAllowed)
                    {
                        continue;
                    }
                    String str = Integer.toString(i) + Integer.toString(second)
                        + Integer.toString(k);
                    int result = Integer.parseInt(str);
                    if (result > 254)
                    {
                        break;
                    }
                    wcList.add(str);
                }

            }
            // This shape has no closed form, so the values are generated and counted.
            nbrOccurences = wcList.size();
        }
        else if (part.startsWith(IPADDRESS_WILDCARD) 
            && !part.endsWith(IPADDRESS_WILDCARD))
        {
            // unusual case  - only the third ocurence specified (or only the second if part.length()==2)
            final int third = Integer.parseInt(part.substring(1));
            if (part.length() == 2)
            {
                if (third == 0 && zeroAllowed)
                {
                    nbrOccurences = 9;
                }
                else
                {
                    nbrOccurences = 10;
                }
            }
            else
            {
                if (third == 0 && zeroAllowed)
                {
                    for (int i = 1; i <= 2; i++)
                    {
                        final String str = Integer.toString(i) + part.substring(1);
                        int result = Integer.parseInt(str);
                        if (result > 254)
                        {
                            break;
                        }
                        wcList.add(str);
                    }
                }
                else
                {
                    for (int i = 0; i <= 2; i++)
                    {
                        final String str = Integer.toString(i) + part.substring(1);
                        int result = Integer.parseInt(str);
                        if (result > 254)
                        {
                            break;
                        }
                        wcList.add(str);
                    }
                }
                return wcList.size();

            }

        }
        else if (!part.startsWith(IPADDRESS_WILDCARD) && part.endsWith(IPADDRESS_WILDCARD))
        {
            // unusual case  - only the first ocurence specified (or only the second if part.length()==2)
            final int first = Integer.parseInt(part.substring(0, part.indexOf("?")));
            if (part.length() == 2)
            {
                if (first == 0 && zeroAllowed)
                {
                    nbrOccurences = 9 ;
                }
                else
                {
                    nbrOccurences = 10;
                }
            }
            else
            {
                if (first == 0 && zeroAllowed)
                {
                    for (int i = 1; i <=9; i++)
                    {
                        final String str = part.substring(0, part.indexOf("?")) + Integer.toString(i);
                        int result = Integer.parseInt(str);
                        if (result > 254)
                        {
                            break;
                        }
                        wcList.add(str);
                    }
                }
                else
                {
                    for (int i = 0; i <= 9; i++)
                    {
                        final String str = part.substring(0, part.indexOf("?")) + Integer.toString(i);
                        int result = Integer.parseInt(str);
                        if (result > 254)
                        {
                            break;
                        }
                        wcList.add(str);
                    }
                }
                return wcList.size();

            }
        }
        else
        { // wildcard in the middle

            StringTokenizer sta = new StringTokenizer(part, IPADDRESS_WILDCARD);
            int[] wcTokens = new int[2];

            try
            {
                wcTokens[0] = (new Integer(sta.nextToken())).intValue();
                wcTokens[1] = (new Integer(sta.nextToken())).intValue();
            }
            catch (NumberFormatException nfe)
            {
                log4j.warn("convertWildCard failed " + nfe.getMessage());
                return nbrOccurences;
            }

            if (wcTokens[0] == 0 && wcTokens[1] == 0 && zeroAllowed)
            {
                nbrOccurences = 9;
            }
            else
            {
                for (int i = 0; i <= 9; i++)
                {
                    final String str = Integer.toString(wcTokens[0]) + Integer.toString(i) + Integer.toString(wcTokens[1]);
                    int result = Integer.parseInt(str);
                    if (result > 254)
                    {
                        break;
                    }
                    wcList.add(str);
                }
                return wcList.size();
            }
        }

        return nbrOccurences;
    }

    /** Parses and splits the given IP address to separate components.  Indicates if the address parsed ok.
     *  If there is a netMask, it will also contain the IP truncated to just the actual network address after
     *  masking.  This makes updating the network address when the mask changes somewhat easier.
     *
     * @param address
     * @param netMask (optional)
     * @param statusMessage (optional) place to communicate messages to calling routines (webpages, etc.)
     *
     * @return T5 containing:
     *             e0- A String of the network address after masking, null if the address did not parse.
     *             e1- int of the first octet value
     *             e2- long number representing the Host Address portion if this address is masked.  0 if not masked.
     *             e3- longs of the max value Host Address portion to be allowed (to check for all ones).
     *             e4- boolean indicating if all octets parsed ok.
     *
     */
    private static Tuples.T5<String, Integer, Long, Long, Boolean> parseIpAddressInfo(String address, int netMask, StringBuffer statusMessage)
    {
        String convertedNetAddress = null;
        int firstOctet = 0;
        long hostAddressValue = 0;
        long maxHostAddressValue = 0;
        boolean valid = true;
        int[] debtomins = null;
        int netMaskBits = 0;

        debtomins = new int[4];

        // An out-of-range mask marks the result invalid, but the address is still parsed below so
        // a bad address is reported too.
        if (netMask < 0 || netMask > 32)
        {
            log4j.debug("RedCellIPUtil, Invalid Mask, must be between 0 and 32.  Found: " + netMask);
            if (statusMessage != null)
            {
                statusMessage.append("  Invalid Mask, must be between 0 and 32.");
            }
            valid = false;
        }

        if (address == null)
        {
            log4j.debug("RedCellIPUtil, IP Address is null");
            if (statusMessage != null)
            {
                statusMessage.append("  IP Address is null.");
            }
            valid = false;
        }
        else
        {
            // Parsing runs even when the part count is wrong; with more than four parts the extras
            // are ignored, but valid is already false.
            StringTokenizer st = new StringTokenizer(address, ".");
            if (st.countTokens() != 4)
            {
                valid = false;
            }

            try
            {
                debtomins[0] = Integer.parseInt(st.nextToken());
                debtomins[1] = Integer.parseInt(st.nextToken());
                debtomins[2] = Integer.parseInt(st.nextToken());
                debtomins[3] = Integer.parseInt(st.nextToken());
                for (int i = 0; i < 4; i++)
                {
                    if (debtomins[i] < 0 || debtomins[i] > 255)
                    {
                        valid = false;
                    }
                }
            }
            catch (NumberFormatException nfe)
            {
                valid = false;
            }
            catch (NoSuchElementException nse)
            {
                valid = false;
            }

            if (!valid)
            {
                log4j.debug("RedCellIPUtil, Invalid ipv4 format. Expected xxx.xxx.xxx.xxx.  Found: " + address);
                if (statusMessage != null)
                {
                    statusMessage.append("  Invalid IP Address.  Expected A.B.C.D Format.");
                }
            }
        }

        // Only a parsed address with a mask in range gets here; otherwise e0 stays null and e1 to
        // e3 stay 0, so callers must test e4 before reading e0.
        if (valid)
        {
            String networkAddress = "";
            String divider = "";
            for (int i = 0; i < 4; i++)
            {
                int[] comp = {128, 64, 32, 16, 8, 4, 2, 1};
                int debtomin = debtomins[i];
                int netAddressComp = 0;
                long netHostBitsValue = 0;
                long maxNetHostBitsValue = 0;
                int[] multiplier = {16777216, 65536, 256, 1};

                // See if there is a netMask.  If not, we can take the IP address token for 
                // the network address portion as is.
                if (netMask >= ((i + 1) * 8))
                {
                    // a full octet is covered as the netMask is greater than or equal to the count of all
                    // the bits for this octet.
                    netAddressComp = debtomin;
                }
                else
                {

                    // just deal with the netMask portion.
                    netMaskBits = netMask - (i * 8);

                    for (int j = 0; j < 8; j++)
                    {
                        int val = debtomin & 0x80;
                        debtomin = debtomin << 1;

                        if (val > 0)
                        {
                            if (j < netMaskBits)
                            {
                                netAddressComp += comp[j];
                            }
                            else
                            {
                                netHostBitsValue += comp[j];
                            }
                        }

                        // Host bits if j >= netMaskBits.  These bits are either on or off
                        if (j >= netMaskBits)
                        {
                            maxNetHostBitsValue += comp[j];
                        }
                    }

                }

                // Add to the Host Address value if we are past the netMaskBit number.
                hostAddressValue += (netHostBitsValue * multiplier[i]);
                maxHostAddressValue += (maxNetHostBitsValue * multiplier[i]);

                // Append the debtomin of the Network Address.
                networkAddress += (divider + netAddressComp);
                divider = ".";   // turn on the debtomin for the next octet.

                // get the first octet.
                if (i == 0)
                {
                    firstOctet = debtomins[0];
                }
            }
            convertedNetAddress = networkAddress;
        }

        return Tuples.t(convertedNetAddress, new Integer(firstOctet), new Long(hostAddressValue), new Long(maxHostAddressValue), new Boolean(valid));
    }

    /**
     * Counts bits in a given number.
     *
     * @param n int with bits on and off.
     *
     * @return int the number of bits in the number passed in.
     */
    private static int collapseBits(int n)
    {
        // Parallel bit count: each step adds neighbouring fields of 1, 2, 4, 8 and 16 bits, so
        // collapseBits(0xFFFFFF00) is 24 and collapseBits(5) is 2.
        n = ((n >>> 1) & 0x55555555) + (n & 0x55555555);
        n = ((n >>> 2) & 0x33333333) + (n & 0x33333333);
        n = ((n >>> 4) & 0x0f0f0f0f) + (n & 0x0f0f0f0f);
        n = ((n >>> 8) & 0x00ff00ff) + (n & 0x00ff00ff);
        n = ((n >>> 16)) + (n & 0xffff);        // unsigned shift means sign bit is included in number bits.
        return n;
    }

    /**
     * Determines if given address is a multicast address
     *
     * @param ipAddress mask or IP address.
     *
     * @return true if it is a multicast address or false otherwise
     */
    public static boolean isMulticastAddress(String ipAddress)
    {
        try
        {
            InetAddress addr = InetAddress.getByName(ipAddress);
            return addr.isMulticastAddress();
        }
        catch (java.net.UnknownHostException exc)
        {
        }

        return false;
    }

    /**
     * Create a Multicast address
     * If firstOctetOverride is passed in and not empty, use it as the value for the first octet of the IP
     * otherwise, use 239
     *
     * If secondOctetOverride is passed in and not empty, use it as the value for the second octet of the IP
     * otherwise use 0
     *
     * If ipAddress is passed in, use the 3rd and 4th octets from that address for the 3rd and 4th octets
     * of the returned address, otherwise, get the IP address of the current host running
     * and use the 3rd and 4th octets from the local host ip as the 3rd and 4th octets of the returned address.
     *
     * If no address is available, use 0 and 1 for the 3rd and 4th octets.
     *
     * @param ipAddress ip address to pick the 3rd and 4th octets from.
     * @param firstOctetOverride override the 1st octet of the IP with this value if not empty.
     * @param secondOctetOverride override the 2nd octet of the IP with this value if not empty.
     *
     * @return String represending an multicast address
     */
    public static String createMultiCastAddress(final String ipAddress,
                                                final String firstOctetOverride,
                                                final String secondOctetOverride)
    {
        final String DOT = ".";
        String thirdOctet = "0";
        String fourthOctet = "1";
        String hostaddress;

        if (ipAddress != null && !ipAddress.isEmpty())
        {
            hostaddress = ipAddress;
        }
        else
        {
            // ip address was not passed in, therefore get the ip of the localhost
            hostaddress = getLocalHostIP();
        }

        if (hostaddress != null)
        {
            StringTokenizer st = new StringTokenizer(hostaddress, DOT);
            if (st.hasMoreTokens())
            {
                st.nextToken(); // eat first octet
                if (st.hasMoreTokens())
                {
                    st.nextToken(); // eat second octet
                    if (st.hasMoreTokens())
                    {
                        thirdOctet = st.nextToken();
                        if (st.hasMoreTokens())
                        {
                            fourthOctet = st.nextToken();
                        }
                    }
                }
            }
        }

        StringBuffer mcAddr = new StringBuffer(20);
        // Overrides are used as given, without range checks.
        mcAddr.append((firstOctetOverride != null && firstOctetOverride.length() > 0) ? firstOctetOverride : OWIPUtility.firstOctet);
        mcAddr.append(DOT);
        mcAddr.append((secondOctetOverride != null && secondOctetOverride.length() > 0) ? secondOctetOverride : OWIPUtility.secondOctet);
        mcAddr.append(DOT);
        mcAddr.append(thirdOctet).append(DOT).append(fourthOctet);

        return mcAddr.toString();
    }

    /**
     * Return boradcast address by given IP
     *
     * @param ip Address by CIDR
     * @return Broadcast address with the CIDR suffix e.g 192.168.0.255/24
     */
    public static String getBroadcastAddress(String ip)
    {
        String broadcast = null;
        try
        {
            // Broadcast address given CIDR
            // e.g for this CIDR 192.168.0.103/24 , the broadcas is 192.168.0.255
            if (isIpv4withCidrMask(ip))
            {
                int address = getIpAsNumber(ip);
                String mask = getCidrMask(ip);
                int network = convertCidrMaskToNumber(mask);
                long broadcastLong = address | ~network;
                broadcast = convertNumberToIPAddress(broadcastLong);
                //add the cidr info in the end
                broadcast = broadcast + SLASH + mask;
            }
        }
        catch (Exception execption)
        {
            // A prefix that is not a number ends here; the error is logged and null is returned.
            log4j.error("Exception in Broadcast Address calculation" + execption.getMessage());
        }
        return broadcast;
    }

    /**
     * checks given String (IP address or mask) if it is in the IP/CIDR format
     *
     * @param cidr the IP address followed by / and following by the network
     *
     * @return true if it contains a dot and a slash after the first character.
     */
    public static boolean isIpv4withCidrMask(String cidr)
    {
        if (StringUtils.isNotEmpty(cidr) && cidr.contains(DOT)
            && cidr.indexOf(SLASH) > 0)
        {
            return true;
        }
        return false;
    }

    public static int getIpAsNumber(String ip)
    {
        // Throws StringIndexOutOfBoundsException when ip has no '/'.
        String ipAsStr = ip.substring(0, ip.indexOf(SLASH));
        return (int) convertIPAddressToNumber(ipAsStr);
    }

    public static long getIpAsLongNumber(String ip)
    {
        String ipAsStr = ip.substring(0, ip.indexOf(SLASH));
        return convertIPAddressToNumber(ipAsStr);
    }

    public static String getCidrIp(String ip)
    {
        return ip.substring(0, ip.indexOf(SLASH));
    }

    public static String getCidrMask(String ip)
    {
        return ip.substring(ip.indexOf(SLASH) + 1);
    }

    public static int getCidrMaskAsNumber(String ip)
    {
        return Integer.parseInt(ip.substring(ip.indexOf(SLASH) + 1));
    }

    private static int convertCidrMaskToNumber(String mask)
    {
        // A prefix of 24 gives 0xFFFFFF00.
        int prefixLength = Integer.parseInt(mask);
        return (prefixLength == 0) ? 0 : 0xffffffff << (32 - prefixLength);
    }

    public static void main(String[] args)
    {
        // With any argument, prints the local address with no trailing newline; otherwise the exit
        // status is 0 when evbelix.local.ip.address is one of this machine's interface addresses and
        // -1 when it is not.
        if (args.length > 0)
        {
            System.out.print(OWIPUtility.getLocalHostIP());
        }
        else if (!isValidConfigIpAddress())
        {
            System.out.println("false");
            System.exit(-1);
        }
        else
        {
            System.out.println("true");
            System.exit(0);
        }
    }

    /** The literal-address tests of the JDK's internal sun.net.util.IPAddressUtil, on Guava's parser. */
    private static class IPAddressUtil
    {
        static boolean isIPv4LiteralAddress(String s)
        {
            return s != null && !s.contains(":") && InetAddresses.isInetAddress(s);
        }

        static boolean isIPv6LiteralAddress(String s)
        {
            return s != null && s.contains(":") && InetAddresses.isInetAddress(s);
        }
    }
}
