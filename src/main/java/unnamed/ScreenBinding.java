/*
 * View binding with two factories: one for a chart layout rooted in a LinearLayout and one for a
 * progress layout rooted in a FrameLayout. Each factory looks up its required children by id and
 * builds a binding tagged with a layout type. getRoot casts the stored root according to that
 * type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar;

public final class ScreenBinding implements ViewBinding {

    /**
     * bindChart sets 0 and bindProgress sets 3. getRoot treats 0, 1 and unknown values as
     * LinearLayout, and 2 and 3 as FrameLayout.
     */
    public final int rootLayoutType;

    /**
     * The root view of this binding.
     */
    public final ViewGroup rootView;

    /**
     * The toggle group for chart bindings; for progress bindings, the root itself.
     */
    public final View mainView;


    public ScreenBinding(int rootLayoutType, View mainView, ViewGroup rootView) {
        this.rootLayoutType = rootLayoutType;
        this.rootView = rootView;
        this.mainView = mainView;
    }


    public static ScreenBinding bindChart(View rootView) {
        int id;
        MaterialButtonToggleGroup toggleChartType;
        LinearLayout linearLayout;
        Button barGraphButton, donutGraphButton;

        // Children are checked in a fixed order: bar graph, donut graph, then the toggle group.
        // The first missing one decides which id is named in the error.
        barGraphButton = (Button) ViewBindings.findChildViewById(rootView, R.id.barGraph);
        if (barGraphButton == null) {
            id = R.id.barGraph;
        } else {
            donutGraphButton = (Button) ViewBindings.findChildViewById(rootView, R.id.donutGraph);
            if (donutGraphButton == null) {
                id = R.id.donutGraph;
            } else {
                toggleChartType = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, R.id.toggleChartType);
                if (toggleChartType == null) {
                    id = R.id.toggleChartType;
                } else {
                    // Only the toggle group is kept; the two buttons are checked for presence but
                    // not stored. The root must be a LinearLayout.
                    linearLayout = (LinearLayout) rootView;
                    return new ScreenBinding(0, toggleChartType, linearLayout);
                }
            }
        }
        // 创建一个通过 ID 获取资源名称的字符串，便于调试和查找问题
        String idName = rootView.getResources().getResourceName(id);
        // Example: a layout missing only donutGraph passes the barGraph check, so donutGraph's
        // resource name appears in the message.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(idName));
        return null;
    }


    public static ScreenBinding bindProgress(View rootView) {
        IndeterminateProgressBar progressBar;
        FrameLayout rootLayout;

        progressBar = (IndeterminateProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_indicator);
        if (progressBar == null) {
            int id = R.id.progress_indicator;
            String idName = rootView.getResources().getResourceName(id);
            CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(idName));
            return null;
        }

        rootLayout = (FrameLayout) rootView;
        // The FrameLayout serves as both main view and root; the progress bar is checked but not
        // stored.
        return new ScreenBinding(3, rootLayout, rootLayout);
    }


    @Override
    public final View getRoot() {
        ViewGroup rootView = this.rootView;
        int rootLayoutType = this.rootLayoutType;
        // A root of the wrong class for its type, such as a FrameLayout tagged 0, fails the cast
        // with ClassCastException.
        switch (rootLayoutType) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (FrameLayout) rootView;
            case 3:
                return (FrameLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}
