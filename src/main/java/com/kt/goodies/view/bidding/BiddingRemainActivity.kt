/*
 * Shows the remaining bidding periods of one goods, whose id comes from the "goodsId" route extra,
 * as an image banner over a list of records. The view model is built from goodsId and this
 * activity as its callback, and reports results through onRemainBannersLoaded, onRecordsLoaded and
 * onRefreshLoaded. The first non-empty record list starts a one-second timer. While the activity
 * is resumed, each tick posts the ids of the listed records to refreshPeriods and passes the reply
 * to a RefreshListConsumer built on the view model. onRefreshLoaded merges the refreshed prices
 * and states into copies of the records by position, and onDestroy stops the task and the timer.
 */
package com.kt.goodies.view.bidding

import android.view.LayoutInflater

import androidx.recyclerview.widget.SimpleItemAnimator

import app.shop.adapter.BannerImageAdapter2
import app.shop.adapter.BiddingGoodsAdapter
import app.shop.adapter.BiddingGoodsDiffCallback
import app.base.ActivityViewModel
import app.base.BaseBindingActivity
import app.ui.binding.BannerRecyclerBinding
import app.core.DensityUtils
import app.core.SchedulerTransformer
import app.network.ApiManager
import app.bidding.BiddingRemainViewModel
import app.bidding.BackClickListener
import app.bidding.RecordItemClickListener
import app.bidding.RefreshListConsumer
import app.bidding.ErrorLogConsumer2
import app.recycler.decor.SpacingDecoration
import com.blankj.utilcode.util.CollectionUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.goodies.R
import com.kt.goodies.bean.BiddingDetailTopsUserBean
import com.kt.goodies.bean.BiddingGoodsRecord
import com.kt.goodies.bean.BiddingRefreshBean
import com.kt.goodies.bean.BiddingRemainBannerBean
import com.kt.goodies.bean.BuyUserInfo
import com.youth.banner.listener.OnPageChangeListener

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

@Route(path = "/goodies/bidding/remain")
class BiddingRemainActivity : BaseBindingActivity<androidx.databinding.ViewDataBinding, ActivityViewModel>(), BiddingRemainViewModel.Callback {

    @Autowired(name = "goodsId")
    @JvmField
    var goodsId: String = ""

    /**
     * Set in onResume and cleared in onPause; the timer keeps firing while paused, but each tick
     * does nothing when this is false.
     */
    private var resumed = false
    /**
     * Keeps onRecordsLoaded, which may run many times, from creating more than one timer.
     */
    private var timerStarted = false
    private var timer: Timer? = null
    // Polls the current state of the listed periods while the page is visible
    private var refreshTask: TimerTask? = object : TimerTask() {
        // Runs on the timer's own thread, so reading the adapter and starting the request are
        // posted to the UI thread; the resumed check happens before posting.
        override fun run() {
            if (resumed) runOnUiThread {
                val array = JsonArray()
                // With no records there is nothing to refresh, so no request is sent.
                if(CollectionUtils.isEmpty(adapter.data)) return@runOnUiThread
                // Ids are sent in adapter order, which is the order onRefreshLoaded relies on when
                // it pairs each refreshed entry with the record at the same index.
                adapter.data.forEach {
                    array.add(it.id)
                }
                val json = JsonObject().apply {
                    add("periods", array)
                }
                ApiManager.getService().refreshPeriods(json)
                    .compose(SchedulerTransformer.INSTANCE)
                    .subscribe(
                        RefreshListConsumer(
                            viewModel<BiddingRemainViewModel>()
                        ), ErrorLogConsumer2.INSTANCE
                    )
            }
        }
    }

    val adapter: BiddingGoodsAdapter by lazy {
        BiddingGoodsAdapter(3)
    }

    override fun getLayoutId2(): Int = R.layout.activity_bidding_remain

    override fun getVariableId(): Int  = 7

    override fun createViewModel(): ActivityViewModel = BiddingRemainViewModel(goodsId, this)

    override fun isEventBusEnabled() = false

    override fun initListeners() {
        binding<BannerRecyclerBinding>().toolbar.setNavigationOnClickListener(
            BackClickListener(
                this
            )
        )

        // Spaces items 10 dp apart, and turns off change animations so that the once-a-second diff
        // updates rebind rows in place.
        binding<BannerRecyclerBinding>().recyclerView.addItemDecoration(
            SpacingDecoration(
                DensityUtils.dp2px(10F),
                true,
                true
            )
        )
        (binding<BannerRecyclerBinding>().recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding<BannerRecyclerBinding>().recyclerView.adapter = adapter
        adapter.setDiffCallback(BiddingGoodsDiffCallback())
        adapter.setOnItemClickListener(RecordItemClickListener(this))
        adapter.setDiffCallback(BiddingGoodsDiffCallback())
    }

    /**
     * Takes each banner's fileUrl in list order; the status text is the 1-based page over the
     * total, so selecting index 2 of 5 banners shows "3/5", and it starts at "1/" plus the size.
     */
    override fun onRemainBannersLoaded(bannerList: List<BiddingRemainBannerBean>) {
        val images = ArrayList<String>()
        bannerList.forEach {
            images.add(it.fileUrl)
        }

        binding<BannerRecyclerBinding>().banner.setAdapter(BannerImageAdapter2(images))
            ?.addBannerLifecycleObserver(this)
        binding<BannerRecyclerBinding>().banner.addOnPageChangeListener(object :
            OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                viewModel<BiddingRemainViewModel>().statusText.set("${position + 1}/${bannerList.size}")
            }

        })
        viewModel<BiddingRemainViewModel>().statusText.set("1/" + bannerList.size)
    }

    override fun onRecordsLoaded(list: List<BiddingGoodsRecord>) {
        // An empty result clears the rows and shows the empty page, and the polling timer is not
        // started.
        if (CollectionUtils.isEmpty(list)) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            adapter.setEmptyView(
                LayoutInflater.from(this).inflate(R.layout.page_empty, null, false)
            )
        } else {
            adapter.removeEmptyView()
            // Hands the adapter a mutable copy, so the caller's list is not changed by later
            // adapter edits.
            adapter.setNewInstance(list.toMutableList())

            if (!timerStarted) {
                timerStarted = true
                // First tick runs at once (delay 0) and then every 1000 ms until onDestroy cancels
                // it.
                timer = Timer().apply { schedule(refreshTask!!, 0, 1000) }
            }
        }
    }

    override fun onRefreshLoaded(list: List<BiddingRefreshBean>) {
        val newList = ArrayList<BiddingGoodsRecord>()
        // Builds copies rather than editing rows in place, so setDiffNewData can compare the old
        // and new items.
        adapter.data.forEachIndexed { index, it ->
            var newBean = it.copy()
            newBean.currentPrice = list[index].currentPrice
            newBean.state = list[index].state
            val buyUsers =  ArrayList<BuyUserInfo>()
            // For a nonzero state the buyers become the existing second buyer (or the first if
            // only one) followed by the top user from the refresh at the current price; for
            // example, existing [A, B] with tops [C] gives [B, C]. If tops is empty, the old buyer
            // list is kept.
            if(newBean.state != 0){
                if(CollectionUtils.isEmpty(newBean.buyUserList).not()){
                    buyUsers.add(if(newBean.buyUserList.size > 1) newBean.buyUserList[1] else newBean.buyUserList[0])
                }
                if(CollectionUtils.isEmpty(list[index].tops.list).not()){
                    val user = list[index].tops.list[0] as BiddingDetailTopsUserBean
                    buyUsers.add(BuyUserInfo(user.avatar, list[index].currentPrice, user.nickName))
                    newBean.buyUserList = buyUsers
                }
                // Set only when the state is nonzero; goodsType 1 gets 11000, any other type gets
                // 6000.
                newBean.joinTime = if(it.goodsType == 1) 11000L else 6000L
            }
            newList.add(newBean)
        }

        // Diffs the new list against the current rows with BiddingGoodsDiffCallback and updates
        // only the rows that changed.
        adapter.setDiffNewData(newList)
    }


    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels and drops the task first, then cancels and purges the timer, so no tick reaches
        // the adapter after the activity is gone.
        if (refreshTask != null) {
            refreshTask?.cancel()
            refreshTask = null
        }

        timer?.cancel()
        timer?.purge()
        timer = null
    }

    companion object {
        /** Opens the remaining periods of one goods. */
        @JvmStatic
        fun start(context: android.content.Context, goodsId: String) {
            ARouter.getInstance().build("/goodies/bidding/remain").withString("goodsId", goodsId).navigation(context)
        }
    }
}
