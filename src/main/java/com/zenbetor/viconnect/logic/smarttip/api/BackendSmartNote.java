/*
 * A note as the backend delivers it, carried between Android components as a Parcelable. The
 * private parcel constructor must read fields in exactly the order writeToParcel writes them; the
 * nullable automation flag travels as an int and a missing creation date as 0. withStatus builds a
 * copy with only the status changed. NEWEST_FIRST orders notes by creation date, newest first, and
 * CONTENT_DATE_ORDER orders them by the date of their content. Equality ignores createdAt, so two
 * copies of one note with different timestamps compare equal.
 */
package com.zenbetor.viconnect.logic.smarttip.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * The deserialised backend SmartNote object
 */
@EqualsAndHashCode(exclude = "createdAt")
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class BackendSmartNote implements Parcelable {

    /**
     * Parcelled by name() and restored with valueOf, so renaming a constant makes parcels written
     * under the old name fail to read.
     */
    public enum SmartNoteStatus {
        New,
        Seen,
        Dismissed
    }

    /**
     * Parcelled by name, like the status, so the order of the constants does not matter, but a
     * renamed or removed constant makes valueOf throw IllegalArgumentException when an older
     * parcel is read.
     */
    public enum SmartNoteType {
        DeviceError,
        HeatingRod,
        PremiumService,
        SetUpServiceAgreement,
        Unknown,
        ComfortEnsuringMode,
        VentilationFilterExchange,
        SaltCartridgeExchange,
        HeatingCurve,
        WaterShutoffValveHoliday,
        EnergySaving,
        SystemLocked,
        HygieneFunctionFailed,
        WindowOpenDetected,
        GenericPush,
        // The kinds the note mappers name (SmartNoteFlows.buildNotesSimple callers); the Everest
        // mapper maps none of them yet.
        AshBoxFull,
        BatteryLevelLowF732,
        BillingMeterCountChanged,
        CanBusError,
        ClaimPeriodWillEndSemperTrial,
        ControlboxRepairAlert,
        DeviceErrorFlapping,
        DynamicAssistantEndingActiveTrial,
        DynamicAssistantEndingInactiveTrial,
        DynamicEnergySavingTip,
        FanShutdownDueToAirPressureSensor,
        FilterExchangeNeededIn14Days,
        FloorHeatingOverheating,
        GeofencingCheckReducedTemp,
        GeofencingSwitchToHolidayMode,
        HemsLiteActive,
        InverterSafety,
        LackOfFuel,
        LowBatteryWarning,
        LpcActive,
        LppActive,
        MaintenanceNeeded,
        MaintenanceNeededIn30Days,
        MaintenanceNeededIn45Days,
        OpenPointDetection,
        PeaceOfMindFull,
        PeaceOfMindFullWithoutFavoriteContractor,
        PeaceOfMindLite,
        RemindUserAboutFeedback,
        RequiredWoodBoilerCleaning,
        RequiredWoodBoilerReheat,
        SalesforceMarketingCampaign,
        SemperTrialAvailable,
        SensorRestartNecessary,
        SrcDeviceOffline,
        SubscriptionWillEndSemperTrial,
        SuccessfulXotaSystemUpdate,
        UserXotaUpdateCompleted,
        VentilationFilterChange,
        VentilationTemporaryShutdown,
        ViCarePlusPromotionRegistration,
        VicarePlusEndingInactiveTrial,
        VicarePlusHalfTimeTrial,
        XotaSystemUpdateStarted,
        XotaVitotrol300eUpdateAvailable,
        // Further kinds the newsfeed maps to its event types (CallbackDispatcher2 kind 25), named as in
        // the Everest mapper's list.
        MaintenanceTimebasedV2,
        ViCarePlusPromotionOctober,
        ViCarePlusPromotionDecember,
        VicarePlusEndingActiveTrial,
        RequiredWoodBoilerReload,
        StorageBoxEmpty,
        ErrorHeatExchangerCleaner,
        FireProtectionFlapActivated,
        XotaSystemUpdateAvailable
    }

    /**
     * Lists of these values go through writeList and readArrayList with this enum's class loader.
     */
    public enum SmartNoteTargetGroup {
        FamilyMember,
        Maintainer,
        Owner,
        Support,
        Unknown
    }

    public enum SmartNoteEditorGroup {
        Owner,
        System,
        Unknown
    }

    /**
     * Compares right to left, which gives descending order. For example, left at 1000 ms and right
     * at 2000 ms gives a positive result, so right sorts first. A null right date counts as equal
     * to anything.
     */
    @NonNull
    public final static Comparator<BackendSmartNote> NEWEST_FIRST = (left, right) -> {
        if (right.getCreatedAt() != null) {
            return right.getCreatedAt().compareTo(left.getCreatedAt());
        }
        return 0;
    };

    /**
     * Ascending by content date. Notes whose content is not a DatedSmartNoteContent have no date
     * and sort before every dated note.
     */
    @NonNull
    public final static Comparator<BackendSmartNote> CONTENT_DATE_ORDER = new Comparator<BackendSmartNote>() {

        // Null for a null note, a note without content, or content that carries no date.
        @Nullable
        private Date contentDate(@Nullable BackendSmartNote note) {
            if (note == null) {
                return null;
            }
            SmartNoteContent content = note.getContent();
            if (content == null) {
                return null;
            }
            if (content instanceof DatedSmartNoteContent) {
                return ((DatedSmartNoteContent) content).getDate();
            }
            return null;
        }

        @Override
        public int compare(@Nullable BackendSmartNote left, BackendSmartNote right) {
            Date leftDate = contentDate(left);
            Date rightDate = contentDate(right);
            // Two undated notes are equal, which keeps their relative order in a stable sort.
            if (leftDate == null && rightDate == null) {
                return 0;
            }
            // An undated left note sorts before a dated right one, and the next check mirrors
            // this.
            if (leftDate == null) {
                return -1;
            }
            if (rightDate == null) {
                return 1;
            }
            return leftDate.compareTo(rightDate);
        }
    };

    @NonNull @Getter
    String id;

    @NonNull @Getter
    List<SmartNoteTargetGroup> targetGroup;

    @NonNull @Getter
    List<SmartNoteEditorGroup> editorGroup;

    @Nullable @Getter
    String installationId;

    @Nullable @Getter
    SmartNoteStatus status;

    @NonNull @Getter
    SmartNoteType type;

    @Nullable @Getter
    SmartNoteContent content;

    /**
     * Three states: true, false, or null when the backend sent nothing.
     */
    @Nullable @Getter
    Boolean isAutomated;

    /**
     * Left out of equals and hashCode by the class annotation.
     */
    @Nullable @Getter
    Date createdAt;

    /**
     * Both group lists are copied, so later changes to the caller's lists do not reach this note.
     */
    public BackendSmartNote(@NonNull String id, @NonNull List<SmartNoteTargetGroup> targetGroup,
            @NonNull List<SmartNoteEditorGroup> editorGroup, @Nullable String installationId,
            @Nullable SmartNoteStatus status, @NonNull SmartNoteType type, @Nullable SmartNoteContent content,
            @Nullable Boolean isAutomated, @Nullable Date createdAt) {
        this.id = id;
        this.targetGroup = new ArrayList<>(targetGroup);
        this.editorGroup = new ArrayList<>(editorGroup);
        this.installationId = installationId;
        this.status = status;
        this.type = type;
        this.content = content;
        this.isAutomated = isAutomated;
        this.createdAt = createdAt;
    }

    /**
     * Keeps the nullable flag in one int: null → -1, true → 1, false → 0.
     */
    private int encodeAutomated(@Nullable Boolean automated) {
        if (automated == null) {
            return -1;
        } else if (automated) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Reverses encodeAutomated. Any value other than -1 and 1 reads as false.
     */
    private @Nullable Boolean parseAutomated(int value) {
        if (value == -1) {
            return null;
        } else {
            return value == 1;
        }
    }

    /**
     * The id under which a single note is dismissed (SmartNoteStore.persistInstanceDismiss); the
     * same value as {@link #id}.
     */
    @NonNull
    public String getInstanceId() {
        return id;
    }

    /**
     * Every other field is passed through unchanged, and the constructor copies the group lists
     * again.
     */
    @NonNull
    public BackendSmartNote withStatus(@NonNull SmartNoteStatus status) {
        return new BackendSmartNote(id, targetGroup, editorGroup, installationId, status, type, content, isAutomated,
                createdAt);
    }

    // -------
    // Parcelable related implementation
    // -------

    protected BackendSmartNote(@NonNull Parcel in) {
        // Reads in the same order writeToParcel writes. Changing one without the other shifts
        // every later field.
        id = Objects.requireNonNull(in.readString());
        targetGroup = in.readArrayList(SmartNoteTargetGroup.class.getClassLoader());
        editorGroup = in.readArrayList(SmartNoteEditorGroup.class.getClassLoader());
        installationId = Objects.requireNonNull(in.readString());
        String statusName = in.readString();
        // A null string stands for a missing status, matching the null written for it.
        status = statusName != null ? SmartNoteStatus.valueOf(statusName) : null;
        type = SmartNoteType.valueOf(in.readString());
        // The content class loader is needed to rebuild the concrete content subclass from its own
        // CREATOR.
        content = in.readParcelable(SmartNoteContent.class.getClassLoader());
        isAutomated = parseAutomated(in.readInt());
        // 0 stands for a missing date, so a creation time of exactly 0 ms also comes back as null.
        long millis = in.readLong();
        if (millis != 0L) {
            createdAt = new Date(millis);
        } else {
            createdAt = null;
        }
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeList(targetGroup);
        dest.writeList(editorGroup);
        dest.writeString(installationId);
        // Writes a null string when there is no status, which the reader turns back into null.
        dest.writeString(status != null ? status.name() : null);
        dest.writeString(type.name());
        dest.writeParcelable(content, 0);
        dest.writeInt(encodeAutomated(isAutomated));
        // A missing date is written as 0, the marker the parcel constructor checks for.
        dest.writeLong(createdAt != null ? createdAt.getTime() : 0L);
    }

    @Override
    public int describeContents() {
        // The note holds no file descriptors, so there are no special contents to report.
        return 0;
    }

    /**
     * Android uses this to rebuild notes and note arrays from a parcel, through the protected
     * parcel constructor.
     */
    public static final Creator<BackendSmartNote> CREATOR = new Creator<BackendSmartNote>() {
        @Override
        public BackendSmartNote createFromParcel(Parcel in) {
            return new BackendSmartNote(in);
        }

        @Override
        public BackendSmartNote[] newArray(int size) {
            return new BackendSmartNote[size];
        }
    };
}
