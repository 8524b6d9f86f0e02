/*
 * Holds one SharedInstance, created when the class loads and shared by all readers.
 */
package unnamed;

public final class SharedInstances2 {

    public static final SharedInstance INSTANCE = new SharedInstance();
}
