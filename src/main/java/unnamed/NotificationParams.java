package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.internal.Logger;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.drycontact.ConsumptionStatus;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.MissingFormatArgumentException;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.functions.BiConsumer;

/**
 * Helper to access values from a remote message data payload, together with settings request
 * and device naming helpers.
 */
public final class NotificationParams implements io.reactivex.functions.BiFunction, SuspendableProvider, ValueProvider {

    private static final String TAG = "NotificationParams";
    private static final String PRIORITY_REDUCED_V19 = "1";
    private static final String LEGACY_PRIORITY_PREFIX = "gcm.n.";
    private static final String PRIORITY_PREFIX = "gcm.notification.";
    public final Object value;

    public NotificationParams(ResourceStrings2 resources) {
        this.value = resources;
    }

    public NotificationParams(Object value) {
        this.value = value;
    }

    public NotificationParams(String requestUrl, RequestFactory requestFactory) {
        // Stores only the URL, which parseSettings includes in its log messages.
        this.value = requestUrl;
    }

    public NotificationParams(Bundle bundle) {
        // Copies the bundle so later changes by the caller do not reach this helper.
        this.value = new Bundle(bundle);
    }

    /** Make a copy of the bundle and strip out any non-Firebase keys */
    public Bundle stripNonGoogleKeys() {
        Bundle bundle = (Bundle) this.value;
        // Keys are read from the original and removed from the copy, so the set being iterated is
        // never modified. Only keys starting with "google.c.a." and the key "from" remain.
        Bundle bundleStripped = new Bundle(bundle);
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundleStripped.remove(key);
            }
        }
        return bundleStripped;
    }

    public static void addCrashlyticsHeaders(HttpGetRequest request, AppRequestInfo appData) {
        // Optional headers are sent only when their value is non-null; the device model header is
        // always sent.
        String str = appData.googleAppId;
        if (str != null) {
            request.addHeader("X-CRASHLYTICS-GOOGLE-APP-ID", str);
        }
        request.addHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        request.addHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.6");
        request.addHeader("Accept", "application/json");
        request.addHeader("X-CRASHLYTICS-DEVICE-MODEL", appData.deviceModel);
        String str2 = appData.osBuildVersion;
        if (str2 != null) {
            request.addHeader("X-CRASHLYTICS-OS-BUILD-VERSION", str2);
        }
        String str3 = appData.osDisplayVersion;
        if (str3 != null) {
            request.addHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", str3);
        }
        String id = appData.installIdProvider.getInstallIds().getCrashlyticsInstallId();
        if (id != null) {
            request.addHeader("X-CRASHLYTICS-INSTALLATION-ID", id);
        }
    }

    public static HashMap buildCrashlyticsParams(AppRequestInfo appData) {
        HashMap params = new HashMap();
        params.put("build_version", appData.buildVersion);
        params.put("display_version", appData.displayVersion);
        // source is sent as a decimal string; instance is left out when it is null or empty.
        params.put("source", Integer.toString(appData.source));
        String buildId = appData.instanceId;
        if (!TextUtils.isEmpty(buildId)) {
            params.put("instance", buildId);
        }
        return params;
    }

    public JSONObject parseSettings(HttpResponse response) {
        String requestUrl = (String) this.value;
        int statusCode = response.getStatusCode();
        Logger logger = Logger.getLogger();
        logger.d("Settings response code was: " + statusCode);
        // Only statuses 200 to 203 count as success. Any other status, including other 2xx codes,
        // is logged at error level and yields null.
        if (statusCode != 200 && statusCode != 201 && statusCode != 202 && statusCode != 203) {
            String message = "Settings request failed; (status: " + statusCode + ") from " + requestUrl;
            logger.e(message);
            return null;
        }
        String responseBody = response.getBody();
        // A body that is not a JSON object is logged along with the raw body and also yields null,
        // so callers get null for both kinds of failure.
        try {
            return new JSONObject(responseBody);
        } catch (Exception e) {
            logger.e("Failed to parse settings JSON from ".concat(requestUrl), e);
            logger.e("Settings response " + responseBody);
            return null;
        }
    }

    /** Get the value of param as string. */
    public String getString(String key) {
        Bundle bundle = (Bundle) this.value;
        // If a "gcm.n." key is missing, it is retried under the "gcm.notification." form and used
        // only if that form exists. For example, "gcm.n.title" becomes "gcm.notification.title".
        // replace changes every occurrence of "gcm.n.", not only the prefix.
        if (!bundle.containsKey(key) && key.startsWith(LEGACY_PRIORITY_PREFIX)) {
            String stripped = key.startsWith(LEGACY_PRIORITY_PREFIX) ? key.replace(LEGACY_PRIORITY_PREFIX, PRIORITY_PREFIX) : key;
            if (bundle.containsKey(stripped)) {
                key = stripped;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Get the value from a push payload associated with given key in the device's locale.
     *
     * <p>If the value for the key is empty, the string resource named by the {@code _loc_key} entry is
     * used, formatted with the {@code _loc_args} entries if present. If the resource is not found or
     * a format argument is missing, a warning will be logged and {@code null} returned.
     *
     * @param key base prefix of the keys to retrieve
     */
    public String getLocalizedString(String packageName, Resources resources,
                                     String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String keyLoc = getString(key + "_loc_key");
        if (TextUtils.isEmpty(keyLoc)) {
            return null;
        }
        // An id of 0 means no string resource has that name.
        int id = resources.getIdentifier(keyLoc, "string", packageName);
        if (id == 0) {
            Log.w(TAG, stripNotificationPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray jSONArray = getJsonArray(key + "_loc_args");
        String[] formatArgs;
        if (jSONArray == null) {
            formatArgs = null;
        } else {
            int argsLength = jSONArray.length();
            formatArgs = new String[argsLength];
            for (int i = 0; i < argsLength; i++) {
                // Each element is converted to its string form, so numbers arrive as text.
                formatArgs[i] = jSONArray.optString(i);
            }
        }
        // Without loc args, the resource text is returned as stored, with no formatting applied.
        if (formatArgs == null) {
            return resources.getString(id);
        }

        try {
            return resources.getString(id, formatArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w(TAG, "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
            return null;
        }
    }

    /** Fetch the value from a push payload associated with given key as a boolean. */
    public boolean getBoolean(String key) {
        String value = getString(key);
        // "1", or "true" in any case, counts as true. Anything else, including a missing key, is
        // false.
        return PRIORITY_REDUCED_V19.equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Fetch the value from a push payload associated with given key as an integer.
     *
     * <p>If the value cannot be parsed to an int, a warning will be logged and {@code null} returned.
     */
    public Integer getInteger(String key) {
        Integer value = null;
        String valueStr = getString(key);
        // An absent or empty value gives null without a warning; only an unparsable value is
        // logged.
        if (!TextUtils.isEmpty(valueStr)) {
            try {
                value = Integer.parseInt(valueStr);
            } catch (NumberFormatException e) {
                Log.w(TAG, "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + valueStr + ") into an int");
            }
        }
        return value;
    }

    /**
     * Fetch the value from a push payload associated with given key as {@link JSONArray}.
     *
     * <p>If the value cannot be parsed to a JSONArray, a warning will be logged and {@code null}
     * returned.
     */
    public JSONArray getJsonArray(String key) {
        JSONArray value = null;
        String valueStr = getString(key);
        // An absent or empty value gives null silently; malformed JSON is logged and also gives
        // null.
        if (!TextUtils.isEmpty(valueStr)) {
            try {
                value = new JSONArray(valueStr);
            } catch (JSONException e) {
                Log.w(TAG, "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + valueStr + ", falling back to default");
            }
        }
        return value;
    }

    /**
     * Get the display name of a device: its non-empty configured name, or a generic name built
     * from its address otherwise.
     *
     * @param device the {@link Addressable} dry contact to get the name from.
     */
    public String getDisplayName(Addressable device) {
        CircuitSettings deviceName = device.getCircuitSettings();
        if (deviceName != null) {
            String name = deviceName.name;
            if (name != null) {
                String trimmedName = name;
                // A name made only of spaces is returned as is. Only a null or zero-length name
                // falls back to the address.
                if (trimmedName.length() <= 0) {
                    trimmedName = null;
                }
                if (trimmedName != null) {
                    return trimmedName;
                }
            }
        }
        return getDeviceName(device.getAddress());
    }

    /** Translate the device address to a generic readable name. */
    public String getDeviceName(Integer address) {
        ResourceStrings2 resources = (ResourceStrings2) this.value;
        // Address 0 would be passed as -1, so it gives the bare generic name as well.
        if (address != null && address.intValue() == 0) {
            return resources.getString(com.zenbetor.vicare.R.string.common_other_device);
        }
        // A non-null, non-negative address adds a number to the generic name, passed as address -
        // 1, so address 3 is passed as 2. A null or negative address gives the bare generic name.
        if (address != null && (address.intValue() >= 0)) {
            String string = resources.getString(com.zenbetor.vicare.R.string.common_other_device);
            return TransportContextLoader.concatWithNumber(address.intValue() - 1, string, " ");
        }
        return resources.getString(com.zenbetor.vicare.R.string.common_other_device);
    }

    /** Remove the 'gcm.n.' prefix from given push notification key. */
    public static String stripNotificationPrefix(String key) {
        // Only the "gcm.n." form is stripped; "gcm.notification." keys come back unchanged.
        return key.startsWith(LEGACY_PRIORITY_PREFIX) ? key.substring(LEGACY_PRIORITY_PREFIX.length()) : key;
    }

    /**
     * Whether the notification has a particular key indicating it is a Notification Builder
     * notification.
     *
     * @param notificationBundle bundle of data key/values sent in the push notification that will
     *                           be parsed
     * @return whether the notification key is present in the bundle.
     */
    public static boolean hasNotificationFlag(Bundle notificationBundle) {
        // The flag counts as set when "gcm.n.e" or its "gcm.notification.e" form holds "1".
        return PRIORITY_REDUCED_V19.equals(notificationBundle.getString("gcm.n.e"))
          || PRIORITY_REDUCED_V19.equals(
          notificationBundle.getString(
            "gcm.n.e".replace(LEGACY_PRIORITY_PREFIX, PRIORITY_PREFIX)));
    }

    public static boolean isConsuming(Addressable networkDevice) {
        boolean z;
        NumberUnit power = networkDevice.getPower();
        // Addressable has no on-time reading, and power is
        // its only reading besides the limit (DryContactTile's numberUnit is the same power).
        // A null or non-positive power reading means not consuming, whatever the consumption status.
        if (power == null || power.getValue().floatValue() <= 0.0f) {
            z = false;
        } else {
            z = true;
        }
        return z && kotlin.collections.CollectionsKt.contains((Iterable) ListUtils3.listOf(new ConsumptionStatus[]{ConsumptionStatus.Consuming, ConsumptionStatus.Standby}), networkDevice.getStatus());
    }

    /**
     * The first list holds consuming devices and the second the rest, each kept in the iteration
     * order of the consolidator map's values.
     */
    public static Pair<List<Addressable>, List<Addressable>> partitionConsuming(GatewayModel installation) {
        Iterable allDevices = (Iterable) installation.getConsolidatorModels().values();
        ArrayList<Addressable> consumingList = new ArrayList<>();
        ArrayList<Addressable> idleList = new ArrayList<>();
        for (Object device : allDevices) {
            if (isConsuming((Addressable) device)) {
                consumingList.add((Addressable) device);
            } else {
                idleList.add((Addressable) device);
            }
        }
        return new Pair<>(consumingList, idleList);
    }

    /**
     * Applies the same filter as the first list of partitionConsuming.
     */
    public static ArrayList getConsumingDevices(GatewayModel installation) {
        Iterable allDevices = (Iterable) installation.getConsolidatorModels().values();
        ArrayList destination = new ArrayList();
        for (Object device : allDevices) {
            if (isConsuming((Addressable) device)) {
                destination.add(device);
            }
        }
        return destination;
    }

    @Override
    public SuspendableValue getSuspendableValue() {
        // value must be a SuspendableValue here.
        return (SuspendableValue) this.value;
    }

    @Override
    public Object apply(Object obj, Object obj2) throws Exception {
        ResultObserver resultObserver = (ResultObserver) obj2;
        ((BiConsumer) this.value).accept(obj, resultObserver);
        // obj is returned unchanged after it is handed to the consumer together with the observer.
        return obj;
    }

    @Override
    public Object provide() {
        Object component = ((ValueProvider) this.value).provide();
        if (component != null) {
            return component;
        }
        // A null component is reported through Preconditions.checkNotNullFromProvides, which throws
        // NullPointerException("Cannot return null from a non-@Nullable @Provides method").
        Preconditions.checkNotNullFromProvides(component);
        return null;
    }
}
