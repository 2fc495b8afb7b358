/*
 * Makes the message screen's back control act like the system back key by calling the activity's
 * onBackPressed.
 */
package app.ui.message;

import android.view.View;

import com.kt.goodies.view.message.MessageActivity;

public final class MessageBackClickListener implements View.OnClickListener {

    public final MessageActivity activity;

    public MessageBackClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
