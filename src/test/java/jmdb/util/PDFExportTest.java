/*
 * Writes a PDF through PDFExport's steps and checks each step's true result. The steps are: create
 * the document, start a paragraph and add a phrase, add the paragraph, start a new page, add a
 * second paragraph, close. It then checks the file's first bytes and reads the page count back
 * with the PDF library's reader.
 */
package jmdb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PdfReader;

public class PDFExportTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesTwoParagraphsOnTwoPages() throws Exception {
		File file = new File(tmp.getRoot(), "export.pdf");
		PDFExport export = new PDFExport();
		assertTrue(export.createDocument(file.getPath()));
		assertTrue(export.createNewParagraph("First paragraph"));
		assertTrue(export.addPhraseToParagraph(" with a phrase"));
		assertTrue(export.addParagraphToDocument());
		assertTrue(export.addNewPageToDocument());
		assertTrue(export.createNewParagraph("Second paragraph"));
		assertTrue(export.addParagraphToDocument());
		assertTrue(export.closeDocument());

		byte[] head = new byte[4];
		FileInputStream in = new FileInputStream(file);
		try {
			assertEquals(4, in.read(head));
		} finally {
			in.close();
		}
		// ISO-8859-1 maps each byte to one character, so the four header bytes compare as text.
		assertEquals("%PDF", new String(head, "ISO-8859-1"));
		// The new page between the paragraphs gives two pages.
		assertEquals(2, new PdfReader(file.getPath()).getNumberOfPages());
	}
}
