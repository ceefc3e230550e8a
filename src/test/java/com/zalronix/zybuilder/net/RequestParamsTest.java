package com.zalronix.zybuilder.net;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class RequestParamsTest {

    @Test
    public void reqIsOneJsonObjectInPutOrderWhateverTheBuilderName() throws Exception {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", "7");
        params.put("AppId", "1");
        params.put("PageSize", 10);
        params.put("AnswerList", new JSONArray().put(new JSONObject().put("SbjId", 3)));
        params.put("AppId", "2");

        String req = "{\"UserGroupId\":\"7\",\"AppId\":\"2\",\"PageSize\":10,\"AnswerList\":[{\"SbjId\":3}]}";
        assertEquals(req, params.buildSign(params));
        assertEquals(req, params.toRequest());
    }
}
