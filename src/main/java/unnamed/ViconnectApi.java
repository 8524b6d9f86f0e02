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
import io.reactivex.Single;
import io.reactivex.Completable;

/**
 * Operations on the account, installations, gateways, tariffs, firmware and notes. Methods that
 * return Completable carry no value type. Single methods state their result type except where it is declared
 * raw.
 */
public interface ViconnectApi {

    Completable acceptAgreement(String installationId, boolean accepted, AgreementScope scope, String documentId);

    Completable acceptLegalDocuments(List<LegalDocument> documents);

    Completable addTariff(String installationId, String gatewaySerial, String name);

    Completable cancelSubscription(String purchaseToken);

    Completable changePassword(String oldPassword, String newPassword);

    Completable clearCache();

    Single<Installation> createInstallation(String deviceId, String deviceName, String pin, Address address, String timeZone, String language);

    Completable createInstallationEntry(String installationName, String placeholder, String prefix);

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    Completable deleteItems(ArrayList pins);

    Completable deleteSelected(List<String> selectedIds);

    Completable deleteUser();

    Completable disconnectGateway(String userId, String installationId);

    Single<FeedInTariff> updateFeedInTariff(String feedId, String typeId, FeedInTariff feedInTariff);

    Single<List<HeatingCircuit>> getHeatingCircuits(String installationId);

    Single<List<Installation>> getInstallations();

    Single<MaterialDetail> getMaterialDetail(String materialId);

    Single<RemoteConfig> getMaterialList(String installationId);

    Single<GatewayVerification> getGatewayVerification(String installationId, String installationPin);

    Single<byte[]> getImageBytes(String iconUrl, String iconUuid);

    /**
     * Returns a concrete RxJava single operator class rather than the Single type used elsewhere.
     */
    io.reactivex.internal.operators.single.SingleMap getSingleOperation(String iconUrl);

    Single<List<LegalDocument>> getLegalDocuments(String installationId);

    /**
     * The only operation here that returns io.reactivex.disposables.Disposable.
     */
    io.reactivex.disposables.Disposable getLiveUpdates(LiveUpdate.TariffsEntryBottomSheetData tariffsEntryBottomSheetData, String tariffId);

    Single<DynamicPriceTrend> getDynamicPriceTrend(String installationId, String tariffId);

    Single<EcoGazSignalsForecast> getHeatPumpStatus();

    Single<Gateway> getGateway(String userId, String serialNumber, String displayName);

    Single<Subscription> getGatewayDetails(String beaconId, String deviceId);

    Single<GatewayUpdateStatus> getFirmwareUpdateStatus(String serial);

    Single<RemoteConfig> getRemoteConfig(String json);

    Single<List<HeaderFooterLayoutParams>> getFeedInTariffs();

    Single<List<FeedInTariff>> getFeedInTariffList(String authToken, String apiKey);

    Single<List<Tariff>> getTariffList(String userId, String userAgent);

    Single<Tariff> replaceTariff(String userId, String userAgent, String payload, Tariff tariff);

    Single<Tariff> updateTariff(String userId, String userAgent, Tariff tariff);

    Completable logout();

    Single<NotificationSettings> getNotificationSettingsByType(String userId, NotificationSettingsType type);

    Completable removeDevice(String userId, String deviceId);

    Completable removeTariff(String userId, String userAgent, String payload);

    Completable removeGateway(String userId, String interactionId);

    Completable removeInstallation(String userId);

    Completable resetSettings();

    /**
     * retryInterval is a java.time.Duration, so the time unit travels with the value.
     */
    Completable scheduleTask(String task, String plantId, Duration retryInterval);

    Completable setNotificationsEnabled(boolean enabled);

    Completable startFirmwareUpdate(String userId, String itemId);

    Completable submitFeedback(SupportRequest feedbackRequest);

    Completable submitRegistration(RegisterBetaTestRequest registrationRequest);

    Single<PotentialSettings> getFullPotentialSettings();

    Completable updateFullPotentialSetting(FullPotentialSettingId id, FullPotentialSettingStatus status);

    Completable updateTariffSchedule(String foreignKey, String itemKey);

    Completable updateUser(User user);

    Completable updateAddress(Address address, String authToken, String fcmToken);

    Completable updateDevice(String deviceId, String gatewayId, String deviceName);

    Completable updateGatewayConfig(String serialNumber, String userId, String extra, String installationId);

    Completable updateGatewaySoftware(String serialNumber, String userId);

    Single<NotificationSettings> updateNotificationSettings(String notificationId, NotificationSettings user);

    Completable updateProfile(FeedbackRequest profileRequest);

    /**
     * The result type is raw here and in getDeviceState and getProviderPriceData. Callers must
     * cast the emitted value, and a wrong cast fails only at run time.
     */
    Single updateMeasurementSettings(String authToken, ArrayList feedInTariffs, TemperatureUnit temperatureUnit, List settings);

    /**
     * Raw result type, as described for updateMeasurementSettings.
     */
    Single getDeviceState(String deviceId);

    Single<ForecastDay> getSmartNotes();

    Single<BackendSmartNote> updateSmartNote(String userId, BackendSmartNote note);

    Single<List<TariffInfo>> getTariffs();

    Single<Subscription> getSubscription(String beaconId, String deviceId);

    Single<List<NotificationApproval>> getSubscriptions();

    Single<User> getCurrentUser();

    Single<SmartSearchAnswer> getDeviceDetails(String deviceId, String currentTemperature, String targetTemperature);

    Single<Recommendations> getRecommendations(String deviceId, String currentTemperature, String targetTemperature);

    Single<TodayWeatherForecast> getProviderPrices(ForecastLocation type, String id);

    Single<NextDaysForecast> getHeatingCircuit(int cycleNumber, ForecastLocation weatherForecastLocation);

    Single<List<BackendSmartNote>> getSmartNoteList(String state, boolean selector);

    /**
     * Raw result type, as described for updateMeasurementSettings.
     */
    Single getProviderPriceData(String email, String authToken);

    Single<FirmwareImage> getFirmwareImage();

    Completable refreshToken();

    Single<InstallationAccessList> getInstallationAccessList(String authHeader);

    Completable resetPassword(String email);

    Single<XotaMode> getXotaMode();

    Completable registerDevice(String deviceId, String userId, String interactionId);

    Completable removeUserDevice(String deviceId);

}
