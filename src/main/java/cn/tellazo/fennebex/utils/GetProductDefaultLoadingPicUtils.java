/*
 * Picks default placeholder images: either a random one of six coloured loading drawables, or one
 * of two product structure pictures.
 */
package cn.tellazo.fennebex.utils;

import cn.tellazo.fennebex.R;

public class GetProductDefaultLoadingPicUtils {
    private final static int[] loadingPic = {R.drawable.loading_pic_blue, R.drawable.loading_pic_green, R.drawable.loading_pic_red, R.drawable.loading_pic_yellow, R.drawable.loading_pic_purple, R.drawable.loading_pic_orange};

    public static int getLoadingPic() {
        // Math.random() is below 1, so the index always falls in 0 to 5.
        return loadingPic[(int) (Math.random() * loadingPic.length)];
    }

    /**
     * 获取产品结构图默认图片
     */
    public static int getProductStructureLoadingPic() {
        // An even millisecond time picks the first picture and an odd one picks the second.
        return System.currentTimeMillis() % 2 == 0 ? R.mipmap.pic_product_structure1 : R.mipmap.pic_product_structure2;
    }
}
