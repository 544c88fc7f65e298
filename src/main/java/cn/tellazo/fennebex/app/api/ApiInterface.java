/*
 * Declares the Retrofit endpoints the app calls; each returns an RxJava Observable that emits the
 * parsed reply. With Retrofit's RxJava adapter, a request is sent only when the Observable is
 * subscribed. Every path starts with '/', so it resolves against the host of the base URL and
 * drops any path that URL carries. Most calls are POSTs whose parameters the caller packs into a
 * RequestBody. Several calls share one path and differ only in return type, so the body decides
 * what the server sends and the declared type decides how the reply is parsed.
 */
package cn.tellazo.fennebex.app.api;

import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseListResponseEntity;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseTypeResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.CartCountResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.CommentListResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.HomePageResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.MaterialsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RecommendProductsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeProductsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeSkuResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchHistoryKeywordsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchHistoryResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.TypesResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.GetWechatAccessTokenResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.HtmlContentResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.WechatAuthResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressDetailRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.CollectionFoldersResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.ContactUsResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadToConvertResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.HistoryResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyInformationPageResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OcrResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineDataSizeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.ProductInCollectionFolderListResponseEntity;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    @ResponseDataSaverAnnotation
    @POST("/api/getHomeData")
    Observable<HomePageResponseEntity> getHomePageData();

    @ResponseDataSaverAnnotation
    @POST("/api/getGoodsCates")
    Observable<TypesResponseEntity> getTypesData();

    /**
     * search, getColorsData, getProductGroupData, getProductSeriesData and allTypeProductSearch
     * all post to /api/goodsList, and only this one lacks ResponseDataSaverAnnotation.
     */
    @POST("/api/goodsList")
    Observable<SearchResultResponseEntity> search(@Body RequestBody id);


    /**
     * Reads comments with the same reply type that sendGoodsComment returns after posting one.
     */
    @POST("/api/commentList")
    Observable<CommentListResponseEntity> getGoodsComments(@Body RequestBody id);

    /**
     * 发表商品评价
     */
    @POST("/api/commentGoods")
    Observable<CommentListResponseEntity> sendGoodsComment(@Body RequestBody body);

    /**
     * Same path and reply type as getProductDetailOne; only this variant carries
     * ResponseDataSaverAnnotation.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/goodsDetail")
    Observable<ProductDetailResponseEntity> getProductDetail(@Body RequestBody id);


    /**
     * Unannotated twin of getProductDetail that hits the same /api/goodsDetail path.
     */
    @POST("/api/goodsDetail")
    Observable<ProductDetailResponseEntity> getProductDetailOne(@Body RequestBody id);
    /**
     * 获取素材类型
     */
    @ResponseDataSaverAnnotation
    @POST("/api/goods/getGoodsMaterial")
    Observable<MaterialsResponseEntity> getMaterialsData();

    /**
     * Posts a RequestBody and is annotated, unlike the body-less material lookup above it.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/goods/recommandGoods")
    Observable<RecommendProductsResponseEntity> getRecommendProducts(@Body RequestBody id);

    /**
     * 添加到购物车
     */
    @POST("/api/goods/addToCart")
    Observable<BaseResponseEntity> addMyCart(@Body RequestBody body);

    /**
     * 添加多条数据到购物车
     */
    @POST("/api/goods/addMultToCart")
    Observable<BaseResponseEntity> addMultiMyCart(@Body RequestBody body);
    /**
     * Body-less POST that returns only a cart count entity.
     */
    @POST("/api/goods/getCartGoodsNum")
    Observable<CartCountResponseEntity> getCartCount();

    /**
     * Cart removal replies with just code and msg.
     */
    @POST("/api/goods/delCart")
    Observable<BaseResponseEntity> deleteMyCart(@Body RequestBody body);

    /**
     * Quantity change replies with just code and msg, like the other cart edits.
     */
    @POST("/api/goods/changeCartNum")
    Observable<BaseResponseEntity> changeCartCount(@Body RequestBody body);

    /**
     * Second of the five /api/goodsList calls; parsed as color data.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/goodsList")
    Observable<ColorsDataResponseEntity> getColorsData(@Body RequestBody id);


    /**
     * Third /api/goodsList call; parsed as product group data.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/goodsList")
    Observable<ProductGroupResponseEntity> getProductGroupData(@Body RequestBody id);

    /**
     * Fourth /api/goodsList call; parsed as product series data.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/goodsList")
    Observable<ProductSeriesResponseEntity> getProductSeriesData(@Body RequestBody id);

    /**
     * Posts to sampleGoodsData and is parsed as related products.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/sampleGoodsData")
    Observable<RelativeProductsResponseEntity> getRelativeProduct(@Body RequestBody id);

    /**
     * Posts to seriesGoodsData and is parsed as related SKUs.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/seriesGoodsData")
    Observable<RelativeSkuResponseEntity> getRelativeSku(@Body RequestBody id);

    /**
     * Fifth /api/goodsList call; parsed into the all-type search result.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/goodsList")
    Observable<AllTypeProductSearchResultResponseEntity> allTypeProductSearch(@Body RequestBody id);

    /**
     * Annotated like the other detail lookups.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/sampleSeriesDetail")
    Observable<SampleDetailResponseEntity> getSampleDetail(@Body RequestBody id);

    @Headers("Content-Type: application/octet-stream")
    @POST("/robot/v1.0/api/business_card?ori_position=0&crop_image=0")
    Observable<FileUploadToConvertResponseEntity> uploadFileToConvert(@Body RequestBody file);


    @Multipart
    @POST("/admin/upload")
    Observable<FileUploadResponseEntity> uploadFile(@Part MultipartBody.Part file);

    /**
     * 上传图片进行文字识别
     */
    @Multipart
    @POST("/api/baiduMingpian")
    Observable<OcrResponseEntity> ocr(@Part MultipartBody.Part file);

    /**
     * 图片文字识别
     */
    @POST("/api/identifyText")
    Observable<OcrResponseEntity> textAnalysis(@Body RequestBody base64);


    /**
     * 注册
     */
    @POST("/api/register")
    Observable<LoginResponseEntity> register(@Body RequestBody id);

    /**
     * 密码登录
     */
    @POST("/api/login")
    Observable<LoginResponseEntity> login(@Body RequestBody id);


    /**
     * Code login shares its reply type with register, login, loginByWX and bindPhoneByWechat.
     */
    @POST("/api/codeLogin")
    Observable<LoginResponseEntity> loginByCode(@Body RequestBody id);


    /**
     * 微信授权
     */
    @GET("/sns/userinfo")
    Observable<WechatAuthResponseEntity> wechatAuth(@Query("access_token") String access_token, @Query("openid") String openid);

    /**
     * 微信登录
     */
    @POST("/api/getUserInfoByOpenid")
    Observable<LoginResponseEntity> loginByWX(@Body RequestBody id);

    /**
     * 获取微信access_token
     */
    @GET("/sns/oauth2/access_token")
    Observable<GetWechatAccessTokenResponseEntity> getWechatAccessToken(@Query("appid") String appid,
                                                                           @Query("secret") String secret,
                                                                           @Query("code") String code,
                                                                           @Query("grant_type") String grant_type);

    /**
     * Body-less, annotated fetch of resource categories.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/getResourceCates")
    Observable<DatabaseTypeResponseEntity> getDatabaseTypes();

    /**
     * Annotated list fetch; the body selects which resources are returned.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/getResourceList")
    Observable<DatabaseListResponseEntity> getDatabaseList(@Body RequestBody id);

    /**
     * Replies with only code and msg.
     */
    @POST("/api/updateAddress")
    Observable<BaseResponseEntity> updateAddress(@Body RequestBody id);

    /**
     * GET with customer_id as a query value; Retrofit leaves out a query parameter whose value is
     * null.
     */
    @GET("/api/getAddressList")
    Observable<AddressListRootEntity> getAddressList(@Query("customer_id") String id);

    /**
     * The email and SMS code requests share GetCodeResponseEntity as their reply type.
     */
    @POST("/api/getEmailCode")
    Observable<GetCodeResponseEntity> getEmailCode(@Body RequestBody id);
    /**
     * SMS counterpart of getEmailCode.
     */
    @POST("/api/getSmsCode")
    Observable<GetCodeResponseEntity> getCode(@Body RequestBody id);

    /**
     * setPassword and modifyPassword both reply with only code and msg.
     */
    @POST("/api/setPassword")
    Observable<BaseResponseEntity> setPassword(@Body RequestBody id);
    /**
     * Posts to a separate path from setPassword.
     */
    @POST("/api/modifyPassword")
    Observable<BaseResponseEntity> modifyPassword(@Body RequestBody id);

    /**
     * Body-less, annotated profile fetch.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/user/getUserInfo")
    Observable<MyInformationPageResponseEntity> getMyInfo();

    /**
     * Customer list by body filter; detail, create, update and delete follow below.
     */
    @POST("/api/user/customerList")
    Observable<CustomerListResponseEntity> getCustomerList(@Body RequestBody id);

    /**
     * Shares CustomerDetailResponseEntity with deleteCustomer and updateCustomer.
     */
    @POST("/api/user/customerDetail")
     Observable<CustomerDetailResponseEntity> getCustomerDetail(@Body RequestBody id);

    /**
     * Profile edit replies with only code and msg.
     */
    @POST("/api/user/modifyUserInfo")
    Observable<BaseResponseEntity> updateMyInfo(@Body RequestBody id);

    /**
     * Plain GET with no parameters.
     */
    @GET("/api/getCountryList")
    Observable<GetCountryCodeResponseEntity> getCountryCode();

    /**
     * Body-less and annotated; addSearchHistory returns the same type.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/searchHistoryGoods")
    Observable<SearchHistoryResponseEntity> getSearchHistory();

    /**
     * Records a keyword, and the reply is parsed as a search history entity.
     */
    @POST("/api/addSearchHistory")
    Observable<SearchHistoryResponseEntity> addSearchHistory(@Body RequestBody keyword);

    /**
     * Body-less keyword fetch; deleteAllHistoryKeywords is its counterpart.
     */
    @POST("/api/searchHistoryKeyword")
    Observable<SearchHistoryKeywordsResponseEntity> getAllHistoryKeywords();
    /**
     * Takes a body even though it deletes all keywords; the reply holds only code and msg.
     */
    @POST("/api/deleteSearchKeyword")
    Observable<BaseResponseEntity> deleteAllHistoryKeywords(@Body RequestBody id);

    /**
     * Creating a folder and listing folders share one reply type.
     */
    @POST("/api/createFolder")
    Observable<CollectionFoldersResponseEntity> addCollectionFolder(@Body RequestBody id);


    /**
     * Folder list for the customer given in the body.
     */
    @POST("/api/getCustomerFolderList")
    Observable<CollectionFoldersResponseEntity> collectionFolderList(@Body RequestBody id);

    /**
     * Products inside the folder named in the body.
     */
    @POST("/api/collectData")
    Observable<ProductInCollectionFolderListResponseEntity> getProductsListInCollectionFolder(@Body RequestBody id);

    /**
     * Single-folder rename; changeCollectionFoldersNames handles several at once.
     */
    @POST("/api/updateFolder")
    Observable<BaseResponseEntity> changeCollectionFolderName(@Body RequestBody id);

    /**
     * Replies with only code and msg.
     */
    @POST("/api/deleteFolder")
    Observable<BaseResponseEntity> deleteFolder(@Body RequestBody id);


    /**
     * Batch form of changeCollectionFolderName, on a separate path.
     */
    @POST("/api/updateMultFolder")
    Observable<BaseResponseEntity> changeCollectionFoldersNames(@Body RequestBody id);

    /**
     * Order list, parsed as application entries.
     */
    @POST("/api/orderList")
    Observable<MyApplicationListResponseEntity> getMyApplicationList(@Body RequestBody id);

    /**
     * Body-less cart listing.
     */
    @POST("/api/goods/cartList")
    Observable<MyCartResponseEntity> getMyCartList();


    /**
     * Order detail for the id in the body.
     */
    @POST("/api/orderDetail")
    Observable<OrderDetailResponseEntity> getOrderDetail(@Body RequestBody id);

    /**
     * Creates an order from the cart and replies with only code and msg.
     */
    @POST("/api/createOrder")
    Observable<BaseResponseEntity> cartConfirm(@Body RequestBody id);

    /**
     * GET with id as a query value; a null id is left out of the URL.
     */
    @GET("/api/getAddress")
    Observable<AddressDetailRootEntity> getAddressDetail(@Query("id") String id);

    /**
     * Address edits (delete, default, add, update) all reply with only code and msg.
     */
    @POST("/api/deleteAddress")
    Observable<BaseResponseEntity> deleteAddress(@Body RequestBody id);

    /**
     * Marks the address in the body as default.
     */
    @POST("/api/setAddressDefault")
    Observable<BaseResponseEntity> setAddressDefault(@Body RequestBody id);

    /**
     * Adds an address; the body carries its fields.
     */
    @POST("/api/addAddress")
    Observable<BaseResponseEntity> addAddress(@Body RequestBody id);

    /**
     * Collect call that replies with only code and msg.
     */
    @POST("/api/collectGoods")
    Observable<BaseResponseEntity> collectProduct(@Body RequestBody id);

    /**
     * Replies with only code and msg.
     */
    @POST("/api/addBookingRecord")
    Observable<BaseResponseEntity> addBookingRecord(@Body RequestBody id);

    /**
     * Body-less GET for the booking list.
     */
    @GET("/api/getBookingList")
    Observable<MyBooksListRootEntity> getBookingList();

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a null key or value with an
     * IllegalArgumentException when building the request.
     */
    @GET("/api/getBookingRecordList")
    Observable<MyBooksRecordsRootEntity> getBookingRecordList(@QueryMap Map<String, Object> map);

    /**
     * Replies with only code and msg.
     */
    @POST("/api/signBookingRecord")
    Observable<BaseResponseEntity> signBookingRecord(@Body RequestBody id);


    /**
     * Browse history by body filter.
     */
    @POST("/api/getGoodsBrowseList")
    Observable<HistoryResponseEntity> getHistory(@Body RequestBody id);

    /**
     * Removes a collected product; deleteCollectedSample below does the same for samples.
     */
    @POST("/api/collect/deleteGoods")
    Observable<BaseResponseEntity> deleteCollectedProduct(@Body RequestBody id);

    /**
     * Sample counterpart of deleteCollectedProduct.
     */
    @POST("/api/collect/deleteSample")
    Observable<BaseResponseEntity> deleteCollectedSample(@Body RequestBody id);

    /**
     * Returns the HtmlContentResponseEntity type that WebViewActivity renders in
     * onGetContentSuccess.
     */
    @POST("/api/getXieyi")
    Observable<HtmlContentResponseEntity> getHtmlContent(@Body RequestBody id);

    /**
     * Body-less, annotated size fetch.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/getOfflineSize")
    Observable<OffLineDataSizeResponseEntity> getOffLineDataSize();


    /**
     * Four calls share getOfflinePageData; the body picks the kind of data, and the return type
     * must match it.
     */
    @POST("/api/getOfflinePageData")
    Observable<OffLineProductDataResponseEntity> getOffLineProductsData(@Body RequestBody id);

    /**
     * Series variant of getOfflinePageData.
     */
    @POST("/api/getOfflinePageData")
    Observable<OffLineSeriesDataResponseEntity> getOffLineSeriesData(@Body RequestBody id);

    /**
     * Sample variant of getOfflinePageData.
     */
    @POST("/api/getOfflinePageData")
    Observable<OffLineSampleDataResponseEntity> getOffLineSampleData(@Body RequestBody id);

    /**
     * Resource variant of getOfflinePageData.
     */
    @POST("/api/getOfflinePageData")
    Observable<OffLineResourceDataResponseEntity> getOffLineResourceData(@Body RequestBody id);


    /**
     * Four calls share getOfflineOneData for single items; the body must ask for the kind this
     * return type parses.
     */
    @POST("/api/getOfflineOneData")
    Observable<OffLineProductDataSingleResponseEntity> getOffLineSingleProductData(@Body RequestBody id);

    /**
     * Series variant of getOfflineOneData.
     */
    @POST("/api/getOfflineOneData")
    Observable<OffLineSeriesDataSingleResponseEntity> getOffLineSingleSeriesData(@Body RequestBody id);

    /**
     * Sample variant of getOfflineOneData.
     */
    @POST("/api/getOfflineOneData")
    Observable<OffLineSampleDataSingleResponseEntity> getOffLineSingleSampleData(@Body RequestBody id);

    /**
     * Resource variant of getOfflineOneData.
     */
    @POST("/api/getOfflineOneData")
    Observable<OffLineResourceDataSingleResponseEntity> getOffLineSingleResourceData(@Body RequestBody id);

    /**
     * Body-less, annotated contact list.
     */
    @ResponseDataSaverAnnotation
    @POST("/api/contactUs")
        Observable<ContactUsResponseEntity> getContactUsList();

    /**
     * Body-less POST that replies with only code and msg.
     */
    @POST("/api/user/offUser")
    Observable<BaseResponseEntity> cancelAccount();



    /**
     * Only this customer call returns a CreateCustomerResponseEntity.
     */
    @POST("/api/user/addCustomer")
        Observable<CreateCustomerResponseEntity> createCustomer(@Body RequestBody id);


    /**
     * Parsed with the same type as a customer detail.
     */
    @POST("/api/user/deleteCustomer")
        Observable<CustomerDetailResponseEntity> deleteCustomer(@Body RequestBody id);
    /**
     * Posts to bindMobile and returns a full login reply, unlike bindPhone, which returns only
     * code and msg.
     */
    @POST("/api/bindMobile")
    Observable<LoginResponseEntity> bindPhoneByWechat(@Body RequestBody id);

    /**
     * Posts to bindPhone and replies with only code and msg.
     */
    @POST("/api/bindPhone")
    Observable<BaseResponseEntity> bindPhone(@Body RequestBody id);

    /**
     * Parsed with the same type as getCustomerDetail.
     */
    @POST("/api/user/modifyCustomerInfo")
    Observable<CustomerDetailResponseEntity> updateCustomer(@Body RequestBody id);

}
