/*
 * Error consumer that accepts any value and does nothing; shared through INSTANCE.
 */
package app.bidding.home;

public
 final class ThrowableIgnoreConsumerB implements io.reactivex.functions.Consumer
 {
   
public static final ThrowableIgnoreConsumerB INSTANCE  = new ThrowableIgnoreConsumerB();
	
@Override
public final void accept(Object obj)
{
}
	 }
