/*
 * Maps 600 drawable names to int constants and nothing more: the class keeps no state, has no
 * methods and makes no instances, so other code only reads these fields by name. The values run
 * from 2131230827 to 2131231426, each exactly one above the constant before it. The names appear
 * in ascending character order, so a constant's value equals 2131230827 plus its zero-based
 * position in this listing. Every field is a static final int set from a literal, so the Java
 * compiler copies the number into each class that reads it, and a changed value reaches a caller
 * only once that caller is recompiled.
 */
package com.ky.easyback;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside and serves purely as a namespace for the constants. The dollar sign is
 * an ordinary Java identifier character and has to be written as part of the name whenever a field
 * is referenced, as in R$drawable.minus.
 */
public final class R$drawable {
  /**
   * Replaces the public no-argument constructor Java would otherwise add. Nothing in this class
   * calls it, so no instance is created here and every field is reached statically.
   */
  private R$drawable() {}

  /**
   * The first and lowest value in the table; every later constant is this number plus its position
   * counted from zero. For example, minus sits at position 177 and holds 2131230827 + 177 =
   * 2131231004. None of the 600 values is zero or negative, so 0 cannot collide with any entry as
   * a marker for no drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230827;

  public static final int abc_action_bar_item_background_material = 2131230828;

  public static final int abc_btn_borderless_material = 2131230829;

  /**
   * A name that is a prefix of another sorts first, so abc_btn_check_material takes 2131230830 and
   * abc_btn_check_material_anim takes the next value, 2131230831; the radio pair further down
   * follows the same rule with 2131230836 and 2131230837.
   */
  public static final int abc_btn_check_material = 2131230830;

  public static final int abc_btn_check_material_anim = 2131230831;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230832;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230833;

  /**
   * abc_btn_colored_material lands after the abc_btn_check_ entries because the names first differ
   * at 'h' versus 'o', and 'h' sorts lower; grouping by meaning plays no part in the order.
   */
  public static final int abc_btn_colored_material = 2131230834;

  public static final int abc_btn_default_mtrl_shape = 2131230835;

  public static final int abc_btn_radio_material = 2131230836;

  public static final int abc_btn_radio_material_anim = 2131230837;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230838;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230839;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230840;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230841;

  public static final int abc_cab_background_internal_bg = 2131230842;

  public static final int abc_cab_background_top_material = 2131230843;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230844;

  public static final int abc_control_background_material = 2131230845;

  public static final int abc_dialog_material_background = 2131230846;

  public static final int abc_edit_text_material = 2131230847;

  /**
   * The abc_ic_ entries fill positions 21 through 33, thirteen values from 2131230848 to
   * 2131230860, and they sort ahead of abc_item_ because at the first differing character 'c' is
   * below 't'.
   */
  public static final int abc_ic_ab_back_material = 2131230848;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230849;

  public static final int abc_ic_clear_material = 2131230850;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230851;

  public static final int abc_ic_go_search_api_material = 2131230852;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230853;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230854;

  public static final int abc_ic_menu_overflow_material = 2131230855;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230856;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230857;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230858;

  public static final int abc_ic_search_api_material = 2131230859;

  public static final int abc_ic_voice_search_api_material = 2131230860;

  public static final int abc_item_background_holo_dark = 2131230861;

  public static final int abc_item_background_holo_light = 2131230862;

  /**
   * The abc_list_ entries fill positions 36 through 47 (2131230863 to 2131230874). Dark variants
   * precede their light twins only because 'd' sorts below 'l'.
   */
  public static final int abc_list_divider_material = 2131230863;

  public static final int abc_list_divider_mtrl_alpha = 2131230864;

  public static final int abc_list_focused_holo = 2131230865;

  public static final int abc_list_longpressed_holo = 2131230866;

  public static final int abc_list_pressed_holo_dark = 2131230867;

  public static final int abc_list_pressed_holo_light = 2131230868;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230869;

  public static final int abc_list_selector_background_transition_holo_light = 2131230870;

  public static final int abc_list_selector_disabled_holo_dark = 2131230871;

  public static final int abc_list_selector_disabled_holo_light = 2131230872;

  public static final int abc_list_selector_holo_dark = 2131230873;

  public static final int abc_list_selector_holo_light = 2131230874;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230875;

  public static final int abc_popup_background_mtrl_mult = 2131230876;

  public static final int abc_ratingbar_indicator_material = 2131230877;

  public static final int abc_ratingbar_material = 2131230878;

  public static final int abc_ratingbar_small_material = 2131230879;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230880;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230881;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230882;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230883;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230884;

  public static final int abc_seekbar_thumb_material = 2131230885;

  public static final int abc_seekbar_tick_mark_material = 2131230886;

  public static final int abc_seekbar_track_material = 2131230887;

  public static final int abc_spinner_mtrl_am_alpha = 2131230888;

  public static final int abc_spinner_textfield_background_material = 2131230889;

  public static final int abc_star_black_48dp = 2131230890;

  public static final int abc_star_half_black_48dp = 2131230891;

  public static final int abc_switch_thumb_material = 2131230892;

  public static final int abc_switch_track_mtrl_alpha = 2131230893;

  public static final int abc_tab_indicator_material = 2131230894;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230895;

  public static final int abc_text_cursor_material = 2131230896;

  public static final int abc_text_select_handle_left_mtrl = 2131230897;

  public static final int abc_text_select_handle_middle_mtrl = 2131230898;

  public static final int abc_text_select_handle_right_mtrl = 2131230899;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230900;

  public static final int abc_textfield_default_mtrl_alpha = 2131230901;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230902;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230903;

  public static final int abc_textfield_search_material = 2131230904;

  /**
   * Closes the abc_ prefix at position 78, so that prefix covers 79 consecutive values, 2131230827
   * through 2131230905. If a constant were added inside this run while keeping the one-step
   * pattern, every later value from amp_banner onward would have to move up by one, and callers
   * compiled against the old numbers would keep the stale ones.
   */
  public static final int abc_vector_test = 2131230905;

  /**
   * The four amp_ entries take positions 79 to 82, values 2131230906 to 2131230909; amp_ follows
   * abc_ because 'm' sorts above 'b'.
   */
  public static final int amp_banner = 2131230906;

  public static final int amp_button_bg = 2131230907;

  public static final int amp_cancel = 2131230908;

  public static final int amp_logo = 2131230909;

  public static final int avd_hide_password = 2131230910;

  public static final int avd_show_password = 2131230911;

  /**
   * The four bg_device_ entries take 2131230912 through 2131230915 and are ordered bind, offline,
   * online, unbind purely by character order, with "off" below "onl" because 'f' sorts under 'n'.
   */
  public static final int bg_device_bind_status = 2131230912;

  public static final int bg_device_offline_status = 2131230913;

  public static final int bg_device_online_status = 2131230914;

  public static final int bg_device_unbind_status = 2131230915;

  /**
   * Placed between the bg_ and btn_ groups because its second letter 'l' falls between 'g' and
   * 't'; the colour word in the name has no effect on its position.
   */
  public static final int blue_track = 2131230916;

  /**
   * The eight btn_ entries take 2131230917 to 2131230924. Each _mtrl name precedes the matching
   * _to_..._animation name because 'm' sorts below 't' at the point where they part.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230917;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230918;

  public static final int btn_checkbox_unchecked_mtrl = 2131230919;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230920;

  public static final int btn_radio_off_mtrl = 2131230921;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230922;

  public static final int btn_radio_on_mtrl = 2131230923;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230924;

  public static final int card_network = 2131230925;

  /**
   * color_cursor comes before the common_ entries because "col" sorts below "com", so this entry
   * sits at position 99 and the following one reaches position 100 with value 2131230927.
   */
  public static final int color_cursor = 2131230926;

  public static final int common_full_open_on_phone = 2131230927;

  /**
   * The eighteen entries sharing this longer prefix fill positions 101 through 118, values
   * 2131230928 to 2131230945; together with the entry just above, the common_ prefix spans
   * nineteen consecutive values.
   */
  public static final int common_google_signin_btn_icon_dark = 2131230928;

  public static final int common_google_signin_btn_icon_dark_focused = 2131230929;

  public static final int common_google_signin_btn_icon_dark_normal = 2131230930;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230931;

  public static final int common_google_signin_btn_icon_disabled = 2131230932;

  public static final int common_google_signin_btn_icon_light = 2131230933;

  public static final int common_google_signin_btn_icon_light_focused = 2131230934;

  public static final int common_google_signin_btn_icon_light_normal = 2131230935;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131230936;

  public static final int common_google_signin_btn_text_dark = 2131230937;

  public static final int common_google_signin_btn_text_dark_focused = 2131230938;

  public static final int common_google_signin_btn_text_dark_normal = 2131230939;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131230940;

  public static final int common_google_signin_btn_text_disabled = 2131230941;

  public static final int common_google_signin_btn_text_light = 2131230942;

  public static final int common_google_signin_btn_text_light_focused = 2131230943;

  public static final int common_google_signin_btn_text_light_normal = 2131230944;

  public static final int common_google_signin_btn_text_light_normal_background = 2131230945;

  /**
   * cursor_blue, at position 119 with 2131230946, is far from color_cursor at 2131230926 even
   * though both names mention a cursor, because ordering looks only at the leading characters.
   */
  public static final int cursor_blue = 2131230946;

  /**
   * The five design_ entries take 2131230947 to 2131230951; design_ic_visibility precedes
   * design_ic_visibility_off by the prefix-first rule.
   */
  public static final int design_fab_background = 2131230947;

  public static final int design_ic_visibility = 2131230948;

  public static final int design_ic_visibility_off = 2131230949;

  public static final int design_password_eye = 2131230950;

  public static final int design_snackbar_background = 2131230951;

  public static final int edit_cursor_bg_transparent = 2131230952;

  public static final int edit_text_border = 2131230953;

  /**
   * The two fingerprint_dialog_ entries, 2131230954 and 2131230955, stand apart from the other
   * error and icon entries because the table is ordered by name alone.
   */
  public static final int fingerprint_dialog_error = 2131230954;

  public static final int fingerprint_dialog_fp_icon = 2131230955;

  public static final int gary_thumb = 2131230956;

  public static final int gary_track = 2131230957;

  public static final int googleg_disabled_color_18 = 2131230958;

  public static final int googleg_standard_color_18 = 2131230959;

  /**
   * The ic_ run holds 25 entries at positions 133 to 157, values 2131230960 to 2131230984.
   * ic_check_circle precedes ic_checked_box because the underscore sorts below the letter 'e' at
   * the first differing character.
   */
  public static final int ic_arrow_back_icon = 2131230960;

  public static final int ic_check_circle = 2131230961;

  public static final int ic_checked_box = 2131230962;

  public static final int ic_clock_black_24dp = 2131230963;

  public static final int ic_close_24px = 2131230964;

  public static final int ic_error = 2131230965;

  public static final int ic_exit_icon = 2131230966;

  public static final int ic_header_back = 2131230967;

  public static final int ic_header_close = 2131230968;

  public static final int ic_header_paypal_mark_color = 2131230969;

  public static final int ic_keyboard_black_24dp = 2131230970;

  public static final int ic_launcher = 2131230971;

  /**
   * The ic_m3_ entries come before ic_mtrl_ because the digit '3' sorts below the letter 't';
   * digits are ordered by character code here, not by numeric value.
   */
  public static final int ic_m3_chip_check = 2131230972;

  public static final int ic_m3_chip_checked_circle = 2131230973;

  public static final int ic_m3_chip_close = 2131230974;

  public static final int ic_mtrl_checked_circle = 2131230975;

  public static final int ic_mtrl_chip_checked_black = 2131230976;

  public static final int ic_mtrl_chip_checked_circle = 2131230977;

  public static final int ic_mtrl_chip_close_circle = 2131230978;

  public static final int ic_paypal_color = 2131230979;

  public static final int ic_paypal_mark_color = 2131230980;

  public static final int ic_radio_button_unchecked = 2131230981;

  public static final int ic_shadow_bg = 2131230982;

  public static final int ic_uncheck_box = 2131230983;

  /**
   * ic_warning holds 2131230984 and is a separate constant from the bare warning entry at the end
   * of the table; code asking for one name does not receive the other's value.
   */
  public static final int ic_warning = 2131230984;

  public static final int login_button_blue = 2131230985;

  /**
   * The eight m3_ entries take 2131230986 to 2131230993 and precede material_ because '3' sorts
   * below 'a'.
   */
  public static final int m3_appbar_background = 2131230986;

  public static final int m3_popupmenu_background_overlay = 2131230987;

  public static final int m3_radiobutton_ripple = 2131230988;

  public static final int m3_selection_control_ripple = 2131230989;

  public static final int m3_tabs_background = 2131230990;

  public static final int m3_tabs_line_indicator = 2131230991;

  public static final int m3_tabs_rounded_line_indicator = 2131230992;

  public static final int m3_tabs_transparent_background = 2131230993;

  public static final int material_cursor_drawable = 2131230994;

  public static final int material_ic_calendar_black_24dp = 2131230995;

  public static final int material_ic_clear_black_24dp = 2131230996;

  public static final int material_ic_edit_black_24dp = 2131230997;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230998;

  /**
   * The next two values cross from 2131230999 to 2131231000 at positions 172 and 173; this is the
   * plain one-step increase with no gap, so no entry is skipped between them.
   */
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230999;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231000;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231001;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231002;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231003;

  /**
   * minus sits at position 177 with 2131231004, while plus sits at position 522 with 2131231349;
   * the two are 345 apart because the table is ordered only by name.
   */
  public static final int minus = 2131231004;

  /**
   * The ten mtrl_ entries take positions 178 to 187, values 2131231005 to 2131231014.
   */
  public static final int mtrl_dialog_background = 2131231005;

  public static final int mtrl_dropdown_arrow = 2131231006;

  public static final int mtrl_ic_arrow_drop_down = 2131231007;

  public static final int mtrl_ic_arrow_drop_up = 2131231008;

  public static final int mtrl_ic_cancel = 2131231009;

  public static final int mtrl_ic_error = 2131231010;

  public static final int mtrl_navigation_bar_item_background = 2131231011;

  public static final int mtrl_popupmenu_background = 2131231012;

  public static final int mtrl_popupmenu_background_overlay = 2131231013;

  public static final int mtrl_tabs_default_indicator = 2131231014;

  public static final int nav_speed_route = 2131231015;

  /**
   * navigation_empty_icon follows nav_speed_route because, at the fourth character, the underscore
   * sorts below the letter 'i'.
   */
  public static final int navigation_empty_icon = 2131231016;

  /**
   * The eleven notification_ entries take 2131231017 to 2131231027, and
   * notify_panel_notification_icon_bg follows them at 2131231028 because "notifi" sorts below
   * "notify".
   */
  public static final int notification_action_background = 2131231017;

  public static final int notification_bg = 2131231018;

  public static final int notification_bg_low = 2131231019;

  public static final int notification_bg_low_normal = 2131231020;

  public static final int notification_bg_low_pressed = 2131231021;

  public static final int notification_bg_normal = 2131231022;

  public static final int notification_bg_normal_pressed = 2131231023;

  public static final int notification_icon_background = 2131231024;

  public static final int notification_template_icon_bg = 2131231025;

  public static final int notification_template_icon_low_bg = 2131231026;

  public static final int notification_tile_bg = 2131231027;

  public static final int notify_panel_notification_icon_bg = 2131231028;

  /**
   * This entry shares its first word with the long run that follows but sorts ahead of it, at
   * position 202 with 2131231029, because its second word starts with 'a' rather than 'c'.
   */
  public static final int paypal_auth_cursor = 2131231029;

  /**
   * The checkout run begins here and spans 312 entries, positions 203 to 514, values 2131231030 to
   * 2131231341, which is 52 percent of the table's 600 constants; renumbering anything before it
   * moves every one of these values.
   */
  public static final int paypal_checkout_action_button = 2131231030;

  public static final int paypal_checkout_add_manually_arrow = 2131231031;

  public static final int paypal_checkout_address_button_background = 2131231032;

  public static final int paypal_checkout_button_dialog_shape_negative = 2131231033;

  public static final int paypal_checkout_button_dialog_shape_positive = 2131231034;

  public static final int paypal_checkout_circle = 2131231035;

  public static final int paypal_checkout_circular_shadow = 2131231036;

  public static final int paypal_checkout_cursor_blue = 2131231037;

  public static final int paypal_checkout_custom_progress = 2131231038;

  public static final int paypal_checkout_custom_progress_faster = 2131231039;

  public static final int paypal_checkout_dashed_border = 2131231040;

  public static final int paypal_checkout_dialog_maker_shape = 2131231041;

  public static final int paypal_checkout_divider = 2131231042;

  public static final int paypal_checkout_exit_icon = 2131231043;

  /**
   * The flag entries fill 205 positions, 217 to 421, values 2131231044 to 2131231248. A flag's
   * value is 2131231044 plus its offset within the run; for example, ca is the 31st entry, offset
   * 30, and holds 2131231074.
   */
  public static final int paypal_checkout_flag_ad = 2131231044;

  public static final int paypal_checkout_flag_ae = 2131231045;

  public static final int paypal_checkout_flag_ag = 2131231046;

  public static final int paypal_checkout_flag_ai = 2131231047;

  public static final int paypal_checkout_flag_al = 2131231048;

  public static final int paypal_checkout_flag_am = 2131231049;

  public static final int paypal_checkout_flag_an = 2131231050;

  public static final int paypal_checkout_flag_ao = 2131231051;

  public static final int paypal_checkout_flag_ar = 2131231052;

  public static final int paypal_checkout_flag_at = 2131231053;

  public static final int paypal_checkout_flag_au = 2131231054;

  public static final int paypal_checkout_flag_aw = 2131231055;

  public static final int paypal_checkout_flag_az = 2131231056;

  public static final int paypal_checkout_flag_ba = 2131231057;

  public static final int paypal_checkout_flag_bb = 2131231058;

  public static final int paypal_checkout_flag_be = 2131231059;

  public static final int paypal_checkout_flag_bf = 2131231060;

  public static final int paypal_checkout_flag_bg = 2131231061;

  public static final int paypal_checkout_flag_bh = 2131231062;

  public static final int paypal_checkout_flag_bi = 2131231063;

  public static final int paypal_checkout_flag_bj = 2131231064;

  public static final int paypal_checkout_flag_bm = 2131231065;

  public static final int paypal_checkout_flag_bn = 2131231066;

  public static final int paypal_checkout_flag_bo = 2131231067;

  public static final int paypal_checkout_flag_br = 2131231068;

  public static final int paypal_checkout_flag_bs = 2131231069;

  public static final int paypal_checkout_flag_bt = 2131231070;

  public static final int paypal_checkout_flag_bw = 2131231071;

  public static final int paypal_checkout_flag_by = 2131231072;

  public static final int paypal_checkout_flag_bz = 2131231073;

  public static final int paypal_checkout_flag_ca = 2131231074;

  public static final int paypal_checkout_flag_cd = 2131231075;

  public static final int paypal_checkout_flag_cg = 2131231076;

  public static final int paypal_checkout_flag_ch = 2131231077;

  public static final int paypal_checkout_flag_ci = 2131231078;

  public static final int paypal_checkout_flag_ck = 2131231079;

  public static final int paypal_checkout_flag_cl = 2131231080;

  public static final int paypal_checkout_flag_cm = 2131231081;

  public static final int paypal_checkout_flag_cn = 2131231082;

  public static final int paypal_checkout_flag_co = 2131231083;

  public static final int paypal_checkout_flag_cr = 2131231084;

  public static final int paypal_checkout_flag_cv = 2131231085;

  public static final int paypal_checkout_flag_cy = 2131231086;

  public static final int paypal_checkout_flag_cz = 2131231087;

  public static final int paypal_checkout_flag_de = 2131231088;

  public static final int paypal_checkout_flag_dj = 2131231089;

  public static final int paypal_checkout_flag_dk = 2131231090;

  public static final int paypal_checkout_flag_dm = 2131231091;

  public static final int paypal_checkout_flag_do = 2131231092;

  public static final int paypal_checkout_flag_dz = 2131231093;

  public static final int paypal_checkout_flag_ec = 2131231094;

  public static final int paypal_checkout_flag_ee = 2131231095;

  public static final int paypal_checkout_flag_eg = 2131231096;

  public static final int paypal_checkout_flag_er = 2131231097;

  public static final int paypal_checkout_flag_es = 2131231098;

  public static final int paypal_checkout_flag_et = 2131231099;

  public static final int paypal_checkout_flag_eu = 2131231100;

  public static final int paypal_checkout_flag_fi = 2131231101;

  public static final int paypal_checkout_flag_fj = 2131231102;

  public static final int paypal_checkout_flag_fk = 2131231103;

  public static final int paypal_checkout_flag_fm = 2131231104;

  public static final int paypal_checkout_flag_fo = 2131231105;

  public static final int paypal_checkout_flag_fr = 2131231106;

  public static final int paypal_checkout_flag_ga = 2131231107;

  public static final int paypal_checkout_flag_gb = 2131231108;

  public static final int paypal_checkout_flag_gd = 2131231109;

  public static final int paypal_checkout_flag_ge = 2131231110;

  public static final int paypal_checkout_flag_gf = 2131231111;

  public static final int paypal_checkout_flag_gi = 2131231112;

  public static final int paypal_checkout_flag_gl = 2131231113;

  /**
   * The only flag suffix longer than two letters sorts here because gl is a prefix of it and 'l'
   * sorts below 'm', placing it after gl and before gm.
   */
  public static final int paypal_checkout_flag_globe = 2131231114;

  public static final int paypal_checkout_flag_gm = 2131231115;

  public static final int paypal_checkout_flag_gn = 2131231116;

  public static final int paypal_checkout_flag_gp = 2131231117;

  public static final int paypal_checkout_flag_gr = 2131231118;

  public static final int paypal_checkout_flag_gt = 2131231119;

  public static final int paypal_checkout_flag_gw = 2131231120;

  public static final int paypal_checkout_flag_gy = 2131231121;

  public static final int paypal_checkout_flag_hk = 2131231122;

  public static final int paypal_checkout_flag_hn = 2131231123;

  public static final int paypal_checkout_flag_hr = 2131231124;

  public static final int paypal_checkout_flag_hu = 2131231125;

  public static final int paypal_checkout_flag_id = 2131231126;

  public static final int paypal_checkout_flag_ie = 2131231127;

  public static final int paypal_checkout_flag_il = 2131231128;

  public static final int paypal_checkout_flag_in = 2131231129;

  public static final int paypal_checkout_flag_is = 2131231130;

  public static final int paypal_checkout_flag_it = 2131231131;

  public static final int paypal_checkout_flag_jm = 2131231132;

  public static final int paypal_checkout_flag_jo = 2131231133;

  public static final int paypal_checkout_flag_jp = 2131231134;

  public static final int paypal_checkout_flag_ke = 2131231135;

  public static final int paypal_checkout_flag_kg = 2131231136;

  public static final int paypal_checkout_flag_kh = 2131231137;

  public static final int paypal_checkout_flag_ki = 2131231138;

  public static final int paypal_checkout_flag_km = 2131231139;

  public static final int paypal_checkout_flag_kn = 2131231140;

  public static final int paypal_checkout_flag_kr = 2131231141;

  public static final int paypal_checkout_flag_kw = 2131231142;

  public static final int paypal_checkout_flag_ky = 2131231143;

  public static final int paypal_checkout_flag_kz = 2131231144;

  public static final int paypal_checkout_flag_la = 2131231145;

  public static final int paypal_checkout_flag_lc = 2131231146;

  public static final int paypal_checkout_flag_li = 2131231147;

  public static final int paypal_checkout_flag_lk = 2131231148;

  public static final int paypal_checkout_flag_ls = 2131231149;

  public static final int paypal_checkout_flag_lt = 2131231150;

  public static final int paypal_checkout_flag_lu = 2131231151;

  public static final int paypal_checkout_flag_lv = 2131231152;

  public static final int paypal_checkout_flag_ma = 2131231153;

  public static final int paypal_checkout_flag_mc = 2131231154;

  public static final int paypal_checkout_flag_md = 2131231155;

  public static final int paypal_checkout_flag_me = 2131231156;

  public static final int paypal_checkout_flag_mg = 2131231157;

  public static final int paypal_checkout_flag_mh = 2131231158;

  public static final int paypal_checkout_flag_mk = 2131231159;

  public static final int paypal_checkout_flag_ml = 2131231160;

  public static final int paypal_checkout_flag_mn = 2131231161;

  public static final int paypal_checkout_flag_mq = 2131231162;

  public static final int paypal_checkout_flag_mr = 2131231163;

  public static final int paypal_checkout_flag_ms = 2131231164;

  public static final int paypal_checkout_flag_mt = 2131231165;

  public static final int paypal_checkout_flag_mu = 2131231166;

  public static final int paypal_checkout_flag_mv = 2131231167;

  public static final int paypal_checkout_flag_mw = 2131231168;

  public static final int paypal_checkout_flag_mx = 2131231169;

  public static final int paypal_checkout_flag_my = 2131231170;

  public static final int paypal_checkout_flag_mz = 2131231171;

  public static final int paypal_checkout_flag_na = 2131231172;

  public static final int paypal_checkout_flag_nc = 2131231173;

  /**
   * Midway check on the pattern: ne is at offset 130 in the flag run, and 2131231044 + 130 =
   * 2131231174.
   */
  public static final int paypal_checkout_flag_ne = 2131231174;

  public static final int paypal_checkout_flag_nf = 2131231175;

  public static final int paypal_checkout_flag_ng = 2131231176;

  public static final int paypal_checkout_flag_ni = 2131231177;

  public static final int paypal_checkout_flag_nl = 2131231178;

  public static final int paypal_checkout_flag_no = 2131231179;

  public static final int paypal_checkout_flag_np = 2131231180;

  public static final int paypal_checkout_flag_nr = 2131231181;

  public static final int paypal_checkout_flag_nu = 2131231182;

  public static final int paypal_checkout_flag_nz = 2131231183;

  public static final int paypal_checkout_flag_om = 2131231184;

  public static final int paypal_checkout_flag_pa = 2131231185;

  public static final int paypal_checkout_flag_pe = 2131231186;

  public static final int paypal_checkout_flag_pf = 2131231187;

  public static final int paypal_checkout_flag_pg = 2131231188;

  public static final int paypal_checkout_flag_ph = 2131231189;

  public static final int paypal_checkout_flag_pl = 2131231190;

  public static final int paypal_checkout_flag_pm = 2131231191;

  public static final int paypal_checkout_flag_pn = 2131231192;

  public static final int paypal_checkout_flag_pt = 2131231193;

  public static final int paypal_checkout_flag_pw = 2131231194;

  public static final int paypal_checkout_flag_py = 2131231195;

  public static final int paypal_checkout_flag_qa = 2131231196;

  public static final int paypal_checkout_flag_re = 2131231197;

  public static final int paypal_checkout_flag_ro = 2131231198;

  public static final int paypal_checkout_flag_rs = 2131231199;

  public static final int paypal_checkout_flag_ru = 2131231200;

  public static final int paypal_checkout_flag_rw = 2131231201;

  public static final int paypal_checkout_flag_sa = 2131231202;

  public static final int paypal_checkout_flag_sb = 2131231203;

  public static final int paypal_checkout_flag_sc = 2131231204;

  public static final int paypal_checkout_flag_se = 2131231205;

  public static final int paypal_checkout_flag_sg = 2131231206;

  public static final int paypal_checkout_flag_sh = 2131231207;

  public static final int paypal_checkout_flag_si = 2131231208;

  public static final int paypal_checkout_flag_sj = 2131231209;

  public static final int paypal_checkout_flag_sk = 2131231210;

  public static final int paypal_checkout_flag_sl = 2131231211;

  public static final int paypal_checkout_flag_sm = 2131231212;

  public static final int paypal_checkout_flag_sn = 2131231213;

  public static final int paypal_checkout_flag_so = 2131231214;

  public static final int paypal_checkout_flag_sr = 2131231215;

  public static final int paypal_checkout_flag_st = 2131231216;

  public static final int paypal_checkout_flag_sv = 2131231217;

  public static final int paypal_checkout_flag_sz = 2131231218;

  public static final int paypal_checkout_flag_tc = 2131231219;

  public static final int paypal_checkout_flag_td = 2131231220;

  public static final int paypal_checkout_flag_tg = 2131231221;

  public static final int paypal_checkout_flag_th = 2131231222;

  public static final int paypal_checkout_flag_tj = 2131231223;

  public static final int paypal_checkout_flag_tm = 2131231224;

  public static final int paypal_checkout_flag_tn = 2131231225;

  public static final int paypal_checkout_flag_to = 2131231226;

  public static final int paypal_checkout_flag_tr = 2131231227;

  public static final int paypal_checkout_flag_tt = 2131231228;

  public static final int paypal_checkout_flag_tv = 2131231229;

  public static final int paypal_checkout_flag_tw = 2131231230;

  public static final int paypal_checkout_flag_tz = 2131231231;

  public static final int paypal_checkout_flag_ua = 2131231232;

  public static final int paypal_checkout_flag_ug = 2131231233;

  public static final int paypal_checkout_flag_us = 2131231234;

  public static final int paypal_checkout_flag_uy = 2131231235;

  public static final int paypal_checkout_flag_va = 2131231236;

  public static final int paypal_checkout_flag_vc = 2131231237;

  public static final int paypal_checkout_flag_ve = 2131231238;

  public static final int paypal_checkout_flag_vg = 2131231239;

  public static final int paypal_checkout_flag_vn = 2131231240;

  public static final int paypal_checkout_flag_vu = 2131231241;

  public static final int paypal_checkout_flag_wf = 2131231242;

  public static final int paypal_checkout_flag_ws = 2131231243;

  public static final int paypal_checkout_flag_ye = 2131231244;

  public static final int paypal_checkout_flag_yt = 2131231245;

  public static final int paypal_checkout_flag_za = 2131231246;

  public static final int paypal_checkout_flag_zm = 2131231247;

  /**
   * The last flag, at offset 204 in its run, holds 2131231044 + 204 = 2131231248; the next entry
   * starts a different sub-prefix.
   */
  public static final int paypal_checkout_flag_zw = 2131231248;

  /**
   * The ic_ entries inside the checkout run cover 75 positions, 422 to 496, values 2131231249 to
   * 2131231323; they are distinct from the top-level ic_ run, and a name in one does not resolve
   * to a value in the other.
   */
  public static final int paypal_checkout_ic_add = 2131231249;

  public static final int paypal_checkout_ic_add_card_error = 2131231250;

  public static final int paypal_checkout_ic_address_book_icon = 2131231251;

  public static final int paypal_checkout_ic_amex = 2131231252;

  public static final int paypal_checkout_ic_amex_mini = 2131231253;

  public static final int paypal_checkout_ic_applynoshadow = 2131231254;

  public static final int paypal_checkout_ic_arrow_back_icon = 2131231255;

  public static final int paypal_checkout_ic_attention = 2131231256;

  public static final int paypal_checkout_ic_aurore = 2131231257;

  public static final int paypal_checkout_ic_back_arrow_white = 2131231258;

  public static final int paypal_checkout_ic_balance_blue = 2131231259;

  /**
   * The _vector variant follows its base name by the prefix-first rule, giving 2131231259 and
   * 2131231260; the same rule later places the gray_bgd and gray_bgd_vector pair at 2131231301 and
   * 2131231302.
   */
  public static final int paypal_checkout_ic_balance_blue_vector = 2131231260;

  public static final int paypal_checkout_ic_bank_dark_bg = 2131231261;

  public static final int paypal_checkout_ic_blue_bg = 2131231262;

  public static final int paypal_checkout_ic_boa = 2131231263;

  public static final int paypal_checkout_ic_calculator = 2131231264;

  public static final int paypal_checkout_ic_capitolone = 2131231265;

  public static final int paypal_checkout_ic_card = 2131231266;

  public static final int paypal_checkout_ic_card_csc = 2131231267;

  public static final int paypal_checkout_ic_card_empty_state = 2131231268;

  public static final int paypal_checkout_ic_cb = 2131231269;

  public static final int paypal_checkout_ic_chase = 2131231270;

  public static final int paypal_checkout_ic_check = 2131231271;

  public static final int paypal_checkout_ic_checkmark_circle = 2131231272;

  public static final int paypal_checkout_ic_checkmark_circle_blue = 2131231273;

  public static final int paypal_checkout_ic_close = 2131231274;

  public static final int paypal_checkout_ic_cofinoga = 2131231275;

  public static final int paypal_checkout_ic_crypto = 2131231276;

  public static final int paypal_checkout_ic_crypto_bg = 2131231277;

  public static final int paypal_checkout_ic_currency_conversion_icon = 2131231278;

  public static final int paypal_checkout_ic_diners_mini = 2131231279;

  public static final int paypal_checkout_ic_discover = 2131231280;

  public static final int paypal_checkout_ic_discover_mini = 2131231281;

  public static final int paypal_checkout_ic_done_check = 2131231282;

  public static final int paypal_checkout_ic_downarrowproductname = 2131231283;

  public static final int paypal_checkout_ic_ebay_mastercard = 2131231284;

  public static final int paypal_checkout_ic_elo = 2131231285;

  public static final int paypal_checkout_ic_error = 2131231286;

  /**
   * This name is kept exactly as spelled; it follows the shorter error entry by the prefix-first
   * rule and takes 2131231287.
   */
  public static final int paypal_checkout_ic_error_cricle = 2131231287;

  public static final int paypal_checkout_ic_expand_close = 2131231288;

  public static final int paypal_checkout_ic_expand_open = 2131231289;

  public static final int paypal_checkout_ic_hiper = 2131231290;

  public static final int paypal_checkout_ic_hipercard = 2131231291;

  public static final int paypal_checkout_ic_lock_72_hour = 2131231292;

  public static final int paypal_checkout_ic_logo = 2131231293;

  public static final int paypal_checkout_ic_maestro = 2131231294;

  public static final int paypal_checkout_ic_master_mini = 2131231295;

  public static final int paypal_checkout_ic_mc = 2131231296;

  public static final int paypal_checkout_ic_newestpplogoforspinner = 2131231297;

  public static final int paypal_checkout_ic_newtruck = 2131231298;

  public static final int paypal_checkout_ic_path = 2131231299;

  public static final int paypal_checkout_ic_pay_later_bg_green = 2131231300;

  public static final int paypal_checkout_ic_payment_card_gray_bgd = 2131231301;

  public static final int paypal_checkout_ic_payment_card_gray_bgd_vector = 2131231302;

  public static final int paypal_checkout_ic_paypal_cashback_mastercard = 2131231303;

  public static final int paypal_checkout_ic_pick_up = 2131231304;

  /**
   * pp_credit and pp_smart_connect come before ppc_cardart because the underscore sorts below 'c',
   * so the three take 2131231305, 2131231306 and 2131231307 in that order.
   */
  public static final int paypal_checkout_ic_pp_credit = 2131231305;

  public static final int paypal_checkout_ic_pp_smart_connect = 2131231306;

  public static final int paypal_checkout_ic_ppc_cardart = 2131231307;

  public static final int paypal_checkout_ic_pplogo3 = 2131231308;

  public static final int paypal_checkout_ic_ppmc = 2131231309;

  public static final int paypal_checkout_ic_preferred_bg_orange_border = 2131231310;

  public static final int paypal_checkout_ic_preferred_bg_white = 2131231311;

  public static final int paypal_checkout_ic_preferred_gray = 2131231312;

  public static final int paypal_checkout_ic_preferred_orange = 2131231313;

  public static final int paypal_checkout_ic_selling_crypto = 2131231314;

  public static final int paypal_checkout_ic_shipping_option = 2131231315;

  public static final int paypal_checkout_ic_store_exit_animation = 2131231316;

  public static final int paypal_checkout_ic_store_exit_crypto = 2131231317;

  public static final int paypal_checkout_ic_store_exit_transition = 2131231318;

  public static final int paypal_checkout_ic_union_pay = 2131231319;

  public static final int paypal_checkout_ic_updatedvisa = 2131231320;

  public static final int paypal_checkout_ic_visa_mini = 2131231321;

  public static final int paypal_checkout_ic_warning = 2131231322;

  public static final int paypal_checkout_ic_warning_grey_24dp = 2131231323;

  /**
   * The remaining eighteen checkout entries, positions 497 to 514, hold 2131231324 to 2131231341
   * and close the run.
   */
  public static final int paypal_checkout_large_progress = 2131231324;

  public static final int paypal_checkout_loading_gifts = 2131231325;

  public static final int paypal_checkout_logo_paypal_color = 2131231326;

  public static final int paypal_checkout_logo_paypal_monochrome = 2131231327;

  public static final int paypal_checkout_native_add_card_rectangle = 2131231328;

  public static final int paypal_checkout_pick_up_options_ic_info = 2131231329;

  public static final int paypal_checkout_plus = 2131231330;

  public static final int paypal_checkout_pypl_cards_banner_background = 2131231331;

  /**
   * round_button_background_for_profile precedes the rounded_ entries because the underscore sorts
   * below 'e' at the sixth character of the word.
   */
  public static final int paypal_checkout_round_button_background_for_profile = 2131231332;

  public static final int paypal_checkout_rounded_dialog = 2131231333;

  public static final int paypal_checkout_rounded_dialog_loading = 2131231334;

  public static final int paypal_checkout_rounded_view = 2131231335;

  public static final int paypal_checkout_three_ds_anim = 2131231336;

  public static final int paypal_checkout_warning_shape_bg = 2131231337;

  public static final int paypal_checkout_wider9patch = 2131231338;

  public static final int paypal_checkout_wordmark_paypal_color = 2131231339;

  public static final int paypal_checkout_wordmark_paypal_credit_monochrome = 2131231340;

  public static final int paypal_checkout_wordmark_paypal_monochrome = 2131231341;

  /**
   * Follows the whole checkout run, at position 515 with 2131231342, because "edittext" sorts
   * above "checkout" at its first letter.
   */
  public static final int paypal_edittext = 2131231342;

  /**
   * The six permissionx_ entries take 2131231343 through 2131231348.
   */
  public static final int permissionx_default_dialog_bg = 2131231343;

  public static final int permissionx_ic_alert = 2131231344;

  public static final int permissionx_ic_install = 2131231345;

  public static final int permissionx_ic_location = 2131231346;

  public static final int permissionx_ic_setting = 2131231347;

  public static final int permissionx_ic_storage = 2131231348;

  public static final int plus = 2131231349;

  public static final int progress_spinner = 2131231350;

  public static final int rounded_bottom_sheet_loading = 2131231351;

  /**
   * The seventeen select_ entries take positions 525 to 541, values 2131231352 to 2131231368.
   */
  public static final int select_app_add_status = 2131231352;

  public static final int select_buy_checkbox = 2131231353;

  public static final int select_card_bg = 2131231354;

  public static final int select_checkbox = 2131231355;

  public static final int select_member_checkbox = 2131231356;

  public static final int select_nav_game = 2131231357;

  public static final int select_nav_menu_home = 2131231358;

  public static final int select_nav_menu_member = 2131231359;

  public static final int select_nav_menu_my = 2131231360;

  public static final int select_nav_menu_welfare = 2131231361;

  public static final int select_nav_movie = 2131231362;

  public static final int select_nav_speed = 2131231363;

  public static final int select_nav_tab = 2131231364;

  public static final int select_route_checkbox = 2131231365;

  public static final int select_tab_left_bg = 2131231366;

  /**
   * select_tab_right_bg precedes select_tablayout_bg because the underscore sorts below 'l' after
   * the common "select_tab" stem.
   */
  public static final int select_tab_right_bg = 2131231367;

  public static final int select_tablayout_bg = 2131231368;

  /**
   * The shape_ run holds 36 entries, positions 542 to 577, values 2131231369 to 2131231404.
   */
  public static final int shape_black21_left_layer_solid = 2131231369;

  public static final int shape_black21_left_stroke = 2131231370;

  public static final int shape_black21_right_layer_solid = 2131231371;

  public static final int shape_black21_right_stroke = 2131231372;

  public static final int shape_black21_solid_12 = 2131231373;

  public static final int shape_black21_solid_16 = 2131231374;

  public static final int shape_black21_solid_24 = 2131231375;

  public static final int shape_black21_solid_26 = 2131231376;

  public static final int shape_black22_solid_24 = 2131231377;

  /**
   * shape_black_solid follows the shape_black21_ and shape_black22_ entries because the underscore
   * sorts above the digits.
   */
  public static final int shape_black_solid = 2131231378;

  public static final int shape_blue0e_solid_42 = 2131231379;

  public static final int shape_blue18_solid = 2131231380;

  public static final int shape_blue18_solid_32 = 2131231381;

  /**
   * shape_blue18_solid_8 comes after shape_blue18_solid_32 because names are compared character by
   * character, and '8' sorts above '3' even though 8 is the smaller number.
   */
  public static final int shape_blue18_solid_8 = 2131231382;

  public static final int shape_blue31_stroke_8 = 2131231383;

  public static final int shape_blue4a_solid = 2131231384;

  public static final int shape_blue61_stroke = 2131231385;

  public static final int shape_blue_gradient = 2131231386;

  public static final int shape_blue_gradient_36 = 2131231387;

  /**
   * shape_bluecf_stroke follows shape_blue_gradient_36 because the underscore sorts below 'c'.
   */
  public static final int shape_bluecf_stroke = 2131231388;

  public static final int shape_circle_grayf4 = 2131231389;

  public static final int shape_dot_select = 2131231390;

  public static final int shape_gray_change = 2131231391;

  public static final int shape_grayf2_solid_42 = 2131231392;

  public static final int shape_red_circle8 = 2131231393;

  public static final int shape_top_radius_nav = 2131231394;

  public static final int shape_vip_tips_bg = 2131231395;

  public static final int shape_white_gradient_solid = 2131231396;

  public static final int shape_white_radius_16dp = 2131231397;

  public static final int shape_white_solid = 2131231398;

  public static final int shape_white_solid4 = 2131231399;

  /**
   * shape_white_solid4 precedes shape_white_solid_24 because the digit '4' sorts below the
   * underscore.
   */
  public static final int shape_white_solid_24 = 2131231400;

  public static final int shape_whitee9_stroke = 2131231401;

  public static final int shape_whitef2_solid = 2131231402;

  public static final int shape_whitef6_solid = 2131231403;

  public static final int shape_yellow_solid = 2131231404;

  /**
   * share_icon follows the whole shape_ run because "shar" sorts above "shap".
   */
  public static final int share_icon = 2131231405;

  public static final int test_custom_background = 2131231406;

  public static final int test_level_drawable = 2131231407;

  public static final int textview_border = 2131231408;

  public static final int tooltip_frame_dark = 2131231409;

  public static final int tooltip_frame_light = 2131231410;

  public static final int track = 2131231411;

  /**
   * The fourteen entries sharing this prefix fill positions 585 to 598, values 2131231412 to
   * 2131231425. copy precedes copyurl by the prefix-first rule.
   */
  public static final int umeng_socialize_back_icon = 2131231412;

  public static final int umeng_socialize_btn_bg = 2131231413;

  public static final int umeng_socialize_copy = 2131231414;

  public static final int umeng_socialize_copyurl = 2131231415;

  public static final int umeng_socialize_delete = 2131231416;

  public static final int umeng_socialize_edit_bg = 2131231417;

  public static final int umeng_socialize_fav = 2131231418;

  public static final int umeng_socialize_menu_default = 2131231419;

  public static final int umeng_socialize_more = 2131231420;

  public static final int umeng_socialize_share_music = 2131231421;

  public static final int umeng_socialize_share_video = 2131231422;

  public static final int umeng_socialize_share_web = 2131231423;

  public static final int umeng_socialize_wechat = 2131231424;

  public static final int umeng_socialize_wxcircle = 2131231425;

  /**
   * The last entry, at position 599, holds 2131230827 + 599 = 2131231426, which confirms 600
   * constants with no gap and no repeated value. It is a different constant from ic_warning at
   * 2131230984. The gap to Integer.MAX_VALUE, 2147483647, is 16252221.
   */
  public static final int warning = 2131231426;
}
