/*
 * Maps each animation and interpolator resource name to a fixed int identifier, which
 * resource-loading calls take in place of the name. Every field is a public static final int, so
 * callers read them as class members and never create an instance; the private constructor at the
 * end enforces this. All values share the upper half 0x7f01, but the lower half has holes, so the
 * numbers are keys to look up, not positions to compute.
 */
package com.jallenia.sign_utils;

/**
 * Each field is a constant set from a literal, so code that reads one takes in the value when it
 * is compiled. Changing a number here leaves already built callers with the old value until they
 * are rebuilt.
 */
public final class R$anim {
  /**
   * Values start at 0x7f010000 here, and each later field is larger than the one before it.
   * Sorting the fields by value therefore gives the same order as sorting them alphabetically by
   * name.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int anim_marquee_in = 0x7f01000c;

  public static final int anim_marquee_out = 0x7f01000d;

  /**
   * The sequence skips 0x7f01000e between anim_marquee_out and this entry, so adding one to a
   * known id does not reliably give the next field.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;

  public static final int bullet_bottom_dialog_enter = 0x7f01001b;

  public static final int bullet_bottom_dialog_exit = 0x7f01001c;

  public static final int cj_pay_activity_add_in_animation = 0x7f01001d;

  public static final int cj_pay_activity_fade_in_animation = 0x7f01001e;

  public static final int cj_pay_activity_fade_out_animation = 0x7f01001f;

  public static final int cj_pay_activity_remove_out_animation = 0x7f010020;

  public static final int cj_pay_expo_easeout_interpolator = 0x7f010021;

  public static final int cj_pay_fragment_down_out_animation = 0x7f010022;

  public static final int cj_pay_fragment_up_in_animation = 0x7f010023;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7f010024;

  public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010025;

  public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010026;

  public static final int cj_pay_slide_right_in = 0x7f010027;

  /**
   * The run jumps here from 0x7f010027 to 0x7f01002a, leaving two values unused; code must not
   * assume these ids are dense, for example when sizing an array from them.
   */
  public static final int design_bottom_sheet_slide_in = 0x7f01002a;

  public static final int design_bottom_sheet_slide_out = 0x7f01002b;

  public static final int design_snackbar_in = 0x7f01002c;

  public static final int design_snackbar_out = 0x7f01002d;

  public static final int dialog_bottom_slide_in = 0x7f01002e;

  public static final int dialog_bottom_slide_out = 0x7f01002f;

  public static final int dialog_fragment_in = 0x7f010030;

  public static final int dialog_fragment_out = 0x7f010031;

  public static final int dk_dd_mask_in = 0x7f010032;

  public static final int dk_dd_mask_out = 0x7f010033;

  public static final int dk_dd_menu_in = 0x7f010034;

  public static final int dk_dd_menu_out = 0x7f010035;

  public static final int dk_easy_refresh_rotate_down = 0x7f010036;

  public static final int dk_easy_refresh_rotate_infinite = 0x7f010037;

  public static final int dk_easy_refresh_rotate_up = 0x7f010038;

  public static final int ec_alpha_in = 0x7f010039;

  public static final int ec_alpha_out = 0x7f01003a;

  public static final int ec_base_enter = 0x7f01003b;

  public static final int ec_base_exit = 0x7f01003c;

  public static final int ec_bottom_in = 0x7f01003d;

  public static final int ec_bottom_out = 0x7f01003e;

  public static final int ec_commerce_activity_in = 0x7f01003f;

  public static final int ec_commerce_activity_out = 0x7f010040;

  public static final int ec_commerce_pre_out = 0x7f010041;

  public static final int ec_pop_bottom_in = 0x7f010042;

  public static final int ec_pop_bottom_out = 0x7f010043;

  public static final int ec_pop_slide_in = 0x7f010044;

  public static final int ec_pop_slide_out = 0x7f010045;

  public static final int ec_slide_in = 0x7f010046;

  public static final int ec_slide_out = 0x7f010047;

  public static final int ec_zoom_in = 0x7f010048;

  public static final int ec_zoom_out = 0x7f010049;

  public static final int ecommerce_activity_in = 0x7f01004a;

  public static final int ecommerce_activity_out = 0x7f01004b;

  public static final int ecommerce_pre_out = 0x7f01004c;

  public static final int fragment_fast_out_extra_slow_in = 0x7f01004d;

  /**
   * A wider gap comes before this entry: the run goes from 0x7f01004d straight to 0x7f010054,
   * skipping six values.
   */
  public static final int mtrl_bottom_sheet_slide_in = 0x7f010054;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010055;

  public static final int mtrl_card_lowers_interpolator = 0x7f010056;

  /**
   * The largest jump in the class, 0x7f010056 to 0x7f01006e, skips 23 values, yet the rising order
   * by name still holds across it.
   */
  public static final int shopping_popup_fade_in = 0x7f01006e;

  public static final int shopping_popup_fade_out = 0x7f01006f;

  /**
   * Six more values are skipped here, between 0x7f01006f and 0x7f010076.
   */
  public static final int slide_right_in = 0x7f010076;

  public static final int slide_up = 0x7f010077;

  /**
   * The eighteen entries from here to the end are contiguous, running 0x7f010078 through
   * 0x7f010089 with no holes.
   */
  public static final int ttlive_alpha_in = 0x7f010078;

  public static final int ttlive_alpha_out = 0x7f010079;

  public static final int ttlive_dialog_popup_enter = 0x7f01007a;

  public static final int ttlive_dialog_popup_exit = 0x7f01007b;

  public static final int ttlive_popup_enter = 0x7f01007c;

  public static final int ttlive_popup_exit = 0x7f01007d;

  public static final int ttlive_slide_in_bottom = 0x7f01007e;

  public static final int ttlive_slide_in_bottom_fast = 0x7f01007f;

  public static final int ttlive_slide_in_bottom_normal = 0x7f010080;

  public static final int ttlive_slide_in_left = 0x7f010081;

  public static final int ttlive_slide_in_right = 0x7f010082;

  public static final int ttlive_slide_in_top = 0x7f010083;

  public static final int ttlive_slide_out_bottom = 0x7f010084;

  public static final int ttlive_slide_out_bottom_fast = 0x7f010085;

  public static final int ttlive_slide_out_bottom_normal = 0x7f010086;

  public static final int ttlive_slide_out_left = 0x7f010087;

  public static final int ttlive_slide_out_right = 0x7f010088;

  public static final int ttlive_slide_out_top = 0x7f010089;

  /**
   * Private and empty, so nothing outside can create an instance, and the final class cannot be
   * subclassed; the class serves only to group its constants.
   */
  private R$anim() {}
}
