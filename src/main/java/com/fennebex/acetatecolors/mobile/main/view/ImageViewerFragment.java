/*
 * Shows one page of the image pager: it loads the URL stored in its arguments and offers the same
 * long-press save-to-gallery path as the hosting activity. newInstance puts the URL and save flag
 * into the arguments bundle. initView and initData each read them back, then wire the long press
 * and start the load with a loading dialog. Saving checks storage permissions, then inserts the
 * drawable into MediaStore as a JPEG.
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
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class ImageViewerFragment extends BaseFragment<FragmentImageViewerBinding> {


    /**
     * URL of this page's image; an empty or null value means nothing is loaded.
     */
    private String mPicUrl;
    /**
     * Only 1 enables the save menu on long press.
     */
    private int isAllowSave;
    /**
     * Only picUrl and allowSave are put into the bundle.
     */
    public static ImageViewerFragment newInstance( String picUrl,String printText,int allowSave) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        // Values travel in the arguments bundle rather than fields, so they are still present when
        // the fragment is rebuilt through the empty constructor.
        Bundle args = new Bundle();
        args.putString("picUrl", picUrl);
        args.putInt("allowSave",allowSave);
        fragment.setArguments(args);
        return fragment;
    }

    public ImageViewerFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_viewer;
    }

    @Override
    protected void initView() {
        // getInt without a default gives 0 if "allowSave" is missing, which keeps saving off.
        if (getArguments()!= null){
            mPicUrl = getArguments().getString("picUrl");
            isAllowSave = getArguments().getInt("allowSave");
        }

        // Returning true consumes the long press after the one-item menu is shown; returning false
        // leaves it for other handlers.
        binding.photoView.setOnLongClickListener(view -> {
            if (isAllowSave == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setItems(new String[]{"保存到本地"}, (dialog, which) -> {
                    requestFilePermissions(binding.photoView);
                });
                builder.show();
                return true;
            }
            return false;
        });

    }

    @Override
    protected void initData() {
        if (getArguments()!= null){
            mPicUrl = getArguments().getString("picUrl");
            // The flag is re-read here with -1 as the default; any value other than 1 still
            // disables saving.
            isAllowSave = getArguments().getInt("allowSave",-1);
        }
        // With an empty URL no dialog is shown and no request is made, so the page stays blank.
        if (!TextUtils.isEmpty(mPicUrl)){
            showLoadingDialog();
            // Both callbacks close the loading dialog and return false, so Glide still updates the
            // target itself.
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


    /**
     * 保存文件授权
     */
    private void requestFilePermissions(ImageView imageView) {
        // Collects only the missing permissions to decide whether a prompt is needed; the request
        // itself names both.
        List<String> permissions = new ArrayList<>();
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Saves immediately when both permissions are already granted.
        if (permissions.isEmpty()) {
            if(SaveJpg(imageView)) {
                ToastUtils.toastMessage("图片保存成功");
            } else {
                ToastUtils.toastMessage("图片保存失败");
            }
            return;
        }
        // Emits true only if both permissions are granted; otherwise the rejection tip is shown
        // and nothing is written.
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
            // A view with no loaded image has a null drawable, and the method returns false before
            // creating any gallery entry.
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                return false;
            }

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri fileUri = null;
            OutputStream outputStream = null;

            // The gallery row is created first; a null URI stops the method before any stream is
            // opened.
            fileUri = imageView.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            if (fileUri == null) {
                LogUtils.d("fileUri == null");
                return false;
            }

            // The bitmap is compressed as JPEG at quality 100 into the stream of the row just
            // created.
            outputStream = imageView.getContext().getContentResolver().openOutputStream(fileUri);
            ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            // The broadcast carries the new content URI after the stream is closed.
            imageView.getContext().sendBroadcast(new Intent("com.android.camera.NEW_PICTURE", fileUri));
            LogUtils.d("保存图片到相册完毕...");
            return true;
        } catch (IOException e) {
            // IOException is logged and turned into false, which makes the caller show the failure
            // toast.
            LogUtils.d(e);
            return false;
        }
    }
}
