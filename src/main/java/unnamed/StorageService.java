package unnamed;

/**
 * The storage service ServiceFactoryProvider3 kind 1 takes from its provider and builds a
 * StorageRepository on; the rest of its work is not in this tree.
 */
public interface StorageService {
}
