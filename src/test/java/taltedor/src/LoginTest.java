package taltedor.src;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LoginTest {

	@Test
	public void saveScoreOpensLoginWhoseButtonsAskForNameAndCancel() throws Exception {
		Phone.start();
		Phone.press(Canvas.RIGHT, Canvas.RIGHT, Canvas.RIGHT, Canvas.RIGHT, Canvas.FIRE); // "Skor Kaydet"
		Phone.expect("Updating Menu State to 28");
		// "Kullanici Adi" under the buttons: 13 characters of 13 pixels from x 35, y 203
		Phone.expectPixel("no message yet", 0x000000, 41, 209);
		Phone.press(Canvas.DOWN, Canvas.DOWN, Canvas.FIRE); // "Giris"
		Phone.expectPixel("Kullanici Adi", 0xFFFFFF, 41, 209);
		Phone.press(Canvas.DOWN, Canvas.FIRE); // "Iptal"
		Phone.expect("Updating Menu State to 22");
	}
}
