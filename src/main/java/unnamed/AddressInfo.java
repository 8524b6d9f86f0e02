package unnamed;

/**
 * Something that may or may not hold an address (AddressValue: -1 means none).
 */
public interface AddressInfo {
    boolean hasAddress();
}
