/*
 * Holds a context, a style source and a render source, plus two AnimatorFactory instances built on
 * this holder, the start one flagged true and the end one false. The factories are created after
 * the other fields are set, and enabled starts false.
 */
package unnamed;

import android.content.Context;

public final class PairedAnimationHolder {

    public final Context context;
    public final PurchaseResultListener styleSource;
    public final RenderSource renderSource;
    public final AnimatorFactory startAnimator;
    public final AnimatorFactory endAnimator;
    public boolean enabled;

    public PairedAnimationHolder(Context context, PurchaseResultListener purchaseResultListener, RenderSourceImpl value) {
        this.context = context;
        this.styleSource = purchaseResultListener;
        this.renderSource = value;
        this.startAnimator = new AnimatorFactory(this, true);
        this.endAnimator = new AnimatorFactory(this, false);
    }
}
