package jmdb.util;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 
 * This class is used to create PDF exports. For this purpose it provides some methods
 * to create a PDF file and fill it with paragraphs and pages.
 *
 */
public class PDFExport extends MessageText {

	// Object location
	private Document document = null;
	/**
	 * Holds the current paragraph. It is not cleared after being added; only createNewParagraph
	 * replaces it.
	 */
	private Paragraph paragraph = null;

	/**
	 * @return Returns the document.
	 */
	private Document getDocument() {
		return document;
	}

	/**
	 * sends a new page command to the docuement. This causes a new page to be added
	 */
	public boolean addNewPageToDocument(){
		boolean back = false;
		if (this.getDocument() !=null){
			// A new page is refused until a paragraph has been created, even though that paragraph
			// is not added here.
			if (this.getParagraph() != null){	//check if any paragraphs are available
				try {
					if (!this.getDocument().isOpen())
						this.getDocument().open();

					this.getDocument().newPage();
	
					back = true; // all exceptions are cared - so back value will now be true
				} catch (DocumentException de) {
					System.err.println(de.getMessage());
				}
			}
		}
		return back;
	}

	/**
	 * @return Returns the paragraph.
	 */
	private Paragraph getParagraph() {
		return paragraph;
	}

	/**
	 * send paragraph to document
	 * @return true if successful
	 */
	public boolean addParagraphToDocument(){
		boolean back = false;
		if (this.getDocument() !=null){
			if (this.getParagraph() != null){	//check if any paragraphs are available
				try {
					if (!this.getDocument().isOpen())
						this.getDocument().open();

					// Phrases reach the PDF only through this call; until then they live only in
					// the paragraph.
					this.getDocument().add(this.getParagraph());
	
					back = true; // all exceptions are cared - so back value will now be true
				} catch (DocumentException de) {
					System.err.println(de.getMessage());
				}
			}
		}
		return back;
	}

	/**
	 * add a string to paragraph
	 * @param text
	 * @return true if successful
	 */
	public boolean addPhraseToParagraph(String text){
		boolean back = false;
		// The call fails with false before createNewParagraph has run.
		if (this.getParagraph() != null && text != null){ // check for paragraph and not null input
			this.getParagraph().add(new Phrase(text));
			back = true;
		}
		return back;
	}

	/**
	 * add a string to paragraph
	 * @param text
	 * @param font
	 * @return true if successful
	 */
	public boolean addPhraseToParagraph(String text, Font font){
		boolean back = false;
		if (this.getParagraph() != null && text != null && font != null){
			this.getParagraph().add(new Phrase(text,font));
			back = true;
		}
		return back;
	}
	
	/**
	 * closes document if it is open.
	 * @return true if a document exists
	 */
	public boolean closeDocument(){
		boolean back = false;
		// Returns true even if the document was already closed. The reference is kept, so the
		// other methods still treat a document as present.
		if (this.getDocument()!=null){
			if (this.getDocument().isOpen())
				this.getDocument().close();

			back = true;
		}
		return back;
	}
	
	/**
	 * creates document
 	 * @param fileName the name (and arbitrary path) of the PDF file
	 * @return true if successful
	 */
	public boolean createDocument(String fileName) throws ClassNotFoundException {
		boolean back = false;

		// The Document is stored before the writer is attached, and dropped again when the create
		// fails.
		this.setDocument(new Document());
		try {
	        try{
				// The writer must be bound to the document before open(), or the opened document
				// has no output to write to.
				PdfWriter.getInstance(this.getDocument(),new FileOutputStream(fileName));
				this.getDocument().open();
				back = true;		
	        }
	        catch(DocumentException de) {
				System.err.println("DocumentException in PDFExport.createDocument(): "+de);
	        }
	        catch(IOException ioe) {
				System.err.println("IOException in PDFExport.createDocument(): "+ioe);
	        }
	        catch(Exception e){
				System.err.println("Exception :"+e);
			}
		}
		catch(Throwable t){
			// errors are ignored, the result stays false
		}
		if (!back)
			this.setDocument(null);
		
		return back;
	}

	/**
	 * create a new paragraph with text
	 * @param text
	 * @return boolean, if success true
	 */
	public boolean createNewParagraph(String text){
		boolean back = false;
		// A paragraph can only be made after createDocument has set a document.
		if (this.getDocument() != null && text != null){ // check for document and not null entry
				this.setParagraph(new Paragraph(text));
				back = true;
		}
		return back;
	}

	/**
	 * create a new paragraph with text
	 * @param text
	 * @param font
	 * @return boolean, if success true
	 */
	public boolean createNewParagraph(String text, Font font){
		boolean back = false;
		if (this.getDocument() != null && text != null && font != null){
				this.setParagraph(new Paragraph(text, font));
				back = true;
		}
		return back;
	}

	/**
	 * @param document The document to set.
	 */
	private void setDocument(Document document) {
		this.document = document;
	}

	/**
	 * @param paragraph The paragraph to set.
	 */
	private void setParagraph(Paragraph paragraph) {
		this.paragraph = paragraph;
	}
}
