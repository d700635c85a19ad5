/*
 * Static string helpers for repeating, trimming, counting, splitting, character tests, regex
 * substitution, hex digests, byte shifting and zip-plus-Base64 packing. No method keeps state
 * between calls; the only shared value is the CHUNK buffer size that unpack reads with. Most
 * methods build a new String in a StringBuffer and leave the input untouched. The StringBuffer and
 * three-argument replaceStringWithString overloads both end in the four-argument form. pack and
 * unpack form a pair, since unpack expects exactly the single-entry zip that pack writes. The
 * byte-based methods go through getBytes and new String(byte[]), so their results follow the
 * platform default charset.
 */
package com.obviro.common.utility;

import gnu.regexp.RE;
import gnu.regexp.REException;

import com.obviro.runtime.OWObjectToBase64Serializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.StringTokenizer;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Static utility methods for use with Strings.
 */
public class OWStringUtility implements Serializable {
	/**
	 * Size in bytes of the read buffer that unpack fills from the zip stream, and the initial
	 * capacity of its output buffer.
	 */
	public static final int CHUNK = 1024;

	/**
	 * Preallocates src.length() * count characters, so a negative count gives a negative capacity
	 * and the StringBuffer constructor throws; a count of zero returns an empty string.
	 */
	public static final String repeat(String src, int count) {
		StringBuffer sb = new StringBuffer(src.length() * count);
		for (int i = 0; i < count; ++i) {
			sb.append(src);
		}
		return sb.toString();
	}

	public static final String repeat(char src, int count) {
		StringBuffer sb = new StringBuffer(count);
		for (int i = 0; i < count; ++i) {
			sb.append(src);
		}
		return sb.toString();
	}

	/**
	 * Walks pos back from the end while the previous character equals c, so "ab--" with '-' gives
	 * "ab" and a string made only of c gives "".
	 */
	public static final String removeTrailing(String src, char c) {
		int pos = src.length();
		while ((pos > 0) && (src.charAt(pos - 1) == c))
			--pos;
		return src.substring(0, pos);
	}

	/**
	 * Advances pos past every leading c, so "--ab" with '-' gives "ab" and a string of only c
	 * gives "".
	 */
	public static final String removeLeading(String src, char c) {
		int pos = 0;
		while ((pos < src.length()) && (src.charAt(pos) == c))
			++pos;
		return src.substring(pos, src.length());
	}

	/**
	 * Trims leading and trailing occurrences of the given character.
	 */
	public static final String trim(String src, char c) {
		// The second loop also checks st < len, so a string made entirely of c stops both indexes
		// at the same spot and returns ""; for example "--a-b--" with '-' gives "a-b".
		int len = src.length();
		int st = 0;

		while ((st < len) && (src.charAt(st) == c))
			++st;
		while ((st < len) && (src.charAt(len - 1) == c))
			--len;
		return src.substring(st, len);
	}

	/**
	 * Each search restarts one character after the last match, not after its end, so overlapping
	 * matches count: "aaa" with "aa" gives 2.
	 */
	public static final int count(String src, String substr) {
		int len = src.length();
		int n = 0;
		int pos = 0;
		while (true) {
			pos = src.indexOf(substr, pos);
			if (pos < 0)
				break;

			++n;
			++pos;
		}
		return n;
	}

	public static final int count(String src, char c) {
		int len = src.length();
		int n = 0;
		for (int pos = 0; pos < len; ++pos) {
			if (src.charAt(pos) == c)
				++n;
		}
		return n;
	}

	/**
	 * Copies every character except c, so "a-b-c" with '-' gives "abc".
	 */
	public static final String stripCharFromString(String s, char c) {
		int index;
		char[] source = s.toCharArray();
		StringBuffer out = new StringBuffer();
		for (index = 0; index < source.length; index++) {
			if (source[index] != c) {
				out.append(source[index]);
			}
		}
		return out.toString();
	}

	/**
	 * Removes spaces at the beginning of a line from a string. Allows the string to be formated as code, and then
	 * "fixed" to look right when displayed in line at the webpage. <br>
	 * So that:
	 * 
	 * <pre>
	 * String s = &quot;orig string&quot;
	 * 
	 * 				&quot;another line of orig string&quot;
	 * 
	 * 				&quot;last line of orig string&quot;
	 * </pre>
	 * 
	 * will be turned into a string that looks like:
	 * 
	 * <pre>
	 * orig string
	 * another line of orig string
	 * last line of orig string
	 * </pre>
	 * 
	 * and not:
	 * 
	 * <pre>
	 *                         orig string
	 *                         another line of orig string
	 *                         last line of orig string
	 * </pre>
	 * 
	 * @param inputString - String to parse
	 * @return String - result string
	 */
	public static final String removeWhiteFromBeginningOfLine(String inputString) {
		// Only the space character is dropped, and only while firstSpace is set, which is true at
		// the start of the text and right after each '\n'; tabs and any other character are kept
		// and clear the flag.
		char[] source = inputString.toCharArray();
		StringBuffer out = new StringBuffer();
		boolean firstSpace = true;
		for (int index = 0; index < source.length; index++) {
			// The newline itself is always kept, and it re-arms the flag so the next line loses
			// its leading spaces too.
			if (source[index] == '\n') {
				out.append(source[index]);
				firstSpace = true;
			} else if ((source[index] != ' ') || (firstSpace == false)) {
				out.append(source[index]);
				firstSpace = false;
			}
		}
		return out.toString();
	}

	/**
	 * Removes spaces (white space) from the end of a line. Basically strips off whitespace characters from the end of
	 * the string argument. <br>
	 * 
	 * @param s - String to parse
	 * @return String - result string
	 */
	public static final String removeWhiteFromEndOfLine(String s) {
		char[] source = s.toCharArray();
		StringBuffer out = new StringBuffer();
		// Only trailing whitespace of the whole string is removed, not at the end of each inner
		// line; an all-whitespace string gives "".
		int endIndex = source.length - 1;

		while (endIndex >= 0 && Character.isWhitespace(source[endIndex]))
			endIndex--;

		return (s.substring(0, endIndex + 1));
	}

	/**
	 * Collapses each run of whitespace into a single space and drops leading and trailing whitespace. Works for all
	 * whitespace in the string, whether line-based or not.
	 * 
	 * @param str - String to parse
	 * @return String - result string
	 */
	public static final String pruneSpaces(String str) {
		StringBuffer buf = new StringBuffer();

		// StringTokenizer with no delimiter argument splits on space, tab, newline, carriage
		// return and form feed, so "  a \t b\n" gives "a b" and a blank string gives "".
		StringTokenizer tokenizer = new StringTokenizer(str);
		int n = tokenizer.countTokens();
		for (int i = 0; i < n; ++i) {
			if (i > 0)
				buf.append(' ');
			buf.append(tokenizer.nextToken());
		}
		return buf.toString();
	}

	/**
	 * Provides split-type functionality for Strings using StringTokenizer.
	 * 
	 * @param src - String
	 * @param deli - delimiter
	 */
	public static final String[] splitString(String src, String deli) {
		// Every character of deli is a separate delimiter and empty tokens are skipped, so "a,,b"
		// with "," gives {"a", "b"} and an empty src gives an empty array.
		StringTokenizer st = new StringTokenizer(src, deli);
		String[] res = new String[st.countTokens()];
		for (int i = 0; i < res.length; ++i)
			res[i] = st.nextToken();
		return res;
	}

	/**
	 * Tests whether a given string contains only alphanumeric characters or not.
	 * 
	 * @param s String
	 * @return boolean - true if string contains all alphanumeric characters, false otherwise.
	 */
	public static final boolean isAlphaNumeric(String s) {
		// Each byte of the default-charset encoding is cast to a char and tested alone, so the
		// test works per byte rather than per Unicode character; an empty string passes.
		byte[] b = s.getBytes();

		for (int i = 0; i < b.length; i++) {
			if (!Character.isLetterOrDigit((char) b[i]))
				return (false);
		}
		return (true);
	}

	/**
	 * Tests whether a given string contains only numeric characters (0-9) or not.
	 * 
	 * @param s String
	 * @return boolean - true if string is all numeric, false otherwise.
	 */
	public static final boolean isNumeric(String s) {
		// Same per-byte test as isAlphaNumeric but with Character.isDigit; an empty string passes.
		byte[] b = s.getBytes();

		for (int i = 0; i < b.length; i++) {
			if (!Character.isDigit((char) b[i]))
				return (false);
		}
		return (true);
	}

	
	/**
	 * Returns an String representation of an Integer with length specified by the
	 * maxlen parameter. e.g. formatIntegerToString(33, 3) == "033"
	 * formatIntegerToString(219, 3) == "219"
	 * formatIntegerToString(5, 3) == "005"
	 * formatIntegerToString(2345, 3) == "2345"
	 *  If the value has more than maxlen digits, its full representation is returned.
	 * 
	 * @param value an integer.
	 * @param maxlen the desired length of the returned string.
	 * @return string representation of value; if the representation is less than
	 * maxlen digits long, then it is lead with an appropriate number of '0'
	 * chars. If the representation is maxlen or more digits long, it is not
	 * truncated.
	 */
	public static String formatIntegerToString(int value, int maxlen) {
		// Prepends one '0' per pass until the length reaches maxlen, so (5, 3) goes "5", "05",
		// "005"; a value already maxlen or longer is returned unchanged.
		String retVal = value + "";
		int count = 0;
		while (retVal.length() < maxlen) {
			retVal = "0" + retVal;
			++count;
		}

		return retVal;
	}	
	
	/**
	 * Makes a copy of a string with the first character set to upper case.  Returns the original string
	 * if null, empty or length < 1.
	 * 
	 * @param s original string
	 * @return string copy with first char as Uppper Case.
	 */
	public static final String makeFirstCharUpperCase(String s) {
		String retVal = s;
		if (s != null && s.length() >= 1) {
			StringBuilder sb = new StringBuilder(s);
			// Replaces only the first char with its upper-case form from Character.toUpperCase,
			// leaving the rest as it was.
			sb.replace(0,1,String.valueOf( Character.toUpperCase(s.charAt(0))));
			retVal = sb.toString();
		}
		return retVal;
	}
	
	/**
	 * Makes a copy of a string with the first character set to lower case.  Returns the original string
	 * if null, empty or length < 1.
	 * 
	 * @param s original string
	 * @return string copy with first char as Lower Case.
	 */
	public static final String makeFirstCharLowerCase(String s) {
		String retVal = s;
		if (s != null && s.length() >= 1) {
			StringBuilder sb = new StringBuilder(s);
			// Same as makeFirstCharUpperCase but with Character.toLowerCase on the first char.
			sb.replace(0,1,String.valueOf( Character.toLowerCase(s.charAt(0))));
			retVal = sb.toString();
		}
		return retVal;
	}
	

	/**
	 * Replaces a character in a string with another string.
	 * 
	 * @param replaceMe - character to replace
	 * @param newString - string to insert
	 * @param inSpace - string to parse
	 * @return String - result of replace
	 */
	public static String replaceCharWithString(char replaceMe, String newString, String inSpace) {
		StringBuffer result = new StringBuffer();
		int start = 0, pos;
		// Copies the text between matches and then newString, so replacing '/' with "::" in "a/b/"
		// gives "a::b::", with an empty tail appended at the end.
		while ((pos = inSpace.indexOf(replaceMe, start)) != -1) {
			if (pos != start) {
				result.append(inSpace.substring(start, pos));
			}
			result.append(newString);
			start = pos + 1;
		}
		result.append(inSpace.substring(start, inSpace.length()));
		return (result.toString());
	}

	/**
	 * Replaces a string in a string with another string.
	 * 
	 * @param replaceMe - pattern to replace
	 * @param newString - string to insert
	 * @param inSpace - string to parse through
	 * @return String - result of replace
	 */
	public static String replaceStringWithString(String replaceMe, String newString, String inSpace) {
		// Uses simple mode, a plain global substitution with no extra execution flags.
		return replaceStringWithString(replaceMe, newString, inSpace, true);
	}

	/**
	 * Replaces a string in a string with another string.
	 * 
	 * @param replaceMe - pattern to replace
	 * @param newString - string to insert
	 * @param inSpace - string to parse through
	 * @param simple - true for a plain global substitution, false to substitute with execution flags 128.
	 * @return String - result of replace
	 */
	public static String replaceStringWithString(String replaceMe, String newString, String inSpace, boolean simple) {
		// A null in any argument returns inSpace as it is, which may itself be null.
		if ((replaceMe == null) || (newString == null) || (inSpace == null))
			return inSpace;

		RE pattern = null;
		String output = null;
		try {
			// replaceMe is compiled as a gnu.regexp pattern, not matched literally, so characters
			// such as '.', '*' or '(' act as regex syntax.
			pattern = new RE(replaceMe);			
			if (simple)
				output = pattern.substituteAll(inSpace, newString); // global replace all
			else
				output = pattern.substituteAll(inSpace, newString, 0, 128); // global replace all
		} catch (REException e) {
			// A pattern that fails to compile is printed and the input is returned unchanged, so
			// callers cannot tell a bad pattern from a pattern with no matches.
			e.printStackTrace();
			output = inSpace;
		}
		return output;

	}

	/**
	 * Replaces a string in a StringBuffer with another string.
	 * 
	 * @param replaceMe - pattern to replace
	 * @param newString - string to insert
	 * @param inBuffer - StringBuffer to parse through
	 * @return Stringbuffer - result of replace
	 */
	public static StringBuffer replaceStringWithString(String replaceMe, String newString, StringBuffer inBuffer) {

		// Works on a String copy of the buffer and returns a new StringBuffer; inBuffer itself is
		// not modified.
		String result = OWStringUtility.replaceStringWithString(replaceMe, newString, new String(inBuffer));
		return (new StringBuffer(result));
	}

	/**
	 * Tests whether a given string contains only alphanumeric characters and no spaces or not.
	 * 
	 * @param s String
	 * @return boolean - true if string contains all alphanumeric characters, false otherwise.
	 */
	public static final boolean isAlphaNumericWithNoSpaces(String s) {
		byte[] b = s.getBytes();

		for (int i = 0; i < b.length; i++) {
			if (!Character.isLetterOrDigit((char) b[i]))
				return (false);
			if ((char) b[i] == ' ')
				return (false);
		}
		return (true);
	}

	/**
	 * Utility method to escape inner backslash characters (\) in a string. Passed in string should be preserved with
	 * the escaped backslashes and returned in string form.
	 * @param inString a string to escape.
	 * @return a string with the backslashes inside double quotes escaped.
	 */
	public static String escapeQuotedBackSlashChars(String inString) {
		// Works on a copy so that inserts shift later characters without touching inString.
		StringBuffer sb = new StringBuffer(inString);
		boolean inQuotes = false;

		int i = 0;
		while (i < sb.length()) {
			switch (sb.charAt(i)) {
				case '\"' : {
					// Each double quote toggles the in-quotes state, so only backslashes between
					// an opening and closing quote are doubled.
					inQuotes = (inQuotes == false);
					break;
				}
				case '\\': {
					if (inQuotes) {
						// After the insert, the extra increment here plus the one at the end of
						// the loop step past both the new and the original backslash, so a"b\c"
						// becomes a"b\\c" and the same backslash is never doubled twice.
						sb.insert(i, '\\');
						++i;
					}
					break;
				}
			}	
			++i;
		}
			return new String(sb);
	}

	/**
	 * Creates the MD5 hash of a string as a hex string.
	 * 
	 * @param s - the string for MD5 conversion.
	 * @return String - the md5 value as a hex string.
	 */
	public static String createIDFromString(String s) {
		// The 99 limit is above the 32 hex characters an MD5 digest produces, so the whole digest
		// is returned.
		return (createIDFromString(s, 99)); // 32 is the maximum return
		// length
	}

	/**
	 * Creates a hex string from the MD5 hash of a supplied string, cut to at most len characters. This value is
	 * unique based on the original string.
	 * 
	 * @param s - string to process
	 */
	public static String createIDFromString(String s, int len) {
		String outs = new String();
		MessageDigest m;
		try {
			// If the digest cannot be created, the exception is printed and the method returns an
			// empty string.
			m = MessageDigest.getInstance("MD5");
			m.reset();
			m.update(s.getBytes());
			byte[] messageDigest = m.digest();
			outs = "";
			Byte b;
			// the MD5 digest is 16 bytes, giving 32 hex characters.
			String b2;
			for (int i = 0; i < messageDigest.length; i++) {
				b = new Byte(messageDigest[i]);
				// A negative byte is sign-extended by intValue, so -1 gives "ffffffff" and only
				// its last two characters "ff" are kept; a small byte such as 5 gives "5" and is
				// padded to "05".
				b2 = Integer.toHexString(b.intValue());
				// if neg 0xFFFFFFxy
				if (b2.length() > 2) {
					String head = "" + b2.charAt(b2.length() - 2);
					b2 = head + b2.charAt(b2.length() - 1);
				} else if (b2.length() < 2) {
					String head = "0";
					b2 = head + b2.charAt(0);
				}
				// end if neg
				outs = outs + b2;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// len cuts the 32-character hex string, so len 8 returns its first 8 characters and any
		// len of 32 or more returns it whole.
		if (outs.length() <= len)
			return outs;
		else
			return (outs.substring(0, (len)));
	} // end of MD5 function

	/**
	 * Creates a password string based on a supplied string: the SHA-1 hash as a hex string, cut to at most 48
	 * characters.
	 * 
	 * @param s - string to utilize
	 * @return String - the result of our processing.
	 */
	public static String createPasswordFromString(String s) {
		String outs = new String();
		MessageDigest m;
		try {
			// If SHA-1 is not available, the exception is printed and an empty string is returned.
			m = MessageDigest.getInstance("SHA-1");
			m.reset();
			m.update(s.getBytes());
			byte[] messageDigest = m.digest();
			outs = "";
			Byte b;
			// the SHA-1 digest is 20 bytes, giving 40 hex characters.
			String b2;
			for (int i = 0; i < messageDigest.length; i++) {
				b = new Byte(messageDigest[i]);
				// Same two-character hex step as createIDFromString: sign-extended negatives keep
				// their last two digits and single digits get a leading '0'.
				b2 = Integer.toHexString(b.intValue());
				// if neg 0xFFFFFFxy
				if (b2.length() > 2) {
					String head = "" + b2.charAt(b2.length() - 2);
					b2 = head + b2.charAt(b2.length() - 1);
				} else if (b2.length() < 2) {
					String head = "0";
					b2 = head + b2.charAt(0);
				}
				// end if neg
				outs = outs + b2;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A SHA-1 hex string is 40 characters, so the 48 limit does not shorten it.
		if (outs.length() <= 48)
			return outs;
		else
			return (outs.substring(0, (48)));
	} // end of createPasswordFromString function

	/**
	 * Permutates a string by a supplied value.
	 * 
	 * @param s - string
	 * @param value - key value
	 * @return String - string with every byte shifted by value
	 */
	public static String transposeCharacters(String s, int value) {
		// Adds value to each byte of the default-charset encoding with byte wraparound, so 127 + 1
		// becomes -128; the result is decoded again with the same charset.
		byte[] b = s.getBytes();
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) (b[i] + value);
		return new String(b);
	}

	/**
	 * Uses Zip compression to compress the string and return a String containing the result.
	 * @param inString a string to be compressed.
	 * @return A string consisting of a Zip compressed version of inString. Note: since the returned string is compressed
	 * the returned string will require more than a few bytes more memory than string inString.
	 * This is because the compressed string is represented in Base64 encode form because
	 * non-readable control characters may be present in the compressed form:
	 *   1) Certain control chars in ASCII  may be included (newline, end of line etc).
	 *   2) The dataset itself may be very large and still be unreadable (bin image file etc) but it must be handled 
	 *      the same as a string - whatever works for strings works best for the generalized case.
	 */
	public static String pack(String inString) {
		// Stays null when inString is null or when any step fails, so a null return means either
		// case.
		String bytes = null;
		
		if (inString != null) {
			try {
				byte[] data = inString.getBytes();
				int len = data.length;
				ByteArrayOutputStream os = new ByteArrayOutputStream(len);
				ZipOutputStream zos = new ZipOutputStream(os);          
				zos.setLevel(Deflater.BEST_COMPRESSION);
				
				// A single entry named "zs" holds the whole string; unpack reads only the first
				// entry, so both methods depend on this one-entry layout.
				ZipEntry ze = new ZipEntry("zs");  //zs is zipped string byte entry !!
				// Only the uncompressed size is set here; unpack later reads this value back as
				// the number of bytes to turn into a String.
				ze.setSize(len);
				zos.putNextEntry(ze);  
				zos.write(data);
				zos.closeEntry();
				// The zip stream must be closed before toByteArray so the entry data and the zip
				// central directory are fully written into os.
				zos.close();
				
				byte[] array = os.toByteArray();
				// The zip bytes are Base64-encoded so the result can be carried as readable text.
				bytes = OWObjectToBase64Serializer.encode(array);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bytes;
	}

	/**
	 * Unzips a string compressed by the pack() function into it's original form.
	 * @param inString a string compressed by the pack() function.
	 * @return the original compressed string.
	 */
	public static String unpack(String inString) 
	{
		String original = null;
		try {
			ByteArrayOutputStream fos = null;
			// Any failure, including input that is not Base64 or not a zip, is printed and leaves
			// the result null.
			byte[] array = OWObjectToBase64Serializer.decode(inString);
			
			ByteArrayInputStream is = new ByteArrayInputStream(array);
			int count = 0;
            int decLen = 0;
			byte[] tmp = new byte[CHUNK];
			
			ZipInputStream zis = new ZipInputStream(is);
			ZipEntry ze = zis.getNextEntry();
			
			fos = new ByteArrayOutputStream(CHUNK);
			// Reads the entry in CHUNK-sized pieces until read returns no more data, gathering the
			// uncompressed bytes in fos.
			while ((count = zis.read(tmp, 0, CHUNK)) > 0)
				fos.write(tmp, 0, count);
			zis.closeEntry();
			// The size is read from the entry only after the loop has consumed all of its data,
			// and it limits how many gathered bytes become the String.
			decLen = (int) ze.getSize();

			
			original = new String(fos.toByteArray(), 0, decLen); 				
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return original;
	}

	/**
	 * Used to determine if a particular string is null. Returns true if it's null, false if it's not.
	 * 
	 * @param s - String to test
	 */
	public static boolean isNull(String s) {
		// The literal text "null" in any letter case also counts as null, so "NULL" returns true.
		if ((s == null) || (s.equalsIgnoreCase("null")))
			return true;
		else
			return false;
	} // end isNull()

	/**
	 * Used to determine if a particular string is empty (null or empty space). Returns true if it's empty, false if it's
	 * not.
	 * 
	 * @param s - String to test
	 */
	public static boolean isEmpty(String s) {
		// Null and the word "null" count as empty through isNull, and so does any string that trim
		// reduces to nothing.
		if (isNull(s)) {
			return true;
		}
		if (s.trim().length() == 0) {
			return true;
		}
		return false;
	} // end isEmpty()
	
	
	public static Long convertIPAddressToLong(String ip) {
		long retVal = 0;
		// The pattern only checks for four dot-separated groups of one to three digits; a string
		// that does not match returns 0.
		if (ip.matches("^[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}$")) {
			StringTokenizer stok = new StringTokenizer(ip, ".");
			Long ipPos1 = new Long(stok.nextToken());
			Long ipPos2 = new Long(stok.nextToken());
			Long ipPos3 = new Long(stok.nextToken());
			Long ipPos4 = new Long(stok.nextToken());
			retVal = (ipPos1 << 24) + (ipPos2 << 16) + (ipPos3 << 8) + ipPos4;
		}
		return new Long (retVal);
	}

}
