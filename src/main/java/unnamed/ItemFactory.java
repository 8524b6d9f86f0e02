/*
 * Maps a protobuf enum number to its EnumLite constant of type T.
 */
package unnamed;

public interface ItemFactory<T extends com.google.protobuf.Internal.EnumLite> {
	T create(int number);
}
