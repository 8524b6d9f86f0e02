/*
 * Collects lazy list items as intervals. The constructor runs the content lambda against this
 * builder, and each builder call appends an interval that carries a key function, a content type
 * and composable content. Compose later reads them back through getIntervals.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemsBuilder extends androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<LazyItemDescriptor> implements LazyListBuilder {
    public final androidx.compose.foundation.lazy.layout.MutableIntervalList<LazyItemDescriptor> intervals = new androidx.compose.foundation.lazy.layout.MutableIntervalList<>();

    public LazyItemsBuilder(Function1<? super LazyListBuilder, Unit> content) {
        // The lambda runs inside the constructor after the field initialiser, so every interval is
        // already added by the time the builder is returned.
        content.invoke(this);
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
    public final androidx.compose.foundation.lazy.layout.MutableIntervalList<LazyItemDescriptor> getIntervals() {
        return this.intervals;
    }

    @Override // unnamed.LazyListBuilder
    public final void renderLayout(int i, Function1 key, Function1 contentType, ComposableLambdaImpl content) {
        this.intervals.addInterval(i, new LazyItemDescriptor(key, contentType, content));
    }

    @Override // unnamed.LazyListBuilder
    public final void renderScreen(Object key, Function3 content) {
        // Adds a single item. A null key leaves the key function null, while a non-null key is
        // wrapped in a function; the content lambda is adapted into a ComposableLambdaImpl.
        this.intervals.addInterval(1, new LazyItemDescriptor(key != null ? new DispatchingFunction13(key, 26) : null, new ValueMapper3(22), new ComposableLambdaImpl(-857469575, true, new ContentAdapter(content))));
    }
}
