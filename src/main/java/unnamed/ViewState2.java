package unnamed;

/**
 * Copies a view's display state from purpose flags at construction and keeps a toggle listener
 * beside it.
 */
public final class ViewState2 {
    public final boolean isActive;
    public final boolean isHidden;
    public final ToggleListener2 state;
    public final String label;

    public ViewState2(PurposeFlags secondaryState, ToggleListener2 state) {
        secondaryState.getClass();
        this.isActive = secondaryState.active;
        // Hidden is the inverse of visible, so visible false gives isHidden true.
        this.isHidden = !secondaryState.visible;
        this.state = state;
        this.label = secondaryState.label;
    }
}
