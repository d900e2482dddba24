/*
 * Abstract data binding for the DialogBanned layout. It holds final references to that layout's
 * eight views, all handed in through the constructor, so callers reach each view as a field.
 */
package cn.calrorix.hh.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBannedBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null: it is set once in the constructor and never replaced.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The views arrive in this fixed order. DialogBannedBindingImpl fills them from its mapBindings
   * array slots, and _localFieldCount goes straight to ViewDataBinding.
   */
  public DialogBannedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivClose, ImageView ivIcon, TextView tvCount, TextView tvLeft,
      TextView tvName, TextView tvRight, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvSubmit = tvSubmit;
  }
}
