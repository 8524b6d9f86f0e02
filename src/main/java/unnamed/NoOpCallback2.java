/*
 * Single shared stateless instance for both interfaces, adding no members of its own.
 */
package unnamed;

public final class NoOpCallback2 implements ComposerScope2, ScreenCallbacks9 {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();
}
