/*
 * Drives the launch screen, RoutingActivity, against a BackendStub started for each test and
 * checks where it routes. On a first launch the policy dialog appears. Agreeing stores the
 * agreement and the fetched config in the "sp_data" preferences and in static flags, then opens
 * MainActivity, whose hot room list fills from the backend. Disagreeing finishes without opening
 * anything. The privacy link opens a web page. A stored agreement together with a youth mode
 * password skips the dialog and opens youth mode. A failed config load still reaches the main
 * screen, and a launch that is not the task root finishes before any dialog.
 */
package com.privobex.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.privobex.chat.dialog.PolicyDialog;
import com.sdong.chat.app.R;
import com.sdong.chat.app.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;
import cn.calrorix.hh.base.utils.AppConfig;
import cn.calrorix.hh.base.utils.SpUtils;
import cn.calrorix.hh.mt.activity.MainActivity;
import cn.calrorix.hh.mt.activity.WebViewActivity;
import cn.calrorix.hh.mt.activity.YouthModeActivity;
import cn.calrorix.hh.mt.helper.WeiboHelper;
import config.AppFlags;

@RunWith(RobolectricTestRunner.class)
public class RoutingActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Started in setUp and stopped in tearDown. The expected URLs are built from its url(), so
     * they follow whatever address it runs on.
     */
    private BackendStub backend;

    @Before
    public void setUp() {
        backend = BackendStub.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ActivityController<RoutingActivity> launch() {
        // setup() runs create, start and resume, so by the time it returns the routing logic has
        // run and any dialog it shows is up.
        return Robolectric.buildActivity(RoutingActivity.class).setup();
    }

    private void click(int id) {
        // Clicks a view inside the dialog shown most recently, which in these tests is the policy
        // dialog. If no dialog was shown, getLatestDialog returns null and this throws a
        // NullPointerException.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Waits until the routing screen has finished, and returns the one screen it started. */
    private Intent nextScreen(RoutingActivity routing) {
        // Routing finishes only after its async work. Wait.settle then gives pending work a chance
        // to run, so a second, later start would already be recorded when the check below looks
        // for it.
        Wait.until(routing::isFinishing);
        Wait.settle();
        Intent next = shadowOf(routing).getNextStartedActivity();
        // getNextStartedActivity hands out recorded intents one at a time in order, so a second
        // non-null result means routing started two screens.
        assertNull("entered more than one screen", shadowOf(routing).getNextStartedActivity());
        return next;
    }

    @Test
    public void freshInstallAgreesAppliesConfigAndShowsHomeRooms() {
        RoutingActivity routing = launch().get();
        // A fresh install has no stored agreement, so the first thing shown is the policy dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PolicyDialog);
        click(R.id.tvAgree);
        Intent next = nextScreen(routing);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The agreement flag and each fetched config section are stored as keys in the private
        // "sp_data" preferences file.
        SharedPreferences sp = app.getSharedPreferences("sp_data", Context.MODE_PRIVATE);
        assertTrue(sp.getBoolean("AGREEMENT", false));
        for (String key : new String[]{"INIT_CONFIG", "LIVE_CATEGORY", "LIVE_RATE", "SINGLE_CHAT_CATEGORY",
                "RTC_ROOM_CATEGORY", "FORBIDDEN"}) {
            assertTrue(key, sp.contains(key));
        }
        assertEquals("Be kind on air.", sp.getString("LIVE_TIPS", null));
        // The configured URLs point at the backend's own address, so each expectation joins
        // backend.url() with the path.
        assertEquals(backend.url() + "live-socket", sp.getString("LIVE_SOCKET_URL", null));
        assertEquals("wx-app-1", sp.getString("App_ID_WX", null));
        assertEquals("wb-app-1", WeiboHelper.appId);
        assertEquals("1000", AppConfig.customerUserId);
        assertEquals(backend.url() + "h5/rule", AppFlags.Urls.activityRuleUrl);
        assertEquals(3, AppFlags.privateSpeakLevelLimit);
        assertEquals("1002", AppFlags.privateChatUserIds.get(0).userId);
        assertEquals("onekey-app-1", AppFlags.oneKeyLoginAppId);
        assertEquals(520, AppFlags.fansTeamPrice);

        // The main screen is built from the exact intent that routing started, so any extras it
        // carried reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup home = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // The home layout is the first child of the content view, and the hot room list is that
        // layout's third child. Reordering the layout breaks this lookup.
        RecyclerView hotRooms = (RecyclerView) home.getChildAt(2);
        // Rooms load asynchronously, so the row is read only once the adapter holds all three
        // rooms.
        Wait.until(() -> hotRooms.getAdapter().getItemCount() == 3);
        assertEquals("Piano Bar", ((TextView) hotRooms.getChildAt(0).findViewById(R.id.tvRoomName)).getText().toString());
    }

    @Test
    public void disagreeFinishes() {
        RoutingActivity routing = launch().get();
        click(R.id.tvDisagree);
        // Disagreeing finishes synchronously, with no wait needed, and starts nothing.
        assertTrue(routing.isFinishing());
        assertNull(shadowOf(routing).getNextStartedActivity());
    }

    @Test
    public void policyLinksOpenTheAgreementPages() {
        RoutingActivity routing = launch().get();
        click(R.id.tvPrivacy);
        // The link works straight from the dialog without agreeing. The started intent carries the
        // localized agreement title under "title".
        Intent page = shadowOf(routing).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(app.getString(R.string.privacy_agreement), page.getStringExtra("title"));
    }

    @Test
    public void youthModePasswordEntersYouthMode() {
        // Storing the agreement and a youth mode password before launch makes routing skip the
        // policy dialog and go straight to youth mode.
        SpUtils.put(app, "AGREEMENT", true);
        SpUtils.put(app, "YOUTH_MODE_PWD", "1234");
        RoutingActivity routing = launch().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(YouthModeActivity.class.getName(), nextScreen(routing).getComponent().getClassName());
    }

    @Test
    public void failedConfigStillEntersMain() {
        // Stopping the server before launch makes every config request fail. Routing must still
        // reach the main screen, and INIT_CONFIG must stay unstored.
        backend.stop();
        SpUtils.put(app, "AGREEMENT", true);
        RoutingActivity routing = launch().get();
        assertEquals(MainActivity.class.getName(), nextScreen(routing).getComponent().getClassName());
        assertTrue(!app.getSharedPreferences("sp_data", Context.MODE_PRIVATE).contains("INIT_CONFIG"));
    }

    @Test
    public void relaunchThatIsNotTaskRootFinishesAtOnce() {
        ActivityController<RoutingActivity> controller = Robolectric.buildActivity(RoutingActivity.class);
        // The flag has to be set before setup(), because setup() runs the lifecycle that reads it.
        // A launch that is not the task root finishes before the policy dialog appears.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        assertTrue(controller.get().isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
