/*
 * Lays out a list of views as wrapping rows. Each view goes into the current horizontal
 * LinearLayout until its estimated width would overflow the screen, and then a new row is started.
 * The rows are stacked in a vertical LinearLayout, which is returned.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import com.usercentrics.sdk.ui.components.UCTextView;

import java.util.ArrayList;

public final class WrappedRowBuilder {
    // Places the views in horizontal rows, starting a new row when the screen width would be exceeded.
    public static LinearLayout buildWrappedRows(Context context, ArrayList arrayList, int horizontalMarginPx) {
        Paint paint = new Paint();
        // Uses the full device display width from the system resources, not the width of a parent,
        // so container padding is not taken into account.
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        int doubledMargin = horizontalMarginPx * 2;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout horizontalLayout = new LinearLayout(context);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        float rowWidth = 0.0f;
        for (View button : (ArrayList<View>) arrayList) {
            float viewWidth;
            // A UCTextView's width is estimated by measuring its text with a Paint at the view's
            // text size, without padding. Other views use getMeasuredWidth, which is 0 for a view
            // that has not been measured yet.
            if (button instanceof UCTextView) {
                UCTextView textView = (UCTextView) button;
                paint.setTextSize(textView.getTextSize());
                viewWidth = paint.measureText(textView.getText().toString());
            } else {
                viewWidth = button.getMeasuredWidth();
            }
            // The margin counts twice, although only an end margin is applied below. With a
            // 1080-pixel screen, a margin of 8 and views 300 wide, each view counts as 316. Three
            // fit (948), and a fourth would reach 1264, so it starts a new row.
            float buttonWidth = viewWidth + doubledMargin;
            // The row is closed before the view is added, so a view is never split and always
            // lands in a row.
            if (rowWidth + buttonWidth > widthPixels) {
                linearLayout.addView(horizontalLayout);
                horizontalLayout = new LinearLayout(context);
                horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                rowWidth = 0.0f;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(0);
            params.setMarginEnd(horizontalMarginPx);
            horizontalLayout.addView(button, params);
            rowWidth += buttonWidth;
        }
        // The last row is added only if it holds views, so an empty input list returns an empty
        // vertical layout.
        if (horizontalLayout.getChildCount() > 0) {
            linearLayout.addView(horizontalLayout);
        }
        return linearLayout;
    }
}
