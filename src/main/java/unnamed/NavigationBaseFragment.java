/*
 * Base screen hosting a navigation controller whose graph can be replaced at runtime. onStatus and
 * onResult inflate a graph by resource id, onResult also setting the start destination and
 * arguments, and both record the id in graphId. onSaveInstanceState stores that id together with
 * the controller state, and onRestoreInstanceState restores the controller state and then
 * reapplies the graph.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import com.zenbetor.vicare.R;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class NavigationBaseFragment<P extends ScreenCallbacks6> extends BaseInsetsActivity<P, ActivityNavHostBinding> implements ServiceCallback {
    /**
     * Resource id of the graph applied last, or null when none is set; saved under graphIdArg.
     */
    public Integer graphId;

    /**
     * The nav host of the layout (ActivityNavHostBinding's navHostFragment), looked up on first use.
     */
    private final Lazy<NavHostFragment> navigationHolder = LazyKt.lazy(() -> (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment));

    public final NavController getNavController() {
        return ((NavHostFragment) this.navigationHolder.getValue()).getNavController();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onRestoreInstanceState(bundle);
        // restoreState must come before setGraph so the saved back stack is used when the graph is
        // set; without a saved id, graphId is cleared and no graph is set.
        getNavController().restoreState(bundle.getBundle("navigationStateArg"));
        if (bundle.containsKey("graphIdArg")) {
            onStatus(bundle.getInt("graphIdArg"));
        } else {
            this.graphId = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        Integer num = this.graphId;
        if (num != null) {
            // The id is written only when a graph was set, which lets onRestoreInstanceState tell
            // the two cases apart with containsKey.
            bundle.putInt("graphIdArg", num.intValue());
        }
        bundle.putBundle("navigationStateArg", getNavController().saveState());
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void initViewBinding() {
        bindContentView(ActivityNavHostBinding.inflate(getLayoutInflater()));
    }

    @Override
    public final void onStatus(int graphResId) {
        this.graphId = Integer.valueOf(graphResId);
        NavController navController = getNavController();
        NavGraph graph = navController.getNavInflater().inflate(graphResId);
        navController.setGraph(graph, null);
    }

    @Override
    public final void onProgress(int graphResId, int destinationId) {
        // Same as onResult with null start-destination arguments.
        onResult(graphResId, destinationId, null);
    }

    @Override
    public final void onResult(int graphResId, int destinationId, Bundle bundle) {
        this.graphId = Integer.valueOf(graphResId);
        NavController navController = getNavController();
        NavGraph graph = navController.getNavInflater().inflate(graphResId);
        // The graph then opens at destinationId instead of its declared start, for example
        // onProgress(graph, dest) opens at dest with no arguments.
        graph.setStartDestination(destinationId);
        navController.setGraph(graph, bundle);
    }
}
