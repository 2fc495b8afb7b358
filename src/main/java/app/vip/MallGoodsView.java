/*
 * Callback contract that reports either loaded goods or a failure code.
 */
package app.vip;

import com.kt.goodies.bean.MallGoodsListBean;

public interface MallGoodsView {
    void onGoodsLoaded(MallGoodsListBean goods);

    void onGoodsFailed(int code);
}
