package app.ui.message;

public final class MessageRefreshListener implements b.q.a.b.d.e.f_2 {

    public final MessageFragment fragment;

    public MessageRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull-to-refresh reloads the whole message list. If there is no view model yet, the refresh
     * does nothing.
     */
    @Override
    public final void a(b.q.a.b.d.b.f_2 it) {
        MessagePresenter messagePresenter = (MessagePresenter) fragment.viewModel;
        if (messagePresenter != null) {
            messagePresenter.loadMessages();
        }
    }
}
