/*
 * Downloads up to four image URLs, merges them into one file at a given path off the main thread,
 * and reports the outcome to the view on the main thread. mergePic returns without effect in
 * offline mode. It reports code 1 for an empty id or list, and otherwise subscribes to
 * RxImageMerge, keeping the disposable in mCompositeDisposable until onDestroy clears it. Both
 * outcomes reach the view through onMergePicSuccess, told apart only by the success flag.
 */
package cn.tellazo.fennebex.mine.present;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.mine.contract.ImageMergeContract;
import cn.tellazo.fennebex.mine.mode.entity.MergePicResultEntity;
import cn.tellazo.fennebex.utils.RxImageMerge;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ImageMergePresent extends ImageMergeContract.Present {


    /**
     * Set once in the constructor; every callback checks it for null, so a presenter built with a
     * null view reports to no one.
     */
    private final ImageMergeContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public ImageMergePresent(ImageMergeContract.View view) {
        super(view);
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // The screen is gone: downloads and merges still running are dropped, so no result reaches
        // its view.
        mCompositeDisposable.clear();
    }


    @Override
    public void mergePic(String id, List<String> item, String tempPath) {


        // In offline mode the call returns without touching the view, so neither success nor error
        // is reported.
        if (App.IS_OFFLINE_MODE) {
            return;
        }
        LogUtils.e("mergePic", "id = " + id + "mergePic: " + (item == null ? 0 : item.size()));
        // An empty id, a null list or an empty list is reported as code 1 before any download
        // starts.
        if (TextUtils.isEmpty(id) || item == null || item.size() == 0) {
            if (null != mView)
                mView.onError(1, "merge Images error");
            return;
        }

        // at most the first four images are merged
        List<String> mergeList;
        // With six URLs, subList(0, 4) keeps indices 0 to 3. The sublist is a view backed by item,
        // so item must not be changed structurally while the merge runs.
        if (item.size() > 4) {
            mergeList = item.subList(0, 4);
        } else {
            mergeList = item;
        }

        // Downloading and merging run on the io scheduler, and results arrive on the main thread,
        // where the view may be touched. The two sizes, 400 and 200, go through SizeUtils.dp2px
        // first.
        mCompositeDisposable.add(RxImageMerge.rxDownloadAndMergeImages(
                        mergeList,
                        tempPath,
                        SizeUtils.dp2px(400.0F),
                        SizeUtils.dp2px(200.0F)
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        file -> {
                            if (null == mView) {
                                return;
                            }
                            MergePicResultEntity mergePicResultEntity = new MergePicResultEntity();
                            mergePicResultEntity.id = id;
                            mergePicResultEntity.success = true;
                            // The reported image is tempPath, the path the merge was given, not
                            // the emitted file object.
                            mergePicResultEntity.image = tempPath;
                            mView.onMergePicSuccess(mergePicResultEntity);
                            System.out.println("Image merging completed successfully.");
                        },
                        throwable -> {
                            if (null == mView) {
                                return;
                            }
                            // on failure the first source image is reported instead of the merged one
                            MergePicResultEntity mergePicResultEntity = new MergePicResultEntity();
                            mergePicResultEntity.id = id;
                            mergePicResultEntity.success = false;
                            // item holds at least one element here, because an empty list returns
                            // before the merge starts.
                            mergePicResultEntity.image = item.get(0);
                            mView.onMergePicSuccess(mergePicResultEntity);
                            System.err.println("Error merging images: " + throwable.getMessage());
                        }
                ));
    }


    /**
     * No data source is created here; mergePic calls RxImageMerge directly.
     */
    @Override
    protected void initModel() {
        super.initModel();
    }
}
