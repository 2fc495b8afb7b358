// Stand-in for MobTech SecVerify's CustomViewClickListener (clicks on views added to the
// authorization page).
package com.mob.secverify;

import android.view.View;

public interface CustomViewClickListener {
    void onClick(View view);
}
