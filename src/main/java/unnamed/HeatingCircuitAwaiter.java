/*
 * Completes a pending wait when a feature result arrives. initialize logs the device id at debug
 * level and then calls completer.onSuccess, without reading the result.
 */
package unnamed;

public final class HeatingCircuitAwaiter implements FeatureInitializer {
    public final CompletionListener completer;
    public final String deviceId;

    public HeatingCircuitAwaiter(String deviceId, CompletionListener completer) {
        this.deviceId = deviceId;
        this.completer = completer;
    }

    @Override
    public final void initialize(ScheduledItem eventProcessingResult) {
        CommandIndexedEntry featureResult = (CommandIndexedEntry) eventProcessingResult;
        FeatureRoomModel.logger.debug("awaitDeviceHasHeatingCircuitId: deviceId: %s, done", this.deviceId);
        this.completer.onSuccess();
    }
}
