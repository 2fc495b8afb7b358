/*
 * Handles the update-version response for MainTabPresenter. Only on code 0 does it start
 * UpdateActivity from the host, with the update's url, comment and version name as extras; any
 * other code does nothing.
 */
package app.bidding.home;

import android.content.Intent;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.UpdateBean;
import com.kt.goodies.view.update.UpdateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckConsumer implements io.reactivex.functions.Consumer
{
	   public final MainTabPresenter owner;
       
	   public UpdateCheckConsumer(MainTabPresenter o){
      this.owner = o;
    }
	
    @Override
    public final void accept(Object obj) {
        MainTabPresenter  o = owner;
        BaseBean baseBean = (BaseBean)obj;

        Intrinsics.checkNotNullParameter(o, "this$0");
        // On code 0, getData is read three times and cast to UpdateBean each time, so it must not
        // be null on that path.
        if (baseBean.getCode() == 0) {
            Intent intent = new Intent(o.getHost(), UpdateActivity.class);
            intent.putExtra("url", ((UpdateBean)baseBean.getData()).getUrl());
            intent.putExtra("comment", ((UpdateBean)baseBean.getData()).getComment());
            // The extra is named "versionName" but takes its value from getVersion().
            intent.putExtra("versionName", ((UpdateBean)baseBean.getData()).getVersion());
            o.getHost().startActivity(intent);
        }

    }
	}
