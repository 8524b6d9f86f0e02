/*
 * RecyclerView adapter whose items are presenters, each bound to the row view it is shown in. A
 * subclass inflates the holder, onBindViewHolder wires presenter and view to each other, and a row
 * click is passed to clickListener with the row's view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PresenterRecyclerAdapter<V extends HasPresenter<V, P>, P extends MviPresenter<P, V>> extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is 0 until setItems runs.
     */
    public List<? extends P> items = EmptyList.INSTANCE;
    public OnPresenterClickListener<V> clickListener;

    @Override
    public final int getItemViewType(int i) {
        this.items.get(i).getClass();
        // Every row has view type 0, so any holder can be reused for any item.
        return 0;
    }

    public final void setItems(List<? extends P> list) {
        // Presenters in the new list that already hold a view get onStart before the list is
        // swapped; notifyDataSetChanged then rebinds every row.
        for (P p : list) {
            if (p.getView() != null) {
                p.onStart();
            }
        }
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // The subclass must assign holder.view, since onBindViewHolder calls methods on it and the
        // holder constructor leaves it null.
        final PresenterViewHolder holder = inflateViewHolder(layoutInflaterFrom, viewGroup);
        // The listener is read at click time, so clickListener may be set or changed after holders
        // exist.
        holder.itemView.setOnClickListener(v -> onItemClicked(this, holder, v));
        return holder;
    }

    // Forwards a click on an item to the click listener, if one is set.
    private static void onItemClicked(PresenterRecyclerAdapter presenterRecyclerAdapter, PresenterViewHolder presenterViewHolder, View view) {
        OnPresenterClickListener onPresenterClickListener = presenterRecyclerAdapter.clickListener;
        if (onPresenterClickListener != null) {
            onPresenterClickListener.onClick(presenterViewHolder.view);
        }
    }

    public abstract PresenterViewHolder inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PresenterViewHolder<V, P> holder = (PresenterViewHolder<V, P>) viewHolder;
        P p = this.items.get(i);
        V view = holder.view;
        // When a recycled row moves from presenter A to B, A gets onStart, B gets onStart unless
        // it already held this view, then B and the view are linked both ways.
        if (!p.equals(view.getPresenter())) {
            P presenter = view.getPresenter();
            if (presenter != null) {
                presenter.onStart();
            }
        }
        if (!view.equals(p.getView())) {
            p.onStart();
        }
        p.attachView(view);
        view.setPresenter(p);
    }

    public interface OnPresenterClickListener<TView extends HasPresenter<TView, ?>> {
        void onClick(TView view);
    }

    public static final class PresenterViewHolder<V extends HasPresenter<V, P>, P extends MviPresenter<P, V>> extends RecyclerView.ViewHolder {
        public V view;

        public PresenterViewHolder(View view) {
            super(view);
        }
    }
}
