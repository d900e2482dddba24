/*
 * Runs MeViewModel calls against BackendStub and checks both the State values it publishes and
 * what it writes back to the stored user. Before each test a user with id 1001 and 5000 coins is
 * stored. The tests cover loading account data, calls whose result is a dialog, toast or new
 * screen depending on the server user's fields, coin transfers with a right and a wrong second
 * password, and loading another user's profile without changing the stored one.
 */
package com.privobex.chat.vm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.*;
import android.content.Intent;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import backend.BackendStub;
import cn.calrorix.hh.base.dao.*;
import cn.calrorix.hh.base.dialog.MainDialog;
import cn.calrorix.hh.base.net.State;
import cn.calrorix.hh.base.net.model.*;
import cn.calrorix.hh.mt.activity.*;
import cn.calrorix.hh.mt.widget.dialog.SignInDialog;
import com.google.gson.*;
import com.sdong.chat.app.*;
import java.time.LocalDate;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeViewModelTest {
    private BackendStub stub;
    private Activity activity;
    private MeViewModel vm;

    @Before
    public void setUp() {
        stub = BackendStub.start();
        User user = new User();
        // The transfer tests expect this 5000 to drop to 4900 or stay put.
        user.setUserId("1001");
        user.setCoin(5000L);
        GreenDaoManager.getInstance().updateUser(user);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        vm = new MeViewModel(activity);
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private static <T> T success(LiveData<State<T>> data) {
        // An unchecked cast: if the value is Loading or Error rather than Success it throws, so
        // call it only after published.
        return ((State.Success<T>) data.getValue()).getData();
    }

    private static User stored() {
        return GreenDaoManager.getInstance().getUserDao();
    }

    private static void published(LiveData<?>... data) {
        // Loading counts as not yet published, so the wait ends only once every LiveData holds
        // Success or Error.
        Wait.until(() -> Arrays.stream(data).allMatch(d -> d.getValue() != null && !(d.getValue() instanceof State.Loading)));
    }

    private Intent opened(Class<?> screen) {
        // Screens open after an async reply, so the start is awaited first. The intent is then
        // consumed, so each call checks the next screen only.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void confirm(int button) {
        Wait.until(() -> getLatestDialog() instanceof MainDialog);
        TextView confirm = getLatestDialog().findViewById(R.id.dialog_main_confirm_button);
        assertEquals(activity.getString(button), confirm.getText().toString());
        confirm.performClick();
    }

    @Test
    public void accountData() {
        // Wallet entry "4" is set to 40, and that 40 must appear as starChen in the stored user
        // below.
        stub.user(1001).getAsJsonObject("wallet").addProperty("4", 40);
        vm.getProfile(null);
        vm.search("o", 1);
        vm.getWallet();
        vm.getNoble();
        vm.getIntervieweeUnReadCount();
        vm.getPhone();
        vm.sendSmsCode("13800001001", 1, "86");
        published(vm.getProfileData(), vm.getSearchData(), vm.getWalletData(), vm.getNobleData(),
                vm.getIntervieweeUnReadCountData(), vm.getPhoneData(), vm.getCodeData());
        assertEquals("Mia", stored().getNickName());
        assertEquals(2, success(vm.getSearchData()).size());
        // Matching the serialized text checks the values and the field order of the five wallet
        // fields in a single assertion.
        assertTrue(new Gson().toJson(stored()).contains("\"coin\":5000,\"starCoin\":120,\"starYuan\":30,\"starChen\":40,\"goldBalance\":800"));
        assertEquals("13800001001", vm.getPhoneData().getValue());
        assertNotNull(success(vm.getCodeData()));
    }

    @Test
    public void flowsThatOpen() {
        vm.getSignInConfig();
        // The first call shows the sign-in dialog. Once the server's signInDate is today, the same
        // call only shows the already-signed toast.
        Wait.until(() -> getLatestDialog() instanceof SignInDialog);
        stub.user(1001).addProperty("signInDate", LocalDate.now().toString());
        vm.getSignInConfig();
        Wait.until(() -> activity.getString(R.string.today_have_sign).equals(ShadowToast.getTextOfLatestToast()));
        vm.getLiveInfo();
        opened(PersonalRoomSettingActivity.class);
        vm.getFamily();
        assertEquals("77", opened(FamilyActivity.class).getStringExtra("AGENT_ID"));
    }

    @Test
    public void passTypeBranches() {
        // Each field below is added on top of the previous ones, so each dialog shows which check
        // wins. An empty phone outranks not authorised, which outranks no family, and liveBanned 1
        // outranks all three.
        JsonObject me = stub.user(1001);
        me.addProperty("familyId", "");
        vm.getLiveInfo();
        confirm(R.string.goto_join);
        opened(FamilySignActivity.class);
        assertTrue(new Gson().toJson(stored()).contains("\"familyId\":\"\""));
        me.addProperty("isAuth", 0);
        vm.getLiveInfo();
        confirm(R.string.gotoauth);
        // This branch publishes auth info instead of opening a screen.
        published(vm.getAuthInfoData());
        me.addProperty("phone", "");
        vm.getLiveInfo();
        confirm(R.string.go_bind);
        opened(BindPhoneActivity.class);
        me.addProperty("liveBanned", 1);
        vm.getLiveInfo();
        confirm(R.string.ok);
    }

    @Test
    public void transfers() {
        List<State<Integer>> sent = new ArrayList<>();
        // observeForever records every value, including both Loading states, and the observer is
        // never removed within the test.
        vm.getTransferCurrencyData().observeForever(sent::add);
        vm.transferCurrency("1003", "100", "246810");
        published(vm.getTransferCurrencyData());
        // Exactly three values in order: loading on, loading off, then Success(1). This relies on
        // State's equals.
        assertEquals(Arrays.asList(new State.Loading(true), new State.Loading(false), new State.Success<>(1)), sent);
        // 5000 stored minus the 100 sent leaves 4900.
        assertEquals(4900L, (long) stored().getCoin());
        vm.getTransferOtherHis(null);
        published(vm.getTransferHisData());
        assertEquals(3, success(vm.getTransferHisData()).size());
    }

    @Test
    public void refusedTransfer() {
        // With the wrong password the result is State.Error with the server's message as a toast,
        // and the stored coins stay at 5000.
        vm.transferCurrency("1003", "100", "000000");
        published(vm.getTransferCurrencyData());
        assertTrue(vm.getTransferCurrencyData().getValue() instanceof State.Error);
        assertEquals("Wrong second password", ShadowToast.getTextOfLatestToast());
        assertEquals(5000L, (long) stored().getCoin());
    }

    @Test
    public void othersProfile() {
        vm.getProfile("1003");
        published(vm.getProfileData());
        assertEquals("Nora", success(vm.getProfileData()).nickName);
        // Loading another user's profile must not write into the stored user, whose nickname was
        // never set.
        assertNull(stored().getNickName());
    }
}
