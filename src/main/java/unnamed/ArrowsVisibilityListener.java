package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.FloatValuePicker;

/**
 * Shows a picker's arrow availability on the arrows of its section instead of the picker's own
 * ones (which FloatValuePicker keeps hidden while a listener is set). Built by
 * DhwDetailsFragment.GaugeSection as kind 9 with its GaugeSectionBinding; no other kind is built in
 * this tree. A hidden arrow stays INVISIBLE, so it keeps its layout space.
 */
public final class ArrowsVisibilityListener implements FloatValuePicker.ArrowsVisibilityListener {
    public final int kind;
    public final Object target;

    public ArrowsVisibilityListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onArrowsVisibilityChanged(boolean canDecrease, boolean canIncrease) {
        GaugeSectionBinding binding = (GaugeSectionBinding) this.target;
        binding.arrowDown.setVisibility(canDecrease ? View.VISIBLE : View.INVISIBLE);
        binding.arrowUp.setVisibility(canIncrease ? View.VISIBLE : View.INVISIBLE);
    }
}
