/*
 * An immutable analysis item made of three integer resource ids, for title, content and icon, with
 * value-based equality and a readable text form.
 */
package unnamed;

public final class EcoGesturesItem implements AnalysisItem {
    public final int titleRes;
    public final int contentRes;
    public final int iconRes;

    public EcoGesturesItem(int n, int n2, int n3) {
        this.titleRes = n;
        this.contentRes = n2;
        this.iconRes = n3;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality needs the same class and all three ids equal, and the checks stop at the first
        // mismatch.
        if (!(object instanceof EcoGesturesItem)) {
            return false;
        }
        object = (EcoGesturesItem)object;
        if (this.titleRes != ((EcoGesturesItem)object).titleRes) {
            return false;
        }
        if (this.contentRes != ((EcoGesturesItem)object).contentRes) {
            return false;
        }
        return this.iconRes == ((EcoGesturesItem)object).iconRes;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, and all three ids feed the hash, so equal items
        // hash alike.
        return Integer.hashCode(this.iconRes) + ViewStateAdapter.hashCombine(this.contentRes, Integer.hashCode(this.titleRes) * 31, 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Labels read title, content and icon, and the icon id and closing parenthesis go to the
        // helper that finishes the text.
        stringBuilder.append("EcoGesturesItem(title=");
        stringBuilder.append(this.titleRes);
        stringBuilder.append(", content=");
        stringBuilder.append(this.contentRes);
        stringBuilder.append(", icon=");
        return GeneralUtils2.appendIntAndString(this.iconRes, ")", stringBuilder);
    }
}
