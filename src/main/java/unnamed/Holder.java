package unnamed;

/**
 * Holds one Target reference. Nothing here rejects null.
 */
public final class Holder {
    public final Target target;

    public Holder(Target target2) {
        this.target = target2;
    }
}
