/*
 * Shows a list of items as checkbox rows in a RecyclerView, taking each row's details from
 * callbacks: label, checked state, and optionally enabled state and warning text.
 * onCreateViewHolder picks one of two row layouts from singleSelection. onBindViewHolder fills the
 * row, sets ViewClickListener on the whole row and sets CheckedChangeListener6, built with this
 * adapter and the row position, on the button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.vicare.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionAdapter<T> extends RecyclerView.Adapter {
    /**
     * Chosen per adapter, not per item: every row uses the single-selection layout, or every row
     * the checkable one.
     */
    public final boolean singleSelection;
    public final List<T> items;
    public final Function1<T, Boolean> isChecked;
    public final Function1<T, String> label;
    public final Function2<T, Boolean, Unit> onCheckedChange;
    /**
     * When null, the enabled flag and the warning view are never touched during binding.
     */
    public final Function1<T, Boolean> enabledFor;
    /**
     * Consulted only when enabledFor is non-null and the row has a TextView with id warning.
     */
    public final Function1<T,String> warningProvider;

    public SelectionAdapter(boolean singleSelection, List<T> items, Function1<T, Boolean> isChecked,
                            Function1<T, String> label, Function2<T, Boolean, Unit> onCheckedChange,
                            Function1<T, Boolean> enabledFor, Function1<T, String> warningProvider) {
        this.singleSelection = singleSelection;
        this.items = items;
        this.isChecked = isChecked;
        this.label = label;
        this.onCheckedChange = onCheckedChange;
        this.enabledFor = enabledFor;
        this.warningProvider = warningProvider;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseHolder baseHolder = (BaseHolder) holder;
        View findViewById = baseHolder.itemView.findViewById(R.id.checkbox);
        // The row layout must contain a CompoundButton with id checkbox; another view type there
        // throws ClassCastException and a missing one throws NullPointerException below.
        CompoundButton compoundButton = (CompoundButton) findViewById;
        baseHolder.itemView.setOnClickListener(new ViewClickListener(compoundButton, 2));
        // The label is recomputed from the item on every bind, so a changed item shows its new
        // text once rebound.
        compoundButton.setText(this.label.invoke(this.items.get(position)));
        // The listener is attached before setChecked, so setting the bound state can itself call
        // CheckedChangeListener6. It is rebuilt on every bind because recycled holders get
        // new positions.
        compoundButton.setOnCheckedChangeListener(new CheckedChangeListener6(this, position));
        compoundButton.setChecked(this.isChecked.invoke(this.items.get(position)).booleanValue());
        Function1<T, Boolean> function1 = this.enabledFor;
        if (function1 != null) {
            boolean enabled = function1.invoke(this.items.get(position)).booleanValue();
            // The row and the button receive the same enabled flag.
            baseHolder.itemView.setEnabled(enabled);
            compoundButton.setEnabled(enabled);
            View findViewById2 = baseHolder.itemView.findViewById(R.id.warning);
            // The warning view is optional; a missing view or one that is not a TextView skips the
            // warning handling.
            TextView textView = findViewById2 instanceof TextView ? (TextView) findViewById2 : null;
            if (textView != null) {
                Function1<T, String> function12 = this.warningProvider;
                // Without a warningProvider the existing text stays, and only the visibility is
                // updated.
                if (function12 != null) {
                    textView.setText(function12.invoke(this.items.get(position)));
                }
                // the warning is shown only for disabled items
                if (enabled) {
                    // 8 is View.GONE and 0 below is View.VISIBLE.
                    textView.setVisibility(8);
                } else {
                    textView.setVisibility(0);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder type follows the layout, so each adapter instance produces only one kind of
        // holder.
        if (this.singleSelection) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_single_selection, parent, false);
            return new BaseHolder.SingleSelectionHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_checkable, parent, false);
        return new BaseHolder.CheckableHolder(inflate2);
    }

    /**
     * The two subclasses add nothing to BaseHolder; the subclass only records which layout was
     * inflated.
     */
    public static abstract class BaseHolder extends RecyclerView.ViewHolder {

        public static final class CheckableHolder extends BaseHolder {
            public CheckableHolder(View view) {
                super(view);
            }
        }

        public static final class SingleSelectionHolder extends BaseHolder {
            public SingleSelectionHolder(View view) {
                super(view);
            }
        }

        public BaseHolder(View view) {
            super(view);
        }
    }
}
