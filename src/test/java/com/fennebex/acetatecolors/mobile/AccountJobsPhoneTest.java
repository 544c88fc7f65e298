/*
 * Drives the account screens in the phone layout, from first-start login and registration to
 * WeChat login, the Mine tab's rows and profile editing. It uses the shared helpers from
 * AccountJobsTest and the test backend that AppTestSupport provides. Each test clicks real views,
 * then waits with waitFor or settle for the app's background requests before checking both the
 * screen and the backend's users, tokens, codes and uploads. Tests that start signed in build
 * their session with registerOnBackend and useSession before startMain, so the app sees a
 * logged-in user from its first screen.
 */
package com.fennebex.acetatecolors.mobile;

import static cn.tellazo.fennebex.AccountJobsTest.NUMBERS;
import static cn.tellazo.fennebex.AccountJobsTest.firstStartLogin;
import static cn.tellazo.fennebex.AccountJobsTest.newPhone;
import static cn.tellazo.fennebex.AccountJobsTest.pickFromGallery;
import static cn.tellazo.fennebex.AccountJobsTest.registerOnBackend;
import static cn.tellazo.fennebex.AccountJobsTest.shownDialogWith;
import static cn.tellazo.fennebex.AccountJobsTest.startMain;
import static cn.tellazo.fennebex.AccountJobsTest.text;
import static cn.tellazo.fennebex.AccountJobsTest.type;
import static cn.tellazo.fennebex.AccountJobsTest.useSession;
import static cn.tellazo.fennebex.AccountJobsTest.userByPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fennebex.acetatecolors.mobile.login.view.BindPhoneActivity;
import com.fennebex.acetatecolors.mobile.login.view.LoginActivity;
import com.fennebex.acetatecolors.mobile.login.view.SetPasswordActivity;
import com.fennebex.acetatecolors.mobile.main.view.MainActivity;
import com.fennebex.acetatecolors.mobile.mine.view.LanguageSettingActivity;
import com.fennebex.acetatecolors.mobile.mine.view.MineFragmentNew;
import com.fennebex.acetatecolors.mobile.mine.view.MyInformationActivity;
import com.fennebex.acetatecolors.mobile.mine.view.MyInformationEditActivity;
import com.fennebex.acetatecolors.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.tellazo.fennebex.AppTestSupport;
import cn.tellazo.fennebex.BuildConfig;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;

/** Account screens in the phone UI, where its screens differ from the pad ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PHONE)
public class AccountJobsPhoneTest extends AppTestSupport {

    /** First start on a phone, agreement, an empty password is refused, then login. */
    @Test
    public void passwordLoginAfterAgreement() {
        Activity login = firstStartLogin(LoginActivity.class);
        // The phone login screen starts with the +86 area code, has no agreement checkbox and
        // offers no visitor mode.
        assertEquals("+86", text(login, R.id.areaCode));
        assertNull(login.findViewById(R.id.checkbox));
        assertFalse(visibleTexts(login).contains("Visitor mode"));
        type(login, R.id.inputAccount, "demo@example.com");
        login.findViewById(R.id.loginBtn).performClick();
        // With no password typed, the click only shows the toast and nothing is sent.
        assertEquals(login.getString(R.string.pleaseInputPassword), ShadowToast.getTextOfLatestToast());

        type(login, R.id.inputPwd, "123456");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(UserManager::isLogin);
        // The backend maps each issued token to a uid, so the app's stored token must map to the
        // demo user's uid 10001.
        assertEquals("10001", backend().tokens().get(UserManager.getUserToken()));
        assertTrue(startNext(login) instanceof MainActivity);
    }

    /** Register an e-mail account on the phone register screen. */
    @Test
    public void registerNewAccount() {
        Activity login = firstStartLogin(LoginActivity.class);
        login.findViewById(R.id.registerBtn).performClick();
        Activity register = startNext(login);
        assertTrue(register instanceof SetPasswordActivity);

        // The shared counter makes the address unique, so tests never collide on an account that
        // already exists.
        String email = "phone" + NUMBERS.incrementAndGet() + "@example.com";
        type(register, R.id.inputAccount, email);
        register.findViewById(R.id.getCodeBtn).performClick();
        // Sending the code is asynchronous; the test waits until the backend has a code for this
        // address and then types it in.
        waitFor(() -> backend().lastCode(email) != null);
        type(register, R.id.inputCode, backend().lastCode(email));
        type(register, R.id.inputPwd, "secret8890123");
        type(register, R.id.inputRePwd, "secret8890123");
        register.findViewById(R.id.submitBtn).performClick();
        // secret8890123 has 13 characters, one over the limit of 12, so submit is refused with
        // this toast.
        assertEquals("The password must have 6 to 12 characters", ShadowToast.getTextOfLatestToast());
        // secret88 has 8 characters, inside the 6 to 12 range, so this submit registers and logs
        // in.
        type(register, R.id.inputPwd, "secret88");
        type(register, R.id.inputRePwd, "secret88");
        register.findViewById(R.id.submitBtn).performClick();
        waitFor(UserManager::isLogin);
        // On success the login screen under the register screen is finished too.
        assertTrue(login.isFinishing());

        JsonObject user = backend().users().get(backend().tokens().get(UserManager.getUserToken()));
        assertEquals(email, user.get("email").getAsString());
        assertTrue(startNext(register) instanceof MainActivity);
    }

    /** WeChat answers with an auth code; the new WeChat user binds a phone on the phone screens. */
    @Test
    public void wechatLoginBindsPhoneForNewUser() {
        Activity login = firstStartLogin(LoginActivity.class);
        // errCode 0 is a successful auth answer; the code is made unique so the backend treats it
        // as a new WeChat user.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-phone-" + NUMBERS.incrementAndGet();
        // The SDK answers to <applicationId>.wxapi.WXEntryActivity, from the WeChat app.
        Intent answer = new Intent().setClassName(BuildConfig.APPLICATION_ID, BuildConfig.APPLICATION_ID + ".wxapi.WXEntryActivity");
        // The manifest must resolve this name to an exported entry whose target is
        // WXEntryActivity, or the WeChat app could not deliver the answer.
        ActivityInfo handler = login.getPackageManager().resolveActivity(answer, 0).activityInfo;
        assertTrue(handler.exported);
        assertEquals(WXEntryActivity.class.getName(), handler.targetActivity);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // The answer is handed straight to onResp, which starts the login request; a new user is
        // then sent to the bind-phone screen.
        entry.onResp(resp);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity bind = startNext(login);
        assertTrue(bind instanceof BindPhoneActivity);

        String phone = newPhone();
        type(bind, R.id.inputAccount, phone);
        bind.findViewById(R.id.getCodeBtn).performClick();
        waitFor(() -> backend().lastCode(phone) != null);
        type(bind, R.id.inputCode, backend().lastCode(phone));
        bind.findViewById(R.id.submitBtn).performClick();
        waitFor(UserManager::isLogin);
        assertTrue(login.isFinishing());
        JsonObject user = userByPhone(phone);
        // A non-empty wx_openid shows the WeChat identity was bound to the account created for
        // this phone.
        assertFalse(user.get("wx_openid").getAsString().isEmpty());
        assertEquals(user.get("uid").getAsString(), backend().tokens().get(UserManager.getUserToken()));
        assertTrue(startNext(bind) instanceof MainActivity);
    }

    /** Mine -> privacy policy shows the text from /api/getXieyi. */
    @Test
    public void privacyPolicyPage() throws Exception {
        useSession(registerOnBackend(newPhone(), "secret77"));
        Activity main = startMain(MainActivity.class);
        openMine(main, R.id.privacyPolicy);
        Activity page = startNext(main);
        assertTrue(page instanceof WebViewActivity);
        // The policy HTML is loaded as base64 data, so the last load's data is decoded to check
        // its text.
        String html = new String(Base64.decode(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadData().data, Base64.DEFAULT),
                StandardCharsets.UTF_8);
        assertTrue(html, html.contains("We keep your account and order data only to handle your sample requests"));
    }

    /** Mine -> log out, confirmed. */
    @Test
    public void logOut() throws Exception {
        useSession(registerOnBackend(newPhone(), "secret77"));
        Activity main = startMain(MainActivity.class);
        openMine(main, R.id.logOut);
        // The confirm dialog is found by its tv_ok button, and that button is clicked.
        shownDialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        settle();
        assertFalse(UserManager.isLogin());
        assertTrue(main.findViewById(R.id.tabHome).isSelected());
    }

    /** Mine -> cancel account, confirmed: the stand-in drops the user and the app logs out. */
    @Test
    public void cancelAccount() throws Exception {
        JsonObject account = registerOnBackend(newPhone(), "secret77");
        String uid = account.getAsJsonObject("user").get("uid").getAsString();
        useSession(account);
        Activity main = startMain(MainActivity.class);
        openMine(main, R.id.cancelAccount);
        shownDialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        // Cancelling the account is a server call, so the test waits for the logout that follows
        // it.
        waitFor(() -> !UserManager.isLogin());
        assertFalse(backend().users().containsKey(uid));
        assertTrue(main.findViewById(R.id.tabHome).isSelected());
    }

    /** Mine -> my information -> edit: new avatar, business card read, saved and shown; a stored female sex stays. */
    @Test
    public void viewAndEditProfile() throws Exception {
        String phone = newPhone();
        JsonObject account = registerOnBackend(phone, "secret77");
        // Sets sex to 2 on the backend before login, so the edit screen must load it and send it
        // back unchanged.
        backend().users().get(account.getAsJsonObject("user").get("uid").getAsString()).addProperty("sex", "2");
        useSession(account);
        Activity main = startMain(MainActivity.class);
        openMine(main, R.id.myInfo);
        Activity info = startNext(main);
        assertTrue(info instanceof MyInformationActivity);
        // The info screen fills its fields from a request, so the test waits for the phone number
        // to appear.
        waitFor(() -> phone.equals(text(info, R.id.inputPhone)));
        info.findViewById(R.id.confirmBtn).performClick();
        Activity edit = startNext(info);
        assertTrue(edit instanceof MyInformationEditActivity);
        waitFor(() -> phone.equals(text(edit, R.id.inputPhone)));

        File avatar = File.createTempFile("face", ".png");
        // Only the name and upload matter, so a few bytes are enough for the avatar.
        Files.write(avatar.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        edit.findViewById(R.id.avatarFrame).performClick();
        pickFromGallery(avatar, true);
        // The backend keys uploads by path, so a key that ends with the temp file's name proves
        // the avatar was sent.
        waitFor(() -> backend().uploads().keySet().stream().anyMatch(k -> k.endsWith(avatar.getName())));
        File card = File.createTempFile("card", ".txt");
        Files.write(card.toPath(), "Name: Ole Brun\nCompany: Brun Frames\nTitle: Owner\n".getBytes(StandardCharsets.UTF_8));
        edit.findViewById(R.id.cameraFrame).performClick();
        pickFromGallery(card, false);
        // The business card text is read into the form: name and company here, and title, which is
        // checked on the saved user.
        waitFor(() -> "Ole Brun".equals(text(edit, R.id.inputFullName)));
        assertEquals("Brun Frames", text(edit, R.id.inputCorporateName));

        edit.findViewById(R.id.confirmBtn).performClick();
        waitFor(edit::isFinishing);
        JsonObject user = backend().users().get(account.getAsJsonObject("user").get("uid").getAsString());
        assertEquals("Ole Brun", user.get("real_name").getAsString());
        assertEquals("Owner", user.get("position").getAsString());
        // The sex set earlier survives the save, since the form kept what it loaded.
        assertEquals("2", user.get("sex").getAsString());
        assertTrue(user.get("avatar").getAsString().endsWith(avatar.getName()));
        // The info screen below reloads and shows the saved name.
        waitFor(() -> "Ole Brun".equals(text(info, R.id.inputFullName)));
    }

    /** Mine -> language: Chinese restarts the main screen in Chinese. */
    @Test
    public void switchLanguage() throws Exception {
        useSession(registerOnBackend(newPhone(), "secret77"));
        Activity main = startMain(MainActivity.class);
        openMine(main, R.id.language);
        Activity setting = startNext(main);
        assertTrue(setting instanceof LanguageSettingActivity);
        setting.findViewById(R.id.chinese).performClick();
        // Picking Chinese stores zh at once, finishes the setting screen and starts MainActivity
        // again.
        assertEquals("zh", MMKVManager.getLanguage());
        assertTrue(setting.isFinishing());
        Activity restarted = startNext(setting);
        assertTrue(restarted instanceof MainActivity);
        // The restarted main screen shows the Chinese Home tab label.
        assertTrue(visibleTexts(restarted).toString(), visibleTexts(restarted).contains("首页"));

        openMine(restarted, R.id.language);
        Activity again = startNext(restarted);
        again.findViewById(R.id.english).performClick();
        assertEquals("en", MMKVManager.getLanguage());
        // Switching back stores en, and the next restart shows Home again.
        assertTrue(visibleTexts(startNext(again)).contains("Home"));
    }

    /** Opens the Mine tab and taps one of its rows. */
    private static void openMine(Activity main, int rowId) {
        // The fragment's view is searched rather than the activity's, so the row must be on the
        // MineFragmentNew that is attached; if none is found, the test fails with an
        // AssertionError.
        main.findViewById(R.id.tabMine).performClick();
        settle();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragmentNew) {
                View mine = fragment.getView();
                mine.findViewById(rowId).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("the Mine tab is not showing");
    }
}
