/*
 * Wraps the ad selection id and ad selection data bytes from a platform GetAdSelectionDataOutcome
 * so they can be compared as values. Equality and hashing both cover the id and the byte contents,
 * so two wrappers holding equal bytes in different arrays are equal and hash alike.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataOutcome;

import java.util.Arrays;

public final class AdSelectionDataOutcome {

    public final long mAdSelectionId;
    public final byte[] mAdSelectionData;

    public AdSelectionDataOutcome(GetAdSelectionDataOutcome getAdSelectionDataOutcome) {
        this.mAdSelectionId = getAdSelectionDataOutcome.getAdSelectionId();
        this.mAdSelectionData = getAdSelectionDataOutcome.getAdSelectionData();

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdSelectionDataOutcome)) return false;
        AdSelectionDataOutcome that = (AdSelectionDataOutcome) o;
        return mAdSelectionId == that.mAdSelectionId && Arrays.equals(mAdSelectionData, that.mAdSelectionData);
    }

    @Override
    public int hashCode() {
        // Combines the id first, then the byte contents; for example, id 0 with null data gives
        // 31*0+0 = 0.
        int result = Long.hashCode(mAdSelectionId);
        result = 31 * result + Arrays.hashCode(mAdSelectionData);
        return result;
    }

    @Override
    public String toString() {
        return "GetAdSelectionDataOutcome: adSelectionId="
                + mAdSelectionId
                + ", adSelectionData="
                + mAdSelectionData;
    }


}
