/*
 * Renders a sectioned VIP detail list of VipDetailSectionBean items through the project's
 * SectionAdapter, passing it two ints and the data. Header items go through convertHeader, which
 * sets only their title text. Other items go through convert, which styles the row by the bean's
 * type, from 1 to 6. Each known type shows the head and second text, hides the rest, tints the
 * second text and sets a type-specific background image. Unknown types leave the row unchanged.
 * Clicks on the two service views are registered for the child-click listener.
 */
package app.shop.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.entity.SectionEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.bean.VipDetailSectionBean;
import com.kt.goodies.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VipDetailSectionProvider extends app.adapter.SectionAdapter {
    /**
     * The two ints are handed to SectionAdapter unchanged, and the data list must not be null.
     */
    public VipDetailSectionProvider(int i, int i2, List<VipDetailSectionBean> list) {
        super(i, i2, list);
        Intrinsics.checkNotNullParameter(list, "data");
        // Registering these ids makes the base adapter route taps on them to its child-click
        // listener.
        addChildClickViewIds(com.kt.goodies.R.id.service_online_stv, com.kt.goodies.R.id.service_phone_stv);
    }

    @Override
    public void convertHeader(BaseViewHolder baseViewHolder, SectionEntity sectionItem) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        VipDetailSectionBean vipDetailSectionBean = (VipDetailSectionBean) sectionItem;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "helper");
        Intrinsics.checkNotNullParameter(vipDetailSectionBean, "item");
        // An entry that is not a header leaves the header text as it was.
        if (vipDetailSectionBean.isHeader()) {
            baseViewHolder2.setText(R.id.text, vipDetailSectionBean.getText());
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        Integer valueOf;
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        VipDetailSectionBean vipDetailSectionBean = (VipDetailSectionBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(vipDetailSectionBean, "item");
        // Cases 1 to 6 share the same steps and differ only in the second text's colour, the
        // background image and, for type 4, the go_iv view.
        switch (vipDetailSectionBean.getType()) {
            case 1:
                // Every listed type hides both service views and the plain text view.
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_online_stv, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_phone_stv, true);
                baseViewHolder2.setGone(R.id.text, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.go_iv, true);
                // The head view shows the bean's text, and text2 shows its second text.
                baseViewHolder2.setGone(com.kt.goodies.R.id.head, false);
                baseViewHolder2.setGone(R.id.text2, false);
                baseViewHolder2.setText(R.id.text2, vipDetailSectionBean.getText2());
                baseViewHolder2.setText(com.kt.goodies.R.id.head, vipDetailSectionBean.getText());
                baseViewHolder2.setTextColor(R.id.text2, Color.parseColor("#FFC36500"));
                // Each type maps to its own background mipmap: type 1 to ic_vip_detail_type_1, and
                // so on up to type 6.
                valueOf = Integer.valueOf(com.kt.goodies.R.mipmap.ic_vip_detail_type_1);
                break;
            case 2:
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_online_stv, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_phone_stv, true);
                baseViewHolder2.setGone(R.id.text, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.go_iv, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.head, false);
                baseViewHolder2.setGone(R.id.text2, false);
                baseViewHolder2.setText(R.id.text2, vipDetailSectionBean.getText2());
                baseViewHolder2.setText(com.kt.goodies.R.id.head, vipDetailSectionBean.getText());
                baseViewHolder2.setTextColor(R.id.text2, Color.parseColor("#FFFF4945"));
                valueOf = Integer.valueOf(com.kt.goodies.R.mipmap.ic_vip_detail_type_2);
                break;
            case 3:
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_online_stv, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_phone_stv, true);
                baseViewHolder2.setGone(R.id.text, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.go_iv, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.head, false);
                baseViewHolder2.setGone(R.id.text2, false);
                baseViewHolder2.setText(R.id.text2, vipDetailSectionBean.getText2());
                baseViewHolder2.setText(com.kt.goodies.R.id.head, vipDetailSectionBean.getText());
                baseViewHolder2.setTextColor(R.id.text2, Color.parseColor("#FFEF7634"));
                valueOf = Integer.valueOf(com.kt.goodies.R.mipmap.ic_vip_detail_type_3);
                break;
            case 4:
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_online_stv, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_phone_stv, true);
                baseViewHolder2.setGone(R.id.text, true);
                // Type 4 is the only case that shows go_iv. Every other type hides it.
                baseViewHolder2.setGone(com.kt.goodies.R.id.go_iv, false);
                baseViewHolder2.setGone(com.kt.goodies.R.id.head, false);
                baseViewHolder2.setGone(R.id.text2, false);
                baseViewHolder2.setText(R.id.text2, vipDetailSectionBean.getText2());
                baseViewHolder2.setText(com.kt.goodies.R.id.head, vipDetailSectionBean.getText());
                baseViewHolder2.setTextColor(R.id.text2, Color.parseColor("#FFFBB922"));
                valueOf = Integer.valueOf(com.kt.goodies.R.mipmap.ic_vip_detail_type_4);
                break;
            case 5:
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_online_stv, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_phone_stv, true);
                baseViewHolder2.setGone(R.id.text, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.go_iv, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.head, false);
                baseViewHolder2.setGone(R.id.text2, false);
                baseViewHolder2.setText(R.id.text2, vipDetailSectionBean.getText2());
                baseViewHolder2.setText(com.kt.goodies.R.id.head, vipDetailSectionBean.getText());
                baseViewHolder2.setTextColor(R.id.text2, Color.parseColor("#FF5C84F3"));
                valueOf = Integer.valueOf(com.kt.goodies.R.mipmap.ic_vip_detail_type_5);
                break;
            case 6:
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_online_stv, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.service_phone_stv, true);
                baseViewHolder2.setGone(R.id.text, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.go_iv, true);
                baseViewHolder2.setGone(com.kt.goodies.R.id.head, false);
                baseViewHolder2.setGone(R.id.text2, false);
                baseViewHolder2.setText(R.id.text2, vipDetailSectionBean.getText2());
                baseViewHolder2.setText(com.kt.goodies.R.id.head, vipDetailSectionBean.getText());
                // This colour has six hex digits, so Color.parseColor reads it as RGB with full
                // alpha. The other cases give the alpha explicitly as FF.
                baseViewHolder2.setTextColor(R.id.text2, Color.parseColor("#FF7100"));
                valueOf = Integer.valueOf(com.kt.goodies.R.mipmap.ic_vip_detail_type_6);
                break;
            // Types outside 1 to 6 return early, so no visibility, text or background is set and
            // the row's views keep whatever they held before.
            default:
                return;
        }
        // Reached only from cases 1 to 6, so valueOf is never null here.
        baseViewHolder2.setImageResource(com.kt.goodies.R.id.vip_detail_bg, valueOf.intValue());
    }

}
