/*
 * Holds the default dispatcher instance and the DEFAULT dispatch mode as shared constants.
 */
package unnamed;

public final class DefaultValues2 {

    public static final DefaultDispatcher defaultScheme = DefaultDispatcher.instance;

    public static final DispatchMode defaultMode = DispatchMode.DEFAULT;
}
