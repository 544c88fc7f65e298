/*
 * Holds the string keys for cached values as constants. They cover the user session and settings,
 * cart and search state, and offline data bookkeeping for products, samples, series and resources.
 */
package cn.tellazo.fennebex.app.cache;

/**
 * Interface fields are implicitly public static final, so each value is a compile-time constant
 * that the compiler copies into every class reading it. Changing a value means recompiling those
 * classes.
 */
public interface KeyName {
    String USER_TOKEN = "user_token";
    String USER_INFO = "user_info";
    String COUNTRY_CODE_LIST = "country_code_list";
    String LOGIN_STATE = "login_state";
    String LANGUAGE = "language";
    String APP_IS_DEBUG_ENVIRONMENT = "appIsDebugEnvironment";
    String IS_INTERNAL_USER = "isInternalUser";
    String TEMP_ACCOUNT = "tempAccount";
    String USER_AGREE_RULES = "user_agree_rules";

    String SEARCH_HISTORY = "search_history";
    String CART_COUNT = "cart_count";
    String IS_ShowCustomerList = "isShowCustomerList";

    String MY_INFO = "my_info";

    /**
     * Products, samples and series each use the same five-key pattern: a list, an "all" list, a
     * last update time, and the page index and max page of the last full fetch, as the key names
     * read.
     */
    String OFF_LINE_PRODUCT_DATA_LIST = "off_line_product_data_list";
    String ALL_OFF_LINE_PRODUCT_DATA_LIST = "all_off_line_product_data_list";
    String OFFLINE_PRODUCT_LAST_UPDATE_TIME = "offline_product_last_update_time";
    String LAST_GET_ALL_OFFLINE_PRODUCT_DATA_PAGE_INDEX = "last_get_all_offline_product_data_page_index";
    String LAST_GET_ALL_OFFLINE_PRODUCT_DATA_MAX_PAGE = "last_get_all_offline_product_data_max_page";

    String OFF_LINE_SAMPLE_DATA_LIST = "off_line_sample_data_list";
    String ALL_OFF_LINE_SAMPLE_DATA_LIST = "all_off_line_sample_data_list";
    String OFFLINE_SAMPLE_LAST_UPDATE_TIME = "offline_sample_last_update_time";
    String LAST_GET_ALL_OFFLINE_SAMPLE_DATA_PAGE_INDEX = "last_get_all_offline_sample_data_page_index";
    String LAST_GET_ALL_OFFLINE_SAMPLE_DATA_MAX_PAGE = "last_get_all_offline_sample_data_max_page";

    String OFF_LINE_SERIES_DATA_LIST = "off_line_series_data_list";
    String ALL_OFF_LINE_SERIES_DATA_LIST = "all_off_line_series_data_list";
    String OFFLINE_SERIES_LAST_UPDATE_TIME = "offline_series_last_update_time";
    String LAST_GET_ALL_OFFLINE_SERIES_DATA_PAGE_INDEX = "last_get_all_offline_series_data_page_index";
    String LAST_GET_ALL_OFFLINE_SERIES_DATA_MAX_PAGE = "last_get_all_offline_series_data_max_page";

    /**
     * Resources repeat that pattern in a different order and add a books-info key whose string
     * differs from its constant name.
     */
    String OFFLINE_RESOURCE_BOOKSDATA = "offline_resource_books_info";
    String OFFLINE_RESOURCE_LAST_UPDATE_TIME = "offline_resource_last_update_time";
    String OFF_LINE_RESOURCE_DATA_LIST = "off_line_resource_data_list";
    String ALL_OFF_LINE_RESOURCE_DATA_LIST = "all_off_line_resource_data_list";
    String LAST_GET_ALL_OFFLINE_RESOURCE_DATA_PAGE_INDEX = "last_get_all_offline_resource_data_page_index";
    String LAST_GET_ALL_OFFLINE_RESOURCE_DATA_MAX_PAGE = "last_get_all_offline_resource_data_max_page";

    /**
     * A single time key shared by all data kinds, not split per kind like the keys above.
     */
    String LAST_GET_ALL_OFFLINE_DATA_TIME = "last_get_all_offline_data_time";

    String HOME_PAGE_TAB_INDEX = "home_page_tab_index";

    /**
     * These two values are upper case to match their constant names, unlike most keys here.
     */
    String GALLERY_PERMISSION_DIALOG_SHOWED = "GALLERY_PERMISSION_DIALOG_SHOWED";
    String CAMERA_PERMISSION_DIALOG_SHOWED = "CAMERA_PERMISSION_DIALOG_SHOWED";
    String SHARE_PRODUCT_CONTENT = "share_product_content";
}
