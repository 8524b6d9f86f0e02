package unnamed;

/**
 * The repository over a StorageService. Built by ServiceFactoryProvider3 kind 1; the rest of its
 * work is not in this tree.
 */
public final class StorageRepository {
    public final StorageService storageService;

    public StorageRepository(StorageService storageService) {
        this.storageService = storageService;
    }
}
