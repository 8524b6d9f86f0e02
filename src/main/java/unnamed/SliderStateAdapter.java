/*
 * Adapts a Compose SliderState to FloatConsumer. Each progress value is written straight to the
 * slider's value, with no clamping or conversion here.
 */
package unnamed;

import androidx.compose.material3.SliderState;

public final class SliderStateAdapter implements FloatConsumer {
    public final SliderState sliderState;

    public SliderStateAdapter(SliderState sliderState) {
        this.sliderState = sliderState;
    }

    @Override
    public final void setProgress(float progress) {
        this.sliderState.setValue(progress);
    }
}
