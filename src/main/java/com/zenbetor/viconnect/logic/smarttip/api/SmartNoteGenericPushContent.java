package com.zenbetor.viconnect.logic.smarttip.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * A generic push notification content
 */
@Getter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@EqualsAndHashCode(of = { "title", "description", "longDescription", "url", "browserType" }, callSuper = true)
public class SmartNoteGenericPushContent extends SmartNotePushContent {

    /**
     * Browser type for the url
     */
    public enum BrowserType {

        /**
         * In-app browser
         */
        INTERNAL,

        /**
         * External browser
         */
        EXTERNAL;

        /**
         * Create from name string (can be null)
         *
         * @param name to create
         * @return BrowserType or null
         */
        public static @Nullable BrowserType fromName(@Nullable String name) {
            if (name == null) {
                return null;
            }
            // Only null maps to null. Any other name that is not a constant makes valueOf throw
            // IllegalArgumentException.
            return valueOf(name);
        }
    }

    /**
     * title string
     */
    @NonNull
    String title;

    /**
     * description string
     */
    @NonNull
    String description;

    /**
     * long-description string
     */
    @Nullable
    String longDescription;

    /**
     * url string
     */
    @Nullable
    String url;

    /**
     * browserType
     */
    @Nullable @Getter
    BrowserType browserType;

    /**
     * Create a generic push content
     *
     * @param title title string
     * @param description description string
     * @param longDescription long-description string (can be null)
     * @param url url string (can be null)
     * @param browserType browserType (can be null)
     */
    public SmartNoteGenericPushContent(@NonNull String pushTitle, @NonNull String pushDescription, @NonNull String pushBody, @NonNull String title,
            @NonNull String description, @Nullable String longDescription, @Nullable String url,
            @Nullable BrowserType browserType ) {
        // Java requires the parent constructor to run first. The push title, description and body
        // are kept by the parent.
        super(pushTitle, pushDescription, pushBody);

        this.title = title;
        this.description = description;
        this.longDescription = longDescription;
        this.url = url;
        this.browserType = browserType;
    }

    /**
     * The device id. EverestSmartNoteMapper, which builds this content, passes the gateway serial
     * and the device id as the first two constructor arguments; the parent keeps the device id as
     * its push description.
     */
    @NonNull
    public String getDeviceId() {
        return getPushDescription();
    }

    // -------
    // Parcelable related implementation
    // -------

    protected SmartNoteGenericPushContent(@NonNull Parcel in) {
        // The parent fields come first in the parcel because writeToParcel calls super before
        // writing this class's fields. The two methods must keep the same order.
        super(in);

        title = in.readString();
        description = in.readString();
        longDescription = in.readString();
        url = in.readString();
        // browserType is written as Serializable, so a null value comes back as null. An enum is
        // matched by its constant name when read back.
        browserType = (BrowserType)in.readSerializable();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(longDescription);
        dest.writeString(url);
        dest.writeSerializable(browserType);
    }

    // This class needs its own CREATOR so that reading a parcel rebuilds this subclass, with its
    // extra fields, rather than the parent type.
    public static final Parcelable.Creator<SmartNoteGenericPushContent> CREATOR = new Parcelable.Creator<SmartNoteGenericPushContent>() {
        @Override
        public SmartNoteGenericPushContent createFromParcel(Parcel in) {
            return new SmartNoteGenericPushContent(in);
        }

        @Override
        public SmartNoteGenericPushContent[] newArray(int size) {
            return new SmartNoteGenericPushContent[size];
        }
    };
}
