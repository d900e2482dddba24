/*
 * Exercises the wallet screen against BackendStub, with an empty User stored and third-party init
 * run before each test. One test checks the balances shown and the secure window flag. It also
 * checks that the balance reloads after pull to refresh, after a returned recharge and after a
 * WALLET_OUT event, and it follows the record, shop and back links. Another test walks the
 * transfer button through its gates by changing the server's user and posting WALLET_OUT to
 * reload. A third checks that the generated route group maps the auth path to AuthActivity.
 */
package com.privobex.chat.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.ImageView;
import android.widget.TextView;
import backend.BackendStub;
import cn.calrorix.hh.base.BaseApp;
import cn.calrorix.hh.base.dao.*;
import cn.calrorix.hh.base.utils.AppConfig;
import cn.calrorix.hh.mt.activity.*;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sdong.chat.app.*;
import config.AppFlags;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import x.lib.eventbus.XEvent;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private BackendStub stub;
    private WalletActivity activity;

    @Before
    public void setUp() {
        stub = BackendStub.start();
        // Stores an empty User, so no values left by an earlier test can feed the screen.
        GreenDaoManager.getInstance().updateUser(new User());
        BaseApp.getInstance().initThird();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Clicks a view, asserts that the next started screen is the given class and returns its
     * intent for extra checks. Because the intent is consumed, each tap checks only its own start.
     */
    private Intent tap(int id, Class<?> screen) {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void coinShows(String text) {
        // The coin text arrives asynchronously, so it is polled until it matches.
        Wait.until(() -> text.equals(((TextView) activity.findViewById(R.id.tvCoin)).getText().toString()));
    }

    /**
     * Sets the server's wallet entry "1" to a new amount, runs the trigger, then waits for that
     * amount to show. Since each call uses a fresh value (6000, 7000, 8000), a match proves the
     * trigger caused a reload.
     */
    private void reloads(int coin, Runnable trigger) {
        stub.user(1001).getAsJsonObject("wallet").addProperty("1", coin);
        trigger.run();
        // Runs main-thread work that the trigger posted with delays of up to two seconds, which
        // the paused looper would otherwise leave waiting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        coinShows(String.valueOf(coin));
    }

    @Test
    public void walletScreen() {
        activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        coinShows("5000");
        assertEquals("800", ((TextView) activity.findViewById(R.id.tvGoldBalance)).getText().toString());
        // The wallet window must carry FLAG_SECURE.
        assertTrue(shadowOf(activity.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_SECURE));
        reloads(6000, () -> ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh());
        // The recharge screen's own intent is returned to the wallet as a RESULT_OK result, and
        // that alone must cause the reload.
        reloads(7000, () -> shadowOf(activity).receiveResult(tap(R.id.tvRecharge, RechargeActivity.class), Activity.RESULT_OK, null));
        reloads(8000, () -> EventBus.getDefault().post(new XEvent("WALLET_OUT", null)));
        // The two record links pass walletType 1 and 5. The 0 fallback would show up if the extra
        // were missing.
        assertEquals(1, tap(R.id.tvDetail1, FinanceRecordActivity.class).getIntExtra("walletType", 0));
        assertEquals(5, tap(R.id.tvDetail3, FinanceRecordActivity.class).getIntExtra("walletType", 0));
        assertEquals(AppFlags.Urls.SHOP, tap(R.id.tvExchangeCoin, WebViewActivity.class).getStringExtra("url"));
        assertEquals(R.drawable.icon_back, shadowOf(((ImageView) activity.findViewById(R.id.ivBack)).getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Taps transfer, checks that the confirm button of the dialog that opens reads the given text,
     * clicks it, and returns the started intent, or null if nothing started.
     */
    private Intent confirm(String button) {
        activity.findViewById(R.id.tvTransfer).performClick();
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_main_confirm_button);
        assertEquals(button, confirm.getText().toString());
        confirm.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void transferGates() {
        // Cleared first, so the wait below can only pass once the screen has loaded and set it
        // again.
        AppConfig.isSecondPwdSet = false;
        // With isAuth 0, transfer first offers the authentication step.
        stub.user(1001).addProperty("isAuth", 0);
        activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        View transfer = activity.findViewById(R.id.tvTransfer);
        Wait.until(() -> transfer.getVisibility() == View.VISIBLE && AppConfig.isSecondPwdSet);
        // no dex to scan, so ARouter knows no route: nothing opens
        assertNull(confirm(activity.getString(R.string.gotoauth)));
        // authorised, with no second password: asked to set one
        stub.user(1001).addProperty("isAuth", 1);
        // An empty password on the server must make the reload clear isSecondPwdSet.
        stub.user(1001).addProperty("password", "");
        EventBus.getDefault().post(new XEvent("WALLET_OUT", null));
        Wait.until(() -> !AppConfig.isSecondPwdSet);
        assertEquals(AccountSecurityActivity.class.getName(), confirm("去设置").getComponent().getClassName());
        // the seed's user, authorised and with a second password, is let through
        stub.user(1001).addProperty("password", "246810");
        EventBus.getDefault().post(new XEvent("WALLET_OUT", null));
        Wait.until(() -> AppConfig.isSecondPwdSet);
        tap(R.id.tvTransfer, TransferActivity.class);
        // the seed closes transfers to Nora
        stub.data().addProperty("sessionUserId", 1003);
        EventBus.getDefault().post(new XEvent("WALLET_OUT", null));
        // After this reload the transfer button is hidden entirely rather than left in place.
        Wait.until(() -> transfer.getVisibility() == View.GONE);
    }

    @Test
    public void authRouteIsBuilt() throws Exception {
        // The route group class is generated at build time by the ARouter annotation processor and
        // loaded here by name. Its loadInto fills the map from path to RouteMeta.
        Map<String, RouteMeta> routes = new HashMap<>();
        ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$auth").newInstance()).loadInto(routes);
        assertEquals(AuthActivity.class, routes.get("/auth/AuthActivity").getDestination());
    }
}
