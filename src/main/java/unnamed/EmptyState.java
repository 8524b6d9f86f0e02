/*
 * A StatusSource with no status: getStatus always yields null, and readiness is the active flag
 * fixed at construction.
 */
package unnamed;

public final class EmptyState implements StatusSource {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isReady() {
        return active;
    }

    @Override
    public StatusResult getStatus() {
        return null;
    }

    @Override
    public String toString() {
        // Renders as Empty{Active} or Empty{New}.
        return CompositeFunctions.appendAndBuild(new StringBuilder("Empty{"), active ? "Active" : "New", '}');
    }
}
