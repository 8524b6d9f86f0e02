/*
 * Pairs a fixed id with a flag that starts false and that this class only ever sets to true.
 */
package unnamed;

public final class ToggleFlag implements Flaggable {
    public final int id;

    @Override
    public final void markFlagged() {
        this.flagged = true;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    public ToggleFlag(int id) {
        this.id = id;
    }

    public boolean flagged = false;
}
