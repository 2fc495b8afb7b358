package com.kt.goodies.msg;


import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;


/**
 * The message, search, web and update screens by name (test sources compile whatever the pom's
 * excludes hold).
 */
final class Screens {

    private Screens() {
    }

    @SuppressWarnings("unchecked")
    static Activity open(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
        return intent == null ? com.kt.goodies.start.AppHost.shown(Robolectric.buildActivity(type)) : com.kt.goodies.start.AppHost.shown(Robolectric.buildActivity(type, intent));
    }

    static Object get(Object bean, String getter) throws ReflectiveOperationException {
        return bean.getClass().getMethod(getter).invoke(bean);
    }

}
