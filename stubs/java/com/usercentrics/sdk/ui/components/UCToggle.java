// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the on/off switch of
// a consent card. A plain AppCompat switch; the app flips it with toggle().
package com.usercentrics.sdk.ui.components;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

public class UCToggle extends SwitchCompat {
    public UCToggle(Context context) {
        super(context);
    }
}
