/*
 * Turns attribute values into hex text that can be stored and back again. encrypt first asks
 * isEncrypted, which screens by the IV prefix and then tries a full decrypt, so encrypting text a
 * second time returns it unchanged. decrypt parses the hex, splits off the leading IV block and
 * deciphers the rest, and reports any malformed or undecipherable input as
 * IllegalArgumentException. The two length helpers convert between a plain value's length and the
 * column width its encrypted text needs, in both directions.
 */
package com.obviro.extensions;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts attribute values that are stored encrypted (passwords, user ids, attributes marked
 * encrypted or @AutoEncrypt). The stored form is hex text of a 16-byte IV followed by the
 * AES/CBC/PKCS5Padding cipher text of the UTF-8 value, so it fits a VARCHAR column. Lengths
 * count one byte per character (ASCII). The IV is fixed (zeros), so a value always gives the same
 * text: the BOM queries an encrypted attribute by comparing with the encrypted query value. Text
 * that is already encrypted stays as it is, since a queried value is encrypted both by the query
 * (OWBOMQueryByAttribs) and by the JDBC helper that builds the SQL.
 */
public class OWCipher
{
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int BLOCK = 16;
    private static final byte[] KEY = "evbelix.attrib.k".getBytes(StandardCharsets.US_ASCII);
    /**
     * This formats 0 with thirty-two zero digits, which is exactly the hex that appendHex writes
     * for the all-zero IV, so isEncrypted can screen cheaply by prefix.
     */
    private static final String IV_HEX = String.format("%0" + 2 * BLOCK + "d", 0);

    /**
     * Returns null for null, and encrypted text as it is.
     */
    public static String encrypt(String value)
    {
        if (value == null || isEncrypted(value))
        {
            return value;
        }
        try
        {
            // A new byte array is all zeros, which matches IV_HEX and keeps the output the same
            // for equal inputs.
            byte[] iv = new byte[BLOCK];
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] data = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // For "abc": its 3 bytes pad to one 16-byte block, and with the IV that gives
            // 2*(16+16) = 64 characters.
            StringBuilder sb = new StringBuilder(2 * (iv.length + data.length));
            appendHex(sb, iv);
            appendHex(sb, data);
            return sb.toString();
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns null for null. Text that is not a value made by encrypt throws
     * IllegalArgumentException.
     */
    public static String decrypt(String value)
    {
        if (value == null)
        {
            return null;
        }
        // Valid text has even length and at least 64 characters: the 16 IV bytes plus one cipher
        // block, two hex digits per byte.
        if (value.length() % 2 != 0 || value.length() < 4 * BLOCK)
        {
            throw new IllegalArgumentException("Not an encrypted value");
        }
        byte[] all = new byte[value.length() / 2];
        for (int i = 0; i < all.length; i++)
        {
            // Character.digit accepts both cases, so upper-case hex decodes too, although
            // appendHex writes lower case.
            int hi = Character.digit(value.charAt(2 * i), 16);
            int lo = Character.digit(value.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0)
            {
                throw new IllegalArgumentException("Not an encrypted value");
            }
            all[i] = (byte) ((hi << 4) | lo);
        }
        try
        {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first 16 bytes serve as the IV and the rest as cipher text. Bad padding or a
            // length that is not a whole number of blocks raises a GeneralSecurityException, which
            // becomes the IllegalArgumentException that isEncrypted relies on.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(all, 0, BLOCK));
            return new String(cipher.doFinal(all, BLOCK, all.length - BLOCK), StandardCharsets.UTF_8);
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalArgumentException("Not an encrypted value", e);
        }
    }

    /**
     * Length of the encrypted text for a value of the given length: IV plus the value padded up
     * to the next whole block, two hex digits a byte. The empty value gives 64.
     */
    public static int getEncrypyedLength(int length)
    {
        // PKCS5 padding always adds at least one byte, so a full block grows by a whole block.
        // Length 15 gives 1 block and 2*(16+16) = 64; length 16 gives 2 blocks and 96.
        return 2 * (BLOCK + (length / BLOCK + 1) * BLOCK);
    }

    /**
     * Longest value whose encrypted text fits in the given length; 0 or less when not even the
     * empty value fits (length below 64).
     */
    public static int getMaxDecryptedLength(int encryptedLength)
    {
        // 96 gives 96/2/16 - 1 = 2 blocks and 31 characters, and 31 does map back to 96. 63 gives
        // 0 blocks and -1.
        int blocks = encryptedLength / 2 / BLOCK - 1;
        return blocks * BLOCK - 1;
    }

    private static boolean isEncrypted(String value)
    {
        if (!value.startsWith(IV_HEX))
        {
            return false;
        }
        try
        {
            decrypt(value);
            return true;
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
    }

    private static void appendHex(StringBuilder sb, byte[] data)
    {
        for (int i = 0; i < data.length; i++)
        {
            // The mask is needed because a byte sign-extends on the shift: byte -1 would otherwise
            // give -1 instead of 15 ('f').
            sb.append(Character.forDigit((data[i] >> 4) & 0xF, 16));
            sb.append(Character.forDigit(data[i] & 0xF, 16));
        }
    }
}
