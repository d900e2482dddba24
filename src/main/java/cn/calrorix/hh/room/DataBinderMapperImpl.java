/*
 * Maps this module's five data-bound layouts to binding objects, in both directions. getDataBinder
 * turns a layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the one string expected for that layout and builds the
 * matching binding. getLayoutId goes the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of the other modules this one
 * depends on, and convertBrIdToString resolves variable ids through InnerBrLookup.
 */
package cn.calrorix.hh.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrorix.hh.room.databinding.AcRoomBindingImpl;
import cn.calrorix.hh.room.databinding.RoomJoinBindingImpl;
import cn.calrorix.hh.room.databinding.RoomMsgDefaultBindingImpl;
import cn.calrorix.hh.room.databinding.RoomMsgNoticeBindingImpl;
import cn.calrorix.hh.room.databinding.RoomTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACROOM = 1;

  private static final int LAYOUT_ROOMJOIN = 2;

  private static final int LAYOUT_ROOMMSGDEFAULT = 3;

  private static final int LAYOUT_ROOMMSGNOTICE = 4;

  private static final int LAYOUT_ROOMTITLE = 5;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of this module's layouts".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_room, LAYOUT_ACROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_join, LAYOUT_ROOMJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_msg_default, LAYOUT_ROOMMSGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_msg_notice, LAYOUT_ROOMMSGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_title, LAYOUT_ROOMTITLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Three mappers are returned, matching the initial capacity of 3.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.calrorix.hh.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.room_join gives 2 and takes the LAYOUT_ROOMJOIN case. Any id not put
    // in the static block gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACROOM: {
          // The tag must equal this exact string. A view of a known layout with any other tag
          // throws IllegalArgumentException naming the layout.
          if ("layout/ac_room_0".equals(tag)) {
            return new AcRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMJOIN: {
          if ("layout/room_join_0".equals(tag)) {
            return new RoomJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMSGDEFAULT: {
          if ("layout/room_msg_default_0".equals(tag)) {
            return new RoomMsgDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_msg_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMSGNOTICE: {
          if ("layout/room_msg_notice_0".equals(tag)) {
            return new RoomMsgNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_msg_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMTITLE: {
          if ("layout/room_title_0".equals(tag)) {
            return new RoomTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null in every case. For a known layout id it still throws when the first view has no
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Only id 0 is mapped, to "_all"; SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keys must be the same strings getDataBinder checks, so that a tag and its layout id map both
   * ways.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ac_room_0", R.layout.ac_room);
      sKeys.put("layout/room_join_0", R.layout.room_join);
      sKeys.put("layout/room_msg_default_0", R.layout.room_msg_default);
      sKeys.put("layout/room_msg_notice_0", R.layout.room_msg_notice);
      sKeys.put("layout/room_title_0", R.layout.room_title);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
