/*
 * Renders the upper part of a product or sample detail screen: an image banner, name, attribute
 * rows and a horizontal list of SKU chips. The type string is fixed before init runs, and it
 * decides which rows are hidden and which banner aspect ratio is used. Callers fill the view
 * through one of the four data setters (online or offline, product or sample). They may later call
 * changeRelativeSku, or either of its two wrappers, to swap fields and images for one SKU. The
 * shared mBanners list feeds the banner renderer, the banner click, the page indicator and the
 * mark overlay, so each fill step clears and rebuilds it before handing it to the banner. Tapping
 * a chip reports its id through ProductDetailTopViewListener.
 */
package cn.tellazo.fennebex.customerview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
import cn.tellazo.fennebex.databinding.CustomerViewProductDetailTopBinding;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailEntity;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ThicknessEntity;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;
import cn.tellazo.fennebex.home.view.adapter.ThicknessAdapter;
import cn.tellazo.fennebex.main.view.ImageViewerActivity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataEntity;
import cn.tellazo.fennebex.utils.FeetTypeSelectDialogUtils;
import cn.tellazo.fennebex.utils.GlassTypeSelectDialogUtils;
import cn.tellazo.fennebex.utils.RsLog;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.google.gson.Gson;
import com.huantansheng.cameralibrary.util.ScreenUtils;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Every constructor ends in init, so the binding, banner and chip list exist as soon as the view
 * is built. The context must be a ProductDetailActivity, because banner clicks and the left button
 * dialogs cast it to one.
 */
public class CustomerProductDetailTopView extends RelativeLayout {
    private Context mContext;
    private CustomerViewProductDetailTopBinding binding;
    /**
     * Compared against "sample" and "normal" in init. Any other value shows the product rows like
     * "normal" but uses the 0.62 banner ratio like "sample".
     */
    private String mType = "normal";

    /**
     * Backing list for the banner pages, shared by the renderer, the click handler, the page
     * indicator and the mark logic. Fill methods clear and refill it in place, so listeners that
     * read the field always see the current pages.
     */
    private ArrayList<BannerEntity> mBanners = new ArrayList<>();
    private ThicknessAdapter thicknessAdapter;
    /**
     * The last SKU passed to changeRelativeSku. The left button handler set there reads it at
     * click time, so a later SKU change alters which dialog opens.
     */
    private ProductDetailPageEntity.SKU currentSku;

    /**
     * Null until setListener runs; the chip click handler checks for null before reporting.
     */
    private ProductDetailTopViewListener mListener;

    public CustomerProductDetailTopView(Context context) {
        super(context);
        init(context);
    }

    public CustomerProductDetailTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomerProductDetailTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Sets the type before init because init reads it to choose row visibility and banner height.
     * The other constructors keep the default "normal".
     */
    public CustomerProductDetailTopView(Context context, String type) {
        super(context);
        this.mType = type;
        init(context);
    }

    /**
     * Inflates the binding into this layout, sizes the side frame and the banner from the screen
     * width, applies type-based visibility, and wires the banner renderer, the banner click and
     * the chip list. Nothing is shown until one of the data setters runs.
     */
    private void init(Context context) {
        this.mContext = context;
        binding = CustomerViewProductDetailTopBinding.inflate(LayoutInflater.from(context), this, true);

        LayoutParams layoutParams = (LayoutParams) binding.contentFrame.getLayoutParams();
        // Integer division happens first, so a 1080 px screen gives 1080 / 8 = 135, times 3 = 405
        // px.
        layoutParams.width = ScreenUtils.getScreenWidth(context) / 8 * 3;
        binding.contentFrame.setLayoutParams(layoutParams);

        // Six sample-only rows are shown for "sample" and hidden otherwise. The block below does
        // the reverse for the product-only rows.
        binding.descriptionTitle.setVisibility(mType.equals("sample") ? View.VISIBLE : View.GONE);
        binding.description.setVisibility(mType.equals("sample") ? View.VISIBLE : View.GONE);
        binding.weightTitle.setVisibility(mType.equals("sample") ? View.VISIBLE : View.GONE);
        binding.weight.setVisibility(mType.equals("sample") ? View.VISIBLE : View.GONE);
        binding.timeTitle1.setVisibility(mType.equals("sample") ? View.VISIBLE : View.GONE);
        binding.time1.setVisibility(mType.equals("sample") ? View.VISIBLE : View.GONE);

        binding.seriesTitle.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.series.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.materialTitle.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.material.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.timeTitle.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.time.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.thicknessTitle.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.thicknessRecyclerView.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.featuresTitle.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.features.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.colorTitle.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.color.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);

        binding.stocksTitle.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.stocks.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);

        binding.notice.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);

        LayoutParams bannerParams = (LayoutParams) binding.banner.getLayoutParams();
        // Example on a 1080 px screen where 100 dp is 300 px: 1080 / 8 * 5 = 675, minus 300 gives
        // 375 px wide. "normal" then gets 375 / 2 = 187 px high; any other type gets 375 * 0.62 =
        // 232.5, truncated to 232.
        bannerParams.width = ScreenUtils.getScreenWidth(context) / 8 * 5 - SizeUtils.dp2px(100);
        if (mType.equals("normal")) {
            bannerParams.height = bannerParams.width / 2;
        } else {
            bannerParams.height = (int) (bannerParams.width * 0.62);
        }

        binding.banner.setLayoutParams(bannerParams);

        // Runs for each page as it is bound. It loads the image with 5 dp rounded corners and uses
        // the loading picture as both placeholder and error image.
        binding.banner.loadImage((banner, model, view, position) -> {
            BannerEntity bannerEntity = (BannerEntity) model;
            ImageView imageView = view.findViewById(R.id.img);
            // In offline mode the stored image value is first mapped to a local file path through
            // App, so the page shows the locally saved copy.
            if (App.IS_OFFLINE_MODE) {
                String localPicPath = App.getInstance().getProductImageLocalPath(bannerEntity.image);
                LogUtils.d("localPicPath", localPicPath);
                ImageManager.get().loadRadius(context,
                        localPicPath,
                        imageView, UIUtil.dip2px(context, 5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                ImageManager.get().loadRadius(context,
                        bannerEntity.image,
                        imageView, UIUtil.dip2px(context, 5), R.drawable.loading_pic, R.drawable.loading_pic);
            }

            // The mark overlay and its four blank spacers appear only when a resource was chosen
            // and showMark is set. setMarkForeground sets both on the first page, and leaving page
            // 0 clears them.
            if (bannerEntity.markResId != -1 && bannerEntity.showMark) {
                ((ImageView) view.findViewById(R.id.mark)).setImageResource(bannerEntity.markResId);
                view.findViewById(R.id.mark).setVisibility(View.VISIBLE);
                view.findViewById(R.id.topBlank).setVisibility(View.VISIBLE);
                view.findViewById(R.id.bottomBlank).setVisibility(View.VISIBLE);
                view.findViewById(R.id.leftBlank).setVisibility(View.VISIBLE);
                view.findViewById(R.id.rightBlank).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.mark).setVisibility(View.GONE);
                view.findViewById(R.id.topBlank).setVisibility(View.GONE);
                view.findViewById(R.id.bottomBlank).setVisibility(View.GONE);
                view.findViewById(R.id.leftBlank).setVisibility(View.GONE);
                view.findViewById(R.id.rightBlank).setVisibility(View.GONE);
            }

        });
        // Builds the image values in banner order and opens the image viewer with the one at the
        // tapped position, so position indexes mBanners directly. The viewer receives the stored
        // image value, not the offline local path.
        binding.banner.setOnItemClickListener((banner, model, view, position) -> {
            List<String> picArray = new ArrayList<>();
            for (BannerEntity entity : mBanners) {
                picArray.add(entity.image);
            }

            String picUrl = picArray.get(position);

            Bundle bundle = new Bundle();
            bundle.putString("picUrl", picUrl);
            ((ProductDetailActivity) mContext).toActivity(ImageViewerActivity.class, bundle, -1, false);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.thicknessRecyclerView.setLayoutManager(layoutManager);

        // Starts with no data; setProductData, setOfflineProductData or changeRelativeSku supply
        // the chips. Load-more is switched off so the list never asks for further pages.
        thicknessAdapter = new ThicknessAdapter(null);
        thicknessAdapter.getLoadMoreModule().setAutoLoadMore(false);
        thicknessAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Marks only the tapped chip as selected and reports its id to the listener during the
        // same pass. For example, tapping position 2 in a list of four leaves just item 2 selected
        // and sends its id once. The whole list is then redrawn so the old chip loses its
        // highlight.
        thicknessAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < thicknessAdapter.getData().size(); i++) {
                thicknessAdapter.getData().get(i).selected = i == position;
                if (i == position) {
                    String id = thicknessAdapter.getData().get(i).id;
                    if (mListener != null) {
                        mListener.onProductSkuChange(id);
                    }
                }
            }


            thicknessAdapter.notifyDataSetChanged();

        });
        binding.thicknessRecyclerView.setAdapter(thicknessAdapter);


    }

    /**
     * Fills the sample rows and the banner from an online sample response. It returns without
     * change when the response or either nested data level is null. The same product_time goes to
     * both time rows, since only one of them is visible for a given type.
     */
    public void setSampleData(SampleDetailResponseEntity responseEntity) {
        if (responseEntity == null || responseEntity.data == null || responseEntity.data.data == null) {
            return;
        }

        SampleDetailEntity entity = responseEntity.data.data;
        binding.name.setText(MultiNameEntity.getLocalName(entity.name));
        binding.size.setText(entity.size);
        binding.weight.setText(entity.weight);
        binding.time.setText(entity.product_time);
        binding.time1.setText(entity.product_time);
        binding.description.setText(MultiNameEntity.getLocalName(entity.description));

        // Rebuilt from scratch so a second call does not append to the previous images.
        mBanners.clear();
        for (String image : entity.images) {
            BannerEntity bannerEntity = new BannerEntity();
            bannerEntity.image = image;
            mBanners.add(bannerEntity);
        }
        RsLog.d("--xxlfc","setSampleData----mBanners: "+mBanners.size());
        // Auto-play runs only with two or more images; a single image stays still.
        binding.banner.setAutoPlayAble(mBanners.size() > 1);
        binding.banner.setIsClipChildrenMode(false);
        binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
        binding.banner.setPageTransformer(Transformer.Alpha);

        // Keeps the "current/total" indicator in step with swipes; for example, selecting page
        // index 2 of 5 shows "3/5". Moving off the first page also drops any mark on it, so the
        // mark does not return when that page is redrawn.
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                binding.picIndicator.setText((i + 1) + "/" + mBanners.size());
                if (mBanners.size() > 1 && i != 0) {
                    mBanners.get(0).showMark = false;
                    mBanners.get(0).markResId = -1;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Reset to the first page after new data, since the page listener fires only on later
        // selections. An empty image list shows "1/0".
        binding.picIndicator.setText("1/" + mBanners.size());

    }

    /**
     * Offline counterpart of setSampleData, with the same row and banner steps. It has no null
     * guards, so the entity, its data and its image list must all be present.
     */
    public void setOfflineSampleData(OffLineSampleDataEntity entity) {

        binding.name.setText(MultiNameEntity.getLocalName(entity.data.name));
        binding.size.setText(entity.data.size);
        binding.weight.setText(entity.data.weight);
        binding.time.setText(entity.data.product_time);
        binding.time1.setText(entity.data.product_time);
        binding.description.setText(MultiNameEntity.getLocalName(entity.data.description));

        mBanners.clear();
        for (String image : entity.data.images) {
            BannerEntity bannerEntity = new BannerEntity();
            bannerEntity.image = image;
            mBanners.add(bannerEntity);
        }
        RsLog.d("--xxlfc","setOfflineSampleData----mBanners: "+mBanners.size());
        binding.banner.setAutoPlayAble(mBanners.size() > 1);
        binding.banner.setIsClipChildrenMode(false);
        binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
        binding.banner.setPageTransformer(Transformer.Alpha);

        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                binding.picIndicator.setText((i + 1) + "/" + mBanners.size());
                if (mBanners.size() > 1 && i != 0) {
                    mBanners.get(0).showMark = false;
                    mBanners.get(0).markResId = -1;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.picIndicator.setText("1/" + mBanners.size());

    }

    /**
     * Replaces only the material text. Called after setProductData, it overrides the value taken
     * from the detail.
     */
    public void setProductMaterial(MultiNameEntity entity) {
        binding.material.setText(MultiNameEntity.getLocalName(entity));
    }

    /**
     * Fills the product view from an online response in two independent parts. The detail block
     * (name, series, time, MOQ, material, banner, notice and left button) is filled when detail is
     * present. The SKU chips are filled when skuList is non-empty. A null response, data or goods
     * returns without change.
     */
    public void setProductData(ProductDetailResponseEntity responseEntity) {
        if (responseEntity == null || responseEntity.data == null || responseEntity.data.goods == null) {
            return;
        }

        if (responseEntity.data.goods.detail != null) {
            binding.leftBtn.setVisibility(View.VISIBLE);
            // Type 1 shows the glasses icon and opens the glass dialog; every other value shows
            // the feet icon and opens the feet dialog. The chosen index is passed on with the key
            // "ring" or "pen".
            binding.leftIcon.setImageResource(responseEntity.data.goods.detail.ring_material_type == 1 ? R.mipmap.icon_glasses : R.mipmap.icon_feet);
            // The handler reads ring_material_type from the response at click time and casts the
            // context to ProductDetailActivity to host the dialog.
            binding.leftBtn.setOnClickListener(v -> {
                if (responseEntity.data.goods.detail.ring_material_type == 1) {
                    GlassTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), index -> {
                        setMarkForeground("ring", index);
                    });
                } else {
                    FeetTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), index -> {
                        setMarkForeground("pen", index);
                    });
                }
            });


            ProductDetailPageEntity.Detail entity = responseEntity.data.goods.detail;
            binding.name.setText(MultiNameEntity.getLocalName(entity.name));
            binding.series.setText(MultiNameEntity.getLocalName(entity.series_name));
            binding.time.setText(entity.product_time);
            binding.time1.setText(entity.product_time);
            // The MOQ is shown in brackets, so "50" becomes "[50]". An empty value or "0" hides
            // the row with INVISIBLE, which keeps its space in the layout.
            if (!TextUtils.isEmpty(entity.moq) && !"0".equals(entity.moq)) {
                binding.desc.setText("[" + entity.moq + "]");
            } else {
                binding.desc.setVisibility(View.INVISIBLE);
            }

            binding.material.setText(MultiNameEntity.getLocalName(entity.material));

            mBanners.clear();
            // A null banner list leaves mBanners empty, so the banner gets no pages and the
            // indicator reads "1/0".
            if (entity.banner != null) {
                for (String image : entity.banner) {
                    BannerEntity bannerEntity = new BannerEntity();
                    bannerEntity.image = image;
                    mBanners.add(bannerEntity);
                }
            }
            RsLog.d("--xxlfc","setProductData----mBanners: "+mBanners.size());
            binding.banner.setAutoPlayAble(mBanners.size() > 1);
            binding.banner.setIsClipChildrenMode(false);
            binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
            binding.banner.setPageTransformer(Transformer.Alpha);

            binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    binding.picIndicator.setText((i + 1) + "/" + mBanners.size());
                    if (mBanners.size() > 1 && i != 0) {
                        mBanners.get(0).showMark = false;
                        mBanners.get(0).markResId = -1;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            binding.picIndicator.setText("1/" + mBanners.size());

            // The notice text is the detailRedNotice resource, formatted with "JMS" followed by
            // the local product name.
            binding.notice.setText(String.format(mContext.getString(R.string.detailRedNotice), "JMS" + MultiNameEntity.getLocalName(entity.name)));
        }

        // Rebuilds the chips from the SKU list with the first SKU pre-selected. An empty or null
        // list keeps whatever chips were there before.
        if (responseEntity.data.goods.skuList != null && responseEntity.data.goods.skuList.size() > 0) {
            List<ThicknessEntity> list = new ArrayList<>();
            for (int i = 0; i < responseEntity.data.goods.skuList.size(); i++) {
                ThicknessEntity entity = new ThicknessEntity();
                entity.id = responseEntity.data.goods.skuList.get(i).id;
                entity.name = MultiNameEntity.getLocalName(responseEntity.data.goods.skuList.get(i).name);
                // Only index 0 starts selected. This selection is not reported to the listener,
                // which hears only about taps.
                entity.selected = i == 0;
                list.add(entity);
            }

            thicknessAdapter.setNewInstance(list);
        }


    }

    /**
     * Offline counterpart of setProductData: the detail lives at data.detail.detail and the SKU
     * list at data.detail.skuList. The whole entity is logged as JSON before the null check, so a
     * null entity logs "null".
     */
    public void setOfflineProductData(OffLineProductDataEntity entity) {
        LogUtils.e("offLineProduct = " + new Gson().toJson(entity));


        if (entity == null || entity.data == null) {
            return;
        }

        if (entity.data.detail != null && entity.data.detail.detail != null) {
            binding.leftBtn.setVisibility(View.VISIBLE);
            binding.leftIcon.setImageResource(entity.data.detail.detail.ring_material_type == 1 ? R.mipmap.icon_glasses : R.mipmap.icon_feet);
            binding.leftBtn.setOnClickListener(v -> {
                if (entity.data.detail.detail.ring_material_type == 1) {
                    GlassTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), index -> {
                        setMarkForeground("ring", index);
                    });
                } else {
                    FeetTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), index -> {
                        setMarkForeground("pen", index);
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
                binding.desc.setVisibility(View.INVISIBLE);
            }

            binding.material.setText(MultiNameEntity.getLocalName(detail.material));

            mBanners.clear();

            // Detail banners come first, and a non-empty thumbnail is then appended as the last
            // page. For example, two banners plus a thumbnail give three pages, and the indicator
            // starts at "1/3".
            if (detail.banner != null && !detail.banner.isEmpty()) {
                for (String image : detail.banner) {
                    BannerEntity bannerEntity = new BannerEntity();
                    bannerEntity.image = image;
                    mBanners.add(bannerEntity);
                }
            }
            RsLog.d("--xxlfc","setOfflineProductData-1---mBanners: "+mBanners.size());
            if(!TextUtils.isEmpty(entity.data.thumbnail)){
                BannerEntity bannerEntity = new BannerEntity();
                bannerEntity.image = entity.data.thumbnail;
                mBanners.add(bannerEntity);
            }
            RsLog.d("--xxlfc","setOfflineProductData-2---mBanners: "+mBanners.size());

            binding.banner.setAutoPlayAble(mBanners.size() > 1);
            binding.banner.setIsClipChildrenMode(false);
            binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
            binding.banner.setPageTransformer(Transformer.Alpha);

            binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    binding.picIndicator.setText((i + 1) + "/" + mBanners.size());
                    if (mBanners.size() > 1 && i != 0) {
                        mBanners.get(0).showMark = false;
                        mBanners.get(0).markResId = -1;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            binding.picIndicator.setText("1/" + mBanners.size());

            binding.notice.setText(String.format(mContext.getString(R.string.detailRedNotice), "JMS" + MultiNameEntity.getLocalName(detail.name)));
        }

        // Needs only data.detail, not the inner detail, so the chips can be filled even when the
        // row block above was skipped.
        if (entity.data.detail != null && entity.data.detail.skuList != null && entity.data.detail.skuList.size() > 0) {
            List<ThicknessEntity> list = new ArrayList<>();
            for (int i = 0; i < entity.data.detail.skuList.size(); i++) {
                ThicknessEntity entity1 = new ThicknessEntity();
                entity1.id = entity.data.detail.skuList.get(i).id;
                entity1.name = MultiNameEntity.getLocalName(entity.data.detail.skuList.get(i).name);
                entity1.selected = i == 0;
                list.add(entity1);
            }

            thicknessAdapter.setNewInstance(list);
        }

    }

    /**
     * Maps a dialog index to a mark image and puts it on the first banner page. Indexes 0 to 3
     * pick one of four resources per key; any other index leaves resId at -1, which the page
     * renderer treats as no mark. Any key other than "ring" uses the pen images.
     */
    private void setMarkForeground(String key, int index) {
        int resId = -1;
        if (key.equals("ring")) {
            switch (index) {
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
            }
        } else {
            switch (index) {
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
            }
        }

        // Only the first page carries a mark. With no banners nothing is marked, but the banner is
        // still reset.
        if (mBanners.size() > 0) {
            mBanners.get(0).showMark = true;
            mBanners.get(0).markResId = resId;
        }
        RsLog.d("--xxlfc","setMarkForeground----mBanners: "+mBanners.size());
        // Setting the data again redraws the pages so the renderer sees the new mark. Auto-play is
        // then stopped, so the marked first page stays in view until the user swipes, which clears
        // the mark.
        binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
        binding.banner.stopAutoPlay();

    }

    /**
     * changeSku and changeProductSku both delegate to changeRelativeSku with false.
     */
    public void changeSku(ProductDetailPageEntity.SKU sku) {
        changeRelativeSku(sku, false);
    }

    public void changeProductSku(ProductDetailPageEntity.SKU sku) {
        changeRelativeSku(sku, false);
    }

    /**
     * Applies one SKU to the whole view. It selects or replaces the matching chip and updates the
     * name, left button, attribute rows, notice and material. It then replaces the banner pages
     * with the SKU thumbnails.
     */
    public void changeRelativeSku(ProductDetailPageEntity.SKU sku, boolean resetThicknessAdapterData) {
        this.currentSku = sku;
        ThicknessEntity thicknessEntityFinded = null;
        for (ThicknessEntity thicknessEntity : thicknessAdapter.getData()) {//如果thickness列表中存在选中的sku，则置为选中状态
            // Matching is by local name, not by id. Two chips with the same local name both end up
            // selected, and the last one is recorded as found.
            if (thicknessEntity.name.equals(MultiNameEntity.getLocalName(sku.name))) {
                thicknessEntityFinded = thicknessEntity;
            }
            thicknessEntity.selected = thicknessEntity.name.equals(MultiNameEntity.getLocalName(sku.name));
        }

        // When no chip matches, the list is replaced by a single selected chip for this SKU,
        // dropping the previous choices.
        if (thicknessEntityFinded == null) {
            List<ThicknessEntity> list = new ArrayList<>();
            ThicknessEntity entity = new ThicknessEntity();
            entity.id = this.currentSku.id;
            entity.name = MultiNameEntity.getLocalName(this.currentSku.name);
            entity.selected = true;
            list.add(entity);
            thicknessAdapter.setNewInstance(list);
        }

        thicknessAdapter.notifyDataSetChanged();

        // Name, notice and material are overwritten only when the SKU supplies a non-empty local
        // value. Size, features, stock, color, price, weight and description are always
        // overwritten, even with empty values.
        if (!TextUtils.isEmpty(MultiNameEntity.getLocalName(sku.goods_name))) {
            binding.name.setText(MultiNameEntity.getLocalName(sku.goods_name));
        }
        // Here ring_material_type is a string compared with "1", unlike the integer check on the
        // detail. The handler reads currentSku when clicked, so it follows the latest SKU.
        binding.leftIcon.setImageResource(this.currentSku.ring_material_type.equals("1") ? R.mipmap.icon_glasses : R.mipmap.icon_feet);
        binding.leftBtn.setOnClickListener(v -> {
            if (this.currentSku.ring_material_type.equals("1")) {
                GlassTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), index -> {
                    setMarkForeground("ring", index);
                });
            } else {
                FeetTypeSelectDialogUtils.showDialog(((ProductDetailActivity) mContext), index -> {
                    setMarkForeground("pen", index);
                });
            }
        });
        binding.size.setText(sku.size);
        binding.features.setText(MultiNameEntity.getLocalName(sku.feature));
        binding.stocks.setText(sku.stock);
        binding.color.setText(MultiNameEntity.getLocalName(sku.color));
        binding.price.setText(sku.price);
        binding.weight.setText(sku.weight);
        // The description takes sample_description directly, without the local-name lookup used
        // for the multilingual rows.
        binding.description.setText(sku.sample_description);
        if (!TextUtils.isEmpty(MultiNameEntity.getLocalName(sku.goods_name))) {
            binding.notice.setText(String.format(mContext.getString(R.string.detailRedNotice), "JMS" + MultiNameEntity.getLocalName(sku.goods_name)));
        }
        if (!TextUtils.isEmpty(MultiNameEntity.getLocalName(sku.material))) {
            binding.material.setText(MultiNameEntity.getLocalName(sku.material));
        }
        // The banner pages become the SKU thumbnails only, so a SKU without thumbnails leaves the
        // banner empty. The page listener set by an earlier data setter still reads the mBanners
        // field, so it keeps the indicator right for these pages. If no data setter ran first,
        // swiping does not update the indicator.
        mBanners.clear();
        if (sku.thumbnail != null && sku.thumbnail.size() > 0) {
            for (String image : sku.thumbnail) {
                BannerEntity bannerEntity = new BannerEntity();
                bannerEntity.image = image;
                mBanners.add(bannerEntity);
            }
        }
        RsLog.d("--xxlfc","changeRelativeSku---mBanners: "+mBanners.size());
        binding.banner.setAutoPlayAble(mBanners.size() > 1);
        binding.banner.setIsClipChildrenMode(false);
        binding.banner.setBannerData(R.layout.item_banner_4_product_detail, mBanners);
        binding.banner.setPageTransformer(Transformer.Alpha);

        binding.picIndicator.setText("1/" + mBanners.size());

    }

    /**
     * Replaces any earlier listener; passing null stops chip tap reports, since the click handler
     * checks for null.
     */
    public void setListener(ProductDetailTopViewListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback for chip taps. skuId is the id of the tapped chip, sent on every tap, including a
     * tap on the chip that is already selected.
     */
    public interface ProductDetailTopViewListener {
        void onProductSkuChange(String skuId);
    }

}
