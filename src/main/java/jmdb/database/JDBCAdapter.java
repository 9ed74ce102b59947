package jmdb.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.rowset.RowSetProvider;

/**
 * The database access of the windows and threads: one connection, and the result of the last query.
 * SQL errors are reported on the console and not thrown; a failed query leaves an empty result.
 */
public class JDBCAdapter {

	/**
	 * The result of the last query; scrollable.
	 */
	public ResultSet resultSet = null;

	private Connection connection = null;
	private Statement statement = null;
	/** Derby's statements are adapted by SQLWorkerDerby10131.getDerbyStatement. */
	private boolean derby = false;

	/**
	 * Loads the driver and opens the connection. On failure the connection stays null.
	 */
	public JDBCAdapter(String url, String driver, String user, String password) {
		try {
			Class.forName(driver);
			derby = url.startsWith("jdbc:derby:");
			if (derby) url = SQLWorkerDerby10131.getDerbyURL(url);
			connection = DriverManager.getConnection(url, user, password);
		} catch (ClassNotFoundException e) {
			System.out.println("JDBCAdapter: cannot find the database driver " + driver + ": " + e);
		} catch (SQLException e) {
			System.out.println("JDBCAdapter: cannot connect to " + url + ": " + e);
		}
	}

	/**
	 * @return true while connected
	 */
	public boolean isConnection() {
		return connection != null;
	}

	/**
	 * @return the open connection
	 */
	public Connection getConnection() {
		return connection;
	}

	public void executeQuery(String query) {
		try {
			closeStatement();
			if (derby) query = SQLWorkerDerby10131.getDerbyStatement(query);
			statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			resultSet = statement.executeQuery(query);
		} catch (Exception e) {
			report(query, e);
			setEmptyResult();
		}
	}

	public void executeCommand(String command) {
		try {
			if (derby) command = SQLWorkerDerby10131.getDerbyStatement(command);
			Statement s = connection.createStatement();
			s.execute(command);
			s.close();
		} catch (Exception e) {
			report(command, e);
		}
	}

	public void executeUpdate(String update) {
		executeCommand(update);
	}

	/**
	 * Runs a query with parameters: parameter i is s[i] when s[i] is not null, else the int n[i].
	 */
	public void executePreparedQuery(String query, String[] s, int[] n) {
		try {
			closeStatement();
			if (derby) query = SQLWorkerDerby10131.getDerbyStatement(query);
			PreparedStatement ps = connection.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			statement = ps;
			setParameters(ps, s, n);
			resultSet = ps.executeQuery();
		} catch (Exception e) {
			report(query, e);
			setEmptyResult();
		}
	}

	/**
	 * Runs a command with parameters: parameter i is s[i] when s[i] is not null, else the int n[i].
	 */
	public void executePreparedCommand(String command, String[] s, int[] n) {
		try {
			if (derby) command = SQLWorkerDerby10131.getDerbyStatement(command);
			PreparedStatement ps = connection.prepareStatement(command);
			setParameters(ps, s, n);
			ps.execute();
			ps.close();
		} catch (Exception e) {
			report(command, e);
		}
	}

	/**
	 * Closes the connection without reporting errors.
	 */
	public void closedb() {
		try {
			close();
		} catch (SQLException e) {
		}
	}

	public void close() throws SQLException {
		closeStatement();
		if (connection != null) {
			Connection c = connection;
			connection = null;
			// Derby closes no connection in a transaction; the others roll it back on close.
			if (! c.getAutoCommit()) c.rollback();
			c.close();
		}
	}

	private void setParameters(PreparedStatement ps, String[] s, int[] n) throws SQLException {
		for (int i = 0; i < s.length; i++) {
			if (s[i] != null) ps.setString(i + 1, s[i]);
			else ps.setInt(i + 1, n[i]);
		}
	}

	private void closeStatement() throws SQLException {
		if (statement != null) {
			Statement s = statement;
			statement = null;
			s.close();
		}
	}

	private void report(String sql, Exception e) {
		System.out.println("SQLException in JDBCAdapter: " + e + " SQL: " + sql);
	}

	/**
	 * A failed query leaves an empty result, so that readers find no row.
	 */
	private void setEmptyResult() {
		try {
			resultSet = RowSetProvider.newFactory().createCachedRowSet();
		} catch (SQLException se) {
			resultSet = null;
		}
	}
}
