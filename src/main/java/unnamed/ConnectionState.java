/*
 * A value source that can also report whether it is connected.
 */
package unnamed;

public interface ConnectionState extends ValueSource5 {
    boolean isConnected();
}
