/*
 * Turns room types and cascade device data into localized strings and icons. Room types map
 * through equals chains to a drawable or a string resource. The cascade helpers wrap a given label
 * with a parenthesized primary marker or device caption. The icon lookup is static, while the
 * string methods read resources through the stored context.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.Objects;

public final class RoomTypeLabels {
    public final Context context;

    /**
     * Stores context, as every kind of the two-argument constructors does.
     */
    public RoomTypeLabels(Context context) {
        this.context = context;
    }

    public RoomTypeLabels(Context context, byte b) {
        this.context = context;
    }

    /**
     * Unlike the other two constructors, this one rejects a null context.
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
     * Types not listed, including RoomType.other, get the generic ic_more_horizontal icon.
     */
    public static int iconForRoomType(RoomType roomType) {
        // A null type fails here instead of reaching the fallback icon.
        Objects.requireNonNull(roomType);
        // Icons are not always named after their types: livingRoom uses ic_holiday_home, office
        // uses ic_monitoring, and nursery uses ic_kids_room.
        return roomType.equals(RoomType.bathroom) ? R.drawable.ic_shower : roomType.equals(RoomType.bedroom) ? R.drawable.ic_bedroom : roomType.equals(RoomType.hallway) ? R.drawable.ic_hallway : roomType.equals(RoomType.livingRoom) ? R.drawable.ic_holiday_home : roomType.equals(RoomType.kitchen) ? R.drawable.ic_kitchen : roomType.equals(RoomType.office) ? R.drawable.ic_monitoring : roomType.equals(RoomType.toilet) ? R.drawable.ic_toilet : roomType.equals(RoomType.nursery) ? R.drawable.ic_kids_room : R.drawable.ic_more_horizontal;
    }

    /**
     * Appends the localized primary marker in parentheses; for example, "Boiler" becomes "Boiler
     * (X)", where X is the monovalent_cascade_primary string.
     */
    public final String withPrimaryCascadeSuffix(String str) {
        String string = this.context.getString(R.string.monovalent_cascade_primary);
        Objects.requireNonNull(string);
        return str + " (" + string + ")";
    }

    public final String deviceCaption(Long l) {
        // A null number prints as "-", so the caption is always formatted; 7 becomes "7".
        String value = l == null ? "-" : String.valueOf(l.longValue());
        return this.context.getString(R.string.monovalent_cascade_device_caption, new Object[]{value});
    }

    public final String withDeviceCaption(String str, Long l) {
        // Wraps the caption in parentheses after the label; for example, "Pump" and 2 give "Pump
        // (caption for 2)".
        return str + " (" + deviceCaption(l) + ")";
    }

    /**
     * RoomType.other maps to the "other" label. Any type not listed falls back to its raw name, which
     * is not localized.
     */
    public final String labelForRoomType(RoomType roomType) {
        // A null type fails here, before any comparison.
        Objects.requireNonNull(roomType);
        if (roomType.equals(RoomType.bathroom)) {
            String string = this.context.getString(R.string.common_bathroom);
            // Each resource string is null-checked before it is returned, so no listed type yields
            // null.
            Objects.requireNonNull(string);
            return string;
        } else if (roomType.equals(RoomType.bedroom)) {
            String string2 = this.context.getString(R.string.common_bedroom);
            Objects.requireNonNull(string2);
            return string2;
        } else if (roomType.equals(RoomType.hallway)) {
            String string3 = this.context.getString(R.string.common_hallway);
            Objects.requireNonNull(string3);
            return string3;
        } else if (roomType.equals(RoomType.livingRoom)) {
            String string4 = this.context.getString(R.string.common_livingRoom);
            Objects.requireNonNull(string4);
            return string4;
        } else if (roomType.equals(RoomType.kitchen)) {
            String string5 = this.context.getString(R.string.common_kitchen);
            Objects.requireNonNull(string5);
            return string5;
        } else if (roomType.equals(RoomType.office)) {
            String string6 = this.context.getString(R.string.common_office);
            Objects.requireNonNull(string6);
            return string6;
        } else if (roomType.equals(RoomType.toilet)) {
            String string7 = this.context.getString(R.string.common_toilet);
            Objects.requireNonNull(string7);
            return string7;
        } else if (roomType.equals(RoomType.nursery)) {
            String string8 = this.context.getString(R.string.common_kidsRoom);
            Objects.requireNonNull(string8);
            return string8;
        } else if (roomType.equals(RoomType.other)) {
            String string9 = this.context.getString(R.string.common_other);
            Objects.requireNonNull(string9);
            return string9;
        } else {
            return roomType.name;
        }
    }
}
