package app.bidding.home;

import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Turns the server time ("yyyy-MM-dd HH:mm:ss") into the milliseconds left until the end of that
 * day, which the discount tiles count down. Other codes or unreadable times change nothing.
 */
public final class CountdownConsumer implements Consumer {
    public final HomeViewModel2 viewModel;

    public CountdownConsumer(HomeViewModel2 homeViewModel2) {
        this.viewModel = homeViewModel2;
    }

    @Override
    public final void accept(Object obj) throws ParseException {
        BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getCode() == 0) {
            Calendar now = Calendar.getInstance();
            now.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) baseBean.getData()));
            Calendar end = (Calendar) now.clone();
            end.set(Calendar.HOUR_OF_DAY, 0);
            end.set(Calendar.MINUTE, 0);
            end.set(Calendar.SECOND, 0);
            end.set(Calendar.MILLISECOND, 0);
            end.add(Calendar.DAY_OF_MONTH, 1);
            this.viewModel.serverTime.setValue(end.getTimeInMillis() - now.getTimeInMillis());
        }
    }
}
