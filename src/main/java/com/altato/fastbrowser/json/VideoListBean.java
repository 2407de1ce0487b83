/*
 * No code in these classes assigns the fields, so their values come only from parsing the reply,
 * and a key absent from it leaves its getter returning null.
 */
package com.altato.fastbrowser.json;

import java.util.List;

/**
 * Reply of home/newlist with type "video": rst.data.list holds one page of videos.
 */
public class VideoListBean {
    private String errno;
    /**
     * Same errno-and-rst envelope as BaseJson, but with the payload typed as VideoJson.
     */
    private VideoJson rst;

    public String getErrno() {
        return errno;
    }

    public VideoJson getRst() {
        return rst;
    }

    /**
     * Wraps the payload one more level, so the videos sit at rst.data.list.
     */
    public static class VideoJson {
        private VideoListJson data;

        public VideoListJson getData() {
            return data;
        }

        public static class VideoListJson {
            /**
             * A reply with no list key leaves this null rather than empty, so callers need to
             * check before iterating.
             */
            private List<VideoList> list;

            public List<VideoList> getList() {
                return list;
            }

            /**
             * One video: its text, the source's name and avatar URL, the video URL and its
             * thumbnail URL.
             */
            public static class VideoList {
                private String text;
                private String sourcename;
                private String sourcehead;
                private String vurl;
                private String thumbnail;

                public String getText() {
                    return text;
                }

                public String getSourcename() {
                    return sourcename;
                }

                public String getSourcehead() {
                    return sourcehead;
                }

                public String getVurl() {
                    return vurl;
                }

                public String getThumbnail() {
                    return thumbnail;
                }
            }
        }
    }
}
