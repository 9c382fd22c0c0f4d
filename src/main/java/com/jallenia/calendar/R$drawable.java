/*
 * Holds 1,479 named int constants in a table that only provides values and has no behaviour. The
 * names are in ascending character order, and the values rise by exactly one per entry, from
 * 0x7f070132 for abc_ab_share_pack_mtrl_alpha to 0x7f0706f8 for white_arrow_down_icon. Each
 * constant is public static final with a literal initializer, so the Java compiler copies its
 * value into every class that names it. A changed value therefore only reaches a caller once that
 * caller is recompiled. Nothing here is mutable, and no code runs at class load beyond setting
 * these constants.
 */
package com.jallenia.calendar;

/**
 * A final class with only a private constructor, so it can be neither subclassed nor instantiated;
 * it exists only to hold these static int constants. Because every value is distinct, any two
 * names can be compared with == or used together as case labels in one switch without a
 * duplicate-label compile error.
 */
public final class R$drawable {
  /**
   * First of 79 consecutive abc_ entries. The last, abc_vector_test, is 0x7f070180, and 0x180
   * minus 0x132 is 0x4e, which is 78, so 79 entries. In decimal this first value is 2131165490.
   * Its top bit is clear, so every value in the table is a positive int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070132;

  public static final int abc_action_bar_item_background_material = 0x7f070133;

  public static final int abc_btn_borderless_material = 0x7f070134;

  /**
   * The next three names extend abc_btn_check_material with longer suffixes. Because a shorter
   * string sorts before any longer string it begins, abc_btn_check_material (0x7f070135) comes
   * before abc_btn_check_material_anim (0x7f070136).
   */
  public static final int abc_btn_check_material = 0x7f070135;

  public static final int abc_btn_check_material_anim = 0x7f070136;

  /**
   * The _000 and _015 suffixes are compared as characters, not as numbers. Both start with '0',
   * and '0' sorts before '1' at the next position, so _000 gets 0x7f070137 and _015 gets
   * 0x7f070138.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070137;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070138;

  public static final int abc_btn_colored_material = 0x7f070139;

  public static final int abc_btn_default_mtrl_shape = 0x7f07013a;

  public static final int abc_btn_radio_material = 0x7f07013b;

  public static final int abc_btn_radio_material_anim = 0x7f07013c;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07013d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07013e;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07013f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070140;

  /**
   * The three abc_cab_ names sort by the character after abc_cab_background_: "internal" (i) comes
   * before "top" (t). That gives 0x7f070141, 0x7f070142 and 0x7f070143.
   */
  public static final int abc_cab_background_internal_bg = 0x7f070141;

  public static final int abc_cab_background_top_material = 0x7f070142;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070143;

  public static final int abc_control_background_material = 0x7f070144;

  public static final int abc_dialog_material_background = 0x7f070145;

  public static final int abc_edit_text_material = 0x7f070146;

  /**
   * abc_ic_ab_back_material takes 0x7f070147, before abc_ic_arrow_drop_right_black_24dp at
   * 0x7f070148, because 'b' in "ab" sorts before 'r' in "arrow".
   */
  public static final int abc_ic_ab_back_material = 0x7f070147;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070148;

  public static final int abc_ic_clear_material = 0x7f070149;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07014a;

  public static final int abc_ic_go_search_api_material = 0x7f07014b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07014c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07014d;

  public static final int abc_ic_menu_overflow_material = 0x7f07014e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07014f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070150;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070151;

  public static final int abc_ic_search_api_material = 0x7f070152;

  public static final int abc_ic_voice_search_api_material = 0x7f070153;

  /**
   * Each dark/light pair in the abc_ list group (abc_item_background_holo_dark and _light, and the
   * pressed, transition, disabled and selector pairs) sorts "dark" before "light". Within each
   * pair the two values are therefore consecutive, as with 0x7f070154 and 0x7f070155 here.
   */
  public static final int abc_item_background_holo_dark = 0x7f070154;

  public static final int abc_item_background_holo_light = 0x7f070155;

  public static final int abc_list_divider_material = 0x7f070156;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070157;

  public static final int abc_list_focused_holo = 0x7f070158;

  public static final int abc_list_longpressed_holo = 0x7f070159;

  public static final int abc_list_pressed_holo_dark = 0x7f07015a;

  public static final int abc_list_pressed_holo_light = 0x7f07015b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f07015c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f07015d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f07015e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f07015f;

  public static final int abc_list_selector_holo_dark = 0x7f070160;

  public static final int abc_list_selector_holo_light = 0x7f070161;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070162;

  public static final int abc_popup_background_mtrl_mult = 0x7f070163;

  public static final int abc_ratingbar_indicator_material = 0x7f070164;

  public static final int abc_ratingbar_material = 0x7f070165;

  public static final int abc_ratingbar_small_material = 0x7f070166;

  /**
   * abc_scrubber_control_off_mtrl_alpha (0x7f070167) comes before the two
   * abc_scrubber_control_to_pressed_ entries. At the first differing character, 'o' in "off" sorts
   * before 't' in "to".
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070167;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070168;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070169;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07016a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07016b;

  public static final int abc_seekbar_thumb_material = 0x7f07016c;

  public static final int abc_seekbar_tick_mark_material = 0x7f07016d;

  public static final int abc_seekbar_track_material = 0x7f07016e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f07016f;

  public static final int abc_spinner_textfield_background_material = 0x7f070170;

  public static final int abc_star_black_48dp = 0x7f070171;

  public static final int abc_star_half_black_48dp = 0x7f070172;

  public static final int abc_switch_thumb_material = 0x7f070173;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070174;

  public static final int abc_tab_indicator_material = 0x7f070175;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070176;

  public static final int abc_text_cursor_material = 0x7f070177;

  public static final int abc_text_select_handle_left_mtrl = 0x7f070178;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f070179;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07017a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07017b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f07017c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07017d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07017e;

  public static final int abc_textfield_search_material = 0x7f07017f;

  /**
   * Last abc_ entry at 0x7f070180. The very next value, 0x7f070181, goes to
   * add_city_location_bg_shape, with no gap between the groups.
   */
  public static final int abc_vector_test = 0x7f070180;

  public static final int add_city_location_bg_shape = 0x7f070181;

  /**
   * First of 12 astro_head_logo_ entries, running from 0x7f070182 to 0x7f07018d (0x18d minus 0x182
   * is 11, so 12 values). The suffixes are used as they stand and sort alphabetically. The same
   * twelve suffixes appear again under ic_astro_ from 0x7f0703cd.
   */
  public static final int astro_head_logo_baiyang = 0x7f070182;

  public static final int astro_head_logo_chunv = 0x7f070183;

  public static final int astro_head_logo_jinniu = 0x7f070184;

  public static final int astro_head_logo_juxie = 0x7f070185;

  public static final int astro_head_logo_mojie = 0x7f070186;

  public static final int astro_head_logo_sheshou = 0x7f070187;

  public static final int astro_head_logo_shizi = 0x7f070188;

  public static final int astro_head_logo_shuangyu = 0x7f070189;

  public static final int astro_head_logo_shuangzi = 0x7f07018a;

  public static final int astro_head_logo_shuiping = 0x7f07018b;

  public static final int astro_head_logo_tianping = 0x7f07018c;

  public static final int astro_head_logo_tianxie = 0x7f07018d;

  /**
   * auspicious_day_query_icon (0x7f07018e) sorts before authsdk_ because "aus" and "aut" first
   * differ at 's' versus 't'.
   */
  public static final int auspicious_day_query_icon = 0x7f07018e;

  /**
   * First of eight authsdk_ entries, 0x7f07018f through 0x7f070196. Both checkbox names start
   * authsdk_checkbox_, and "checked" sorts before "uncheck", giving 0x7f070190 then 0x7f070191.
   */
  public static final int authsdk_bg_loading_dialog = 0x7f07018f;

  public static final int authsdk_checkbox_checked_bg = 0x7f070190;

  public static final int authsdk_checkbox_uncheck_bg = 0x7f070191;

  public static final int authsdk_dialog_login_btn_bg = 0x7f070192;

  public static final int authsdk_dialog_shape_corner = 0x7f070193;

  public static final int authsdk_load_dot_white = 0x7f070194;

  public static final int authsdk_return_bg = 0x7f070195;

  public static final int authsdk_waiting_icon = 0x7f070196;

  /**
   * avd_hide_password (0x7f070197) and avd_show_password (0x7f070198) are adjacent. They differ
   * only in their second word, and 'h' sorts before 's'.
   */
  public static final int avd_hide_password = 0x7f070197;

  public static final int avd_show_password = 0x7f070198;

  /**
   * Five bd_ entries follow, 0x7f070199 to 0x7f07019d. They come before the bg_ block because 'd'
   * sorts before 'g' as the second character.
   */
  public static final int bd_bg_blur_white = 0x7f070199;

  public static final int bd_bg_square_round_corner_blue = 0x7f07019a;

  public static final int bd_progress_bar_horizontal_blue = 0x7f07019b;

  public static final int bd_rsp_big_red_heart = 0x7f07019c;

  public static final int bd_rsp_small_red_heart = 0x7f07019d;

  /**
   * First of 88 bg_ entries, from 0x7f07019e to bg_yellow_conner8 at 0x7f0701f5 (0x1f5 minus 0x19e
   * is 0x57, which is 87, so 88 values). The digit suffixes sort as characters: bg_blue_conner28
   * (0x7f07019e) comes before bg_blue_conner4 (0x7f07019f) because '2' sorts before '4', even
   * though 28 is larger than 4.
   */
  public static final int bg_blue_conner28 = 0x7f07019e;

  public static final int bg_blue_conner4 = 0x7f07019f;

  public static final int bg_blue_conner8 = 0x7f0701a0;

  /**
   * bg_blue_conner_lucky (0x7f0701a1) follows bg_blue_conner8 (0x7f0701a0) because '8' (code 56)
   * sorts before '_' (code 95).
   */
  public static final int bg_blue_conner_lucky = 0x7f0701a1;

  public static final int bg_blue_warn = 0x7f0701a2;

  public static final int bg_blue_widget_life_quelity = 0x7f0701a3;

  public static final int bg_calendar_line_blue = 0x7f0701a4;

  public static final int bg_calendar_line_green = 0x7f0701a5;

  public static final int bg_calendar_line_red = 0x7f0701a6;

  public static final int bg_calendar_line_white = 0x7f0701a7;

  /**
   * The bg_calendar_tab_ names sort left before right and select before unselect, giving
   * 0x7f0701a8 through 0x7f0701ab. bg_calendar_tab_select comes last at 0x7f0701ac because
   * "select" sorts after "right".
   */
  public static final int bg_calendar_tab_left_select_shape = 0x7f0701a8;

  public static final int bg_calendar_tab_left_unselect_shape = 0x7f0701a9;

  public static final int bg_calendar_tab_right_select_shape = 0x7f0701aa;

  public static final int bg_calendar_tab_right_unselect_shape = 0x7f0701ab;

  public static final int bg_calendar_tab_select = 0x7f0701ac;

  public static final int bg_chouqian_ani = 0x7f0701ad;

  public static final int bg_clockin_button = 0x7f0701ae;

  public static final int bg_clockin_center_morning = 0x7f0701af;

  public static final int bg_clockin_center_night = 0x7f0701b0;

  public static final int bg_compass = 0x7f0701b1;

  public static final int bg_compass_desc = 0x7f0701b2;

  public static final int bg_countdown = 0x7f0701b3;

  public static final int bg_dialog_notice_task = 0x7f0701b4;

  public static final int bg_dialog_vip_success = 0x7f0701b5;

  public static final int bg_get_gold_dialog = 0x7f0701b6;

  public static final int bg_getgold_button_dialog = 0x7f0701b7;

  public static final int bg_getgold_light_dialog = 0x7f0701b8;

  public static final int bg_gray_conner16 = 0x7f0701b9;

  public static final int bg_gray_conner4 = 0x7f0701ba;

  public static final int bg_gray_conner_lucky = 0x7f0701bb;

  public static final int bg_gray_point = 0x7f0701bc;

  public static final int bg_green_conner2 = 0x7f0701bd;

  public static final int bg_green_conner8 = 0x7f0701be;

  public static final int bg_jiemeng = 0x7f0701bf;

  public static final int bg_jiemeng_detail = 0x7f0701c0;

  public static final int bg_jiemeng_detail_btn = 0x7f0701c1;

  public static final int bg_jiemeng_detail_lock = 0x7f0701c2;

  public static final int bg_jiemeng_more_btn = 0x7f0701c3;

  public static final int bg_jiemeng_more_btn_white = 0x7f0701c4;

  public static final int bg_life_detail = 0x7f0701c5;

  public static final int bg_loading = 0x7f0701c6;

  public static final int bg_lunar_free_cancellation = 0x7f0701c7;

  public static final int bg_lunar_sign_poems = 0x7f0701c8;

  /**
   * The six bg_mini_quality_level entries take 0x7f0701c9 to 0x7f0701ce in suffix order 1 through
   * 6. The six bg_quality_level entries take 0x7f0701d1 to 0x7f0701d6. With single digits,
   * character order and numeric order agree.
   */
  public static final int bg_mini_quality_level1 = 0x7f0701c9;

  public static final int bg_mini_quality_level2 = 0x7f0701ca;

  public static final int bg_mini_quality_level3 = 0x7f0701cb;

  public static final int bg_mini_quality_level4 = 0x7f0701cc;

  public static final int bg_mini_quality_level5 = 0x7f0701cd;

  public static final int bg_mini_quality_level6 = 0x7f0701ce;

  public static final int bg_notice_gray = 0x7f0701cf;

  public static final int bg_orange_conner28 = 0x7f0701d0;

  public static final int bg_quality_level1 = 0x7f0701d1;

  public static final int bg_quality_level2 = 0x7f0701d2;

  public static final int bg_quality_level3 = 0x7f0701d3;

  public static final int bg_quality_level4 = 0x7f0701d4;

  public static final int bg_quality_level5 = 0x7f0701d5;

  public static final int bg_quality_level6 = 0x7f0701d6;

  public static final int bg_red_border_conner6 = 0x7f0701d7;

  public static final int bg_red_conner28 = 0x7f0701d8;

  public static final int bg_red_conner6 = 0x7f0701d9;

  public static final int bg_red_lunar_conner8 = 0x7f0701da;

  public static final int bg_sign_begin = 0x7f0701db;

  public static final int bg_sign_off_ji_xiong = 0x7f0701dc;

  public static final int bg_smart_lot_one_more = 0x7f0701dd;

  public static final int bg_splash = 0x7f0701de;

  public static final int bg_splash_default = 0x7f0701df;

  public static final int bg_splash_login_fail_button = 0x7f0701e0;

  public static final int bg_splash_login_fail_dialog = 0x7f0701e1;

  /**
   * Six bg_switch_ entries, from bg_switch_gray_thumb at 0x7f0701e2 to bg_switch_track at
   * 0x7f0701e7. The shorter bg_switch_thumb and bg_switch_track sort after the colour-qualified
   * ones because 't' sorts after 'g'.
   */
  public static final int bg_switch_gray_thumb = 0x7f0701e2;

  public static final int bg_switch_gray_track = 0x7f0701e3;

  public static final int bg_switch_green_thumb = 0x7f0701e4;

  public static final int bg_switch_green_track = 0x7f0701e5;

  public static final int bg_switch_thumb = 0x7f0701e6;

  public static final int bg_switch_track = 0x7f0701e7;

  public static final int bg_tab_calendar = 0x7f0701e8;

  public static final int bg_tab_task = 0x7f0701e9;

  public static final int bg_tab_weather = 0x7f0701ea;

  public static final int bg_tab_weather_line = 0x7f0701eb;

  public static final int bg_temperature_cloud = 0x7f0701ec;

  public static final int bg_temperature_sun = 0x7f0701ed;

  public static final int bg_timepicker_left_tab_selector = 0x7f0701ee;

  public static final int bg_timepicker_right_tab_selector = 0x7f0701ef;

  public static final int bg_weather_top_neight = 0x7f0701f0;

  public static final int bg_weather_top_sun = 0x7f0701f1;

  public static final int bg_white_conner8 = 0x7f0701f2;

  public static final int bg_white_point = 0x7f0701f3;

  public static final int bg_yellow_conner28 = 0x7f0701f4;

  /**
   * Last bg_ entry at 0x7f0701f5. boy_icon takes the next value, 0x7f0701f6.
   */
  public static final int bg_yellow_conner8 = 0x7f0701f5;

  public static final int boy_icon = 0x7f0701f6;

  public static final int brvah_sample_footer_loading = 0x7f0701f7;

  public static final int brvah_sample_footer_loading_progress = 0x7f0701f8;

  /**
   * Nine btn_ entries, 0x7f0701f9 through 0x7f070201. The value crosses from 0x1ff to 0x200 inside
   * this group (btn_radio_off_to_on_mtrl_animation to btn_radio_on_mtrl). The value is a plain
   * int, so nothing special happens at that boundary.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0701f9;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0701fa;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0701fb;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0701fc;

  public static final int btn_permission_location = 0x7f0701fd;

  public static final int btn_radio_off_mtrl = 0x7f0701fe;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0701ff;

  public static final int btn_radio_on_mtrl = 0x7f070200;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070201;

  /**
   * Eight calendar_ entries, 0x7f070202 to 0x7f070209. calender_item_sign_button_icon comes right
   * after at 0x7f07020a because "calendar" sorts before "calender" ('a' before 'e' at the sixth
   * character).
   */
  public static final int calendar_add_icon = 0x7f070202;

  public static final int calendar_constellation_bg_icon = 0x7f070203;

  public static final int calendar_item_share_icon = 0x7f070204;

  public static final int calendar_lunar_bg_icon = 0x7f070205;

  public static final int calendar_lunar_icon = 0x7f070206;

  public static final int calendar_lunar_query_cion = 0x7f070207;

  public static final int calendar_lunar_right_bg_icon = 0x7f070208;

  public static final int calendar_red_icon = 0x7f070209;

  public static final int calender_item_sign_button_icon = 0x7f07020a;

  public static final int change_constellations = 0x7f07020b;

  public static final int circle_point = 0x7f07020c;

  public static final int cloud = 0x7f07020d;

  /**
   * Three color_ entries, 0x7f07020e to 0x7f070210. They sort before the common_ entries because
   * "col" sorts before "com".
   */
  public static final int color_city_text = 0x7f07020e;

  public static final int color_common_text = 0x7f07020f;

  public static final int color_time_picker_tab = 0x7f070210;

  /**
   * Nine common_ entries, from 0x7f070211 to common_white_right_arrow_icon at 0x7f070219. The
   * bottom_ pair and the top_ pair each sort left before right.
   */
  public static final int common_bottom_left_icon = 0x7f070211;

  public static final int common_bottom_right_icon = 0x7f070212;

  public static final int common_btn_bg_selector = 0x7f070213;

  public static final int common_btn_enable_bg_shape = 0x7f070214;

  public static final int common_btn_unable_bg_shape = 0x7f070215;

  public static final int common_gray_close_icon = 0x7f070216;

  public static final int common_top_left_icon = 0x7f070217;

  public static final int common_top_right_icon = 0x7f070218;

  public static final int common_white_right_arrow_icon = 0x7f070219;

  /**
   * Six constellation_pairing_ entries (0x7f07021a to 0x7f07021f) come before
   * constellations_level_o and constellations_level_w (0x7f070220, 0x7f070221). The underscore
   * after "constellation" (code 95) sorts before 's' (code 115).
   */
  public static final int constellation_pairing_arrow_icon = 0x7f07021a;

  public static final int constellation_pairing_bg_icon = 0x7f07021b;

  public static final int constellation_pairing_center_bg_icon = 0x7f07021c;

  public static final int constellation_pairing_default_icon = 0x7f07021d;

  public static final int constellation_pairing_start_icon = 0x7f07021e;

  public static final int constellation_pairing_vs_icon = 0x7f07021f;

  public static final int constellations_level_o = 0x7f070220;

  public static final int constellations_level_w = 0x7f070221;

  /**
   * First of 300 consecutive cssq_ entries, from 0x7f070222 to cssq_zyvfimf142 at 0x7f07034d
   * (0x34d minus 0x222 is 0x12b, which is 299, so 300 values). They are ordered by the letters
   * after cssq_. Their trailing digits do not follow that order: this first entry ends in 172,
   * while cssq_rzgeua0 sits at 0x7f0702eb.
   */
  public static final int cssq_aafsxqg172 = 0x7f070222;

  public static final int cssq_aaxnlgi214 = 0x7f070223;

  public static final int cssq_adzouyi232 = 0x7f070224;

  public static final int cssq_agicyke114 = 0x7f070225;

  public static final int cssq_amlzrs18 = 0x7f070226;

  public static final int cssq_anoahob40 = 0x7f070227;

  public static final int cssq_apkffii216 = 0x7f070228;

  public static final int cssq_aqlpswg178 = 0x7f070229;

  public static final int cssq_atsiqod92 = 0x7f07022a;

  public static final int cssq_axnfomh194 = 0x7f07022b;

  public static final int cssq_ayyxpkh192 = 0x7f07022c;

  public static final int cssq_betlsqh198 = 0x7f07022d;

  public static final int cssq_biygxnf143 = 0x7f07022e;

  public static final int cssq_bjjtanl299 = 0x7f07022f;

  public static final int cssq_btilxzi233 = 0x7f070230;

  public static final int cssq_bxivmvb47 = 0x7f070231;

  public static final int cssq_bysiqch184 = 0x7f070232;

  public static final int cssq_byxgfjj243 = 0x7f070233;

  public static final int cssq_chxfgyd102 = 0x7f070234;

  public static final int cssq_ckjuzjk269 = 0x7f070235;

  public static final int cssq_ckrjdkd88 = 0x7f070236;

  public static final int cssq_clouxal286 = 0x7f070237;

  public static final int cssq_ctnwbqe120 = 0x7f070238;

  public static final int cssq_cvflpri225 = 0x7f070239;

  public static final int cssq_cxaeuqj250 = 0x7f07023a;

  public static final int cssq_cxipjpg171 = 0x7f07023b;

  public static final int cssq_dfikpdk263 = 0x7f07023c;

  public static final int cssq_dijdlvh203 = 0x7f07023d;

  public static final int cssq_djnthvj255 = 0x7f07023e;

  public static final int cssq_dklrxcl288 = 0x7f07023f;

  public static final int cssq_dmslar17 = 0x7f070240;

  public static final int cssq_dnryxfc57 = 0x7f070241;

  public static final int cssq_dnzixdi211 = 0x7f070242;

  public static final int cssq_drjwull297 = 0x7f070243;

  public static final int cssq_dsgtkeb30 = 0x7f070244;

  public static final int cssq_ebbavoc66 = 0x7f070245;

  public static final int cssq_ebhtgae104 = 0x7f070246;

  public static final int cssq_ebtyvsk278 = 0x7f070247;

  public static final int cssq_eewtbxi231 = 0x7f070248;

  public static final int cssq_ejlmdie112 = 0x7f070249;

  public static final int cssq_enfjemc64 = 0x7f07024a;

  public static final int cssq_epbsww22 = 0x7f07024b;

  public static final int cssq_eqtktdg159 = 0x7f07024c;

  public static final int cssq_eryoxqf146 = 0x7f07024d;

  public static final int cssq_etmcghk267 = 0x7f07024e;

  public static final int cssq_etokbd3 = 0x7f07024f;

  public static final int cssq_evifswh204 = 0x7f070250;

  public static final int cssq_eyqmzei212 = 0x7f070251;

  public static final int cssq_eywgfuj254 = 0x7f070252;

  public static final int cssq_fjmksjb35 = 0x7f070253;

  public static final int cssq_fkxabuh202 = 0x7f070254;

  public static final int cssq_fljipzh207 = 0x7f070255;

  public static final int cssq_fovgymk272 = 0x7f070256;

  public static final int cssq_fpacgcd80 = 0x7f070257;

  /**
   * cssq_fqzzcf5 takes 0x7f070258. Its neighbours cssq_fpacgcd80 (0x7f070257) and cssq_fsqnxfj239
   * (0x7f070259) show again that the trailing digits have no bearing on position.
   */
  public static final int cssq_fqzzcf5 = 0x7f070258;

  public static final int cssq_fsqnxfj239 = 0x7f070259;

  public static final int cssq_furstsc70 = 0x7f07025a;

  public static final int cssq_fvddzej238 = 0x7f07025b;

  public static final int cssq_fvnpghl293 = 0x7f07025c;

  public static final int cssq_fwqkiq16 = 0x7f07025d;

  public static final int cssq_fxoaqxg179 = 0x7f07025e;

  public static final int cssq_fxuysmd90 = 0x7f07025f;

  public static final int cssq_fzlwcjg165 = 0x7f070260;

  public static final int cssq_geclbsg174 = 0x7f070261;

  public static final int cssq_gjpgusf148 = 0x7f070262;

  public static final int cssq_grkyutk279 = 0x7f070263;

  public static final int cssq_gwpppmg168 = 0x7f070264;

  public static final int cssq_hbwxlyf154 = 0x7f070265;

  public static final int cssq_hdilwsi226 = 0x7f070266;

  public static final int cssq_hevoqwf152 = 0x7f070267;

  public static final int cssq_hgqytzk285 = 0x7f070268;

  public static final int cssq_hivxvxc75 = 0x7f070269;

  public static final int cssq_hjwglmj246 = 0x7f07026a;

  public static final int cssq_hmkfnyg180 = 0x7f07026b;

  public static final int cssq_hphlbid86 = 0x7f07026c;

  public static final int cssq_hrluknc65 = 0x7f07026d;

  public static final int cssq_htmbmai208 = 0x7f07026e;

  public static final int cssq_hwcadbk261 = 0x7f07026f;

  public static final int cssq_hxjtqnd91 = 0x7f070270;

  public static final int cssq_hzwnai8 = 0x7f070271;

  public static final int cssq_ifgrmdf133 = 0x7f070272;

  public static final int cssq_ihwijah182 = 0x7f070273;

  public static final int cssq_ikieaic60 = 0x7f070274;

  public static final int cssq_ikwxapc67 = 0x7f070275;

  public static final int cssq_inwmfph197 = 0x7f070276;

  public static final int cssq_inxnpkl296 = 0x7f070277;

  public static final int cssq_iqezprh199 = 0x7f070278;

  public static final int cssq_iqnjkab26 = 0x7f070279;

  public static final int cssq_itjxkp15 = 0x7f07027a;

  public static final int cssq_iwdyicb28 = 0x7f07027b;

  public static final int cssq_jdxfbkk270 = 0x7f07027c;

  public static final int cssq_jhcerxj257 = 0x7f07027d;

  public static final int cssq_jiyvcec56 = 0x7f07027e;

  public static final int cssq_jjfmvjl295 = 0x7f07027f;

  public static final int cssq_jolctbe105 = 0x7f070280;

  public static final int cssq_jsscsqb42 = 0x7f070281;

  public static final int cssq_jvycerc69 = 0x7f070282;

  public static final int cssq_kamblzj259 = 0x7f070283;

  public static final int cssq_kaprqgf136 = 0x7f070284;

  public static final int cssq_kaqfgnh195 = 0x7f070285;

  public static final int cssq_kaxfvhf137 = 0x7f070286;

  public static final int cssq_kcioqik268 = 0x7f070287;

  public static final int cssq_kfwchug176 = 0x7f070288;

  public static final int cssq_kgovkce106 = 0x7f070289;

  public static final int cssq_khfaeak260 = 0x7f07028a;

  public static final int cssq_khitehi215 = 0x7f07028b;

  public static final int cssq_kkcwdlj245 = 0x7f07028c;

  public static final int cssq_kkdxsyc76 = 0x7f07028d;

  public static final int cssq_klrbphh189 = 0x7f07028e;

  public static final int cssq_kmnydag156 = 0x7f07028f;

  public static final int cssq_kohlgoi222 = 0x7f070290;

  public static final int cssq_kpoaeuf150 = 0x7f070291;

  public static final int cssq_kuwiifl291 = 0x7f070292;

  public static final int cssq_kxsghbb27 = 0x7f070293;

  public static final int cssq_lgphel11 = 0x7f070294;

  public static final int cssq_ljpemfd83 = 0x7f070295;

  public static final int cssq_lmeyut19 = 0x7f070296;

  public static final int cssq_lnnboib34 = 0x7f070297;

  public static final int cssq_lnyfuih190 = 0x7f070298;

  public static final int cssq_ltiiohc59 = 0x7f070299;

  public static final int cssq_ltrnbze129 = 0x7f07029a;

  public static final int cssq_ltsemad78 = 0x7f07029b;

  public static final int cssq_lvbqjpd93 = 0x7f07029c;

  public static final int cssq_lveyfxf153 = 0x7f07029d;

  public static final int cssq_lxgylaj234 = 0x7f07029e;

  public static final int cssq_mahqbhb33 = 0x7f07029f;

  public static final int cssq_mbsbhqk276 = 0x7f0702a0;

  public static final int cssq_meyovrd95 = 0x7f0702a1;

  public static final int cssq_mhxkphj241 = 0x7f0702a2;

  public static final int cssq_mknqile115 = 0x7f0702a3;

  public static final int cssq_mqyipee108 = 0x7f0702a4;

  public static final int cssq_mrfsqvd99 = 0x7f0702a5;

  public static final int cssq_msrjpoh196 = 0x7f0702a6;

  public static final int cssq_mvsjnrj251 = 0x7f0702a7;

  public static final int cssq_myzkeud98 = 0x7f0702a8;

  public static final int cssq_mzoohbf131 = 0x7f0702a9;

  public static final int cssq_ncepmxb49 = 0x7f0702aa;

  public static final int cssq_nfivjuc72 = 0x7f0702ab;

  public static final int cssq_nfpnknj247 = 0x7f0702ac;

  public static final int cssq_nhsjhvc73 = 0x7f0702ad;

  public static final int cssq_nixbntc71 = 0x7f0702ae;

  public static final int cssq_njxyylg167 = 0x7f0702af;

  public static final int cssq_nktyqgd84 = 0x7f0702b0;

  public static final int cssq_nkvnvzg181 = 0x7f0702b1;

  public static final int cssq_nolozhe111 = 0x7f0702b2;

  public static final int cssq_nvtrhpj249 = 0x7f0702b3;

  public static final int cssq_nzfdcbh183 = 0x7f0702b4;

  public static final int cssq_odkoho14 = 0x7f0702b5;

  public static final int cssq_odszdoe118 = 0x7f0702b6;

  public static final int cssq_offzmdl289 = 0x7f0702b7;

  /**
   * cssq_ofztib1 (0x7f0702b8) comes after cssq_offzmdl289 (0x7f0702b7). Both start "of", and at
   * the third character 'f' sorts before 'z'. The shorter name does not come first here, because
   * the names differ before either one ends.
   */
  public static final int cssq_ofztib1 = 0x7f0702b8;

  public static final int cssq_ohyaiwi230 = 0x7f0702b9;

  public static final int cssq_olakkbi209 = 0x7f0702ba;

  public static final int cssq_ongjdv21 = 0x7f0702bb;

  public static final int cssq_ookongg162 = 0x7f0702bc;

  public static final int cssq_oqoibfi213 = 0x7f0702bd;

  public static final int cssq_orhflse122 = 0x7f0702be;

  public static final int cssq_oulocne117 = 0x7f0702bf;

  public static final int cssq_ouqfovk281 = 0x7f0702c0;

  public static final int cssq_oydnvzb51 = 0x7f0702c1;

  public static final int cssq_oyhhitf149 = 0x7f0702c2;

  public static final int cssq_pciduff135 = 0x7f0702c3;

  public static final int cssq_pfnpsj9 = 0x7f0702c4;

  public static final int cssq_phbiyg6 = 0x7f0702c5;

  public static final int cssq_phpatu20 = 0x7f0702c6;

  public static final int cssq_pqoqqk10 = 0x7f0702c7;

  public static final int cssq_prrsqjc61 = 0x7f0702c8;

  public static final int cssq_psbayyb50 = 0x7f0702c9;

  public static final int cssq_pshidlc63 = 0x7f0702ca;

  public static final int cssq_psjbmvi229 = 0x7f0702cb;

  public static final int cssq_psjjume116 = 0x7f0702cc;

  public static final int cssq_pyfzhfh187 = 0x7f0702cd;

  public static final int cssq_pzpvgxk283 = 0x7f0702ce;

  public static final int cssq_qeesyji217 = 0x7f0702cf;

  public static final int cssq_qevttfg161 = 0x7f0702d0;

  public static final int cssq_qfhvrdb29 = 0x7f0702d1;

  public static final int cssq_qgkuddd81 = 0x7f0702d2;

  public static final int cssq_qloxbof144 = 0x7f0702d3;

  public static final int cssq_qmmgjtg175 = 0x7f0702d4;

  public static final int cssq_qnvdgil294 = 0x7f0702d5;

  public static final int cssq_qnwowog170 = 0x7f0702d6;

  public static final int cssq_qpwwmaf130 = 0x7f0702d7;

  public static final int cssq_qqzfmth201 = 0x7f0702d8;

  public static final int cssq_qvawytd97 = 0x7f0702d9;

  public static final int cssq_qxfeky24 = 0x7f0702da;

  public static final int cssq_qxsfkti227 = 0x7f0702db;

  public static final int cssq_qzjeqe4 = 0x7f0702dc;

  public static final int cssq_rfkknrf147 = 0x7f0702dd;

  public static final int cssq_rhdgdbj235 = 0x7f0702de;

  public static final int cssq_rkofjwj256 = 0x7f0702df;

  public static final int cssq_rkqklqc68 = 0x7f0702e0;

  public static final int cssq_rmgubbc53 = 0x7f0702e1;

  public static final int cssq_rmmkefk265 = 0x7f0702e2;

  public static final int cssq_roujowc74 = 0x7f0702e3;

  public static final int cssq_rqlpxcg158 = 0x7f0702e4;

  public static final int cssq_rrbcveg160 = 0x7f0702e5;

  public static final int cssq_rrgdjnk273 = 0x7f0702e6;

  public static final int cssq_rszoxre121 = 0x7f0702e7;

  public static final int cssq_rvyyqjd87 = 0x7f0702e8;

  public static final int cssq_rwtuvki218 = 0x7f0702e9;

  public static final int cssq_rxnwtkc62 = 0x7f0702ea;

  /**
   * cssq_rzgeua0 at 0x7f0702eb is 0xc9 (201) entries after the first cssq_ value 0x7f070222. Its
   * position in the block depends only on its letters.
   */
  public static final int cssq_rzgeua0 = 0x7f0702eb;

  public static final int cssq_saqzch7 = 0x7f0702ec;

  public static final int cssq_sbcpcge110 = 0x7f0702ed;

  public static final int cssq_sbnlsyj258 = 0x7f0702ee;

  public static final int cssq_scyorzf155 = 0x7f0702ef;

  public static final int cssq_sjonfsb44 = 0x7f0702f0;

  public static final int cssq_sjsazgb32 = 0x7f0702f1;

  public static final int cssq_smcuxpe119 = 0x7f0702f2;

  public static final int cssq_sobpkkf140 = 0x7f0702f3;

  public static final int cssq_sptzltj253 = 0x7f0702f4;

  public static final int cssq_spwszoj248 = 0x7f0702f5;

  public static final int cssq_srakfz25 = 0x7f0702f6;

  public static final int cssq_sxdqdxh205 = 0x7f0702f7;

  public static final int cssq_tfbkdui228 = 0x7f0702f8;

  public static final int cssq_thldvig164 = 0x7f0702f9;

  public static final int cssq_thxyuxd101 = 0x7f0702fa;

  public static final int cssq_tjhsmrk277 = 0x7f0702fb;

  public static final int cssq_tlgfozc77 = 0x7f0702fc;

  public static final int cssq_tmjoyue124 = 0x7f0702fd;

  public static final int cssq_tnixklk271 = 0x7f0702fe;

  public static final int cssq_tnviypi223 = 0x7f0702ff;

  public static final int cssq_tnwwkgj240 = 0x7f070300;

  public static final int cssq_todtyje113 = 0x7f070301;

  public static final int cssq_towwnx23 = 0x7f070302;

  public static final int cssq_tpbsvzd103 = 0x7f070303;

  public static final int cssq_tptowpb41 = 0x7f070304;

  public static final int cssq_tqcobdj237 = 0x7f070305;

  public static final int cssq_tunqabd79 = 0x7f070306;

  public static final int cssq_twakrye128 = 0x7f070307;

  public static final int cssq_twbhokg166 = 0x7f070308;

  public static final int cssq_txxcxyk284 = 0x7f070309;

  public static final int cssq_tzdfgfe109 = 0x7f07030a;

  public static final int cssq_uaijgvg177 = 0x7f07030b;

  public static final int cssq_ubdgpif138 = 0x7f07030c;

  public static final int cssq_udabkuk280 = 0x7f07030d;

  public static final int cssq_ufoflm12 = 0x7f07030e;

  public static final int cssq_ufxbete123 = 0x7f07030f;

  public static final int cssq_uglziok274 = 0x7f070310;

  public static final int cssq_uhkdesd96 = 0x7f070311;

  public static final int cssq_uonoygc58 = 0x7f070312;

  public static final int cssq_urtvuek264 = 0x7f070313;

  public static final int cssq_usustmb38 = 0x7f070314;

  public static final int cssq_uswjsqi224 = 0x7f070315;

  public static final int cssq_utfjqgk266 = 0x7f070316;

  public static final int cssq_uthkfjh191 = 0x7f070317;

  public static final int cssq_uuhprn13 = 0x7f070318;

  public static final int cssq_vaffmsj252 = 0x7f070319;

  public static final int cssq_vejcqcf132 = 0x7f07031a;

  public static final int cssq_veygdub46 = 0x7f07031b;

  public static final int cssq_vftxjwe126 = 0x7f07031c;

  public static final int cssq_vlaxepk275 = 0x7f07031d;

  public static final int cssq_vlopgld89 = 0x7f07031e;

  public static final int cssq_vlqulpf145 = 0x7f07031f;

  public static final int cssq_vxyounb39 = 0x7f070320;

  public static final int cssq_wbjhqcc54 = 0x7f070321;

  public static final int cssq_wgnmkli219 = 0x7f070322;

  public static final int cssq_wiaiqwb48 = 0x7f070323;

  public static final int cssq_wosopni221 = 0x7f070324;

  public static final int cssq_wsviuci210 = 0x7f070325;

  public static final int cssq_wtndmkj244 = 0x7f070326;

  public static final int cssq_wtsgwfb31 = 0x7f070327;

  public static final int cssq_wysrbbg157 = 0x7f070328;

  public static final int cssq_wywwclb37 = 0x7f070329;

  public static final int cssq_xewrcc2 = 0x7f07032a;

  public static final int cssq_xoiuvwk282 = 0x7f07032b;

  public static final int cssq_xqijdsh200 = 0x7f07032c;

  public static final int cssq_xqqddvf151 = 0x7f07032d;

  public static final int cssq_xsouuml298 = 0x7f07032e;

  public static final int cssq_xsygflh193 = 0x7f07032f;

  public static final int cssq_xzzpcbl287 = 0x7f070330;

  public static final int cssq_yamsigh188 = 0x7f070331;

  public static final int cssq_yfuugef134 = 0x7f070332;

  public static final int cssq_ykljyqd94 = 0x7f070333;

  public static final int cssq_ynsccve125 = 0x7f070334;

  public static final int cssq_yojdkgl292 = 0x7f070335;

  public static final int cssq_yrtgbeh186 = 0x7f070336;

  public static final int cssq_yrvvoed82 = 0x7f070337;

  public static final int cssq_ysshode107 = 0x7f070338;

  public static final int cssq_ysztgcj236 = 0x7f070339;

  public static final int cssq_ywfmaac52 = 0x7f07033a;

  public static final int cssq_ywhwewd100 = 0x7f07033b;

  public static final int cssq_yxmouxe127 = 0x7f07033c;

  public static final int cssq_yxxfurb43 = 0x7f07033d;

  public static final int cssq_yzdoahg163 = 0x7f07033e;

  public static final int cssq_yztvrck262 = 0x7f07033f;

  public static final int cssq_zgtatyh206 = 0x7f070340;

  public static final int cssq_zljzqng169 = 0x7f070341;

  public static final int cssq_zlsmblf141 = 0x7f070342;

  public static final int cssq_zlvxztb45 = 0x7f070343;

  public static final int cssq_zmcvqhd85 = 0x7f070344;

  public static final int cssq_znaimrg173 = 0x7f070345;

  public static final int cssq_znkhqdc55 = 0x7f070346;

  public static final int cssq_zokatjf139 = 0x7f070347;

  public static final int cssq_zsolhmi220 = 0x7f070348;

  public static final int cssq_ztiblel290 = 0x7f070349;

  public static final int cssq_zuukfij242 = 0x7f07034a;

  public static final int cssq_zvqjrkb36 = 0x7f07034b;

  public static final int cssq_zwecwdh185 = 0x7f07034c;

  /**
   * Last cssq_ entry at 0x7f07034d. day_length takes 0x7f07034e, since any name starting with 'd'
   * sorts after every name starting "cs".
   */
  public static final int cssq_zyvfimf142 = 0x7f07034d;

  public static final int day_length = 0x7f07034e;

  /**
   * Five design_ entries, 0x7f07034f to 0x7f070353. design_ic_visibility (0x7f070350) precedes
   * design_ic_visibility_off (0x7f070351) because it is a prefix of it.
   */
  public static final int design_fab_background = 0x7f07034f;

  public static final int design_ic_visibility = 0x7f070350;

  public static final int design_ic_visibility_off = 0x7f070351;

  public static final int design_password_eye = 0x7f070352;

  public static final int design_snackbar_background = 0x7f070353;

  public static final int dialog_time_picker_bg = 0x7f070354;

  /**
   * First of 52 dk_ entries, from 0x7f070355 to dk_web_door_history_item_background at 0x7f070388
   * (0x388 minus 0x355 is 0x33, which is 51, so 52 values).
   */
  public static final int dk_add_shape = 0x7f070355;

  public static final int dk_app_toast_shape = 0x7f070356;

  public static final int dk_brvah_sample_footer_loading_progress = 0x7f070357;

  public static final int dk_btn_pause_style = 0x7f070358;

  public static final int dk_btn_play_style = 0x7f070359;

  public static final int dk_confirm_button_background = 0x7f07035a;

  public static final int dk_dialog_button_background = 0x7f07035b;

  public static final int dk_dialog_complete_bg = 0x7f07035c;

  public static final int dk_dialog_confirm_bg = 0x7f07035d;

  public static final int dk_divider = 0x7f07035e;

  public static final int dk_divider_gray = 0x7f07035f;

  public static final int dk_dotted_line_horizontal = 0x7f070360;

  public static final int dk_dotted_line_vertical = 0x7f070361;

  public static final int dk_edittext_shape = 0x7f070362;

  public static final int dk_float_ui_performance_info_bg = 0x7f070363;

  public static final int dk_health_edittext_style = 0x7f070364;

  public static final int dk_hint_bg = 0x7f070365;

  public static final int dk_info_background = 0x7f070366;

  public static final int dk_input_cursor = 0x7f070367;

  public static final int dk_item_btn_img = 0x7f070368;

  public static final int dk_item_performance_detail = 0x7f070369;

  public static final int dk_jsonviewer_minus = 0x7f07036a;

  public static final int dk_jsonviewer_plus = 0x7f07036b;

  public static final int dk_kit_group_background = 0x7f07036c;

  public static final int dk_line_chart_selected_background = 0x7f07036d;

  public static final int dk_log_filter_background = 0x7f07036e;

  /**
   * dk_net_work_monitor_list_selector (0x7f07036f) and dk_net_work_monitor_summary_selector
   * (0x7f070370) come before dk_network_info_background (0x7f070371). After "dk_net", '_' sorts
   * before 'w'.
   */
  public static final int dk_net_work_monitor_list_selector = 0x7f07036f;

  public static final int dk_net_work_monitor_summary_selector = 0x7f070370;

  public static final int dk_network_info_background = 0x7f070371;

  public static final int dk_network_method_bg = 0x7f070372;

  public static final int dk_network_platform_bg = 0x7f070373;

  public static final int dk_perform_data_background = 0x7f070374;

  public static final int dk_progressbar_style = 0x7f070375;

  /**
   * The twelve dk_radio_button_ entries run from 0x7f070376 to 0x7f070381. Each of the three
   * families (plain background, checked, normal) lists its unsuffixed name first, then _left,
   * _middle and _right. The plain family comes first because "background" sorts before "checked".
   */
  public static final int dk_radio_button_background = 0x7f070376;

  public static final int dk_radio_button_background_left = 0x7f070377;

  public static final int dk_radio_button_background_middle = 0x7f070378;

  public static final int dk_radio_button_background_right = 0x7f070379;

  public static final int dk_radio_button_checked_background = 0x7f07037a;

  public static final int dk_radio_button_checked_background_left = 0x7f07037b;

  public static final int dk_radio_button_checked_background_middle = 0x7f07037c;

  public static final int dk_radio_button_checked_background_right = 0x7f07037d;

  public static final int dk_radio_button_normal_background = 0x7f07037e;

  public static final int dk_radio_button_normal_background_left = 0x7f07037f;

  public static final int dk_radio_button_normal_background_middle = 0x7f070380;

  public static final int dk_radio_button_normal_background_right = 0x7f070381;

  public static final int dk_refresh_rotate_down = 0x7f070382;

  public static final int dk_seekbar_style = 0x7f070383;

  public static final int dk_setting_item_background = 0x7f070384;

  public static final int dk_shape_float_view_bg = 0x7f070385;

  public static final int dk_switch_background = 0x7f070386;

  public static final int dk_time_counter_background = 0x7f070387;

  public static final int dk_web_door_history_item_background = 0x7f070388;

  /**
   * Two edit_city_ entries, default (0x7f070389) before selected (0x7f07038a), followed by fog at
   * 0x7f07038b.
   */
  public static final int edit_city_default_item_shape = 0x7f070389;

  public static final int edit_city_selected_item_shape = 0x7f07038a;

  public static final int fog = 0x7f07038b;

  /**
   * Three forty_weather_ entries, 0x7f07038c to 0x7f07038e. forty_weather_item_bg_shape precedes
   * forty_weather_item_bg_shape_top as a prefix. fragment_weather_line_bg_shape follows at
   * 0x7f07038f.
   */
  public static final int forty_weather_item_bg_shape = 0x7f07038c;

  public static final int forty_weather_item_bg_shape_top = 0x7f07038d;

  public static final int forty_weather_top_bg_icon = 0x7f07038e;

  public static final int fragment_weather_line_bg_shape = 0x7f07038f;

  /**
   * First of 25 gdt_ic_ entries, 0x7f070390 to gdt_ic_volume_on at 0x7f0703a8 (0x3a8 minus 0x390
   * is 0x18, which is 24, so 25 values).
   */
  public static final int gdt_ic_back = 0x7f070390;

  public static final int gdt_ic_browse = 0x7f070391;

  public static final int gdt_ic_download = 0x7f070392;

  public static final int gdt_ic_enter_fullscreen = 0x7f070393;

  public static final int gdt_ic_exit_fullscreen = 0x7f070394;

  /**
   * Nine gdt_ic_express_ entries run from 0x7f070395 to 0x7f07039b. They sit between
   * gdt_ic_exit_fullscreen and gdt_ic_native_back because "exp" sorts after "exi" and before 'n'.
   */
  public static final int gdt_ic_express_back_to_port = 0x7f070395;

  public static final int gdt_ic_express_close = 0x7f070396;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f070397;

  public static final int gdt_ic_express_pause = 0x7f070398;

  public static final int gdt_ic_express_play = 0x7f070399;

  public static final int gdt_ic_express_volume_off = 0x7f07039a;

  public static final int gdt_ic_express_volume_on = 0x7f07039b;

  public static final int gdt_ic_native_back = 0x7f07039c;

  public static final int gdt_ic_native_download = 0x7f07039d;

  public static final int gdt_ic_native_volume_off = 0x7f07039e;

  public static final int gdt_ic_native_volume_on = 0x7f07039f;

  public static final int gdt_ic_pause = 0x7f0703a0;

  public static final int gdt_ic_play = 0x7f0703a1;

  public static final int gdt_ic_progress_thumb_normal = 0x7f0703a2;

  public static final int gdt_ic_replay = 0x7f0703a3;

  public static final int gdt_ic_seekbar_background = 0x7f0703a4;

  public static final int gdt_ic_seekbar_progress = 0x7f0703a5;

  public static final int gdt_ic_video_detail_close = 0x7f0703a6;

  public static final int gdt_ic_volume_off = 0x7f0703a7;

  public static final int gdt_ic_volume_on = 0x7f0703a8;

  public static final int girl_icon = 0x7f0703a9;

  public static final int gradient_tip_shape = 0x7f0703aa;

  /**
   * hdx_qian_anim takes 0x7f0703ab. The other hdx names appear much later under icon_hdx_, from
   * 0x7f070432, because there the prefix is icon_.
   */
  public static final int hdx_qian_anim = 0x7f0703ab;

  /**
   * Four history_ entries, 0x7f0703ac to 0x7f0703af. history_down comes after history_before_icon
   * and before history_today_icon in plain alphabetical order.
   */
  public static final int history_after_icon = 0x7f0703ac;

  public static final int history_before_icon = 0x7f0703ad;

  public static final int history_down = 0x7f0703ae;

  public static final int history_today_icon = 0x7f0703af;

  /**
   * First of 20 home_ic_life_ entries, 0x7f0703b0 to home_ic_life_ziwei at 0x7f0703c3. The
   * home_icon_trend_ pair follows at 0x7f0703c4 and 0x7f0703c5 because "ic_" sorts before "ico".
   */
  public static final int home_ic_life_baoyou = 0x7f0703b0;

  public static final int home_ic_life_chouqian = 0x7f0703b1;

  public static final int home_ic_life_cold = 0x7f0703b2;

  public static final int home_ic_life_dress = 0x7f0703b3;

  public static final int home_ic_life_dry = 0x7f0703b4;

  public static final int home_ic_life_fishing = 0x7f0703b5;

  public static final int home_ic_life_hehun = 0x7f0703b6;

  public static final int home_ic_life_money = 0x7f0703b7;

  public static final int home_ic_life_new_year = 0x7f0703b8;

  public static final int home_ic_life_qiming = 0x7f0703b9;

  public static final int home_ic_life_rays = 0x7f0703ba;

  public static final int home_ic_life_shengxian = 0x7f0703bb;

  public static final int home_ic_life_tourism = 0x7f0703bc;

  public static final int home_ic_life_unbrella = 0x7f0703bd;

  public static final int home_ic_life_workout = 0x7f0703be;

  public static final int home_ic_life_xiangpi = 0x7f0703bf;

  public static final int home_ic_life_yinyuan = 0x7f0703c0;

  public static final int home_ic_life_yiyuan = 0x7f0703c1;

  public static final int home_ic_life_yunshi = 0x7f0703c2;

  public static final int home_ic_life_ziwei = 0x7f0703c3;

  public static final int home_icon_trend_rain = 0x7f0703c4;

  public static final int home_icon_trend_temperature = 0x7f0703c5;

  public static final int home_weather_white_bg_shape = 0x7f0703c6;

  /**
   * Four horoscope_details_item_bg entries take 0x7f0703c7 to 0x7f0703ca in suffix order 1 to 4.
   * Two horoscope_tab_ entries follow, default before select.
   */
  public static final int horoscope_details_item_bg1 = 0x7f0703c7;

  public static final int horoscope_details_item_bg2 = 0x7f0703c8;

  public static final int horoscope_details_item_bg3 = 0x7f0703c9;

  public static final int horoscope_details_item_bg4 = 0x7f0703ca;

  public static final int horoscope_tab_default_icon = 0x7f0703cb;

  public static final int horoscope_tab_select_icon = 0x7f0703cc;

  /**
   * Twelve ic_astro_ entries, 0x7f0703cd to 0x7f0703d8, with the same suffixes in the same order
   * as astro_head_logo_. The twelve values differ by the same 0x24b per pair, so ic_astro_baiyang
   * minus astro_head_logo_baiyang is 0x3cd minus 0x182, which is 0x24b (587). That holds only
   * while no name is added between or inside the two groups.
   */
  public static final int ic_astro_baiyang = 0x7f0703cd;

  public static final int ic_astro_chunv = 0x7f0703ce;

  public static final int ic_astro_jinniu = 0x7f0703cf;

  public static final int ic_astro_juxie = 0x7f0703d0;

  public static final int ic_astro_mojie = 0x7f0703d1;

  public static final int ic_astro_sheshou = 0x7f0703d2;

  public static final int ic_astro_shizi = 0x7f0703d3;

  public static final int ic_astro_shuangyu = 0x7f0703d4;

  public static final int ic_astro_shuangzi = 0x7f0703d5;

  public static final int ic_astro_shuiping = 0x7f0703d6;

  public static final int ic_astro_tianping = 0x7f0703d7;

  public static final int ic_astro_tianxie = 0x7f0703d8;

  public static final int ic_award_bg = 0x7f0703d9;

  public static final int ic_clock_black_24dp = 0x7f0703da;

  public static final int ic_keyboard_black_24dp = 0x7f0703db;

  public static final int ic_launcher = 0x7f0703dc;

  /**
   * Four ic_mtrl_ entries, 0x7f0703dd to 0x7f0703e0. ic_mtrl_checked_circle precedes ic_mtrl_chip_
   * because "che" sorts before "chi".
   */
  public static final int ic_mtrl_checked_circle = 0x7f0703dd;

  public static final int ic_mtrl_chip_checked_black = 0x7f0703de;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0703df;

  public static final int ic_mtrl_chip_close_circle = 0x7f0703e0;

  public static final int ic_stat_bd_notif_download = 0x7f0703e1;

  /**
   * First of 333 icon_ entries, from icon_40_weather at 0x7f0703e2 to icon_yi at 0x7f07052e (0x52e
   * minus 0x3e2 is 0x14c, which is 332, so 333 values). The entry begins with a digit and comes
   * first in the group because '4' sorts before every lowercase letter.
   */
  public static final int icon_40_weather = 0x7f0703e2;

  public static final int icon_ad_small = 0x7f0703e3;

  public static final int icon_add_city_location = 0x7f0703e4;

  public static final int icon_add_white = 0x7f0703e5;

  /**
   * icon_agreement_1 and icon_agreement_2 take 0x7f0703e6 and 0x7f0703e7. Single-digit suffixes
   * keep numeric and character order the same.
   */
  public static final int icon_agreement_1 = 0x7f0703e6;

  public static final int icon_agreement_2 = 0x7f0703e7;

  public static final int icon_almanac_back = 0x7f0703e8;

  public static final int icon_almanac_subtitle = 0x7f0703e9;

  public static final int icon_almanac_title = 0x7f0703ea;

  public static final int icon_almanac_today = 0x7f0703eb;

  public static final int icon_arrow_black_right = 0x7f0703ec;

  public static final int icon_arrow_double = 0x7f0703ed;

  public static final int icon_arrow_down_white = 0x7f0703ee;

  public static final int icon_arrow_gray = 0x7f0703ef;

  public static final int icon_arrow_white_down = 0x7f0703f0;

  public static final int icon_audio = 0x7f0703f1;

  public static final int icon_avoid_details_avoid = 0x7f0703f2;

  public static final int icon_avoid_details_fierce = 0x7f0703f3;

  public static final int icon_avoid_details_lucky = 0x7f0703f4;

  public static final int icon_avoid_details_should = 0x7f0703f5;

  public static final int icon_back_black = 0x7f0703f6;

  public static final int icon_back_white = 0x7f0703f7;

  public static final int icon_baiyang = 0x7f0703f8;

  public static final int icon_btn_bg = 0x7f0703f9;

  public static final int icon_calendar_bottom_bg = 0x7f0703fa;

  public static final int icon_calendar_festival_bg = 0x7f0703fb;

  public static final int icon_calendar_history_today_bg = 0x7f0703fc;

  public static final int icon_calendar_top_bg = 0x7f0703fd;

  public static final int icon_cancel = 0x7f0703fe;

  public static final int icon_car = 0x7f0703ff;

  public static final int icon_chart_raindrop = 0x7f070400;

  /**
   * icon_chong (0x7f070401) sits between icon_chart_raindrop and icon_chunv because "cho" falls
   * between "cha" and "chu".
   */
  public static final int icon_chong = 0x7f070401;

  public static final int icon_chunv = 0x7f070402;

  /**
   * Nine icon_clockin_ entries run from 0x7f070403 to 0x7f07040b. The morning and night names each
   * precede their _bg variant as a prefix.
   */
  public static final int icon_clockin_double = 0x7f070403;

  public static final int icon_clockin_goodmorning = 0x7f070404;

  public static final int icon_clockin_goodnight = 0x7f070405;

  public static final int icon_clockin_line = 0x7f070406;

  public static final int icon_clockin_morning = 0x7f070407;

  public static final int icon_clockin_morning_bg = 0x7f070408;

  public static final int icon_clockin_night = 0x7f070409;

  public static final int icon_clockin_night_bg = 0x7f07040a;

  public static final int icon_clockin_trigonum = 0x7f07040b;

  public static final int icon_close_white = 0x7f07040c;

  public static final int icon_common_arrow_right = 0x7f07040d;

  public static final int icon_compass_god = 0x7f07040e;

  public static final int icon_compass_god_select = 0x7f07040f;

  /**
   * The icon_constellation_ run spans 0x7f070410 to icon_constellation_tianxie_bg at 0x7f070428.
   * Most suffixes appear as a name and a _bg name on adjacent values. Exceptions are
   * icon_constellation_baiyang_bg, which has no unsuffixed partner, and icon_constellation_muyang
   * and icon_constellation_pairing_ok, which have no _bg partner.
   */
  public static final int icon_constellation_baiyang_bg = 0x7f070410;

  public static final int icon_constellation_chunv = 0x7f070411;

  public static final int icon_constellation_chunv_bg = 0x7f070412;

  public static final int icon_constellation_jinniu = 0x7f070413;

  public static final int icon_constellation_jinniu_bg = 0x7f070414;

  public static final int icon_constellation_juxie = 0x7f070415;

  public static final int icon_constellation_juxie_bg = 0x7f070416;

  public static final int icon_constellation_moxie = 0x7f070417;

  public static final int icon_constellation_moxie_bg = 0x7f070418;

  public static final int icon_constellation_muyang = 0x7f070419;

  public static final int icon_constellation_pairing_ok = 0x7f07041a;

  public static final int icon_constellation_sheshou = 0x7f07041b;

  public static final int icon_constellation_sheshou_bg = 0x7f07041c;

  public static final int icon_constellation_shizi = 0x7f07041d;

  public static final int icon_constellation_shizi_bg = 0x7f07041e;

  public static final int icon_constellation_shuangyu = 0x7f07041f;

  public static final int icon_constellation_shuangyu_bg = 0x7f070420;

  public static final int icon_constellation_shuangzi = 0x7f070421;

  public static final int icon_constellation_shuangzi_bg = 0x7f070422;

  public static final int icon_constellation_shuiping = 0x7f070423;

  public static final int icon_constellation_shuiping_bg = 0x7f070424;

  public static final int icon_constellation_tianping = 0x7f070425;

  public static final int icon_constellation_tianping_bg = 0x7f070426;

  public static final int icon_constellation_tianxie = 0x7f070427;

  public static final int icon_constellation_tianxie_bg = 0x7f070428;

  public static final int icon_current_day = 0x7f070429;

  public static final int icon_default_avatar = 0x7f07042a;

  public static final int icon_del_weather = 0x7f07042b;

  public static final int icon_dot = 0x7f07042c;

  public static final int icon_du = 0x7f07042d;

  public static final int icon_edit_profile_bg = 0x7f07042e;

  public static final int icon_eye_close = 0x7f07042f;

  public static final int icon_eye_open = 0x7f070430;

  public static final int icon_free_ad = 0x7f070431;

  /**
   * Sixteen icon_hdx_ entries, 0x7f070432 to icon_hdx_yyy at 0x7f07043f. Here icon_hdx_bg
   * (0x7f070434) sorts after icon_hdx_background (0x7f070433) because 'a' sorts before 'g'.
   */
  public static final int icon_hdx_again = 0x7f070432;

  public static final int icon_hdx_background = 0x7f070433;

  public static final int icon_hdx_bg = 0x7f070434;

  public static final int icon_hdx_details_q_bg = 0x7f070435;

  public static final int icon_hdx_dialog = 0x7f070436;

  public static final int icon_hdx_free = 0x7f070437;

  public static final int icon_hdx_jq = 0x7f070438;

  public static final int icon_hdx_mask = 0x7f070439;

  public static final int icon_hdx_qian_1 = 0x7f07043a;

  public static final int icon_hdx_qian_2 = 0x7f07043b;

  public static final int icon_hdx_qian_3 = 0x7f07043c;

  public static final int icon_hdx_qian_4 = 0x7f07043d;

  public static final int icon_hdx_qian_bg = 0x7f07043e;

  public static final int icon_hdx_yyy = 0x7f07043f;

  public static final int icon_home_feedback = 0x7f070440;

  public static final int icon_home_position_white = 0x7f070441;

  public static final int icon_horosscope_star = 0x7f070442;

  public static final int icon_horosscope_star_blue = 0x7f070443;

  public static final int icon_horosscope_star_gray = 0x7f070444;

  public static final int icon_horosscope_star_red = 0x7f070445;

  public static final int icon_horosscope_star_yellow = 0x7f070446;

  /**
   * icon_ji at 0x7f070447 is a prefix of every icon_jiemeng_ name, so it precedes them all. The
   * icon_jiemeng_ names then run from 0x7f070448 to icon_jiemeng_ziran at 0x7f070469.
   */
  public static final int icon_ji = 0x7f070447;

  public static final int icon_jiemeng_back = 0x7f070448;

  public static final int icon_jiemeng_baike = 0x7f070449;

  /**
   * icon_jiemeng_class (0x7f07044a) is followed by twelve icon_jiemeng_class_ names up to
   * 0x7f070456. The same twelve suffixes, without class_, appear further down the group from
   * icon_jiemeng_dongwu at 0x7f07045c.
   */
  public static final int icon_jiemeng_class = 0x7f07044a;

  public static final int icon_jiemeng_class_baike = 0x7f07044b;

  public static final int icon_jiemeng_class_dongwu = 0x7f07044c;

  public static final int icon_jiemeng_class_guishen = 0x7f07044d;

  public static final int icon_jiemeng_class_huodong = 0x7f07044e;

  public static final int icon_jiemeng_class_jianzhu = 0x7f07044f;

  public static final int icon_jiemeng_class_qita = 0x7f070450;

  public static final int icon_jiemeng_class_renwu = 0x7f070451;

  public static final int icon_jiemeng_class_shenghuo = 0x7f070452;

  public static final int icon_jiemeng_class_wupin = 0x7f070453;

  public static final int icon_jiemeng_class_yunfu = 0x7f070454;

  public static final int icon_jiemeng_class_zhiwu = 0x7f070455;

  public static final int icon_jiemeng_class_ziran = 0x7f070456;

  public static final int icon_jiemeng_detail_left_btn = 0x7f070457;

  public static final int icon_jiemeng_detail_lock = 0x7f070458;

  public static final int icon_jiemeng_detail_right_btn = 0x7f070459;

  public static final int icon_jiemeng_detail_title_bg = 0x7f07045a;

  public static final int icon_jiemeng_detail_video = 0x7f07045b;

  public static final int icon_jiemeng_dongwu = 0x7f07045c;

  public static final int icon_jiemeng_group_right = 0x7f07045d;

  public static final int icon_jiemeng_guishen = 0x7f07045e;

  public static final int icon_jiemeng_hot = 0x7f07045f;

  public static final int icon_jiemeng_huodong = 0x7f070460;

  public static final int icon_jiemeng_jianzhu = 0x7f070461;

  public static final int icon_jiemeng_qita = 0x7f070462;

  public static final int icon_jiemeng_renwu = 0x7f070463;

  public static final int icon_jiemeng_search = 0x7f070464;

  public static final int icon_jiemeng_shenghuo = 0x7f070465;

  public static final int icon_jiemeng_wupin = 0x7f070466;

  public static final int icon_jiemeng_yunfu = 0x7f070467;

  public static final int icon_jiemeng_zhiwu = 0x7f070468;

  public static final int icon_jiemeng_ziran = 0x7f070469;

  public static final int icon_jinniu = 0x7f07046a;

  /**
   * First of 24 icon_jq_ entries, 0x7f07046b to icon_jq_9 at 0x7f070482, in character order rather
   * than numeric order. After icon_jq_1 (0x7f07046b) come icon_jq_10 to icon_jq_19, so icon_jq_2
   * lands at 0x7f070476, 11 values later. Code that adds 1 to icon_jq_1 to reach icon_jq_2 would
   * get icon_jq_10 instead, so each suffix must be looked up by name.
   */
  public static final int icon_jq_1 = 0x7f07046b;

  public static final int icon_jq_10 = 0x7f07046c;

  public static final int icon_jq_11 = 0x7f07046d;

  public static final int icon_jq_12 = 0x7f07046e;

  public static final int icon_jq_13 = 0x7f07046f;

  public static final int icon_jq_14 = 0x7f070470;

  public static final int icon_jq_15 = 0x7f070471;

  public static final int icon_jq_16 = 0x7f070472;

  public static final int icon_jq_17 = 0x7f070473;

  public static final int icon_jq_18 = 0x7f070474;

  public static final int icon_jq_19 = 0x7f070475;

  /**
   * icon_jq_2 (0x7f070476) is followed by icon_jq_20 to icon_jq_24. Then icon_jq_3 to icon_jq_9
   * take 0x7f07047c to 0x7f070482, one apart each, because no two-digit suffix here starts with 3
   * or above.
   */
  public static final int icon_jq_2 = 0x7f070476;

  public static final int icon_jq_20 = 0x7f070477;

  public static final int icon_jq_21 = 0x7f070478;

  public static final int icon_jq_22 = 0x7f070479;

  public static final int icon_jq_23 = 0x7f07047a;

  public static final int icon_jq_24 = 0x7f07047b;

  public static final int icon_jq_3 = 0x7f07047c;

  public static final int icon_jq_4 = 0x7f07047d;

  public static final int icon_jq_5 = 0x7f07047e;

  public static final int icon_jq_6 = 0x7f07047f;

  public static final int icon_jq_7 = 0x7f070480;

  public static final int icon_jq_8 = 0x7f070481;

  public static final int icon_jq_9 = 0x7f070482;

  public static final int icon_juxie = 0x7f070483;

  /**
   * Nine icon_life_ entries, 0x7f070484 to 0x7f07048c. icon_life_umbrella precedes icon_life_uv
   * because 'm' sorts before 'v'.
   */
  public static final int icon_life_airing = 0x7f070484;

  public static final int icon_life_dressing = 0x7f070485;

  public static final int icon_life_fishing = 0x7f070486;

  public static final int icon_life_flu = 0x7f070487;

  public static final int icon_life_morning_sport = 0x7f070488;

  public static final int icon_life_travel = 0x7f070489;

  public static final int icon_life_type1 = 0x7f07048a;

  public static final int icon_life_umbrella = 0x7f07048b;

  public static final int icon_life_uv = 0x7f07048c;

  public static final int icon_listen_weather = 0x7f07048d;

  /**
   * Four icon_login_ entries (0x7f07048e to 0x7f070491) are followed by icon_logo at 0x7f070492.
   * "logi" sorts before "logo".
   */
  public static final int icon_login_logo = 0x7f07048e;

  public static final int icon_login_mobile_one = 0x7f07048f;

  public static final int icon_login_pwd_bg = 0x7f070490;

  public static final int icon_login_wx = 0x7f070491;

  public static final int icon_logo = 0x7f070492;

  public static final int icon_lunar_cs = 0x7f070493;

  public static final int icon_lunar_down = 0x7f070494;

  public static final int icon_lunar_left = 0x7f070495;

  public static final int icon_lunar_right = 0x7f070496;

  public static final int icon_member = 0x7f070497;

  public static final int icon_mini_cant = 0x7f070498;

  public static final int icon_mini_fit = 0x7f070499;

  public static final int icon_moxie = 0x7f07049a;

  /**
   * Fifteen icon_my_ entries run from icon_my_bbqm at 0x7f07049b to icon_my_zrcx at 0x7f0704aa.
   * The short suffixes are used as they stand and are ordered only by their letters.
   */
  public static final int icon_my_bbqm = 0x7f07049b;

  public static final int icon_my_bzhh = 0x7f07049c;

  public static final int icon_my_default_avatar = 0x7f07049d;

  public static final int icon_my_hdxlq = 0x7f07049e;

  public static final int icon_my_hnys = 0x7f07049f;

  public static final int icon_my_jrjq = 0x7f0704a0;

  public static final int icon_my_jslp = 0x7f0704a1;

  public static final int icon_my_kqphb = 0x7f0704a2;

  public static final int icon_my_lstq = 0x7f0704a3;

  public static final int icon_my_qwphb = 0x7f0704a4;

  public static final int icon_my_scyj = 0x7f0704a5;

  public static final int icon_my_tflj = 0x7f0704a6;

  public static final int icon_my_top_bg = 0x7f0704a7;

  public static final int icon_my_vip_bg = 0x7f0704a8;

  public static final int icon_my_ysyy = 0x7f0704a9;

  public static final int icon_my_zrcx = 0x7f0704aa;

  public static final int icon_next_black = 0x7f0704ab;

  public static final int icon_notif_audio = 0x7f0704ac;

  public static final int icon_open_notification = 0x7f0704ad;

  public static final int icon_pay_weixin = 0x7f0704ae;

  public static final int icon_pay_zhifub = 0x7f0704af;

  /**
   * Six icon_permission_ entries, 0x7f0704b0 to 0x7f0704b5. icon_permission_phone precedes
   * icon_permission_phone_location and icon_permission_phone_state because it is their prefix.
   */
  public static final int icon_permission_insert = 0x7f0704b0;

  public static final int icon_permission_location = 0x7f0704b1;

  public static final int icon_permission_phone = 0x7f0704b2;

  public static final int icon_permission_phone_location = 0x7f0704b3;

  public static final int icon_permission_phone_state = 0x7f0704b4;

  public static final int icon_permission_strorage = 0x7f0704b5;

  public static final int icon_phone = 0x7f0704b6;

  public static final int icon_play_small = 0x7f0704b7;

  public static final int icon_position = 0x7f0704b8;

  public static final int icon_position_blue = 0x7f0704b9;

  public static final int icon_qq = 0x7f0704ba;

  public static final int icon_right_back = 0x7f0704bb;

  public static final int icon_search = 0x7f0704bc;

  public static final int icon_select = 0x7f0704bd;

  public static final int icon_select_default = 0x7f0704be;

  public static final int icon_setting = 0x7f0704bf;

  public static final int icon_share_black_white = 0x7f0704c0;

  public static final int icon_sheshou = 0x7f0704c1;

  public static final int icon_shizi = 0x7f0704c2;

  public static final int icon_shuangyu = 0x7f0704c3;

  public static final int icon_shuangzi = 0x7f0704c4;

  public static final int icon_shuiping = 0x7f0704c5;

  public static final int icon_small_compass = 0x7f0704c6;

  public static final int icon_small_gold = 0x7f0704c7;

  public static final int icon_small_sousuo = 0x7f0704c8;

  public static final int icon_smart_bg = 0x7f0704c9;

  public static final int icon_smart_empty = 0x7f0704ca;

  public static final int icon_sound_off = 0x7f0704cb;

  public static final int icon_sound_on = 0x7f0704cc;

  public static final int icon_splash_bottom = 0x7f0704cd;

  public static final int icon_splash_loading = 0x7f0704ce;

  public static final int icon_sun = 0x7f0704cf;

  public static final int icon_suo = 0x7f0704d0;

  public static final int icon_switch_off = 0x7f0704d1;

  public static final int icon_switch_on = 0x7f0704d2;

  /**
   * Twelve icon_tab_ entries, 0x7f0704d3 to 0x7f0704de. Each plain tab name sits one below its
   * selected variant, for example icon_tab_weather at 0x7f0704dd and icon_tab_weather_select at
   * 0x7f0704de. icon_tab_15 comes first because '1' sorts before any letter.
   */
  public static final int icon_tab_15 = 0x7f0704d3;

  public static final int icon_tab_15_selected = 0x7f0704d4;

  public static final int icon_tab_calendar = 0x7f0704d5;

  public static final int icon_tab_calendar_select = 0x7f0704d6;

  public static final int icon_tab_news = 0x7f0704d7;

  public static final int icon_tab_news_selected = 0x7f0704d8;

  public static final int icon_tab_task = 0x7f0704d9;

  public static final int icon_tab_task_selected = 0x7f0704da;

  public static final int icon_tab_tool = 0x7f0704db;

  public static final int icon_tab_tool_select = 0x7f0704dc;

  public static final int icon_tab_weather = 0x7f0704dd;

  public static final int icon_tab_weather_select = 0x7f0704de;

  /**
   * Twelve icon_taboo_ entries, 0x7f0704df to 0x7f0704ea. In each pair the _red variant is the
   * plain name's value plus one, since each plain name is a prefix of its _red partner.
   */
  public static final int icon_taboo_architecture = 0x7f0704df;

  public static final int icon_taboo_architecture_red = 0x7f0704e0;

  public static final int icon_taboo_burner = 0x7f0704e1;

  public static final int icon_taboo_burner_red = 0x7f0704e2;

  public static final int icon_taboo_business = 0x7f0704e3;

  public static final int icon_taboo_business_red = 0x7f0704e4;

  public static final int icon_taboo_heart = 0x7f0704e5;

  public static final int icon_taboo_heart_red = 0x7f0704e6;

  public static final int icon_taboo_hot = 0x7f0704e7;

  public static final int icon_taboo_hot_red = 0x7f0704e8;

  public static final int icon_taboo_life = 0x7f0704e9;

  public static final int icon_taboo_life_red = 0x7f0704ea;

  public static final int icon_tianping = 0x7f0704eb;

  public static final int icon_tianxie = 0x7f0704ec;

  public static final int icon_title_smart_lot = 0x7f0704ed;

  public static final int icon_today_history_right = 0x7f0704ee;

  /**
   * Four icon_tool_ entries (0x7f0704ef to 0x7f0704f2) come before icon_toolbar_bg at 0x7f0704f3
   * because '_' sorts before 'b'.
   */
  public static final int icon_tool_air = 0x7f0704ef;

  public static final int icon_tool_history = 0x7f0704f0;

  public static final int icon_tool_temprature = 0x7f0704f1;

  public static final int icon_tool_typhoon = 0x7f0704f2;

  public static final int icon_toolbar_bg = 0x7f0704f3;

  public static final int icon_trend_rain = 0x7f0704f4;

  public static final int icon_trend_temperature = 0x7f0704f5;

  public static final int icon_vip_ad_template = 0x7f0704f6;

  public static final int icon_vip_almanac = 0x7f0704f7;

  public static final int icon_vip_buy_bg = 0x7f0704f8;

  public static final int icon_vip_card_bg = 0x7f0704f9;

  public static final int icon_vip_data_revert = 0x7f0704fa;

  public static final int icon_vip_discount_bg = 0x7f0704fb;

  public static final int icon_vip_flag = 0x7f0704fc;

  public static final int icon_vip_free_sms = 0x7f0704fd;

  public static final int icon_vip_line_left = 0x7f0704fe;

  public static final int icon_vip_line_right = 0x7f0704ff;

  public static final int icon_vip_no_ad = 0x7f070500;

  public static final int icon_vip_recommend_small = 0x7f070501;

  public static final int icon_vip_service = 0x7f070502;

  public static final int icon_vip_top_bg = 0x7f070503;

  public static final int icon_vip_zxqy_bg = 0x7f070504;

  /**
   * First of 20 icon_weather_level entries, 0x7f070505 to icon_weather_level9999 at 0x7f070518.
   * Ordering is by character. After icon_weather_level1 come 10 to 19, so icon_weather_level2 is
   * at 0x7f070510, 11 above level1, and icon_weather_level9999 follows icon_weather_level9 as a
   * longer name with the same prefix.
   */
  public static final int icon_weather_level1 = 0x7f070505;

  public static final int icon_weather_level10 = 0x7f070506;

  public static final int icon_weather_level11 = 0x7f070507;

  public static final int icon_weather_level12 = 0x7f070508;

  public static final int icon_weather_level13 = 0x7f070509;

  public static final int icon_weather_level14 = 0x7f07050a;

  public static final int icon_weather_level15 = 0x7f07050b;

  public static final int icon_weather_level16 = 0x7f07050c;

  public static final int icon_weather_level17 = 0x7f07050d;

  public static final int icon_weather_level18 = 0x7f07050e;

  public static final int icon_weather_level19 = 0x7f07050f;

  public static final int icon_weather_level2 = 0x7f070510;

  public static final int icon_weather_level3 = 0x7f070511;

  public static final int icon_weather_level4 = 0x7f070512;

  public static final int icon_weather_level5 = 0x7f070513;

  public static final int icon_weather_level6 = 0x7f070514;

  public static final int icon_weather_level7 = 0x7f070515;

  public static final int icon_weather_level8 = 0x7f070516;

  public static final int icon_weather_level9 = 0x7f070517;

  public static final int icon_weather_level9999 = 0x7f070518;

  public static final int icon_weather_location_status_go = 0x7f070519;

  public static final int icon_weather_location_warn = 0x7f07051a;

  /**
   * Fifteen icon_weather_warning_ entries, 0x7f07051b to 0x7f070529. The suffixes are zero-padded
   * to two digits, so character order matches numeric order from 01 to 14. The entry after 14 is
   * icon_weather_warning_16 at 0x7f070529, and no icon_weather_warning_15 exists. A lookup by
   * suffix 15 must therefore handle the missing name.
   */
  public static final int icon_weather_warning_01 = 0x7f07051b;

  public static final int icon_weather_warning_02 = 0x7f07051c;

  public static final int icon_weather_warning_03 = 0x7f07051d;

  public static final int icon_weather_warning_04 = 0x7f07051e;

  public static final int icon_weather_warning_05 = 0x7f07051f;

  public static final int icon_weather_warning_06 = 0x7f070520;

  public static final int icon_weather_warning_07 = 0x7f070521;

  public static final int icon_weather_warning_08 = 0x7f070522;

  public static final int icon_weather_warning_09 = 0x7f070523;

  public static final int icon_weather_warning_10 = 0x7f070524;

  public static final int icon_weather_warning_11 = 0x7f070525;

  public static final int icon_weather_warning_12 = 0x7f070526;

  public static final int icon_weather_warning_13 = 0x7f070527;

  public static final int icon_weather_warning_14 = 0x7f070528;

  public static final int icon_weather_warning_16 = 0x7f070529;

  public static final int icon_web_close = 0x7f07052a;

  public static final int icon_white_round = 0x7f07052b;

  public static final int icon_xiangji = 0x7f07052c;

  public static final int icon_xzpp_bg = 0x7f07052d;

  public static final int icon_yi = 0x7f07052e;

  /**
   * img (0x7f07052f) precedes img_1 and every other img_ name as their prefix. The img_ names run
   * to img_start_video_dialog at 0x7f07053f, 17 entries in all.
   */
  public static final int img = 0x7f07052f;

  public static final int img_1 = 0x7f070530;

  public static final int img_audio_weather_tip = 0x7f070531;

  public static final int img_clockin_morning = 0x7f070532;

  public static final int img_clockin_morning_bg_icon = 0x7f070533;

  public static final int img_clockin_night = 0x7f070534;

  public static final int img_clockin_night_bg_icon = 0x7f070535;

  public static final int img_getgold_close_dialog = 0x7f070536;

  public static final int img_getgold_gold_diialog = 0x7f070537;

  public static final int img_share_bottom = 0x7f070538;

  public static final int img_share_code = 0x7f070539;

  public static final int img_share_friends_circle = 0x7f07053a;

  public static final int img_share_weixin = 0x7f07053b;

  public static final int img_splash_loading = 0x7f07053c;

  public static final int img_splash_login_fail = 0x7f07053d;

  public static final int img_splash_lunck = 0x7f07053e;

  public static final int img_start_video_dialog = 0x7f07053f;

  /**
   * Seven item_ entries, 0x7f070540 to 0x7f070546. item_weather_top_today_bg2_shape (0x7f070545)
   * comes before item_weather_top_today_bg_shape (0x7f070546) because '2' sorts before '_'.
   */
  public static final int item_line_weather_today_shape = 0x7f070540;

  public static final int item_tab_date_default_bg_shape = 0x7f070541;

  public static final int item_tab_date_today_bg_shape = 0x7f070542;

  public static final int item_taboo_gridview_txt_one_bg_shape = 0x7f070543;

  public static final int item_taboo_gridview_txt_two_bg_shape = 0x7f070544;

  public static final int item_weather_top_today_bg2_shape = 0x7f070545;

  public static final int item_weather_top_today_bg_shape = 0x7f070546;

  public static final int iv_share = 0x7f070547;

  public static final int jiemeng_class_title_left_icon = 0x7f070548;

  public static final int jiemeng_class_title_right_icon = 0x7f070549;

  public static final int jiemeng_detail_right_bottom_bg_icon = 0x7f07054a;

  /**
   * First of 202 ksad_ entries, from 0x7f07054b to ksad_web_tip_bar_close_button at 0x7f070614
   * (0x614 minus 0x54b is 0xc9, which is 201, so 202 values). It is the second-largest block after
   * cssq_.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f07054b;

  public static final int ksad_ad_dislike_gray = 0x7f07054c;

  public static final int ksad_ad_dislike_white = 0x7f07054d;

  public static final int ksad_ad_hand = 0x7f07054e;

  public static final int ksad_api_default_app_icon = 0x7f07054f;

  public static final int ksad_arrow_left = 0x7f070550;

  public static final int ksad_author_icon_bg = 0x7f070551;

  public static final int ksad_click_wave_bg = 0x7f070552;

  public static final int ksad_compliance_view_bg = 0x7f070553;

  public static final int ksad_compliance_white_bg = 0x7f070554;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f070555;

  public static final int ksad_coupon_dialog_bg = 0x7f070556;

  public static final int ksad_default_app_icon = 0x7f070557;

  public static final int ksad_download_progress_mask_bg = 0x7f070558;

  public static final int ksad_draw_bottom_bg = 0x7f070559;

  public static final int ksad_draw_card_close = 0x7f07055a;

  public static final int ksad_draw_card_white_bg = 0x7f07055b;

  public static final int ksad_draw_concert_light_bg = 0x7f07055c;

  public static final int ksad_draw_convert_light_press = 0x7f07055d;

  public static final int ksad_draw_convert_light_unpress = 0x7f07055e;

  public static final int ksad_draw_convert_normal_bg = 0x7f07055f;

  public static final int ksad_draw_download_progress = 0x7f070560;

  public static final int ksad_feed_app_download_before_bg = 0x7f070561;

  public static final int ksad_feed_download_progress = 0x7f070562;

  public static final int ksad_feed_immerse_image_bg = 0x7f070563;

  public static final int ksad_feed_immerse_video_bg = 0x7f070564;

  public static final int ksad_feed_shake_bg = 0x7f070565;

  /**
   * ksad_ic_ entries run to ksad_ic_shake_phone at 0x7f070570. ksad_icon_auto_close follows at
   * 0x7f070571, since "ic_" sorts before "ico".
   */
  public static final int ksad_ic_arrow_right = 0x7f070566;

  public static final int ksad_ic_arrow_right_main_color = 0x7f070567;

  public static final int ksad_ic_clock = 0x7f070568;

  public static final int ksad_ic_clock_grey = 0x7f070569;

  public static final int ksad_ic_default_user_avatar = 0x7f07056a;

  public static final int ksad_ic_fire = 0x7f07056b;

  public static final int ksad_ic_reflux_recommend = 0x7f07056c;

  public static final int ksad_ic_rotate_line = 0x7f07056d;

  public static final int ksad_ic_rotate_phone = 0x7f07056e;

  public static final int ksad_ic_shake_hand = 0x7f07056f;

  public static final int ksad_ic_shake_phone = 0x7f070570;

  public static final int ksad_icon_auto_close = 0x7f070571;

  public static final int ksad_install_dialog_bg = 0x7f070572;

  public static final int ksad_install_tips_bg = 0x7f070573;

  public static final int ksad_install_tips_bottom_bg = 0x7f070574;

  public static final int ksad_install_tips_btn_install_bg = 0x7f070575;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f070576;

  public static final int ksad_install_tips_ic_close = 0x7f070577;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f070578;

  public static final int ksad_interstitial_btn_bg = 0x7f070579;

  public static final int ksad_interstitial_btn_voice = 0x7f07057a;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f07057b;

  public static final int ksad_interstitial_close = 0x7f07057c;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f07057d;

  public static final int ksad_interstitial_left_arrow = 0x7f07057e;

  public static final int ksad_interstitial_left_slide_bg = 0x7f07057f;

  public static final int ksad_interstitial_mute = 0x7f070580;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f070581;

  public static final int ksad_interstitial_right_arrow = 0x7f070582;

  public static final int ksad_interstitial_right_slide_bg = 0x7f070583;

  public static final int ksad_interstitial_toast_bg = 0x7f070584;

  public static final int ksad_interstitial_toast_logo = 0x7f070585;

  public static final int ksad_interstitial_unmute = 0x7f070586;

  public static final int ksad_interstitial_video_play = 0x7f070587;

  /**
   * ksad_jinniu_light_sweep (0x7f070588) sorts before ksad_ksad_reward_btn_blue_bg (0x7f070589) by
   * the first letter after ksad_: 'j' before 'k'.
   */
  public static final int ksad_jinniu_light_sweep = 0x7f070588;

  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f070589;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f07058a;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f07058b;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f07058c;

  public static final int ksad_live_top_back = 0x7f07058d;

  public static final int ksad_logo_bg_big_radius = 0x7f07058e;

  public static final int ksad_logo_gray = 0x7f07058f;

  public static final int ksad_logo_white = 0x7f070590;

  public static final int ksad_main_color_card_bg = 0x7f070591;

  public static final int ksad_message_toast_2_bg = 0x7f070592;

  public static final int ksad_message_toast_bg = 0x7f070593;

  public static final int ksad_native_video_duration_bg = 0x7f070594;

  public static final int ksad_navi_back_selector = 0x7f070595;

  public static final int ksad_navi_close_selector = 0x7f070596;

  /**
   * The four ksad_navigation_ names take 0x7f070597 to 0x7f07059a. Each base name precedes its
   * _pressed variant, so back and close each occupy an adjacent pair.
   */
  public static final int ksad_navigation_back = 0x7f070597;

  public static final int ksad_navigation_back_pressed = 0x7f070598;

  public static final int ksad_navigation_close = 0x7f070599;

  public static final int ksad_navigation_close_pressed = 0x7f07059a;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f07059b;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f07059c;

  public static final int ksad_notification_default_icon = 0x7f07059d;

  public static final int ksad_notification_install_bg = 0x7f07059e;

  public static final int ksad_notification_progress = 0x7f07059f;

  public static final int ksad_notification_small_icon = 0x7f0705a0;

  public static final int ksad_page_close = 0x7f0705a1;

  public static final int ksad_photo_video_play_icon_2 = 0x7f0705a2;

  public static final int ksad_play_again_dialog_img = 0x7f0705a3;

  public static final int ksad_play_again_dialog_img_bg = 0x7f0705a4;

  public static final int ksad_playable_pre_tips_bg = 0x7f0705a5;

  public static final int ksad_reflux_card_cover = 0x7f0705a6;

  public static final int ksad_reflux_card_divider = 0x7f0705a7;

  public static final int ksad_reflux_left_app_download_before_bg = 0x7f0705a8;

  public static final int ksad_reflux_left_download_progress = 0x7f0705a9;

  public static final int ksad_reflux_title_bg = 0x7f0705aa;

  public static final int ksad_reflux_top_app_download_before_bg = 0x7f0705ab;

  public static final int ksad_reflux_top_download_progress = 0x7f0705ac;

  /**
   * The ksad_reward_ names run from here at 0x7f0705ad to ksad_reward_task_dialog_bg at
   * 0x7f0705ce. ksad_reward_order_card_coupon_divider (0x7f0705c2) precedes ksad_reward_origrin_
   * because "ord" sorts before "ori".
   */
  public static final int ksad_reward_apk_stars_divider = 0x7f0705ad;

  public static final int ksad_reward_apk_tags_divider = 0x7f0705ae;

  public static final int ksad_reward_call_bg = 0x7f0705af;

  public static final int ksad_reward_card_bg = 0x7f0705b0;

  public static final int ksad_reward_card_close = 0x7f0705b1;

  public static final int ksad_reward_card_tag_bg = 0x7f0705b2;

  public static final int ksad_reward_card_tag_white_bg = 0x7f0705b3;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f0705b4;

  public static final int ksad_reward_deep_task_view_bg = 0x7f0705b5;

  public static final int ksad_reward_follow_add = 0x7f0705b6;

  public static final int ksad_reward_follow_arrow_down = 0x7f0705b7;

  public static final int ksad_reward_gift = 0x7f0705b8;

  public static final int ksad_reward_install_btn_bg = 0x7f0705b9;

  public static final int ksad_reward_jinniu_close = 0x7f0705ba;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f0705bb;

  public static final int ksad_reward_live_app_download_bg = 0x7f0705bc;

  public static final int ksad_reward_live_download_progress = 0x7f0705bd;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0705be;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f0705bf;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0705c0;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f0705c1;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f0705c2;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0705c3;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f0705c4;

  public static final int ksad_reward_preload = 0x7f0705c5;

  public static final int ksad_reward_preview_skip_div = 0x7f0705c6;

  public static final int ksad_reward_preview_skip_image = 0x7f0705c7;

  public static final int ksad_reward_red_right_arrow = 0x7f0705c8;

  public static final int ksad_reward_reflux_recommand = 0x7f0705c9;

  public static final int ksad_reward_reflux_title_close = 0x7f0705ca;

  public static final int ksad_reward_step_big_icon_forground = 0x7f0705cb;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0705cc;

  public static final int ksad_reward_step_icon_checked = 0x7f0705cd;

  public static final int ksad_reward_task_dialog_bg = 0x7f0705ce;

  public static final int ksad_sdk_logo = 0x7f0705cf;

  public static final int ksad_seekbar_btn_slider = 0x7f0705d0;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f0705d1;

  public static final int ksad_shake_center_bg = 0x7f0705d2;

  public static final int ksad_shake_layout_bg = 0x7f0705d3;

  public static final int ksad_shake_tips_bg = 0x7f0705d4;

  public static final int ksad_shake_tips_icon_bg = 0x7f0705d5;

  public static final int ksad_skip_view_bg = 0x7f0705d6;

  public static final int ksad_splash_actionbar_bg = 0x7f0705d7;

  public static final int ksad_splash_bg_slide = 0x7f0705d8;

  public static final int ksad_splash_endcard_btn_bg = 0x7f0705d9;

  public static final int ksad_splash_endcard_close = 0x7f0705da;

  public static final int ksad_splash_endcard_close_bg = 0x7f0705db;

  public static final int ksad_splash_endcard_giftbox = 0x7f0705dc;

  public static final int ksad_splash_endcard_title = 0x7f0705dd;

  public static final int ksad_splash_float_white_bg = 0x7f0705de;

  /**
   * ksad_splash_hand (0x7f0705df) precedes its four two-letter variants _lb, _lt, _rb and _rt at
   * 0x7f0705e0 to 0x7f0705e3, as their shared prefix.
   */
  public static final int ksad_splash_hand = 0x7f0705df;

  public static final int ksad_splash_hand_lb = 0x7f0705e0;

  public static final int ksad_splash_hand_lt = 0x7f0705e1;

  public static final int ksad_splash_hand_rb = 0x7f0705e2;

  public static final int ksad_splash_hand_rt = 0x7f0705e3;

  public static final int ksad_splash_logo = 0x7f0705e4;

  public static final int ksad_splash_logo_bg = 0x7f0705e5;

  public static final int ksad_splash_mute = 0x7f0705e6;

  public static final int ksad_splash_mute_pressed = 0x7f0705e7;

  public static final int ksad_splash_side_bg = 0x7f0705e8;

  public static final int ksad_splash_sound_selector = 0x7f0705e9;

  public static final int ksad_splash_unmute = 0x7f0705ea;

  public static final int ksad_splash_unmute_pressed = 0x7f0705eb;

  public static final int ksad_splash_vplus_close = 0x7f0705ec;

  public static final int ksad_split_mini_video_close_btn = 0x7f0705ed;

  public static final int ksad_star_checked = 0x7f0705ee;

  public static final int ksad_star_half = 0x7f0705ef;

  public static final int ksad_star_unchecked = 0x7f0705f0;

  public static final int ksad_tips_card_bg = 0x7f0705f1;

  public static final int ksad_toast_corner_bg = 0x7f0705f2;

  public static final int ksad_toast_text = 0x7f0705f3;

  public static final int ksad_video_actionbar_app_progress = 0x7f0705f4;

  public static final int ksad_video_actionbar_cover_bg = 0x7f0705f5;

  public static final int ksad_video_actionbar_cover_normal = 0x7f0705f6;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f0705f7;

  public static final int ksad_video_actionbar_h5_bg = 0x7f0705f8;

  public static final int ksad_video_app_12_bg = 0x7f0705f9;

  public static final int ksad_video_app_16_bg = 0x7f0705fa;

  public static final int ksad_video_app_20_bg = 0x7f0705fb;

  public static final int ksad_video_btn_bg = 0x7f0705fc;

  public static final int ksad_video_closedialog_bg = 0x7f0705fd;

  public static final int ksad_video_install_bg = 0x7f0705fe;

  /**
   * ksad_video_play_165 and ksad_video_play_176 (0x7f0705ff, 0x7f070600) precede
   * ksad_video_player_ names. After "play", '_' (code 95) sorts before 'e' (code 101).
   */
  public static final int ksad_video_play_165 = 0x7f0705ff;

  public static final int ksad_video_play_176 = 0x7f070600;

  public static final int ksad_video_player_back_btn = 0x7f070601;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070602;

  public static final int ksad_video_player_fullscreen_btn = 0x7f070603;

  public static final int ksad_video_player_pause_btn = 0x7f070604;

  public static final int ksad_video_player_pause_center = 0x7f070605;

  public static final int ksad_video_player_play_btn = 0x7f070606;

  public static final int ksad_video_progress = 0x7f070607;

  public static final int ksad_video_progress_normal = 0x7f070608;

  public static final int ksad_video_reward_deep_task_icon = 0x7f070609;

  public static final int ksad_video_reward_icon = 0x7f07060a;

  public static final int ksad_video_skip_icon = 0x7f07060b;

  public static final int ksad_video_sound_close = 0x7f07060c;

  public static final int ksad_video_sound_open = 0x7f07060d;

  public static final int ksad_video_sound_selector = 0x7f07060e;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f07060f;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f070610;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f070611;

  public static final int ksad_web_reward_task_img = 0x7f070612;

  public static final int ksad_web_reward_task_text_bg = 0x7f070613;

  /**
   * Last ksad_ entry at 0x7f070614. level_weather takes 0x7f070615.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f070614;

  public static final int level_weather = 0x7f070615;

  public static final int location_dialog_left_button_shape = 0x7f070616;

  public static final int location_dialog_right_button_shape = 0x7f070617;

  public static final int main_icon_shapre = 0x7f070618;

  /**
   * Ten material_ entries, 0x7f070619 to 0x7f070622. The four material_ic_keyboard_arrow_ names
   * sort left, next, previous, right.
   */
  public static final int material_cursor_drawable = 0x7f070619;

  public static final int material_ic_calendar_black_24dp = 0x7f07061a;

  public static final int material_ic_clear_black_24dp = 0x7f07061b;

  public static final int material_ic_edit_black_24dp = 0x7f07061c;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07061d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07061e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07061f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070620;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070621;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070622;

  public static final int moonrise = 0x7f070623;

  public static final int moonset = 0x7f070624;

  /**
   * Ten mtrl_ entries, 0x7f070625 to mtrl_tabs_default_indicator at 0x7f07062e.
   * mtrl_popupmenu_background precedes mtrl_popupmenu_background_dark as its prefix.
   */
  public static final int mtrl_dialog_background = 0x7f070625;

  public static final int mtrl_dropdown_arrow = 0x7f070626;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070627;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070628;

  public static final int mtrl_ic_cancel = 0x7f070629;

  public static final int mtrl_ic_error = 0x7f07062a;

  public static final int mtrl_navigation_bar_item_background = 0x7f07062b;

  public static final int mtrl_popupmenu_background = 0x7f07062c;

  public static final int mtrl_popupmenu_background_dark = 0x7f07062d;

  public static final int mtrl_tabs_default_indicator = 0x7f07062e;

  /**
   * Six n_ entries, 0x7f07062f to 0x7f070634. They precede navigation_empty_icon because '_' (95)
   * sorts before 'a' (97) at the second character.
   */
  public static final int n_bg_checked_default = 0x7f07062f;

  public static final int n_bg_checked_today = 0x7f070630;

  public static final int n_point_checked_default = 0x7f070631;

  public static final int n_point_checked_today = 0x7f070632;

  public static final int n_point_unchecked_default = 0x7f070633;

  public static final int n_point_unchecked_today = 0x7f070634;

  public static final int navigation_empty_icon = 0x7f070635;

  public static final int night_length = 0x7f070636;

  /**
   * Fifteen notification_ entries, 0x7f070637 to 0x7f070645. notification_bar_bg precedes
   * notification_bg ('a' before 'g'). The notification_bg_ variants follow in prefix order up to
   * notification_bg_normal_pressed at 0x7f070641.
   */
  public static final int notification_action_background = 0x7f070637;

  public static final int notification_air_quality_bt_shape = 0x7f070638;

  public static final int notification_air_shape = 0x7f070639;

  public static final int notification_audio_bg = 0x7f07063a;

  public static final int notification_bar_bg = 0x7f07063b;

  public static final int notification_bg = 0x7f07063c;

  public static final int notification_bg_low = 0x7f07063d;

  public static final int notification_bg_low_normal = 0x7f07063e;

  public static final int notification_bg_low_pressed = 0x7f07063f;

  public static final int notification_bg_normal = 0x7f070640;

  public static final int notification_bg_normal_pressed = 0x7f070641;

  public static final int notification_icon_background = 0x7f070642;

  public static final int notification_template_icon_bg = 0x7f070643;

  public static final int notification_template_icon_low_bg = 0x7f070644;

  public static final int notification_tile_bg = 0x7f070645;

  public static final int notify_panel_notification_icon_bg = 0x7f070646;

  public static final int nv_smart_lot_detils_bg_shape = 0x7f070647;

  public static final int overcast = 0x7f070648;

  public static final int overcast_night = 0x7f070649;

  public static final int pairing_divider = 0x7f07064a;

  /**
   * Four pop_ entries (0x7f07064b to 0x7f07064e) precede popup_window_transparent at 0x7f07064f,
   * since '_' sorts before 'u'.
   */
  public static final int pop_calendar_bg_icon = 0x7f07064b;

  public static final int pop_item_clock_icon = 0x7f07064c;

  public static final int pop_item_luck_icon = 0x7f07064d;

  public static final int pop_item_should_icon = 0x7f07064e;

  public static final int popup_window_transparent = 0x7f07064f;

  /**
   * progress (0x7f070650) precedes progressbar_h1 (0x7f070651), which precedes
   * progressbar_h_shape1 (0x7f070652) because '1' (code 49) sorts before '_'.
   */
  public static final int progress = 0x7f070650;

  public static final int progressbar_h1 = 0x7f070651;

  public static final int progressbar_h_shape1 = 0x7f070652;

  /**
   * First of 61 ps_ entries, 0x7f070653 to ps_view_press at 0x7f07068f (0x68f minus 0x653 is 0x3c,
   * which is 60, so 61 values).
   */
  public static final int ps_album_bg = 0x7f070653;

  public static final int ps_anim_progress = 0x7f070654;

  public static final int ps_audio_placeholder = 0x7f070655;

  public static final int ps_btn_left_bottom_selector = 0x7f070656;

  public static final int ps_btn_left_normal = 0x7f070657;

  public static final int ps_btn_left_select = 0x7f070658;

  public static final int ps_btn_right_bottom_selector = 0x7f070659;

  public static final int ps_btn_right_normal = 0x7f07065a;

  public static final int ps_btn_right_select = 0x7f07065b;

  public static final int ps_btn_selector = 0x7f07065c;

  public static final int ps_cancel_default_bg = 0x7f07065d;

  public static final int ps_checkbox_selector = 0x7f07065e;

  public static final int ps_default_num_oval_normal = 0x7f07065f;

  public static final int ps_default_num_oval_selected = 0x7f070660;

  public static final int ps_default_num_selector = 0x7f070661;

  public static final int ps_dialog_loading_bg = 0x7f070662;

  public static final int ps_dialog_shadow = 0x7f070663;

  public static final int ps_gif_tag = 0x7f070664;

  /**
   * The ps_ic_ entries run from 0x7f070665 to ps_ic_video_play at 0x7f07067e. ps_ic_audio precedes
   * its four ps_ic_audio_ variants as their prefix.
   */
  public static final int ps_ic_audio = 0x7f070665;

  public static final int ps_ic_audio_placeholder = 0x7f070666;

  public static final int ps_ic_audio_play = 0x7f070667;

  public static final int ps_ic_audio_play_cover = 0x7f070668;

  public static final int ps_ic_audio_stop = 0x7f070669;

  public static final int ps_ic_back = 0x7f07066a;

  public static final int ps_ic_black_back = 0x7f07066b;

  public static final int ps_ic_camera = 0x7f07066c;

  public static final int ps_ic_default_arrow = 0x7f07066d;

  public static final int ps_ic_delete = 0x7f07066e;

  public static final int ps_ic_editor = 0x7f07066f;

  public static final int ps_ic_fast_play = 0x7f070670;

  public static final int ps_ic_grey_arrow = 0x7f070671;

  public static final int ps_ic_no_data = 0x7f070672;

  public static final int ps_ic_normal = 0x7f070673;

  public static final int ps_ic_normal_back = 0x7f070674;

  public static final int ps_ic_placeholder = 0x7f070675;

  public static final int ps_ic_preview_selected = 0x7f070676;

  public static final int ps_ic_progress = 0x7f070677;

  public static final int ps_ic_seek_bar_thumb = 0x7f070678;

  public static final int ps_ic_selected = 0x7f070679;

  public static final int ps_ic_shadow_bg = 0x7f07067a;

  public static final int ps_ic_slow_audio = 0x7f07067b;

  public static final int ps_ic_trans_1px = 0x7f07067c;

  public static final int ps_ic_video = 0x7f07067d;

  public static final int ps_ic_video_play = 0x7f07067e;

  public static final int ps_image_placeholder = 0x7f07067f;

  public static final int ps_item_select_bg = 0x7f070680;

  public static final int ps_layer_progress = 0x7f070681;

  public static final int ps_num_oval = 0x7f070682;

  public static final int ps_orange_oval = 0x7f070683;

  public static final int ps_original_checkbox = 0x7f070684;

  public static final int ps_original_wechat_normal = 0x7f070685;

  public static final int ps_original_wechat_selected = 0x7f070686;

  public static final int ps_preview_checkbox_selector = 0x7f070687;

  public static final int ps_preview_gallery_bg = 0x7f070688;

  public static final int ps_preview_gallery_frame = 0x7f070689;

  public static final int ps_seek_bar_thumb_normal = 0x7f07068a;

  public static final int ps_seek_bar_thumb_pressed = 0x7f07068b;

  public static final int ps_select_complete_bg = 0x7f07068c;

  public static final int ps_select_complete_normal_bg = 0x7f07068d;

  public static final int ps_view_normal = 0x7f07068e;

  public static final int ps_view_press = 0x7f07068f;

  /**
   * First of 33 qmui_ entries, 0x7f070690 to qmui_tips_point at 0x7f0706b0 (0x6b0 minus 0x690 is
   * 0x20, which is 32, so 33 values).
   */
  public static final int qmui_divider = 0x7f070690;

  public static final int qmui_divider_bottom_bitmap = 0x7f070691;

  public static final int qmui_divider_top_bitmap = 0x7f070692;

  public static final int qmui_icon_checkbox_checked = 0x7f070693;

  public static final int qmui_icon_checkbox_normal = 0x7f070694;

  public static final int qmui_icon_checkmark = 0x7f070695;

  public static final int qmui_icon_chevron = 0x7f070696;

  public static final int qmui_icon_notify_done = 0x7f070697;

  public static final int qmui_icon_notify_error = 0x7f070698;

  public static final int qmui_icon_notify_info = 0x7f070699;

  public static final int qmui_icon_popup_close = 0x7f07069a;

  public static final int qmui_icon_popup_close_with_bg = 0x7f07069b;

  public static final int qmui_icon_pull_down = 0x7f07069c;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f07069d;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f07069e;

  public static final int qmui_icon_scroll_bar = 0x7f07069f;

  public static final int qmui_icon_switch_checked = 0x7f0706a0;

  public static final int qmui_icon_switch_normal = 0x7f0706a1;

  public static final int qmui_icon_tip_new = 0x7f0706a2;

  public static final int qmui_icon_topbar_back = 0x7f0706a3;

  public static final int qmui_popup_arrow_down = 0x7f0706a4;

  public static final int qmui_popup_bg = 0x7f0706a5;

  /**
   * The qmui_s_ names (0x7f0706a6 to 0x7f0706ab) precede qmui_switch_ (0x7f0706ac to 0x7f0706af).
   * After "qmui_s", '_' sorts before 'w'.
   */
  public static final int qmui_s_checkbox = 0x7f0706a6;

  public static final int qmui_s_icon_switch = 0x7f0706a7;

  public static final int qmui_s_list_item_bg_1 = 0x7f0706a8;

  public static final int qmui_s_list_item_bg_2 = 0x7f0706a9;

  public static final int qmui_s_switch_thumb = 0x7f0706aa;

  public static final int qmui_s_switch_track = 0x7f0706ab;

  public static final int qmui_switch_thumb = 0x7f0706ac;

  public static final int qmui_switch_thumb_checked = 0x7f0706ad;

  public static final int qmui_switch_track = 0x7f0706ae;

  public static final int qmui_switch_track_checked = 0x7f0706af;

  public static final int qmui_tips_point = 0x7f0706b0;

  public static final int rain_heavy = 0x7f0706b1;

  public static final int rain_heavy_night = 0x7f0706b2;

  public static final int rule_shape = 0x7f0706b3;

  public static final int see_writings_in_vernacular = 0x7f0706b4;

  /**
   * Five selector_ entries, 0x7f0706b5 to 0x7f0706b9. see_writings_in_vernacular comes just before
   * them because "see" sorts before "sel".
   */
  public static final int selector_blue_corner = 0x7f0706b5;

  public static final int selector_gray_circle = 0x7f0706b6;

  public static final int selector_jiemeng_group_btn = 0x7f0706b7;

  public static final int selector_pickerview_btn = 0x7f0706b8;

  public static final int selector_white = 0x7f0706b9;

  public static final int sg_back = 0x7f0706ba;

  /**
   * Sixteen shape_ entries, 0x7f0706bb to shape_vip_none at 0x7f0706ca. shape_dotted_line
   * (0x7f0706bd) precedes shape_dotted_line_33d9f2 (0x7f0706be) as its prefix.
   */
  public static final int shape_button_leave = 0x7f0706bb;

  public static final int shape_delay_bg = 0x7f0706bc;

  public static final int shape_dotted_line = 0x7f0706bd;

  public static final int shape_dotted_line_33d9f2 = 0x7f0706be;

  public static final int shape_ffffff_2 = 0x7f0706bf;

  public static final int shape_ffffff_4 = 0x7f0706c0;

  public static final int shape_jiemeng_detail = 0x7f0706c1;

  public static final int shape_jiemeng_detail_unlock = 0x7f0706c2;

  public static final int shape_jiemeng_group_btn_select = 0x7f0706c3;

  public static final int shape_jiemeng_group_btn_unselect = 0x7f0706c4;

  public static final int shape_jiemeng_keyword_vertical_line = 0x7f0706c5;

  public static final int shape_loading3 = 0x7f0706c6;

  public static final int shape_shadow = 0x7f0706c7;

  public static final int shape_sign_delay_bg = 0x7f0706c8;

  public static final int shape_sign_in = 0x7f0706c9;

  public static final int shape_vip_none = 0x7f0706ca;

  public static final int snow_heavy = 0x7f0706cb;

  public static final int snow_heavy_night = 0x7f0706cc;

  public static final int splash_loading_progress_layer_list = 0x7f0706cd;

  /**
   * sun and sun_night (0x7f0706ce, 0x7f0706cf) precede sunrise and sunset (0x7f0706d0, 0x7f0706d1)
   * because '_' sorts before 'r'.
   */
  public static final int sun = 0x7f0706ce;

  public static final int sun_night = 0x7f0706cf;

  public static final int sunrise = 0x7f0706d0;

  public static final int sunset = 0x7f0706d1;

  public static final int test_custom_background = 0x7f0706d2;

  public static final int tooltip_frame_dark = 0x7f0706d3;

  public static final int tooltip_frame_light = 0x7f0706d4;

  /**
   * Five traffic_restriction_ entries, 0x7f0706d5 to 0x7f0706d9. traffic_restriction_line_1 and _2
   * fall between item_bg_icon and text_bg_icon in character order.
   */
  public static final int traffic_restriction_add_city_icon = 0x7f0706d5;

  public static final int traffic_restriction_item_bg_icon = 0x7f0706d6;

  public static final int traffic_restriction_line_1 = 0x7f0706d7;

  public static final int traffic_restriction_line_2 = 0x7f0706d8;

  public static final int traffic_restriction_text_bg_icon = 0x7f0706d9;

  /**
   * Seven tt_appdownloader_ entries (0x7f0706da to 0x7f0706e0) precede eleven ttdownloader_
   * entries (0x7f0706e1 to 0x7f0706eb). At the third character '_' sorts before 'd'.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0706da;

  public static final int tt_appdownloader_action_new_bg = 0x7f0706db;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0706dc;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0706dd;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0706de;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0706df;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0706e0;

  public static final int ttdownloader_bg_appinfo_btn = 0x7f0706e1;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0706e2;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0706e3;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0706e4;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0706e5;

  public static final int ttdownloader_bg_transparent = 0x7f0706e6;

  public static final int ttdownloader_bg_white_corner = 0x7f0706e7;

  public static final int ttdownloader_dash_line = 0x7f0706e8;

  public static final int ttdownloader_icon_back_arrow = 0x7f0706e9;

  public static final int ttdownloader_icon_download = 0x7f0706ea;

  public static final int ttdownloader_icon_yes = 0x7f0706eb;

  public static final int utils_toast_bg = 0x7f0706ec;

  /**
   * Eleven weather_ entries, 0x7f0706ed to 0x7f0706f7, followed by the single white_ entry. The
   * weather_detail_ names sort air, back, date, progress, top.
   */
  public static final int weather_arrow_icon = 0x7f0706ed;

  public static final int weather_detail_air_quality_shape = 0x7f0706ee;

  public static final int weather_detail_back_icon = 0x7f0706ef;

  public static final int weather_detail_date_default_shape = 0x7f0706f0;

  public static final int weather_detail_date_selected_shape = 0x7f0706f1;

  public static final int weather_detail_progress_layer_list = 0x7f0706f2;

  public static final int weather_detail_top_bg = 0x7f0706f3;

  public static final int weather_moon = 0x7f0706f4;

  public static final int weather_more_icon = 0x7f0706f5;

  public static final int weather_sun = 0x7f0706f6;

  public static final int weather_top_bg_shape = 0x7f0706f7;

  /**
   * Last entry and highest value, 0x7f0706f8, which is 1,478 above the first entry's 0x7f070132.
   * Because values follow name order, inserting a name anywhere before this point would shift
   * every later value by one if the numbering stays contiguous. Any class that copied an old value
   * at compile time would then hold a stale number until it is recompiled.
   */
  public static final int white_arrow_down_icon = 0x7f0706f8;

  /**
   * A private no-argument constructor means the class cannot be instantiated from outside it.
   * Together with final on the class, it leaves the static fields as the only usable members.
   */
  private R$drawable() {}
}
