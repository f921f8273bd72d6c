/*
 * Declares 606 public static int drawable ids on a class that only holds them: no methods, no
 * initializer blocks and no instance state. Values run from 2131165234 to 2131165839, and each
 * field's value is one more than the field declared above it, so declaration order fixes every id.
 * Callers read a field by class name, for example DrawableResources.add, and pass the int on.
 * Because the fields are static but not final, there is one shared, writable slot per name for the
 * whole class loader, read at the time of each access.
 */
package app.resources;

/**
 * Abstract with no abstract members and no declared constructor, so new DrawableResources() does
 * not compile, while a subclass could still be declared. A subclass gets no copy of these fields:
 * they are static, so DrawableResources.add and SubClass.add name the same slot. Nothing here
 * needs an instance, because every member is static.
 */
public abstract class DrawableResources {
  /**
   * First and lowest id in the sequence. A field's zero-based position can be found by subtracting
   * this value: add is 2131165313 - 2131165234 = 79, so it is the 80th field. This works only
   * while the ids stay gap-free.
   */
  public static int abc_ab_share_pack_mtrl_alpha=2131165234;

  public static int abc_action_bar_item_background_material=2131165235;

  public static int abc_btn_borderless_material=2131165236;

  public static int abc_btn_check_material=2131165237;

  public static int abc_btn_check_material_anim=2131165238;

  /**
   * The numeric suffixes 000 and 015 are part of the names and do not govern the ids. This field
   * and the next one hold 2131165239 and 2131165240, which are adjacent even though the suffixes
   * differ by 15.
   */
  public static int abc_btn_check_to_on_mtrl_000=2131165239;

  public static int abc_btn_check_to_on_mtrl_015=2131165240;

  public static int abc_btn_colored_material=2131165241;

  public static int abc_btn_default_mtrl_shape=2131165242;

  public static int abc_btn_radio_material=2131165243;

  public static int abc_btn_radio_material_anim=2131165244;

  public static int abc_btn_radio_to_on_mtrl_000=2131165245;

  public static int abc_btn_radio_to_on_mtrl_015=2131165246;

  /**
   * Same pattern as the check and radio pairs above. The suffixes 00001 and 00012 look far apart,
   * but the ids are 2131165247 and 2131165248, one apart, because each id comes only from
   * declaration order.
   */
  public static int abc_btn_switch_to_on_mtrl_00001=2131165247;

  public static int abc_btn_switch_to_on_mtrl_00012=2131165248;

  public static int abc_cab_background_internal_bg=2131165249;

  public static int abc_cab_background_top_material=2131165250;

  public static int abc_cab_background_top_mtrl_alpha=2131165251;

  public static int abc_control_background_material=2131165252;

  public static int abc_dialog_material_background=2131165253;

  public static int abc_edit_text_material=2131165254;

  public static int abc_ic_ab_back_material=2131165255;

  public static int abc_ic_arrow_drop_right_black_24dp=2131165256;

  public static int abc_ic_clear_material=2131165257;

  public static int abc_ic_commit_search_api_mtrl_alpha=2131165258;

  public static int abc_ic_go_search_api_material=2131165259;

  public static int abc_ic_menu_copy_mtrl_am_alpha=2131165260;

  public static int abc_ic_menu_cut_mtrl_alpha=2131165261;

  public static int abc_ic_menu_overflow_material=2131165262;

  public static int abc_ic_menu_paste_mtrl_am_alpha=2131165263;

  public static int abc_ic_menu_selectall_mtrl_alpha=2131165264;

  public static int abc_ic_menu_share_mtrl_alpha=2131165265;

  public static int abc_ic_search_api_material=2131165266;

  public static int abc_ic_voice_search_api_material=2131165267;

  public static int abc_item_background_holo_dark=2131165268;

  public static int abc_item_background_holo_light=2131165269;

  public static int abc_list_divider_material=2131165270;

  public static int abc_list_divider_mtrl_alpha=2131165271;

  public static int abc_list_focused_holo=2131165272;

  public static int abc_list_longpressed_holo=2131165273;

  public static int abc_list_pressed_holo_dark=2131165274;

  public static int abc_list_pressed_holo_light=2131165275;

  /**
   * The dark and light variants here and in the next pairs are separate fields with separate ids
   * (2131165276 and 2131165277). Swapping one name for the other at a call site changes the int
   * passed on, even though the names differ by one word.
   */
  public static int abc_list_selector_background_transition_holo_dark=2131165276;

  public static int abc_list_selector_background_transition_holo_light=2131165277;

  public static int abc_list_selector_disabled_holo_dark=2131165278;

  public static int abc_list_selector_disabled_holo_light=2131165279;

  public static int abc_list_selector_holo_dark=2131165280;

  public static int abc_list_selector_holo_light=2131165281;

  public static int abc_menu_hardkey_panel_mtrl_mult=2131165282;

  public static int abc_popup_background_mtrl_mult=2131165283;

  public static int abc_ratingbar_indicator_material=2131165284;

  public static int abc_ratingbar_material=2131165285;

  public static int abc_ratingbar_small_material=2131165286;

  public static int abc_scrubber_control_off_mtrl_alpha=2131165287;

  public static int abc_scrubber_control_to_pressed_mtrl_000=2131165288;

  public static int abc_scrubber_control_to_pressed_mtrl_005=2131165289;

  public static int abc_scrubber_primary_mtrl_alpha=2131165290;

  public static int abc_scrubber_track_mtrl_alpha=2131165291;

  public static int abc_seekbar_thumb_material=2131165292;

  public static int abc_seekbar_tick_mark_material=2131165293;

  public static int abc_seekbar_track_material=2131165294;

  public static int abc_spinner_mtrl_am_alpha=2131165295;

  public static int abc_spinner_textfield_background_material=2131165296;

  public static int abc_star_black_48dp=2131165297;

  public static int abc_star_half_black_48dp=2131165298;

  public static int abc_switch_thumb_material=2131165299;

  public static int abc_switch_track_mtrl_alpha=2131165300;

  public static int abc_tab_indicator_material=2131165301;

  public static int abc_tab_indicator_mtrl_alpha=2131165302;

  public static int abc_text_cursor_material=2131165303;

  public static int abc_text_select_handle_left_mtrl=2131165304;

  public static int abc_text_select_handle_middle_mtrl=2131165305;

  public static int abc_text_select_handle_right_mtrl=2131165306;

  public static int abc_textfield_activated_mtrl_alpha=2131165307;

  public static int abc_textfield_default_mtrl_alpha=2131165308;

  public static int abc_textfield_search_activated_mtrl_alpha=2131165309;

  public static int abc_textfield_search_default_mtrl_alpha=2131165310;

  public static int abc_textfield_search_material=2131165311;

  /**
   * Last field with the abc_ prefix, at id 2131165312. The next field, add, continues at
   * 2131165313 with no gap, so the prefixed group and the plain names that follow form one
   * unbroken run.
   */
  public static int abc_vector_test=2131165312;

  /**
   * From here the names are mostly in alphabetical order, but nothing in the code checks that.
   * Placing a new field in alphabetical order while keeping the one-step run would mean
   * renumbering every field below it.
   */
  public static int add=2131165313;

  public static int add_button_small=2131165314;

  public static int add_friend=2131165315;

  public static int all_set_bg=2131165316;

  public static int amp_banner=2131165317;

  public static int amp_button_bg=2131165318;

  public static int amp_cancel=2131165319;

  public static int amp_logo=2131165320;

  /**
   * The doubled underscore in app_detox__non_selected is part of the identifier.
   * app_detox_selected at 2131165324 uses a single underscore, so a reference that copies one
   * pattern onto the other fails to compile with an unknown-symbol error instead of reaching the
   * wrong id.
   */
  public static int app_detox__non_selected=2131165321;

  public static int app_detox_header_icon=2131165322;

  public static int app_detox_img=2131165323;

  public static int app_detox_selected=2131165324;

  public static int app_functionality=2131165325;

  public static int avd_hide_password=2131165326;

  public static int avd_show_password=2131165327;

  public static int back_arrow=2131165328;

  public static int back_arrow_new=2131165329;

  public static int back_arrow_single=2131165330;

  public static int back_button=2131165331;

  public static int badge_icon=2131165332;

  public static int bg_close_frame=2131165333;

  public static int bg_coin_collect=2131165334;

  public static int bg_contact_permission_not_given=2131165335;

  public static int bg_focus_complete_popup=2131165336;

  public static int bg_free_trial_timer=2131165337;

  public static int bg_limit_fw_btn=2131165338;

  public static int bg_no_internet=2131165339;

  public static int bg_post_detail_page=2131165340;

  public static int bg_raferral_page=2131165341;

  public static int bg_share_focus=2131165342;

  public static int bg_share_screen_time=2131165343;

  public static int bg_small_popup_enjoy=2131165344;

  public static int bg_small_popup_friends=2131165345;

  public static int bg_upgrade_btn=2131165346;

  public static int black_bg_for_coin_bw=2131165347;

  public static int block_window_background=2131165348;

  public static int block_window_button=2131165349;

  public static int block_window_item_bg=2131165350;

  public static int blocker=2131165351;

  public static int blocker_logo=2131165352;

  public static int blocker_logo_ic=2131165353;

  public static int blur_background1=2131165354;

  public static int book=2131165355;

  public static int branch_icon=2131165356;

  public static int briefcase=2131165357;

  /**
   * Static and non-final, like every field in this class, so these are not compile-time constants.
   * They cannot be used as case labels in a switch, and code that picks among them must compare
   * with if and else. A reference reads the field at run time instead of having the number built
   * into the referring class.
   */
  public static int btn_checkbox_checked_mtrl=2131165358;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation=2131165359;

  public static int btn_checkbox_unchecked_mtrl=2131165360;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation=2131165361;

  public static int btn_radio_off_mtrl=2131165362;

  public static int btn_radio_off_to_on_mtrl_animation=2131165363;

  public static int btn_radio_on_mtrl=2131165364;

  public static int btn_radio_on_to_off_mtrl_animation=2131165365;

  public static int calendar_1=2131165366;

  public static int calender=2131165367;

  public static int chevron_forward=2131165368;

  public static int circular_image=2131165369;

  public static int clock_ic=2131165370;

  public static int close=2131165371;

  public static int close_background=2131165372;

  public static int close_icon_bg=2131165373;

  public static int close_widget_popup=2131165374;

  public static int coffee=2131165375;

  public static int coin_credit_popup_bg=2131165376;

  public static int coin_glowing=2131165377;

  public static int coin_history_bg=2131165378;

  public static int coin_image=2131165379;

  public static int coins_collected_bg=2131165380;

  public static int commnity_top_bar_icon=2131165381;

  public static int common_full_open_on_phone=2131165382;

  /**
   * Start of 18 fields running from 2131165383 to 2131165400: nine icon variants followed by nine
   * text variants, each set in the order dark, focused, normal, normal background, disabled, then
   * light. Each variant has its own id, so picking the light or dark focused form means naming
   * that exact field.
   */
  public static int common_google_signin_btn_icon_dark=2131165383;

  public static int common_google_signin_btn_icon_dark_focused=2131165384;

  public static int common_google_signin_btn_icon_dark_normal=2131165385;

  public static int common_google_signin_btn_icon_dark_normal_background=2131165386;

  public static int common_google_signin_btn_icon_disabled=2131165387;

  public static int common_google_signin_btn_icon_light=2131165388;

  public static int common_google_signin_btn_icon_light_focused=2131165389;

  public static int common_google_signin_btn_icon_light_normal=2131165390;

  public static int common_google_signin_btn_icon_light_normal_background=2131165391;

  public static int common_google_signin_btn_text_dark=2131165392;

  public static int common_google_signin_btn_text_dark_focused=2131165393;

  public static int common_google_signin_btn_text_dark_normal=2131165394;

  public static int common_google_signin_btn_text_dark_normal_background=2131165395;

  public static int common_google_signin_btn_text_disabled=2131165396;

  public static int common_google_signin_btn_text_light=2131165397;

  public static int common_google_signin_btn_text_light_focused=2131165398;

  public static int common_google_signin_btn_text_light_normal=2131165399;

  public static int common_google_signin_btn_text_light_normal_background=2131165400;

  /**
   * community and community1 are distinct fields (2131165401 and 2131165402). The trailing digit
   * is part of the name, not an index into a range, so community plus one happens to equal
   * community1 only because the two were declared next to each other.
   */
  public static int community=2131165401;

  public static int community1=2131165402;

  public static int community_non_selected=2131165403;

  public static int community_report=2131165404;

  public static int community_selected=2131165405;

  public static int contact_support=2131165406;

  public static int copy=2131165407;

  public static int copy_icon=2131165408;

  public static int countdown_timer_bg=2131165409;

  public static int crown=2131165410;

  public static int delete_icon=2131165411;

  public static int design_fab_background=2131165412;

  public static int design_ic_visibility=2131165413;

  public static int design_ic_visibility_off=2131165414;

  public static int design_password_eye=2131165415;

  public static int design_snackbar_background=2131165416;

  public static int detox=2131165417;

  public static int doller_gift=2131165418;

  public static int donate_a_coffee_bg=2131165419;

  public static int donate_coffee_image=2131165420;

  public static int donate_coffee_image_bg=2131165421;

  public static int duration_clock=2131165422;

  public static int duration_icon=2131165423;

  public static int duration_logo_ic=2131165424;

  public static int easy_to_stay_bg=2131165425;

  public static int edit=2131165426;

  public static int edit_button=2131165427;

  public static int electricity=2131165428;

  public static int electricity_empty=2131165429;

  public static int ellipse_border=2131165430;

  public static int ellipse_circle=2131165431;

  public static int empty_star=2131165432;

  public static int empty_view_friends_zone=2131165433;

  /**
   * family, family1, family__2_ and family_dinner take 2131165434 through 2131165437 in
   * declaration order. Java allows the trailing underscore in family__2_, and that name is
   * distinct from family1 and from any single-underscore spelling.
   */
  public static int family=2131165434;

  public static int family1=2131165435;

  public static int family__2_=2131165436;

  public static int family_dinner=2131165437;

  public static int fi_x_circle=2131165438;

  public static int file_descriptor=2131165439;

  public static int filled_star=2131165440;

  public static int filled_star1=2131165441;

  public static int fire_icon=2131165442;

  public static int five_star_ratings=2131165443;

  public static int flag=2131165444;

  public static int flip_hor=2131165445;

  public static int flip_ver=2131165446;

  public static int fluent_premium_16_filled=2131165447;

  public static int focus=2131165448;

  public static int focus_session=2131165449;

  public static int focus_session_circle=2131165450;

  public static int focus_session_img=2131165451;

  public static int focus_session_progress1=2131165452;

  public static int focus_session_running_bg=2131165453;

  public static int focus_session_widget=2131165454;

  public static int focus_session_widget_image=2131165455;

  public static int folder=2131165456;

  public static int free_trial_counter_bg=2131165457;

  public static int free_trial_timer_bg=2131165458;

  public static int friend_image=2131165459;

  public static int friend_image2=2131165460;

  public static int gift=2131165461;

  public static int giftbox_for_referral=2131165462;

  public static int glance_loading_layout_background=2131165463;

  public static int google_icon=2131165464;

  public static int google_logo=2131165465;

  public static int googleg_disabled_color_18=2131165466;

  public static int googleg_standard_color_18=2131165467;

  public static int green_check=2131165468;

  public static int grocery_shopping=2131165469;

  public static int group=2131165470;

  public static int group_5_=2131165471;

  public static int group_ic=2131165472;

  public static int group_image=2131165473;

  public static int guest_icon=2131165474;

  public static int hand_bump=2131165475;

  public static int handshake_3d=2131165476;

  public static int headphone_image=2131165477;

  public static int home=2131165478;

  public static int home__non_selected=2131165479;

  public static int home_icon=2131165480;

  /**
   * home_selected ends the home group at 2131165481, and the ic_ group starts at 2131165482 on the
   * next field. As elsewhere, no gap is left between groups, so adding a field anywhere above the
   * end shifts the expected value of every later field by one.
   */
  public static int home_selected=2131165481;

  public static int ic_add_friends=2131165482;

  public static int ic_agree_terms_page=2131165483;

  public static int ic_alert=2131165484;

  public static int ic_android_black=2131165485;

  public static int ic_app_icon=2131165486;

  public static int ic_app_permission=2131165487;

  public static int ic_apps_dot_icon=2131165488;

  public static int ic_arrow_back_black_24=2131165489;

  public static int ic_arrow_down=2131165490;

  public static int ic_arrow_right=2131165491;

  public static int ic_arrow_up=2131165492;

  public static int ic_back=2131165493;

  public static int ic_back_white=2131165494;

  public static int ic_back_with_bg=2131165495;

  public static int ic_back_with_bg_dark=2131165496;

  public static int ic_baseline_close_24=2131165497;

  public static int ic_baseline_radio_button_unchecked_17=2131165498;

  public static int ic_bell_with_bg=2131165499;

  public static int ic_broadcast_with_bg=2131165500;

  public static int ic_call_answer=2131165501;

  public static int ic_call_answer_low=2131165502;

  public static int ic_call_answer_video=2131165503;

  public static int ic_call_answer_video_low=2131165504;

  public static int ic_call_decline=2131165505;

  public static int ic_call_decline_low=2131165506;

  public static int ic_check_box_tick=2131165507;

  public static int ic_check_box_untick=2131165508;

  public static int ic_clear_black_24=2131165509;

  public static int ic_clock_black_24dp=2131165510;

  public static int ic_close_button=2131165511;

  public static int ic_close_white=2131165512;

  public static int ic_close_with_red_bg=2131165513;

  public static int ic_comments=2131165514;

  public static int ic_congrats=2131165515;

  public static int ic_contact_with_bg=2131165516;

  public static int ic_crown_white=2131165517;

  public static int ic_crown_yellow=2131165518;

  public static int ic_doller_with_bg=2131165519;

  public static int ic_expand_less_22px=2131165520;

  public static int ic_expand_more_22px=2131165521;

  public static int ic_filter_white=2131165522;

  public static int ic_focus_session=2131165523;

  public static int ic_focus_share_img=2131165524;

  public static int ic_green_round_tick=2131165525;

  public static int ic_insta_with_bg=2131165526;

  public static int ic_instgram_without_bg=2131165527;

  public static int ic_keyboard_black_24dp=2131165528;

  public static int ic_keywords_icon=2131165529;

  public static int ic_language=2131165530;

  /**
   * Worked position check: 2131165531 - 2131165234 = 297, so this field is at zero-based index
   * 297, the 298th declared.
   */
  public static int ic_launcher=2131165531;

  public static int ic_launcher_background=2131165532;

  public static int ic_leaderboard_btn=2131165533;

  public static int ic_like=2131165534;

  public static int ic_lower_tringle_black=2131165535;

  public static int ic_m3_chip_check=2131165536;

  public static int ic_m3_chip_checked_circle=2131165537;

  public static int ic_m3_chip_close=2131165538;

  public static int ic_medal_one=2131165539;

  public static int ic_medal_three=2131165540;

  public static int ic_medal_two=2131165541;

  public static int ic_mtrl_arrow_circle=2131165542;

  public static int ic_mtrl_checked_circle=2131165543;

  public static int ic_mtrl_chip_checked_black=2131165544;

  public static int ic_mtrl_chip_checked_circle=2131165545;

  public static int ic_mtrl_chip_close_circle=2131165546;

  public static int ic_next_page=2131165547;

  public static int ic_no_new_install_app=2131165548;

  public static int ic_other_sign_in=2131165549;

  public static int ic_panic=2131165550;

  public static int ic_passkey=2131165551;

  public static int ic_password=2131165552;

  public static int ic_premium_block_adult_website=2131165553;

  public static int ic_premium_block_new_install=2131165554;

  public static int ic_progress=2131165555;

  public static int ic_rating_star_fill=2131165556;

  public static int ic_rating_star_no_fill=2131165557;

  public static int ic_received=2131165558;

  public static int ic_red_dot_with_border=2131165559;

  public static int ic_referral_share=2131165560;

  public static int ic_right_arrow=2131165561;

  public static int ic_right_arrow_with_bg=2131165562;

  public static int ic_schedule_session=2131165563;

  public static int ic_search_black_24=2131165564;

  public static int ic_search_with_bg=2131165565;

  public static int ic_send_comment_btn=2131165566;

  public static int ic_setting_new=2131165567;

  public static int ic_settings_with_bg=2131165568;

  public static int ic_share_on_story=2131165569;

  public static int ic_share_with_bg=2131165570;

  public static int ic_single_coin=2131165571;

  public static int ic_single_coin_without_glow=2131165572;

  public static int ic_sparkles=2131165573;

  public static int ic_speacker_with_bg=2131165574;

  public static int ic_spent=2131165575;

  public static int ic_star_with_border=2131165576;

  public static int ic_star_yellow=2131165577;

  public static int ic_tag_four_with_bg=2131165578;

  public static int ic_tag_one_with_bg=2131165579;

  public static int ic_tag_three_with_bg=2131165580;

  public static int ic_tag_two_inactive=2131165581;

  public static int ic_tag_two_with_bg=2131165582;

  public static int ic_tick_with_bg=2131165583;

  public static int ic_tranparent=2131165584;

  public static int ic_try_blocking=2131165585;

  public static int ic_upload=2131165586;

  public static int ic_usage_report_permission_page=2131165587;

  public static int ic_verification=2131165588;

  public static int ic_website_icon=2131165589;

  public static int ic_whatsapp=2131165590;

  public static int ic_whatsapp_with_bg=2131165591;

  public static int ic_worldwide=2131165592;

  /**
   * This run of four fields comes after ic_worldwide at 2131165592 rather than in alphabetical
   * order, yet its ids continue the sequence from 2131165593 to 2131165596. Moving these lines
   * elsewhere without renumbering would leave two fields with the same value and break the
   * one-step run.
   */
  public static int ic_galvebex=2131165593;

  public static int ic_galvebex_coin_with_bg=2131165594;

  public static int ic_galvebex_new=2131165595;

  public static int ic_galvebex_trans=2131165596;

  public static int image_fill=2131165597;

  public static int info_icon=2131165598;

  public static int info_image=2131165599;

  public static int invite_friends=2131165600;

  public static int ios_share=2131165601;

  public static int laptop_girl=2131165602;

  public static int leaderboard_rank=2131165603;

  public static int leaf_left=2131165604;

  public static int leaf_right=2131165605;

  public static int liked=2131165606;

  public static int limit_app_uage_bg=2131165607;

  public static int lock_icon=2131165608;

  public static int lock_icon_black=2131165609;

  public static int lock_image=2131165610;

  public static int long_sentence_icon=2131165611;

  /**
   * The m3_ group covers 2131165612 to 2131165623, which is 12 fields. Its password pair,
   * m3_avd_hide_password and m3_avd_show_password, has different ids from the avd_hide_password
   * and avd_show_password pair at 2131165326 and 2131165327, so the two prefixed sets are not
   * interchangeable.
   */
  public static int m3_avd_hide_password=2131165612;

  public static int m3_avd_show_password=2131165613;

  public static int m3_bottom_sheet_drag_handle=2131165614;

  public static int m3_password_eye=2131165615;

  public static int m3_popupmenu_background_overlay=2131165616;

  public static int m3_radiobutton_ripple=2131165617;

  public static int m3_selection_control_ripple=2131165618;

  public static int m3_split_button_chevron_avd=2131165619;

  public static int m3_tabs_background=2131165620;

  public static int m3_tabs_line_indicator=2131165621;

  public static int m3_tabs_rounded_line_indicator=2131165622;

  public static int m3_tabs_transparent_background=2131165623;

  public static int main_culprit_bg=2131165624;

  public static int material_cursor_drawable=2131165625;

  public static int material_ic_calendar_black_24dp=2131165626;

  public static int material_ic_clear_black_24dp=2131165627;

  public static int material_ic_edit_black_24dp=2131165628;

  public static int material_ic_keyboard_arrow_left_black_24dp=2131165629;

  public static int material_ic_keyboard_arrow_next_black_24dp=2131165630;

  public static int material_ic_keyboard_arrow_previous_black_24dp=2131165631;

  public static int material_ic_keyboard_arrow_right_black_24dp=2131165632;

  public static int material_ic_menu_arrow_down_black_24dp=2131165633;

  public static int material_ic_menu_arrow_up_black_24dp=2131165634;

  public static int meditation=2131165635;

  public static int military_star=2131165636;

  public static int mtrl_bottomsheet_drag_handle=2131165637;

  /**
   * Ten mtrl_checkbox_button fields follow, from 2131165638 to 2131165647, then the mtrl_ic_
   * group. Names that differ only in the order of words, such as checked_unchecked and
   * unchecked_checked, still have separate ids, 2131165642 and 2131165645 for the icon forms.
   */
  public static int mtrl_checkbox_button=2131165638;

  public static int mtrl_checkbox_button_checked_unchecked=2131165639;

  public static int mtrl_checkbox_button_icon=2131165640;

  public static int mtrl_checkbox_button_icon_checked_indeterminate=2131165641;

  public static int mtrl_checkbox_button_icon_checked_unchecked=2131165642;

  public static int mtrl_checkbox_button_icon_indeterminate_checked=2131165643;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked=2131165644;

  public static int mtrl_checkbox_button_icon_unchecked_checked=2131165645;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate=2131165646;

  public static int mtrl_checkbox_button_unchecked_checked=2131165647;

  public static int mtrl_dialog_background=2131165648;

  public static int mtrl_dropdown_arrow=2131165649;

  public static int mtrl_ic_arrow_drop_down=2131165650;

  public static int mtrl_ic_arrow_drop_up=2131165651;

  public static int mtrl_ic_cancel=2131165652;

  public static int mtrl_ic_check_mark=2131165653;

  public static int mtrl_ic_checkbox_checked=2131165654;

  public static int mtrl_ic_checkbox_unchecked=2131165655;

  public static int mtrl_ic_error=2131165656;

  public static int mtrl_ic_indeterminate=2131165657;

  public static int mtrl_navigation_bar_item_background=2131165658;

  public static int mtrl_popupmenu_background=2131165659;

  public static int mtrl_popupmenu_background_overlay=2131165660;

  /**
   * Ten mtrl_switch_thumb fields run from 2131165661 to 2131165670, with mtrl_switch_track and its
   * decoration at 2131165671 and 2131165672. As with the checkbox set, reversed word orders such
   * as checked_pressed and pressed_checked name different fields.
   */
  public static int mtrl_switch_thumb=2131165661;

  public static int mtrl_switch_thumb_checked=2131165662;

  public static int mtrl_switch_thumb_checked_pressed=2131165663;

  public static int mtrl_switch_thumb_checked_unchecked=2131165664;

  public static int mtrl_switch_thumb_pressed=2131165665;

  public static int mtrl_switch_thumb_pressed_checked=2131165666;

  public static int mtrl_switch_thumb_pressed_unchecked=2131165667;

  public static int mtrl_switch_thumb_unchecked=2131165668;

  public static int mtrl_switch_thumb_unchecked_checked=2131165669;

  public static int mtrl_switch_thumb_unchecked_pressed=2131165670;

  public static int mtrl_switch_track=2131165671;

  public static int mtrl_switch_track_decoration=2131165672;

  public static int mtrl_tabs_default_indicator=2131165673;

  public static int my_tools_icon=2131165674;

  public static int navigation_empty_icon=2131165675;

  public static int new_star=2131165676;

  public static int notification=2131165677;

  public static int notification_action_background=2131165678;

  public static int notification_bg=2131165679;

  public static int notification_bg_low=2131165680;

  public static int notification_bg_low_normal=2131165681;

  public static int notification_bg_low_pressed=2131165682;

  public static int notification_bg_normal=2131165683;

  public static int notification_bg_normal_pressed=2131165684;

  public static int notification_icon_background=2131165685;

  public static int notification_oversize_large_icon_bg=2131165686;

  public static int notification_template_icon_bg=2131165687;

  public static int notification_template_icon_low_bg=2131165688;

  public static int notification_tile_bg=2131165689;

  public static int notify_panel_notification_icon_bg=2131165690;

  public static int onboarding_welcome_header=2131165691;

  public static int open_eye=2131165692;

  public static int password_not_visible=2131165693;

  public static int pause=2131165694;

  public static int pause_button=2131165695;

  public static int pause_button_icon=2131165696;

  public static int pencil=2131165697;

  public static int phone_image=2131165698;

  public static int phone_in_hand_image=2131165699;

  public static int play=2131165700;

  public static int play_black=2131165701;

  public static int play_button=2131165702;

  public static int plus_icon=2131165703;

  public static int post_notification=2131165704;

  public static int premium=2131165705;

  public static int premium_ellipse=2131165706;

  public static int premium_locked=2131165707;

  /**
   * The position of this field fixes the ids of the two fields that follow:
   * privacy_policy_icon_zemze at 2131165709 is index 475.
   */
  public static int privacy_policy_icon=2131165708;

  /**
   * privacy_policy_icon_zemze and privacy_policy_icon_galvebex are separate names with separate ids
   * (2131165709 and 2131165710), and one does not stand in for the other.
   */
  public static int privacy_policy_icon_zemze=2131165709;

  public static int privacy_policy_icon_galvebex=2131165710;

  public static int profile=2131165711;

  public static int profile1=2131165712;

  public static int profile2=2131165713;

  public static int profile_image=2131165714;

  public static int profile_image1=2131165715;

  public static int profile_image2=2131165716;

  public static int profile_image3=2131165717;

  public static int profile_pic=2131165718;

  public static int progress_bar_design_for_switch_on_widget=2131165719;

  public static int push_pin=2131165720;

  public static int rate_us_icon=2131165721;

  /**
   * The base name and its galvebex form are adjacent here, 2131165721 and 2131165722, and the same
   * holds for support_icon and terms_of_use_icon further down. share_icon_galvebex at 2131165765
   * is not next to share_icon because share_icon_new sits between them, so the gap of one between
   * a base name and its galvebex form is not a rule to rely on.
   */
  public static int rate_us_icon_galvebex=2131165722;

  public static int rating_dialog_background=2131165723;

  public static int rating_emoji_image=2131165724;

  public static int rating_group=2131165725;

  public static int rating_image=2131165726;

  public static int rating_image_container=2131165727;

  public static int rating_image_star=2131165728;

  public static int rectangle_background=2131165729;

  public static int rectangle_map=2131165730;

  public static int report=2131165731;

  public static int resize=2131165732;

  public static int restore=2131165733;

  public static int right_arrow=2131165734;

  public static int right_arrow_icon=2131165735;

  public static int right_arrow_new=2131165736;

  public static int right_arrow_small=2131165737;

  public static int right_chevron_2=2131165738;

  public static int robot=2131165739;

  public static int robot_out=2131165740;

  public static int rot_left=2131165741;

  public static int rot_right=2131165742;

  public static int satisfaction=2131165743;

  /**
   * sceen_time_container_widget_bg is spelled this way in the identifier, and references must
   * match it letter for letter. screen_time_widget at 2131165754 is a separate field.
   */
  public static int sceen_time_container_widget_bg=2131165744;

  public static int schedule=2131165745;

  public static int schedule__non_selected=2131165746;

  public static int schedule_icon=2131165747;

  public static int schedule_new=2131165748;

  public static int schedule_selected=2131165749;

  public static int schedule_session_image_2=2131165750;

  public static int schedule_session_img=2131165751;

  public static int schedule_time=2131165752;

  public static int schedule_timer=2131165753;

  public static int screen_time_widget=2131165754;

  public static int search=2131165755;

  public static int search_ic=2131165756;

  public static int search_icon=2131165757;

  public static int selected_apps=2131165758;

  public static int selected_apps_icon=2131165759;

  public static int setting_ic=2131165760;

  public static int share=2131165761;

  public static int share_focus_progress=2131165762;

  public static int share_icon=2131165763;

  public static int share_icon_new=2131165764;

  public static int share_icon_galvebex=2131165765;

  public static int shield=2131165766;

  public static int shining_star=2131165767;

  public static int shopping=2131165768;

  public static int shopping1=2131165769;

  public static int shutdown=2131165770;

  public static int sign_in_bg=2131165771;

  public static int sign_out_icon=2131165772;

  public static int six_circle=2131165773;

  public static int sleeping=2131165774;

  public static int social_media_apps=2131165775;

  /**
   * Several star fields are spread over the file: empty_star 2131165432, filled_star 2131165440,
   * filled_star1 2131165441, new_star 2131165676, and here star_filled 2131165776 through
   * star_unfilled 2131165779. Each is a separate id, and names that reverse word order
   * (filled_star against star_filled) do not point to the same value.
   */
  public static int star_filled=2131165776;

  public static int star_filled_new=2131165777;

  public static int star_rating=2131165778;

  public static int star_unfilled=2131165779;

  public static int start_button_background=2131165780;

  public static int statistics=2131165781;

  public static int stats_icon=2131165782;

  public static int stats_image=2131165783;

  public static int stats_widget=2131165784;

  public static int stats_widget_background=2131165785;

  public static int stopwatch_icon=2131165786;

  public static int streak_circle_progress=2131165787;

  public static int streak_fire=2131165788;

  public static int strict__non_selected=2131165789;

  public static int strict_mode=2131165790;

  public static int strict_selected=2131165791;

  public static int studying=2131165792;

  public static int support_icon=2131165793;

  public static int support_icon_galvebex=2131165794;

  public static int support_new=2131165795;

  public static int table_image=2131165796;

  public static int terms_of_use_icon=2131165797;

  public static int terms_of_use_galvebex=2131165798;

  public static int test_level_drawable=2131165799;

  public static int tick_mark=2131165800;

  public static int time_delay_icon=2131165801;

  public static int timer_clock=2131165802;

  public static int timer_countdown_ic=2131165803;

  public static int timer_new=2131165804;

  public static int tooltip_frame_dark=2131165805;

  public static int tooltip_frame_light=2131165806;

  public static int uil_unlock=2131165807;

  public static int unlimited_app_adding=2131165808;

  public static int unlimited_app_limits=2131165809;

  public static int unlimited_schedule=2131165810;

  public static int upload_folder=2131165811;

  public static int user_2=2131165812;

  public static int user_profile=2131165813;

  public static int vertical_line_non_selected=2131165814;

  public static int view_all_image=2131165815;

  public static int view_all_widget_background=2131165816;

  public static int welcome_page_bg=2131165817;

  public static int white_round_border_bg=2131165818;

  public static int widget_add_step1=2131165819;

  public static int widget_add_step_2=2131165820;

  public static int widget_android=2131165821;

  public static int widget_icon=2131165822;

  public static int wifi=2131165823;

  public static int win_prize=2131165824;

  public static int win_real_cash=2131165825;

  public static int win_real_cash1=2131165826;

  public static int win_zen_coin=2131165827;

  public static int work=2131165828;

  public static int work1=2131165829;

  public static int work_block=2131165830;

  public static int work_time=2131165831;

  public static int working=2131165832;

  /**
   * The last field in alphabetical order is at 2131165834, the next field. The five galvebex_
   * fields after it break the alphabetical order, but their ids still continue the run by one
   * each.
   */
  public static int y_combinator=2131165833;

  public static int zen_coin_no_bg=2131165834;

  public static int galvebex_coin_share=2131165835;

  public static int galvebex_image=2131165836;

  public static int galvebex_logo_with_premium=2131165837;

  public static int galvebex_new_image=2131165838;

  /**
   * Last and highest id, 2131165839, at zero-based index 605, so the class holds 606 fields. The
   * next value in the run would be 2131165840, and Integer.MAX_VALUE, 2147483647, leaves 16317808
   * more values before an int would overflow.
   */
  public static int galvebex_with_icon=2131165839;
}
