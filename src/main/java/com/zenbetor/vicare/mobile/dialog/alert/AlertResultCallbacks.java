/*
 * Lets a fragment or activity receive alert results through the FragmentManager fragment-result
 * API. One listener is registered for each result tag, bound to a lifecycle owner, and each result
 * is passed to a FunctionAdapter9 built on these callbacks. The alert hooks only null-check their
 * arguments, so an implementer overrides just the ones it needs.
 */
package com.zenbetor.vicare.mobile.dialog.alert;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import unnamed.BaseInsetsActivity;
import unnamed.FunctionAdapter9;
import androidx.lifecycle.LifecycleOwner;

public interface AlertResultCallbacks {
    /**
     * Listens on the fragment's parent FragmentManager, with the fragment as the lifecycle owner.
     * Every argument is null-checked first, so a null throws NullPointerException before any
     * listener is set.
     */
    public static void attach(AlertResultCallbacks callbacks, Fragment fragment, List list) {
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        parentFragmentManager.getClass();
        callbacks.getClass();
        fragment.getClass();
        list.getClass();
        callbacks.listenForResults(fragment, list, parentFragmentManager);
    }

    default void bindResultListeners(BaseInsetsActivity baseInsetsActivity, List list, FragmentManager fragmentManager) {
        list.getClass();
        listenForResults(baseInsetsActivity, list, fragmentManager);
    }

    default void listenForResults(LifecycleOwner owner, List<String> resultTags, FragmentManager fragmentManager) {
        // FragmentManager keeps one listener per key, so a duplicate tag or a repeated call
        // replaces the earlier listener rather than adding another.
        for (String resultTag : resultTags) {
            // FunctionAdapter9's BundleStringConsumer.accept(Bundle, String) is the result listener
            // with its parameters swapped.
            fragmentManager.setFragmentResultListener(resultTag, owner, (requestKey, result) -> new FunctionAdapter9(this, 0).accept(result, requestKey));
        }
    }

    default void onAlertAction(String tag) {
        tag.getClass();
    }

    default void onAlertCancel(String tag) {
        tag.getClass();
    }

    default void onAlertDismiss(String tag) {
        tag.getClass();
    }

    default void onAlertResult(String tag, String key) {
        tag.getClass();
        key.getClass();
    }
}
