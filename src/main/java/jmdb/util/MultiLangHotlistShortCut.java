package jmdb.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 *
 * This object is used to create special hotlists which contain shortcuts to a specific type of information in the IMDb data base
 *
 *
 */
public class MultiLangHotlistShortCut {

	/**
	 * 
	 * This vector contains the header entries which are searched within this book marks
	 */
	private Vector resBundleEntries = new Vector();

	public MultiLangHotlistShortCut() {
	}
	
	/**
	 * 
	 * @param oldResBundleEntrie saves an oldResBundleEntrie within a vector
	 * @return true if the entry wasn't in the vector and false if not
	 */
	public boolean addResBundleEntry(String oldResBundleEntrie){
		// contains uses equals, so an equal string is not stored twice; false means it was already
		// there.
		if (!MultiLangHotlistShortCut.this.resBundleEntries.contains(oldResBundleEntrie)){
			MultiLangHotlistShortCut.this.resBundleEntries.add(oldResBundleEntrie);
			return true;
		}
		return false;
	}
	
	/**
	 * 
	 * @param startText string which at least the key strings starts
	 * @param endText string which at least the key strings ends
	 * @return on success a string which contains the part between 'startText' and 'endText', otherwise 'null' 
	 */
	public String getSubstringKeyForMessageString(String startText, String endText){
		// syntax checks
		if (startText==null) startText="";
		// A missing or empty endText gives null, because the end of the key could not be found.
		if (endText==null || endText.length()<=0 || MultiLangHotlistShortCut.this.resBundleEntries==null) return null;
		
		// processing ...
		int startIndex=-1, endIndex=-1;
		String subStr=null;
		Vector oldResBundleEntries=MultiLangHotlistShortCut.this.resBundleEntries;
		for (Enumeration enumeration=oldResBundleEntries.elements(); enumeration.hasMoreElements();){
			String keyString=(String)enumeration.nextElement();
			// endIndex is the first occurrence of endText in the key.
			endIndex=keyString.indexOf(endText);
			startIndex=0;
			// This compares references and holds for the literal set above. Any other empty string
			// goes through indexOf(""), which returns 0, so the result is the same.
			if (startText!=""){
				startIndex=keyString.indexOf(startText);
				if (startIndex>=0) startIndex+=startText.length();
			}
			// The first entry in insertion order with start before end wins. Example: key
			// "hotlist.actor.title", start "hotlist.", end ".title" gives "actor".
			if (!(endIndex<=-1 || startIndex<=-1 || startIndex>=endIndex)){
				subStr=keyString.substring(startIndex,endIndex);
				break;
			}
		}
		return subStr;
	}

	/**
	 * this method reset the ResourceBundle Entries part of the object
	 */
	public void resetResourceBundleEntries(){
		MultiLangHotlistShortCut.this.resBundleEntries=new Vector();
	}
}
