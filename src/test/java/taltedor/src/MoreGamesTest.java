/*
 * Checks that the item two LEFT presses from start hands a web address to the phone.
 */
package taltedor.src;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MoreGamesTest {

	@Test
	public void moreGamesHandsItsAddressToThePhone() throws Exception {
		Phone.start();
		Phone.press(Canvas.LEFT, Canvas.LEFT, Canvas.FIRE);
		Phone.expect("handle the following URL: http://games.example");
	}
}
