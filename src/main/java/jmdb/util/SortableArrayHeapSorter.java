package jmdb.util;

/**
 * Sortable arrays use this to sort.
 * To manipulate the arrays there is a custom interface which allows different arrays to be sorted.
 */
public class SortableArrayHeapSorter implements SortableArraySorter {
	
	private SortableArray array;

   /**
    * 
    * This method is used by 'sort' in this class to sift an entry down the heap
    * 
    * @param l index of the entry to sift down
    * @param r last index of the heap
    */
    private void shift(int l, int r) {
        int i;
        int j;

        i=l;
        j=2*l;
        array.setTmp(l);
        // Pick the larger of the two children so the parent stays at least as large as both.
        if ((j<r) && (array.compare(j,j+1)<0)) j+=1;
        // Larger children move up into the hole instead of being swapped. The held entry is
        // written once, at its final place, by getTmp.
        while ((j<=r) && (array.compareTmp(j)<0)) {
            array.copy(j,i);
            i=j;
            j=2*j;
            if ((j<r) && (array.compare(j,j+1)<0)) j+=1;
        };
        array.getTmp(i);
    }
    
	/**
	 * @see jmdb.util.SortableArraySorter.sort(SortableArray, int)
	 */
    public void sort(SortableArray array, int count) {
        // count is the last index, not the number of entries. A value of 0 or less skips both
        // loops.
        int l;
        int r;

        this.array=array;
        // every entry that has a child must be sifted down while building the heap
        l=(count>0) ? count/2+1 : 0;
        r=count;
        while (l>0) {
            l-=1;
            shift(l,r);
        }
        // The largest entry is moved to the end and the heap shrinks by one, so the result ascends
        // by compare. l is 0 here, so shift restores the heap from the root.
        while (r>0) {
            array.interchange(0,r);
            r-=1;
            shift(l,r);
        }
    }
}
