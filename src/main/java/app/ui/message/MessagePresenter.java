/*
 * View model for the message list. Both loadData and pull-to-refresh call loadMessages.
 * loadMessages requests the message list, applies SchedulerTransformer, ties the stream to the
 * host's lifecycle and subscribes one consumer for results and one for failures. Both consumers
 * report only through the MessageView given to the constructor, so that callback must be ready
 * before the first load.
 */
package app.ui.message;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableArrayList;

import app.base.FragmentViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.kt.goodies.R;
import com.kt.goodies.bean.MessageOrderBean;
import com.kt.goodies.bean.MessageSystemBean;

import io.reactivex.Observable;

import java.util.List;

public final class MessagePresenter extends FragmentViewModel {

    /**
     * Callback into the fragment, set once in the constructor; the consumers call it directly.
     */
    public final MessageView view;

    public MessagePresenter(MessageView callback) {
        super();
        view = callback;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass itemBinding = new me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<>();
        itemBinding.map(MessageSystemBean.class, 3, R.layout.item_message_system);
        itemBinding.map(MessageOrderBean.class, 3, R.layout.item_message_order);
        new ObservableArrayList<>();
    }

    @Override
    public void loadData() {
        loadMessages();
    }

    @SuppressLint({"CheckResult"})
    public final void loadMessages() {
        Observable observable = ApiManager.getNoExceptionService().getMessageList().compose(SchedulerTransformer.INSTANCE);
        // The Disposable from subscribe is not stored, which is why CheckResult is suppressed;
        // bindLifecycle ties the stream to getHost().
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new MessageLoadConsumer(this), new MessageErrorConsumer(this));
    }

    /**
     * Contract the fragment implements: showError for failures or non-zero codes, and showMessages
     * with the received list otherwise.
     */
    public interface MessageView {
        void showError();

        void showMessages(List<MessageSystemBean> data);
    }
}
