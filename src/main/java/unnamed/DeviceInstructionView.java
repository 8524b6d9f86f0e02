/*
 * The view contract a presenter drives through a device instruction flow. It covers showing
 * instructions, steps with progress, video and help, searching, success, failure, retry and
 * cancel. It also has two error outputs: a dedicated access-point error and a message chosen by
 * resource id.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstruction;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstructionStep;

public interface DeviceInstructionView extends StringLocatorReceiver {
    void hideInstructions();

    void showAccessPointError();

    void showCancelled();

    void showDone();

    /**
     * i is a string resource id; CallbackConsumer2 passes R.string.common_generic_error here.
     */
    void showErrorMessage(int i);

    void showFailure();

    void showHelp();

    void showInstruction(DeviceInstruction deviceInstruction);

    void showInstructionDetail(DeviceInstruction deviceInstruction);

    void showLoadingIndicator();

    void showRetry();

    void showSearching();

    void showStep(DeviceInstructionStep deviceInstructionStep, boolean z);

    void showStepProgress(int i);

    void showSuccess();

    void showVideo(DeviceInstruction deviceInstruction);
}
