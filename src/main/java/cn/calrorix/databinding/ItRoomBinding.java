/*
 * Binding base for ItRoom that holds four non-null views (a cover image and three text views) in
 * final fields, assigned in constructor order after the ViewDataBinding setup.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvHeat;

  /**
   * The parameter order is ivCover, tvCategory, tvRoomName, tvHeat, and the subclass passes its
   * mapped slots in that order.
   */
  public ItRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvCategory, TextView tvRoomName, TextView tvHeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCategory = tvCategory;
    this.tvRoomName = tvRoomName;
    this.tvHeat = tvHeat;
  }
}
