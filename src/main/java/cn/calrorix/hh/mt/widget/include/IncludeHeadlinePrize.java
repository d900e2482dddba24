/*
 * Wraps one inflated prize view and fills in its image, name and value. The caller picks the
 * layout, which must hold the iv_prize, tv_prize_name and tv_prize_value ids, and then adds
 * getView() to its own container.
 */
package cn.calrorix.hh.mt.widget.include;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calrorix.hh.base.utils.ImageLoader;

import com.sdong.chat.app.R;

/**
 * One prize of the headline lottery, inflated from the given layout: image, name and value.
 */
public class IncludeHeadlinePrize {

    private final View mView;
    private final ImageView mImage;
    private final TextView mName;
    private final TextView mValue;

    public IncludeHeadlinePrize(Context context, int layoutId) {
        // Inflated with no parent, so the view is not attached and its root layout params from the
        // XML are not applied; the caller adds it.
        mView = LayoutInflater.from(context).inflate(layoutId, null);
        mImage = mView.findViewById(R.id.iv_prize);
        mName = mView.findViewById(R.id.tv_prize_name);
        mValue = mView.findViewById(R.id.tv_prize_value);
    }

    public void setPrizeInfo(String image, String name, String value) {
        ImageLoader.load(image, mImage);
        mName.setText(name);
        mValue.setText(value);
    }

    public View getView() {
        return mView;
    }
}
