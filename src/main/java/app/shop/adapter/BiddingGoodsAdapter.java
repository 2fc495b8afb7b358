/*
 * Binds auction-hall rows (BiddingGoodsRecord) to the BiddingGoodsBinding2 layout and switches
 * each row between a state-0 look and a non-zero-state look. The full convert sets up every view
 * and then hands the record to the binding. The payload convert acts only on the "changePrice"
 * marker that BiddingGoodsDiffCallback returns, and redoes the countdown and banner steps without
 * rebinding the record. Both paths measure elapsed time from the record's firstTimeMillis, which
 * that callback resets to the current time whenever it reports a change. viewMode is fixed at
 * construction and only decides whether the price text and divider show.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import app.ui.binding.BiddingGoodsBinding2;
import app.common.core.widget.countdown.CountdownConfig;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingGoodsRecord;
import com.kt.goodies.widget.countdownview.CustomCountdownView;
import com.youth.banner.Banner;

import java.util.List;

/**
 * 竞拍大厅
 */

public final class BiddingGoodsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BiddingGoodsRecord, BaseDataBindingHolder<BiddingGoodsBinding2>> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Set once by the constructor. In the full bind a value of 3 hides priceText and divider, and
     * any other value shows them.
     */
    public final int viewMode;

    /**
     * i becomes viewMode. remain_tv is registered as a child-click view, so taps on it go to the
     * adapter's item-child-click listener rather than to the row click.
     */
    public BiddingGoodsAdapter(int i) {
        super(R.layout.item_bidding_goods);
        this.viewMode = i;
        addChildClickViewIds(R.id.remain_tv);
    }

    /**
     * Full bind, used when no payload applies. Each view is fetched again from getDataBinding and
     * null-checked, so a holder with no binding, or a layout missing one of these views, is
     * skipped view by view instead of throwing. The manual view changes come first, and the record
     * is pushed into the binding at the end.
     */
    @Override
    public void convert(BaseDataBindingHolder holder, BiddingGoodsRecord item) {
        // Holder and item arrive as raw types and are cast, so the item must be a
        // BiddingGoodsRecord.
        BaseDataBindingHolder<BiddingGoodsBinding2> baseDataBindingHolder = (BaseDataBindingHolder<BiddingGoodsBinding2>) holder;

        CountdownConfig.CountdownOptions countdownOptions;
        BiddingGoodsRecord model = (BiddingGoodsRecord) item;
        BiddingGoodsBinding2 dataBinding = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            ImageView imageView = dataBinding.iconImage;
            if (imageView != null) {
                imageView.setImageResource(R.mipmap.ic_going_goods);
            }
        }
        BiddingGoodsBinding2 dataBinding2 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
        if (dataBinding2 != null) {
            Banner banner = dataBinding2.banner;
            if (banner != null) {
                // User swiping is turned off, so the banner moves only under program control, such
                // as the setCurrentItem call in the payload bind.
                banner.setUserInputEnabled(false);
            }
        }
        BiddingGoodsBinding2 dataBinding3 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
        View view = dataBinding3 == null ? null : dataBinding3.priceText;
        if (view != null) {
            // 8 and 0 are View.GONE and View.VISIBLE. viewMode 3 removes the price text from the
            // layout. The payload bind never touches this view or the divider, so their visibility
            // holds until the next full bind.
            view.setVisibility(this.viewMode == 3 ? 8 : 0);
        }
        BiddingGoodsBinding2 dataBinding4 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
        View view2 = dataBinding4 == null ? null : dataBinding4.divider;
        if (view2 != null) {
            view2.setVisibility(this.viewMode == 3 ? 8 : 0);
        }
        // Every non-zero state shows the banner and a countdown driven by joinTime. State 0 takes
        // the else branch, with a green, flipping countdown driven by startSeconds.
        if (model.getState() != 0) {
            BiddingGoodsBinding2 dataBinding5 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            if (dataBinding5 != null) {
                View view3 = dataBinding5.countdownView;
                if (view3 != null) {
                    view3.setBackgroundResource(R.mipmap.bg_countdown);
                }
            }
            BiddingGoodsBinding2 dataBinding6 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            View bannerView = dataBinding6 == null ? null : dataBinding6.banner;
            if (bannerView != null) {
                bannerView.setVisibility(0);
            }
            BiddingGoodsBinding2 dataBinding7 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            if (dataBinding7 != null) {
                Banner banner = dataBinding7.banner;
                if (banner != null) {
                    // A new UserBannerAdapter is built on every bind from the record's buyUserList
                    // and state. Orientation 1 is set only here; the payload bind replaces the
                    // adapter without setting it again.
                    Banner adapted = banner.setAdapter(new UserBannerAdapter(model.getBuyUserList(), model.getState()), false);
                    if (adapted != null) {
                        adapted.setOrientation(1);
                    }
                }
            }
            // Non-zero states use flipMode FALSE. On both paths the options are built and applied
            // before start() is called.
            countdownOptions = new CountdownConfig.CountdownOptions();
            countdownOptions.flipMode = Boolean.FALSE;
            BiddingGoodsBinding2 dataBinding8 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            if (dataBinding8 != null) {
                CustomCountdownView countdownView = dataBinding8.countdownView;
                if (countdownView != null) {
                    countdownView.applyConfig(countdownOptions.build());
                }
            }
            // Remaining time in milliseconds is joinTime minus the time elapsed since
            // firstTimeMillis. For example, joinTime 10000 with firstTimeMillis 3000 ms ago gives
            // 7000.
            long joinTime = model.getJoinTime() - (System.currentTimeMillis() - model.getFirstTimeMillis());
            // Any result under one second is raised to 1500, including negative ones once the
            // window has passed. For example, 10000 with 9500 ms elapsed gives 500, which becomes
            // 1500, so a non-zero-state countdown always starts at 1.5 s or more.
            if (joinTime < 1000) {
                joinTime = 1500;
            }
            BiddingGoodsBinding2 dataBinding9 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            if (dataBinding9 != null) {
                CustomCountdownView countdownView = dataBinding9.countdownView;
                if (countdownView != null) {
                    // The countdown is started even for states above 1, just before the branch
                    // below hides it.
                    countdownView.start(joinTime);
                }
            }
            // States above 1 swap the countdown for titleText and frameLayout. State 1, and any
            // negative state, keeps the countdown visible and hides those two views.
            if (model.getState() > 1) {
                BiddingGoodsBinding2 dataBinding10 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                View view4 = dataBinding10 == null ? null : dataBinding10.countdownView;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                BiddingGoodsBinding2 dataBinding11 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                View view5 = dataBinding11 == null ? null : dataBinding11.titleText;
                if (view5 != null) {
                    view5.setVisibility(0);
                }
                BiddingGoodsBinding2 dataBinding12 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                View view6 = dataBinding12 == null ? null : dataBinding12.frameLayout;
                if (view6 != null) {
                    view6.setVisibility(0);
                }
            } else {
                BiddingGoodsBinding2 dataBinding13 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                View view7 = dataBinding13 == null ? null : dataBinding13.countdownView;
                if (view7 != null) {
                    view7.setVisibility(0);
                }
                BiddingGoodsBinding2 dataBinding14 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                View view8 = dataBinding14 == null ? null : dataBinding14.titleText;
                if (view8 != null) {
                    view8.setVisibility(8);
                }
                BiddingGoodsBinding2 dataBinding15 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                View view9 = dataBinding15 == null ? null : dataBinding15.frameLayout;
                if (view9 != null) {
                    view9.setVisibility(8);
                }
            }
        } else {
            // State 0: the countdown is shown, and the banner, title and frame are hidden further
            // down.
            BiddingGoodsBinding2 dataBinding16 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            View view10 = dataBinding16 == null ? null : dataBinding16.countdownView;
            if (view10 != null) {
                view10.setVisibility(0);
            }
            countdownOptions = new CountdownConfig.CountdownOptions();
            countdownOptions.flipMode = Boolean.TRUE;
            BiddingGoodsBinding2 dataBinding17 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            if (dataBinding17 != null) {
                CustomCountdownView countdownView2 = dataBinding17.countdownView;
                if (countdownView2 != null) {
                    countdownView2.applyConfig(countdownOptions.build());
                }
            }
            BiddingGoodsBinding2 dataBinding18 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            if (dataBinding18 != null) {
                CustomCountdownView countdownView3 = dataBinding18.countdownView;
                if (countdownView3 != null) {
                    // The start value is startSeconds in milliseconds minus the time elapsed since
                    // firstTimeMillis, with no floor on this path. For example, startSeconds 60
                    // with 2500 ms elapsed starts at 57500.
                    countdownView3.start(model.getStartSeconds() * 1000 - (System.currentTimeMillis() - model.getFirstTimeMillis()));
                }
            }
            BiddingGoodsBinding2 dataBinding19 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            if (dataBinding19 != null) {
                View view11 = dataBinding19.countdownView;
                if (view11 != null) {
                    // A green background marks state 0; non-zero states get bg_countdown instead.
                    view11.setBackgroundResource(R.mipmap.bg_countdown_green);
                }
            }
            BiddingGoodsBinding2 dataBinding20 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            View view12 = dataBinding20 == null ? null : dataBinding20.titleText;
            if (view12 != null) {
                view12.setVisibility(8);
            }
            BiddingGoodsBinding2 dataBinding21 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            View bannerView = dataBinding21 == null ? null : dataBinding21.banner;
            if (bannerView != null) {
                bannerView.setVisibility(8);
            }
            BiddingGoodsBinding2 dataBinding22 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
            View view13 = dataBinding22 == null ? null : dataBinding22.frameLayout;
            if (view13 != null) {
                view13.setVisibility(8);
            }
        }
        // The record is set only after the manual view changes. executePendingBindings applies it
        // immediately rather than on the next frame, so the layout's binding expressions reflect
        // this record before the row is drawn.
        BiddingGoodsBinding2 dataBinding23 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
        if (dataBinding23 != null) {
            dataBinding23.setRecord(model);
        }
        BiddingGoodsBinding2 dataBinding24 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
        if (dataBinding24 != null) {
            dataBinding24.executePendingBindings();
        }
    }

    /**
     * Partial bind for payload updates. Only payloads equal to "changePrice" act and all others
     * are ignored. It repeats the state-dependent countdown and banner steps of the full bind. It
     * leaves the icon, price text, divider and the binding's record untouched, so anything shown
     * only through setRecord keeps its earlier value. Each repeated "changePrice" entry in the
     * list repeats the work.
     */
    @Override
    public void convert(BaseDataBindingHolder holder, BiddingGoodsRecord item, List list) {
        BaseDataBindingHolder<BiddingGoodsBinding2> baseDataBindingHolder = (BaseDataBindingHolder<BiddingGoodsBinding2>) holder;
        BiddingGoodsRecord model = (BiddingGoodsRecord) item;
        List<Object> payloads = list;

        CountdownConfig.CountdownOptions countdownOptions;
        // CollectionUtils.isEmpty treats null as empty, so a null or empty payload list changes
        // nothing here.
        if (!CollectionUtils.isEmpty(payloads)) {
            for (Object it : payloads) {
                // Intrinsics.areEqual is a null-safe equals, so a null payload entry simply
                // doesn't match.
                if (kotlin.jvm.internal.Intrinsics.areEqual(it, "changePrice")) {
                    // Same state split as the full bind: non-zero states here, state 0 in the else
                    // branch.
                    if (model.getState() != 0) {
                        BiddingGoodsBinding2 dataBinding = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        if (dataBinding != null) {
                            View view = dataBinding.countdownView;
                            if (view != null) {
                                view.setBackgroundResource(R.mipmap.bg_countdown);
                            }
                        }
                        BiddingGoodsBinding2 dataBinding2 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        View bannerView = dataBinding2 == null ? null : dataBinding2.banner;
                        if (bannerView != null) {
                            bannerView.setVisibility(0);
                        }
                        BiddingGoodsBinding2 dataBinding3 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        if (dataBinding3 != null) {
                            Banner banner = dataBinding3.banner;
                            if (banner != null) {
                                // Swaps in an adapter built from the updated buyer list. Unlike
                                // the full bind, the returned Banner is not used and orientation
                                // is left as it was.
                                banner.setAdapter(new UserBannerAdapter(model.getBuyUserList(), model.getState()), false);
                            }
                        }
                        countdownOptions = new CountdownConfig.CountdownOptions();
                        countdownOptions.flipMode = Boolean.FALSE;
                        BiddingGoodsBinding2 dataBinding4 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        if (dataBinding4 != null) {
                            CustomCountdownView countdownView = dataBinding4.countdownView;
                            if (countdownView != null) {
                                countdownView.applyConfig(countdownOptions.build());
                            }
                        }
                        // When the payload comes from BiddingGoodsDiffCallback, firstTimeMillis
                        // was set to the current time there, so elapsed time counts from that
                        // diff. The same 1500 ms floor follows.
                        long joinTime = model.getJoinTime() - (System.currentTimeMillis() - model.getFirstTimeMillis());
                        if (joinTime < 1000) {
                            joinTime = 1500;
                        }
                        BiddingGoodsBinding2 dataBinding5 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        if (dataBinding5 != null) {
                            CustomCountdownView countdownView = dataBinding5.countdownView;
                            if (countdownView != null) {
                                countdownView.start(joinTime);
                            }
                        }
                        // States above 1 hide the countdown and show title and frame, exactly as
                        // in the full bind.
                        if (model.getState() > 1) {
                            BiddingGoodsBinding2 dataBinding6 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                            View view2 = dataBinding6 == null ? null : dataBinding6.countdownView;
                            if (view2 != null) {
                                view2.setVisibility(8);
                            }
                            BiddingGoodsBinding2 dataBinding7 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                            View view3 = dataBinding7 == null ? null : dataBinding7.titleText;
                            if (view3 != null) {
                                view3.setVisibility(0);
                            }
                            BiddingGoodsBinding2 dataBinding8 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                            View view4 = dataBinding8 == null ? null : dataBinding8.frameLayout;
                            if (view4 != null) {
                                view4.setVisibility(0);
                            }
                        } else {
                            BiddingGoodsBinding2 dataBinding9 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                            View view5 = dataBinding9 == null ? null : dataBinding9.countdownView;
                            if (view5 != null) {
                                view5.setVisibility(0);
                            }
                            BiddingGoodsBinding2 dataBinding10 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                            View view6 = dataBinding10 == null ? null : dataBinding10.titleText;
                            if (view6 != null) {
                                view6.setVisibility(8);
                            }
                            BiddingGoodsBinding2 dataBinding11 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                            View view7 = dataBinding11 == null ? null : dataBinding11.frameLayout;
                            if (view7 != null) {
                                view7.setVisibility(8);
                            }
                            // Only for state 1 or below with more than one buyer: the banner
                            // scrolls with animation to position 1. This scroll happens only in
                            // the payload bind.
                            if (model.getBuyUserList().size() > 1) {
                                BiddingGoodsBinding2 dataBinding12 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                                if (dataBinding12 != null) {
                                    Banner banner = dataBinding12.banner;
                                    if (banner != null) {
                                        banner.setCurrentItem(1, true);
                                    }
                                }
                            }
                        }
                    } else {
                        // The state-0 branch of the payload bind repeats the full bind's state-0
                        // steps: flipMode TRUE, start from startSeconds, green background, and
                        // title, banner and frame hidden.
                        countdownOptions = new CountdownConfig.CountdownOptions();
                        countdownOptions.flipMode = Boolean.TRUE;
                        BiddingGoodsBinding2 dataBinding13 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        if (dataBinding13 != null) {
                            CustomCountdownView countdownView2 = dataBinding13.countdownView;
                            if (countdownView2 != null) {
                                countdownView2.applyConfig(countdownOptions.build());
                            }
                        }
                        BiddingGoodsBinding2 dataBinding14 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        if (dataBinding14 != null) {
                            CustomCountdownView countdownView3 = dataBinding14.countdownView;
                            if (countdownView3 != null) {
                                countdownView3.start(model.getStartSeconds() * 1000
                                        - (System.currentTimeMillis() - model.getFirstTimeMillis()));
                            }
                        }
                        BiddingGoodsBinding2 dataBinding15 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        if (dataBinding15 != null) {
                            View view8 = dataBinding15.countdownView;
                            if (view8 != null) {
                                view8.setBackgroundResource(R.mipmap.bg_countdown_green);
                            }
                        }
                        BiddingGoodsBinding2 dataBinding16 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        View view9 = dataBinding16 == null ? null : dataBinding16.countdownView;
                        if (view9 != null) {
                            view9.setVisibility(0);
                        }
                        BiddingGoodsBinding2 dataBinding17 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        View view10 = dataBinding17 == null ? null : dataBinding17.titleText;
                        if (view10 != null) {
                            view10.setVisibility(8);
                        }
                        BiddingGoodsBinding2 dataBinding18 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        View view11 = dataBinding18 == null ? null : dataBinding18.banner;
                        if (view11 != null) {
                            view11.setVisibility(8);
                        }
                        BiddingGoodsBinding2 dataBinding19 = (BiddingGoodsBinding2) baseDataBindingHolder.getDataBinding();
                        View view12 = dataBinding19 == null ? null : dataBinding19.frameLayout;
                        if (view12 != null) {
                            view12.setVisibility(8);
                        }
                    }
                }
            }
        }
    }
}
