package taltedor.src;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The main <code>MIDlet</code> of the game Taltedor. It loads the images and
 * fonts the screens share, shows the top level menu and the game screen, and
 * handles the game's commands.
 * 
 * @see taltedor.src.MenuView
 */
public final class TaltedorFirarda extends MIDlet implements CommandListener
{
	private static TaltedorFirarda instance = null;
	
	/** Item highlight arrows: two 14x12 frames side by side */
	private Image arrows = null;
	
	private FontManager fontManager = null;
	
	private MenuView menu = null;
	
	private GameScreen gameScreen = null;
	
	/** Leaves the game screen for the main menu */
	private final Command menuCommand = new Command("Menu", Command.BACK, 1);
	
	/** The screen that was shown last */
	private Displayable activated = null;
	
	/** Set once a game has been started or loaded */
	private boolean gameStarted = false;
	
	public TaltedorFirarda()
	{
		instance = this;
	}
	
	public static TaltedorFirarda getInstance()
	{
		return instance;
	}
	
	protected void startApp()
	{
		if(menu != null)
			return;
		
		try {
			arrows = Image.createImage("/taltedor/res/arrows.png");
			fontManager = loadFont();
		} catch (IOException e) {
			printError(this,"startApp",e.toString());
		}
		
		gameScreen = new GameScreen();
		gameScreen.addCommand(menuCommand);
		gameScreen.setCommandListener(this);
		
		MenuCanvas menuCanvas = new MenuCanvas();
		menu = menuCanvas;
		show(menuCanvas);
	}
	
	/**
	 * Loads the two glyph sheets, each a 16x16 grid of cells in character code
	 * order: font 0 in 12 pixel cells, font 1 in 13 pixel cells.
	 */
	private static FontManager loadFont() throws IOException
	{
		FontManager font = new FontManager();
		font.glyphImage = Image.createImage("/taltedor/res/font0.png");
		font.cellWidth = font.cellHeight = font.charSpacing = 12;
		font.altGlyphImage = Image.createImage("/taltedor/res/font1.png");
		font.altCellWidth = font.altCellHeight = font.altCharSpacing = 13;
		for(int c = 0; c < 256; c++) {
			font.glyphOffsetX[c] = (c % 16) * font.cellWidth;
			font.glyphOffsetY[c] = (c / 16) * font.cellHeight;
			font.altGlyphOffsetX[c] = (c % 16) * font.altCellWidth;
			font.altGlyphOffsetY[c] = (c / 16) * font.altCellHeight;
		}
		return font;
	}
	
	protected void pauseApp() {}
	
	protected void destroyApp(boolean unconditional) {}
	
	/**
	 * Makes the given screen the activated one, puts it on the display and
	 * wakes it up.
	 */
	private void show(Displayable screen)
	{
		activated = screen;
		Display.getDisplay(this).setCurrent(screen);
		((Refreshable) screen).refresh();
	}
	
	public void commandAction(Command c, Displayable d)
	{
		if(c == menuCommand)
			show((Displayable) menu);
	}
	
	/**
	 * Shows the game screen, with a new game or with the game in play.
	 */
	public void activateGameManager(boolean newGame)
	{
		if(newGame)
			GameState.getInstance().newGame();
		gameStarted = true;
		show(gameScreen);
	}
	
	/**
	 * Shows the game screen with a saved game.
	 */
	public void activateGameManager(int level, int score, int lives)
	{
		GameState.getInstance().set(level, score, lives);
		activateGameManager(false);
	}
	
	public boolean showResumeGame()
	{
		return gameStarted;
	}
	
	public Displayable getActivatedDisplayable()
	{
		return activated;
	}
	
	public Image getArrows()
	{
		return arrows;
	}
	
	public FontManager getFontManager()
	{
		return fontManager;
	}
	
	/**
	 * Stops the menu and ends the MIDlet. With no screen activated the menu's
	 * thread draws no last frame, which would wait for the ended MIDlet's
	 * display.
	 */
	public void exit()
	{
		activated = null;
		menu.stop();
		notifyDestroyed();
	}
	
	public void printDebug(Object source, String method, String message)
	{
		System.out.println(source.getClass().getName()+"."+method+": "+message);
	}
	
	public void printError(Object source, String method, String message)
	{
		System.err.println("ERROR "+source.getClass().getName()+"."+method+": "+message);
	}
}
