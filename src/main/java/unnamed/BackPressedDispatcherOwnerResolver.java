/*
 * Resolves the navigation event host for the current composition. A value provided through the
 * composition local wins. Otherwise the search starts from the Android view hosting the
 * composition and walks upward until a view carries a tagged host. Returns null when neither
 * source yields one.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zenbetor.vicare.R;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class BackPressedDispatcherOwnerResolver {
    /**
     * Static composition local whose default comes from DynamicSupplier variant 4; because it is
     * static, changing the provided value recomposes the whole subtree below the provider.
     */
    public static final ProvidableCompositionLocal LocalOnBackPressedDispatcherOwner = CompositionLocalKt.staticCompositionLocalOf(new DynamicSupplier(4));

    public static NavigationEventHost findOnBackPressedDispatcherOwner(androidx.compose.runtime.Composer composer) {
        NavigationEventHost result = (NavigationEventHost) composer.consume(LocalOnBackPressedDispatcherOwner);
        if (result != null) {
            // Each branch opens and closes a replace group with its own key, so the composer keeps
            // the slot data of the two paths apart.
            composer.startReplaceGroup(950834231);
            composer.endReplaceGroup();
            return result;
        }
        composer.startReplaceGroup(950836184);
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        NavigationEventHost result2;
        // Walk up the view tree until a view carries the owner tag
        while (true) {
            result2 = null;
            if (view == null) {
                break;
            }
            Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
            if (tag instanceof NavigationEventHost) {
                result = (NavigationEventHost) tag;
            } else {
                result = null;
            }
            if (result != null) {
                result2 = result;
                break;
            }
            // Parents registered as view tree disjoint parents are followed as well, so a host
            // tagged outside the plain parent chain is still found; a parent that is not a View
            // ends the walk with null.
            ViewParent parent = androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view);
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        composer.endReplaceGroup();
        return result2;
    }
}
