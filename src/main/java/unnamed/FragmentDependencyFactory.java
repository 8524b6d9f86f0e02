package unnamed;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dependencies the screen's fragment supplies to its own graph, the kind chosen by the index fixed
 * at construction. Indices that no caller is known to need are not wired and fail like Dagger's
 * switching providers.
 */
public final class FragmentDependencyFactory implements Factory {
    public final Provider fragment;
    public final int index;

    public FragmentDependencyFactory(Provider fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 7:
                // AirQualitySensorStatisticsFragment.kt: ChartFormatterFactory(.., 1) builds the
                // AirQualityColors2 of the presenter from this value, and its only constructor takes a Context
                return ((Fragment) fragment.get()).requireContext();
            default:
                throw new AssertionError(index);
        }
    }
}
