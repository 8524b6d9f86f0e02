/*
 * Plain mutable holder for a retry count and a pending request list, with no behaviour of its own.
 */
package unnamed;

public final class PendingState {
  public int retryCount;
  public androidx.collection.MutableLongList pendingRequest;
}
