/*
 * RecyclerView selection adapter that shows each item as an icon with an optional label and a
 * radio button. Both view-holder factory methods inflate the same layout through inflateViewHolder
 * and pass the base adapter's selection callback to the holder. bind then applies the item's icon,
 * label, label drawable, theme-attribute tints and enabled state, dimming disabled rows with
 * alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.vicare.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class IconSelectionAdapter<T extends IconSelectionAdapter.IconSelectionItem> extends SelectionListAdapter<T> {

    /**
     * Describes how a row looks. The Integer and String getters return null by default, which
     * makes bind skip the matching styling step. Items are enabled and not selectable unless they
     * override these defaults.
     */
    public interface IconSelectionItem extends SelectionListAdapter.SelectionItem {
        default Integer getIconTint() {
            return null;
        }

        int getIconRes();

        default Integer getBackgroundTint() {
            return null;
        }

        default boolean isSelectable() {
            return false;
        }

        default String getLabel() {
            return null;
        }

        default boolean isEnabled() {
            return true;
        }

        default Integer getLabelColor() {
            return null;
        }
    }

    public IconSelectionAdapter() {
        super(null);
        throw null;
    }

    /**
     * The view type is ignored, so every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup);
    }

    public IconSelectionAdapter(Function1<? super T, Unit> function1) {
        super(function1);
    }

    public IconSelectionViewHolder inflateViewHolder(ViewGroup parent) {
        parent.getClass();
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent only
        // supplies the context and layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_icon_selection, parent, false);
        return new IconSelectionViewHolder<>(Objects.requireNonNull(inflate), getOnItemSelected());
    }

    @Override
    public SelectionListAdapter.SelectionViewHolder createSelectionViewHolder(ViewGroup parent, int i) {
        return inflateViewHolder(parent);
    }

    public static class IconSelectionViewHolder<T extends IconSelectionItem> extends SelectionListAdapter.SelectionViewHolder<T> {
        public final View itemView;
        public final ImageView icon;
        public final TextView label;
        public final RadioButton checkbox;

        public IconSelectionViewHolder(View itemView, Function1<? super T, Unit> function1) {
            super(itemView, function1);
            function1.getClass();
            this.itemView = itemView;
            // The icon and checkbox must exist in the layout, or the constructor throws
            // NullPointerException. The label may be absent and is null-checked in bind.
            this.icon = (ImageView) Objects.requireNonNull(itemView.findViewById(R.id.icon));
            this.label = (TextView) itemView.findViewById(R.id.label);
            this.checkbox = (RadioButton) Objects.requireNonNull(itemView.findViewById(R.id.checkbox));
        }

        @Override
        public void bind(T item, boolean selected) {
            Unit unit;
            item.getClass();
            super.bind(item, selected);
            this.icon.setImageResource(item.getIconRes());
            TextView textView = this.label;
            if (textView != null) {
                String label = item.getLabel();
                if (label != null) {
                    // 0 is View.VISIBLE, and the 8 used below is View.GONE.
                    textView.setVisibility(0);
                    textView.setText(label);
                    Integer labelColor = item.getLabelColor();
                    Drawable drawable;
                    // The getLabelColor value is loaded as a drawable resource id and drawn at the
                    // start of the label, sized as a square of font_size_small. A null value
                    // clears any start drawable left from an earlier bind of this recycled holder.
                    if (labelColor != null) {
                        int intValue = labelColor.intValue();
                        drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView.getContext(), intValue);
                        if (drawable != null) {
                            int dimensionPixelSize = textView.getContext().getResources().getDimensionPixelSize(R.dimen.font_size_small);
                            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                        }
                    } else {
                        drawable = null;
                    }
                    textView.setCompoundDrawablesRelative(drawable, null, null, null);
                    Integer iconTint = item.getIconTint();
                    if (iconTint != null) {
                        int intValue2 = iconTint.intValue();
                        Context context = textView.getContext();
                        TypedValue newTypedValue = ThemeAttributes.newTypedValue(context);
                        // Tint values are theme attribute ids, resolved against the label's theme
                        // to a color. The compound drawable then takes the resulting text color as
                        // its tint.
                        context.getTheme().resolveAttribute(intValue2, newTypedValue, true);
                        textView.setTextColor(newTypedValue.data);
                        textView.setCompoundDrawableTintList(textView.getTextColors());
                    }
                    Integer backgroundTint = item.getBackgroundTint();
                    if (backgroundTint != null) {
                        int intValue3 = backgroundTint.intValue();
                        Context context2 = textView.getContext();
                        TypedValue newTypedValue2 = ThemeAttributes.newTypedValue(context2);
                        context2.getTheme().resolveAttribute(intValue3, newTypedValue2, true);
                        textView.getBackground().setTint(newTypedValue2.data);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // The label stays visible only when a background tint is given. With a null
                    // background tint it ends up GONE even though its text was set.
                    if (unit == null) {
                        textView.setVisibility(8);
                    }
                } else {
                    textView.setVisibility(8);
                }
            }
            this.itemView.setEnabled(item.isEnabled());
            // Disabled items are drawn at 0.5 alpha and enabled ones at 1.0. A selectable item
            // applies that alpha only to icon and checkbox, while a non-selectable item applies it
            // to the whole row.
            float f = 0.5f;
            if (item.isEnabled()) {
                f = 1.0f;
            }
            if (item.isSelectable()) {
                this.icon.setAlpha(f);
                this.checkbox.setAlpha(f);
            } else {
                this.itemView.setAlpha(f);
            }
        }
    }
}
