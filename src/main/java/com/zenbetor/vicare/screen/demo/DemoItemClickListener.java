/*
 * A click listener for a demo selection row. On each click it passes the item's demo type to the
 * item's own click callback.
 */
package com.zenbetor.vicare.screen.demo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DemoSelectionItem;

public final class DemoItemClickListener implements View.OnClickListener {
    public final DemoSelectionItem demoItem;

    public DemoItemClickListener(DemoSelectionItem demoSelectionItem) {
        this.demoItem = demoSelectionItem;
    }

    @Override
    public final void onClick(View view) {
        // Both the callback and the type are read from the item at click time rather than copied
        // at construction, so the current values of those fields are used.
        DemoSelectionItem demoSelectionItem = this.demoItem;
        Function1<DemoSelectionType, Unit> function1 = demoSelectionItem.onItemClickListener;
        DemoSelectionType demoSelectionType = demoSelectionItem.demoType;
        function1.invoke(demoSelectionType);
    }
}
