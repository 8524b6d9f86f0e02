/*
 * Switches the login activity from its splash theme to the theme named by the
 * postSplashScreenTheme attribute. On API levels below 33 it also listens for child views being
 * added to or removed from the window's decor view. The listener is created once in the
 * constructor and reused on every applyTheme call.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.login.LoginActivity;

public final class LoginThemeDelegate extends SplashScreenDelegate {
    public final SplashHierarchyListener hierarchyListener;

    public LoginThemeDelegate(LoginActivity activity) {
        super(activity);
        this.hierarchyListener = new SplashHierarchyListener(this, activity);
    }

    @Override
    public final void applyTheme() {
        LoginActivity activity = this.activity;
        Resources.Theme theme = activity.getTheme();
        TypedValue typedValue = new TypedValue();
        // The theme is switched only when the attribute resolves to a non-zero resource id;
        // otherwise the current theme stays in place.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId);
        }
        if (Build.VERSION.SDK_INT < 33) {
            // The decor view is cast to ViewGroup so the hierarchy listener can be attached. On
            // API 33 and above no listener is set.
            View decorView = activity.getWindow().getDecorView();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyListener);
        }
    }
}
