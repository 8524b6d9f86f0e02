package com.zenbetor.viconnect.logic.installation.model.screen;

import com.zenbetor.viconnect.logic.installation.model.InstallationModel;
import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut;

/**
 * Leads a screen (the display brightness settings) back to the screen setting node it was opened
 * for. The caller hands over the node itself (VentilationDevicePresenter passes its ventilation's
 * screen model), so resolving returns that node whatever installation is given.
 * <p>
 * The node is no serializable state: it is kept out of the serialized form, and a shortcut read
 * back from saved arguments resolves to null, which DisplayBrightnessPresenter shows as its
 * default range with the loading flag set.
 */
public final class ScreenModelShortcut implements ModelShortcut<ScreenModel> {
    public final transient ScreenModel screenModel;

    public ScreenModelShortcut(ScreenModel screenModel) {
        this.screenModel = screenModel;
    }

    @Override
    public ScreenModel resolve(InstallationModel installation) {
        return screenModel;
    }
}
