package androidx.fragment;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int fragment_fast_out_extra_slow_in = 2130772005;
    }

    public static final class animator {
        private animator() {
        }

        public static int fragment_close_enter = 2130837507;
        public static int fragment_close_exit = 2130837508;
        public static int fragment_fade_enter = 2130837509;
        public static int fragment_fade_exit = 2130837510;
        public static int fragment_open_enter = 2130837511;
        public static int fragment_open_exit = 2130837512;
    }

    public static final class attr {
        private attr() {
        }

        public static int alpha = 2130903085;
        public static int font = 2130903492;
        public static int fontProviderAuthority = 2130903494;
        public static int fontProviderCerts = 2130903495;
        public static int fontProviderFetchStrategy = 2130903496;
        public static int fontProviderFetchTimeout = 2130903497;
        public static int fontProviderPackage = 2130903498;
        public static int fontProviderQuery = 2130903499;
        public static int fontStyle = 2130903501;
        public static int fontVariationSettings = 2130903502;
        public static int fontWeight = 2130903503;
        public static int ttcIndex = 2130904253;
    }

    public static final class color {
        private color() {
        }

        public static int notification_action_color_filter = 2131034337;
        public static int notification_icon_bg_color = 2131034338;
        public static int ripple_material_light = 2131034409;
        public static int secondary_text_default_material_light = 2131034411;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int compat_button_inset_horizontal_material = 2131099736;
        public static int compat_button_inset_vertical_material = 2131099737;
        public static int compat_button_padding_horizontal_material = 2131099738;
        public static int compat_button_padding_vertical_material = 2131099739;
        public static int compat_control_corner_material = 2131099740;
        public static int compat_notification_large_icon_max_height = 2131099741;
        public static int compat_notification_large_icon_max_width = 2131099742;
        public static int notification_action_icon_size = 2131100057;
        public static int notification_action_text_size = 2131100058;
        public static int notification_big_circle_margin = 2131100059;
        public static int notification_content_margin_start = 2131100060;
        public static int notification_large_icon_height = 2131100061;
        public static int notification_large_icon_width = 2131100062;
        public static int notification_main_column_padding_top = 2131100063;
        public static int notification_media_narrow_margin = 2131100064;
        public static int notification_right_icon_size = 2131100065;
        public static int notification_right_side_padding_top = 2131100066;
        public static int notification_small_icon_background_padding = 2131100067;
        public static int notification_small_icon_size_as_large = 2131100068;
        public static int notification_subtext_size = 2131100069;
        public static int notification_top_pad = 2131100070;
        public static int notification_top_pad_large_text = 2131100071;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int notification_action_background = 2131165411;
        public static int notification_bg = 2131165412;
        public static int notification_bg_low = 2131165413;
        public static int notification_bg_low_normal = 2131165414;
        public static int notification_bg_low_pressed = 2131165415;
        public static int notification_bg_normal = 2131165416;
        public static int notification_bg_normal_pressed = 2131165417;
        public static int notification_icon_background = 2131165418;
        public static int notification_template_icon_bg = 2131165420;
        public static int notification_template_icon_low_bg = 2131165421;
        public static int notification_tile_bg = 2131165422;
        public static int notify_panel_notification_icon_bg = 2131165423;
    }

    public static final class id {
        private id() {
        }

        public static int accessibility_action_clickable_span = 2131230793;
        public static int accessibility_custom_action_0 = 2131230794;
        public static int accessibility_custom_action_1 = 2131230795;
        public static int accessibility_custom_action_10 = 2131230796;
        public static int accessibility_custom_action_11 = 2131230797;
        public static int accessibility_custom_action_12 = 2131230798;
        public static int accessibility_custom_action_13 = 2131230799;
        public static int accessibility_custom_action_14 = 2131230800;
        public static int accessibility_custom_action_15 = 2131230801;
        public static int accessibility_custom_action_16 = 2131230802;
        public static int accessibility_custom_action_17 = 2131230803;
        public static int accessibility_custom_action_18 = 2131230804;
        public static int accessibility_custom_action_19 = 2131230805;
        public static int accessibility_custom_action_2 = 2131230806;
        public static int accessibility_custom_action_20 = 2131230807;
        public static int accessibility_custom_action_21 = 2131230808;
        public static int accessibility_custom_action_22 = 2131230809;
        public static int accessibility_custom_action_23 = 2131230810;
        public static int accessibility_custom_action_24 = 2131230811;
        public static int accessibility_custom_action_25 = 2131230812;
        public static int accessibility_custom_action_26 = 2131230813;
        public static int accessibility_custom_action_27 = 2131230814;
        public static int accessibility_custom_action_28 = 2131230815;
        public static int accessibility_custom_action_29 = 2131230816;
        public static int accessibility_custom_action_3 = 2131230817;
        public static int accessibility_custom_action_30 = 2131230818;
        public static int accessibility_custom_action_31 = 2131230819;
        public static int accessibility_custom_action_4 = 2131230820;
        public static int accessibility_custom_action_5 = 2131230821;
        public static int accessibility_custom_action_6 = 2131230822;
        public static int accessibility_custom_action_7 = 2131230823;
        public static int accessibility_custom_action_8 = 2131230824;
        public static int accessibility_custom_action_9 = 2131230825;
        public static int action_container = 2131230839;
        public static int action_divider = 2131230841;
        public static int action_image = 2131230842;
        public static int action_text = 2131230848;
        public static int actions = 2131230849;
        public static int async = 2131230881;
        public static int blocking = 2131230901;
        public static int chronometer = 2131230956;
        public static int dialog_button = 2131231067;
        public static int forever = 2131231138;
        public static int fragment_container_view_tag = 2131231142;
        public static int icon = 2131231180;
        public static int icon_group = 2131231183;
        public static int info = 2131231213;
        public static int italic = 2131231248;
        public static int line1 = 2131231332;
        public static int line3 = 2131231334;
        public static int normal = 2131231477;
        public static int notification_background = 2131231480;
        public static int notification_main_column = 2131231481;
        public static int notification_main_column_container = 2131231482;
        public static int right_icon = 2131231637;
        public static int right_side = 2131231638;
        public static int special_effects_controller_view_tag = 2131231749;
        public static int tag_accessibility_actions = 2131231802;
        public static int tag_accessibility_clickable_spans = 2131231803;
        public static int tag_accessibility_heading = 2131231804;
        public static int tag_accessibility_pane_title = 2131231805;
        public static int tag_screen_reader_focusable = 2131231809;
        public static int tag_transition_group = 2131231811;
        public static int tag_unhandled_key_event_manager = 2131231812;
        public static int tag_unhandled_key_listeners = 2131231813;
        public static int text = 2131231824;
        public static int text2 = 2131231825;
        public static int time = 2131231852;
        public static int title = 2131231859;
        public static int view_tree_lifecycle_owner = 2131232052;
        public static int view_tree_saved_state_registry_owner = 2131232053;
        public static int view_tree_view_model_store_owner = 2131232054;
        public static int visible_removing_fragment_view_tag = 2131232056;
    }

    public static final class integer {
        private integer() {
        }

        public static int status_bar_notification_info_maxnum = 2131296285;
    }

    public static final class layout {
        private layout() {
        }

        public static int custom_dialog = 2131427433;
        public static int notification_action = 2131427666;
        public static int notification_action_tombstone = 2131427667;
        public static int notification_template_custom_big = 2131427674;
        public static int notification_template_icon_group = 2131427675;
        public static int notification_template_part_chronometer = 2131427679;
        public static int notification_template_part_time = 2131427680;
    }

    public static final class string {
        private string() {
        }

        public static int status_bar_notification_info_overflow = 2131755622;
    }

    public static final class style {
        private style() {
        }

        public static int TextAppearance_Compat_Notification = 2131820919;
        public static int TextAppearance_Compat_Notification_Info = 2131820920;
        public static int TextAppearance_Compat_Notification_Line2 = 2131820922;
        public static int TextAppearance_Compat_Notification_Time = 2131820925;
        public static int TextAppearance_Compat_Notification_Title = 2131820927;
        public static int Widget_Compat_NotificationActionContainer = 2131821163;
        public static int Widget_Compat_NotificationActionText = 2131821164;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903085, 2130903599};
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130903494, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499,
                2130903500};
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903492, 2130903501,
                2130903502, 2130903503, 2130904253};
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int Fragment_android_id = 1;
        public static int Fragment_android_tag = 2;
        public static int Fragment_android_name;
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int FragmentContainerView_android_name;
        public static int FragmentContainerView_android_tag = 1;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_type = 2;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
    }
}
