/*
 * Shows the top part of a product or sample detail screen: an image banner with a page counter,
 * the name and spec text rows, a left button that overlays a mark on the first image, and a
 * horizontal row of SKU chips. The type given at construction fixes which rows are visible and the
 * banner's aspect ratio. Callers fill the view through one of the four set*Data methods and later
 * push a chosen SKU through changeRelativeSku. Tapping a chip only reports its id through
 * ProductDetailTopViewListener. mBanners is shared by the banner's bind, click and page callbacks
 * and by setMarkForeground, so it must stay the same list last passed to setBannerData.
 */
package com.fennebex.acetatecolors.mobile.customerview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.BannerEntity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.databinding.CustomerViewProductDetailTopPortraitBinding;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailEntity;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ThicknessEntity;
import cn.tellazo.fennebex.home.view.adapter.ThicknessAdapter;
import cn.tellazo.fennebex.main.view.ImageViewerActivity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.google.gson.Gson;
import com.huantansheng.cameralibrary.util.ScreenUtils;
import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;
import com.fennebex.acetatecolors.mobile.utils.FeetTypeSelectDialogUtils;
import com.fennebex.acetatecolors.mobile.utils.GlassTypeSelectDialogUtils;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CustomerProductDetailTopView extends RelativeLayout {
    /**
     * Inflated in init with attachToParent true, so the layout's views become children of this
     * RelativeLayout.
     */
    private CustomerViewProductDetailTopPortraitBinding binding;
    private Context mContext;
    /**
     * "normal" unless the four-argument constructor passes another value; "sample" switches the
     * visible rows, and any value other than "normal" gets the 0.62 banner ratio.
     */
    private String mType;
    /**
     * Last SKU given to changeRelativeSku; the left button's listener reads it when clicked, not
     * when the listener is set, so a later SKU change also changes which dialog opens.
     */
    private ProductDetailPageEntity.SKU currentSku;

    /**
     * Starts with no data and is filled by the set*Data methods or replaced with a single chip by
     * changeRelativeSku.
     */
    private ThicknessAdapter thicknessAdapter;

    /**
     * Cleared and refilled in place rather than reassigned; element 0 carries the mark overlay
     * state that setMarkForeground sets and onPageSelected clears.
     */
    private ArrayList<BannerEntity> mBanners = new ArrayList<>();

    /**
     * Used for code creation without a type; the view shows the non-sample rows and a 2:1 banner.
     */
    public CustomerProductDetailTopView(Context context) {
        super(context);
        mType = "normal";
        init(context);
    }

    /**
     * Called when the view is inflated from XML, which can never pass a type, so XML instances are
     * always "normal".
     */
    public CustomerProductDetailTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mType = "normal";
        init(context);
    }

    public CustomerProductDetailTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mType = "normal";
        init(context);
    }

    /**
     * The only constructor that sets a type; passing "sample" shows description, weight and second
     * time rows instead of product spec rows.
     */
    public CustomerProductDetailTopView(Context context, String type) {
        super(context);
        mType = type;
        init(context);
    }

    /**
     * Must run after mType is set because every visibility choice reads it once here; changing
     * mType later would not re-run this.
     */
    private void init(Context context) {
        mContext = context;
        binding = CustomerViewProductDetailTopPortraitBinding.inflate(LayoutInflater.from(context), this, true);

        // Sample-only rows: shown for "sample", hidden for every other type.
        binding.descriptionTitle.setVisibility(mType.equals("sample") ? VISIBLE : GONE);
        binding.description.setVisibility(mType.equals("sample") ? VISIBLE : GONE);
        binding.weightTitle.setVisibility(mType.equals("sample") ? VISIBLE : GONE);
        binding.weight.setVisibility(mType.equals("sample") ? VISIBLE : GONE);
        binding.timeTitle1.setVisibility(mType.equals("sample") ? VISIBLE : GONE);
        binding.time1.setVisibility(mType.equals("sample") ? VISIBLE : GONE);

        // Product rows are the exact opposite set, so each row is visible in only one of the two
        // modes.
        binding.seriesTitle.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.series.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.materialTitle.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.material.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.timeTitle.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.time.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.thicknessTitle.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.thicknessRecyclerView.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.featuresTitle.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.features.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.colorTitle.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.color.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.stocksTitle.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.stocks.setVisibility(mType.equals("sample") ? GONE : VISIBLE);
        binding.notice.setVisibility(mType.equals("sample") ? GONE : VISIBLE);

        //图片
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.banner.getLayoutParams();
        // Banner width is the screen width minus 32dp. Example: a 1080px screen at density 3 gives
        // 1080 - 96 = 984px wide; "normal" then gets 984 / 2 = 492px high, other types 984 * 0.62
        // = 610.08, truncated to 610px.
        layoutParams.width = ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(32);
        if (mType.equals("normal")) { //商品
            layoutParams.height = (layoutParams.width) / 2;
        } else {
            layoutParams.height = (int) ((layoutParams.width) * 0.62);
        }
        binding.banner.setLayoutParams(layoutParams);

        // Runs each time a banner page is bound; in offline mode the stored image string is mapped
        // to a local file path through App before loading, online it is loaded as is, both with
        // 5dp rounded corners and the same placeholder.
        binding.banner.loadImage((banner, model, view, position) -> {
            BannerEntity data = (BannerEntity) model;
            ImageView img = view.findViewById(R.id.img);
            if (App.IS_OFFLINE_MODE) {
                String localPicPath = App.getInstance().getProductImageLocalPath(data.image);
                LogUtils.d("localPicPath", localPicPath);
                ImageManager.get().loadRadius(context, localPicPath, img, UIUtil.dip2px(context, 5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                ImageManager.get().loadRadius(context, data.image, img, UIUtil.dip2px(context, 5), R.drawable.loading_pic, R.drawable.loading_pic);
            }

            // The mark and its four blank spacers show only when showMark is true and markResId is
            // a real resource; setMarkForeground sets both, and a -1 id hides the mark even if
            // showMark is true.
            if (data.markResId != -1 && data.showMark) {
                ((ImageView) view.findViewById(R.id.mark)).setImageResource(data.markResId);
                view.findViewById(R.id.mark).setVisibility(VISIBLE);
                view.findViewById(R.id.topBlank).setVisibility(VISIBLE);
                view.findViewById(R.id.bottomBlank).setVisibility(VISIBLE);
                view.findViewById(R.id.leftBlank).setVisibility(VISIBLE);
                view.findViewById(R.id.rightBlank).setVisibility(VISIBLE);
            } else {
                view.findViewById(R.id.mark).setVisibility(GONE);
                view.findViewById(R.id.topBlank).setVisibility(GONE);
                view.findViewById(R.id.bottomBlank).setVisibility(GONE);
                view.findViewById(R.id.leftBlank).setVisibility(GONE);
                view.findViewById(R.id.rightBlank).setVisibility(GONE);
            }
        });

        // Builds the image list from mBanners at click time, so position indexes the current list;
        // the non-offline image string is passed even in offline mode. The cast requires the view
        // to live inside ProductDetailActivity.
        binding.banner.setOnItemClickListener((banner, model, view, position) -> {
            List<String> picUrls = new ArrayList<>();
            for (BannerEntity bannerEntity : mBanners) {
                picUrls.add(bannerEntity.image);
            }
            String picUrl = picUrls.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("picUrl", picUrl);
            ((ProductDetailActivity) mContext).toActivity(ImageViewerActivity.class, bundle, -1, false);
        });
        //规格
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Chips scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.thicknessRecyclerView.setLayoutManager(manager);
        thicknessAdapter = new ThicknessAdapter(null);
        // Both load-more flags are off, so the chip list never asks for more pages.
        thicknessAdapter.getLoadMoreModule().setAutoLoadMore(false);
        thicknessAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Marks only the tapped chip selected and sends its id to the listener; name, price,
        // banner and the other rows change only if the listener later calls changeSku or
        // changeRelativeSku.
        thicknessAdapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < thicknessAdapter.getData().size(); i++) {
                thicknessAdapter.getData().get(i).selected = i == position;
                if (i == position) {
                    String productId = thicknessAdapter.getData().get(i).id;
                    if (mListener != null) {
                        mListener.onProductSkuChange(productId);
                    }
                }
            }
            thicknessAdapter.notifyDataSetChanged();
        });
        binding.thicknessRecyclerView.setAdapter(thicknessAdapter);
    }

    /**
     * Returns silently when the response, its data or the inner data is null; data.images must be
     * non-null because it is iterated without a check.
     */
    public void setSampleData(SampleDetailResponseEntity entity) {
        if (entity == null || entity.data == null || entity.data.data == null) {
            return;
        }
        SampleDetailEntity data = entity.data.data;
        binding.name.setText(MultiNameEntity.getLocalName(data.name));
        binding.size.setText(data.size);
        binding.weight.setText(data.weight);
        binding.time.setText(data.product_time);
        binding.time1.setText(data.product_time);
        binding.description.setText(MultiNameEntity.getLocalName(data.description));
        // Replaces the banner contents in place so the click and bind callbacks see the new
        // images.
        mBanners.clear();
        for (String url : data.images) {
            BannerEntity bannerEntity = new BannerEntity();
            bannerEntity.image = url;
            mBanners.add(bannerEntity);
        }
        // Auto play only with two or more images, so a single image never cycles.
        binding.banner.setAutoPlayAble(mBanners.size() > 1);
        binding.banner.setIsClipChildrenMode(false);
        binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
        binding.banner.setPageTransformer(Transformer.Alpha);
        // Keeps the "n/total" counter in step with paging and drops the first image's mark once
        // any other page is shown, so paging back to the first image shows it without the overlay.
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based: position 2 of 5 images shows "3/5".
                binding.picIndicator.setText((position + 1) + "/" + mBanners.size());
                if (mBanners.size() > 1 && position != 0) {
                    mBanners.get(0).showMark = false;
                    mBanners.get(0).markResId = -1;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the counter for the first page directly, since no page-selected event fires for the
        // starting page.
        binding.picIndicator.setText("1/" + mBanners.size());
    }

    /**
     * Same steps as setSampleData, but with no null guard, so entity, entity.data and
     * entity.data.images must all be non-null.
     */
    public void setOfflineSampleData(OffLineSampleDataEntity entity) {//设置离线 示例样品数据
        binding.name.setText(MultiNameEntity.getLocalName(entity.data.name));
        binding.size.setText(entity.data.size);
        binding.weight.setText(entity.data.weight);
        binding.time.setText(entity.data.product_time);
        binding.time1.setText(entity.data.product_time);
        binding.description.setText(MultiNameEntity.getLocalName(entity.data.description));
        mBanners.clear();
        for (String url : entity.data.images) {
            BannerEntity bannerEntity = new BannerEntity();
            bannerEntity.image = url;
            mBanners.add(bannerEntity);
        }
        binding.banner.setAutoPlayAble(mBanners.size() > 1);
        binding.banner.setIsClipChildrenMode(false);
        binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
        binding.banner.setPageTransformer(Transformer.Alpha);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.picIndicator.setText((position + 1) + "/" + mBanners.size());
                if (mBanners.size() > 1 && position != 0) {
                    mBanners.get(0).showMark = false;
                    mBanners.get(0).markResId = -1;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.picIndicator.setText("1/" + mBanners.size());
    }

    /**
     * Overwrites only the material row; a later set*Data or changeRelativeSku call with a
     * non-empty material replaces it.
     */
    public void setProductMaterial(MultiNameEntity material) {
        binding.material.setText(MultiNameEntity.getLocalName(material));
    }

    /**
     * Returns when goods is null; the detail block and the SKU block below are independent, so a
     * response with only a SKU list still refreshes the chips and leaves the other rows as they
     * were.
     */
    public void setProductData(ProductDetailResponseEntity entity) {
        if (entity == null || entity.data == null || entity.data.goods == null) {
            return;
        }
        if (entity.data.goods.detail != null) {
            binding.leftBtn.setVisibility(VISIBLE);
            // A ring_material_type of 1 picks the glasses icon and dialog; any other value picks
            // the feet ones. The click listener reads the captured entity again when tapped.
            binding.leftIcon.setImageResource(entity.data.goods.detail.ring_material_type == 1 ? R.mipmap.icon_glasses : R.mipmap.icon_feet);
            binding.leftBtn.setOnClickListener(v -> {
                if (entity.data.goods.detail.ring_material_type == 1) {
                    // 眼镜
                    GlassTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), glassType -> {
                        // The dialog returns an index that setMarkForeground turns into a mark
                        // image on the first banner.
                        setMarkForeground("ring", glassType);
                    });
                } else {
                    // 脚筒
                    FeetTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), feetType -> {
                        setMarkForeground("pen", feetType);
                    });
                }
            });
            ProductDetailPageEntity.Detail detail = entity.data.goods.detail;
            binding.name.setText(MultiNameEntity.getLocalName(detail.name));
            binding.series.setText(MultiNameEntity.getLocalName(detail.series_name));
            binding.time.setText(detail.product_time);
            binding.time1.setText(detail.product_time);
            // MOQ is shown in brackets only when non-empty and not "0": "500" becomes "[500]".
            // Otherwise the row becomes INVISIBLE, keeping its space in the layout.
            if (!TextUtils.isEmpty(detail.moq) && !"0".equals(detail.moq)) {
                binding.desc.setText("[" + detail.moq + "]");
            } else {
                binding.desc.setVisibility(INVISIBLE);
            }
            binding.material.setText(MultiNameEntity.getLocalName(detail.material));
            mBanners.clear();
            // A null banner list leaves the banner empty and the counter at "1/0".
            if (detail.banner != null) {
                for (String url : detail.banner) {
                    BannerEntity bannerEntity = new BannerEntity();
                    bannerEntity.image = url;
                    mBanners.add(bannerEntity);
                }
            }
            binding.banner.setAutoPlayAble(mBanners.size() > 1);
            binding.banner.setIsClipChildrenMode(false);
            binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
            binding.banner.setPageTransformer(Transformer.Alpha);
            binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    binding.picIndicator.setText((position + 1) + "/" + mBanners.size());
                    if (mBanners.size() > 1 && position != 0) {
                        mBanners.get(0).showMark = false;
                        mBanners.get(0).markResId = -1;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.picIndicator.setText("1/" + mBanners.size());

            // The notice string resource is formatted with the product name prefixed by "JMS".
            binding.notice.setText(String.format(mContext.getString(R.string.detailRedNotice), "JMS" + MultiNameEntity.getLocalName(detail.name)));
        }

        // One chip per SKU in list order, with the first one selected; setNewInstance replaces any
        // earlier chips.
        if (entity.data.goods.skuList != null && entity.data.goods.skuList.size() > 0) {
            List<ThicknessEntity> entitie = new ArrayList<>();
            for (int i = 0; i < entity.data.goods.skuList.size(); i++) {
                ThicknessEntity thicknessEntity = new ThicknessEntity();
                thicknessEntity.id = entity.data.goods.skuList.get(i).id;
                thicknessEntity.name = MultiNameEntity.getLocalName(entity.data.goods.skuList.get(i).name);
                thicknessEntity.selected = i == 0;
                entitie.add(thicknessEntity);
            }
            thicknessAdapter.setNewInstance(entitie);
        }
    }

    /**
     * Logs the whole entity as JSON before the null check, so a null entity is logged as well
     * before returning.
     */
    public void setOfflineProductData(OffLineProductDataEntity entity) {//设置离线商品数据
        LogUtils.e("offLineProduct = " + new Gson().toJson(entity));
        if (entity == null || entity.data == null) {
            return;
        }
        // Needs both the outer and the inner detail; without them name, banner and notice keep
        // their earlier values.
        if (entity.data.detail != null && entity.data.detail.detail != null) {
            binding.leftBtn.setVisibility(VISIBLE);
            // Same icon and dialog choice as setProductData, read from the offline detail.
            binding.leftIcon.setImageResource(entity.data.detail.detail.ring_material_type == 1 ? R.mipmap.icon_glasses : R.mipmap.icon_feet);
            binding.leftBtn.setOnClickListener(v -> {
                if (entity.data.detail.detail.ring_material_type == 1) {
                    // 眼镜
                    GlassTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), glassType -> {
                        setMarkForeground("ring", glassType);
                    });
                } else {
                    // 脚筒
                    FeetTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), feetType -> {
                        setMarkForeground("pen", feetType);
                    });
                }
            });
            ProductDetailPageEntity.Detail detail = entity.data.detail.detail;
            binding.name.setText(MultiNameEntity.getLocalName(detail.name));
            binding.series.setText(MultiNameEntity.getLocalName(detail.series_name));
            binding.time.setText(detail.product_time);
            binding.time1.setText(detail.product_time);
            if (!TextUtils.isEmpty(detail.moq) && !"0".equals(detail.moq)) {
                binding.desc.setText("[" + detail.moq + "]");
            } else {
                binding.desc.setVisibility(INVISIBLE);
            }
            binding.material.setText(MultiNameEntity.getLocalName(detail.material));
            mBanners.clear();
            LogUtils.e("------------ detail json ------------");
            LogUtils.e("thumbnail json = " + new Gson().toJson(entity.data.thumbnail));

            // The banner uses the thumbnails of the first SKU whose goods_id equals
            // entity.goods_id. A null skuList counts as no match, and goods_id values must be
            // non-null.
            List<ProductDetailPageEntity.SKU> collect2 = entity.data.detail.skuList == null ? new ArrayList<>() : entity.data.detail.skuList.stream().filter(sku -> {
                return sku.goods_id.equals(entity.goods_id);
            }).collect(Collectors.toList());

            // A matching SKU supplies the images alone. Without a match, detail.banner images come
            // first and the non-empty data.thumbnail is appended last: banner [a, b] with
            // thumbnail c gives a, b, c.
            if (collect2 != null && collect2.size() > 0) {
                // The matched SKU's thumbnail list must be non-null because it is iterated without
                // a check.
                for (String url : collect2.get(0).thumbnail) {
                    BannerEntity bannerEntity = new BannerEntity();
                    bannerEntity.image = url;
                    mBanners.add(bannerEntity);
                }
            } else {
                if (detail.banner != null && !detail.banner.isEmpty()) {
                    for (String url : detail.banner) {
                        BannerEntity bannerEntity = new BannerEntity();
                        bannerEntity.image = url;
                        mBanners.add(bannerEntity);
                    }
                }
                if (!TextUtils.isEmpty(entity.data.thumbnail)) {
                    BannerEntity bannerEntity = new BannerEntity();
                    bannerEntity.image = entity.data.thumbnail;
                    mBanners.add(bannerEntity);
                }
            }

            // Rebinds the banner with the chosen images and repeats the counter and mark-clearing
            // page listener used by the other fill methods.
            binding.banner.setAutoPlayAble(mBanners.size() > 1);
            binding.banner.setIsClipChildrenMode(false);
            binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
            binding.banner.setPageTransformer(Transformer.Alpha);
            binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    binding.picIndicator.setText((position + 1) + "/" + mBanners.size());
                    if (mBanners.size() > 1 && position != 0) {
                        mBanners.get(0).showMark = false;
                        mBanners.get(0).markResId = -1;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.picIndicator.setText("1/" + mBanners.size());
            binding.notice.setText(String.format(mContext.getString(R.string.detailRedNotice), "JMS" + MultiNameEntity.getLocalName(detail.name)));
        }

        // Chips are built only when the offline detail has a non-empty SKU list; the first SKU
        // starts selected.
        if (entity.data.detail != null && entity.data.detail.skuList != null && entity.data.detail.skuList.size() > 0) {
            List<ThicknessEntity> entitie = new ArrayList<>();
            for (int i = 0; i < entity.data.detail.skuList.size(); i++) {
                ThicknessEntity thicknessEntity = new ThicknessEntity();
                thicknessEntity.id = entity.data.detail.skuList.get(i).id;
                thicknessEntity.name = MultiNameEntity.getLocalName(entity.data.detail.skuList.get(i).name);
                thicknessEntity.selected = i == 0;
                entitie.add(thicknessEntity);
            }
            thicknessAdapter.setNewInstance(entitie);
        }
    }

    /**
     * Maps a dialog index 0 to 3 onto one of four ring marks for "ring" or four pen marks for any
     * other type; other indices keep -1, which hides the mark. Example: ("pen", 2) gives
     * pic_pen_7_mark.
     */
    private void setMarkForeground(String type, int id) {
        int resId = -1;
        if (type.equals("ring")) {
            switch (id) {
                case 0:
                    resId = R.mipmap.pic_ring_1_mark;
                    break;
                case 1:
                    resId = R.mipmap.pic_ring_2_mark;
                    break;
                case 2:
                    resId = R.mipmap.pic_ring_3_mark;
                    break;
                case 3:
                    resId = R.mipmap.pic_ring_4_mark;
                    break;
                default:
                    break;
            }
        } else {
            switch (id) {
                case 0:
                    resId = R.mipmap.pic_pen_5_mark;
                    break;
                case 1:
                    resId = R.mipmap.pic_pen_6_mark;
                    break;
                case 2:
                    resId = R.mipmap.pic_pen_7_mark;
                    break;
                case 3:
                    resId = R.mipmap.pic_pen_8_mark;
                    break;
                default:
                    break;
            }
        }
        // Only the first image carries the mark; with no images nothing is marked.
        if (mBanners.size() > 0) {
            mBanners.get(0).showMark = true;
            mBanners.get(0).markResId = resId;
        }
        // Setting the same list again rebinds the pages so the new mark is drawn, and stopping
        // auto play keeps the marked image on screen.
        binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
        binding.banner.stopAutoPlay();
    }

    /**
     * Both public SKU entry points delegate with the same argument, so they behave identically.
     */
    public void changeSku(ProductDetailPageEntity.SKU sku) {
        changeRelativeSku(sku, false);
    }

    public void changeProductSku(ProductDetailPageEntity.SKU sku) {
        changeRelativeSku(sku, false);
    }

    /**
     * Applies a SKU to every row and the banner. Chips are matched by localized name, not by id;
     * when none matches, the chip list is replaced by one selected chip for this SKU.
     */
    public void changeRelativeSku(ProductDetailPageEntity.SKU sku, boolean resetThicknessAdapterData) {
        currentSku = sku;

        ThicknessEntity selectedThickness = null;
        // Every chip whose name equals the SKU's is marked selected; with duplicate names
        // selectedThickness ends on the last match.
        for (ThicknessEntity bean : thicknessAdapter.getData()) {
            if (bean.name.equals(MultiNameEntity.getLocalName(sku.name))) {
                selectedThickness = bean;
            }
            bean.selected = bean.name.equals(MultiNameEntity.getLocalName(sku.name));
        }
        if (selectedThickness == null) {
            List<ThicknessEntity> cloneData = new ArrayList<>();
            ThicknessEntity thicknessEntity = new ThicknessEntity();
            thicknessEntity.id = currentSku.id;
            thicknessEntity.name = MultiNameEntity.getLocalName(currentSku.name);
            thicknessEntity.selected = true;
            cloneData.add(thicknessEntity);
            thicknessAdapter.setNewInstance(cloneData);
        }
        thicknessAdapter.notifyDataSetChanged();

        // The name is overwritten only when the SKU carries a non-empty localized goods name, so
        // an empty one keeps the name from set*Data.
        if (!TextUtils.isEmpty(MultiNameEntity.getLocalName(sku.goods_name))) {
            binding.name.setText(MultiNameEntity.getLocalName(sku.goods_name));
        }
        // On a SKU, ring_material_type is a string compared with "1" and must be non-null; "1"
        // picks the glasses icon and dialog.
        binding.leftIcon.setImageResource(currentSku.ring_material_type.equals("1") ? R.mipmap.icon_glasses : R.mipmap.icon_feet);
        // Replaces any listener set by set*Data; it reads currentSku when clicked.
        binding.leftBtn.setOnClickListener(v -> {
            if (currentSku.ring_material_type.equals("1")) {
                // 眼镜
                GlassTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), glassType -> {
                    setMarkForeground("ring", glassType);
                });
            } else {
                // 脚筒
                FeetTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), feetType -> {
                    setMarkForeground("pen", feetType);
                });
            }
        });
        // These rows are set unconditionally from the SKU, unlike name, notice and material, which
        // keep their old text when the SKU's value is empty.
        binding.size.setText(sku.size);
        binding.features.setText(MultiNameEntity.getLocalName(sku.feature));
        binding.stocks.setText(sku.stock);
        binding.color.setText(MultiNameEntity.getLocalName(sku.color));
        binding.price.setText(sku.price);
        binding.weight.setText(sku.weight);
        // The sample description is used as given, without the localized-name lookup the other
        // multi-language fields go through.
        binding.description.setText(sku.sample_description);
        if (!TextUtils.isEmpty(MultiNameEntity.getLocalName(sku.goods_name))) {
            binding.notice.setText(String.format(mContext.getString(R.string.detailRedNotice), "JMS" + MultiNameEntity.getLocalName(sku.goods_name)));
        }
        if (!TextUtils.isEmpty(MultiNameEntity.getLocalName(sku.material))) {
            binding.material.setText(MultiNameEntity.getLocalName(sku.material));
        }
        // The banner is rebuilt only from this SKU's thumbnails; new entries start without a mark,
        // so any earlier mark is gone.
        mBanners.clear();
        if (sku.thumbnail != null && sku.thumbnail.size() > 0) {
            for (String url : sku.thumbnail) {
                BannerEntity bannerEntity = new BannerEntity();
                bannerEntity.image = url;
                mBanners.add(bannerEntity);
            }
        }
        binding.banner.setAutoPlayAble(mBanners.size() > 1);
        binding.banner.setIsClipChildrenMode(false);
        binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
        binding.banner.setPageTransformer(Transformer.Alpha);
        // Resets the counter to the first page of the new image set, e.g. "1/3" for three
        // thumbnails.
        binding.picIndicator.setText("1/" + mBanners.size());

    }

    // listener
    private ProductDetailTopViewListener mListener;

    /**
     * May be null; chip taps then only move the selection.
     */
    public void setListener(ProductDetailTopViewListener listener) {
        mListener = listener;
    }

    /**
     * Receives the id of the SKU chip the user tapped.
     */
    public interface ProductDetailTopViewListener {
        void onProductSkuChange(String productId);
    }
}
