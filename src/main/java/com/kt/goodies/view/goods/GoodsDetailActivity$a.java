package com.kt.goodies.view.goods;

import b.h.a.c;
import b.h.a.n.l_2;
import b.h.a.n.v.c.i_2;
import b.h.a.r.a;
import b.h.a.r.f_2;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner adapter over the goods image list from onGoodsDetailLoaded; list order is page order.
 */
public final class GoodsDetailActivity$a extends BannerImageAdapter<String> {
    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // Request options are built anew on every bind.
        a requestOptions = new f_2().w(new l_2<>(new i_2()), true);

        c.e(holder.itemView).o(data).B_2((f_2) requestOptions).H(holder.imageView);
    }

    public GoodsDetailActivity$a(List<String> list) {
        super(list);
    }
}
