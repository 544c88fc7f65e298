/*
 * Shows a single image page. newInstance stores the URL and the save flag in the arguments Bundle.
 * initView reads the arguments and installs the long-press save menu; initData reads them again
 * and loads the image through ImageLoad behind a loading dialog. Saving goes the same way as in
 * the activity: requestFilePermissions checks or requests storage access, then SaveJpg writes the
 * shown bitmap to the shared image store and a toast reports the result.
 */
package cn.tellazo.fennebex.main.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.databinding.FragmentImageViewerBinding;
import cn.tellazo.fennebex.utils.photoselector.ImageLoad;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerFragment extends BaseFragment<FragmentImageViewerBinding> {
    private String mPicUrl;

    private int isAllowSave;

    /**
     * The empty public constructor lets the framework recreate the fragment; all state comes back
     * through the arguments.
     */
    public ImageViewerFragment() {

    }

    /**
     * The keys "picUrl" and "allowSave" must match the ones read in initView and initData.
     */
    public static ImageViewerFragment newInstance(String picUrl, String printText, int isAllowSave) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        Bundle args = new Bundle();
        args.putString("picUrl", picUrl);
        args.putInt("allowSave", isAllowSave);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_viewer;
    }


    @Override
    protected void initView() {
        if (getArguments() != null) {
            mPicUrl = getArguments().getString("picUrl");
            // Without a default, a missing key reads as 0, so saving stays disabled.
            isAllowSave = getArguments().getInt("allowSave");
        }

        binding.photoView.setOnLongClickListener(v -> {
            // Only 1 enables the menu; returning false otherwise leaves the long click unconsumed.
            if (isAllowSave == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                final String[] cameraItems = {"保存到本地"};
                // The dialog has one item, so any click on it starts the permission check and
                // save.
                builder.setItems(cameraItems, (dialog, which) -> requestFilePermissions(binding.photoView));
                builder.show();
                return true;
            }
            return false;
        });


    }


    @Override
    protected void initData() {
        if (getArguments() != null) {
            mPicUrl = getArguments().getString("picUrl");
            // The arguments are read again here with -1 as the default; either default keeps
            // saving off.
            isAllowSave = getArguments().getInt("allowSave", -1);
        }
        // With no URL, no dialog is shown and the view stays empty.
        if (!TextUtils.isEmpty(mPicUrl)) {
            showLoadingDialog();
            ImageLoad.loadImage(binding.photoView, mPicUrl, new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    // Dismissed on failure as well as success, so the dialog never stays open
                    // after a finished load.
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

    /**
     * When both permissions are already granted, this saves directly. Otherwise it requests both
     * and saves only if the combined result is true; a denial shows the rejectPermissionTip text.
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
     * Writes the view's bitmap as a quality-100 JPEG into a newly inserted external image entry.
     * Returns false for a missing drawable, a null Uri or an IOException, and true after the
     * stream is closed.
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
            Uri fileUri = image.getContext().getContentResolver().insert(insertUri, values);

            if (fileUri != null) {
                OutputStream outputStream = image.getContext().getContentResolver().openOutputStream(fileUri);
                //将Drawable对象转换为Bitmap再保存为JPEG格式
                BitmapDrawable d = (BitmapDrawable) drawable;
                Bitmap b = d.getBitmap();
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
