/*
 * Maps each app theme choice to an int code: System gives -1, Light 1 and Dark 2, and any other
 * constant is reported through ErrorReporter and yields 0.
 */
package com.zenbetor.vicare.util.systemui.theme;

import unnamed.ErrorReporter;

public final class ThemeModeMapper {

    public static int toThemeMode(AppThemeManager.Theme theme) {
        theme.getClass();
        int value;
        switch (theme) {
            case System:
                value = -1;
                break;
            case Light:
                value = 1;
                break;
            case Dark:
                value = 2;
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                return 0;
        }
        return value;
    }
}
