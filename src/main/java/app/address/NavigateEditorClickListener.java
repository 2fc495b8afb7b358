/*
 * Shared stateless click handler that opens the address editor by navigating to its ARouter path,
 * with no extras attached.
 */
package app.address;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class NavigateEditorClickListener implements View.OnClickListener {
    public static final NavigateEditorClickListener INSTANCE = new NavigateEditorClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/address/editor").navigation();
    }
}
