// Stand-in for the consent SDK, which no registry serves (com.usercentrics): the text view of the
// consent layer. A plain AppCompat text view; the app's subclasses style it themselves.
package com.usercentrics.sdk.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UCTextView extends AppCompatTextView {
    public UCTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
