package unnamed;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_basic_info_bottom_sheet: BasicInfoBottomSheet finds them
 * itself and hands them over in this order (the operation section's sensor value as its own
 * binding).
 */
public final class AnalysisConsumerState implements ViewBinding {
    public final ScrollView rootView;
    public final ConstraintLayout contentContainer;
    public final ImageView imagePlaceholder;
    public final HtmlTextView mainContent;
    public final SensorValueBinding2 operation;

    public AnalysisConsumerState(ScrollView rootView, ConstraintLayout contentContainer, ImageView imagePlaceholder, HtmlTextView mainContent, SensorValueBinding2 operation) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.imagePlaceholder = imagePlaceholder;
        this.mainContent = mainContent;
        this.operation = operation;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
