/*
 * Binding base for ItRoomVoice that holds a cover image and three text views as non-null final
 * fields; its parameter order (user name, heat, room name) differs from the slot order used by the
 * subclass.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItRoomVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvRoomName;

  /**
   * The parameters come in the order ivCover, tvUserName, tvHeat, tvRoomName, and the caller has
   * to match it.
   */
  public ItRoomVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvUserName, TextView tvHeat, TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvUserName = tvUserName;
    this.tvHeat = tvHeat;
    this.tvRoomName = tvRoomName;
  }
}
