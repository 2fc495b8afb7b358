/*
 * Success callback for the message request: response code 0 passes the data, cast to a list, to
 * showMessages; any other code shows the error state.
 */
package app.ui.message;

import com.kt.goodies.bean.BaseBean;

import java.util.List;

public final class MessageLoadConsumer implements io.reactivex.functions.Consumer {

    public final MessagePresenter presenter;

    public MessageLoadConsumer(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        BaseBean it = (BaseBean) o;
        if (it.getCode() == 0) {
            // The list cast is unchecked; showMessages treats every element as a
            // MessageSystemBean.
            presenter.view.showMessages((List) it.getData());
        } else {
            presenter.view.showError();
        }
    }
}
