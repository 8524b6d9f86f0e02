/*
 * Stateless chart item tied to the environment illustration drawable. All instances are equal to
 * each other, hash to that drawable id, and print as DrawableItem with the id.
 */
package unnamed;

import com.zenbetor.vicare.R;

public final class EnvironmentIllustrationItem implements ChartEntry2 {


    public final boolean equals(Object other) {
        return this == other || (other instanceof EnvironmentIllustrationItem);
    }


    public final int hashCode() {
        return Integer.hashCode(R.drawable.ic_illustration_environment);
    }


    public final String toString() {
        return StringBuilders.surround(R.drawable.ic_illustration_environment, "DrawableItem(drawableRes=", ")");
    }
}
