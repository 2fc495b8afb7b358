/*
 * Handles the catalog response for GoodsListViewModel. On code 0 it copies the returned collection
 * into a new list, inserts a "会员精选" entry at index 0, passes the list to the listener and sets
 * loadState to 1. Any other code sets loadState to 2. updateState runs in both cases.
 */
package app.bidding.home;

import androidx.databinding.ObservableInt;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MallCatalogBean;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogConsumer implements io.reactivex.functions.Consumer
{
	   public final GoodsListViewModel   owner;
	   public CatalogConsumer(GoodsListViewModel  o){
      this.owner = o;
    }
	
        @Override
    public final void accept(Object obj) {
        ObservableInt observableInt;
        int state;
        GoodsListViewModel a1 = owner;
		BaseBean baseBean = (BaseBean)obj;

        Intrinsics.checkNotNullParameter(a1, "this$0");
        if (baseBean.getCode() == 0) {
            // The fresh ArrayList takes the extra entry, so the collection from the response is
            // not modified.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((Collection)baseBean.getData());
            // Example: a response of 5 catalogs gives a list of 6, with this entry at index 0 and
            // the server's entries moved to 1 through 5.
            arrayList.add(0, new MallCatalogBean(new ArrayList(), "", "", "", "", 1, 0, "会员精选", "会员精选", ""));
            a1.listener.onCatalogLoaded(arrayList);
            observableInt = a1.loadState;
            state = 1;
		}else{
            observableInt = a1.loadState;
            state = 2;
		}
        observableInt.set(state);
     
        a1.updateState();		
    }
	
	}
