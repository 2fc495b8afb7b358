/*
 * Shows shipment tracking for one order. The view model is created from orderId, but the tracking
 * data comes from the json extra. initListeners parses that extra into OrderExpressBean, copies it
 * into LogisticsViewModel's list and fields, and then calls notifyDataChanged.
 */
package com.kt.goodies.view.order;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.OrderStateBinding;
import app.order.preview.LogisticsBackListener;
import app.order.preview.LogisticsViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.OrderExpressBean;
import com.kt.goodies.bean.OrderExpressDataBean;

@Route(path = "/goodies/order/logistics")
public final class OrderLogisticsActivity extends BaseBindingActivity {

    public static final int DEFAULT_INDEX = 0;

    @Autowired(name = "orderId")
    public String orderId = "";

    @Autowired(name = "json")
    public String json = "";

    @Override
    public int getLayoutId2() {
        return R.layout.activity_order_logistics;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public ActivityViewModel createViewModel() {
        return new LogisticsViewModel(orderId);
    }

    @Override
    public void initListeners() {
        //  Toolbar基本设置
        ((OrderStateBinding) getBinding()).toolbar.setNavigationOnClickListener(new LogisticsBackListener(this));
        //  其它数据
        OrderExpressBean bean = com.blankj.utilcode.util.GsonUtils.fromJson(json, OrderExpressBean.class);
        LogisticsViewModel vm = (LogisticsViewModel) getViewModel();
        //  渲染数据
        vm.expressItems.clear();
        // Items are tagged with their 0-based order as they are added: the first gets 0, the next
        // 1. Clearing the list first keeps a repeated call from appending duplicates.
        int index = 0;
        // The loop expects json to parse to a non-null bean whose data list is non-null.
        for (OrderExpressDataBean item : bean.getData()) {
            item.setPosition(index);
            vm.expressItems.add(item);
            index++;
        }
        vm.expressStatus.set(bean.getStateName());
        // Company and tracking number get fixed prefixes; the state name and image are set as
        // received.
        vm.expressCompany.set("承运来源：" + bean.getName());
        vm.trackingNumber.set("运单编号：" + bean.getNu());
        vm.image.set(bean.getImage());
        vm.notifyDataChanged();
    }
}
