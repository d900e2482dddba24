package cn.calrorix.hh.mt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calrorix.hh.base.net.model.WalletTypeEnum;

import com.sdong.chat.app.R;

/**
 * A text box and a send button. In normal mode the send passes the text as a chat message
 * (isExpression false); in top mode it is a lottery entry at the headline price (isExpression
 * true) and the button shows that price.
 */
public class InputLayout extends LinearLayout {

    private final EditText mEditText;
    private final TextView mSendView;
    private MessageHandler mMessageHandler;
    private boolean mTopMode;
    private long mPrice;
    private int mPriceType;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mEditText = new EditText(context);
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSendView = new TextView(context);
        mSendView.setGravity(Gravity.CENTER);
        mSendView.setPadding(padding, padding, padding, padding);
        addView(mSendView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSendView.setOnClickListener(v -> mMessageHandler.sendText(mEditText.getText().toString(), mTopMode));
        setMode(false);
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        mMessageHandler = messageHandler;
    }

    public void keyBoardShow() {
        mEditText.requestFocus();
    }

    public void keyBoardHide() {
        mEditText.clearFocus();
    }

    public void setMode(boolean isTop) {
        mTopMode = isTop;
        showSendText();
    }

    public void setSendEnable(boolean enable) {
        mSendView.setEnabled(enable);
    }

    public void setEditText(String text) {
        mEditText.setText(text);
    }

    /**
     * The price of one lottery entry, shown on the send button in top mode; priceType is the
     * wallet type it is paid from.
     */
    public void setHeadlinePrice(long price, int priceType) {
        mPrice = price;
        mPriceType = priceType;
        showSendText();
    }

    private void showSendText() {
        if (mTopMode) {
            mSendView.setText(getContext().getString(R.string.mt_headline_price, mPrice,
                    getContext().getString(coinName(mPriceType))));
        } else {
            mSendView.setText(R.string.mt_send);
        }
    }

    private static int coinName(int priceType) {
        if (priceType == WalletTypeEnum.STAR_COIN.value) return R.string.coin_bi;
        if (priceType == WalletTypeEnum.STAR_YUAN.value) return R.string.coin_yuan;
        return R.string.coin_name;
    }

    public interface MessageHandler {

        void showGift();

        void showMore();

        void sendText(String text, boolean isExpression);
    }
}
