/*
 * Describes a field by its number, its presence and a ProtoMessageWriter value box.
 */
package unnamed;

public interface ProtoFieldInfo {
    ProtoMessageWriter getValueBox();

    boolean isPresent();

    int getNumber();
}
