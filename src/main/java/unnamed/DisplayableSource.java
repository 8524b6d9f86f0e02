/*
 * Source of a count, a FontWeight display unit, and a default value that is 0 unless overridden.
 */
package unnamed;

public interface DisplayableSource {

    @kotlin.Deprecated(message = "")
    public interface Legacy {
    }

    int getCount();

    FontWeight getDisplayUnit();

    default int getDefaultValue() {
        return 0;
    }
}
