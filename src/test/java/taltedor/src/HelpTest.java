/*
 * Checks that a single RIGHT press from start reaches the help screen, and that FIRE returns from
 * it to the main menu.
 */
package taltedor.src;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class HelpTest {

	@Test
	public void rightSkipsGameItemsWithNoGameToHelpAndFireReturns() throws Exception {
		Phone.start();
		Phone.press(Canvas.RIGHT, Canvas.FIRE);
		Phone.expect("Updating Menu State to 23");
		Phone.press(Canvas.FIRE);
		Phone.expect("Updating Menu State to 22");
	}
}
