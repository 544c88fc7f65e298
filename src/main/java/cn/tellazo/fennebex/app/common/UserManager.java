/*
 * Static facade over MMKVManager for login state, token and user profile, adding two rules of its
 * own: the internal-user flag follows user_type on each saveUserInfo, and the login flag follows
 * whether the saved token is non-empty.
 */
package cn.tellazo.fennebex.app.common;

import android.text.TextUtils;

import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.login.mode.entity.MyInfoEntity;
import cn.tellazo.fennebex.login.mode.entity.UserInfoEntity;

public class UserManager {

    public static boolean isLogin() {
        return MMKVManager.isLogin();
    }

    public static boolean isInternalUser() {
        return MMKVManager.isInternalUser();
    }

    public static boolean isShowCustomerList() {
        return MMKVManager.isShowCustomerList();
    }

    public static void setTempAccount(String account) {
        MMKVManager.setTempAccount(account);
    }

    public static String getTempAccount() {
        return MMKVManager.getTempAccount();
    }


    public static void saveUserInfo(UserInfoEntity userInfo) {
        MMKVManager.saveUserInfo(userInfo);
        // Only user_type "1" sets the flag; null info, an empty type or any other type clears it.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.user_type) && userInfo.user_type.equals("1")) {
            MMKVManager.setInternalUser(true);
        } else {
            MMKVManager.setInternalUser(false);
        }

    }

    public static void saveMyInfo(MyInfoEntity myInfo) {
        MMKVManager.saveMyInfo(myInfo);
    }

    public static MyInfoEntity getMyInfo() {
        return MMKVManager.getMyInfo();
    }

    public static void saveUserToken(String token) {
        MMKVManager.saveUserToken(token);
        // An empty token saves login state false; token must not be null, since isEmpty is called
        // on it.
        MMKVManager.saveLoginState(!token.isEmpty());
    }

    public static String getUserToken() {
        return MMKVManager.getUserToken();
    }


    public static UserInfoEntity getUserInfo() {
        return MMKVManager.getUserInfo();
    }

    public static void logout() {
        // Clears the login flag that isLogin reads, along with the stored user info; the token
        // stays as stored.
        MMKVManager.saveLoginState(false);
        MMKVManager.saveUserInfo(null);
    }
}
