package jmdb.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

/**
 * The SplashWindow displays a picture and disappears after
 * a short time.
 */
public class SplashWindow extends JWindow {

	/**
	 * Creates a splash screen from an image.
	 * @param imageName Path from the location.
	 * @param f Frame.
	 * @param waitTime Time in ms to display the window.
	 */
	public SplashWindow(String imageName, Frame f, int waitTime) {
		super(f);

		// The system class loader resolves the name, so imageName is a classpath path without a
		// leading slash.
		JLabel l = new JLabel(new ImageIcon(ClassLoader.getSystemResource(imageName)));
		getContentPane().add(l, BorderLayout.CENTER);
		pack();
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension labelSize = l.getPreferredSize();
		// Centred on the screen. Example: a 1920 x 1080 screen and a 400 x 300 image give location
		// 760, 390.
		setLocation(((screenSize.width / 2) - (labelSize.width / 2)), ((screenSize.height / 2) - (labelSize.height / 2)));

    // This closes the splash screen when you click on it
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				setVisible(false);
				dispose();
			}
		});
		
	  // This closes the splash screen when the time is over
		// Use a thread for this
		final int pause = waitTime;
		final Runnable closerRunner = new Runnable() {
			public void run() {
				setVisible(false);
				dispose();
			}
		};
		Runnable waitRunner = new Runnable() {
			public void run() {
				try {
					Thread.sleep(pause);
					// Sleeping happens on a separate thread so the event thread is not blocked.
					// invokeAndWait runs the close on the event thread.
					SwingUtilities.invokeAndWait(closerRunner);
				} catch (Exception e) {
                    e.printStackTrace();
				}
			}
		};

		// Shown before the timer thread starts, so waitTime counts from display. A click can close
		// the window earlier.
		setVisible(true);
		Thread splashThread = new Thread(waitRunner, "SplashThread");
		splashThread.start();
	}

}
