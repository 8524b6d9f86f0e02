/*
 * A shared single ActionHandler instance; the class declares no members of its own.
 */
package unnamed;

public final class NoOpHandler implements ActionHandler {
   public static final NoOpHandler INSTANCE = new NoOpHandler();
}
