/*
 * Adapter item whose initialize step does nothing; construction only passes callback and layout to
 * the base.
 */
package unnamed;

public final class EmptyCallback2 extends BaseAdapterItem {
    @Override
    public final void initialize() {
    }

    public EmptyCallback2(MultiFunctionHandler callback, int layoutResId) {
        super(callback, layoutResId);
    }
}
