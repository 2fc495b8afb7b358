package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.NewUserDialog;

/**
 * A tap on the new-user picture hands the dialog's type to its listener, which decides (login or
 * the points tab) and closes it.
 */
public final class NewUserClickListener implements View.OnClickListener {
    public final NewUserDialog dialog;

    public NewUserClickListener(NewUserDialog newUserDialog) {
        this.dialog = newUserDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getListener().onResult(dialog.getType(), dialog);
    }
}
