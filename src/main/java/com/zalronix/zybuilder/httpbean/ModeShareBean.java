/*
 * Carries one result whose payload is a DataBean made of a String Accuracys and two ints, JiBai
 * and MinCi, on top of what ZYBaseHttpBean provides.
 */
package com.zalronix.zybuilder.httpbean;

public class ModeShareBean extends ZYBaseHttpBean{

    private DataBean Data;

    /**
     * Narrows the inherited getData to return DataBean, which Java allows as a covariant override,
     * so callers need no cast to reach the fields.
     */
    @Override
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Accuracys;
        private int JiBai;
        private int MinCi;

        public int getMinCi() {
            return MinCi;
        }

        public void setMinCi(int minCi) {
            MinCi = minCi;
        }

        public String getAccuracys() {
            return Accuracys;
        }

        public void setAccuracys(String Accuracys) {
            this.Accuracys = Accuracys;
        }

        public int getJiBai() {
            return JiBai;
        }

        public void setJiBai(int JiBai) {
            this.JiBai = JiBai;
        }
    }
}
