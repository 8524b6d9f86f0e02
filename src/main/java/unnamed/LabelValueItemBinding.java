/*
 * Holds the views of a label and value row and builds itself from an inflated view through bind,
 * which looks up both children by id. A second constructor reuses the same holder for a layout
 * whose value is a RecyclerView.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class LabelValueItemBinding implements ViewBinding {

	/**
	 * Set to 1 when bound from a label and value pair and 2 when the value is a RecyclerView;
	 * getRoot returns root in both cases.
	 */
	public final int variant;

	public final LinearLayout root;

	public final TextView label;

	public final View value;

	public LabelValueItemBinding(LinearLayout rootView, TextView label, TextView value, int variant) {
		this.variant = variant;
		this.root = rootView;
		this.label = label;
		this.value = value;
	}

	public LabelValueItemBinding(LinearLayout root, RecyclerView valuesContainer, TextView titleLabel) {
		this.variant = 2;
		this.root = root;
		this.value = valuesContainer;
		this.label = titleLabel;
	}

	public static LabelValueItemBinding bind(View view) {
		// id follows the lookups, so the error names the first missing view: R.id.label if the
		// label is absent, otherwise R.id.value.
		int id = R.id.label;
		TextView label = (TextView)ViewBindings.findChildViewById(view,R.id.label);
		if (label != null) {
			id = R.id.value;
			TextView value = (TextView)ViewBindings.findChildViewById(view,R.id.value);
			if (value != null) {
				// The root view must be a LinearLayout, or the cast fails.
				return new LabelValueItemBinding((LinearLayout)view, label, value, 1);
			}
		}
		CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}

	@Override
	public final View getRoot() {
		int i = this.variant;
		return this.root;
	}
}
