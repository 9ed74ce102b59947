package jmdb.base;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * DraggableTree (derived from a JTree) supports the following:
 *
 *            - Drag and Drop
 *            - Cut to buffer
 *            - Export buffer
 *            - Import buffer
 *
 *
 */
public class DraggableTree extends JTree implements DragGestureListener, DropTargetListener {

	DragSource dragSource = DragSource.getDefaultDragSource();
	DragSourceListener dragSourceListener =
			new JTreeDragSourceListener();
	DropTarget dropTarget;

	public DefaultMutableTreeNode nodeMovies;
	public DefaultMutableTreeNode nodeActors;
	public DefaultMutableTreeNode nodeDirectors;
	public DefaultMutableTreeNode nodeProducers;
	public DefaultTreeModel treeModel;
	public DefaultMutableTreeNode rootNode;
	/**
	 * Static and shared by every instance. It holds the tree where the running drag started, so
	 * drop can tell whether the drag came from itself; null while no drag of a tree runs.
	 */
	public static DraggableTree dragSourceTree;

	/**
	 * Creates an empty root DraggableTree.
	 *
	 *
	 */
	public DraggableTree() {
		// The tree acts as its own gesture listener and as its own drop target.
		dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_COPY_OR_MOVE, this);
		dropTarget = new DropTarget(this, this);

		clearTree();
	}

	/**
	 * Creates a DraggableTree with the root $node (and its
	 * sub(-sub)-nodes).
	 *
	 *
	 */
	public DraggableTree(DefaultMutableTreeNode node) {
		// The tree built by super is replaced at once by clearTree. The given node ends up as the
		// only child of the new hidden root.
		super(node);

		dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_COPY_OR_MOVE, this);
		dropTarget = new DropTarget(this, this);

		clearTree();
		treeModel.insertNodeInto(node, rootNode, 0); // add new node
		expandPath(new TreePath(node.getPath()));

		// assign node
		System.out.println("Node is " + node.toString());
		// Any name other than Movies, Actors or Directors is stored as the producers category. A
		// category without children is removed again.
		if (node.toString().equals("Movies"))
			nodeMovies = node;
		else if (node.toString().equals("Actors"))
			nodeActors = node;
		else if (node.toString().equals("Directors"))
			nodeDirectors = node;
		else
			nodeProducers = node;
		deleteEmptyCategoryNodes();
		refreshView();
	}

	/**
	 * Creates a DraggableTree with the different categories. Each
	 * category has a unique root node. All the categories are
	 * subnodes of the overall root node. If one of the categories
	 * is 'null' then it will be ignored.
	 *
	 * This constructor only builds a tree.
	 *
	 *
	 */
	public DraggableTree(DefaultMutableTreeNode movies,
			DefaultMutableTreeNode actors,
			DefaultMutableTreeNode directors,
			DefaultMutableTreeNode producers) {

		dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_COPY_OR_MOVE, this);
		dropTarget = new DropTarget(this, this);

		clearTree();
		if (movies != null) {
			nodeMovies = movies;
			rootNode.add(nodeMovies);
			expandPath(new TreePath(nodeMovies.getPath()));
		}
		if (actors != null) {
			nodeActors = actors;
			rootNode.add(nodeActors);
			expandPath(new TreePath(nodeActors.getPath()));
		}
		if (directors != null) {
			nodeDirectors = directors;
			rootNode.add(nodeDirectors);
			expandPath(new TreePath(nodeDirectors.getPath()));
		}
		if (producers != null) {
			nodeProducers = producers;
			rootNode.add(nodeProducers);
			expandPath(new TreePath(nodeProducers.getPath()));
		}

		// A category passed in with no children is removed again here and its field set back to
		// null.
		deleteEmptyCategoryNodes();
		refreshView();

	} // END DraggableTree()


	/**
	 * Changes the category node to the new node (specified with
	 * $newNode). If the category already exists it will be overwritten.
	 *
	 */
	private void changeCategoryNode(DefaultMutableTreeNode newNode) {
		// remove if already exist
		if (nodeMovies != null)
			rootNode.remove(nodeMovies);
		if (nodeActors != null)
			rootNode.remove(nodeActors);
		if (nodeDirectors != null)
			rootNode.remove(nodeDirectors);
		if (nodeProducers != null)
			rootNode.remove(nodeProducers);

		// assign new node
		if (newNode.toString().equals("Movies")) {
			nodeMovies = newNode;
		} else if (newNode.toString().equals("Actors")) {
			nodeActors = newNode;
		} else if (newNode.toString().equals("Directors")) {
			nodeDirectors = newNode;
		} else if (newNode.toString().equals("Producers")) {
			nodeProducers = newNode;
		}

		// add nodes again
		if (nodeMovies != null)
			rootNode.add(nodeMovies);
		if (nodeActors != null)
			rootNode.add(nodeActors);
		if (nodeDirectors != null)
			rootNode.add(nodeDirectors);
		if (nodeProducers != null)
			rootNode.add(nodeProducers);

	} // END changeCategoryNode()


	/**
	 * Clears the tree and build the default (empty) tree.
	 *
	 *
	 */
	private void clearTree() {
		nodeMovies = null;
		nodeActors = null;
		nodeDirectors = null;
		nodeProducers = null;

		// A fresh root and model on every call. Old category nodes are dropped, not emptied.
		rootNode = new DefaultMutableTreeNode("rootNode");
		treeModel = new DefaultTreeModel(rootNode);
		setModel(treeModel);
		// The root stays hidden, so categories show as the top-level rows. This is also why leaf
		// paths have length 3.
		setRootVisible(false);

	} // END clearTree()


	/**
	 * Clears the tree (even removes the category nodes) and sets the
	 * specified category node (as $categoryNode parameter) in place.
	 *
	 *
	 */
	public void clearTreeSetCategoryNode(DefaultMutableTreeNode categoryNode) {
		clearTree();
		changeCategoryNode(categoryNode);
		deleteEmptyCategoryNodes();
		refreshView();

	} // END clearTreeSetCategoryNode()


	/**
	 * Moves all selected elements from the tree into the given expertBuffer.
	 *
	 *
	 */
	public void cutToExpertBuffer(ExpertBuffer expertBuffer) {
		// The buffer is cleared even if no entry qualifies; with nothing selected nothing changes.
		TreePath[] elements = getSelectionPaths();
		if (elements == null)
			return;

		// move into expert buffer
		expertBuffer.clear();

		for (int i = 0; i < elements.length; i++) {

			// add to expert buffer if is movie/actor/director (- and leaf node)
			if (elements[i].getPathCount() == 3) { // leaf-nodes have three members (root first)!
				// The category is decided by the text of path component 1. Any name other than
				// Actors, Movies or Directors counts as a producer.
				if (elements[i].getPathComponent(1).toString().equals("Actors")) {
					expertBuffer.addActor(elements[i].getPathComponent(2).toString());
				} else if (elements[i].getPathComponent(1).toString().equals("Movies")) {
					expertBuffer.addMovie(elements[i].getPathComponent(2).toString());
				} else if (elements[i].getPathComponent(1).toString().equals("Directors")) {
					expertBuffer.addDirector(elements[i].getPathComponent(2).toString());
				} else {
					expertBuffer.addProducer(elements[i].getPathComponent(2).toString());
				}

				// remove the selected elements
				((DefaultMutableTreeNode)elements[i].getPathComponent(1)).remove((DefaultMutableTreeNode)elements[i].getPathComponent(2));
			} // END add to expert buffer

		} // END for

		// some nodes contain no children. Here they ar removed completly
		deleteEmptyCategoryNodes();

		refreshView();

	} // END cutToExpertBuffer();


	/**
	 * Removes empty category nodes from tree.
	 *
	 *
	 */
	private void deleteEmptyCategoryNodes() {
		// Keeps the rule that a non-null category field always has at least one child, which the
		// merge in importExpertBuffer depends on.
		if (nodeMovies != null) {
			if (nodeMovies.getChildCount() == 0) {
				rootNode.remove(nodeMovies);
				nodeMovies = null;
			}
		}
		if (nodeActors != null) {
			if (nodeActors.getChildCount() == 0) {
				rootNode.remove(nodeActors);
				nodeActors = null;
			}
		}
		if (nodeDirectors != null) {
			if (nodeDirectors.getChildCount() == 0) {
				rootNode.remove(nodeDirectors);
				nodeDirectors = null;
			}
		}
		if (nodeProducers != null) {
			if (nodeProducers.getChildCount() == 0) {
				rootNode.remove(nodeProducers);
				nodeProducers = null;
			}
		}
	} // END deleteEmptyCategoryNodes()


	/**
	 * Deletes all selected elements from the tree.
	 *
	 *
	 */
	public void deleteSelectedItems() {
		TreePath[] elements = getSelectionPaths();
		if (elements == null)
			return;

		// remove the selected elements
		for (int i = 0; i < elements.length; i++) {
			// Only entry rows are removed. Selecting a category row removes nothing.
			if (elements[i].getPathCount() == 3) {
				((DefaultMutableTreeNode)elements[i].getPathComponent(1)).remove((DefaultMutableTreeNode)elements[i].getPathComponent(2));
			}
		} //END for

		deleteEmptyCategoryNodes();
		refreshView();

	} // END deleteSelectedItems


	public void dragEnter (DropTargetDragEvent e) {
		System.out.println("INSIDE dragEnter");
		// Accepts both copy and move, matching the actions given to the gesture recognizer.
		e.acceptDrag (DnDConstants.ACTION_COPY_OR_MOVE);
	}

	public void dragExit (DropTargetEvent e) {
		System.out.println("INSIDE dragExit");
	}

	public void dragGestureRecognized (DragGestureEvent event) {

		// build the object to pass through the drag and drop
		TransferableStrings transferableStrings = new TransferableStrings(new String[1]);

		System.out.println("startDrag now...");
		// Must be set before startDrag, because the drop on another tree reads it during the drag.
		dragSourceTree = this; // store this as source

		dragSource.startDrag(event,
				DragSource.DefaultCopyDrop,
				transferableStrings,
				dragSourceListener);
		System.out.println("...startDrag ended");
	}

	public void dragOver (DropTargetDragEvent e) {
	}

	public synchronized void drop (DropTargetDropEvent e) {
		System.out.println("Inside Drop-Method!");

		System.out.println("SOURCE was   :" + dragSourceTree);
		System.out.println("DEST is (me) :" + this.toString());

		// drop not allowed, because not draged from another tree (or from outside, where no
		// drag of a tree is under way)
		if (dragSourceTree == null || dragSourceTree == this) {
			e.rejectDrop();
			return;
		}
		e.acceptDrop(DnDConstants.ACTION_COPY);

		// get selected elements
		TreePath[] elements = dragSourceTree.getSelectionPaths();

		// move into tree
		for (int i = 0; i < elements.length; i++) {

			// add to new category only if is movie/actor/director (- and all leaf nodes!)
			if (elements[i].getPathCount() == 3) { // leaf-nodes have three members (root first)!
				// A category missing here is created and appended after the existing ones, so its
				// position can differ from the fixed order used by changeCategoryNode. Dropped
				// entries are appended, not merged in sorted order.
				if (elements[i].getPathComponent(1).toString().equals("Actors")) {
					if (nodeActors == null) {
						nodeActors = new DefaultMutableTreeNode("Actors");
						rootNode.add(nodeActors);
					}
					nodeActors.add(new DefaultMutableTreeNode(elements[i].getPathComponent(2).toString()));
				} else if (elements[i].getPathComponent(1).toString().equals("Movies")) {
					if (nodeMovies == null) {
						nodeMovies = new DefaultMutableTreeNode("Movies");
						rootNode.add(nodeMovies);
					}
					nodeMovies.add(new DefaultMutableTreeNode(elements[i].getPathComponent(2).toString()));
				} else if (elements[i].getPathComponent(1).toString().equals("Directors")) {
					if (nodeDirectors == null) {
						nodeDirectors = new DefaultMutableTreeNode("Directors");
						rootNode.add(nodeDirectors);
					}
					nodeDirectors.add(new DefaultMutableTreeNode(elements[i].getPathComponent(2).toString()));
				} else {
					if (nodeProducers == null) {
						nodeProducers = new DefaultMutableTreeNode("Producers");
						rootNode.add(nodeProducers);
					}
					nodeProducers.add(new DefaultMutableTreeNode(elements[i].getPathComponent(2).toString()));
				}
			} // END add to new category

		} // END for

		refreshView();
		e.dropComplete(true);

		return;

	} // END drop

	public void dropActionChanged (DropTargetDragEvent e) {
		System.out.println("INSIDE dropActionChanged");
	}

	/**
	 * Copies (keeps selection) the selected members into the
	 * expertBuffer.
	 *
	 *
	 */
	public void exportExpertBuffer(ExpertBuffer buffer) {

		TreePath[] elements = getSelectionPaths();
		if (elements == null)
			return;

		// Same filtering as cutToExpertBuffer, but the tree is left unchanged.
		buffer.clear();

		for (int i = 0; i < elements.length; i++) {

			// add to expert buffer if is movie/actor/director (- and leaf node)
			if (elements[i].getPathCount() == 3) { // leaf-nodes have three members (root first)!
				if (elements[i].getPathComponent(1).toString().equals("Actors")) {
					buffer.addActor(elements[i].getPathComponent(2).toString());
				} else if (elements[i].getPathComponent(1).toString().equals("Movies")) {
					buffer.addMovie(elements[i].getPathComponent(2).toString());
				} else if (elements[i].getPathComponent(1).toString().equals("Directors")) {
					buffer.addDirector(elements[i].getPathComponent(2).toString());
				} else {
					buffer.addProducer(elements[i].getPathComponent(2).toString());
				}
			} // END add to expert buffer
		} // END for

	} // END exportExpertBuffer()


	/**
	 * Returns the number of visible rows, not counting the
	 * category nodes.
	 *
	 */
	public int getElementCount() {
		// Counts visible rows only, so entries under a collapsed category are not included. For
		// example, expanded Movies with 3 entries and expanded Actors with 2 give 7 rows, and 7 -
		// 2 = 5.
		int allNodes = getRowCount();

		if (nodeMovies != null) {
			allNodes--;
		}
		if (nodeActors != null) {
			allNodes--;
		}
		if (nodeDirectors != null) {
			allNodes--;
		}
		if (nodeProducers != null) {
			allNodes--;
		}

		return allNodes;

	} // END getElementCount()


	/**
	 * Adds every element of the buffer to the tree.
	 *
	 *
	 */
	public void importExpertBuffer(ExpertBuffer buffer) {

		int elementCount = 0; // total number of elements in expertBuffer
		int bufferSize = 0;   // count first list (= buffer)
		int treeSize = 0;     // count second list (= tree)
		int treePos = 1;      // position in list2 (= tree)
		int bufferPos = 1;    // position in list1 (= buffer)
		int bufferCount = 0;  // total number of elements in buffer
		int newNodes = 0;     // count number of nodes in inserted list

		/* movies */
		if ((bufferCount = buffer.getMoviesCount()) > 0) {

			DefaultMutableTreeNode tmpNode = new DefaultMutableTreeNode("Movies");

			elementCount = bufferCount;
			if (nodeMovies == null) { // no existing category: take the buffer as is
				for (int i = 1; i <= elementCount; i++) {
					tmpNode.add(new DefaultMutableTreeNode(buffer.getMovie(i-1)));
				} // end for
			} else {
				// merge the existing children with the buffer
				bufferSize = elementCount;
				treeSize = nodeMovies.getChildCount();
				newNodes = 0;
				treePos = 1;
				bufferPos = 1;
				// The do-while compares before it checks any size, so both lists must hold at
				// least one entry. The buffer count is checked above. The existing category must
				// have at least one child, which deleteEmptyCategoryNodes keeps true after deletes
				// and cuts.
				do {
					newNodes++;
					// Standard two-way merge using String.compareTo. The result is sorted only if
					// both the existing children and the buffer entries are already sorted. On a
					// tie the buffer entry goes first, and duplicates are kept. For example, tree
					// [A, C] and buffer [B, C] give A, B, C (buffer), C (tree).
					if (nodeMovies.getChildAt(treePos-1).toString().compareTo(buffer.getMovie(bufferPos-1)) < 0) {
						// Existing children are copied as new nodes by their text, so any user
						// object or subtree of the old child is not carried over.
						tmpNode.add( new DefaultMutableTreeNode(nodeMovies.getChildAt(treePos-1).toString()) );
						treePos++;
					} else {
						tmpNode.add( new DefaultMutableTreeNode(buffer.getMovie(bufferPos-1)) );
						bufferPos++;
					}
				} while ( (treePos <= treeSize) & (bufferPos <= bufferSize));
				// append the rest of the list that is not yet exhausted
				if (treePos <= treeSize) {
					while (treePos <= treeSize) {
						tmpNode.add(new DefaultMutableTreeNode(nodeMovies.getChildAt(treePos-1).toString()));
						treePos++;
					}
				} else {
					while (bufferPos <= bufferSize) {
						tmpNode.add( new DefaultMutableTreeNode(buffer.getMovie(bufferPos-1)) );
						bufferPos++;
					}
				}
			} // END inner if
			// This swaps the whole category for the merged node. The old category node is dropped
			// from the root.
			changeCategoryNode(tmpNode);

		} // END movies


		/* actors */
		if ((bufferCount = buffer.getActorsCount()) > 0) {

			DefaultMutableTreeNode tmpNode = new DefaultMutableTreeNode("Actors");

			elementCount = bufferCount;
			if (nodeActors == null) { // no existing category: take the buffer as is
				for (int i = 1; i <= elementCount; i++) {
					tmpNode.add( new DefaultMutableTreeNode(buffer.getActor(i-1)) );
				} // end for
			} else {
				// merge the existing children with the buffer
				bufferSize = elementCount;
				treeSize = nodeActors.getChildCount();
				newNodes = 0;
				treePos = 1;
				bufferPos = 1;
				do {
					newNodes++;
					if (nodeActors.getChildAt(treePos-1).toString().compareTo(buffer.getActor(bufferPos-1)) < 0) {
						tmpNode.add( new DefaultMutableTreeNode(nodeActors.getChildAt(treePos-1).toString()) );
						treePos++;
					} else {
						tmpNode.add( new DefaultMutableTreeNode(buffer.getActor(bufferPos-1)) );
						bufferPos++;
					}
				} while ( (treePos <= treeSize) & (bufferPos <= bufferSize));
				// append the rest of the list that is not yet exhausted
				if (treePos <= treeSize) {
					while (treePos <= treeSize) {
						tmpNode.add( new DefaultMutableTreeNode(nodeActors.getChildAt(treePos-1).toString()) );
						treePos++;
					}
				} else {
					while (bufferPos <= bufferSize) {
						tmpNode.add( new DefaultMutableTreeNode(buffer.getActor(bufferPos-1)) );
						bufferPos++;
					}
				}
			} // END inner if
			changeCategoryNode(tmpNode);

		} // END actors


		/* directors */
		if ((bufferCount = buffer.getDirectorsCount()) > 0) {

			DefaultMutableTreeNode tmpNode = new DefaultMutableTreeNode("Directors");

			elementCount = bufferCount;
			if (nodeDirectors == null) { // no existing category: take the buffer as is
				for (int i = 1; i <= elementCount; i++) {
					tmpNode.add( new DefaultMutableTreeNode(buffer.getDirector(i-1)) );
				} // end for
			} else {
				// merge the existing children with the buffer
				bufferSize = elementCount;
				treeSize = nodeDirectors.getChildCount();
				newNodes = 0;
				treePos = 1;
				bufferPos = 1;
				do {
					newNodes++;
					if (nodeDirectors.getChildAt(treePos-1).toString().compareTo(buffer.getDirector(bufferPos-1)) < 0) {
						tmpNode.add( new DefaultMutableTreeNode(nodeDirectors.getChildAt(treePos-1).toString()) );
						treePos++;
					} else {
						tmpNode.add( new DefaultMutableTreeNode(buffer.getDirector(bufferPos-1)) );
						bufferPos++;
					}
				} while ( (treePos <= treeSize) & (bufferPos <= bufferSize));
				// append the rest of the list that is not yet exhausted
				if (treePos <= treeSize) {
					while (treePos <= treeSize) {
						tmpNode.add( new DefaultMutableTreeNode(nodeDirectors.getChildAt(treePos-1).toString()) );
						treePos++;
					}
				} else {
					while (bufferPos <= bufferSize) {
						tmpNode.add( new DefaultMutableTreeNode(buffer.getDirector(bufferPos-1)) );
						bufferPos++;
					}
				}
			} // END inner if
			changeCategoryNode(tmpNode);

		} // END directors


		/* producers */
		if ((bufferCount = buffer.getProducersCount()) > 0) {

			DefaultMutableTreeNode tmpNode = new DefaultMutableTreeNode("Producers");

			elementCount = bufferCount;
			if (nodeProducers == null) { // no existing category: take the buffer as is
				for (int i = 1; i <= elementCount; i++) {
					tmpNode.add( new DefaultMutableTreeNode(buffer.getProducer(i-1)) );
				} // end for
			} else {
				// merge the existing children with the buffer
				bufferSize = elementCount;
				treeSize = nodeProducers.getChildCount();
				newNodes = 0;
				treePos = 1;
				bufferPos = 1;
				do {
					newNodes++;
					if (nodeProducers.getChildAt(treePos-1).toString().compareTo(buffer.getProducer(bufferPos-1)) < 0) {
						tmpNode.add( new DefaultMutableTreeNode(nodeProducers.getChildAt(treePos-1).toString()) );
						treePos++;
					} else {
						tmpNode.add( new DefaultMutableTreeNode(buffer.getProducer(bufferPos-1)) );
						bufferPos++;
					}
				} while ( (treePos <= treeSize) & (bufferPos <= bufferSize));
				// append the rest of the list that is not yet exhausted
				if (treePos <= treeSize) {
					while (treePos <= treeSize) {
						tmpNode.add( new DefaultMutableTreeNode(nodeProducers.getChildAt(treePos-1).toString()) );
						treePos++;
					}
				} else {
					while (bufferPos <= bufferSize) {
						tmpNode.add( new DefaultMutableTreeNode(buffer.getProducer(bufferPos-1)) );
						bufferPos++;
					}
				}
			} // END inner if
			changeCategoryNode(tmpNode);

		} // END producers

		refreshView();

	} // END importExpertBuffer


	/**
	 * Refresh view & expand the category nodes if possible.
	 *
	 *
	 */
	private void refreshView() {
		// nodeStructureChanged collapses the rebuilt structure. Each non-empty category is
		// expanded again below.
		treeModel.nodeStructureChanged(rootNode);

		if (nodeMovies !=null && nodeMovies.getChildCount() > 0) {
			expandPath(new TreePath(nodeMovies.getPath()));
			// Scrolls to the first entry of the category so it shows after a rebuild.
			makeVisible(new TreePath( ((DefaultMutableTreeNode)nodeMovies.getChildAt(0)).getPath()));
		}
		if (nodeActors !=null && nodeActors.getChildCount() > 0) {
			expandPath(new TreePath(nodeActors.getPath()));
			makeVisible(new TreePath( ((DefaultMutableTreeNode)nodeActors.getChildAt(0)).getPath()));
		}
		if (nodeDirectors !=null && nodeDirectors.getChildCount() > 0) {
			expandPath(new TreePath(nodeDirectors.getPath()));
			makeVisible(new TreePath( ((DefaultMutableTreeNode)nodeDirectors.getChildAt(0)).getPath()));
		}
		if (nodeProducers !=null && nodeProducers.getChildCount() > 0) {
			expandPath(new TreePath(nodeProducers.getPath()));
			makeVisible(new TreePath( ((DefaultMutableTreeNode)nodeProducers.getChildAt(0)).getPath()));
		}

	} // END refreshView()


	/**
	 * Removes all elements at this level that are not selected. The
	 * root is preserved.
	 *
	 *
	 */
	public void trimSelection() {
		// Selected entries are copied into fresh category nodes. A category with no selected entry
		// ends up null after clearTree.
		DefaultMutableTreeNode tmpNodeMovies = new DefaultMutableTreeNode("Movies");
		DefaultMutableTreeNode tmpNodeActors = new DefaultMutableTreeNode("Actors");
		DefaultMutableTreeNode tmpNodeDirectors = new DefaultMutableTreeNode("Directors");
		DefaultMutableTreeNode tmpNodeProducers = new DefaultMutableTreeNode("Producers");

		TreePath[] elements = getSelectionPaths();
		if (elements == null)
			return;

		for (int i = 0; i < elements.length; i++) {

			// add to new category only if is movie/actor/director (leaf nodes!)
			if (elements[i].getPathCount() == 3) { // leaf-nodes have three members (root first)!
				if (elements[i].getPathComponent(1).toString().equals("Actors")) {
					tmpNodeActors.add(new DefaultMutableTreeNode(elements[i].getPathComponent(2).toString()));
				} else if (elements[i].getPathComponent(1).toString().equals("Movies")) {
					tmpNodeMovies.add(new DefaultMutableTreeNode(elements[i].getPathComponent(2).toString()));
					System.out.println("Adding to nodeMovies: " + elements[i].getPathComponent(2).toString());
				} else if (elements[i].getPathComponent(1).toString().equals("Directors")) {
					tmpNodeDirectors.add(new DefaultMutableTreeNode(elements[i].getPathComponent(2).toString()));
				} else {
					tmpNodeProducers.add(new DefaultMutableTreeNode(elements[i].getPathComponent(2).toString()));
				}
			} // END add to new category

		} // END for

		// Must run after the selection is read. clearTree installs a new model, which ends the old
		// selection.
		clearTree(); // removes all elements (including category nodes)

		// assign different nodes
		if (tmpNodeMovies.getChildCount() > 0) {
			nodeMovies = tmpNodeMovies;
			rootNode.add(nodeMovies);
		} else
			nodeMovies = null;
		if (tmpNodeActors.getChildCount() > 0) {
			nodeActors = tmpNodeActors;
			rootNode.add(nodeActors);
		} else
			nodeActors = null;
		if (tmpNodeDirectors.getChildCount() > 0) {
			nodeDirectors = tmpNodeDirectors;
			rootNode.add(nodeDirectors);
		} else
			nodeDirectors = null;
		if (tmpNodeProducers.getChildCount() > 0) {
			nodeProducers = tmpNodeProducers;
			rootNode.add(nodeProducers);
		} else
			nodeProducers = null;

		refreshView();

	} // END trimSelection()


	/**
	 * Implementation of the sourceListener methods.
	 *
	 *
	 */
	class JTreeDragSourceListener implements DragSourceListener {
		/**
		 * The other methods exist only to satisfy DragSourceListener. When a drag ends, no tree is
		 * the drag source any more.
		 */
		public void dragDropEnd(DragSourceDropEvent evt) {
			dragSourceTree = null;
		}

		public void dragEnter(DragSourceDragEvent evt) {}


		public void dragExit(DragSourceEvent evt) {}


		public void dragOver(DragSourceDragEvent evt) {}


		public void dropActionChanged(DragSourceDragEvent evt) {}

	} // END JTreeDragSourceListener

} // END DraggableTree
