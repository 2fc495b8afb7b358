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
import b.x.a.a.k.f_2
import lib.util.CollectionUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.kt.goodies.R
import com.kt.goodies.bean.RecentNewsRecordBean

@Route(path = "/goodies/bidding/success")
class BiddingSuccessActivity : BaseBindingActivity(), RecentNewsViewModel.Callback {

    private val adapter: BiddingSuccessProvider by lazy {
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
        // All item animations take zero time, so list updates appear at once.
        binding<RefreshListBinding5>().recyclerView.itemAnimator?.addDuration = 0
        binding<RefreshListBinding5>().recyclerView.itemAnimator?.changeDuration = 0
        binding<RefreshListBinding5>().recyclerView.itemAnimator?.moveDuration = 0
        binding<RefreshListBinding5>().recyclerView.itemAnimator?.removeDuration = 0

        (binding<RefreshListBinding5>().recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // The font file must be present in assets; createFromAsset throws if it is missing.
        binding<RefreshListBinding5>().rollingTextView.typeface =
            Typeface.createFromAsset(assets, "BarlowCondensed-Black.ttf")


        binding<RefreshListBinding5>().rollingTextView.setCharStrategy(
            f_2(
                0.5
            ))
        // Digits roll through in this order when the number changes.
        binding<RefreshListBinding5>().rollingTextView.addCharOrder("0123456789")


        binding<RefreshListBinding5>().rollingTextView.setLetterSpacingExtra(40)
        // Each roll lasts 1000 ms.
        binding<RefreshListBinding5>().rollingTextView.animationDuration = 1000

        binding<RefreshListBinding5>().recyclerView.adapter = adapter
        binding<RefreshListBinding5>().refreshLayout.i0 =
            BiddingSuccessRefreshListener(this)

        adapter.j = RecentNewsItemClickListener(this)
    }

    override fun onLoadStart() {
        binding<RefreshListBinding5>().refreshLayout.l(false)
        adapter.y(
            LayoutInflater.from(this).inflate(R.layout.page_error, null, false)
        )
    }

    override fun onLoadFinish() {
        adapter.l().i()
    }

    override fun onNewsLoaded(list: List<RecentNewsRecordBean>, loadMore: Boolean) {
        if (loadMore) {
            adapter.c(list)
            // A page shorter than pageSize is treated as the last one. For example, with a
            // pageSize of 20, a page of 12 rows ends paging here and skips the call at the end.
            if (list.size < viewModel<RecentNewsViewModel>().pageSize) {
                adapter.l().h()
                return
            }
        } else {
            binding<RefreshListBinding5>().refreshLayout.l(true)
            if (CollectionUtils.isEmpty(list)) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                adapter.y(
                    LayoutInflater.from(this).inflate(R.layout.page_empty, null, false)
                )
            } else {

                adapter.u()

                adapter.z(list.toMutableList())
            }

            // The same last-page rule applies to the first page, and also when it is empty.
            if (list.size < viewModel<RecentNewsViewModel>().pageSize) {
                adapter.l().h()
                return
            }

        }
        adapter.l().f()
    }
}
