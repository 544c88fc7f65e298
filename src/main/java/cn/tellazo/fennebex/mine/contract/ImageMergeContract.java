/*
 * Contract for merging a list of images under an id and a name, with the result reported as a
 * MergePicResultEntity through onMergePicSuccess. The DataSource interface declares no methods, so
 * it adds nothing beyond BaseDataSource.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.MergePicResultEntity;

import java.util.List;

public interface ImageMergeContract {
    interface View extends BaseView {
        void onError(int code, String message);

        void onMergePicSuccess(MergePicResultEntity response);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void mergePic(String id, List<String> images, String name);
    }

    interface DataSource<T> extends BaseDataSource {

    }
}
