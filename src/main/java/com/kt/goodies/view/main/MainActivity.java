/*
 * Hosts the main screen, a bottom MagicIndicator whose tabs come from tabTitles, with
 * MainTabPresenter swapping the content by tab title. Every tab change pairs
 * indicatorHelper.handlePageSelected(index) with switchTab(title), and the index and the title
 * must name the same entry of tabTitles. initListeners fills the list and picks the first tab from
 * tabType. EventBus events, onNewIntent and onAction later move between tabs. Back presses are
 * written into backPressedTime, whose change callback decides between finishing and showing a
 * toast.
 */
package com.kt.goodies.view.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.MagicIndicatorBinding;
import app.model.IntHolder;
import app.shop.core.event.LogoutEvent;
import app.model.RangeHolder;
import app.bidding.home.MainIndicatorAdapter;
import app.bidding.home.MainTabPresenter;

import app.binding.util.AppUtilsKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.CheckActivityCouponBean;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/goodies/main")
public final class MainActivity extends BaseBindingActivity implements MainTabPresenter.MainTabCallback {

    /**
     * Order here sets indicator positions: "会员店" 0, "分类" 1, then "积分活动" 2 only when isAppHidden() is
     * false. Otherwise "我的" moves up to 2.
     */
    public final List<String> tabTitles = new ArrayList<>();
    /**
     * No ViewPager is bound to the indicator, so it moves only through this helper, and every tab
     * switch in this class calls it explicitly.
     */
    public final FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();
    /**
     * Stays 0 when the route carries no "type" extra; in initListeners only the value 2 changes
     * the starting tab.
     */
    @Autowired(name = "type")
    public int tabType;

    //  记录返回键按下时间的可观察属性
    public final ReadWriteProperty backPressedTime;

    public MainActivity() {
        Long initial = 0L;
        // Both values start at 0, so the first back press is compared against 0. Any real clock
        // reading is far above 2000 ms, so only the toast appears.
        backPressedTime = new BackPressedTimeProperty(initial, initial, this);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_main;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public ActivityViewModel createViewModel() {
        return new MainTabPresenter(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListeners() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //  构建底部Indicator列表
        tabTitles.add("会员店");
        tabTitles.add("分类");
        // When isAppHidden() is true the list has three entries, so any index-based lookup of 2 gets
        // "我的".
        if (!AppUtilsKt.isAppHidden()) {
            tabTitles.add("积分活动");
        }
        tabTitles.add("我的");
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new MainIndicatorAdapter(this));

        ((MagicIndicatorBinding) getBinding()).magicIndicator.setNavigator(navigator);
        indicatorHelper.attachMagicIndicator(((MagicIndicatorBinding) getBinding()).magicIndicator);

        //  默认显示内容
        if (tabType == 2 && !AppUtilsKt.isAppHidden()) {
            ((MainTabPresenter) getViewModel()).switchTab("积分活动");
            // Example: tabType 2 with isAppHidden() true takes the else branch, so the screen
            // never starts on whatever entry holds index 2 in the shorter list.
            indicatorHelper.handlePageSelected(2);
        } else {
            ((MainTabPresenter) getViewModel()).switchTab("会员店");
            indicatorHelper.handlePageSelected(0);
        }
    }

    /**
     * 退出登录
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginOutEvent(LogoutEvent event) {
        com.blankj.utilcode.util.LogUtils.log(Log.ERROR, "MainActivity", "退出登录了");
    }

    /**
     * 登录成功
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccessEvent(RangeHolder event) {
        com.blankj.utilcode.util.LogUtils.log(Log.ERROR, "MainActivity", "登录了");
        // After login, the hidden layout goes back to the first tab and the other layout to index
        // 2, which is "积分活动" there.
        if (AppUtilsKt.isAppHidden()) {
            indicatorHelper.handlePageSelected(0);
            ((MainTabPresenter) getViewModel()).switchTab(com.kt.goodies.view.main.MainActivity.this.tabTitles.get(0));
        } else {
            indicatorHelper.handlePageSelected(2);
            ((MainTabPresenter) getViewModel()).switchTab(com.kt.goodies.view.main.MainActivity.this.tabTitles.get(2));
        }

        // The new-user dialog shows only when maxValue is 0 and isAppHidden() is false. minValue is
        // passed through.
        if (event.maxValue == 0 && !AppUtilsKt.isAppHidden()) {
            ((MainTabPresenter) getViewModel()).showNewUserDialog(1, event.minValue);
        }
    }

    /**
     * Ignores the event's contents and always selects index 2. It relies on initListeners having
     * filled tabTitles, because on an empty list get(2) throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void mainSwitchEvent(IntHolder event) {
        String type = tabTitles.get(2);
        indicatorHelper.handlePageSelected(2);
        ((MainTabPresenter) getViewModel()).switchTab(type);
    }

    /**
     * 将本次按下返回键的时间写入属性，由属性的变更回调处理
     */
    @Override
    public void onBackPressed() {
        long currentTimeVal = System.currentTimeMillis();
        // Each write runs afterChange with the old and new times. Presses at 50000 and 51500 ms
        // differ by 1500 and finish the activity. Presses at 50000 and 53000 only show the toast,
        // and 53000 becomes the time the next press is compared against.
        backPressedTime.setValue(this, properties[0], currentTimeVal);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra gives -1 and a null intent gives null, and both fail the range check
        // below, so the current tab stays.
        Integer type = intent == null ? null : intent.getIntExtra("type", -1);
        com.blankj.utilcode.util.LogUtils.log(Log.ERROR, "MainActivityOnNewIntent", "type:" + type);
        if ((type != null && type == 0) || (type != null && type == 1)
                || (type != null && type == 2) || (type != null && type == 3)) {
            // Clamps to the last tab. With isAppHidden() true the list has three entries, so type
            // 3 selects index 2. With four entries, type 3 maps directly to index 3.
            if (type > tabTitles.size() - 1) {
                indicatorHelper.handlePageSelected(tabTitles.size() - 1);
                ((MainTabPresenter) getViewModel()).switchTab(tabTitles.get(tabTitles.size() - 1));
            } else {
                indicatorHelper.handlePageSelected(type);
                ((MainTabPresenter) getViewModel()).switchTab(com.kt.goodies.view.main.MainActivity.this.tabTitles.get(type));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 100 is handled. Result 200 shows the coupon dialog with false and no bean.
        // Result 300 passes true and a bean parsed from the "json" extra, or null when that extra
        // is missing or empty. Any other result does nothing.
        if (requestCode == 100) {
            if (resultCode == 200) {
                ((MainTabPresenter) getViewModel()).showCouponDialog(false, null);
            } else if (resultCode == 300) {
                String json = data == null ? null : data.getStringExtra("json");
                if (TextUtils.isEmpty(json)) {
                    ((MainTabPresenter) getViewModel()).showCouponDialog(true, null);
                } else {
                    CheckActivityCouponBean bean = com.blankj.utilcode.util.GsonUtils.fromJson(json, CheckActivityCouponBean.class);
                    ((MainTabPresenter) getViewModel()).showCouponDialog(true, bean);
                }
            }
        }
    }

    /**
     * Reached through MainTabCallback. It trusts the caller to pass a title and position that
     * match.
     */
    @Override
    public void onAction(String title, int position) {
        indicatorHelper.handlePageSelected(position);
        ((MainTabPresenter) getViewModel()).switchTab(title);
    }

    /**
     * The reference passed as metadata to backPressedTime.setValue; the change callback does not
     * read it.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(com.kt.goodies.view.main.MainActivity.class), "mBackPressedTime", "getMBackPressedTime()J")};
}
