package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.shop.adapter.AddressAdapter;
import app.ui.binding.AddressEditBinding;

import backend.Backend;
import backend.State;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.kt.goodies.R;
import com.kt.goodies.bean.AddressListBean;
import com.kt.goodies.view.address.AddressActivity;
import com.kt.goodies.view.address.AddressEditorActivity;
import com.kt.goodies.widget.areapicker.AddressPickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The address jobs against the backend: save and list, edit, delete, select mode, the region
 * picker and the editor's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    private State.User user;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        user = Backend.state().users.get(Backend.state().identities.get("m:13800000001"));
        SPUtils.getInstance().put("token", Backend.state().login(user));
        // The editor asks for the regions under 4744 (the country); the seed keeps them under 0.
        for (JsonObject region : Backend.state().regions) {
            if (region.get("parentId").getAsInt() == 0) {
                region.addProperty("parentId", 4744);
            }
        }
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    static String latestToast() {
        ShadowLooper.idleMainLooper();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return findText(toast.getView());
    }

    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private State.Address saved(String contact) {
        for (State.Address a : Backend.state().addresses) {
            if (a.userId.equals(user.id) && a.contact.equals(contact)) {
                return a;
            }
        }
        return null;
    }

    /** Fills the form through its views and picks the first region of every level in the picker. */
    private AddressEditorActivity fillAndSave(AddressEditorActivity activity, String name, String phone) throws Exception {
        AddressEditViewModel vm = (AddressEditViewModel) activity.getViewModel();
        AddressEditBinding binding = (AddressEditBinding) activity.getBinding();
        ((TextView) activity.findViewById(R.id.name_edit)).setText(name);
        ((TextView) activity.findViewById(R.id.phone_edit)).setText(phone);
        ((TextView) activity.findViewById(R.id.address_edit)).setText("1号楼");
        assertTrue(waitFor(() -> vm.jdAddresses != null && !vm.jdAddresses.isEmpty()));
        activity.findViewById(R.id.hint_text).performClick();
        AddressPickerDialog picker = vm.pickerDialog;
        assertNotNull(picker);
        picker.provinceAdapter.getOnItemClickListener().onItemClick(picker.provinceAdapter, null, 0);
        assertTrue(waitFor(() -> !picker.cityList.isEmpty()));
        picker.cityAdapter.getOnItemClickListener().onItemClick(picker.cityAdapter, null, 0);
        assertTrue(waitFor(() -> !picker.countyList.isEmpty()));
        picker.countyAdapter.getOnItemClickListener().onItemClick(picker.countyAdapter, null, 0);
        assertTrue(waitFor(() -> !picker.villageList.isEmpty()));
        picker.villageAdapter.getOnItemClickListener().onItemClick(picker.villageAdapter, null, 0);
        assertEquals("广东省 深圳市 南山区 粤海街道", vm.area.get());
        binding.descriptionText.performClick();
        assertTrue(waitFor(activity::isFinishing));
        return activity;
    }

    private AddressActivity openList(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
    }

    @Test
    public void savedAddressIsListedAfterReload() throws Exception {
        fillAndSave(Robolectric.buildActivity(AddressEditorActivity.class).setup().get(), "张三", "13800000002");
        State.Address a = saved("张三");
        assertNotNull(a);
        assertEquals("广东省 深圳市 南山区 粤海街道 1号楼", a.address);
        assertEquals("1,101,10101,1010101", a.addressId);

        AddressActivity list = openList(0);
        AddressAdapter adapter = list.getAdapter();
        assertTrue(waitFor(() -> adapter.getData().size() == 1));
        assertEquals("张三", adapter.getData().get(0).getContact());
    }

    @Test
    public void editChangesTheAddress() throws Exception {
        fillAndSave(Robolectric.buildActivity(AddressEditorActivity.class).setup().get(), "张三", "13800000002");
        String id = saved("张三").id;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressEditorActivity.class).putExtra("id", id);
        AddressEditorActivity editor = Robolectric.buildActivity(AddressEditorActivity.class, intent).setup().get();
        AddressEditViewModel vm = (AddressEditViewModel) editor.getViewModel();
        assertTrue(waitFor(() -> "张三".equals(vm.contact.get())));
        assertEquals("编辑收货地址", vm.title.get());
        fillAndSave(editor, "李四", "13800000003");
        State.Address a = saved("李四");
        assertNotNull(a);
        assertEquals(id, a.id);
        assertEquals("13800000003", a.mobile);
    }

    @Test
    public void deleteRemovesTheAddress() throws Exception {
        fillAndSave(Robolectric.buildActivity(AddressEditorActivity.class).setup().get(), "张三", "13800000002");
        AddressActivity list = openList(0);
        AddressAdapter adapter = list.getAdapter();
        assertTrue(waitFor(() -> adapter.getData().size() == 1));
        View right = new View(list);
        right.setId(R.id.right);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, right, 0);
        assertTrue(waitFor(() -> adapter.getData().isEmpty()));
        assertEquals(null, saved("张三"));
    }

    @Test
    public void selectModeReturnsTheAddress() throws Exception {
        fillAndSave(Robolectric.buildActivity(AddressEditorActivity.class).setup().get(), "张三", "13800000002");
        AddressActivity list = openList(1);
        AddressAdapter adapter = list.getAdapter();
        assertTrue(waitFor(() -> adapter.getData().size() == 1));
        View content = new View(list);
        content.setId(R.id.content);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, content, 0);
        assertTrue(list.isFinishing());
        assertEquals(96, Shadows.shadowOf(list).getResultCode());
        AddressListBean chosen = GsonUtils.fromJson(Shadows.shadowOf(list).getResultIntent().getStringExtra("json"), AddressListBean.class);
        assertEquals(saved("张三").id, chosen.getId());
    }

    @Test
    public void emptyNameOrPhoneIsRefused() throws Exception {
        AddressEditorActivity activity = Robolectric.buildActivity(AddressEditorActivity.class).setup().get();
        AddressEditBinding binding = (AddressEditBinding) activity.getBinding();
        binding.descriptionText.performClick();
        assertEquals("收货人不能为空", latestToast());
        ((TextView) activity.findViewById(R.id.name_edit)).setText("张三");
        binding.descriptionText.performClick();
        assertEquals("手机号码不能为空", latestToast());
        ((TextView) activity.findViewById(R.id.phone_edit)).setText("123");
        binding.descriptionText.performClick();
        assertEquals("手机号码格式错误", latestToast());
        assertTrue(Backend.state().addresses.isEmpty());
    }
}
