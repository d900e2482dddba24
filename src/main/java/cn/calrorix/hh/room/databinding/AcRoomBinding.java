/*
 * Base binding for the ac_room layout, which exposes its four views that carry ids as public final
 * fields. AcRoomBindingImpl pulls these views from the array built by mapBindings and passes them
 * in. The remaining arguments go straight to ViewDataBinding.
 */
package cn.calrorix.hh.room.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.calrorix.hh.room.weight.RoomBackgroundView;
import cn.calrorix.hh.room.weight.RoomTitleView;

public abstract class AcRoomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPagerIndex;

  @NonNull
  public final RoomBackgroundView roomBackground;

  @NonNull
  public final RoomTitleView roomTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * AcRoomBindingImpl passes 0 for _localFieldCount.
   */
  public AcRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPagerIndex, RoomBackgroundView roomBackground, RoomTitleView roomTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPagerIndex = llPagerIndex;
    this.roomBackground = roomBackground;
    this.roomTitle = roomTitle;
    this.viewPager = viewPager;
  }
}
