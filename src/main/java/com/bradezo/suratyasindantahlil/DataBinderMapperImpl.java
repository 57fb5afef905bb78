/*
 * Maps this package's layout resources to their binding classes. A static table turns each
 * R.layout id into a small local constant, and getDataBinder switches on that constant and checks
 * the root view's tag before it constructs the matching binding. getLayoutId reverses a tag to its
 * layout id, convertBrIdToString maps variable ids back to the names in BR, and
 * collectDependencies returns the base adapters library mapper. The two nested lookup classes fill
 * their tables in static initializers, so each table is built the first time its class is used.
 */
package com.bradezo.suratyasindantahlil;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradezo.suratyasindantahlil.databinding.ActivityMainBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.FragmentDoaBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.FragmentHomeBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.FragmentNotificationScreenBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.FragmentSettingBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.FragmentSholatBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.FragmentSurahBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.ItemDoaBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.ItemHeaderBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.ItemMenuItemBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.ItemPageBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.ItemProductDetailBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.ItemVerseBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.SheetActionBottomBindingImpl;
import com.bradezo.suratyasindantahlil.databinding.SheetFormatSizeBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout outside this package.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTDOA = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSCREEN = 4;

  private static final int LAYOUT_FRAGMENTSETTING = 5;

  private static final int LAYOUT_FRAGMENTSHOLAT = 6;

  private static final int LAYOUT_FRAGMENTSURAH = 7;

  private static final int LAYOUT_ITEMDOA = 8;

  private static final int LAYOUT_ITEMHEADER = 9;

  private static final int LAYOUT_ITEMMENUITEM = 10;

  private static final int LAYOUT_ITEMPAGE = 11;

  private static final int LAYOUT_ITEMPRODUCTDETAIL = 12;

  private static final int LAYOUT_ITEMVERSE = 13;

  private static final int LAYOUT_SHEETACTIONBOTTOM = 14;

  private static final int LAYOUT_SHEETFORMATSIZE = 15;

  /**
   * Holds the fifteen layouts registered below, keyed by R.layout id, with the local constants as
   * values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.fragment_doa, LAYOUT_FRAGMENTDOA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.fragment_notification_screen, LAYOUT_FRAGMENTNOTIFICATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.fragment_sholat, LAYOUT_FRAGMENTSHOLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.fragment_surah, LAYOUT_FRAGMENTSURAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.item_doa, LAYOUT_ITEMDOA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.item_menu_item, LAYOUT_ITEMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.item_page, LAYOUT_ITEMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.item_product_detail, LAYOUT_ITEMPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.item_verse, LAYOUT_ITEMVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.sheet_action_bottom, LAYOUT_SHEETACTIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradezo.suratyasindantahlil.R.layout.sheet_format_size, LAYOUT_SHEETFORMATSIZE);
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not one of this package's
   * layouts; a registered layout whose root has no tag, or a tag of the wrong form, throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root of a known layout is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the _0 tag of each layout is accepted, for example layout/activity_main_0; any
          // other string reaches the exception below, and every case follows the same pattern.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOA: {
          if ("layout/fragment_doa_0".equals(tag)) {
            return new FragmentDoaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSCREEN: {
          if ("layout/fragment_notification_screen_0".equals(tag)) {
            return new FragmentNotificationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOLAT: {
          if ("layout/fragment_sholat_0".equals(tag)) {
            return new FragmentSholatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sholat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURAH: {
          if ("layout/fragment_surah_0".equals(tag)) {
            return new FragmentSurahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_surah is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOA: {
          if ("layout/item_doa_0".equals(tag)) {
            return new ItemDoaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doa is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUITEM: {
          if ("layout/item_menu_item_0".equals(tag)) {
            return new ItemMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGE: {
          if ("layout/item_page_0".equals(tag)) {
            return new ItemPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAIL: {
          if ("layout/item_product_detail_0".equals(tag)) {
            return new ItemProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERSE: {
          if ("layout/item_verse_0".equals(tag)) {
            return new ItemVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETACTIONBOTTOM: {
          if ("layout/sheet_action_bottom_0".equals(tag)) {
            return new SheetActionBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_action_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETFORMATSIZE: {
          if ("layout/sheet_format_size_0".equals(tag)) {
            return new SheetFormatSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_format_size is invalid. Received: " + tag);
        }
      }
    }
    // Null marks a layout id this table does not know.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before the lookup, and because the
   * switch has no cases, a registered layout whose first view is tagged also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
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
   * Reverses a root view tag to its R.layout id; a null or unknown tag gives 0, and
   * layout/item_page_0 gives R.layout.item_page.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested class loads, and fills its table, on the first call here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null for an id outside 0 to 11; for example, 5 gives
   * surahName.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding only the base adapters library mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys match the BR constants exactly, so renaming or adding a BR field needs the same change
   * here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "details");
      sKeys.put(2, "doa");
      sKeys.put(3, "item");
      sKeys.put(4, "prefs");
      sKeys.put(5, "surahName");
      sKeys.put(6, "tahlil");
      sKeys.put(7, "text");
      sKeys.put(8, "textAppearancePrefs");
      sKeys.put(9, "title");
      sKeys.put(10, "verse");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Keys are the same tags that getDataBinder accepts, so both tables must list the same layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_main_0", com.bradezo.suratyasindantahlil.R.layout.activity_main);
      sKeys.put("layout/fragment_doa_0", com.bradezo.suratyasindantahlil.R.layout.fragment_doa);
      sKeys.put("layout/fragment_home_0", com.bradezo.suratyasindantahlil.R.layout.fragment_home);
      sKeys.put("layout/fragment_notification_screen_0", com.bradezo.suratyasindantahlil.R.layout.fragment_notification_screen);
      sKeys.put("layout/fragment_setting_0", com.bradezo.suratyasindantahlil.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sholat_0", com.bradezo.suratyasindantahlil.R.layout.fragment_sholat);
      sKeys.put("layout/fragment_surah_0", com.bradezo.suratyasindantahlil.R.layout.fragment_surah);
      sKeys.put("layout/item_doa_0", com.bradezo.suratyasindantahlil.R.layout.item_doa);
      sKeys.put("layout/item_header_0", com.bradezo.suratyasindantahlil.R.layout.item_header);
      sKeys.put("layout/item_menu_item_0", com.bradezo.suratyasindantahlil.R.layout.item_menu_item);
      sKeys.put("layout/item_page_0", com.bradezo.suratyasindantahlil.R.layout.item_page);
      sKeys.put("layout/item_product_detail_0", com.bradezo.suratyasindantahlil.R.layout.item_product_detail);
      sKeys.put("layout/item_verse_0", com.bradezo.suratyasindantahlil.R.layout.item_verse);
      sKeys.put("layout/sheet_action_bottom_0", com.bradezo.suratyasindantahlil.R.layout.sheet_action_bottom);
      sKeys.put("layout/sheet_format_size_0", com.bradezo.suratyasindantahlil.R.layout.sheet_format_size);
    }
  }
}
