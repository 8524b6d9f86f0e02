/*
 * Class initialization builds one instance of itself and keeps no reference to it.
 */
package unnamed;

public final class StaticInitHolder {
    static {
        new StaticInitHolder();
    }
}
