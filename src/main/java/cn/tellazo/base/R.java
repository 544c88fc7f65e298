package cn.tellazo.base;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int activity_in_from_bottom = 2130771980;
        public static int activity_in_from_left = 2130771981;
        public static int activity_in_from_right = 2130771982;
        public static int activity_no_animation = 2130771983;
        public static int activity_out_to_bottom = 2130771984;
        public static int activity_out_to_left = 2130771985;
        public static int activity_out_to_right = 2130771986;
    }

    public static final class attr {
        private attr() {
        }

        public static int civ_border_color = 2130903227;
        public static int civ_border_overlay = 2130903228;
        public static int civ_border_width = 2130903229;
        public static int civ_fill_color = 2130903230;
        public static int indicatorColor = 2130903550;
        public static int indicatorName = 2130903555;
        public static int isItemsEqualWidth = 2130903565;
        public static int maxHeight = 2130903742;
        public static int maxSelectCount = 2130903745;
        public static int maxWidth = 2130903747;
        public static int minHeight = 2130903752;
        public static int minWidth = 2130903756;
        public static int rsv_cornerRadius = 2130903896;
        public static int rsv_drawStrokeForEmptyStar = 2130903897;
        public static int rsv_drawStrokeForFullStar = 2130903898;
        public static int rsv_drawStrokeForHalfStar = 2130903899;
        public static int rsv_enableSelectRating = 2130903900;
        public static int rsv_onlyDrawStroke = 2130903901;
        public static int rsv_onlyHalfStar = 2130903902;
        public static int rsv_rating = 2130903903;
        public static int rsv_starBackgroundColor = 2130903904;
        public static int rsv_starForegroundColor = 2130903905;
        public static int rsv_starMargin = 2130903906;
        public static int rsv_starNum = 2130903907;
        public static int rsv_starThickness = 2130903908;
        public static int rsv_strokeColor = 2130903909;
        public static int rsv_strokeWidth = 2130903910;
        public static int singleLine = 2130903943;
        public static int tvBorderColor = 2130904254;
        public static int tvCustomSelectIcon = 2130904255;
        public static int tvFocusBorderColor = 2130904256;
        public static int tvIsCursor = 2130904257;
        public static int tvIsPwd = 2130904258;
        public static int tvLen = 2130904259;
        public static int tvMargin = 2130904260;
        public static int tvRadius = 2130904261;
        public static int tvStrokeWidth = 2130904262;
        public static int tvStyle = 2130904263;
        public static int tvTextColor = 2130904264;
        public static int tvTextSize = 2130904265;
        public static int tvUnCustomSelectIcon = 2130904266;
        public static int tvWidth = 2130904267;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034148;
        public static int purple_200 = 2131034404;
        public static int purple_500 = 2131034405;
        public static int purple_700 = 2131034406;
        public static int teal_200 = 2131034420;
        public static int teal_700 = 2131034421;
        public static int white = 2131034465;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int base_loading_circle_background = 2131165273;
        public static int ic_launcher_background = 2131165333;
        public static int ic_launcher_foreground = 2131165334;
        public static int shape_toast_bg = 2131165580;
    }

    public static final class id {
        private id() {
        }

        public static int all = 2131230862;
        public static int av_loading = 2131230886;
        public static int customStyle = 2131231033;
        public static int defaultStyle = 2131231052;
        public static int fl_loading = 2131231134;
        public static int lineStyle = 2131231336;
        public static int msg = 2131231430;
        public static int none = 2131231476;
        public static int single = 2131231735;
        public static int startEndRadiusStyle = 2131231762;
        public static int weChatPayStyle = 2131232058;
    }

    public static final class layout {
        private layout() {
        }

        public static int base_view_common_loading = 2131427422;
        public static int view_toast = 2131427743;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int adopt_icon_default = 2131558400;
        public static int adopt_icon_success = 2131558401;
        public static int ic_launcher = 2131558407;
        public static int ic_launcher_round = 2131558408;
        public static int input_selelct = 2131558529;
        public static int input_unselect = 2131558530;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131755067;
        public static int hello_blank_fragment = 2131755247;
    }

    public static final class style {
        private style() {
        }

        public static int AVLoadingIndicatorView = 2131820544;
        public static int AVLoadingIndicatorView_Large = 2131820545;
        public static int AVLoadingIndicatorView_Small = 2131820546;
        public static int AppTransparentTheme = 2131820557;
        public static int CommonDialogStyle = 2131820783;
        public static int NormalDialogStyle = 2131820800;
        public static int Theme_AlexBase = 2131820960;
        public static int TransparentBGDialogStyle = 2131821089;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] AVLoadingIndicatorView = {2130903549, 2130903550, 2130903555, 2130903557, 2130903742,
                2130903747, 2130903752, 2130903756};
        public static int AVLoadingIndicatorView_indicator;
        public static int AVLoadingIndicatorView_indicatorColor = 1;
        public static int AVLoadingIndicatorView_indicatorName = 2;
        public static int AVLoadingIndicatorView_indicator_color = 3;
        public static int AVLoadingIndicatorView_maxHeight = 4;
        public static int AVLoadingIndicatorView_maxWidth = 5;
        public static int AVLoadingIndicatorView_minHeight = 6;
        public static int AVLoadingIndicatorView_minWidth = 7;
        public static int[] CircleImageView = {2130903227, 2130903228, 2130903229, 2130903230};
        public static int CircleImageView_civ_border_color;
        public static int CircleImageView_civ_border_overlay = 1;
        public static int CircleImageView_civ_border_width = 2;
        public static int CircleImageView_civ_fill_color = 3;
        public static int[] InputCodeView = {2130904254, 2130904255, 2130904256, 2130904257, 2130904258, 2130904259,
                2130904260, 2130904261, 2130904262, 2130904263, 2130904264, 2130904265, 2130904266, 2130904267};
        public static int InputCodeView_tvBorderColor;
        public static int InputCodeView_tvCustomSelectIcon = 1;
        public static int InputCodeView_tvFocusBorderColor = 2;
        public static int InputCodeView_tvIsCursor = 3;
        public static int InputCodeView_tvIsPwd = 4;
        public static int InputCodeView_tvLen = 5;
        public static int InputCodeView_tvMargin = 6;
        public static int InputCodeView_tvRadius = 7;
        public static int InputCodeView_tvStrokeWidth = 8;
        public static int InputCodeView_tvStyle = 9;
        public static int InputCodeView_tvTextColor = 10;
        public static int InputCodeView_tvTextSize = 11;
        public static int InputCodeView_tvUnCustomSelectIcon = 12;
        public static int InputCodeView_tvWidth = 13;
        public static int[] RatingStarView = {2130903896, 2130903897, 2130903898, 2130903899, 2130903900, 2130903901,
                2130903902, 2130903903, 2130903904, 2130903905, 2130903906, 2130903907, 2130903908, 2130903909,
                2130903910};
        public static int RatingStarView_rsv_cornerRadius;
        public static int RatingStarView_rsv_drawStrokeForEmptyStar = 1;
        public static int RatingStarView_rsv_drawStrokeForFullStar = 2;
        public static int RatingStarView_rsv_drawStrokeForHalfStar = 3;
        public static int RatingStarView_rsv_enableSelectRating = 4;
        public static int RatingStarView_rsv_onlyDrawStroke = 5;
        public static int RatingStarView_rsv_onlyHalfStar = 6;
        public static int RatingStarView_rsv_rating = 7;
        public static int RatingStarView_rsv_starBackgroundColor = 8;
        public static int RatingStarView_rsv_starForegroundColor = 9;
        public static int RatingStarView_rsv_starMargin = 10;
        public static int RatingStarView_rsv_starNum = 11;
        public static int RatingStarView_rsv_starThickness = 12;
        public static int RatingStarView_rsv_strokeColor = 13;
        public static int RatingStarView_rsv_strokeWidth = 14;
        public static int[] TabLayout = {2130903565, 2130903745, 2130903943, 2130903996, 2130903997, 2130903998,
                2130903999, 2130904000, 2130904001, 2130904002, 2130904003, 2130904004, 2130904005, 2130904006,
                2130904007, 2130904008, 2130904009, 2130904010, 2130904011, 2130904012, 2130904013, 2130904014,
                2130904015, 2130904016, 2130904017, 2130904018, 2130904020, 2130904021, 2130904022};
        public static int TabLayout_isItemsEqualWidth;
        public static int TabLayout_maxSelectCount = 1;
        public static int TabLayout_singleLine = 2;
        public static int TabLayout_tabBackground = 3;
        public static int TabLayout_tabContentStart = 4;
        public static int TabLayout_tabGravity = 5;
        public static int TabLayout_tabIconTint = 6;
        public static int TabLayout_tabIconTintMode = 7;
        public static int TabLayout_tabIndicator = 8;
        public static int TabLayout_tabIndicatorAnimationDuration = 9;
        public static int TabLayout_tabIndicatorAnimationMode = 10;
        public static int TabLayout_tabIndicatorColor = 11;
        public static int TabLayout_tabIndicatorFullWidth = 12;
        public static int TabLayout_tabIndicatorGravity = 13;
        public static int TabLayout_tabIndicatorHeight = 14;
        public static int TabLayout_tabInlineLabel = 15;
        public static int TabLayout_tabMaxWidth = 16;
        public static int TabLayout_tabMinWidth = 17;
        public static int TabLayout_tabMode = 18;
        public static int TabLayout_tabPadding = 19;
        public static int TabLayout_tabPaddingBottom = 20;
        public static int TabLayout_tabPaddingEnd = 21;
        public static int TabLayout_tabPaddingStart = 22;
        public static int TabLayout_tabPaddingTop = 23;
        public static int TabLayout_tabRippleColor = 24;
        public static int TabLayout_tabSelectedTextColor = 25;
        public static int TabLayout_tabTextAppearance = 26;
        public static int TabLayout_tabTextColor = 27;
        public static int TabLayout_tabUnboundedRipple = 28;
    }
}
