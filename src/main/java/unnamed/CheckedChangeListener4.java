/*
 * Adapts a Kotlin one-argument function into an Android checked-change listener. Only the new
 * checked state reaches the function, boxed as a Boolean, and the button that changed is ignored.
 */
package unnamed;

import android.widget.CompoundButton;


import kotlin.jvm.functions.Function1;

public final class CheckedChangeListener4 implements CompoundButton.OnCheckedChangeListener {
    public final Function1 listener;

    public CheckedChangeListener4(Function1 listener) {
        this.listener = listener;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.listener.invoke(Boolean.valueOf(z));
    }
}
