/*
 * Operating-mode descriptor with code 0. Its label is the stored program name, or the localized
 * unknown-program string when that name is null.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;

public final class OperatingProgramLabel extends OperatingModeDescriptor {
    public final String programName;

    @Override
    public final int getCode() {
        return 0;
    }

    public OperatingProgramLabel(String str) {
        this.programName = str;
    }

    @Override
    public final String getLabel(Resources resources) {
        String str = this.programName;
        // Only null triggers the fallback; an empty name is returned as is.
        if (str == null) {
            str = resources.getString(R.string.value_operatingProgram_unknown);
        }
        return str;
    }
}
