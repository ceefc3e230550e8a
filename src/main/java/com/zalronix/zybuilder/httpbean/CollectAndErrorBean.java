/*
 * Holds a response whose Data list contains DataBean entries, each with four lists of AllTypeBean.
 * Every AllTypeBean pairs a SumCount with a list of ListBean count-and-subject entries. All
 * accessors read or write fields directly, with no null defaults.
 */
package com.zalronix.zybuilder.httpbean;

import java.io.Serializable;
import java.util.List;

//错题列表和收藏列表
public class CollectAndErrorBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class ListBean implements Serializable {

        /**
         * Count : 数量
         * SubjectName : 科目名称
         */

        private int Count;
        private String SubjectName;

        private int SubjectId;


        /**
         * This two-argument constructor is the only one, so ListBean cannot be built without
         * arguments. SubjectId is not set here and stays 0 until setSubjectId runs; for example,
         * new ListBean(3, name) gives Count 3 and SubjectId 0.
         */
        public ListBean(int count, String subjectName) {
            Count = count;
            SubjectName = subjectName;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public int getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(int subjectId) {
            SubjectId = subjectId;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String subjectName) {
            SubjectName = subjectName;
        }
    }

    public static class AllTypeBean implements Serializable {

        /**
         * SumCount is stored as given and is not computed from the Count values in List, so the
         * two can disagree if only one of them is updated.
         */
        private int SumCount;
        /**
         * The field is named List like its type; Java tells them apart by context, so List in type
         * positions still means java.util.List.
         */
        private List<ListBean> List;

        public int getSumCount() {
            return SumCount;
        }

        public void setSumCount(int sumCount) {
            SumCount = sumCount;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> list) {
            List = list;
        }
    }

    public static class DataBean implements Serializable {
        private List<AllTypeBean> KaoDian;  //考点分类
        private List<AllTypeBean> LiNian;   //历年真题分类
        private List<AllTypeBean> MoKao;  //模拟分类
        private List<AllTypeBean> ZhiNeng;  //智能分类

        public List<AllTypeBean> getKaoDian() {
            return KaoDian;
        }

        public void setKaoDian(List<AllTypeBean> KaoDian) {
            this.KaoDian = KaoDian;
        }

        public List<AllTypeBean> getLiNian() {
            return LiNian;
        }

        public void setLiNian(List<AllTypeBean> LiNian) {
            this.LiNian = LiNian;
        }

        public List<AllTypeBean> getMoKao() {
            return MoKao;
        }

        public void setMoKao(List<AllTypeBean> MoKao) {
            this.MoKao = MoKao;
        }

        public List<AllTypeBean> getZhiNeng() {
            return ZhiNeng;
        }

        public void setZhiNeng(List<AllTypeBean> ZhiNeng) {
            this.ZhiNeng = ZhiNeng;
        }
    }
}
