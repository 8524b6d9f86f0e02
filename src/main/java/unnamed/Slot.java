package unnamed;

/**
 * A value that IndexedSlots keeps under a key from 0 to 100. IndexedSlots only stores and
 * replaces it; nothing in this tree shows more of it.
 */
public interface Slot {
}
