/*
 * Holds 668 named integer identifiers as public static fields of an abstract class, with no
 * methods or logic of its own. Each value is exactly one greater than the value declared before
 * it, starting at 2131296256 for ALT and ending at 2131296923 for x_right, so no two fields share
 * a value and each field's value follows from its position in the list. Callers read the fields
 * through the class name. The abstract class cannot be built with new, and because the fields are
 * not final they are ordinary mutable statics shared by the whole program, not compile-time
 * constants.
 */
package app.resources;

/**
 * Declared abstract but with no abstract members, so the keyword only stops direct construction. A
 * subclass can still be declared, but static fields are not copied into it: reading a field
 * through a subclass name reaches the same single variable declared here.
 */
public abstract class ViewIds {
    /**
     * First value of the run. The value of any field here equals 2131296256 plus its zero-based
     * position in the declaration order, so ALT is position 0 and BOTTOM_END, one line down, is
     * 2131296257. Because these fields are not final, none of them is a constant expression. They
     * cannot be used as switch case labels or annotation values, each read fetches the current
     * value at run time, and an assignment anywhere changes what every later reader sees.
     */
    public static int ALT = 2131296256;
    /**
     * Offset 1 from ALT. Every value in the class lies between 2131296256 and 2131296923, about
     * sixteen million below Integer.MAX_VALUE (2147483647), so adding small offsets to these
     * values cannot overflow an int.
     */
    public static int BOTTOM_END = 2131296257;
    public static int BOTTOM_START = 2131296258;
    public static int CTRL = 2131296259;
    public static int FUNCTION = 2131296260;
    public static int META = 2131296261;
    public static int NO_DEBUG = 2131296262;
    /**
     * The upper-case names at the top sort before all lower-case ones, which matches plain
     * character-code ordering where capital letters come first. The values simply continue through
     * them: SHIFT sits at offset 7, 2131296263.
     */
    public static int SHIFT = 2131296263;
    public static int SHOW_ALL = 2131296264;
    public static int SHOW_PATH = 2131296265;
    public static int SHOW_PROGRESS = 2131296266;
    public static int SYM = 2131296267;
    public static int TOP_END = 2131296268;
    /**
     * Last of the upper-case names, at offset 13. The lower-case names that follow continue the
     * same sequence with no gap, so above takes the next value, 2131296270.
     */
    public static int TOP_START = 2131296269;
    public static int above = 2131296270;
    public static int accelerate = 2131296271;
    public static int accessibility_action_clickable_span = 2131296272;
    /**
     * Starts a block of 32 fields with suffixes 0 through 31, holding 2131296273 to 2131296304.
     * The suffixes are ordered as text, not as numbers, so _1 is followed by _10 through _19
     * before _2 appears. Code that tried to reach one of these by adding a suffix to the value of
     * _0 would land on the wrong field. For example, _0 plus 2 gives 2131296275, which is the
     * value of _10, not _2.
     */
    public static int accessibility_custom_action_0 = 2131296273;
    public static int accessibility_custom_action_1 = 2131296274;
    public static int accessibility_custom_action_10 = 2131296275;
    public static int accessibility_custom_action_11 = 2131296276;
    public static int accessibility_custom_action_12 = 2131296277;
    public static int accessibility_custom_action_13 = 2131296278;
    public static int accessibility_custom_action_14 = 2131296279;
    public static int accessibility_custom_action_15 = 2131296280;
    public static int accessibility_custom_action_16 = 2131296281;
    public static int accessibility_custom_action_17 = 2131296282;
    public static int accessibility_custom_action_18 = 2131296283;
    public static int accessibility_custom_action_19 = 2131296284;
    /**
     * The value 2131296285 is twelve above _0, not two, because _1 and the ten suffixes _10 to _19
     * are declared before it.
     */
    public static int accessibility_custom_action_2 = 2131296285;
    public static int accessibility_custom_action_20 = 2131296286;
    public static int accessibility_custom_action_21 = 2131296287;
    public static int accessibility_custom_action_22 = 2131296288;
    public static int accessibility_custom_action_23 = 2131296289;
    public static int accessibility_custom_action_24 = 2131296290;
    public static int accessibility_custom_action_25 = 2131296291;
    public static int accessibility_custom_action_26 = 2131296292;
    public static int accessibility_custom_action_27 = 2131296293;
    public static int accessibility_custom_action_28 = 2131296294;
    public static int accessibility_custom_action_29 = 2131296295;
    public static int accessibility_custom_action_3 = 2131296296;
    /**
     * _30 and _31 sit between _3 and _4 for the same text-ordering reason, at 2131296297 and
     * 2131296298.
     */
    public static int accessibility_custom_action_30 = 2131296297;
    public static int accessibility_custom_action_31 = 2131296298;
    public static int accessibility_custom_action_4 = 2131296299;
    public static int accessibility_custom_action_5 = 2131296300;
    public static int accessibility_custom_action_6 = 2131296301;
    public static int accessibility_custom_action_7 = 2131296302;
    public static int accessibility_custom_action_8 = 2131296303;
    /**
     * Last of the block at 2131296304, 31 above _0. Only the first and last values of the block
     * can be relied on as its bounds; the order of the numbered suffixes inside it is not numeric.
     */
    public static int accessibility_custom_action_9 = 2131296304;
    /**
     * Resumes the plain sequence right after the numbered block, at 2131296305. Names from here on
     * are ordered letter by letter, which is why action0 comes before actionDown.
     */
    public static int action0 = 2131296305;
    public static int actionDown = 2131296306;
    public static int actionDownUp = 2131296307;
    public static int actionUp = 2131296308;
    public static int action_bar = 2131296309;
    public static int action_bar_activity_content = 2131296310;
    public static int action_bar_container = 2131296311;
    public static int action_bar_root = 2131296312;
    public static int action_bar_spinner = 2131296313;
    public static int action_bar_subtitle = 2131296314;
    public static int action_bar_title = 2131296315;
    public static int action_container = 2131296316;
    public static int action_context_bar = 2131296317;
    public static int action_divider = 2131296318;
    public static int action_image = 2131296319;
    public static int action_menu_divider = 2131296320;
    public static int action_menu_presenter = 2131296321;
    public static int action_mode_bar = 2131296322;
    public static int action_mode_bar_stub = 2131296323;
    public static int action_mode_close_button = 2131296324;
    public static int action_text = 2131296325;
    public static int actions = 2131296326;
    public static int activity_chooser_view_content = 2131296327;
    public static int adView = 2131296328;
    public static int add = 2131296329;
    public static int adjust_height = 2131296330;
    public static int adjust_width = 2131296331;
    public static int advance = 2131296332;
    public static int alertTitle = 2131296333;
    public static int aligned = 2131296334;
    public static int all = 2131296335;
    public static int allStates = 2131296336;
    public static int always = 2131296337;
    /**
     * Five fields sharing the amp_eeInfo prefix take 2131296338 to 2131296342. They are adjacent
     * only because their names sort together; nothing in the class links them as a group, and
     * renaming one could move it elsewhere in a sorted list.
     */
    public static int amp_eeInfo_btn_copyDeviceId = 2131296338;
    public static int amp_eeInfo_btn_copyUserId = 2131296339;
    public static int amp_eeInfo_iv_close = 2131296340;
    public static int amp_eeInfo_tv_deviceId = 2131296341;
    public static int amp_eeInfo_tv_userId = 2131296342;
    public static int androidx_compose_ui_view_composition_context = 2131296343;
    public static int animateToEnd = 2131296344;
    public static int animateToStart = 2131296345;
    public static int antiClockwise = 2131296346;
    public static int anticipate = 2131296347;
    /**
     * The three app_name fields hold 2131296348, 2131296349 and 2131296350. Here the single-digit
     * suffixes happen to run in numeric order, so app_name1 plus 2 equals app_name3.
     */
    public static int app_name1 = 2131296348;
    public static int app_name2 = 2131296349;
    public static int app_name3 = 2131296350;
    public static int arc = 2131296351;
    public static int asConfigured = 2131296352;
    public static int async = 2131296353;
    public static int auto = 2131296354;
    public static int autoComplete = 2131296355;
    public static int autoCompleteToEnd = 2131296356;
    public static int autoCompleteToStart = 2131296357;
    public static int autoHide = 2131296358;
    public static int autoLimit = 2131296359;
    public static int automatic = 2131296360;
    public static int availableSpace = 2131296361;
    public static int axisRelative = 2131296362;
    public static int barrier = 2131296363;
    public static int baseline = 2131296364;
    public static int beginOnFirstDraw = 2131296365;
    public static int beginning = 2131296366;
    public static int below = 2131296367;
    public static int bestChoice = 2131296368;
    public static int blocking = 2131296369;
    public static int bottom = 2131296370;
    public static int bounce = 2131296371;
    public static int bounceBoth = 2131296372;
    public static int bounceEnd = 2131296373;
    public static int bounceStart = 2131296374;
    public static int branchLogoImage = 2131296375;
    public static int browser_actions_header_text = 2131296376;
    public static int browser_actions_menu_item_icon = 2131296377;
    public static int browser_actions_menu_item_text = 2131296378;
    public static int browser_actions_menu_items = 2131296379;
    public static int browser_actions_menu_view = 2131296380;
    public static int buttonPanel = 2131296381;
    public static int cache_measures = 2131296382;
    public static int callMeasure = 2131296383;
    public static int cancel_action = 2131296384;
    public static int cancel_button = 2131296385;
    public static int carryVelocity = 2131296386;
    /**
     * The center fields run 2131296387 to 2131296391. centerCrop and centerInside come before
     * center_horizontal because upper-case letters sort ahead of the underscore.
     */
    public static int center = 2131296387;
    public static int centerCrop = 2131296388;
    public static int centerInside = 2131296389;
    public static int center_horizontal = 2131296390;
    public static int center_vertical = 2131296391;
    public static int chain = 2131296392;
    public static int chain2 = 2131296393;
    public static int chains = 2131296394;
    public static int checkbox = 2131296395;
    public static int checked = 2131296396;
    public static int chronometer = 2131296397;
    public static int circle_center = 2131296398;
    public static int clear_text = 2131296399;
    public static int clip_horizontal = 2131296400;
    public static int clip_vertical = 2131296401;
    public static int clockwise = 2131296402;
    public static int closest = 2131296403;
    public static int coil_request_manager = 2131296404;
    public static int collapseActionView = 2131296405;
    public static int compose_prefetch_scheduler = 2131296406;
    public static int compose_view_saveable_id_tag = 2131296407;
    public static int compress = 2131296408;
    public static int confirm_button = 2131296409;
    public static int constraint = 2131296410;
    public static int consume_window_insets_tag = 2131296411;
    public static int container = 2131296412;
    public static int content = 2131296413;
    public static int contentPanel = 2131296414;
    public static int contiguous = 2131296415;
    public static int continuousVelocity = 2131296416;
    public static int coordinator = 2131296417;
    public static int cos = 2131296418;
    public static int counterclockwise = 2131296419;
    public static int cradle = 2131296420;
    public static int currentState = 2131296421;
    public static int custom = 2131296422;
    public static int customKVPField = 2131296423;
    public static int customPanel = 2131296424;
    public static int cut = 2131296425;
    public static int dark = 2131296426;
    public static int date_picker_actions = 2131296427;
    public static int decelerate = 2131296428;
    public static int decelerateAndComplete = 2131296429;
    public static int decor_content_parent = 2131296430;
    public static int default_activity_button = 2131296431;
    public static int deltaRelative = 2131296432;
    public static int dependency_ordering = 2131296433;
    public static int design_bottom_sheet = 2131296434;
    public static int design_menu_item_action_area = 2131296435;
    public static int design_menu_item_action_area_stub = 2131296436;
    public static int design_menu_item_text = 2131296437;
    public static int design_navigation_view = 2131296438;
    public static int details_button = 2131296439;
    public static int dialog_button = 2131296440;
    public static int dimensions = 2131296441;
    public static int direct = 2131296442;
    public static int disableHome = 2131296443;
    public static int disableIntraAutoTransition = 2131296444;
    public static int disablePostScroll = 2131296445;
    public static int disableScroll = 2131296446;
    public static int disabled = 2131296447;
    public static int disjoint = 2131296448;
    public static int donateBlock = 2131296449;
    public static int donateButton = 2131296450;
    public static int dragAnticlockwise = 2131296451;
    public static int dragClockwise = 2131296452;
    public static int dragDown = 2131296453;
    public static int dragEnd = 2131296454;
    public static int dragLeft = 2131296455;
    public static int dragRight = 2131296456;
    public static int dragStart = 2131296457;
    public static int dragUp = 2131296458;
    public static int dropdown_menu = 2131296459;
    public static int ea_progressBar = 2131296460;
    public static int easeIn = 2131296461;
    public static int easeInOut = 2131296462;
    public static int easeOut = 2131296463;
    public static int east = 2131296464;
    public static int edge = 2131296465;
    public static int edit_query = 2131296466;
    public static int edit_text_id = 2131296467;
    public static int elastic = 2131296468;
    public static int embed = 2131296469;
    public static int emergency_access = 2131296470;
    public static int emergency_access_container = 2131296471;
    public static int enabled = 2131296472;
    public static int end = 2131296473;
    public static int endToStart = 2131296474;
    public static int end_padder = 2131296475;
    public static int enterAlways = 2131296476;
    public static int enterAlwaysCollapsed = 2131296477;
    public static int entireSpace = 2131296478;
    public static int escape = 2131296479;
    public static int exitUntilCollapsed = 2131296480;
    public static int expand_activities_button = 2131296481;
    public static int expanded_menu = 2131296482;
    public static int export_logs_button = 2131296483;
    public static int fade = 2131296484;
    public static int fill = 2131296485;
    public static int fill_horizontal = 2131296486;
    public static int fill_vertical = 2131296487;
    public static int filled = 2131296488;
    public static int fitCenter = 2131296489;
    public static int fitEnd = 2131296490;
    public static int fitStart = 2131296491;
    public static int fitToContents = 2131296492;
    public static int fitXY = 2131296493;
    public static int fixed = 2131296494;
    /**
     * Starts nine fl-prefixed fields holding 2131296495 to 2131296503, one after another.
     */
    public static int flArrowContainerL = 2131296495;
    public static int flArrowContainerR = 2131296496;
    public static int flLimitTextContainer = 2131296497;
    public static int flMainContainer = 2131296498;
    public static int flScreenTimeContainer = 2131296499;
    public static int flSetLimitContainer = 2131296500;
    public static int flTimerTextContainer = 2131296501;
    /**
     * This field and the next follow flTimerTextContainer instead of sitting in alphabetical
     * order, yet they still take the next values, 2131296502 and 2131296503. This shows that the
     * values track declaration order, not name order: moving a line changes which value its name
     * should carry if the one-step pattern is to hold.
     */
    public static int flGalvebexIconContainerL = 2131296502;
    public static int flGalvebexIconContainerR = 2131296503;
    /**
     * Back in alphabetical order after the out-of-place pair, flip continues the count at
     * 2131296504 with no gap or repeat.
     */
    public static int flip = 2131296504;
    public static int floating = 2131296505;
    public static int forever = 2131296506;
    public static int fragment_container_view_tag = 2131296507;
    public static int freeTrialEndsInText = 2131296508;
    public static int frost = 2131296509;
    public static int fullscreen_header = 2131296510;
    public static int ghost_view = 2131296511;
    public static int ghost_view_holder = 2131296512;
    public static int gone = 2131296513;
    public static int graph = 2131296514;
    public static int graph_wrap = 2131296515;
    public static int group_divider = 2131296516;
    public static int grouping = 2131296517;
    public static int groups = 2131296518;
    public static int hardware = 2131296519;
    public static int header_title = 2131296520;
    public static int hidden = 2131296521;
    public static int hide_graphics_layer_in_inspector_tag = 2131296522;
    public static int hide_ime_id = 2131296523;
    public static int hide_in_inspector_tag = 2131296524;
    public static int hideable = 2131296525;
    public static int home = 2131296526;
    public static int homeAsUp = 2131296527;
    public static int honorRequest = 2131296528;
    public static int horizontal = 2131296529;
    public static int horizontal_only = 2131296530;
    public static int icon = 2131296531;
    public static int icon1 = 2131296532;
    public static int icon2 = 2131296533;
    public static int icon3 = 2131296534;
    public static int icon_group = 2131296535;
    public static int icon_only = 2131296536;
    public static int ifRoom = 2131296537;
    public static int ignore = 2131296538;
    public static int ignoreRequest = 2131296539;
    public static int image = 2131296540;
    public static int imageView = 2131296541;
    public static int imgBlockAppIcon = 2131296542;
    public static int imgFreeBorder = 2131296543;
    public static int imgInfoImage = 2131296544;
    public static int imgKeywrodWebsiteIcon = 2131296545;
    public static int immediateStop = 2131296546;
    public static int included = 2131296547;
    public static int indeterminate = 2131296548;
    public static int info = 2131296549;
    public static int inspection_slot_table_set = 2131296550;
    public static int invisible = 2131296551;
    public static int inward = 2131296552;
    public static int is_pooling_container_tag = 2131296553;
    public static int italic = 2131296554;
    public static int item_touch_helper_previous_elevation = 2131296555;
    public static int jumpToEnd = 2131296556;
    public static int jumpToStart = 2131296557;
    public static int keyEditText = 2131296558;
    public static int labeled = 2131296559;
    public static int last_updated = 2131296560;
    public static int layout = 2131296561;
    public static int left = 2131296562;
    public static int leftToRight = 2131296563;
    public static int legacy = 2131296564;
    public static int light = 2131296565;
    /**
     * line1 and line3 are neighbours at 2131296566 and 2131296567, one step apart like every other
     * pair of adjacent declarations, whatever their suffixes say.
     */
    public static int line1 = 2131296566;
    public static int line3 = 2131296567;
    public static int linear = 2131296568;
    public static int linearLayout = 2131296569;
    /**
     * Starts 17 fields with the linkingValidator prefix, holding 2131296570 to 2131296586. The Row
     * entries with numeric suffixes are declared in numeric order, from Row1 at 2131296574 to Row6
     * at 2131296579. Within those six, Row1 plus k gives Row(k+1); for example 2131296574 plus 3
     * is 2131296577, the value of Row4.
     */
    public static int linkingValidatorButton = 2131296570;
    public static int linkingValidatorDropdownMenu = 2131296571;
    public static int linkingValidatorEditText = 2131296572;
    public static int linkingValidatorHeader = 2131296573;
    public static int linkingValidatorRow1 = 2131296574;
    public static int linkingValidatorRow2 = 2131296575;
    public static int linkingValidatorRow3 = 2131296576;
    public static int linkingValidatorRow4 = 2131296577;
    public static int linkingValidatorRow5 = 2131296578;
    public static int linkingValidatorRow6 = 2131296579;
    /**
     * The three RowActionButton, RowDebugButton and RowInfoButton entries follow Row6 at
     * 2131296580 to 2131296582, so the numbered rows form the unbroken run 2131296574 to
     * 2131296579.
     */
    public static int linkingValidatorRowActionButton = 2131296580;
    public static int linkingValidatorRowDebugButton = 2131296581;
    public static int linkingValidatorRowInfoButton = 2131296582;
    public static int linkingValidatorRowTitleText = 2131296583;
    public static int linkingValidatorRows = 2131296584;
    public static int linkingValidatorText = 2131296585;
    public static int linkingValidatorTitle = 2131296586;
    public static int listMode = 2131296587;
    public static int list_item = 2131296588;
    /**
     * Five ll-prefixed fields take 2131296589 to 2131296593. The lowercase-L prefix sorts after
     * list_item because the letter l comes after the underscore.
     */
    public static int llAppNameContainer = 2131296589;
    public static int llFreeTrailGetPremium = 2131296590;
    public static int llFreeTrailInviteNow = 2131296591;
    public static int llFreeTrialEndContainer = 2131296592;
    public static int llKeyWordWebsiteContainer = 2131296593;
    public static int lottie_layer_name = 2131296594;
    public static int m3_side_sheet = 2131296595;
    public static int marquee = 2131296596;
    public static int masked = 2131296597;
    public static int match_constraint = 2131296598;
    public static int match_parent = 2131296599;
    /**
     * Starts 20 consecutive material-prefixed fields holding 2131296600 to 2131296619. The clock
     * and timepicker names are ordered as text, so the am button precedes the pm button and the
     * toggle.
     */
    public static int material_clock_display = 2131296600;
    public static int material_clock_display_and_toggle = 2131296601;
    public static int material_clock_face = 2131296602;
    public static int material_clock_hand = 2131296603;
    public static int material_clock_level = 2131296604;
    public static int material_clock_period_am_button = 2131296605;
    public static int material_clock_period_pm_button = 2131296606;
    public static int material_clock_period_toggle = 2131296607;
    public static int material_hour_text_input = 2131296608;
    public static int material_hour_tv = 2131296609;
    public static int material_label = 2131296610;
    public static int material_minute_text_input = 2131296611;
    public static int material_minute_tv = 2131296612;
    public static int material_textinput_timepicker = 2131296613;
    public static int material_timepicker_cancel_button = 2131296614;
    public static int material_timepicker_container = 2131296615;
    public static int material_timepicker_mode_button = 2131296616;
    public static int material_timepicker_ok_button = 2131296617;
    public static int material_timepicker_view = 2131296618;
    public static int material_value_index = 2131296619;
    public static int matrix = 2131296620;
    public static int media_actions = 2131296621;
    public static int message = 2131296622;
    public static int middle = 2131296623;
    public static int mini = 2131296624;
    /**
     * The month-prefixed fields take 2131296625 to 2131296630, with the four month_navigation
     * entries grouped together between month_grid and month_title.
     */
    public static int month_grid = 2131296625;
    public static int month_navigation_bar = 2131296626;
    public static int month_navigation_fragment_toggle = 2131296627;
    public static int month_navigation_next = 2131296628;
    public static int month_navigation_previous = 2131296629;
    public static int month_title = 2131296630;
    public static int motion_base = 2131296631;
    /**
     * Starts 22 fields with the mtrl prefix, 2131296632 to 2131296653. The calendar, card, picker
     * and view tag names are interleaved only by text order, not by any grouping in the code.
     */
    public static int mtrl_calendar_day_selector_frame = 2131296632;
    public static int mtrl_calendar_days_of_week = 2131296633;
    public static int mtrl_calendar_frame = 2131296634;
    public static int mtrl_calendar_main_pane = 2131296635;
    public static int mtrl_calendar_months = 2131296636;
    public static int mtrl_calendar_selection_frame = 2131296637;
    public static int mtrl_calendar_text_input_frame = 2131296638;
    public static int mtrl_calendar_year_selector_frame = 2131296639;
    public static int mtrl_card_checked_layer_id = 2131296640;
    public static int mtrl_child_content_container = 2131296641;
    public static int mtrl_internal_children_alpha_tag = 2131296642;
    public static int mtrl_motion_snapshot_view = 2131296643;
    public static int mtrl_picker_fullscreen = 2131296644;
    public static int mtrl_picker_header = 2131296645;
    public static int mtrl_picker_header_selection_text = 2131296646;
    public static int mtrl_picker_header_title_and_selection = 2131296647;
    public static int mtrl_picker_header_toggle = 2131296648;
    public static int mtrl_picker_text_input_date = 2131296649;
    public static int mtrl_picker_text_input_range_end = 2131296650;
    public static int mtrl_picker_text_input_range_start = 2131296651;
    public static int mtrl_picker_title_text = 2131296652;
    public static int mtrl_view_tag_bottom_padding = 2131296653;
    public static int multiply = 2131296654;
    public static int nav_controller_view_tag = 2131296655;
    /**
     * Eight navigation_bar_item fields take 2131296656 to 2131296663. They are adjacent because
     * they share a prefix; the values carry no structure beyond the one-step sequence.
     */
    public static int navigation_bar_item_active_indicator_view = 2131296656;
    public static int navigation_bar_item_content_container = 2131296657;
    public static int navigation_bar_item_icon_container = 2131296658;
    public static int navigation_bar_item_icon_view = 2131296659;
    public static int navigation_bar_item_inner_content_container = 2131296660;
    public static int navigation_bar_item_labels_group = 2131296661;
    public static int navigation_bar_item_large_label_view = 2131296662;
    public static int navigation_bar_item_small_label_view = 2131296663;
    public static int navigation_header_container = 2131296664;
    public static int navigation_menu_subheader_label = 2131296665;
    public static int never = 2131296666;
    public static int neverCompleteToEnd = 2131296667;
    public static int neverCompleteToStart = 2131296668;
    public static int noScroll = 2131296669;
    public static int noState = 2131296670;
    public static int non_rating_container = 2131296671;
    public static int none = 2131296672;
    public static int normal = 2131296673;
    public static int north = 2131296674;
    public static int notification_background = 2131296675;
    public static int notification_main_column = 2131296676;
    public static int notification_main_column_container = 2131296677;
    public static int off = 2131296678;
    public static int on = 2131296679;
    public static int onInterceptTouchReturnSwipe = 2131296680;
    /**
     * Starts 17 fields whose names begin with open_search, holding 2131296681 to 2131296697. The
     * three open_search_bar entries come before the fourteen open_search_view entries because bar
     * sorts before view.
     */
    public static int open_search_bar_placeholder_text_view = 2131296681;
    public static int open_search_bar_text_view = 2131296682;
    public static int open_search_bar_text_view_container = 2131296683;
    public static int open_search_view_background = 2131296684;
    public static int open_search_view_clear_button = 2131296685;
    public static int open_search_view_content_container = 2131296686;
    public static int open_search_view_divider = 2131296687;
    public static int open_search_view_dummy_toolbar = 2131296688;
    public static int open_search_view_edit_text = 2131296689;
    public static int open_search_view_header_container = 2131296690;
    public static int open_search_view_root = 2131296691;
    public static int open_search_view_scrim = 2131296692;
    public static int open_search_view_search_prefix = 2131296693;
    public static int open_search_view_status_bar_spacer = 2131296694;
    public static int open_search_view_text_container = 2131296695;
    public static int open_search_view_toolbar = 2131296696;
    public static int open_search_view_toolbar_container = 2131296697;
    public static int outline = 2131296698;
    public static int outward = 2131296699;
    public static int overshoot = 2131296700;
    public static int packed = 2131296701;
    public static int parallax = 2131296702;
    public static int parent = 2131296703;
    public static int parentPanel = 2131296704;
    public static int parentRelative = 2131296705;
    public static int parent_matrix = 2131296706;
    public static int pass_or_fail_symbol_text = 2131296707;
    public static int password_toggle = 2131296708;
    public static int path = 2131296709;
    public static int pathRelative = 2131296710;
    public static int peekHeight = 2131296711;
    public static int percent = 2131296712;
    public static int pin = 2131296713;
    public static int pooling_container_listener_holder_tag = 2131296714;
    public static int position = 2131296715;
    public static int postLayout = 2131296716;
    public static int pressed = 2131296717;
    public static int progress_circular = 2131296718;
    public static int progress_horizontal = 2131296719;
    public static int radio = 2131296720;
    public static int rating_container = 2131296721;
    public static int ratio = 2131296722;
    public static int rectangles = 2131296723;
    public static int report_drawn = 2131296724;
    public static int restart = 2131296725;
    public static int retreat = 2131296726;
    public static int reverse = 2131296727;
    public static int reverseSawtooth = 2131296728;
    public static int right = 2131296729;
    public static int rightToLeft = 2131296730;
    public static int right_icon = 2131296731;
    public static int right_side = 2131296732;
    public static int rounded = 2131296733;
    public static int row_index_key = 2131296734;
    public static int rrArrowContainer = 2131296735;
    public static int save_non_transition_alpha = 2131296736;
    public static int save_overlay_view = 2131296737;
    public static int sawtooth = 2131296738;
    public static int scale = 2131296739;
    public static int screen = 2131296740;
    public static int screen_time_timer = 2131296741;
    public static int scroll = 2131296742;
    public static int scrollIndicatorDown = 2131296743;
    public static int scrollIndicatorUp = 2131296744;
    public static int scrollView = 2131296745;
    public static int scrollable = 2131296746;
    public static int sdk_version = 2131296747;
    /**
     * Ten search-prefixed fields take 2131296748 to 2131296757, each one greater than the last,
     * ending with search_voice_btn.
     */
    public static int search_badge = 2131296748;
    public static int search_bar = 2131296749;
    public static int search_button = 2131296750;
    public static int search_close_btn = 2131296751;
    public static int search_edit_frame = 2131296752;
    public static int search_go_btn = 2131296753;
    public static int search_mag_icon = 2131296754;
    public static int search_plate = 2131296755;
    public static int search_src_text = 2131296756;
    public static int search_voice_btn = 2131296757;
    public static int select_dialog_listview = 2131296758;
    public static int selected = 2131296759;
    public static int selection_type = 2131296760;
    public static int sessionDesc = 2131296761;
    public static int sharedValueSet = 2131296762;
    public static int sharedValueUnset = 2131296763;
    public static int shortcut = 2131296764;
    public static int showCustom = 2131296765;
    public static int showHome = 2131296766;
    public static int showTitle = 2131296767;
    public static int sin = 2131296768;
    public static int skipCollapsed = 2131296769;
    public static int skipped = 2131296770;
    public static int slide = 2131296771;
    public static int snackbar_action = 2131296772;
    public static int snackbar_text = 2131296773;
    public static int snap = 2131296774;
    public static int snapMargins = 2131296775;
    public static int software = 2131296776;
    public static int south = 2131296777;
    public static int spacer = 2131296778;
    public static int special_effects_controller_view_tag = 2131296779;
    public static int spline = 2131296780;
    public static int split_action_bar = 2131296781;
    public static int spread = 2131296782;
    public static int spread_inside = 2131296783;
    public static int spring = 2131296784;
    public static int square = 2131296785;
    public static int src_atop = 2131296786;
    public static int src_in = 2131296787;
    public static int src_over = 2131296788;
    public static int standard = 2131296789;
    /**
     * star1 through star5 hold 2131296790 to 2131296794 in numeric suffix order, so star1 plus 4
     * gives star5. star_container follows at 2131296795, one past the last star, because the
     * underscore sorts after the digits.
     */
    public static int star1 = 2131296790;
    public static int star2 = 2131296791;
    public static int star3 = 2131296792;
    public static int star4 = 2131296793;
    public static int star5 = 2131296794;
    public static int star_container = 2131296795;
    public static int start = 2131296796;
    public static int startHorizontal = 2131296797;
    public static int startToEnd = 2131296798;
    public static int startVertical = 2131296799;
    public static int start_button = 2131296800;
    public static int start_center = 2131296801;
    public static int staticLayout = 2131296802;
    public static int staticPostLayout = 2131296803;
    public static int status_bar_latest_event_content = 2131296804;
    public static int stop = 2131296805;
    public static int stretch = 2131296806;
    public static int submenuarrow = 2131296807;
    public static int submit_area = 2131296808;
    public static int supportScrollUp = 2131296809;
    public static int switchOnWidgetProgressBar = 2131296810;
    public static int tabMode = 2131296811;
    /**
     * Starts 15 fields with the tag_ prefix, 2131296812 to 2131296826. They follow the same
     * one-step rule as every other field, so nothing in the values marks them apart from the
     * ordinary identifiers around them.
     */
    public static int tag_accessibility_actions = 2131296812;
    public static int tag_accessibility_clickable_spans = 2131296813;
    public static int tag_accessibility_heading = 2131296814;
    public static int tag_accessibility_pane_title = 2131296815;
    public static int tag_compat_insets_dispatch = 2131296816;
    public static int tag_on_apply_window_listener = 2131296817;
    public static int tag_on_receive_content_listener = 2131296818;
    public static int tag_on_receive_content_mime_types = 2131296819;
    public static int tag_screen_reader_focusable = 2131296820;
    public static int tag_state_description = 2131296821;
    public static int tag_system_bar_state_monitor = 2131296822;
    public static int tag_transition_group = 2131296823;
    public static int tag_unhandled_key_event_manager = 2131296824;
    public static int tag_unhandled_key_listeners = 2131296825;
    public static int tag_window_insets_animation_callback = 2131296826;
    public static int take_a_break_text = 2131296827;
    /**
     * The eight test_ fields run from test_1 at 2131296828 to test_8 at 2131296835. Their leading
     * digits are single characters, so text order and numeric order agree here and test_1 plus 7
     * equals test_8. test_deep_linking_button follows at 2131296836.
     */
    public static int test_1_auto_instance_validator_row = 2131296828;
    public static int test_2_verify_branch_keys = 2131296829;
    public static int test_3_verify_package_name = 2131296830;
    public static int test_4_verify_uri_scheme = 2131296831;
    public static int test_5_verify_app_links = 2131296832;
    public static int test_6_verify_custom_domain = 2131296833;
    public static int test_7_domain_intent_filters = 2131296834;
    public static int test_8_alternate_domain_intent_filters = 2131296835;
    public static int test_deep_linking_button = 2131296836;
    /**
     * text and text2 hold 2131296837 and 2131296838. The later textView fields sort after textTop
     * because the capital V in View comes after the capital T in Top.
     */
    public static int text = 2131296837;
    public static int text2 = 2131296838;
    public static int textEnd = 2131296839;
    public static int textSpacerNoButtons = 2131296840;
    public static int textSpacerNoTitle = 2131296841;
    public static int textStart = 2131296842;
    public static int textTop = 2131296843;
    public static int textView = 2131296844;
    public static int textView2 = 2131296845;
    public static int textView6 = 2131296846;
    public static int text_input_end_icon = 2131296847;
    public static int text_input_error_icon = 2131296848;
    public static int text_input_start_icon = 2131296849;
    public static int textinput_counter = 2131296850;
    public static int textinput_error = 2131296851;
    public static int textinput_helper_text = 2131296852;
    public static int textinput_placeholder = 2131296853;
    public static int textinput_prefix_text = 2131296854;
    public static int textinput_suffix_text = 2131296855;
    public static int time = 2131296856;
    public static int time_remaining = 2131296857;
    public static int time_remaining_container = 2131296858;
    public static int timer_count_down = 2131296859;
    public static int timer_layout = 2131296860;
    public static int title = 2131296861;
    public static int titleDividerNoCustom = 2131296862;
    public static int title_template = 2131296863;
    public static int title_text = 2131296864;
    public static int toggle = 2131296865;
    public static int top = 2131296866;
    public static int topPanel = 2131296867;
    public static int top_center = 2131296868;
    public static int touch_outside = 2131296869;
    public static int transitionToEnd = 2131296870;
    public static int transitionToStart = 2131296871;
    public static int transition_clip = 2131296872;
    public static int transition_current_scene = 2131296873;
    public static int transition_image_transform = 2131296874;
    public static int transition_layout_save = 2131296875;
    public static int transition_pause_alpha = 2131296876;
    public static int transition_position = 2131296877;
    public static int transition_scene_layoutid_cache = 2131296878;
    public static int transition_transform = 2131296879;
    public static int triangle = 2131296880;
    /**
     * Starts twelve txt-prefixed fields holding 2131296881 to 2131296892, ordered letter by letter
     * from txtAppName to txtTimer.
     */
    public static int txtAppName = 2131296881;
    public static int txtAppOpenCount = 2131296882;
    public static int txtFreeTrailEndCountDown = 2131296883;
    public static int txtKeywordWebsiteCount = 2131296884;
    public static int txtKeywordWebsiteName = 2131296885;
    public static int txtKeywordWebsiteTag = 2131296886;
    public static int txtLimit = 2131296887;
    public static int txtScreenTime = 2131296888;
    public static int txtSessionType = 2131296889;
    public static int txtSetLimit = 2131296890;
    public static int txtSlUsage = 2131296891;
    public static int txtTimer = 2131296892;
    public static int unchecked = 2131296893;
    public static int uniform = 2131296894;
    public static int unlabeled = 2131296895;
    public static int up = 2131296896;
    public static int useLogo = 2131296897;
    public static int valueEditText = 2131296898;
    public static int vertical = 2131296899;
    public static int vertical_only = 2131296900;
    public static int view_all = 2131296901;
    public static int view_offset_helper = 2131296902;
    public static int view_transition = 2131296903;
    /**
     * Five view_tree fields take 2131296904 to 2131296908. As with every group here, their
     * closeness in value comes only from their names sorting together.
     */
    public static int view_tree_disjoint_parent = 2131296904;
    public static int view_tree_lifecycle_owner = 2131296905;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131296906;
    public static int view_tree_saved_state_registry_owner = 2131296907;
    public static int view_tree_view_model_store_owner = 2131296908;
    public static int visible = 2131296909;
    public static int visible_removing_fragment_view_tag = 2131296910;
    public static int west = 2131296911;
    public static int wide = 2131296912;
    public static int winRealCashBlock = 2131296913;
    public static int win_button = 2131296914;
    public static int withText = 2131296915;
    public static int with_icon = 2131296916;
    public static int withinBounds = 2131296917;
    public static int wrap = 2131296918;
    public static int wrap_content = 2131296919;
    public static int wrap_content_constrained = 2131296920;
    public static int wrapped_composition_tag = 2131296921;
    public static int x_left = 2131296922;
    /**
     * Final field, at 2131296923. That is offset 667 from ALT, giving 668 fields in all. Since
     * every step between neighbours is exactly one, any value from 2131296256 to 2131296923
     * belongs to exactly one field as long as none has been reassigned at run time.
     */
    public static int x_right = 2131296923;
}
