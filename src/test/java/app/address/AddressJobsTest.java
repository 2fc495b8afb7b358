/*
 * Drives the address screens under Robolectric against an in-process Backend, with a signed-in
 * user, through an AppHost that launches activities and reports the top one. The tests reach the
 * list, the editor and its region picker as a user does, then check the backend's address and
 * region state directly. Region picks depend on the backend's region table: the first row at each
 * of four levels gives "广东省 深圳市 南山区 粤海街道" with ids 1, 101, 10101 and 1010101. Row 1 at the city
 * level is 广州市, id 102. Waits go through host.await, because replies and activity changes arrive
 * asynchronously.
 */
package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bidding.home.MineFragment;

import app.order.preview.OrderPreviewViewModel;
import app.ui.binding.ActivityOrderPreviewBinding;
import app.ui.binding.FragmentMineBinding;

import backend.Backend;
import backend.State;
import backend.TestAddresses;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.R;
import com.kt.goodies.start.AppHost;
import com.kt.goodies.view.address.AddressActivity;
import com.kt.goodies.view.address.AddressEditorActivity;
import com.kt.goodies.view.order.OrderPreviewActivity;
import com.kt.goodies.widget.areapicker.AddressPickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The address jobs against the backend, reached as the app reaches them: the list adds through the
 * editor and its region picker, edits, deletes, and in select mode hands an address back to the
 * order preview; the editor refuses an empty name or phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    private State.User user;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // ARouter keeps the first test's application for context-free navigation(): start it anew on this one.
        host = new AppHost();
        // The user behind the identity key "m:13800000001"; its token stored under "token" signs
        // every screen in.
        user = Backend.state().users.get(Backend.state().identities.get("m:13800000001"));
        SPUtils.getInstance().put("token", Backend.state().login(user));
        // The app is in the foreground (it came back less than a minute ago), so no screen restarts at the splash.
        SPUtils.getInstance().put("appToBackTime", System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        // Activities are ended and the host closed before the backend stops.
        AppHost.endShown();
        host.close();
        Backend.stop();
    }

    /**
     * Looks up this user's backend address by contact name; null once it has been deleted.
     */
    private State.Address saved(String contact) {
        for (State.Address a : Backend.state().addresses) {
            if (a.userId.equals(user.id) && a.contact.equals(contact)) {
                return a;
            }
        }
        return null;
    }

    private AddressActivity openList(int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class);
        AddressActivity list = (AddressActivity) host.launch(intent);
        // The list counts as loaded only when its adapter holds exactly the expected number of
        // rows.
        assertTrue(host.await(() -> list.getAdapter().getData().size() == rows));
        return list;
    }

    /** Taps the list's add button; the editor opens. */
    private AddressEditorActivity addFrom(AddressActivity list) {
        // super_text_view is the list's add button.
        list.findViewById(R.id.super_text_view).performClick();
        assertTrue(host.await(() -> host.top() instanceof AddressEditorActivity));
        return (AddressEditorActivity) host.top();
    }

    /** The shown row at a position, once the list has laid it out. */
    private View row(RecyclerView list, int position) {
        // Rows exist only after the RecyclerView lays them out, so the holder is awaited before it
        // is used.
        assertTrue(host.await(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the form, picks the first region of each picker tab, saves; the editor closes. */
    private void fillAndSave(AddressEditorActivity editor, String name, String phone) {
        AddressEditViewModel vm = (AddressEditViewModel) editor.getViewModel();
        ((TextView) editor.findViewById(R.id.name_edit)).setText(name);
        ((TextView) editor.findViewById(R.id.phone_edit)).setText(phone);
        ((TextView) editor.findViewById(R.id.address_edit)).setText("1号楼");
        // The picker is opened only after the view model has its region data, so the picker's
        // first tab has rows.
        assertTrue(host.await(() -> vm.jdAddresses != null && !vm.jdAddresses.isEmpty()));
        editor.findViewById(R.id.hint_text).performClick();
        AddressPickerDialog picker = vm.pickerDialog;
        // Each tap on the first row moves the picker to the next tab, through four levels:
        // province, city, county and street.
        for (int level = 0; level < 4; level++) {
            row(picker.views.get(level).findViewById(R.id.recyclerview), 0).performClick();
        }
        assertEquals("广东省 深圳市 南山区 粤海街道", vm.area.get());
        // description_text is the editor's save button.
        editor.findViewById(R.id.description_text).performClick();
        assertTrue(host.await(editor::isFinishing));
    }

    /** The text of the toast a click shows (utilcode's ToastUtils posts it, in a view of its own). */
    private String toastOf(View button) {
        // Resetting first ensures the toast read afterwards is the one this click showed.
        ShadowToast.reset();
        button.performClick();
        assertTrue(host.await(() -> ShadowToast.getLatestToast() != null));
        return AppHost.latestToast();
    }

    @Test
    public void addressSavedInTheEditorIsListedAfterReload() {
        AddressActivity list = openList(0);
        fillAndSave(addFrom(list), "张三", "13800000002");
        assertTrue(host.await(() -> host.top() == list && list.getAdapter().getData().size() == 1));
        assertEquals("张三", list.getAdapter().getData().get(0).getContact());
        State.Address a = saved("张三");
        // The stored address joins the picked area and the typed street line with a space;
        // addressId is the region ids joined by commas.
        assertEquals("广东省 深圳市 南山区 粤海街道 1号楼", a.address);
        assertEquals("1,101,10101,1010101", a.addressId);
    }

    @Test
    public void editingChangesTheAddress() {
        // Seeds one address directly in the backend and keeps its id to check that editing updates
        // that record in place.
        String id = TestAddresses.add(user, "张三", true).id;
        AddressActivity list = openList(1);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        row(rows, 0).findViewById(R.id.address_editor_iv).performClick();
        assertTrue(host.await(() -> host.top() instanceof AddressEditorActivity));
        AddressEditorActivity editor = (AddressEditorActivity) host.top();
        AddressEditViewModel vm = (AddressEditViewModel) editor.getViewModel();
        assertTrue(host.await(() -> "张三".equals(vm.contact.get())));
        // The editor loaded with an existing address shows the edit title.
        assertEquals("编辑收货地址", vm.title.get());
        fillAndSave(editor, "李四", "13800000003");
        assertTrue(host.await(() -> host.top() == list && "李四".equals(list.getAdapter().getData().get(0).getContact())));
        assertEquals(id, saved("李四").id);
        assertEquals("13800000003", saved("李四").mobile);
        // Editing must not add a second record.
        assertEquals(1, Backend.state().addresses.size());
    }

    @Test
    public void deletingRemovesTheAddress() {
        TestAddresses.add(user, "张三", true);
        AddressActivity list = openList(1);
        // The view with id right on a row is its delete control.
        row(list.findViewById(R.id.recycler_view), 0).findViewById(R.id.right).performClick();
        assertTrue(host.await(() -> list.getAdapter().getData().isEmpty()));
        assertNull(saved("张三"));
    }

    @Test
    public void selectModeReturnsTheAddressToTheOrderPreview() {
        TestAddresses.add(user, "张三", true);
        TestAddresses.add(user, "李四", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPreviewActivity.class)
                .putExtra("json", "{\"items\":[{\"skuId\":\"1011\",\"buyCount\":2}],\"refType\":1}");
        OrderPreviewActivity preview = (OrderPreviewActivity) host.launch(intent);
        OrderPreviewViewModel vm = (OrderPreviewViewModel) preview.getViewModel();
        // The preview starts with the default address, 张三.
        assertTrue(host.await(() -> vm.addressText.get().startsWith("张三")));
        ((ActivityOrderPreviewBinding) preview.getBinding()).addressLayout.performClick();
        assertTrue(host.await(() -> host.top() instanceof AddressActivity));
        AddressActivity list = (AddressActivity) host.top();
        assertTrue(host.await(() -> list.getAdapter().getData().size() == 2));
        // Tapping the second row's content in select mode closes the list with that address as its
        // result.
        row(list.findViewById(R.id.recycler_view), 1).findViewById(R.id.content).performClick();
        assertTrue(host.await(() -> host.top() == preview));
        // The system hands the list's result to the screen that asked for it.
        shadowOf(preview).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The shown text is "contact mobile", a newline, then the stored address.
        assertEquals("李四 13800000002\n广东省 深圳市 南山区 粤海街道 1号楼", vm.addressText.get());
    }

    @Test
    public void editorRefusesAnEmptyNameOrPhone() {
        AddressEditorActivity editor = addFrom(openList(0));
        View save = editor.findViewById(R.id.description_text);
        // Checks run in order, and each failure stops the save: empty name, empty phone, badly
        // formed phone, then no area. Each fix reveals the next message.
        assertEquals("收货人不能为空", toastOf(save));
        ((TextView) editor.findViewById(R.id.name_edit)).setText("张三");
        assertEquals("手机号码不能为空", toastOf(save));
        ((TextView) editor.findViewById(R.id.phone_edit)).setText("123");
        assertEquals("手机号码格式错误", toastOf(save));
        ((TextView) editor.findViewById(R.id.phone_edit)).setText("13800000002");
        assertEquals("所在地区不能为空", toastOf(save));
        // No refused save reached the backend.
        assertTrue(Backend.state().addresses.isEmpty());
    }

    /** Opens the area picker, with 广州市 holding no counties, and taps 广东省. */
    private AddressEditViewModel pickerAtGuangdongsCities() {
        // Drops every region whose parent is 102, so 广州市 has no children.
        Backend.state().regions.removeIf(region -> region.get("parentId").getAsInt() == 102);
        AddressEditorActivity editor = addFrom(openList(0));
        AddressEditViewModel vm = (AddressEditViewModel) editor.getViewModel();
        assertTrue(host.await(() -> vm.jdAddresses != null));
        editor.findViewById(R.id.hint_text).performClick();
        // Row 0 of the first tab is 广东省.
        row(vm.pickerDialog.views.get(0).findViewById(R.id.recyclerview), 0).performClick();
        return vm;
    }

    @Test
    public void pickerEndsAtACityWithoutCounties() {
        AddressEditViewModel vm = pickerAtGuangdongsCities();
        row(vm.pickerDialog.views.get(1).findViewById(R.id.recyclerview), 1).performClick();
        assertTrue(host.await(() -> "广东省 广州市".equals(vm.area.get())));
        // Picking stops at the city, so only the province and city ids are kept.
        assertEquals(Arrays.asList(1, 102), vm.areaIdList);
    }

    @Test
    public void pickerLeavesOutTheCountyTabOfAnEarlierCity() {
        AddressEditViewModel vm = pickerAtGuangdongsCities();
        // Picking 深圳市 first adds a county tab, giving three tabs.
        row(vm.pickerDialog.views.get(1).findViewById(R.id.recyclerview), 0).performClick();
        assertTrue(host.await(() -> vm.pickerDialog.stringList.size() == 3));
        row(vm.pickerDialog.views.get(1).findViewById(R.id.recyclerview), 1).performClick();
        // Switching to 广州市, which has no counties, has to drop that county tab and end the pick at
        // the city.
        assertTrue(host.await(() -> "广东省 广州市".equals(vm.area.get())));
    }

    @Test
    public void mineTabOpensTheAddressList() {
        FragmentActivity main = AppHost.shown(Robolectric.buildActivity(FragmentActivity.class));
        MineFragment mine = new MineFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // The click is made only once the row has its listener, which the fragment sets after
        // binding.
        assertTrue(host.await(() -> mine.binding != null && ((FragmentMineBinding) mine.binding).nameLayout.hasOnClickListeners()));
        ((FragmentMineBinding) mine.binding).nameLayout.performClick();
        assertTrue(host.await(() -> host.top() instanceof AddressActivity));
        // The list opened from the tab has type 0, whereas the order preview opens it to hand an
        // address back.
        assertEquals(0, ((AddressActivity) host.top()).type);
    }
}
