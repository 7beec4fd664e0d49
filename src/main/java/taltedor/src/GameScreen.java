package taltedor.src;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game screen: shows the level, score and lives of the game in play.
 * The play itself is not part of these sources.
 */
public final class GameScreen extends Canvas implements Refreshable
{
	private final FontManager fontManager = TaltedorFirarda.getInstance().getFontManager();
	
	public final void refresh()
	{
		repaint();
	}
	
	protected void paint(Graphics g)
	{
		GameState state = GameState.getInstance();
		
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		fontManager.drawString("Bolum "+state.getLevel(),1,20,20,g);
		fontManager.drawString("Skor "+state.getScore(),1,20,40,g);
		fontManager.drawString("Can "+state.getLives(),1,20,60,g);
	}
}
