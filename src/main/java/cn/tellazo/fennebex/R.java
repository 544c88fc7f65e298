package cn.tellazo.fennebex;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034148;

    public static int colorAccent = 2131034164;

    public static int colorPrimary = 2131034165;

    public static int colorPrimaryDark = 2131034166;

    public static int color_181818 = 2131034167;

    public static int color_333333 = 2131034168;

    public static int color_33ff1f1f = 2131034169;

    public static int color_343434 = 2131034170;

    public static int color_666666 = 2131034171;

    public static int color_80000000 = 2131034172;

    public static int color_999999 = 2131034173;

    public static int color_dbdbdb = 2131034174;

    public static int color_e2e2e2 = 2131034175;

    public static int color_eeeeee = 2131034176;

    public static int color_f2f2f3 = 2131034177;

    public static int color_f8f8f8 = 2131034178;

    public static int color_ff1f1f = 2131034179;

    public static int color_ff2120 = 2131034180;

    public static int color_ffffff = 2131034181;

    public static int purple_200 = 2131034404;

    public static int purple_500 = 2131034405;

    public static int purple_700 = 2131034406;

    public static int teal_200 = 2131034420;

    public static int teal_700 = 2131034421;

    public static int transparent = 2131034438;

    public static int white = 2131034465;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_red_r5 = 2131165278;

    public static int ic_launcher_background = 2131165333;

    public static int ic_launcher_foreground = 2131165334;

    public static int img_7194_svg = 2131165360;

    public static int img_7332_svg = 2131165361;

    public static int img_7354_svg = 2131165362;

    public static int img_ads_del_svg = 2131165363;

    public static int img_ads_edit_svg = 2131165364;

    public static int img_ads_select0_svg = 2131165365;

    public static int img_ads_select1_svg = 2131165366;

    public static int img_close_dialog_svg = 2131165367;

    public static int img_flip_tag1 = 2131165368;

    public static int img_flip_tag2 = 2131165369;

    public static int img_mine_ads_svg = 2131165370;

    public static int loading_pic = 2131165383;

    public static int loading_pic_blue = 2131165384;

    public static int loading_pic_green = 2131165385;

    public static int loading_pic_orange = 2131165386;

    public static int loading_pic_purple = 2131165387;

    public static int loading_pic_red = 2131165388;

    public static int loading_pic_yellow = 2131165389;

    public static int progressbar_bg = 2131165425;

    public static int rb_orderfilter_select = 2131165489;

    public static int rb_orderfilter_select_tv_color = 2131165490;

    public static int ring_010101_radius50 = 2131165491;

    public static int ring_999999_radius5 = 2131165492;

    public static int ring_e3e3e3_radius50 = 2131165493;

    public static int selector_add_to_cart_bag = 2131165494;

    public static int selector_add_to_cart_heart = 2131165495;

    public static int selector_add_to_cart_star = 2131165496;

    public static int selector_bg_333333_dbdbdb_raduis50 = 2131165497;

    public static int selector_bg_ff1f1f_ffffff = 2131165498;

    public static int selector_bg_ff1fff_transparent_raduis50 = 2131165499;

    public static int selector_black_btn = 2131165500;

    public static int selector_chose_item_bg = 2131165501;

    public static int selector_collect_folder_type_bg = 2131165502;

    public static int selector_color_333333_666666 = 2131165503;

    public static int selector_color_333333_999999 = 2131165504;

    public static int selector_color_333333_dbdbdb = 2131165505;

    public static int selector_color_f8f8f8_ffffff = 2131165506;

    public static int selector_color_ff1f1f_333333 = 2131165507;

    public static int selector_color_ff1f1f_999999 = 2131165508;

    public static int selector_color_ff1f1f_ffffff = 2131165509;

    public static int selector_color_ffffff_333333 = 2131165510;

    public static int selector_color_ffffff_999999 = 2131165511;

    public static int selector_like = 2131165512;

    public static int selector_login_checkbox = 2131165513;

    public static int selector_login_checkbox_radio = 2131165514;

    public static int selector_login_eye = 2131165515;

    public static int selector_my_menu_bg = 2131165516;

    public static int selector_option_arrow = 2131165517;

    public static int selector_product_checkbox = 2131165519;

    public static int selector_product_checkbox_cart = 2131165520;

    public static int selector_product_checkbox_cart_dark = 2131165521;

    public static int selector_red_btn = 2131165522;

    public static int selector_red_white_radius50 = 2131165523;

    public static int selector_search_show_type1 = 2131165524;

    public static int selector_search_show_type2 = 2131165525;

    public static int selector_tab_bg = 2131165526;

    public static int selector_tab_colors = 2131165527;

    public static int selector_tab_database = 2131165528;

    public static int selector_tab_display = 2131165529;

    public static int selector_tab_home = 2131165530;

    public static int selector_tab_mine = 2131165531;

    public static int selector_thickness_bg = 2131165532;

    public static int selector_up_down_arrow_4_order_item = 2131165533;

    public static int selector_up_down_proshow_item = 2131165534;

    public static int selector_wish_folder_modify = 2131165535;

    public static int shape_000000_radius50 = 2131165536;

    public static int shape_010101_r25 = 2131165537;

    public static int shape_333333_border_radius4 = 2131165538;

    public static int shape_333333_radius4 = 2131165539;

    public static int shape_333333_radius50 = 2131165540;

    public static int shape_33fff1f1_radius50 = 2131165541;

    public static int shape_999999_dot = 2131165542;

    public static int shape_999999_radius50 = 2131165543;

    public static int shape_bg_ff1f1f_right_radius50 = 2131165544;

    public static int shape_border_333333_radius50 = 2131165545;

    public static int shape_border_999999_radius50 = 2131165546;

    public static int shape_border_eeeeee_bg_ffffff_radius50 = 2131165547;

    public static int shape_border_eeeeee_bg_ffffff_radius8 = 2131165548;

    public static int shape_border_eeeeee_radius50 = 2131165549;

    public static int shape_border_eeeeee_radius8 = 2131165550;

    public static int shape_border_ff1f1f_left_radius50 = 2131165551;

    public static int shape_border_ff1f1f_radius3 = 2131165552;

    public static int shape_border_ff1f1f_radius8 = 2131165553;

    public static int shape_contact_us_company_name_bg = 2131165554;

    public static int shape_dbdbdb_border_radius4 = 2131165555;

    public static int shape_dbdbdb_border_radius50 = 2131165556;

    public static int shape_dddddd_r25 = 2131165557;

    public static int shape_eeeeee_radius4 = 2131165558;

    public static int shape_eeeeee_radius50 = 2131165559;

    public static int shape_eeeeee_radius8 = 2131165560;

    public static int shape_f1f1f1_to_f8f8f8 = 2131165561;

    public static int shape_f8edd6_radius25 = 2131165562;

    public static int shape_f8f8f8_radius16 = 2131165563;

    public static int shape_f8f8f8_radius25 = 2131165564;

    public static int shape_f8f8f8_radius3 = 2131165565;

    public static int shape_f8f8f8_radius50 = 2131165566;

    public static int shape_f8f8f8_radius8 = 2131165567;

    public static int shape_ff1f1f_dot = 2131165568;

    public static int shape_ff1f1f_radius0 = 2131165569;

    public static int shape_ff1f1f_radius50 = 2131165570;

    public static int shape_ff2120_r25 = 2131165571;

    public static int shape_ff2120_radius5 = 2131165572;

    public static int shape_ff2120_radius50 = 2131165573;

    public static int shape_ffffff_radius12 = 2131165574;

    public static int shape_ffffff_radius16 = 2131165575;

    public static int shape_ffffff_radius50 = 2131165576;

    public static int shape_ffffff_radius8 = 2131165577;

    public static int shape_trans = 2131165581;

    public static int shape_transparent_radius50 = 2131165582;

    public static int shape_update_btn = 2131165583;

    public static int switch_custom_thumb_off = 2131165584;

    public static int switch_custom_thumb_on = 2131165585;

    public static int switch_custom_thumb_selector = 2131165586;

    public static int switch_custom_track_off = 2131165587;

    public static int switch_custom_track_on = 2131165588;

    public static int switch_custom_track_selector = 2131165589;
  }

  public static final class id {
    private id() {}

    public static int accountFrame = 2131230826;

    public static int accountTabText = 2131230827;

    public static int addBtn = 2131230853;

    public static int addBtnAds = 2131230854;

    public static int addSure_aal = 2131230855;

    public static int address = 2131230856;

    public static int addressInfoTitle = 2131230857;

    public static int addressList = 2131230858;

    public static int adsManager = 2131230859;

    public static int allGoodsImageFrame = 2131230863;

    public static int allTab = 2131230865;

    public static int appbar = 2131230871;

    public static int applyBtn = 2131230872;

    public static int areaCode = 2131230874;

    public static int arrow = 2131230875;

    public static int arrow1 = 2131230876;

    public static int arrow2 = 2131230877;

    public static int arrow3 = 2131230878;

    public static int arrow4 = 2131230879;

    public static int avatar = 2131230887;

    public static int avatarFrame = 2131230888;

    public static int backBtn = 2131230889;

    public static int banner = 2131230890;

    public static int basicInfoTitle = 2131230893;

    public static int batchDownloadBtn = 2131230894;

    public static int birthday = 2131230898;

    public static int birthdayFrame = 2131230899;

    public static int blankArea = 2131230900;

    public static int bottomBlank = 2131230903;

    public static int bottomFrame = 2131230904;

    public static int btn = 2131230911;

    public static int btn1 = 2131230912;

    public static int btnFrame = 2131230915;

    public static int btnTest = 2131230918;

    public static int btnsFrame = 2131230921;

    public static int calendarIcon = 2131230924;

    public static int calenderView = 2131230925;

    public static int cameraFrame = 2131230927;

    public static int cancelAccount = 2131230928;

    public static int cancelBtn = 2131230929;

    public static int cancelManageBtn = 2131230930;

    public static int cartBtn = 2131230935;

    public static int cartCount = 2131230936;

    public static int cbImgSend = 2131230937;

    public static int cbTxtSend = 2131230938;

    public static int checkbox = 2131230947;

    public static int chinese = 2131230949;

    public static int chineseIcon = 2131230950;

    public static int cityTitle = 2131230958;

    public static int clearBtn = 2131230959;

    public static int closeBtn = 2131230964;

    public static int collapsingTollBar = 2131230967;

    public static int collectBtn = 2131230968;

    public static int color = 2131230969;

    public static int colorFrontRecyclerView = 2131230970;

    public static int colorTitle = 2131230971;

    public static int commentBtn = 2131230972;

    public static int commentCount = 2131230973;

    public static int commentFrame = 2131230974;

    public static int commentTip = 2131230975;

    public static int company = 2131230976;

    public static int companyTitle = 2131230977;

    public static int company_info_itemmag = 2131230978;

    public static int completeBtn = 2131230979;

    public static int confirmBtn = 2131230980;

    public static int consigneeCountry = 2131230982;

    public static int consigneeNameTitle = 2131230983;

    public static int contactUs = 2131230985;

    public static int container = 2131230986;

    public static int content = 2131230987;

    public static int content1 = 2131230988;

    public static int contentFrame = 2131230989;

    public static int count = 2131230998;

    public static int count1 = 2131230999;

    public static int count1Frame = 2131231000;

    public static int count4Sample = 2131231001;

    public static int countFrame = 2131231002;

    public static int countGoods = 2131231003;

    public static int countSeries = 2131231004;

    public static int country = 2131231006;

    public static int countryFrame = 2131231007;

    public static int countryFrame4Address = 2131231008;

    public static int countryTitle = 2131231009;

    public static int countryTitle4Address = 2131231010;

    public static int country_info_itemmag = 2131231011;

    public static int createAndEditBtnFrame = 2131231027;

    public static int createBtn = 2131231028;

    public static int createCustomerBtn = 2131231029;

    public static int customer = 2131231034;

    public static int customerCodeTitle = 2131231035;

    public static int customerContry = 2131231036;

    public static int customerList = 2131231037;

    public static int customerTitle = 2131231038;

    public static int customer_info_itemmag = 2131231039;

    public static int cutFrontIcon = 2131231041;

    public static int cutFrontTitle = 2131231042;

    public static int cutFrontTitleFrame = 2131231043;

    public static int day = 2131231046;

    public static int daysRecyclerView = 2131231047;

    public static int defaultFrame = 2131231051;

    public static int deleteBtn = 2131231055;

    public static int deleteBtn1 = 2131231056;

    public static int desc = 2131231059;

    public static int description = 2131231060;

    public static int descriptionTitle = 2131231061;

    public static int doneBtn = 2131231075;

    public static int dotListView = 2131231076;

    public static int downloadBtn = 2131231077;

    public static int editBtn = 2131231091;

    public static int editBtnsFrame = 2131231092;

    public static int editFrame = 2131231093;

    public static int email = 2131231097;

    public static int emailTitle = 2131231098;

    public static int english = 2131231102;

    public static int englishIcon = 2131231103;

    public static int et_arrivenum_aeb = 2131231107;

    public static int et_company_aeb = 2131231108;

    public static int et_customerCode_aeb = 2131231109;

    public static int et_customer_aeb = 2131231110;

    public static int et_email_aeb = 2131231111;

    public static int et_extra2_aeb = 2131231112;

    public static int et_remark_aeb = 2131231113;

    public static int et_yewu_aeb = 2131231114;

    public static int features = 2131231121;

    public static int featuresTitle = 2131231122;

    public static int filterFrame = 2131231127;

    public static int filterRecyclerView = 2131231128;

    public static int forgetPwd = 2131231139;

    public static int fullNameTitle = 2131231146;

    public static int gender = 2131231147;

    public static int genderFrame = 2131231148;

    public static int genderHint = 2131231149;

    public static int getCodeBtn = 2131231150;

    public static int guideline = 2131231160;

    public static int history = 2131231172;

    public static int historyRecordTitle = 2131231173;

    public static int historyRecyclerView = 2131231174;

    public static int hour = 2131231179;

    public static int icon = 2131231180;

    public static int iconSearch = 2131231181;

    public static int iconWriteComment = 2131231182;

    public static int image = 2131231187;

    public static int img = 2131231197;

    public static int img1 = 2131231198;

    public static int img2 = 2131231199;

    public static int img3 = 2131231200;

    public static int img4 = 2131231201;

    public static int imgClose = 2131231202;

    public static int img_close_dialog = 2131231203;

    public static int img_default_tag = 2131231204;

    public static int img_fold_sp = 2131231205;

    public static int img_logo = 2131231206;

    public static int img_remark_itemor = 2131231207;

    public static int indcator = 2131231210;

    public static int indicatorFrame = 2131231211;

    public static int input = 2131231214;

    public static int inputAccount = 2131231215;

    public static int inputAddress = 2131231216;

    public static int inputCity = 2131231217;

    public static int inputClearBtn = 2131231218;

    public static int inputCode = 2131231219;

    public static int inputCompany = 2131231220;

    public static int inputConsigneeName = 2131231221;

    public static int inputContent = 2131231222;

    public static int inputCorporateName = 2131231223;

    public static int inputDeleteBtn = 2131231224;

    public static int inputEmail = 2131231225;

    public static int inputFrame = 2131231226;

    public static int inputFullName = 2131231227;

    public static int inputIcon = 2131231228;

    public static int inputNote = 2131231229;

    public static int inputPhone = 2131231230;

    public static int inputPosition = 2131231231;

    public static int inputPosition1 = 2131231232;

    public static int inputProfession = 2131231233;

    public static int inputPwd = 2131231234;

    public static int inputRB = 2131231235;

    public static int inputRePwd = 2131231236;

    public static int inputReceiverPhone = 2131231237;

    public static int inputRegion = 2131231238;

    public static int inputReply = 2131231239;

    public static int inputRrand = 2131231240;

    public static int inputSearch = 2131231241;

    public static int inputSmartFull = 2131231242;

    public static int inputSupplier = 2131231243;

    public static int inputWebsite = 2131231244;

    public static int inputZipcode = 2131231245;

    public static int item = 2131231249;

    public static int ivEye = 2131231252;

    public static int iv_pic = 2131231273;

    public static int language = 2131231291;

    public static int languageBtn = 2131231292;

    public static int lastUpdateTime = 2131231293;

    public static int layRemarkTop = 2131231295;

    public static int layRootItemap = 2131231296;

    public static int lay_add_info = 2131231297;

    public static int lay_content_aal = 2131231298;

    public static int lay_content_itemma = 2131231299;

    public static int lay_cusinfo_itemmag = 2131231300;

    public static int lay_email_aeb = 2131231301;

    public static int lay_left = 2131231302;

    public static int lay_local_itemol = 2131231303;

    public static int lay_root_itembtf = 2131231305;

    public static int lay_root_itemmbp = 2131231306;

    public static int lay_showDeal = 2131231308;

    public static int lay_sign_state_aeb = 2131231309;

    public static int lay_speekRoot_aeb = 2131231310;

    public static int lay_speektime_aeb = 2131231311;

    public static int lay_time_content = 2131231312;

    public static int lay_top_aal = 2131231313;

    public static int lay_top_input = 2131231314;

    public static int lay_top_kehu = 2131231315;

    public static int lay_weight = 2131231316;

    public static int leftArrow = 2131231322;

    public static int leftBlank = 2131231323;

    public static int leftBtn = 2131231324;

    public static int leftIcon = 2131231325;

    public static int leftTitle = 2131231326;

    public static int letter = 2131231329;

    public static int letterInAvatar = 2131231330;

    public static int line = 2131231331;

    public static int line1 = 2131231332;

    public static int line2 = 2131231333;

    public static int line3 = 2131231334;

    public static int line4 = 2131231335;

    public static int ll_container = 2131231347;

    public static int logOut = 2131231357;

    public static int loginBtn = 2131231358;

    public static int logo = 2131231359;

    public static int mainFrame = 2131231374;

    public static int mainFrame4Product = 2131231375;

    public static int mainFrame4Series = 2131231376;

    public static int manageBtn = 2131231377;

    public static int manageFrame = 2131231378;

    public static int mark = 2131231379;

    public static int material = 2131231383;

    public static int materialArrow = 2131231384;

    public static int materialDelete = 2131231385;

    public static int materialFrame = 2131231386;

    public static int materialOpsListView = 2131231387;

    public static int materialTitle = 2131231388;

    public static int menuContainer = 2131231409;

    public static int middle = 2131231413;

    public static int middleDot = 2131231414;

    public static int middleInputFrame = 2131231415;

    public static int middleInputFrame2 = 2131231416;

    public static int min = 2131231417;

    public static int modify = 2131231419;

    public static int month = 2131231420;

    public static int moreReplyBtn = 2131231427;

    public static int moveBtn = 2131231429;

    public static int myAdsInfo = 2131231456;

    public static int myApplication = 2131231457;

    public static int myBooks = 2131231458;

    public static int myCart = 2131231459;

    public static int myInfo = 2131231460;

    public static int name = 2131231461;

    public static int nameFrame = 2131231462;

    public static int names = 2131231463;

    public static int newCustomersBtn = 2131231472;

    public static int newTab = 2131231473;

    public static int notice = 2131231479;

    public static int ns = 2131231483;

    public static int offlineDownload = 2131231485;

    public static int okBtn = 2131231486;

    public static int opsFrame = 2131231491;

    public static int orderCategory = 2131231496;

    public static int orderInfoFrame = 2131231497;

    public static int orderInfoKeHu = 2131231498;

    public static int orderInfoRemark = 2131231499;

    public static int orderNumber = 2131231500;

    public static int orderStatus = 2131231501;

    public static int orderTime = 2131231502;

    public static int orderTitle00 = 2131231503;

    public static int orderTitle1 = 2131231504;

    public static int orderTitle11 = 2131231505;

    public static int orderTitle12 = 2131231506;

    public static int orderTitle13 = 2131231507;

    public static int orderTitle2 = 2131231508;

    public static int orderTitle3 = 2131231509;

    public static int orderTitle4 = 2131231510;

    public static int otherLoginMethodText = 2131231511;

    public static int pasteAndIdentifyBtn = 2131231523;

    public static int penTypeFrame = 2131231529;

    public static int phone = 2131231531;

    public static int phoneTabText = 2131231532;

    public static int phoneTitle = 2131231533;

    public static int photo_view = 2131231534;

    public static int pic = 2131231535;

    public static int picIndicator = 2131231536;

    public static int picListView = 2131231537;

    public static int plushBtn = 2131231539;

    public static int plushBtn1 = 2131231540;

    public static int popBGFrame = 2131231541;

    public static int popFrame = 2131231542;

    public static int positionTitle = 2131231544;

    public static int positionTitle1 = 2131231545;

    public static int price = 2131231548;

    public static int priceFrame = 2131231549;

    public static int privacyPolicy = 2131231550;

    public static int productDetailTopViewContainer = 2131231551;

    public static int productNames = 2131231552;

    public static int productStructureRecyclerView = 2131231553;

    public static int productTitle = 2131231554;

    public static int professionTitle = 2131231555;

    public static int progress = 2131231556;

    public static int progressBar = 2131231557;

    public static int quantity = 2131231579;

    public static int quantityFrame = 2131231580;

    public static int quantityFrame1 = 2131231581;

    public static int quantityOld = 2131231582;

    public static int quantityTitle = 2131231583;

    public static int quantity_old = 2131231584;

    public static int rate = 2131231586;

    public static int rateFrame = 2131231587;

    public static int ratingFrame = 2131231588;

    public static int ratingView = 2131231589;

    public static int rb_style1_am = 2131231591;

    public static int rb_style1_dialogbf = 2131231592;

    public static int rb_style2_am = 2131231593;

    public static int rb_style2_dialogbf = 2131231594;

    public static int rb_style3_am = 2131231595;

    public static int rb_style3_dialogbf = 2131231596;

    public static int receiver = 2131231597;

    public static int receiverPhoneTitle = 2131231598;

    public static int recommendRecyclerView = 2131231599;

    public static int recommendTitle = 2131231600;

    public static int recyclerView = 2131231603;

    public static int recyclerViewSample = 2131231604;

    public static int redBtn = 2131231605;

    public static int reduceBtn = 2131231606;

    public static int reduceBtn1 = 2131231607;

    public static int refreshBtn = 2131231608;

    public static int registerBtn = 2131231610;

    public static int relativeProductFrame = 2131231611;

    public static int relativeProductRecyclerView = 2131231612;

    public static int relativeSkuFrame = 2131231613;

    public static int remarksFrame = 2131231614;

    public static int replaceBtn = 2131231615;

    public static int replaceFrame = 2131231616;

    public static int reply = 2131231617;

    public static int replyCount = 2131231618;

    public static int replyFrame = 2131231619;

    public static int replyRecyclerView = 2131231620;

    public static int requestSample = 2131231621;

    public static int ressetBtn = 2131231622;

    public static int resultCount = 2131231623;

    public static int resultFrame = 2131231624;

    public static int resultRecyclerView = 2131231625;

    public static int reviewTitle = 2131231627;

    public static int rg_dialogof = 2131231628;

    public static int rightArrow = 2131231630;

    public static int rightBlank = 2131231631;

    public static int rightBtnFrame = 2131231632;

    public static int rightTitle = 2131231633;

    public static int rightTitleKeHu = 2131231634;

    public static int rightTitleRemark = 2131231635;

    public static int ringTypeFrame = 2131231639;

    public static int rlRule = 2131231640;

    public static int rl_pwd = 2131231644;

    public static int rlv_extra = 2131231647;

    public static int rlv_photo_remark = 2131231648;

    public static int rlv_time_dialogof = 2131231649;

    public static int roundLayout = 2131231654;

    public static int rv_books_select = 2131231659;

    public static int sampleDisplayFrame = 2131231664;

    public static int sampleDisplayTitle = 2131231665;

    public static int sampleForm = 2131231666;

    public static int sampleForm1 = 2131231667;

    public static int sampleForm1Frame = 2131231668;

    public static int sampleFormFrame = 2131231669;

    public static int sampleFormPro = 2131231670;

    public static int sampleFormTitle = 2131231671;

    public static int sampleFormTitlePro = 2131231672;

    public static int sampleFrame = 2131231673;

    public static int sampleFrame2 = 2131231674;

    public static int sampleFramePro = 2131231675;

    public static int sampleRecyclerView = 2131231676;

    public static int saveBtn = 2131231677;

    public static int scrollView = 2131231687;

    public static int searchBtn = 2131231690;

    public static int searchClearBtn = 2131231691;

    public static int searchFrame = 2131231692;

    public static int searchFrameAll = 2131231693;

    public static int searchIcon = 2131231694;

    public static int second = 2131231705;

    public static int selectAllBtn = 2131231706;

    public static int selectAllFrame = 2131231707;

    public static int selectBtn = 2131231708;

    public static int selectedDot = 2131231712;

    public static int serialNumberFrame = 2131231714;

    public static int serialNumberFrame1 = 2131231715;

    public static int series = 2131231716;

    public static int seriesName = 2131231717;

    public static int seriesNameFrame1 = 2131231718;

    public static int seriesNameTitle = 2131231719;

    public static int seriesNumber = 2131231720;

    public static int seriesNumberFrame = 2131231721;

    public static int seriesNumberTitle = 2131231722;

    public static int seriesTitle = 2131231723;

    public static int shareBtn = 2131231724;

    public static int shortcutRecyclerView = 2131231728;

    public static int showType1 = 2131231732;

    public static int showType2 = 2131231733;

    public static int size = 2131231736;

    public static int sizeTitle = 2131231737;

    public static int sizeWeightFrame = 2131231738;

    public static int smartFillFrame = 2131231742;

    public static int starCount = 2131231760;

    public static int stateProvinceTitle = 2131231766;

    public static int status = 2131231772;

    public static int stocks = 2131231774;

    public static int stocksTip = 2131231775;

    public static int stocksTitle = 2131231776;

    public static int structureTitleFrame = 2131231779;

    public static int submit = 2131231781;

    public static int submitBtn = 2131231782;

    public static int swipeRefreshLayout = 2131231787;

    public static int tabAccount = 2131231788;

    public static int tabColors = 2131231789;

    public static int tabContainer = 2131231790;

    public static int tabDatabase = 2131231791;

    public static int tabDisplay = 2131231792;

    public static int tabFrame = 2131231793;

    public static int tabHome = 2131231794;

    public static int tabLayout = 2131231795;

    public static int tabMine = 2131231796;

    public static int tabPhone = 2131231798;

    public static int tabRv = 2131231799;

    public static int tablayout = 2131231800;

    public static int tag = 2131231801;

    public static int tel = 2131231815;

    public static int templeIcon = 2131231816;

    public static int templeRecyclerView = 2131231817;

    public static int templeTitle = 2131231818;

    public static int templeTitleFrame = 2131231819;

    public static int thickness = 2131231844;

    public static int thickness1 = 2131231845;

    public static int thickness1Frame = 2131231846;

    public static int thicknessFrame = 2131231847;

    public static int thicknessFrame1 = 2131231848;

    public static int thicknessRecyclerView = 2131231849;

    public static int thicknessTitle = 2131231850;

    public static int thicknessTitle1 = 2131231851;

    public static int time = 2131231852;

    public static int time1 = 2131231853;

    public static int timeFrame = 2131231854;

    public static int timeTitle = 2131231855;

    public static int timeTitle1 = 2131231856;

    public static int timepicker = 2131231857;

    public static int tipFrame = 2131231858;

    public static int title = 2131231859;

    public static int titleBar = 2131231860;

    public static int topBlank = 2131231870;

    public static int topFrame = 2131231871;

    public static int topFrame4Customer = 2131231872;

    public static int topRecyclerView = 2131231874;

    public static int topSampleRecyclerView = 2131231875;

    public static int topText = 2131231876;

    public static int tvAdd = 2131231888;

    public static int tvAddPro = 2131231889;

    public static int tvCompanyName = 2131231892;

    public static int tvCompanyTitle = 2131231893;

    public static int tvCompanyValue = 2131231894;

    public static int tvContryTitle = 2131231895;

    public static int tvContryValue = 2131231896;

    public static int tvEditDeal = 2131231897;

    public static int tvEmailTitle = 2131231898;

    public static int tvEmailValue = 2131231899;

    public static int tvFilter = 2131231900;

    public static int tvKHNameTitle = 2131231901;

    public static int tvKHNameValue = 2131231902;

    public static int tvLineCom = 2131231903;

    public static int tvSignDeal = 2131231904;

    public static int tvTitle10_aeb = 2131231906;

    public static int tvTitle11_aeb = 2131231907;

    public static int tvTitle12_aeb = 2131231908;

    public static int tvTitle14_aeb = 2131231909;

    public static int tvTitle16_aeb = 2131231910;

    public static int tvTitle17_aeb = 2131231911;

    public static int tvTitle19_aeb = 2131231912;

    public static int tvTitle1_aeb = 2131231913;

    public static int tvTitle2_aeb = 2131231914;

    public static int tvTitle3_aeb = 2131231915;

    public static int tvTitle4_aeb = 2131231916;

    public static int tvTitle5_aeb = 2131231917;

    public static int tvTitle6_aeb = 2131231918;

    public static int tvTitle7_aeb = 2131231919;

    public static int tvTitle8_aeb = 2131231920;

    public static int tvTitle9_aeb = 2131231921;

    public static int tvTitle_dialogof = 2131231922;

    public static int tv_bigTitle = 2131231928;

    public static int tv_camera = 2131231929;

    public static int tv_cancel = 2131231930;

    public static int tv_cancle_itemol = 2131231931;

    public static int tv_company_itemap = 2131231933;

    public static int tv_content = 2131231934;

    public static int tv_country_aeb = 2131231935;

    public static int tv_country_itemap = 2131231936;

    public static int tv_counts_itemmsgp = 2131231937;

    public static int tv_date_aeb = 2131231941;

    public static int tv_default_tag_itemap = 2131231942;

    public static int tv_del_itemap = 2131231943;

    public static int tv_del_itemol = 2131231944;

    public static int tv_detail_itemap = 2131231945;

    public static int tv_edit_itemap = 2131231949;

    public static int tv_edit_itemol = 2131231950;

    public static int tv_female = 2131231951;

    public static int tv_gallery = 2131231953;

    public static int tv_goods_name_itemma = 2131231954;

    public static int tv_isSpeek_aeb = 2131231955;

    public static int tv_level_aeb = 2131231956;

    public static int tv_line_company = 2131231957;

    public static int tv_line_itembs = 2131231958;

    public static int tv_male = 2131231960;

    public static int tv_meeting_aeb = 2131231962;

    public static int tv_musttag1_aebp = 2131231964;

    public static int tv_musttag2_aebp = 2131231965;

    public static int tv_musttag3_aebp = 2131231966;

    public static int tv_musttag4_aebp = 2131231967;

    public static int tv_musttag5_aebp = 2131231968;

    public static int tv_musttag6_aebp = 2131231969;

    public static int tv_musttag7_aebp = 2131231970;

    public static int tv_musttag8_aebp = 2131231971;

    public static int tv_name_itemap = 2131231972;

    public static int tv_name_itembs = 2131231973;

    public static int tv_ok = 2131231975;

    public static int tv_other_itembs = 2131231977;

    public static int tv_remark_info = 2131231983;

    public static int tv_set_default_itemap = 2131231988;

    public static int tv_sign_state_aeb = 2131231989;

    public static int tv_speektime_aeb = 2131231990;

    public static int tv_split_line_itemap = 2131231991;

    public static int tv_starttime1_dialogof = 2131231992;

    public static int tv_starttime2_dialogof = 2131231993;

    public static int tv_state_itemmbp = 2131231994;

    public static int tv_submit_itemol = 2131231995;

    public static int tv_tel_itemap = 2131231996;

    public static int tv_time_aeb = 2131231999;

    public static int tv_time_itemap = 2131232000;

    public static int tv_timetitle1_dialogof = 2131232001;

    public static int tv_timetitle2_dialogof = 2131232002;

    public static int tv_tips_shibie = 2131232003;

    public static int tv_title1_dialogof = 2131232005;

    public static int tv_title1_itemmbp = 2131232006;

    public static int tv_title2_dialogof = 2131232007;

    public static int tv_title2_itemmbp = 2131232008;

    public static int tv_title3_itemmbp = 2131232009;

    public static int tv_title4_itemmbp = 2131232010;

    public static int tv_title_itembtf = 2131232011;

    public static int type = 2131232014;

    public static int type1Frame = 2131232015;

    public static int type2Frame = 2131232016;

    public static int type3Frame = 2131232017;

    public static int type4Frame = 2131232018;

    public static int typeArrow = 2131232019;

    public static int typeClearBtn = 2131232020;

    public static int typeCustom = 2131232021;

    public static int typeDefault = 2131232022;

    public static int typeFrame = 2131232023;

    public static int typeHint = 2131232024;

    public static int typeOpsBtnFrame = 2131232025;

    public static int typeOpsListView = 2131232026;

    public static int typeRecyclerView = 2131232027;

    public static int typeTitle = 2131232028;

    public static int unselectedDot = 2131232035;

    public static int updateBtn = 2131232037;

    public static int updateFrame = 2131232038;

    public static int updateTip = 2131232039;

    public static int userAgreement = 2131232041;

    public static int userInfoFrame = 2131232042;

    public static int viewPager = 2131232048;

    public static int visitorModeBtn = 2131232057;

    public static int webView = 2131232059;

    public static int websiteTitle = 2131232060;

    public static int wechatLoginBtn = 2131232061;

    public static int weight = 2131232062;

    public static int weightFrame = 2131232063;

    public static int weightTitle = 2131232064;

    public static int wheelview = 2131232066;

    public static int wheelview1 = 2131232067;

    public static int wheelview2 = 2131232068;

    public static int wishList = 2131232069;

    public static int wordsCount = 2131232072;

    public static int year = 2131232083;

    public static int yearArrow = 2131232084;

    public static int yearDelete = 2131232085;

    public static int yearFrame = 2131232086;

    public static int yearOpsListView = 2131232087;

    public static int yearTitle = 2131232088;

    public static int zipCodeTitle = 2131232090;
  }

  public static final class layout {
    private layout() {}

    public static int activity_add_address_as_dialog = 2131427356;

    public static int activity_add_address_portrait = 2131427357;

    public static int activity_add_ads_land = 2131427358;

    public static int activity_add_edit_books_land = 2131427359;

    public static int activity_add_edit_books_portrait = 2131427360;

    public static int activity_address_list_portrait = 2131427361;

    public static int activity_bind_phone = 2131427362;

    public static int activity_bind_phone_portrait = 2131427363;

    public static int activity_comment = 2131427365;

    public static int activity_comment_portrait = 2131427366;

    public static int activity_contact_us_portrait = 2131427367;

    public static int activity_create_customer = 2131427368;

    public static int activity_create_customer_portrait = 2131427369;

    public static int activity_customer_list_portrait = 2131427370;

    public static int activity_edit_comment = 2131427372;

    public static int activity_edit_comment_portrait = 2131427373;

    public static int activity_history_portrait = 2131427375;

    public static int activity_home_page_product_type_detail4_series = 2131427376;

    public static int activity_home_page_product_type_detail4_series_new = 2131427377;

    public static int activity_home_page_product_type_detail4_series_new_portrait = 2131427378;

    public static int activity_home_page_product_type_detail4_series_portrait = 2131427379;

    public static int activity_home_page_product_type_detail_activity = 2131427380;

    public static int activity_home_page_product_type_detail_activity_portrait = 2131427381;

    public static int activity_image_viewer = 2131427382;

    public static int activity_image_viewer_portrait = 2131427383;

    public static int activity_language_setting_portrait = 2131427384;

    public static int activity_login = 2131427385;

    public static int activity_login_portrait = 2131427386;

    public static int activity_main = 2131427387;

    public static int activity_main_portrait = 2131427388;

    public static int activity_my_application_portrait = 2131427389;

    public static int activity_my_books_portrait = 2131427390;

    public static int activity_my_cart_confirm = 2131427391;

    public static int activity_my_cart_confirm_4_skus = 2131427392;

    public static int activity_my_cart_confirm_4_skus_portrait = 2131427393;

    public static int activity_my_cart_confirm_portrait = 2131427394;

    public static int activity_my_cart_portrait = 2131427395;

    public static int activity_my_information = 2131427396;

    public static int activity_my_information_edit = 2131427397;

    public static int activity_my_information_edit_portrait = 2131427398;

    public static int activity_my_information_portrait = 2131427399;

    public static int activity_off_line_cache = 2131427400;

    public static int activity_on_line_file_web_view = 2131427401;

    public static int activity_on_line_file_web_view_mobile = 2131427402;

    public static int activity_on_line_pfd_file_reader = 2131427403;

    public static int activity_on_line_pfd_file_reader_mobile = 2131427404;

    public static int activity_order_detail = 2131427405;

    public static int activity_order_detail_portrait = 2131427406;

    public static int activity_product_detail = 2131427408;

    public static int activity_product_detail_portrait = 2131427409;

    public static int activity_search = 2131427412;

    public static int activity_search_portrait = 2131427413;

    public static int activity_select_customer = 2131427414;

    public static int activity_select_customer_portrait = 2131427415;

    public static int activity_set_password = 2131427416;

    public static int activity_set_password_portrait = 2131427417;

    public static int activity_splash = 2131427418;

    public static int activity_web_view = 2131427419;

    public static int activity_web_view_portrait = 2131427420;

    public static int activity_wish_list_portrait = 2131427421;

    public static int customer_dialog_birthday_select = 2131427434;

    public static int customer_view_product_detail_sub_title = 2131427435;

    public static int customer_view_product_detail_sub_title_portrait = 2131427436;

    public static int customer_view_product_detail_top = 2131427437;

    public static int customer_view_product_detail_top_portrait = 2131427438;

    public static int dialog_add_to_cart_type_selector = 2131427454;

    public static int dialog_agreement_alert = 2131427455;

    public static int dialog_books_date_select = 2131427456;

    public static int dialog_books_filter = 2131427457;

    public static int dialog_books_select = 2131427458;

    public static int dialog_books_time_select = 2131427459;

    public static int dialog_collect_folder_select = 2131427460;

    public static int dialog_collect_folder_select_portrait = 2131427461;

    public static int dialog_common_one_btn = 2131427462;

    public static int dialog_common_sure_cancel = 2131427463;

    public static int dialog_create_collect_folder_select = 2131427464;

    public static int dialog_day_selector = 2131427465;

    public static int dialog_feet_type_selector = 2131427466;

    public static int dialog_feet_type_selector_prtrait = 2131427467;

    public static int dialog_gender_selector = 2131427468;

    public static int dialog_glass_type_selector = 2131427469;

    public static int dialog_glass_type_selector_protrait = 2131427470;

    public static int dialog_network_connect_change = 2131427471;

    public static int dialog_new_address = 2131427472;

    public static int dialog_order_filter = 2131427473;

    public static int dialog_order_filter2 = 2131427474;

    public static int dialog_select_country = 2131427475;

    public static int dialog_series_add_to_cart_type_selector = 2131427476;

    public static int dialog_take_photo_selector = 2131427477;

    public static int fragment_address_list = 2131427478;

    public static int fragment_colors = 2131427479;

    public static int fragment_colors_portrait = 2131427480;

    public static int fragment_contact_us = 2131427481;

    public static int fragment_contact_us_portrait = 2131427482;

    public static int fragment_customer_list = 2131427483;

    public static int fragment_customer_list_portrait = 2131427484;

    public static int fragment_database = 2131427485;

    public static int fragment_database_list = 2131427486;

    public static int fragment_database_portrait = 2131427487;

    public static int fragment_display = 2131427488;

    public static int fragment_display_portrait = 2131427489;

    public static int fragment_display_product_list = 2131427490;

    public static int fragment_download_list = 2131427491;

    public static int fragment_download_list_4_product = 2131427492;

    public static int fragment_download_list_4_series = 2131427493;

    public static int fragment_history = 2131427494;

    public static int fragment_history_portrait = 2131427495;

    public static int fragment_home = 2131427496;

    public static int fragment_home_portrait = 2131427497;

    public static int fragment_image_viewer = 2131427498;

    public static int fragment_language = 2131427499;

    public static int fragment_mine = 2131427500;

    public static int fragment_mine_new = 2131427501;

    public static int fragment_my_application = 2131427502;

    public static int fragment_my_application_portrait = 2131427503;

    public static int fragment_my_books_land = 2131427504;

    public static int fragment_my_books_portrait = 2131427505;

    public static int fragment_my_cart = 2131427506;

    public static int fragment_my_information = 2131427507;

    public static int fragment_my_information_edit_portrait = 2131427508;

    public static int fragment_my_information_portrait = 2131427509;

    public static int fragment_offline_download = 2131427510;

    public static int fragment_offline_download_portrait = 2131427511;

    public static int fragment_wish_list = 2131427514;

    public static int fragment_wish_list_data = 2131427515;

    public static int fragment_wish_list_portrait = 2131427516;

    public static int item_add_books_extra = 2131427521;

    public static int item_add_pic = 2131427522;

    public static int item_add_pic_portrait = 2131427523;

    public static int item_address_portrait = 2131427524;

    public static int item_banner_4_product_detail = 2131427525;

    public static int item_books_select = 2131427526;

    public static int item_books_time_filter = 2131427527;

    public static int item_comment = 2131427529;

    public static int item_comment_portrait = 2131427530;

    public static int item_comment_reply = 2131427531;

    public static int item_contact_usp = 2131427532;

    public static int item_contact_usp_portrait = 2131427533;

    public static int item_customer = 2131427534;

    public static int item_customer_group = 2131427535;

    public static int item_customer_portrait = 2131427536;

    public static int item_database = 2131427537;

    public static int item_database_portrait = 2131427538;

    public static int item_database_tab = 2131427539;

    public static int item_day_in_week = 2131427540;

    public static int item_day_in_week_portrait = 2131427541;

    public static int item_download = 2131427543;

    public static int item_download_portrait = 2131427544;

    public static int item_history = 2131427545;

    public static int item_history_portrait = 2131427546;

    public static int item_home_page_dot = 2131427547;

    public static int item_home_page_product_type = 2131427548;

    public static int item_home_page_product_type_portrait = 2131427549;

    public static int item_material_chose = 2131427550;

    public static int item_material_type_chose_4_product_add_to_cart = 2131427551;

    public static int item_my_application = 2131427552;

    public static int item_my_application_group = 2131427553;

    public static int item_my_application_group_portrait = 2131427554;

    public static int item_my_application_mulitgoods_common = 2131427555;

    public static int item_my_application_portrait = 2131427556;

    public static int item_my_application_portrait_copy = 2131427557;

    public static int item_my_books_land = 2131427558;

    public static int item_my_books_portrait = 2131427559;

    public static int item_my_cart = 2131427560;

    public static int item_my_cart_4_order_confirm_portrait = 2131427561;

    public static int item_my_cart_4_order_detail = 2131427562;

    public static int item_my_cart_4_order_detail2_portrait = 2131427563;

    public static int item_my_cart_4_order_detail_portrait = 2131427564;

    public static int item_my_cart_4_sample = 2131427565;

    public static int item_my_cart_4_sample_portrait = 2131427566;

    public static int item_my_cart_group = 2131427567;

    public static int item_my_cart_group_4_order_confirm_portrait = 2131427568;

    public static int item_my_cart_group_4_order_detail = 2131427569;

    public static int item_my_cart_group_4_order_detail_portrait = 2131427570;

    public static int item_my_cart_group_portrait = 2131427571;

    public static int item_my_cart_portrait = 2131427572;

    public static int item_my_cart_sample_4_order_confrim_portrait = 2131427573;

    public static int item_my_cart_sample_4_order_detail = 2131427574;

    public static int item_my_cart_sample_4_order_detail2_portrait = 2131427575;

    public static int item_my_cart_sample_4_order_detail_portrait = 2131427576;

    public static int item_option_select = 2131427577;

    public static int item_order_remark_img = 2131427578;

    public static int item_product = 2131427581;

    public static int item_product_display = 2131427582;

    public static int item_product_display_portrait = 2131427583;

    public static int item_product_display_series = 2131427584;

    public static int item_product_group = 2131427585;

    public static int item_product_group_portrait = 2131427586;

    public static int item_product_portrait = 2131427587;

    public static int item_product_series = 2131427588;

    public static int item_product_series_portrait = 2131427589;

    public static int item_product_series_products = 2131427590;

    public static int item_product_series_products_portrait = 2131427591;

    public static int item_product_series_title = 2131427592;

    public static int item_product_series_title_portrait = 2131427593;

    public static int item_product_structure = 2131427594;

    public static int item_product_structure_portrait = 2131427595;

    public static int item_search_history_tag = 2131427600;

    public static int item_search_history_tag_portrait = 2131427601;

    public static int item_search_result_filter = 2131427602;

    public static int item_search_result_filter_protrait = 2131427603;

    public static int item_select_customer = 2131427604;

    public static int item_shortcut = 2131427605;

    public static int item_shortcut_portrait = 2131427606;

    public static int item_thickness = 2131427608;

    public static int item_thickness_portrait = 2131427609;

    public static int item_type_chose = 2131427610;

    public static int item_type_chose_selected = 2131427611;

    public static int item_wish = 2131427612;

    public static int item_wish_folder = 2131427613;

    public static int item_wish_folder_portrait = 2131427614;

    public static int item_wish_group = 2131427615;

    public static int item_wish_group_portrait = 2131427616;

    public static int item_wish_list_folder = 2131427617;

    public static int item_wish_list_folder_portrait = 2131427618;

    public static int item_wish_portrait = 2131427619;

    public static int pop_language_select = 2131427685;

    public static int popupwindow_search_history_keywords = 2131427686;

    public static int popupwindow_search_material_chose = 2131427687;

    public static int popupwindow_search_type_chose = 2131427688;

    public static int sublayout_empty_view = 2131427715;

    public static int sublayout_empty_view2 = 2131427716;

    public static int sublayout_mommon_title_bar = 2131427717;

    public static int sublayout_mommon_title_bar_portrait = 2131427718;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558407;

    public static int icon_address = 2131558411;

    public static int icon_app_logo = 2131558412;

    public static int icon_arrow_down_4_order_item = 2131558413;

    public static int icon_arrow_left = 2131558414;

    public static int icon_arrow_right = 2131558415;

    public static int icon_arrow_right_gray = 2131558416;

    public static int icon_arrow_right_red = 2131558417;

    public static int icon_arrow_up_4_order_item = 2131558418;

    public static int icon_back = 2131558419;

    public static int icon_back_4_image_viewer = 2131558420;

    public static int icon_bag_gray = 2131558421;

    public static int icon_bag_red = 2131558422;

    public static int icon_calendar = 2131558423;

    public static int icon_camera = 2131558424;

    public static int icon_cancel_account = 2131558425;

    public static int icon_cart = 2131558426;

    public static int icon_cart_black = 2131558427;

    public static int icon_cart_gray = 2131558428;

    public static int icon_cart_red = 2131558429;

    public static int icon_collect_4_detail = 2131558430;

    public static int icon_colors_gray = 2131558431;

    public static int icon_colors_red = 2131558432;

    public static int icon_comment_4_detail = 2131558433;

    public static int icon_correct_mark_red = 2131558434;

    public static int icon_customer_edit = 2131558435;

    public static int icon_database_gray = 2131558436;

    public static int icon_database_red = 2131558437;

    public static int icon_database_refresh = 2131558438;

    public static int icon_databast_manage = 2131558439;

    public static int icon_default_avatar = 2131558440;

    public static int icon_delete = 2131558441;

    public static int icon_delete_folder = 2131558442;

    public static int icon_delete_pic = 2131558443;

    public static int icon_dialog_close = 2131558444;

    public static int icon_display_gray = 2131558445;

    public static int icon_display_red = 2131558446;

    public static int icon_doc = 2131558447;

    public static int icon_download = 2131558448;

    public static int icon_download_4_detail = 2131558449;

    public static int icon_edit_my_info = 2131558450;

    public static int icon_email = 2131558451;

    public static int icon_excel = 2131558452;

    public static int icon_eye_close = 2131558453;

    public static int icon_eye_open = 2131558454;

    public static int icon_feet = 2131558455;

    public static int icon_folder = 2131558456;

    public static int icon_gender_female = 2131558457;

    public static int icon_gender_male = 2131558458;

    public static int icon_glass_type1 = 2131558459;

    public static int icon_glass_type2 = 2131558460;

    public static int icon_glass_type3 = 2131558461;

    public static int icon_glass_type4 = 2131558462;

    public static int icon_glasses = 2131558463;

    public static int icon_heart_gray = 2131558464;

    public static int icon_heart_red = 2131558465;

    public static int icon_home_gray = 2131558466;

    public static int icon_home_red = 2131558467;

    public static int icon_input_content_clear = 2131558468;

    public static int icon_input_delete = 2131558469;

    public static int icon_language_arrow_down = 2131558470;

    public static int icon_left_arrow_4_homepage = 2131558471;

    public static int icon_like_default = 2131558472;

    public static int icon_logo_4_titlebar = 2131558473;

    public static int icon_mine_gray = 2131558474;

    public static int icon_mine_red = 2131558475;

    public static int icon_mp4 = 2131558476;

    public static int icon_my_application = 2131558477;

    public static int icon_my_cart = 2131558478;

    public static int icon_my_contactus = 2131558479;

    public static int icon_my_customer = 2131558480;

    public static int icon_my_download = 2131558481;

    public static int icon_my_history = 2131558482;

    public static int icon_my_info = 2131558483;

    public static int icon_my_language = 2131558484;

    public static int icon_my_logout = 2131558485;

    public static int icon_my_wish_list = 2131558486;

    public static int icon_next_arrow = 2131558487;

    public static int icon_offline_download = 2131558488;

    public static int icon_offline_pause = 2131558489;

    public static int icon_offline_power = 2131558490;

    public static int icon_option_arrow_down = 2131558491;

    public static int icon_option_arrow_up = 2131558492;

    public static int icon_pdf = 2131558493;

    public static int icon_per_arrow = 2131558494;

    public static int icon_plush_black = 2131558495;

    public static int icon_ppt = 2131558496;

    public static int icon_reduce_gray = 2131558497;

    public static int icon_right_arrow_4_homepage = 2131558498;

    public static int icon_right_arrow_4_homepage_1 = 2131558499;

    public static int icon_sample_cricle = 2131558500;

    public static int icon_sample_not_sheet = 2131558501;

    public static int icon_sample_pen = 2131558502;

    public static int icon_sample_sheet = 2131558503;

    public static int icon_search = 2131558504;

    public static int icon_search_4_titlebar = 2131558505;

    public static int icon_search_showtype1_default = 2131558506;

    public static int icon_search_showtype1_selected = 2131558507;

    public static int icon_search_showtype2_default = 2131558508;

    public static int icon_search_showtype2_selected = 2131558509;

    public static int icon_select_default = 2131558510;

    public static int icon_select_selected = 2131558511;

    public static int icon_select_selected_radio = 2131558512;

    public static int icon_series_in_cart = 2131558513;

    public static int icon_share_4_detail = 2131558514;

    public static int icon_star_gray = 2131558515;

    public static int icon_star_red = 2131558516;

    public static int icon_tel = 2131558517;

    public static int icon_temple = 2131558518;

    public static int icon_type_delete = 2131558519;

    public static int icon_wechat = 2131558520;

    public static int icon_wish_cart = 2131558521;

    public static int icon_wish_delete = 2131558522;

    public static int icon_wish_folder_edit = 2131558523;

    public static int icon_wish_list_add = 2131558524;

    public static int icon_wish_list_edit = 2131558525;

    public static int icon_wish_move = 2131558526;

    public static int icon_write_comment = 2131558527;

    public static int img_default_ads = 2131558528;

    public static int iocn_wish_folder_edit_confirm = 2131558531;

    public static int pic_4_empty_list = 2131558533;

    public static int pic_add_pic = 2131558534;

    public static int pic_display_default = 2131558535;

    public static int pic_homepage_bg = 2131558536;

    public static int pic_homepage_type = 2131558537;

    public static int pic_login_bg = 2131558538;

    public static int pic_pen_5 = 2131558539;

    public static int pic_pen_5_mark = 2131558540;

    public static int pic_pen_6 = 2131558541;

    public static int pic_pen_6_mark = 2131558542;

    public static int pic_pen_7 = 2131558543;

    public static int pic_pen_7_mark = 2131558544;

    public static int pic_pen_8 = 2131558545;

    public static int pic_pen_8_mark = 2131558546;

    public static int pic_product_structure1 = 2131558547;

    public static int pic_product_structure2 = 2131558548;

    public static int pic_ring_1 = 2131558549;

    public static int pic_ring_1_mark = 2131558550;

    public static int pic_ring_2 = 2131558551;

    public static int pic_ring_2_mark = 2131558552;

    public static int pic_ring_3 = 2131558553;

    public static int pic_ring_3_mark = 2131558554;

    public static int pic_ring_4 = 2131558555;

    public static int pic_ring_4_mark = 2131558556;
  }

  public static final class string {
    private string() {}

    public static int KeHuInfoTitle = 2131755008;

    public static int Reply = 2131755009;

    public static int Sign = 2131755010;

    public static int UnSign = 2131755011;

    public static int accept = 2131755039;

    public static int account = 2131755040;

    public static int accountNotRegisterTip = 2131755041;

    public static int add = 2131755042;

    public static int addAdsWithJia = 2131755043;

    public static int addCartNoteHint = 2131755044;

    public static int addFolder = 2131755045;

    public static int addNewPro = 2131755046;

    public static int addToCart = 2131755047;

    public static int addToList = 2131755048;

    public static int addToSampleList = 2131755049;

    public static int add_new_ads = 2131755050;

    public static int add_new_book = 2131755051;

    public static int add_new_book2 = 2131755052;

    public static int address = 2131755053;

    public static int address1 = 2131755054;

    public static int addressInfo = 2131755055;

    public static int addressList = 2131755056;

    public static int adsManagerTitle = 2131755057;

    public static int agree = 2131755058;

    public static int agreementContent = 2131755059;

    public static int agreementContent1 = 2131755060;

    public static int agreementDialogTitle = 2131755061;

    public static int album = 2131755062;

    public static int alert = 2131755063;

    public static int alertTip = 2131755064;

    public static int allTab = 2131755065;

    public static int app_name = 2131755067;

    public static int apply = 2131755069;

    public static int apply_empty_alert = 2131755070;

    public static int arrive_input_hint = 2131755071;

    public static int avatar = 2131755072;

    public static int basicInfo = 2131755073;

    public static int batchDownload = 2131755074;

    public static int bindPhoneNumber = 2131755075;

    public static int birthday = 2131755076;

    public static int bookTimeTitle = 2131755077;

    public static int book_arrive_nums_title = 2131755078;

    public static int book_company_title = 2131755079;

    public static int book_custom_code_title = 2131755080;

    public static int book_custome_level_title = 2131755081;

    public static int book_customer_title = 2131755082;

    public static int book_date_title = 2131755083;

    public static int book_filter_bydate = 2131755084;

    public static int book_filter_orderbysate = 2131755085;

    public static int book_main_yewu_title = 2131755086;

    public static int book_metting_title = 2131755087;

    public static int book_remark_title = 2131755088;

    public static int book_signState_title = 2131755089;

    public static int book_speak_time_title = 2131755090;

    public static int book_speaking_title = 2131755091;

    public static int book_time_title = 2131755092;

    public static int booksFilterTitle = 2131755093;

    public static int brand = 2131755096;

    public static int camera_permission_msg = 2131755108;

    public static int cancel = 2131755110;

    public static int cancelAccount = 2131755111;

    public static int cancelCartConfirmTip = 2131755112;

    public static int cantGotAreaInfo = 2131755114;

    public static int checkRuleFirst = 2131755118;

    public static int city = 2131755120;

    public static int clear = 2131755121;

    public static int clickToInput = 2131755123;

    public static int clickToSelect = 2131755124;

    public static int clipboardEmpty = 2131755125;

    public static int collect = 2131755126;

    public static int color = 2131755127;

    public static int color1 = 2131755128;

    public static int colors = 2131755129;

    public static int colorsInCollection = 2131755130;

    public static int comment = 2131755131;

    public static int commentInputHint = 2131755132;

    public static int commentWithCount = 2131755133;

    public static int company = 2131755134;

    public static int companyInfo = 2131755135;

    public static int companyInfoShow = 2131755136;

    public static int companyName = 2131755137;

    public static int company_input_hint = 2131755138;

    public static int complete = 2131755139;

    public static int confirm = 2131755141;

    public static int confrimToDelet = 2131755142;

    public static int consignee = 2131755143;

    public static int consigneeCountry = 2131755144;

    public static int consigneeInformation = 2131755145;

    public static int consigneeName = 2131755146;

    public static int contactUs = 2131755147;

    public static int contacts = 2131755148;

    public static int contactsTip = 2131755149;

    public static int copySuccessToShare = 2131755150;

    public static int corporateName = 2131755151;

    public static int country = 2131755152;

    public static int countryInfo = 2131755153;

    public static int cp_no_result = 2131755157;

    public static int custom = 2131755159;

    public static int customCollectFolderTip = 2131755160;

    public static int customeInfo = 2131755161;

    public static int customer = 2131755162;

    public static int customerCode = 2131755163;

    public static int customerDetail = 2131755164;

    public static int customerList = 2131755165;

    public static int customerNameTitle = 2131755166;

    public static int customer_code_input_hint = 2131755167;

    public static int customer_email = 2131755168;

    public static int customer_input_hint = 2131755169;

    public static int cutFront = 2131755170;

    public static int dataNotFound = 2131755171;

    public static int database = 2131755172;

    public static int database4Offline = 2131755173;

    public static int date = 2131755174;

    public static int day = 2131755175;

    public static int dayAgo = 2131755176;

    public static int deal_order_cancle = 2131755177;

    public static int deal_order_del = 2131755178;

    public static int deal_order_edit = 2131755179;

    public static int deal_order_submit = 2131755180;

    public static int defaultCollectFolderTip = 2131755181;

    public static int defaultStr = 2131755182;

    public static int delete = 2131755183;

    public static int deleteCartConfirmTip = 2131755184;

    public static int deleteCustomerConfirmTip = 2131755185;

    public static int deleteFolderTip = 2131755186;

    public static int deleteSelected = 2131755187;

    public static int deleteSelectedCartConfirmTip = 2131755188;

    public static int description = 2131755189;

    public static int detail = 2131755190;

    public static int detailRedNotice = 2131755191;

    public static int disagreeAndQuite = 2131755192;

    public static int diskSize = 2131755193;

    public static int display = 2131755194;

    public static int doen = 2131755195;

    public static int done = 2131755196;

    public static int done4TypeSelect = 2131755197;

    public static int download = 2131755199;

    public static int downloaded = 2131755200;

    public static int downloadingViewInDownloadCenter = 2131755201;

    public static int edit = 2131755202;

    public static int email = 2131755204;

    public static int email_input_hint = 2131755205;

    public static int emptyContentAlert = 2131755206;

    public static int emptyLocalDataAlert = 2131755207;

    public static int emptyTips = 2131755208;

    public static int empty_bookDate_alert_tips = 2131755209;

    public static int empty_bookTime_alert_tips = 2131755210;

    public static int empty_company_alert_tips = 2131755211;

    public static int empty_country_alert_tips = 2131755212;

    public static int empty_mettingLevel_alert_tips = 2131755214;

    public static int empty_mettingcustomer_alert_tips = 2131755215;

    public static int empty_mettingemail_alert_tips = 2131755216;

    public static int empty_mettingname_alert_tips = 2131755217;

    public static int endTimeBeforeStartTimeAlert = 2131755218;

    public static int english = 2131755219;

    public static int features = 2131755224;

    public static int female = 2131755225;

    public static int filterTitle = 2131755226;

    public static int filter_books_limt1 = 2131755227;

    public static int filter_books_limt2 = 2131755228;

    public static int filter_books_limt3 = 2131755229;

    public static int filter_limt1 = 2131755230;

    public static int filter_limt3 = 2131755231;

    public static int filter_limt6 = 2131755232;

    public static int forgotYourPassword = 2131755233;

    public static int fullName = 2131755234;

    public static int functionNotAvailableWhenOffLine = 2131755235;

    public static int gallery_permission_msg = 2131755236;

    public static int gender = 2131755237;

    public static int getCodeCountdownTip = 2131755238;

    public static int getVerifyCode = 2131755239;

    public static int getWechatUserDataFailure = 2131755240;

    public static int goAndPlaceOrder = 2131755242;

    public static int goSet = 2131755243;

    public static int hasNoCollectFolderTip = 2131755244;

    public static int hasSignTag = 2131755245;

    public static int hasSubmit_tab = 2131755246;

    public static int history = 2131755249;

    public static int historyRecord = 2131755250;

    public static int historyRecord1 = 2131755251;

    public static int home = 2131755252;

    public static int hour = 2131755253;

    public static int hourAgo = 2131755254;

    public static int imageRecognize = 2131755256;

    public static int imageRrecognitionFailed = 2131755257;

    public static int information = 2131755258;

    public static int inputCommentTip = 2131755259;

    public static int input_hint_tips = 2131755260;

    public static int input_search_hint = 2131755261;

    public static int installWechatFirst = 2131755262;

    public static int item_count = 2131755263;

    public static int kind_tip = 2131755265;

    public static int language = 2131755266;

    public static int lastUpdateTime = 2131755267;

    public static int load_file_fail = 2131755272;

    public static int logOut = 2131755274;

    public static int loginByAccount = 2131755275;

    public static int loginByPhone = 2131755276;

    public static int logout = 2131755277;

    public static int logoutConfirmTip = 2131755278;

    public static int mail = 2131755280;

    public static int male = 2131755281;

    public static int manage = 2131755282;

    public static int material = 2131755283;

    public static int merge_pic_failure = 2131755304;

    public static int mine = 2131755305;

    public static int minute = 2131755306;

    public static int minuteAgo = 2131755307;

    public static int mobilePhone = 2131755309;

    public static int month = 2131755310;

    public static int myApplication = 2131755348;

    public static int myBooks = 2131755349;

    public static int myCart = 2131755350;

    public static int myInfo = 2131755351;

    public static int name = 2131755352;

    public static int needLoginFirst = 2131755353;

    public static int networkDisconnectedChangeToLocalDataTip = 2131755354;

    public static int networkonnectedChangeToOnlineDataTip = 2131755355;

    public static int newCustomerCameraTip = 2131755356;

    public static int newCustomers = 2131755357;

    public static int newDataCount = 2131755358;

    public static int newTab = 2131755359;

    public static int noAppCanOpenFile = 2131755360;

    public static int noDataForThisDay = 2131755361;

    public static int no_data_available = 2131755362;

    public static int no_title = 2131755364;

    public static int notLoginYet = 2131755366;

    public static int notSampleSheet = 2131755367;

    public static int notes = 2131755368;

    public static int number = 2131755369;

    public static int offlineDownload = 2131755370;

    public static int offline_data_not_ready = 2131755371;

    public static int orderCategory = 2131755372;

    public static int orderDetail = 2131755373;

    public static int orderFilterTitle = 2131755374;

    public static int orderInformation = 2131755375;

    public static int orderNoTitle = 2131755376;

    public static int orderNumber = 2131755377;

    public static int orderStatus = 2131755378;

    public static int orderStatusCanceled = 2131755379;

    public static int orderStatusComplete = 2131755380;

    public static int orderStatusShiped = 2131755381;

    public static int orderStatusWillComfirm = 2131755382;

    public static int orderStatusWillShipping = 2131755383;

    public static int orderTime = 2131755384;

    public static int orderTimeShow = 2131755385;

    public static int order_filter_byall = 2131755386;

    public static int order_filter_byhas = 2131755387;

    public static int order_filter_byun = 2131755388;

    public static int otherLoginMethod = 2131755390;

    public static int password = 2131755391;

    public static int passwordLengthErrorTip = 2131755392;

    public static int passwordNotSame = 2131755393;

    public static int pasteAndIdentify = 2131755395;

    public static int phone = 2131755403;

    public static int phone1 = 2131755404;

    public static int pleaseConfirmPassword = 2131755414;

    public static int pleaseEnterCode = 2131755415;

    public static int pleaseEnterCollectPhoneNumberOrEmail = 2131755416;

    public static int pleaseEnterContent = 2131755417;

    public static int pleaseEnterFolderName = 2131755418;

    public static int pleaseEnterKeywords = 2131755419;

    public static int pleaseEnterKeywords4File = 2131755420;

    public static int pleaseEnterOrderNumber = 2131755421;

    public static int pleaseEnterPasswordHint = 2131755422;

    public static int pleaseEnterPhoneNumber = 2131755423;

    public static int pleaseEnterPhoneNumberOrEmail = 2131755424;

    public static int pleaseInputAccount = 2131755425;

    public static int pleaseInputCompany = 2131755426;

    public static int pleaseInputEmail = 2131755427;

    public static int pleaseInputFullName = 2131755428;

    public static int pleaseInputPassword = 2131755429;

    public static int pleaseInputPasswordAgain = 2131755430;

    public static int pleaseInputVerifyCode = 2131755431;

    public static int pleaseSelect = 2131755432;

    public static int pleaseSelectCountry = 2131755433;

    public static int pleaseSelectMaterial = 2131755434;

    public static int pleaseSelectResources = 2131755435;

    public static int pleaseSelectToOrderData = 2131755436;

    public static int pleaseTypeInYourName = 2131755437;

    public static int please_first_apply_by_sure = 2131755438;

    public static int pleasesSelsectYear = 2131755439;

    public static int position = 2131755440;

    public static int pressBackAgainToExit = 2131755441;

    public static int privacyPolicy = 2131755443;

    public static int privacyPolicyTitle = 2131755444;

    public static int privateRuleAnd = 2131755445;

    public static int privateRuleStart = 2131755446;

    public static int proInfoTitle = 2131755447;

    public static int product = 2131755448;

    public static int productNumber = 2131755449;

    public static int productReviews = 2131755450;

    public static int productStructure = 2131755451;

    public static int product_detail = 2131755452;

    public static int productsInSample = 2131755453;

    public static int profession = 2131755454;

    public static int profile = 2131755455;

    public static int project = 2131755456;

    public static int projectName = 2131755457;

    public static int projectNumber = 2131755458;

    public static int projectType = 2131755459;

    public static int quantity = 2131755537;

    public static int receiver = 2131755538;

    public static int receiverPhoneNumber = 2131755539;

    public static int recommendColors = 2131755540;

    public static int recptionBusniess = 2131755542;

    public static int registerAccount = 2131755545;

    public static int reject = 2131755546;

    public static int rejectPermissionTip = 2131755547;

    public static int remarkInfoTitle = 2131755548;

    public static int remark_input_hint = 2131755549;

    public static int replace = 2131755550;

    public static int reply = 2131755551;

    public static int replyCount = 2131755552;

    public static int requestSample = 2131755553;

    public static int rescrenClipboardTxt = 2131755554;

    public static int reset = 2131755555;

    public static int resetPassword = 2131755556;

    public static int resource_not_downloaded = 2131755557;

    public static int resource_not_exist = 2131755558;

    public static int resultNumber = 2131755559;

    public static int sample = 2131755560;

    public static int sample4Exhibition = 2131755561;

    public static int sample4Offline = 2131755562;

    public static int sampleCircle = 2131755563;

    public static int sampleCricleAndLeg = 2131755564;

    public static int sampleDisplay = 2131755565;

    public static int sampleForm = 2131755566;

    public static int sampleForm2 = 2131755567;

    public static int sampleLeg = 2131755568;

    public static int sampleSheet = 2131755569;

    public static int save = 2131755570;

    public static int saveSuccessTips = 2131755571;

    public static int search = 2131755572;

    public static int search1 = 2131755573;

    public static int search_books = 2131755575;

    public static int second = 2131755577;

    public static int select = 2131755578;

    public static int selectAdsTips = 2131755579;

    public static int selectArea = 2131755580;

    public static int selectCustomer = 2131755581;

    public static int selectCustomerAlert = 2131755582;

    public static int selectSampleCircle = 2131755583;

    public static int selectSampleLeg = 2131755584;

    public static int selectSampleSheet = 2131755585;

    public static int selectType = 2131755586;

    public static int select_books_date = 2131755587;

    public static int select_data = 2131755588;

    public static int select_time = 2131755590;

    public static int sendRemarkImg = 2131755605;

    public static int sendRemarkTxt = 2131755606;

    public static int serialNumber = 2131755607;

    public static int series = 2131755608;

    public static int seriesName = 2131755609;

    public static int setPassword = 2131755610;

    public static int share = 2131755611;

    public static int signIn = 2131755612;

    public static int signNowConfirmTip = 2131755613;

    public static int signSuccessTips = 2131755614;

    public static int simplyChinese = 2131755615;

    public static int size = 2131755616;

    public static int size4CartParam = 2131755617;

    public static int smartFill = 2131755618;

    public static int smartFillTip = 2131755619;

    public static int sourcesUpdateCheckTip = 2131755620;

    public static int stateProvinceRegion = 2131755621;

    public static int stocks = 2131755623;

    public static int submit = 2131755624;

    public static int submitCartConfirmTip = 2131755625;

    public static int submit_alert_tips = 2131755626;

    public static int supplier = 2131755627;

    public static int sure = 2131755628;

    public static int sureToCancelAccount = 2131755629;

    public static int sureToDelete = 2131755630;

    public static int takePhoto = 2131755631;

    public static int telephone = 2131755634;

    public static int temple = 2131755636;

    public static int test_input_ads_tips = 2131755637;

    public static int thickness = 2131755642;

    public static int thickness1 = 2131755643;

    public static int thickness4CartParam = 2131755644;

    public static int time = 2131755645;

    public static int title_end_time = 2131755646;

    public static int title_start_time = 2131755647;

    public static int toSetPasswordTip = 2131755648;

    public static int type = 2131755649;

    public static int unSubmitValue = 2131755659;

    public static int unSubmit_tab = 2131755660;

    public static int updateNow = 2131755661;

    public static int updating = 2131755662;

    public static int uploadFileFailure = 2131755663;

    public static int upload_pic_failure = 2131755664;

    public static int userAgreement = 2131755665;

    public static int userServiceContractTitle = 2131755666;

    public static int visitorMode = 2131755669;

    public static int website = 2131755670;

    public static int wechatLoginError = 2131755671;

    public static int weight = 2131755672;

    public static int weight4CartParam = 2131755673;

    public static int welcomeUseThisApp = 2131755674;

    public static int whatAreYouLookingFor = 2131755675;

    public static int wishList = 2131755676;

    public static int year = 2131755677;

    public static int yes_title = 2131755678;

    public static int yewu_input_hint = 2131755679;

    public static int zipCode = 2131755680;
  }

  public static final class style {
    private style() {}

    public static int AppCompatTheme = 2131820555;

    public static int MyTranslucentTheme = 2131820799;

    public static int NormalDialogStyle = 2131820800;

    public static int Theme_Base = 2131820983;

    public static int Theme_FenneBex = 2131820990;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    public static int file_provider = 2131951619;
  }
}
