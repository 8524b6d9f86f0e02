/*
 * Name and value pair; a null value throws NullPointerException, while a null name is accepted.
 */
package unnamed;

public final class KeyValue {
    public final String name;
    public final String value;

    public KeyValue(String name, String value) {
        value.getClass();
        this.name = name;
        this.value = value;
    }
}
