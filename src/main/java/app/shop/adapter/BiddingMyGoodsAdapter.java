/*
 * Drives the rows of a bidding-records list. Each record's joinState, and for joinState 2 also its
 * orderState, decides which parts of the row show, which arrow icon is used, what the name and
 * status texts say, and whether a countdown starts. A shared tail then sets up the buyer banner
 * from the record's buyUserList and numeric state and hands the record to the data binding. The
 * payload path rebuilds only the banner and the joinState-dependent views for a price change. It
 * leaves the rest of the row as an earlier full convert set it, so that bind is expected to have
 * run on the holder first.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import app.ui.binding.BiddingRecordBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingMyGoodsRecordBean;
import com.kt.goodies.widget.countdownview.CustomCountdownView;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Binds one BiddingMyGoodsRecordBean to each row of item_bidding_my_goods through a
 * BiddingRecordBinding. convert does a full bind; the payload convert only reacts to "changePrice" payloads. Every view
 * access reads getDataBinding() again and null-checks both the binding and the view, so a missing binding
 * or view skips just that one step and never throws.
 */
public final class BiddingMyGoodsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BiddingMyGoodsRecordBean, BaseDataBindingHolder<BiddingRecordBinding>> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Every row inflates item_bidding_my_goods. Registering remain_tv and buy_stv as child click
     * views sends taps on those two views to the item-child click listener set on this adapter, so
     * the owner can tell them apart from a tap on the row.
     */
    public BiddingMyGoodsAdapter(int i) {
        super(R.layout.item_bidding_my_goods);
        addChildClickViewIds(R.id.remain_tv, R.id.buy_stv);
    }

    /**
     * Full bind in three stages: per-joinState visibility and texts, then banner and chrome steps
     * that run for every record, then the data-binding record. Holders are recycled, so each
     * joinState branch sets the visibility of arrowImage, bottomBar, timerView, nameText and
     * bannerFrame itself rather than relying on layout defaults.
     */
    @Override
    public void convert(BaseDataBindingHolder<BiddingRecordBinding> baseDataBindingHolder, BiddingMyGoodsRecordBean item) {
        ImageView imageView;
        SuperTextView superTextView;
        Banner banner;
        Banner banner2;
        Banner banner3;
        BiddingMyGoodsRecordBean biddingMyGoodsRecordBean = item;
        View view = null;
        // Only joinState 1, 2, 3 and 5 have a branch. Any other value, such as 0 or 4, goes
        // straight to the shared steps after the switch, so the per-state views keep whatever an
        // earlier bind of this recycled holder gave them.
        switch (biddingMyGoodsRecordBean.getJoinState()) {
            // State 1 shows the in-progress arrow icon and the bottom bar. It hides the timer,
            // info, name and banner-frame areas and labels the status button "追加出价".
            case 1:
                BiddingRecordBinding biddingRecordBinding2 = baseDataBindingHolder.getDataBinding();
                View view2 = biddingRecordBinding2 == null ? null : biddingRecordBinding2.arrowImage;
                if (view2 != null) {
                    // 0 is View.VISIBLE. The arrow is shown before its image is set, but both
                    // happen in the same pass, so no frame draws the old icon.
                    view2.setVisibility(0);
                }
                BiddingRecordBinding biddingRecordBinding3 = baseDataBindingHolder.getDataBinding();
                // The assignment inside the condition fetches arrowImage only after the binding is
                // known to be non-null, so the image call never dereferences null.
                if (biddingRecordBinding3 != null && (imageView = biddingRecordBinding3.arrowImage) != null) {
                    imageView.setImageResource(R.mipmap.ic_going_goods);
                }
                BiddingRecordBinding biddingRecordBinding4 = baseDataBindingHolder.getDataBinding();
                View view3 = biddingRecordBinding4 == null ? null : biddingRecordBinding4.bottomBar;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                BiddingRecordBinding biddingRecordBinding5 = baseDataBindingHolder.getDataBinding();
                View view4 = biddingRecordBinding5 == null ? null : biddingRecordBinding5.timerView;
                if (view4 != null) {
                    // 8 is View.GONE. GONE, unlike INVISIBLE, also frees the space the timer would
                    // take in the row's layout.
                    view4.setVisibility(8);
                }
                BiddingRecordBinding biddingRecordBinding6 = baseDataBindingHolder.getDataBinding();
                View view5 = biddingRecordBinding6 == null ? null : biddingRecordBinding6.infoLayout;
                if (view5 != null) {
                    view5.setVisibility(8);
                }
                BiddingRecordBinding biddingRecordBinding7 = baseDataBindingHolder.getDataBinding();
                View view6 = biddingRecordBinding7 == null ? null : biddingRecordBinding7.nameText;
                if (view6 != null) {
                    view6.setVisibility(8);
                }
                // nameText is hidden here but its text is still cleared, so that "已结束" or "已失效"
                // from a state 2, 3 or 5 bind of the same holder can't return when a later path
                // makes nameText visible without setting text.
                BiddingRecordBinding biddingRecordBinding8 = baseDataBindingHolder.getDataBinding();
                TextView textView2 = biddingRecordBinding8 == null ? null : biddingRecordBinding8.nameText;
                if (textView2 != null) {
                    textView2.setText("");
                }
                BiddingRecordBinding biddingRecordBinding9 = baseDataBindingHolder.getDataBinding();
                View view7 = biddingRecordBinding9 == null ? null : biddingRecordBinding9.bannerFrame;
                if (view7 != null) {
                    view7.setVisibility(8);
                }
                BiddingRecordBinding biddingRecordBinding10 = baseDataBindingHolder.getDataBinding();
                // Both the break inside the if and the one after it leave the switch. Either way
                // the shared steps after the switch still run.
                if (!(biddingRecordBinding10 == null || (superTextView = biddingRecordBinding10.statusButton) == null)) {
                    superTextView.setText("追加出价");
                    break;
                }
                break;
            case 2:
                // orderState 0 or 1 takes the claimable branch: countdown, visible bottom bar and
                // info layout, button "立即領取". Any other value, for example 2 or -1, takes the
                // first branch: bottom bar and info hidden, empty button text.
                int orderState = biddingMyGoodsRecordBean.getOrderState();
                if (orderState != 0 && orderState != 1) {
                    BiddingRecordBinding biddingRecordBinding11 = baseDataBindingHolder.getDataBinding();
                    // Both orderState branches show the arrow with ic_get_goods. They differ in
                    // the bottom bar, the info layout, the countdown and the button text.
                    View view8 = biddingRecordBinding11 == null ? null : biddingRecordBinding11.arrowImage;
                    if (view8 != null) {
                        view8.setVisibility(0);
                    }
                    BiddingRecordBinding biddingRecordBinding12 = baseDataBindingHolder.getDataBinding();
                    if (biddingRecordBinding12 != null && (imageView = biddingRecordBinding12.arrowImage) != null) {
                        imageView.setImageResource(R.mipmap.ic_get_goods);
                    }
                    BiddingRecordBinding biddingRecordBinding13 = baseDataBindingHolder.getDataBinding();
                    View view9 = biddingRecordBinding13 == null ? null : biddingRecordBinding13.bottomBar;
                    if (view9 != null) {
                        // Hiding the bottom bar in this branch also hides the status button whose
                        // text is emptied a few lines below, assuming the button sits inside the
                        // bar in the layout.
                        view9.setVisibility(8);
                    }
                    BiddingRecordBinding biddingRecordBinding14 = baseDataBindingHolder.getDataBinding();
                    View view10 = biddingRecordBinding14 == null ? null : biddingRecordBinding14.infoLayout;
                    if (view10 != null) {
                        view10.setVisibility(8);
                    }
                    BiddingRecordBinding biddingRecordBinding15 = baseDataBindingHolder.getDataBinding();
                    View view11 = biddingRecordBinding15 == null ? null : biddingRecordBinding15.timerView;
                    if (view11 != null) {
                        view11.setVisibility(8);
                    }
                    BiddingRecordBinding biddingRecordBinding16 = baseDataBindingHolder.getDataBinding();
                    View view12 = biddingRecordBinding16 == null ? null : biddingRecordBinding16.nameText;
                    if (view12 != null) {
                        view12.setVisibility(0);
                    }
                    BiddingRecordBinding biddingRecordBinding17 = baseDataBindingHolder.getDataBinding();
                    TextView textView3 = biddingRecordBinding17 == null ? null : biddingRecordBinding17.nameText;
                    if (textView3 != null) {
                        textView3.setText("已结束");
                    }
                    BiddingRecordBinding biddingRecordBinding18 = baseDataBindingHolder.getDataBinding();
                    View view13 = biddingRecordBinding18 == null ? null : biddingRecordBinding18.bannerFrame;
                    if (view13 != null) {
                        view13.setVisibility(0);
                    }
                    BiddingRecordBinding biddingRecordBinding19 = baseDataBindingHolder.getDataBinding();
                    // The status text is emptied rather than left alone, so "追加出价" or "立即领取" from
                    // an earlier bind of this holder doesn't carry over.
                    if (!(biddingRecordBinding19 == null || (superTextView = biddingRecordBinding19.statusButton) == null)) {
                        superTextView.setText("");
                        break;
                    }
                } else {
                    BiddingRecordBinding biddingRecordBinding20 = baseDataBindingHolder.getDataBinding();
                    View view14 = biddingRecordBinding20 == null ? null : biddingRecordBinding20.arrowImage;
                    if (view14 != null) {
                        view14.setVisibility(0);
                    }
                    BiddingRecordBinding biddingRecordBinding21 = baseDataBindingHolder.getDataBinding();
                    if (biddingRecordBinding21 != null && (imageView = biddingRecordBinding21.arrowImage) != null) {
                        imageView.setImageResource(R.mipmap.ic_get_goods);
                    }
                    BiddingRecordBinding biddingRecordBinding22 = baseDataBindingHolder.getDataBinding();
                    // The countdown is started on every full bind, so rebinding the same record
                    // starts it again from the full expiry time rather than continuing.
                    CustomCountdownView customCountdownView = biddingRecordBinding22 == null ? null : biddingRecordBinding22.countdownView;
                    if (customCountdownView != null) {
                        // getExpireSeconds is in seconds and the countdown takes milliseconds. For
                        // 90 seconds it gets 90 * 1000 = 90000. The L suffix makes the product a
                        // long, so an int seconds value can't overflow during the multiply.
                        customCountdownView.startCountdown(biddingMyGoodsRecordBean.getExpireSeconds() * 1000L);
                    }
                    BiddingRecordBinding biddingRecordBinding23 = baseDataBindingHolder.getDataBinding();
                    View view15 = biddingRecordBinding23 == null ? null : biddingRecordBinding23.bottomBar;
                    if (view15 != null) {
                        view15.setVisibility(0);
                    }
                    BiddingRecordBinding biddingRecordBinding24 = baseDataBindingHolder.getDataBinding();
                    View view16 = biddingRecordBinding24 == null ? null : biddingRecordBinding24.infoLayout;
                    if (view16 != null) {
                        // The info layout is shown only in this branch. Every other full-bind
                        // branch (1, the other orderState branch, 3 and 5) sets it GONE.
                        view16.setVisibility(0);
                    }
                    BiddingRecordBinding biddingRecordBinding25 = baseDataBindingHolder.getDataBinding();
                    // timerView is hidden even while a countdown runs. The visible countdown is
                    // countdownView, which is a separate view in the binding.
                    View view17 = biddingRecordBinding25 == null ? null : biddingRecordBinding25.timerView;
                    if (view17 != null) {
                        view17.setVisibility(8);
                    }
                    BiddingRecordBinding biddingRecordBinding26 = baseDataBindingHolder.getDataBinding();
                    View view18 = biddingRecordBinding26 == null ? null : biddingRecordBinding26.nameText;
                    if (view18 != null) {
                        view18.setVisibility(0);
                    }
                    BiddingRecordBinding biddingRecordBinding27 = baseDataBindingHolder.getDataBinding();
                    TextView textView4 = biddingRecordBinding27 == null ? null : biddingRecordBinding27.nameText;
                    if (textView4 != null) {
                        textView4.setText("已结束");
                    }
                    BiddingRecordBinding biddingRecordBinding28 = baseDataBindingHolder.getDataBinding();
                    View view19 = biddingRecordBinding28 == null ? null : biddingRecordBinding28.bannerFrame;
                    if (view19 != null) {
                        view19.setVisibility(0);
                    }
                    BiddingRecordBinding biddingRecordBinding29 = baseDataBindingHolder.getDataBinding();
                    if (!(biddingRecordBinding29 == null || (superTextView = biddingRecordBinding29.statusButton) == null)) {
                        // Reached only for orderState 0 or 1 with joinState 2. It is the one state
                        // where the button offers "立即领取".
                        superTextView.setText("立即领取");
                        break;
                    }
                }
                break;
            // Cases 3 and 5 hide infoLayout but never touch statusButton or countdownView. Those
            // keep whatever an earlier bind of this holder left in them.
            case 3:
                // State 3 hides the arrow, bottom bar and timer and shows nameText as "已结束" with
                // the banner frame. Its visibility choices match the orderState-other branch of
                // state 2, but it doesn't set the arrow image or button text.
                BiddingRecordBinding biddingRecordBinding30 = baseDataBindingHolder.getDataBinding();
                View view20 = biddingRecordBinding30 == null ? null : biddingRecordBinding30.arrowImage;
                if (view20 != null) {
                    view20.setVisibility(8);
                }
                BiddingRecordBinding biddingRecordBinding31 = baseDataBindingHolder.getDataBinding();
                View view21 = biddingRecordBinding31 == null ? null : biddingRecordBinding31.bottomBar;
                if (view21 != null) {
                    view21.setVisibility(8);
                }
                BiddingRecordBinding biddingRecordBinding32 = baseDataBindingHolder.getDataBinding();
                View view22 = biddingRecordBinding32 == null ? null : biddingRecordBinding32.timerView;
                if (view22 != null) {
                    view22.setVisibility(8);
                }
                // infoLayout is hidden here because state 3 doesn't set it elsewhere. Without
                // this, a holder last bound with joinState 2 and orderState 0 or 1 would keep its
                // info layout showing.
                BiddingRecordBinding biddingRecordBinding51 = baseDataBindingHolder.getDataBinding();
                View view33 = biddingRecordBinding51 == null ? null : biddingRecordBinding51.infoLayout;
                if (view33 != null) {
                    view33.setVisibility(8);
                }
                BiddingRecordBinding biddingRecordBinding33 = baseDataBindingHolder.getDataBinding();
                View view23 = biddingRecordBinding33 == null ? null : biddingRecordBinding33.nameText;
                if (view23 != null) {
                    view23.setVisibility(0);
                }
                BiddingRecordBinding biddingRecordBinding34 = baseDataBindingHolder.getDataBinding();
                TextView textView5 = biddingRecordBinding34 == null ? null : biddingRecordBinding34.nameText;
                if (textView5 != null) {
                    textView5.setText("已结束");
                }
                BiddingRecordBinding biddingRecordBinding35 = baseDataBindingHolder.getDataBinding();
                View view24 = biddingRecordBinding35 == null ? null : biddingRecordBinding35.bannerFrame;
                // The banner frame is shown so the buyer banner set up after the switch is visible
                // for this finished state.
                if (view24 != null) {
                    view24.setVisibility(0);
                    break;
                }
                break;
            // State 5 follows exactly the same visibility steps as state 3. The only difference is
            // the name text "已失效" instead of "已结束".
            case 5:
                BiddingRecordBinding biddingRecordBinding36 = baseDataBindingHolder.getDataBinding();
                View view25 = biddingRecordBinding36 == null ? null : biddingRecordBinding36.arrowImage;
                if (view25 != null) {
                    view25.setVisibility(8);
                }
                BiddingRecordBinding biddingRecordBinding37 = baseDataBindingHolder.getDataBinding();
                View view26 = biddingRecordBinding37 == null ? null : biddingRecordBinding37.bottomBar;
                if (view26 != null) {
                    view26.setVisibility(8);
                }
                BiddingRecordBinding biddingRecordBinding38 = baseDataBindingHolder.getDataBinding();
                View view27 = biddingRecordBinding38 == null ? null : biddingRecordBinding38.timerView;
                if (view27 != null) {
                    view27.setVisibility(8);
                }
                // As in state 3, infoLayout is hidden explicitly, so a holder reused from the
                // claimable state 2 branch doesn't keep showing it.
                BiddingRecordBinding biddingRecordBinding52 = baseDataBindingHolder.getDataBinding();
                View view34 = biddingRecordBinding52 == null ? null : biddingRecordBinding52.infoLayout;
                if (view34 != null) {
                    view34.setVisibility(8);
                }
                BiddingRecordBinding biddingRecordBinding39 = baseDataBindingHolder.getDataBinding();
                View view28 = biddingRecordBinding39 == null ? null : biddingRecordBinding39.nameText;
                if (view28 != null) {
                    view28.setVisibility(0);
                }
                BiddingRecordBinding biddingRecordBinding40 = baseDataBindingHolder.getDataBinding();
                TextView textView6 = biddingRecordBinding40 == null ? null : biddingRecordBinding40.nameText;
                if (textView6 != null) {
                    textView6.setText("已失效");
                }
                BiddingRecordBinding biddingRecordBinding41 = baseDataBindingHolder.getDataBinding();
                View view29 = biddingRecordBinding41 == null ? null : biddingRecordBinding41.bannerFrame;
                if (view29 != null) {
                    view29.setVisibility(0);
                    break;
                }
                break;
        }
        // From here on every record gets the same treatment, whatever its joinState, including
        // unmatched values. The confirm button and divider are always hidden in this adapter.
        BiddingRecordBinding biddingRecordBinding42 = baseDataBindingHolder.getDataBinding();
        View view30 = biddingRecordBinding42 == null ? null : biddingRecordBinding42.confirmButton;
        if (view30 != null) {
            view30.setVisibility(8);
        }
        BiddingRecordBinding biddingRecordBinding43 = baseDataBindingHolder.getDataBinding();
        View view31 = biddingRecordBinding43 == null ? null : biddingRecordBinding43.divider;
        if (view31 != null) {
            view31.setVisibility(8);
        }
        BiddingRecordBinding biddingRecordBinding44 = baseDataBindingHolder.getDataBinding();
        if (!(biddingRecordBinding44 == null || (view = biddingRecordBinding44.timerView) == null)) {
            // The countdown background is applied even though every matched joinState has just
            // hidden timerView. That way the view is already styled if any later code makes it
            // visible.
            view.setBackgroundResource(R.mipmap.bg_countdown);
        }
        BiddingRecordBinding biddingRecordBinding45 = baseDataBindingHolder.getDataBinding();
        View view32 = biddingRecordBinding45 == null ? null : biddingRecordBinding45.banner;
        if (view32 != null) {
            // The banner itself is always made visible. Whether it shows on screen still depends
            // on bannerFrame, which states 1 and 2 and 3 and 5 each set.
            view32.setVisibility(0);
        }
        BiddingRecordBinding biddingRecordBinding46 = baseDataBindingHolder.getDataBinding();
        // With user input off, the banner can't be swiped by hand. Only code moves it, such as the
        // setCurrentItem call in the payload convert.
        if (!(biddingRecordBinding46 == null || (banner3 = biddingRecordBinding46.banner) == null)) {
            banner3.setUserInputEnabled(false);
        }
        BiddingRecordBinding biddingRecordBinding47 = baseDataBindingHolder.getDataBinding();
        // setAdapter returns the Banner, so orientation is set only when the binding, the banner
        // and that return value are all non-null. The false argument turns off infinite looping in
        // this banner library. getState is parsed with Integer.parseInt, so a null or non-numeric
        // state throws NumberFormatException out of convert, and the record is not bound.
        if (!(biddingRecordBinding47 == null || (banner2 = biddingRecordBinding47.banner) == null || (banner = banner2.setAdapter(new UserBannerAdapter(biddingMyGoodsRecordBean.getBuyUserList(), Integer.parseInt(biddingMyGoodsRecordBean.getState())), false)) == null)) {
            banner.setOrientation(1);
        }
        BiddingRecordBinding biddingRecordBinding49 = baseDataBindingHolder.getDataBinding();
        if (biddingRecordBinding49 != null) {
            // The record is handed to the binding after all manual view steps. Any layout
            // expression that also writes one of these views is evaluated after them, so its value
            // is the one that sticks.
            biddingRecordBinding49.setRecord(biddingMyGoodsRecordBean);
        }
        BiddingRecordBinding biddingRecordBinding50 = baseDataBindingHolder.getDataBinding();
        if (biddingRecordBinding50 != null) {
            // executePendingBindings applies the record's binding expressions now instead of on
            // the next frame, so the row is complete when RecyclerView measures and draws it.
            biddingRecordBinding50.executePendingBindings();
        }
    }

    /**
     * Partial bind used when the adapter is notified with payloads. It skips setRecord,
     * executePendingBindings, the confirm button, the divider, user input and orientation. Those
     * remain as the last full convert of this holder left them.
     */
    @Override
    public void convert(BaseDataBindingHolder<BiddingRecordBinding> baseDataBindingHolder, BiddingMyGoodsRecordBean item, List<?> list) {
        ImageView imageView;
        SuperTextView superTextView;
        Banner banner;
        View view;
        BiddingMyGoodsRecordBean biddingMyGoodsRecordBean = item;
        // A null or empty payload list leaves the row untouched by this method.
        if (!CollectionUtils.isEmpty(list)) {
            // Each payload entry is checked on its own. Two "changePrice" entries in one list redo
            // the whole refresh twice, and any other payload object is ignored.
            for (Object obj : list) {
                // Only a "changePrice" payload on a record with a non-zero state refreshes the item
                if (!"changePrice".equals(obj) || Integer.parseInt(biddingMyGoodsRecordBean.getState()) == 0) {
                    continue;
                }
                BiddingRecordBinding biddingRecordBinding1 = baseDataBindingHolder.getDataBinding();
                if (!(biddingRecordBinding1 == null || (view = biddingRecordBinding1.timerView) == null)) {
                    view.setBackgroundResource(R.mipmap.bg_countdown);
                }
                BiddingRecordBinding biddingRecordBinding2 = baseDataBindingHolder.getDataBinding();
                View view1 = biddingRecordBinding2 == null ? null : biddingRecordBinding2.banner;
                if (view1 != null) {
                    view1.setVisibility(0);
                }
                BiddingRecordBinding biddingRecordBinding3 = baseDataBindingHolder.getDataBinding();
                // A new UserBannerAdapter is built from the current buyUserList and state, so the
                // banner reflects the updated buyers. Its return value isn't used, and orientation
                // is not set again here.
                if (!(biddingRecordBinding3 == null || (banner = biddingRecordBinding3.banner) == null)) {
                    banner.setAdapter(new UserBannerAdapter(biddingMyGoodsRecordBean.getBuyUserList(), Integer.parseInt(biddingMyGoodsRecordBean.getState())), false);
                }
                // getBuyUserList must be non-null here because size() is called on it. With three
                // buyers and state "1" the banner scrolls to item 1. With one buyer, or with state
                // "2", it stays where the new adapter put it.
                if (biddingMyGoodsRecordBean.getBuyUserList().size() > 1 && Integer.parseInt(biddingMyGoodsRecordBean.getState()) == 1) {
                    BiddingRecordBinding biddingRecordBinding4 = baseDataBindingHolder.getDataBinding();
                    if (!(biddingRecordBinding4 == null || (banner = biddingRecordBinding4.banner) == null)) {
                        // The second argument true asks the banner to animate the move to item 1
                        // rather than jump, so the user sees the change.
                        banner.setCurrentItem(1, true);
                    }
                }
                // The same joinState mapping as the full convert. Values other than 1, 2, 3 and 5
                // leave these views unchanged, and so do the timerView background and banner,
                // which were already updated above.
                switch (biddingMyGoodsRecordBean.getJoinState()) {
                    // Identical to state 1 of the full convert: in-progress arrow, bottom bar
                    // shown, name cleared and hidden, button "追加出价".
                    case 1:
                        BiddingRecordBinding biddingRecordBinding5 = baseDataBindingHolder.getDataBinding();
                        View view2 = biddingRecordBinding5 == null ? null : biddingRecordBinding5.arrowImage;
                        if (view2 != null) {
                            view2.setVisibility(0);
                        }
                        BiddingRecordBinding biddingRecordBinding6 = baseDataBindingHolder.getDataBinding();
                        if (biddingRecordBinding6 != null && (imageView = biddingRecordBinding6.arrowImage) != null) {
                            imageView.setImageResource(R.mipmap.ic_going_goods);
                        }
                        BiddingRecordBinding biddingRecordBinding7 = baseDataBindingHolder.getDataBinding();
                        View view3 = biddingRecordBinding7 == null ? null : biddingRecordBinding7.bottomBar;
                        if (view3 != null) {
                            view3.setVisibility(0);
                        }
                        BiddingRecordBinding biddingRecordBinding8 = baseDataBindingHolder.getDataBinding();
                        View view4 = biddingRecordBinding8 == null ? null : biddingRecordBinding8.timerView;
                        if (view4 != null) {
                            view4.setVisibility(8);
                        }
                        BiddingRecordBinding biddingRecordBinding9 = baseDataBindingHolder.getDataBinding();
                        View view5 = biddingRecordBinding9 == null ? null : biddingRecordBinding9.infoLayout;
                        if (view5 != null) {
                            view5.setVisibility(8);
                        }
                        BiddingRecordBinding biddingRecordBinding10 = baseDataBindingHolder.getDataBinding();
                        View view6 = biddingRecordBinding10 == null ? null : biddingRecordBinding10.nameText;
                        if (view6 != null) {
                            view6.setVisibility(8);
                        }
                        BiddingRecordBinding biddingRecordBinding11 = baseDataBindingHolder.getDataBinding();
                        TextView textView1 = biddingRecordBinding11 == null ? null : biddingRecordBinding11.nameText;
                        if (textView1 != null) {
                            textView1.setText("");
                        }
                        BiddingRecordBinding biddingRecordBinding12 = baseDataBindingHolder.getDataBinding();
                        View view7 = biddingRecordBinding12 == null ? null : biddingRecordBinding12.bannerFrame;
                        if (view7 != null) {
                            view7.setVisibility(8);
                        }
                        BiddingRecordBinding biddingRecordBinding13 = baseDataBindingHolder.getDataBinding();
                        if (!(biddingRecordBinding13 == null || (superTextView = biddingRecordBinding13.statusButton) == null)) {
                            superTextView.setText("追加出价");
                        }
                        break;
                    case 2:
                        // The same orderState split as the full bind: 0 or 1 is the claimable
                        // branch, and any other value is the ended branch with empty button text.
                        int orderState = biddingMyGoodsRecordBean.getOrderState();
                        if (orderState != 0 && orderState != 1) {
                            BiddingRecordBinding biddingRecordBinding14 = baseDataBindingHolder.getDataBinding();
                            View view8 = biddingRecordBinding14 == null ? null : biddingRecordBinding14.arrowImage;
                            if (view8 != null) {
                                view8.setVisibility(0);
                            }
                            BiddingRecordBinding biddingRecordBinding15 = baseDataBindingHolder.getDataBinding();
                            if (biddingRecordBinding15 != null && (imageView = biddingRecordBinding15.arrowImage) != null) {
                                imageView.setImageResource(R.mipmap.ic_get_goods);
                            }
                            BiddingRecordBinding biddingRecordBinding16 = baseDataBindingHolder.getDataBinding();
                            View view9 = biddingRecordBinding16 == null ? null : biddingRecordBinding16.bottomBar;
                            if (view9 != null) {
                                view9.setVisibility(8);
                            }
                            BiddingRecordBinding biddingRecordBinding17 = baseDataBindingHolder.getDataBinding();
                            View view10 = biddingRecordBinding17 == null ? null : biddingRecordBinding17.infoLayout;
                            if (view10 != null) {
                                view10.setVisibility(8);
                            }
                            BiddingRecordBinding biddingRecordBinding18 = baseDataBindingHolder.getDataBinding();
                            View view11 = biddingRecordBinding18 == null ? null : biddingRecordBinding18.timerView;
                            if (view11 != null) {
                                view11.setVisibility(8);
                            }
                            BiddingRecordBinding biddingRecordBinding19 = baseDataBindingHolder.getDataBinding();
                            View view12 = biddingRecordBinding19 == null ? null : biddingRecordBinding19.nameText;
                            if (view12 != null) {
                                view12.setVisibility(0);
                            }
                            BiddingRecordBinding biddingRecordBinding20 = baseDataBindingHolder.getDataBinding();
                            TextView textView2 = biddingRecordBinding20 == null ? null : biddingRecordBinding20.nameText;
                            if (textView2 != null) {
                                textView2.setText("已结束");
                            }
                            BiddingRecordBinding biddingRecordBinding21 = baseDataBindingHolder.getDataBinding();
                            View view13 = biddingRecordBinding21 == null ? null : biddingRecordBinding21.bannerFrame;
                            if (view13 != null) {
                                view13.setVisibility(0);
                            }
                            BiddingRecordBinding biddingRecordBinding22 = baseDataBindingHolder.getDataBinding();
                            if (!(biddingRecordBinding22 == null || (superTextView = biddingRecordBinding22.statusButton) == null)) {
                                superTextView.setText("");
                            }
                        } else {
                            BiddingRecordBinding biddingRecordBinding23 = baseDataBindingHolder.getDataBinding();
                            View view14 = biddingRecordBinding23 == null ? null : biddingRecordBinding23.arrowImage;
                            if (view14 != null) {
                                view14.setVisibility(0);
                            }
                            BiddingRecordBinding biddingRecordBinding24 = baseDataBindingHolder.getDataBinding();
                            if (biddingRecordBinding24 != null && (imageView = biddingRecordBinding24.arrowImage) != null) {
                                imageView.setImageResource(R.mipmap.ic_get_goods);
                            }
                            BiddingRecordBinding biddingRecordBinding25 = baseDataBindingHolder.getDataBinding();
                            CustomCountdownView customCountdownView = biddingRecordBinding25 == null ? null : biddingRecordBinding25.countdownView;
                            if (customCountdownView != null) {
                                // The countdown restarts from the record's full expireSeconds each
                                // time a "changePrice" payload arrives, for example 90 seconds
                                // becomes a fresh 90000 ms.
                                customCountdownView.startCountdown(biddingMyGoodsRecordBean.getExpireSeconds() * 1000L);
                            }
                            BiddingRecordBinding biddingRecordBinding26 = baseDataBindingHolder.getDataBinding();
                            View view15 = biddingRecordBinding26 == null ? null : biddingRecordBinding26.bottomBar;
                            if (view15 != null) {
                                view15.setVisibility(0);
                            }
                            BiddingRecordBinding biddingRecordBinding27 = baseDataBindingHolder.getDataBinding();
                            View view16 = biddingRecordBinding27 == null ? null : biddingRecordBinding27.infoLayout;
                            if (view16 != null) {
                                // The info layout is shown here. The payload cases 3 and 5 don't
                                // hide it afterwards, so a later payload with a different
                                // joinState leaves it visible.
                                view16.setVisibility(0);
                            }
                            BiddingRecordBinding biddingRecordBinding28 = baseDataBindingHolder.getDataBinding();
                            View view17 = biddingRecordBinding28 == null ? null : biddingRecordBinding28.timerView;
                            if (view17 != null) {
                                view17.setVisibility(8);
                            }
                            BiddingRecordBinding biddingRecordBinding29 = baseDataBindingHolder.getDataBinding();
                            View view18 = biddingRecordBinding29 == null ? null : biddingRecordBinding29.nameText;
                            if (view18 != null) {
                                view18.setVisibility(0);
                            }
                            BiddingRecordBinding biddingRecordBinding30 = baseDataBindingHolder.getDataBinding();
                            TextView textView3 = biddingRecordBinding30 == null ? null : biddingRecordBinding30.nameText;
                            if (textView3 != null) {
                                textView3.setText("已结束");
                            }
                            BiddingRecordBinding biddingRecordBinding31 = baseDataBindingHolder.getDataBinding();
                            View view19 = biddingRecordBinding31 == null ? null : biddingRecordBinding31.bannerFrame;
                            if (view19 != null) {
                                view19.setVisibility(0);
                            }
                            BiddingRecordBinding biddingRecordBinding32 = baseDataBindingHolder.getDataBinding();
                            if (!(biddingRecordBinding32 == null || (superTextView = biddingRecordBinding32.statusButton) == null)) {
                                superTextView.setText("立即领取");
                            }
                        }
                        break;
                    // This leaves infoLayout, statusButton and countdownView as they were.
                    case 3:
                        // Same steps as the full state 3 apart from infoLayout, which this path
                        // doesn't change.
                        BiddingRecordBinding biddingRecordBinding33 = baseDataBindingHolder.getDataBinding();
                        View view20 = biddingRecordBinding33 == null ? null : biddingRecordBinding33.arrowImage;
                        if (view20 != null) {
                            view20.setVisibility(8);
                        }
                        BiddingRecordBinding biddingRecordBinding34 = baseDataBindingHolder.getDataBinding();
                        View view21 = biddingRecordBinding34 == null ? null : biddingRecordBinding34.bottomBar;
                        if (view21 != null) {
                            view21.setVisibility(8);
                        }
                        BiddingRecordBinding biddingRecordBinding35 = baseDataBindingHolder.getDataBinding();
                        View view22 = biddingRecordBinding35 == null ? null : biddingRecordBinding35.timerView;
                        if (view22 != null) {
                            view22.setVisibility(8);
                        }
                        BiddingRecordBinding biddingRecordBinding36 = baseDataBindingHolder.getDataBinding();
                        View view23 = biddingRecordBinding36 == null ? null : biddingRecordBinding36.nameText;
                        if (view23 != null) {
                            view23.setVisibility(0);
                        }
                        BiddingRecordBinding biddingRecordBinding37 = baseDataBindingHolder.getDataBinding();
                        TextView textView4 = biddingRecordBinding37 == null ? null : biddingRecordBinding37.nameText;
                        if (textView4 != null) {
                            textView4.setText("已结束");
                        }
                        BiddingRecordBinding biddingRecordBinding38 = baseDataBindingHolder.getDataBinding();
                        View view24 = biddingRecordBinding38 == null ? null : biddingRecordBinding38.bannerFrame;
                        if (view24 != null) {
                            view24.setVisibility(0);
                        }
                        break;
                    // State 5 mirrors state 3 here, with "已失效" as the name text. Like state 3 in
                    // this path, it leaves infoLayout, statusButton and countdownView unchanged.
                    case 5:
                        BiddingRecordBinding biddingRecordBinding39 = baseDataBindingHolder.getDataBinding();
                        View view25 = biddingRecordBinding39 == null ? null : biddingRecordBinding39.arrowImage;
                        if (view25 != null) {
                            view25.setVisibility(8);
                        }
                        BiddingRecordBinding biddingRecordBinding40 = baseDataBindingHolder.getDataBinding();
                        View view26 = biddingRecordBinding40 == null ? null : biddingRecordBinding40.bottomBar;
                        if (view26 != null) {
                            view26.setVisibility(8);
                        }
                        BiddingRecordBinding biddingRecordBinding41 = baseDataBindingHolder.getDataBinding();
                        View view27 = biddingRecordBinding41 == null ? null : biddingRecordBinding41.timerView;
                        if (view27 != null) {
                            view27.setVisibility(8);
                        }
                        BiddingRecordBinding biddingRecordBinding42 = baseDataBindingHolder.getDataBinding();
                        View view28 = biddingRecordBinding42 == null ? null : biddingRecordBinding42.nameText;
                        if (view28 != null) {
                            view28.setVisibility(0);
                        }
                        BiddingRecordBinding biddingRecordBinding43 = baseDataBindingHolder.getDataBinding();
                        TextView textView5 = biddingRecordBinding43 == null ? null : biddingRecordBinding43.nameText;
                        if (textView5 != null) {
                            textView5.setText("已失效");
                        }
                        // Showing the banner frame keeps the banner refreshed above visible for
                        // this expired state.
                        BiddingRecordBinding biddingRecordBinding44 = baseDataBindingHolder.getDataBinding();
                        View view29 = biddingRecordBinding44 == null ? null : biddingRecordBinding44.bannerFrame;
                        if (view29 != null) {
                            view29.setVisibility(0);
                        }
                        break;
                }
            }
        }
    }
}
