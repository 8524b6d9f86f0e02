/*
 * A value holder that pairs a consent category with its checked flag and its list of services.
 * Equality, hash and text are all built from these three fields.
 */
package unnamed;

import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;

import java.util.ArrayList;

public final class CategoryProps {
    public final UsercentricsCategory category;
    public final ArrayList services;
    public final boolean checked;

    public CategoryProps(UsercentricsCategory usercentricsCategory, boolean checked, ArrayList arrayList) {
        this.category = usercentricsCategory;
        this.checked = checked;
        this.services = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryProps)) {
            return false;
        }
        CategoryProps categoryProps = (CategoryProps) obj;
        if (!this.category.equals(categoryProps.category)) {
            return false;
        }
        if (this.checked != categoryProps.checked) {
            return false;
        }
        // Services are compared with ArrayList.equals, so the same services in a different order
        // make two instances unequal.
        return this.services.equals(categoryProps.services);
    }

    public final int hashCode() {
        // The category hash is multiplied by 31 and mixed with checked, and then the services hash
        // is added. All three fields that equals compares therefore feed the hash.
        return HashCodes.mixBoolean(this.category.hashCode() * 31, 31, this.checked) + this.services.hashCode();
    }

    public final String toString() {
        return "CategoryProps(category=" + this.category + ", checked=" + this.checked + ", services=" + this.services + ')';
    }
}
