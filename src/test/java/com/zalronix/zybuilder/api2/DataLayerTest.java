/*
 * Calls the api2 request classes directly against the backend server and uses Reply to wait for
 * either the parsed bean or the error callback. The tests check the common envelope (method,
 * version "4", a 13-digit timestamp and a JSON req), the multipart posts for the avatar and exam
 * answers, and that a refused connection and a body that cannot be parsed both reach the error
 * path.
 */
package com.zalronix.zybuilder.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalronix.zybuilder.BackendTest;
import com.zalronix.zybuilder.httpbean.FoundBean;
import com.zalronix.zybuilder.httpbean.ZYSaveImageBean;
import com.zalronix.zybuilder.httpbean.ZYUploadExamAnswersBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest extends BackendTest {

    @Test
    public void getSendsMethodVersionTimestampAndReqAndDeliversTheBeanOnTheMainThread() throws Exception {
        Reply<FoundBean> reply = new Reply<>();
        new HotRecommendApi().getHotRecommend("3", 2, reply);
        FoundBean bean = reply.await();

        // Reply records whether its callback ran on the main thread; beans are expected there.
        assertTrue(reply.onMainThread);
        assertEquals("true", bean.getResult());
        assertEquals(0, bean.getData().getHaveNextPage());
        Map<String, String> sent = server.lastRequest();
        assertEquals("JianZaoApiYiJianCopy.JZSProductV4.ReMenTuiJian", sent.get("method"));
        assertEquals("4", sent.get("v"));
        // Thirteen digits is the width of the current time in epoch milliseconds.
        assertTrue(sent.get("timestamp").matches("\\d{13}"));
        JSONObject req = new JSONObject(sent.get("req"));
        assertEquals("3", req.getString("WeiZhi"));
        assertEquals(2, req.getInt("PageIndex"));
    }

    @Test
    public void avatarAndExamAnswersGoAsMultipartPosts() throws Exception {
        Reply<ZYSaveImageBean> avatar = new Reply<>();
        new UserAvatarApi().saveHeadImage("aGVhZA==", avatar);
        assertEquals("true", avatar.await().getResult());
        // The image string is sent as its own UImg part, not inside req.
        assertEquals("aGVhZA==", server.lastRequest().get("UImg"));

        Reply<ZYUploadExamAnswersBean> answers = new Reply<>();
        JSONArray list = new JSONArray().put(new JSONObject().put("TExamId", 1).put("Answer", "A"));
        new ExamAnswerApi().uploadExamAnswers(12, 0L, 60000L, list, 60, 1, 1, 1, answers);
        assertEquals("true", answers.await().getResult());
        Map<String, String> sent = server.lastRequest();
        assertEquals("JianZaoApiYiJianCopy.JZSTiKuV4.UpLoadExamAnswer", sent.get("method"));
        // The answer list travels inside req as a JSON array, with each entry's fields kept as
        // given.
        assertEquals("A", new JSONObject(sent.get("req")).getJSONArray("AnswerList").getJSONObject(0).getString("Answer"));
    }

    @Test
    public void refusedConnectionsAndUnparsableBodiesReachTheErrorPath() throws Exception {
        // With the server stopped, the connection is refused and only the error callback should
        // fire.
        server.stop();
        Reply<FoundBean> refused = new Reply<>();
        new HotRecommendApi().getHotRecommend("3", 1, refused);
        refused.awaitError();

        // The canned reply for ReMenTuiJian is a JSON array, not the object FoundBean expects, so
        // parsing fails and goes to the error path.
        server = new BackendServer("{\"JianZaoApiYiJianCopy.JZSProductV4.ReMenTuiJian\":[1,2]}").start();
        System.setProperty("zybuilder.server", server.url());
        Reply<FoundBean> unparsable = new Reply<>();
        new HotRecommendApi().getHotRecommend("3", 1, unparsable);
        unparsable.awaitError();
    }
}
