package com.zenbetor.viconnect.logic.smarttip.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * The content of a smart note. The base carries nothing, so a note without details gets a plain
 * instance; the kinds that carry data extend it and write their own fields to the parcel.
 */
public class SmartNoteContent implements Parcelable {

    public SmartNoteContent() {
    }

    protected SmartNoteContent(@NonNull Parcel in) {
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SmartNoteContent> CREATOR = new Parcelable.Creator<SmartNoteContent>() {
        @Override
        public SmartNoteContent createFromParcel(Parcel in) {
            return new SmartNoteContent(in);
        }

        @Override
        public SmartNoteContent[] newArray(int size) {
            return new SmartNoteContent[size];
        }
    };
}
