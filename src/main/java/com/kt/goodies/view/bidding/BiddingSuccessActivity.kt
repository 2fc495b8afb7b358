/*
 * Shows a paged list of recent-news records with pull-to-refresh and load-more, driven by
 * RecentNewsViewModel, which calls back onLoadStart, onLoadFinish and onNewsLoaded. A refresh
 * replaces the rows or shows the empty page, while a load-more appends rows. In both cases a page
 * shorter than pageSize ends further loading. onLoadStart ends the refresh as failed and shows the
 * error page, and onLoadFinish marks load-more as failed. The header's rolling text view is styled
 * here for animated digits.
 */
package com.kt.goodies.view.bidding

import android.graphics.Typeface
import android.view.LayoutInflater

import androidx.recyclerview.widget.SimpleItemAnimator

import app.shop.adapter.BiddingSuccessProvider
import app.base.ActivityViewModel
import app.base.BaseBindingActivity
import app.ui.binding.RefreshListBinding5
import app.bidding.BiddingSuccessBackClickListener
import app.bidding.BiddingSuccessRefreshListener
import app.bidding.RecentNewsItemClickListener
import app.bidding.RecentNewsViewModel
import com.yy.mobile.rollingtextview.strategy.Strategy
import com.blankj.utilcode.util.CollectionUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.kt.goodies.R
import com.kt.goodies.bean.RecentNewsRecordBean

@Route(path = "/goodies/bidding/success")
class BiddingSuccessActivity : BaseBindingActivity<androidx.databinding.ViewDataBinding, ActivityViewModel>(), RecentNewsViewModel.Callback {

    val adapter: BiddingSuccessProvider by lazy {
        BiddingSuccessProvider()
    }

    override fun getLayoutId2(): Int = R.layout.activity_bidding_success

    override fun getVariableId(): Int = 7

    override fun createViewModel(): ActivityViewModel = RecentNewsViewModel(this)

    override fun isEventBusEnabled() = false

    override fun initListeners() {
        binding<RefreshListBinding5>().toolbar.setNavigationOnClickListener(
            BiddingSuccessBackClickListener(
                this
            )
        )
        // Zero durations make added, changed, moved and removed rows appear at once, with no
        // animation.
        binding<RefreshListBinding5>().recyclerView.itemAnimator?.addDuration = 0
        binding<RefreshListBinding5>().recyclerView.itemAnimator?.changeDuration = 0
        binding<RefreshListBinding5>().recyclerView.itemAnimator?.moveDuration = 0
        binding<RefreshListBinding5>().recyclerView.itemAnimator?.removeDuration = 0

        (binding<RefreshListBinding5>().recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding<RefreshListBinding5>().rollingTextView.typeface =
            Typeface.createFromAsset(assets, "BarlowCondensed-Black.ttf")


        // The digit char order gives the rolling view an ordered set of characters to step through
        // when a digit changes, each change taking 1000 ms.
        binding<RefreshListBinding5>().rollingTextView.setCharStrategy(
            Strategy.StickyAnimation(
                0.5
            ))
        binding<RefreshListBinding5>().rollingTextView.addCharOrder("0123456789")


        binding<RefreshListBinding5>().rollingTextView.setLetterSpacingExtra(40)
        binding<RefreshListBinding5>().rollingTextView.animationDuration = 1000

        binding<RefreshListBinding5>().recyclerView.adapter = adapter
        binding<RefreshListBinding5>().refreshLayout.setOnRefreshListener(
            BiddingSuccessRefreshListener(this))

        // Sets the row tap listener after the adapter is attached to the list.
        adapter.setOnItemClickListener(RecentNewsItemClickListener(this))
    }

    /**
     * Stops the refresh spinner in its failed state and replaces any empty content with the error
     * page.
     */
    override fun onLoadStart() {
        binding<RefreshListBinding5>().refreshLayout.finishRefresh(false)
        adapter.setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.page_error, null, false)
        )
    }

    override fun onLoadFinish() {
        adapter.loadMoreModule.loadMoreFail()
    }

    /**
     * With pageSize 20, a load-more returning 12 rows appends them and ends loading; 20 rows falls
     * through to loadMoreComplete so the next page can load.
     */
    override fun onNewsLoaded(list: List<RecentNewsRecordBean>, loadMore: Boolean) {
        if (loadMore) {
            adapter.addData(list)
            if (list.size < viewModel<RecentNewsViewModel>().pageSize) {
                adapter.loadMoreModule.loadMoreEnd(false)
                return
            }
        } else {
            binding<RefreshListBinding5>().refreshLayout.finishRefresh(true)
            // An empty refresh clears the rows and shows the empty page instead of the list.
            if (CollectionUtils.isEmpty(list)) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                adapter.setEmptyView(
                    LayoutInflater.from(this).inflate(R.layout.page_empty, null, false)
                )
            } else {

                adapter.removeEmptyView()

                adapter.setList(list.toMutableList())
            }

            // A short first page, including an empty one, also disables load-more and returns
            // before loadMoreComplete.
            if (list.size < viewModel<RecentNewsViewModel>().pageSize) {
                adapter.loadMoreModule.loadMoreEnd(false)
                return
            }

        }
        // Reached only after a full page, so the next load-more can start.
        adapter.loadMoreModule.loadMoreComplete()
    }
}
