/*
 * General-purpose alert dialog with a title, scrollable content, a check row, and confirm and
 * cancel buttons. The constructor sets the layout and looks up every view, then runs its own
 * setters to apply default state: no title, hidden content, and localized "cancel" and "ok"
 * labels. Callers then chain setters, each returning this, to change text, colors, backgrounds,
 * visibility and listeners before showing it. Clicks route through onClick, which passes the
 * dialog to a listener if one is set and otherwise cancels it.
 */
package cn.calrorix.hh.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calrorix.hh.base.BaseApp;
import cn.calrorix.hh.base.R;
import cn.calrorix.hh.base.utils.ResUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 通用提示Dialog
 */
public class MainDialog extends Dialog implements View.OnClickListener {
    /**
     * Last text given to each setter; the fields start as null.
     */
    private String mTitleTxt, mContentTxt;
    private String mConfirmText, mCancelText;
    private CheckBox mCheckBox;
    private LinearLayout mLlCheck;
    private TextView mTvTitle;
    private TextView mTvContent;
    private View mScrollView;
    private TextView mConfirmButton, mCancelButton;

    protected OnDialogClickListener mCancelClickListener;
    protected OnDialogClickListener mConfirmClickListener;

    /**
     * The dialog can be dismissed with back or by touching outside, unless a caller changes that
     * later.
     */
    public MainDialog(Context context) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_main);
        mLlCheck = findViewById(R.id.ll_check);
        mCheckBox = findViewById(R.id.check);
        mTvTitle = findViewById(R.id.dialog_main_tv_title);
        mTvContent = findViewById(R.id.dialog_main_tv_content);
        mConfirmButton = findViewById(R.id.dialog_main_confirm_button);
        mCancelButton = findViewById(R.id.dialog_main_cancel_button);
        mConfirmButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
        mLlCheck.setOnClickListener(this);
        mScrollView = findViewById(R.id.nest_scrollView);
        mCancelText = ResUtils.getString(R.string.cancel);
        mConfirmText = ResUtils.getString(R.string.ok);
        // Content stays hidden until a non-empty text is set.
        mTvContent.setVisibility(View.GONE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // mTitleTxt is still null here, so this call hides the title; the content call likewise
        // leaves the content hidden.
        setTitleText(mTitleTxt);
        setContentText(mContentTxt);
        setCancelText(mCancelText);
        setConfirmText(mConfirmText);
    }

    @Override
    public void onClick(View v) {
        // Each button gives its listener the whole dialog, which lets the listener read
        // getCheckBox or close the dialog. With no listener, the button cancels the dialog.
        if (v.getId() == R.id.dialog_main_cancel_button) {
            if (mCancelClickListener != null)
                mCancelClickListener.onClick(this);
            else
                cancel();
        } else if (v.getId() == R.id.dialog_main_confirm_button) {
            if (mConfirmClickListener != null)
                mConfirmClickListener.onClick(this);
            else
                cancel();
        } else if (v.getId() == R.id.ll_check) {
            // Tapping anywhere on the check row flips the box, not only the box itself.
            mCheckBox.setChecked(!mCheckBox.isChecked());
        }
    }

    public MainDialog setCancelBtnBg(Drawable bg) {
        if (mCancelButton != null) {
            mCancelButton.setBackground(bg);
        }
        return this;
    }

    /**
     * A null label hides the cancel button, and a non-null label shows it again.
     */
    public MainDialog setCancelText(String cancelText) {
        this.mCancelText = cancelText;
        if (mCancelButton != null && cancelText != null) {
            mCancelButton.setText(cancelText);
            mCancelButton.setVisibility(View.VISIBLE);
        } else {
            mCancelButton.setVisibility(View.GONE);
        }
        return this;
    }

    public MainDialog setCancleBtnVisible(boolean visible) {
        if (mCancelButton != null) {
            mCancelButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public MainDialog setConfirmBtnBg(Drawable bg) {
        if (mConfirmButton != null) {
            mConfirmButton.setBackground(bg);
        }
        return this;
    }

    public MainDialog setConfirmBtnBgVisible(boolean visible) {
        if (mConfirmButton != null) {
            mConfirmButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Unlike setCancelText, a null label here leaves the confirm button as it was and never hides
     * it.
     */
    public MainDialog setConfirmText(String confirmText) {
        this.mConfirmText = confirmText;
        if (mConfirmButton != null && confirmText != null) {
            mConfirmButton.setText(confirmText);
        }
        return this;
    }

    public MainDialog setContentGravity(int gravity) {
        if (mTvContent != null) {
            mTvContent.setGravity(gravity);
        }
        return this;
    }

    /**
     * The CharSequence form supports clickable spans: LinkMovementMethod makes links respond, and
     * a transparent highlight stops a colored flash when one is tapped. It does not update
     * mContentTxt, and empty text leaves the current content unchanged.
     */
    public MainDialog setContentText(CharSequence contentText) {
        if (mTvContent != null && !TextUtils.isEmpty(contentText)) {
            mTvContent.setHighlightColor(ResUtils.getColor(R.color.transparent));
            mTvContent.setText(contentText);
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            mTvContent.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * The height is in dp and converted to pixels, for example 200 becomes 600 px on a screen at
     * 3x density.
     */
    public MainDialog setScrollViewHeight(int height) {
        if (mScrollView != null) {
            ViewGroup.LayoutParams layoutParams = mScrollView.getLayoutParams();
            layoutParams.height = AutoSizeUtils.dp2px(BaseApp.getInstance(), height);
            mScrollView.setLayoutParams(layoutParams);
        }
        return this;
    }

    public MainDialog setTitleText(String titleText) {
        this.mTitleTxt = titleText;
        if (mTvTitle != null && titleText != null) {
            mTvTitle.setText(titleText);
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Showing or hiding the check row also aligns the content to the start edge.
     */
    public void setViewCheckVisible(boolean visible) {
        mLlCheck.setVisibility(visible ? View.VISIBLE : View.GONE);
        mTvContent.setGravity(Gravity.START);
    }

    /**
     * The color is a color value and the background is a drawable resource id. Text, color and
     * background are applied only when the label is non-null.
     */
    public MainDialog setConfirmText(String confirmText, int confirmTextColor, int confirmBgId) {
        this.mConfirmText = confirmText;
        if (mConfirmButton != null && confirmText != null) {
            mConfirmButton.setText(confirmText);
            mConfirmButton.setTextColor(confirmTextColor);
            mConfirmButton.setBackgroundResource(confirmBgId);
        }
        return this;
    }

    /**
     * As setConfirmText with styling, except a null label hides the cancel button.
     */
    public MainDialog setCancelText(String cancelText, int cancelTextColor, int cancelBgId) {
        this.mCancelText = cancelText;
        if (mCancelButton != null && cancelText != null) {
            mCancelButton.setText(cancelText);
            mCancelButton.setTextColor(cancelTextColor);
            mCancelButton.setBackgroundResource(cancelBgId);
            mCancelButton.setVisibility(View.VISIBLE);
        } else {
            mCancelButton.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Stores the text as well as showing it; empty or null text leaves the view unchanged.
     */
    public MainDialog setContentText(String contentText) {
        this.mContentTxt = contentText;
        if (mTvContent != null && !TextUtils.isEmpty(contentText)) {
            mTvContent.setText(mContentTxt);
            mTvContent.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Builds a new dialog on every call; nothing is cached.
     */
    public static MainDialog getInstance(Context mContext) {
        return new MainDialog(mContext);
    }

    public CheckBox getCheckBox() {
        return mCheckBox;
    }

    public interface OnDialogClickListener {
        /**
         * 按钮点击
         */
        void onClick(MainDialog dialog);
    }

    /**
     * 设置取消按钮监听
     */
    public MainDialog setCancelClickListener(OnDialogClickListener mCancelClickListener) {
        this.mCancelClickListener = mCancelClickListener;
        return this;
    }

    /**
     * 设置确认按钮监听
     */
    public MainDialog setConfirmClickListener(OnDialogClickListener mConfirmClickListener) {
        this.mConfirmClickListener = mConfirmClickListener;
        return this;
    }
}
