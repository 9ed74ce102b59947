/*
 * Checks that saving the search window's settings with a release-date timeframe from 28 to 30
 * March 2026 stores two days while the default zone is Berlin, where the clocks move forward
 * inside that span.
 */
package jmdb.base;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The search window's Save settings on a release date timeframe.
 */
public class SearchWindowTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Month is the zero-based index into the month combo box, while day is one-based and shifted
	 * down to its index.
	 */
	private static void date(SearchWindow w, String row, String year, int month, int day) {
		TestMain.find(w, JComboBox.class, "JComboBoxRD" + row + "Year").setSelectedItem(year);
		TestMain.find(w, JComboBox.class, "JComboBoxRD" + row + "Month").setSelectedIndex(month);
		TestMain.find(w, JComboBox.class, "JComboBoxRD" + row + "Day").setSelectedIndex(day - 1);
	}

	@Test
	public void savedTimeframeCountsWholeDaysAcrossDaylightSaving() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
		try {
			TestMain.start(tmp.getRoot());
			SearchWindow w = new SearchWindow();
			TestMain.find(w, JCheckBox.class, "JCheckBoxRDTimeframe").doClick();
			date(w, "Row2", "2026", 2, 28);             // summer time starts on 29 March 2026
			date(w, "Row4", "2026", 2, 30);
			TestMain.find(w, JButton.class, "JButtonSaveSettings").doClick();
			// Midnight to midnight across the switch is 47 hours, which integer division by 24
			// hours would turn into 1 instead of 2.
			assertEquals(2, SearchWindow.getCfgAddDaysToFromDate());
		} finally {
			// The zone and these settings are static, so they are put back for later tests in the
			// same JVM.
			TimeZone.setDefault(zone);
			SearchWindow.setCfgRDTimeframe(false);
			SearchWindow.setCfgAddDaysToFromDate(14);
			SearchWindow.setCfgMoveDaysFromCurrentDate(0);
		}
	}
}
