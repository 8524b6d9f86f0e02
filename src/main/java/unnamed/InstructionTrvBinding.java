package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout instruction_trv.
 */
public final class InstructionTrvBinding implements ViewBinding {
    public final ScrollView rootView;

    public InstructionTrvBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static InstructionTrvBinding bind(View view) {
        return new InstructionTrvBinding((ScrollView) view);
    }
}
