/*
 * Gathers unrelated static helpers: forgiving string parsing and emptiness checks, list grouping
 * and joining, JSON extraction of product names and thumbnails, and image loading that picks
 * between a local copy and a network URL. The image helpers all go through ImageManager with a
 * loading placeholder. Which source they use depends on App.IS_OFFLINE_MODE, on network
 * availability and on whether App has a local path for the image. Several helpers rely on
 * judgeIsEmpty, which counts the literal text "null" as empty.
 */
package com.fennebex.acetatecolors.mobile.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class JMUtils {

    /**
     * Returns an immutable list holding at most the first element; for example [a, b] gives [a],
     * and null or empty input gives an empty list.
     */
    public static <T> List<T> getFirstAsList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.singletonList(list.get(0));
    }

    /**
     * isEdit is unboxed, so a null Boolean throws NullPointerException. Making a field read-only
     * also clears its hint and click listener, and the editable branch restores neither.
     */
    public static void setEditable(EditText etContent, Boolean isEdit) {
        if (isEdit) {
            etContent.setFocusable(true);
            etContent.setFocusableInTouchMode(true);

        } else {
            etContent.setHint("");
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);
            etContent.setOnClickListener(null);

        }
    }

    /**
     * Groups items by the name the getter returns. Items keep their input order inside a group,
     * but the groups come back in HashMap order, not first-seen order, and a null name forms its
     * own group.
     */
    public static <T> List<List<T>> groupByName(List<T> list, NameGetter<T> nameGetter) {
        Map<String, List<T>> groupMap = new HashMap<>();

        for (T item : list) {
            String name = nameGetter.getName(item);
            groupMap.computeIfAbsent(name, k -> new ArrayList<>()).add(item);
        }

        return new ArrayList<>(groupMap.values());
    }

    /**
     * The local copy is used only when App.IS_OFFLINE_MODE is set and a local path exists;
     * otherwise the original URL is loaded. Corners are rounded by 5dp converted to pixels.
     */
    public static void showImgWithNetAndOffline(Context ctx, ImageView img, String strImg) {
        String localPath = App.getInstance().getProductImageLocalPath(strImg);
        if (!TextUtils.isEmpty(localPath) && App.IS_OFFLINE_MODE) {
            ImageManager.get().loadRadius(ctx, localPath, img, UIUtil.dip2px(ctx, 5), R.drawable.loading_pic, R.drawable.loading_pic);
        } else {
            ImageManager.get().loadRadius(ctx, strImg, img, UIUtil.dip2px(ctx, 5), R.drawable.loading_pic, R.drawable.loading_pic);
        }
    }

    /**
     * Returns 0 for null, non-numeric or out-of-range input, so "12a" and "2147483648" both give
     * 0, and 0 cannot tell a failure from a real zero.
     */
    public static int str2Int(String strValue) {
        int result = 0;
        try {
            result = Integer.parseInt(strValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Falls back to 0 the same way as str2Int, over the long range.
     */
    public static long str2Long(String strValue) {
        long result = 0;
        try {
            result = Long.parseLong(strValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public interface NameGetter<T> {
        String getName(T item);
    }

    // 判断两个字符串是否相关
    public static boolean isLikeByString(String str1, String str2) {
        boolean isLike = false;
        if (JMUtils.judgeIsEmpty(str1) || JMUtils.judgeIsEmpty(str2)) {
            return isLike;
        }
        str1 = str1.toLowerCase();
        str2 = str2.toLowerCase();
        isLike = str1.contains(str2) || str2.contains(str1);
        return isLike;
    }

    /**
     * True for null, for "" and for the literal text "null"; whitespace-only text such as " "
     * counts as non-empty.
     */
    public static boolean judgeIsEmpty(String strValue) {
        if (strValue == null) {
            return true;
        }

        if (TextUtils.isEmpty(strValue)) {
            return true;
        }
        if (strValue.equals("null")) {
            return true;
        }
        if (strValue.length() == 0) {
            return true;
        }
        return false;
    }

    public static void showImgNoRadioWithNetAndOffline(Context ctx, ImageView img, String strImg) {
        String localPath = App.getInstance().getProductImageLocalPath(strImg);
        if (!TextUtils.isEmpty(localPath) && !NetworkCheckUtils.isNetworkAvailable(ctx)) {
            ImageManager.get().load(ctx, localPath, img, R.drawable.loading_pic, R.drawable.loading_pic);
        } else {
            if (App.IS_OFFLINE_MODE && strImg.startsWith("https")) {
                String httpUrl = strImg.replace("https://", "http://");
                ImageManager.get().load(ctx, httpUrl, img, R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                ImageManager.get().load(ctx, strImg, img, R.drawable.loading_pic, R.drawable.loading_pic);
            }
        }
    }

    /**
     * True for any non-empty URL that lacks "/product/", and false for empty ones; for example
     * ".../product/1.jpg" gives false.
     */
    public static boolean judgeImgUrlIsMerge (String strValue){
        if(JMUtils.judgeIsEmpty(strValue)) {
            return false;
        }
        return !strValue.contains("/product/");
    }

    /**
     * Expects goodsList[].data.name with "zh-cn" and "en-us" keys and keeps one localized name per
     * entry. The HashSet removes duplicates but leaves order unspecified, so "A|B" may come back
     * as "B|A". Any missing key or bad JSON yields "" for the whole call.
     */
    public static String extractUniqueProNames(String jsonString) {
        Set<String> uniqueSet = new HashSet<>();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray goodsList = jsonObject.getJSONArray("goodsList");

            for (int i = 0; i < goodsList.length(); i++) {
                JSONObject item = goodsList.getJSONObject(i);
                JSONObject data = item.getJSONObject("data");
                JSONObject name = data.getJSONObject("name");

                String zhCn = name.getString("zh-cn");
                String enUs = name.getString("en-us");

                String localName = MultiNameEntity.getLocalName(new MultiNameEntity(zhCn, enUs));
                uniqueSet.add(localName);
            }

            return String.join("|", uniqueSet);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Collects data.thumbnail and data.id from each goodsList entry in order, keeping duplicates.
     * On a parse error it returns the entries gathered before the failure, so the list can be
     * partial.
     */
    public static List<ImageWithIdEntity> extractUniqueProImgUrl(String jsonString) {
        List<ImageWithIdEntity> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray goodsList = jsonObject.getJSONArray("goodsList");

            for (int i = 0; i < goodsList.length(); i++) {
                JSONObject item = goodsList.getJSONObject(i);
                JSONObject data = item.getJSONObject("data");


                String thumbnail = data.getString("thumbnail");
                ImageWithIdEntity entity = new ImageWithIdEntity();
                entity.img = thumbnail;
                entity.id = data.getString("id");
                result.add(entity);
            }

            return result;

        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Buckets items by their character field, with the buckets in HashMap order; each bucket keeps
     * input order, and a null character is its own key.
     */
    public static Map<String, List<OfflineCustomerBriefData>> getGroupedMap(List<OfflineCustomerBriefData> allItems) {
        Map<String, List<OfflineCustomerBriefData>> resultMap = new HashMap<>();

        // 将原始数据按character字段分组
        for (OfflineCustomerBriefData item : allItems) {
            String key = item.character; // 使用character字段作为键

            if (!resultMap.containsKey(key)) {
                resultMap.put(key, new ArrayList<>()); // 初始化分组
            }

            resultMap.get(key).add(item); // 添加到对应分组
        }

        return resultMap;
    }

    /**
     * Joins with commas, so [a, b] gives "a,b"; null or empty input gives "", and null elements
     * appear as "null".
     */
    public static String list2StrBySplite(List<String> projectTypes) {
        if (projectTypes == null || projectTypes.isEmpty()) {
            return "";
        }
        return String.join(",", projectTypes);
    }

    /**
     * Tries composite_img, then image, then thumbnail, using the first non-empty one; if none is
     * set, the cart placeholder icon is used.
     */
    public static void loadCompositeImgForCar(Context ctx, ImageView img, MyCartEntity infoBean) {
        if (!TextUtils.isEmpty(infoBean.composite_img)) {
            JMUtils.showImgWithNetAndOffline(ctx, img, infoBean.composite_img);
        }else if (!TextUtils.isEmpty(infoBean.image)) {
            JMUtils.showImgWithNetAndOffline(ctx, img, infoBean.image);
        }else if (!TextUtils.isEmpty(infoBean.thumbnail)) {
            JMUtils.showImgWithNetAndOffline(ctx, img, infoBean.thumbnail);
        }else {
            img.setImageResource(R.mipmap.icon_series_in_cart);
        }
    }

    /**
     * Uses the same fallback as loadCompositeImgForCar but without the image field: composite_img,
     * then thumbnail, then the placeholder.
     */
    public static void loadCompositeImg(Context ctx, ImageView img, MyApplicationEntity infoBean) {
        if (!TextUtils.isEmpty(infoBean.composite_img)) {
            JMUtils.showImgWithNetAndOffline(ctx, img, infoBean.composite_img);
        }else if (!TextUtils.isEmpty(infoBean.thumbnail)) {
            JMUtils.showImgWithNetAndOffline(ctx, img, infoBean.thumbnail);
        }else {
            img.setImageResource(R.mipmap.icon_series_in_cart);
        }
    }

    /**
     * Each image is loaded without rounded corners through showImgNoRadioWithNetAndOffline, so it
     * follows that method's network and offline rules.
     */
    public static void loadSeriesMulitImgByNoMirge(Context ctx, List<ImageWithIdEntity> allGoodsimages, ImageView img1, ImageView img2, ImageView img3, ImageView img4) {
        // Sizes 0 to 3 hide the unused views. The default case shows exactly the first four
        // images.
        switch (allGoodsimages.size()) {
                case 0:
                    img1.setVisibility(View.GONE);
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.GONE);
                    img4.setVisibility(View.GONE);
                    break;
                case 1:
                    img1.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.GONE);
                    img4.setVisibility(View.GONE);
                    JMUtils.showImgNoRadioWithNetAndOffline(ctx, img1, allGoodsimages.get(0).img);
                    break;
                case 2:
                    img1.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.VISIBLE);
                    img3.setVisibility(View.GONE);
                    img4.setVisibility(View.GONE);
                    JMUtils.showImgNoRadioWithNetAndOffline(ctx, img1, allGoodsimages.get(0).img);
                    JMUtils.showImgNoRadioWithNetAndOffline(ctx, img2, allGoodsimages.get(1).img);
                    break;
                case 3:
                    img1.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.VISIBLE);
                    img3.setVisibility(View.VISIBLE);
                    img4.setVisibility(View.GONE);
                    JMUtils.showImgNoRadioWithNetAndOffline(ctx, img1, allGoodsimages.get(0).img);
                    JMUtils.showImgNoRadioWithNetAndOffline(ctx, img2, allGoodsimages.get(1).img);
                    JMUtils.showImgNoRadioWithNetAndOffline(ctx, img3, allGoodsimages.get(2).img);
                    break;
                default:
                    img1.setVisibility(View.VISIBLE);
                    img2.setVisibility(View.VISIBLE);
                    img3.setVisibility(View.VISIBLE);
                    img4.setVisibility(View.VISIBLE);
                    JMUtils.showImgNoRadioWithNetAndOffline(ctx, img1, allGoodsimages.get(0).img);
                    JMUtils.showImgNoRadioWithNetAndOffline(ctx, img2, allGoodsimages.get(1).img);
                    JMUtils.showImgNoRadioWithNetAndOffline(ctx, img3, allGoodsimages.get(2).img);
                    JMUtils.showImgNoRadioWithNetAndOffline(ctx, img4, allGoodsimages.get(3).img);
                    break;

        }
    }


}
