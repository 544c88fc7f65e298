/*
 * Shows one or more images full screen, chosen by the Intent extras. When a "picUrls" list is
 * given, initData builds one ImageViewerFragment per URL in a swipeable pager and opens it at
 * "position". Otherwise the single "picUrl" is shown in the photo view: from a local copy in
 * offline mode, or through ImageLoad with a loading dialog. In single-image mode, a long press
 * offers a save item when "isAllowSave" is 1. That item runs requestFilePermissions, then SaveJpg,
 * which writes the displayed bitmap into the shared image store.
 */
package cn.tellazo.fennebex.main.view;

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
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.databinding.ActivityImageViewerBinding;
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

public class ImageViewerActivity extends MyBaseActivity<ActivityImageViewerBinding> {
    /**
     * URL from the "picUrl" extra; used only when no URL list is supplied.
     */
    private String mPicUrl;

    /**
     * When non-null, this switches the screen into pager mode, with one page per entry.
     */
    private ArrayList<String> mPicUrlList;

    /**
     * Index of the page shown first; 0 when the "position" extra is absent.
     */
    private int mPosition = 0;

    /**
     * Only the value 1 enables the long-press save menu; -1 is the default when the extra is
     * missing. The same value is handed to every page fragment.
     */
    private int isAllowSave = -1;

    /**
     * Pages are kept in the same order as mPicUrlList, so page i shows URL i.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    private BaseFragmentAdapter mFragmentAdapter;

    private FragmentManager mFragmentManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_viewer;
    }

    @Override
    protected void initView() {
        // The back button just closes the activity.
        binding.backBtn.setOnClickListener(v -> finish());

    }

    @Override
    protected void initData() {
        mPicUrl = getIntent().getStringExtra("picUrl");
        isAllowSave = getIntent().getIntExtra("isAllowSave", -1);
        // The extra must have been put as a serializable ArrayList of strings; if it is absent
        // this is null and the single-image branch runs.
        mPicUrlList = (ArrayList<String>) getIntent().getSerializableExtra("picUrls");
        mPosition = getIntent().getIntExtra("position", 0);

        LogUtils.e("aaa" + new Gson().toJson(mPicUrlList));

        // Pager mode wins: if both a list and "picUrl" are supplied, the single URL is ignored.
        if (mPicUrlList != null) {
            binding.photoView.setVisibility(View.GONE);
            mFragmentManager = getSupportFragmentManager();
            binding.viewPager.setCanScroll(true);
            for (String url : mPicUrlList) {
                // Each page gets null for the second argument and the same save flag, so all pages
                // follow one save rule.
                mFragments.add(ImageViewerFragment.newInstance(url, null, isAllowSave));
            }


            mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
            binding.viewPager.setAdapter(mFragmentAdapter);


            // The position is set after the adapter is attached, so it refers to pages that
            // already exist.
            binding.viewPager.setCurrentItem(mPosition);
            binding.viewPager.setVisibility(View.VISIBLE);


        } else {
            binding.viewPager.setVisibility(View.GONE);
            binding.photoView.setVisibility(View.VISIBLE);
            binding.photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false when saving is not allowed leaves the long click unconsumed.
                    if (isAllowSave == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ImageViewerActivity.this);
                        final String[] cameraItems = {"保存到本地"};
                        builder.setItems(cameraItems, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestFilePermissions(binding.photoView);
                            }
                        });
                        builder.show();
                        return true;
                    }
                    return false;
                }
            });

            // An empty or missing URL leaves the photo view blank and shows no dialog.
            if (!TextUtils.isEmpty(mPicUrl)) {
                if (App.IS_OFFLINE_MODE) {
                    String productImageLocalPath = App.getInstance().getProductImageLocalPath(mPicUrl);
                    // In offline mode the local file is shown only when a local path exists and no
                    // network is available; in any other case this branch loads nothing.
                    if (!TextUtils.isEmpty(productImageLocalPath) && !NetworkCheckUtils.isNetworkAvailable(this)) {
                        ImageLoad.loadLocalImage(productImageLocalPath, binding.photoView);
                    }
                } else {
                    // Both listener callbacks dismiss this dialog, so it closes on success and on
                    // failure. Returning false lets Glide go on with its default handling of the
                    // target.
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
     * If both storage permissions are already granted, this saves at once. Otherwise it requests
     * both together and saves only when the single emitted result is true, meaning all were
     * granted. A toast reports success, failure or denial.
     */
    private void requestFilePermissions(ImageView image) {
        List<String> permissionListNeedCheck = new ArrayList<>();
        RxPermissions rxPermissions = new RxPermissions(this);

        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionListNeedCheck.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionListNeedCheck.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionListNeedCheck.isEmpty()) {
            if (SaveJpg(image)) {
                ToastUtils.toastMessage("图片保存成功");
            } else {
                ToastUtils.toastMessage("图片保存失败");
            }
        } else {
            // Both permissions are requested even when only one is missing.
            new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(result -> {
                        if (result) {
                            if (SaveJpg(image)) {
                                ToastUtils.toastMessage("图片保存成功");
                            } else {
                                ToastUtils.toastMessage("图片保存失败");
                            }
                        } else {
                            ToastUtils.toastMessage(getResources().getString(R.string.rejectPermissionTip));
                        }
                    });
        }

    }

    /**
     * Inserts a new row with MIME type image/jpeg into the external images collection and writes
     * the bitmap as JPEG to the returned Uri. Returns true only after the stream is closed and the
     * broadcast is sent. Returns false when the view has no drawable, when the insert gives no
     * Uri, or on IOException.
     */
    public boolean SaveJpg(ImageView image) {
        try {
            Drawable drawable = image.getDrawable();
            if (drawable == null) {
                //image 这个ImageView中不存在图片
                return false;
            }

            // 准备图片文件，插入 Metadata
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // The resolver may return null here, which leads to the false branch below.
            Uri fileUri = image.getContext().getContentResolver().insert(insertUri, values);

            if (fileUri != null) {
                OutputStream outputStream = image.getContext().getContentResolver().openOutputStream(fileUri);
                //将Drawable对象转换为Bitmap再保存为JPEG格式
                BitmapDrawable d = (BitmapDrawable) drawable;
                Bitmap b = d.getBitmap();
                // 100 is the top of the 0–100 quality scale, so compression is as lossless as JPEG
                // allows.
                b.compress(Bitmap.CompressFormat.JPEG, /*quality*/100, outputStream);
                outputStream.flush();
                outputStream.close();

                //让系统知道要更新图库
                image.getContext().sendBroadcast(new Intent("com.android.camera.NEW_PICTURE", fileUri));

                LogUtils.d("保存图片到相册完毕...");

                return true;
            } else {
                LogUtils.d("fileUri == null");
                return false;
            }
        } catch (IOException e) {
            LogUtils.d(e);
            return false;
        }
    }
}
