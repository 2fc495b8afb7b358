/*
 * Opens the web route for a tapped system message, passing its title and content as string extras.
 */
package app.ui.message;

import android.view.View;

import com.kt.goodies.bean.MessageSystemBean;

public final class MessageItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final MessageFragment fragment;

    public MessageItemClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // position indexes the fragment's shared adapter data, which is the same list that
        // showMessages fills.
        MessageSystemBean bean = fragment.getAdapter().getData().get(position);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/web").withString("title", bean.getTitle()).withString("content", bean.getContent())
                .navigation();
    }
}
