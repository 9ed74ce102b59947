package jmdb.util;

import static org.junit.Assert.assertArrayEquals;

import java.util.Locale;

import org.junit.Test;

/**
 * The locales of the message bundle files, as the build's class folder holds them.
 */
public class MessageTextTest {

	@Test
	public void getLocalesListsTheBundleFiles() {
		assertArrayEquals(new Locale[] {MessageText.LOCALE_ENGLISH}, MessageText.getLocales());
	}
}
