/*
 * Forwards each changed item of a ValueItemAdapter to the noise reduction fragment's presenter,
 * passing only the item's value.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.noisereduction.NoiseReductionFragment;

public final class NoiseReductionItemListener implements ValueItemAdapter.Listener {
    public final NoiseReductionFragment fragment;
    public NoiseReductionItemListener(NoiseReductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.ValueItemAdapter.Listener
    public final void onItemChanged(ValueItemAdapter.Item noiseReductionItem) {
        int i = NoiseReductionFragment.stateId;
        ((INoiseReductionPresenter) this.fragment.getPresenter()).onItemValueChanged(noiseReductionItem.getValue());
    }
}
