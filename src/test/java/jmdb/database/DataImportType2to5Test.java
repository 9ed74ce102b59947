/*
 * Feeds each list parser a temp file whose first line is the "HEAD" marker handed to its
 * constructor, then calls getData once per line. A true result leaves the parsed fields in
 * resArray; false means no row for that line, and getErrorCode tells a malformed line (1) from a
 * blank one ending a block (0).
 */
package jmdb.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The parsers of the person, ratings, AKA and movie-links lists, each on a few lines with a
 * malformed one.
 */
public class DataImportType2to5Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String list(String content) throws Exception {
		TestDatabase.write(tmp.getRoot(), "x", "HEAD\n" + content);
		return new File(tmp.getRoot(), "x").getAbsolutePath();
	}

	@Test
	public void personLines() throws Exception {
		DataImportType2 imp = new DataImportType2(list("Doe, John (I)\t\tA (2001)  [Bob]  <2>\n\t\t\tB (1999)\n\nno tab here\n\t\t\tC (2000)\n"), "HEAD", 0);
		assertTrue(imp.getData());
		// Name, title and the rest of the credit; a continuation line takes the name from the line
		// before, with an empty rest.
		assertArrayEquals(new String[] {"Doe, John (I)", "A (2001)", "[Bob]  <2>"}, imp.resArray);
		assertTrue(imp.getData());
		assertArrayEquals(new String[] {"Doe, John (I)", "B (1999)", ""}, imp.resArray);
		assertFalse(imp.getData());					// blank line ends the person
		assertEquals(0, imp.getErrorCode());
		assertFalse(imp.getData());					// no tab
		assertEquals(1, imp.getErrorCode());
		// Cleared so that the next code 1 comes from the title line alone.
		imp.resetErrorStatus();
		assertFalse(imp.getData());					// a title line without a person
		assertEquals(1, imp.getErrorCode());
	}

	@Test
	public void ratingLines() throws Exception {
		// The second line has a letter in the distribution and a word for the votes.
		DataImport imp = new DataImportType3(list("      0000000125     1234   8.9  A Movie (2001)\n      00000001x5     many   8.9  B (1999)\n"), "HEAD", 0);
		assertTrue(imp.getData());
		assertArrayEquals(new String[] {"0000000125", "1234", "8.9", "A Movie (2001)"}, imp.resArray);
		assertFalse(imp.getData());
		assertEquals(1, imp.getErrorCode());
	}

	@Test
	public void akaLines() throws Exception {
		DataImport imp = new DataImportType4(list("A (2001)\n   (aka Ein Film (2001))\t(Germany)\n   (aka B (2001))\n   Other (2001)\n"), "HEAD", 0);
		// The title line yields no row but supplies the title for the aka lines under it.
		assertFalse(imp.getData());					// the title line
		assertTrue(imp.getData());
		assertArrayEquals(new String[] {"A (2001)", "Ein Film (2001)", "(Germany)"}, imp.resArray);
		assertTrue(imp.getData());
		assertArrayEquals(new String[] {"A (2001)", "B (2001)", ""}, imp.resArray);
		// An indented title without "aka" is rejected.
		assertFalse(imp.getData());
		assertEquals(1, imp.getErrorCode());
	}

	@Test
	public void movieLinkLines() throws Exception {
		DataImport imp = new DataImportType5(list("A (2001)\n  (follows B (1999))\n\n  (remake of C (1950))\n"), "HEAD", 0);
		assertFalse(imp.getData());
		assertTrue(imp.getData());
		// The "follows" text is kept without its parentheses.
		assertArrayEquals(new String[] {"A (2001)", "follows B (1999)"}, imp.resArray);
		assertFalse(imp.getData());					// blank line ends the block
		assertFalse(imp.getData());					// a link without a title
		assertEquals(1, imp.getErrorCode());
	}
}
