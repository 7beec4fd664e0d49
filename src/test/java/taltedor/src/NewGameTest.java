package taltedor.src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.PrintStream;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class NewGameTest {

	@Test
	public void leftSkipsToNewGameWhichReturnsToMenuAndResumes() throws Exception {
		TaltedorFirarda game = Phone.start();
		Phone.press(Canvas.RIGHT, Canvas.LEFT, Canvas.FIRE);
		assertTrue(game.getActivatedDisplayable() instanceof GameScreen);
		GameState state = GameState.getInstance();
		assertEquals(1, state.getLevel());
		assertEquals(0, state.getScore());
		assertEquals(3, state.getLives());
		Phone.expectPixel("the level, in the game's font", 0xFFFFFF, 26, 26);

		state.set(2, 50, 1); // as the play, not among these sources, would leave it
		Phone.softKey();
		assertTrue(game.getActivatedDisplayable() instanceof MenuCanvas);
		Phone.expect("waking up!");

		Phone.press(Canvas.RIGHT, Canvas.FIRE); // "Devam Et"
		assertTrue(game.getActivatedDisplayable() instanceof GameScreen);
		assertEquals(2, state.getLevel());

		// "Menu" pressed again just as the menu thread, behind the game screen, goes to sleep:
		// the menu wakes
		Phone.softKey();
		PrintStream console = System.out;
		System.setOut(new PrintStream(console, true) {
			public void println(String line) {
				if (line.endsWith("Going to sleep")) try {
					System.setOut(console);
					new Thread(() -> { try { Phone.softKey(); } catch (InterruptedException e) {} }).start();
					Phone.expect("waking up!");
					Thread.sleep(200);
				} catch (InterruptedException e) {}
				super.println(line);
			}
		});
		Phone.press(Canvas.FIRE); // "Devam Et"
		Phone.press(Canvas.LEFT, Canvas.FIRE); // "Yeni Oyun"
		assertTrue(game.getActivatedDisplayable() instanceof GameScreen);
		assertEquals(0, state.getScore());
	}
}
