/*
 * Defines one callback, refresh, which takes no arguments and returns nothing.
 */
package taltedor.src;

public interface Refreshable {

	public void refresh();
}
