package app.binding.model.list;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MallGoodsBean;

import io.reactivex.functions.Consumer;

/**
 * Subsidy discount list reply: code 0 hands the records to the screen, other codes show the server
 * message. Loading is hidden either way.
 */
public final class SubsidyListResponseConsumer implements Consumer {
    public final DiscountListPresenter presenter;

    public SubsidyListResponseConsumer(DiscountListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        BaseBean bean = (BaseBean) obj;
        if (bean.getCode() == 0) {
            this.presenter.callback.onDataLoaded(((MallGoodsBean) bean.getData()).getRecords());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
        this.presenter.hideLoading();
    }
}
