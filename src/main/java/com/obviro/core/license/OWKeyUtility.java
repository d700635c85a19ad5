/*
 * Derives a 20-character license key from an MD5 digest of a license's fields plus a fixed seed,
 * and checks a license by comparing its stored key with the derived one. All methods are
 * synchronized because they share one lazily created MessageDigest, which keeps state between
 * calls. The two-argument getKey ignores its marker and gives the same result as the one-argument
 * form.
 */
package com.obviro.core.license;


import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class OWKeyUtility {
    /**
     * Created on the first getKey call, then reused and reset before each digest.
     */
    private static MessageDigest md = null;

    public static synchronized boolean testKey(IOWProductLicense pLicense) throws Exception {
        return pLicense.getKey().equals(getKey(pLicense));
    }

    static synchronized String getKey(IOWProductLicense pLicense, OWLicenseServer.OWMarker pMarker) throws Exception {
        return getKey(pLicense);
    }

    static synchronized String getKey(IOWProductLicense pLicense) throws Exception {
        StringBuffer _buffer = new StringBuffer(15);
        byte[] _digest = null;

        if (md == null) {
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // md stays null; the digest below then fails and leaves _digest unset
            }
        }

        StringBuffer _input = new StringBuffer(100);
        _input.append(pLicense.getVersion());
        _input.append(pLicense.getExpiration());
        _input.append(pLicense.getIp());
        _input.append(pLicense.getName());
        _input.append(pLicense.getEdition());
        _input.append(pLicense.getUser());
        // The cast means the license must be an OWProductLicense, or a ClassCastException is
        // thrown.
        _input.append(((OWProductLicense)pLicense).getAppPropsAsString());
        _input.append(getSeed());

        try {
            md.reset();
            md.update(_input.toString().getBytes());
            _digest = md.digest();
        } catch (Exception e) {
            // _digest stays null
        }

        // 20 characters: letters at both ends, digits in the middle, dashes at positions 3, 12 and 18
        for(int i = 0; i < 20; ++i) {
            // MD5 gives 16 bytes, so positions 16 to 19 wrap around to bytes 0 to 3.
            int j = i % _digest.length;
            if (i != 3 && i != 12 && i != 18) {
                if (i >= 3 && i <= 18) {
                    // Math.abs of a byte is never negative, so this is one digit; for example,
                    // byte -37 gives 37, then 7.
                    _buffer.append("" + Math.abs(_digest[j]) % 10);
                } else {
                    // Maps to 'A' through 'Z'; for example, byte -37 gives 37 % 26 = 11, and 11 +
                    // 65 is 'L'.
                    _buffer.append((char)(Math.abs(_digest[j]) % 26 + 65));
                }
            } else {
                _buffer.append("-");
            }
        }

        return _buffer.toString();
    }

    private static String getSeed() {
        return "LICENSE_SEED_PLACEHOLDER";
    }
}
