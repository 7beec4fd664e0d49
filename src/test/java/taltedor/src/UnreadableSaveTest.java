/*
 * Checks that a saved game too short to read makes loading report an EOFException. The screen
 * stays on the menu and shows a failure message.
 */
package taltedor.src;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class UnreadableSaveTest {

	@Test
	public void unreadableSavedGameShowsItCouldNotBeLoaded() throws Exception {
		TaltedorFirarda game = Phone.start();
		RecordStore store = RecordStore.openRecordStore("TaltedorSave", true);
		// One byte is fewer than the four that readInt needs, so the first read of the saved
		// record fails.
		store.addRecord(new byte[] { 1 }, 0, 1);
		store.closeRecordStore();

		Phone.press(Canvas.RIGHT, Canvas.FIRE); // "Oyunu Yukle", as a game is saved
		Phone.expect("java.io.EOFException");
		assertTrue(game.getActivatedDisplayable() instanceof MenuCanvas);
		// 17 characters of 13 pixels, centred from x 9
		Phone.expectPixel("Oyun Yuklenemedi.", 0xFFFFFF, 15, 135);
	}
}
