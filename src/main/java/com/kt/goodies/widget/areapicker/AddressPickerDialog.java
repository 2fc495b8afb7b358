/*
 * Shows a bottom popup where the user picks an address level by level, up to four levels, each
 * level being a RecyclerView page in a ViewPager under a tab strip. The list of tab titles,
 * stringList, sets both the tab count and the page count, so a level becomes reachable only once a
 * title is added for it. The constructor seeds the first title through setSelect, and onCreate
 * then builds the four pages and their adapters. setCityBeans, setAreaBeans and setVillageBeans
 * fill the next level, or hand off to setFinish, which joins the chosen names and ids, reports
 * them through AreaPickerCallback and dismisses. Selected positions and lists live in public
 * fields of this dialog, which is passed to each item and tab listener.
 */
package com.kt.goodies.widget.areapicker;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.DensityUtils;
import app.pager.ColorTransitionTabView;
import app.pager.GradientLineIndicator;
import app.pager.address.CityAdapter;
import app.pager.address.CityListener;
import app.pager.address.CountyAdapter;
import app.pager.address.CountyListener;
import app.pager.address.ProvinceAdapter;
import app.pager.address.ProvinceListener;
import app.pager.address.TabClickListener;
import app.pager.address.VillageAdapter;
import app.pager.address.VillageListener;

import com.kt.goodies.R;
import com.kt.goodies.bean.AddressJdBean;
import com.lxj.xpopup.core.BottomPopupView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AddressPickerDialog extends BottomPopupView {
    /**
     * City rows for page 1. setCityBeans replaces them, and setAreaBeans and setFinish index them
     * with cityPos.
     */
    public List<AddressJdBean> cityList = new ArrayList();
    public CommonNavigator navigator;
    /**
     * Positions given to the constructor. setSelect uses only the first element, and onCreate uses
     * the length to pick the opening page.
     */
    public int[] select;
    /**
     * Tab titles, one per reachable level. Both the tab navigator and AreaPagerAdapter read its
     * size, so it must hold one to four entries to match views.
     */
    public List<String> stringList = new ArrayList();
    /**
     * Ids that setFinish appends in level order (province, city, then county) and passes to the
     * callback.
     */
    public ArrayList<Integer> ids = new ArrayList<>();
    public List<View> views;
    public RecyclerView countyRecyclerview;
    public List<AddressJdBean> addressEntityList;
    public RecyclerView cityRecyclerview;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public ImageView imageCanView;
    public CityAdapter cityAdapter;
    public CountyAdapter countyAdapter;
    public VillageAdapter villageAdapter;
    /**
     * Index of the chosen row in each level's list, with -1 meaning none is recorded. setFinish
     * calls get() with these, so a -1 there throws IndexOutOfBoundsException.
     */
    public int provincePos = -1;
    public AreaPagerAdapter areaPagerAdapter;
    public RecyclerView villageRecyclerview;
    public List<AddressJdBean> countyList = new ArrayList();
    public int cityPos = -1;
    public int countyPos = -1;
    public int villagePos = -1;
    /**
     * Province row chosen in setSelect, which page 0 scrolls back to when it is selected.
     */
    public int defaultSelect = -1;
    /**
     * Rows to scroll to when the matching page is selected; -1 falls back to the top row.
     */
    public int city_scroll_to_position = -1;
    public int county_scroll_to_position = -1;
    public int village_scroll_to_position = -1;
    public List<AddressJdBean> villageList = new ArrayList();
    public AreaPickerCallback areaPickerCallback;
    public ProvinceAdapter provinceAdapter;
    public Context mContext;

    public AddressPickerDialog(@NonNull Context context,
                               List<AddressJdBean> addressEntityList,
                               AreaPickerCallback areaPickerCallback, int... select) {
        super(context);

        // The list is kept by reference, not copied, so the status flags set in setSelect and
        // cleared in dismiss change the caller's own list.
        this.addressEntityList = addressEntityList;

        this.mContext = context;
        this.areaPickerCallback = areaPickerCallback;
        this.select = select;
        // This must run after addressEntityList is assigned because setSelect reads it, and it
        // replaces stringList before onCreate builds the tabs.
        setSelect(select);

    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Clears the status flag on every province, including the one marked by setSelect, so no
        // province stays marked after the popup closes.
        for (AddressJdBean areaBean : addressEntityList) {
            areaBean.setStatus(false);
        }

    }

    @Override
    public int getImplLayoutId() {
        // This layout must contain the indicator, viewpager and iv_btn views that onCreate looks
        // up.
        return R.layout.dialog_area_pickerview;
    }

    @Override
    public void onCreate() {
        magicIndicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        imageCanView = (ImageView) findViewById(R.id.iv_btn);
        imageCanView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        // One page per level, each inflated from the same layout; the index in views is the level,
        // with 0 for province, 1 for city, 2 for county and 3 for village.
        View view0 = LayoutInflater.from(mContext).inflate(R.layout.layout_recyclerview,
                null, false);
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_recyclerview,
                null, false);
        View view2 = LayoutInflater.from(mContext).inflate(R.layout.layout_recyclerview,
                null, false);
        View view3 = LayoutInflater.from(mContext).inflate(R.layout.layout_recyclerview,
                null, false);

        RecyclerView provinceRecyclerview = view0.findViewById(R.id.recyclerview);
        cityRecyclerview = view1.findViewById(R.id.recyclerview);
        countyRecyclerview = view2.findViewById(R.id.recyclerview);
        villageRecyclerview = view3.findViewById(R.id.recyclerview);

        views = new ArrayList<>();
        views.add(view0);
        views.add(view1);
        views.add(view2);
        views.add(view3);

        navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows stringList, so tabs appear as titles are added.
                return stringList.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTabView view = new ColorTransitionTabView(context);
                // The selected and normal colors are the same, so only the indicator line shows
                // which tab is active.
                view.setSelectedColor(Color.parseColor("#222222"));
                view.setNormalColor(Color.parseColor("#222222"));
                view.setTextSize(14);
                view.setText(stringList.get(index));
                // Each tab's listener receives its own index and this dialog.
                view.setOnClickListener(new TabClickListener(AddressPickerDialog.this, index));
                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                GradientLineIndicator gradientLineIndicator
                        = new GradientLineIndicator(context);
                // Line height of 3 dp, converted to pixels.
                gradientLineIndicator.setLineHeight(DensityUtils.dp2px(3f));
                gradientLineIndicator.setMode(1);
                gradientLineIndicator.setStartColor(Color.parseColor("#E3171B"));
                gradientLineIndicator.setEndColor(Color.WHITE);
                return gradientLineIndicator;
            }

        });
        magicIndicator.setNavigator(navigator);
        // Ties the tab strip to the pager, so page scrolls and selections move the indicator.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
        areaPagerAdapter = new AreaPagerAdapter();
        viewPager.setAdapter(areaPagerAdapter);

        // Province rows come straight from addressEntityList, while the other three adapters start
        // on the empty field lists and are swapped later by the set*Beans methods.
        provinceAdapter = new ProvinceAdapter(R.layout.item_dialog_address, addressEntityList);

        provinceRecyclerview.setAdapter(provinceAdapter);
        provinceRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        provinceAdapter.setOnItemClickListener(new ProvinceListener(this));

        cityAdapter = new CityAdapter(R.layout.item_dialog_address, cityList);
        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(mContext);
        cityRecyclerview.setLayoutManager(cityLayoutManager);
        cityRecyclerview.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new CityListener(this));
        countyAdapter = new CountyAdapter(R.layout.item_dialog_address, countyList);

        LinearLayoutManager countyLayoutManager = new LinearLayoutManager(mContext);

        countyRecyclerview.setLayoutManager(countyLayoutManager);
        countyRecyclerview.setAdapter(countyAdapter);
        countyAdapter.setOnItemClickListener(new CountyListener(this));
        villageAdapter = new VillageAdapter(R.layout.item_dialog_address, villageList);
        LinearLayoutManager villageLayoutManager = new LinearLayoutManager(mContext);
        villageRecyclerview.setLayoutManager(villageLayoutManager);
        villageRecyclerview.setAdapter(villageAdapter);
        villageAdapter.setOnItemClickListener(new VillageListener(this));
        // On each page change, scrolls that page's list to its remembered row, or to row 0 while
        // the field is still -1.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        provinceRecyclerview.scrollToPosition(defaultSelect != -1 ? defaultSelect : 0);
                        break;
                    case 1:
                        cityRecyclerview.scrollToPosition(city_scroll_to_position != -1 ? city_scroll_to_position : 0);
                        break;
                    case 2:
                        countyRecyclerview.scrollToPosition(county_scroll_to_position != -1 ? county_scroll_to_position : 0);
                        break;
                    case 3:
                        villageRecyclerview.scrollToPosition(village_scroll_to_position != -1 ? village_scroll_to_position : 0);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the page for the last preset level; a select of length 1 gives page 0.
        if (select.length > 0) {
            viewPager.setCurrentItem(select.length - 1);
        }
    }


    /**
     * Replaces the city list and shows it on page 1. Unlike the other setters, it changes no
     * titles and does not switch pages.
     */
    public void setCityBeans(List<AddressJdBean> cityList) {
        this.cityList = cityList;
        cityAdapter.setList(cityList);
    }

    public void setAreaPickerViewCallback(AreaPickerCallback areaPickerCallback) {
        this.areaPickerCallback = areaPickerCallback;
    }

    /**
     * Takes the counties of the chosen city. A null or empty list means the city is the last
     * level, so the pick finishes at level 2.
     */
    public void setAreaBeans(List<AddressJdBean> areaBeans) {
        if (CollectionUtils.isEmpty(areaBeans)) {
            setFinish(2);
        } else {
            // Writes the chosen city's name into tab 1, then grows or trims the titles to exactly
            // three, leaving the county tab as a placeholder. For example, four titles left from
            // an earlier village step become [province, city, placeholder]. This needs at least
            // two titles and a valid cityPos.
            stringList.set(1, cityList.get(cityPos).getName());
            if (stringList.size() == 2) {
                stringList.add("请选择");
            } else if (stringList.size() == 3) {
                stringList.set(2, "请选择");
            } else if (stringList.size() == 4) {
                stringList.set(2, "请选择");
                stringList.remove(3);
            }

            // Both adapters are notified after the title change and before the move to page 2, so
            // the pager has a third page to select.
            areaPagerAdapter.notifyDataSetChanged();
            navigator.notifyDataSetChanged();
            viewPager.setCurrentItem(2);
            countyList = areaBeans;
            countyAdapter.setList(countyList);
        }

    }

    /**
     * Same flow one level deeper: a null or empty list ends at the county, otherwise the county
     * name fills tab 2 and a fourth placeholder tab opens on page 3.
     */
    public void setVillageBeans(List<AddressJdBean> areaBeans) {
        if (CollectionUtils.isEmpty(areaBeans)) {
            setFinish(3);
        } else {

            // Needs at least three titles and a valid countyPos. Size 3 grows to 4, and size 4
            // keeps its length with tab 3 reset.
            stringList.set(2, countyList.get(countyPos).getName());
            if (stringList.size() == 3) {
                stringList.add("请选择");
            } else if (stringList.size() == 4) {
                stringList.set(3, "请选择");
            }
            navigator.notifyDataSetChanged();
            areaPagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(3);
            villageList = areaBeans;

            villageAdapter.setList(villageList);
        }
    }

    /**
     * LEVEL 2 finishes at the city and LEVEL 3 at the county. Any other value returns at once,
     * with no callback and no call to dismiss().
     */
    public void setFinish(int LEVEL) {
        if (LEVEL == 2) {
            // Tab 1 is written with the city name here because the empty-list path in setAreaBeans
            // reaches this point before setting it.
            stringList.set(1, cityList.get(cityPos).getName());
            // Joins every title with single spaces, so ["A", "B"] gives "A B". Titles past the
            // finishing level are left out.
            StringBuilder addressString = new StringBuilder();
            for (int i = 0; i < 2; i++) {
                if (i != 0) {
                    addressString.append(" ");
                }
                addressString.append(stringList.get(i));
            }

            // Ids follow the same order as the names, province then city, and the positions reach
            // the callback as varargs in that order.
            ids.add(addressEntityList.get(provincePos).getId());
            ids.add(cityList.get(cityPos).getId());
            areaPickerCallback.onAddressSelected(addressString.toString(), ids,
                    provincePos, cityPos);
        } else if (LEVEL == 3) {
            // Level 3 repeats level 2 with the county added, giving three names, three ids and
            // three positions.
            stringList.set(2, countyList.get(countyPos).getName());
            StringBuilder addressString = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                if (i != 0) {
                    addressString.append(" ");
                }
                addressString.append(stringList.get(i));
            }
            ids.add(addressEntityList.get(provincePos).getId());
            ids.add(cityList.get(cityPos).getId());
            ids.add(countyList.get(countyPos).getId());
            areaPickerCallback.onAddressSelected(addressString.toString(), ids,
                    provincePos, cityPos, countyPos);
        } else {
            return;
        }
        // Reached only after a callback has fired; dismiss also clears the province status flags.
        dismiss();
    }

    /**
     * 根据传入的位置设置默认选中的省份
     *
     * @param againPositions 预选的位置
     */
    public void setSelect(int... againPositions) {
        // A fresh list replaces the old titles. Both adapters read this field on each call, so
        // they pick up the new list.
        stringList = new ArrayList();
        // An explicit null argument leaves one placeholder title and keeps defaultSelect
        // unchanged.
        if (againPositions == null) {
            stringList.add("请选择");
            return;
        }
        if (againPositions.length == 0) {
            stringList.add("请选择");
        } else if (againPositions.length > 0) {
            // Only the first position is used: that province is marked, its name becomes the only
            // tab title, and page 0 will scroll to it. It must be a valid index into
            // addressEntityList.
            addressEntityList.get(againPositions[0]).setStatus(true);
            stringList.add(addressEntityList.get(againPositions[0]).getName());
            defaultSelect = againPositions[0];
        }

    }

    /**
     * setFinish calls onAddressSelected with the space-joined names, the ids in level order, and
     * the chosen positions.
     */
    public interface AreaPickerCallback {
        void onAddressSelected(String cityNames, ArrayList<Integer> ids, int... positions);

        void onPositionChanged(int position, int LEVEL);
    }

    /**
     * Serves the pre-inflated page views by index. The page count follows stringList, so only the
     * first stringList.size() of the four views are ever attached.
     */
    public class AreaPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return stringList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return stringList.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key is the view itself, as returned from instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view instance is reused whenever its position is instantiated. destroyItem
            // must remove it first, since adding a view that still has a parent throws
            // IllegalStateException.
            container.addView(views.get(position));
            Log.e("AreaPickView", "------------instantiateItem");
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
            Log.e("AreaPickView", "------------destroyItem");
        }
    }
}
