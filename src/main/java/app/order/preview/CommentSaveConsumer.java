package app.order.preview;

import app.model.RefreshOrderListEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

/**
 * The comment was saved: the order lists reload and the screen closes, answering 12 (the order
 * detail reloads on it). A refused comment shows the server's message.
 */
public final class CommentSaveConsumer implements Consumer {
    public final CommentViewModel viewModel;

    public CommentSaveConsumer(CommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        viewModel.dismissLoading();
        if (baseBean.getCode() == 0) {
            ToastUtils.showShort("评价成功");
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshOrderListEvent());
            viewModel.getHost().setResult(12);
            viewModel.getHost().finish();
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }
}
