/*
 * Adds 101 entries, numbered 0 to 100 at positions ten apart, so the array has to hold more than a
 * hundred.
 */
package jmdb.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QuickNavArrayTest {

	@Test
	public void takesMoreThanAHundredEntries() {
		QuickNavArray nav = new QuickNavArray();
		for (int i = 0; i <= 100; i++)
			nav.add("Section " + i, i * 10);
		assertEquals(101, nav.getTextArray().length);
		// Entry 100 was added with position 100 * 10.
		assertEquals(1000, nav.getPosition("Section 100"));
	}
}
