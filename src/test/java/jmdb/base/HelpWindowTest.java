/*
 * Checks that HelpWindow opens the help file named by JMDBMain.cfgHelpfileURL and scrolls to the
 * anchor named by its argument, and that an unreadable file puts an error naming the file into the
 * window. Each test points the static setting at a file in its own temporary folder. restore()
 * then sets the setting back and disposes any frame that was made.
 */
package jmdb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HelpWindowTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Read when JUnit creates the instance for each test, before the test changes the setting.
	 */
	private final String previousHelpfileURL = JMDBMain.cfgHelpfileURL;
	private JFrame frame;

	@After
	public void restore() {
		JMDBMain.cfgHelpfileURL = previousHelpfileURL;
		if (frame != null) frame.dispose();
	}

	@Test
	public void showsTheHelpFileAtTheTopicOfThePage() throws Exception {
		File help = tmp.newFile("help.html");
		FileWriter w = new FileWriter(help);
		w.write("<html><body>");
		String[] pages = {"JMDBMain", "SearchWindow", "SimpleResultWindow"};
		for (int p = 0; p < pages.length; p++) {
			w.write("<h1><a name=\"" + pages[p] + "\">Topic " + pages[p] + "</a></h1>");
			// Sixty paragraphs per topic make each section taller than the 600-pixel frame, so
			// showing a later topic has to scroll.
			for (int i = 0; i < 60; i++) w.write("<p>Line " + i + "</p>");
		}
		w.write("</body></html>");
		w.close();
		JMDBMain.cfgHelpfileURL = help.toURI().toURL().toString();

		final HelpWindow[] window = new HelpWindow[1];
		// The window is built and added on the event thread, inside a visible frame with a
		// desktop, so it gets a size.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame = new JFrame();
				JDesktopPane desktop = new JDesktopPane();
				frame.setContentPane(desktop);
				frame.setSize(800, 600);
				frame.setVisible(true);
				window[0] = new HelpWindow("SearchWindow");
				desktop.add(window[0]);
			}
		});
		assertEquals("HelpWindow", window[0].getName());
		assertTrue(window[0].isVisible());

		JEditorPane editor = TestMain.find(window[0], JEditorPane.class);
		JViewport viewport = (JViewport) editor.getParent();
		long end = System.currentTimeMillis() + 10000;
		while (viewport.getViewPosition().y == 0 && System.currentTimeMillis() < end) Thread.sleep(50);
		String text = editor.getDocument().getText(0, editor.getDocument().getLength());
		int topic = text.indexOf("Topic SearchWindow");
		assertTrue(text, topic > 0);
		// the topic heading is the first thing in view
		int first = editor.viewToModel2D(new java.awt.Point(5, viewport.getViewPosition().y + 5));
		assertTrue(first + " vs " + topic, Math.abs(first - topic) < 5);
	}

	@Test
	public void unreadableHelpFileShowsTheErrorInTheWindow() throws Exception {
		JMDBMain.cfgHelpfileURL = new File(tmp.getRoot(), "missing.html").toURI().toURL().toString();
		HelpWindow window = new HelpWindow("JMDBMain");
		String text = TestMain.find(window, JEditorPane.class).getText();
		// The missing file's name is expected in the text the window shows.
		assertTrue(text, text.contains("missing.html"));
	}
}
