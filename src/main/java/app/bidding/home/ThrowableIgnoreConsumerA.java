/*
 * Error consumer that accepts any value and does nothing; shared through INSTANCE.
 */
package app.bidding.home;

public
 final class ThrowableIgnoreConsumerA implements io.reactivex.functions.Consumer
 {
   
public static final ThrowableIgnoreConsumerA INSTANCE  = new ThrowableIgnoreConsumerA();
	
@Override
public final void accept(Object obj)
{
}
	 }
