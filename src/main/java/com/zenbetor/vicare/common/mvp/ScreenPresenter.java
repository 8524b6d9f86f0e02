package com.zenbetor.vicare.common.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * A presenter that follows the lifecycle of its screen and may outlive a configuration change.
 */
public interface ScreenPresenter {

    /**
     * @param firstTime false when a retained presenter is attached to a recreated screen
     */
    void onCreate(boolean firstTime);

    void onResume();

    void onPause();

    void onDestroy();

    /**
     * Whether the presenter is kept across a configuration change.
     */
    boolean isRetained();

    void onSaveInstanceState(@NonNull Bundle bundle);

    void onRestoreInstanceState(@NonNull Bundle bundle);
}
