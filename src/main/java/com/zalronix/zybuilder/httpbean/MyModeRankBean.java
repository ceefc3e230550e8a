/*
 * Wraps one DataBean in a ZYBaseHttpBean subclass: four int counters plus a list of OrderBean
 * rows, each pairing an int MinCi with a PaperName string. The getData override returns that
 * DataBean directly, so callers reach the rows through getData().getOrder() with no cast.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class MyModeRankBean extends ZYBaseHttpBean{

    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * All four counters are primitive ints and read 0 until set, while the Order list stays
         * null until setOrder runs, so iterate it only after a null check.
         */
        private int Count;
        private int SumThour;
        private int GoodOne;
        private int JiBai;
        private List<OrderBean> Order;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getSumThour() {
            return SumThour;
        }

        public void setSumThour(int SumThour) {
            this.SumThour = SumThour;
        }

        public int getGoodOne() {
            return GoodOne;
        }

        public void setGoodOne(int GoodOne) {
            this.GoodOne = GoodOne;
        }

        public int getJiBai() {
            return JiBai;
        }

        public void setJiBai(int JiBai) {
            this.JiBai = JiBai;
        }

        public List<OrderBean> getOrder() {
            return Order;
        }

        public void setOrder(List<OrderBean> Order) {
            this.Order = Order;
        }

        /**
         * Being a static nested class, an OrderBean can be created without an enclosing DataBean
         * instance.
         */
        public static class OrderBean {

            private int MinCi;
            private String PaperName;

            public int getMinCi() {
                return MinCi;
            }

            public void setMinCi(int MinCi) {
                this.MinCi = MinCi;
            }

            public String getPaperName() {
                return PaperName;
            }

            public void setPaperName(String PaperName) {
                this.PaperName = PaperName;
            }
        }
    }
}
