/*
 * RxJava error callback for message loading: any throwable, whatever its type, makes the
 * presenter's view show its error state.
 */
package app.ui.message;

public final class MessageErrorConsumer implements io.reactivex.functions.Consumer {

    public final MessagePresenter presenter;

    public MessageErrorConsumer(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        presenter.view.showError();
    }
}
