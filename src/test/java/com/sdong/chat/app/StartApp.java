/*
 * Walks one start-up path and writes it to standard output: first the routing screen's policy
 * dialog, then, after agreeing, whatever screen routing started. Each print is a heading followed
 * by the texts from a depth-first walk of the view tree, so the output follows the layout's child
 * order.
 */
package com.sdong.chat.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privobex.chat.activity.RoutingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;

/**
 * The host's part of the app's start (see README): a fresh install launched at its launcher with
 * the server stand-in behind it, the policy agreed to, and each screen reached printed with the
 * text it shows. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStub backend = BackendStub.start();
        RoutingActivity routing = Robolectric.buildActivity(RoutingActivity.class).setup().get();
        // The decor view covers the whole dialog window, not just its content.
        View policy = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        print("RoutingActivity, policy dialog", policy);
        policy.findViewById(R.id.tvAgree).performClick();
        Wait.until(routing::isFinishing);
        Intent next = shadowOf(routing).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ViewGroup content = home.findViewById(android.R.id.content);
        // Settled twice, so that work started by results from the first round also runs before
        // layout.
        Wait.settle();
        Wait.settle();
        // Exactly 1080 wide and up to 20000 tall, so long content is not cut short; layout then
        // uses the measured height.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        print(home.getClass().getSimpleName(), content);
        backend.stop();
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Only the view's own visibility is checked, so a visible text inside a hidden parent is
        // still printed. Buttons and edit fields are TextViews too, and empty texts are skipped.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Every ViewGroup is descended into regardless of its own visibility.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
