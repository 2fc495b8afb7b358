/*
 * Opens the goods category page through ARouter when a banner topic is tapped, passing the topic
 * bean's id under the "id" key.
 */
package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.bean.HomeMainBannerTopicBean;

public final class BannerTopicClickListener implements View.OnClickListener
{
	   
	   /**
	    * Topic fixed at construction; only its id is read, at click time.
	    */
	   public final HomeMainBannerTopicBean bean;

public BannerTopicClickListener(HomeMainBannerTopicBean homeMainBannerTopicBean){
    this.bean = homeMainBannerTopicBean;
}

 @Override
public final void onClick(View view) {
	ARouter a = ARouter.getInstance();
	a.build("/goodies/goods/goodsCategory").withString("id",bean.getId()).navigation();
	
}
         
}
