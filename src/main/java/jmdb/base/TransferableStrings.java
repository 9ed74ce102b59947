/*
 * Wraps a string array in a tree node so it can be handed over as transferable data under a single
 * custom flavor: getTransferData returns the stored array itself for that flavor and rejects every
 * other.
 */
package jmdb.base;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.tree.DefaultMutableTreeNode;

public class TransferableStrings extends DefaultMutableTreeNode implements Transferable {

    public String[] data;

    /**
     * Built from this class, so only requests made with this same flavor get the strings.
     */
    public final static DataFlavor STRINGS_FLAVOR = new DataFlavor(TransferableStrings.class, "Strings");

    public TransferableStrings() {
    }

    protected TransferableStrings(String data[]) {
        this.data = data;
    }

    public Object getTransferData(DataFlavor flavor) throws IOException, UnsupportedFlavorException {
        if (flavor.equals(STRINGS_FLAVOR)) {
            return data;
        }
        // Any other flavor, text included, fails here rather than yielding null.
        throw new UnsupportedFlavorException(flavor);
    }

    public DataFlavor[] getTransferDataFlavors() {
        DataFlavor flavors[] = new DataFlavor[1];

        flavors[0] = STRINGS_FLAVOR;

        return (flavors);
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return flavor.equals(STRINGS_FLAVOR);
    }

}
