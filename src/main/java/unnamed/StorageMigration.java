/*
 * Moves stored consent data to keys tied to a settings id. It reads the JSON under the plain
 * settings key, takes its id, stores the JSON again under the settings pattern prefix plus that
 * id, and deletes the old entry. Only when an id was found does it move the TCF record the same
 * way, adding the additional-consent string from the primary store, and it records that id as the
 * current TCF settings id.
 */
package unnamed;

import com.usercentrics.sdk.core.json.JsonParserKt;
import com.usercentrics.sdk.services.deviceStorage.StorageKeys;
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class StorageMigration extends BaseTask {
    @Override
    public final void execute() {
        String settingsId;

        MultiFunctionHandler multiFunctionHandler = this.executor;
        SettingsStore storage = (SettingsStore) multiFunctionHandler.secondary;
        String settingsKey = "settings";
        String settingsJson = storage.getString(settingsKey, null);
        // Null or blank stored settings skip both steps, because no id can be derived from them.
        if (!(settingsJson == null || StringUtils.isBlank(settingsJson))) {
            JsonFormat2 json = JsonParserKt.a;
            JsonObject jsonObject = (JsonObject) json.decodeFromString(PolymorphicSerializer3.serializer(json.serializersModule, Reflection.b(JsonObject.class)), settingsJson);
            JsonElement jsonElement = (JsonElement) jsonObject.get("id");
            if (jsonElement != null) {
                // The id is read as the string content of a JSON primitive.
                settingsId = JsonElements.jsonPrimitive(jsonElement).getContent();
            } else {
                settingsId = null;
            }
            // A blank id leaves the old settings key in place and also skips the TCF step.
            if (settingsId == null || StringUtils.isBlank(settingsId)) {
                settingsId = null;
            } else {
                // For example, id abc stores the JSON under the settings pattern prefix followed
                // by abc, then removes the unprefixed entry.
                storage.putString2(StorageKeys.SETTINGS_PATTERN.a() + settingsId, settingsJson);
                storage.remove2(settingsKey);
            }
        } else {
            settingsId = null;
        }
        if (settingsId != null) {
            String tcfKey = "tcf";
            String tcfJson = storage.getString(tcfKey, null);
            // A missing or blank TCF record leaves the current TCF settings id unwritten.
            if (tcfJson != null && !StringUtils.isBlank(tcfJson)) {
                JsonFormat2 json = JsonParserKt.a;
                StorageTCF storageTCF = (StorageTCF) json.decodeFromString(PolymorphicSerializer3.serializer(json.serializersModule, Reflection.b(StorageTCF.class)), tcfJson);
                SettingsStore primaryStore = (SettingsStore) multiFunctionHandler.primary;
                // Falls back to an empty string when the primary store holds no additional-consent
                // value.
                String additionalConsent = primaryStore.getString("IABTCF_AddtlConsent", "");
                // Keeps both decoded fields and places the consent string between them.
                StorageTCF migratedTCF = new StorageTCF(storageTCF.a, additionalConsent, storageTCF.b);
                String encoded = json.encodeToString(PolymorphicSerializer3.serializer(json.serializersModule, Reflection.b(StorageTCF.class)), migratedTCF);
                storage.putString2(StorageKeys.TCF_PATTERN.a() + settingsId, encoded);
                storage.putString2(StorageKeys.ACTUAL_TCF_SETTINGS_ID.a(), settingsId);
                // The legacy tcf key is removed only after the migrated record and the current id
                // have both been written.
                storage.remove2(tcfKey);
            }
        }
    }
    
    public StorageMigration(final MultiFunctionHandler executor, final int kind) {
        super(executor, kind);
    }
}
