/*
 * Recycler view holder whose item view is a StyledTextView, styled once from the given SdkOptions
 * when the holder is created.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final StyledTextView itemBinding;

    public ItemViewHolder(SdkOptions parent, StyledTextView itemBinding) {
        super(itemBinding);
        parent.getClass();
        this.itemBinding = itemBinding;
        itemBinding.applyStyle(parent);
    }
}
