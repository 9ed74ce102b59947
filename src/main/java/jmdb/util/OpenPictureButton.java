package jmdb.util;

import javax.swing.Icon;

/** 
 *  This class is a subclass of JButton
 *  with a special Image on it.
 */
public class OpenPictureButton extends javax.swing.JButton {

	/**
	 * OpenPictureButton the constructor
	 */
	public OpenPictureButton() {
		super();
		// Only this constructor applies the icon and sizes; the other constructors leave a plain
		// JButton.
		initialize();
	}

	/**
	 * OpenPictureButton a constructor
	 * 
	 * @param text
	 */
	public OpenPictureButton(String text) {
		super(text);
	}

	/**
	 * OpenPictureButton a constructor
	 * 
	 * @param text
	 * @param icon
	 */
	public OpenPictureButton(String text, Icon icon) {
		super(text, icon);
	}

	/**
	 * OpenPictureButton a constructor
	 * 
	 * @param icon
	 */
	public OpenPictureButton(Icon icon) {
		super(icon);
	}

	/**
	 * Exceptions during initialization are ignored
	 *  
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * set the properties for the JButton
	 *  
	 */
	private void initialize() {
		try {
			setName("OpenPictureButton");
			setText("");
			// Maximum, preferred and minimum size are all 27 x 27, so layouts keep the button
			// square.
			setMaximumSize(new java.awt.Dimension(27, 27));
			// This is an image, which is used to show an open directory image on the window
			setIcon(
				new javax.swing.ImageIcon(
					getClass().getResource("/graphics/open.gif")));
			setPreferredSize(new java.awt.Dimension(27, 27));
			setSize(29, 25);
			setMinimumSize(new java.awt.Dimension(27, 27));
		} catch (Throwable exception) {
			// Any failure is swallowed. If /graphics/open.gif is not on the classpath, getResource
			// returns null, the ImageIcon constructor throws, and the size settings after it are
			// skipped.
			handleException(exception);
		}
	}

	/**
	 * main entrypoint - starts the part when it is run as an application
	 * @param args java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			OpenPictureButton aOpenPictureButton = new OpenPictureButton();
			frame.setContentPane(aOpenPictureButton);
			frame.setSize(aOpenPictureButton.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// Insets are known only once the frame is shown. Adding them makes the content area
			// match the button size.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(
				frame.getWidth() + insets.left + insets.right,
				frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println(
				"Exception occurred in main() of jmdb.util.OpenPictureButton");
			exception.printStackTrace(System.out);
		}
	}
}
