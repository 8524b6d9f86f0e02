/*
 * Holds one app-wide Compose state, starting at ContainerState(0), that notifies readers only when
 * a structurally different value is set.
 */
package unnamed;

public final class ViewStateHolders implements StateContainer {

  public static final MutableValue<ContainerState> STATE =
      androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ContainerState(0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
