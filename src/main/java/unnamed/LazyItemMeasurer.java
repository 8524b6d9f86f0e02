/*
 * Measure scope for a lazy layout that subcomposes items by index and caches what it measures.
 * getMeasurables looks the index up in an int-keyed map. On a miss it asks the item provider for
 * the key and content type, gets the composable from the shared content cache, subcomposes it
 * through the delegate and stores the result. Every other scope method forwards to the delegate,
 * so density and layout-direction conversions match the delegate's.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyItemMeasurer implements androidx.compose.ui.layout.MeasureScope {
    public final LazyItemComposableCache state;
    public final SubcomposeMeasurable delegate;
    public final androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider;
    /**
     * Per-index cache of subcomposed measurables; asking for the same index again returns the
     * stored list without composing again.
     */
    public final rg9<List<ConstraintMeasurable>> measuredItems;

    public LazyItemMeasurer(LazyItemComposableCache state, SubcomposeMeasurable delegate) {
        this.state = state;
        this.delegate = delegate;
        // The item provider is taken once here, and every later lookup in this measurer uses this
        // same object.
        this.itemProvider = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) state.itemProvider.invoke();
        MapInitializer.ensureInitialized();
        measuredItems = new rg9<>();
    }

    /**
     * Returns the measurables for one item index, composing that item only the first time its
     * index is requested from this measurer.
     */
    public final List<ConstraintMeasurable> getMeasurables(int index) {
        rg9<List<ConstraintMeasurable>> intObjectMap = this.measuredItems;
        List<ConstraintMeasurable> result = intObjectMap.b(index);
        if (result != null) {
            return result;
        }

        androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider = this.itemProvider;
        // The key names the subcompose slot and, with the content type, selects the composable
        // from the content cache.
        Object key = itemProvider.g(index);
        Object contentType = itemProvider.e(index);

        LazyItemComposableCache _state = state;
        Function2<androidx.compose.runtime.Composer, Integer, Unit> composableLambda = _state.getContent(index, key, contentType);

        SubcomposeMeasurable measureScope = delegate;
        // The slot passed to subcompose is the item key, not the index.
        List<ConstraintMeasurable> measured = measureScope.subcompose(key, composableLambda);

        // The entry is stored only after subcompose returns, so a failure leaves no cache entry
        // and the next call tries again.
        intObjectMap.i(index, measured);

        return measured;
    }

    /**
     * Each override from here on forwards its arguments to the delegate and returns the delegate's
     * result unchanged.
     */
    @Override
    public final int B0(float f) {
        return this.delegate.B0(f);
    }

    @Override
    public final float D1(float f) {
        return this.delegate.D1(f);
    }

    @Override
    public final float G0(long j) {
        return this.delegate.G0(j);
    }

    @Override
    public final int K1(long j) {
        return this.delegate.K1(j);
    }

    @Override
    public final MeasurableItem M1(int i, int i2, Map<BinaryOperation, Integer> map, Function1<? super LayoutPlacer2, Unit> function1, Function1<? super androidx.compose.ui.layout.Placeable.PlacementScope, Unit> function12) {
        return this.delegate.M1(i, i2, map, function1, function12);
    }

    @Override
    public final long Q(float f) {
        return this.delegate.Q(f);
    }

    @Override
    public final long R(long j) {
        return this.delegate.R(j);
    }

    @Override
    public final long U1(long j) {
        return this.delegate.U1(j);
    }

    @Override
    public final float a0(long j) {
        return this.delegate.a0(j);
    }

    @Override
    public final MeasurableItem d1(int i, int i2, Map<BinaryOperation, Integer> map, Function1<? super androidx.compose.ui.layout.Placeable.PlacementScope, Unit> function1) {
        return this.delegate.d1(i, i2, map, function1);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final long j0(float f) {
        return this.delegate.j0(f);
    }

    @Override
    public final boolean t0() {
        return this.delegate.t0();
    }

    @Override
    public final float t1(int i) {
        return this.delegate.t1(i);
    }

    @Override
    public final float u1(float f) {
        return this.delegate.u1(f);
    }

    @Override
    public final float y1() {
        return this.delegate.y1();
    }
}
