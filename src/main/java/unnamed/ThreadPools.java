/*
 * Two shared ComposeContext instances, each constructed with argument 2.
 */
package unnamed;

public final class ThreadPools {
    public static final ComposeContext primaryPool = new ComposeContext(2);
    public static final ComposeContext secondaryPool = new ComposeContext(2);
}
