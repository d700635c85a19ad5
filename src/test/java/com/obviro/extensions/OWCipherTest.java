/*
 * Checks OWCipher. A round trip restores the text, and encryption is repeatable and leaves already
 * encrypted text unchanged. The length helpers match real output, null passes through as null, and
 * plain text is rejected on decrypt.
 */
package com.obviro.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class OWCipherTest
{
    @Test
    public void roundTripAndLengths()
    {
        String enc = OWCipher.encrypt("s3cr\u00e9t-password");
        assertEquals("s3cr\u00e9t-password", OWCipher.decrypt(enc));
        assertEquals(enc, OWCipher.encrypt("s3cr\u00e9t-password"));
        // Encrypting cipher text returns it unchanged, so encrypting a stored value twice does no
        // harm.
        assertEquals(enc, OWCipher.encrypt(enc));
        assertEquals(OWCipher.getEncrypyedLength(15), OWCipher.encrypt("123456789012345").length());
        // Even the empty string encrypts to 64 characters. Those 64 characters hold at most 15
        // decrypted characters, and 63 hold none.
        assertEquals(64, OWCipher.encrypt("").length());
        assertEquals(15, OWCipher.getMaxDecryptedLength(64));
        assertEquals(true, OWCipher.getMaxDecryptedLength(63) <= 0);
        assertNull(OWCipher.encrypt(null));
        assertNull(OWCipher.decrypt(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsPlainText()
    {
        // Text that is not cipher output makes decrypt throw IllegalArgumentException.
        OWCipher.decrypt("not encrypted at all, just some text of length sixty four chars");
    }
}
