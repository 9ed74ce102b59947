/*
 * Checks how DraggableTree moves its selection into and out of an ExpertBuffer: copy merges
 * sorted, cut keeps a limited number, empty selections change nothing, and drops depend on the
 * static drag source. group() builds category nodes, select() sets the tree selection in a chosen
 * order, and children() renders a group as a comma list for comparison.
 */
package jmdb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 * The expert buffer as the expert windows use it: DraggableTree's Copy (export), Cut and Paste
 * (import).
 */
public class ExpertBufferTest {

	/**
	 * Returns a category node named by the first argument, with one leaf per item in the given
	 * order.
	 */
	private static DefaultMutableTreeNode group(String name, String... items) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(name);
		for (String item : items) {
			node.add(new DefaultMutableTreeNode(item));
		}
		return node;
	}

	/** Selects the given children of the group, in the order given. */
	private static void select(DraggableTree tree, DefaultMutableTreeNode group, int... children) {
		TreePath[] paths = new TreePath[children.length];
		for (int i = 0; i < children.length; i++) {
			// Each path runs from the group down to the chosen child.
			paths[i] = new TreePath(((DefaultMutableTreeNode) group.getChildAt(children[i])).getPath());
		}
		tree.setSelectionPaths(paths);
	}

	private static String children(DefaultMutableTreeNode group) {
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < group.getChildCount(); i++) {
			s.append(i > 0 ? "," : "").append(group.getChildAt(i).toString());
		}
		return s.toString();
	}

	@Test
	public void copyThenPasteMergesSorted() {
		DefaultMutableTreeNode actors = group("Actors", "Anna", "Bert", "Carl");
		// The constructor's first argument is the movies group and its second the actors group;
		// the others stay null here.
		DraggableTree source = new DraggableTree(null, actors, null, null);
		DraggableTree target = new DraggableTree(null, group("Actors", "Bert", "Dora"), null, null);
		ExpertBuffer buffer = new ExpertBuffer(10);

		// The selection is given out of order, yet the target is expected to end sorted and to
		// hold Bert only once. The export must leave the source tree unchanged.
		select(source, actors, 2, 0); // Carl before Anna
		source.exportExpertBuffer(buffer);
		target.importExpertBuffer(buffer);

		assertEquals("Anna,Bert,Carl,Dora", children(target.nodeActors));
		assertEquals("Anna,Bert,Carl", children(source.nodeActors));
	}

	@Test
	public void cutClearsAndKeepsAtMostMaxCount() {
		DefaultMutableTreeNode movies = group("Movies", "Alpha", "Mike", "Zulu");
		DraggableTree tree = new DraggableTree(movies, null, null, null);
		// With a maximum of 2, the cut of three movies is expected to empty the actors part first.
		// It then keeps Zulu and Alpha, the first two in selection order, stored sorted as Alpha,
		// Zulu, and drops Mike. The tree loses its whole movies group.
		ExpertBuffer buffer = new ExpertBuffer(2);
		buffer.addActor("Old");

		select(tree, movies, 2, 0, 1); // Zulu, Alpha, Mike
		tree.cutToExpertBuffer(buffer);

		assertEquals(0, buffer.getActorsCount());
		assertEquals(2, buffer.getMoviesCount());
		assertEquals("Alpha", buffer.getMovie(0));
		assertEquals("Zulu", buffer.getMovie(1));
		assertNull(tree.nodeMovies);
	}

	@Test
	public void editingWithNothingSelectedChangesNothing() {
		DraggableTree tree = new DraggableTree(group("Movies", "Alpha", "Mike"), null, null, null);
		ExpertBuffer buffer = new ExpertBuffer(10);
		buffer.addActor("Old");

		// None of the four calls has a selection to work on, so the buffer keeps Old and the tree
		// keeps both movies.
		tree.exportExpertBuffer(buffer);
		tree.cutToExpertBuffer(buffer);
		tree.deleteSelectedItems();
		tree.trimSelection();

		assertEquals("Old", buffer.getActor(0));
		assertEquals("Alpha,Mike", children(tree.nodeMovies));
	}

	private static void drop(DraggableTree target) {
		// A synthetic drop at (1,1) with the copy action, from a source that allows copy or move.
		target.drop(new DropTargetDropEvent(target.getDropTarget().getDropTargetContext(), new Point(1, 1),
				DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY_OR_MOVE));
	}

	@Test
	public void dropCopiesTheSelectionOfTheTreeWhoseDragRuns() {
		DefaultMutableTreeNode movies = group("Movies", "Alpha", "Mike");
		DraggableTree source = new DraggableTree(movies, null, null, null);
		DraggableTree target = new DraggableTree(null, group("Actors", "Bert"), null, null);
		select(source, movies, 1);

		// The test expects Mike exactly once in the end. The first and last drops, made with no
		// running drag, add nothing; only the drop while dragSourceTree is set copies the source's
		// selection.
		drop(target);                                 // from outside the program
		assertNull(target.nodeMovies);
		DraggableTree.dragSourceTree = source;        // as the drag gesture on source sets it
		drop(target);
		source.dragSourceListener.dragDropEnd(null);
		drop(target);                                 // from outside again, after that drag

		assertEquals("Mike", children(target.nodeMovies));
	}
}
