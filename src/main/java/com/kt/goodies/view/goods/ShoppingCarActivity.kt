/*
 * Shows the shopping cart list, keeps the selected total and checkout label in the presenter's
 * observable fields, and builds the checkout request. Most callback overrides change the adapter's
 * rows and then call updateTotal, which recomputes everything from the rows so the totals match
 * what is shown. onCheckoutClick toggles select-all over every row and recomputes inline with the
 * same price formula. onCheckoutSuccess packs the selected goods into JSON and routes to the order
 * preview only after three checks pass. Two EventBus handlers reload the list or re-check VIP
 * status.
 */
package com.kt.goodies.view.goods

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.SimpleItemAnimator

import app.shop.adapter.ShoppingCarAdapter
import app.base.BaseBindingActivity
import app.ui.binding.ListRefreshBinding
import app.model.AddCarSuccessEvent
import app.goodies.common.event.OpenVipSuccessEvent
import app.core.DensityUtils
import app.binding.model.list.ShoppingCarBackListener
import app.binding.model.list.ShoppingCarItemClickListener
import app.binding.model.list.ShoppingCarPresenter
import app.binding.model.list.ShoppingCarRefreshListener
import app.recycler.decor.SpacingDecoration

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.goodies.R
import com.kt.goodies.bean.ShoppingCarBean

import com.blankj.utilcode.util.CollectionUtils
import app.binding.util.AppUtils

import java.math.BigDecimal

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 购物车页面
 */
@Route(path = "/goodies/goods/shoppingCar")
class ShoppingCarActivity: BaseBindingActivity<ListRefreshBinding, ShoppingCarPresenter>(), ShoppingCarPresenter.ShoppingCarCallback {

    /**
     * Rows whose itemType equals ITEM_TYPE_GOODS are the only ones counted in totals, the
     * select-all check and checkout.
     */
    companion object {
        /**
         * item类型，商品
         */
        const val  ITEM_TYPE_GOODS = 0
    }

    /**
     * Backs the cartAdapter delegate, so the adapter is created on first access and the same
     * instance is shared by initListeners and every callback.
     */
    val adapterLazy = lazy { ShoppingCarAdapter() }

    /**
     * 只保留商品类型的条目
     */
    override fun removeInvalidRows() {
        // Builds a new filtered list instead of removing in place, so goods rows keep their order;
        // the whole list then replaces the adapter's items.
        val temp = mutableListOf<ShoppingCarBean>()
        for (p in cartAdapter.items) {
            if (p.itemType == ITEM_TYPE_GOODS) {
                temp.add(p)
            }
        }
        cartAdapter.setItems(temp)
    }

    override fun showCarList(mData: MutableList<ShoppingCarBean>) {
        // The refresh animation is ended first, for both empty and non-empty results.
        mBinding.refreshLayout.finishRefresh(true)
        // An empty result hides contentLayout, clears the rows and installs the empty page with
        // its own image and text.
        if (CollectionUtils.isEmpty(mData)) {
            mBinding.contentLayout.setVisibility(View.GONE)
            cartAdapter.items.clear()
            cartAdapter.notifyDataSetChanged()
            cartAdapter.setEmptyView(LayoutInflater.from(this)
                .inflate(R.layout.page_empty, null, false).apply {
                    findViewById<ImageView>(R.id.iv)?.setImageResource(R.mipmap.ic_shopping_car_empty)
                    findViewById<TextView>(R.id.tv_content)?.setText("购物车是空的\n去挑几件你喜欢的东西吧！")
                })
        } else {
            mBinding.contentLayout.setVisibility(View.VISIBLE)
            // For new data the header checkbox and the adapter's selection are reset before the
            // rows go in; toMutableList gives the adapter its own copy of the list.
            mBinding.statusImage.setImageResource(R.mipmap.ic_checkbox_normal)
            cartAdapter.resetSelection()
            cartAdapter.setItems(mData.toMutableList())
        }
        // Runs in both branches; with no rows it sets the label to "结算" and the price to "0".
        updateTotal()
    }

    /**
     * Collects each selected goods row as {buyCount, skuId} and sums buyCount. The checks run in
     * order (nothing selected, viewModel.allSelected false, more than 99 units) and each shows a
     * toast and stops; for example, rows of 60 and 50 units give 110 and are rejected.
     */
    override fun onCheckoutSuccess() {
        val param = JsonObject()
        val items = JsonArray()

        var buyCount = 0
        for (p in cartAdapter.items) {
            if (p.itemType == ITEM_TYPE_GOODS && p.isSelect) {
                val temp 
                        = JsonObject()
                buyCount += p.buyCount
                temp.addProperty("buyCount", p.buyCount)//商品数量
                temp.addProperty("skuId", p.skuId)//商品ID
                items.add(temp)
            }
        }
        if (items.size() == 0) {
            ToastUtils.showShort("请选择结算商品")
            return
        }
        if (!viewModel.allSelected.get()) {
            ToastUtils.showShort("您还不是会员，无法购买商品")
            return
        }
        if (buyCount > 99) {
            ToastUtils.showShort("所有商品最多购买99件")
            return
        }

        // The payload is {"items":[...], "refType":1}; refType is also passed as a separate int
        // extra.
        param.add("items", items)
        param.addProperty("refType", 1)

        ARouter.getInstance()
            .build("/goodies/order/preview")
            .withString("json", param.toString())
            .withInt("refType", 1)
            .navigation()
    }

    override fun createViewModel(): ShoppingCarPresenter {
        // The presenter receives this activity as its callback.
        return ShoppingCarPresenter(this)
    }

    override fun initListeners() {
        mBinding.toolbar.setNavigationOnClickListener(ShoppingCarBackListener(this))
        // Adds 12dp spacing. The next line turns off change animations, so notifyItemChanged in
        // onCountUpdated rebinds the row without a cross-fade.
        mBinding.recyclerView.addItemDecoration(SpacingDecoration(DensityUtils.dp2px(12f), true, true))
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        mBinding.recyclerView.adapter = cartAdapter
        // The click and refresh listeners are each given this activity.
        cartAdapter.itemClickListener = ShoppingCarItemClickListener(this)
        mBinding.refreshLayout.setOnRefreshListener(ShoppingCarRefreshListener(this))
    }

    /**
     * Sums actualTotalAmount over the selected goods rows. When goodsType is 2, vipDiscount ×
     * buyCount is subtracted first: a total of 100, a discount of 5 and 3 units give 85. all
     * counts every goods row, so selectAll becomes true when all == selected, which includes the 0
     * == 0 case with no goods rows.
     */
    fun updateTotal() {
        var amount = BigDecimal.ZERO
        var selected = 0
        var all = 0
        var buyCount = 0
        cartAdapter.items.forEach {
            if (it.itemType == ITEM_TYPE_GOODS) {
                if (it.isSelect) {
                    buyCount += it.buyCount
                    selected++
                    amount = if (it.goodsType == 2) {
                        val total = BigDecimal(it.actualTotalAmount)
                        val discount = BigDecimal(it.vipDiscount).multiply(BigDecimal(it.buyCount))
                        amount.add(total.subtract(discount))
                    } else {
                        amount.add(BigDecimal(it.actualTotalAmount))
                    }
                }
                all++
            }
        }

        if (selected == 0) {
            viewModel.checkoutText.set("结算")
            viewModel.totalPrice.set("0")
        } else {
            // The label shows units rather than rows: rows of 2 and 3 units read "结算（5）".
            viewModel.checkoutText.set("结算（$buyCount）")
            viewModel.totalPrice.set(AppUtils.formatTwoDecimals(amount.toDouble()))
        }

        viewModel.selectAll = all == selected
        mBinding.statusImage.setImageResource(if (viewModel.selectAll)
            R.mipmap.ic_checkbox_pressed else R.mipmap.ic_checkbox_normal)
    }

    /**
     * Flips selectAll and writes it to isSelect on every row, goods or not. Only when turning on
     * does it add up units and the amount, so turning off leaves selected at 0 and shows "结算" and
     * "0". notifyDataSetChanged redraws every checkbox.
     */
    override fun onCheckoutClick() {
        var amount = BigDecimal.ZERO
        var selected = 0
        //切换全选状态
        viewModel.selectAll = !viewModel.selectAll
        cartAdapter.items.forEach {
            it.isSelect = viewModel.selectAll

            if (viewModel.selectAll && it.itemType == ITEM_TYPE_GOODS) {
                selected += it.buyCount
                amount = if (it.goodsType == 2) {
                    val total = BigDecimal(it.actualTotalAmount)
                    val discount = BigDecimal(it.vipDiscount).multiply(BigDecimal(it.buyCount))
                    amount.add(total.subtract(discount))
                } else {
                    amount.add(BigDecimal(it.actualTotalAmount))
                }
            }
        }
        
        if (selected == 0) {
            viewModel.checkoutText.set("结算")
            viewModel.totalPrice.set("0")
        } else {
            viewModel.checkoutText.set("结算（$selected）")
            viewModel.totalPrice.set(AppUtils.formatTwoDecimals(amount.toDouble()))
        }
        cartAdapter.notifyDataSetChanged()
        mBinding.statusImage.setImageResource(if (viewModel.selectAll)
            R.mipmap.ic_checkbox_pressed else R.mipmap.ic_checkbox_normal)
    }

    override fun onVipChecked(position: Int) {
        // The adapter updates that row's VIP state, then totals are recomputed.
        cartAdapter.updateVip(position)
        updateTotal()
    }

    override fun onCountUpdated(position: Int, count: Int) {
        cartAdapter.items[position].buyCount = count
        // actualPrice × count is multiplied as a double before BigDecimal wraps it, so the stored
        // value is exactly that double product. For example, 19.9 × 3 is about 59.7. position must
        // be a valid index into the rows.
        cartAdapter.items[position].actualTotalAmount = BigDecimal(cartAdapter.items[position].actualPrice * count).toDouble()
        cartAdapter.notifyItemChanged(position)
        updateTotal()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_shopping_car
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun isEventBusEnabled(): Boolean {
        // The two @Subscribe handlers below only receive events while this returns true.
        return true
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addCarSuccessEvent(event: AddCarSuccessEvent) {
        viewModel.loadCarList()
    }

    /**
     * Delegates to adapterLazy, which is declared above so it is already set when this delegate is
     * initialized.
     */
    val cartAdapter: ShoppingCarAdapter by adapterLazy

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openVipSuccessEvent(event: OpenVipSuccessEvent) {
        viewModel.checkVip()
    }
}
