package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a list row whose container forwards clicks to host.
 */
public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public ItemViewHolder2(final ListItemBinding binding, final ConnectionHost host) {
        super(binding.root);
        // A null host throws here, before the listener is attached.
        host.getClass();
        this.binding = binding;
        ((ConstraintLayout) binding.container).setOnClickListener(new AdapterClickListener(this, host));
    }
}
