package app.shop.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.GoodsDetailParamsBean;
import com.kt.goodies.bean.GoodsDetailSkuBean;
import com.kt.goodies.bean.GoodsDetailSkuParamsBean;
import com.kt.goodies.bean.ParameterEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SKU picker rows: one row per spec (title plus its values). Choosing a value marks it in the
 * spec, then the SKU whose values equal the chosen ones is looked up and reported to onChanged as
 * (names joined by ",", skuId, sale price, market price); with no such SKU the id is "".
 * A value that makes no SKU with the values chosen in the other specs is shown disabled and can't
 * be chosen, so the chosen values always name a SKU.
 */
public final class SkuParentAdapter extends BaseQuickAdapter<GoodsDetailParamsBean, BaseViewHolder> {
    public final double vipDiscountMoney;
    /** Spec id to its values, as the dialog built them (selected flags included). */
    public final Map<String, List<ParameterEntity>> outMap;
    public final List<GoodsDetailSkuBean> skuList;
    public final Function4<String, String, Double, Double, Unit> onChanged;

    public SkuParentAdapter(List<GoodsDetailParamsBean> params, double vipDiscountMoney,
                            Map<String, List<ParameterEntity>> outMap, List<GoodsDetailSkuBean> skuList,
                            Function4<String, String, Double, Double, Unit> onChanged) {
        super(R.layout.item_sku_parent, params);
        this.vipDiscountMoney = vipDiscountMoney;
        this.outMap = outMap;
        this.skuList = skuList;
        this.onChanged = onChanged;
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailParamsBean item) {
        holder.setText(R.id.title_tv, item.getTitle());
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<ParameterEntity> values = outMap.get(item.getId());
        for (ParameterEntity value : values) {
            value.setEnable(hasSku(item, value.getId()));
        }
        SkuChildAdapter childAdapter = new SkuChildAdapter(values);
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (values.get(position).getEnable()) {
                select(item, childAdapter, position);
            }
        });
        recyclerView.setAdapter(childAdapter);
    }

    public final void select(GoodsDetailParamsBean param, SkuChildAdapter childAdapter, int position) {
        List<ParameterEntity> values = childAdapter.getData();
        for (int i = 0; i < values.size(); i++) {
            values.get(i).setSelected(i == position);
        }
        param.setChildSelectId(values.get(position).getId());
        param.setChildSelectName(values.get(position).getName());
        notifyDataSetChanged();

        StringBuilder name = new StringBuilder();
        Set<String> chosen = new HashSet<>();
        for (GoodsDetailParamsBean p : getData()) {
            if (name.length() > 0) {
                name.append(",");
            }
            name.append(p.getChildSelectName());
            chosen.add(p.getChildSelectId());
        }
        for (GoodsDetailSkuBean sku : skuList) {
            Set<String> skuValues = new HashSet<>();
            for (GoodsDetailSkuParamsBean skuParam : sku.getParams()) {
                skuValues.add(skuParam.getValueId());
            }
            if (skuValues.equals(chosen)) {
                onChanged.invoke(name.toString(), sku.getId(), sku.getSalePrice(), sku.getMarketPrice());
                return;
            }
        }
        onChanged.invoke(name.toString(), "", 0.0, 0.0);
    }

    /** Whether some SKU has valueId for param and the chosen values of the other specs. */
    private boolean hasSku(GoodsDetailParamsBean param, String valueId) {
        for (GoodsDetailSkuBean sku : skuList) {
            Set<String> skuValues = new HashSet<>();
            for (GoodsDetailSkuParamsBean skuParam : sku.getParams()) {
                skuValues.add(skuParam.getValueId());
            }
            boolean matches = skuValues.contains(valueId);
            for (GoodsDetailParamsBean p : getData()) {
                if (p != param && !skuValues.contains(p.getChildSelectId())) {
                    matches = false;
                }
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /** The values of one spec; the selected one is shown highlighted. */
    public static final class SkuChildAdapter extends BaseQuickAdapter<ParameterEntity, BaseViewHolder> {
        public SkuChildAdapter(List<ParameterEntity> values) {
            super(R.layout.item_sku_child, values);
        }

        @Override
        public void convert(BaseViewHolder holder, ParameterEntity item) {
            TextView textView = holder.getView(R.id.tv);
            textView.setText(item.getName());
            textView.setSelected(item.getSelected());
            textView.setEnabled(item.getEnable());
            textView.setAlpha(item.getEnable() ? 1f : 0.4f);
            textView.setBackgroundResource(item.getSelected() ? R.drawable.bg_home_shopping_second_select : R.drawable.bg_home_shopping_second_unselect);
        }
    }
}
