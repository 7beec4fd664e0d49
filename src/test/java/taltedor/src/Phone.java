package taltedor.src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.game.GameCanvas;

import org.microemu.GameCanvasKeyAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * Test helper: starts the game in MicroEmulator headless (one MIDlet a JVM,
 * so one a test class), gives keys and soft keys as the phone gives them and
 * reads what the game prints and shows.
 */
final class Phone {

	private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

	/** How much of the console the last expect read */
	private static int seen = 0;

	/** Starts the MIDlet and waits for the main menu */
	static TaltedorFirarda start() throws Exception {
		PrintStream out = new PrintStream(console, true);
		System.setOut(out);
		System.setErr(out);
		Headless.main(new String[] { "--device", "org/microemu/device/large/device.xml", "--appclassloader", "system", "taltedor.src.TaltedorFirarda" });
		expect("Updating Menu State to 22");
		return TaltedorFirarda.getInstance();
	}

	/** Waits until the console shows the text after what the last expect found */
	static void expect(String text) throws InterruptedException {
		int at = -1;
		for (int i = 0; i < 100 && (at = console.toString().indexOf(text, seen)) < 0; i++)
			Thread.sleep(100);
		assertTrue("expected \"" + text + "\" in:\n" + console.toString().substring(seen), at >= 0);
		seen = at + text.length();
	}

	/** Presses and releases each game action in turn (Canvas.UP, FIRE, ...) on the shown canvas */
	static void press(int... gameActions) throws InterruptedException {
		for (int action : gameActions) {
			GameCanvas canvas = (GameCanvas) TaltedorFirarda.getInstance().getActivatedDisplayable();
			GameCanvasKeyAccess keys = MIDletBridge.getGameCanvasKeyAccess(canvas);
			keys.recordKeyPressed(canvas, action);
			keys.recordKeyReleased(canvas, action);
			Thread.sleep(300);
		}
	}

	/** Presses the left soft key, which gives the shown screen's command */
	static void softKey() throws InterruptedException {
		J2SEInputMethod input = (J2SEInputMethod) DeviceFactory.getDevice().getInputMethod();
		for (Object button : ((J2SEDevice) DeviceFactory.getDevice()).getButtons())
			if (((J2SEButton) button).getName().equals("SOFT1")) {
				input.buttonPressed((J2SEButton) button, '\0');
				input.buttonReleased((J2SEButton) button, '\0');
			}
		Thread.sleep(300);
	}

	/**
	 * Waits until a pixel of the shown screen, at x, y of the game's canvas, has
	 * the colour: each frame is drawn anew, so a single look may catch one half drawn.
	 */
	static void expectPixel(String what, int colour, int x, int y) throws InterruptedException {
		J2SEDeviceDisplay display = (J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay();
		BufferedImage image = new BufferedImage(display.getFullWidth(), display.getFullHeight(), BufferedImage.TYPE_INT_RGB);
		int shown = -1;
		for (int i = 0; i < 100 && shown != colour; i++) {
			Thread.sleep(20);
			display.paintDisplayable(image.createGraphics(), 0, 0, image.getWidth(), image.getHeight());
			shown = image.getRGB(x + display.getDisplayPaintable().x, y + display.getDisplayPaintable().y) & 0xFFFFFF;
		}
		assertEquals(what, colour, shown);
	}
}
