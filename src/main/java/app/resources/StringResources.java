/*
 * Holds 1516 named integer identifiers as public static int fields and nothing else: no
 * constructors, no methods and no logic, so callers simply read a field by name. The values begin
 * at 2131820544 and rise by exactly one per field in declaration order, ending at 2131822059,
 * which keeps every value distinct and lets a field's value be found from its position. Field
 * order follows a character-by-character comparison of the names: digits sort first, then
 * upper-case letters, then the underscore, then lower-case letters. The one exception is the final
 * block of 84 fields sharing one prefix, which sits after the names beginning with z.
 */
package app.resources;

/**
 * Declared abstract and given only static members, so it exists purely as a holder of named values
 * and is never needed as an object. The static fields are set when the class is first initialized,
 * on the first read of any of them. Because none of the fields is final, none is a compile-time
 * constant. Callers therefore read each value at run time instead of having it inlined. A field
 * cannot be used as a case label in a switch, and any code holding a reference can reassign it,
 * changing what every later reader sees.
 */
public abstract class StringResources {
	/**
	 * First value in the sequence, 2131820544, at offset 0. A field's offset from this base equals
	 * the number of fields declared before it. For example, the field at offset 27 holds
	 * 2131820571. All values stay far below Integer.MAX_VALUE of 2147483647, so the sequence does
	 * not overflow.
	 */
	public static int abc_action_bar_home_description = 2131820544;

	/**
	 * One above the previous field (2131820545). The step of exactly one holds for every field in
	 * the class, so inserting a new name keeps the sequence gap-free only if every later value is
	 * also shifted up by one.
	 */
	public static int abc_action_bar_up_description = 2131820545;

	public static int abc_action_menu_overflow_description = 2131820546;

	public static int abc_action_mode_done = 2131820547;

	public static int abc_activity_chooser_view_see_all = 2131820548;

	/**
	 * The name with an underscore after "activity" comes before
	 * abc_activitychooserview_choose_application because the underscore (95) sorts below
	 * lower-case 'c' (99). The two values are 2131820548 and 2131820549.
	 */
	public static int abc_activitychooserview_choose_application = 2131820549;

	/**
	 * abc_capital_off (2131820550) precedes abc_capital_on (2131820551) because 'f' sorts below
	 * 'n' at the first differing character.
	 */
	public static int abc_capital_off = 2131820550;

	public static int abc_capital_on = 2131820551;

	public static int abc_menu_alt_shortcut_label = 2131820552;

	public static int abc_menu_ctrl_shortcut_label = 2131820553;

	public static int abc_menu_delete_shortcut_label = 2131820554;

	public static int abc_menu_enter_shortcut_label = 2131820555;

	public static int abc_menu_function_shortcut_label = 2131820556;

	public static int abc_menu_meta_shortcut_label = 2131820557;

	public static int abc_menu_shift_shortcut_label = 2131820558;

	public static int abc_menu_space_shortcut_label = 2131820559;

	public static int abc_menu_sym_shortcut_label = 2131820560;

	public static int abc_prepend_shortcut_label = 2131820561;

	public static int abc_search_hint = 2131820562;

	public static int abc_searchview_description_clear = 2131820563;

	public static int abc_searchview_description_query = 2131820564;

	public static int abc_searchview_description_search = 2131820565;

	public static int abc_searchview_description_submit = 2131820566;

	public static int abc_searchview_description_voice = 2131820567;

	public static int abc_shareactionprovider_share_with = 2131820568;

	public static int abc_shareactionprovider_share_with_application = 2131820569;

	/**
	 * Last of the 27 fields whose names start with abc_, holding 2131820570 at offset 26. The abc_
	 * block therefore spans 2131820544 to 2131820570.
	 */
	public static int abc_toolbar_collapse_description = 2131820570;

	/**
	 * First name after the abc_ block. Its value, 2131820571, is the base plus 27, matching the 27
	 * fields declared before it.
	 */
	public static int about = 2131820571;

	public static int about_to_reach_limit = 2131820572;

	public static int about_to_reach_limit_desc = 2131820573;

	public static int accept_tag = 2131820574;

	public static int access = 2131820575;

	public static int access_restricted_actions_with = 2131820576;

	public static int access_time = 2131820577;

	/**
	 * The three accessibility_permission_message_ fields (2131820578 to 2131820580) come before
	 * the three accessibility_permission_title_ fields (2131820581 to 2131820583) because 'm'
	 * sorts below 't'. Within each trio, the single-digit suffixes sort in numeric order.
	 */
	public static int accessibility_permission_message_1 = 2131820578;

	public static int accessibility_permission_message_2 = 2131820579;

	public static int accessibility_permission_message_3 = 2131820580;

	public static int accessibility_permission_title_1 = 2131820581;

	public static int accessibility_permission_title_2 = 2131820582;

	public static int accessibility_permission_title_3 = 2131820583;

	public static int accessibility_service_description_new = 2131820584;

	public static int accessibility_service_summary = 2131820585;

	public static int according_to_your_profile = 2131820586;

	public static int account_delete_and_logout = 2131820587;

	public static int account_delete_and_logout_desc = 2131820588;

	public static int account_settings = 2131820589;

	public static int active = 2131820590;

	public static int active_sessions = 2131820591;

	public static int add = 2131820592;

	public static int add_apps = 2131820593;

	public static int add_buddy = 2131820594;

	public static int add_friends = 2131820595;

	public static int add_keywords_tag = 2131820596;

	public static int add_preset_schedule = 2131820597;

	public static int add_session = 2131820598;

	public static int add_tags = 2131820599;

	public static int add_unlimited_apps_in_sessions = 2131820600;

	public static int add_unlimited_apps_in_sessions_desc = 2131820601;

	public static int add_websites_tag = 2131820602;

	public static int add_widget = 2131820603;

	public static int add_your_comment = 2131820604;

	public static int advanced_features = 2131820605;

	public static int advanced_strict_mode = 2131820606;

	public static int advanced_strict_mode_desc = 2131820607;

	public static int after_app_limit_is_reached = 2131820608;

	public static int after_limit_is_reached = 2131820609;

	public static int all_permission_page_message = 2131820610;

	public static int all_posts = 2131820611;

	public static int all_tag = 2131820612;

	public static int allow_all_permission_page_message = 2131820613;

	public static int allow_all_permission_page_title = 2131820614;

	public static int allow_all_the_time = 2131820615;

	public static int allow_important_stuff = 2131820616;

	public static int allow_permission = 2131820617;

	public static int allow_tag = 2131820618;

	public static int allow_us_to_peek_at = 2131820619;

	public static int already_exist_in = 2131820620;

	public static int already_existing_user_sign_in = 2131820621;

	public static int already_have_account = 2131820622;

	public static int already_have_an_account = 2131820623;

	public static int already_rated_at = 2131820624;

	public static int already_used_in_other_app_detox_session = 2131820625;

	public static int always_on = 2131820626;

	public static int amazing_tag = 2131820627;

	public static int americano = 2131820628;

	/**
	 * Six contiguous fields share the amp_label_ prefix, from 2131820629 here through
	 * amp_label_user_info at 2131820634, each one above the last.
	 */
	public static int amp_label_copied = 2131820629;

	public static int amp_label_copy = 2131820630;

	public static int amp_label_device_id = 2131820631;

	public static int amp_label_not_avail = 2131820632;

	public static int amp_label_user_id = 2131820633;

	public static int amp_label_user_info = 2131820634;

	public static int and = 2131820635;

	public static int and_enjoy = 2131820636;

	/**
	 * The name with "android" followed by an underscore (2131820637) sorts before the one with
	 * "androidx" (2131820638) because the underscore (95) is below 'x' (120). The upper-case parts
	 * of both names also take part in the same character comparison.
	 */
	public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2131820637;

	public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2131820638;

	public static int androidx_startup = 2131820639;

	public static int annual = 2131820640;

	public static int annual_plan = 2131820641;

	public static int annual_price_dis = 2131820642;

	public static int annual_subscription_costs = 2131820643;

	public static int annual_tag = 2131820644;

	public static int anonymous_sign_description = 2131820645;

	public static int any_other_suggestion = 2131820646;

	public static int app = 2131820647;

	public static int app_access_duration_time_error = 2131820648;

	public static int app_blocked = 2131820649;

	public static int app_detox = 2131820650;

	public static int app_detox_desc = 2131820651;

	public static int app_detox_description = 2131820652;

	public static int app_functionality = 2131820653;

	public static int app_info_contact_permission_toast = 2131820654;

	/**
	 * The app_install_notification_message_ trio holds 2131820655 to 2131820657. The matching
	 * title_ trio follows at 2131820658 to 2131820660, so message and title entries with the same
	 * suffix are three apart.
	 */
	public static int app_install_notification_message_1 = 2131820655;

	public static int app_install_notification_message_2 = 2131820656;

	public static int app_install_notification_message_3 = 2131820657;

	public static int app_install_notification_title_1 = 2131820658;

	public static int app_install_notification_title_2 = 2131820659;

	public static int app_install_notification_title_3 = 2131820660;

	public static int app_limit = 2131820661;

	public static int app_limit_info = 2131820662;

	public static int app_limit_reached = 2131820663;

	public static int app_limits_tag = 2131820664;

	public static int app_name = 2131820665;

	public static int app_setting = 2131820666;

	public static int appbar_scrolling_view_behavior = 2131820667;

	public static int application_blocked = 2131820668;

	public static int application_blocked_after_launch_count = 2131820669;

	public static int applied = 2131820670;

	public static int apps = 2131820671;

	public static int apps_blocked = 2131820672;

	public static int apps_tag = 2131820673;

	public static int apps_with_highest_screen_time = 2131820674;

	public static int are_you_ready_for = 2131820675;

	public static int are_you_sure_want_to_change = 2131820676;

	public static int are_you_sure_want_to_end_session = 2131820677;

	public static int art = 2131820678;

	public static int autofill = 2131820679;

	public static int average_screen_time_q = 2131820680;

	public static int awsome_you_are_just_a_step_away = 2131820681;

	public static int back = 2131820682;

	public static int back_text = 2131820683;

	public static int backed_by = 2131820684;

	public static int banner_post = 2131820685;

	public static int be_more_productive = 2131820686;

	public static int bed_time = 2131820687;

	public static int best_seller = 2131820688;

	public static int best_value = 2131820689;

	public static int billed_monthly = 2131820690;

	public static int billed_yearly = 2131820691;

	public static int block_adult_websites_message = 2131820692;

	public static int block_adult_websites_title = 2131820693;

	public static int block_apps = 2131820694;

	public static int block_apps_desc = 2131820695;

	public static int block_apps_duration_time_error = 2131820696;

	public static int block_apps_for = 2131820697;

	public static int block_apps_for_desc = 2131820698;

	public static int block_for = 2131820699;

	public static int block_new_install_app_message = 2131820700;

	public static int block_new_install_app_title = 2131820701;

	public static int block_until_tomorrow = 2131820702;

	public static int block_user = 2131820703;

	public static int blocked = 2131820704;

	public static int blocked_apps = 2131820705;

	public static int blocked_apps_desc = 2131820706;

	public static int blocker_permission_description = 2131820707;

	public static int blocking = 2131820708;

	public static int blocking_conditions = 2131820709;

	public static int blocklist_tag = 2131820710;

	public static int boost_your_session = 2131820711;

	public static int bottom_sheet_behavior = 2131820712;

	public static int bottomsheet_action_collapse = 2131820713;

	public static int bottomsheet_action_expand = 2131820714;

	public static int bottomsheet_action_expand_halfway = 2131820715;

	public static int bottomsheet_drag_handle_content_description = 2131820716;

	public static int buddy = 2131820717;

	public static int buddy_description = 2131820718;

	public static int but_the_great_news_is = 2131820719;

	public static int buy_now = 2131820720;

	public static int buy_zen_coin = 2131820721;

	public static int bw_app_block_count_value = 2131820722;

	public static int by_continuing_you = 2131820723;

	public static int by_galvebex = 2131820724;

	public static int calculating = 2131820725;

	/**
	 * Seven call_notification_ fields run from 2131820726 here to 2131820732 for the screening
	 * text. Their suffixes answer, answer_video, decline, hang_up, incoming, ongoing and screening
	 * appear in character order.
	 */
	public static int call_notification_answer_action = 2131820726;

	public static int call_notification_answer_video_action = 2131820727;

	public static int call_notification_decline_action = 2131820728;

	public static int call_notification_hang_up_action = 2131820729;

	public static int call_notification_incoming_text = 2131820730;

	public static int call_notification_ongoing_text = 2131820731;

	public static int call_notification_screening_text = 2131820732;

	public static int can_your_friend_beat = 2131820733;

	public static int cancel_tag = 2131820734;

	public static int cant_join_your_own_room = 2131820735;

	public static int cappuccino = 2131820736;

	public static int ceo = 2131820737;

	public static int chance_to_headphone_desc = 2131820738;

	public static int chance_to_win_20_dollor_cash = 2131820739;

	public static int chance_to_win_20_dollor_desc = 2131820740;

	public static int chance_to_win_a_headphone = 2131820741;

	public static int chance_to_win_bluetooth_speaker = 2131820742;

	public static int change_language_to = 2131820743;

	public static int change_something = 2131820744;

	public static int change_to_win_a_headphone = 2131820745;

	public static int character_counter_content_description = 2131820746;

	public static int character_counter_overflowed_content_description = 2131820747;

	public static int character_counter_pattern = 2131820748;

	public static int check_each_others_screen_time = 2131820749;

	public static int check_your_friends_screen_time_title = 2131820750;

	public static int choose_apps_to_block_message = 2131820751;

	public static int choose_apps_to_block_title = 2131820752;

	public static int choose_from_contacts = 2131820753;

	public static int choose_the_amount_of_time_youd_like_to_use = 2131820754;

	public static int choose_the_time_before_blocked = 2131820755;

	public static int choose_time_stamp = 2131820756;

	public static int choose_wifi_networks = 2131820757;

	public static int choose_your_buddy = 2131820758;

	public static int clear_text_end_icon_content_description = 2131820759;

	public static int close = 2131820760;

	public static int close_drawer = 2131820761;

	public static int close_sheet = 2131820762;

	public static int close_this_app_will = 2131820763;

	public static int code = 2131820764;

	public static int code_copied = 2131820765;

	public static int coin_credit_popup_message = 2131820766;

	public static int coin_credit_popup_title = 2131820767;

	public static int coin_history_page_message = 2131820768;

	public static int coin_history_tag = 2131820769;

	public static int coins_at_stake = 2131820770;

	public static int coins_at_stake_info = 2131820771;

	/**
	 * Four coins_benifite_ fields take 2131820772 to 2131820775, keyed by suffixes 1 to 4 in
	 * numeric order. Single digits sort the same numerically and by character.
	 */
	public static int coins_benifite_1_coin_page = 2131820772;

	public static int coins_benifite_2_coin_page = 2131820773;

	public static int coins_benifite_3_coin_page = 2131820774;

	public static int coins_benifite_4_coin_page = 2131820775;

	public static int coins_collected = 2131820776;

	public static int coins_on_stake = 2131820777;

	public static int collect_tag = 2131820778;

	public static int com_google_firebase_crashlytics_mapping_file_id = 2131820779;

	public static int commented_tag = 2131820780;

	public static int comments_tag = 2131820781;

	/**
	 * Fifteen common_google_play_services_ fields run contiguously from 2131820782 here to
	 * 2131820796, ordered by the word after the prefix: enable, install, notification, unknown,
	 * unsupported, update, updating, wear.
	 */
	public static int common_google_play_services_enable_button = 2131820782;

	public static int common_google_play_services_enable_text = 2131820783;

	public static int common_google_play_services_enable_title = 2131820784;

	public static int common_google_play_services_install_button = 2131820785;

	public static int common_google_play_services_install_text = 2131820786;

	public static int common_google_play_services_install_title = 2131820787;

	public static int common_google_play_services_notification_channel_name = 2131820788;

	public static int common_google_play_services_notification_ticker = 2131820789;

	public static int common_google_play_services_unknown_issue = 2131820790;

	public static int common_google_play_services_unsupported_text = 2131820791;

	public static int common_google_play_services_update_button = 2131820792;

	public static int common_google_play_services_update_text = 2131820793;

	public static int common_google_play_services_update_title = 2131820794;

	public static int common_google_play_services_updating_text = 2131820795;

	public static int common_google_play_services_wear_update_text = 2131820796;

	public static int common_open_on_phone = 2131820797;

	public static int common_signin_button_text = 2131820798;

	public static int common_signin_button_text_long = 2131820799;

	public static int community = 2131820800;

	public static int communtiy = 2131820801;

	public static int completed = 2131820802;

	public static int confirm = 2131820803;

	public static int confirm_password = 2131820804;

	public static int congratulations = 2131820805;

	public static int congratulations_tag = 2131820806;

	public static int congratulations_tag_new = 2131820807;

	public static int connected = 2131820808;

	public static int contact_page_permission_info = 2131820809;

	public static int contact_page_permission_message = 2131820810;

	public static int contacts = 2131820811;

	public static int contacts_page_message = 2131820812;

	public static int continue_as_guest = 2131820813;

	public static int continue_being_productive = 2131820814;

	public static int continue_enjoying_premium_feature = 2131820815;

	public static int continue_tag = 2131820816;

	public static int continue_with_google = 2131820817;

	public static int control_usage = 2131820818;

	public static int copied = 2131820819;

	public static int copy = 2131820820;

	public static int copy_toast_msg = 2131820821;

	public static int count_me_in = 2131820822;

	public static int create = 2131820823;

	public static int create_an_account = 2131820824;

	public static int create_image_post = 2131820825;

	public static int create_new_schedule = 2131820826;

	public static int create_schedule = 2131820827;

	public static int create_session_by_needs = 2131820828;

	public static int create_text_post = 2131820829;

	public static int create_unilimited_sessions = 2131820830;

	public static int create_unlimited_session_desc = 2131820831;

	public static int creating_schedule_tag = 2131820832;

	public static int current_streak = 2131820833;

	public static int customer_support = 2131820834;

	/**
	 * The capital Y makes this name sort after customer_support and before
	 * daily_attempts_over_try_again_tomorrow, because upper-case 'Y' (89) is below lower-case 'y'
	 * (121). Its value is 2131820835, offset 291.
	 */
	public static int dailY_limit_reached = 2131820835;

	public static int dailY_limit_reached_desc = 2131820836;

	public static int daily_attempts_over_try_again_tomorrow = 2131820837;

	public static int daily_attempts_remaining = 2131820838;

	public static int daily_average = 2131820839;

	public static int daily_screen_time_limit = 2131820840;

	public static int daily_time_spend_page_title = 2131820841;

	public static int data_not_available = 2131820842;

	public static int data_not_available_desc = 2131820843;

	/**
	 * A name that is a prefix of another sorts first. day holds 2131820844 and days holds
	 * 2131820845. The same rule places year before years and long_sentence before long_sentence_1.
	 */
	public static int day = 2131820844;

	public static int days = 2131820845;

	public static int days_free_premium_access = 2131820846;

	public static int days_of_week_active = 2131820847;

	public static int days_streak = 2131820848;

	public static int default_error_message = 2131820849;

	public static int default_popup_window_title = 2131820850;

	public static int default_value = 2131820851;

	public static int default_web_client_id = 2131820852;

	public static int delete = 2131820853;

	public static int delete_account = 2131820854;

	public static int delete_session = 2131820855;

	public static int deny_tag = 2131820856;

	public static int desc_length_should_be_minium_7 = 2131820857;

	public static int description = 2131820858;

	public static int detailed_performance_metrics = 2131820859;

	public static int detailed_performance_metrics_desc = 2131820860;

	public static int detox = 2131820861;

	public static int detox_session = 2131820862;

	public static int detox_session_add_activity_card_message = 2131820863;

	public static int detox_session_blocked = 2131820864;

	public static int detox_the_app_usage_every_day = 2131820865;

	public static int discount_offer_ends_in = 2131820866;

	public static int discount_offer_is_valid_for_only_two_minute = 2131820867;

	public static int display_over_other_apps = 2131820868;

	public static int display_over_other_apps_message = 2131820869;

	public static int display_over_other_apps_message_new = 2131820870;

	public static int distracting_app_blocking = 2131820871;

	public static int donate = 2131820872;

	public static int donate_a_coffee = 2131820873;

	public static int done = 2131820874;

	public static int dont_have_account = 2131820875;

	public static int dont_worry_we_are_careful = 2131820876;

	public static int dont_worry_you_can_stop_the_session = 2131820877;

	public static int download_galvebex_today = 2131820878;

	public static int drop_us_rating = 2131820879;

	public static int dropdown_menu = 2131820880;

	public static int due_to_googles_policy = 2131820881;

	public static int duration = 2131820882;

	public static int duration_must_be_fifteen_min = 2131820883;

	public static int duration_must_be_five_min = 2131820884;

	public static int duration_of_blocking = 2131820885;

	public static int duration_of_focus_session = 2131820886;

	public static int each_day = 2131820887;

	public static int easy_to_stay = 2131820888;

	public static int easy_to_stay_message = 2131820889;

	public static int edit = 2131820890;

	public static int edit_app_detox = 2131820891;

	public static int edit_or_delete_this_app_detox_session = 2131820892;

	public static int edit_or_delete_this_schedule = 2131820893;

	public static int edit_or_delete_this_session = 2131820894;

	public static int edit_schedule = 2131820895;

	public static int edit_session_coin_error_message = 2131820896;

	public static int edit_stop_session = 2131820897;

	public static int edit_time_limit = 2131820898;

	public static int elevate_your_productivity = 2131820899;

	public static int email_already_in_use = 2131820900;

	public static int email_id_or_password_is_not_matching = 2131820901;

	public static int emergency_access = 2131820902;

	public static int emergency_access_activated = 2131820903;

	public static int empty_view_friend_zone_message_1 = 2131820904;

	public static int empty_view_friend_zone_message_2 = 2131820905;

	public static int end_this_session_to_join_friends_challange = 2131820906;

	public static int enjoy_premium_features_for_free = 2131820907;

	public static int enjoy_premium_features_of_the_galvebex_app = 2131820908;

	public static int enjoy_galvebex_for_free = 2131820909;

	public static int enjoying_galvebex = 2131820910;

	public static int enjoying_galvebex_so_far = 2131820911;

	public static int enter_at_least_3_tags = 2131820912;

	public static int enter_code = 2131820913;

	public static int enter_email_id = 2131820914;

	public static int enter_password = 2131820915;

	public static int enter_password_to = 2131820916;

	public static int enter_pin_to = 2131820917;

	public static int enter_room_code = 2131820918;

	public static int enter_session_name = 2131820919;

	public static int enter_the_rec_coloured_text = 2131820920;

	public static int enter_valid_duration = 2131820921;

	public static int enter_validation_code = 2131820922;

	public static int error_a11y_label = 2131820923;

	public static int error_icon_content_description = 2131820924;

	public static int error_invalid_credential = 2131820925;

	public static int every_day = 2131820926;

	public static int exit_room = 2131820927;

	/**
	 * Nine exo_download_ fields occupy 2131820928 to 2131820936. The three paused variants keep
	 * character order: paused, then paused_for_network, then paused_for_wifi.
	 */
	public static int exo_download_completed = 2131820928;

	public static int exo_download_description = 2131820929;

	public static int exo_download_downloading = 2131820930;

	public static int exo_download_failed = 2131820931;

	public static int exo_download_notification_channel_name = 2131820932;

	public static int exo_download_paused = 2131820933;

	public static int exo_download_paused_for_network = 2131820934;

	public static int exo_download_paused_for_wifi = 2131820935;

	public static int exo_download_removing = 2131820936;

	public static int exposed_dropdown_menu_content_description = 2131820937;

	public static int extend_for_free = 2131820938;

	public static int extra_option_tag = 2131820939;

	public static int fab_transformation_scrim_behavior = 2131820940;

	public static int fab_transformation_sheet_behavior = 2131820941;

	public static int fail = 2131820942;

	public static int fallback_menu_item_copy_link = 2131820943;

	public static int fallback_menu_item_open_in_browser = 2131820944;

	public static int fallback_menu_item_share_link = 2131820945;

	public static int family_dinner = 2131820946;

	public static int fcm_fallback_notification_channel_label = 2131820947;

	public static int feeling_an_urge_to_use_distractive_app = 2131820948;

	public static int filter_tag = 2131820949;

	public static int finance = 2131820950;

	public static int find_friends = 2131820951;

	public static int five_to_six_hours = 2131820952;

	public static int flag_post = 2131820953;

	public static int floating_notification_desc = 2131820954;

	public static int floating_notification_title = 2131820955;

	public static int floating_notification_title_new = 2131820956;

	public static int focus = 2131820957;

	public static int focus_alone = 2131820958;

	public static int focus_for_study = 2131820959;

	public static int focus_for_study_work = 2131820960;

	public static int focus_session = 2131820961;

	public static int focus_session_duration_desc = 2131820962;

	public static int focus_session_message = 2131820963;

	public static int focus_session_tag = 2131820964;

	public static int focus_session_title = 2131820965;

	public static int focus_time = 2131820966;

	public static int focus_with_friend = 2131820967;

	public static int focused_duo = 2131820968;

	public static int focusing_for = 2131820969;

	public static int follow_on_instagram_tag = 2131820970;

	public static int follow_tag = 2131820971;

	public static int follow_these_instructions_to = 2131820972;

	public static int for_free = 2131820973;

	public static int forever = 2131820974;

	public static int forgot_password = 2131820975;

	public static int forgot_pin = 2131820976;

	public static int four_to_five_hours = 2131820977;

	public static int free_trial_ended = 2131820978;

	public static int free_trial_ends_in = 2131820979;

	public static int friday = 2131820980;

	public static int friend_joined = 2131820981;

	public static int friends = 2131820982;

	public static int friends_joined_from_your_invite = 2131820983;

	public static int friends_zone = 2131820984;

	public static int from = 2131820985;

	public static int from_time_desc = 2131820986;

	public static int from_time_unselect_error_message = 2131820987;

	public static int gcm_defaultSenderId = 2131820988;

	public static int general = 2131820989;

	public static int general_tag = 2131820990;

	public static int get_a_chance_to_win_20_dollor = 2131820991;

	public static int get_insight_to_level_up = 2131820992;

	public static int get_inspired = 2131820993;

	public static int get_more_free_time = 2131820994;

	public static int get_more_zen_coins = 2131820995;

	public static int get_more_zen_coins_message = 2131820996;

	public static int get_more_zen_coins_message_new = 2131820997;

	public static int get_now_tag = 2131820998;

	public static int get_one_premium = 2131820999;

	public static int get_premium = 2131821000;

	public static int get_premium_now = 2131821001;

	public static int get_started = 2131821002;

	public static int get_zen_coins_for_free = 2131821003;

	public static int give_permission = 2131821004;

	public static int go_back_to_galvebex = 2131821005;

	public static int go_to_settings = 2131821006;

	public static int good_news_is_that = 2131821007;

	public static int good_sleep_good_life = 2131821008;

	public static int good_sleep_good_life_desc = 2131821009;

	public static int google_api_key = 2131821010;

	public static int google_app_id = 2131821011;

	public static int google_crash_reporting_api_key = 2131821012;

	public static int google_storage_bucket = 2131821013;

	public static int got_it = 2131821014;

	public static int grocery_shopping = 2131821015;

	public static int group_focus_session = 2131821016;

	public static int gym_sesh = 2131821017;

	public static int have_a_referral_code = 2131821018;

	public static int help_and_support = 2131821019;

	public static int hh = 2131821020;

	public static int hide_bottom_view_on_scroll_behavior = 2131821021;

	public static int highest_screen_time = 2131821022;

	public static int history_tag = 2131821023;

	public static int hmm_looks_like = 2131821024;

	public static int hold_this_to_stop = 2131821025;

	public static int home = 2131821026;

	public static int homework = 2131821027;

	public static int hours = 2131821028;

	/**
	 * how_app_block_a1 to a4 hold 2131821029 to 2131821032, and how_app_block_q follows at
	 * 2131821033 because 'q' sorts after 'a'.
	 */
	public static int how_app_block_a1 = 2131821029;

	public static int how_app_block_a2 = 2131821030;

	public static int how_app_block_a3 = 2131821031;

	public static int how_app_block_a4 = 2131821032;

	public static int how_app_block_q = 2131821033;

	public static int how_does_galvebex_work = 2131821034;

	public static int hurry_session_will_pause_soon = 2131821035;

	public static int i_agree_with = 2131821036;

	public static int i_have_a_referral_code = 2131821037;

	public static int i_want_to_doom_scroll = 2131821038;

	public static int icon_content_description = 2131821039;

	public static int if_enabled_prevent_your_from_installing = 2131821040;

	public static int if_your_have_selected_more_than_one = 2131821041;

	public static int important_note_please_read = 2131821042;

	public static int in_last_3_days = 2131821043;

	public static int in_order_to_turn_schedule = 2131821044;

	public static int in_progress = 2131821045;

	public static int inactive = 2131821046;

	public static int inactive_room_desc = 2131821047;

	public static int inactive_room_title = 2131821048;

	public static int increase_your_productivity = 2131821049;

	public static int indeterminate = 2131821050;

	public static int indulge_in_the = 2131821051;

	public static int inform_join_desc = 2131821052;

	public static int inform_join_title = 2131821053;

	public static int insta_free_trail_unlock_msg_tag_new = 2131821054;

	public static int instagram_challenge_desc = 2131821055;

	public static int instagram_have_not_been_installed = 2131821056;

	public static int instagram_share_above_step_not_completed_error = 2131821057;

	public static int instragram_challenge_title = 2131821058;

	public static int intention = 2131821059;

	public static int introducing_widgets = 2131821060;

	public static int invalid_email = 2131821061;

	public static int invalid_website_url = 2131821062;

	public static int invite = 2131821063;

	/**
	 * Because the digit '0' (48) sorts below the underscore (95), invite_10_friends_and
	 * (2131821064) comes before invite_1_friend (2131821067). Two other invite_10_ names sit
	 * between them.
	 */
	public static int invite_10_friends_and = 2131821064;

	public static int invite_10_friends_desc = 2131821065;

	public static int invite_10_friends_gift_title = 2131821066;

	/**
	 * Value 2131821067, offset 523. The next field adds "_and_get_100_zen_coins" to this name and
	 * so, being longer with the same start, follows at 2131821068.
	 */
	public static int invite_1_friend = 2131821067;

	public static int invite_1_friend_and_get_100_zen_coins = 2131821068;

	public static int invite_30_days = 2131821069;

	public static int invite_30_days_new_text = 2131821070;

	public static int invite_3_friends_gift_title = 2131821071;

	public static int invite_5_friends_gift_title = 2131821072;

	public static int invite_five_friend_desc = 2131821073;

	public static int invite_five_friends_and = 2131821074;

	public static int invite_friend_to_extend_free_trial = 2131821075;

	public static int invite_friends = 2131821076;

	public static int invite_friends_to_galvebex = 2131821077;

	public static int invite_now = 2131821078;

	public static int invite_now_tag = 2131821079;

	public static int invite_one_friend_desc = 2131821080;

	public static int invite_ten_friend_desc = 2131821081;

	public static int invite_them_to_find_out = 2131821082;

	public static int invite_three_friend_desc = 2131821083;

	public static int invite_two_friend_desc = 2131821084;

	public static int invite_your_friends = 2131821085;

	public static int invite_your_friends_and_get_free_zen_coins = 2131821086;

	/**
	 * Eight fields share this long prefix with suffixes m1, m2, sm1, sm2, st1, st2, t1, t2 and
	 * hold 2131821087 to 2131821094 in that character order.
	 */
	public static int invite_your_friends_to_galvebex_m1 = 2131821087;

	public static int invite_your_friends_to_galvebex_m2 = 2131821088;

	public static int invite_your_friends_to_galvebex_sm1 = 2131821089;

	public static int invite_your_friends_to_galvebex_sm2 = 2131821090;

	public static int invite_your_friends_to_galvebex_st1 = 2131821091;

	public static int invite_your_friends_to_galvebex_st2 = 2131821092;

	public static int invite_your_friends_to_galvebex_t1 = 2131821093;

	public static int invite_your_friends_to_galvebex_t2 = 2131821094;

	public static int invited = 2131821095;

	public static int is_blocked = 2131821096;

	public static int it_will_help_us = 2131821097;

	public static int item_view_role_description = 2131821098;

	public static int join = 2131821099;

	public static int join_group_desc = 2131821100;

	public static int join_premium = 2131821101;

	public static int join_room = 2131821102;

	public static int keep_focusing = 2131821103;

	public static int keep_our_developers_energized = 2131821104;

	public static int keyword_blocked = 2131821105;

	public static int keywords_tag = 2131821106;

	public static int last_session = 2131821107;

	public static int last_updated = 2131821108;

	public static int latte = 2131821109;

	public static int launch_count = 2131821110;

	public static int launch_count_desc = 2131821111;

	public static int launch_counts = 2131821112;

	public static int launch_counts_remaining = 2131821113;

	public static int leaderboard_rank = 2131821114;

	public static int leaderboard_tag = 2131821115;

	public static int left = 2131821116;

	public static int less_screen_time = 2131821117;

	public static int less_screen_time_than_your_peers = 2131821118;

	public static int less_than_one_hour = 2131821119;

	public static int lets_create_your_first_session = 2131821120;

	public static int lets_focus = 2131821121;

	public static int lets_focus_info = 2131821122;

	public static int lets_go = 2131821123;

	public static int lets_keep_it_serene = 2131821124;

	public static int lets_make_your_app_better = 2131821125;

	public static int lets_take_first_step = 2131821126;

	public static int lets_try_creating_your_first_schedule = 2131821127;

	public static int life_time_price_tag = 2131821128;

	public static int lifetime = 2131821129;

	public static int likes = 2131821130;

	public static int limit_app_usage = 2131821131;

	public static int limit_app_usage_message = 2131821132;

	public static int limit_exceeded = 2131821133;

	public static int limit_tag = 2131821134;

	public static int limit_tag_with_value = 2131821135;

	public static int limit_usage = 2131821136;

	public static int limited_time_discount = 2131821137;

	public static int location = 2131821138;

	public static int login = 2131821139;

	public static int login_google_button_title = 2131821140;

	public static int login_page_title = 2131821141;

	public static int long_sentence = 2131821142;

	/**
	 * long_sentence_1 holds 2131821143, but long_sentence_10 takes the next value, 2131821144,
	 * because the names compare character by character. long_sentence_2 does not appear until
	 * 2131821153, so the numeric suffix is not a value offset.
	 */
	public static int long_sentence_1 = 2131821143;

	public static int long_sentence_10 = 2131821144;

	public static int long_sentence_11 = 2131821145;

	public static int long_sentence_13 = 2131821146;

	public static int long_sentence_14 = 2131821147;

	public static int long_sentence_15 = 2131821148;

	public static int long_sentence_16 = 2131821149;

	public static int long_sentence_17 = 2131821150;

	public static int long_sentence_18 = 2131821151;

	public static int long_sentence_19 = 2131821152;

	public static int long_sentence_2 = 2131821153;

	public static int long_sentence_20 = 2131821154;

	public static int long_sentence_21 = 2131821155;

	public static int long_sentence_3 = 2131821156;

	public static int long_sentence_4 = 2131821157;

	public static int long_sentence_5 = 2131821158;

	public static int long_sentence_6 = 2131821159;

	public static int long_sentence_7 = 2131821160;

	public static int long_sentence_9 = 2131821161;

	public static int long_sentence_desc = 2131821162;

	public static int longest_session = 2131821163;

	/**
	 * The m3_ names (2131821164 onward) come before the m3c_ names because the underscore after
	 * "m3" sorts below 'c'. This block has eleven m3_sys_motion_easing_ entries ending at
	 * 2131821180.
	 */
	public static int m3_exceed_max_badge_text_suffix = 2131821164;

	public static int m3_loading_indicator_content_description = 2131821165;

	public static int m3_ref_typeface_brand_medium = 2131821166;

	public static int m3_ref_typeface_brand_regular = 2131821167;

	public static int m3_ref_typeface_plain_medium = 2131821168;

	public static int m3_ref_typeface_plain_regular = 2131821169;

	public static int m3_sys_motion_easing_emphasized = 2131821170;

	public static int m3_sys_motion_easing_emphasized_accelerate = 2131821171;

	public static int m3_sys_motion_easing_emphasized_decelerate = 2131821172;

	public static int m3_sys_motion_easing_emphasized_path_data = 2131821173;

	public static int m3_sys_motion_easing_legacy = 2131821174;

	public static int m3_sys_motion_easing_legacy_accelerate = 2131821175;

	public static int m3_sys_motion_easing_legacy_decelerate = 2131821176;

	public static int m3_sys_motion_easing_linear = 2131821177;

	public static int m3_sys_motion_easing_standard = 2131821178;

	public static int m3_sys_motion_easing_standard_accelerate = 2131821179;

	public static int m3_sys_motion_easing_standard_decelerate = 2131821180;

	/**
	 * First of 66 contiguous m3c_ fields, running from 2131821181 here to 2131821246 at
	 * m3c_wide_navigation_rail_pane_title.
	 */
	public static int m3c_bottom_sheet_collapse_description = 2131821181;

	public static int m3c_bottom_sheet_dismiss_description = 2131821182;

	public static int m3c_bottom_sheet_drag_handle_description = 2131821183;

	public static int m3c_bottom_sheet_expand_description = 2131821184;

	public static int m3c_bottom_sheet_pane_title = 2131821185;

	public static int m3c_date_input_headline = 2131821186;

	public static int m3c_date_input_headline_description = 2131821187;

	public static int m3c_date_input_invalid_for_pattern = 2131821188;

	public static int m3c_date_input_invalid_not_allowed = 2131821189;

	public static int m3c_date_input_invalid_year_range = 2131821190;

	public static int m3c_date_input_label = 2131821191;

	public static int m3c_date_input_no_input_description = 2131821192;

	public static int m3c_date_input_title = 2131821193;

	public static int m3c_date_picker_headline = 2131821194;

	public static int m3c_date_picker_headline_description = 2131821195;

	public static int m3c_date_picker_navigate_to_year_description = 2131821196;

	public static int m3c_date_picker_no_selection_description = 2131821197;

	public static int m3c_date_picker_scroll_to_earlier_years = 2131821198;

	public static int m3c_date_picker_scroll_to_later_years = 2131821199;

	public static int m3c_date_picker_switch_to_calendar_mode = 2131821200;

	public static int m3c_date_picker_switch_to_day_selection = 2131821201;

	public static int m3c_date_picker_switch_to_input_mode = 2131821202;

	public static int m3c_date_picker_switch_to_next_month = 2131821203;

	public static int m3c_date_picker_switch_to_previous_month = 2131821204;

	public static int m3c_date_picker_switch_to_year_selection = 2131821205;

	public static int m3c_date_picker_title = 2131821206;

	public static int m3c_date_picker_today_description = 2131821207;

	public static int m3c_date_picker_year_picker_pane_title = 2131821208;

	public static int m3c_date_range_input_invalid_range_input = 2131821209;

	public static int m3c_date_range_input_title = 2131821210;

	public static int m3c_date_range_picker_day_in_range = 2131821211;

	public static int m3c_date_range_picker_end_headline = 2131821212;

	public static int m3c_date_range_picker_scroll_to_next_month = 2131821213;

	public static int m3c_date_range_picker_scroll_to_previous_month = 2131821214;

	public static int m3c_date_range_picker_start_headline = 2131821215;

	public static int m3c_date_range_picker_title = 2131821216;

	public static int m3c_dialog = 2131821217;

	public static int m3c_dropdown_menu_collapsed = 2131821218;

	public static int m3c_dropdown_menu_expanded = 2131821219;

	public static int m3c_dropdown_menu_toggle = 2131821220;

	public static int m3c_floating_toolbar_collapse = 2131821221;

	public static int m3c_floating_toolbar_expand = 2131821222;

	public static int m3c_search_bar_search = 2131821223;

	public static int m3c_snackbar_dismiss = 2131821224;

	public static int m3c_snackbar_pane_title = 2131821225;

	public static int m3c_suggestions_available = 2131821226;

	public static int m3c_time_input_dialog_title = 2131821227;

	public static int m3c_time_picker_am = 2131821228;

	public static int m3c_time_picker_dialog_title = 2131821229;

	public static int m3c_time_picker_hour = 2131821230;

	public static int m3c_time_picker_hour_24h_suffix = 2131821231;

	public static int m3c_time_picker_hour_selection = 2131821232;

	public static int m3c_time_picker_hour_suffix = 2131821233;

	public static int m3c_time_picker_hour_text_field = 2131821234;

	public static int m3c_time_picker_minute = 2131821235;

	public static int m3c_time_picker_minute_selection = 2131821236;

	public static int m3c_time_picker_minute_suffix = 2131821237;

	public static int m3c_time_picker_minute_text_field = 2131821238;

	public static int m3c_time_picker_period_toggle_description = 2131821239;

	public static int m3c_time_picker_pm = 2131821240;

	public static int m3c_time_picker_toggle_keyboard = 2131821241;

	public static int m3c_time_picker_toggle_touch = 2131821242;

	public static int m3c_tooltip_long_press_label = 2131821243;

	public static int m3c_tooltip_pane_description = 2131821244;

	public static int m3c_wide_navigation_rail_close_rail = 2131821245;

	public static int m3c_wide_navigation_rail_pane_title = 2131821246;

	public static int main_blocking_functions_intro_page_title = 2131821247;

	public static int main_culprit_message = 2131821248;

	/**
	 * Twenty-two material_ fields run from 2131821249 to 2131821270. They sit between
	 * main_culprit_message and mc2_snackbar_pane_title because "ma" then 't' sorts below "mc".
	 */
	public static int material_clock_display_divider = 2131821249;

	public static int material_clock_toggle_content_description = 2131821250;

	public static int material_hour_24h_suffix = 2131821251;

	public static int material_hour_selection = 2131821252;

	public static int material_hour_suffix = 2131821253;

	public static int material_minute_selection = 2131821254;

	public static int material_minute_suffix = 2131821255;

	public static int material_motion_easing_accelerated = 2131821256;

	public static int material_motion_easing_decelerated = 2131821257;

	public static int material_motion_easing_emphasized = 2131821258;

	public static int material_motion_easing_linear = 2131821259;

	public static int material_motion_easing_standard = 2131821260;

	public static int material_slider_range_end = 2131821261;

	public static int material_slider_range_start = 2131821262;

	public static int material_slider_value = 2131821263;

	public static int material_timepicker_am = 2131821264;

	public static int material_timepicker_clock_mode_description = 2131821265;

	public static int material_timepicker_hour = 2131821266;

	public static int material_timepicker_minute = 2131821267;

	public static int material_timepicker_pm = 2131821268;

	public static int material_timepicker_select_time = 2131821269;

	public static int material_timepicker_text_input_mode_description = 2131821270;

	/**
	 * This mc2_ name (2131821271) follows every material_ name because its second character 'c' is
	 * above 'a', and it precedes me_tag (2131821272) because 'c' is below 'e'.
	 */
	public static int mc2_snackbar_pane_title = 2131821271;

	public static int me_tag = 2131821272;

	public static int meditation = 2131821273;

	public static int meditation_mindfulness = 2131821274;

	public static int min = 2131821275;

	public static int minimum_15_min = 2131821276;

	public static int minimum_2_min = 2131821277;

	public static int minimum_5_min = 2131821278;

	public static int mins = 2131821279;

	public static int minutes = 2131821280;

	public static int mm = 2131821281;

	public static int monday = 2131821282;

	public static int monitoring = 2131821283;

	public static int month = 2131821284;

	public static int monthly = 2131821285;

	public static int monthly_plan = 2131821286;

	public static int monthly_subscription_costs = 2131821287;

	public static int monthly_tag = 2131821288;

	public static int more = 2131821289;

	public static int more_than_six_hours = 2131821290;

	public static int morning = 2131821291;

	public static int most_popular = 2131821292;

	/**
	 * First of 66 contiguous mtrl_ fields, running from 2131821293 here to mtrl_timepicker_confirm
	 * at 2131821358.
	 */
	public static int mtrl_badge_numberless_content_description = 2131821293;

	public static int mtrl_button_collapsed_content_description = 2131821294;

	public static int mtrl_button_expanded_content_description = 2131821295;

	public static int mtrl_checkbox_button_icon_path_checked = 2131821296;

	public static int mtrl_checkbox_button_icon_path_group_name = 2131821297;

	public static int mtrl_checkbox_button_icon_path_indeterminate = 2131821298;

	public static int mtrl_checkbox_button_icon_path_name = 2131821299;

	public static int mtrl_checkbox_button_path_checked = 2131821300;

	public static int mtrl_checkbox_button_path_group_name = 2131821301;

	public static int mtrl_checkbox_button_path_name = 2131821302;

	public static int mtrl_checkbox_button_path_unchecked = 2131821303;

	public static int mtrl_checkbox_state_description_checked = 2131821304;

	public static int mtrl_checkbox_state_description_indeterminate = 2131821305;

	public static int mtrl_checkbox_state_description_unchecked = 2131821306;

	public static int mtrl_chip_close_icon_content_description = 2131821307;

	public static int mtrl_exceed_max_badge_number_content_description = 2131821308;

	public static int mtrl_exceed_max_badge_number_suffix = 2131821309;

	public static int mtrl_picker_a11y_next_month = 2131821310;

	public static int mtrl_picker_a11y_prev_month = 2131821311;

	public static int mtrl_picker_announce_current_range_selection = 2131821312;

	public static int mtrl_picker_announce_current_selection = 2131821313;

	public static int mtrl_picker_announce_current_selection_none = 2131821314;

	public static int mtrl_picker_cancel = 2131821315;

	public static int mtrl_picker_confirm = 2131821316;

	public static int mtrl_picker_date_header_selected = 2131821317;

	public static int mtrl_picker_date_header_title = 2131821318;

	public static int mtrl_picker_date_header_unselected = 2131821319;

	public static int mtrl_picker_day_of_week_column_header = 2131821320;

	public static int mtrl_picker_end_date_description = 2131821321;

	public static int mtrl_picker_invalid_format = 2131821322;

	public static int mtrl_picker_invalid_format_example = 2131821323;

	public static int mtrl_picker_invalid_format_use = 2131821324;

	public static int mtrl_picker_invalid_range = 2131821325;

	public static int mtrl_picker_navigate_to_current_year_description = 2131821326;

	public static int mtrl_picker_navigate_to_year_description = 2131821327;

	public static int mtrl_picker_out_of_range = 2131821328;

	public static int mtrl_picker_range_header_only_end_selected = 2131821329;

	public static int mtrl_picker_range_header_only_start_selected = 2131821330;

	public static int mtrl_picker_range_header_selected = 2131821331;

	public static int mtrl_picker_range_header_title = 2131821332;

	public static int mtrl_picker_range_header_unselected = 2131821333;

	public static int mtrl_picker_save = 2131821334;

	public static int mtrl_picker_start_date_description = 2131821335;

	public static int mtrl_picker_text_input_date_hint = 2131821336;

	public static int mtrl_picker_text_input_date_range_end_hint = 2131821337;

	public static int mtrl_picker_text_input_date_range_start_hint = 2131821338;

	public static int mtrl_picker_text_input_day_abbr = 2131821339;

	public static int mtrl_picker_text_input_month_abbr = 2131821340;

	public static int mtrl_picker_text_input_year_abbr = 2131821341;

	public static int mtrl_picker_today_description = 2131821342;

	public static int mtrl_picker_toggle_to_calendar_input_mode = 2131821343;

	public static int mtrl_picker_toggle_to_day_selection = 2131821344;

	public static int mtrl_picker_toggle_to_text_input_mode = 2131821345;

	public static int mtrl_picker_toggle_to_year_selection = 2131821346;

	public static int mtrl_picker_toggled_to_day_selection = 2131821347;

	public static int mtrl_picker_toggled_to_year_selection = 2131821348;

	public static int mtrl_switch_thumb_group_name = 2131821349;

	public static int mtrl_switch_thumb_path_checked = 2131821350;

	public static int mtrl_switch_thumb_path_morphing = 2131821351;

	public static int mtrl_switch_thumb_path_name = 2131821352;

	public static int mtrl_switch_thumb_path_pressed = 2131821353;

	public static int mtrl_switch_thumb_path_unchecked = 2131821354;

	public static int mtrl_switch_track_decoration_path = 2131821355;

	public static int mtrl_switch_track_path = 2131821356;

	public static int mtrl_timepicker_cancel = 2131821357;

	public static int mtrl_timepicker_confirm = 2131821358;

	public static int my_app_limit = 2131821359;

	public static int my_first_schedule = 2131821360;

	public static int my_peers = 2131821361;

	public static int my_tools = 2131821362;

	public static int nav_rail_collapsed_a11y_label = 2131821363;

	public static int nav_rail_expanded_a11y_label = 2131821364;

	public static int navigation_menu = 2131821365;

	public static int new_in_galvebex = 2131821366;

	public static int new_keyword = 2131821367;

	public static int new_tag = 2131821368;

	public static int new_to_galvebex = 2131821369;

	public static int newly_installed_apps = 2131821370;

	public static int newly_installed_apps_bw_desc = 2131821371;

	public static int newly_installed_apps_bw_title = 2131821372;

	public static int next = 2131821373;

	public static int no = 2131821374;

	public static int no_app_selected = 2131821375;

	public static int no_apps_matching = 2131821376;

	public static int no_auto_time_desc = 2131821377;

	public static int no_auto_time_title = 2131821378;

	public static int no_comments_yet = 2131821379;

	public static int no_internet_desc = 2131821380;

	public static int no_internet_title = 2131821381;

	public static int no_leaderboard_data = 2131821382;

	public static int no_more_data = 2131821383;

	public static int no_more_posts_to_load = 2131821384;

	public static int no_newly_installed_apps = 2131821385;

	public static int no_of_times_you_have_unlocked = 2131821386;

	public static int no_of_times_you_have_unlocked_today = 2131821387;

	public static int no_session_is_active = 2131821388;

	public static int no_session_yet = 2131821389;

	public static int non_active = 2131821390;

	public static int normal = 2131821391;

	public static int not_enough_coins_popup_blocklist_message = 2131821392;

	public static int not_enough_coins_popup_edit_screen_message = 2131821393;

	public static int not_enough_coins_popup_emergency_access_message = 2131821394;

	public static int not_enough_coins_popup_restore_streak_message = 2131821395;

	public static int not_enough_coins_popup_title = 2131821396;

	public static int not_now = 2131821397;

	public static int not_selected = 2131821398;

	public static int not_stored_or_used_in = 2131821399;

	public static int notification_access = 2131821400;

	public static int notification_access_message = 2131821401;

	public static int notification_access_message_new = 2131821402;

	public static int notification_blocking = 2131821403;

	public static int notification_blocking_message = 2131821404;

	public static int notification_channel_description_miscellaneous = 2131821405;

	public static int notification_channel_description_promotional = 2131821406;

	public static int notification_channel_name_miscellaneous = 2131821407;

	public static int notification_channel_name_promotional = 2131821408;

	public static int notifications = 2131821409;

	public static int now_lets_start_to_focus = 2131821410;

	public static int of_focus_time_without_distractions = 2131821411;

	public static int of_monk_mode_focus = 2131821412;

	public static int of_your_life_free_from_distraction = 2131821413;

	public static int of_your_life_looking = 2131821414;

	public static int off = 2131821415;

	public static int off_forever = 2131821416;

	public static int off_text = 2131821417;

	public static int offer_ends_in = 2131821418;

	public static int offer_is_expiring = 2131821419;

	public static int ok = 2131821420;

	public static int ok_got_it = 2131821421;

	public static int okay = 2131821422;

	public static int on = 2131821423;

	public static int on_these_apps = 2131821424;

	public static int on_these_days = 2131821425;

	public static int on_your_phone_this_year = 2131821426;

	public static int once_you_close_your_one_time_offer = 2131821427;

	public static int once_your_time_limit = 2131821428;

	public static int one_min_emergency_access = 2131821429;

	public static int one_to_three_hours = 2131821430;

	public static int one_year_premium = 2131821431;

	public static int opening_tag = 2131821432;

	/**
	 * Among the option_ fields, the digit-led suffixes 18_to_24 through 45_to_55 (2131821433 to
	 * 2131821436) come first. improve_relationship, improve_sleep, over_55 and under_18 follow,
	 * ending at 2131821440.
	 */
	public static int option_18_to_24 = 2131821433;

	public static int option_25_to_34 = 2131821434;

	public static int option_35_to_44 = 2131821435;

	public static int option_45_to_55 = 2131821436;

	public static int option_improve_relationship = 2131821437;

	public static int option_improve_sleep = 2131821438;

	public static int option_over_55 = 2131821439;

	public static int option_under_18 = 2131821440;

	public static int or = 2131821441;

	public static int other = 2131821442;

	public static int over = 2131821443;

	public static int over_fifty_thousand = 2131821444;

	public static int overview = 2131821445;

	public static int page_not_found = 2131821446;

	public static int password = 2131821447;

	public static int password_desc = 2131821448;

	public static int password_length_should_be_less_than_20 = 2131821449;

	public static int password_length_should_be_more_than_5 = 2131821450;

	public static int password_not_match = 2131821451;

	public static int password_reset_request_mail_sent_success = 2131821452;

	public static int password_toggle_content_description = 2131821453;

	public static int path_password_eye = 2131821454;

	public static int path_password_eye_mask_strike_through = 2131821455;

	public static int path_password_eye_mask_visible = 2131821456;

	public static int path_password_strike_through = 2131821457;

	public static int permission_already_granted = 2131821458;

	public static int permission_missing = 2131821459;

	public static int pickups = 2131821460;

	public static int pin = 2131821461;

	public static int pin_desc = 2131821462;

	public static int pinned = 2131821463;

	public static int plan_small_text_full_notes = 2131821464;

	public static int please_enter_correct_pin = 2131821465;

	public static int please_enter_password = 2131821466;

	public static int please_enter_room_code = 2131821467;

	public static int please_enter_schedule_name = 2131821468;

	public static int please_leave_us_rating = 2131821469;

	public static int please_select_an_image = 2131821470;

	public static int please_select_app_access_duration = 2131821471;

	public static int please_select_apps = 2131821472;

	public static int please_select_atlease_one_item = 2131821473;

	public static int please_select_atleast_one_app = 2131821474;

	public static int please_select_block_apps_time = 2131821475;

	public static int please_select_days_of_week = 2131821476;

	public static int please_select_duration = 2131821477;

	public static int please_select_from_time = 2131821478;

	public static int please_select_intention_of_focus_session = 2131821479;

	public static int please_select_launch_count = 2131821480;

	public static int please_select_option_error = 2131821481;

	public static int please_select_to_time = 2131821482;

	public static int please_select_wifi_network = 2131821483;

	public static int post = 2131821484;

	public static int post_image = 2131821485;

	public static int post_instagram_story_btn = 2131821486;

	public static int post_instagram_story_msg = 2131821487;

	public static int post_instagram_story_title = 2131821488;

	public static int post_notifications = 2131821489;

	public static int post_notifications_message = 2131821490;

	public static int post_text = 2131821491;

	public static int powerful = 2131821492;

	public static int premium = 2131821493;

	public static int premium_active = 2131821494;

	public static int premium_features_tag = 2131821495;

	public static int preparing_your_report = 2131821496;

	public static int prevent_logout_and_delete_account = 2131821497;

	public static int prevent_logout_and_delete_account_desc = 2131821498;

	public static int prevent_uninstall = 2131821499;

	public static int prevent_uninstall_desc = 2131821500;

	public static int pricing = 2131821501;

	public static int privacy_policy = 2131821502;

	public static int privacy_policy_text = 2131821503;

	public static int profile = 2131821504;

	public static int progress = 2131821505;

	public static int project_id = 2131821506;

	public static int projection_of_your_current = 2131821507;

	/**
	 * The capital C in Cancel places these four purchase_plan_note_for_ names together. The annual
	 * ones hold 2131821508 and 2131821509, and the monthly and montly ones hold 2131821510 and
	 * 2131821511, in character order.
	 */
	public static int purchase_plan_note_for_Cancel_annual_1 = 2131821508;

	public static int purchase_plan_note_for_Cancel_annual_2 = 2131821509;

	public static int purchase_plan_note_for_Cancel_monthly_1 = 2131821510;

	public static int purchase_plan_note_for_Cancel_montly_2 = 2131821511;

	public static int range_end = 2131821512;

	public static int range_start = 2131821513;

	public static int rate_us = 2131821514;

	public static int rate_us_on_play_store = 2131821515;

	public static int rate_your_experience_with_us = 2131821516;

	public static int reach_time_limit = 2131821517;

	public static int reach_time_limit_desc = 2131821518;

	public static int reading = 2131821519;

	public static int ready = 2131821520;

	public static int ready_for_dual = 2131821521;

	public static int ready_for_dual_msg = 2131821522;

	public static int received = 2131821523;

	public static int recieve_one_year_subs = 2131821524;

	public static int recover_password = 2131821525;

	public static int reduce_screen_time_together = 2131821526;

	public static int referral = 2131821527;

	public static int referral_code = 2131821528;

	public static int referral_code_applied = 2131821529;

	public static int remaining = 2131821530;

	public static int remaining_to_type_this_sentence = 2131821531;

	public static int remember_the_reason = 2131821532;

	public static int remote_worker = 2131821533;

	public static int remove_buddy = 2131821534;

	public static int remove_limit = 2131821535;

	public static int remove_limit_for_today = 2131821536;

	public static int remove_schedule = 2131821537;

	public static int remove_session = 2131821538;

	public static int renews_automatically_every_month = 2131821539;

	public static int renews_automatically_every_year = 2131821540;

	public static int report_comment = 2131821541;

	public static int report_page_title_1 = 2131821542;

	public static int report_post = 2131821543;

	public static int reset_pin = 2131821544;

	public static int restore_streak = 2131821545;

	public static int restore_streak_tag = 2131821546;

	public static int restore_streak_with = 2131821547;

	public static int restrict_app_uninstallation = 2131821548;

	public static int restrict_editing_and_deleting = 2131821549;

	public static int reward_info = 2131821550;

	public static int rewards = 2131821551;

	public static int room_already_filled_desc = 2131821552;

	public static int room_full = 2131821553;

	public static int room_full_desc = 2131821554;

	public static int room_is_already_filled = 2131821555;

	public static int room_looser_desc = 2131821556;

	public static int room_looser_title = 2131821557;

	public static int room_not_found = 2131821558;

	public static int room_winner_desc = 2131821559;

	public static int room_winner_title = 2131821560;

	public static int running = 2131821561;

	public static int saturday = 2131821562;

	public static int save = 2131821563;

	public static int schedule = 2131821564;

	/**
	 * Upper-case 'S' (83) sorts below lower-case 'b' (98), so this field (2131821565) precedes
	 * schedule_blocking (2131821566) even though "Session" starts with a later letter of the
	 * alphabet.
	 */
	public static int schedule_Session_tag = 2131821565;

	public static int schedule_blocking = 2131821566;

	public static int schedule_blocking_desc = 2131821567;

	public static int schedule_duration_error = 2131821568;

	public static int schedule_info = 2131821569;

	public static int schedule_name = 2131821570;

	public static int schedule_preset = 2131821571;

	public static int schedule_preset_info = 2131821572;

	public static int schedule_time_selection_error = 2131821573;

	public static int schedule_timing = 2131821574;

	public static int schedule_type = 2131821575;

	public static int schedule_your_focus = 2131821576;

	public static int schedule_your_focus_desc = 2131821577;

	public static int scheduled = 2131821578;

	public static int scheduled_blocking = 2131821579;

	public static int scheduled_session_launch_count = 2131821580;

	public static int scheduled_session_message = 2131821581;

	public static int scheduled_session_title = 2131821582;

	public static int scheduled_session_wifi = 2131821583;

	public static int school_college = 2131821584;

	public static int screen_time = 2131821585;

	public static int screen_time_control_app = 2131821586;

	public static int screen_time_limit = 2131821587;

	public static int screen_time_stats = 2131821588;

	public static int screen_time_tag = 2131821589;

	public static int screentime = 2131821590;

	public static int scroll_to_bottom = 2131821591;

	public static int search = 2131821592;

	public static int search_apps = 2131821593;

	public static int search_for_apps = 2131821594;

	public static int search_menu_title = 2131821595;

	public static int searchbar_scrolling_view_behavior = 2131821596;

	public static int searchview_clear_text_content_description = 2131821597;

	public static int searchview_navigation_content_description = 2131821598;

	public static int see_how_you_compared_today = 2131821599;

	public static int see_less_tag = 2131821600;

	public static int select_a_plan = 2131821601;

	public static int select_all = 2131821602;

	public static int select_an_option_to_continue = 2131821603;

	public static int select_app_access_duration = 2131821604;

	public static int select_apps = 2131821605;

	public static int select_apps_to_block = 2131821606;

	public static int select_atlease_3_tags = 2131821607;

	public static int select_days = 2131821608;

	public static int select_how_long_this_session = 2131821609;

	public static int select_minimum_3_tags = 2131821610;

	public static int select_widgets_you_want_to_add = 2131821611;

	public static int select_wifi_network = 2131821612;

	public static int selected = 2131821613;

	public static int selected_apps = 2131821614;

	public static int selected_duration_should_be_greater_than_previous_duration = 2131821615;

	public static int send_recovery_link = 2131821616;

	public static int session = 2131821617;

	public static int session_expired_please_login_again = 2131821618;

	public static int session_is_fully_setup = 2131821619;

	public static int session_is_running = 2131821620;

	public static int session_name_already_exist = 2131821621;

	public static int session_setup_page_button = 2131821622;

	public static int session_setup_page_message = 2131821623;

	/**
	 * The four session_setup_page_step_ fields hold 2131821624 to 2131821627.
	 * session_setup_page_title follows at 2131821628 because 's' of "step" sorts below 't' of
	 * "title".
	 */
	public static int session_setup_page_step_1 = 2131821624;

	public static int session_setup_page_step_2 = 2131821625;

	public static int session_setup_page_step_3 = 2131821626;

	public static int session_setup_page_step_4 = 2131821627;

	public static int session_setup_page_title = 2131821628;

	public static int session_will_pause_soon = 2131821629;

	public static int set_a_pin_to_gate_keep = 2131821630;

	public static int set_a_specific_time = 2131821631;

	public static int set_app_limi = 2131821632;

	public static int set_app_limit_out_side_app_message = 2131821633;

	public static int set_schedule_time = 2131821634;

	public static int set_the_duration_for_blocking = 2131821635;

	public static int set_up_blocking = 2131821636;

	public static int set_up_permissions_message = 2131821637;

	public static int set_up_permissions_title = 2131821638;

	public static int set_up_your_first_focus_session_page_message = 2131821639;

	public static int set_up_your_first_focus_session_page_title = 2131821640;

	public static int settings = 2131821641;

	public static int seven_days_of_free_access_premiumpage_new = 2131821642;

	public static int share = 2131821643;

	public static int share_and_tag_on_insta = 2131821644;

	public static int share_app = 2131821645;

	public static int share_it_on_story_insta = 2131821646;

	public static int share_new_desc = 2131821647;

	public static int share_on_instagram = 2131821648;

	public static int share_on_whats_app = 2131821649;

	public static int share_progress = 2131821650;

	public static int share_text_description = 2131821651;

	public static int share_text_description_referral = 2131821652;

	public static int share_text_title = 2131821653;

	public static int share_with = 2131821654;

	public static int share_your_profile = 2131821655;

	public static int share_your_review = 2131821656;

	public static int share_galvebex = 2131821657;

	public static int show_more = 2131821658;

	public static int side_sheet_accessibility_pane_title = 2131821659;

	public static int side_sheet_behavior = 2131821660;

	public static int sign_in = 2131821661;

	public static int sign_in_tag = 2131821662;

	public static int sign_in_with_google = 2131821663;

	public static int sign_out = 2131821664;

	public static int sign_up = 2131821665;

	public static int sign_up_page_title = 2131821666;

	public static int sign_up_with_google = 2131821667;

	public static int signup_google_button_title = 2131821668;

	public static int simply_use_galvebex_for_three_day_message = 2131821669;

	public static int sing_up_terms_error = 2131821670;

	public static int single_time_discount = 2131821671;

	public static int sixteen_working_hours = 2131821672;

	public static int skip = 2131821673;

	public static int skip_tag = 2131821674;

	public static int skyrocket_your_productivity = 2131821675;

	public static int skyrocket_your_productivity_desc = 2131821676;

	public static int smart_timer_recommendations = 2131821677;

	public static int smart_timer_recommendations_message = 2131821678;

	public static int snackbar_pane_title = 2131821679;

	public static int so_whats_now = 2131821680;

	public static int software_development = 2131821681;

	public static int some_not_so_good_news = 2131821682;

	public static int some_recommendations_page_message = 2131821683;

	public static int some_recommendations_page_title = 2131821684;

	public static int something_went_wrong_try_again = 2131821685;

	public static int something_wrong_try_again = 2131821686;

	public static int sorry = 2131821687;

	public static int spent_last_3_days_page_message = 2131821688;

	public static int spent_last_3_days_page_title = 2131821689;

	public static int spent_tag = 2131821690;

	public static int star_rating = 2131821691;

	public static int start = 2131821692;

	public static int start_app_detox = 2131821693;

	public static int start_focusing = 2131821694;

	public static int start_focusing_again = 2131821695;

	public static int start_reducing_screentime = 2131821696;

	public static int start_session = 2131821697;

	public static int start_session_and_gain_two_hours = 2131821698;

	public static int start_using_galvebex = 2131821699;

	public static int start_with_adding_apps = 2131821700;

	public static int starting_in = 2131821701;

	public static int state_empty = 2131821702;

	public static int state_off = 2131821703;

	public static int state_on = 2131821704;

	public static int statistics = 2131821705;

	public static int stats = 2131821706;

	public static int status_bar_notification_info_overflow = 2131821707;

	public static int step = 2131821708;

	public static int step_tag = 2131821709;

	public static int stop_session = 2131821710;

	public static int streak = 2131821711;

	public static int streak_info = 2131821712;

	public static int strict = 2131821713;

	public static int strict_block_screen = 2131821714;

	public static int strict_block_screen_desc = 2131821715;

	public static int strict_mode = 2131821716;

	public static int student = 2131821717;

	public static int study_time = 2131821718;

	public static int studying = 2131821719;

	public static int submit = 2131821720;

	public static int success = 2131821721;

	public static int successful_sessions = 2131821722;

	public static int sunday = 2131821723;

	public static int support = 2131821724;

	public static int support_email_subject = 2131821725;

	public static int sure_want_to_delete_account = 2131821726;

	public static int sure_want_to_sign_out = 2131821727;

	public static int switch_access_restricted_action = 2131821728;

	public static int switch_role = 2131821729;

	public static int tab = 2131821730;

	public static int take_a_break = 2131821731;

	public static int take_action_with_sessions = 2131821732;

	public static int take_action_with_sessions_desc = 2131821733;

	public static int tap_to_continue = 2131821734;

	public static int team_up = 2131821735;

	public static int temp_detox_session_edit_error = 2131821736;

	public static int template_percent = 2131821737;

	public static int terms_approve_checkbox_error = 2131821738;

	public static int terms_approve_checkbox_message = 2131821739;

	public static int terms_approve_page_message = 2131821740;

	public static int terms_approve_page_title = 2131821741;

	/**
	 * terms_of_Use (2131821742) precedes terms_of_usage (2131821743) because upper-case 'U' (85)
	 * sorts below lower-case 'u' (117).
	 */
	public static int terms_of_Use = 2131821742;

	public static int terms_of_usage = 2131821743;

	public static int terms_of_usage_text = 2131821744;

	public static int text_not_match = 2131821745;

	public static int than_my_peers_yesterday = 2131821746;

	public static int thanks_for_donation = 2131821747;

	public static int the_bad_news = 2131821748;

	public static int the_pin_will_be_required = 2131821749;

	public static int the_schedule_timing_can_be_changed_any_moment = 2131821750;

	public static int the_selected_apps_will_be_blocked = 2131821751;

	public static int then = 2131821752;

	public static int this_permission_already_granted = 2131821753;

	public static int this_week_data = 2131821754;

	/**
	 * this_week_data_desc1 to desc4 hold 2131821755 to 2131821758, following the shorter name
	 * this_week_data at 2131821754.
	 */
	public static int this_week_data_desc1 = 2131821755;

	public static int this_week_data_desc2 = 2131821756;

	public static int this_week_data_desc3 = 2131821757;

	public static int this_week_data_desc4 = 2131821758;

	public static int this_will_be_publicly_visible = 2131821759;

	public static int three_day_money_back_guarantee = 2131821760;

	public static int three_days_free_trail_tag = 2131821761;

	public static int three_days_of_free_access_premiumpage_new = 2131821762;

	public static int three_to_four_hours = 2131821763;

	public static int thursday = 2131821764;

	public static int time = 2131821765;

	/**
	 * The time_base_notification_message_ names order by character, not by time of day. 11am_1
	 * (2131821766) comes before 1pm_1 (2131821767), then 3pm, 5pm and 7pm. 9am_1, 9am_2 and 9pm_1
	 * close the group at 2131821771 to 2131821773.
	 */
	public static int time_base_notification_message_11am_1 = 2131821766;

	public static int time_base_notification_message_1pm_1 = 2131821767;

	public static int time_base_notification_message_3pm_1 = 2131821768;

	public static int time_base_notification_message_5pm_1 = 2131821769;

	public static int time_base_notification_message_7pm_1 = 2131821770;

	public static int time_base_notification_message_9am_1 = 2131821771;

	public static int time_base_notification_message_9am_2 = 2131821772;

	public static int time_base_notification_message_9pm_1 = 2131821773;

	/**
	 * The matching time_base_notification_title_ group repeats the same eight suffixes in the same
	 * order at 2131821774 to 2131821781. Each title is therefore exactly eight above the message
	 * with the same suffix, for example 2131821766 and 2131821774 for 11am_1.
	 */
	public static int time_base_notification_title_11am_1 = 2131821774;

	public static int time_base_notification_title_1pm_1 = 2131821775;

	public static int time_base_notification_title_3pm_1 = 2131821776;

	public static int time_base_notification_title_5pm_1 = 2131821777;

	public static int time_base_notification_title_7pm_1 = 2131821778;

	public static int time_base_notification_title_9am_1 = 2131821779;

	public static int time_base_notification_title_9am_2 = 2131821780;

	public static int time_base_notification_title_9pm_1 = 2131821781;

	public static int time_delay = 2131821782;

	public static int time_delay_desc = 2131821783;

	public static int time_desc = 2131821784;

	public static int time_limit = 2131821785;

	public static int time_limit_desc = 2131821786;

	public static int time_remaining = 2131821787;

	/**
	 * time_want_to_spend_a1 to a3 hold 2131821788 to 2131821790. The five on_phone_a entries and
	 * on_phone_q (2131821791 to 2131821796) come next because "a" sorts below "on", and
	 * time_want_to_spend_q comes last at 2131821797.
	 */
	public static int time_want_to_spend_a1 = 2131821788;

	public static int time_want_to_spend_a2 = 2131821789;

	public static int time_want_to_spend_a3 = 2131821790;

	public static int time_want_to_spend_on_phone_a1 = 2131821791;

	public static int time_want_to_spend_on_phone_a2 = 2131821792;

	public static int time_want_to_spend_on_phone_a3 = 2131821793;

	public static int time_want_to_spend_on_phone_a4 = 2131821794;

	public static int time_want_to_spend_on_phone_a5 = 2131821795;

	public static int time_want_to_spend_on_phone_q = 2131821796;

	public static int time_want_to_spend_q = 2131821797;

	public static int timer_limit_reach_notification_messagee = 2131821798;

	public static int timer_limit_reach_notification_title = 2131821799;

	public static int times = 2131821800;

	public static int title = 2131821801;

	public static int title_cannot_be_changed = 2131821802;

	public static int title_length_should_be_minium_7 = 2131821803;

	public static int to = 2131821804;

	public static int to_edit_your_screen_time_limit = 2131821805;

	public static int to_time_desc = 2131821806;

	public static int today = 2131821807;

	public static int todays_screentime = 2131821808;

	public static int todays_sreen_time = 2131821809;

	public static int tooltip_description = 2131821810;

	public static int tooltip_label = 2131821811;

	public static int top_activity = 2131821812;

	public static int try_blocking_go_home_message = 2131821813;

	public static int try_out_blocking = 2131821814;

	public static int tuesday = 2131821815;

	public static int turn_off_prevent_uninstall = 2131821816;

	public static int turn_off_restrict_app_uninstallation = 2131821817;

	public static int turn_off_restrict_editing_and_deletion = 2131821818;

	public static int turn_on = 2131821819;

	public static int turn_on_prevent_uninstall = 2131821820;

	public static int tutorial_complete_page_message = 2131821821;

	public static int tutorial_complete_page_title = 2131821822;

	public static int type_a_long_sentece = 2131821823;

	public static int type_session_name = 2131821824;

	public static int uninstall_notification_desc = 2131821825;

	public static int uninstall_notification_title = 2131821826;

	public static int uninstalling_the_app = 2131821827;

	public static int unlimited_adding_app = 2131821828;

	public static int unlimited_adding_app_desc = 2131821829;

	public static int unlimited_app_limits = 2131821830;

	public static int unlimited_app_limits_desc = 2131821831;

	public static int unlimited_detox = 2131821832;

	public static int unlimited_detox_desc = 2131821833;

	public static int unlimited_schedule_desc = 2131821834;

	public static int unlimited_schedules = 2131821835;

	public static int unlock = 2131821836;

	public static int unlock_detailed_metrices = 2131821837;

	public static int unlock_powerful_premium_features = 2131821838;

	public static int unlock_unlimited_schedules = 2131821839;

	public static int unlock_unlimited_sessions = 2131821840;

	public static int unselect_all = 2131821841;

	public static int unsupported_browsers_bw_desc = 2131821842;

	public static int unsupported_browsers_bw_title = 2131821843;

	public static int unsupported_browsers_description = 2131821844;

	public static int unsupported_browsers_title = 2131821845;

	public static int until_stopped = 2131821846;

	public static int until_tomorrow = 2131821847;

	public static int upcoming = 2131821848;

	public static int updated_today_at = 2131821849;

	public static int upgrade_tag = 2131821850;

	public static int upgrade_to_continue_your_focus_session = 2131821851;

	public static int upload_from_device = 2131821852;

	public static int upload_image = 2131821853;

	public static int upload_screenshot_insta = 2131821854;

	public static int upload_screenshot_tag = 2131821855;

	public static int usage = 2131821856;

	public static int usage_access = 2131821857;

	public static int usage_access_message = 2131821858;

	public static int usage_access_message_new = 2131821859;

	public static int usage_limit = 2131821860;

	public static int usage_report_permission_page_message_1 = 2131821861;

	public static int usage_report_permission_page_message_2 = 2131821862;

	public static int usage_report_permission_page_title = 2131821863;

	public static int usage_tag_with_value = 2131821864;

	public static int use_coins_to_add_more_apps = 2131821865;

	public static int use_the_insight_desc = 2131821866;

	public static int user_2 = 2131821867;

	public static int user_feedback_1 = 2131821868;

	public static int user_feedback_2 = 2131821869;

	public static int user_feedback_3 = 2131821870;

	public static int user_feedback_on_premium_page = 2131821871;

	public static int using_this_app_and_its_features = 2131821872;

	public static int validate = 2131821873;

	public static int validation_failed = 2131821874;

	public static int verification_in_progress_tag = 2131821875;

	public static int view_all = 2131821876;

	public static int view_all_plans = 2131821877;

	public static int view_apps = 2131821878;

	public static int view_leaderboard_tag = 2131821879;

	public static int views = 2131821880;

	public static int want_more_free_trial_days = 2131821881;

	public static int want_more_free_trial_days_message = 2131821882;

	public static int want_to_see_how = 2131821883;

	public static int want_to_take_long_break = 2131821884;

	public static int website_blocked = 2131821885;

	public static int websites_tag = 2131821886;

	public static int wednesday = 2131821887;

	public static int week = 2131821888;

	public static int welcome_abroad = 2131821889;

	public static int welcome_description = 2131821890;

	public static int welcome_to = 2131821891;

	public static int welcome_to_galvebex = 2131821892;

	public static int welcome_to_galvebex_message = 2131821893;

	public static int well_being_starts_today = 2131821894;

	public static int well_being_starts_today_desc = 2131821895;

	public static int what_are_you_doing = 2131821896;

	public static int what_brings_you_to_galvebex = 2131821897;

	public static int what_is_your_age_page_title = 2131821898;

	public static int what_is_your_occupation = 2131821899;

	/**
	 * Six what_is_your_occupation_a entries hold 2131821900 to 2131821905 after the bare name at
	 * 2131821899. The _message and _page_title variants follow because 'm' and 'p' sort above 'a'.
	 */
	public static int what_is_your_occupation_a1 = 2131821900;

	public static int what_is_your_occupation_a2 = 2131821901;

	public static int what_is_your_occupation_a3 = 2131821902;

	public static int what_is_your_occupation_a4 = 2131821903;

	public static int what_is_your_occupation_a5 = 2131821904;

	public static int what_is_your_occupation_a6 = 2131821905;

	public static int what_is_your_occupation_message = 2131821906;

	public static int what_is_your_occupation_page_title = 2131821907;

	public static int whatsapp_have_not_been_installed = 2131821908;

	public static int when_i = 2131821909;

	public static int when_you_reach_the_time = 2131821910;

	public static int where_we_can_imporove = 2131821911;

	public static int which_of_the_following_feature = 2131821912;

	public static int why_should_i_grant_this_permission = 2131821913;

	public static int wi_fi = 2131821914;

	public static int widget_help_you_function_at_your_best = 2131821915;

	public static int wifi = 2131821916;

	public static int wifi_networks = 2131821917;

	public static int wifi_state_desc = 2131821918;

	public static int will_give_you_a_personalized = 2131821919;

	public static int win_100_coin = 2131821920;

	public static int win_20_dollor = 2131821921;

	public static int win_coins = 2131821922;

	public static int win_coins_desc = 2131821923;

	public static int won_20_doller = 2131821924;

	public static int won_coins = 2131821925;

	public static int won_coins_desc = 2131821926;

	public static int won_coins_desc_for_3_friends = 2131821927;

	public static int won_group_session = 2131821928;

	public static int won_headphone_desc = 2131821929;

	public static int work_time = 2131821930;

	public static int working = 2131821931;

	public static int write_the_title_of_your_post = 2131821932;

	public static int write_your_post_here = 2131821933;

	/**
	 * year is 2131821934 and years is 2131821935, the shorter name again sorting first.
	 */
	public static int year = 2131821934;

	public static int years = 2131821935;

	public static int yes = 2131821936;

	public static int yes_iam_in = 2131821937;

	public static int yesterday = 2131821938;

	public static int you_all_set_tag = 2131821939;

	public static int you_all_set_tag_message = 2131821940;

	public static int you_are_a_premium_user = 2131821941;

	public static int you_are_doing_great = 2131821942;

	public static int you_can_always_change_this_later = 2131821943;

	public static int you_can_customize = 2131821944;

	public static int you_can_edit_this_list = 2131821945;

	public static int you_can_put_limit = 2131821946;

	public static int you_dont_have_enough_coins = 2131821947;

	public static int you_dont_have_enough_coins_message = 2131821948;

	public static int you_got_the_great_deal = 2131821949;

	public static int you_have = 2131821950;

	public static int you_have_got_this = 2131821951;

	public static int you_have_managed = 2131821952;

	public static int you_need = 2131821953;

	public static int you_tag = 2131821954;

	public static int you_tried_to_open_this_app = 2131821955;

	public static int you_will_loose_this_opportunity = 2131821956;

	public static int you_wont_be_able_to = 2131821957;

	public static int you_wont_be_able_to_uninstall = 2131821958;

	public static int your_coffee_support_desc = 2131821959;

	public static int your_daily_screen_time = 2131821960;

	public static int your_day = 2131821961;

	public static int your_first_session_has_been_scheduled = 2131821962;

	public static int your_focus_session_is_on = 2131821963;

	public static int your_free_trial_has_ended = 2131821964;

	public static int your_password = 2131821965;

	public static int your_peers = 2131821966;

	public static int your_premium_will_expire_in = 2131821967;

	public static int your_schedule_is_set_from = 2131821968;

	public static int your_session_has_ended_along_with_your_free_trial = 2131821969;

	public static int your_session_is_on = 2131821970;

	public static int your_session_is_starting_in_5_min = 2131821971;

	public static int your_strict_mode_is_active = 2131821972;

	public static int your_strict_mode_is_on_to_change = 2131821973;

	public static int zen_coins_neeed_for_more_apps_message = 2131821974;

	/**
	 * Last name in character order, at 2131821975, offset 1431. Everything after it breaks the
	 * ordering used so far, while the values still rise by one.
	 */
	public static int zen_coins_tag = 2131821975;

	/**
	 * The 84 fields from here to the end share one prefix and follow the names starting with z
	 * instead of sitting in character order. Their values continue the sequence unbroken, from
	 * 2131821976 here to 2131822059.
	 */
	public static int galvebex_can_help_you_focus = 2131821976;

	public static int galvebex_need_your_okay_for_a_few_things = 2131821977;

	public static int galvebex_premium = 2131821978;

	/**
	 * Forty service_knowledge_notification_message fields hold 2131821979 to 2131822018 in
	 * character order of their numeric suffixes. So suffix 1 is 2131821979, and suffixes 10
	 * through 19 take the next ten values.
	 */
	public static int galvebex_service_knowledge_notification_message_1 = 2131821979;

	public static int galvebex_service_knowledge_notification_message_10 = 2131821980;

	public static int galvebex_service_knowledge_notification_message_11 = 2131821981;

	public static int galvebex_service_knowledge_notification_message_12 = 2131821982;

	public static int galvebex_service_knowledge_notification_message_13 = 2131821983;

	public static int galvebex_service_knowledge_notification_message_14 = 2131821984;

	public static int galvebex_service_knowledge_notification_message_15 = 2131821985;

	public static int galvebex_service_knowledge_notification_message_16 = 2131821986;

	public static int galvebex_service_knowledge_notification_message_17 = 2131821987;

	public static int galvebex_service_knowledge_notification_message_18 = 2131821988;

	public static int galvebex_service_knowledge_notification_message_19 = 2131821989;

	/**
	 * Suffix 2 lands at 2131821990, eleven above suffix 1, because suffixes 10 to 19 sort between
	 * them. The same pattern places 3 at 2131822001 and 4 at 2131822012. Suffix 40 then sits just
	 * before 5.
	 */
	public static int galvebex_service_knowledge_notification_message_2 = 2131821990;

	public static int galvebex_service_knowledge_notification_message_20 = 2131821991;

	public static int galvebex_service_knowledge_notification_message_21 = 2131821992;

	public static int galvebex_service_knowledge_notification_message_22 = 2131821993;

	public static int galvebex_service_knowledge_notification_message_23 = 2131821994;

	public static int galvebex_service_knowledge_notification_message_24 = 2131821995;

	public static int galvebex_service_knowledge_notification_message_25 = 2131821996;

	public static int galvebex_service_knowledge_notification_message_26 = 2131821997;

	public static int galvebex_service_knowledge_notification_message_27 = 2131821998;

	public static int galvebex_service_knowledge_notification_message_28 = 2131821999;

	public static int galvebex_service_knowledge_notification_message_29 = 2131822000;

	public static int galvebex_service_knowledge_notification_message_3 = 2131822001;

	public static int galvebex_service_knowledge_notification_message_30 = 2131822002;

	public static int galvebex_service_knowledge_notification_message_31 = 2131822003;

	public static int galvebex_service_knowledge_notification_message_32 = 2131822004;

	public static int galvebex_service_knowledge_notification_message_33 = 2131822005;

	public static int galvebex_service_knowledge_notification_message_34 = 2131822006;

	public static int galvebex_service_knowledge_notification_message_35 = 2131822007;

	public static int galvebex_service_knowledge_notification_message_36 = 2131822008;

	public static int galvebex_service_knowledge_notification_message_37 = 2131822009;

	public static int galvebex_service_knowledge_notification_message_38 = 2131822010;

	public static int galvebex_service_knowledge_notification_message_39 = 2131822011;

	public static int galvebex_service_knowledge_notification_message_4 = 2131822012;

	public static int galvebex_service_knowledge_notification_message_40 = 2131822013;

	public static int galvebex_service_knowledge_notification_message_5 = 2131822014;

	public static int galvebex_service_knowledge_notification_message_6 = 2131822015;

	public static int galvebex_service_knowledge_notification_message_7 = 2131822016;

	public static int galvebex_service_knowledge_notification_message_8 = 2131822017;

	/**
	 * Suffix 9 closes the message group at 2131822018, offset 1474, since 5 through 9 have no
	 * two-digit names after them.
	 */
	public static int galvebex_service_knowledge_notification_message_9 = 2131822018;

	/**
	 * The forty matching title fields use the same suffix order and run from 2131822019 to
	 * 2131822058. Each title is forty above the message with the same suffix, for example
	 * 2131821979 and 2131822019 for suffix 1.
	 */
	public static int galvebex_service_knowledge_notification_title_1 = 2131822019;

	public static int galvebex_service_knowledge_notification_title_10 = 2131822020;

	public static int galvebex_service_knowledge_notification_title_11 = 2131822021;

	public static int galvebex_service_knowledge_notification_title_12 = 2131822022;

	public static int galvebex_service_knowledge_notification_title_13 = 2131822023;

	public static int galvebex_service_knowledge_notification_title_14 = 2131822024;

	public static int galvebex_service_knowledge_notification_title_15 = 2131822025;

	public static int galvebex_service_knowledge_notification_title_16 = 2131822026;

	public static int galvebex_service_knowledge_notification_title_17 = 2131822027;

	public static int galvebex_service_knowledge_notification_title_18 = 2131822028;

	public static int galvebex_service_knowledge_notification_title_19 = 2131822029;

	public static int galvebex_service_knowledge_notification_title_2 = 2131822030;

	public static int galvebex_service_knowledge_notification_title_20 = 2131822031;

	public static int galvebex_service_knowledge_notification_title_21 = 2131822032;

	public static int galvebex_service_knowledge_notification_title_22 = 2131822033;

	public static int galvebex_service_knowledge_notification_title_23 = 2131822034;

	public static int galvebex_service_knowledge_notification_title_24 = 2131822035;

	public static int galvebex_service_knowledge_notification_title_25 = 2131822036;

	public static int galvebex_service_knowledge_notification_title_26 = 2131822037;

	public static int galvebex_service_knowledge_notification_title_27 = 2131822038;

	public static int galvebex_service_knowledge_notification_title_28 = 2131822039;

	public static int galvebex_service_knowledge_notification_title_29 = 2131822040;

	public static int galvebex_service_knowledge_notification_title_3 = 2131822041;

	public static int galvebex_service_knowledge_notification_title_30 = 2131822042;

	public static int galvebex_service_knowledge_notification_title_31 = 2131822043;

	public static int galvebex_service_knowledge_notification_title_32 = 2131822044;

	public static int galvebex_service_knowledge_notification_title_33 = 2131822045;

	public static int galvebex_service_knowledge_notification_title_34 = 2131822046;

	public static int galvebex_service_knowledge_notification_title_35 = 2131822047;

	public static int galvebex_service_knowledge_notification_title_36 = 2131822048;

	public static int galvebex_service_knowledge_notification_title_37 = 2131822049;

	public static int galvebex_service_knowledge_notification_title_38 = 2131822050;

	public static int galvebex_service_knowledge_notification_title_39 = 2131822051;

	public static int galvebex_service_knowledge_notification_title_4 = 2131822052;

	public static int galvebex_service_knowledge_notification_title_40 = 2131822053;

	public static int galvebex_service_knowledge_notification_title_5 = 2131822054;

	public static int galvebex_service_knowledge_notification_title_6 = 2131822055;

	public static int galvebex_service_knowledge_notification_title_7 = 2131822056;

	public static int galvebex_service_knowledge_notification_title_8 = 2131822057;

	public static int galvebex_service_knowledge_notification_title_9 = 2131822058;

	/**
	 * Final field, 2131822059, offset 1515 from the first value. That confirms 1516 fields and a
	 * gap-free run from 2131820544 to here.
	 */
	public static int galvebex_will_automatically_block = 2131822059;
}
