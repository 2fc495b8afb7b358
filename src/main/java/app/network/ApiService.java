package app.network;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.AddressBean;
import com.kt.goodies.bean.AddressJdBean;
import com.kt.goodies.bean.AddressListBean;
import com.kt.goodies.bean.AddressSaveBean;
import com.kt.goodies.bean.JalmeVanAccountInfoBean;
import com.kt.goodies.bean.JalmeVanShopBean;
import com.kt.goodies.bean.JalmeVanTopUpBean;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingAutoOfferBean;
import com.kt.goodies.bean.BiddingCommentBean;
import com.kt.goodies.bean.BiddingDetailBean;
import com.kt.goodies.bean.BiddingGoodsBean;
import com.kt.goodies.bean.BiddingHomeBean;
import com.kt.goodies.bean.BiddingMyGoodsBean;
import com.kt.goodies.bean.BiddingOfferRecordBean;
import com.kt.goodies.bean.BiddingPriceHistoryBean;
import com.kt.goodies.bean.BiddingRefreshBean;
import com.kt.goodies.bean.BiddingRemainBean;
import com.kt.goodies.bean.BiddingSuccessBean;
import com.kt.goodies.bean.CardDetailBean;
import com.kt.goodies.bean.CheckActivityBean;
import com.kt.goodies.bean.CheckNewUserBean;
import com.kt.goodies.bean.CouponBean;
import com.kt.goodies.bean.GoodsCategoryBean;
import com.kt.goodies.bean.GoodsDetailBean;
import com.kt.goodies.bean.HomeMainBean;
import com.kt.goodies.bean.HostListBean;
import com.kt.goodies.bean.LoginBean;
import com.kt.goodies.bean.MallCatalogBean;
import com.kt.goodies.bean.MallGoodsBean;
import com.kt.goodies.bean.MessageSystemBean;
import com.kt.goodies.bean.MyJalmeVanBean;
import com.kt.goodies.bean.MyPointsLogBean;
import com.kt.goodies.bean.OrderDetailBean;
import com.kt.goodies.bean.OrderExpressBean;
import com.kt.goodies.bean.OrderListBean;
import com.kt.goodies.bean.OrderPreviewBean;
import com.kt.goodies.bean.ShoppingCarAllBean;
import com.kt.goodies.bean.SupportDetailBean;
import com.kt.goodies.bean.UpdateBean;
import com.kt.goodies.bean.UploadFileBean;
import com.kt.goodies.bean.UserInfoBean;
import com.kt.goodies.bean.UserInfoPointsBean;
import com.kt.goodies.bean.VipInfoBean;

import g.a.l_2;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Every path starts with "/", so Retrofit resolves it from the root of the base URL's host. Calls
 * through getService throw LoginRequiredException on code 10010002; getNoExceptionService parses
 * that response like any other.
 */
public interface ApiService {

    @POST("/api/v1/common/support/detail")
    public l_2<BaseBean<SupportDetailBean>> getSupportDetail(@Body JsonObject params);

    @POST("/api/v1/home/app-home")
    public l_2<BaseBean<HomeMainBean>> getHomeMain();

    @POST("/api/v1/home/detail")
    public l_2<BaseBean<GoodsCategoryBean>> getHomeDetail(@Body JsonObject params);

    /**
     * Both this and the discount list use MallGoodsBean.
     */
    @POST("/api/v1/mall/goods/points-list")
    public l_2<BaseBean<MallGoodsBean>> getPointsGoodsList();

    @POST("/api/v1/mall/goods/discount-list")
    public l_2<BaseBean<MallGoodsBean>> getDiscountGoodsList();

    /**
     * Data is a JSON array, so the type is a List rather than a paging bean.
     */
    @POST("/api/v1/mall/goods/catalog-list")
    public l_2<BaseBean<List<MallCatalogBean>>> getCatalogList();

    @POST("/api/v1/mall/goods/paging")
    public l_2<BaseBean<MallGoodsBean>> getGoodsPaging(@Body JsonObject params);

    @POST("/api/v1/mall/goods/detail")
    public l_2<BaseBean<GoodsDetailBean>> getGoodsDetail(@Body JsonObject params);

    @POST("/api/v1/auction/record/all-goods")
    public l_2<BaseBean<BiddingGoodsBean>> getAllAuctionGoods(@Body JsonObject params);

    @POST("/api/v1/auction/log/paging")
    public l_2<BaseBean<BiddingOfferRecordBean>> getAuctionLogPaging(@Body JsonObject params);

    @POST("/api/v1/common/comment/paging")
    public l_2<BaseBean<BiddingCommentBean>> getCommentPaging(@Body JsonObject params);

    @POST("/api/v1/common/comment/save")
    public l_2<BaseBean<Object>> saveComment(@Body JsonObject params);


    /**
     * Data is read as a single string, not an object.
     */
    @POST("/api/v1/pay/alipay/app-pay")
    public l_2<BaseBean<String>> payWithAlipay(@Body JsonObject params);

    @POST("/api/v1/user/addr/save")
    public l_2<BaseBean<AddressSaveBean>> saveAddress(@Body JsonObject params);

    @POST("/api/v1/user/addr/paging")
    public l_2<BaseBean<AddressBean>> getAddressPaging(@Body JsonObject params);

    @POST("/api/v1/user/addr/delete")
    public l_2<BaseBean<String>> deleteAddress(@Body JsonObject params);

    @POST("/api/v1/user/addr/detail")
    public l_2<BaseBean<AddressListBean>> getAddressDetail(@Body JsonObject params);

    @POST("/api/v1/mall/goods/full-mall-list")
    public l_2<BaseBean<JalmeVanShopBean>> getFullMallGoods(@Body JsonObject params);

    @POST("/api/v1/mall/order/preview")
    public l_2<BaseBean<OrderPreviewBean>> previewOrder(@Body JsonObject params);

    /**
     * Shares its response type with saveAddress.
     */
    @POST("/api/v1/mall/order/submit")
    public l_2<BaseBean<AddressSaveBean>> submitOrder(@Body JsonObject params);

    @POST("/api/v1/mall/order/paging")
    public l_2<BaseBean<OrderListBean>> getOrderPaging(@Body JsonObject params);

    @POST("/api/v1/mall/order/detail")
    public l_2<BaseBean<OrderDetailBean>> getOrderDetail(@Body JsonObject params);

    /**
     * Data is typed Object, so Gson yields untyped maps, lists or primitives for it.
     */
    @POST("/api/v1/mall/order/cancel")
    public l_2<BaseBean<Object>> cancelOrder(@Body JsonObject params);

    @POST("/api/v1/mall/order/confirm")
    public l_2<BaseBean<Object>> confirmOrder(@Body JsonObject params);

    @POST("/api/v1/mall/order/express")
    public l_2<BaseBean<OrderExpressBean>> getOrderExpress(@Body JsonObject params);

    @POST("/api/v1/user/gift/tmpl/info")
    public l_2<BaseBean<JalmeVanAccountInfoBean>> getGiftTemplateInfo();

    @POST("/api/v1/user/gift/tmpl/gifttmpl-list")
    public l_2<BaseBean<List<JalmeVanTopUpBean>>> getGiftTemplateList();

    @POST("/api/v1/user/gift/tmpl/paging")
    public l_2<BaseBean<MyJalmeVanBean>> getGiftTemplatePaging(@Body JsonObject params);

    @POST("/api/v1/user/points-record/detail")
    public l_2<BaseBean<CardDetailBean>> getPointsRecordDetail(@Body JsonObject params);

    /**
     * Data is a bare number rather than an object.
     */
    @POST("/api/v1/user/account/check-full")
    public l_2<BaseBean<Integer>> checkFullAccount();

    /**
     * The only GET here: parentId travels in the query string because a GET carries no body.
     */
    @GET("/api/v1/user/addr/getJdAddress")
    public l_2<BaseBean<List<AddressJdBean>>> getJdAddress(@Query(value = "parentId") int parentId);

    @POST("/api/v1/common/getSystemTime")
    public l_2<BaseBean<String>> getSystemTime();

    // 竞拍相关
    @POST("/api/v1/auction/record/ten-times")
    public l_2<BaseBean<BiddingGoodsBean>> auctionTenTimes(@Body JsonObject params);

    @POST("/api/v1/auction/record/get-record-list")
    public l_2<BaseBean<BiddingRemainBean>> getRecordList(@Body JsonObject params);

    /**
     * Data is a list, one entry per refreshed record.
     */
    @POST("/api/v1/auction/record/refresh")
    public l_2<BaseBean<List<BiddingRefreshBean>>> refreshAuction(@Body JsonObject params);

    @POST("/api/v1/auction/record/join")
    public l_2<BaseBean<Object>> joinAuction(@Body JsonObject params);

    @POST("/api/v1/auction/record/i-shot")
    public l_2<BaseBean<BiddingMyGoodsBean>> getMyShotGoods(@Body JsonObject params);

    /**
     * Data is a bare count.
     */
    @POST("/api/v1/auction/record/i-shot-count")
    public l_2<BaseBean<Integer>> getMyShotCount();

    @POST("/api/v1/user/account/checkUserNew")
    public l_2<BaseBean<CheckNewUserBean>> checkNewUser();

    @POST("/api/v1/auction/record/news")
    public l_2<BaseBean<BiddingSuccessBean>> getAuctionNews(@Body JsonObject params);

    @POST("/api/v1/common/hotspot/list")
    public l_2<BaseBean<List<HostListBean>>> getHotspotList();

    @POST("/api/v1/auction/record/detail")
    public l_2<BaseBean<BiddingDetailBean>> getAuctionDetail(@Body JsonObject params);

    @POST("/api/v1/auction/record/history")
    public l_2<BaseBean<BiddingPriceHistoryBean>> getAuctionHistory(@Body JsonObject params);

    @POST("/api/v1/auction/auto/find")
    public l_2<BaseBean<BiddingAutoOfferBean>> findAutoOffer(@Body JsonObject params);


    @POST("/api/v1/coupon/paging")
    public l_2<BaseBean<CouponBean>> getCouponPaging(@Body JsonObject params);

    @POST("/api/v1/user/points/account")
    public l_2<BaseBean<UserInfoPointsBean>> getPointsAccount(@Body JsonObject params);

    @POST("/api/v1/user/points-log/paging")
    public l_2<BaseBean<MyPointsLogBean>> getPointsLogPaging(@Body JsonObject params);

    @POST("/api/v1/common/notify/list")
    public l_2<BaseBean<List<MessageSystemBean>>> getNotifyList();

    @POST("/api/v1/common/recharge")
    public l_2<BaseBean<List<String>>> getRechargeList();

    @Multipart
    @POST("/api/v1/common/oss/upload")
    public l_2<BaseBean<UploadFileBean>> uploadFile(@Part MultipartBody.Part part);

    @POST("/api/v1/home/points-home")
    public l_2<BaseBean<BiddingHomeBean>> getPointsHome();

    @POST("/api/v1/user/account/checkActivity")
    public l_2<BaseBean<CheckActivityBean>> checkActivity();

    @POST("/api/v1/user/account/info")
    public l_2<BaseBean<UserInfoBean>> getUserInfo();

    @POST("/api/v1/user/account/update-info")
    public l_2<BaseBean<String>> updateUserInfo(@Body JsonObject params);

    @POST("/api/v1/user/account/rebind-mobile")
    public l_2<BaseBean<String>> rebindMobile(@Body JsonObject params);

    @POST("/api/v1/common/release/check-update")
    public l_2<BaseBean<UpdateBean>> checkUpdate();


    @POST("/api/v1/common/release/switch")
    public l_2<BaseBean<UpdateBean>> getReleaseSwitch();

    /**
     * Data is a bare boolean.
     */
    @POST("/api/v1/user/vip/checkVip")
    public l_2<BaseBean<Boolean>> checkVip(@Body JsonObject params);

    @POST("/api/v1/user/vip/tmpl-info")
    public l_2<BaseBean<VipInfoBean>> getVipInfo();

    /**
     * No page parameters are sent with this paging call.
     */
    @POST("/api/v1/user/vip/paging")
    public l_2<BaseBean<MallGoodsBean>> getVipPaging();

    @POST("/api/v1/mall/order/checkOneVip")
    public l_2<BaseBean<OrderPreviewBean>> checkOneVip(@Body JsonObject params);


    // 购物车相关
    @POST("/api/v1/mall/cart/add")
    public l_2<BaseBean<Object>> addToCart(@Body JsonObject params);

    @POST("/api/v1/mall/cart/update")
    public l_2<BaseBean<Object>> updateCart(@Body JsonObject params);

    @POST("/api/v1/mall/cart/delete")
    public l_2<BaseBean<Object>> deleteCartItem(@Body JsonObject params);

    @POST("/api/v1/mall/cart/listAll")
    public l_2<BaseBean<ShoppingCarAllBean>> listCartAll();

    @POST("/api/v1/mall/cart/count")
    public l_2<BaseBean<Integer>> getCartCount();


    // 登录相关
    @POST("/api/v1/user/account/freeze")
    public l_2<BaseBean<String>> cancel();

    @POST("/api/v1/user/account/logout")
    public l_2<BaseBean<LoginBean>> logout();

    /**
     * Sends no body; the stored token still goes out in the header added by HeaderInterceptor.
     */
    @POST("/api/v1/user/account/token")
    public l_2<BaseBean<LoginBean>> getToken();

    /**
     * Login requests also pass through HeaderInterceptor and carry the token header.
     */
    @POST("/api/v1/user/account/login")
    public l_2<BaseBean<LoginBean>> login(@Body JsonObject params);

    @POST("/api/v1/user/account/third-login")
    public l_2<BaseBean<LoginBean>> thirdPartyLogin(@Body JsonObject params);

    @POST("/api/v1/user/account/one-click-login")
    public l_2<BaseBean<LoginBean>> oneClickLogin(@Body JsonObject params);


}
