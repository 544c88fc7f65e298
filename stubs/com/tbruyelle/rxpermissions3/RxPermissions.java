// Stand-in for the RxPermissions library, RxJava 3 flavour (not served by any registry here): asks
// the platform whether permissions are granted and, through a headless fragment, requests the
// missing ones; request() emits true when all of them end up granted.
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private static final int REQUEST_CODE = 42;

    private final Context mContext;
    private final FragmentManager mFragmentManager;

    public RxPermissions(FragmentActivity activity) {
        mContext = activity;
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        mContext = fragment.requireContext();
        mFragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            for (String p : permissions) {
                all &= isGranted(p);
            }
            if (all) {
                return Observable.just(true);
            }
            RequestFragment fragment = (RequestFragment) mFragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RequestFragment();
                mFragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
            PublishSubject<Boolean> subject = PublishSubject.create();
            // Only the latest request's subject is kept on the fragment, whereas the library
            // tracks a subject for each permission.
            fragment.pending = subject;
            fragment.requestPermissions(permissions, REQUEST_CODE);
            return subject;
        });
    }

    /** Headless fragment that receives the platform's answer. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> pending;

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean all = grantResults.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
