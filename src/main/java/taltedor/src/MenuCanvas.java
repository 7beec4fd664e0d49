package taltedor.src;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

import unnamed.SaveStore;
import unnamed.ScoreTable;

/**
 * Implementation of the Canvas - a drawable canvas - used to
 * run the top level menu of the game Taltedor. This class implements a
 * <code>MenuView</code> and is shown by the main <code>MIDlet</code> 
 * <code>TaltedorFirarda</code>. 
 * 
 * When activated, the object runs it's own graphics using it's own thread 
 * and you might see some state changes while it's being updated.  
 * 
 * @see taltedor.src.MenuView
 * @see taltedor.src.TaltedorFirarda
 */


public final class MenuCanvas extends GameCanvas implements MenuView, Runnable
{
	/** Thread that we use to update our graphics */
	private Thread thread = null;
	
	/** Taltedor image shown on the start screen */
	private Image taltedor = null;
	
	/** Logo image drawn above the main menu */
	private Image logo = null;
	
	/** Item highlight arrows drawn left and right of the selected menu item */
	private Image arrows = null;
	
	/**Contains the String labels to be displayed in the options menu*/
	private static final String[] menuItems = {"Yeni Oyun","Devam Et","Oyunu Kaydet","Oyunu Yukle",
											   "Yardim","Bilgi","Skorunuz","Skor Kaydet","Daha Fazlasi","Cikis"};
	
	/** Game object responsible for operating our program flow */
	private TaltedorFirarda game = null;
		
	/** Draws text with the game's fonts */
	private FontManager fontManager = null;
		
	private static final String[] helpLines = {"Taltedor Firarda","","v1.0","Taltedor'a ka\u00e7masi","i\u00e7in yardim",
		"et ve","t\u00fcm bozukluklar\u0131","topla."};
	
	private static final String[] creditLines = {"Taltedor Firarda","v1.0","","GAMESTUDIO","Tum Haklari","Saklidir.","","Copyright(c) 2010","","www.studio.example"};
	
	/** State if we are currently running or not */
	private boolean running, sleeping = false;

	/** Current state */
	private int state = STATE_STARTING;
	private int previousState = STATE_STARTING;
	
	/** Time spent in the current state */
	private long stateElapsed = 0;
	/**
	 * Start of the current frame, in System.currentTimeMillis() milliseconds.
	 */
	private long lastFrameTime = 0;
	
	private String pendingTitle = null;
	private String pendingHint = null;
	/**
	 * Text shown by STATE_DISPLAYING_STATUS and under the login buttons; null when there is none.
	 */
	private String statusMessage = null;

	/**
	 * Focused login element, 0 to 3; reset to 0 on entering STATE_LOGIN.
	 */
	private byte focusedField = 0;
	
	//Selected menu item
	private int selectedItem = 0; //Default menu item;
	/**
	 * Top y of the scrolling help or credits text; decremented once per drawn frame.
	 */
	private int textY = 0;
		
	/**
	 * Create the menu view and start its thread
	 */	
	public MenuCanvas()
	{
		// true suppresses key events for the game keys; input is polled with getKeyStates() in
		// handleInput().
		super(true); 
		
		game = TaltedorFirarda.getInstance();
		setCommandListener(game);
		
		arrows = game.getArrows();
		fontManager = game.getFontManager();
		
		try 
		{
			this.taltedor = Image.createImage("/taltedor/res/taltedor.png");
			this.logo = Image.createImage("/taltedor/res/afacanlogo.png");
		} catch (Exception e) {
			game.printError(this,"initMenu",e.toString());
		}
		
		if((thread==null)||(!thread.isAlive())) {
			//Spin off the menu on its own Thread so we can respond to it
			thread = new Thread(this);
			
			// Set before start() so the new thread's loop does not exit at once.
			running = true;
			thread.start(); //Calls run();
		}		
	}

	/**
	 * Stops the menu thread. 
	 */
	public final void stop() 
	{
		setState(STATE_EXIT);
		
		try {
			// Wakes the thread if it is waiting, so it sees running set to false by setState() and
			// leaves run().
			synchronized(this) { notifyAll(); }
		} catch(Exception e) {}
	}
	
	/**
	 * Wakes the menu thread so it resumes updating the screen.
	 */
	public final void refresh()
	{
		game.printDebug(this,"wakeup()","waking up!");
		
		// Item 1 is only selectable while a game can be resumed; if that changed while the menu
		// slept, fall back to item 0.
		if((selectedItem == 1)&&!game.showResumeGame()) 
			selectedItem--;
		
		//Update timing so we don't get a huge update cycle right as we restart
		lastFrameTime = System.currentTimeMillis();
		
		//Wake ourselves up
		synchronized(this) {
			sleeping = false;
			try {
				this.notify();
			} catch (Exception e) {
				game.printError(this,"wakeup",e.toString());				
			}
		}
	}
		
	//=========================================================================================
	// ***** Menu states, changed only through setState() *****
	//=========================================================================================

	/** We are showing the start image */
	private static final int STATE_STARTING = 20;
	
	/** We are moving on to the main menu */
	private static final int STATE_LAUNCHING = 21;
	
	/** We are in the main menu */
	private static final int STATE_MAIN_MENU = 22;
	
	/** We are viewing 'help */
	private static final int STATE_VIEWING_HELP = 23;
	
	/** We are viewing 'credits' */
	private static final int STATE_VIEWING_CREDITS = 24;
	
	/** We are viewing the score table */
	private static final int STATE_VIEWING_SCORES = 25;
	
	/** Moves on to STATE_PLAY_AGAIN */
	private static final int STATE_EXITING_GAME = 26;
	
	/** Moves on to STATE_PLAY_AGAIN */
	private static final int STATE_ENTERING_GAMEOVER = 27;

	/** We are on the login screen */
	private static final int STATE_LOGIN = 28;
	
	/** Blank screen that times out to a status message */
	private static final int STATE_PLAY_AGAIN = 29;
	
	/** Blank screen that returns to the main menu */
	private static final int STATE_SHOWING_SPLASH = 30;
	
	/** We are displaying a temporary status message */
	private static final int STATE_DISPLAYING_STATUS = 32;

	/** We are Exiting */
	private static final int STATE_EXIT = 33;

	/**
	 * Issue state commands to our MenuView. We keep track of the last state
	 * so we can return to it after a status message.
	 * 
	 * @param s the new state
	 */
	public final void setState(int s)
	{
		game.printDebug(this,"setState","Updating Menu State to "+s);
		
		stateElapsed = 0;
		previousState = state;
		state = s;
		
		// Leaving the status state clears statusMessage; other state changes keep it.
		if(previousState == STATE_DISPLAYING_STATUS && s != STATE_DISPLAYING_STATUS)
			statusMessage = null;
		
		switch(this.state)
		{
			case STATE_STARTING:
				break;
			case STATE_LAUNCHING:
				break;
			case STATE_MAIN_MENU:
				break;
			case STATE_VIEWING_HELP:
				// Starts the scroll 12 pixels above the bottom edge each time the screen is
				// entered.
				textY = getHeight()-12; //Relocate displayed text
				break;
			case STATE_VIEWING_CREDITS:
				textY = getHeight()-12; //Relocate displayed text
				break;
			case STATE_VIEWING_SCORES:
				break;
			case STATE_EXITING_GAME:
				// Passes straight through to STATE_PLAY_AGAIN, leaving previousState as
				// STATE_EXITING_GAME so a later status message returns to the main menu.
				setState(STATE_PLAY_AGAIN);
				break;
			case STATE_ENTERING_GAMEOVER:
				setState(STATE_PLAY_AGAIN);
				break;
			case STATE_LOGIN:
				focusedField = 0;
				break;
			case STATE_PLAY_AGAIN:
				break;
			case STATE_SHOWING_SPLASH:
				break;
			case STATE_DISPLAYING_STATUS:
				break;
				
			case STATE_EXIT: //We are Exiting
				// Ends the run loop after its current pass; STATE_EXIT itself skips all updates
				// and drawing.
				running = false;
				sleeping = false;
				break;
		}
	}

	/**
	 * Thread we Run() while we are actively processing user state
	 */
	public final void run()
	{
		lastFrameTime = System.currentTimeMillis();
		while (running) //Keep alive until it is time to exit
		{
			//Calculate time since last frame
			long delta = System.currentTimeMillis() - lastFrameTime;
			// Leaves lastFrameTime equal to the current time, the start of this frame.
			lastFrameTime += delta;
			
			/* ********************************************** */
			//Wait until we are resumed
			synchronized(this) {
				if((sleeping)||(game.getActivatedDisplayable() != this))
				{
					game.printDebug(this,"run","MenuManager.run(1); Going to sleep");
					// Set while the thread is blocked; refresh() clears it.
					sleeping = true;
					try
					{
						// The check above and this wait() hold this object's monitor, as refresh()
						// and stop() do to notify, so no wakeup falls between them. Any wakeup
						// resumes the frame loop.
						wait(); //Resumed by somebody else
					}
					catch (Exception e) {}
					game.printDebug(this,"run","MenuManager.run(2); Back to life!");
				}
			}
			/* ********************************************** */
	
			if(state != STATE_EXIT)
			{
				// The timeouts below count milliseconds since the last setState(), which resets
				// stateElapsed.
				stateElapsed += delta;
				if(state == STATE_STARTING)
				{
					if(stateElapsed > 2000)
					{
						//Advance
						setState(STATE_LAUNCHING);
					}
				}
				else if(state == STATE_LAUNCHING)
				{
					if(stateElapsed > 3000)
					{
						setState(STATE_MAIN_MENU);
					}
				}
				else if(state == STATE_DISPLAYING_STATUS)
				{
					if(stateElapsed > 3000)
					{
						// A status entered from the exit or play-again states returns to the main
						// menu instead of the blank screen; any other state is restored after 3000
						// ms.
						if(previousState == STATE_EXITING_GAME || previousState == STATE_PLAY_AGAIN)
							setState(STATE_MAIN_MENU);
						else
							setState(previousState);
					}
				}
				else if(state == STATE_SHOWING_SPLASH)
				{
					if(stateElapsed > 4000)
					{
						setState(STATE_MAIN_MENU);
					}
				}
				else if(state == STATE_PLAY_AGAIN)
				{
					// 888000 ms is 888 seconds on the blank screen before the timeout message.
					if(stateElapsed > 888000) //Time out after waiting too long
					{
						statusMessage = "Zaman Asimina Ugradi";
						setState(STATE_DISPLAYING_STATUS);
					}
				}
				
				/////////////////////////////////////////////////////////////////////
				//Check things like user input
				handleInput();
				/////////////////////////////////////////////////////////////////////
			
				if(game.getActivatedDisplayable() == this)
				{
					//FINALLY update the graphics
					Graphics g = getGraphics();
					
					//Force clear with white
					g.setColor(0xFFFFFF);
					g.fillRect(0, 0, getWidth(), getHeight());
					
					int _x=0,_y=0;
					
					switch (state) {
						case STATE_STARTING:
							g.setColor(0xFFFFFF);
							g.fillRect(0, 0, getWidth(), getHeight());
							g.drawImage(taltedor, getWidth()/2, getHeight()/2, Graphics.VCENTER | Graphics.HCENTER);
							break;
						case STATE_DISPLAYING_STATUS:
							_y = getHeight()/2-4;
							
							// Centres assuming 13 pixels per character: a 15-character message on
							// a 240-pixel screen starts at x = (240 - 195) / 2 = 22. Every
							// setState(STATE_DISPLAYING_STATUS) call here sets statusMessage
							// first.
							_x = (getWidth()-statusMessage.length() *13)/2;
							
							g.setColor(0x000000);
							g.fillRect(0, 0, getWidth(), getHeight());
							fontManager.drawString(statusMessage, 1, _x, _y, g);
							break;
						case STATE_LAUNCHING:
							// LAUNCHING draws nothing and moves to the main menu on its first
							// drawn frame, before the 3000 ms timeout in the update step is
							// reached.
							setState(STATE_MAIN_MENU);
							break;
						case STATE_MAIN_MENU:
							g.setColor(0x000000);
							g.fillRect(0, 0, getWidth(), getHeight());						
							g.drawImage(logo,(getWidth()-logo.getWidth())/2,20,Graphics.TOP| Graphics.LEFT);
							
							// For "Yeni Oyun" (9 characters) on a 240-pixel screen: left arrow at
							// 120 - (63 + 14) = 43, text at 120 - 54 = 66, right arrow clip at 120
							// + 72 = 192.
							int iLeft = getWidth()/2-(menuItems[selectedItem].length()*7+14);
							int iTextX = getWidth()/2-(menuItems[selectedItem].length()*6);
							int iRight = getWidth()/2+(menuItems[selectedItem].length()<<3);
							int iYOffset=40;
							// Puts the item row 36 pixels below the logo's bottom edge, since the
							// logo's top is at y = 20.
							iYOffset += logo.getHeight()+16;
							int iHeight = getHeight()-5;
							//Keep the menu item on screen
							while(iYOffset > iHeight) {
								iYOffset--;
							}
							g.setClip(iLeft, iYOffset, 14, 12);
							g.drawImage(arrows, iLeft, iYOffset, Graphics.TOP | Graphics.LEFT);
							// The right arrow is drawn 14 pixels left of its clip, so only the
							// image's second 14x12 frame shows there; the left clip shows its
							// first frame.
							g.setClip(iRight, iYOffset, 14, 12);
							g.drawImage(arrows, iRight-14, iYOffset, Graphics.TOP | Graphics.LEFT);
							// Restores the full clip so the text and later drawing are not cut to
							// the arrow box.
							g.setClip(0, 0, getWidth(), getHeight());
							
							fontManager.drawString(menuItems[selectedItem],0,iTextX ,iYOffset, g);
							break;
						case STATE_VIEWING_HELP:
							drawTextLines(helpLines, g);
							break;
						case STATE_VIEWING_CREDITS:
							drawTextLines(creditLines, g);
							break;
						case STATE_EXITING_GAME:
							break;
						case STATE_ENTERING_GAMEOVER:
							break;
						case STATE_PLAY_AGAIN:
							g.setColor(0x000000);
							g.fillRect(0, 0, getWidth(), getHeight());
							break;
						case STATE_SHOWING_SPLASH:
							g.setColor(0x000000);
							g.fillRect(0, 0, getWidth(), getHeight());
							break;
						case STATE_VIEWING_SCORES:
							g.setColor(0x000000);
							g.fillRect(0, 0, getWidth(), getHeight());
							
							_y=20;
							
							int iWidth = fontManager.stringWidth("Skor Tablosu",0);
							int height = fontManager.getFontHeight(0);
							fontManager.drawString("Skor Tablosu",0,(getWidth()-iWidth)/2, _y,g);
							g.setClip(0, 0, getWidth(), getHeight());
							g.setColor(0xFFFFFF);
							// Underline 2 pixels below the heading, with a 25-pixel margin on each
							// side.
							g.drawLine(25,_y + height + 2, getWidth()-25, _y + height + 2);
							// Score rows start at y = 60 and are spaced one font height plus 3
							// pixels apart.
							_y += 40;
							height = fontManager.getFontHeight(1);
							// Runs on every drawn frame of this state, about ten times a second.
							ScoreTable.load();
							
							int[][] scores = ScoreTable.getScores();
							if(scores!=null) {
								for(int i=0; i<scores.length; i++) {
									// A level of 0 ends the list and later rows are not drawn; a
									// null table draws only the heading.
									if(scores[i][0]==0) break;
									fontManager.drawString("Bolum "+scores[i][0]+" Skor "+scores[i][1],1,20,_y,g);
									_y += height +3;
								}
							}
							break;
						case STATE_EXIT:
							break; //Nothing to do
						case STATE_LOGIN:
							g.setColor(0x000000);
							g.fillRect(0, 0, getWidth(), getHeight());
							_y=20;
							
							iWidth = fontManager.stringWidth("Giris",0);
							height = fontManager.getFontHeight(0);
							fontManager.drawString("Giris",0,(getWidth()-iWidth)/2, _y,g);
							g.setClip(0, 0, getWidth(), getHeight());
							g.setColor(0xFFFFFF);
							g.drawLine(25,_y + height + 2, getWidth()-25, _y + height + 2);
							
							iWidth = fontManager.stringWidth("Kullanici Adi",1);
							height = fontManager.getFontHeight(1);
							
							fontManager.drawString("Kullanici Adi",1,(getWidth()-iWidth)/2, _y+40,g);
							fontManager.drawString("Kullanici Adi Gir",1,(getWidth()-fontManager.stringWidth("Kullanici Adi Gir",1))/2, _y+60,g);
							// focusedField order: 0 user name, 1 password, 2 login button, 3
							// cancel button.
							if(focusedField==0) {
								g.setClip(0, 0, getWidth(), getHeight());
								g.setColor(0xFFFFFF);
								g.drawRoundRect(25, _y+54, getWidth()-50, height + 7, 5, 5);
							}
							
							// The password block starts at y = 120; the two buttons follow 39 and
							// 57 pixels below it.
							_y+=100;
							iWidth = fontManager.stringWidth("Sifre",1);
							height = fontManager.getFontHeight(1);
							
							fontManager.drawString("Sifre",1,(getWidth()-iWidth)/2, _y, g);
							fontManager.drawString("Sifre Gir",1,(getWidth()-fontManager.stringWidth("Sifre Gir",1))/2, _y+20,g);
							if(focusedField==1) {
								g.setClip(0, 0, getWidth(), getHeight());
								g.setColor(0xFFFFFF);
								g.drawRoundRect(25, _y+14, getWidth()-50, height + 7, 5, 5);
							}
							
							g.setClip(0, 0, getWidth(), getHeight());
							g.setColor(0xCCCCCC);
							g.fillRoundRect(25, _y+39, getWidth()-50, height + 7, 5, 5);
							iWidth = fontManager.stringWidth("Giris",1);
							height = fontManager.getFontHeight(1);
							fontManager.drawString("Giris",1,(getWidth()-iWidth)/2, _y+45, g);
							if(focusedField==2) {
								g.setClip(0, 0, getWidth(), getHeight());
								g.setColor(0xFFFFFF);
								g.drawRoundRect(25, _y+39, getWidth()-50, height + 7, 5, 5);
							}
							
							_y+=18;
							g.setClip(0, 0, getWidth(), getHeight());
							g.setColor(0xCCCCCC);
							g.fillRoundRect(25, _y+39, getWidth()-50, height + 7, 5, 5);
							iWidth = fontManager.stringWidth("Iptal",1);
							fontManager.drawString("Iptal",1,(getWidth()-iWidth)/2, _y+45,g);
							if(focusedField==3) {
								g.setClip(0, 0, getWidth(), getHeight());
								g.setColor(0xFFFFFF);
								g.drawRoundRect(25, _y+39, getWidth()-50, height + 7, 5, 5);
							}
							if(statusMessage!=null) {
								iWidth = fontManager.stringWidth(statusMessage,1);
								fontManager.drawString(statusMessage,1,(getWidth()-iWidth)/2, _y+65, g);
							}
							break;
					}
					
					flushGraphics(); // *** draws the buffer to the screen ****
				}
				
				//The menu runs at 10FPS
				long runTime = System.currentTimeMillis() - lastFrameTime;
				// Targets 100 ms per frame: 30 ms of work sleeps 70 ms, while a frame of 100 ms or
				// more only yields.
				if(runTime < 100)
				{
					try {
						Thread.sleep(100-runTime); //Releases CPU for others
					} catch (Exception e) {} //Got interrupted by someone
				}
				else
				{
					try{ Thread.yield(); }
					catch (Exception e) {}//Nothing to do
				}
			}
		}
	}

	/**
	 * Handle the keys pressed in the current state
	 */
	protected void handleInput() 
	{
		// Polled once per frame, so a held key repeats its action about ten times a second.
		int keys = getKeyStates();
		
		switch (state) 
		{
			case STATE_DISPLAYING_STATUS:
				break;
			case STATE_MAIN_MENU:
				if ((keys & GameCanvas.FIRE_PRESSED) != 0) 
			 	{
					activateSelectedItem();
				} 
				else if((keys & GameCanvas.LEFT_PRESSED) != 0)
				{
					// Order matters: 'load game' is skipped first and then 'resume'/'save', so one
					// left press from item 4 lands on item 0 when neither applies.
					selectedItem--;
					
					// Skip 'load game' if there is no saved game
					if(selectedItem==3 && !SaveStore.getInstance().hasSavedGame())
						selectedItem--;
					
					if(selectedItem == 2 && !game.showResumeGame()) //Hide 'resume game' and 'save game' if no game
						selectedItem-=2;
					
					if(selectedItem<0)
						selectedItem=menuItems.length-1;
				} 
				else if((keys & GameCanvas.RIGHT_PRESSED) != 0)
				{
					// Mirror of the left case: from item 0 with no resumable game, 1 becomes 3,
					// and then 4 if there is no saved game.
					selectedItem++;
					
					if(selectedItem==1 && !game.showResumeGame()) //Hide 'resume game' and 'save game' if no game
						selectedItem+=2;
					
					// Skip 'load game' if there is no saved game
					if(selectedItem==3 && !SaveStore.getInstance().hasSavedGame())
						selectedItem++;
					
					if(selectedItem>=menuItems.length)
						selectedItem=0;
				}
				break;
			case STATE_VIEWING_HELP:
			case STATE_VIEWING_CREDITS:
			case STATE_VIEWING_SCORES:
			case STATE_SHOWING_SPLASH:
				if ((keys & GameCanvas.FIRE_PRESSED) != 0) 
				{
					setState(STATE_MAIN_MENU);
				}
				break;
			case STATE_LOGIN:				
				if ((keys & GameCanvas.FIRE_PRESSED) != 0) 
				{
					switch (focusedField) {
						case 0:
							break;/*Kullanici adi focus and input alanlari*/
						case 1:
							break;/*Sifre focus and input alanlari*/
						case 2:
							statusMessage="Kullanici Adi";
							break;/*Giris butonu*/
						case 3:
							setState(STATE_MAIN_MENU);
							break;/*Iptal butonu*/
					}
				}
				else if((keys & GameCanvas.UP_PRESSED) != 0)
				{
					// focusedField is a signed byte, so 0 - 1 gives -1 and wraps to the cancel
					// button (3).
					focusedField--;
										
					if(focusedField<0)
						focusedField=3;
				} 
				else if((keys & GameCanvas.DOWN_PRESSED) != 0)
				{
					focusedField++;
					
					if(focusedField>3)
						focusedField=0;
				}
				
				break;
		}
	}

	/**
	 * User selected an item from the main menu. So do it!
	 */
	private void activateSelectedItem()
	{
		switch (selectedItem) 
		{
			case 0: //NEW_GAME
				game.activateGameManager(true);
				break;
			case 1: //KEEP GAMING
				game.activateGameManager(false);
				break;
			case 2: //SAVE_GAME
				GameState gameState = GameState.getInstance();
				
				try {
					// Level, score and lives are saved together; on success or on any exception a
					// status shows for 3000 ms, then the main menu returns.
					SaveStore.getInstance().saveGame(gameState.getLevel(),gameState.getScore(),gameState.getLives());
					statusMessage = "Oyun Kaydedildi";
				} catch (Exception e) {
					game.printError(this,"setState().MENUITM_SAVE_GAME",e.toString());
					statusMessage = "Hata";
				}

				setState(STATE_DISPLAYING_STATUS);
				break;
				
			case 3: //LOAD_GAME
				SaveStore saveStore = SaveStore.getInstance();
				try {

					// Success changes no menu state here; a failure shows a status message
					// instead.
					game.activateGameManager(saveStore.getSavedLevel(),saveStore.getSavedScore(),saveStore.getSavedLives());

				} catch (Exception e) {
					game.printError(this,
							"handleMainMenuSelection().MENUITM_PLAY_SAVED_GAME", e
									.toString());
					statusMessage = "Oyun Yuklenemedi.";
					setState(STATE_DISPLAYING_STATUS);
				}
				
				break;
			case 4: //HELP
				setState(STATE_VIEWING_HELP); //Show help screen
				break;
			case 5: //ABOUT
				// Scrolls the credits like help; fire returns to the main menu.
				setState(STATE_VIEWING_CREDITS); //Show credits screen
				break;
			case 6: //HIGH SCORES
				setState(STATE_VIEWING_SCORES);
				break;
			case 7: //SAVE SCORE
				setState(STATE_LOGIN);
				break;
			case 8: //GET MORE GAMES
				try {
					// A ConnectionNotFoundException is printed and the menu stays on the same
					// item.
					game.platformRequest("http://games.example");
				} catch (ConnectionNotFoundException e) {
					e.printStackTrace();
				}
				break;
			case 9: //EXIT
				game.exit();
				break;
		}
	}
	
	/**
	 * Draws the given lines scrolling up the screen
	 */
	
	private void drawTextLines(String[] lines, Graphics g)
	{
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		
		//We need to ensure that the text will never stop rolling or else it looks stuck:
		//start again once the last of the lines, 15 pixels apart, has left the top
		if(textY + lines.length * 15 < 0)
			textY = getHeight()-10;
			
		//Rolls text across the screen
		for(int i=0; i<lines.length; i++)
			fontManager.drawString(lines[i],1,(getWidth()-lines[i].length()*13)/2, textY+i*15, g);
		
		// One pixel per frame, about 10 pixels per second at the menu's frame rate.
		textY--; //Move text up screen
	}
}
