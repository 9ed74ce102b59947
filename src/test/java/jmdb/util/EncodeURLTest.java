/*
 * Checks that URL encoding turns spaces into '+' and writes every escape with two hex digits, even
 * for a tab (%09).
 */
package jmdb.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncodeURLTest {

	@Test
	public void everyEscapeHasTwoHexDigits() throws Exception {
		assertEquals("Alien+%281979%29%09%c3%a9", EncodeURL.encode("Alien (1979)\t\u00e9", "UTF-8"));
	}
}
