/*
 * Holds int identifiers for boolean resources; the private constructor prevents instances, so
 * fields are read statically.
 */
package com.jallenia.sign_utils;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f040007;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f040008;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f040009;

  private R$bool() {}
}
