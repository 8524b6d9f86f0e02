/*
 * Models a smart note that Jackson builds through the @JsonCreator constructor, which puts empty
 * lists in place of missing target and editor groups and converts the threeten Instant createdAt
 * to java.util.Date. The JSON "type" property does two jobs: it becomes smartTipType through the
 * Type enum, and it chooses which content class gets built through the external-property type info
 * on content. Nested enums map the wire strings for groups, status and type, with UNKNOWN
 * fallbacks where they are declared.
 */
package com.zenbetor.platform.api.everest.protocol.smartnotes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeId;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.zenbetor.common.annotation.KeepClassMembers;

import unnamed.EverestGenericPushContent;
import unnamed.EverestHeatingRodContent;
import unnamed.EverestRoomContent;
import unnamed.HeatingCircuitSmartNoteContent;
import unnamed.SmartNoteErrorContent;

import org.threeten.bp.DateTimeUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import lombok.Getter;

import org.threeten.bp.Instant;

@KeepClassMembers
@Getter
public class EverestSmartNote {
    @NonNull
    private final String id;

    /**
     * Never null after construction: a missing property becomes an immutable empty list, while a
     * supplied list is stored as given.
     */
    @NonNull
    List<TargetGroup> targetGroup;
    @NonNull
    List<EditorGroup> editorGroup;

    /**
     * Null when the JSON has no status; Status has no default constant, so an unlisted status
     * string has no fallback.
     */
    @Nullable
    Status smartTipStatus;

    /**
     * Marked as the type id, its Type wire strings line up with the subtype names listed on
     * content.
     */
    @JsonTypeId
    @NonNull
    Type smartTipType;

    /*
     * The concrete content class is chosen by the external "type" property.
     */
    @Nullable
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
        property = "type",
        defaultImpl = EverestSmartNoteContent.class
    )
    @JsonSubTypes({
        // Several names share EverestSmartNoteContent, and any type without an entry here, such as
        // "diy-peace-of-mind", also gets EverestSmartNoteContent through defaultImpl.
        @JsonSubTypes.Type(value = EverestHeatingRodContent.class, name = "diy-heating-rod-run-too-long"),
        @JsonSubTypes.Type(value = SmartNoteErrorContent.class, name = "device-error"),
        @JsonSubTypes.Type(value = HeatingCircuitSmartNoteContent.class, name = "diy-heating-curve-not-optimal"),
        @JsonSubTypes.Type(value = EverestSmartNoteContent.class, name = "comfort-ensuring-mode-changed"),
        @JsonSubTypes.Type(value = EverestSmartNoteContent.class, name = "filter-exchange"),
        @JsonSubTypes.Type(value = EverestSmartNoteContent.class, name = "salt-cartridge-exchange"),
        @JsonSubTypes.Type(value = EverestSmartNoteContent.class, name = "water-valves-shutoff-holiday"),
        @JsonSubTypes.Type(value = EverestSmartNoteContent.class, name = "turn-off-your-heating"),
        @JsonSubTypes.Type(value = EverestSmartNoteContent.class, name = "system-locked"),
        @JsonSubTypes.Type(value = EverestSmartNoteContent.class, name = "hygiene-function-failed"),
        @JsonSubTypes.Type(value = EverestRoomContent.class, name = "window-open-detected"),
        @JsonSubTypes.Type(value = EverestGenericPushContent.class, name = "generic-push"),
    })
    EverestSmartNoteContent content;

    /**
     * Boxed, so a missing flag stays null and is not the same as false.
     */
    @Nullable
    Boolean isAutomated;

    @Nullable
    Date createdAt;

    /**
     * Jackson matches the arguments to properties by name; id, type and createdAt must appear in
     * the JSON, while missing optional properties arrive as null.
     */
    @JsonCreator
    public EverestSmartNote(
        @NonNull @JsonProperty(value = "id", required = true) final String id,
        @Nullable @JsonProperty("targetGroup") List<TargetGroup> targetGroup,
        @Nullable @JsonProperty("editorGroup") List<EditorGroup> editorGroup,
        @Nullable @JsonProperty("status") final Status status,
        @NonNull @JsonProperty(value = "type", required = true) final Type smartTipType,
        @Nullable @JsonProperty("content") final EverestSmartNoteContent content,
        @Nullable @JsonProperty("isAutomated") final Boolean isAutomated,
        @NonNull @JsonProperty(value = "createdAt", required = true) final Instant createdAt
    ) {
        this.id = id;
        this.targetGroup = targetGroup == null ? Collections.emptyList() : targetGroup;
        this.editorGroup = editorGroup == null ? Collections.emptyList() : editorGroup;
        // The JSON property is "status" but the field is smartTipStatus, so the Lombok getter is
        // getSmartTipStatus.
        this.smartTipStatus = status;
        this.smartTipType = smartTipType;
        this.content = content;
        this.isAutomated = isAutomated;
        // Date holds only milliseconds, so any sub-millisecond part of the Instant is dropped in
        // the conversion.
        this.createdAt = DateTimeUtils.toDate(createdAt);
    }

    /**
     * Target roles read from "targetGroup"; an unlisted role becomes UNKNOWN when the mapper
     * enables default-value reading.
     */
    public enum TargetGroup {
        @JsonProperty("FamilyMember")
        FAMILY_MEMBER,
        @JsonProperty("Maintainer")
        MAINTAINER,
        @JsonProperty("Owner")
        OWNER,
        @JsonProperty("Support")
        SUPPORT,
        @JsonEnumDefaultValue
        UNKNOWN,
    }

    /**
     * Editor groups read from "editorGroup", with UNKNOWN as the fallback for unlisted strings.
     */
    public enum EditorGroup {
        @JsonProperty("Owner")
        OWNER,
        @JsonProperty("System")
        SYSTEM,
        @JsonEnumDefaultValue
        UNKNOWN,
    }

    /**
     * Unlike the other nested enums, Status declares no default constant.
     */
    public enum Status {
        @JsonProperty("New")
        NEW,
        @JsonProperty("Seen")
        SEEN,
        @JsonProperty("Accepted")
        ACCEPTED,
        @JsonProperty("Dismissed")
        DISMISSED,
    }

    /**
     * These wire strings double as the subtype names on content; PREMIUM_SERVICE and
     * SET_UP_SERVICE_AGREEMENT have no subtype entry and so fall to defaultImpl.
     */
    public enum Type {
        @JsonProperty("diy-heating-rod-run-too-long")
        HEATING_ROD,
        @JsonProperty("diy-peace-of-mind")
        PREMIUM_SERVICE,
        @JsonProperty("diy-peace-of-mind-germany")
        SET_UP_SERVICE_AGREEMENT,
        @JsonProperty("device-error")
        DEVICE_ERROR,
        @JsonProperty("comfort-ensuring-mode-changed")
        COMFORT_ENSURING_MODE,
        @JsonProperty("filter-exchange")
        VENTILATION_FILTER_EXCHANGE,
        @JsonProperty("salt-cartridge-exchange")
        SALT_CARTRIDGE_EXCHANGE,
        @JsonProperty("diy-heating-curve-not-optimal")
        HEATING_CURVE,
        @JsonProperty("water-valves-shutoff-holiday")
        WATER_SHUTOFF_VALVE_HOLIDAY,
        @JsonProperty("turn-off-your-heating")
        ENERGY_SAVING,
        @JsonProperty("system-locked")
        SYSTEM_LOCKED,
        @JsonProperty("hygiene-function-failed")
        HYGIENE_FUNCTION_FAILED,
        @JsonProperty("window-open-detected")
        WINDOW_OPEN_DETECTED,
        @JsonProperty("generic-push")
        GENERIC_PUSH,
        /**
         * An unlisted type string becomes UNKNOWN only when default-value reading is on, and its
         * content then falls back to defaultImpl.
         */
        @JsonEnumDefaultValue
        UNKNOWN,
    }
}
