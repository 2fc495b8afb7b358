package com.app.common.push;

import android.content.Context;

/**
 * Shared helper behind the push tag, alias and mobile-number results. init keeps the application
 * context the results arrive with.
 */
public class TagAliasHelper {

    private static TagAliasHelper instance;

    public Context context;

    public static synchronized TagAliasHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasHelper();
        }
        return instance;
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }
}
