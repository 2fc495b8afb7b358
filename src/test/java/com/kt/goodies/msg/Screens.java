package com.kt.goodies.msg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The message, search, web and update screens by name (test sources compile whatever the pom's
 * excludes hold), and a bounded wait that runs the main looper while requests answer.
 */
final class Screens {

    private Screens() {
    }

    @SuppressWarnings("unchecked")
    static Activity open(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
        return intent == null ? Robolectric.buildActivity(type).setup().get() : Robolectric.buildActivity(type, intent).setup().get();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Object get(Object bean, String getter) throws ReflectiveOperationException {
        return bean.getClass().getMethod(getter).invoke(bean);
    }

    static void routeFromThisApplication() {
        com.kt.goodies.start.AppHost.routeFromThisApplication();
    }

    /** utilcode's toasts carry their text in their own view. */
    static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
