/*
 * Checks the score screen in two cases: first with no stored table, then with two rows written
 * straight into the record store. It also checks that the rows after the stored ones stay empty.
 */
package taltedor.src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import unnamed.ScoreTable;

public class ScoresTest {

	@Test
	public void scoresShowTheStoredRows() throws Exception {
		Phone.start();
		Phone.press(Canvas.RIGHT, Canvas.RIGHT, Canvas.RIGHT, Canvas.FIRE, Canvas.FIRE);
		Phone.expect("Updating Menu State to 25"); // no table stored: the heading alone
		assertNull(ScoreTable.getScores());
		Phone.expect("Updating Menu State to 22");

		// Builds the layout that ScoreTable.load reads: level, then score, as big-endian ints, for
		// two rows.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream rows = new DataOutputStream(bytes);
		rows.writeInt(2);
		rows.writeInt(150);
		rows.writeInt(1);
		rows.writeInt(90);
		RecordStore store = RecordStore.openRecordStore("TaltedorScores", true);
		store.addRecord(bytes.toByteArray(), 0, bytes.size());
		store.closeRecordStore();

		Phone.press(Canvas.FIRE);
		Phone.expect("Updating Menu State to 25");
		// rows from y 60, one font height and 3 pixels apart
		Phone.expectPixel("first row", 0xFFFFFF, 26, 66);
		// Rows are 16 pixels apart: 60 plus the 13-pixel font height plus 3 puts the second row at
		// 76. Adding 6 to each row's top lands inside its first glyph.
		Phone.expectPixel("second row", 0xFFFFFF, 26, 82);
		// load leaves unfilled rows at level 0, so a zero here means no third row was stored.
		assertEquals("no third row", 0, ScoreTable.getScores()[2][0]);
	}
}
