/*
 * A Function whose type code picks how the input is read: a climate zone's level setting, a
 * capability's variant, a builder's finished text, or an empty map.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingCapability;

import java.util.HashMap;
import java.util.function.Function;

public final class ExtractionFunction implements Function {
    public final int type;

    public ExtractionFunction(int n) {
        this.type = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.type) {
            case 0:
                return ((ClimateZoneDevice) object).getLevelSetting();
            case 1:
                return ((RoomOperatingCapability) object).getVariant();
            case 2: {
                TextBuilders.Holder holder = (TextBuilders.Holder) object;
                String string2 = TextBuilders.build(holder.builder);
                // The holder's builder is cleared after one build, so the holder no longer refers
                // to it.
                holder.builder = null;
                return string2;
            }
            // Every type other than 0, 1 and 2 returns a new, empty HashMap on each call, whatever
            // string is passed.
            default: {
                String key = (String) object;
                return new HashMap<>();
            }
        }
    }
}
