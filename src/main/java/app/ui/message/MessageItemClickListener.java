package app.ui.message;

import android.view.View;

import com.kt.goodies.bean.MessageSystemBean;

public final class MessageItemClickListener implements b.a.a.a.a.g.c {

    public final MessageFragment fragment;

    public MessageItemClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position indexes the adapter's a_4 list, so it must come from the same adapter. Opens
     * /goodies/web with the message's title and content.
     */
    @Override
    public final void a(b.a.a.a.a.c adapter, View view, int position) {
        MessageSystemBean bean = fragment.getAdapter().a_4.get(position);
        b.c.a.a.d.a.b().a("/goodies/web").withString("title", bean.getTitle()).withString("content", bean.getContent())
                .navigation();
    }
}
