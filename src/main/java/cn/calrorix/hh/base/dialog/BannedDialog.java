/*
 * Bottom dialog for the banned-user flow. It shows a header with an avatar and a name, two text
 * actions, a close icon, and a text box with a live count out of 200. The constructor inflates
 * dialog_banned through data binding and wires every click. The chainable setters fill in the
 * content, and the left, right and submit clicks pass to a BannedActionListener.
 */
package cn.calrorix.hh.base.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calrorix.hh.base.R;
import cn.calrorix.hh.base.databinding.DialogBannedBinding;
import cn.calrorix.hh.base.utils.ImageLoader;
import cn.calrorix.hh.base.utils.ResUtils;

import x.lib.base.dialog.BaseBottomDialog;

public class BannedDialog extends BaseBottomDialog {

    public final DialogBannedBinding binding;

    /**
     * Inflated with a null parent, so the root gets no parent layout params; it then becomes the
     * dialog's content view.
     */
    public BannedDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_banned, null, false);
        setContentView(binding.getRoot());
        binding.tvLeft.setOnClickListener(v -> onLeftClicked(v));
        binding.tvRight.setOnClickListener(v -> onRightClicked(v));
        binding.ivClose.setOnClickListener(v -> onCloseClicked(v));
        binding.tvSubmit.setOnClickListener(v -> onSubmitClicked(v));
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is rebuilt on every change from the current length, for example 37
                // characters shows "37/200".
                binding.tvCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Sets the label and also switches it to the txt_3e3 color; setLeftText does the same for the
     * left button.
     */
    public BannedDialog setRightText(String text) {
        binding.tvRight.setText(text);
        binding.tvRight.setTextColor(ResUtils.getColor(R.color.txt_3e3));
        return this;
    }

    public BannedDialog setLeftText(String text) {
        binding.tvLeft.setText(text);
        binding.tvLeft.setTextColor(ResUtils.getColor(R.color.txt_3e3));
        return this;
    }

    public BannedDialog setHeader(String iconUrl, String name) {
        // The app logo shows as a placeholder until the avatar URL loads.
        ImageLoader.loadImageWithOptions(iconUrl, binding.ivIcon, ImageLoader.placeholderOptions(R.mipmap.ic_logo));
        binding.tvName.setText(name);
        return this;
    }

    public interface BannedActionListener {
        void onCancel();

        void onConfirm();

        void onSubmit(String content);
    }

    /**
     * The left, right and submit handlers call the listener directly, so setListener must be
     * called before those buttons can be pressed; close only dismisses and needs no listener.
     */
    private void onLeftClicked(View v) {
        listener.onCancel();
    }

    private void onRightClicked(View v) {
        listener.onConfirm();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onSubmitClicked(View v) {
        // Passes the box's text as it is, so it may be empty.
        listener.onSubmit(getInputText());
    }

    public final String getInputText() {
        return binding.etContent.getText().toString();
    }

    public BannedActionListener listener;

    public BannedDialog setListener(BannedActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_banned;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }
}
