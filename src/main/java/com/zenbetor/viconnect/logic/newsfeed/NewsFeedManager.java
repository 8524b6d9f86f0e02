/*
 * Declares a news feed source: getNewsFeed yields the event list once through an RxJava Single,
 * while each listener is given the list, which may be null, together with the current download
 * State.
 */
package com.zenbetor.viconnect.logic.newsfeed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;

import java.util.List;

import unnamed.NewsfeedEvent;

public interface NewsFeedManager {

    enum State {
        None,
        Downloading,
        Downloaded,
        Error
    }

    interface NewsFeedListener {
        void onNewsFeedChanged(@Nullable List<NewsfeedEvent> newsFeed, @NonNull State state);
    }

    @NonNull
    Single<List<NewsfeedEvent>> getNewsFeed();
    void addListener(@NonNull NewsFeedListener listener);
    void removeListener(@NonNull NewsFeedListener listener);
}
