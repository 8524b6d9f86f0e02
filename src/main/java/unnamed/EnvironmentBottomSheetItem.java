/*
 * List item for an environment choice. It carries a description, the environment and whether it is
 * active, and always reports the same development environment icon. equals, hashCode and toString
 * cover these three fields plus the fixed icon id, so two items are equal exactly when
 * description, environment and active flag all match.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.R;

public final class EnvironmentBottomSheetItem implements ListItem {
    public final String description;
    public final Environment environment;
    public final boolean active;

    public EnvironmentBottomSheetItem(String description, Environment environment, boolean active) {
        this.description = description;
        this.environment = environment;
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final int getIconId() {
        int i = R.drawable.ic_dev_environment;
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The environment is compared by reference and the description with equals, so a null
            // description throws here.
            if ((obj instanceof EnvironmentBottomSheetItem) && this.description.equals(((EnvironmentBottomSheetItem) obj).description) && this.environment == ((EnvironmentBottomSheetItem) obj).environment && this.active == ((EnvironmentBottomSheetItem) obj).active) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.description.hashCode();
        // Folds description, icon id, environment and active in that order with multiplier 31. The
        // icon term is the same constant for every item.
        return Boolean.hashCode(this.active) + ((this.environment.hashCode() + (Integer.hashCode(R.drawable.ic_dev_environment) + hashCode * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "EnvironmentBottomSheetItem(description=" + this.description + ", iconId=" + R.drawable.ic_dev_environment + ", environment=" + this.environment + ", isActive=" + this.active + ")";
    }
}
