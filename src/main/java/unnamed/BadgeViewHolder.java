/*
 * Binds a pill list item to the summary pill layout. It sets the label, the primary value, and a
 * subtitle and secondary text that are hidden when they are null. It also sets a coloured pill
 * whose drawable depends on which one of the fill and border colours is present. Each pill colour
 * is first looked up as a colour resource and otherwise resolved as a theme attribute. PillData
 * carries the chosen colour together with its background drawable id.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbetor.vicare.R;

import kotlin.Unit;

/**
 * Holds the generated binding so that every bind call can reach the child views without looking
 * them up again.
 */
public final class BadgeViewHolder extends ListItemViewHolder {
    public final SummaryPillItemBinding binding;

    public BadgeViewHolder(SummaryPillItemBinding pillLabelViewHolder) {
        super(pillLabelViewHolder.getRoot());
        ConstraintLayout constraintLayout = pillLabelViewHolder.getRoot();
        constraintLayout.getClass();
        this.binding = pillLabelViewHolder;
    }

    @Override
    public final void bind(ListItemModel item) {
        // Items of any other model type fall through, and the views keep whatever they showed
        // before.
        if (item instanceof ListItemModel.PillItem) {
            PillViewModel viewModel = ((ListItemModel.PillItem) item).viewModel;
            SummaryPillItemBinding views = this.binding;
            TextView title = views.title;
            View dividerA = views.dividerA;
            TextView valueView = views.valueView;
            View dividerB = views.dividerB;
            String label = viewModel.getLabel();
            String secondary = viewModel.getSecondaryValue();
            title.setText(label);
            String subtitleText = viewModel.getSubtitle();
            TextView subtitleView = views.subtitleView;
            // A null subtitle removes the view from layout with GONE rather than showing an empty
            // line.
            if (subtitleText != null) {
                subtitleView.setText(subtitleText);
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
            valueView.setText(viewModel.getPrimaryValue());
            TextView secondaryView = views.secondaryView;
            secondaryView.setText(secondary);
            // The text is set even when it is null, so a hidden secondary view never keeps stale
            // text.
            secondaryView.setVisibility(secondary != null ? View.VISIBLE : View.GONE);
            View pill = views.pill;
            Integer pillColor = viewModel.getPillColor();
            Integer borderColor = viewModel.getBorderColor();
            PillData pillData = null;
            // A pill is drawn only when exactly one colour is set: a fill alone gives the solid
            // rounded background, and a border alone gives the dotted one. When both are set or
            // neither is, pillData stays null and the pill is hidden.
            if (pillColor != null && borderColor == null) {
                pillData = new PillData(pillColor.intValue(), R.drawable.background_red_rounded);
            } else if (pillColor == null && borderColor != null) {
                pillData = new PillData(borderColor.intValue(), R.drawable.background_red_rounded_dotted);
            }
            if (pillData != null) {
                int i = pillData.color;
                // The drawable is set before the tint, because the tint list applies to whatever
                // background is currently installed.
                pill.setBackground(pill.getContext().getDrawable(pillData.background));
                try {
                    Context context = pill.getContext();
                    // Context.getColor throws Resources.NotFoundException when i is not a colour
                    // resource id, and that sends the value to the theme-attribute path below.
                    i = context.getColor(i);
                } catch (Resources.NotFoundException unused) {
                    // not a color resource, resolve it as a theme attribute
                    Context context2 = pill.getContext();
                    context2.getClass();
                    TypedValue typedValue = FunctionAdapter12.newTypedValue(context2);
                    context2.getTheme().resolveAttribute(i, typedValue, true);
                    // With resolveRefs true, data holds the final colour value of the attribute
                    // rather than a reference to it.
                    i = typedValue.data;
                }
                pill.setBackgroundTintList(ColorStateList.valueOf(i));
                pill.setVisibility(View.VISIBLE);
            } else {
                pill.setVisibility(View.GONE);
            }
            // Both dividers and the extra view are hidden for every pill item, whatever the model
            // contains.
            dividerA.setVisibility(View.GONE);
            dividerB.setVisibility(View.GONE);
            views.extra.setVisibility(View.GONE);
            Context valueContext = valueView.getContext();
            valueContext.getClass();
            TypedValue typedValue = new TypedValue();
            // The value text colour always comes from the current theme's textColorPrimaryVariant
            // attribute, not from the model.
            valueContext.getTheme().resolveAttribute(R.attr.textColorPrimaryVariant, typedValue, true);
            valueView.setTextColor(typedValue.data);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Immutable pair of a colour value or attribute id and the drawable resource that gets tinted
     * with it.
     */
    public static final class PillData {
        public final int color;
        public final int background;

        public PillData(int i, int i2) {
            this.color = i;
            this.background = i2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any non-PillData object, including null, compares unequal.
            if (!(obj instanceof PillData)) {
                return false;
            }
            PillData pillData = (PillData) obj;
            if (this.color != pillData.color) {
                return false;
            }
            return this.background == pillData.background;
        }

        public final int hashCode() {
            // Uses the usual 31-based combination, so colour 2 with background 3 hashes to 2*31+3
            // = 65.
            return Integer.hashCode(this.background) + (Integer.hashCode(this.color) * 31);
        }

        public final String toString() {
            return MultiFunctionAdapter2.concatWithInts("PillData(color=", this.color, this.background, ", background=", ")");
        }
    }
}
