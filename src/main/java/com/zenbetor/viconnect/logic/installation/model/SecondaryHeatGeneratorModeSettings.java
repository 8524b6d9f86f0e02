package com.zenbetor.viconnect.logic.installation.model;

/**
 * Operating mode settings of a secondary heat generator, a DHW or a heating zone (DhwModel.getDhwConfig, RoomModel.getConfig; the mode chooser presenters resolve it through ModelShortcut). Its callers also read getAvailableModes(); that member waits for its mode type.
 */
public interface SecondaryHeatGeneratorModeSettings {
}
