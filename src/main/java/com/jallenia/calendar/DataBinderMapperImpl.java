/*
 * Turns a layout id plus an inflated root view into the matching binding object for this module's
 * layouts, and maps a root-view tag string back to its layout id. getDataBinder first converts the
 * layout id into a dense index from 1 to 118 through a static table, refuses views without a tag,
 * then hands off to one of three factory methods split by index range. Each factory compares the
 * tag with the expected string before it constructs the binding. Four other mappers are returned
 * as dependencies for the data binding runtime to consult as well. The index table, the dispatch
 * cases, the factory cases and the tag map must stay in step entry for entry.
 */
package com.jallenia.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.csxx.flowcalendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityWebviewBinding;
import unnamed.ActivityCompassBinding;
import unnamed.ItemMyChildBinding;
import unnamed.ActivityClockInBinding;
import unnamed.ActivityNormalCityBinding;
import unnamed.IncludeSplashLayoutLoadingBinding;
import unnamed.FragmentMyBinding;
import unnamed.FragmentHomeContainerBinding;
import unnamed.ActivityHoroscopeBinding;
import unnamed.ItemVipComboDialogBinding;
import unnamed.ActivityRestrictionRulesBinding;
import unnamed.ActivityWeatherLineBinding;
import unnamed.DialogYinsiConfirmBinding;
import unnamed.IncludeCalendarDateBinding;
import unnamed.FragmentWeatherLineBinding;
import unnamed.WidgetLifeQualityBinding;
import unnamed.CustomBrvahQuickViewLoadMoreBinding;
import unnamed.DialogAgreementStrictModeBinding;
import unnamed.ActivityEditProfileBinding;
import unnamed.ItemTemplate1Binding;
import unnamed.ActivityFeedbackBinding;
import unnamed.ActivityFestivalAndSolarTermBinding;
import unnamed.ItemAlmanacSubtitleBinding;
import unnamed.CalendarCommonItemLayoutBinding;
import unnamed.IncludeJiemengBottomBinding;
import unnamed.ActivityTodayInHistoryBinding;
import unnamed.ItemAlmanacTemplateTitleBinding;
import unnamed.ItemJiemengGroupKeywordBinding;
import unnamed.ItemSmartLotRecordBinding;
import unnamed.ActivityFortyWeatherBinding;
import unnamed.ActivityBindPhoneBinding;
import unnamed.ItemVipComboBinding;
import unnamed.ActivityFrontSplashBinding;
import unnamed.ItemConstellationMatchingBinding;
import unnamed.ActivityShareBinding;
import unnamed.IncludeCalendarJpcsBinding;
import unnamed.ItemHoroscopeDetailsBinding;
import unnamed.ActivityConstellationPairingBinding;
import unnamed.ItemHoroscopeFractionBinding;
import unnamed.ActivityJiemengGroupBinding;
import unnamed.FragmentWeatherBinding;
import unnamed.ItemPublicVacationChildBinding;
import unnamed.ItemShouldAvoidDetailsBinding;
import unnamed.ActivityMainBinding;
import unnamed.ItemHolidaysChildBinding;
import unnamed.ActivityChooseCityBinding;
import unnamed.ItemJpcsListBinding;
import unnamed.ItemHoroscopeTabBinding;
import unnamed.ActivitySplashBinding;
import unnamed.ActivityLoginPasswordBinding;
import unnamed.ItemAlmanacTemplate3Binding;
import unnamed.ActivityPasswordLoginBinding;
import unnamed.ItemAlmanacTemplate2Binding;
import unnamed.ActivityJiemengSearchBinding;
import unnamed.FragmentCalendarBinding;
import unnamed.ItemJiemengGroupBinding;
import unnamed.ItemJpcsGridBinding;
import unnamed.ActivityWeatherWarningBinding;
import unnamed.FragmentFestivalSolarTermBinding;
import unnamed.IncludeJiemengClassTitleBinding;
import unnamed.ActivityIndividualityBinding;
import unnamed.ItemJiemengAllGroupBinding;
import unnamed.ActivityForgetPasswordVerifyBinding;
import unnamed.ActivitySecondaryCityBinding;
import unnamed.ItemHolidaysBinding;
import unnamed.ActivityForgetPasswordBinding;
import unnamed.ItemSmartLotTabBinding;
import unnamed.ActivityLifeDetailBinding;
import unnamed.ActivitySmartLotRecordBinding;
import unnamed.ItemVipPayDialogBinding;
import unnamed.ItemEditProfileBinding;
import unnamed.ItemSearchBinding;
import unnamed.ItemPublicVacationBinding;
import unnamed.ActivityJiemengDetailBinding;
import unnamed.ItemHoroscopeDescBinding;
import unnamed.ActivityAddCityBinding;
import unnamed.ItemMyBinding;
import unnamed.DialogAdVipBinding;
import unnamed.ActivityAlmanacBinding;
import unnamed.FragmentAlmanacBinding;
import unnamed.ItemJiemengSearchKeywordBinding;
import unnamed.ActivityChangePhoneBinding;
import unnamed.ActivityRealnameBinding;
import unnamed.ActivityJiemengBinding;
import unnamed.ActivityTabooBinding;
import unnamed.DialogYinsiNewBinding;
import unnamed.ItemTemplate1ChildBinding;
import unnamed.ItemHoroscopeDesc2Binding;
import unnamed.ActivitySmartLotDetailsBinding;
import unnamed.ActivityRegisterBinding;
import unnamed.ActivityConstellationMatchingBinding;
import unnamed.ActivitySmartLotBinding;
import unnamed.ActivitySearchBinding;
import unnamed.ActivityShouldAvoidDetailsBinding;
import unnamed.ItemChooseCityBinding;
import unnamed.HomeItemWeatherFortyWeatherBinding;
import unnamed.IncludeJiemengSearchInputBinding;
import unnamed.ItemAgreementBinding;
import unnamed.ItemWeatherFortyWeatherBinding;
import unnamed.ActivitySmsLoginBinding;
import unnamed.ItemWeatherNewsBinding;
import unnamed.ActivityTimeAvoidDetailsBinding;
import unnamed.ItemAlmanacTemplate0Binding;
import unnamed.ActivityEditCityBinding;
import unnamed.ItemAlmanacTemplate1Binding;
import unnamed.IncludeCalendarLunarBinding;
import unnamed.ActivityWeatherDetailBinding;
import unnamed.ActivityVipBinding;
import unnamed.IncludeCalendarHeaderBinding;
import unnamed.ActivitySettingBinding;
import unnamed.ActivityMoreToolsBinding;
import unnamed.ActivityNicknameBinding;
import unnamed.ItemChooseCityChildBinding;
import unnamed.ItemMySettingBinding;
import unnamed.ItemSmartLotContentBinding;
import unnamed.ItemSolarTermBinding;
import unnamed.ItemVipPayBinding;
import unnamed.PermissionTipsBinding;

/**
 * Holds only static lookup state, so every instance shares the same tables and no setup call is
 * needed before use. Lookups run in two directions: layout id to index to binding when a view is
 * bound, and tag string to layout id in getLayoutId. A new layout needs four things: an index
 * entry, a dispatch case that routes to the right group, a factory case with its tag check, and a
 * tag-map entry. Leaving one out makes getDataBinder return null or getLayoutId return 0 instead
 * of throwing, so the gap can go unnoticed until a binding comes back null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to its 1-based index used by the binding factories.
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(118);
  static {
    // Indices start at 1 and rise by one per layout, following the alphabetical order of the
    // layout names, with no gaps or repeats up to 118. The switch statements match this index, not
    // the raw layout id. If entries here are renumbered without renumbering every case, a layout
    // is sent to another layout's factory case, and that case's tag comparison then throws
    // IllegalArgumentException.
    layoutIdToIndex.put(R.layout.activity_add_city, 1);
    layoutIdToIndex.put(R.layout.activity_almanac, 2);
    layoutIdToIndex.put(R.layout.activity_bind_phone, 3);
    layoutIdToIndex.put(R.layout.activity_change_phone, 4);
    layoutIdToIndex.put(R.layout.activity_choose_city, 5);
    layoutIdToIndex.put(R.layout.activity_clock_in, 6);
    layoutIdToIndex.put(R.layout.activity_compass, 7);
    layoutIdToIndex.put(R.layout.activity_constellation_matching, 8);
    layoutIdToIndex.put(R.layout.activity_constellation_pairing, 9);
    layoutIdToIndex.put(R.layout.activity_edit_city, 10);
    layoutIdToIndex.put(R.layout.activity_edit_profile, 11);
    layoutIdToIndex.put(R.layout.activity_feedback, 12);
    layoutIdToIndex.put(R.layout.activity_festival_and_solar_term, 13);
    layoutIdToIndex.put(R.layout.activity_forget_password, 14);
    layoutIdToIndex.put(R.layout.activity_forget_password_verify, 15);
    layoutIdToIndex.put(R.layout.activity_forty_weather, 16);
    layoutIdToIndex.put(R.layout.activity_front_splash, 17);
    layoutIdToIndex.put(R.layout.activity_horoscope, 18);
    layoutIdToIndex.put(R.layout.activity_individuality, 19);
    layoutIdToIndex.put(R.layout.activity_jiemeng, 20);
    layoutIdToIndex.put(R.layout.activity_jiemeng_detail, 21);
    layoutIdToIndex.put(R.layout.activity_jiemeng_group, 22);
    layoutIdToIndex.put(R.layout.activity_jiemeng_search, 23);
    layoutIdToIndex.put(R.layout.activity_life_detail, 24);
    layoutIdToIndex.put(R.layout.activity_login_password, 25);
    // This is the running example: the activity_main layout id maps to 26, and getDataBinder sends
    // index 26 to createBindingGroup1 because 26 lies in the 1 to 50 range.
    layoutIdToIndex.put(R.layout.activity_main, 26);
    layoutIdToIndex.put(R.layout.activity_more_tools, 27);
    layoutIdToIndex.put(R.layout.activity_nickname, 28);
    layoutIdToIndex.put(R.layout.activity_normal_city, 29);
    layoutIdToIndex.put(R.layout.activity_password_login, 30);
    layoutIdToIndex.put(R.layout.activity_realname, 31);
    layoutIdToIndex.put(R.layout.activity_register, 32);
    layoutIdToIndex.put(R.layout.activity_restriction_rules, 33);
    layoutIdToIndex.put(R.layout.activity_search, 34);
    layoutIdToIndex.put(R.layout.activity_secondary_city, 35);
    layoutIdToIndex.put(R.layout.activity_setting, 36);
    layoutIdToIndex.put(R.layout.activity_share, 37);
    layoutIdToIndex.put(R.layout.activity_should_avoid_details, 38);
    layoutIdToIndex.put(R.layout.activity_smart_lot, 39);
    layoutIdToIndex.put(R.layout.activity_smart_lot_details, 40);
    layoutIdToIndex.put(R.layout.activity_smart_lot_record, 41);
    layoutIdToIndex.put(R.layout.activity_sms_login, 42);
    layoutIdToIndex.put(R.layout.activity_splash, 43);
    layoutIdToIndex.put(R.layout.activity_taboo, 44);
    layoutIdToIndex.put(R.layout.activity_time_avoid_details, 45);
    layoutIdToIndex.put(R.layout.activity_today_in_history, 46);
    layoutIdToIndex.put(R.layout.activity_vip, 47);
    layoutIdToIndex.put(R.layout.activity_weather_detail, 48);
    layoutIdToIndex.put(R.layout.activity_weather_line, 49);
    layoutIdToIndex.put(R.layout.activity_weather_warning, 50);
    // activity_webview at 51 is the first index that goes to createBindingGroup2. Which group
    // serves a layout depends only on its index, and so on where its name sorts among the others.
    layoutIdToIndex.put(R.layout.activity_webview, 51);
    layoutIdToIndex.put(R.layout.calendar_common_item_layout, 52);
    layoutIdToIndex.put(R.layout.custom_brvah_quick_view_load_more, 53);
    layoutIdToIndex.put(R.layout.dialog_ad_vip, 54);
    layoutIdToIndex.put(R.layout.dialog_agreement_strict_mode, 55);
    layoutIdToIndex.put(R.layout.dialog_yinsi_confirm, 56);
    layoutIdToIndex.put(R.layout.dialog_yinsi_new, 57);
    layoutIdToIndex.put(R.layout.fragment_almanac, 58);
    // fragment_calendar at 59 is the worked example for the second group further down.
    layoutIdToIndex.put(R.layout.fragment_calendar, 59);
    layoutIdToIndex.put(R.layout.fragment_festival_solar_term, 60);
    layoutIdToIndex.put(R.layout.fragment_home_container, 61);
    layoutIdToIndex.put(R.layout.fragment_my, 62);
    layoutIdToIndex.put(R.layout.fragment_weather, 63);
    layoutIdToIndex.put(R.layout.fragment_weather_line, 64);
    layoutIdToIndex.put(R.layout.home_item_weather_forty_weather, 65);
    layoutIdToIndex.put(R.layout.include_calendar_date, 66);
    layoutIdToIndex.put(R.layout.include_calendar_header, 67);
    layoutIdToIndex.put(R.layout.include_calendar_jpcs, 68);
    layoutIdToIndex.put(R.layout.include_calendar_lunar, 69);
    layoutIdToIndex.put(R.layout.include_jiemeng_bottom, 70);
    layoutIdToIndex.put(R.layout.include_jiemeng_class_title, 71);
    layoutIdToIndex.put(R.layout.include_jiemeng_search_input, 72);
    layoutIdToIndex.put(R.layout.include_splash_layout_loading, 73);
    layoutIdToIndex.put(R.layout.item_agreement, 74);
    layoutIdToIndex.put(R.layout.item_almanac_subtitle, 75);
    // The name item_almanac_template_0 already ends in _0, so its expected tag becomes
    // layout/item_almanac_template_0_0. The same pattern as every other entry applies: a layout/
    // prefix, the name, then _0.
    layoutIdToIndex.put(R.layout.item_almanac_template_0, 76);
    layoutIdToIndex.put(R.layout.item_almanac_template_1, 77);
    layoutIdToIndex.put(R.layout.item_almanac_template_2, 78);
    layoutIdToIndex.put(R.layout.item_almanac_template_3, 79);
    layoutIdToIndex.put(R.layout.item_almanac_template_title, 80);
    layoutIdToIndex.put(R.layout.item_choose_city, 81);
    layoutIdToIndex.put(R.layout.item_choose_city_child, 82);
    layoutIdToIndex.put(R.layout.item_constellation_matching, 83);
    layoutIdToIndex.put(R.layout.item_edit_profile, 84);
    layoutIdToIndex.put(R.layout.item_holidays, 85);
    layoutIdToIndex.put(R.layout.item_holidays_child, 86);
    layoutIdToIndex.put(R.layout.item_horoscope_desc, 87);
    layoutIdToIndex.put(R.layout.item_horoscope_desc_2, 88);
    layoutIdToIndex.put(R.layout.item_horoscope_details, 89);
    layoutIdToIndex.put(R.layout.item_horoscope_fraction, 90);
    layoutIdToIndex.put(R.layout.item_horoscope_tab, 91);
    layoutIdToIndex.put(R.layout.item_jiemeng_all_group, 92);
    layoutIdToIndex.put(R.layout.item_jiemeng_group, 93);
    layoutIdToIndex.put(R.layout.item_jiemeng_group_keyword, 94);
    layoutIdToIndex.put(R.layout.item_jiemeng_search_keyword, 95);
    layoutIdToIndex.put(R.layout.item_jpcs_grid, 96);
    layoutIdToIndex.put(R.layout.item_jpcs_list, 97);
    layoutIdToIndex.put(R.layout.item_my, 98);
    layoutIdToIndex.put(R.layout.item_my_child, 99);
    layoutIdToIndex.put(R.layout.item_my_setting, 100);
    // item_public_vacation at 101 opens the third range, 101 to 118, which createBindingGroup3
    // serves.
    layoutIdToIndex.put(R.layout.item_public_vacation, 101);
    layoutIdToIndex.put(R.layout.item_public_vacation_child, 102);
    layoutIdToIndex.put(R.layout.item_search, 103);
    layoutIdToIndex.put(R.layout.item_should_avoid_details, 104);
    layoutIdToIndex.put(R.layout.item_smart_lot_content, 105);
    layoutIdToIndex.put(R.layout.item_smart_lot_record, 106);
    layoutIdToIndex.put(R.layout.item_smart_lot_tab, 107);
    layoutIdToIndex.put(R.layout.item_solar_term, 108);
    layoutIdToIndex.put(R.layout.item_template_1, 109);
    layoutIdToIndex.put(R.layout.item_template_1_child, 110);
    layoutIdToIndex.put(R.layout.item_vip_combo, 111);
    layoutIdToIndex.put(R.layout.item_vip_combo_dialog, 112);
    layoutIdToIndex.put(R.layout.item_vip_pay, 113);
    layoutIdToIndex.put(R.layout.item_vip_pay_dialog, 114);
    layoutIdToIndex.put(R.layout.item_weather_forty_weather, 115);
    layoutIdToIndex.put(R.layout.item_weather_news, 116);
    layoutIdToIndex.put(R.layout.permission_tips, 117);
    // 118 is the highest index. It equals the capacity given to this table and to the tag map's
    // constructor.
    layoutIdToIndex.put(R.layout.widget_life_quality, 118);
  }

  /**
   * Returns a new list on every call holding four freshly constructed mappers from other modules,
   * one of them the androidx base-adapters mapper. The data binding runtime asks these as well, so
   * their layouts can be bound even though this class has no entries for them. The initial
   * capacity of 4 matches the four adds, so the list never grows while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each call builds new mapper objects rather than returning cached ones, so repeated calls
    // yield distinct instances. The list order is the order of these adds, and nothing in this
    // class reads that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jallenia.sign_utils.DataBinderMapperImpl());
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when the id is not
   * one of this module's layouts. Trace for activity_main: the table gives 26, the view's tag must
   * be non-null, and case 26 calls createBindingGroup1. That method constructs ActivityMainBinding
   * if the tag equals layout/activity_main_0, and throws IllegalArgumentException naming the
   * received tag otherwise. The component argument is passed through unchanged to the binding
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0 from the sparse table rather than throwing. That is what lets
    // layouts of other modules fall through to the null result at the end.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only positive indices lead to dispatch. Since every stored index is 1 or more, this test is
    // exactly membership in the table.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused, both for the null check and for the factory's string
      // comparison.
      final Object tag = view.getTag();
      // A tagged root is required before any dispatch. An untagged view with a known layout id
      // fails with RuntimeException. An untagged view with an unknown id just yields null, because
      // this check is skipped for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 go to createBindingGroup1, 51 to 100 to createBindingGroup2, and 101 to 118
      // to createBindingGroup3. The index is forwarded unchanged so the group method can pick the
      // exact layout. A positive index without a case here would drop out of the switch to the
      // final null.
      switch(localizedLayoutId) {
        // Every case here returns directly, so no break statements are needed and control never
        // reaches the next case. Index 1 is activity_add_city, the first layout alphabetically.
        case  1: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  3: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  4: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  5: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  6: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  7: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  8: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  9: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  10: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  11: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  12: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  13: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  14: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  15: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  16: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  17: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  18: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  19: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  20: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  21: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  22: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  23: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  24: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  25: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        // Index 26 is activity_main, the running example. It reaches createBindingGroup1 with the
        // tag forwarded unchanged.
        case  26: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  27: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  28: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  29: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  30: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  31: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  32: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  33: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  34: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  35: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  36: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  37: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  38: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  39: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  40: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  41: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  42: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  43: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  44: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  45: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  46: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  47: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  48: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case  49: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        // Index 50 is the last one handled by the first group. Moving this boundary also means
        // moving the matching factory case into the other group method, or that group returns null
        // for it.
        case  50: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        // From 51 the second group takes over. Each group method holds only its own range of
        // cases, so routing 51 to the first group would return null rather than a binding.
        case  51: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  52: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  53: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  54: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  55: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  56: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  57: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  58: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        // fragment_calendar at 59 falls in 51 to 100. A tagged root from that layout is checked in
        // createBindingGroup2 against layout/fragment_calendar_0.
        case  59: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  60: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  61: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  62: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  63: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  64: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  65: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  66: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  67: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  68: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  69: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  70: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  71: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  72: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  73: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  74: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  75: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  76: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  77: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  78: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  79: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  80: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  81: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  82: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  83: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  84: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  85: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  86: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  87: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  88: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  89: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  90: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  91: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  92: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  93: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  94: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  95: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  96: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  97: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  98: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case  99: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        // Index 100, item_my_setting, is the last one routed to the second group.
        case  100: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        // From 101 onward the third group is used; its cases run up to 118.
        case  101: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  102: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  103: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  104: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  105: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  106: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  107: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  108: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  109: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  110: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  111: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  112: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  113: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  114: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  115: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  116: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case  117: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        // Index 118, widget_life_quality, is the highest index in the table and the last case.
        case  118: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for any layout id absent from the index table, that is, one that belongs to
    // another module or to none. The caller can then ask other mappers instead of receiving an
    // exception.
    return null;
  }

  /**
   * Constructs the binding for indices 1 to 50 after checking that the root view's tag names the
   * expected layout. The string literal sits on the left of equals, so a tag of another type, such
   * as an Integer, fails the match and leads to IllegalArgumentException rather than
   * ClassCastException. The final null is reached only for an index outside 1 to 50, and
   * getDataBinder never passes one.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutIndex, Object tag) {
    switch(localizedLayoutIndex) {
      // Every case either returns a new binding or throws, so cases never run into one another
      // despite having no break.
      case  1: {
        // The comparison is exact and case-sensitive. A tag naming any other layout, or differing
        // in its suffix, is rejected even though the index matched.
        if ("layout/activity_add_city_0".equals(tag)) {
          return new ActivityAddCityBinding(bindingComponent, view);
        }
        // The message names the layout and echoes the received tag. That shows at once when a view
        // inflated from one layout is being bound as another.
        throw new IllegalArgumentException("The tag for activity_add_city is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_almanac_0".equals(tag)) {
          return new ActivityAlmanacBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_almanac is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_choose_city_0".equals(tag)) {
          return new ActivityChooseCityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_clock_in_0".equals(tag)) {
          return new ActivityClockInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_compass_0".equals(tag)) {
          return new ActivityCompassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_constellation_matching_0".equals(tag)) {
          return new ActivityConstellationMatchingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_constellation_matching is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_constellation_pairing_0".equals(tag)) {
          return new ActivityConstellationPairingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_constellation_pairing is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_edit_city_0".equals(tag)) {
          return new ActivityEditCityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_city is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_festival_and_solar_term_0".equals(tag)) {
          return new ActivityFestivalAndSolarTermBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_festival_and_solar_term is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_forget_password_verify_0".equals(tag)) {
          return new ActivityForgetPasswordVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password_verify is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_forty_weather_0".equals(tag)) {
          return new ActivityFortyWeatherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forty_weather is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_front_splash_0".equals(tag)) {
          return new ActivityFrontSplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_front_splash is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_horoscope_0".equals(tag)) {
          return new ActivityHoroscopeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_horoscope is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_individuality_0".equals(tag)) {
          return new ActivityIndividualityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_individuality is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_jiemeng_0".equals(tag)) {
          return new ActivityJiemengBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_jiemeng_detail_0".equals(tag)) {
          return new ActivityJiemengDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_jiemeng_group_0".equals(tag)) {
          return new ActivityJiemengGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng_group is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_jiemeng_search_0".equals(tag)) {
          return new ActivityJiemengSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng_search is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_life_detail_0".equals(tag)) {
          return new ActivityLifeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_detail is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_login_password_0".equals(tag)) {
          return new ActivityLoginPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
      }
      case  26: {
        // Running example: with tag layout/activity_main_0 this constructs ActivityMainBinding
        // over the view and component. Any other non-null tag, such as layout/activity_setting_0,
        // throws below with that tag in the message.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_more_tools_0".equals(tag)) {
          return new ActivityMoreToolsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_tools is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_nickname_0".equals(tag)) {
          return new ActivityNicknameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_normal_city_0".equals(tag)) {
          return new ActivityNormalCityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal_city is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_password_login_0".equals(tag)) {
          return new ActivityPasswordLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_realname_0".equals(tag)) {
          return new ActivityRealnameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_realname is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_restriction_rules_0".equals(tag)) {
          return new ActivityRestrictionRulesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_restriction_rules is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_secondary_city_0".equals(tag)) {
          return new ActivitySecondaryCityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_secondary_city is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_should_avoid_details_0".equals(tag)) {
          return new ActivityShouldAvoidDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_should_avoid_details is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_smart_lot_0".equals(tag)) {
          return new ActivitySmartLotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_lot is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_smart_lot_details_0".equals(tag)) {
          return new ActivitySmartLotDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_lot_details is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_smart_lot_record_0".equals(tag)) {
          return new ActivitySmartLotRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_lot_record is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_sms_login_0".equals(tag)) {
          return new ActivitySmsLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_taboo_0".equals(tag)) {
          return new ActivityTabooBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_taboo is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_time_avoid_details_0".equals(tag)) {
          return new ActivityTimeAvoidDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_avoid_details is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_today_in_history_0".equals(tag)) {
          return new ActivityTodayInHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_in_history is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_weather_detail_0".equals(tag)) {
          return new ActivityWeatherDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_weather_line_0".equals(tag)) {
          return new ActivityWeatherLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_line is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_weather_warning_0".equals(tag)) {
          return new ActivityWeatherWarningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_warning is invalid. Received: " + tag);
      }
    }
    // Only an index outside 1 to 50 lands here.
    return null;
  }

  /**
   * Uses the same check-then-construct pattern as createBindingGroup1, for indices 51 to 100. That
   * range covers activity_webview, the dialog, fragment and include layouts, and the item layouts
   * up to item_my_setting. An index outside the range returns null.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutIndex, Object tag) {
    switch(localizedLayoutIndex) {
      // Index 51 is the lowest this method handles. getDataBinder sends nothing below it here.
      case  51: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/calendar_common_item_layout_0".equals(tag)) {
          return new CalendarCommonItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calendar_common_item_layout is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/custom_brvah_quick_view_load_more_0".equals(tag)) {
          return new CustomBrvahQuickViewLoadMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_brvah_quick_view_load_more is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_ad_vip_0".equals(tag)) {
          return new DialogAdVipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_vip is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
          return new DialogAgreementStrictModeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
          return new DialogYinsiConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/dialog_yinsi_new_0".equals(tag)) {
          return new DialogYinsiNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_almanac_0".equals(tag)) {
          return new FragmentAlmanacBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_almanac is invalid. Received: " + tag);
      }
      case  59: {
        // Worked example for this group: the fragment_calendar id maps to 59. A view tagged
        // layout/fragment_calendar_0 yields FragmentCalendarBinding. One tagged
        // layout/fragment_my_0 throws below, and the message quotes that tag.
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_festival_solar_term_0".equals(tag)) {
          return new FragmentFestivalSolarTermBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_festival_solar_term is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_home_container_0".equals(tag)) {
          return new FragmentHomeContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_weather_0".equals(tag)) {
          return new FragmentWeatherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_weather_line_0".equals(tag)) {
          return new FragmentWeatherLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_line is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/home_item_weather_forty_weather_0".equals(tag)) {
          return new HomeItemWeatherFortyWeatherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_weather_forty_weather is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/include_calendar_date_0".equals(tag)) {
          return new IncludeCalendarDateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_date is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/include_calendar_header_0".equals(tag)) {
          return new IncludeCalendarHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_header is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/include_calendar_jpcs_0".equals(tag)) {
          return new IncludeCalendarJpcsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_jpcs is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/include_calendar_lunar_0".equals(tag)) {
          return new IncludeCalendarLunarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_lunar is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/include_jiemeng_bottom_0".equals(tag)) {
          return new IncludeJiemengBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_jiemeng_bottom is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/include_jiemeng_class_title_0".equals(tag)) {
          return new IncludeJiemengClassTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_jiemeng_class_title is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/include_jiemeng_search_input_0".equals(tag)) {
          return new IncludeJiemengSearchInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_jiemeng_search_input is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/include_splash_layout_loading_0".equals(tag)) {
          return new IncludeSplashLayoutLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/item_agreement_0".equals(tag)) {
          return new ItemAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/item_almanac_subtitle_0".equals(tag)) {
          return new ItemAlmanacSubtitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_subtitle is invalid. Received: " + tag);
      }
      // The expected tag here ends in _0_0 because the layout name itself ends in _0. A tag of
      // layout/item_almanac_template_0 without the extra suffix fails this test and throws.
      case  76: {
        if ("layout/item_almanac_template_0_0".equals(tag)) {
          return new ItemAlmanacTemplate0Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_template_0 is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/item_almanac_template_1_0".equals(tag)) {
          return new ItemAlmanacTemplate1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_template_1 is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/item_almanac_template_2_0".equals(tag)) {
          return new ItemAlmanacTemplate2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_template_2 is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/item_almanac_template_3_0".equals(tag)) {
          return new ItemAlmanacTemplate3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_template_3 is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/item_almanac_template_title_0".equals(tag)) {
          return new ItemAlmanacTemplateTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_template_title is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/item_choose_city_0".equals(tag)) {
          return new ItemChooseCityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_city is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/item_choose_city_child_0".equals(tag)) {
          return new ItemChooseCityChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_city_child is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/item_constellation_matching_0".equals(tag)) {
          return new ItemConstellationMatchingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_constellation_matching is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_edit_profile_0".equals(tag)) {
          return new ItemEditProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_profile is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/item_holidays_0".equals(tag)) {
          return new ItemHolidaysBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_holidays is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/item_holidays_child_0".equals(tag)) {
          return new ItemHolidaysChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_holidays_child is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/item_horoscope_desc_0".equals(tag)) {
          return new ItemHoroscopeDescBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_desc is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/item_horoscope_desc_2_0".equals(tag)) {
          return new ItemHoroscopeDesc2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_desc_2 is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/item_horoscope_details_0".equals(tag)) {
          return new ItemHoroscopeDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_details is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/item_horoscope_fraction_0".equals(tag)) {
          return new ItemHoroscopeFractionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_fraction is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/item_horoscope_tab_0".equals(tag)) {
          return new ItemHoroscopeTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_tab is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/item_jiemeng_all_group_0".equals(tag)) {
          return new ItemJiemengAllGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_all_group is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/item_jiemeng_group_0".equals(tag)) {
          return new ItemJiemengGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_group is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/item_jiemeng_group_keyword_0".equals(tag)) {
          return new ItemJiemengGroupKeywordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_group_keyword is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/item_jiemeng_search_keyword_0".equals(tag)) {
          return new ItemJiemengSearchKeywordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_search_keyword is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_jpcs_grid_0".equals(tag)) {
          return new ItemJpcsGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jpcs_grid is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_jpcs_list_0".equals(tag)) {
          return new ItemJpcsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jpcs_list is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_my_0".equals(tag)) {
          return new ItemMyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/item_my_child_0".equals(tag)) {
          return new ItemMyChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_child is invalid. Received: " + tag);
      }
      // Index 100 is the highest this method handles. The next index belongs to
      // createBindingGroup3.
      case  100: {
        if ("layout/item_my_setting_0".equals(tag)) {
          return new ItemMySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_setting is invalid. Received: " + tag);
      }
    }
    // Only an index outside 51 to 100 reaches here.
    return null;
  }

  /**
   * Covers indices 101 to 118 with the same tag check. That range holds the remaining item layouts
   * plus permission_tips and widget_life_quality. An index outside the range falls through to
   * null.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutIndex, Object tag) {
    switch(localizedLayoutIndex) {
      // Index 101 is the lowest this method handles. Each case again ends in return or throw.
      case  101: {
        if ("layout/item_public_vacation_0".equals(tag)) {
          return new ItemPublicVacationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_public_vacation is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_public_vacation_child_0".equals(tag)) {
          return new ItemPublicVacationChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_public_vacation_child is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_should_avoid_details_0".equals(tag)) {
          return new ItemShouldAvoidDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_should_avoid_details is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_smart_lot_content_0".equals(tag)) {
          return new ItemSmartLotContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_lot_content is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_smart_lot_record_0".equals(tag)) {
          return new ItemSmartLotRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_lot_record is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_smart_lot_tab_0".equals(tag)) {
          return new ItemSmartLotTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_lot_tab is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_solar_term_0".equals(tag)) {
          return new ItemSolarTermBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_solar_term is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_template_1_0".equals(tag)) {
          return new ItemTemplate1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_template_1 is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_template_1_child_0".equals(tag)) {
          return new ItemTemplate1ChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_template_1_child is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_vip_combo_0".equals(tag)) {
          return new ItemVipComboBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_combo is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_vip_combo_dialog_0".equals(tag)) {
          return new ItemVipComboDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_combo_dialog is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_vip_pay_0".equals(tag)) {
          return new ItemVipPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_pay is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_vip_pay_dialog_0".equals(tag)) {
          return new ItemVipPayDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_pay_dialog is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_weather_forty_weather_0".equals(tag)) {
          return new ItemWeatherFortyWeatherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_forty_weather is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_weather_news_0".equals(tag)) {
          return new ItemWeatherNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_news is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/permission_tips_0".equals(tag)) {
          return new PermissionTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for permission_tips is invalid. Received: " + tag);
      }
      case  118: {
        // Highest index, 118: a view tagged layout/widget_life_quality_0 yields
        // WidgetLifeQualityBinding, and any other tag throws below.
        if ("layout/widget_life_quality_0".equals(tag)) {
          return new WidgetLifeQualityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_life_quality is invalid. Received: " + tag);
      }
    }
    // Only an index outside 101 to 118 reaches here.
    return null;
  }

  /**
   * Overload for layouts given as several root views. It returns null for a null or empty array
   * and for an id not in the index table. For a known id it only checks that the first view
   * carries a tag, throwing RuntimeException if not, and then also returns null. Every path
   * therefore ends in null or an exception, and no binding object is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
        return null;
    }
    // This is the same table lookup as the single-view overload, with 0 again meaning the layout
    // is not one of this module's.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the remaining views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The message matches the single-view overload, so an untagged root fails the same way
        // through either entry point.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: maps a tag string such as layout/activity_main_0 to the
   * activity_main layout id, and returns 0 for a null or unknown tag. Feeding that id back into
   * getDataBinder gives index 26 and an ActivityMainBinding for a view carrying the same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means the nested map class is not touched, so a null tag never
    // triggers its static initializer. A HashMap lookup with a null key would also give null and
    // therefore 0, so the result is the same either way.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys is the first use of InnerLayoutIdLookup. The JVM runs that class's
    // static block at this point and fills the map before the get completes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly. 0 is also what the index table uses for an unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Only id 0, named _all, is registered, so every other
   * id, including negative ones, returns null from the sparse array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static block runs on the first access to sKeys. The table is therefore
   * built only when convertBrIdToString is first called, and class initialization runs it once
   * even under concurrent first calls.
   */
  private static class InnerBrLookup {
    /**
     * Its capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the only entry, so convertBrIdToString returns non-null solely for 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Lazily built map from tag string to layout id, used by getLayoutId. Its keys are the same
   * strings the factory methods compare tags against, and its values are the layout ids keyed in
   * the index table. A tag resolved here can thus be fed straight back to getDataBinder. JVM class
   * initialization runs the static block once, on the first read of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map is created with an initial capacity of 118, the same count as the entries put into
     * it below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Entries follow the same alphabetical order as the index table, one per layout, so the two
      // lists can be compared line by line when a layout is added or renamed.
      sKeys.put("layout/activity_add_city_0", R.layout.activity_add_city);
      sKeys.put("layout/activity_almanac_0", R.layout.activity_almanac);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_choose_city_0", R.layout.activity_choose_city);
      sKeys.put("layout/activity_clock_in_0", R.layout.activity_clock_in);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_constellation_matching_0", R.layout.activity_constellation_matching);
      sKeys.put("layout/activity_constellation_pairing_0", R.layout.activity_constellation_pairing);
      sKeys.put("layout/activity_edit_city_0", R.layout.activity_edit_city);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_festival_and_solar_term_0", R.layout.activity_festival_and_solar_term);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_forget_password_verify_0", R.layout.activity_forget_password_verify);
      sKeys.put("layout/activity_forty_weather_0", R.layout.activity_forty_weather);
      sKeys.put("layout/activity_front_splash_0", R.layout.activity_front_splash);
      sKeys.put("layout/activity_horoscope_0", R.layout.activity_horoscope);
      sKeys.put("layout/activity_individuality_0", R.layout.activity_individuality);
      sKeys.put("layout/activity_jiemeng_0", R.layout.activity_jiemeng);
      sKeys.put("layout/activity_jiemeng_detail_0", R.layout.activity_jiemeng_detail);
      sKeys.put("layout/activity_jiemeng_group_0", R.layout.activity_jiemeng_group);
      sKeys.put("layout/activity_jiemeng_search_0", R.layout.activity_jiemeng_search);
      sKeys.put("layout/activity_life_detail_0", R.layout.activity_life_detail);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_tools_0", R.layout.activity_more_tools);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_normal_city_0", R.layout.activity_normal_city);
      sKeys.put("layout/activity_password_login_0", R.layout.activity_password_login);
      sKeys.put("layout/activity_realname_0", R.layout.activity_realname);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_restriction_rules_0", R.layout.activity_restriction_rules);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_secondary_city_0", R.layout.activity_secondary_city);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_should_avoid_details_0", R.layout.activity_should_avoid_details);
      sKeys.put("layout/activity_smart_lot_0", R.layout.activity_smart_lot);
      sKeys.put("layout/activity_smart_lot_details_0", R.layout.activity_smart_lot_details);
      sKeys.put("layout/activity_smart_lot_record_0", R.layout.activity_smart_lot_record);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_taboo_0", R.layout.activity_taboo);
      sKeys.put("layout/activity_time_avoid_details_0", R.layout.activity_time_avoid_details);
      sKeys.put("layout/activity_today_in_history_0", R.layout.activity_today_in_history);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_weather_detail_0", R.layout.activity_weather_detail);
      sKeys.put("layout/activity_weather_line_0", R.layout.activity_weather_line);
      sKeys.put("layout/activity_weather_warning_0", R.layout.activity_weather_warning);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/calendar_common_item_layout_0", R.layout.calendar_common_item_layout);
      sKeys.put("layout/custom_brvah_quick_view_load_more_0", R.layout.custom_brvah_quick_view_load_more);
      sKeys.put("layout/dialog_ad_vip_0", R.layout.dialog_ad_vip);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/fragment_almanac_0", R.layout.fragment_almanac);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_festival_solar_term_0", R.layout.fragment_festival_solar_term);
      sKeys.put("layout/fragment_home_container_0", R.layout.fragment_home_container);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/fragment_weather_line_0", R.layout.fragment_weather_line);
      sKeys.put("layout/home_item_weather_forty_weather_0", R.layout.home_item_weather_forty_weather);
      sKeys.put("layout/include_calendar_date_0", R.layout.include_calendar_date);
      sKeys.put("layout/include_calendar_header_0", R.layout.include_calendar_header);
      sKeys.put("layout/include_calendar_jpcs_0", R.layout.include_calendar_jpcs);
      sKeys.put("layout/include_calendar_lunar_0", R.layout.include_calendar_lunar);
      sKeys.put("layout/include_jiemeng_bottom_0", R.layout.include_jiemeng_bottom);
      sKeys.put("layout/include_jiemeng_class_title_0", R.layout.include_jiemeng_class_title);
      sKeys.put("layout/include_jiemeng_search_input_0", R.layout.include_jiemeng_search_input);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_almanac_subtitle_0", R.layout.item_almanac_subtitle);
      // This key ends in _0_0 because the layout name ends in _0, and it must equal the literal
      // tested in createBindingGroup2 for index 76.
      sKeys.put("layout/item_almanac_template_0_0", R.layout.item_almanac_template_0);
      sKeys.put("layout/item_almanac_template_1_0", R.layout.item_almanac_template_1);
      sKeys.put("layout/item_almanac_template_2_0", R.layout.item_almanac_template_2);
      sKeys.put("layout/item_almanac_template_3_0", R.layout.item_almanac_template_3);
      sKeys.put("layout/item_almanac_template_title_0", R.layout.item_almanac_template_title);
      sKeys.put("layout/item_choose_city_0", R.layout.item_choose_city);
      sKeys.put("layout/item_choose_city_child_0", R.layout.item_choose_city_child);
      sKeys.put("layout/item_constellation_matching_0", R.layout.item_constellation_matching);
      sKeys.put("layout/item_edit_profile_0", R.layout.item_edit_profile);
      sKeys.put("layout/item_holidays_0", R.layout.item_holidays);
      sKeys.put("layout/item_holidays_child_0", R.layout.item_holidays_child);
      sKeys.put("layout/item_horoscope_desc_0", R.layout.item_horoscope_desc);
      sKeys.put("layout/item_horoscope_desc_2_0", R.layout.item_horoscope_desc_2);
      sKeys.put("layout/item_horoscope_details_0", R.layout.item_horoscope_details);
      sKeys.put("layout/item_horoscope_fraction_0", R.layout.item_horoscope_fraction);
      sKeys.put("layout/item_horoscope_tab_0", R.layout.item_horoscope_tab);
      sKeys.put("layout/item_jiemeng_all_group_0", R.layout.item_jiemeng_all_group);
      sKeys.put("layout/item_jiemeng_group_0", R.layout.item_jiemeng_group);
      sKeys.put("layout/item_jiemeng_group_keyword_0", R.layout.item_jiemeng_group_keyword);
      sKeys.put("layout/item_jiemeng_search_keyword_0", R.layout.item_jiemeng_search_keyword);
      sKeys.put("layout/item_jpcs_grid_0", R.layout.item_jpcs_grid);
      sKeys.put("layout/item_jpcs_list_0", R.layout.item_jpcs_list);
      sKeys.put("layout/item_my_0", R.layout.item_my);
      sKeys.put("layout/item_my_child_0", R.layout.item_my_child);
      sKeys.put("layout/item_my_setting_0", R.layout.item_my_setting);
      sKeys.put("layout/item_public_vacation_0", R.layout.item_public_vacation);
      sKeys.put("layout/item_public_vacation_child_0", R.layout.item_public_vacation_child);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_should_avoid_details_0", R.layout.item_should_avoid_details);
      sKeys.put("layout/item_smart_lot_content_0", R.layout.item_smart_lot_content);
      sKeys.put("layout/item_smart_lot_record_0", R.layout.item_smart_lot_record);
      sKeys.put("layout/item_smart_lot_tab_0", R.layout.item_smart_lot_tab);
      sKeys.put("layout/item_solar_term_0", R.layout.item_solar_term);
      sKeys.put("layout/item_template_1_0", R.layout.item_template_1);
      sKeys.put("layout/item_template_1_child_0", R.layout.item_template_1_child);
      sKeys.put("layout/item_vip_combo_0", R.layout.item_vip_combo);
      sKeys.put("layout/item_vip_combo_dialog_0", R.layout.item_vip_combo_dialog);
      sKeys.put("layout/item_vip_pay_0", R.layout.item_vip_pay);
      sKeys.put("layout/item_vip_pay_dialog_0", R.layout.item_vip_pay_dialog);
      sKeys.put("layout/item_weather_forty_weather_0", R.layout.item_weather_forty_weather);
      sKeys.put("layout/item_weather_news_0", R.layout.item_weather_news);
      sKeys.put("layout/permission_tips_0", R.layout.permission_tips);
      // This is the last of the 118 keys. It pairs with index 118 in the other table and with the
      // final case of createBindingGroup3.
      sKeys.put("layout/widget_life_quality_0", R.layout.widget_life_quality);
    }
  }
}
