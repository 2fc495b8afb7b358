/*
 * When a countdown ends, clears the owning MessageCountView's running flag and brings back its
 * resend prompt. The text view gets the resend label and is made visible, while the countdown view
 * is hidden. Each view reference is null-checked, so a missing child is skipped and the flag is
 * still cleared.
 */
package app.pager;

import android.view.View;
import android.widget.TextView;

import com.kt.goodies.widget.MessageCountView;
import com.kt.goodies.widget.countdownview.CustomCountdownView;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownEndListener implements CustomCountdownView.OnCountdownEndListener {

    public final MessageCountView view;

    public CountdownEndListener(MessageCountView view) {
        this.view = view;
    }

    @Override
    public final void onCountdownEnd(CustomCountdownView it) {
        MessageCountView view = this.view;
        int value = MessageCountView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.running = false;
        TextView textCount = view.textView;
        if (textCount != null) {
            textCount.setText("重新发送");
        }
        TextView textVisible = view.textView;
        if (textVisible != null) {
            textVisible.setVisibility(View.VISIBLE);
        }
        View countView = view.countView;
        if (countView != null) {
            countView.setVisibility(View.GONE);
        }
    }
}
