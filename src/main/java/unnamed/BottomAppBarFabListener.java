/*
 * Callback that, when handed the floating action button, sets the button's horizontal translation
 * to the value BottomAppBar.B gives for the stored position. It then passes the button a second
 * callback of the same base type, together with true.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabListener extends FloatingActionButton.a {
    public final BottomAppBar bottomAppBar;
    public final int position;

    public BottomAppBarFabListener(BottomAppBar bottomAppBar, int actualPosition) {
        this.bottomAppBar = bottomAppBar;
        this.position = actualPosition;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        fab.setTranslationX(this.bottomAppBar.B(this.position));
        fab.m(new FloatingActionButton.a() {

            @Override
            public final void b() {
                int i = BottomAppBar.D0;
            }

        }, true);
    }

}
