/*
 * Click handler that passes a tap to the held AddressEditorActivity's onBackPressed, so the view
 * acts like the system back key.
 */
package app.address;

import android.view.View;

import com.kt.goodies.view.address.AddressEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressEditorBackClickListener implements View.OnClickListener {
    public final AddressEditorActivity activity;

    public AddressEditorBackClickListener(AddressEditorActivity addressEditorActivity) {
        this.activity = addressEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        AddressEditorActivity addressEditorActivity = this.activity;
        int defaultValue = AddressEditorActivity.DEFAULT_VALUE;
        // Throws a null-check exception if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(addressEditorActivity, "this$0");
        addressEditorActivity.onBackPressed();
    }
}
