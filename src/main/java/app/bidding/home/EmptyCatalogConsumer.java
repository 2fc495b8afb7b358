/*
 * Ignores whatever value it receives and always passes a new empty list to the owning
 * HomeViewModel's callback as the host list.
 */
package app.bidding.home;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCatalogConsumer implements io.reactivex.functions.Consumer
{
	    			public final HomeViewModel owner;
		
		   
		   public EmptyCatalogConsumer(HomeViewModel a1){
      	        this.owner = a1;
    }
		
		@Override 
public final void accept(Object obj) {
        HomeViewModel a1 = owner;
        Intrinsics.checkNotNullParameter(a1, "this$0");
        a1.callback.onHostListLoaded(new ArrayList());
    }
	
	}
