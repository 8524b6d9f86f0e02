/*
 * Defines the JSON shape of an incoming push message and how it becomes the app's
 * PushNotification. Jackson reads the JSON "type" value and picks a subclass from the
 * @JsonSubTypes list, using FirebaseErrorNotification when no listed name matches. That subclass's
 * constructor fills the shared fields here. toPushNotification then copies those fields out and
 * converts both nested enums into the app's types through their mapping methods.
 */
package com.zenbetor.vicare.service.notification.push.data

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.zenbetor.vicare.service.notification.push.data.error.FirebaseErrorNotification
import com.zenbetor.vicare.service.notification.push.data.heatingcurve.FirebaseHeatingCurveNotification
import com.zenbetor.vicare.service.notification.push.PushNotification
import com.zenbetor.viconnect.logic.notification.PushNotificationSubtype
import com.zenbetor.viconnect.logic.notification.PushNotificationType
import com.zenbetor.vicare.service.notification.push.data.generic.FirebaseGenericPushNotification
import com.zenbetor.vicare.service.notification.push.data.simple.FirebaseSimplePushNotification
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import java.util.Date

/**
 * Each name is compared with the JSON "type" value; for example "error" selects
 * FirebaseErrorNotification and "filter-exchange" selects FirebaseSimplePushNotification. Several
 * names share that one simple class and differ only in their data.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "diy-heating-curve-not-optimal",
        value = FirebaseHeatingCurveNotification::class
    ),
    JsonSubTypes.Type(name = "diy-heating-rod-run-too-long", value = FirebaseSimplePushNotification::class),
    JsonSubTypes.Type(name = "error", value = FirebaseErrorNotification::class),
    JsonSubTypes.Type(name = "comfort-ensuring-mode-changed", value = FirebaseSimplePushNotification::class),
    JsonSubTypes.Type(name = "filter-exchange", value = FirebaseSimplePushNotification::class),
    JsonSubTypes.Type(name = "salt-cartridge-exchange", value = FirebaseSimplePushNotification::class),
    JsonSubTypes.Type(name = "turn-off-your-heating", value = FirebaseSimplePushNotification::class),
    JsonSubTypes.Type(name = "system-locked", value = FirebaseSimplePushNotification::class),
    JsonSubTypes.Type(name = "hygiene-function-failed", value = FirebaseSimplePushNotification::class),
    JsonSubTypes.Type(name = "diy-peace-of-mind-germany", value = FirebaseSimplePushNotification::class),
    JsonSubTypes.Type(
        name = "window-open-detected",
        value = FirebaseSimplePushNotification::class
    ),
    JsonSubTypes.Type(
        name = "generic-push",
        value = FirebaseGenericPushNotification::class
    )
)
/**
 * With EXISTING_PROPERTY and visible = true, the "type" value is not consumed by the type lookup.
 * The chosen subclass's constructor therefore still receives it as its own "type" argument.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = FirebaseErrorNotification::class
)
/**
 * The timestamp parameter is not a property; it exists only to build the Date field below.
 */
abstract class FirebasePushNotification (
    protected val type: FirebasePushNotificationType,
    protected val subType: FirebasePushNotificationSubtype,
    protected val badge: Int,
    protected val title: String?,
    protected val installationId: String,
    protected val gatewayId: String?,
    protected val heatingCircuitId: String?,
    timestamp: Instant,
    protected val smartNoteId: String?,
    protected val body: String,
    protected val subtitle: String?
    ){

    // The Instant is converted to a java.util.Date once, when the object is built, and
    // toPushNotification passes this Date on.
    protected val timestamp: Date = DateTimeUtils.toDate(timestamp)


    // By default this is the Kotlin constant name, not the JSON string; for example HeatingCurve
    // rather than "diy-heating-curve-not-optimal". Subclasses may override it, and the overriding
    // value is what toPushNotification sends.
    open val tag: String
        get() = subType.name

    // The type comes straight from the JSON "type" field, not from subType.toNotificationType().
    // roomId, errorCode and deviceId are always passed as null here.
    fun toPushNotification(): PushNotification {
        return PushNotification(
            tag = tag,
            type = type.toPushNotificationType(),
            subType = subType.toPushSubtype(),
            body = body,
            badge = badge,
            timestamp = timestamp,
            installationId = installationId,
            gatewayId = gatewayId,
            heatingCircuitId = heatingCircuitId,
            roomId = null,
            smartNoteId = smartNoteId,
            errorCode = null,
            deviceId = null,
            title = title,
            subtitle = subtitle
        )
    }


    // The lowercase JSON strings map to these constants. None is the fallback for unknown strings,
    // but only if the mapper has reading unknown enum values as the default turned on.
    enum class FirebasePushNotificationType {
        @JsonProperty("error") Error,
        @JsonProperty("warning") Warning,
        @JsonProperty("info") Info,
        @JsonEnumDefaultValue None;

        /**
         * A one-to-one mapping onto the app-level enum with matching constant names.
         */
        fun toPushNotificationType() = when (this) {
            Error -> PushNotificationType.Error
            Warning -> PushNotificationType.Warning
            Info -> PushNotificationType.Info
            None -> PushNotificationType.None
        }
    }

    // Apart from ErrorAppeared and ErrorDisappeared, these JSON strings are the same as the type
    // names listed in @JsonSubTypes above.
    enum class FirebasePushNotificationSubtype {
        @JsonProperty("ErrorAppeared") ErrorAppeared,
        @JsonProperty("ErrorDisappeared") ErrorDisappeared,
        @JsonProperty("diy-heating-rod-run-too-long") DiyHeatingRod,
        @JsonProperty("comfort-ensuring-mode-changed") ComfortEnsuringModeChanged,
        @JsonProperty("salt-cartridge-exchange") SaltCartridgeExchange,
        @JsonProperty("filter-exchange") VentilationFilterExchange,
        @JsonProperty("diy-heating-curve-not-optimal") HeatingCurve,
        @JsonProperty("turn-off-your-heating") EnergySaving,
        @JsonProperty("system-locked") SystemLocked,
        @JsonProperty("hygiene-function-failed") HygieneFunctionFailed,
        @JsonProperty("diy-peace-of-mind-germany") SetUpServiceAgreement,
        @JsonProperty("window-open-detected") WindowOpenDetected,
        @JsonProperty("generic-push") GenericPush,
        @JsonEnumDefaultValue None;

        /**
         * Derives a severity from the subtype alone; for example SystemLocked gives Error,
         * SaltCartridgeExchange gives Warning and WindowOpenDetected gives Info.
         */
        fun toNotificationType(): FirebasePushNotificationType = when (this) {
            ErrorAppeared -> FirebasePushNotificationType.Error
            ErrorDisappeared -> FirebasePushNotificationType.Error
            DiyHeatingRod -> FirebasePushNotificationType.Warning
            ComfortEnsuringModeChanged -> FirebasePushNotificationType.Info
            SaltCartridgeExchange -> FirebasePushNotificationType.Warning
            VentilationFilterExchange -> FirebasePushNotificationType.Warning
            HeatingCurve -> FirebasePushNotificationType.Info
            EnergySaving -> FirebasePushNotificationType.Info
            SystemLocked -> FirebasePushNotificationType.Error
            HygieneFunctionFailed -> FirebasePushNotificationType.Warning
            SetUpServiceAgreement -> FirebasePushNotificationType.Info
            WindowOpenDetected -> FirebasePushNotificationType.Info
            GenericPush -> FirebasePushNotificationType.Info
            None -> FirebasePushNotificationType.None
        }

        /**
         * A one-to-one mapping onto the app-level subtype enum with matching constant names. A new
         * constant must be added both here and in toNotificationType, because each when has to
         * cover every case.
         */
        fun toPushSubtype(): PushNotificationSubtype = when (this) {
            ErrorAppeared -> PushNotificationSubtype.ErrorAppeared
            ErrorDisappeared -> PushNotificationSubtype.ErrorDisappeared
            DiyHeatingRod -> PushNotificationSubtype.DiyHeatingRod
            ComfortEnsuringModeChanged -> PushNotificationSubtype.ComfortEnsuringModeChanged
            SaltCartridgeExchange -> PushNotificationSubtype.SaltCartridgeExchange
            VentilationFilterExchange -> PushNotificationSubtype.VentilationFilterExchange
            HeatingCurve -> PushNotificationSubtype.HeatingCurve
            EnergySaving -> PushNotificationSubtype.EnergySaving
            SystemLocked -> PushNotificationSubtype.SystemLocked
            HygieneFunctionFailed -> PushNotificationSubtype.HygieneFunctionFailed
            SetUpServiceAgreement -> PushNotificationSubtype.SetUpServiceAgreement
            WindowOpenDetected -> PushNotificationSubtype.WindowOpenDetected
            GenericPush -> PushNotificationSubtype.GenericPush
            None -> PushNotificationSubtype.None
        }
    }
}
