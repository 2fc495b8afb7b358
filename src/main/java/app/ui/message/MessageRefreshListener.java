/*
 * Pull-to-refresh handler for the message list: it calls loadMessages on the fragment's
 * MessagePresenter, and does nothing while the view model is still null.
 */
package app.ui.message;

public final class MessageRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final MessageFragment fragment;

    public MessageRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        MessagePresenter messagePresenter = (MessagePresenter) fragment.viewModel;
        if (messagePresenter != null) {
            messagePresenter.loadMessages();
        }
    }
}
