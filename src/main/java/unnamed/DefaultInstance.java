/*
 * A stateless type with a single shared INSTANCE and no fields or behaviour.
 */
package unnamed;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    public DefaultInstance() {
    }
}
