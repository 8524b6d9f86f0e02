package unnamed;

/**
 * The payload of a kind 3 NavRequest: a container created with its capacity (NavRequest uses 8).
 */
public final class BoundedContainer {
    public final int capacity;

    public BoundedContainer(int capacity) {
        this.capacity = capacity;
    }
}
