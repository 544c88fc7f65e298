/*
 * Drives the account screens end to end in a pad configuration against the HTTP backend that
 * backend() exposes: password and e-mail-code login, registration, password reset, WeChat login
 * with phone binding, and the Mine tab's policy page, logout, account closing, profile editing and
 * language switch. Each test enters through SplashActivity by way of firstStartLogin or startMain,
 * types into fields and clicks, then polls with waitFor until a toast, UserManager's stored
 * session or the backend's users, tokens, codes or uploads show the outcome. registerOnBackend
 * with useSession creates an account over HTTP and stores its session without the login UI.
 * NUMBERS keeps the generated e-mails, phones and codes distinct.
 */
package cn.tellazo.fennebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.fennebex.acetatecolors.wxapi.WXEntryActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.login.mode.entity.UserInfoEntity;
import cn.tellazo.fennebex.login.view.BindPhoneActivity;
import cn.tellazo.fennebex.login.view.LoginActivity;
import cn.tellazo.fennebex.login.view.SetPasswordActivity;
import cn.tellazo.fennebex.main.view.MainActivity;
import cn.tellazo.fennebex.mine.view.MineFragment;

/** Account screens in the pad UI, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PAD)
public class AccountJobsTest extends AppTestSupport {
    /**
     * Seeded from the clock modulo 100,000,000, so each run starts at a different suffix; every
     * generated contact or code takes incrementAndGet, so no two values in a run repeat.
     */
    public static final AtomicLong NUMBERS = new AtomicLong(System.currentTimeMillis() % 100_000_000L);

    /** First start, agreement, country code, unknown account (101) and wrong password (103), then login. */
    @Test
    public void passwordLoginAfterAgreement() {
        Activity login = firstStartLogin(LoginActivity.class);
        // A first start shows the +86 area code by default, no agreement checkbox and no visitor
        // mode, because the agreement was accepted in the dialog instead.
        assertEquals("+86", text(login, R.id.areaCode));
        assertNull(login.findViewById(R.id.checkbox));
        assertFalse(visibleTexts(login).contains("Visitor mode"));

        type(login, R.id.inputAccount, "13800000000");
        type(login, R.id.inputPwd, "wrong-pw");
        login.findViewById(R.id.loginBtn).performClick();
        // A known number with a wrong password comes first; the toast is the only outcome the
        // screen gives, so waitFor polls its text.
        waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // Only the account changes while the wrong password stays, so the unregistered number must
        // be reported as unregistered and not as a wrong password.
        type(login, R.id.inputAccount, "13999999999");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(() -> "This account is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.isLogin());

        type(login, R.id.inputAccount, "13800000000");
        type(login, R.id.inputPwd, "123456");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(UserManager::isLogin);
        // The token the app stored must map to uid 10001 in the backend's token table, which
        // proves that the app kept the token of the account it logged into.
        assertEquals("10001", backend().tokens().get(UserManager.getUserToken()));
        assertTrue(UserManager.isInternalUser());
        assertTrue(startNext(login) instanceof MainActivity);
        assertTrue(login.isFinishing());
    }

    /** E-mail code login; a wrong code is refused first (the harmless mistake). */
    @Test
    public void codeLoginWithEmailCode() throws Exception {
        // A fresh address for each run, so registerOnBackend never meets an account that already
        // exists.
        String email = "code" + NUMBERS.incrementAndGet() + "@example.com";
        String uid = registerOnBackend(email, "secret55").getAsJsonObject("user").get("uid").getAsString();
        Activity login = firstStartLogin(LoginActivity.class);
        // Clicking tabPhone shows the code form; the account typed next is an e-mail address.
        login.findViewById(R.id.tabPhone).performClick();
        type(login, R.id.inputAccount, email);
        login.findViewById(R.id.getCodeBtn).performClick();
        waitFor(() -> backend().lastCode(email) != null);
        // The code button must already be disabled once the backend holds the code.
        assertFalse(login.findViewById(R.id.getCodeBtn).isEnabled());
        String code = backend().lastCode(email);

        // Chooses a wrong code that surely differs from the real one: 000000 unless the real code
        // is 000000, in which case 111111.
        type(login, R.id.inputCode, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.isLogin());

        type(login, R.id.inputCode, code);
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(UserManager::isLogin);
        assertEquals(uid, backend().tokens().get(UserManager.getUserToken()));
        // The backend drops a code once it is used, so lastCode is null after the login.
        assertNull(backend().lastCode(email));
        assertTrue(startNext(login) instanceof MainActivity);
    }

    /** Register a new phone account from the login screen. */
    @Test
    public void registerNewAccount() {
        Activity login = firstStartLogin(LoginActivity.class);
        login.findViewById(R.id.registerBtn).performClick();
        Activity register = startNext(login);
        assertTrue(register instanceof SetPasswordActivity);
        assertEquals(register.getString(R.string.registerAccount), text(register, R.id.title));

        String phone = newPhone();
        type(register, R.id.inputAccount, phone);
        register.findViewById(R.id.getCodeBtn).performClick();
        waitFor(() -> backend().lastCode(phone) != null);
        type(register, R.id.inputCode, backend().lastCode(phone));
        type(register, R.id.inputPwd, "secret7890123");
        type(register, R.id.inputRePwd, "secret7890123");
        register.findViewById(R.id.submitBtn).performClick();
        // secret7890123 has 13 characters, one more than the limit, and the client refuses it at
        // once, so the toast is checked without waitFor; secret77, with 8 characters, then passes.
        assertEquals("The password must have 6 to 12 characters", ShadowToast.getTextOfLatestToast());
        type(register, R.id.inputPwd, "secret77");
        type(register, R.id.inputRePwd, "secret77");
        register.findViewById(R.id.submitBtn).performClick();
        waitFor(UserManager::isLogin);
        // Registration logs the user in and also finishes the login screen that opened it.
        assertTrue(login.isFinishing());

        JsonObject user = userByPhone(phone);
        assertEquals("1", user.get("country_id").getAsString());
        assertEquals(user.get("uid").getAsString(), backend().tokens().get(UserManager.getUserToken()));
        assertTrue(startNext(register) instanceof MainActivity);
    }

    /** Reset the password with an e-mail code, then log in with the new one. */
    @Test
    public void resetPasswordThenLogin() throws Exception {
        String email = "reset" + NUMBERS.incrementAndGet() + "@example.com";
        JsonObject account = registerOnBackend(email, "oldpass1");
        Activity login = firstStartLogin(LoginActivity.class);
        type(login, R.id.inputAccount, email);
        login.findViewById(R.id.forgetPwd).performClick();
        // forgetPwd carries the typed account over into the reset form, as the inputAccount check
        // below shows.
        Activity reset = startNext(login);
        assertTrue(reset instanceof SetPasswordActivity);
        assertEquals(reset.getString(R.string.resetPassword), text(reset, R.id.title));
        assertEquals(email, text(reset, R.id.inputAccount));

        reset.findViewById(R.id.getCodeBtn).performClick();
        waitFor(() -> backend().lastCode(email) != null);
        type(reset, R.id.inputCode, backend().lastCode(email));
        type(reset, R.id.inputPwd, "newpass2");
        type(reset, R.id.inputRePwd, "newpass2");
        reset.findViewById(R.id.submitBtn).performClick();
        // A reset does not log in; the reset screen only finishes, and the login screen, still
        // open with the e-mail in its account field, is used for the new password.
        waitFor(reset::isFinishing);

        type(login, R.id.inputPwd, "newpass2");
        login.findViewById(R.id.loginBtn).performClick();
        waitFor(UserManager::isLogin);
        assertEquals(account.getAsJsonObject("user").get("uid").getAsString(), backend().tokens().get(UserManager.getUserToken()));
    }

    /** WeChat answers with an auth code; the new WeChat user binds a phone and is logged in. */
    @Test
    public void wechatLoginBindsPhoneForNewUser() {
        Activity login = firstStartLogin(LoginActivity.class);
        // The SDK answers to <applicationId>.wxapi.WXEntryActivity, from the WeChat app.
        Intent answer = new Intent().setClassName(BuildConfig.APPLICATION_ID, BuildConfig.APPLICATION_ID + ".wxapi.WXEntryActivity");
        // Resolving the explicit Intent against the manifest checks the entry point that the SDK
        // needs: an exported alias whose target is WXEntryActivity.
        ActivityInfo handler = login.getPackageManager().resolveActivity(answer, 0).activityInfo;
        assertTrue(handler.exported);
        assertEquals(WXEntryActivity.class.getName(), handler.targetActivity);
        // The entry activity is built straight from that Intent, and onResp is then called by hand
        // with errCode 0, a fresh auth code and the login state, in the form the SDK delivers.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-" + NUMBERS.incrementAndGet();
        resp.state = "wechat_login";
        ((WXEntryActivity) entry).onResp(resp);
        assertTrue(entry.isFinishing());
        // The code is exchanged asynchronously, so the test waits until the login screen has
        // started its next screen.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity bind = startNext(login);
        assertTrue(bind instanceof BindPhoneActivity);
        // A new WeChat user stays logged out until a phone number is bound.
        assertFalse(UserManager.isLogin());

        String phone = newPhone();
        type(bind, R.id.inputAccount, phone);
        bind.findViewById(R.id.getCodeBtn).performClick();
        waitFor(() -> backend().lastCode(phone) != null);
        type(bind, R.id.inputCode, backend().lastCode(phone));
        bind.findViewById(R.id.submitBtn).performClick();
        waitFor(UserManager::isLogin);
        assertTrue(login.isFinishing());

        JsonObject user = userByPhone(phone);
        // The user created from the code has an openid starting with o and a nickname starting
        // with "WeChat ".
        assertTrue(user.get("wx_openid").getAsString().startsWith("o"));
        assertTrue(user.get("nickname").getAsString().startsWith("WeChat "));
        assertEquals(user.get("uid").getAsString(), backend().tokens().get(UserManager.getUserToken()));
        assertTrue(startNext(bind) instanceof MainActivity);
    }

    /** An e-mail account binds a phone number. */
    @Test
    public void bindPhoneToAccount() throws Exception {
        String email = "bind" + NUMBERS.incrementAndGet() + "@example.com";
        JsonObject account = registerOnBackend(email, "secret66");
        // The session is stored directly, so the bind screen opens as the logged-in e-mail
        // account.
        useSession(account);
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        settle();
        assertEquals("+86", text(bind, R.id.areaCode));

        String phone = newPhone();
        type(bind, R.id.inputAccount, phone);
        bind.findViewById(R.id.getCodeBtn).performClick();
        waitFor(() -> backend().lastCode(phone) != null);
        type(bind, R.id.inputCode, backend().lastCode(phone));
        bind.findViewById(R.id.submitBtn).performClick();
        waitFor(bind::isFinishing);
        assertEquals("Phone bound", ShadowToast.getTextOfLatestToast());
        // The phone lands on the same user as the e-mail, not on a new account.
        assertEquals(email, userByPhone(phone).get("email").getAsString());
    }

    /** Mine -> privacy policy shows the text from /api/getXieyi. */
    @Test
    public void privacyPolicyPage() throws Exception {
        useSession(registerOnBackend(newPhone(), "secret77"));
        Activity main = startMain(MainActivity.class);
        openMine(main, R.id.privacyPolicy);
        Activity page = startNext(main);
        assertTrue(page instanceof WebViewActivity);
        settle();
        // The page comes to the WebView through loadData with Base64 content, so the data is
        // decoded before the policy text is searched for.
        String html = new String(Base64.decode(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadData().data, Base64.DEFAULT),
                StandardCharsets.UTF_8);
        assertTrue(html, html.contains("We keep your account and order data only to handle your sample requests"));
        assertEquals(page.getString(R.string.privacyPolicyTitle), text(page, R.id.title));
    }

    /** Mine -> log out, confirmed, back on Home and logged out. */
    @Test
    public void logOut() throws Exception {
        JsonObject account = registerOnBackend(newPhone(), "secret77");
        useSession(account);
        Activity main = startMain(MainActivity.class);
        openMine(main, R.id.logOut);
        // The confirm dialog opened by the logout entry is found by its OK button.
        shownDialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        settle();
        assertFalse(UserManager.isLogin());
        // Logout clears both the token and the stored user and goes back to the Home tab.
        assertNull(UserManager.getUserInfo());
        assertTrue(main.findViewById(R.id.tabHome).isSelected());
        // Mine now asks for a login again.
        main.findViewById(R.id.tabMine).performClick();
        assertEquals(main.getString(R.string.notLoginYet), text(shownDialogWith(R.id.tv_content), R.id.tv_content));
        // Logout is local only: the backend still keeps the user.
        assertTrue(backend().users().containsKey(account.getAsJsonObject("user").get("uid").getAsString()));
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
        waitFor(() -> !UserManager.isLogin());
        // Closing the account deletes the user and every token that points to its uid on the
        // backend.
        assertFalse(backend().users().containsKey(uid));
        assertFalse(backend().tokens().containsValue(uid));
        assertEquals("The account was closed", ShadowToast.getTextOfLatestToast());
        assertTrue(main.findViewById(R.id.tabHome).isSelected());
    }

    /** Mine -> my information: shown, new avatar uploaded, business card read, saved; a stored female sex stays. */
    @Test
    public void viewAndEditProfile() throws Exception {
        String phone = newPhone();
        JsonObject account = registerOnBackend(phone, "secret77");
        // Sex 2 is set on the backend record before the session starts, so the profile must load
        // it and save it back unchanged.
        backend().users().get(account.getAsJsonObject("user").get("uid").getAsString()).addProperty("sex", "2");
        useSession(account);
        Activity main = startMain(MainActivity.class);
        View mine = openMine(main, R.id.myInfo);
        // The page fills its fields after a request, so the test waits until the phone number
        // shows.
        waitFor(() -> phone.equals(text(mine, R.id.inputPhone)));
        assertEquals("China", text(mine, R.id.country));

        File avatar = File.createTempFile("avatar", ".png");
        // A few bytes beginning with the PNG signature; only their upload under this file's name
        // is checked.
        Files.write(avatar.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        mine.findViewById(R.id.avatarFrame).performClick();
        pickFromGallery(avatar, true);
        // Upload keys end with the file name, which createTempFile makes unique, so the match
        // finds this upload only.
        waitFor(() -> backend().uploads().keySet().stream().anyMatch(k -> k.endsWith(avatar.getName())));

        File card = File.createTempFile("card", ".txt");
        Files.write(card.toPath(), "Name: Mia Lang\nCompany: Lang Optics\nTitle: Buyer\nE-mail: mia@lang.example\n".getBytes(StandardCharsets.UTF_8));
        mine.findViewById(R.id.cameraFrame).performClick();
        // False, because the explanation dialog was already confirmed for the avatar and is not
        // shown again.
        pickFromGallery(card, false);
        // The card text is read into the form asynchronously; the name field filling up marks the
        // end of the reading.
        waitFor(() -> "Mia Lang".equals(text(mine, R.id.inputFullName)));
        assertEquals("Lang Optics", text(mine, R.id.inputCorporateName));
        assertEquals("Buyer", text(mine, R.id.inputProfession));
        assertEquals("mia@lang.example", text(mine, R.id.inputEmail));

        mine.findViewById(R.id.confirmBtn).performClick();
        JsonObject user = backend().users().get(account.getAsJsonObject("user").get("uid").getAsString());
        waitFor(() -> "Mia Lang".equals(user.get("real_name").getAsString()));
        assertEquals("Lang Optics", user.get("company").getAsString());
        assertEquals("mia@lang.example", user.get("email").getAsString());
        // The stored sex survives the save, although the form changed other fields.
        assertEquals("2", user.get("sex").getAsString());
        assertTrue(user.get("avatar").getAsString().endsWith(avatar.getName()));
        waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Mine -> language -> Chinese restarts the main screen in Chinese; the header popup switches back. */
    @Test
    public void switchLanguage() throws Exception {
        useSession(registerOnBackend(newPhone(), "secret77"));
        Activity main = startMain(MainActivity.class);
        openMine(main, R.id.language).findViewById(R.id.chinese).performClick();
        // Choosing Chinese stores zh and finishes the main screen, which is then started again in
        // the new language.
        assertEquals("zh", MMKVManager.getLanguage());
        assertTrue(main.isFinishing());
        Activity chinese = startNext(main);
        assertTrue(chinese instanceof MainActivity);
        // A visible Chinese tab label proves the restart; the list of texts is the message, so a
        // failure shows what was on screen.
        assertTrue(visibleTexts(chinese).toString(), visibleTexts(chinese).contains("我的"));

        chinese.findViewById(R.id.languageBtn).performClick();
        // The language choice sits in a popup window, not a dialog, so it is reached through the
        // application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.english).performClick();
        settle();
        assertEquals("en", MMKVManager.getLanguage());
        // After the switch back, the application's resources return English strings again.
        assertEquals("Mine", RuntimeEnvironment.getApplication().getString(R.string.mine));
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Splash on a first start goes to the login screen; the agreement is accepted there. */
    public static Activity firstStartLogin(Class<? extends Activity> loginScreen) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles the main looper for three seconds, so the splash's delayed start of the next
        // screen has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity login = startNext(splash);
        assertEquals(loginScreen, login.getClass());
        Dialog agreement = shownDialogWith(R.id.confirmBtn);
        agreement.findViewById(R.id.confirmBtn).performClick();
        assertFalse(agreement.isShowing());
        // Confirming the agreement dialog also stores the consent, which later starts rely on.
        assertTrue(MMKVManager.isUserAgreeRules());
        settle();
        return login;
    }

    /** Splash after the agreement and a login goes to the main screen. */
    public static Activity startMain(Class<? extends Activity> mainScreen) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity main = startNext(splash);
        assertEquals(mainScreen, main.getClass());
        return main;
    }

    /** Opens the Mine tab and one of its menu entries; returns the Mine page's view. */
    private static View openMine(Activity main, int menuId) {
        main.findViewById(R.id.tabMine).performClick();
        settle();
        View mine = null;
        // Searches all fragments for MineFragment; if none is found, mine stays null and the click
        // below throws.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment.getView();
            }
        }
        mine.findViewById(menuId).performClick();
        settle();
        return mine;
    }

    /** The bottom sheet's gallery entry, then (first time) the explanation, then the picker returns the file. */
    public static void pickFromGallery(File file, boolean firstTime) throws Exception {
        // The picker ignores taps that come within 600 ms of its last one.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // lastClickTime is static, so resetting it to 0 makes the next tap count as far from any
        // earlier one.
        lastClick.set(null, 0L);
        // One idle second lets the bottom sheet and its dialogs appear before the taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shownDialogWith(R.id.tv_gallery).findViewById(R.id.tv_gallery).performClick();
        if (firstTime) {
            // Only on first use an explanation dialog comes between the gallery tap and the
            // picker.
            shownDialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        }
        // The picked item is built by hand with the file's path and name; the MIME type is always
        // image/png, even for the card text file.
        LocalMedia media = LocalMedia.create();
        media.setRealPath(file.getPath());
        media.setPath(file.getPath());
        media.setFileName(file.getName());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calling the result listener that the selector config holds delivers the pick as the
        // picker would, with no gallery involved.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** The login state the app's own login stores, for tests other than login. */
    public static void useSession(JsonObject loginData) {
        // Marking the agreement accepted keeps the splash from sending the user to the login
        // screen.
        MMKVManager.setUserAgreeRules(true);
        UserManager.saveUserInfo(new Gson().fromJson(loginData.get("user"), UserInfoEntity.class));
        UserManager.saveUserToken(loginData.get("token").getAsString());
    }

    /** A new account registered straight on the stand-in; returns its {token, user}. */
    public static JsonObject registerOnBackend(String contact, String password) throws Exception {
        // Any contact containing @ is sent as an e-mail, every other one as a phone number.
        boolean email = contact.contains("@");
        post(email ? "api/getEmailCode" : "api/getSmsCode", (email ? "{\"email\":\"" : "{\"phone\":\"") + contact + "\"}");
        // The code is read straight from the backend after the send call, and both password fields
        // get the same value.
        JsonObject reply = post("api/register", "{\"contact\":\"" + contact + "\",\"code\":\"" + backend().lastCode(contact)
                + "\",\"password\":\"" + password + "\",\"password2\":\"" + password + "\",\"country_id\":\"1\"}");
        // The reply is the message, so a refused registration shows the backend's answer.
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        // data holds the token and user that useSession expects.
        return reply.getAsJsonObject("data");
    }

    private static JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(backend().baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response after its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    public static String newPhone() {
        // 136 plus the counter modulo 100,000,000, padded to eight digits, gives eleven digits; a
        // counter of 42 gives 13600000042.
        return "136" + String.format("%08d", NUMBERS.incrementAndGet() % 100_000_000L);
    }

    public static JsonObject userByPhone(String phone) {
        // Returns the first user whose phone equals the number; when none matches, an
        // AssertionError names the number.
        return backend().users().values().stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst()
                .orElseThrow(() -> new AssertionError("no user with phone " + phone));
    }

    public static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The latest showing dialog that holds a view with this id. */
    public static Dialog shownDialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so the latest match wins, and dialogs that were shown
        // but are now dismissed are skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog with that view is showing");
    }
}
