/*
 * Maps Android data-binding layout resources to the binding classes that wrap their inflated
 * views. A layout id is first turned into a dense index from 1 to 100 through layoutIndexes.
 * getDataBinder then switches on that index, checks that the root view's tag names the same
 * layout, and constructs the matching binding from the component and the view. LayoutTagMap gives
 * the reverse lookup from a tag string back to a layout id for getLayoutId, and BrIdNames turns
 * binding-variable ids 0 to 7 into names. The tables are static fields filled in static
 * initializers, and the mapper methods only read them.
 */
package com.kt.goodies;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityAddressBinding;
import app.ui.binding.OrderDetailActivityBinding;
import app.ui.binding.ActivityVipDetailBinding2;
import app.ui.binding.FragmentHomeGoodsBinding;
import app.ui.binding.ItemBiddingMyGoodsBinding;
import app.ui.binding.ItemMessageSystemBinding;
import app.ui.binding.ItemShoppingCarBinding;
import app.ui.binding.PhoneCodeLoginBindingImpl;
import app.ui.binding.ActivityCardDiscountBinding;
import app.ui.binding.ActivityOrderLogisticsBinding;
import app.ui.binding.ActivityVipEquityBinding;
import app.ui.binding.FragmentMessageBinding;
import app.ui.binding.BiddingOfferRecordItemBinding;
import app.ui.binding.MyJalmeVanItemBinding;
import app.ui.binding.SelectableCardItemBinding;
import app.ui.binding.AddressEditBinding;
import app.ui.binding.ActivityCouponBinding;
import app.ui.binding.ActivityOrderPayResultBinding;
import app.ui.binding.ActivityVipOpenBinding;
import app.ui.binding.FragmentMineBinding;
import app.ui.binding.ItemBiddingRemainBinding;
import app.ui.binding.ItemMyPointsLogBinding;
import app.ui.binding.ItemShoppingCarSectionBinding;
import app.ui.binding.ActivityJalmeVanBinding;
import app.ui.binding.ActivityEditorChangeBinding;
import app.ui.binding.ActivityOrderPreviewBinding;
import app.ui.binding.WebActivityBinding;
import app.ui.binding.SecondTabBinding;
import app.ui.binding.RecentNewsItemBinding;
import app.ui.binding.OrderGoodsItemBinding;
import app.ui.binding.MallGoodsItemBinding;
import app.ui.binding.GoodsDetailBinding;
import app.ui.binding.ActivityExplainBinding;
import app.ui.binding.ActivityPointBinding;
import app.ui.binding.ActivityWebViewBinding;
import app.ui.binding.FragmentMyWelfareBinding;
import app.ui.binding.ItemCardDiscountBottomBinding;
import app.ui.binding.OrderDetailDiscountBinding;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.WebViewLayoutBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.RefreshRecyclerBinding;
import app.ui.binding.RefreshOrderBinding;
import app.ui.binding.MoneyItemBinding;
import app.ui.binding.OrderListItemBinding;
import app.ui.binding.BiddingHistoryItemBinding;
import app.ui.binding.TopUpBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.HomeSearchBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.RefreshBinding;
import app.ui.binding.CouponItemBinding;
import app.ui.binding.OrderGoodsItemBinding2;
import app.ui.binding.VipEquityItemBinding;
import app.ui.binding.CouponBottomBinding;
import app.ui.binding.BalanceBinding;
import app.ui.binding.HeadBlockBinding;
import app.ui.binding.MineFragmentBinding;
import app.ui.binding.BiddingGoodsBinding;
import app.ui.binding.ShoppingBinding;
import app.ui.binding.GoodsItemBinding3;
import app.ui.binding.OrderListItemBinding2;
import app.ui.binding.MallGoodsItemBinding2;
import app.ui.binding.AuctionDetailBinding;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.TitledRecyclerBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.AddressItemBinding2;
import app.ui.binding.MallGoodsItemBinding3;
import app.ui.binding.OrderListGoodsItemBinding;
import app.ui.binding.XpopOrderPreviewGoodsItemBinding;
import app.ui.binding.RefreshListBinding3;
import app.ui.binding.IndicatorBinding;
import app.ui.binding.ListFooterBinding;
import app.ui.binding.GoodsChartBinding;
import app.ui.binding.CardShopItemBinding;
import app.ui.binding.MallGoodsItemBinding4;
import app.ui.binding.OrderPreviewGoodsItemBindingImpl;
import app.ui.binding.ToolbarTitleBindingImpl;
import app.ui.binding.IndicatorViewPagerBindingImpl;
import app.ui.binding.SplashBindingImpl;
import app.ui.binding.RefreshRecyclerBindingImpl;
import app.ui.binding.JalmeVanTopUpBindingImpl;
import app.ui.binding.MallGoodsItemBindingImpl;
import app.ui.binding.OrderPreviewItemBindingImpl;
import app.ui.binding.BannerRecyclerBindingImpl;
import app.ui.binding.IndicatorPagerBindingImpl;
import app.ui.binding.ScrollHeadBindingImpl;
import app.ui.binding.RefreshListBindingImpl;
import app.ui.binding.BiddingDetailTopsUserBinding;
import app.ui.binding.OrderExpressBinding2;
import app.ui.binding.LinearLayoutBinding;
import app.ui.binding.RefreshListBindingImpl2;
import app.ui.binding.CommentGoodsBinding;
import app.ui.binding.VipCenterBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.BiddingGoodsItemBinding;
import app.ui.binding.NoticeItemBinding;
import app.ui.binding.MallGoodsItemBinding5;

import app.common.text.util.StringBuilderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper, which the library asks for bindings by
 * layout id. The index table, the tag literals in the switch and the tag map must all agree: a
 * layout added to one and not the others either resolves to null here or throws when its view is
 * bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Converts a resource id, whose value is large and sparse, into a case label from 1 to 100.
     * SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout this
     * mapper binds", and no entry may use it. Renumbering must keep the values positive and in
     * step with the case labels in getDataBinder. The initial capacity of 100 equals the number of
     * entries.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(100);

    static {
        // The value stored for a layout is the case label that builds its binding. A new layout
        // needs a fresh positive index here, a matching case in getDataBinder and a tag pair in
        // LayoutTagMap. If the three disagree, the layout either returns null or throws for a tag
        // mismatch.
        layoutIndexes.put(R.layout.activity_address, 1);

        layoutIndexes.put(R.layout.activity_address_editor, 2);

        layoutIndexes.put(R.layout.activity_bf_card, 3);

        layoutIndexes.put(R.layout.activity_bf_card_shop_detail, 4);

        layoutIndexes.put(R.layout.activity_bf_card_top_up, 5);

        // The resource name and the tag checked for index 6 share the spelling "acitve". The
        // lookups compare exact identifiers and strings, so changing the spelling on only one side
        // would stop them matching.
        layoutIndexes.put(R.layout.activity_bf_card_top_up_acitve_result, 6);

        layoutIndexes.put(R.layout.activity_bf_card_top_up_active, 7);

        // Index 8 sits among the bf_card entries rather than in name order. The switch needs
        // indexes that are unique and positive, not sorted by name.
        layoutIndexes.put(R.layout.activity_jalmevan_shop, 8);

        layoutIndexes.put(R.layout.activity_bidding_detail, 9);

        layoutIndexes.put(R.layout.activity_bidding_offer_record, 10);

        layoutIndexes.put(R.layout.activity_bidding_other, 11);

        layoutIndexes.put(R.layout.activity_bidding_remain, 12);

        layoutIndexes.put(R.layout.activity_bidding_success, 13);

        layoutIndexes.put(R.layout.activity_binding_phone, 14);

        layoutIndexes.put(R.layout.activity_card_discount, 15);

        layoutIndexes.put(R.layout.activity_coupon, 16);

        layoutIndexes.put(R.layout.activity_editor_change, 17);

        layoutIndexes.put(R.layout.activity_explain, 18);

        layoutIndexes.put(R.layout.activity_goods_category, 19);

        layoutIndexes.put(R.layout.activity_goods_detail, 20);

        layoutIndexes.put(R.layout.activity_goods_sift, 21);

        layoutIndexes.put(R.layout.activity_login, 22);

        layoutIndexes.put(R.layout.activity_main, 23);

        layoutIndexes.put(R.layout.activity_message, 24);

        layoutIndexes.put(R.layout.activity_order, 25);

        layoutIndexes.put(R.layout.activity_order_comment, 26);

        layoutIndexes.put(R.layout.activity_order_detail_goods, 27);

        layoutIndexes.put(R.layout.activity_order_logistics, 28);

        layoutIndexes.put(R.layout.activity_order_pay_result, 29);

        layoutIndexes.put(R.layout.activity_order_preview, 30);

        layoutIndexes.put(R.layout.activity_point, 31);

        layoutIndexes.put(R.layout.activity_search, 32);

        layoutIndexes.put(R.layout.activity_search_result, 33);

        layoutIndexes.put(R.layout.activity_setting, 34);

        layoutIndexes.put(R.layout.activity_shopping_bonus_point, 35);

        layoutIndexes.put(R.layout.activity_shopping_car, 36);

        layoutIndexes.put(R.layout.activity_splash, 37);

        layoutIndexes.put(R.layout.activity_subsidy_discount, 38);

        layoutIndexes.put(R.layout.activity_vip_center, 39);

        layoutIndexes.put(R.layout.activity_vip_detail, 40);

        layoutIndexes.put(R.layout.activity_vip_equity, 41);

        layoutIndexes.put(R.layout.activity_vip_open, 42);

        layoutIndexes.put(R.layout.activity_web, 43);

        layoutIndexes.put(R.layout.activity_web_view, 44);

        // The blocks are grouped: indexes 1 to 44 are activity layouts, 45 to 60 are fragment
        // layouts, and 61 to 100 are item layouts. The grouping is only a convention; the switch
        // works from the numbers alone.
        layoutIndexes.put(R.layout.fragment_bf_card, 45);

        layoutIndexes.put(R.layout.fragment_bidding, 46);

        layoutIndexes.put(R.layout.fragment_bidding_goods, 47);

        layoutIndexes.put(R.layout.fragment_bidding_play, 48);

        layoutIndexes.put(R.layout.fragment_bidding_price_history, 49);

        layoutIndexes.put(R.layout.fragment_bidding_show_order, 50);

        layoutIndexes.put(R.layout.fragment_coupon, 51);

        layoutIndexes.put(R.layout.fragment_home, 52);

        layoutIndexes.put(R.layout.fragment_home_goods, 53);

        layoutIndexes.put(R.layout.fragment_message, 54);

        layoutIndexes.put(R.layout.fragment_mine, 55);

        layoutIndexes.put(R.layout.fragment_my_goods, 56);

        layoutIndexes.put(R.layout.fragment_my_welfare, 57);

        layoutIndexes.put(R.layout.fragment_order_list, 58);

        layoutIndexes.put(R.layout.fragment_point, 59);

        layoutIndexes.put(R.layout.fragment_shopping, 60);

        layoutIndexes.put(R.layout.item_address, 61);

        layoutIndexes.put(R.layout.item_bf_card_shop, 62);

        layoutIndexes.put(R.layout.item_bf_card_top_up, 63);

        layoutIndexes.put(R.layout.item_bidding_detail_tops, 64);

        layoutIndexes.put(R.layout.item_bidding_goods, 65);

        layoutIndexes.put(R.layout.item_bidding_my_goods, 66);

        layoutIndexes.put(R.layout.item_bidding_offer_record, 67);

        layoutIndexes.put(R.layout.item_bidding_remain, 68);

        layoutIndexes.put(R.layout.item_bidding_success, 69);

        layoutIndexes.put(R.layout.item_card_discount_bottom, 70);

        layoutIndexes.put(R.layout.item_coupon, 71);

        layoutIndexes.put(R.layout.item_coupon_money, 72);

        layoutIndexes.put(R.layout.item_goods_sift_goods, 73);

        layoutIndexes.put(R.layout.item_home_goods, 74);

        layoutIndexes.put(R.layout.item_home_shopping_goods, 75);

        layoutIndexes.put(R.layout.item_home_subsidy, 76);

        layoutIndexes.put(R.layout.item_logistics_info, 77);

        layoutIndexes.put(R.layout.item_message_order, 78);

        layoutIndexes.put(R.layout.item_message_system, 79);

        layoutIndexes.put(R.layout.item_my_bf_card, 80);

        layoutIndexes.put(R.layout.item_my_points_log, 81);

        layoutIndexes.put(R.layout.item_order_detail_goods, 82);

        layoutIndexes.put(R.layout.item_order_detail_info, 83);

        layoutIndexes.put(R.layout.item_order_list_goods, 84);

        layoutIndexes.put(R.layout.item_order_list_goods_item, 85);

        layoutIndexes.put(R.layout.item_order_list_welfare, 86);

        layoutIndexes.put(R.layout.item_order_list_welfare_item, 87);

        layoutIndexes.put(R.layout.item_order_preview_goods, 88);

        layoutIndexes.put(R.layout.item_order_preview_info, 89);

        layoutIndexes.put(R.layout.item_search_result_head, 90);

        layoutIndexes.put(R.layout.item_shopping_bonus_point, 91);

        layoutIndexes.put(R.layout.item_shopping_car, 92);

        layoutIndexes.put(R.layout.item_shopping_car_invalid, 93);

        layoutIndexes.put(R.layout.item_shopping_car_section, 94);

        layoutIndexes.put(R.layout.item_subsidy_discount, 95);

        layoutIndexes.put(R.layout.item_tab1_bbpj, 96);

        layoutIndexes.put(R.layout.item_tab2_wqcj, 97);

        layoutIndexes.put(R.layout.item_vip_center_equity, 98);

        layoutIndexes.put(R.layout.item_vip_center_goods, 99);

        // 100 is the highest index. It matches the last case label in getDataBinder and the
        // capacity given to the array.
        layoutIndexes.put(R.layout.item_xpop_order_preview_goods, 100);
    }

    /**
     * Single-root path. It looks up the layout's index, requires the view to carry a tag, and
     * checks that the tag names the same layout before constructing a binding. A layout outside
     * the table yields null. A known layout with a null tag throws RuntimeException, and one with
     * any other wrong tag throws IllegalArgumentException. A binding is returned only when layout
     * and tag agree.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Worked example: for R.layout.activity_coupon this yields 16, and case 16 below then
        // expects the tag "layout/activity_coupon_0". For any id not in the table, get falls back
        // to 0.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // With 0, the tag check and the switch are skipped and control goes straight to the final
        // return null, so an unknown layout never throws here, even if its view has no tag.
        if(localizedLayoutId > 0) {
            // The tag is kept as an Object. Each case calls equals on its String literal with the
            // tag as the argument, so a tag of some other type fails the match and reaches that
            // case's IllegalArgumentException rather than a ClassCastException.
            final Object tag = view.getTag();
            // Rejecting a null tag before the switch lets every case compare and report the tag
            // without null handling of its own.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases 1 to 100 cover every value layoutIndexes holds, and each case either returns a
            // binding or throws. With a positive index, control therefore never falls out of the
            // switch, and there is no default branch.
            switch(localizedLayoutId) {
                // Every case follows this pattern. The expected tag is "layout/" plus the layout
                // name plus "_0", so the tag "layout/activity_address_0" builds
                // ActivityAddressBinding over the given view. Any other value, even
                // "layout/activity_address_1", goes on to the throw.
                case  1:
                    if ("layout/activity_address_0".equals(tag)) {
                        return new ActivityAddressBinding(component, view);
                    }
                    // The message names the layout the index stands for and appends the tag
                    // actually received, which StringBuilderUtils.concat is given as its second
                    // argument.
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_address is invalid. Received: ", tag));
                case  2:
                    if ("layout/activity_address_editor_0".equals(tag)) {
                        // The class built for a layout is fixed by this constructor call alone and
                        // is not derived from the layout name. Index 2, activity_address_editor,
                        // gets AddressEditBinding.
                        return new AddressEditBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_address_editor is invalid. Received: ", tag));
                case  3:
                    if ("layout/activity_bf_card_0".equals(tag)) {
                        // Index 3, activity_bf_card, gets ActivityJalmeVanBinding. Renaming that
                        // binding class means editing this line, since no lookup elsewhere in this
                        // mapper names it.
                        return new ActivityJalmeVanBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_bf_card is invalid. Received: ", tag));
                case  4:
                    if ("layout/activity_bf_card_shop_detail_0".equals(tag)) {
                        return new GoodsDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_bf_card_shop_detail is invalid. Received: ", tag));
                case  5:
                    if ("layout/activity_bf_card_top_up_0".equals(tag)) {
                        // The component argument is passed through unchanged; this method neither
                        // inspects nor replaces it. Index 5, activity_bf_card_top_up, builds
                        // CouponBottomBinding.
                        return new CouponBottomBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_bf_card_top_up is invalid. Received: ", tag));
                case  6:
                    // The expected tag keeps the same "acitve" spelling as the resource name
                    // registered under index 6, so the two stay in step.
                    if ("layout/activity_bf_card_top_up_acitve_result_0".equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_bf_card_top_up_acitve_result is invalid. Received: ", tag));
                case  7:
                    if ("layout/activity_bf_card_top_up_active_0".equals(tag)) {
                        return new TopUpBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_bf_card_top_up_active is invalid. Received: ", tag));
                case  8:
                    if ("layout/activity_jalmevan_shop_0".equals(tag)) {
                        return new BalanceBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_jalmevan_shop is invalid. Received: ", tag));
                case  9:
                    if ("layout/activity_bidding_detail_0".equals(tag)) {
                        return new AuctionDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_bidding_detail is invalid. Received: ", tag));
                case  10:
                    if ("layout/activity_bidding_offer_record_0".equals(tag)) {
                        // Index 10, activity_bidding_offer_record, builds RefreshListBinding3.
                        // Names ending in a digit or in Impl are separate classes, and swapping
                        // one for a look-alike would hand the view to a different binding type.
                        return new RefreshListBinding3(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_bidding_offer_record is invalid. Received: ", tag));
                case  11:
                    if ("layout/activity_bidding_other_0".equals(tag)) {
                        // Index 11, activity_bidding_other, builds ToolbarTitleBindingImpl, which
                        // is constructed directly from the component and view like the plain
                        // binding classes.
                        return new ToolbarTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_bidding_other is invalid. Received: ", tag));
                case  12:
                    if ("layout/activity_bidding_remain_0".equals(tag)) {
                        return new BannerRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_bidding_remain is invalid. Received: ", tag));
                case  13:
                    if ("layout/activity_bidding_success_0".equals(tag)) {
                        // Index 13, activity_bidding_success, gets RefreshListBindingImpl2, while
                        // index 51, fragment_coupon, gets RefreshListBindingImpl, and index 10
                        // gets RefreshListBinding3. The three are separate classes.
                        return new RefreshListBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_bidding_success is invalid. Received: ", tag));
                case  14:
                    if ("layout/activity_binding_phone_0".equals(tag)) {
                        // Index 14, activity_binding_phone, builds PhoneCodeLoginBindingImpl.
                        // Index 22, activity_login, builds LoginBindingImpl, a separate class.
                        return new PhoneCodeLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_binding_phone is invalid. Received: ", tag));
                case  15:
                    if ("layout/activity_card_discount_0".equals(tag)) {
                        return new ActivityCardDiscountBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_card_discount is invalid. Received: ", tag));
                case  16:
                    if ("layout/activity_coupon_0".equals(tag)) {
                        return new ActivityCouponBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_coupon is invalid. Received: ", tag));
                case  17:
                    if ("layout/activity_editor_change_0".equals(tag)) {
                        return new ActivityEditorChangeBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_editor_change is invalid. Received: ", tag));
                case  18:
                    if ("layout/activity_explain_0".equals(tag)) {
                        return new ActivityExplainBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_explain is invalid. Received: ", tag));
                case  19:
                    if ("layout/activity_goods_category_0".equals(tag)) {
                        // Index 19, activity_goods_category, builds WebViewLayoutBinding. Four
                        // web-style classes are in use: this one, WebActivityBinding at 43,
                        // ActivityWebViewBinding at 44 and WebViewBinding2 at 48.
                        return new WebViewLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_goods_category is invalid. Received: ", tag));
                case  20:
                    if ("layout/activity_goods_detail_0".equals(tag)) {
                        return new ProductDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_goods_detail is invalid. Received: ", tag));
                case  21:
                    if ("layout/activity_goods_sift_0".equals(tag)) {
                        // Index 21, activity_goods_sift, builds HeadBlockBinding. As everywhere in
                        // this switch, the tag must carry the full layout name, not the binding's
                        // name.
                        return new HeadBlockBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_goods_sift is invalid. Received: ", tag));
                case  22:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_login is invalid. Received: ", tag));
                case  23:
                    if ("layout/activity_main_0".equals(tag)) {
                        // Index 23, activity_main, builds IndicatorBinding. The main layout is
                        // bound through this single case like every other entry.
                        return new IndicatorBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_main is invalid. Received: ", tag));
                case  24:
                    if ("layout/activity_message_0".equals(tag)) {
                        // Index 24, activity_message, uses IndicatorViewPagerBindingImpl, and
                        // index 25, activity_order, uses IndicatorPagerBindingImpl. The two class
                        // names differ only by "View".
                        return new IndicatorViewPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_message is invalid. Received: ", tag));
                case  25:
                    if ("layout/activity_order_0".equals(tag)) {
                        return new IndicatorPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_order is invalid. Received: ", tag));
                case  26:
                    if ("layout/activity_order_comment_0".equals(tag)) {
                        return new CommentGoodsBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_order_comment is invalid. Received: ", tag));
                case  27:
                    if ("layout/activity_order_detail_goods_0".equals(tag)) {
                        return new OrderDetailActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_order_detail_goods is invalid. Received: ", tag));
                case  28:
                    if ("layout/activity_order_logistics_0".equals(tag)) {
                        return new ActivityOrderLogisticsBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_order_logistics is invalid. Received: ", tag));
                case  29:
                    if ("layout/activity_order_pay_result_0".equals(tag)) {
                        return new ActivityOrderPayResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_order_pay_result is invalid. Received: ", tag));
                case  30:
                    if ("layout/activity_order_preview_0".equals(tag)) {
                        return new ActivityOrderPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_order_preview is invalid. Received: ", tag));
                case  31:
                    if ("layout/activity_point_0".equals(tag)) {
                        return new ActivityPointBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_point is invalid. Received: ", tag));
                case  32:
                    if ("layout/activity_search_0".equals(tag)) {
                        return new SearchBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_search is invalid. Received: ", tag));
                case  33:
                    if ("layout/activity_search_result_0".equals(tag)) {
                        return new HomeSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_search_result is invalid. Received: ", tag));
                case  34:
                    if ("layout/activity_setting_0".equals(tag)) {
                        // Index 34, activity_setting, builds MineFragmentBinding, while index 55,
                        // fragment_mine, builds FragmentMineBinding. The pairing is exactly as
                        // written in these two cases.
                        return new MineFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_setting is invalid. Received: ", tag));
                case  35:
                    if ("layout/activity_shopping_bonus_point_0".equals(tag)) {
                        return new TitledRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_shopping_bonus_point is invalid. Received: ", tag));
                case  36:
                    if ("layout/activity_shopping_car_0".equals(tag)) {
                        // Index 36, activity_shopping_car, builds ListFooterBinding. A wrong tag
                        // here reports "activity_shopping_car" in its message, not the class name.
                        return new ListFooterBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_shopping_car is invalid. Received: ", tag));
                case  37:
                    if ("layout/activity_splash_0".equals(tag)) {
                        // Index 37, activity_splash, builds SplashBindingImpl. A view without a
                        // tag has already been stopped by the RuntimeException above and never
                        // reaches this comparison.
                        return new SplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_splash is invalid. Received: ", tag));
                case  38:
                    if ("layout/activity_subsidy_discount_0".equals(tag)) {
                        // Index 38, activity_subsidy_discount, builds ScrollHeadBindingImpl, and
                        // its item layout at index 95 builds MallGoodsItemBinding.
                        return new ScrollHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_subsidy_discount is invalid. Received: ", tag));
                case  39:
                    if ("layout/activity_vip_center_0".equals(tag)) {
                        return new VipCenterBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_vip_center is invalid. Received: ", tag));
                case  40:
                    if ("layout/activity_vip_detail_0".equals(tag)) {
                        return new ActivityVipDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_vip_detail is invalid. Received: ", tag));
                case  41:
                    if ("layout/activity_vip_equity_0".equals(tag)) {
                        return new ActivityVipEquityBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_vip_equity is invalid. Received: ", tag));
                case  42:
                    if ("layout/activity_vip_open_0".equals(tag)) {
                        return new ActivityVipOpenBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_vip_open is invalid. Received: ", tag));
                case  43:
                    if ("layout/activity_web_0".equals(tag)) {
                        return new WebActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_web is invalid. Received: ", tag));
                case  44:
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_web_view is invalid. Received: ", tag));
                case  45:
                    if ("layout/fragment_bf_card_0".equals(tag)) {
                        // Index 45, the first fragment layout, builds RefreshRecyclerBinding.
                        // Index 50, fragment_bidding_show_order, builds
                        // RefreshRecyclerBindingImpl, a different class with a similar name.
                        return new RefreshRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_bf_card is invalid. Received: ", tag));
                case  46:
                    if ("layout/fragment_bidding_0".equals(tag)) {
                        // Index 46, fragment_bidding, builds HomeFragmentBinding, while index 52,
                        // fragment_home, builds HomeBinding below.
                        return new HomeFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_bidding is invalid. Received: ", tag));
                case  47:
                    if ("layout/fragment_bidding_goods_0".equals(tag)) {
                        return new BiddingGoodsBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_bidding_goods is invalid. Received: ", tag));
                case  48:
                    if ("layout/fragment_bidding_play_0".equals(tag)) {
                        return new WebViewBinding2(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_bidding_play is invalid. Received: ", tag));
                case  49:
                    if ("layout/fragment_bidding_price_history_0".equals(tag)) {
                        return new GoodsChartBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_bidding_price_history is invalid. Received: ", tag));
                case  50:
                    if ("layout/fragment_bidding_show_order_0".equals(tag)) {
                        return new RefreshRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_bidding_show_order is invalid. Received: ", tag));
                case  51:
                    if ("layout/fragment_coupon_0".equals(tag)) {
                        // Index 51, fragment_coupon, builds RefreshListBindingImpl. Index 59,
                        // fragment_point, builds the plain RefreshBinding.
                        return new RefreshListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_coupon is invalid. Received: ", tag));
                case  52:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_home is invalid. Received: ", tag));
                case  53:
                    if ("layout/fragment_home_goods_0".equals(tag)) {
                        return new FragmentHomeGoodsBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_home_goods is invalid. Received: ", tag));
                case  54:
                    if ("layout/fragment_message_0".equals(tag)) {
                        return new FragmentMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_message is invalid. Received: ", tag));
                case  55:
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_mine is invalid. Received: ", tag));
                case  56:
                    if ("layout/fragment_my_goods_0".equals(tag)) {
                        return new SecondTabBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_my_goods is invalid. Received: ", tag));
                case  57:
                    if ("layout/fragment_my_welfare_0".equals(tag)) {
                        return new FragmentMyWelfareBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_my_welfare is invalid. Received: ", tag));
                case  58:
                    if ("layout/fragment_order_list_0".equals(tag)) {
                        return new RefreshOrderBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_order_list is invalid. Received: ", tag));
                case  59:
                    if ("layout/fragment_point_0".equals(tag)) {
                        // The tag check for index 59 compares against "layout/fragment_point_0".
                        // The activity variant at index 31 expects "layout/activity_point_0" and
                        // builds ActivityPointBinding instead.
                        return new RefreshBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_point is invalid. Received: ", tag));
                case  60:
                    if ("layout/fragment_shopping_0".equals(tag)) {
                        return new ShoppingBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_shopping is invalid. Received: ", tag));
                case  61:
                    if ("layout/item_address_0".equals(tag)) {
                        return new AddressItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_address is invalid. Received: ", tag));
                case  62:
                    if ("layout/item_bf_card_shop_0".equals(tag)) {
                        return new CardShopItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_bf_card_shop is invalid. Received: ", tag));
                case  63:
                    if ("layout/item_bf_card_top_up_0".equals(tag)) {
                        // Index 63, item_bf_card_top_up, builds JalmeVanTopUpBindingImpl. The
                        // activity at index 7 with a similar name builds TopUpBinding.
                        return new JalmeVanTopUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_bf_card_top_up is invalid. Received: ", tag));
                case  64:
                    if ("layout/item_bidding_detail_tops_0".equals(tag)) {
                        return new BiddingDetailTopsUserBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_bidding_detail_tops is invalid. Received: ", tag));
                case  65:
                    if ("layout/item_bidding_goods_0".equals(tag)) {
                        return new BiddingGoodsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_bidding_goods is invalid. Received: ", tag));
                case  66:
                    if ("layout/item_bidding_my_goods_0".equals(tag)) {
                        return new ItemBiddingMyGoodsBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_bidding_my_goods is invalid. Received: ", tag));
                case  67:
                    if ("layout/item_bidding_offer_record_0".equals(tag)) {
                        return new BiddingOfferRecordItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_bidding_offer_record is invalid. Received: ", tag));
                case  68:
                    if ("layout/item_bidding_remain_0".equals(tag)) {
                        return new ItemBiddingRemainBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_bidding_remain is invalid. Received: ", tag));
                case  69:
                    if ("layout/item_bidding_success_0".equals(tag)) {
                        return new RecentNewsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_bidding_success is invalid. Received: ", tag));
                case  70:
                    if ("layout/item_card_discount_bottom_0".equals(tag)) {
                        return new ItemCardDiscountBottomBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_card_discount_bottom is invalid. Received: ", tag));
                case  71:
                    if ("layout/item_coupon_0".equals(tag)) {
                        // Index 71, item_coupon, builds MoneyItemBinding, and index 72,
                        // item_coupon_money, builds CouponItemBinding. The assignment is exactly
                        // as written.
                        return new MoneyItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_coupon is invalid. Received: ", tag));
                case  72:
                    if ("layout/item_coupon_money_0".equals(tag)) {
                        return new CouponItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_coupon_money is invalid. Received: ", tag));
                case  73:
                    if ("layout/item_goods_sift_goods_0".equals(tag)) {
                        return new GoodsItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_goods_sift_goods is invalid. Received: ", tag));
                case  74:
                    if ("layout/item_home_goods_0".equals(tag)) {
                        // Six goods-item classes share the MallGoodsItemBinding prefix: 3 for
                        // item_home_goods, 4 for item_home_shopping_goods, Impl at 76, 5 at 91,
                        // the unsuffixed class at 95, and 2 at 99. Each is reached only from its
                        // own case.
                        return new MallGoodsItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_home_goods is invalid. Received: ", tag));
                case  75:
                    if ("layout/item_home_shopping_goods_0".equals(tag)) {
                        return new MallGoodsItemBinding4(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_home_shopping_goods is invalid. Received: ", tag));
                case  76:
                    if ("layout/item_home_subsidy_0".equals(tag)) {
                        // Index 76, item_home_subsidy, builds MallGoodsItemBindingImpl, distinct
                        // from the unsuffixed MallGoodsItemBinding used for item_subsidy_discount.
                        return new MallGoodsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_home_subsidy is invalid. Received: ", tag));
                case  77:
                    if ("layout/item_logistics_info_0".equals(tag)) {
                        return new OrderExpressBinding2(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_logistics_info is invalid. Received: ", tag));
                case  78:
                    if ("layout/item_message_order_0".equals(tag)) {
                        return new NoticeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_message_order is invalid. Received: ", tag));
                case  79:
                    if ("layout/item_message_system_0".equals(tag)) {
                        return new ItemMessageSystemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_message_system is invalid. Received: ", tag));
                case  80:
                    if ("layout/item_my_bf_card_0".equals(tag)) {
                        return new MyJalmeVanItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_my_bf_card is invalid. Received: ", tag));
                case  81:
                    if ("layout/item_my_points_log_0".equals(tag)) {
                        return new ItemMyPointsLogBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_my_points_log is invalid. Received: ", tag));
                case  82:
                    if ("layout/item_order_detail_goods_0".equals(tag)) {
                        // Index 82, item_order_detail_goods, builds OrderGoodsItemBinding. Index
                        // 85, item_order_list_goods_item, builds OrderGoodsItemBinding2.
                        return new OrderGoodsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_order_detail_goods is invalid. Received: ", tag));
                case  83:
                    if ("layout/item_order_detail_info_0".equals(tag)) {
                        return new OrderDetailDiscountBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_order_detail_info is invalid. Received: ", tag));
                case  84:
                    if ("layout/item_order_list_goods_0".equals(tag)) {
                        // The order-list items map as follows: 84 builds OrderListItemBinding, 86
                        // builds OrderListItemBinding2, and 87 builds OrderListGoodsItemBinding.
                        return new OrderListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_order_list_goods is invalid. Received: ", tag));
                case  85:
                    if ("layout/item_order_list_goods_item_0".equals(tag)) {
                        return new OrderGoodsItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_order_list_goods_item is invalid. Received: ", tag));
                case  86:
                    if ("layout/item_order_list_welfare_0".equals(tag)) {
                        return new OrderListItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_order_list_welfare is invalid. Received: ", tag));
                case  87:
                    if ("layout/item_order_list_welfare_item_0".equals(tag)) {
                        return new OrderListGoodsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_order_list_welfare_item is invalid. Received: ", tag));
                case  88:
                    if ("layout/item_order_preview_goods_0".equals(tag)) {
                        // Indexes 88 and 89 build OrderPreviewGoodsItemBindingImpl and
                        // OrderPreviewItemBindingImpl. Index 100, item_xpop_order_preview_goods,
                        // builds XpopOrderPreviewGoodsItemBinding.
                        return new OrderPreviewGoodsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_order_preview_goods is invalid. Received: ", tag));
                case  89:
                    if ("layout/item_order_preview_info_0".equals(tag)) {
                        return new OrderPreviewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_order_preview_info is invalid. Received: ", tag));
                case  90:
                    if ("layout/item_search_result_head_0".equals(tag)) {
                        return new LinearLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_search_result_head is invalid. Received: ", tag));
                case  91:
                    if ("layout/item_shopping_bonus_point_0".equals(tag)) {
                        // Index 91, item_shopping_bonus_point, builds MallGoodsItemBinding5. Its
                        // screen at index 35 builds TitledRecyclerBinding.
                        return new MallGoodsItemBinding5(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_shopping_bonus_point is invalid. Received: ", tag));
                case  92:
                    if ("layout/item_shopping_car_0".equals(tag)) {
                        return new ItemShoppingCarBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_shopping_car is invalid. Received: ", tag));
                case  93:
                    if ("layout/item_shopping_car_invalid_0".equals(tag)) {
                        // Index 93, item_shopping_car_invalid, builds SelectableCardItemBinding.
                        // The neighbouring item_shopping_car and item_shopping_car_section each
                        // get their own ItemShoppingCar classes.
                        return new SelectableCardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_shopping_car_invalid is invalid. Received: ", tag));
                case  94:
                    if ("layout/item_shopping_car_section_0".equals(tag)) {
                        return new ItemShoppingCarSectionBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_shopping_car_section is invalid. Received: ", tag));
                case  95:
                    if ("layout/item_subsidy_discount_0".equals(tag)) {
                        return new MallGoodsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_subsidy_discount is invalid. Received: ", tag));
                case  96:
                    if ("layout/item_tab1_bbpj_0".equals(tag)) {
                        // Index 96, item_tab1_bbpj, builds CommentItemBinding, and index 97,
                        // item_tab2_wqcj, builds BiddingHistoryItemBinding. The tags spell the
                        // layout names as they stand.
                        return new CommentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_tab1_bbpj is invalid. Received: ", tag));
                case  97:
                    if ("layout/item_tab2_wqcj_0".equals(tag)) {
                        return new BiddingHistoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_tab2_wqcj is invalid. Received: ", tag));
                case  98:
                    if ("layout/item_vip_center_equity_0".equals(tag)) {
                        return new VipEquityItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_vip_center_equity is invalid. Received: ", tag));
                case  99:
                    if ("layout/item_vip_center_goods_0".equals(tag)) {
                        return new MallGoodsItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_vip_center_goods is invalid. Received: ", tag));
                // Index 100 is the last label and matches the highest value put into
                // layoutIndexes.
                case  100:
                    if ("layout/item_xpop_order_preview_goods_0".equals(tag)) {
                        return new XpopOrderPreviewGoodsItemBinding(component, view);
                    }
                    // This throw ends the last case. A mismatched tag for any of the 100 layouts
                    // surfaces as IllegalArgumentException, never as a null return.
                    throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for item_xpop_order_preview_goods is invalid. Received: ", tag));
            }
        }
        // Reached only when the index was 0, that is, for a layout id missing from layoutIndexes.
        // Each positive index has already returned or thrown inside the switch.
        return null;
    }

    /**
     * Multi-root overload. It returns null for a null or empty array and for layouts outside
     * layoutIndexes. For a known layout whose first root has no tag it throws the same
     * RuntimeException as the single-view method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A known layout requires its root view to carry a tag.
        if (views == null || views.length == 0 || layoutIndexes.get(layoutId) <= 0) {
            // Testing the array length before indexing keeps an empty array from raising
            // ArrayIndexOutOfBoundsException. A known layout passed with no views is answered with
            // null.
            return null;
        }
        // Only the first element's tag is inspected. A null element at position 0 would make the
        // getTag call throw NullPointerException.
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    /**
     * Inverse of the tag checks above. Once LayoutTagMap is filled, the tag
     * "layout/activity_coupon_0" gives back R.layout.activity_coupon. The answer 0 stands for an
     * unknown tag, the same sentinel layoutIndexes uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // Reading LayoutTagMap.layoutTags runs that nested class's static initializer on first
        // access. From this class that access is here, so the putPairs calls run at the first
        // getLayoutId call, not when this mapper is loaded.
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        // The null test guards the unboxing: converting a missing entry straight to int would
        // throw NullPointerException, so an unknown tag yields 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * For ids 0 to 7 this returns the stored name, for example 7 gives "vm". SparseArray.get
     * returns null for any other id, so callers get null rather than an exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brIdNames.get(localId);
    }

    /**
     * Builds a new empty list on each call. The 6 only presizes the ArrayList and adds no entries,
     * so this mapper reports no dependent mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        return result;
    }

    /**
     * Tag-to-layout lookup kept in its own class, so the table is built on first access to
     * layoutTags rather than with the mapper. Its strings must match the literals tested in
     * getDataBinder character for character.
     */
    public static class LayoutTagMap {

        /**
         * Keyed by tag string, with the R.layout id as value. getLayoutId is the only shown
         * reader, and the putPairs calls below are the only shown writers.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(100);

        static {
            // Each call passes four layout-and-tag pairs. The first layout id comes before the map
            // argument, and each later id comes before its tag. 25 calls of 4 pairs give 100 tags,
            // one for each index in layoutIndexes.
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.activity_address, layoutTags, "layout/activity_address_0", com.kt.goodies.R.layout.activity_address_editor, "layout/activity_address_editor_0", com.kt.goodies.R.layout.activity_bf_card, "layout/activity_bf_card_0", com.kt.goodies.R.layout.activity_bf_card_shop_detail, "layout/activity_bf_card_shop_detail_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.activity_bf_card_top_up, layoutTags, "layout/activity_bf_card_top_up_0", com.kt.goodies.R.layout.activity_bf_card_top_up_acitve_result, "layout/activity_bf_card_top_up_acitve_result_0", com.kt.goodies.R.layout.activity_bf_card_top_up_active, "layout/activity_bf_card_top_up_active_0", com.kt.goodies.R.layout.activity_jalmevan_shop, "layout/activity_jalmevan_shop_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.activity_bidding_detail, layoutTags, "layout/activity_bidding_detail_0", com.kt.goodies.R.layout.activity_bidding_offer_record, "layout/activity_bidding_offer_record_0", com.kt.goodies.R.layout.activity_bidding_other, "layout/activity_bidding_other_0", com.kt.goodies.R.layout.activity_bidding_remain, "layout/activity_bidding_remain_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.activity_bidding_success, layoutTags, "layout/activity_bidding_success_0", com.kt.goodies.R.layout.activity_binding_phone, "layout/activity_binding_phone_0", com.kt.goodies.R.layout.activity_card_discount, "layout/activity_card_discount_0", com.kt.goodies.R.layout.activity_coupon, "layout/activity_coupon_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.activity_editor_change, layoutTags, "layout/activity_editor_change_0", com.kt.goodies.R.layout.activity_explain, "layout/activity_explain_0", com.kt.goodies.R.layout.activity_goods_category, "layout/activity_goods_category_0", com.kt.goodies.R.layout.activity_goods_detail, "layout/activity_goods_detail_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.activity_goods_sift, layoutTags, "layout/activity_goods_sift_0", com.kt.goodies.R.layout.activity_login, "layout/activity_login_0", com.kt.goodies.R.layout.activity_main, "layout/activity_main_0", com.kt.goodies.R.layout.activity_message, "layout/activity_message_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.activity_order, layoutTags, "layout/activity_order_0", com.kt.goodies.R.layout.activity_order_comment, "layout/activity_order_comment_0", com.kt.goodies.R.layout.activity_order_detail_goods, "layout/activity_order_detail_goods_0", com.kt.goodies.R.layout.activity_order_logistics, "layout/activity_order_logistics_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.activity_order_pay_result, layoutTags, "layout/activity_order_pay_result_0", com.kt.goodies.R.layout.activity_order_preview, "layout/activity_order_preview_0", com.kt.goodies.R.layout.activity_point, "layout/activity_point_0", com.kt.goodies.R.layout.activity_search, "layout/activity_search_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.activity_search_result, layoutTags, "layout/activity_search_result_0", com.kt.goodies.R.layout.activity_setting, "layout/activity_setting_0", com.kt.goodies.R.layout.activity_shopping_bonus_point, "layout/activity_shopping_bonus_point_0", com.kt.goodies.R.layout.activity_shopping_car, "layout/activity_shopping_car_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.activity_splash, layoutTags, "layout/activity_splash_0", com.kt.goodies.R.layout.activity_subsidy_discount, "layout/activity_subsidy_discount_0", com.kt.goodies.R.layout.activity_vip_center, "layout/activity_vip_center_0", com.kt.goodies.R.layout.activity_vip_detail, "layout/activity_vip_detail_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.activity_vip_equity, layoutTags, "layout/activity_vip_equity_0", com.kt.goodies.R.layout.activity_vip_open, "layout/activity_vip_open_0", com.kt.goodies.R.layout.activity_web, "layout/activity_web_0", com.kt.goodies.R.layout.activity_web_view, "layout/activity_web_view_0");
            // The calls follow index order, so call k covers indexes 4k−3 to 4k. This 12th call
            // covers 45 to 48: fragment_bf_card, fragment_bidding, fragment_bidding_goods and
            // fragment_bidding_play.
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.fragment_bf_card, layoutTags, "layout/fragment_bf_card_0", com.kt.goodies.R.layout.fragment_bidding, "layout/fragment_bidding_0", com.kt.goodies.R.layout.fragment_bidding_goods, "layout/fragment_bidding_goods_0", com.kt.goodies.R.layout.fragment_bidding_play, "layout/fragment_bidding_play_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.fragment_bidding_price_history, layoutTags, "layout/fragment_bidding_price_history_0", com.kt.goodies.R.layout.fragment_bidding_show_order, "layout/fragment_bidding_show_order_0", com.kt.goodies.R.layout.fragment_coupon, "layout/fragment_coupon_0", com.kt.goodies.R.layout.fragment_home, "layout/fragment_home_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.fragment_home_goods, layoutTags, "layout/fragment_home_goods_0", com.kt.goodies.R.layout.fragment_message, "layout/fragment_message_0", com.kt.goodies.R.layout.fragment_mine, "layout/fragment_mine_0", com.kt.goodies.R.layout.fragment_my_goods, "layout/fragment_my_goods_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.fragment_my_welfare, layoutTags, "layout/fragment_my_welfare_0", com.kt.goodies.R.layout.fragment_order_list, "layout/fragment_order_list_0", com.kt.goodies.R.layout.fragment_point, "layout/fragment_point_0", com.kt.goodies.R.layout.fragment_shopping, "layout/fragment_shopping_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.item_address, layoutTags, "layout/item_address_0", com.kt.goodies.R.layout.item_bf_card_shop, "layout/item_bf_card_shop_0", com.kt.goodies.R.layout.item_bf_card_top_up, "layout/item_bf_card_top_up_0", com.kt.goodies.R.layout.item_bidding_detail_tops, "layout/item_bidding_detail_tops_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.item_bidding_goods, layoutTags, "layout/item_bidding_goods_0", com.kt.goodies.R.layout.item_bidding_my_goods, "layout/item_bidding_my_goods_0", com.kt.goodies.R.layout.item_bidding_offer_record, "layout/item_bidding_offer_record_0", com.kt.goodies.R.layout.item_bidding_remain, "layout/item_bidding_remain_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.item_bidding_success, layoutTags, "layout/item_bidding_success_0", com.kt.goodies.R.layout.item_card_discount_bottom, "layout/item_card_discount_bottom_0", com.kt.goodies.R.layout.item_coupon, "layout/item_coupon_0", com.kt.goodies.R.layout.item_coupon_money, "layout/item_coupon_money_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.item_goods_sift_goods, layoutTags, "layout/item_goods_sift_goods_0", com.kt.goodies.R.layout.item_home_goods, "layout/item_home_goods_0", com.kt.goodies.R.layout.item_home_shopping_goods, "layout/item_home_shopping_goods_0", com.kt.goodies.R.layout.item_home_subsidy, "layout/item_home_subsidy_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.item_logistics_info, layoutTags, "layout/item_logistics_info_0", com.kt.goodies.R.layout.item_message_order, "layout/item_message_order_0", com.kt.goodies.R.layout.item_message_system, "layout/item_message_system_0", com.kt.goodies.R.layout.item_my_bf_card, "layout/item_my_bf_card_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.item_my_points_log, layoutTags, "layout/item_my_points_log_0", com.kt.goodies.R.layout.item_order_detail_goods, "layout/item_order_detail_goods_0", com.kt.goodies.R.layout.item_order_detail_info, "layout/item_order_detail_info_0", com.kt.goodies.R.layout.item_order_list_goods, "layout/item_order_list_goods_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.item_order_list_goods_item, layoutTags, "layout/item_order_list_goods_item_0", com.kt.goodies.R.layout.item_order_list_welfare, "layout/item_order_list_welfare_0", com.kt.goodies.R.layout.item_order_list_welfare_item, "layout/item_order_list_welfare_item_0", com.kt.goodies.R.layout.item_order_preview_goods, "layout/item_order_preview_goods_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.item_order_preview_info, layoutTags, "layout/item_order_preview_info_0", com.kt.goodies.R.layout.item_search_result_head, "layout/item_search_result_head_0", com.kt.goodies.R.layout.item_shopping_bonus_point, "layout/item_shopping_bonus_point_0", com.kt.goodies.R.layout.item_shopping_car, "layout/item_shopping_car_0");
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.item_shopping_car_invalid, layoutTags, "layout/item_shopping_car_invalid_0", com.kt.goodies.R.layout.item_shopping_car_section, "layout/item_shopping_car_section_0", com.kt.goodies.R.layout.item_subsidy_discount, "layout/item_subsidy_discount_0", com.kt.goodies.R.layout.item_tab1_bbpj, "layout/item_tab1_bbpj_0");
            // The 25th call covers indexes 97 to 100 and ends with item_xpop_order_preview_goods,
            // the last layout in the switch.
            StringBuilderUtils.putPairs(com.kt.goodies.R.layout.item_tab2_wqcj, layoutTags, "layout/item_tab2_wqcj_0", com.kt.goodies.R.layout.item_vip_center_equity, "layout/item_vip_center_equity_0", com.kt.goodies.R.layout.item_vip_center_goods, "layout/item_vip_center_goods_0", com.kt.goodies.R.layout.item_xpop_order_preview_goods, "layout/item_xpop_order_preview_goods_0");
        }
    }

    /**
     * Names of the binding-variable ids answered by convertBrIdToString. The table is built on
     * first access, which from this class happens in that method.
     */
    public static class BrIdNames {

        /**
         * Capacity 8 equals the number of entries put below, ids 0 through 7.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(8);

        static {
            // In the data-binding library, id 0 is BR._all, which refers to all properties at
            // once. The names at 1 to 7 follow in alphabetical order.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "bean");
            brIdNames.put(2, "info");
            brIdNames.put(3, "item");
            brIdNames.put(4, "listener");
            brIdNames.put(5, "position");
            brIdNames.put(6, "type");
            // "vm" at 7 is the highest id. convertBrIdToString(8) finds no entry and returns null.
            brIdNames.put(7, "vm");
        }
    }
}
