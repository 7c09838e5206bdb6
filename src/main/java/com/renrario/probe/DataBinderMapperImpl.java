/*
 * Maps Android layout resource ids and layout tag strings to the binding classes for this app's
 * dialogs, fragments and list items. getDataBinder first turns an R.layout id into a small private
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one
 * expected string for that layout before building the binding. getLayoutId runs the other way,
 * from a tag string to an R.layout id, through the nested InnerLayoutIdLookup table, and
 * convertBrIdToString turns binding variable ids back into names. The three tables are filled in
 * static initializers and only read afterwards, so a new layout must be added to both layout
 * tables and to the switch.
 */
package com.renrario.probe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.databinding.DialogConfirmBindingImpl;
import com.renrario.probe.databinding.DialogDevicesFindBindingImpl;
import com.renrario.probe.databinding.DialogLoadingBindingImpl;
import com.renrario.probe.databinding.DialogTipBindingImpl;
import com.renrario.probe.databinding.DialogTipErrBindingImpl;
import com.renrario.probe.databinding.DialogTipErrNoBleBindingImpl;
import com.renrario.probe.databinding.FragmentFindDevicesBindingImpl;
import com.renrario.probe.databinding.FragmentHomeBindingImpl;
import com.renrario.probe.databinding.FragmentPreSettingBindingImpl;
import com.renrario.probe.databinding.FragmentPreSettingFoodBindingImpl;
import com.renrario.probe.databinding.FragmentPreTempBindingImpl;
import com.renrario.probe.databinding.FragmentPreTimerBindingImpl;
import com.renrario.probe.databinding.FragmentSettingBindingImpl;
import com.renrario.probe.databinding.ItemFindDeviceBindingImpl;
import com.renrario.probe.databinding.ItemFindDevicesDialogBindingImpl;
import com.renrario.probe.databinding.ItemHomeAddBindingImpl;
import com.renrario.probe.databinding.ItemHomeProbeBindingImpl;
import com.renrario.probe.databinding.ItemPreSettingCookeTypeBindingImpl;
import com.renrario.probe.databinding.ItemPreSettingFoodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run from 1 to 19 with no gaps and none is 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an R.layout id it does not hold.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 1;

  private static final int LAYOUT_DIALOGDEVICESFIND = 2;

  private static final int LAYOUT_DIALOGLOADING = 3;

  private static final int LAYOUT_DIALOGTIP = 4;

  private static final int LAYOUT_DIALOGTIPERR = 5;

  private static final int LAYOUT_DIALOGTIPERRNOBLE = 6;

  private static final int LAYOUT_FRAGMENTFINDDEVICES = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTPRESETTING = 9;

  private static final int LAYOUT_FRAGMENTPRESETTINGFOOD = 10;

  private static final int LAYOUT_FRAGMENTPRETEMP = 11;

  private static final int LAYOUT_FRAGMENTPRETIMER = 12;

  private static final int LAYOUT_FRAGMENTSETTING = 13;

  private static final int LAYOUT_ITEMFINDDEVICE = 14;

  private static final int LAYOUT_ITEMFINDDEVICESDIALOG = 15;

  private static final int LAYOUT_ITEMHOMEADD = 16;

  private static final int LAYOUT_ITEMHOMEPROBE = 17;

  private static final int LAYOUT_ITEMPRESETTINGCOOKETYPE = 18;

  private static final int LAYOUT_ITEMPRESETTINGFOOD = 19;

  /**
   * Keyed by R.layout id and valued by the private numbers above; the initial capacity of 19
   * matches the 19 puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout id is put once, so no later put overwrites an earlier one, and the order of the
    // puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_devices_find, LAYOUT_DIALOGDEVICESFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_err, LAYOUT_DIALOGTIPERR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_err_no_ble, LAYOUT_DIALOGTIPERRNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_devices, LAYOUT_FRAGMENTFINDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_setting, LAYOUT_FRAGMENTPRESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_setting_food, LAYOUT_FRAGMENTPRESETTINGFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_temp, LAYOUT_FRAGMENTPRETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_timer, LAYOUT_FRAGMENTPRETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_device, LAYOUT_ITEMFINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_devices_dialog, LAYOUT_ITEMFINDDEVICESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_add, LAYOUT_ITEMHOMEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_probe, LAYOUT_ITEMHOMEPROBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_setting_cooke_type, LAYOUT_ITEMPRESETTINGCOOKETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_setting_food, LAYOUT_ITEMPRESETTINGFOOD);
  }

  /**
   * Builds the binding for a single-root layout. An unknown layout id gives null, a known layout
   * with a null tag throws RuntimeException, and a known layout whose tag is not the exact
   * expected string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, which the next test treats as a layout
    // this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from another layout returns null even
      // when it has no tag, instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.fragment_home looks up to 8, so case LAYOUT_FRAGMENTHOME is taken,
      // and the tag must equal layout/fragment_home_0 for a FragmentHomeBindingImpl to be built.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONFIRM: {
          // The check calls equals on the string literal, so a tag of another type or with another
          // suffix falls through to the throw rather than failing with a ClassCastException.
          if("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICESFIND: {
          if("layout/dialog_devices_find_0".equals(tag)) {
            return new DialogDevicesFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_devices_find is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPERR: {
          if("layout/dialog_tip_err_0".equals(tag)) {
            return new DialogTipErrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_err is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPERRNOBLE: {
          if("layout/dialog_tip_err_no_ble_0".equals(tag)) {
            return new DialogTipErrNoBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_err_no_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDDEVICES: {
          if("layout/fragment_find_devices_0".equals(tag)) {
            return new FragmentFindDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESETTING: {
          if("layout/fragment_pre_setting_0".equals(tag)) {
            return new FragmentPreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESETTINGFOOD: {
          if("layout/fragment_pre_setting_food_0".equals(tag)) {
            return new FragmentPreSettingFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_setting_food is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRETEMP: {
          if("layout/fragment_pre_temp_0".equals(tag)) {
            return new FragmentPreTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRETIMER: {
          if("layout/fragment_pre_timer_0".equals(tag)) {
            return new FragmentPreTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDDEVICE: {
          if("layout/item_find_device_0".equals(tag)) {
            return new ItemFindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDDEVICESDIALOG: {
          if("layout/item_find_devices_dialog_0".equals(tag)) {
            return new ItemFindDevicesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_devices_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEADD: {
          if("layout/item_home_add_0".equals(tag)) {
            return new ItemHomeAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROBE: {
          if("layout/item_home_probe_0".equals(tag)) {
            return new ItemHomeProbeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_probe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESETTINGCOOKETYPE: {
          if("layout/item_pre_setting_cooke_type_0".equals(tag)) {
            return new ItemPreSettingCookeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_setting_cooke_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESETTINGFOOD: {
          if("layout/item_pre_setting_food_0".equals(tag)) {
            return new ItemPreSettingFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_setting_food is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  /**
   * Overload for a layout given as several root views; only views[0] supplies the tag that is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still falls through
      // to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id stored for a tag string in InnerLayoutIdLookup, or 0 when the tag is
   * null or is not one of its 19 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, so the table is
    // filled before this get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id; SparseArray.get gives null for any id other than 0 or
   * 1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new instance of the androidx
   * baseAdapters mapper as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder whose table is built on the first use of sKeys by convertBrIdToString; the keys 0 and 1
   * match BR._all and BR.view.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string that one case
   * expects, valued by that layout's R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 19 fits the 19 entries, and the keys are distinct, so no put replaces
     * another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/dialog_confirm_0", com.renrario.probe.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_devices_find_0", com.renrario.probe.R.layout.dialog_devices_find);
      sKeys.put("layout/dialog_loading_0", com.renrario.probe.R.layout.dialog_loading);
      sKeys.put("layout/dialog_tip_0", com.renrario.probe.R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip_err_0", com.renrario.probe.R.layout.dialog_tip_err);
      sKeys.put("layout/dialog_tip_err_no_ble_0", com.renrario.probe.R.layout.dialog_tip_err_no_ble);
      sKeys.put("layout/fragment_find_devices_0", com.renrario.probe.R.layout.fragment_find_devices);
      sKeys.put("layout/fragment_home_0", com.renrario.probe.R.layout.fragment_home);
      sKeys.put("layout/fragment_pre_setting_0", com.renrario.probe.R.layout.fragment_pre_setting);
      sKeys.put("layout/fragment_pre_setting_food_0", com.renrario.probe.R.layout.fragment_pre_setting_food);
      sKeys.put("layout/fragment_pre_temp_0", com.renrario.probe.R.layout.fragment_pre_temp);
      sKeys.put("layout/fragment_pre_timer_0", com.renrario.probe.R.layout.fragment_pre_timer);
      sKeys.put("layout/fragment_setting_0", com.renrario.probe.R.layout.fragment_setting);
      sKeys.put("layout/item_find_device_0", com.renrario.probe.R.layout.item_find_device);
      sKeys.put("layout/item_find_devices_dialog_0", com.renrario.probe.R.layout.item_find_devices_dialog);
      sKeys.put("layout/item_home_add_0", com.renrario.probe.R.layout.item_home_add);
      sKeys.put("layout/item_home_probe_0", com.renrario.probe.R.layout.item_home_probe);
      sKeys.put("layout/item_pre_setting_cooke_type_0", com.renrario.probe.R.layout.item_pre_setting_cooke_type);
      sKeys.put("layout/item_pre_setting_food_0", com.renrario.probe.R.layout.item_pre_setting_food);
    }
  }
}
