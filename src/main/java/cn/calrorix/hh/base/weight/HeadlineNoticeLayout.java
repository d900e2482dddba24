/*
 * Builds, in code, a full-width banner of centred white 14sp text on translucent black, hidden at
 * first. showNotice fills it with the winner's name and the headline content, shows it, and posts
 * a hide SHOW_MILLIS later unless the banner is paused. pause cancels that pending hide, and
 * resume posts a new full delay if the banner is still visible. The host therefore has to call
 * pause and resume as its screen pauses and resumes, or the banner can hide while off screen.
 */
package cn.calrorix.hh.base.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.calrorix.hh.base.R;
import cn.calrorix.hh.base.msg.HeadlineLotteryStatusMsg;

/**
 * A banner that announces the winner of a headline lottery period for a few seconds. While the
 * screen is paused the banner stays up and its time does not run.
 */
public class HeadlineNoticeLayout extends FrameLayout {

    /**
     * A span of five seconds; resume restarts the whole span rather than the time that was left.
     */
    private static final long SHOW_MILLIS = 5000;

    private final TextView mText;
    private final Runnable mHide = () -> setVisibility(GONE);
    private boolean mPaused;

    public HeadlineNoticeLayout(Context context) {
        this(context, null);
    }

    public HeadlineNoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mText.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        mText.setPadding(padding, padding, padding, padding);
        // The 0x99 alpha makes the black about 60 percent opaque (153 of 255).
        mText.setBackgroundColor(0x99000000);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void showNotice(HeadlineLotteryStatusMsg msg) {
        mText.setText(getContext().getString(R.string.headline_notice_winner,
                msg.getWinner().getUserName(), msg.getHeadlineContent()));
        setVisibility(VISIBLE);
        // Drops any earlier hide, so a second notice stays up for its own full five seconds
        // instead of vanishing when the first notice's timer ends.
        removeCallbacks(mHide);
        if (!mPaused) {
            postDelayed(mHide, SHOW_MILLIS);
        }
    }

    public void pause() {
        mPaused = true;
        removeCallbacks(mHide);
    }

    public void resume() {
        mPaused = false;
        if (getVisibility() == VISIBLE) {
            // If the banner had been up for 4 s before a pause, it shows for another full 5 s
            // after resume, 9 s in all.
            postDelayed(mHide, SHOW_MILLIS);
        }
    }
}
