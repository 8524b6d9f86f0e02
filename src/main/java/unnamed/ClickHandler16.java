/*
 * Click listener that, when tapped, asks the login fragment's presenter, cast to PlaybackView, to
 * show details for the two strings captured at construction.
 */
package unnamed;

import android.view.View;

public final /* synthetic */ class ClickHandler16 implements View.OnClickListener {
    public final /* synthetic */ LoginFragment f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ ClickHandler16(LoginFragment loginFragment, String str, String str2) {
        this.f$0 = loginFragment;
        this.f$1 = str;
        this.f$2 = str2;
    }

    @Override
    public final void onClick(View view) {
        int i = LoginFragment.DEFAULT_VALUE34;
        ((PlaybackView) this.f$0.getPresenter()).showDetails(this.f$1, this.f$2);
    }
}
