/*
 * Holds the login reply under ResultData: a login count, an auth key and a user group id.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYLoginBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        /**
         * LoginCount reads 0 when absent, the same as a real zero.
         */
        private int LoginCount;
        private String AuthKey;
        private String UserGroupId;

        public int getLoginCount() {
            return LoginCount;
        }

        public String getAuthKey() {
            return AuthKey;
        }

        public String getUserGroupId() {
            return UserGroupId;
        }
    }
}
