/*
 * RecyclerView adapter that shows each string in items as a single TextView row.
 * onCreateViewHolder inflates the row, and onBindViewHolder hands the string at that position to
 * the holder. The holder then sets the text and a click listener built from this adapter and the
 * string.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;
import com.zenbetor.vicare.R;

import java.util.List;

@ExcludeFromCoverageGeneratedReport
public final class StringListAdapter extends RecyclerView.Adapter {

    /**
     * Mutable and read on every count and bind, so later calls use whatever list is currently
     * assigned.
     */
    public List<String> items;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final CategoriesBinding binding;

        public ItemViewHolder(
                CategoriesBinding categoriesBinding) {
            super((TextView) categoriesBinding.rootView);
            this.binding = categoriesBinding;
        }

        public void bind(String str) {
            CategoriesBinding binding = this.binding;
            StringListAdapter stringListAdapter = StringListAdapter.this;

            ((TextView) binding.categoriesView).setText(str);
            ((TextView) binding.categoriesView).setOnClickListener(new ClickHandler2(4, stringListAdapter, str));
        }
    }

    public StringListAdapter(
            List<String> list,
            kotlin.jvm.functions.Function1 onItemClick) {
        super();
        this.items = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i) {
        ((ItemViewHolder) c0Var).bind(this.items.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself; the layout root
        // must be a TextView or the cast below throws.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_alert_dialog_simple_text, viewGroup, false);
        if (view != null) {
            TextView textView = (TextView) view;
            // The same TextView serves as both the binding's root and its text view.
            return new ItemViewHolder(new CategoriesBinding(textView, textView, 1));
        }
        CommonHelpers2.throwNullPointer("rootView");
        return null;
    }
}
