package app.order.preview;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * A failed upload or submission on the comment screen: its message, then loading closes.
 */
public final class CommentFailConsumer implements Consumer {
    public final CommentViewModel viewModel;
    public final String message;

    public CommentFailConsumer(CommentViewModel viewModel, String message) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final void accept(Object obj) {
        ToastUtils.showShort(message);
        viewModel.dismissLoading();
    }
}
