/*
 * When the enclosing effect is disposed, clears the held cache entry's constraints by setting them
 * to null.
 */
package unnamed;

public final class ListenerDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final LazyItemComposableCache.Entry holder;

    public ListenerDisposable(LazyItemComposableCache.Entry holder) {
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        holder.constraints = null;
    }
}
