/*
 * Undoes an adapter data observer registration when a view leaves the window. Attaching does
 * nothing. The first detach removes this listener from the view and unregisters the observer from
 * the adapter, so later detaches of the same view no longer reach it.
 */
package unnamed;

import android.view.View;

public final class AdapterObserverDetacher implements View.OnAttachStateChangeListener {
    public final View view;
    public final DetailsItemAdapter adapter;
    public final RecyclerScrollObserver observer;

    public AdapterObserverDetacher(View view, DetailsItemAdapter detailsItemAdapter, RecyclerScrollObserver recyclerScrollObserver) {
        this.view = view;
        this.adapter = detailsItemAdapter;
        this.observer = recyclerScrollObserver;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        this.view.removeOnAttachStateChangeListener(this);
        this.adapter.unregisterAdapterDataObserver(this.observer);
    }
}
