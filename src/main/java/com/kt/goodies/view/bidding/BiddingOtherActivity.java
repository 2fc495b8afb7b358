/*
 * Hosts one of three bidding sub-pages, chosen by the injected tabType: a comment list, a
 * price-history chart, or a play page given an image URL. initListeners sets the toolbar title
 * through SimpleFieldViewModel.content and swaps the matching fragment into container_view in a
 * single transaction. Goods data reaches the first two fragments through their static fields,
 * which are set before the transaction is committed.
 */
package com.kt.goodies.view.bidding;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.ToolbarTitleBinding;
import app.bidding.BiddingCommentFragment;
import app.bidding.BiddingPlayFragment;
import app.bidding.OtherBackClickListener;
import app.bidding.SimpleFieldViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;

import kotlin.Pair;

@Route(path = "/goodies/bidding/other")
public final class BiddingOtherActivity extends BaseBindingActivity{

	public static final int DEFAULT_TYPE = 0;

	@Autowired(name = "type")
	public int tabType;
	@Autowired(name = "pinglunCount")
	public int commentCount;
	@Autowired(name = "goodsId")
	public String goodsId = "";
	@Autowired(name = "goodsPic")
	public String goodsPic = "";
	@Autowired(name = "goodsTitle")
	public String goodsTitle = "";
	@Autowired(name = "goodsOrlPrice")
	public String goodsOriginalPrice = "";

	@Override
	public int getLayoutId2() {
		return R.layout.activity_bidding_other;
	}

	@Override
	public boolean isEventBusEnabled() {
		return false;
	}

	@Override
	public int getVariableId() {
		return 7;
	}

	@Override
	public ActivityViewModel createViewModel() {
		return new SimpleFieldViewModel();
	}

	@Override
	public void initListeners() {
		((ToolbarTitleBinding) getBinding()).toolbar.setNavigationOnClickListener(new OtherBackClickListener(this));
		FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
		// Any tabType other than 1, 2 or 3, including DEFAULT_TYPE 0, adds no fragment. The empty
		// transaction is still committed and the container stays blank.
		switch (tabType){
			case 1:
				((SimpleFieldViewModel) getViewModel()).content.set("用户晒单" + '('+commentCount+')');
				Fragment commentFragment = new BiddingCommentFragment();
				// These are static fields, so every BiddingCommentFragment shares them and sees
				// whatever the most recently opened page set.
				BiddingCommentFragment.goodsIdsArg = goodsId == null ? "" : goodsId;
				BiddingCommentFragment.auctionIdsArg = "";
				commentFragment.setArguments(BundleKt.bundleOf(new Pair<>("nameTag", "")));
				beginTransaction.replace(R.id.container_view, commentFragment);
				break;
			case 2:
				((SimpleFieldViewModel) getViewModel()).content.set("历史成交价");
				BiddingPriceHistoryFragment historyFragment = new BiddingPriceHistoryFragment();
				// The fragment hands these statics to BiddingRecordHistoryViewModel when it
				// creates its view model, so they are assigned before the fragment is added.
				BiddingPriceHistoryFragment.goodsId = goodsId == null ? "" : goodsId;
				BiddingPriceHistoryFragment.goodsPic = goodsPic;
				BiddingPriceHistoryFragment.goodsTitle = goodsTitle;
				BiddingPriceHistoryFragment.goodsOriginalPrice = goodsOriginalPrice;
				beginTransaction.replace(R.id.container_view, historyFragment);
				break;
			case 3:
				((SimpleFieldViewModel) getViewModel()).content.set("玩法与技巧");
				Fragment playFragment = new BiddingPlayFragment();
				playFragment.setArguments(BundleKt.bundleOf(new Pair<>("nameTag",
						"https://file.example/word/paly_skill.png")));
				beginTransaction.replace(R.id.container_view, playFragment);
				break;
		}
		// commit only schedules the change; the fragment is attached later on the main thread.
		beginTransaction.commit();
	}
}
