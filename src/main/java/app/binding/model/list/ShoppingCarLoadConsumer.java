/*
 * Turns a successful cart reply into one display list. The valid goods come first. If any invalid
 * goods exist, a placeholder row of type 2 follows, and then each invalid item is rewrapped as
 * type 1. The list goes to the presenter's callback and the content state is shown, while a
 * non-zero code shows the error state. Loading is hidden either way.
 */
package app.binding.model.list;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.ShoppingCarAllBean;
import com.kt.goodies.bean.ShoppingCarBean;

import com.blankj.utilcode.util.CollectionUtils;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ShoppingCarLoadConsumer implements Consumer {
    public final ShoppingCarPresenter presenter;

    public ShoppingCarLoadConsumer(ShoppingCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ShoppingCarPresenter presenter = this.presenter;
        BaseBean bean = (BaseBean) obj;
        if (bean.getCode() == 0) {
            ArrayList<ShoppingCarBean> list = new ArrayList<>();
            list.addAll(((ShoppingCarAllBean) bean.getData()).getValidGoods());
            // When the invalid list is empty or null, no header row is added. For example, 3 valid
            // and 0 invalid goods yield 3 rows, while 3 valid and 2 invalid yield 6.
            if (!CollectionUtils.isEmpty(((ShoppingCarAllBean) bean.getData()).getInvalidGoods())) {
                // An empty item of type 2 precedes the invalid goods, which are added as type 1
                list.add(new ShoppingCarBean(0.0, 0.0, 0.0, 0, null, "", "", "", 0, 0.0, 0.0, "", "", 0.0, 0.0, false,
                        2));
                for (ShoppingCarBean invalidGoods : ((ShoppingCarAllBean) bean.getData()).getInvalidGoods()) {
                    list.add(new ShoppingCarBean(invalidGoods, 1));
                }
            }
            presenter.callback.showCarList(list);
            presenter.showContentState();
        } else {
            presenter.showErrorState();
        }
        presenter.hideLoading();
    }
}
