/*
 * Fills a dashboard header binding with one installation status. It sets the label text from a
 * string resource, an accessibility description that embeds that label in a formatted sentence, an
 * icon, and an icon tint resolved from the current theme. The label and icon are then made
 * visible.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashboardStatusBinder implements Function1 {
    public final int textRes;

    public final DashboardFragment fragment;
    public final int iconRes;

    public final int tintAttr;

    public DashboardStatusBinder(int i, DashboardFragment dashboardFragment, int i2, int i3) {
        this.textRes = i;
        this.fragment = dashboardFragment;
        this.iconRes = i2;
        this.tintAttr = i3;
    }

    @Override
    public final Object invoke(Object obj) {

        DashboardHeaderBinding binding = (DashboardHeaderBinding) obj;
        DashboardFragment.Companion companion = DashboardFragment.Companion;
        binding.getClass();
        TextView textView = binding.statusText;
        Object[] objArr = new Object[1];
        // The same resource is also resolved to a String just below, so it can be inserted as the
        // description's format argument.
        textView.setText(this.textRes);
        Fragment fragment = this.fragment;
        objArr[0] = fragment.getString(this.textRes);
        textView.setContentDescription(FragmentUtils.getStringSafely(fragment, R.string.dashboard_installation_status_description, objArr));
        ImageView imageView = binding.statusIcon;
        imageView.setImageResource(this.iconRes);
        Context context = textView.getContext();
        context.getClass();
        TypedValue typedValue = new TypedValue();
        // Resolving with references followed yields the final value, and its data field is used
        // directly as the tint color.
        context.getTheme().resolveAttribute(this.tintAttr, typedValue, true);
        imageView.setImageTintList(ColorStateList.valueOf(typedValue.data));
        // 0 is View.VISIBLE; both views are shown only after their content is set.
        textView.setVisibility(0);
        imageView.setVisibility(0);
        return Unit.INSTANCE;
    }
}
