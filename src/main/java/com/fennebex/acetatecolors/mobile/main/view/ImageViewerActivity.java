/*
 * Shows one image or a swipeable set of images, as chosen by the Intent extras, and can save the
 * shown picture to the device gallery. A non-null "picUrls" list switches to pager mode: each URL
 * becomes an ImageViewerFragment, and the pager opens at "position". Otherwise the single photo
 * view loads "picUrl", from a local copy in offline mode or over the network. A long press, when
 * save is allowed, leads through requestFilePermissions to SaveJpg, which writes the drawable into
 * MediaStore as a JPEG.
 */
package com.fennebex.acetatecolors.mobile.main.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.ActivityImageViewerPortraitBinding;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;
import cn.tellazo.fennebex.utils.photoselector.ImageLoad;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerActivity extends MyBasePortraitActivity<ActivityImageViewerPortraitBinding> {

    private BaseFragmentAdapter mFragmentAdapter;
    private FragmentManager mFragmentManager;
    private String mPicUrl;
    /**
     * Non-null selects pager mode; entry i becomes page i, so list order is page order.
     */
    private ArrayList<String> mPicUrlList;
    /**
     * Index of the page shown first; 0 when the extra is absent.
     */
    private int mPosition =0;
    /**
     * Only 1 enables the long-press save menu, here and in every pager fragment; -1 means the
     * extra was not sent.
     */
    private int isAllowSave = -1;
    private List<BaseFragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_viewer_portrait;
    }


    @Override
    protected void initView() {

        binding.backBtn.setOnClickListener((view )->{
            finish();
        });

    }

    @Override
    protected void initData() {
        mPicUrl = getIntent().getStringExtra("picUrl");
        isAllowSave = getIntent().getIntExtra("isAllowSave", -1);
        // The cast assumes the extra was put as a serializable ArrayList of strings.
        mPicUrlList = (ArrayList<String>) getIntent().getSerializableExtra("picUrls");
        mPosition = getIntent().getIntExtra("position",0);
        LogUtils.e("aaa"+new Gson().toJson(mPicUrlList));
        // Exactly one of viewPager and photoView is made visible, depending on whether the list
        // extra exists.
        if (mPicUrlList!= null){
            binding.photoView.setVisibility(View.GONE);
            mFragmentManager = getSupportFragmentManager();
            binding.viewPager.setCanScroll(true);
            for (String item : mPicUrlList) {
                // Every page gets the same save flag, so saving is allowed for all pages or for
                // none.
                mFragments.add(ImageViewerFragment.newInstance(item,null,isAllowSave));
            }
            mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager,mFragments);
            binding.viewPager.setAdapter(mFragmentAdapter);
            // Called after setAdapter so the index names an existing page; for example, position 2
            // with three URLs opens on the third image.
            binding.viewPager.setCurrentItem(mPosition);
            binding.viewPager.setVisibility(View.VISIBLE);
        }else {
            binding.viewPager.setVisibility(View.GONE);
            binding.photoView.setVisibility(View.VISIBLE);
            binding.photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false when saving is off leaves the long press unconsumed, and no
                    // menu appears.
                    if (isAllowSave == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ImageViewerActivity.this);
                        builder.setItems(new String[]{"保存到本地"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The menu has a single item, so which is not checked.
                                requestFilePermissions(binding.photoView);
                            }
                        });
                        builder.show();
                        return true;
                    }
                    return false;
                }
            });
            if (!TextUtils.isEmpty(mPicUrl)){
                // In offline mode a load happens only when a local path is known and the network
                // is down; in any other offline case the view stays empty, and a later save fails
                // on a null drawable.
                if (App.IS_OFFLINE_MODE) {
                    String imageLocalPath = App.getInstance().getProductImageLocalPath(mPicUrl);
                    if (!TextUtils.isEmpty(imageLocalPath)) {
                        if (!NetworkCheckUtils.isNetworkAvailable(ImageViewerActivity.this)) {
                            ImageLoad.loadLocalImage(imageLocalPath, binding.photoView);
                        }
                    }
                } else {
                    // The loading dialog is dismissed in both callbacks, so it closes on success
                    // and on failure. Returning false lets Glide go on with its default handling
                    // of the target.
                    showLoadingDialog();
                    ImageLoad.loadImage(binding.photoView, mPicUrl, new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            dismissLoadingDialog();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            dismissLoadingDialog();
                            return false;
                        }
                    });
                }
            }
        }
    }


    /**
     * 保存文件授权
     */
    private void requestFilePermissions(ImageView imageView) {
        // The list only collects permissions that are not yet granted, to decide whether to
        // prompt. The request below still asks for both.
        List<String> permissions = new ArrayList<>();
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // When both permissions are already granted, the save runs at once with no prompt.
        if (permissions.isEmpty()) {
            if(SaveJpg(imageView)) {
                ToastUtils.toastMessage("图片保存成功");
            } else {
                ToastUtils.toastMessage("图片保存失败");
            }
            return;
        }
        // RxPermissions emits true only when every requested permission is granted; denying either
        // one shows the rejection tip and nothing is written.
        new RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(it -> {
            if (it) {
                if(SaveJpg(imageView)) {
                    ToastUtils.toastMessage("图片保存成功");
                } else {
                    ToastUtils.toastMessage("图片保存失败");
                }
            } else {
                ToastUtils.toastMessage(getResources().getString(R.string.rejectPermissionTip));
            }
        });
    }

    /**
     * 保存图片到相册
     */
    public boolean SaveJpg(ImageView imageView) {
        try {
            // A null drawable means no image was loaded, so nothing is inserted.
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                return false;
            }

            // Only the MIME type is set; other columns are left to MediaStore.
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri fileUri = null;
            OutputStream outputStream = null;

            // Insert creates the gallery entry before any bytes are written; a null URI means the
            // provider refused it.
            fileUri = imageView.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            if (fileUri == null) {
                LogUtils.d("fileUri == null");
                return false;
            }

            // The bitmap is written as JPEG at quality 100, the highest the compress call accepts,
            // straight into the new entry's stream.
            outputStream = imageView.getContext().getContentResolver().openOutputStream(fileUri);
            ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // Flush and close finish the write before the broadcast announces the new URI.
            outputStream.flush();
            outputStream.close();

            imageView.getContext().sendBroadcast(new Intent("com.android.camera.NEW_PICTURE", fileUri));
            LogUtils.d("保存图片到相册完毕...");
            return true;
        } catch (IOException e) {
            LogUtils.d(e);
            return false;
        }
    }
}
