/*
 * Passes process lifecycle events to AppOpenManager. It acts only on ON_START, skips calls in the
 * onAny phase, and calls onStart when no logger is given or when the logger approves the call.
 */
package com.bralazo.lmdtamazight.notification.Firebase;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    final AppOpenManager owner;

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny,
                  MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger, the call always goes ahead.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                owner.onStart();
            }
        }
    }

    AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }
}
