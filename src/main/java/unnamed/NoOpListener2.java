/*
 * Shared single instance of ComposerScope2 that declares no members of its own.
 */
package unnamed;

public final class NoOpListener2 implements ComposerScope2 {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();
}
