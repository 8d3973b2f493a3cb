/*
 * Tests the framwork noHttp layer through real presenters and ProRequest against BackendRule's
 * backend over HTTP. Calls is a RegisterView that logs each callback's name, whether every
 * callback ran on the main looper, and the code, bean, error and message given to registerError.
 * Every test waits with BackendRule.awaitRequests before reading results. The cases cover an error
 * answer, a refused connection, a logged-in request's token and the loading dialog around a
 * request on an activity. They also cover CallServer.cancelAll dropping queued callbacks and
 * ProRequest decoding a success and a 401 failure.
 */
package com.ixvera.easyLoseWeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.example.framwork.noHttp.Bean.BaseResponse;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.CallServer;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.ixvera.easyLoseWeight.common.AppConfig;
import com.ixvera.easyLoseWeight.model.UserInfo;
import com.ixvera.easyLoseWeight.presenter.GetCaptchaPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.ModifyPhoneCodePresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.PersonalCenterPresenter;
import com.ixvera.easyLoseWeight.ui.mine.presenter.RegisterPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import server.TestData;


/**
 * The network layer's rules: presenters' requests reach the backend stand-in over HTTP, its
 * computed answers come back on the main thread, error answers and refused connections reach
 * requestFailed.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Robolectric's application, cast to the app's class; the presenters take it as their context.
     */
    private final AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();

    /** Records each callback and whether it ran on the main thread. */
    static class Calls implements RegisterPresenter.RegisterView {
        /**
         * Callback names in the order they arrive.
         */
        final List<String> names = new ArrayList<>();
        /**
         * Starts true and is ANDed at each callback, so one callback off the main thread makes it
         * false for good; with no callback at all it stays true.
         */
        boolean allOnMain = true;
        /**
         * The next four fields are set only by registerError; codeError records its name alone.
         */
        int code;
        BaseResponseBean bean;
        Exception error;
        String msg;

        void on(String name) {
            names.add(name);
            // The non-short-circuit &= evaluates the looper check on every call.
            allOnMain &= Looper.myLooper() == Looper.getMainLooper();
        }

        @Override public void registerSuccess(UserInfo userInfo) { on("registerSuccess"); }
        @Override public void registerError(int code, BaseResponseBean bean, Exception error, String tag) { on("registerError"); failed(code, bean, error, tag); }
        @Override public void codeSuccess(BaseResponseBean bean) { on("codeSuccess"); }
        @Override public void codeError(int code, BaseResponseBean bean, Exception error, String tag) { on("codeError"); }

        void failed(int code, BaseResponseBean bean, Exception error, String msg) {
            this.code = code;
            this.bean = bean;
            this.error = error;
            this.msg = msg;
        }
    }

    @Test
    public void errorAnswerReachesRequestFailedWithServerMessage() {
        Calls calls = new Calls();
        // No captcha was requested for this mobile first, so 000000 is rejected and the backend
        // answers with an error envelope.
        new RegisterPresenter(app, calls).register("13911110002", "000000", "abc123", "register", "");
        BackendRule.awaitRequests();
        assertEquals("[registerError]", calls.names.toString());
        // A server-side error arrives with code 0, the server's message in both msg and the bean,
        // and no exception; a connection failure below gives -1 instead.
        assertEquals(0, calls.code);
        assertEquals("验证码错误", calls.msg);
        assertEquals("验证码错误", calls.bean.getMessage());
        assertNull(calls.error);
        assertTrue(calls.allOnMain);
    }

    @Test
    public void refusedConnectionReachesRequestFailedWithException() throws Exception {
        int port;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so connecting is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Points the app's requests at that closed port.
        AppConfig.setBaseUrl("http://127.0.0.1:" + port + "/");
        Calls calls = new Calls();
        new RegisterPresenter(app, calls).register("13911110003", "000000", "abc123", "register", "");
        BackendRule.awaitRequests();
        assertEquals("[registerError]", calls.names.toString());
        assertTrue(String.valueOf(calls.error), calls.error instanceof ConnectException);
        assertNull(calls.bean);
        // With no answer there is no bean, the code is -1 and the exception carries the cause.
        assertEquals(-1, calls.code);
        assertNotNull(calls.msg);
    }

    @Test
    public void loggedInRequestsCarryTheUsersToken() {
        UserInfo user = JSON.parseObject(TestData.addUser("13911110005", "abc123"), UserInfo.class);
        // Storing the user gives later requests the user's token; without it the user-info
        // endpoint answers 401, as the last test shows.
        app.setUserInfo(user);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<UserInfo> got = new ArrayList<>();
        // got::add serves as the view's single callback, receiving the loaded user.
        new PersonalCenterPresenter(activity, got::add).getPersonalData();
        BackendRule.awaitRequests();
        // The matching mobile and user_id show the backend resolved the token to this user.
        assertEquals("13911110005", got.get(0).getMobile());
        assertEquals(user.getUser_id(), got.get(0).getUser_id());
    }

    @Test
    public void loadingDialogShowsWhileRequestRunsOnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> codes = new ArrayList<>();
        ModifyPhoneCodePresenter presenter = new ModifyPhoneCodePresenter(activity, new ModifyPhoneCodePresenter.ModifyPhoneCodeView() {
            @Override
            public void checkCaptcha(int code) {
                codes.add(code);
            }
        });
        // The forget captcha needs an existing user; getCaptcha with a null view only asks the
        // backend to issue a code, which codeFor then reads.
        TestData.addUser("13911110006", "abc123");
        new GetCaptchaPresenter(app, null).getCaptcha("13911110006", "forget", "", false);
        BackendRule.awaitRequests();
        presenter.checkCaptcha("13911110006", backend.codeFor("13911110006"), "forget");
        // The dialog is already showing right after checkCaptcha returns, before any answer has
        // arrived.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        BackendRule.awaitRequests();
        // Dismissed once the answer is delivered; the view received code 1.
        assertFalse(dialog.isShowing());
        assertEquals("[1]", codes.toString());
    }

    @Test
    public void cancelAllDropsPendingCallbacks() {
        Calls calls = new Calls();
        new RegisterPresenter(app, calls).register("13911110007", "000000", "abc123", "register", "");
        // The request is queued synchronously by register, before any waiting.
        assertEquals(1, CallServer.getRequestInstance().size());
        CallServer.getRequestInstance().cancelAll();
        assertEquals(0, CallServer.getRequestInstance().size());
        // Waiting, sleeping 300 ms and waiting again gives a late delivery a chance to show up;
        // none must arrive.
        BackendRule.awaitRequests();
        try {
            Thread.sleep(300);
        } catch (InterruptedException ignored) {
        }
        BackendRule.awaitRequests();
        assertTrue(calls.names.isEmpty());
    }

    @Test
    public void proRequestParsesTheEnvelopeIntoTheCallbackType() {
        final List<String> got = new ArrayList<>();
        // The privacy config comes back in the envelope's data, and getNoteJson pulls its title
        // field out.
        ProRequest.get(app).setUrl(AppConfig.getUrl(AppConfig.GET_PROTOCOL)).addParam("config_name", "userPrivacy")
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        got.add(response.getNoteJson(response.getData(), "title"));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        got.add(code + " " + msg);
                    }
                });
        // Sent without a logged-in user, so onFail gets 401 with the server's message.
        ProRequest.get(app).setUrl(AppConfig.getUrl(AppConfig.GET_USER_INFORMATION))
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        got.add("unexpected");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        got.add(code + " " + msg);
                    }
                });
        BackendRule.awaitRequests();
        // contains, not order: the two answers come back asynchronously and may arrive either way
        // round.
        assertTrue(got.toString(), got.contains("隐私政策"));
        assertTrue(got.toString(), got.contains("401 登录已失效，请重新登录"));
    }
}
