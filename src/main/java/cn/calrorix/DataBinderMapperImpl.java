/*
 * Maps this module's Android layout resources to their data-binding classes and back, for 31
 * layouts. A static table turns each layout resource ID into a local index from 1 to 31. The two
 * getDataBinder overloads use that index to pick a switch case, check the root view's tag string,
 * and build the matching binding. getLayoutId does the reverse, from a tag string to a resource
 * ID, through InnerLayoutIdLookup. collectDependencies lists mappers from other modules, and
 * convertBrIdToString maps binding variable ids to names through InnerBrLookup.
 */
package cn.calrorix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calrorix.databinding.AcAboutBindingImpl;
import cn.calrorix.databinding.AcAccountSecurityBindingImpl;
import cn.calrorix.databinding.AcInputCodeBindingImpl;
import cn.calrorix.databinding.AcPassVerifyBindingImpl;
import cn.calrorix.databinding.AcReportBindingImpl;
import cn.calrorix.databinding.AcReportSearchBindingImpl;
import cn.calrorix.databinding.AcRoutingBindingImpl;
import cn.calrorix.databinding.AcSecondPasswordBindingImpl;
import cn.calrorix.databinding.AcTransferBindingImpl;
import cn.calrorix.databinding.AcTransferRecordBindingImpl;
import cn.calrorix.databinding.AcWalletBindingImpl;
import cn.calrorix.databinding.DiaPolicyBindingImpl;
import cn.calrorix.databinding.FrDynamicBindingImpl;
import cn.calrorix.databinding.FrIndexBindingImpl;
import cn.calrorix.databinding.FrMeBindingImpl;
import cn.calrorix.databinding.FrMessageBindingImpl;
import cn.calrorix.databinding.FrMessagePageBindingImpl;
import cn.calrorix.databinding.FrPartyBindingImpl;
import cn.calrorix.databinding.FrRecreationBindingImpl;
import cn.calrorix.databinding.FrVoiceBindingImpl;
import cn.calrorix.databinding.IndexFlashBindingImpl;
import cn.calrorix.databinding.IndexNavigationBarBindingImpl;
import cn.calrorix.databinding.IndexTopLineBindingImpl;
import cn.calrorix.databinding.ItReportPhotoBindingImpl;
import cn.calrorix.databinding.ItReportReasonBindingImpl;
import cn.calrorix.databinding.ItRoomBindingImpl;
import cn.calrorix.databinding.ItRoomGridBindingImpl;
import cn.calrorix.databinding.ItRoomVoiceBindingImpl;
import cn.calrorix.databinding.ItTransferRecordBindingImpl;
import cn.calrorix.databinding.ItVoiceBindingImpl;
import cn.calrorix.databinding.ItemTransferUserBindingImpl;

import com.sdong.chat.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup goes through static tables filled once in static
 * initializers, so instances can be shared freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats 0 as "not a layout of this module", so no real layout may use index 0.
   */
  private static final int LAYOUT_ACABOUT = 1;

  private static final int LAYOUT_ACACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACINPUTCODE = 3;

  private static final int LAYOUT_ACPASSVERIFY = 4;

  private static final int LAYOUT_ACREPORT = 5;

  private static final int LAYOUT_ACREPORTSEARCH = 6;

  private static final int LAYOUT_ACROUTING = 7;

  private static final int LAYOUT_ACSECONDPASSWORD = 8;

  private static final int LAYOUT_ACTRANSFER = 9;

  private static final int LAYOUT_ACTRANSFERRECORD = 10;

  private static final int LAYOUT_ACWALLET = 11;

  private static final int LAYOUT_DIAPOLICY = 12;

  private static final int LAYOUT_FRDYNAMIC = 13;

  private static final int LAYOUT_FRINDEX = 14;

  private static final int LAYOUT_FRME = 15;

  private static final int LAYOUT_FRMESSAGE = 16;

  private static final int LAYOUT_FRMESSAGEPAGE = 17;

  private static final int LAYOUT_FRPARTY = 18;

  private static final int LAYOUT_FRRECREATION = 19;

  private static final int LAYOUT_FRVOICE = 20;

  private static final int LAYOUT_INDEXFLASH = 21;

  private static final int LAYOUT_INDEXNAVIGATIONBAR = 22;

  private static final int LAYOUT_INDEXTOPLINE = 23;

  private static final int LAYOUT_ITREPORTPHOTO = 24;

  private static final int LAYOUT_ITREPORTREASON = 25;

  private static final int LAYOUT_ITROOM = 26;

  private static final int LAYOUT_ITROOMGRID = 27;

  private static final int LAYOUT_ITROOMVOICE = 28;

  private static final int LAYOUT_ITTRANSFERRECORD = 29;

  private static final int LAYOUT_ITVOICE = 30;

  private static final int LAYOUT_ITEMTRANSFERUSER = 31;

  /**
   * Translates a layout resource ID into the local index used by the getDataBinder switches; the
   * initial capacity of 31 equals the number of entries put below, and the field is public so
   * other code can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put maps one resource ID to its index; if two resource IDs were ever equal, the later
    // put would silently overwrite the earlier one, so every key here must be a distinct layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_about, LAYOUT_ACABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_account_security, LAYOUT_ACACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_input_code, LAYOUT_ACINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_pass_verify, LAYOUT_ACPASSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_report, LAYOUT_ACREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_report_search, LAYOUT_ACREPORTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_routing, LAYOUT_ACROUTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_second_password, LAYOUT_ACSECONDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_transfer, LAYOUT_ACTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_transfer_record, LAYOUT_ACTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_wallet, LAYOUT_ACWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_policy, LAYOUT_DIAPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_dynamic, LAYOUT_FRDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_index, LAYOUT_FRINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_me, LAYOUT_FRME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_message, LAYOUT_FRMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_message_page, LAYOUT_FRMESSAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_party, LAYOUT_FRPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_recreation, LAYOUT_FRRECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_voice, LAYOUT_FRVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_flash, LAYOUT_INDEXFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_navigation_bar, LAYOUT_INDEXNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_top_line, LAYOUT_INDEXTOPLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_report_photo, LAYOUT_ITREPORTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_report_reason, LAYOUT_ITREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_room, LAYOUT_ITROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_room_grid, LAYOUT_ITROOMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_room_voice, LAYOUT_ITROOMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_transfer_record, LAYOUT_ITTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_voice, LAYOUT_ITVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_user, LAYOUT_ITEMTRANSFERUSER);
  }

  /**
   * Returns five mappers that cover layouts of other modules and libraries, so binding lookups for
   * layouts not in this class's tables can be answered there; the list capacity of 5 matches the
   * five adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and fresh mapper instances are built on every call, so callers may keep or
    // change the returned list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.calrorix.hh.base.DataBinderMapperImpl());
    result.add(new cn.calrorix.hh.me.DataBinderMapperImpl());
    result.add(new cn.calrorix.hh.room.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.fr_me maps to index 15, the
   * root tag must equal "layout/fr_me_0", and the result is a FrMeBindingImpl. A layoutId missing
   * from the table yields index 0 and the method returns null rather than throwing, which leaves
   * the layout to the dependency mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource IDs of other modules are absent from INTERNAL_LAYOUT_ID_LOOKUP, so this returns 0
    // for them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; the tag is compared by equals
      // against a String, so a non-String tag never matches and ends in the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as a hard error, not as "not mine",
      // because the tag check below cannot run without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for each index 1 to 31, and every case either returns a binding or throws,
      // so for any index found in the table control never falls past this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACABOUT: {
          // The "_0" suffix is part of the expected tag; a view tagged with any other string for
          // this layout, for example a suffix of "_1", is rejected by the throw below.
          if ("layout/ac_about_0".equals(tag)) {
            return new AcAboutBindingImpl(component, view);
          }
          // The received tag is put in the message so a mismatch between the layout file and the
          // view it was inflated into shows up in the crash text.
          throw new IllegalArgumentException("The tag for ac_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACCOUNTSECURITY: {
          if ("layout/ac_account_security_0".equals(tag)) {
            return new AcAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACINPUTCODE: {
          if ("layout/ac_input_code_0".equals(tag)) {
            return new AcInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPASSVERIFY: {
          if ("layout/ac_pass_verify_0".equals(tag)) {
            return new AcPassVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_pass_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREPORT: {
          if ("layout/ac_report_0".equals(tag)) {
            return new AcReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREPORTSEARCH: {
          if ("layout/ac_report_search_0".equals(tag)) {
            return new AcReportSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_report_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACROUTING: {
          if ("layout/ac_routing_0".equals(tag)) {
            return new AcRoutingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_routing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSECONDPASSWORD: {
          if ("layout/ac_second_password_0".equals(tag)) {
            return new AcSecondPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_second_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRANSFER: {
          if ("layout/ac_transfer_0".equals(tag)) {
            return new AcTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRANSFERRECORD: {
          if ("layout/ac_transfer_record_0".equals(tag)) {
            return new AcTransferRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_transfer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWALLET: {
          if ("layout/ac_wallet_0".equals(tag)) {
            return new AcWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAPOLICY: {
          if ("layout/dia_policy_0".equals(tag)) {
            return new DiaPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRDYNAMIC: {
          if ("layout/fr_dynamic_0".equals(tag)) {
            return new FrDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRINDEX: {
          if ("layout/fr_index_0".equals(tag)) {
            return new FrIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRME: {
          if ("layout/fr_me_0".equals(tag)) {
            return new FrMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMESSAGE: {
          if ("layout/fr_message_0".equals(tag)) {
            return new FrMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMESSAGEPAGE: {
          if ("layout/fr_message_page_0".equals(tag)) {
            return new FrMessagePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_message_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRPARTY: {
          if ("layout/fr_party_0".equals(tag)) {
            return new FrPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_party is invalid. Received: " + tag);
        }
        case  LAYOUT_FRRECREATION: {
          if ("layout/fr_recreation_0".equals(tag)) {
            return new FrRecreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_recreation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRVOICE: {
          if ("layout/fr_voice_0".equals(tag)) {
            return new FrVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_voice is invalid. Received: " + tag);
        }
        // index_flash, index_navigation_bar and index_top_line have binding constructors that take
        // a View array, so the single root view is wrapped in a one-element array here; these
        // three are also the only layouts handled by the array overload of getDataBinder.
        case  LAYOUT_INDEXFLASH: {
          if ("layout/index_flash_0".equals(tag)) {
            return new IndexFlashBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for index_flash is invalid. Received: " + tag);
        }
        // Same wrapping as index_flash: a one-element array holding the root view is passed to a
        // constructor that takes several views.
        case  LAYOUT_INDEXNAVIGATIONBAR: {
          if ("layout/index_navigation_bar_0".equals(tag)) {
            return new IndexNavigationBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for index_navigation_bar is invalid. Received: " + tag);
        }
        // Same wrapping again; the tag checked is the one on the single view passed in.
        case  LAYOUT_INDEXTOPLINE: {
          if ("layout/index_top_line_0".equals(tag)) {
            return new IndexTopLineBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for index_top_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITREPORTPHOTO: {
          if ("layout/it_report_photo_0".equals(tag)) {
            return new ItReportPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_report_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITREPORTREASON: {
          if ("layout/it_report_reason_0".equals(tag)) {
            return new ItReportReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITROOM: {
          if ("layout/it_room_0".equals(tag)) {
            return new ItRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITROOMGRID: {
          if ("layout/it_room_grid_0".equals(tag)) {
            return new ItRoomGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_room_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITROOMVOICE: {
          if ("layout/it_room_voice_0".equals(tag)) {
            return new ItRoomVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_room_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITTRANSFERRECORD: {
          if ("layout/it_transfer_record_0".equals(tag)) {
            return new ItTransferRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_transfer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITVOICE: {
          if ("layout/it_voice_0".equals(tag)) {
            return new ItVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSFERUSER: {
          if ("layout/item_transfer_user_0".equals(tag)) {
            return new ItemTransferUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index lookup gave 0, meaning layoutId does not belong to this module;
    // callers receive null, not an exception.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/ac_wallet_0" to the resource ID
   * R.layout.ac_wallet. A null tag returns 0 before the map is touched, and an unknown tag also
   * returns 0, so 0 always means "no layout of this module".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so a missing key comes back as null and must be checked
    // before unboxing, or the return would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding for a layout whose content is given as several root views. A null or empty
   * array returns null at once. Only the three index layouts have cases here; any other layout of
   * this module is found in the table but falls out of the switch, so the method returns null for
   * it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check must come first, because views[0] below would throw on an empty array and a null
    // array would throw on length.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the tags of the remaining views in the
      // array are not looked at here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The whole array, not just the first view, is handed to the binding constructor, so the
        // binding sees every root view given by the caller.
        case  LAYOUT_INDEXFLASH: {
          if ("layout/index_flash_0".equals(tag)) {
            return new IndexFlashBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for index_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXNAVIGATIONBAR: {
          if ("layout/index_navigation_bar_0".equals(tag)) {
            return new IndexNavigationBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for index_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXTOPLINE: {
          if ("layout/index_top_line_0".equals(tag)) {
            return new IndexTopLineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for index_top_line is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in the table, or when it is a known layout other than the three
    // handled above.
    return null;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup; only id 0 is present, so any
   * other id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the only variable-id name this module defines: id 0 mapped to "_all". The capacity of 1
   * matches that single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string to resource-ID table used by getLayoutId. Its keys must be exactly the strings
   * compared in the getDataBinder switches, or getLayoutId and getDataBinder will disagree about
   * the same layout. A new layout needs a matching entry here, in INTERNAL_LAYOUT_ID_LOOKUP, and
   * in the single-view switch.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 31 equals the number of entries added below; the map is public,
     * static and mutable, so any later put by other code would change what getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form the getDataBinder
      // cases require on the root view's tag.
      sKeys.put("layout/ac_about_0", R.layout.ac_about);
      sKeys.put("layout/ac_account_security_0", R.layout.ac_account_security);
      sKeys.put("layout/ac_input_code_0", R.layout.ac_input_code);
      sKeys.put("layout/ac_pass_verify_0", R.layout.ac_pass_verify);
      sKeys.put("layout/ac_report_0", R.layout.ac_report);
      sKeys.put("layout/ac_report_search_0", R.layout.ac_report_search);
      sKeys.put("layout/ac_routing_0", R.layout.ac_routing);
      sKeys.put("layout/ac_second_password_0", R.layout.ac_second_password);
      sKeys.put("layout/ac_transfer_0", R.layout.ac_transfer);
      sKeys.put("layout/ac_transfer_record_0", R.layout.ac_transfer_record);
      sKeys.put("layout/ac_wallet_0", R.layout.ac_wallet);
      sKeys.put("layout/dia_policy_0", R.layout.dia_policy);
      sKeys.put("layout/fr_dynamic_0", R.layout.fr_dynamic);
      sKeys.put("layout/fr_index_0", R.layout.fr_index);
      sKeys.put("layout/fr_me_0", R.layout.fr_me);
      sKeys.put("layout/fr_message_0", R.layout.fr_message);
      sKeys.put("layout/fr_message_page_0", R.layout.fr_message_page);
      sKeys.put("layout/fr_party_0", R.layout.fr_party);
      sKeys.put("layout/fr_recreation_0", R.layout.fr_recreation);
      sKeys.put("layout/fr_voice_0", R.layout.fr_voice);
      sKeys.put("layout/index_flash_0", R.layout.index_flash);
      sKeys.put("layout/index_navigation_bar_0", R.layout.index_navigation_bar);
      sKeys.put("layout/index_top_line_0", R.layout.index_top_line);
      sKeys.put("layout/it_report_photo_0", R.layout.it_report_photo);
      sKeys.put("layout/it_report_reason_0", R.layout.it_report_reason);
      sKeys.put("layout/it_room_0", R.layout.it_room);
      sKeys.put("layout/it_room_grid_0", R.layout.it_room_grid);
      sKeys.put("layout/it_room_voice_0", R.layout.it_room_voice);
      sKeys.put("layout/it_transfer_record_0", R.layout.it_transfer_record);
      sKeys.put("layout/it_voice_0", R.layout.it_voice);
      sKeys.put("layout/item_transfer_user_0", R.layout.item_transfer_user);
    }
  }
}
