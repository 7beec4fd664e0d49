/*
 * Checks a full save and load round trip through the menus. A game is started and given known
 * values, then saved from the menu, replaced by a new game, and loaded back.
 */
package taltedor.src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class SaveLoadTest {

	@Test
	public void savedGameLoadsBackItsLevelScoreAndLives() throws Exception {
		TaltedorFirarda game = Phone.start();
		Phone.press(Canvas.FIRE);
		GameState state = GameState.getInstance();
		state.set(4, 1200, 2); // as the play, not among these sources, would leave it
		Phone.softKey();
		Phone.press(Canvas.RIGHT, Canvas.RIGHT, Canvas.FIRE); // "Oyunu Kaydet"
		Phone.expect("Updating Menu State to 32");
		Phone.expect("Updating Menu State to 22");

		// Resetting first proves that the values asserted below come from the record store and not
		// from the state left in memory.
		state.newGame();
		Phone.press(Canvas.RIGHT, Canvas.FIRE); // "Oyunu Yukle"
		assertTrue(game.getActivatedDisplayable() instanceof GameScreen);
		assertEquals(4, state.getLevel());
		assertEquals(1200, state.getScore());
		assertEquals(2, state.getLives());
	}
}
