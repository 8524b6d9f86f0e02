/*
 * Immutable value that holds a holiday's icon id, label text and help text. equals, hashCode and
 * toString each use all three fields.
 */
package unnamed;

/**
 * Information about a holiday.
 */
public final class HolidayDisplayData {
    /** The icon used to display the holiday. */
    public final int icon;
    /** The text shown for the holiday. */
    public final String text;
    /** The help description shown for the holiday. */
    public final String helpDescription;

    public HolidayDisplayData(int icon, String text, String helpDescription) {
        this.icon = icon;
        this.text = text;
        this.helpDescription = helpDescription;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HolidayDisplayData)) {
            return false;
        }
        HolidayDisplayData data = (HolidayDisplayData) other;
        // text and helpDescription are compared with equals, so both must be non-null on this
        // object.
        return this.icon == data.icon
                && this.text.equals(data.text)
                && this.helpDescription.equals(data.helpDescription);
    }

    @Override
    public final int hashCode() {
        // The icon's hash times 31 is combined with text by HashCodes.hashWith using multiplier
        // 31, and helpDescription's hash is added, so it covers the same fields as equals.
        int partial = HashCodes.hashWith(Integer.hashCode(this.icon) * 31, 31, this.text);
        return this.helpDescription.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // The literal labels alternate with icon, text and helpDescription in declaration order,
        // and a closing parenthesis ends the string.
        return StringBuilders.append(StringBuilders.start(this.icon, "HolidayDisplayData(icon=", ", text=", this.text, ", helpDescription="), this.helpDescription, ")");
    }
}
