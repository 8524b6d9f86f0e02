package unnamed;

import com.zenbetor.viconnect.logic.firmware.FirmwareImage;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingStatus;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateStatus;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuit;
import com.zenbetor.viconnect.logic.legaldocument.AgreementScope;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.legaldocument.XotaMode;
import com.zenbetor.viconnect.logic.liveupdate.LiveUpdate;
import com.zenbetor.viconnect.logic.materials.model.MaterialDetail;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettings;
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettingsType;
import com.zenbetor.viconnect.logic.recommendations.Recommendations;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.User;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Operations on the account, installations, gateways, tariffs, firmware and notes. Methods that
 * return vz1 carry no value type. k9c methods state their result type except where it is declared
 * raw.
 */
public interface ViconnectApi {

    vz1 acceptAgreement(String installationId, boolean accepted, AgreementScope scope, String documentId);

    vz1 acceptLegalDocuments(List<LegalDocument> documents);

    vz1 addTariff(String installationId, String gatewaySerial, String name);

    vz1 cancelSubscription(String purchaseToken);

    vz1 changePassword(String oldPassword, String newPassword);

    vz1 clearCache();

    k9c<Installation> createInstallation(String deviceId, String deviceName, String pin, Address address, String timeZone, String language);

    vz1 createInstallationEntry(String installationName, String placeholder, String prefix);

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    vz1 deleteItems(ArrayList pins);

    vz1 deleteSelected(List<String> selectedIds);

    vz1 deleteUser();

    vz1 disconnectGateway(String userId, String installationId);

    k9c<FeedInTariff> updateFeedInTariff(String feedId, String typeId, FeedInTariff feedInTariff);

    k9c<List<HeatingCircuit>> getHeatingCircuits(String installationId);

    k9c<List<Installation>> getInstallations();

    k9c<MaterialDetail> getMaterialDetail(String materialId);

    k9c<RemoteConfig> getMaterialList(String installationId);

    k9c<GatewayVerification> getGatewayVerification(String installationId, String installationPin);

    k9c<byte[]> getImageBytes(String iconUrl, String iconUuid);

    /**
     * Returns a concrete RxJava single operator class rather than the k9c type used elsewhere.
     */
    io.reactivex.internal.operators.single.SingleMap getSingleOperation(String iconUrl);

    k9c<List<LegalDocument>> getLegalDocuments(String installationId);

    /**
     * The only operation here that returns ur3.
     */
    ur3 getLiveUpdates(LiveUpdate.TariffsEntryBottomSheetData tariffsEntryBottomSheetData, String tariffId);

    k9c<DynamicPriceTrend> getDynamicPriceTrend(String installationId, String tariffId);

    k9c<EcoGazSignalsForecast> getHeatPumpStatus();

    k9c<Gateway> getGateway(String userId, String serialNumber, String displayName);

    k9c<Subscription> getGatewayDetails(String beaconId, String deviceId);

    k9c<GatewayUpdateStatus> getFirmwareUpdateStatus(String serial);

    k9c<RemoteConfig> getRemoteConfig(String json);

    k9c<List<HeaderFooterLayoutParams>> getFeedInTariffs();

    k9c<List<FeedInTariff>> getFeedInTariffList(String authToken, String apiKey);

    k9c<List<Tariff>> getTariffList(String userId, String userAgent);

    k9c<Tariff> replaceTariff(String userId, String userAgent, String payload, Tariff tariff);

    k9c<Tariff> updateTariff(String userId, String userAgent, Tariff tariff);

    vz1 logout();

    k9c<NotificationSettings> getNotificationSettingsByType(String userId, NotificationSettingsType type);

    vz1 removeDevice(String userId, String deviceId);

    vz1 removeTariff(String userId, String userAgent, String payload);

    vz1 removeGateway(String userId, String interactionId);

    vz1 removeInstallation(String userId);

    vz1 resetSettings();

    /**
     * retryInterval is a java.time.Duration, so the time unit travels with the value.
     */
    vz1 scheduleTask(String task, String plantId, Duration retryInterval);

    vz1 setNotificationsEnabled(boolean enabled);

    vz1 startFirmwareUpdate(String userId, String itemId);

    vz1 submitFeedback(SupportRequest feedbackRequest);

    vz1 submitRegistration(RegisterBetaTestRequest registrationRequest);

    k9c<PotentialSettings> getFullPotentialSettings();

    vz1 updateFullPotentialSetting(FullPotentialSettingId id, FullPotentialSettingStatus status);

    vz1 updateTariffSchedule(String foreignKey, String itemKey);

    vz1 updateUser(User user);

    vz1 updateAddress(Address address, String authToken, String fcmToken);

    vz1 updateDevice(String deviceId, String gatewayId, String deviceName);

    vz1 updateGatewayConfig(String serialNumber, String userId, String extra, String installationId);

    vz1 updateGatewaySoftware(String serialNumber, String userId);

    k9c<NotificationSettings> updateNotificationSettings(String notificationId, NotificationSettings user);

    vz1 updateProfile(FeedbackRequest profileRequest);

    /**
     * The result type is raw here and in getDeviceState and getProviderPriceData. Callers must
     * cast the emitted value, and a wrong cast fails only at run time.
     */
    k9c updateMeasurementSettings(String authToken, ArrayList feedInTariffs, TemperatureUnit temperatureUnit, List settings);

    /**
     * Raw result type, as described for updateMeasurementSettings.
     */
    k9c getDeviceState(String deviceId);

    k9c<ForecastDay> getSmartNotes();

    k9c<BackendSmartNote> updateSmartNote(String userId, BackendSmartNote note);

    k9c<List<TariffInfo>> getTariffs();

    k9c<Subscription> getSubscription(String beaconId, String deviceId);

    k9c<List<NotificationApproval>> getSubscriptions();

    k9c<User> getCurrentUser();

    k9c<SmartSearchAnswer> getDeviceDetails(String deviceId, String currentTemperature, String targetTemperature);

    k9c<Recommendations> getRecommendations(String deviceId, String currentTemperature, String targetTemperature);

    k9c<TodayWeatherForecast> getProviderPrices(ForecastLocation type, String id);

    k9c<NextDaysForecast> getHeatingCircuit(int cycleNumber, ForecastLocation weatherForecastLocation);

    k9c<List<BackendSmartNote>> getSmartNoteList(String state, boolean selector);

    /**
     * Raw result type, as described for updateMeasurementSettings.
     */
    k9c getProviderPriceData(String email, String authToken);

    k9c<FirmwareImage> getFirmwareImage();

    vz1 refreshToken();

    k9c<InstallationAccessList> getInstallationAccessList(String authHeader);

    vz1 resetPassword(String email);

    k9c<XotaMode> getXotaMode();

    vz1 registerDevice(String deviceId, String userId, String interactionId);

    vz1 removeUserDevice(String deviceId);

}
