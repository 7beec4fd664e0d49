/*
 * Checks that the MIDlet starts on the menu canvas and that the logo is drawn above the menu
 * items.
 */
package taltedor.src;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	@Test
	public void startScreenLeadsToMainMenu() throws Exception {
		TaltedorFirarda game = Phone.start();
		assertTrue(game.getActivatedDisplayable() instanceof MenuCanvas);
		Phone.expectPixel("the logo over the main menu", 0x808080, 120, 40);
	}
}
