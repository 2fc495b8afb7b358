package scratch;

import android.app.Application;
import com.alibaba.android.arouter.core.RouterRegister;
import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterScratchTest {
    @Test
    public void interceptorServiceFound() {
        RouterRegister.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        Object s = ARouter.getInstance().build("/arouter/service/interceptor").navigation();
        System.out.println("SERVICE " + s);
        assertNotNull(s);
    }
}
