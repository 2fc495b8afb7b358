/*
 * Success-path consumer for a coupon page request. Code 0 passes the records and append flag to
 * the presenter's view. Any other code rolls back a failed appended page and shows the matching
 * error, the same way CouponErrorConsumer does.
 */
package app.coupon;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.CouponBean;

import io.reactivex.functions.Consumer;

public final class CouponListConsumer implements Consumer {
    public final CouponPagingPresenter presenter;
    public final boolean append;
    public final int page;

    public CouponListConsumer(CouponPagingPresenter couponPagingPresenter, boolean append, int page) {
        this.presenter = couponPagingPresenter;
        this.append = append;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) {
        CouponPagingPresenter presenter = this.presenter;
        boolean append = this.append;
        BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getCode() == 0) {
            presenter.callback.showRecords(((CouponBean) baseBean.getData()).getRecords(), append);
        } else if (append) {
            // Rolling back only when pageNumber still equals page leaves a later request's number
            // untouched. If page 3 fails after page 4 was requested, pageNumber stays 4.
            if (presenter.pageNumber == page) presenter.pageNumber = page - 1;
            presenter.callback.showLoadMoreError();
        } else {
            presenter.callback.showError();
        }
    }
}
