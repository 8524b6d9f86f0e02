/*
 * Modifier node that adds itself to registry.focusTargets in j2 and removes itself in k2; registry
 * must be set before either runs.
 */
package unnamed;

public final class LifecycleAwareModifierNode extends androidx.compose.ui.Modifier.Node implements ScreenContract8 {
    public FocusRequester registry;

    @Override // androidx.compose.ui.Modifier.Node
    public void j2() {
        this.registry.focusTargets.add(this);
    }

    @Override // androidx.compose.ui.Modifier.Node
    public void k2() {
        this.registry.focusTargets.remove(this);
    }
}
