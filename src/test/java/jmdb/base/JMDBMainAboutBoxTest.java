/*
 * Builds the about dialog with both of its constructors on a JFrame owner. It checks that the
 * default title comes from the message bundle, that a given title is kept, and that both dialogs
 * are 490 pixels wide.
 */
package jmdb.base;

import static org.junit.Assert.assertEquals;

import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.junit.Test;

/**
 * The about dialog, made with a frame as its owner.
 */
public class JMDBMainAboutBoxTest {

	@Test
	public void dialogWithAFrameOwnerIsBuilt() {
		JMDBMainAboutBox box = new JMDBMainAboutBox(new JFrame());
		assertEquals(ResourceBundle.getBundle("languages/MessagesBundle").getString("JMDBMainAboutBox.title"), box.getTitle());
		assertEquals(490, box.getWidth());
		JMDBMainAboutBox titled = new JMDBMainAboutBox(new JFrame(), "About");
		assertEquals("About", titled.getTitle());
		assertEquals(490, titled.getWidth());
		box.dispose();
		titled.dispose();
	}
}
