/*
 * Keeps a list of table names and answers membership by equalsIgnoreCase, so upper-case names from
 * a table listing match lower-case ones. setTables shares the given Vector without copying it, and
 * a null list makes every lookup false.
 */
package jmdb.database;

import java.util.Enumeration;
import java.util.Vector;

public class TableExistenceChecker {

	private Vector tables = new Vector();
	
	public TableExistenceChecker() {
		super();
	}
	
	public TableExistenceChecker(Vector tables) {
		super();
		setTables(tables);
	}
	
	public void addTable(String tableName) {
		if(tables == null)
			tables = new Vector();
		tables.addElement(tableName);
	}

	public Vector getTables() {
		return tables;
	}
	
	public boolean isTableExistent(String tableName) {
		if(tables == null)
			return false;
		
		String nextTableName = new String();
		Enumeration e = tables.elements();
		while(e.hasMoreElements()) {
			nextTableName = (String)e.nextElement();
			if(nextTableName.equalsIgnoreCase(tableName)) {
				return true;
			}
		}
		return false;
	}

	public void removeTable(String tableName) {
		if(tables == null)
			return;
		
		String nextTableName = new String();
		Enumeration e = tables.elements();
		while(e.hasMoreElements()) {
			nextTableName = (String)e.nextElement();
			if(nextTableName.equalsIgnoreCase(tableName)) {
				// removeElement drops the first equal entry, which is the one just found, and
				// returning at once stops the enumeration after the list changed.
				tables.removeElement(nextTableName);
				return;
			}
		}
	}

	public void setTables(Vector tables) {
		this.tables = tables;
	}
	
}
