package unnamed;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

/**
 * Creates the dialog of the kind fixed at construction, for FragmentUtils.showDialogIfAbsentWithDefaults
 * (a new dialog on every call). Kind 4: MonthlyPdfReportsFragment's help sheet ("MonthlyPdfReportsFragmentHelp"),
 * the bottom sheet explaining the monthly PDF reports. Other kinds are not wired and fail.
 * <p>
 * Also the provider form (fragment, serviceProvider, kind) that the Wi-Fi setup screens build, kind 1:
 * commissioning/network/wifi/manual/instruction/DeviceInstructionFragment.kt and
 * commissioning/network/wifi/manual/WiFiSetupConnectVitoconnectManuallyFragment.kt wrap it in
 * DoubleCheck.provider and never read its result; the rest of its work is not in this tree, so get() fails.
 */
public final class DialogFactory implements Function0, Factory {
    public final int kind;
    public final Object fragment;
    public final Object serviceProvider;

    public DialogFactory(int kind) {
        this.kind = kind;
        this.fragment = null;
        this.serviceProvider = null;
    }

    public DialogFactory(Object fragment, Object serviceProvider, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new PdfReportsHelpScreen();
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public Object get() {
        throw new AssertionError(kind);
    }
}
