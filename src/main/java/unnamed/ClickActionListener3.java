/*
 * One click listener class serves three different screens: the kind field chosen at construction
 * decides what a click does and how target and payload are cast. Kind 0 stops the clicked row's
 * presenter and then passes the row's view to the adapter's click listener. Kind 1 hands a legal
 * document item to the adapter listener's callback. Any other kind dismisses a password dialog and
 * publishes the typed password as a fragment result keyed by the dialog's tag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.EnterPasswordDialogFragment;
import com.zenbetor.vicare.view.checkbox.CheckBoxWithLinksComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentKt;

public final class ClickActionListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickActionListener3(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Each case casts target and payload to the types it needs, so the constructor must
        // receive objects that match the kind, or the click throws ClassCastException.
        switch (kind) {
            case 0:
                PresenterRecyclerAdapter presenterRecyclerAdapter = (PresenterRecyclerAdapter) target;
                HasPresenter presenterView = ((PresenterRecyclerAdapter.PresenterViewHolder) payload).view;
                MviPresenter presenter = presenterView.getPresenter();
                if (presenter != null) {
                    // The presenter is stopped before the click is forwarded; with no listener
                    // set, the stop is the only effect of the click.
                    presenter.onStop();
                }
                PresenterRecyclerAdapter.OnPresenterClickListener onPresenterClickListener = presenterRecyclerAdapter.clickListener;
                if (onPresenterClickListener != null) {
                    onPresenterClickListener.onClick(presenterView);
                    return;
                }
                return;
            case 1:
                LegalDocumentAdapter2 adapter = (LegalDocumentAdapter2) target;
                LegalDocument3 documentVm = (LegalDocument3) payload;
                int checkBoxStable = CheckBoxWithLinksComponent.$stable;
                Function1 callback = adapter.listener.callback;
                callback.invoke(documentVm);
                return;
            default:
                // Every kind other than 0 and 1 lands here, so 2 and any larger value all take the
                // password path.
                EnterPasswordDialogFragment fragment = (EnterPasswordDialogFragment) target;
                PasswordFieldBinding binding = (PasswordFieldBinding) payload;
                int fragmentStable = EnterPasswordDialogFragment.$stable;
                fragment.dismiss();
                String tag = fragment.getTag();
                // The dialog's own tag is the result key, so a dialog shown without a tag cannot
                // deliver its result and an error is reported instead; it has already been
                // dismissed by then.
                if (tag != null) {
                    Bundle bundle = new Bundle();
                    // String.valueOf turns a null field text into the four-letter string "null"
                    // instead of failing.
                    bundle.putSerializable("EnterPasswordDialogFragment_Result", new EnterPasswordDialogFragment.Result.Password(String.valueOf(binding.passwordInput.getText())));
                    Unit unit = Unit.INSTANCE;
                    FragmentKt.setFragmentResult(fragment, tag, bundle);
                    return;
                }
                ErrorReporter.report("Required value was null.");
                return;
        }
    }
}
