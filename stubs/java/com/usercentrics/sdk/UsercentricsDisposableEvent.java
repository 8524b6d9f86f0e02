// Stand-in for the unserved consent SDK (com.usercentrics): one subscriber of an SDK event, handed each
// value that the event delivers. Only the member the app calls, under the name it calls.
package com.usercentrics.sdk;

public interface UsercentricsDisposableEvent {
    void a(Object value);
}
