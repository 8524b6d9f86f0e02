/*
 * Binder stub registered under the storage-info callbacks descriptor; it keeps the callbacks but
 * not the client.
 */
package unnamed;

public final class StorageInfoCallbackStub extends StatusCallbackStub3 {
    public final rdd callbacks;

    public StorageInfoCallbackStub(StorageInfoClient client, rdd callbacks) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.callbacks = callbacks;
    }
}
