/*
 * Holds one immutable, Serializable push notification; Lombok generates getters, a toString,
 * equals and hashCode over all fields, and a builder whose methods carry a "set" prefix, such as
 * setTag and setBody.
 */
package com.zenbetor.viconnect.logic.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Builder(setterPrefix = "set")
@Getter
@ToString
@EqualsAndHashCode
public final class PushNotification implements Serializable {

    static {
        PushNotification.builder()
                .setTag("")
                .setType(PushNotificationType.None)
                .setSubType(PushNotificationSubtype.None)
                .setBody("")
                .setTimestamp(new Date(0))
                .setInstallationId("")
                .build();
    }

    @NonNull
    private final String tag;

    @NonNull
    private final PushNotificationType type;

    @NonNull
    private final PushNotificationSubtype subType;

    @NonNull
    private final String body;

    /**
     * A primitive int, so a builder that never calls setBadge produces 0.
     */
    private final int badge;

    @NonNull
    private final Date timestamp;

    @NonNull
    private final String installationId;

    /**
     * This field and the nullable fields after it may be left unset on the builder, which leaves
     * them null.
     */
    @Nullable
    private final String gatewayId;

    @Nullable
    private final String heatingCircuitId;

    @Nullable
    private final String smartNoteId;

    @Nullable
    private final String title;

    @Nullable
    private final String subtitle;
}
