package jmdb.util;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * a Swing component that displays a colored JPanel and red, green and blue textfields
 * where the color values can be entered.
 * @see #getColor()
 */
public class ColorChooser extends JPanel {
    private javax.swing.JLabel ivjJLabelBlue = null;
    private javax.swing.JLabel ivjJLabelGreen = null;
    private javax.swing.JLabel ivjJLabelRed = null;
    private java.awt.GridLayout ivjColorChooserGridLayout = null;
    IvjEventHandler ivjEventHandler = new IvjEventHandler();
    private javax.swing.JPanel ivjJPanelColor = null;
    private javax.swing.JTextField ivjJTextFieldBlue = null;
    private javax.swing.JTextField ivjJTextFieldGreen = null;
    private javax.swing.JTextField ivjJTextFieldRed = null;

    /**
     * color and colorString are always set together, by setColor and by updateColor.
     */
    private Color color;
    private String colorString;

    /**
     * The bundle is loaded when the class loads, so a missing bundle stops this class from
     * initialising at all.
     */
    private static java.util.ResourceBundle resMessagesBundle = java.util.ResourceBundle.getBundle("languages/MessagesBundle");

    /**
     * Key releases in the three fields recompute the color. Any property change on the component
     * itself re-copies its enabled state to the children.
     */
    class IvjEventHandler implements java.awt.event.KeyListener, java.beans.PropertyChangeListener {
	public void keyPressed(java.awt.event.KeyEvent e) {};
	/**
	 * The release is used rather than the press, so the field text already contains the typed
	 * character.
	 */
	public void keyReleased(java.awt.event.KeyEvent e) {
	    if (e.getSource() == ColorChooser.this.getJTextFieldRed())
		connEtoC1(e);
	    if (e.getSource() == ColorChooser.this.getJTextFieldGreen())
		connEtoC2(e);
	    if (e.getSource() == ColorChooser.this.getJTextFieldBlue())
		connEtoC3(e);

	};
	public void keyTyped(java.awt.event.KeyEvent e) {};
	public void propertyChange(java.beans.PropertyChangeEvent evt) {
	    if (evt.getSource() == ColorChooser.this)
		connEtoC4(evt);
	};
    };


    /**
     * ColorChooser constructor comment.
     */
    public ColorChooser() {
	super();

	initialize();
    }


    /**
     * Enables or disables the labels and textfields like the component itself.
     */
    public void colorChooser_PropertyChange() {
	getJLabelRed().setEnabled(isEnabled());
	getJTextFieldRed().setEnabled(isEnabled());

	getJLabelGreen().setEnabled(isEnabled());
	getJTextFieldGreen().setEnabled(isEnabled());

	getJLabelBlue().setEnabled(isEnabled());
	getJTextFieldBlue().setEnabled(isEnabled());
    }


    /**
     * connEtoC1:  (JTextFieldRed.key.keyReleased(java.awt.event.KeyEvent) --> ColorChooser.updateColor()V)
     * @param arg1 java.awt.event.KeyEvent
     */
    private void connEtoC1(java.awt.event.KeyEvent arg1) {
	// Any exception, such as an empty or non-numeric field, is swallowed. updateColor parses all
	// three fields before assigning anything, so the previous color and string stay in place.
	try {
	    updateColor();
	} catch (java.lang.Throwable ivjExc) {
	        handleException(ivjExc);
        }
    }


    /**
     * connEtoC2:  (JTextFieldGreen.key.keyReleased(java.awt.event.KeyEvent) --> ColorChooser.updateColor()V)
     * @param arg1 java.awt.event.KeyEvent
     */
    private void connEtoC2(java.awt.event.KeyEvent arg1) {
	try {
	    updateColor();
	} catch (java.lang.Throwable ivjExc) {
	        handleException(ivjExc);
        }
    }


    /**
     * connEtoC3:  (JTextFieldBlue.key.keyReleased(java.awt.event.KeyEvent) --> ColorChooser.updateColor()V)
     * @param arg1 java.awt.event.KeyEvent
     */
    private void connEtoC3(java.awt.event.KeyEvent arg1) {
	try {
	    updateColor();
	} catch (java.lang.Throwable ivjExc) {
	        handleException(ivjExc);
        }
    }


    /**
     * connEtoC4:  (ColorChooser.propertyChange(java.beans.PropertyChangeEvent) --> ColorChooser.colorChooser_PropertyChange()V)
     * @param arg1 java.beans.PropertyChangeEvent
     */
    private void connEtoC4(java.beans.PropertyChangeEvent arg1) {
	try {
	    colorChooser_PropertyChange();
	} catch (java.lang.Throwable ivjExc) {
	        handleException(ivjExc);
        }
    }


    /**
     * Returns the color selected
     * @return java.awt.Color
     */
    public Color getColor() {
	return color;
    }


    /**
     * Return the ColorChooserGridLayout property value.
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getColorChooserGridLayout() {
	// This local shadows the field, so each call builds a new layout and the field stays null.
	java.awt.GridLayout ivjColorChooserGridLayout = null;
	try {
	    ivjColorChooserGridLayout = new java.awt.GridLayout();
	    ivjColorChooserGridLayout.setHgap(5);
	    // Seven cells hold the swatch followed by three label and field pairs, in the order added
	    // in initialize.
	    ivjColorChooserGridLayout.setColumns(7);
	} catch (java.lang.Throwable ivjExc) {
	    handleException(ivjExc);
	}
	;
	return ivjColorChooserGridLayout;
    }


    /**
     * Returns the string with the color selected
     * @return java.lang.String
     */
    public String getColorString() {
	return colorString;
    }


    /**
     * Return the JLabelBlue property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabelBlue() {
	if (ivjJLabelBlue == null) {
	    try {
		ivjJLabelBlue = new javax.swing.JLabel();
		ivjJLabelBlue.setName("JLabelBlue");
		ivjJLabelBlue.setText(resMessagesBundle.getString("ColorChooser.label.colorchooserblue"));
		ivjJLabelBlue.setHorizontalAlignment(SwingConstants.CENTER);
	    } catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	    }
	}
	return ivjJLabelBlue;
    }


    /**
     * Return the JLabelGreen property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabelGreen() {
	if (ivjJLabelGreen == null) {
	    try {
		ivjJLabelGreen = new javax.swing.JLabel();
		ivjJLabelGreen.setName("JLabelGreen");
		ivjJLabelGreen.setText(resMessagesBundle.getString("ColorChooser.label.colorchoosergreen"));
		ivjJLabelGreen.setHorizontalAlignment(SwingConstants.CENTER);
	    } catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	    }
	}
	return ivjJLabelGreen;
    }


    /**
     * Return the JLabelRed property value.
     * @return javax.swing.JLabel
     */
    private javax.swing.JLabel getJLabelRed() {
	if (ivjJLabelRed == null) {
	    try {
		ivjJLabelRed = new javax.swing.JLabel();
		ivjJLabelRed.setName("JLabelRed");
		ivjJLabelRed.setText(resMessagesBundle.getString("ColorChooser.label.colorchooserred"));
		ivjJLabelRed.setHorizontalAlignment(SwingConstants.CENTER);
	    } catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	    }
	}
	return ivjJLabelRed;
    }


    /**
     * Return the JPanelColor property value.
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanelColor() {
	if (ivjJPanelColor == null) {
	    try {
		ivjJPanelColor = new javax.swing.JPanel();
		ivjJPanelColor.setName("JPanelColor");
		// The panel has no children; it only shows its background as the color swatch.
		ivjJPanelColor.setLayout(null);
		ivjJPanelColor.setBackground(Color.black);
	    } catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	    }
	}
	return ivjJPanelColor;
    }


    /**
     * Return the JTextFieldBlue property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextFieldBlue() {
	if (ivjJTextFieldBlue == null) {
	    try {
		ivjJTextFieldBlue = new javax.swing.JTextField();
		ivjJTextFieldBlue.setName("JTextFieldBlue");
		ivjJTextFieldBlue.setText("0");
	    } catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	    }
	}
	return ivjJTextFieldBlue;
    }


    /**
     * Return the JTextFieldGreen property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextFieldGreen() {
	if (ivjJTextFieldGreen == null) {
	    try {
		ivjJTextFieldGreen = new javax.swing.JTextField();
		ivjJTextFieldGreen.setName("JTextFieldGreen");
		ivjJTextFieldGreen.setText("0");
	    } catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	    }
	}
	return ivjJTextFieldGreen;
    }


    /**
     * Return the JTextFieldRed property value.
     * @return javax.swing.JTextField
     */
    private javax.swing.JTextField getJTextFieldRed() {
	if (ivjJTextFieldRed == null) {
	    try {
		ivjJTextFieldRed = new javax.swing.JTextField();
		ivjJTextFieldRed.setName("JTextFieldRed");
		ivjJTextFieldRed.setText("0");
	    } catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	    }
	}
	return ivjJTextFieldRed;
    }


    /**
     * Called whenever the part throws an exception; the exception is ignored.
     * @param exception java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception) {
    }


    /**
     * Method to convert a hexadecimal string in an integer
     * @param s java.lang.String  // pair hex string
     * @return int
     */
    public int hexToInt(String s) {
	// Any length other than two returns -1. Only uppercase digits are in the table, for example
	// "FF" gives 255 and "80" gives 128.
	if (s.length() != 2)
	    return -1;

	String hex = "0123456789ABCDEF";
	return hex.indexOf(s.charAt(0))*16 + hex.indexOf(s.charAt(1));
    }


    /**
     * Initializes connections
     * @exception java.lang.Exception The exception description.
     */
    private void initConnections() throws java.lang.Exception {
	getJTextFieldRed().addKeyListener(ivjEventHandler);
	getJTextFieldGreen().addKeyListener(ivjEventHandler);
	getJTextFieldBlue().addKeyListener(ivjEventHandler);
	this.addPropertyChangeListener(ivjEventHandler);
    }


    /**
     * Initialize the class.
     */
    private void initialize() {
	try {
	    setName("ColorChooser");
	    setLayout(getColorChooserGridLayout());
	    // This initial size is what main copies to the frame before adding the insets.
	    setSize(281, 31);
	    add(getJPanelColor(), getJPanelColor().getName());
	    add(getJLabelRed(), getJLabelRed().getName());
	    add(getJTextFieldRed(), getJTextFieldRed().getName());
	    add(getJLabelGreen(), getJLabelGreen().getName());
	    add(getJTextFieldGreen(), getJTextFieldGreen().getName());
	    add(getJLabelBlue(), getJLabelBlue().getName());
	    add(getJTextFieldBlue(), getJTextFieldBlue().getName());
	    initConnections();
	} catch (java.lang.Throwable ivjExc) {
	    handleException(ivjExc);
	}

	// INITIAL COLOR FOR THE COLORCHOOSER

	setColor("0xFF8064");
    }


    /**
     * Method to convert an intger in hex number
     * @param i int
     * @return java.lang.String // pair hexa
     */
    public String intToHex(int i) {
	String hex = "0123456789ABCDEF";
	// i must be in 0..255 or charAt throws. For example, 100 gives "64".
	return ""+hex.charAt(i/16)+hex.charAt(i%16);
    }


    /**
     * Starts the application.
     * @param args an array of command-line arguments
     */
    public static void main(java.lang.String[] args) {
	try {
	    /* Create the frame */
	    JFrame frame = new JFrame();
	    ColorChooser aColorChooser = new ColorChooser();
	    frame.setContentPane(aColorChooser);
	    frame.setSize(aColorChooser.getSize());
	    frame.addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(java.awt.event.WindowEvent e) {
		    System.exit(0);
		};
	    });

	    /* Show the frame */
	    frame.show();
	    // Insets are only known once the frame is shown, so the frame is then grown to keep the
	    // content area at the panel size.
	    java.awt.Insets insets = frame.getInsets();
	    frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
	    frame.setVisible(true);

	} catch (Throwable exception) {
	    System.err.println("Exception occurred in jmdb.util.ColorChooser.main()");
	    exception.printStackTrace(System.out);
	}
    }


    /**
     * Sets the color in the pict
     * @param colorString java.lang.String
     */
    public void setColor(String colorString) {
	// Expects "0x" followed by six uppercase hex digits, since the substrings start at offset 2.
	// For example, "0xFF8064" fills the fields with 255, 128 and 100. The components are used
	// directly, so this must run after initialize has created them.
	this.colorString = colorString;
	color = Color.decode(colorString);
	this.ivjJPanelColor.setBackground(color);

	this.ivjJTextFieldRed.setText(""+(hexToInt(colorString.substring(2,4))));
	this.ivjJTextFieldGreen.setText(""+(hexToInt(colorString.substring(4,6))));
	this.ivjJTextFieldBlue.setText(""+(hexToInt(colorString.substring(6,8))));
    }


    /**
     * Update the color and the color string
     */
    private void updateColor() {
	// Values are clamped to 0..255, which keeps intToHex in range, for example 300 becomes 255.
	// The field text itself is not rewritten.
	int Colorred = Math.max(0, Math.min(0xFF, (new Integer(ivjJTextFieldRed.getText())).intValue()));
	int Colorgreen = Math.max(0, Math.min(0xFF, (new Integer(ivjJTextFieldGreen.getText())).intValue()));
	int Colorblue = Math.max(0, Math.min(0xFF, (new Integer(ivjJTextFieldBlue.getText())).intValue()));

	float blob[] = null;
	// Passing null lets RGBtoHSB allocate the three-element array it returns.
	blob = Color.RGBtoHSB(Colorred, Colorgreen, Colorblue, blob);

	color = Color.getHSBColor(blob[0], blob[1], blob[2]);
	this.ivjJPanelColor.setBackground(color);

	// The string is rebuilt from the clamped values in the same "0x" format that setColor reads
	// back.
	colorString = "0x"+intToHex(Colorred)+intToHex(Colorgreen)+intToHex(Colorblue);
    }
}
