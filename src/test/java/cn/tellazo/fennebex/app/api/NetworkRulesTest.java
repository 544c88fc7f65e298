/*
 * Exercises the request layer through the app's login presenter and data sources against the test
 * backend. LoginPresent is given a dynamic-proxy view that logs each call with its arguments in
 * viewCalls. viewCall waits for a named call, then clears that log. Data-source calls go through
 * await, which wraps a CommonCallback in a Reply and blocks until either callback fires. The
 * offline flag is static, so it is reset after every test.
 */
package cn.tellazo.fennebex.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.AppTestSupport;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.data.HttpResponseDataSaver;
import cn.tellazo.fennebex.login.contract.LoginContract;
import cn.tellazo.fennebex.login.mode.datasource.LoginDataSource;
import cn.tellazo.fennebex.login.mode.entity.GetCodeBo;
import cn.tellazo.fennebex.login.mode.entity.LoginBO;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.login.mode.entity.RegisterBO;
import cn.tellazo.fennebex.login.present.LoginPresent;
import cn.tellazo.fennebex.mine.mode.datasource.MyInfoDataSource;
import cn.tellazo.fennebex.mine.mode.entity.MyInformationPageResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.UpdateMyInformationBO;

import io.reactivex.disposables.Disposable;

/**
 * The rules of NetworkRequestApi that every data source rests on, through the app's own data sources
 * and presenters against the backend stand-in: the envelope's error rule, the login token header, and
 * the saving and offline replay of annotated replies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PAD)
public class NetworkRulesTest extends AppTestSupport {

    /**
     * The proxy appends from whatever thread the presenter reports on while the test thread polls,
     * so the list must allow concurrent reads and writes.
     */
    private final List<Object[]> viewCalls = new CopyOnWriteArrayList<>();

    @After
    public void backOnline() {
        // Without this, a test failing while offline would leave every later test offline too.
        App.IS_OFFLINE_MODE = false;
    }

    @Test
    public void envelopeCodesOtherThan200AreErrorsExceptTheLoginCodes() {
        LoginPresent present = new LoginPresent(loginView());

        // 101, 102 and 103 on the login paths come to LoginPresent as replies, which hands the code on.
        LoginBO unknown = new LoginBO();
        // nanoTime makes the address one that no earlier run against the same backend has used, so
        // the reply is code 101.
        unknown.account = "nobody" + System.nanoTime() + "@example.com";
        unknown.password = "123456";
        present.login(unknown);
        // viewCall clears the log, so each later check sees only calls made after the previous
        // one.
        assertEquals(101, viewCall("onError")[0]);

        LoginBO wrongPassword = new LoginBO();
        wrongPassword.account = "13800000000";
        wrongPassword.password = "654321";
        present.login(wrongPassword);
        assertEquals(103, viewCall("onError")[0]);

        // An openid bound to no user gets 102, and it must not leave anyone logged in.
        present.loginByWX("o-unbound-" + System.nanoTime());
        assertEquals(102, viewCall("onError")[0]);
        assertFalse(UserManager.isLogin());

        // Elsewhere a code other than 200 is an error carrying the server's message, 103 included.
        GetCodeBo badMail = new GetCodeBo();
        badMail.codeType = GetCodeBo.TYPE_EMAIL;
        badMail.email = "no-at-sign";
        present.getCode(badMail);
        Object[] error = viewCall("onError");
        assertEquals(3, error[0]);
        assertEquals("Not an e-mail address", error[1]);

        RegisterBO wrongCode = new RegisterBO();
        wrongCode.contact = "new" + System.nanoTime() + "@example.com";
        wrongCode.code = "000000";
        wrongCode.password = wrongCode.password2 = "123456";
        // A wrong verification code comes back as envelope code 2 with the server's message,
        // reaching onError like any non-login failure.
        present.register(wrongCode);
        error = viewCall("onError");
        assertEquals(2, error[0]);
        assertEquals("Wrong or expired verification code", error[1]);
    }

    @Test
    public void perUserCallPassesOnlyWithTheLoginToken() {
        MyInfoDataSource info = new MyInfoDataSource();
        // Before login no token is sent, so the per-user call fails with the server's message and
        // carries no data.
        Reply<MyInformationPageResponseEntity> before = myInfo(info);
        assertNull(before.data);
        assertEquals("Please log in", before.error);

        LoginBO bo = new LoginBO();
        bo.account = "13800000000";
        bo.password = "123456";
        new LoginPresent(loginView()).login(bo);
        viewCall("onLoginSuccess");
        assertTrue(UserManager.isLogin());
        // The token the app stored maps, on the backend, to a user whose phone is the login
        // account, so later headers carry this login's token.
        assertEquals("13800000000", backend().users().get(backend().tokens().get(MMKVManager.getToken())).get("phone").getAsString());

        Reply<MyInformationPageResponseEntity> after = myInfo(info);
        assertNull(after.error);
        // The same data source now succeeds; data.data.data walks the nested envelopes down to the
        // user fields.
        assertEquals("13800000000", after.data.data.data.mobile);
    }

    @Test
    public void annotatedReplyIsSavedAndAnswersOfflineCalls() {
        // A user of this test's own, logged in as the app's login leaves it (token in the store).
        String email = "offline" + System.nanoTime() + "@example.com";
        LoginDataSource login = new LoginDataSource();
        GetCodeBo code = new GetCodeBo();
        code.codeType = GetCodeBo.TYPE_EMAIL;
        code.email = email;
        code.type = "register";
        assertNull(await(cb -> login.getCode(code, cb)).error);
        RegisterBO reg = new RegisterBO();
        reg.contact = email;
        // lastCode reads the verification code the backend just issued for this address, so
        // registration can pass.
        reg.code = backend().lastCode(email);
        reg.password = reg.password2 = "123456";
        Reply<LoginResponseEntity> registered = await(cb -> login.register(reg, cb));
        UserManager.saveUserToken(registered.data.data.token);

        MyInfoDataSource info = new MyInfoDataSource();
        rename(info, "Before");
        assertEquals("Before", myInfo(info).data.data.data.real_name);
        // The getUserInfo reply was saved under its path with an empty key, and it holds the name
        // just read.
        assertTrue(HttpResponseDataSaver.getResponseData("/api/user/getUserInfo", "").bodyJson.contains("\"Before\""));
        rename(info, "After");

        App.IS_OFFLINE_MODE = true;
        // Offline, the call answers from the saved reply, so it still says "Before" although the
        // server already holds "After".
        assertEquals("Before", myInfo(info).data.data.data.real_name);

        App.IS_OFFLINE_MODE = false;
        assertEquals("After", myInfo(info).data.data.data.real_name);
    }

    /** Saves a new real name through the app's profile update call. */
    private static void rename(MyInfoDataSource info, String name) {
        UpdateMyInformationBO bo = new UpdateMyInformationBO();
        bo.real_name = name;
        assertNull(await(cb -> info.update(bo, cb)).error);
    }

    private static Reply<MyInformationPageResponseEntity> myInfo(MyInfoDataSource info) {
        return await(info::getMyInfo);
    }

    private static final class Reply<T> {
        /**
         * The callback may set done on another thread while waitFor polls it; data and error are
         * written before the volatile done, so they are visible once done reads true.
         */
        volatile boolean done;
        T data;
        String error;
    }

    /**
     * Fits any data-source method shaped as callback to Disposable, e.g. cb -> login.getCode(code,
     * cb); the Disposable it returns is not kept.
     */
    private static <T> Reply<T> await(Function<CommonCallback<T>, Disposable> call) {
        Reply<T> reply = new Reply<>();
        call.apply(new CommonCallback<T>() {
            @Override
            public void onSuccess(T data) {
                reply.data = data;
                reply.done = true;
            }

            @Override
            public void onError(String msg) {
                reply.error = msg;
                reply.done = true;
            }
        });
        waitFor(() -> reply.done);
        return reply;
    }

    /** A login screen that only records what the presenter tells it. */
    private LoginContract.View loginView() {
        return (LoginContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LoginContract.View.class}, (proxy, method, args) -> {
                    // Object's own methods are answered here, so the proxy can be hashed, compared
                    // and printed without being logged as a view call.
                    switch (method.getName()) {
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "login view";
                        default:
                            // Any other call is logged with its arguments; returning null fits the
                            // view's void callbacks.
                            viewCalls.add(new Object[]{method.getName(), args});
                            return null;
                    }
                });
    }

    /** Waits for the view to be told `name` and returns the arguments; forgets what the view was told. */
    private Object[] viewCall(String name) {
        waitFor(() -> viewCalls.stream().anyMatch(c -> name.equals(c[0])));
        // Takes the arguments of the first matching call, then clears the whole log, including
        // calls to other methods made in the meantime.
        Object[] args = (Object[]) viewCalls.stream().filter(c -> name.equals(c[0])).findFirst().get()[1];
        viewCalls.clear();
        return args;
    }
}
