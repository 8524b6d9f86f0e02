/*
 * Moves a counter on the given composer: up by one on start and down by one on stop, so calls
 * should come in pairs.
 */
package unnamed;

public final class RecomposeScopeCounter implements Stoppable2 {
    public final androidx.compose.runtime.Composer owner;

    public RecomposeScopeCounter(androidx.compose.runtime.Composer owner) {
        this.owner = owner;
    }

    @Override
    public final void onStop() {
        this.owner.A--;
    }

    @Override
    public final void start() {
        this.owner.A++;
    }
}
