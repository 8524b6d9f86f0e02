package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.Objects;

public final class RoomTypeLabels {
    public final Context context;

    /**
     * This overload stores context without a null check.
     */
    public RoomTypeLabels(Context context, byte b) {
        this.context = context;
    }

    /**
     * Every value of i stores the same context. Unlike the byte overload, context must be
     * non-null.
     */
    public RoomTypeLabels(Context context, int i) {
        Objects.requireNonNull(context);
        switch (i) {
            case 2:
                this.context = context;
                return;
            default:
                this.context = context;
                return;
        }
    }

    /**
     * Types not listed, including RoomType.k, get the generic ic_more_horizontal icon.
     */
    public static int iconForRoomType(RoomType roomType) {
        Objects.requireNonNull(roomType);
        return roomType.equals(RoomType.c) ? R.drawable.ic_shower : roomType.equals(RoomType.d) ? R.drawable.ic_bedroom : roomType.equals(RoomType.e) ? R.drawable.ic_hallway : roomType.equals(RoomType.f) ? R.drawable.ic_holiday_home : roomType.equals(RoomType.g) ? R.drawable.ic_kitchen : roomType.equals(RoomType.h) ? R.drawable.ic_monitoring : roomType.equals(RoomType.i) ? R.drawable.ic_toilet : roomType.equals(RoomType.j) ? R.drawable.ic_kids_room : R.drawable.ic_more_horizontal;
    }

    /**
     * Appends the localized primary-cascade text in parentheses, for example "Boiler" becomes
     * "Boiler (<text>)".
     */
    public final String withPrimaryCascadeSuffix(String str) {
        String string = this.context.getString(R.string.monovalent_cascade_primary);
        Objects.requireNonNull(string);
        return str + " (" + string + ")";
    }

    /**
     * A null number shows "-" in the formatted caption instead of failing.
     */
    public final String deviceCaption(Long l) {
        String value = l == null ? "-" : String.valueOf(l.longValue());
        return StringResources.getFormatted(this.context, R.string.monovalent_cascade_device_caption, new Object[]{value});
    }

    /**
     * Produces "<str> (<caption>)". A null l still yields a caption containing "-".
     */
    public final String withDeviceCaption(String str, Long l) {
        return TextJoiner.joinStrings(str, " (", deviceCaption(l), ")");
    }

    /**
     * RoomType.k maps to the "other" label. Any type not listed falls back to its raw name, which
     * is not localized.
     */
    public final String labelForRoomType(RoomType roomType) {
        Objects.requireNonNull(roomType);
        if (roomType.equals(RoomType.c)) {
            String string = this.context.getString(R.string.common_bathroom);
            Objects.requireNonNull(string);
            return string;
        } else if (roomType.equals(RoomType.d)) {
            String string2 = this.context.getString(R.string.common_bedroom);
            Objects.requireNonNull(string2);
            return string2;
        } else if (roomType.equals(RoomType.e)) {
            String string3 = this.context.getString(R.string.common_hallway);
            Objects.requireNonNull(string3);
            return string3;
        } else if (roomType.equals(RoomType.f)) {
            String string4 = this.context.getString(R.string.common_livingRoom);
            Objects.requireNonNull(string4);
            return string4;
        } else if (roomType.equals(RoomType.g)) {
            String string5 = this.context.getString(R.string.common_kitchen);
            Objects.requireNonNull(string5);
            return string5;
        } else if (roomType.equals(RoomType.h)) {
            String string6 = this.context.getString(R.string.common_office);
            Objects.requireNonNull(string6);
            return string6;
        } else if (roomType.equals(RoomType.i)) {
            String string7 = this.context.getString(R.string.common_toilet);
            Objects.requireNonNull(string7);
            return string7;
        } else if (roomType.equals(RoomType.j)) {
            String string8 = this.context.getString(R.string.common_kidsRoom);
            Objects.requireNonNull(string8);
            return string8;
        } else if (roomType.equals(RoomType.k)) {
            String string9 = this.context.getString(R.string.common_other);
            Objects.requireNonNull(string9);
            return string9;
        } else {
            return roomType.name;
        }
    }
}
