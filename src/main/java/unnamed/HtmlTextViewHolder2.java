/*
 * Recycler view holder that puts an InfoItem label into the HtmlTextView root and lets it wrap
 * over several lines. Other model types are ignored, so the view keeps whatever it showed before.
 */
package unnamed;

import android.widget.LinearLayout;

import com.zenbetor.vicare.view.HtmlTextView;

public final class HtmlTextViewHolder2 extends ListItemViewHolder {
   public final SummaryInfoItemBinding binding;

   public HtmlTextViewHolder2(SummaryInfoItemBinding binding) {
      super((LinearLayout)binding.rootGroup);
      this.binding = binding;
   }

   @Override
   public final void bind(ListItemModel model) {
      if (model instanceof ListItemModel.InfoItem) {
         SummaryInfoItemBinding binding = this.binding;
         ((HtmlTextView)binding.rootView).setText(((ListItemModel.InfoItem)model).viewModel.label);
         ((HtmlTextView)binding.rootView).setSingleLine(false);
      }

   }
}
