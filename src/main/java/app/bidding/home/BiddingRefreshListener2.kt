package app.bidding.home

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pull to refresh reloads the first page of the tab's current catalog.
 */
class BiddingRefreshListener2(private val fragment: BiddingGoodsFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (fragment.viewModel as GoodsRecordPresenter?)?.load(false)
    }
}
