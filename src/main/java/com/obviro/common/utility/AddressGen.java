/*
 * Produces compact ids by encoding numbers in a 64-character alphabet. Each id is an encoded
 * sequence number followed by a shared suffix, which is the encoded time and the local IPv4
 * address, padded with dashes to at least 15 characters. The static block computes the address and
 * the first suffix once. generateId advances the counter under the class lock and, every 4096
 * calls, installs a newer time-based suffix; generateSafeId rewrites the three non-alphanumeric
 * characters.
 */
package com.obviro.common.utility;

import com.obviro.common.function.IFunction;

import java.net.InetAddress;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Generates compact ids built from a sequence counter, the current time and the local IP address.
 */
@ThreadSafe
public class AddressGen {

    private static volatile String ipAddress;

    private static volatile String idSuffix;

    private static AtomicLong sequence = new AtomicLong(0);

    private static ConcurrentMap<String, Long> suffixMap = new ConcurrentHashMap<String, Long>();
    private static final long SUFFIX_REGEN_COUNT = 4096;
    private static final int PAD_LEN = 15;
    private static char specialChar1 = '(';
    private static char specialChar2 = ')';
    private static char paddingChar = '-';

    static {
        try {
            byte[] address = InetAddress.getByName(OWIPUtility.getLocalHost()).getAddress();
            long ip = (address[0] & 0xFF) * 16777216L + (address[1] & 0xFF) * 65536L + (address[2] & 0xFF) * 256L
                    + (address[3] & 0xFF);
            AddressGen.ipAddress = convert(ip).toString();
        }catch (Throwable e) {
            // Any failure leaves a suffix made of the time alone.
            AddressGen.ipAddress = "";
        }
        // Must follow the address step because the suffix appends ipAddress.
        idSuffix = convert(System.currentTimeMillis()).append(ipAddress).toString();
        suffixMap.put(idSuffix, System.currentTimeMillis());
    }

    private static final IFunction<StringBuilder, String> padResults = new IFunction<StringBuilder, String>() {
        @Override
        public String apply(@Nullable StringBuilder input) {
            int length = input.length();
            if (length < PAD_LEN) {
                input.append(padding(PAD_LEN - length));
            }
            return input.toString();
        }
    };

    public static synchronized String generateId() {
        // The leading part cycles 1 to 4095 then 0, so it encodes to at most two characters; 0
        // encodes to nothing.
        long next = sequence.incrementAndGet() % SUFFIX_REGEN_COUNT;
        String suffix = idSuffix;
        if (next == 0) {
            // wait until the clock moves on so the new suffix differs from the old one
            while(suffix.equals(idSuffix)) {
                suffix = generateSuffix();
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                }
            }
            idSuffix = suffix;
        }
        // E.g. next 70 encodes to "61", the suffix follows, and dashes fill up to 15 characters;
        // longer results stay as they are.
        return padResults.apply(convert(next).append(suffix));
    }

    private static String generateSuffix() {
        return convert(System.currentTimeMillis()).append(ipAddress).toString();
    }

    /**
     * Emits base-64 digits least significant first, e.g. 70 = 1*64 + 6 gives "61"; zero gives an
     * empty builder, and the unsigned shift makes negative input terminate too.
     */
    private static StringBuilder convert(long count) {
        StringBuilder temp = new StringBuilder(64);
        while (count != 0) {
            long rem = count & 0x3f;
            count >>>= 6;
            temp.append(convertToChar(rem));
        }
        return temp;
    }

    /**
     * Maps 0-9, 10-35 and 36-61 to digits, lower-case and upper-case letters, and 62 and 63 to the
     * two special characters; the mask in convert keeps inputs in that range.
     */
    private static char convertToChar(long rem) {
        if (rem < 10) {
            return (char) ('0' + rem);  // 0 - 9 => 48 - 57
        } else if (rem >= 10 && rem < 36) {
            return (char) ('a' + (rem - 10)); //a - z => 97 - 122
        } else if (rem >= 36 && rem < 62) {
            return (char) ('A' + (rem - 36)); //A - Z => 65 - 90
        } else if (rem == 62) return specialChar1;
        else if (rem == 63) return specialChar2;
        return '?';
    }

    private static char[] padding(int len) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = paddingChar;
        }
        return chars;
    }

    public static void main(String[] argv) {
        for (int i = 0; i < 500; i++) {
            System.out.println(AddressGen.generateId());
        }
    }

    public static String generateSafeId(String openReplacement, String closeReplacement, String padReplacement) {
        String id = AddressGen.generateId();
        // Replacements run in order, so a closing parenthesis inside openReplacement is later
        // replaced too, as is any dash in either replacement; a null argument leaves that
        // character as it is.
        if(openReplacement != null)
            id = id.replace("" + specialChar1, openReplacement);
        if(closeReplacement != null)
            id = id.replace("" + specialChar2, closeReplacement);
        if(padReplacement != null)
            id = id.replace("" + paddingChar, padReplacement);
        return id;
    }
}
