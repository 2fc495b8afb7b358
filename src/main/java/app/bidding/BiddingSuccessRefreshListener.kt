package app.bidding

import com.kt.goodies.view.bidding.BiddingSuccessActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pull to refresh reloads the first page of recent winners.
 */
class BiddingSuccessRefreshListener(private val activity: BiddingSuccessActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (activity.viewModel as RecentNewsViewModel).loadNews(false)
    }
}
