/*
 * Error consumer that accepts any value and does nothing; shared through INSTANCE.
 */
package app.bidding.home;

public
 final class ThrowableIgnoreConsumer implements io.reactivex.functions.Consumer
 {
   
public static final ThrowableIgnoreConsumer INSTANCE  = new ThrowableIgnoreConsumer();
	
@Override
public final void accept(Object obj)
{
}
	 }
