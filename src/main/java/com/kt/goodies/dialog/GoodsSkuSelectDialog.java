/*
 * Bottom sheet for choosing a product SKU by its parameter values, with a quantity row and confirm
 * buttons. onCreate finds the SKU whose id equals skuId and indexes its parameter entries by
 * paramId. It then builds outMap from params, one ParameterEntity list per parameter with the
 * current value flagged, and writes the current choice back into each params bean.
 * SkuParentAdapter receives params, outMap and skuList and reports each new choice through a
 * Function4 callback that redraws the name and price and forwards to SkuSelectListener. Click
 * listeners receive the dialog, and the adapter too for confirm, and read state through the
 * getters.
 */
package com.kt.goodies.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import app.shop.adapter.SkuParentAdapter;
import app.base.BaseBindingActivity;
import app.dialog.click.GoodsSkuCloseListener;
import app.dialog.click.GoodsSkuConfirmListener;
import app.dialog.click.GoodsSkuIncreaseListener;
import app.dialog.click.QuantityMinusListener;
import app.dialog.click.SkuConfirmListener;
import com.blankj.utilcode.util.LogUtils;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.kt.goodies.bean.GoodsDetailParamsBean;
import com.kt.goodies.bean.GoodsDetailSkuBean;
import com.kt.goodies.bean.GoodsDetailSkuParamsBean;
import com.kt.goodies.bean.GoodsDetailValuesBean;
import com.kt.goodies.bean.ParameterEntity;
import com.lxj.xpopup.core.BottomPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品Sku选择弹窗
 */
@SuppressLint("ViewConstructor")
public final class GoodsSkuSelectDialog extends BottomPopupView {
    
    // 构造参数
    public final BaseBindingActivity<?, ?> mContext;
    public final String goodsImage;
    public final String goodsPrice;
    public final String goodsSkuName;
    public final String goodsSelectNum;
    public final String skuId;
    /**
     * Price mode: 1 shows a fixed "1", 2 subtracts vipDiscountMoney, 4 switches to exchange mode
     * with the quantity row hidden, and any other value shows the plain price.
     */
    public final int type;
    /**
     * 0 shows both buttons and the block view, 1 only add-to-cart, 2 only buy; any other value
     * leaves the layout's own visibility unchanged.
     */
    public final int btnType;
    public final double vipDiscountMoney;
    public final List<GoodsDetailParamsBean> params;
    public final List<GoodsDetailSkuBean> skuList;
    public final SkuSelectListener listener;

    // 内部收集参数集合的Map
    public final Map<String, List<ParameterEntity>> outMap = new LinkedHashMap<>();

    // 视图
    public ImageView goodsImageView;
    public ImageView closeImageView;
    public TextView skuTextView;
    public TextView priceFirstTextView;
    public TextView priceLastTextView;
    public TextView minusTextView;
    public TextView plusTextView;
    public TextView numTextView;
    public SuperTextView addCarTextView;
    public SuperTextView buyTextView;
    public View blockView;

    public GoodsSkuSelectDialog(
        @NonNull BaseBindingActivity<?, ?> context,
        @NonNull String goodsImage,
        @NonNull String goodsPrice,
        @NonNull String goodsSkuName,
        @NonNull String goodsSelectNum,
        @NonNull String skuId,
        int type,
        int btnType, // 0:全部显示，1:显示加入购物车，2：显示购买
        double vipDiscountMoney,
        @NonNull List<GoodsDetailParamsBean> params,
        @NonNull List<GoodsDetailSkuBean> skuList,
        @NonNull SkuSelectListener listener
    ) {
        super(context);
        this.mContext = context;
        this.goodsImage = goodsImage;
        this.goodsPrice = goodsPrice;
        this.goodsSkuName = goodsSkuName;
        this.goodsSelectNum = goodsSelectNum;
        this.skuId = skuId;
        this.type = type;
        this.btnType = btnType;
        this.vipDiscountMoney = vipDiscountMoney;
        this.params = params;
        this.skuList = skuList;
        this.listener = listener;
    }

    // 获取布局ID
    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_goods_sku_select;
    }
    
    // 获取弹窗高度
    @Override
    public int getPopupHeight() {
        // Fixed at 75% of screen height, truncated to int; for example a 2400px screen gives 1800.
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }

    // 初始化逻辑
    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void onCreate() {
        // 根据SkuId解析参数集合
        Map<String, GoodsDetailSkuParamsBean> selectMap = new LinkedHashMap<>();
        // Only the SKU whose id equals skuId contributes entries; if several match, later ones
        // overwrite the same paramId keys. Every parameter id in params must end up with an entry
        // here, because the lookups below dereference the result of get directly.
        for (GoodsDetailSkuBean bean : skuList) {
            if (TextUtils.equals(bean.getId(), getSkuId())) {
                for (GoodsDetailSkuParamsBean paramsBean : bean.getParams()) {
                    selectMap.put(paramsBean.getParamId(), paramsBean);
                }
            }
        }

        // 构建列表数据模型
        for (GoodsDetailParamsBean bean : params) {
            // 构建列表项数据
            List<ParameterEntity> list = new ArrayList<>();
            
            // 设置当前规格已选的ValueId和Value
            bean.setChildSelectId(selectMap.get(bean.getId()).getValueId());
            bean.setChildSelectName(selectMap.get(bean.getId()).getValueValue());

            // 遍历规格值并构建实体
            for (GoodsDetailValuesBean childBean : bean.getValues()) {
                // The third argument is always true here; the fourth flags the value that matches
                // the starting SKU's value id for this parameter.
                list.add(new ParameterEntity(
                    childBean.getId(),
                    childBean.getValue(),
                    true,
                    // 确定默认是否选中
                    TextUtils.equals(selectMap.get(bean.getId()).getValueId(), childBean.getId())
                ));
            }
            // 添加列表到数据模型
            outMap.put(bean.getId(), list);
        }
        // Dumps the built map at error level under a fixed tag.
        LogUtils.log(Log.ERROR, "GoodsSkuSelectDialog1", outMap);
        
        // 初始化视图
        goodsImageView = findViewById(R.id.goods_iv);
        AppUtils.loadRoundImage(goodsImageView, goodsImage, 4.0F);
        closeImageView = findViewById(R.id.close_iv);
        skuTextView = findViewById(R.id.sku_tv);
        // Each view is null-checked, so a layout without it just skips that text; the same pattern
        // repeats for the views below.
        if (skuTextView != null) {
            skuTextView.setText(goodsSkuName);
        }
        priceFirstTextView = findViewById(R.id.price_first_tv);
        priceLastTextView = findViewById(R.id.price_last_tv);
        // The price is split at the decimal point into an integer part ending in "." and a
        // fractional part, shown in two text views.
        switch (type) {
            case 1:
                if (priceFirstTextView != null) {
                    priceFirstTextView.setText("1");
                }
                if (priceLastTextView != null) {
                    priceLastTextView.setText("");
                }
                break;
            case 2:
                // goodsPrice must parse as a double here. For example, "99.90" minus 10.0 gives
                // 89.9, and if the formatted text is "89.90", the split yields ["89","90"], shown
                // as "89." and "90".
                List<String> priceList = StringsKt.split(
                    AppUtils.formatTwoDecimals(Double.parseDouble(goodsPrice) - vipDiscountMoney),
                    new String[]{"."},
                    false,
                    0
                );
                // Anything other than exactly two parts, such as a value with no dot, falls back
                // to showing the raw goodsPrice whole with an empty second view.
                if (priceList.size() != 2) {
                    if (priceFirstTextView != null) {
                        priceFirstTextView.setText(goodsPrice);
                    }
                    if (priceLastTextView != null) {
                        priceLastTextView.setText("");
                    }
                } else {
                    if (priceFirstTextView != null) {
                        priceFirstTextView.setText(String.format("%s.", priceList.get(0)));
                    }
                    if (priceLastTextView != null) {
                        priceLastTextView.setText(priceList.get(1));
                    }
                }
                break;
            default:
                // Splits goodsPrice as given, with no parsing; for example "12.5" shows "12." and
                // "5".
                priceList = StringsKt.split(
                    goodsPrice,
                    new String[]{"."},
                    false,
                    0
                );
                if (priceList.size() != 2) {
                    if (priceFirstTextView != null) {
                        priceFirstTextView.setText(goodsPrice);
                    }
                    if (priceLastTextView != null) {
                        priceLastTextView.setText("");
                    }
                } else {
                    if (priceFirstTextView != null) {
                        priceFirstTextView.setText(String.format("%s.", priceList.get(0)));
                    }
                    if (priceLastTextView != null) {
                        priceLastTextView.setText(priceList.get(1));
                    }
                }
                break;
        }
        minusTextView = findViewById(R.id.minus_tv);
        plusTextView = findViewById(R.id.plus_tv);
        numTextView = findViewById(R.id.num_tv);
        if (numTextView != null) {
            numTextView.setText(goodsSelectNum);
        }
        addCarTextView = findViewById(R.id.add_car_stv);
        blockView = findViewById(R.id.block_view);
        buyTextView = findViewById(R.id.buy_stv);
        // Exchange mode renames the buy button, hides the price unit and quantity row and shows
        // another image. These three views are not null-checked, so the layout must contain them.
        if (type == 4) {
            if (buyTextView != null) {
                buyTextView.setText("立即兑换");
            }
            findViewById(R.id.tv_price_unit).setVisibility(View.GONE);
            findViewById(R.id.iv_bf_card).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_num).setVisibility(View.GONE);
        }

        // SkuParentAdapter 的创建和设置
        final RecyclerView recyclerView = findViewById(R.id.recycler_view);
        
        // 规格切换后更新名称和价格，并回调到外部
        final SkuParentAdapter adapter = new SkuParentAdapter(
            params, // 参数列表 List<GoodsDetailParamsBean>
            vipDiscountMoney,
            outMap, // 已选参数Map
            skuList,
            // 封装Lambda为Function4对象
            new Function4<String, String, Double, Double, Unit>() {
                // Called by the adapter with the chosen SKU's name, id and both money values. The
                // name is always shown, but price and listener updates run only when skuId is
                // non-empty. Prices here come from the numeric singleMoney through formatNumber
                // rather than from goodsPrice.
                @Override
                public Unit invoke(String name, String skuId, Double singleMoney, Double vipSingleMoney) {
                    if (skuTextView != null) {
                        skuTextView.setText(name);
                    }
                    // A null or empty skuId skips the price redraw and the onSkuChanged call.
                    if (!TextUtils.isEmpty(skuId)) {
                        switch (type) {
                            case 1:
                                if (priceFirstTextView != null) {
                                    priceFirstTextView.setText("1");
                                }
                                if (priceLastTextView != null) {
                                    priceLastTextView.setText("");
                                }
                                break;
                            case 2:
                                // Same two-part split as the initial display, but based on
                                // singleMoney minus vipDiscountMoney; with a fallback, the whole
                                // formatted number goes in the first view.
                                List<String> priceList = StringsKt.split(
                                    AppUtils.formatNumber(singleMoney - vipDiscountMoney),
                                    new String[]{"."},
                                    false,
                                    0
                                );
                                if (priceList.size() != 2) {
                                    if (priceFirstTextView != null) {
                                        priceFirstTextView.setText(AppUtils.formatNumber(singleMoney - vipDiscountMoney));
                                    }
                                    if (priceLastTextView != null) {
                                        priceLastTextView.setText("");
                                    }
                                } else {
                                    if (priceFirstTextView != null) {
                                        priceFirstTextView.setText(String.format("%s.", priceList.get(0)));
                                    }
                                    if (priceLastTextView != null) {
                                        priceLastTextView.setText(priceList.get(1));
                                    }
                                }
                                break;
                            default:
                                // The default mode shows singleMoney without the discount.
                                priceList = StringsKt.split(
                                    AppUtils.formatNumber(singleMoney),
                                    new String[]{"."},
                                    false,
                                    0
                                );
                                if (priceList.size() != 2) {
                                    if (priceFirstTextView != null) {
                                        priceFirstTextView.setText(AppUtils.formatNumber(singleMoney));
                                    }
                                    if (priceLastTextView != null) {
                                        priceLastTextView.setText("");
                                    }
                                } else {
                                    if (priceFirstTextView != null) {
                                        priceFirstTextView.setText(String.format("%s.", priceList.get(0)));
                                    }
                                    if (priceLastTextView != null) {
                                        priceLastTextView.setText(priceList.get(1));
                                    }
                                }
                                break;
                        }
                        // 回调外部
                        listener.onSkuChanged(name, skuId, singleMoney, vipSingleMoney);
                    }
                    // Function4 must return a value, so Unit.INSTANCE stands in for Kotlin's void.
                    return Unit.INSTANCE;
                }
            }
        );

        // recyclerView is not null-checked, so the layout must contain it.
        recyclerView.setAdapter(adapter);

        // 关闭按钮
        if (closeImageView != null) {
            // Close, minus and plus listeners receive the dialog itself and reach its state
            // through the public getters.
            closeImageView.setOnClickListener(new GoodsSkuCloseListener(this));
        }

        // 减法
        if (minusTextView != null) {
            minusTextView.setOnClickListener(new QuantityMinusListener(this));
        }

        // 加法
        if (plusTextView != null) {
            plusTextView.setOnClickListener(new GoodsSkuIncreaseListener(this));
        }

        // 根据btnType设置加入购物车按钮和购买按钮的显示/隐藏状态
        switch (btnType) {
            case 0:
                if (addCarTextView != null) {
                    addCarTextView.setVisibility(VISIBLE);
                }
                if (buyTextView != null) {
                    buyTextView.setVisibility(VISIBLE);
                }
                if (blockView != null) {
                    blockView.setVisibility(VISIBLE);
                }
                break;
            case 1:
                if (addCarTextView != null) {
                    addCarTextView.setVisibility(VISIBLE);
                }
                if (buyTextView != null) {
                    buyTextView.setVisibility(GONE);
                }
                if (blockView != null) {
                    blockView.setVisibility(GONE);
                }
                break;
            case 2:
                if (addCarTextView != null) {
                    addCarTextView.setVisibility(GONE);
                }
                if (buyTextView != null) {
                    buyTextView.setVisibility(VISIBLE);
                }
                if (blockView != null) {
                    blockView.setVisibility(GONE);
                }
                break;
        }

        // 添加到购物车按钮
        if (addCarTextView != null) {
            // Both confirm listeners also receive the adapter, which holds the current selection.
            addCarTextView.setOnClickListener(new GoodsSkuConfirmListener(adapter, this));
        }

        // 立即购买按钮
        if (buyTextView != null) {
            buyTextView.setOnClickListener(new SkuConfirmListener(adapter, this));
        }
    }

    // SkuSelectListener 接口方法
    public interface SkuSelectListener {
        // 添加到购物车
        void onAddToCart();
        // 立即购买
        void onBuyNow();
        // SKU 改变
        void onSkuChanged(String goodsSkuName, String skuId, double price, double originalPrice);
        // 弹窗关闭
        void onPopupDismiss();
        // 关闭点击
        void onCloseClick();
        // 数量改变
        void onCountChange(int count);
    }

    // 获取Context
    public BaseBindingActivity<?, ?> getMContext() {
        return mContext;
    }

    // 获取图片
    public String getGoodsImage() {
        return goodsImage;
    }

    // 获取商品价格
    public String getGoodsPrice() {
        return goodsPrice;
    }

    // 获取商品SKU名称
    public String getGoodsSkuName() {
        return goodsSkuName;
    }

    // 获取商品已选数量
    public String getGoodsSelectNum() {
        return goodsSelectNum;
    }

    // 获取当前SkuId
    public String getSkuId() {
        return skuId;
    }

    // 获取弹窗类型
    public int getType() {
        return type;
    }

    // 获取Vip折扣金额
    public double getVipDiscountMoney() {
        return vipDiscountMoney;
    }

    // 获取所有属性
    public List<GoodsDetailParamsBean> getParams() {
        return params;
    }

    // 获取SkuList
    public List<GoodsDetailSkuBean> getSkuList() {
        return skuList;
    }

    // 获取已选参数Map
    public Map<String, List<ParameterEntity>> getOutMap() {
        // Returns the same map instance given to the adapter, not a copy.
        return outMap;
    }

    // 获取按钮显示类型
    public int getBtnType() {
        return btnType;
    }

    // 获取SkuSelectListener
    public SkuSelectListener getListener() {
        return listener;
    }
}
