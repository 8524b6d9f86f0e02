/*
 * ThemeHolder backed by one Compose mutable state that starts at StringResources2.DEFAULT; its
 * structural equality policy treats writing an equal value as no change.
 */
package unnamed;

public final class ThemeStateHolder implements ThemeHolder {

    public final MutableValue state;

    public ThemeStateHolder() {
        this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(StringResources2.DEFAULT, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
