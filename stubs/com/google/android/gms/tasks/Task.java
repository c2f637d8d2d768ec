// Stand-in for Google's Task: already succeeded; the result goes to a listener on the main thread
// unless its activity is finishing by then.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Skipped only when the activity is finishing; the library drops activity-scoped
            // listeners at onStop.
            if (!activity.isFinishing()) listener.onSuccess(result);
        });
        return this;
    }
}
