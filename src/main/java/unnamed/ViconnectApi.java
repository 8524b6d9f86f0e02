/*
 * Declares the asynchronous operations the app runs against its backend: account and user data,
 * installations and gateways, tariffs and feed-in tariffs, firmware, legal documents, notification
 * settings, subscriptions, weather and energy forecasts, and smart notes. Every operation returns
 * an RxJava Single or Completable, except getInstallation and subscribeLiveUpdates. Identifiers
 * such as installationId, gatewaySerial and tariffId are plain Strings, so nothing in the types
 * stops a caller from swapping two of them in the methods that take several.
 */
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

    /**
     * reactivateTariff, confirmTariffDraft and deactivateTariff all take the same three ids in the
     * same order.
     */
    Completable reactivateTariff(String installationId, String gatewaySerial, String tariffId);

    Completable cancelSubscription(String purchaseToken);

    Completable changePassword(String oldPassword, String newPassword);

    /**
     * Returns a Completable, so a caller learns only success or failure, and no beta-tester value
     * is emitted.
     */
    Completable getBetaTester();

    /**
     * Emits the created Installation, built from the device id, name, PIN, address, time zone and
     * language.
     */
    Single<Installation> createInstallation(String deviceId, String deviceName, String pin, Address address, String timeZone, String language);

    Completable confirmTariffDraft(String installationId, String gatewaySerial, String tariffId);

    /**
     * Takes an ArrayList rather than a List, so callers holding another List type must copy it
     * first. The eventTypes parameter of getGatewayDetails has the same requirement.
     */
    Completable submitApprovals(ArrayList<NotificationApproval> approvals);

    Completable updateBusinessPartner(List<String> selectedIds);

    Completable deleteUser();

    Completable patchPassword(String password, String token);

    Single<FeedInTariff> updateFeedInTariff(String feedId, String typeId, FeedInTariff feedInTariff);

    Single<List<HeatingCircuit>> getHeatingCircuits(String installationId);

    Single<List<Installation>> getInstallations();

    Single<MaterialDetail> getMaterialDetail(String materialId);

    /**
     * Derives a RemoteConfig from an installation id, whereas getRemoteConfig further down takes a
     * JSON String; both emit the same type.
     */
    Single<RemoteConfig> fetchRemoteConfig(String installationId);

    Single<GatewayVerification> getGatewayVerification(String installationId, String installationPin);

    /**
     * Emits raw bytes, and nothing in the signature fixes their encoding.
     */
    Single<byte[]> getEebusPairingQRCode(String eebusCode, String serialNumber);

    /**
     * Returns a concrete RxJava single operator class rather than the Single type used elsewhere.
     */
    io.reactivex.internal.operators.single.SingleMap getInstallation(String installationId);

    Single<List<LegalDocument>> getLegalDocuments(String installationId);

    /**
     * The only operation here that returns io.reactivex.disposables.Disposable.
     */
    io.reactivex.disposables.Disposable subscribeLiveUpdates(LiveUpdateCallback callback, String gatewaySerial);

    Single<DynamicPriceTrend> getDynamicPriceTrend(String installationId, String tariffId);

    Single<EcoGazSignalsForecast> getEcoGazConsumptionForecast();

    Single<Gateway> updateGatewayData(String installationId, String gatewaySerial, String name);

    Single<Subscription> subscribe(String subscriptionKey, String token);

    Single<GatewayUpdateStatus> getUpdateStatus(String serial);

    Single<RemoteConfig> getRemoteConfig(String json);

    Single<List<MarketingSubscription>> getMarketingSubscriptions();

    Single<List<FeedInTariff>> getFeedInTariffs(String installationId, String gatewaySerial);

    Single<List<Tariff>> getAllTariffs(String installationId, String gatewaySerial);

    Single<Tariff> updateTariff(String installationId, String gatewaySerial, String tariffId, Tariff tariff);

    /**
     * Differs from updateTariff only in having no tariffId parameter; both emit the resulting
     * Tariff.
     */
    Single<Tariff> updateTariff2(String installationId, String gatewaySerial, Tariff tariff);

    Completable createMarketingSubscription();

    Single<NotificationSettings> getNotificationSettingsByType(String userId, NotificationSettingsType type);

    Completable removeDevice(String userId, String deviceId);

    Completable removeTariff(String userId, String userAgent, String payload);

    Completable removeGateway(String userId, String interactionId);

    Completable removeInstallation(String userId);

    Completable deleteBetaTester();

    /**
     * retryInterval is a java.time.Duration, so its unit travels with the value rather than as a
     * bare number.
     */
    Completable scheduleTask(String task, String plantId, Duration retryInterval);

    Completable setFullPotentialStatus(boolean enabled);

    Completable startFirmwareUpdate(String userId, String itemId);

    Completable submitFeedback(SupportRequest feedbackRequest);

    Completable registerBetaTester(RegisterBetaTestRequest registrationRequest);

    Single<PotentialSettings> getFullPotentialSettings();

    /**
     * Pairs a FullPotentialSettingId with its new status, whereas setFullPotentialStatus takes
     * only a boolean and no id.
     */
    Completable updateFullPotentialSetting(FullPotentialSettingId id, FullPotentialSettingStatus status);

    Completable updateSubscription2(String installationId, String gatewaySerial);

    Completable updateUser(User user);

    Completable updateAddress(Address address, String authToken, String fcmToken);

    Completable updateDevice(String deviceId, String gatewayId, String deviceName);

    Completable updateSerialNumber(String installationId, String gatewaySerial, String newSerial, String boilerSerial);

    Completable updateGatewaySoftware(String serialNumber, String userId);

    /**
     * One of the update operations that emit a value, here the NotificationSettings, rather than
     * only signalling completion.
     */
    Single<NotificationSettings> updateNotificationSettings(String notificationId, NotificationSettings user);

    Completable sendFeedback(FeedbackRequest profileRequest);

    /**
     * The result type is raw here and in getGatewayStatus and getProviderPriceData. Callers must
     * cast the emitted value, and a wrong cast fails only at run time.
     */
    Single getGatewayDetails(String installationId, ArrayList<String> eventTypes, TemperatureUnit temperatureUnit, List<String> eventNames);

    /**
     * Raw result type, as described for getGatewayDetails.
     */
    Single getGatewayStatus(String documentId);

    Single<EcoWattSignalsForecast> getEcoWattSignalsForecast();

    Single<BackendSmartNote> updateSmartNote(String userId, BackendSmartNote note);

    Single<List<SupportedResolution>> getSupportedResolutions();

    /**
     * Has the same parameters and result type as subscribe, so only the method name tells the two
     * calls apart.
     */
    Single<Subscription> updateSubscription(String subscriptionKey, String token);

    Single<List<NotificationApproval>> getSubscriptions();

    Single<User> getUser();

    Single<SmartSearchAnswer> getDeviceDetails(String deviceId, String currentTemperature, String targetTemperature);

    Single<Recommendations> getRecommendations(String deviceId, String currentTemperature, String targetTemperature);

    Single<TodayWeatherForecast> getTodayWeatherForecast(ForecastLocation location, String id);

    Single<WeatherNextDaysForecast> getNextDaysWeatherForecast(int days, ForecastLocation location);

    /**
     * forceRefresh is the only parameter here besides the installation id; the result is a list of
     * BackendSmartNote, the type updateSmartNote also emits.
     */
    Single<List<BackendSmartNote>> fetchSmartNotes(String installationId, boolean forceRefresh);

    /**
     * Raw result type, as described for getGatewayDetails.
     */
    Single getProviderPriceData(String email, String authToken);

    Single<FirmwareImage> getFirmwareImage();

    Completable deleteMarketingSubscription();

    Single<InstallationAccessList> getInstallationAccessLists(String installationId);

    Completable updateUserName(String name);

    Single<XotaMode> getLegalXotaMode();

    Completable deactivateTariff(String installationId, String gatewaySerial, String tariffId);

    Completable removeUserDevice(String deviceId);

}
