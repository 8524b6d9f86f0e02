/*
 * Binds a date-range picker layout's children to fields, in one of two layouts told apart by
 * layoutVariant. bind looks up each required child by id in a fixed order and builds the
 * ConstraintLayout variant. The first absent child stops the chain and is reported by its resource
 * name. The LinearLayout constructor stores MenuItemView, Button and FrameLayout children in the
 * same View-typed fields, so callers cast according to the variant, as getRoot does.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;

public final class DateRangePickerBinding implements ViewRootBinding {
	/**
	 * 0 when built by the ConstraintLayout constructor, 1 when built by the LinearLayout one;
	 * getRoot reads it to pick the root cast.
	 */
	public final int layoutVariant;
	public final ViewGroup root;
	public final HeadlineView headline;
	/**
	 * Typed View so both constructors can store their differing widgets; in variant 0 the date and
	 * label fields hold TextViews, in variant 1 they hold MenuItemViews.
	 */
	public final View endDate, endLabel, startDate, startLabel, endDatePicker, rangePicker, startDatePicker, rangePickerGroup;

	public DateRangePickerBinding(ConstraintLayout rootView, TextView endDate, View endDatePicker, TextView endLabel,
								  HeadlineView headline, View rangePicker, Group rangePickerGroup, TextView startDate, View startDatePicker,
								  TextView startLabel) {
		this.layoutVariant = 0;
		this.root = rootView;
		this.endDate = endDate;
		this.endDatePicker = endDatePicker;
		this.endLabel = endLabel;
		this.headline = headline;
		this.rangePicker = rangePicker;
		this.rangePickerGroup = rangePickerGroup;
		this.startDate = startDate;
		this.startDatePicker = startDatePicker;
		this.startLabel = startLabel;
	}

	/**
	 * Variant with a LinearLayout root; its parameter order differs from the other constructor, so
	 * arguments map by name, e.g. endDatePicker is a Button and rangePicker a FrameLayout here.
	 */
	public DateRangePickerBinding(LinearLayout rootView, HeadlineView headline,
								  MenuItemView endDate, MenuItemView endLabel, MenuItemView startDate,
								  MenuItemView startLabel, Button endDatePicker, FrameLayout rangePicker,
								  MenuItemView startDatePicker, MenuItemView rangePickerGroup) {
		this.layoutVariant = 1;
		this.root = rootView;
		this.headline = headline;
		this.endDate = endDate;
		this.endLabel = endLabel;
		this.startDate = startDate;
		this.startLabel = startLabel;
		this.endDatePicker = endDatePicker;
		this.rangePicker = rangePicker;
		this.startDatePicker = startDatePicker;
		this.rangePickerGroup = rangePickerGroup;
	}

	/**
	 * Each lookup sets missingId first, so after a failure it names the view that came back null.
	 * Example: endDate and endDateIcon are found but endDatePicker is absent, so the error names
	 * endDatePicker and no later id is queried.
	 */
	public static DateRangePickerBinding bind(View rootView) {
		// Id of the view being looked up, reported if it is missing
		int missingId = R.id.endDate;
		TextView endDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.endDate);

		if (endDate != null) {
			missingId = R.id.endDateIcon;
			// Icons and separators only have to exist; they are checked in order but not kept in
			// the binding.
			if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.endDateIcon) != null) {
				missingId = R.id.endDatePicker;
				View endDatePicker = ViewBindings.findChildViewById(rootView, R.id.endDatePicker);

				if (endDatePicker != null) {
					missingId = R.id.endLabel;
					TextView endLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.endLabel);

					if (endLabel != null) {
						missingId = R.id.headline;
						HeadlineView headline = (HeadlineView) ViewBindings.findChildViewById(rootView, R.id.headline);

						if (headline != null) {
							missingId = R.id.rangeIcon;
							if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.rangeIcon) != null) {
								missingId = R.id.rangeIconSeparator;
								if (ViewBindings.findChildViewById(rootView, R.id.rangeIconSeparator) != null) {
									missingId = R.id.rangePicker;
									View rangePicker = ViewBindings.findChildViewById(rootView, R.id.rangePicker);

									if (rangePicker != null) {
										missingId = R.id.rangePickerGroup;
										Group rangePickerGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.rangePickerGroup);

										if (rangePickerGroup != null) {
											missingId = R.id.rangeSeparator;
											if (ViewBindings.findChildViewById(rootView, R.id.rangeSeparator) != null) {
												missingId = R.id.startDate;
												TextView startDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.startDate);

												if (startDate != null) {
													missingId = R.id.startDateIcon;
													if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.startDateIcon) != null) {
														missingId = R.id.startDatePicker;
														View startDatePicker = ViewBindings.findChildViewById(rootView, R.id.startDatePicker);

														if (startDatePicker != null) {
															missingId = R.id.startLabel;
															TextView startLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.startLabel);

															if (startLabel != null) {
																// Reached only when all fourteen lookups succeed;
																// the cast throws ClassCastException if rootView is
																// not a ConstraintLayout.
																return new DateRangePickerBinding((ConstraintLayout) rootView, endDate, endDatePicker,
																		endLabel, headline, rangePicker, rangePickerGroup,
																		startDate, startDatePicker, startLabel);
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		String name = "Missing required view with ID: ";
		// The message is the prefix plus the full resource name from getResourceName; the return
		// null below runs only if throwNullPointer returns.
		CommonHelpers2.throwNullPointer(name.concat(rootView.getResources().getResourceName(missingId)));
		return null;
	}

	@Override
	public final View getRoot() {
		// Any value other than 0 is treated as the LinearLayout variant.
		switch (this.layoutVariant) {
			case 0:
				return (ConstraintLayout) this.root;
			default:
				return (LinearLayout) this.root;
		}
	}
}
