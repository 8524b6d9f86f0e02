package unnamed;

import androidx.compose.ui.node.ObserverNodeOwnerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeSnapshotUtils {
  // Observes the snapshot reads of function0 for the node, creating its owner scope on first use.
  public static final <T extends androidx.compose.ui.Modifier.Node & Refreshable9> void observeReads(
      T t, Function0<Unit> function0) {
    ObserverNodeOwnerScope observerNodeOwnerScope = t.s;
    // The scope is stored back on t, so later calls reuse it.
    if (observerNodeOwnerScope == null) {
      observerNodeOwnerScope = new ObserverNodeOwnerScope(t);
      t.s = observerNodeOwnerScope;
    }
    LayoutNodeUtils.requireOwner(t)
        .getSnapshotObserver()
        .a
        .d(observerNodeOwnerScope, ObserverNodeOwnerScope.d, function0);
  }
}
