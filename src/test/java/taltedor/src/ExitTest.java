/*
 * Checks that choosing exit from the main menu ends the MIDlet and leaves no thread running menu
 * code.
 */
package taltedor.src;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitStopsTheMenuAndEndsTheMidlet() throws Exception {
		TaltedorFirarda game = Phone.start();
		Phone.press(Canvas.LEFT, Canvas.FIRE);
		assertNull(MIDletBridge.getMIDletContext(game));
		// A MenuCanvas frame on any thread's stack would mean the menu thread outlived exit().
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
			for (StackTraceElement frame : stack)
				assertFalse(frame.getClassName().equals(MenuCanvas.class.getName()));
	}
}
