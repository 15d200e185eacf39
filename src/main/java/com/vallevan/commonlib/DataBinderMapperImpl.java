/*
 * Connects this module's layout resources to their binding classes for the data binding framework.
 * A layout resource id is first turned into a small local number (1–30) through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a switch branch in getDataBinder. The branch
 * then checks the root view's tag string before building the binding. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * a numeric variable id into its name. collectDependencies returns the other libraries' mappers,
 * which the framework can ask about layouts this class answers with null.
 */
package com.vallevan.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.databinding.ActivityBannerBindingImpl;
import com.vallevan.commonlib.databinding.ActivityErrorBindingImpl;
import com.vallevan.commonlib.databinding.ActivityWebviewBindingImpl;
import com.vallevan.commonlib.databinding.CommFragmentSettingBindingImpl;
import com.vallevan.commonlib.databinding.DialogErrorTipBindingImpl;
import com.vallevan.commonlib.databinding.DialogOrderSuccessBindingImpl;
import com.vallevan.commonlib.databinding.DialogSelectPhotoBindingImpl;
import com.vallevan.commonlib.databinding.DialogSelectRecycleGoodsBindingImpl;
import com.vallevan.commonlib.databinding.DialogShareBindingImpl;
import com.vallevan.commonlib.databinding.DialogStartNoticeBindingImpl;
import com.vallevan.commonlib.databinding.DialogTipBindingImpl;
import com.vallevan.commonlib.databinding.DialogVersionUpdateBindingImpl;
import com.vallevan.commonlib.databinding.FragmentAddAddressBindingImpl;
import com.vallevan.commonlib.databinding.FragmentCrashLogBindingImpl;
import com.vallevan.commonlib.databinding.FragmentMapSearchBindingImpl;
import com.vallevan.commonlib.databinding.FragmentReservationRecycleBindingImpl;
import com.vallevan.commonlib.databinding.FragmentSelectTimeBindingImpl;
import com.vallevan.commonlib.databinding.FragmentWebviewBindingImpl;
import com.vallevan.commonlib.databinding.IncludeSearchBindingImpl;
import com.vallevan.commonlib.databinding.IncludeVerticalRecycleviewBindingImpl;
import com.vallevan.commonlib.databinding.ItemCrashLogBindingImpl;
import com.vallevan.commonlib.databinding.ItemMapSearchBindingImpl;
import com.vallevan.commonlib.databinding.ItemRecycleGoodsBindingImpl;
import com.vallevan.commonlib.databinding.ItemSelectRecycleGoodsBindingImpl;
import com.vallevan.commonlib.databinding.ItemSelectTimeBindingImpl;
import com.vallevan.commonlib.databinding.ItemSelectWeightBindingImpl;
import com.vallevan.commonlib.databinding.ItemSettingBindingImpl;
import com.vallevan.commonlib.databinding.LayoutCustomProgressDialogViewBindingImpl;
import com.vallevan.commonlib.databinding.LayoutLoadingBindingImpl;
import com.vallevan.commonlib.databinding.ViewLoadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so
	 * 0 is kept to mean "not a layout of this module". Each value must be unique and must have a
	 * matching case in getDataBinder.
	 */
	private static final int LAYOUT_ACTIVITYBANNER = 1;

	private static final int LAYOUT_ACTIVITYERROR = 2;

	private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

	private static final int LAYOUT_COMMFRAGMENTSETTING = 4;

	private static final int LAYOUT_DIALOGERRORTIP = 5;

	private static final int LAYOUT_DIALOGORDERSUCCESS = 6;

	private static final int LAYOUT_DIALOGSELECTPHOTO = 7;

	private static final int LAYOUT_DIALOGSELECTRECYCLEGOODS = 8;

	private static final int LAYOUT_DIALOGSHARE = 9;

	private static final int LAYOUT_DIALOGSTARTNOTICE = 10;

	private static final int LAYOUT_DIALOGTIP = 11;

	private static final int LAYOUT_DIALOGVERSIONUPDATE = 12;

	private static final int LAYOUT_FRAGMENTADDADDRESS = 13;

	private static final int LAYOUT_FRAGMENTCRASHLOG = 14;

	private static final int LAYOUT_FRAGMENTMAPSEARCH = 15;

	private static final int LAYOUT_FRAGMENTRESERVATIONRECYCLE = 16;

	private static final int LAYOUT_FRAGMENTSELECTTIME = 17;

	private static final int LAYOUT_FRAGMENTWEBVIEW = 18;

	private static final int LAYOUT_INCLUDESEARCH = 19;

	private static final int LAYOUT_INCLUDEVERTICALRECYCLEVIEW = 20;

	private static final int LAYOUT_ITEMCRASHLOG = 21;

	private static final int LAYOUT_ITEMMAPSEARCH = 22;

	private static final int LAYOUT_ITEMRECYCLEGOODS = 23;

	private static final int LAYOUT_ITEMSELECTRECYCLEGOODS = 24;

	private static final int LAYOUT_ITEMSELECTTIME = 25;

	private static final int LAYOUT_ITEMSELECTWEIGHT = 26;

	private static final int LAYOUT_ITEMSETTING = 27;

	private static final int LAYOUT_LAYOUTCUSTOMPROGRESSDIALOGVIEW = 28;

	private static final int LAYOUT_LAYOUTLOADING = 29;

	private static final int LAYOUT_VIEWLOADMORE = 30;

	/**
	 * Keys are R.layout resource ids, which are large, scattered ints that can't serve as switch
	 * labels here. Values are the dense LAYOUT_* numbers. The initial capacity of 30 equals the
	 * number of entries put below.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

	static {
		// Each layout needs four matching pieces kept in step: a LAYOUT_* constant, a put here, a
		// switch case in getDataBinder and a tag entry in InnerLayoutIdLookup. If the put is
		// missing, getDataBinder returns null for that layout even though the case exists.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_fragment_setting, LAYOUT_COMMFRAGMENTSETTING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_tip, LAYOUT_DIALOGERRORTIP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_success, LAYOUT_DIALOGORDERSUCCESS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo, LAYOUT_DIALOGSELECTPHOTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_recycle_goods, LAYOUT_DIALOGSELECTRECYCLEGOODS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_notice, LAYOUT_DIALOGSTARTNOTICE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crash_log, LAYOUT_FRAGMENTCRASHLOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_search, LAYOUT_FRAGMENTMAPSEARCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_recycle, LAYOUT_FRAGMENTRESERVATIONRECYCLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_time, LAYOUT_FRAGMENTSELECTTIME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search, LAYOUT_INCLUDESEARCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_vertical_recycleview, LAYOUT_INCLUDEVERTICALRECYCLEVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crash_log, LAYOUT_ITEMCRASHLOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_search, LAYOUT_ITEMMAPSEARCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_goods, LAYOUT_ITEMRECYCLEGOODS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_recycle_goods, LAYOUT_ITEMSELECTRECYCLEGOODS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_time, LAYOUT_ITEMSELECTTIME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_weight, LAYOUT_ITEMSELECTWEIGHT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_progress_dialog_view, LAYOUT_LAYOUTCUSTOMPROGRESSDIALOGVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load_more, LAYOUT_VIEWLOADMORE);
	}

	/**
	 * Builds the binding for one inflated root view. Example: layoutId R.layout.dialog_tip maps to
	 * 11, which selects LAYOUT_DIALOGTIP; a tag of "layout/dialog_tip_0" then yields a new
	 * DialogTipBindingImpl. A layoutId from outside this module maps to 0, skips the switch and
	 * returns null, so another mapper can handle it.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// An unknown layoutId gives the default 0, which the next check treats as "not ours".
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// The tag is read only after the layout is known to belong here. A known layout whose
			// root has no tag fails hard here rather than returning null.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Every case either returns a binding or throws, so control leaves the switch only
			// when localizedLayoutId matches none of the 30 constants.
			switch(localizedLayoutId) {
				case  LAYOUT_ACTIVITYBANNER: {
					// Calling equals on the literal lets the tag be any Object. A non-String tag,
					// or a string that differs in any character (including the trailing "_0"),
					// fails the match and reaches the throw below.
					if ("layout/activity_banner_0".equals(tag)) {
						return new ActivityBannerBindingImpl(component, view);
					}
					// The message includes the tag that was received, so a mismatched root view
					// can be identified from the exception alone.
					throw new IllegalArgumentException("The tag for activity_banner is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYERROR: {
					if ("layout/activity_error_0".equals(tag)) {
						return new ActivityErrorBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYWEBVIEW: {
					if ("layout/activity_webview_0".equals(tag)) {
						return new ActivityWebviewBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
				}
				case  LAYOUT_COMMFRAGMENTSETTING: {
					if ("layout/comm_fragment_setting_0".equals(tag)) {
						return new CommFragmentSettingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for comm_fragment_setting is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGERRORTIP: {
					if ("layout/dialog_error_tip_0".equals(tag)) {
						return new DialogErrorTipBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_error_tip is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGORDERSUCCESS: {
					if ("layout/dialog_order_success_0".equals(tag)) {
						return new DialogOrderSuccessBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_order_success is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGSELECTPHOTO: {
					if ("layout/dialog_select_photo_0".equals(tag)) {
						return new DialogSelectPhotoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGSELECTRECYCLEGOODS: {
					if ("layout/dialog_select_recycle_goods_0".equals(tag)) {
						return new DialogSelectRecycleGoodsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_select_recycle_goods is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGSHARE: {
					if ("layout/dialog_share_0".equals(tag)) {
						return new DialogShareBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGSTARTNOTICE: {
					if ("layout/dialog_start_notice_0".equals(tag)) {
						return new DialogStartNoticeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_start_notice is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGTIP: {
					if ("layout/dialog_tip_0".equals(tag)) {
						return new DialogTipBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGVERSIONUPDATE: {
					if ("layout/dialog_version_update_0".equals(tag)) {
						return new DialogVersionUpdateBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTADDADDRESS: {
					if ("layout/fragment_add_address_0".equals(tag)) {
						return new FragmentAddAddressBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTCRASHLOG: {
					if ("layout/fragment_crash_log_0".equals(tag)) {
						return new FragmentCrashLogBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_crash_log is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTMAPSEARCH: {
					if ("layout/fragment_map_search_0".equals(tag)) {
						return new FragmentMapSearchBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_map_search is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTRESERVATIONRECYCLE: {
					if ("layout/fragment_reservation_recycle_0".equals(tag)) {
						return new FragmentReservationRecycleBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_reservation_recycle is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTSELECTTIME: {
					if ("layout/fragment_select_time_0".equals(tag)) {
						return new FragmentSelectTimeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_select_time is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTWEBVIEW: {
					if ("layout/fragment_webview_0".equals(tag)) {
						return new FragmentWebviewBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
				}
				case  LAYOUT_INCLUDESEARCH: {
					if ("layout/include_search_0".equals(tag)) {
						return new IncludeSearchBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for include_search is invalid. Received: " + tag);
				}
				case  LAYOUT_INCLUDEVERTICALRECYCLEVIEW: {
					if ("layout/include_vertical_recycleview_0".equals(tag)) {
						return new IncludeVerticalRecycleviewBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for include_vertical_recycleview is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMCRASHLOG: {
					if ("layout/item_crash_log_0".equals(tag)) {
						return new ItemCrashLogBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_crash_log is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMMAPSEARCH: {
					if ("layout/item_map_search_0".equals(tag)) {
						return new ItemMapSearchBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_map_search is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMRECYCLEGOODS: {
					if ("layout/item_recycle_goods_0".equals(tag)) {
						return new ItemRecycleGoodsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_recycle_goods is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMSELECTRECYCLEGOODS: {
					if ("layout/item_select_recycle_goods_0".equals(tag)) {
						return new ItemSelectRecycleGoodsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_select_recycle_goods is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMSELECTTIME: {
					if ("layout/item_select_time_0".equals(tag)) {
						return new ItemSelectTimeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_select_time is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMSELECTWEIGHT: {
					if ("layout/item_select_weight_0".equals(tag)) {
						return new ItemSelectWeightBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_select_weight is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMSETTING: {
					if ("layout/item_setting_0".equals(tag)) {
						return new ItemSettingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
				}
				case  LAYOUT_LAYOUTCUSTOMPROGRESSDIALOGVIEW: {
					if ("layout/layout_custom_progress_dialog_view_0".equals(tag)) {
						return new LayoutCustomProgressDialogViewBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_custom_progress_dialog_view is invalid. Received: " + tag);
				}
				case  LAYOUT_LAYOUTLOADING: {
					if ("layout/layout_loading_0".equals(tag)) {
						return new LayoutLoadingBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
				}
				case  LAYOUT_VIEWLOADMORE: {
					if ("layout/view_load_more_0".equals(tag)) {
						return new ViewLoadMoreBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for view_load_more is invalid. Received: " + tag);
				}
			}
		}
		// Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells the
		// caller that this mapper has no binding for the layout.
		return null;
	}

	/**
	 * Multi-root variant. A null or empty array returns null before any lookup, and only the first
	 * view's tag is checked. The switch has no cases, so a known layout with a tagged first view
	 * also ends at return null; only an untagged first view of a known layout throws.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// views[0] is safe to read here because the length check above has already returned
			// for empty arrays.
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
			}
		}
		return null;
	}

	/**
	 * Reverse of the tag check in getDataBinder: it turns a root view's tag string back into its
	 * R.layout id. A null tag and an unknown tag both give 0.
	 */
	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// Example: "layout/item_setting_0" gives R.layout.item_setting, while
		// "layout/item_setting_1" gives null and so 0. The ternary avoids unboxing a null Integer,
		// which would throw NullPointerException.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * Looks the id up in InnerBrLookup. Ids other than 0–5 give null, because SparseArray.get
	 * returns null for absent keys.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	/**
	 * Builds new mapper instances on every call, in a fixed order. The capacity of 4 equals the
	 * number of entries added. Layouts that belong to those libraries are resolved by their own
	 * mappers, not by this class.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.chad.library.DataBinderMapperImpl());
		result.add(new com.necer.DataBinderMapperImpl());
		result.add(new com.vallevan.baselib.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Kept in a nested holder class so that, under Java class initialization rules, the table is
	 * filled only when convertBrIdToString first touches sKeys, not when the outer class loads.
	 */
	private static class InnerBrLookup {
		/**
		 * Keys 0–5 each map to one variable name; the capacity of 6 equals the number of puts.
		 */
		static final SparseArray<String> sKeys = new SparseArray<String>(6);

		static {
			sKeys.put(0, "_all");
			sKeys.put(1, "click");
			sKeys.put(2, "keyboard");
			sKeys.put(3, "proxyClick");
			sKeys.put(4, "viewModel");
			sKeys.put(5, "viewmodel");
		}
	}

	/**
	 * Holder class like InnerBrLookup, filled on first use by getLayoutId. Each key must be
	 * exactly the literal that getDataBinder compares against, so that tag to id to local number
	 * to tag check all refer to the same layout.
	 */
	private static class InnerLayoutIdLookup {
		/**
		 * String keys require a hash map rather than a SparseArray. The capacity is set to the 30
		 * entries, though HashMap's load factor may still resize it as they are added.
		 */
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

		static {
			sKeys.put("layout/activity_banner_0", R.layout.activity_banner);
			sKeys.put("layout/activity_error_0", R.layout.activity_error);
			sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
			sKeys.put("layout/comm_fragment_setting_0", R.layout.comm_fragment_setting);
			sKeys.put("layout/dialog_error_tip_0", R.layout.dialog_error_tip);
			sKeys.put("layout/dialog_order_success_0", R.layout.dialog_order_success);
			sKeys.put("layout/dialog_select_photo_0", R.layout.dialog_select_photo);
			sKeys.put("layout/dialog_select_recycle_goods_0", R.layout.dialog_select_recycle_goods);
			sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
			sKeys.put("layout/dialog_start_notice_0", R.layout.dialog_start_notice);
			sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
			sKeys.put("layout/dialog_version_update_0", R.layout.dialog_version_update);
			sKeys.put("layout/fragment_add_address_0", R.layout.fragment_add_address);
			sKeys.put("layout/fragment_crash_log_0", R.layout.fragment_crash_log);
			sKeys.put("layout/fragment_map_search_0", R.layout.fragment_map_search);
			sKeys.put("layout/fragment_reservation_recycle_0", R.layout.fragment_reservation_recycle);
			sKeys.put("layout/fragment_select_time_0", R.layout.fragment_select_time);
			sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
			sKeys.put("layout/include_search_0", R.layout.include_search);
			sKeys.put("layout/include_vertical_recycleview_0", R.layout.include_vertical_recycleview);
			sKeys.put("layout/item_crash_log_0", R.layout.item_crash_log);
			sKeys.put("layout/item_map_search_0", R.layout.item_map_search);
			sKeys.put("layout/item_recycle_goods_0", R.layout.item_recycle_goods);
			sKeys.put("layout/item_select_recycle_goods_0", R.layout.item_select_recycle_goods);
			sKeys.put("layout/item_select_time_0", R.layout.item_select_time);
			sKeys.put("layout/item_select_weight_0", R.layout.item_select_weight);
			sKeys.put("layout/item_setting_0", R.layout.item_setting);
			sKeys.put("layout/layout_custom_progress_dialog_view_0", R.layout.layout_custom_progress_dialog_view);
			sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
			sKeys.put("layout/view_load_more_0", R.layout.view_load_more);
		}
	}
}
