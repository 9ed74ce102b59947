package jmdb.util;

import java.io.UnsupportedEncodingException;

/***************************************************************
 * Encode a string for use in a URL.
 ***************************************************************/

public class EncodeURL {

    /** 
     * Encode a string for use in a URL, using the UTF-8 charset.
     * Returns the string unchanged if UTF-8 is not supported.
     *
     * @param in		the String to encode.
     * @return 		the encoded String
     */  
    public static String encode(String in) {
	// Every Java platform must support UTF-8, so the fallback to the raw input is not expected to
	// run.
	try {
	    return encode(in, "UTF-8");
	} catch (UnsupportedEncodingException ex) {
	    return in;
	}
   }

    /** 
     * Encode a string for use in a URL: safe characters are kept,
     * spaces become '+' and other characters are written as
     * %-escaped bytes of the given charset.
     *
     * @param in		the String to encode.
     * @param charset		the charset used for the translation
     * @return 		the encoded String
     * @exception UnsupportedEncodingException  thrown if charset is not supported on your system
     */
    static public String encode(String in, String charset)
    throws UnsupportedEncodingException {
	StringBuffer out = new StringBuffer();
    
	int i, max;
	char c = 0;

	max = in.length();
	for (i = 0; i < max; i++) {
	    // This finds the first character needing work; if there is none, the input is returned
	    // unchanged.
	    if (!isSafe(in.charAt(i)))
		break;
	}

	if (i >= max) {
	    // use a shortcut
	    // When all of the chars are safe,
	    // put it into StringBuffer and return result.
	    out.append(in.substring(0, max));
	    return out.toString();
	}
	
	out.append(in.substring(0, i));
	while (true) {
	    // A space becomes '+' and safe characters are copied as is. Any run of other characters is
	    // converted to bytes in one go, so multi-char sequences stay whole; for example, "é" in
	    // UTF-8 becomes "%c3%a9".
	    if (i < max && (c = in.charAt(i)) == ' ') {	// space
		out.append('+');
		i++;
	    } else if (i < max && isSafe(c)) {
		out.append(c);
		i++;
	    } else if (i >= max) { 
		break;
	    } else {
		int j;
		for (j = i; j < max; j++) {
		    c = in.charAt(j);
		    if ((c == ' ') || isSafe(c)) {
			break;
		    }
		}
		byte[] bytes = in.substring(i, j).getBytes(charset);
		for (int k = 0; k < bytes.length; k++) {
		    out.append('%');
		    // The mask turns negative byte values into 0..255 before the hex conversion, and
		    // values below 16 get a leading zero, so each escape has two digits.
		    if (((int) bytes[k] & 0xff) < 16)
			out.append('0');
		    out.append(Integer.toHexString((int) bytes[k] & 0xff));
		}
		i = j;
	    }
	}
    
	return out.toString();
    }

    /** 
     * Selects valid characters for URL (a-z A-Z 0-9 - _ . *).
     *
     * @param  c the caracter to analyse.
     * @return boolean
     */
    private static boolean isSafe(char c) {
	if (((c >= 'a') && (c <= 'z')) ||
	    ((c >= 'A') && (c <= 'Z')) ||
	    ((c >= '0') && (c <= '9')) ||
	    (c == '-') ||
	    (c == '_') ||
	    (c == '.') ||
	    (c == '*'))
	    return true;
	return false;
    }
}
