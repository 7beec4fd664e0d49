package taltedor.src;

/**
 * The top level menu as the MIDlet <code>TaltedorFirarda</code> holds it.
 * 
 * @see taltedor.src.MenuCanvas
 */
public interface MenuView extends Refreshable {

	/** Stops the menu's thread */
	public void stop();
}
