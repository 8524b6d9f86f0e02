/*
 * Supplies saved state for a navigation host fragment by putting its graph id into a bundle when
 * the saved-state registry asks for it.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

import kotlin.Pair;

public final class GraphIdSaver implements SavedStateRegistry.SavedStateProvider {
    public final NavHostFragment fragment;

    @Override
    public final Bundle saveState() {
        int graphId = this.fragment.e;
        // A zero id is not stored, and Bundle.EMPTY is returned instead.
        if (graphId != 0) {
            return TextUtils3.bundleOf(new Pair[]{new Pair<>("android-support-nav:fragment:graphId", Integer.valueOf(graphId))});
        }
        return Bundle.EMPTY;
    }

    public GraphIdSaver(NavHostFragment navHostFragment) {
        this.fragment = navHostFragment;
    }
}
