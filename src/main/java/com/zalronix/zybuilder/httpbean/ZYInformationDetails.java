/*
 * Holds one detail object under Data whose only field, the int IsShouCang flag, reads 0 when
 * absent.
 */
package com.zalronix.zybuilder.httpbean;

public class ZYInformationDetails extends ZYBaseHttpBean {
    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int IsShouCang;

        public int getIsShouCang() {
            return IsShouCang;
        }
    }
}
