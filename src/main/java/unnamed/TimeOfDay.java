/*
 * Immutable pair of hour and minutes with value equality. No range checks are made, so any ints
 * are stored as given.
 */
package unnamed;

public final class TimeOfDay {
    public final int hour;
    public final int minutes;

    public TimeOfDay(int hour, int minutes) {
        this.hour = hour;
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOfDay)) {
            return false;
        }
        TimeOfDay timeOfDay = (TimeOfDay) obj;
        if (this.hour != timeOfDay.hour) {
            return false;
        }
        return this.minutes == timeOfDay.minutes;
    }

    @Override
    public final int hashCode() {
        // Uses the standard factor-31 combination; for example, 7:30 hashes to 7*31 + 30 = 247.
        // Equal values always get equal hashes.
        return Integer.hashCode(this.minutes) + (Integer.hashCode(this.hour) * 31);
    }

    @Override
    public final String toString() {
        int i = this.hour;
        int i2 = this.minutes;
        // The text uses the label HourMinutesValue rather than the class name, for example
        // HourMinutesValue(hour=7, minutes=30).
        StringBuilder sb = new StringBuilder("HourMinutesValue(hour=");
        sb.append(i);
        sb.append(", minutes=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
