/*
 * Checks that the item two RIGHT presses from start opens a screen which FIRE leaves, back to the
 * start-up menu state.
 */
package taltedor.src;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class CreditsTest {

	@Test
	public void aboutShowsCreditsAndFireReturns() throws Exception {
		Phone.start();
		Phone.press(Canvas.RIGHT, Canvas.RIGHT, Canvas.FIRE); // "Bilgi"
		Phone.expect("Updating Menu State to 24");
		Phone.press(Canvas.FIRE);
		Phone.expect("Updating Menu State to 22");
	}
}
