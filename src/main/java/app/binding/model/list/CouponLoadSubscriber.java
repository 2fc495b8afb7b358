/*
 * Success handler for the category request. A code of 0 publishes the response data to the
 * presenter's category data and shows content; any other code shows the error state. The loading
 * indicator is hidden in both cases.
 */
package app.binding.model.list;

import androidx.lifecycle.MutableLiveData;

import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

public final class CouponLoadSubscriber implements Consumer {
    public final GoodsCategoryPresenter presenter;

    public CouponLoadSubscriber(GoodsCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        BaseBean bean = (BaseBean) value;
        if (bean.getCode() == 0) {
            ((MutableLiveData) this.presenter.categoryData).setValue(bean.getData());
            this.presenter.showContent();
        } else {
            this.presenter.showError();
        }
        this.presenter.hideLoading();
    }
}
