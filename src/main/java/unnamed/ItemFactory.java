package unnamed;

/**
 * Maps a number to a T, where T must extend EnumLite.
 */
public interface ItemFactory<T extends EnumLite> {
	T create(int number);
}
