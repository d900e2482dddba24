/*
 * Maps this module's four data-binding layouts to their binding classes, and hands other layouts
 * to the mappers listed in collectDependencies. Each layout resource id is turned into a small
 * local number (1 to 4). That number, plus the root view's tag, chooses which BindingImpl is
 * built, and InnerLayoutIdLookup runs the lookup the other way, from tag to resource id. The
 * static tables are filled once, when each class loads.
 */
package cn.calrorix.hh.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrorix.hh.base.databinding.DialogBannedBindingImpl;
import cn.calrorix.hh.base.databinding.FloatViewBindingImpl;
import cn.calrorix.hh.base.databinding.LayoutUserAvatarBindingImpl;
import cn.calrorix.hh.base.databinding.LayoutUserIconBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it does not hold, so 0
   * can mean "not this module's layout".
   */
  private static final int LAYOUT_DIALOGBANNED = 1;

  private static final int LAYOUT_FLOATVIEW = 2;

  private static final int LAYOUT_LAYOUTUSERAVATAR = 3;

  private static final int LAYOUT_LAYOUTUSERICON = 4;

  /**
   * Maps an R.layout id to one of the LAYOUT_ constants; getDataBinder reads it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.dialog_banned, LAYOUT_DIALOGBANNED);
    layoutIds.put(R.layout.float_view, LAYOUT_FLOATVIEW);
    layoutIds.put(R.layout.layout_user_avatar, LAYOUT_LAYOUTUSERAVATAR);
    layoutIds.put(R.layout.layout_user_icon, LAYOUT_LAYOUTUSERICON);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 here, which skips the block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant, for example "layout/float_view_0"; without it, no
      // binding class can be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBANNED: {
          // Finding the layout is not enough: a tag that names a different layout or variant
          // throws instead of building the binding.
          if ("layout/dialog_banned_0".equals(tag)) {
            return new DialogBannedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_banned is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATVIEW: {
          if ("layout/float_view_0".equals(tag)) {
            return new FloatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERAVATAR: {
          if ("layout/layout_user_avatar_0".equals(tag)) {
            return new LayoutUserAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERICON: {
          if ("layout/layout_user_icon_0".equals(tag)) {
            return new LayoutUserIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_icon is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of binding variable ids, looked up by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId; its keys match the tag strings that getDataBinder checks.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_banned_0", R.layout.dialog_banned);
      sKeys.put("layout/float_view_0", R.layout.float_view);
      sKeys.put("layout/layout_user_avatar_0", R.layout.layout_user_avatar);
      sKeys.put("layout/layout_user_icon_0", R.layout.layout_user_icon);
    }
  }
}
