package unnamed;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel;
import io.reactivex.functions.Consumer;

public final class DiscoveryChannelConsumer implements Consumer {
    public final DiscoveryChannelViewModel viewModel;
    public final boolean isRefresh;

    public DiscoveryChannelConsumer(DiscoveryChannelViewModel viewModel, boolean isRefresh) {
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public final void accept(Object value) {
        DiscoveryChannelViewModel.InitialDataInputs inputs = (DiscoveryChannelViewModel.InitialDataInputs) value;
        inputs.getClass();
        boolean available = inputs.available;
        boolean enabled = inputs.enabled;
        boolean visible = inputs.visible;
        boolean eligible = inputs.eligible;
        boolean isRefresh = this.isRefresh;
        DiscoveryChannelViewModel viewModel = this.viewModel;
        // InitialDataStateUpdate takes eligible before visible, which is not the order the fields
        // are read above. handleContent gets the content from getViewState(), which is read after
        // updateState is called.
        viewModel.updateState(new InitialDataStateUpdate(isRefresh, viewModel, available, enabled, eligible, visible));
        viewModel.handleContent(((DiscoveryChannel.ScreenState) viewModel.getViewState()).content);
    }
}
