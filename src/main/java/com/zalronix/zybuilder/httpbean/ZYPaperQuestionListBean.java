/*
 * Holds the reply for one paper: its id, name and question list, plus ten further values the
 * server sends as text. There are no setters, so the private fields can only be filled by a
 * reflection-based parser such as the Gson converter ApiClient installs, which matches each field
 * name to a JSON key; renaming a field stops it being filled.
 */
package com.zalronix.zybuilder.httpbean;

import java.util.List;

public class ZYPaperQuestionListBean extends ZYBaseHttpBean {

    /**
     * The one number here; it stays 0 when the reply has no PaperId.
     */
    private int PaperId;
    private String PaperName;
    /**
     * Null, not empty, when the reply has no Questions key.
     */
    private List<QuestionsBean> Questions;
    private String BaoGaoFenXiangLianJie;
    private String IsBaoCun;
    private String QuanZhanScore;
    private String ShengYuShiJian;
    private String TimeLimit;
    private String YiZuoTiMuShu;
    private String JiaoJuanTime;
    private String DeFen;
    private String Rid;

    public int getPaperId() {
        return PaperId;
    }

    public String getPaperName() {
        return PaperName;
    }

    public List<QuestionsBean> getQuestions() {
        return Questions;
    }

    public String getBaoGaoFenXiangLianJie() {
        return BaoGaoFenXiangLianJie;
    }

    public String getIsBaoCun() {
        return IsBaoCun;
    }

    public String getQuanZhanScore() {
        return QuanZhanScore;
    }

    public String getShengYuShiJian() {
        return ShengYuShiJian;
    }

    public String getTimeLimit() {
        return TimeLimit;
    }

    public String getYiZuoTiMuShu() {
        return YiZuoTiMuShu;
    }

    public String getJiaoJuanTime() {
        return JiaoJuanTime;
    }

    public String getDeFen() {
        return DeFen;
    }

    /** The record of this attempt, sent with each checked answer. */
    public String getRid() {
        return Rid;
    }
}
