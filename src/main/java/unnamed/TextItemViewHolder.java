/*
 * Binds label rows in a list. The holder wraps binding.layout and sets binding.view's text to the
 * label only for LabelItem models. Any other model leaves the text as it was.
 */
package unnamed;

import android.widget.TextView;

public final class TextItemViewHolder extends ListItemViewHolder {
    public final RootViewHolder7 binding;

    public TextItemViewHolder(RootViewHolder7 binding) {
        super(binding.layout);
        this.binding = binding;
    }

    @Override
    public final void bind(ListItemModel listItemModel) {
        if (listItemModel instanceof ListItemModel.LabelItem) {
            ((TextView) this.binding.view).setText(((ListItemModel.LabelItem) listItemModel).viewModel.label);
        }
    }
}
