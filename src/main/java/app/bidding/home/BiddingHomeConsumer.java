/*
 * Handles a bidding-home response for HomeViewModel. On code 0 it passes the data to the view
 * model's callback and sets messageCount to 1; any other code sets messageCount to 2. updateState
 * runs in both cases.
 */
package app.bidding.home;

import androidx.databinding.ObservableInt;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingHomeBean;

import kotlin.jvm.internal.Intrinsics;

        public final class BiddingHomeConsumer implements io.reactivex.functions.Consumer
        {
	   public final HomeViewModel owner;

public BiddingHomeConsumer(HomeViewModel a1){
    this.owner = a1;
}

@Override
public final void accept(Object obj) {

    HomeViewModel a1 = owner;
    BaseBean  baseBean = (BaseBean)obj;
    Intrinsics.checkNotNullParameter(a1, "this$0");
		 ObservableInt observableInt;
         int state;
         // Only code 0 counts as success. The data is cast to BiddingHomeBean only on that path.
         if(baseBean.getCode()== 0){
		    a1.callback.onBiddingHomeLoaded((BiddingHomeBean) baseBean.getData());
            observableInt = a1.messageCount;
            state = 1;
         }else{
            observableInt = a1.messageCount;
            state = 2;
		 }
         // The state is set before updateState is called, on both paths.
         observableInt.set( state);

         a1.updateState();
      }
    }
