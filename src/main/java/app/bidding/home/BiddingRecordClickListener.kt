/*
 * When a row's remain_tv child is tapped, opens BiddingRemainActivity from the fragment's activity
 * with that row's goodsId. Taps on other child views do nothing.
 */
package app.bidding.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.kt.goodies.R
import com.kt.goodies.bean.BiddingGoodsRecord
import com.kt.goodies.view.bidding.BiddingRemainActivity

/**
 * The remaining-count label of a row opens the remaining periods of that goods.
 */
class BiddingRecordClickListener(private val fragment: BiddingGoodsFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.remain_tv) {
            // The cast requires the adapter to hold BiddingGoodsRecord items.
            BiddingRemainActivity.start(fragment.requireActivity(), (adapter.getItem(position) as BiddingGoodsRecord).goodsId)
        }
    }
}
