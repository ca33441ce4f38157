/*
 * Gives names to int identifiers, each held in a public static final field of a class that cannot
 * be instantiated or subclassed. Most fields carry a literal value in their declaration, which
 * makes them compile-time constants that any code compiled against them copies into itself. The
 * remaining fields are declared blank and get their values in the static initializer at the end,
 * so callers read them from this class at run time, and the first such read triggers class
 * initialization. The values climb by one from each name to the next in character-code order of
 * the names, and a blank field's assigned value fills the gap between its literal neighbours.
 */
package com.ky.easyback;

/**
 * Every field is a static int reached through the class name, for example R$id.ALT. The dollar
 * sign is an ordinary identifier character in Java, so source code writes the class name exactly
 * as it is declared. No instance state exists. Reading a field therefore never depends on an
 * object, only on whether the class has been initialized, and that only matters for the blank
 * fields.
 */
public final class R$id {
  /**
   * This is the lowest value in the class, 2131296256. BOTTOM_END and BOTTOM_START continue at
   * 2131296257 and 2131296258. Because the initializer is a literal, ALT is a constant expression:
   * code compiled against it stores 2131296256 directly. A changed value here only reaches that
   * code after it is recompiled. Reading ALT from another class does not initialize this class.
   */
  public static final int ALT = 2131296256;

  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  public static final int CTRL = 2131296259;

  public static final int FUNCTION = 2131296260;

  /**
   * Uppercase-led names come before every lowercase one because the order follows character codes.
   * FUNCTION is 2131296260 and FixedBehind is 2131296261, since 'U' is 85 and 'i' is 105. In the
   * same way, META (2131296264) comes before MatchLayout (2131296265), because 'E' is 69 and 'a'
   * is 97.
   */
  public static final int FixedBehind = 2131296261;

  public static final int FixedFront = 2131296262;

  public static final int IS_VIEW_FADING_TAG = 2131296263;

  public static final int META = 2131296264;

  public static final int MatchLayout = 2131296265;

  public static final int NO_DEBUG = 2131296266;

  public static final int SHIFT = 2131296267;

  public static final int SHOW_ALL = 2131296268;

  public static final int SHOW_PATH = 2131296269;

  public static final int SHOW_PROGRESS = 2131296270;

  public static final int SYM = 2131296271;

  /**
   * Java identifiers are case-sensitive, so Scale (2131296272) and the lowercase scale
   * (2131297146) are two separate constants with values 874 apart. Writing one where the other was
   * meant still compiles, but it yields a different int. Translate is the last uppercase-led name,
   * at 2131296275.
   */
  public static final int Scale = 2131296272;

  public static final int TOP_END = 2131296273;

  public static final int TOP_START = 2131296274;

  public static final int Translate = 2131296275;

  /**
   * This is the first lowercase name. Its value, 2131296276, sits one above Translate's
   * 2131296275, so the uppercase and lowercase groups form one unbroken run of values.
   */
  public static final int abl = 2131296276;

  public static final int accelerate = 2131296277;

  public static final int accessibility_action_clickable_span = 2131296278;

  /**
   * The numbered suffixes are ordered as text, not as numbers. _0 is 2131296279 and _1 is
   * 2131296280. Then _10 through _19 take 2131296281 to 2131296290, and _2 only follows at
   * 2131296291. Adding an index to _0's value does not reach the matching field: for index 2,
   * 2131296279 + 2 = 2131296281, which is _10.
   */
  public static final int accessibility_custom_action_0 = 2131296279;

  public static final int accessibility_custom_action_1 = 2131296280;

  public static final int accessibility_custom_action_10 = 2131296281;

  public static final int accessibility_custom_action_11 = 2131296282;

  public static final int accessibility_custom_action_12 = 2131296283;

  public static final int accessibility_custom_action_13 = 2131296284;

  public static final int accessibility_custom_action_14 = 2131296285;

  public static final int accessibility_custom_action_15 = 2131296286;

  public static final int accessibility_custom_action_16 = 2131296287;

  public static final int accessibility_custom_action_17 = 2131296288;

  public static final int accessibility_custom_action_18 = 2131296289;

  public static final int accessibility_custom_action_19 = 2131296290;

  /**
   * This field sits right after _19 (2131296290) because of the text ordering. _20 to _29 then run
   * from 2131296292 to 2131296301, _3 is 2131296302, and _30 and _31 take 2131296303 and
   * 2131296304.
   */
  public static final int accessibility_custom_action_2 = 2131296291;

  public static final int accessibility_custom_action_20 = 2131296292;

  public static final int accessibility_custom_action_21 = 2131296293;

  public static final int accessibility_custom_action_22 = 2131296294;

  public static final int accessibility_custom_action_23 = 2131296295;

  public static final int accessibility_custom_action_24 = 2131296296;

  public static final int accessibility_custom_action_25 = 2131296297;

  public static final int accessibility_custom_action_26 = 2131296298;

  public static final int accessibility_custom_action_27 = 2131296299;

  public static final int accessibility_custom_action_28 = 2131296300;

  public static final int accessibility_custom_action_29 = 2131296301;

  public static final int accessibility_custom_action_3 = 2131296302;

  public static final int accessibility_custom_action_30 = 2131296303;

  public static final int accessibility_custom_action_31 = 2131296304;

  /**
   * From here on, the single-digit suffixes _4 through _9 do run one apart, from 2131296305 to
   * 2131296310. Within this stretch only, _N equals 2131296301 + N; for example, _7 is 2131296308.
   */
  public static final int accessibility_custom_action_4 = 2131296305;

  public static final int accessibility_custom_action_5 = 2131296306;

  public static final int accessibility_custom_action_6 = 2131296307;

  public static final int accessibility_custom_action_7 = 2131296308;

  public static final int accessibility_custom_action_8 = 2131296309;

  public static final int accessibility_custom_action_9 = 2131296310;

  /**
   * action0 (2131296311) comes before action_bar (2131296312) because the digit '0' (48) sorts
   * below '_' (95). For the same reason, digits in a name place it ahead of underscore-joined
   * siblings throughout the class.
   */
  public static final int action0 = 2131296311;

  public static final int action_bar = 2131296312;

  public static final int action_bar_activity_content = 2131296313;

  public static final int action_bar_container = 2131296314;

  public static final int action_bar_root = 2131296315;

  public static final int action_bar_spinner = 2131296316;

  public static final int action_bar_subtitle = 2131296317;

  public static final int action_bar_title = 2131296318;

  public static final int action_container = 2131296319;

  public static final int action_context_bar = 2131296320;

  public static final int action_divider = 2131296321;

  public static final int action_image = 2131296322;

  public static final int action_menu_divider = 2131296323;

  public static final int action_menu_presenter = 2131296324;

  public static final int action_mode_bar = 2131296325;

  public static final int action_mode_bar_stub = 2131296326;

  public static final int action_mode_close_button = 2131296327;

  public static final int action_text = 2131296328;

  public static final int actions = 2131296329;

  public static final int activity_chooser_view_content = 2131296330;

  /**
   * add is a prefix of the names that follow it, so it takes the lower value, 2131296331.
   * addManuallyImage, addManuallyParentView and addManuallyText come next at 2131296332 to
   * 2131296334, ahead of add_feedback_et (2131296335), because 'M' (77) sorts below '_' (95).
   */
  public static final int add = 2131296331;

  public static final int addManuallyImage = 2131296332;

  public static final int addManuallyParentView = 2131296333;

  public static final int addManuallyText = 2131296334;

  public static final int add_feedback_et = 2131296335;

  public static final int add_new_address_button = 2131296336;

  public static final int add_new_card = 2131296337;

  /**
   * Several fields share the back-arrow wording, such as this one (2131296338), backArrowImageView
   * (2131296388) and conversionBackArrowImageView (2131296550). Each has its own value, so a
   * lookup must name the exact field meant. Similar spelling gives no shared or related value.
   */
  public static final int addressBookBackArrowImageView = 2131296338;

  public static final int addressBookHeaderLayout = 2131296339;

  public static final int addressBookParentView = 2131296340;

  public static final int addressBookRecyclerView = 2131296341;

  public static final int addressBookTitleTextView = 2131296342;

  public static final int addressLayout = 2131296343;

  public static final int addressLine1 = 2131296344;

  public static final int addressLine2 = 2131296345;

  public static final int addressLine2EditText = 2131296346;

  public static final int addressReviewEditText = 2131296347;

  public static final int address_book_city_state_zip_tv = 2131296348;

  public static final int address_book_current_location_tv = 2131296349;

  public static final int address_book_first_line_tv = 2131296350;

  public static final int address_book_header_container = 2131296351;

  public static final int address_book_invalid_tv = 2131296352;

  public static final int address_book_left_tab_tv = 2131296353;

  public static final int address_book_left_tab_view = 2131296354;

  public static final int address_book_parent_view = 2131296355;

  public static final int address_book_right_tab_tv = 2131296356;

  public static final int address_book_right_tab_view = 2131296357;

  public static final int address_book_second_line_tv = 2131296358;

  public static final int address_book_ship_to_tv = 2131296359;

  public static final int address_book_underline_container = 2131296360;

  public static final int adjust_height = 2131296361;

  public static final int adjust_width = 2131296362;

  public static final int alertTitle = 2131296363;

  public static final int alert_body = 2131296364;

  public static final int alert_header = 2131296365;

  public static final int alert_icon = 2131296366;

  public static final int aligned = 2131296367;

  public static final int all = 2131296368;

  public static final int always = 2131296369;

  public static final int amp_eeInfo_btn_copyDeviceId = 2131296370;

  public static final int amp_eeInfo_btn_copyUserId = 2131296371;

  public static final int amp_eeInfo_iv_close = 2131296372;

  public static final int amp_eeInfo_tv_deviceId = 2131296373;

  public static final int amp_eeInfo_tv_userId = 2131296374;

  public static final int animateToEnd = 2131296375;

  public static final int animateToStart = 2131296376;

  public static final int arc = 2131296377;

  public static final int asConfigured = 2131296378;

  public static final int async = 2131296379;

  public static final int auth_fragment_host = 2131296380;

  public static final int authorization_link = 2131296381;

  public static final int auto = 2131296382;

  public static final int autoComplete = 2131296383;

  public static final int autoCompleteTextView = 2131296384;

  public static final int autoCompleteToEnd = 2131296385;

  public static final int autoCompleteToStart = 2131296386;

  public static final int ba_terms_text = 2131296387;

  public static final int backArrowImageView = 2131296388;

  public static final int backButtonWidthOffsetSpace = 2131296389;

  public static final int back_arrow = 2131296390;

  public static final int balance_amount_tv = 2131296391;

  public static final int bank_name = 2131296392;

  public static final int barrier = 2131296393;

  public static final int baseline = 2131296394;

  public static final int beginOnFirstDraw = 2131296395;

  public static final int beginning = 2131296396;

  public static final int black = 2131296397;

  public static final int blocking = 2131296398;

  public static final int blue = 2131296399;

  public static final int body_container = 2131296400;

  public static final int bold = 2131296401;

  /**
   * bottom is 2131296402. The longer camel-case names built on it, bottomScrollView and
   * bottomSheetLayout, come next at 2131296403 and 2131296404. bottom_break follows at 2131296405,
   * because uppercase letters sort below the underscore.
   */
  public static final int bottom = 2131296402;

  public static final int bottomScrollView = 2131296403;

  public static final int bottomSheetLayout = 2131296404;

  public static final int bottom_break = 2131296405;

  /**
   * This field is declared without a value and assigned 2131296406 in the static initializer,
   * filling the gap between bottom_break (2131296405) and bottom_padding (2131296407). Unlike its
   * literal neighbours it is not a constant expression. Callers read it at run time, the first
   * read from another class initializes this class, and it cannot appear as a case label in a
   * switch or as an annotation element value.
   */
  public static final int bottom_line;

  public static final int bottom_padding = 2131296407;

  public static final int bottom_sheet_container = 2131296408;

  public static final int bottom_to_top = 2131296409;

  public static final int bounce = 2131296410;

  public static final int browser_actions_header_text = 2131296411;

  public static final int browser_actions_menu_item_icon = 2131296412;

  public static final int browser_actions_menu_item_text = 2131296413;

  public static final int browser_actions_menu_items = 2131296414;

  public static final int browser_actions_menu_view = 2131296415;

  public static final int bt_add = 2131296416;

  public static final int bt_cancel = 2131296417;

  public static final int bt_confirm = 2131296418;

  /**
   * This opens a run of three blank fields: bt_decrease, bt_fail and bt_increase get 2131296419,
   * 2131296420 and 2131296421, between bt_confirm (2131296418) and bt_login (2131296422). Java
   * requires a blank static final to be definitely assigned exactly once during static
   * initialization. Leaving one of these assignments out, or assigning one twice, fails to
   * compile.
   */
  public static final int bt_decrease;

  public static final int bt_fail;

  public static final int bt_increase;

  public static final int bt_login = 2131296422;

  public static final int bt_next = 2131296423;

  /**
   * bt_open and bt_play receive 2131296424 and 2131296425 at class initialization. bt_quit keeps
   * its declared 2131296426 right after them, so mixing blank and literal fields leaves no hole
   * and no repeat in this stretch.
   */
  public static final int bt_open;

  public static final int bt_play;

  public static final int bt_quit = 2131296426;

  public static final int bt_refresh = 2131296427;

  /**
   * bt_register is blank and gets 2131296428, between the literal bt_refresh (2131296427) and
   * bt_upgrade (2131296429). Like any blank field, its value can change by editing the static
   * initializer alone, without rebuilding code that reads it.
   */
  public static final int bt_register;

  public static final int bt_upgrade = 2131296429;

  /**
   * Digits sort before letters, so btn_72hour_see_more (2131296430) comes ahead of btn_again
   * (2131296431), which is blank. The digit group in the name is compared character by character,
   * not as the number 72.
   */
  public static final int btn_72hour_see_more = 2131296430;

  public static final int btn_again;

  public static final int btn_close = 2131296432;

  public static final int btn_commit;

  public static final int btn_conversion_options = 2131296434;

  /**
   * btn_logoff_next through btn_start form an unbroken blank run, assigned 2131296435 to
   * 2131296440 in declaration order. buf_text resumes the literal values at 2131296441. Because
   * none in the run is constant, none can be a switch case label, while buf_text can.
   */
  public static final int btn_logoff_next;

  public static final int btn_logoff_quit;

  public static final int btn_logout;

  public static final int btn_reset_password;

  public static final int btn_share;

  public static final int btn_start;

  public static final int buf_text = 2131296441;

  public static final int buttonPanel = 2131296442;

  public static final int buttonText = 2131296443;

  public static final int button_alternate_login = 2131296444;

  public static final int button_save_address = 2131296445;

  public static final int button_session_text = 2131296446;

  public static final int button_space_wrapper = 2131296447;

  public static final int button_wrapper = 2131296448;

  public static final int buy_now = 2131296449;

  public static final int cache_measures = 2131296450;

  public static final int cancel_action = 2131296451;

  public static final int cancel_button = 2131296452;

  public static final int cardView_input_address_container = 2131296453;

  public static final int cardView_rec_address_container = 2131296454;

  public static final int cardView_source_container = 2131296455;

  public static final int card_type_tv = 2131296456;

  public static final int cart_details_layout = 2131296457;

  public static final int cart_item_rv = 2131296458;

  public static final int cart_list_parent_container = 2131296459;

  /**
   * cb_check_pay and cb_user_agreement are blank and take 2131296460 and 2131296461, after
   * cart_list_parent_container (2131296459) and before center (2131296462). Another class always
   * sees them already assigned, because the JVM runs this class's static initializer before
   * completing the first read of either field.
   */
  public static final int cb_check_pay;

  public static final int cb_user_agreement;

  public static final int center = 2131296462;

  public static final int center_horizontal = 2131296463;

  public static final int center_vertical = 2131296464;

  public static final int chain = 2131296465;

  public static final int chains = 2131296466;

  public static final int challengeInfoHeaderTextView = 2131296467;

  public static final int challengeInfoLabelTextView = 2131296468;

  public static final int challengeInfoTextView = 2131296469;

  public static final int change_order = 2131296470;

  public static final int checkbox = 2131296471;

  public static final int checked = 2131296472;

  public static final int checkout = 2131296473;

  public static final int checkout_button_parent_view = 2131296474;

  public static final int checkout_button_view = 2131296475;

  public static final int checkout_pb = 2131296476;

  public static final int chip = 2131296477;

  public static final int chip1 = 2131296478;

  public static final int chip2 = 2131296479;

  public static final int chip3 = 2131296480;

  public static final int chip_group = 2131296481;

  public static final int chronometer = 2131296482;

  public static final int circle_center = 2131296483;

  /**
   * cityEditText (2131296484) comes before the blank city_code and city_name (2131296485 and
   * 2131296486), because 'E' (69) sorts below '_' (95).
   */
  public static final int cityEditText = 2131296484;

  public static final int city_code;

  public static final int city_name;

  /**
   * The cl_ group mixes blank and literal fields. cl gets 2131296487 and cl_about_us gets
   * 2131296488 at initialization, while cl_added_app keeps its declared 2131296489. If a blank
   * member's value changes, only this class needs recompiling. If a literal member's value
   * changes, callers that copied the old constant must also be rebuilt.
   */
  public static final int cl;

  public static final int cl_about_us;

  public static final int cl_added_app = 2131296489;

  public static final int cl_bottom = 2131296490;

  /**
   * cl_change_pw and cl_contact_us are blank (2131296491 and 2131296492) and sit between the
   * literal cl_bottom (2131296490) and cl_data_bg (2131296493). cl_down and cl_empty_state follow
   * as blanks at 2131296494 and 2131296495 before the literal cl_exchange (2131296496).
   */
  public static final int cl_change_pw;

  public static final int cl_contact_us;

  public static final int cl_data_bg = 2131296493;

  public static final int cl_down;

  public static final int cl_empty_state;

  public static final int cl_exchange = 2131296496;

  public static final int cl_invitation_id;

  public static final int cl_invitation_info = 2131296498;

  public static final int cl_link = 2131296499;

  public static final int cl_logoff;

  public static final int cl_logoff_content = 2131296501;

  public static final int cl_logoff_reason;

  public static final int cl_logout;

  public static final int cl_member_order;

  public static final int cl_middle = 2131296505;

  public static final int cl_msg;

  public static final int cl_pay_protocol = 2131296507;

  public static final int cl_quick_into;

  public static final int cl_recommend;

  public static final int cl_reset_pwd;

  public static final int cl_route;

  public static final int cl_share = 2131296512;

  public static final int cl_sign = 2131296513;

  public static final int cl_state;

  public static final int cl_test = 2131296515;

  public static final int cl_tips = 2131296516;

  /**
   * cl_up through cl_version are a blank run at 2131296517 to 2131296520, ending right before the
   * literal cl_white_content (2131296521). In this group the declared and assigned values
   * interleave without gaps.
   */
  public static final int cl_up;

  public static final int cl_upload_file;

  public static final int cl_verify;

  public static final int cl_version;

  public static final int cl_white_content = 2131296521;

  public static final int clear_text = 2131296522;

  public static final int clickDelayKey = 2131296523;

  public static final int clip_horizontal = 2131296524;

  public static final int clip_vertical = 2131296525;

  public static final int clockwise = 2131296526;

  public static final int closeButton = 2131296527;

  public static final int closeImageView = 2131296528;

  public static final int codeEditTextField = 2131296529;

  public static final int collapseActionView = 2131296530;

  public static final int commonButtonLayout = 2131296531;

  public static final int common_button_layout = 2131296532;

  public static final int common_layout = 2131296533;

  public static final int compound_header_parent_container = 2131296534;

  public static final int compress = 2131296535;

  public static final int confirm_button = 2131296536;

  /**
   * constraintLayout2 and constraintLayout3 (2131296537 and 2131296538) come before
   * constraint_layout (2131296539), because 'L' sorts below '_'. They are three distinct values
   * despite the near-identical spelling. The trailing digit is not an offset: constraintLayout2 is
   * not constraint_layout plus two.
   */
  public static final int constraintLayout2 = 2131296537;

  public static final int constraintLayout3 = 2131296538;

  public static final int constraint_layout = 2131296539;

  public static final int constraint_layout_card_info_container = 2131296540;

  public static final int container = 2131296541;

  public static final int content = 2131296542;

  public static final int contentFrameLayout = 2131296543;

  public static final int contentPanel = 2131296544;

  public static final int contentTextView = 2131296545;

  public static final int content_container = 2131296546;

  public static final int content_scroll_view = 2131296547;

  public static final int contiguous = 2131296548;

  public static final int continueButton = 2131296549;

  public static final int conversionBackArrowImageView = 2131296550;

  public static final int conversionBottomSheetLayout = 2131296551;

  public static final int conversionCircleImageView = 2131296552;

  public static final int conversionCurrencyButton = 2131296553;

  public static final int conversionCurrencyHeaderLyt = 2131296554;

  public static final int conversionCurrencyHeaderUnderLineLyt = 2131296555;

  public static final int conversionHeaderLayout = 2131296556;

  public static final int conversionLeftCurrencyTextView = 2131296557;

  public static final int conversionLeftCurrencyUnderlineView = 2131296558;

  public static final int conversionLeftRateTextView = 2131296559;

  public static final int conversionLeftSpreadFineTextView = 2131296560;

  public static final int conversionRightCurrencyTextView = 2131296561;

  public static final int conversionRightCurrencyUnderlineView = 2131296562;

  public static final int conversionRightFineTextView = 2131296563;

  public static final int conversionTitleTextView = 2131296564;

  public static final int conversionTotalAmountCurrencyTextView = 2131296565;

  public static final int conversionTotalPayTitleTextView = 2131296566;

  public static final int conversion_ic = 2131296567;

  public static final int conversion_options_carousel_text = 2131296568;

  public static final int conversion_spread_tv = 2131296569;

  public static final int coordinator = 2131296570;

  public static final int cos = 2131296571;

  public static final int counterclockwise = 2131296572;

  public static final int countryCheck = 2131296573;

  public static final int country_picker_recycler_view = 2131296574;

  public static final int country_search_view = 2131296575;

  public static final int country_selected_cb = 2131296576;

  public static final int credit_offer_description_text = 2131296577;

  public static final int crypto_consent_got_it_action_button = 2131296578;

  public static final int crypto_conversion_ic = 2131296579;

  public static final int crypto_conversion_rate_tv = 2131296580;

  public static final int crypto_conversion_spread_tv = 2131296581;

  public static final int crypto_currency_conversion_layout = 2131296582;

  public static final int crypto_full_terms_and_conditions_link_tv = 2131296583;

  public static final int crypto_progress_iv = 2131296584;

  public static final int crypto_refunds_info = 2131296585;

  public static final int crypto_refunds_title = 2131296586;

  public static final int crypto_sales_info = 2131296587;

  public static final int crypto_sales_title = 2131296588;

  public static final int crypto_sell_info_text_one = 2131296589;

  public static final int crypto_sell_info_text_two = 2131296590;

  public static final int crypto_sell_title = 2131296591;

  public static final int crypto_selling_amount_tv = 2131296592;

  public static final int crypto_terms_scroll_view = 2131296593;

  public static final int crypto_wrapper_72hour = 2131296594;

  /**
   * This field is blank and assigned 2131296595, between crypto_wrapper_72hour (2131296594) and
   * currency_conversion_layout (2131296596). The prefix 'ct' sorts between 'cr' and 'cu'.
   */
  public static final int ctv_logoff_protocol;

  public static final int currency_conversion_layout = 2131296596;

  public static final int custom = 2131296597;

  public static final int customPanel = 2131296598;

  public static final int custom_balance_toggle_switch_view = 2131296599;

  public static final int cut = 2131296600;

  public static final int dark = 2131296601;

  public static final int dark_blue = 2131296602;

  public static final int dataBinding = 2131296603;

  public static final int date_picker_actions = 2131296604;

  public static final int decelerate = 2131296605;

  public static final int decelerateAndComplete = 2131296606;

  public static final int decor_content_parent = 2131296607;

  public static final int default_activity_button = 2131296608;

  public static final int deltaRelative = 2131296609;

  public static final int dependency_ordering = 2131296610;

  public static final int descriptionTextView = 2131296611;

  public static final int design_bottom_sheet = 2131296612;

  public static final int design_menu_item_action_area = 2131296613;

  public static final int design_menu_item_action_area_stub = 2131296614;

  public static final int design_menu_item_text = 2131296615;

  public static final int design_navigation_view = 2131296616;

  /**
   * deviceIdTextView (2131296617) sorts before device_item_icon because 'I' sorts below '_'. The
   * two blank device_item_ fields take 2131296618 and 2131296619, and dialog_button resumes with
   * the literal 2131296620.
   */
  public static final int deviceIdTextView = 2131296617;

  public static final int device_item_icon;

  public static final int device_item_type;

  public static final int dialog_button = 2131296620;

  public static final int dialog_description_tv = 2131296621;

  public static final int dialog_negative_tv = 2131296622;

  public static final int dialog_pb = 2131296623;

  public static final int dialog_positive_tv = 2131296624;

  public static final int dialog_title_tv = 2131296625;

  public static final int dimensions = 2131296626;

  public static final int direct = 2131296627;

  public static final int disableHome = 2131296628;

  public static final int disablePostScroll = 2131296629;

  public static final int disableScroll = 2131296630;

  public static final int discount_amount_textview = 2131296631;

  public static final int discount_label = 2131296632;

  public static final int disjoint = 2131296633;

  public static final int dividerLine = 2131296634;

  public static final int divider_card_info = 2131296635;

  public static final int divider_zip_code = 2131296636;

  public static final int dowload_url = 2131296637;

  public static final int dragDown = 2131296638;

  public static final int dragEnd = 2131296639;

  public static final int dragLeft = 2131296640;

  public static final int dragRight = 2131296641;

  public static final int dragStart = 2131296642;

  public static final int dragUp = 2131296643;

  public static final int drawerLayout = 2131296644;

  public static final int dropdown_menu = 2131296645;

  public static final int dummy_anchor_view = 2131296646;

  public static final int easeIn = 2131296647;

  public static final int easeInOut = 2131296648;

  public static final int easeOut = 2131296649;

  public static final int ec_token_text = 2131296650;

  public static final int editText_card_number = 2131296651;

  public static final int editText_csc = 2131296652;

  public static final int editText_exp_date = 2131296653;

  public static final int editText_zip_code = 2131296654;

  /**
   * edit_code is blank (2131296655 at initialization), while its neighbour edit_query is the
   * literal 2131296656. Both hold fixed values at run time, but only edit_query is a constant
   * expression that callers copy at compile time.
   */
  public static final int edit_code;

  public static final int edit_query = 2131296656;

  public static final int elastic = 2131296657;

  public static final int emailErrorView = 2131296658;

  public static final int emailTextInputEditText = 2131296659;

  public static final int emailTextInputLayout = 2131296660;

  public static final int enable_service_text = 2131296661;

  public static final int end = 2131296662;

  public static final int endToStart = 2131296663;

  public static final int end_horizontal_guide = 2131296664;

  public static final int end_line_break = 2131296665;

  public static final int end_padder = 2131296666;

  public static final int enterAlways = 2131296667;

  public static final int enterAlwaysCollapsed = 2131296668;

  public static final int errorImageView = 2131296669;

  public static final int errorPaddingInputLayout = 2131296670;

  public static final int errorTextView = 2131296671;

  public static final int errorTitle = 2131296672;

  public static final int error_code = 2131296673;

  public static final int error_dialog_title = 2131296674;

  public static final int error_message = 2131296675;

  public static final int error_state_img = 2131296676;

  public static final int error_text = 2131296677;

  /**
   * This opens the longest blank stretch of the et_ group. et_amount to et_email take 2131296678
   * to 2131296682, and et_log keeps the literal 2131296683. et_logoff_reason through
   * et_verify_code then resume at 2131296684 and run up to 2131296693 in the static initializer.
   */
  public static final int et_amount;

  public static final int et_app_desc;

  public static final int et_app_download_url;

  public static final int et_code;

  public static final int et_email;

  public static final int et_log = 2131296683;

  public static final int et_logoff_reason;

  public static final int et_password;

  public static final int et_password_confirm;

  public static final int et_phone;

  public static final int et_phone_verify_code;

  public static final int et_psd;

  public static final int et_search;

  public static final int et_upload_app_name;

  public static final int et_username;

  public static final int et_verify_code;

  /**
   * exitUntilCollapsed (2131296694) follows et_verify_code's assigned 2131296693 directly, so the
   * et_ blank run above leaves no hole and no overlap in the sequence.
   */
  public static final int exitUntilCollapsed = 2131296694;

  public static final int exit_button_image = 2131296695;

  public static final int expand_activities_button = 2131296696;

  public static final int expanded_error_tv = 2131296697;

  public static final int expanded_menu = 2131296698;

  public static final int fade = 2131296699;

  public static final int feedback_container = 2131296700;

  public static final int fill = 2131296701;

  public static final int fill_horizontal = 2131296702;

  public static final int fill_vertical = 2131296703;

  public static final int filled = 2131296704;

  public static final int fingerprint_description = 2131296705;

  public static final int fingerprint_error = 2131296706;

  public static final int fingerprint_icon = 2131296707;

  public static final int fingerprint_subtitle = 2131296708;

  public static final int fitToContents = 2131296709;

  public static final int fixed = 2131296710;

  public static final int fl_recommend = 2131296711;

  public static final int flip = 2131296712;

  public static final int floating = 2131296713;

  public static final int flowlayout = 2131296714;

  public static final int footer_container = 2131296715;

  public static final int forever = 2131296716;

  public static final int forgotLoginButton = 2131296717;

  public static final int fragmentBgdMaskLayout = 2131296718;

  public static final int fragmentBottomSheetLayout = 2131296719;

  public static final int fragment_bgd_mask_layout = 2131296720;

  public static final int fragment_bottom_sheet_layout = 2131296721;

  public static final int fragment_container_view_tag = 2131296722;

  /**
   * This field is blank and gets 2131296723, between fragment_container_view_tag (2131296722) and
   * full_loading_view (2131296724). The single trailing digit gives no separate series here; there
   * is only item1.
   */
  public static final int fragment_device_unbind_item1;

  public static final int full_loading_view = 2131296724;

  /**
   * fv_ad is blank and takes 2131296725, right before the literal get_new_code (2131296726).
   */
  public static final int fv_ad;

  public static final int get_new_code = 2131296726;

  public static final int ghost_view = 2131296727;

  public static final int ghost_view_holder = 2131296728;

  public static final int glide_custom_view_target_tag = 2131296729;

  public static final int gold = 2131296730;

  public static final int gone = 2131296731;

  public static final int grand_total_amount_textview = 2131296732;

  public static final int graph = 2131296733;

  public static final int graph_wrap = 2131296734;

  public static final int gray = 2131296735;

  public static final int group_divider = 2131296736;

  public static final int grouping = 2131296737;

  public static final int groups = 2131296738;

  public static final int guideline = 2131296739;

  public static final int headerView = 2131296740;

  public static final int header_container = 2131296741;

  public static final int header_text = 2131296742;

  public static final int header_title = 2131296743;

  public static final int helpDecTextview = 2131296744;

  public static final int helpLabelTextView = 2131296745;

  public static final int hideable = 2131296746;

  public static final int home = 2131296747;

  public static final int homeAsUp = 2131296748;

  public static final int homeBgdMaskLayout = 2131296749;

  public static final int honorRequest = 2131296750;

  public static final int horizontal = 2131296751;

  public static final int horizontal_guide = 2131296752;

  public static final int icon = 2131296753;

  public static final int icon_group = 2131296754;

  public static final int icon_only = 2131296755;

  public static final int ifRoom = 2131296756;

  public static final int ignore = 2131296757;

  public static final int ignoreRequest = 2131296758;

  public static final int image = 2131296759;

  public static final int imageClose = 2131296760;

  public static final int imageView = 2131296761;

  public static final int imageViewBackButton = 2131296762;

  public static final int imageView_card_error = 2131296763;

  public static final int imageView_payment_source_border = 2131296764;

  public static final int imageView_zip_error = 2131296765;

  public static final int image_wrapper = 2131296766;

  public static final int img_share_circle = 2131296767;

  public static final int img_share_link = 2131296768;

  public static final int img_share_weixin = 2131296769;

  public static final int info = 2131296770;

  public static final int initialProfilePicTextView = 2131296771;

  /**
   * Declared here, but valued 2131297082. That value places it in sequence between
   * profilePicCircleImageView (2131297081) and progressBar (2131297083) further down, not beside
   * initialProfilePicTextView (2131296771) and insurance_amount_textview (2131296772). Where a
   * field is declared does not affect its value or how it is read.
   */
  public static final int profilePicLayout = 2131297082;

  public static final int insurance_amount_textview = 2131296772;

  public static final int insurance_label = 2131296773;

  public static final int invalid_shipping_method_tv = 2131296774;

  public static final int invalid_shipping_tv = 2131296775;

  public static final int invisible = 2131296776;

  public static final int invitation_title_bar = 2131296777;

  public static final int inward = 2131296778;

  public static final int issuerImageView = 2131296779;

  public static final int italic = 2131296780;

  public static final int italic_bold = 2131296781;

  /**
   * item takes 2131296782 at initialization, just below item1 through item4 (2131296783 to
   * 2131296786), because a name sorts before any longer name it prefixes. For the four numbered
   * fields, itemN equals 2131296782 + N.
   */
  public static final int item;

  public static final int item1 = 2131296783;

  public static final int item2 = 2131296784;

  public static final int item3 = 2131296785;

  public static final int item4 = 2131296786;

  public static final int item_description_tv = 2131296787;

  public static final int item_details_container = 2131296788;

  public static final int item_enterprise_size = 2131296789;

  public static final int item_name_tv = 2131296790;

  public static final int item_price_tv = 2131296791;

  public static final int item_total_amount_textview = 2131296792;

  public static final int item_touch_helper_previous_elevation = 2131296793;

  /**
   * iv_app1 through iv_app6 are blank and assigned 2131296794 to 2131296799 in order. Single
   * digits sort like numbers here, so iv_appN is 2131296793 + N for N from 1 to 6; for example,
   * iv_app4 is 2131296797. iv_app_area (2131296800) follows because '_' sorts above every digit.
   */
  public static final int iv_app1;

  public static final int iv_app2;

  public static final int iv_app3;

  public static final int iv_app4;

  public static final int iv_app5;

  public static final int iv_app6;

  public static final int iv_app_area = 2131296800;

  public static final int iv_app_hot = 2131296801;

  /**
   * The blank iv_app_icon (2131296802) and the literal iv_app_icon_id (2131296803) are separate
   * fields. The shorter name sorts first because it is a prefix of the longer one.
   */
  public static final int iv_app_icon;

  public static final int iv_app_icon_id = 2131296803;

  public static final int iv_app_more;

  public static final int iv_app_new = 2131296805;

  public static final int iv_app_subscript = 2131296806;

  public static final int iv_app_vip = 2131296807;

  public static final int iv_arrow;

  public static final int iv_back;

  public static final int iv_bg = 2131296810;

  public static final int iv_close;

  public static final int iv_device_bg = 2131296812;

  public static final int iv_dialog_bg = 2131296813;

  public static final int iv_done;

  public static final int iv_empty = 2131296815;

  public static final int iv_fail = 2131296816;

  public static final int iv_first;

  public static final int iv_flag;

  public static final int iv_floating;

  public static final int iv_floating_close;

  /**
   * iv_guide1_text through iv_guide3_text run 2131296821 to 2131296823. In this run the middle
   * digit tracks the value, so iv_guideN_text is 2131296820 + N.
   */
  public static final int iv_guide1_text = 2131296821;

  public static final int iv_guide2_text = 2131296822;

  public static final int iv_guide3_text = 2131296823;

  public static final int iv_head = 2131296824;

  public static final int iv_head_arrow;

  public static final int iv_icon = 2131296826;

  public static final int iv_interest_check = 2131296827;

  public static final int iv_interest_icon = 2131296828;

  public static final int iv_item_flag = 2131296829;

  public static final int iv_job_check = 2131296830;

  public static final int iv_job_icon = 2131296831;

  public static final int iv_logo = 2131296832;

  public static final int iv_lottery_bg = 2131296833;

  public static final int iv_message;

  public static final int iv_no_device;

  public static final int iv_no_record;

  public static final int iv_refresh;

  public static final int iv_search = 2131296838;

  public static final int iv_second;

  public static final int iv_share;

  public static final int iv_speed_bg;

  public static final int iv_speed_route;

  public static final int iv_tip = 2131296843;

  public static final int iv_title = 2131296844;

  public static final int iv_triangle = 2131296845;

  public static final int iv_upload_file = 2131296846;

  public static final int iv_us_header = 2131296847;

  /**
   * iv_vip_bg and iv_vip_flag are blank at 2131296848 and 2131296849, followed by the literal
   * iv_warning (2131296850). The blanks iv_wx_chat and iv_wx_code then take 2131296851 and
   * 2131296852 ahead of jumpToEnd (2131296853).
   */
  public static final int iv_vip_bg;

  public static final int iv_vip_flag;

  public static final int iv_warning = 2131296850;

  public static final int iv_wx_chat;

  public static final int iv_wx_code;

  public static final int jumpToEnd = 2131296853;

  public static final int jumpToStart = 2131296854;

  public static final int l_header = 2131296855;

  public static final int l_phone = 2131296856;

  public static final int l_verify = 2131296857;

  public static final int label_72_hours = 2131296858;

  public static final int labeled = 2131296859;

  public static final int large = 2131296860;

  public static final int lastClickTimeKey = 2131296861;

  public static final int last_four_digits_tv = 2131296862;

  public static final int lastnameEditText = 2131296863;

  public static final int layout = 2131296864;

  public static final int layout_multi_state = 2131296865;

  public static final int left = 2131296866;

  public static final int leftToRight = 2131296867;

  public static final int left_to_right = 2131296868;

  public static final int light = 2131296869;

  /**
   * line1 (2131296870) and line3 (2131296871) have consecutive values even though the suffixes
   * skip 2. The suffix digit cannot be used to compute a value.
   */
  public static final int line1 = 2131296870;

  public static final int line3 = 2131296871;

  public static final int line_break = 2131296872;

  public static final int line_item_layout = 2131296873;

  public static final int linear = 2131296874;

  public static final int linearLayout_recommendation_container = 2131296875;

  public static final int link_text = 2131296876;

  public static final int listMode = 2131296877;

  public static final int list_item = 2131296878;

  public static final int list_selector_card_view = 2131296879;

  public static final int ll_dots = 2131296880;

  /**
   * ll_link is blank and gets 2131296881, between ll_dots (2131296880) and loadingHeaderView
   * (2131296882).
   */
  public static final int ll_link;

  public static final int loadingHeaderView = 2131296882;

  public static final int loadingView = 2131296883;

  public static final int loading_gift_image = 2131296884;

  public static final int loading_message_tv = 2131296885;

  public static final int loading_progress_iv = 2131296886;

  public static final int loading_spinner_parent_container = 2131296887;

  public static final int loading_spinner_view = 2131296888;

  public static final int logout_progress_spinner = 2131296889;

  public static final int masked = 2131296890;

  public static final int material_clock_display = 2131296891;

  public static final int material_clock_face = 2131296892;

  public static final int material_clock_hand = 2131296893;

  public static final int material_clock_period_am_button = 2131296894;

  public static final int material_clock_period_pm_button = 2131296895;

  public static final int material_clock_period_toggle = 2131296896;

  public static final int material_hour_text_input = 2131296897;

  public static final int material_hour_tv = 2131296898;

  public static final int material_label = 2131296899;

  public static final int material_minute_text_input = 2131296900;

  public static final int material_minute_tv = 2131296901;

  public static final int material_textinput_timepicker = 2131296902;

  public static final int material_timepicker_cancel_button = 2131296903;

  public static final int material_timepicker_container = 2131296904;

  public static final int material_timepicker_edit_text = 2131296905;

  public static final int material_timepicker_mode_button = 2131296906;

  public static final int material_timepicker_ok_button = 2131296907;

  public static final int material_timepicker_view = 2131296908;

  public static final int material_value_index = 2131296909;

  public static final int media_actions = 2131296910;

  public static final int medium = 2131296911;

  public static final int message = 2131296912;

  public static final int messageText = 2131296913;

  public static final int middle = 2131296914;

  public static final int middleHorizontalGuideline = 2131296915;

  public static final int middleVerticalGuideline = 2131296916;

  public static final int mini = 2131296917;

  public static final int month_grid = 2131296918;

  public static final int month_navigation_bar = 2131296919;

  public static final int month_navigation_fragment_toggle = 2131296920;

  public static final int month_navigation_next = 2131296921;

  public static final int month_navigation_previous = 2131296922;

  public static final int month_title = 2131296923;

  public static final int motion_base = 2131296924;

  public static final int mtrl_anchor_parent = 2131296925;

  public static final int mtrl_calendar_day_selector_frame = 2131296926;

  public static final int mtrl_calendar_days_of_week = 2131296927;

  public static final int mtrl_calendar_frame = 2131296928;

  public static final int mtrl_calendar_main_pane = 2131296929;

  public static final int mtrl_calendar_months = 2131296930;

  public static final int mtrl_calendar_selection_frame = 2131296931;

  public static final int mtrl_calendar_text_input_frame = 2131296932;

  public static final int mtrl_calendar_year_selector_frame = 2131296933;

  public static final int mtrl_card_checked_layer_id = 2131296934;

  public static final int mtrl_child_content_container = 2131296935;

  public static final int mtrl_internal_children_alpha_tag = 2131296936;

  public static final int mtrl_motion_snapshot_view = 2131296937;

  public static final int mtrl_picker_fullscreen = 2131296938;

  public static final int mtrl_picker_header = 2131296939;

  public static final int mtrl_picker_header_selection_text = 2131296940;

  public static final int mtrl_picker_header_title_and_selection = 2131296941;

  public static final int mtrl_picker_header_toggle = 2131296942;

  public static final int mtrl_picker_text_input_date = 2131296943;

  public static final int mtrl_picker_text_input_range_end = 2131296944;

  public static final int mtrl_picker_text_input_range_start = 2131296945;

  public static final int mtrl_picker_title_text = 2131296946;

  public static final int mtrl_view_tag_bottom_padding = 2131296947;

  public static final int multiSelectgroup = 2131296948;

  public static final int multiply = 2131296949;

  public static final int my_common_about_title_bar = 2131296950;

  public static final int my_common_title_bar = 2131296951;

  public static final int my_devices_list_title_bar = 2131296952;

  public static final int my_title_bar = 2131296953;

  public static final int nameEditText = 2131296954;

  public static final int nav_controller_view_tag = 2131296955;

  public static final int nav_host_fragment = 2131296956;

  public static final int nav_host_fragment_container = 2131296957;

  /**
   * nav_view is blank, at 2131296958. It comes after nav_host_fragment_container (2131296957) and
   * before navigation_bar_item_active_indicator_view (2131296959), because '_' (95) sorts below
   * 'i' (105).
   */
  public static final int nav_view;

  public static final int navigation_bar_item_active_indicator_view = 2131296959;

  public static final int navigation_bar_item_icon_container = 2131296960;

  public static final int navigation_bar_item_icon_view = 2131296961;

  public static final int navigation_bar_item_labels_group = 2131296962;

  public static final int navigation_bar_item_large_label_view = 2131296963;

  public static final int navigation_bar_item_small_label_view = 2131296964;

  public static final int navigation_header_container = 2131296965;

  public static final int navigation_home = 2131296966;

  public static final int navigation_member = 2131296967;

  public static final int navigation_my = 2131296968;

  public static final int negativeBtn = 2131296969;

  public static final int negativeLayout = 2131296970;

  public static final int nested_scroll_view = 2131296971;

  public static final int never = 2131296972;

  public static final int newAddressRecyclerView = 2131296973;

  public static final int nextButton = 2131296974;

  public static final int noScroll = 2131296975;

  public static final int none = 2131296976;

  public static final int normal = 2131296977;

  public static final int notification_background = 2131296978;

  public static final int notification_main_column = 2131296979;

  public static final int notification_main_column_container = 2131296980;

  public static final int nsl = 2131296981;

  public static final int off = 2131296982;

  public static final int okButton = 2131296983;

  public static final int ok_button = 2131296984;

  public static final int on = 2131296985;

  public static final int onAttachStateChangeListener = 2131296986;

  public static final int onDateChanged = 2131296987;

  public static final int onboarding_wrapper = 2131296988;

  /**
   * otp_entry_N equals 2131296988 + N for N from 1 to 6; for example, otp_entry_6 is 2131296994.
   * otp_entry_barrier follows at 2131296995 because '6' (54) sorts below 'b' (98).
   */
  public static final int otp_entry_1 = 2131296989;

  public static final int otp_entry_2 = 2131296990;

  public static final int otp_entry_3 = 2131296991;

  public static final int otp_entry_4 = 2131296992;

  public static final int otp_entry_5 = 2131296993;

  public static final int otp_entry_6 = 2131296994;

  public static final int otp_entry_barrier = 2131296995;

  public static final int outline = 2131296996;

  public static final int outward = 2131296997;

  public static final int over_capture_text = 2131296998;

  public static final int packed = 2131296999;

  public static final int padding_view = 2131297000;

  public static final int parallax = 2131297001;

  public static final int parent = 2131297002;

  public static final int parentPanel = 2131297003;

  public static final int parentRelative = 2131297004;

  public static final int parent_matrix = 2131297005;

  public static final int password_toggle = 2131297006;

  public static final int path = 2131297007;

  public static final int pathRelative = 2131297008;

  public static final int pay = 2131297009;

  /**
   * pay is 2131297009, and payLaterButton and the payPal-prefixed fields come next from
   * 2131297010. They are placed ahead of pay_now_btn (2131297029) because 'L' and 'P' sort below
   * '_'. paymentButtonContainer (2131297032) comes after the pay_now_ fields, because 'm' sorts
   * above '_'.
   */
  public static final int payLaterButton = 2131297010;

  public static final int payPalAddressBookHeaderContainer = 2131297011;

  public static final int payPalAddressBookInfoViewContainer = 2131297012;

  public static final int payPalButton = 2131297013;

  public static final int payPalConversionRateHeaderContainer = 2131297014;

  public static final int payPalConversionRateInfoViewContainer = 2131297015;

  public static final int payPalCreditButton = 2131297016;

  public static final int payPalLegalAgreementsContainer = 2131297017;

  public static final int payPalLogoutContainer = 2131297018;

  public static final int payPalNewShippingAddressInfoViewContainer = 2131297019;

  public static final int payPalNewShippingAddressSearchViewContainer = 2131297020;

  public static final int payPalProfileHeaderContainer = 2131297021;

  public static final int payPalProfileInfoContainer = 2131297022;

  public static final int payPalRateProtectionHeaderContainer = 2131297023;

  public static final int payPalRateProtectionInfoViewContainer = 2131297024;

  public static final int payPalWordmarkImage = 2131297025;

  /**
   * Underscore-joined payPal_ names follow the camel-case payPal ones. payPalWordmarkImage
   * (2131297025) precedes payPal_crypto_terms_and_conditions_header_container (2131297026) because
   * 'W' (87) sorts below '_' (95).
   */
  public static final int payPal_crypto_terms_and_conditions_header_container = 2131297026;

  public static final int payPal_shipping_method_container = 2131297027;

  public static final int payPal_shipping_method_header_container = 2131297028;

  public static final int pay_now_btn = 2131297029;

  public static final int pay_now_container = 2131297030;

  public static final int pay_now_progress_spinner = 2131297031;

  public static final int paymentButtonContainer = 2131297032;

  public static final int payment_bottom_sheet_id = 2131297033;

  public static final int payment_source_background = 2131297034;

  public static final int payment_source_monogram = 2131297035;

  public static final int payment_source_optional_tv = 2131297036;

  public static final int payment_source_title = 2131297037;

  /**
   * The all-lowercase paypal (2131297038) and the payPal-prefixed fields above differ only in
   * letter case, which Java treats as different names. paypal sorts after payment_source_title
   * (2131297037) because 'm' sorts below 'p'.
   */
  public static final int paypal = 2131297038;

  public static final int paypalLogoImageView = 2131297039;

  public static final int paypal_billing_agreements_text_view = 2131297040;

  public static final int paypal_buyer_id = 2131297041;

  public static final int paypal_compound_top_banner = 2131297042;

  public static final int paypal_loading_button = 2131297043;

  public static final int paypal_loading_button_spinner = 2131297044;

  public static final int paypal_merchant_id = 2131297045;

  public static final int paypal_sdk_version = 2131297046;

  public static final int paypal_three_ds_info_view_container = 2131297047;

  /**
   * jallerix_container and jallerix_wrapper take 2131297048 and 2131297049, continuing from
   * paypal_three_ds_info_view_container (2131297047) and ending before pb (2131297050). The values
   * follow declaration order here, although the names break the alphabetical run around them.
   */
  public static final int jallerix_container = 2131297048;

  public static final int jallerix_wrapper = 2131297049;

  public static final int pb = 2131297050;

  public static final int pbHeaderProgress = 2131297051;

  public static final int peekHeight = 2131297052;

  public static final int percent = 2131297053;

  public static final int permissionIcon = 2131297054;

  public static final int permissionText = 2131297055;

  public static final int permissionsLayout = 2131297056;

  public static final int picker = 2131297057;

  public static final int pill = 2131297058;

  public static final int pin = 2131297059;

  public static final int position = 2131297060;

  public static final int positiveBtn = 2131297061;

  public static final int positiveLayout = 2131297062;

  public static final int postLayout = 2131297063;

  public static final int poweredByGoogleLabel = 2131297064;

  public static final int pp_balance_tv = 2131297065;

  public static final int pp_conversion_rate_tv = 2131297066;

  public static final int pp_conversion_view_title = 2131297067;

  public static final int pp_crypto_conversion_title = 2131297068;

  public static final int pplogo2 = 2131297069;

  public static final int prefer_not_say = 2131297070;

  public static final int preferred_fi_toggle_view = 2131297071;

  public static final int preferred_fi_view_state = 2131297072;

  public static final int preferred_text = 2131297073;

  public static final int prefixText = 2131297074;

  public static final int primary_split_balance_amount_tv = 2131297075;

  public static final int primary_split_balance_container = 2131297076;

  public static final int primary_split_balance_error_img = 2131297077;

  public static final int primary_split_balance_error_tv = 2131297078;

  public static final int primary_split_balance_info_img = 2131297079;

  public static final int primary_split_balance_toggle = 2131297080;

  /**
   * The next value, 2131297082, belongs to profilePicLayout, which is declared much earlier in the
   * class. That is why progressBar reads 2131297083 rather than following this field directly in
   * the text.
   */
  public static final int profilePicCircleImageView = 2131297081;

  public static final int progressBar = 2131297083;

  public static final int progressBar_save_address = 2131297084;

  public static final int progress_bar = 2131297085;

  public static final int progress_bar_parent = 2131297086;

  public static final int progress_circular = 2131297087;

  public static final int progress_horizontal = 2131297088;

  public static final int progress_spinner = 2131297089;

  public static final int psImageView = 2131297090;

  public static final int pypl_add_card_zip = 2131297091;

  public static final int pypl_addcard_address_line_2 = 2131297092;

  public static final int pypl_addcard_address_street = 2131297093;

  public static final int pypl_addcard_address_title = 2131297094;

  public static final int pypl_addcard_banner = 2131297095;

  public static final int pypl_addcard_button = 2131297096;

  public static final int pypl_addcard_card_number = 2131297097;

  public static final int pypl_addcard_city = 2131297098;

  public static final int pypl_addcard_cvv = 2131297099;

  public static final int pypl_addcard_expirity = 2131297100;

  public static final int pypl_addcard_last_name = 2131297101;

  public static final int pypl_addcard_name = 2131297102;

  public static final int pypl_addcard_state = 2131297103;

  public static final int radio = 2131297104;

  public static final int rateProtectionBackArrowImageView = 2131297105;

  public static final int rateProtectionBottomSheetLayout = 2131297106;

  public static final int rateProtectionTitleTextView = 2131297107;

  public static final int rate_protection_content = 2131297108;

  public static final int ratio = 2131297109;

  /**
   * rb_ali, rb_paypal and rb_wx are blank and take 2131297110 to 2131297112, between ratio
   * (2131297109) and rectangle (2131297113).
   */
  public static final int rb_ali;

  public static final int rb_paypal;

  public static final int rb_wx;

  public static final int rectangle = 2131297113;

  public static final int rectangles = 2131297114;

  public static final int resendInfoButton = 2131297115;

  public static final int reverseSawtooth = 2131297116;

  public static final int right = 2131297117;

  public static final int rightToLeft = 2131297118;

  public static final int right_icon = 2131297119;

  public static final int right_side = 2131297120;

  public static final int right_to_left = 2131297121;

  public static final int rights_link_tv = 2131297122;

  public static final int rl = 2131297123;

  public static final int root = 2131297124;

  public static final int rounded = 2131297125;

  public static final int row_index_key = 2131297126;

  /**
   * rp and rv are blank (2131297127 and 2131297128) and follow row_index_key (2131297126).
   * rv_added keeps the literal 2131297129, and the blank rv_card takes 2131297130. Short names
   * sort first because each is a prefix of the longer names after it.
   */
  public static final int rp;

  public static final int rv;

  public static final int rv_added = 2131297129;

  public static final int rv_card;

  public static final int rv_interest = 2131297131;

  public static final int rv_job = 2131297132;

  /**
   * rv_language through rv_order are blank at 2131297133 to 2131297136. rv_right (2131297138) and
   * rv_test (2131297141) are blanks further on, separated by the literals rv_recommend, rv_route
   * and rv_state.
   */
  public static final int rv_language;

  public static final int rv_left;

  public static final int rv_message;

  public static final int rv_order;

  public static final int rv_recommend = 2131297137;

  public static final int rv_right;

  public static final int rv_route = 2131297139;

  public static final int rv_state = 2131297140;

  public static final int rv_test;

  public static final int saveNewAddressButton = 2131297142;

  public static final int save_non_transition_alpha = 2131297143;

  public static final int save_overlay_view = 2131297144;

  public static final int sawtooth = 2131297145;

  public static final int scale = 2131297146;

  public static final int screen = 2131297147;

  public static final int scroll = 2131297148;

  public static final int scrollIndicatorDown = 2131297149;

  public static final int scrollIndicatorUp = 2131297150;

  public static final int scrollView = 2131297151;

  public static final int scrollView_address_confirmation = 2131297152;

  public static final int scrollable = 2131297153;

  public static final int search_badge = 2131297154;

  public static final int search_bar = 2131297155;

  public static final int search_button = 2131297156;

  public static final int search_close_btn = 2131297157;

  public static final int search_edit_frame = 2131297158;

  public static final int search_go_btn = 2131297159;

  public static final int search_mag_icon = 2131297160;

  public static final int search_plate = 2131297161;

  public static final int search_src_text = 2131297162;

  public static final int search_voice_btn = 2131297163;

  public static final int secondary_split_balance_amount_tv = 2131297164;

  public static final int secondary_split_balance_container = 2131297165;

  public static final int secondary_split_balance_error_img = 2131297166;

  public static final int secondary_split_balance_error_tv = 2131297167;

  public static final int secondary_split_balance_toggle = 2131297168;

  public static final int select_dialog_listview = 2131297169;

  public static final int selected = 2131297170;

  public static final int selection_type = 2131297171;

  public static final int selectradiogroup = 2131297172;

  public static final int share_title_bar = 2131297173;

  public static final int ship_to_address_line_one_tv = 2131297174;

  public static final int ship_to_tv = 2131297175;

  public static final int shipping_and_handling_amount_textview = 2131297176;

  public static final int shipping_discount_amount_textview = 2131297177;

  public static final int shipping_discount_label = 2131297178;

  public static final int shipping_info_container = 2131297179;

  public static final int shipping_info_iv = 2131297180;

  public static final int shipping_label = 2131297181;

  public static final int shipping_method__selector_card_view = 2131297182;

  public static final int shipping_method_back_arrow_img = 2131297183;

  public static final int shipping_method_container = 2131297184;

  public static final int shipping_method_loading_tv = 2131297185;

  public static final int shipping_method_selected_cb = 2131297186;

  public static final int shipping_method_tv = 2131297187;

  public static final int shipping_methods_recyclerView = 2131297188;

  public static final int shipping_price_tv = 2131297189;

  public static final int shortcut = 2131297190;

  public static final int showCustom = 2131297191;

  public static final int showHome = 2131297192;

  public static final int showTitle = 2131297193;

  public static final int show_product_details_arrow = 2131297194;

  /**
   * side_bar is blank and gets 2131297195, between show_product_details_arrow (2131297194) and
   * silver (2131297196).
   */
  public static final int side_bar;

  public static final int silver = 2131297196;

  public static final int sin = 2131297197;

  public static final int skipCollapsed = 2131297198;

  public static final int slide = 2131297199;

  public static final int small = 2131297200;

  public static final int snackbar_action = 2131297201;

  public static final int snackbar_text = 2131297202;

  public static final int snap = 2131297203;

  public static final int snapMargins = 2131297204;

  public static final int socialize_image_view = 2131297205;

  public static final int socialize_text_view = 2131297206;

  public static final int something_not_right = 2131297207;

  /**
   * space1 through space4 take 2131297208 to 2131297211, so spaceN is 2131297207 + N.
   * spaceBetweenStateAndZipcode (2131297212) follows, because digits sort below uppercase letters.
   */
  public static final int space1 = 2131297208;

  public static final int space2 = 2131297209;

  public static final int space3 = 2131297210;

  public static final int space4 = 2131297211;

  public static final int spaceBetweenStateAndZipcode = 2131297212;

  public static final int spacer = 2131297213;

  public static final int special_effects_controller_view_tag = 2131297214;

  public static final int spline = 2131297215;

  public static final int splitNameLayout = 2131297216;

  public static final int split_action_bar = 2131297217;

  public static final int spread = 2131297218;

  public static final int spread_inside = 2131297219;

  public static final int square = 2131297220;

  public static final int src_atop = 2131297221;

  public static final int src_in = 2131297222;

  public static final int src_over = 2131297223;

  /**
   * srl is blank and gets 2131297224, after src_over (2131297223). The srl_classics_ fields
   * continue the literal values from 2131297225, because srl is a prefix of each of them.
   */
  public static final int srl;

  public static final int srl_classics_arrow = 2131297225;

  public static final int srl_classics_center = 2131297226;

  public static final int srl_classics_progress = 2131297227;

  public static final int srl_classics_title = 2131297228;

  public static final int srl_classics_update = 2131297229;

  public static final int srl_tag = 2131297230;

  public static final int ss_submitAuthenticationButton = 2131297231;

  public static final int standard = 2131297232;

  public static final int start = 2131297233;

  public static final int startHorizontal = 2131297234;

  public static final int startToEnd = 2131297235;

  public static final int startVertical = 2131297236;

  public static final int start_horizontal_guide = 2131297237;

  public static final int stateEditText = 2131297238;

  public static final int stateZipcodeLayout = 2131297239;

  public static final int staticLayout = 2131297240;

  public static final int staticPostLayout = 2131297241;

  public static final int status_bar_latest_event_content = 2131297242;

  public static final int statusbarutil_fake_status_bar_view = 2131297243;

  public static final int statusbarutil_translucent_view = 2131297244;

  public static final int stop = 2131297245;

  public static final int stretch = 2131297246;

  public static final int strike = 2131297247;

  public static final int submenuarrow = 2131297248;

  public static final int submitAuthenticationButton = 2131297249;

  public static final int submit_area = 2131297250;

  public static final int subtotal_label = 2131297251;

  public static final int suffixText = 2131297252;

  public static final int swipe_content = 2131297253;

  public static final int swipe_left = 2131297254;

  public static final int swipe_right = 2131297255;

  /**
   * switch1 is blank (2131297256) and precedes switch_bottom_padding (2131297257), because '1'
   * sorts below '_'. tab, two fields later, is likewise blank at 2131297259.
   */
  public static final int switch1;

  public static final int switch_bottom_padding = 2131297257;

  public static final int switch_checkout_text = 2131297258;

  public static final int tab;

  public static final int tabLayout = 2131297260;

  public static final int tabMode = 2131297261;

  public static final int tag_accessibility_actions = 2131297262;

  public static final int tag_accessibility_clickable_spans = 2131297263;

  public static final int tag_accessibility_heading = 2131297264;

  public static final int tag_accessibility_pane_title = 2131297265;

  public static final int tag_on_apply_window_listener = 2131297266;

  public static final int tag_on_receive_content_listener = 2131297267;

  public static final int tag_on_receive_content_mime_types = 2131297268;

  public static final int tag_screen_reader_focusable = 2131297269;

  public static final int tag_state_description = 2131297270;

  public static final int tag_transition_group = 2131297271;

  public static final int tag_unhandled_key_event_manager = 2131297272;

  public static final int tag_unhandled_key_listeners = 2131297273;

  public static final int tag_window_insets_animation_callback = 2131297274;

  public static final int tax_amount_textview = 2131297275;

  public static final int tax_label = 2131297276;

  /**
   * tbv_banner_name is blank and gets 2131297277, between tax_label (2131297276) and
   * tertiary_white (2131297278).
   */
  public static final int tbv_banner_name;

  public static final int tertiary_white = 2131297278;

  public static final int test_checkbox_android_button_tint = 2131297279;

  public static final int test_checkbox_app_button_tint = 2131297280;

  public static final int test_radiobutton_android_button_tint = 2131297281;

  public static final int test_radiobutton_app_button_tint = 2131297282;

  public static final int text = 2131297283;

  public static final int text2 = 2131297284;

  public static final int textEnd = 2131297285;

  public static final int textInputEditText = 2131297286;

  public static final int textSpacerNoButtons = 2131297287;

  public static final int textSpacerNoTitle = 2131297288;

  public static final int textStart = 2131297289;

  public static final int textTop = 2131297290;

  public static final int textViewFeelings = 2131297291;

  public static final int textView_address_match_header = 2131297292;

  public static final int textView_address_match_subheader = 2131297293;

  public static final int textView_card_error = 2131297294;

  public static final int textView_input_address_header = 2131297295;

  public static final int textView_input_address_line_1 = 2131297296;

  public static final int textView_input_address_line_2 = 2131297297;

  public static final int textView_input_address_line_3 = 2131297298;

  public static final int textView_rec_address_header = 2131297299;

  public static final int textView_rec_address_line_1 = 2131297300;

  public static final int textView_rec_address_line_2 = 2131297301;

  public static final int textView_rec_address_line_3 = 2131297302;

  public static final int textView_zip_error = 2131297303;

  public static final int textWatcher = 2131297304;

  public static final int text_additional_info = 2131297305;

  public static final int text_input_end_icon = 2131297306;

  public static final int text_input_error_icon = 2131297307;

  public static final int text_input_start_icon = 2131297308;

  public static final int text_otp_login_title = 2131297309;

  public static final int text_otp_phone_number = 2131297310;

  public static final int text_otp_phone_number_drop_down = 2131297311;

  public static final int text_send_code = 2131297312;

  public static final int textbody = 2131297313;

  public static final int textinput_counter = 2131297314;

  public static final int textinput_error = 2131297315;

  public static final int textinput_helper_text = 2131297316;

  public static final int textinput_placeholder = 2131297317;

  public static final int textinput_prefix_text = 2131297318;

  public static final int textinput_suffix_text = 2131297319;

  public static final int three_ds_back_arrow_img = 2131297320;

  public static final int three_ds_bottom_sheet_layout = 2131297321;

  public static final int three_ds_header_container = 2131297322;

  public static final int three_ds_progress_iv = 2131297323;

  public static final int three_ds_title_txt = 2131297324;

  public static final int three_ds_web_view = 2131297325;

  public static final int til_card_number = 2131297326;

  public static final int til_csc = 2131297327;

  public static final int til_exp_date = 2131297328;

  public static final int til_zip_code = 2131297329;

  public static final int time = 2131297330;

  public static final int title = 2131297331;

  public static final int titleDividerNoCustom = 2131297332;

  public static final int titleTextView = 2131297333;

  /**
   * title_back, title_bar and title_iv are blank at 2131297334 to 2131297336. The literal
   * title_label (2131297337) follows, then the blanks title_most_right and title_second_right
   * (2131297338 and 2131297339). titleTextView (2131297333) precedes them all, because 'T' sorts
   * below '_'.
   */
  public static final int title_back;

  public static final int title_bar;

  public static final int title_iv;

  public static final int title_label = 2131297337;

  public static final int title_most_right;

  public static final int title_second_right;

  public static final int title_template = 2131297340;

  public static final int title_text = 2131297341;

  public static final int title_tv;

  public static final int toast_alert_view = 2131297343;

  public static final int toggle = 2131297344;

  public static final int toggle_switch = 2131297345;

  public static final int toggle_switch_layout = 2131297346;

  public static final int toggle_text = 2131297347;

  public static final int toolbar = 2131297348;

  public static final int toolbarButton = 2131297349;

  public static final int top = 2131297350;

  public static final int topPanel = 2131297351;

  public static final int top_banner_container = 2131297352;

  public static final int top_to_bottom = 2131297353;

  public static final int touch_outside = 2131297354;

  public static final int transactionDetailsBackArrowImageView = 2131297355;

  public static final int transactionDetailsBgdMaskLayout = 2131297356;

  public static final int transactionDetailsBottomSheetLayout = 2131297357;

  public static final int transactionDetailsHeaderLayout = 2131297358;

  public static final int transitionToEnd = 2131297359;

  public static final int transitionToStart = 2131297360;

  public static final int transition_current_scene = 2131297361;

  public static final int transition_layout_save = 2131297362;

  public static final int transition_position = 2131297363;

  public static final int transition_scene_layoutid_cache = 2131297364;

  public static final int transition_transform = 2131297365;

  public static final int triangle = 2131297366;

  public static final int tv = 2131297367;

  /**
   * tvLetter (2131297368) and tv_letter (2131297418) spell the same letters but are different
   * identifiers whose values are 50 apart. The name a caller writes decides which int it gets.
   * tvLetter sorts right after tv (2131297367) because 'L' sorts below '_'.
   */
  public static final int tvLetter;

  public static final int tv_add_time;

  public static final int tv_added_app = 2131297370;

  public static final int tv_added_num = 2131297371;

  public static final int tv_app_area = 2131297372;

  public static final int tv_app_details = 2131297373;

  public static final int tv_app_name;

  public static final int tv_app_tag = 2131297375;

  public static final int tv_auto;

  public static final int tv_back;

  public static final int tv_cancel = 2131297378;

  public static final int tv_card_name;

  public static final int tv_card_type;

  public static final int tv_clear = 2131297381;

  public static final int tv_close = 2131297382;

  public static final int tv_code_mobile;

  public static final int tv_company = 2131297384;

  public static final int tv_complex;

  public static final int tv_complex_title = 2131297386;

  public static final int tv_confirm = 2131297387;

  public static final int tv_content = 2131297388;

  public static final int tv_country_code;

  public static final int tv_create_at;

  public static final int tv_desc = 2131297391;

  public static final int tv_desc1 = 2131297392;

  public static final int tv_desc2 = 2131297393;

  public static final int tv_desc_content1 = 2131297394;

  public static final int tv_desc_content2 = 2131297395;

  public static final int tv_desc_content3 = 2131297396;

  public static final int tv_desc_content4 = 2131297397;

  public static final int tv_detail = 2131297398;

  public static final int tv_device_name = 2131297399;

  public static final int tv_device_num = 2131297400;

  public static final int tv_enterprise_custom;

  public static final int tv_enterprise_size = 2131297402;

  public static final int tv_exchange = 2131297403;

  public static final int tv_exchange_desc = 2131297404;

  public static final int tv_fail = 2131297405;

  public static final int tv_formal_env = 2131297406;

  public static final int tv_get_phone_verify_code;

  public static final int tv_global;

  public static final int tv_industry;

  public static final int tv_interest_name = 2131297410;

  public static final int tv_invitation_num;

  public static final int tv_invitation_time;

  public static final int tv_job_name = 2131297413;

  public static final int tv_join_id = 2131297414;

  public static final int tv_join_num;

  public static final int tv_language;

  public static final int tv_left;

  public static final int tv_letter;

  public static final int tv_link = 2131297419;

  public static final int tv_load_more_message = 2131297420;

  public static final int tv_local_app = 2131297421;

  public static final int tv_logoff_head_large = 2131297422;

  public static final int tv_logoff_head_small = 2131297423;

  public static final int tv_loss;

  public static final int tv_loss_title = 2131297425;

  /**
   * tv_mark is blank at 2131297426, just before tv_mark1 and tv_mark2 (2131297427 and 2131297428).
   * The unsuffixed name takes the lowest value of the three.
   */
  public static final int tv_mark;

  public static final int tv_mark1 = 2131297427;

  public static final int tv_mark2 = 2131297428;

  public static final int tv_menu_name = 2131297429;

  public static final int tv_mobile;

  public static final int tv_mode_desc;

  public static final int tv_no_device;

  public static final int tv_no_record;

  public static final int tv_order_number;

  public static final int tv_organization_id = 2131297435;

  public static final int tv_original_price = 2131297436;

  public static final int tv_pay_desc = 2131297437;

  public static final int tv_pay_sum;

  public static final int tv_pay_time;

  public static final int tv_permission_phone = 2131297440;

  public static final int tv_permission_phone_explain = 2131297441;

  public static final int tv_phone;

  public static final int tv_play = 2131297443;

  public static final int tv_play_protocol;

  public static final int tv_protocol;

  public static final int tv_quick_desc = 2131297446;

  public static final int tv_quit;

  public static final int tv_recharge_name;

  public static final int tv_recharge_price;

  public static final int tv_recharge_time;

  public static final int tv_recommend_app = 2131297451;

  public static final int tv_recommend_speed = 2131297452;

  public static final int tv_reset_password_desc = 2131297453;

  public static final int tv_reward;

  public static final int tv_right;

  public static final int tv_rtt;

  public static final int tv_rtt_title = 2131297457;

  public static final int tv_share = 2131297458;

  public static final int tv_share_desc = 2131297459;

  public static final int tv_share_num;

  public static final int tv_sign = 2131297461;

  public static final int tv_sign_desc = 2131297462;

  public static final int tv_small_title = 2131297463;

  public static final int tv_speed_state;

  public static final int tv_symbol;

  public static final int tv_table_title1;

  public static final int tv_table_title2;

  public static final int tv_table_title3;

  public static final int tv_test3_env = 2131297469;

  public static final int tv_test_env = 2131297470;

  public static final int tv_time;

  public static final int tv_time_id = 2131297472;

  public static final int tv_tip = 2131297473;

  public static final int tv_tips_content = 2131297474;

  public static final int tv_tips_title = 2131297475;

  /**
   * tv_title (2131297476) and title_tv (2131297342) are separate fields with unrelated values.
   * Reordering the words of a name gives a different identifier.
   */
  public static final int tv_title;

  public static final int tv_toast_message = 2131297477;

  public static final int tv_toggle;

  public static final int tv_total_price;

  public static final int tv_unit_price;

  public static final int tv_user_agreement;

  public static final int tv_user_id;

  public static final int tv_username;

  public static final int tv_ver_time;

  public static final int tv_verify;

  public static final int tv_verify_code;

  public static final int tv_version;

  public static final int tv_vip_privilege = 2131297488;

  public static final int tv_vip_time;

  public static final int typeAddress = 2131297490;

  public static final int umeng_back = 2131297491;

  public static final int umeng_del = 2131297492;

  public static final int umeng_image_edge = 2131297493;

  public static final int umeng_share_btn = 2131297494;

  public static final int umeng_share_icon = 2131297495;

  public static final int umeng_socialize_follow = 2131297496;

  public static final int umeng_socialize_follow_check = 2131297497;

  public static final int umeng_socialize_share_bottom_area = 2131297498;

  public static final int umeng_socialize_share_edittext = 2131297499;

  public static final int umeng_socialize_share_titlebar = 2131297500;

  public static final int umeng_socialize_share_word_num = 2131297501;

  public static final int umeng_socialize_titlebar = 2131297502;

  public static final int umeng_title = 2131297503;

  public static final int umeng_web_title = 2131297504;

  public static final int unchecked = 2131297505;

  public static final int underline = 2131297506;

  public static final int uniform = 2131297507;

  public static final int unlabeled = 2131297508;

  public static final int up = 2131297509;

  /**
   * upload_app_titile is blank at 2131297510, between up (2131297509) and upload_line
   * (2131297511). The name is used exactly as declared, so references must match its spelling.
   */
  public static final int upload_app_titile;

  public static final int upload_line = 2131297511;

  public static final int upload_title_bar = 2131297512;

  public static final int upush_notification_app_name = 2131297513;

  public static final int upush_notification_banner = 2131297514;

  public static final int upush_notification_content = 2131297515;

  public static final int upush_notification_content_layout = 2131297516;

  public static final int upush_notification_date = 2131297517;

  public static final int upush_notification_large_iv = 2131297518;

  public static final int upush_notification_shade_iv = 2131297519;

  public static final int upush_notification_small_icon = 2131297520;

  public static final int upush_notification_title = 2131297521;

  public static final int upush_notification_top_layout = 2131297522;

  public static final int useLogo = 2131297523;

  public static final int usePasswordButton = 2131297524;

  public static final int userProfileBackArrowImageView = 2131297525;

  public static final int userProfileBgdMaskLayout = 2131297526;

  public static final int userProfileBottomSheetLayout = 2131297527;

  public static final int userProfileCircleImageView = 2131297528;

  public static final int userProfileCircleLayout = 2131297529;

  public static final int userProfileEmailTextView = 2131297530;

  public static final int userProfileInitialCircleTextView = 2131297531;

  public static final int userProfileLegalAgreementsTextView = 2131297532;

  public static final int userProfileLogoutButton = 2131297533;

  public static final int userProfileNameTextView = 2131297534;

  public static final int v_column_line = 2131297535;

  public static final int v_device_line = 2131297536;

  public static final int v_dot;

  public static final int v_line = 2131297538;

  /**
   * v_line_1 and v_line_2 are blank at 2131297539 and 2131297540. They sit after the literal
   * v_line (2131297538) and before v_row_line (2131297541), so v_line_N is 2131297538 + N.
   */
  public static final int v_line_1;

  public static final int v_line_2;

  public static final int v_row_line = 2131297541;

  public static final int v_search = 2131297542;

  public static final int v_space = 2131297543;

  public static final int v_temp = 2131297544;

  public static final int valueTv = 2131297545;

  public static final int vertical = 2131297546;

  public static final int vertical_guide = 2131297547;

  public static final int view = 2131297548;

  public static final int view_line;

  public static final int view_offset_helper = 2131297550;

  public static final int view_tree_lifecycle_owner = 2131297551;

  public static final int view_tree_saved_state_registry_owner = 2131297552;

  public static final int view_tree_view_model_store_owner = 2131297553;

  public static final int visible = 2131297554;

  public static final int visible_removing_fragment_view_tag = 2131297555;

  public static final int vp;

  public static final int vsFail = 2131297557;

  public static final int vsHot = 2131297558;

  public static final int vsNormal = 2131297559;

  public static final int vsProcess = 2131297560;

  public static final int warningIndicator = 2131297561;

  /**
   * webView and web_view, both blank, take 2131297562 and 2131297563. 'V' (86) sorts below '_'
   * (95), so the camel-case name gets the lower value. They are distinct fields, and a reference
   * to one never yields the other's value.
   */
  public static final int webView;

  public static final int web_view;

  public static final int web_view_loading_progress = 2131297564;

  public static final int webviewUi = 2131297565;

  public static final int white = 2131297566;

  public static final int whiteListCheckboxHolder = 2131297567;

  public static final int whyInfoDecTextview = 2131297568;

  public static final int whyInfoLableTextview = 2131297569;

  public static final int why_72 = 2131297570;

  public static final int wide = 2131297571;

  public static final int withText = 2131297572;

  public static final int withinBounds = 2131297573;

  public static final int wrap = 2131297574;

  public static final int wrap_content = 2131297575;

  public static final int wrapper_72hour = 2131297576;

  public static final int wv = 2131297577;

  public static final int wv_lottery;

  public static final int zero_corner_chip = 2131297579;

  /**
   * This is the highest value in the class, 2131297580. It is still 16186067 below
   * Integer.MAX_VALUE (2147483647), so every value here is a positive int.
   */
  public static final int zipEditText = 2131297580;

  static {
    // This block runs once, during class initialization, before another class can finish reading
    // any blank field. Each assignment is an independent literal, so the order of statements
    // inside the block does not change any value. Fields that already have literal initializers do
    // not appear here.
    bottom_line = 2131296406;
    bt_decrease = 2131296419;
    bt_fail = 2131296420;
    bt_increase = 2131296421;
    bt_open = 2131296424;
    bt_play = 2131296425;
    bt_register = 2131296428;
    btn_again = 2131296431;
    btn_commit = 2131296433;
    btn_logoff_next = 2131296435;
    btn_logoff_quit = 2131296436;
    btn_logout = 2131296437;
    btn_reset_password = 2131296438;
    btn_share = 2131296439;
    btn_start = 2131296440;
    // These values, 2131296460 and 2131296461, continue from cart_list_parent_container's
    // 2131296459. Each value here must stay unique across the class; giving one of them a
    // neighbour's value would make the two names indistinguishable as ints.
    cb_check_pay = 2131296460;
    cb_user_agreement = 2131296461;
    city_code = 2131296485;
    city_name = 2131296486;
    // These cl assignments skip 2131296489, 2131296490, 2131296493 and 2131296496. Those values
    // belong to the literal fields cl_added_app, cl_bottom, cl_data_bg and cl_exchange, so the
    // numbers here interleave with the declared ones.
    cl = 2131296487;
    cl_about_us = 2131296488;
    cl_change_pw = 2131296491;
    cl_contact_us = 2131296492;
    cl_down = 2131296494;
    cl_empty_state = 2131296495;
    cl_invitation_id = 2131296497;
    cl_logoff = 2131296500;
    cl_logoff_reason = 2131296502;
    cl_logout = 2131296503;
    cl_member_order = 2131296504;
    cl_msg = 2131296506;
    cl_quick_into = 2131296508;
    cl_recommend = 2131296509;
    cl_reset_pwd = 2131296510;
    cl_route = 2131296511;
    cl_state = 2131296514;
    cl_up = 2131296517;
    cl_upload_file = 2131296518;
    cl_verify = 2131296519;
    cl_version = 2131296520;
    ctv_logoff_protocol = 2131296595;
    device_item_icon = 2131296618;
    device_item_type = 2131296619;
    edit_code = 2131296655;
    // et_amount through et_email take 2131296678 to 2131296682. After them, 2131296683 is skipped
    // because the literal et_log holds it, and the run resumes at 2131296684 with
    // et_logoff_reason.
    et_amount = 2131296678;
    et_app_desc = 2131296679;
    et_app_download_url = 2131296680;
    et_code = 2131296681;
    et_email = 2131296682;
    et_logoff_reason = 2131296684;
    et_password = 2131296685;
    et_password_confirm = 2131296686;
    et_phone = 2131296687;
    et_phone_verify_code = 2131296688;
    et_psd = 2131296689;
    et_search = 2131296690;
    et_upload_app_name = 2131296691;
    et_username = 2131296692;
    et_verify_code = 2131296693;
    fragment_device_unbind_item1 = 2131296723;
    fv_ad = 2131296725;
    item = 2131296782;
    // Six consecutive values, 2131296794 to 2131296799, go to iv_app1 through iv_app6. iv_app_icon
    // then jumps to 2131296802, past the literals iv_app_area and iv_app_hot (2131296800 and
    // 2131296801).
    iv_app1 = 2131296794;
    iv_app2 = 2131296795;
    iv_app3 = 2131296796;
    iv_app4 = 2131296797;
    iv_app5 = 2131296798;
    iv_app6 = 2131296799;
    iv_app_icon = 2131296802;
    iv_app_more = 2131296804;
    iv_arrow = 2131296808;
    iv_back = 2131296809;
    iv_close = 2131296811;
    iv_done = 2131296814;
    iv_first = 2131296817;
    iv_flag = 2131296818;
    iv_floating = 2131296819;
    iv_floating_close = 2131296820;
    iv_head_arrow = 2131296825;
    iv_message = 2131296834;
    iv_no_device = 2131296835;
    iv_no_record = 2131296836;
    iv_refresh = 2131296837;
    iv_second = 2131296839;
    iv_share = 2131296840;
    iv_speed_bg = 2131296841;
    iv_speed_route = 2131296842;
    iv_vip_bg = 2131296848;
    iv_vip_flag = 2131296849;
    iv_wx_chat = 2131296851;
    iv_wx_code = 2131296852;
    ll_link = 2131296881;
    nav_view = 2131296958;
    // These three rb_ values fill 2131297110 to 2131297112 with no literal between them. rp and rv
    // continue at 2131297127 and 2131297128 after a stretch of literal fields.
    rb_ali = 2131297110;
    rb_paypal = 2131297111;
    rb_wx = 2131297112;
    rp = 2131297127;
    rv = 2131297128;
    rv_card = 2131297130;
    rv_language = 2131297133;
    rv_left = 2131297134;
    rv_message = 2131297135;
    rv_order = 2131297136;
    rv_right = 2131297138;
    rv_test = 2131297141;
    side_bar = 2131297195;
    srl = 2131297224;
    switch1 = 2131297256;
    tab = 2131297259;
    tbv_banner_name = 2131297277;
    // title_back through title_iv get 2131297334 to 2131297336. The gap at 2131297337 is
    // title_label's literal, and title_tv takes 2131297342 after the literals title_template and
    // title_text.
    title_back = 2131297334;
    title_bar = 2131297335;
    title_iv = 2131297336;
    title_most_right = 2131297338;
    title_second_right = 2131297339;
    title_tv = 2131297342;
    // tvLetter's 2131297368 comes before tv_add_time's 2131297369 in the same order as their
    // declarations, and the rest of the tv_ assignments keep ascending up to tv_vip_time
    // (2131297489).
    tvLetter = 2131297368;
    tv_add_time = 2131297369;
    tv_app_name = 2131297374;
    tv_auto = 2131297376;
    tv_back = 2131297377;
    tv_card_name = 2131297379;
    tv_card_type = 2131297380;
    tv_code_mobile = 2131297383;
    tv_complex = 2131297385;
    tv_country_code = 2131297389;
    tv_create_at = 2131297390;
    tv_enterprise_custom = 2131297401;
    tv_get_phone_verify_code = 2131297407;
    tv_global = 2131297408;
    tv_industry = 2131297409;
    tv_invitation_num = 2131297411;
    tv_invitation_time = 2131297412;
    tv_join_num = 2131297415;
    tv_language = 2131297416;
    tv_left = 2131297417;
    tv_letter = 2131297418;
    tv_loss = 2131297424;
    tv_mark = 2131297426;
    tv_mobile = 2131297430;
    tv_mode_desc = 2131297431;
    tv_no_device = 2131297432;
    tv_no_record = 2131297433;
    tv_order_number = 2131297434;
    tv_pay_sum = 2131297438;
    tv_pay_time = 2131297439;
    tv_phone = 2131297442;
    tv_play_protocol = 2131297444;
    tv_protocol = 2131297445;
    tv_quit = 2131297447;
    tv_recharge_name = 2131297448;
    tv_recharge_price = 2131297449;
    tv_recharge_time = 2131297450;
    tv_reward = 2131297454;
    tv_right = 2131297455;
    tv_rtt = 2131297456;
    tv_share_num = 2131297460;
    tv_speed_state = 2131297464;
    tv_symbol = 2131297465;
    tv_table_title1 = 2131297466;
    tv_table_title2 = 2131297467;
    tv_table_title3 = 2131297468;
    tv_time = 2131297471;
    tv_title = 2131297476;
    tv_toggle = 2131297478;
    tv_total_price = 2131297479;
    tv_unit_price = 2131297480;
    tv_user_agreement = 2131297481;
    tv_user_id = 2131297482;
    tv_username = 2131297483;
    tv_ver_time = 2131297484;
    tv_verify = 2131297485;
    tv_verify_code = 2131297486;
    tv_version = 2131297487;
    tv_vip_time = 2131297489;
    upload_app_titile = 2131297510;
    v_dot = 2131297537;
    v_line_1 = 2131297539;
    v_line_2 = 2131297540;
    view_line = 2131297549;
    vp = 2131297556;
    // webView and web_view get adjacent values, 2131297562 and 2131297563. The literal
    // web_view_loading_progress follows at 2131297564, outside this block.
    webView = 2131297562;
    web_view = 2131297563;
    // This is the last assignment in the block. wv_lottery takes 2131297578, one above the literal
    // wv (2131297577) and one below zero_corner_chip (2131297579).
    wv_lottery = 2131297578;
  }

  /**
   * The only constructor is private, so no instance can be created outside this class, and none is
   * created inside it. Together with the final modifier, this leaves the static fields as the
   * class's whole use.
   */
  private R$id() {}
}
