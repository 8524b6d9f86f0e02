/*
 * Carries a push note's title, description and body and moves them across an Android Parcel.
 * writeToParcel writes the base's part and then the three strings. The parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.zenbetor.viconnect.logic.smarttip.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * Content of a note that came in as a push message: the push title, description and body.
 */
@Getter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@EqualsAndHashCode(callSuper = false)
public class SmartNotePushContent extends SmartNoteContent {

    /**
     * push title string
     */
    @NonNull
    String pushTitle;

    /**
     * push description string
     */
    @NonNull
    String pushDescription;

    /**
     * push body string
     */
    @NonNull
    String pushBody;

    /**
     * Equality and hashCode come from these three strings only, because the base class is left out
     * of them.
     */
    public SmartNotePushContent(@NonNull String pushTitle, @NonNull String pushDescription, @NonNull String pushBody) {
        this.pushTitle = pushTitle;
        this.pushDescription = pushDescription;
        this.pushBody = pushBody;
    }

    // -------
    // Parcelable related implementation
    // -------

    protected SmartNotePushContent(@NonNull Parcel in) {
        // Read in the order writeToParcel writes.
        super(in);
        // Swapping two of these reads would silently exchange the texts, since all three are plain
        // strings.
        pushTitle = in.readString();
        pushDescription = in.readString();
        pushBody = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pushTitle);
        dest.writeString(pushDescription);
        dest.writeString(pushBody);
    }

    /**
     * Needed here because the base CREATOR would rebuild a plain SmartNoteContent and drop the
     * three push texts.
     */
    public static final Parcelable.Creator<SmartNotePushContent> CREATOR = new Parcelable.Creator<SmartNotePushContent>() {
        @Override
        public SmartNotePushContent createFromParcel(Parcel in) {
            return new SmartNotePushContent(in);
        }

        @Override
        public SmartNotePushContent[] newArray(int size) {
            return new SmartNotePushContent[size];
        }
    };
}
