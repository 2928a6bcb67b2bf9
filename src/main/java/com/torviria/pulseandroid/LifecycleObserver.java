/*
 * Turns the application's activity lifecycle callbacks into seven static events that other code
 * can subscribe to. SetContext registers one set of callbacks on the given activity's application.
 * Each callback raises the matching Event with the activity it concerns, which can be any activity
 * of the app, not only the one passed in. A listener added after SetContext is still served,
 * because each Event reads its list when it is raised.
 */
package com.torviria.pulseandroid;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Raises an event for each activity lifecycle callback of the application.
 */
public class LifecycleObserver {
    public static final Event activityCreated = new Event();
    public static final Event activityStarted = new Event();
    public static final Event activityResumed = new Event();
    public static final Event activityPaused = new Event();
    public static final Event activityStopped = new Event();
    public static final Event activitySaveInstanceState = new Event();
    public static final Event activityDestroyed = new Event();

    /**
     * Each call registers one more set of callbacks, so after two calls every listener runs twice
     * for each lifecycle step.
     */
    public static void SetContext(Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                activityCreated.raise(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                activityStarted.raise(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                activityResumed.raise(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                activityPaused.raise(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityStopped.raise(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                activitySaveInstanceState.raise(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activityDestroyed.raise(activity);
            }
        });
    }

    public static class Event {
        /**
         * A copy-on-write list, so a listener added while raise is looping does not disturb the
         * loop; that raise goes through the list as it was when it started.
         */
        private final List<Consumer<Activity>> listeners = new CopyOnWriteArrayList<>();

        public void addListener(Consumer<Activity> listener) {
            listeners.add(listener);
        }

        /**
         * Listeners run in the order they were added, on the thread of the lifecycle callback, and
         * an exception from one stops the rest.
         */
        void raise(Activity activity) {
            for (Consumer<Activity> listener : listeners) {
                listener.accept(activity);
            }
        }
    }
}
