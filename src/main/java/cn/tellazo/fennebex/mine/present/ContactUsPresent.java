/*
 * Fetches the contact details for a contact screen through a ContactUsDataSource and passes them
 * to the view. The single request adds its Disposable to a CompositeDisposable that onDestroy
 * clears. A success goes to onGetDataSuccess and a failure goes to onError with code 1.
 */
package cn.tellazo.fennebex.mine.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.ContactUsContract;
import cn.tellazo.fennebex.mine.mode.datasource.ContactUsDataSource;
import cn.tellazo.fennebex.mine.mode.entity.ContactUsResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class ContactUsPresent extends ContactUsContract.Present {

    private final ContactUsContract.View mView;
    /**
     * Tracks pending requests so onDestroy can drop them.
     */
    private CompositeDisposable mCompositeDisposable;

    public ContactUsPresent(ContactUsContract.View view) {
        super(view);
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // The screen is gone: requests still running are dropped, so no reply reaches its view.
        mCompositeDisposable.clear();
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new ContactUsDataSource();
    }

    /**
     * Takes no arguments; the data source decides what to load. Each call starts a new request,
     * and earlier ones stay in the container until it is cleared.
     */
    @Override
    public void getData() {
        mCompositeDisposable.add(mDataSource.getData( new CommonCallback<ContactUsResponseEntity>() {
            @Override
            public void onSuccess(ContactUsResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onGetDataSuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(1, message);
            }
        }));
    }
}
