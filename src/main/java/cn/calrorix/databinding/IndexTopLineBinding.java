/*
 * Binding base for IndexTopLine that holds three non-null views (the avatar image and two text
 * views); the subclass finds and casts them, and this constructor only stores them after the
 * ViewDataBinding setup.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IndexTopLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimer;

  /**
   * The views arrive already cast, and the constructor only assigns them to the final fields.
   */
  public IndexTopLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvContent, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTimer = tvTimer;
  }
}
