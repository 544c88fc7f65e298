/*
 * Keeps one shared AfBase that stores the Application given to init, sets up the utility and
 * logging helpers, and tells whether the current process is the main one by comparing the package
 * name with this process's name. Call init before isMainProcess, since isMainProcess reads mApp.
 */
package cn.tellazo.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.Utils;

public class AfBase {

    private final static String TAG = "AfBase";

    private static AfBase mSdk;

    private Application mApp;

    /**
     * Creates the instance on first call and returns that same instance on every later call.
     */
    public static AfBase get(){
        if (mSdk == null){
            mSdk = new AfBase();
        }
        return mSdk;
    }

    private AfBase(){

    }

    public void init(Application application){
        mApp = application;
        initCommon(application);
    }

    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) mApp.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null){
            return processName;
        }
        // If no running entry has this pid, the empty name stays, so isMainProcess returns false.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    public boolean isMainProcess(){
        return mApp.getApplicationContext().getPackageName().equals(getCurrentProcessName());
    }


    private void initCommon(Application application){
        Utils.init(application);
        // Logging is switched on every time init runs.
        LogUtils.getConfig().setLogSwitch(true);
    }

}
