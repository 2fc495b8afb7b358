/*
 * Declares the app's HTTP endpoints for Retrofit. Each method maps to one path and returns an
 * RxJava Observable of BaseBean wrapping the expected data type. Many calls POST a Gson JsonObject
 * as the body, while others POST with no parameters; one GETs with a query value and one uploads a
 * multipart part. Which converter decodes the response depends on the Retrofit instance in
 * ApiManager that created the proxy, and that in turn decides whether the login-required code
 * becomes an error.
 */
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path segment the base URL carries.
     */
    @POST("/api/v1/common/support/detail")
    public Observable<BaseBean<SupportDetailBean>> getSupportDetail(@Body JsonObject params);

    /**
     * Methods without parameters still POST, but the request carries no JSON payload. Each
     * subscription to the returned Observable issues a fresh request.
     */
    @POST("/api/v1/home/app-home")
    public Observable<BaseBean<HomeMainBean>> getAppHome();

    /**
     * The JsonObject body is serialized as it is by the Gson request converter, so the caller
     * chooses every field name and value and nothing here checks them.
     */
    @POST("/api/v1/home/detail")
    public Observable<BaseBean<GoodsCategoryBean>> getGoodsCategoryList(@Body JsonObject params);

    @POST("/api/v1/mall/goods/points-list")
    public Observable<BaseBean<MallGoodsBean>> getPointsGoodsList();

    @POST("/api/v1/mall/goods/discount-list")
    public Observable<BaseBean<MallGoodsBean>> getDiscountList();

    /**
     * Retrofit passes the full generic return type to the converter, so Gson builds a List of
     * MallCatalogBean for data instead of untyped maps.
     */
    @POST("/api/v1/mall/goods/catalog-list")
    public Observable<BaseBean<List<MallCatalogBean>>> getMallCatalog();

    @POST("/api/v1/mall/goods/paging")
    public Observable<BaseBean<MallGoodsBean>> getGoodsList(@Body JsonObject params);

    @POST("/api/v1/mall/goods/detail")
    public Observable<BaseBean<GoodsDetailBean>> getGoodsDetail(@Body JsonObject params);

    @POST("/api/v1/auction/record/all-goods")
    public Observable<BaseBean<BiddingGoodsBean>> getAllAuctionGoods(@Body JsonObject params);

    @POST("/api/v1/auction/log/paging")
    public Observable<BaseBean<BiddingOfferRecordBean>> getAuctionLogPaging(@Body JsonObject params);

    @POST("/api/v1/common/comment/paging")
    public Observable<BaseBean<BiddingCommentBean>> getCommentPaging(@Body JsonObject params);

    /**
     * BaseBean<Object> suits calls where only the envelope matters; Gson reads data into maps,
     * lists, strings, doubles or booleans, as the JSON has them.
     */
    @POST("/api/v1/common/comment/save")
    public Observable<BaseBean<Object>> saveComment(@Body JsonObject params);


    /**
     * payOrder and getPayInfo post to the same path and differ only in the declared data type:
     * String here, Object below.
     */
    @POST("/api/v1/pay/alipay/app-pay")
    public Observable<BaseBean<String>> payOrder(@Body JsonObject params);

    @POST("/api/v1/pay/alipay/app-pay")
    public Observable<BaseBean<Object>> getPayInfo(@Body JsonObject params);

    @POST("/api/v1/user/addr/save")
    public Observable<BaseBean<AddressSaveBean>> saveAddress(@Body JsonObject params);

    /**
     * Paging calls like this one take their page settings inside the JsonObject, since no page
     * parameters are declared here.
     */
    @POST("/api/v1/user/addr/paging")
    public Observable<BaseBean<AddressBean>> getAddressPaging(@Body JsonObject params);

    @POST("/api/v1/user/addr/delete")
    public Observable<BaseBean<String>> deleteAddress(@Body JsonObject params);

    @POST("/api/v1/user/addr/detail")
    public Observable<BaseBean<AddressListBean>> getAddressDetail(@Body JsonObject params);

    @POST("/api/v1/mall/goods/full-mall-list")
    public Observable<BaseBean<JalmeVanShopBean>> getFullMallGoods(@Body JsonObject params);

    @POST("/api/v1/mall/order/preview")
    public Observable<BaseBean<OrderPreviewBean>> previewOrder(@Body JsonObject params);

    /**
     * submitPreviewOrder decodes its data as AddressSaveBean, the same type saveAddress uses.
     */
    @POST("/api/v1/mall/order/submit")
    public Observable<BaseBean<AddressSaveBean>> submitPreviewOrder(@Body JsonObject params);

    @POST("/api/v1/mall/order/paging")
    public Observable<BaseBean<OrderListBean>> getOrderList(@Body JsonObject params);

    @POST("/api/v1/mall/order/detail")
    public Observable<BaseBean<OrderDetailBean>> getOrderDetail(@Body JsonObject params);

    @POST("/api/v1/mall/order/cancel")
    public Observable<BaseBean<Object>> cancelOrder(@Body JsonObject params);

    @POST("/api/v1/mall/order/confirm")
    public Observable<BaseBean<Object>> confirmOrder(@Body JsonObject params);

    @POST("/api/v1/mall/order/express")
    public Observable<BaseBean<OrderExpressBean>> getOrderExpress(@Body JsonObject params);

    @POST("/api/v1/user/gift/tmpl/info")
    public Observable<BaseBean<JalmeVanAccountInfoBean>> getGiftTemplateInfo();

    @POST("/api/v1/user/gift/tmpl/gifttmpl-list")
    public Observable<BaseBean<List<JalmeVanTopUpBean>>> getGiftTemplateList();

    /**
     * getGiftTemplatePaging takes a body, while the two template calls above take none.
     */
    @POST("/api/v1/user/gift/tmpl/paging")
    public Observable<BaseBean<MyJalmeVanBean>> getGiftTemplatePaging(@Body JsonObject params);

    @POST("/api/v1/user/points-record/detail")
    public Observable<BaseBean<CardDetailBean>> getPointsRecordDetail(@Body JsonObject params);

    /**
     * Integer, like Boolean and String elsewhere, makes Gson read data as a single JSON value
     * rather than an object.
     */
    @POST("/api/v1/user/account/check-full")
    public Observable<BaseBean<Integer>> checkFullAccount();

    /**
     * The only GET. parentId becomes a query parameter, so parentId 0 requests
     * getJdAddress?parentId=0 on the same host.
     */
    @GET("/api/v1/user/addr/getJdAddress")
    public Observable<BaseBean<List<AddressJdBean>>> getJdAddress(@Query(value = "parentId") int parentId);

    @POST("/api/v1/common/getSystemTime")
    public Observable<BaseBean<String>> getSystemTime();

    // 竞拍相关
    @POST("/api/v1/auction/record/ten-times")
    public Observable<BaseBean<BiddingGoodsBean>> auctionTenTimes(@Body JsonObject params);

    @POST("/api/v1/auction/record/get-record-list")
    public Observable<BaseBean<BiddingRemainBean>> getRemainRecordList(@Body JsonObject params);

    /**
     * refreshPeriods expects data as a JSON array, decoded element by element into
     * BiddingRefreshBean.
     */
    @POST("/api/v1/auction/record/refresh")
    public Observable<BaseBean<List<BiddingRefreshBean>>> refreshPeriods(@Body JsonObject params);

    @POST("/api/v1/auction/record/join")
    public Observable<BaseBean<Object>> joinBidding(@Body JsonObject params);

    @POST("/api/v1/auction/record/i-shot")
    public Observable<BaseBean<BiddingMyGoodsBean>> getMyShotGoods(@Body JsonObject params);

    /**
     * getMyShotCount reads a bare Integer, separate from getMyShotGoods above, which returns full
     * goods data.
     */
    @POST("/api/v1/auction/record/i-shot-count")
    public Observable<BaseBean<Integer>> getMyShotCount();

    @POST("/api/v1/user/account/checkUserNew")
    public Observable<BaseBean<CheckNewUserBean>> checkUserNew();

    @POST("/api/v1/auction/record/news")
    public Observable<BaseBean<BiddingSuccessBean>> getRecentNews(@Body JsonObject params);

    /**
     * These list calls take no body and decode data as a JSON array: of HostListBean here, and of
     * MessageSystemBean and String below.
     */
    @POST("/api/v1/common/hotspot/list")
    public Observable<BaseBean<List<HostListBean>>> getHotspotList();

    @POST("/api/v1/auction/record/detail")
    public Observable<BaseBean<BiddingDetailBean>> getAuctionDetail(@Body JsonObject params);

    @POST("/api/v1/auction/record/history")
    public Observable<BaseBean<BiddingPriceHistoryBean>> getAuctionHistory(@Body JsonObject params);

    @POST("/api/v1/auction/auto/find")
    public Observable<BaseBean<BiddingAutoOfferBean>> findAutoOffer(@Body JsonObject params);


    @POST("/api/v1/coupon/paging")
    public Observable<BaseBean<CouponBean>> getCouponPaging(@Body JsonObject params);

    @POST("/api/v1/user/points/account")
    public Observable<BaseBean<UserInfoPointsBean>> getPointAccount(@Body JsonObject params);

    @POST("/api/v1/user/points-log/paging")
    public Observable<BaseBean<MyPointsLogBean>> getPointsLog(@Body JsonObject params);

    @POST("/api/v1/common/notify/list")
    public Observable<BaseBean<List<MessageSystemBean>>> getMessageList();

    @POST("/api/v1/common/recharge")
    public Observable<BaseBean<List<String>>> getRechargeList();

    @Multipart
    @POST("/api/v1/common/oss/upload")
    public Observable<BaseBean<UploadFileBean>> uploadFile(@Part MultipartBody.Part part);

    @POST("/api/v1/home/points-home")
    public Observable<BaseBean<BiddingHomeBean>> getPointsHome();

    @POST("/api/v1/user/account/checkActivity")
    public Observable<BaseBean<CheckActivityBean>> checkActivity();

    @POST("/api/v1/user/account/info")
    public Observable<BaseBean<UserInfoBean>> getUserInfo();

    @POST("/api/v1/user/account/update-info")
    public Observable<BaseBean<String>> updateUserInfo(@Body JsonObject params);

    @POST("/api/v1/user/account/rebind-mobile")
    public Observable<BaseBean<String>> rebindMobile(@Body JsonObject params);

    @POST("/api/v1/common/release/check-update")
    public Observable<BaseBean<UpdateBean>> getUpdateVersion();


    /**
     * commonSwitch reuses UpdateBean as its data type, so it decodes into the same class as
     * getUpdateVersion.
     */
    @POST("/api/v1/common/release/switch")
    public Observable<BaseBean<UpdateBean>> commonSwitch();

    /**
     * checkVip sends a body and reads a Boolean, while checkOneVip below reads an
     * OrderPreviewBean, as previewOrder does.
     */
    @POST("/api/v1/user/vip/checkVip")
    public Observable<BaseBean<Boolean>> checkVip(@Body JsonObject params);

    @POST("/api/v1/user/vip/tmpl-info")
    public Observable<BaseBean<VipInfoBean>> getVipInfo();

    /**
     * getVipOneMoney shares MallGoodsBean with getGoodsList and the points and discount lists, so
     * all of them decode into the same structure.
     */
    @POST("/api/v1/user/vip/paging")
    public Observable<BaseBean<MallGoodsBean>> getVipOneMoney();

    @POST("/api/v1/mall/order/checkOneVip")
    public Observable<BaseBean<OrderPreviewBean>> checkOneVip(@Body JsonObject params);


    // 购物车相关
    @POST("/api/v1/mall/cart/add")
    public Observable<BaseBean<Object>> addToCart(@Body JsonObject params);

    @POST("/api/v1/mall/cart/update")
    public Observable<BaseBean<Object>> updateCartGoodsCount(@Body JsonObject params);

    @POST("/api/v1/mall/cart/delete")
    public Observable<BaseBean<Object>> deleteCarGoods(@Body JsonObject params);

    /**
     * getCarListAll returns the whole cart in one ShoppingCarAllBean, while getCarCount below
     * returns only an Integer.
     */
    @POST("/api/v1/mall/cart/listAll")
    public Observable<BaseBean<ShoppingCarAllBean>> getCarListAll();

    @POST("/api/v1/mall/cart/count")
    public Observable<BaseBean<Integer>> getCarCount();


    // 登录相关
    @POST("/api/v1/user/account/freeze")
    public Observable<BaseBean<String>> cancel();

    /**
     * logout, checkToken and the three login calls all expect LoginBean data; only the login calls
     * send a body.
     */
    @POST("/api/v1/user/account/logout")
    public Observable<BaseBean<LoginBean>> logout();

    /**
     * Under ApiManager.getService, a response carrying the login-required code fails the
     * Observable through onError with LoginRequiredException instead of delivering a BaseBean.
     */
    @POST("/api/v1/user/account/token")
    public Observable<BaseBean<LoginBean>> checkToken();

    @POST("/api/v1/user/account/login")
    public Observable<BaseBean<LoginBean>> login(@Body JsonObject params);

    @POST("/api/v1/user/account/third-login")
    public Observable<BaseBean<LoginBean>> doThirdLogin(@Body JsonObject params);

    @POST("/api/v1/user/account/one-click-login")
    public Observable<BaseBean<LoginBean>> oneClickLogin(@Body JsonObject params);


}
