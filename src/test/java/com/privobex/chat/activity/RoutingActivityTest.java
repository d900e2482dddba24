package com.privobex.chat.activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.privobex.chat.dialog.PolicyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RoutingActivityTest {

    @Test
    public void freshInstallShowsPolicyDialog() {
        Robolectric.buildActivity(RoutingActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PolicyDialog);
        assertTrue(dialog.isShowing());
    }
}
