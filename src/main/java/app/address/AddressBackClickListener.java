/*
 * Click handler that passes a tap on its view to the held AddressActivity's onBackPressed, so the
 * view acts like the system back key.
 */
package app.address;

import android.view.View;

import com.kt.goodies.view.address.AddressActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBackClickListener implements View.OnClickListener {
    public final AddressActivity activity;

    public AddressBackClickListener(AddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    @Override
    public final void onClick(View view) {
        AddressActivity addressActivity = this.activity;
        int defaultValue = AddressActivity.DEFAULT_VALUE;
        // Throws a null-check exception if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(addressActivity, "this$0");
        addressActivity.onBackPressed();
    }
}
