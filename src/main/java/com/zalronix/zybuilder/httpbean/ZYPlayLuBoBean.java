/*
 * Holds a list of lessons from a reply; each lesson carries the server's fields plus a playing
 * mark that is set on the client.
 */
package com.zalronix.zybuilder.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYPlayLuBoBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    /**
     * Overrides the base getData so callers get the list typed by DataBean without casting; null
     * when the reply has no Data.
     */
    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * One lesson. Serializable: the catalogue hands a list of these on in a Bundle. IsGuoQi "0"
     * means expired. playing is the player's mark, not the server's.
     */
    public static class DataBean implements Serializable {

        private String LessonId;
        private String LessonName;
        private String VideoUrl;
        private String ShiChang;
        private String IsGuoQi;
        /**
         * Never sent by the server, so it starts false; as a field of a Serializable static class,
         * it travels with the lesson through the Bundle without pulling in the outer bean.
         */
        private boolean playing;

        public String getLessonId() {
            return LessonId;
        }

        public String getLessonName() {
            return LessonName;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public String getShiChang() {
            return ShiChang;
        }

        public String getIsGuoQi() {
            return IsGuoQi;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }
}
