/*
 * Mutable holder for two integers, a paper type and a kaoshitype value. The only constructor sets
 * both together and setters can change them later; there is no no-argument constructor.
 */
package com.zalronix.zybuilder.httpbean.other;

public class LanMuBean {
    private int paperType;
    private int kaoshitype;

    public LanMuBean(int paperType, int kaoshitype) {
        this.paperType = paperType;
        this.kaoshitype = kaoshitype;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public int getKaoshitype() {
        return kaoshitype;
    }

    public void setKaoshitype(int kaoshitype) {
        this.kaoshitype = kaoshitype;
    }
}
