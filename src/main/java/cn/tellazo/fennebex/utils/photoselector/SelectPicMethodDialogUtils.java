/*
 * Shows a bottom sheet offering gallery, camera or cancel, then runs PictureSelector for the
 * chosen source and reports the picks to an IOnMethodSelectedListener. Paths passed in are turned
 * into LocalMedia so the gallery opens with them already selected. Each result is mapped into
 * Photo objects plus a parallel list of paths that prefers the compressed file, and handed over
 * with method 1 for the gallery and 2 for the camera. The first time each source is used, a
 * consent notice is shown instead, and the flag set on accepting it lets later taps open the
 * picker directly.
 */
package cn.tellazo.fennebex.utils.photoselector;

import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.widget.BaseBottomSheetDialog;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

//照片选择类型框
public class SelectPicMethodDialogUtils {
    /**
     * Same as the full overload with nothing preselected; isVerticalMode is passed on as
     * isVerticalDirection.
     */
    public static void showDialog(FragmentActivity mAct, int maxSelectNum, boolean isCompress, IOnMethodSelectedListener listener, boolean isVerticalMode) {
        showDialog(mAct, maxSelectNum, isCompress, new ArrayList<>(), listener, isVerticalMode);
    }

    /**
     * 展示图片选择
     *
     * @param mAct
     * @param maxSelectNum        最多能选几张图片
     * @param isCompress          是否需要压缩
     * @param selectedPhotos      当前已选择的图片
     * @param isVerticalDirection 是否竖屏
     */
    public static void showDialog(final FragmentActivity mAct, final int maxSelectNum, final boolean isCompress, List<String> selectedPhotos, IOnMethodSelectedListener listener, boolean isVerticalDirection) {
        // A null selectedPhotos is treated as empty. The caller's list is copied, not kept, and
        // the gallery opens with these photos selected.
        List<LocalMedia> photos = new ArrayList<>();
        if (selectedPhotos != null) {
            for (String s : selectedPhotos) {
                photos.add(LocalMedia.generateLocalMedia(mAct, s));
            }
        }

        // Tapping outside or pressing back closes the sheet without calling listener, just as
        // Cancel does.
        BaseBottomSheetDialog dialog = new BaseBottomSheetDialog(mAct);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // Inflated with no parent; it is attached only when setContentView runs just before show.
        View inflate = LayoutInflater.from(mAct).inflate(R.layout.dialog_take_photo_selector, null);
        TextView cancel = inflate.findViewById(R.id.tv_cancel);
        TextView gallery = inflate.findViewById(R.id.tv_gallery);
        TextView camera = inflate.findViewById(R.id.tv_camera);
        cancel.setOnClickListener(v -> dialog.dismiss());
        gallery.setOnClickListener(view -> {
            // The flag is read through MMKVManager; this method sets it true only in the notice's
            // accept handler below, after which the gallery opens straight away.
            if (MMKVManager.getIsGalleryPermissionDialogShowed()) {
                // Opens in portrait or landscape per isVerticalDirection, 3 columns, up to
                // maxSelectNum items counting the preselected ones, no GIFs, with a camera tile.
                // isOriginalSkipCompress(false) means originals still go through
                // PictureCompressFileEngine.
                PictureSelector.create(mAct)
                        .openGallery(SelectMimeType.ofImage())
                        .setRequestedOrientation(isVerticalDirection ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(maxSelectNum)
                        .setSelectedData(photos)
                        .setImageSpanCount(3)
                        .setQueryOnlyMimeType(PictureMimeType.ofJPEG(),
                                PictureMimeType.ofPNG(),
                                PictureMimeType.ofMP4(),
                                PictureMimeType.ofAVI(),
                                PictureMimeType.of3GP(),
                                PictureMimeType.ofMPEG())
                        .isPreviewImage(true)
                        .isGif(false)
                        .isDisplayCamera(true)
                        .isOriginalSkipCompress(false)
                        .setCompressEngine(new PictureCompressFileEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // This Photo list hides the outer LocalMedia photos inside the
                                // callback; the preselected items are not read again here.
                                List<Photo> photos = new ArrayList<>();
                                List<String> compressPhotos = new ArrayList<>();
                                if (result != null) {
                                    for (LocalMedia resultPhoto : result) {
                                        // Both lists grow once per item, so index i matches in
                                        // each: for two results where only the first was
                                        // compressed, compressPhotos is [first's compress path,
                                        // second's real path] while both Photos hold real paths.
                                        if (resultPhoto.isCompressed()) {
                                            compressPhotos.add(resultPhoto.getCompressPath());
                                        } else {
                                            compressPhotos.add(resultPhoto.getRealPath());
                                        }
                                        Photo photo = new Photo(resultPhoto.getFileName(), resultPhoto.getRealPath(), resultPhoto.getMimeType());
                                        photos.add(photo);
                                    }
                                }
                                // Code 1 marks a gallery pick; a null result still reaches here as
                                // two empty lists.
                                listener.onSelected(1, photos, compressPhotos);
                            }

                            // Cancelling inside the picker leaves listener uncalled, so callers
                            // get no callback for it.
                            @Override
                            public void onCancel() {

                            }
                        });
            } else {
                // First gallery tap: the notice explains the permission. Only the lambda below
                // opens the picker and sets the flag, so if the user does not accept, the flag
                // stays false here and the notice appears again on the next tap.
                CommonDialogUtils.showDialog(mAct, mAct.getString(R.string.gallery_permission_msg), mAct.getString(R.string.reject), mAct.getString(R.string.accept), null,
                        view1 -> {
                            // Same picker configuration as the direct branch above; a change to
                            // one must be made in the other too, or first-time and later users get
                            // different pickers.
                            PictureSelector.create(mAct)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setRequestedOrientation(isVerticalDirection ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(maxSelectNum)
                                    .setSelectedData(photos)
                                    .setImageSpanCount(3)
                                    .setQueryOnlyMimeType(PictureMimeType.ofJPEG(),
                                            PictureMimeType.ofPNG(),
                                            PictureMimeType.ofMP4(),
                                            PictureMimeType.ofAVI(),
                                            PictureMimeType.of3GP(),
                                            PictureMimeType.ofMPEG())
                                    .isPreviewImage(true)
                                    .isGif(false)
                                    .isDisplayCamera(true)
                                    .isOriginalSkipCompress(false)
                                    .setCompressEngine(new PictureCompressFileEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            List<Photo> photos = new ArrayList<>();
                                            List<String> compressPhotos = new ArrayList<>();
                                            if (result != null) {
                                                for (LocalMedia resultPhoto : result) {
                                                    if (resultPhoto.isCompressed()) {
                                                        compressPhotos.add(resultPhoto.getCompressPath());
                                                    } else {
                                                        compressPhotos.add(resultPhoto.getRealPath());
                                                    }
                                                    Photo photo = new Photo(resultPhoto.getFileName(), resultPhoto.getRealPath(), resultPhoto.getMimeType());
                                                    photos.add(photo);
                                                }
                                            }
                                            listener.onSelected(1, photos, compressPhotos);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                            // Set right after the picker is launched, not when picking ends, so
                            // accepting once is enough even if the user then cancels the picker.
                            MMKVManager.setIsGalleryPermissionDialogShowed(true);
                        },
                        null);
            }
            // Runs on every gallery tap in either branch, so on a first tap the sheet closes while
            // the notice is still open; the result callbacks do not need the sheet.
            dialog.dismiss();
        });
        camera.setOnClickListener(view -> {
            if (MMKVManager.getIsCameraPermissionDialogShowed()) {
                // Unlike the gallery, the camera gets no compression engine, image engine or count
                // limit here, only the orientation.
                PictureSelector.create(mAct)
                        .openCamera(SelectMimeType.ofImage())
                        .setRequestedOrientation(isVerticalDirection ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                List<Photo> photos = new ArrayList<>();
                                List<String> compressPhotos = new ArrayList<>();
                                if (result != null) {
                                    for (LocalMedia resultPhoto : result) {
                                        if (resultPhoto.isCompressed()) {
                                            compressPhotos.add(resultPhoto.getCompressPath());
                                        } else {
                                            compressPhotos.add(resultPhoto.getRealPath());
                                        }
                                        Photo photo = new Photo(resultPhoto.getFileName(), resultPhoto.getRealPath(), resultPhoto.getMimeType());
                                        photos.add(photo);
                                    }
                                }
                                // Code 2 marks a camera capture, built with the same list mapping
                                // as the gallery results.
                                listener.onSelected(2, photos, compressPhotos);
                            }

                            // As for the gallery, a cancelled capture calls nothing.
                            @Override
                            public void onCancel() {

                            }
                        });
            } else {
                // First camera tap shows the camera notice; it has its own flag, so accepting the
                // gallery notice does not skip this one.
                CommonDialogUtils.showDialog(mAct, mAct.getString(R.string.camera_permission_msg), mAct.getString(R.string.reject), mAct.getString(R.string.accept), null,
                        view12 -> {
                            // Same camera setup as the direct branch; keep the two matched.
                            PictureSelector.create(mAct)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setRequestedOrientation(isVerticalDirection ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            List<Photo> photos = new ArrayList<>();
                                            List<String> compressPhotos = new ArrayList<>();
                                            if (result != null) {
                                                for (LocalMedia resultPhoto : result) {
                                                    if (resultPhoto.isCompressed()) {
                                                        compressPhotos.add(resultPhoto.getCompressPath());
                                                    } else {
                                                        compressPhotos.add(resultPhoto.getRealPath());
                                                    }
                                                    Photo photo = new Photo(resultPhoto.getFileName(), resultPhoto.getRealPath(), resultPhoto.getMimeType());
                                                    photos.add(photo);
                                                }
                                            }
                                            listener.onSelected(2, photos, compressPhotos);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                            // Set once the camera is launched, so the notice is not shown again
                            // even if the capture is cancelled.
                            MMKVManager.setIsCameraPermissionDialogShowed(true);
                        },
                        null);
            }

            // Closes the sheet on every camera tap, as the gallery branch does.
            dialog.dismiss();
        });
        // Content is set before show, so the sheet appears with its options already in place.
        dialog.setContentView(inflate);
        dialog.show();
    }

    /**
     * method is 1 for gallery and 2 for camera; photos carries each item's real path, name and
     * MIME type, and selectedPhotoPaths the compressed-or-real path for the same items in the same
     * order.
     */
    public interface IOnMethodSelectedListener {
        void onSelected(int method, List<Photo> photos, List<String> selectedPhotoPaths);
    }
}
