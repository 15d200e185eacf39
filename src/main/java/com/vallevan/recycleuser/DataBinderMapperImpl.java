/*
 * Connects this app's 43 data-bound layouts to their binding classes, and names the binding
 * variable ids those bindings use. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local number from 1 to 43. getDataBinder
 * switches on that number and builds the matching binding only when the root view's tag equals the
 * expected "layout/<name>_0" string. getLayoutId goes the other way, from such a tag back to the
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads variable names from
 * InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards, while collectDependencies returns five further mappers from other packages.
 */
package com.vallevan.recycleuser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevan.recycleuser.databinding.ActivityMainBindingImpl;
import com.vallevan.recycleuser.databinding.DialogIntegralWithdrawExplainBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentAddBankBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentAddressManagerBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentAmendNickNameBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentBannerBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentCancelOrderBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentFeedbackBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentHomeBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentIntegralInfoListBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentIntegralWithdrawBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentIntegralWithdrawHomeBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentLoginBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentMainBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentMimeBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentMineBankBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentOrderBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentOrderDetailBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentOrderListBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentSelectBankBindingImpl;
import com.vallevan.recycleuser.databinding.FragmentUserInfoBindingImpl;
import com.vallevan.recycleuser.databinding.IncludeOrderContentBindingImpl;
import com.vallevan.recycleuser.databinding.IncludeRefreshRecycleviewBindingImpl;
import com.vallevan.recycleuser.databinding.ItemAddBankBindingImpl;
import com.vallevan.recycleuser.databinding.ItemAddressBindingImpl;
import com.vallevan.recycleuser.databinding.ItemCancelOrderSeasonBindingImpl;
import com.vallevan.recycleuser.databinding.ItemCurSelectBankBindingImpl;
import com.vallevan.recycleuser.databinding.ItemFeedbackTypeBindingImpl;
import com.vallevan.recycleuser.databinding.ItemInputBankInfoBindingImpl;
import com.vallevan.recycleuser.databinding.ItemIntegralObtainBindingImpl;
import com.vallevan.recycleuser.databinding.ItemMimeBankBindingImpl;
import com.vallevan.recycleuser.databinding.ItemOperationItemBindingImpl;
import com.vallevan.recycleuser.databinding.ItemOrderDetailGoodsInfoBindingImpl;
import com.vallevan.recycleuser.databinding.ItemOrderDetailStateCancelBindingImpl;
import com.vallevan.recycleuser.databinding.ItemOrderDetailStateFinishBindingImpl;
import com.vallevan.recycleuser.databinding.ItemOrderDetailStateOtherBindingImpl;
import com.vallevan.recycleuser.databinding.ItemOrderListPermissionCallPhoneBindingImpl;
import com.vallevan.recycleuser.databinding.ItemOrderListPermissionCancelOrderAndAmendTimeBindingImpl;
import com.vallevan.recycleuser.databinding.ItemOrderListPermissionNoneBindingImpl;
import com.vallevan.recycleuser.databinding.ItemOrderOperationBindingImpl;
import com.vallevan.recycleuser.databinding.ItemOrderStaffInfoLayoutBindingImpl;
import com.vallevan.recycleuser.databinding.ItemSelectBankBindingImpl;
import com.vallevan.recycleuser.databinding.ItemWithdrawDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this package only; layout ids it does not know yield null or 0, and
 * the mappers from collectDependencies cover the rest. Adding a data-bound layout here means
 * keeping four places in step: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch
 * case in getDataBinder and an InnerLayoutIdLookup entry, with the same tag string in the last
 * two.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not ours"; each constant must stay unique and positive or two
   * layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGINTEGRALWITHDRAWEXPLAIN = 2;

  private static final int LAYOUT_FRAGMENTADDBANK = 3;

  private static final int LAYOUT_FRAGMENTADDRESSMANAGER = 4;

  private static final int LAYOUT_FRAGMENTAMENDNICKNAME = 5;

  private static final int LAYOUT_FRAGMENTBANNER = 6;

  private static final int LAYOUT_FRAGMENTCANCELORDER = 7;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 8;

  /**
   * fragment_home gets local number 9, so INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.fragment_home)
   * returns 9 and selects the case that builds FragmentHomeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTINTEGRALINFOLIST = 10;

  private static final int LAYOUT_FRAGMENTINTEGRALWITHDRAW = 11;

  private static final int LAYOUT_FRAGMENTINTEGRALWITHDRAWHOME = 12;

  private static final int LAYOUT_FRAGMENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTMAIN = 14;

  private static final int LAYOUT_FRAGMENTMIME = 15;

  private static final int LAYOUT_FRAGMENTMINEBANK = 16;

  private static final int LAYOUT_FRAGMENTORDER = 17;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 18;

  private static final int LAYOUT_FRAGMENTORDERLIST = 19;

  private static final int LAYOUT_FRAGMENTSELECTBANK = 20;

  private static final int LAYOUT_FRAGMENTUSERINFO = 21;

  /**
   * Layouts named include_ sit in the same numbering as full screens and list items; getDataBinder
   * treats them exactly alike and checks only the root tag.
   */
  private static final int LAYOUT_INCLUDEORDERCONTENT = 22;

  private static final int LAYOUT_INCLUDEREFRESHRECYCLEVIEW = 23;

  private static final int LAYOUT_ITEMADDBANK = 24;

  private static final int LAYOUT_ITEMADDRESS = 25;

  private static final int LAYOUT_ITEMCANCELORDERSEASON = 26;

  private static final int LAYOUT_ITEMCURSELECTBANK = 27;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 28;

  private static final int LAYOUT_ITEMINPUTBANKINFO = 29;

  private static final int LAYOUT_ITEMINTEGRALOBTAIN = 30;

  private static final int LAYOUT_ITEMMIMEBANK = 31;

  private static final int LAYOUT_ITEMOPERATIONITEM = 32;

  private static final int LAYOUT_ITEMORDERDETAILGOODSINFO = 33;

  private static final int LAYOUT_ITEMORDERDETAILSTATECANCEL = 34;

  private static final int LAYOUT_ITEMORDERDETAILSTATEFINISH = 35;

  private static final int LAYOUT_ITEMORDERDETAILSTATEOTHER = 36;

  private static final int LAYOUT_ITEMORDERLISTPERMISSIONCALLPHONE = 37;

  private static final int LAYOUT_ITEMORDERLISTPERMISSIONCANCELORDERANDAMENDTIME = 38;

  private static final int LAYOUT_ITEMORDERLISTPERMISSIONNONE = 39;

  private static final int LAYOUT_ITEMORDEROPERATION = 40;

  private static final int LAYOUT_ITEMORDERSTAFFINFOLAYOUT = 41;

  private static final int LAYOUT_ITEMSELECTBANK = 42;

  /**
   * The highest number, 43, equals the count of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_ITEMWITHDRAWDETAIL = 43;

  /**
   * Keyed by the app-wide R.layout id, whose values are large and sparse, and valued by the dense
   * 1 to 43 numbers that the switch in getDataBinder uses; SparseIntArray avoids boxing either
   * int.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call;
    // the order of the puts does not matter, but a layout left out here is never matched by its
    // switch case and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral_withdraw_explain, LAYOUT_DIALOGINTEGRALWITHDRAWEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_bank, LAYOUT_FRAGMENTADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_manager, LAYOUT_FRAGMENTADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amend_nick_name, LAYOUT_FRAGMENTAMENDNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_order, LAYOUT_FRAGMENTCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_info_list, LAYOUT_FRAGMENTINTEGRALINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_withdraw, LAYOUT_FRAGMENTINTEGRALWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_withdraw_home, LAYOUT_FRAGMENTINTEGRALWITHDRAWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mime, LAYOUT_FRAGMENTMIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_bank, LAYOUT_FRAGMENTMINEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_bank, LAYOUT_FRAGMENTSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_content, LAYOUT_INCLUDEORDERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_refresh_recycleview, LAYOUT_INCLUDEREFRESHRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_bank, LAYOUT_ITEMADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_order_season, LAYOUT_ITEMCANCELORDERSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cur_select_bank, LAYOUT_ITEMCURSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_bank_info, LAYOUT_ITEMINPUTBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_obtain, LAYOUT_ITEMINTEGRALOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mime_bank, LAYOUT_ITEMMIMEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_item, LAYOUT_ITEMOPERATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_goods_info, LAYOUT_ITEMORDERDETAILGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_state_cancel, LAYOUT_ITEMORDERDETAILSTATECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_state_finish, LAYOUT_ITEMORDERDETAILSTATEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_state_other, LAYOUT_ITEMORDERDETAILSTATEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_permission_call_phone, LAYOUT_ITEMORDERLISTPERMISSIONCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_permission_cancel_order_and_amend_time, LAYOUT_ITEMORDERLISTPERMISSIONCANCELORDERANDAMENDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_permission_none, LAYOUT_ITEMORDERLISTPERMISSIONNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_operation, LAYOUT_ITEMORDEROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_staff_info_layout, LAYOUT_ITEMORDERSTAFFINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_bank, LAYOUT_ITEMSELECTBANK);
    // With 43 puts and an initial capacity of 43, the array never has to grow while it is filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_detail, LAYOUT_ITEMWITHDRAWDETAIL);
  }

  /**
   * Builds the binding for a single root view: the layout id picks the case, and the view's tag
   * must then match that layout's expected tag string. Returns null only when the layout id is not
   * in this mapper's table; for a known id it either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number, e.g. R.layout.fragment_order gives 17; an
    // id from another module is absent and gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips tag checks and the switch entirely for unknown layouts, so a view from another module
    // with no tag does not throw here and falls to the null at the end.
    if(localizedLayoutId > 0) {
      // Read only after the layout is known to be ours, because every case compares against this
      // tag.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails before the switch, with a
      // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, return a new binding on a match, otherwise
      // throw with the received tag in the message; none falls through to the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The constant string sits on the left of equals, so a tag that is not a String, for
          // example an Integer, simply fails the match and leads to the exception below instead of
          // a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A mismatch, e.g. the tag "layout/fragment_home_0" arriving for activity_main, ends
          // here with a message naming activity_main and the received tag.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTEGRALWITHDRAWEXPLAIN: {
          if ("layout/dialog_integral_withdraw_explain_0".equals(tag)) {
            return new DialogIntegralWithdrawExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_integral_withdraw_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBANK: {
          if ("layout/fragment_add_bank_0".equals(tag)) {
            return new FragmentAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSMANAGER: {
          if ("layout/fragment_address_manager_0".equals(tag)) {
            return new FragmentAddressManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMENDNICKNAME: {
          if ("layout/fragment_amend_nick_name_0".equals(tag)) {
            return new FragmentAmendNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amend_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELORDER: {
          if ("layout/fragment_cancel_order_0".equals(tag)) {
            return new FragmentCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        // For layout id R.layout.fragment_home with tag "layout/fragment_home_0" the result is a
        // new FragmentHomeBindingImpl built from the given component and view.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALINFOLIST: {
          if ("layout/fragment_integral_info_list_0".equals(tag)) {
            return new FragmentIntegralInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALWITHDRAW: {
          if ("layout/fragment_integral_withdraw_0".equals(tag)) {
            return new FragmentIntegralWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALWITHDRAWHOME: {
          if ("layout/fragment_integral_withdraw_home_0".equals(tag)) {
            return new FragmentIntegralWithdrawHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_withdraw_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Each expected tag string here must equal the key stored for the same layout in
        // InnerLayoutIdLookup, so getLayoutId and getDataBinder agree on one layout.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // The match is exact and case sensitive, so the tag must be "layout/fragment_mime_0"
        // character for character; fragment_mime and fragment_mine_bank are separate layouts with
        // separate tags.
        case  LAYOUT_FRAGMENTMIME: {
          if ("layout/fragment_mime_0".equals(tag)) {
            return new FragmentMimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEBANK: {
          if ("layout/fragment_mine_bank_0".equals(tag)) {
            return new FragmentMineBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTBANK: {
          if ("layout/fragment_select_bank_0".equals(tag)) {
            return new FragmentSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        // include_order_content is matched on its own root view tag like any full layout, so a
        // view built from it gets its own IncludeOrderContentBindingImpl.
        case  LAYOUT_INCLUDEORDERCONTENT: {
          if ("layout/include_order_content_0".equals(tag)) {
            return new IncludeOrderContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREFRESHRECYCLEVIEW: {
          if ("layout/include_refresh_recycleview_0".equals(tag)) {
            return new IncludeRefreshRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_refresh_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDBANK: {
          if ("layout/item_add_bank_0".equals(tag)) {
            return new ItemAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELORDERSEASON: {
          if ("layout/item_cancel_order_season_0".equals(tag)) {
            return new ItemCancelOrderSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_order_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURSELECTBANK: {
          if ("layout/item_cur_select_bank_0".equals(tag)) {
            return new ItemCurSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cur_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKTYPE: {
          if ("layout/item_feedback_type_0".equals(tag)) {
            return new ItemFeedbackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPUTBANKINFO: {
          if ("layout/item_input_bank_info_0".equals(tag)) {
            return new ItemInputBankInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_bank_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALOBTAIN: {
          if ("layout/item_integral_obtain_0".equals(tag)) {
            return new ItemIntegralObtainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMIMEBANK: {
          if ("layout/item_mime_bank_0".equals(tag)) {
            return new ItemMimeBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mime_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONITEM: {
          if ("layout/item_operation_item_0".equals(tag)) {
            return new ItemOperationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILGOODSINFO: {
          if ("layout/item_order_detail_goods_info_0".equals(tag)) {
            return new ItemOrderDetailGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_goods_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSTATECANCEL: {
          if ("layout/item_order_detail_state_cancel_0".equals(tag)) {
            return new ItemOrderDetailStateCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_state_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSTATEFINISH: {
          if ("layout/item_order_detail_state_finish_0".equals(tag)) {
            return new ItemOrderDetailStateFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_state_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSTATEOTHER: {
          if ("layout/item_order_detail_state_other_0".equals(tag)) {
            return new ItemOrderDetailStateOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_state_other is invalid. Received: " + tag);
        }
        // The three item_order_list_permission_ layouts are separate resource ids with separate
        // tags, so each view is bound by its own binding class and a tag from one of them throws
        // in the others' cases.
        case  LAYOUT_ITEMORDERLISTPERMISSIONCALLPHONE: {
          if ("layout/item_order_list_permission_call_phone_0".equals(tag)) {
            return new ItemOrderListPermissionCallPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_permission_call_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLISTPERMISSIONCANCELORDERANDAMENDTIME: {
          if ("layout/item_order_list_permission_cancel_order_and_amend_time_0".equals(tag)) {
            return new ItemOrderListPermissionCancelOrderAndAmendTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_permission_cancel_order_and_amend_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLISTPERMISSIONNONE: {
          if ("layout/item_order_list_permission_none_0".equals(tag)) {
            return new ItemOrderListPermissionNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_permission_none is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDEROPERATION: {
          if ("layout/item_order_operation_0".equals(tag)) {
            return new ItemOrderOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTAFFINFOLAYOUT: {
          if ("layout/item_order_staff_info_layout_0".equals(tag)) {
            return new ItemOrderStaffInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_staff_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBANK: {
          if ("layout/item_select_bank_0".equals(tag)) {
            return new ItemSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_bank is invalid. Received: " + tag);
        }
        // Last case; a local number outside 1 to 43 cannot occur here because every value put into
        // INTERNAL_LAYOUT_ID_LOOKUP has a case above.
        case  LAYOUT_ITEMWITHDRAWDETAIL: {
          if ("layout/item_withdraw_detail_0".equals(tag)) {
            return new ItemWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0, that is when it belongs to no layout listed in
    // this class.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views. No layout in this mapper
   * has a case for it, so it returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps the index access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method, e.g. R.layout.item_address gives 25 and an
    // unknown id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws; with a tag, control leaves the if
        // block without building anything.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unknown layouts and known layouts with a tag end here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id, returning 0 for a tag this mapper
   * does not know, so 0 works as the "not found" value.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once rather than being passed on to the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills the
    // map; e.g. "layout/fragment_login_0" yields R.layout.fragment_login.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tags such as "layout/unknown_0" give a null Integer, which is turned into 0 here because
    // unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by reading InnerBrLookup; e.g. 8 gives "loginClick".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so any id outside 0 to 13, such
    // as 14 or -1, comes back as null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers to consult for layouts and variable ids this class does not know.
   * Each call builds a new list holding five new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper from the androidx data binding library, listed first and ahead of
    // the mappers from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.necer.DataBinderMapperImpl());
    // The two vallevan mappers, added last, come from this app's own sibling packages and cover
    // the layouts those packages declare.
    result.add(new com.vallevan.baselib.DataBinderMapperImpl());
    result.add(new com.vallevan.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, used only by convertBrIdToString. Being a
   * nested static class, it is initialized, and its array filled, the first time sKeys is read.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 equals the number of entries put below, so the array is filled without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is the "_all" entry; the other thirteen names follow from 1 upward in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "constant");
      sKeys.put(3, "feedbackClick");
      sKeys.put(4, "homeViewModel");
      sKeys.put(5, "integralViewmodel");
      sKeys.put(6, "integralWithdrawClick");
      sKeys.put(7, "keyboard");
      sKeys.put(8, "loginClick");
      sKeys.put(9, "mainViewModel");
      sKeys.put(10, "proxyClick");
      sKeys.put(11, "userInfoClick");
      // "viewModel" at 12 and "viewmodel" at 13 are distinct keys with distinct ids, since the
      // names differ in case; a binding must use the exact spelling its id stands for.
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewmodel");
    }
  }

  /**
   * Table from root view tag string to layout resource id, read only by getLayoutId. As a nested
   * static class it is filled the first time getLayoutId reaches it with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a HashMap built with 43 gets a table of 64 buckets and
     * a resize threshold of 48, so the 43 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", and must match the string
      // compared in that layout's getDataBinder case.
      sKeys.put("layout/activity_main_0", com.vallevan.recycleuser.R.layout.activity_main);
      sKeys.put("layout/dialog_integral_withdraw_explain_0", com.vallevan.recycleuser.R.layout.dialog_integral_withdraw_explain);
      sKeys.put("layout/fragment_add_bank_0", com.vallevan.recycleuser.R.layout.fragment_add_bank);
      sKeys.put("layout/fragment_address_manager_0", com.vallevan.recycleuser.R.layout.fragment_address_manager);
      sKeys.put("layout/fragment_amend_nick_name_0", com.vallevan.recycleuser.R.layout.fragment_amend_nick_name);
      sKeys.put("layout/fragment_banner_0", com.vallevan.recycleuser.R.layout.fragment_banner);
      sKeys.put("layout/fragment_cancel_order_0", com.vallevan.recycleuser.R.layout.fragment_cancel_order);
      sKeys.put("layout/fragment_feedback_0", com.vallevan.recycleuser.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", com.vallevan.recycleuser.R.layout.fragment_home);
      sKeys.put("layout/fragment_integral_info_list_0", com.vallevan.recycleuser.R.layout.fragment_integral_info_list);
      sKeys.put("layout/fragment_integral_withdraw_0", com.vallevan.recycleuser.R.layout.fragment_integral_withdraw);
      sKeys.put("layout/fragment_integral_withdraw_home_0", com.vallevan.recycleuser.R.layout.fragment_integral_withdraw_home);
      sKeys.put("layout/fragment_login_0", com.vallevan.recycleuser.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.vallevan.recycleuser.R.layout.fragment_main);
      sKeys.put("layout/fragment_mime_0", com.vallevan.recycleuser.R.layout.fragment_mime);
      sKeys.put("layout/fragment_mine_bank_0", com.vallevan.recycleuser.R.layout.fragment_mine_bank);
      sKeys.put("layout/fragment_order_0", com.vallevan.recycleuser.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_detail_0", com.vallevan.recycleuser.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_list_0", com.vallevan.recycleuser.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_select_bank_0", com.vallevan.recycleuser.R.layout.fragment_select_bank);
      sKeys.put("layout/fragment_user_info_0", com.vallevan.recycleuser.R.layout.fragment_user_info);
      // Keys of include_ layouts follow the same "layout/<name>_0" pattern as screens and list
      // items.
      sKeys.put("layout/include_order_content_0", com.vallevan.recycleuser.R.layout.include_order_content);
      sKeys.put("layout/include_refresh_recycleview_0", com.vallevan.recycleuser.R.layout.include_refresh_recycleview);
      sKeys.put("layout/item_add_bank_0", com.vallevan.recycleuser.R.layout.item_add_bank);
      sKeys.put("layout/item_address_0", com.vallevan.recycleuser.R.layout.item_address);
      sKeys.put("layout/item_cancel_order_season_0", com.vallevan.recycleuser.R.layout.item_cancel_order_season);
      sKeys.put("layout/item_cur_select_bank_0", com.vallevan.recycleuser.R.layout.item_cur_select_bank);
      sKeys.put("layout/item_feedback_type_0", com.vallevan.recycleuser.R.layout.item_feedback_type);
      sKeys.put("layout/item_input_bank_info_0", com.vallevan.recycleuser.R.layout.item_input_bank_info);
      sKeys.put("layout/item_integral_obtain_0", com.vallevan.recycleuser.R.layout.item_integral_obtain);
      sKeys.put("layout/item_mime_bank_0", com.vallevan.recycleuser.R.layout.item_mime_bank);
      sKeys.put("layout/item_operation_item_0", com.vallevan.recycleuser.R.layout.item_operation_item);
      sKeys.put("layout/item_order_detail_goods_info_0", com.vallevan.recycleuser.R.layout.item_order_detail_goods_info);
      sKeys.put("layout/item_order_detail_state_cancel_0", com.vallevan.recycleuser.R.layout.item_order_detail_state_cancel);
      sKeys.put("layout/item_order_detail_state_finish_0", com.vallevan.recycleuser.R.layout.item_order_detail_state_finish);
      sKeys.put("layout/item_order_detail_state_other_0", com.vallevan.recycleuser.R.layout.item_order_detail_state_other);
      sKeys.put("layout/item_order_list_permission_call_phone_0", com.vallevan.recycleuser.R.layout.item_order_list_permission_call_phone);
      sKeys.put("layout/item_order_list_permission_cancel_order_and_amend_time_0", com.vallevan.recycleuser.R.layout.item_order_list_permission_cancel_order_and_amend_time);
      sKeys.put("layout/item_order_list_permission_none_0", com.vallevan.recycleuser.R.layout.item_order_list_permission_none);
      sKeys.put("layout/item_order_operation_0", com.vallevan.recycleuser.R.layout.item_order_operation);
      sKeys.put("layout/item_order_staff_info_layout_0", com.vallevan.recycleuser.R.layout.item_order_staff_info_layout);
      sKeys.put("layout/item_select_bank_0", com.vallevan.recycleuser.R.layout.item_select_bank);
      // Last of 43 entries, one for each LAYOUT_ constant; a layout missing here makes getLayoutId
      // return 0 for its tag while getDataBinder could still bind it.
      sKeys.put("layout/item_withdraw_detail_0", com.vallevan.recycleuser.R.layout.item_withdraw_detail);
    }
  }
}
