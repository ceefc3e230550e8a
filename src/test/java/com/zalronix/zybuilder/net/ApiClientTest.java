package com.zalronix.zybuilder.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalronix.zybuilder.api.ZYApiService;
import com.zalronix.zybuilder.httpbean.ZYExpireBeen;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void requestReachesTheConfiguredServerAndItsBeanComesBackOnTheMainThread() throws Exception {
        BackendServer server = new BackendServer(
                "{\"Common.Users.CheckXueYuanIsGuoQi?AppId=7\":{\"Result\":\"false\",\"errMsg\":\"expired\"}}").start();
        System.setProperty("zybuilder.server", server.url());
        try {
            RequestParams params = new RequestParams();
            params.put("AppId", 7);
            Object[] got = new Object[2];
            ApiClient.getInstance("https://api.example/api/").create(ZYApiService.class)
                    .getExpire("Common.Users.CheckXueYuanIsGuoQi", "4", "1700000000000", params.sign(params))
                    .a(a.a.a.b.a_2.a()).c(a.a.m.b_2.d())
                    .f(new CallbackObserver<>(new ResultCallback<ZYExpireBeen>() {
                        @Override
                        public void onSuccess(ZYExpireBeen result) {
                            got[0] = result;
                            got[1] = Looper.myLooper() == Looper.getMainLooper();
                        }

                        @Override
                        public void onError(Throwable e) {
                            got[0] = e;
                        }
                    }));
            for (int i = 0; i < 500 && got[0] == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(String.valueOf(got[0]), got[0] instanceof ZYExpireBeen);
            assertEquals("expired", ((ZYExpireBeen) got[0]).getErrMsg());
            assertEquals(true, got[1]);
        } finally {
            System.clearProperty("zybuilder.server");
            server.stop();
        }
    }
}
