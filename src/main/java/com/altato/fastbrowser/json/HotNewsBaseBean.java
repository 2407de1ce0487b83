package com.altato.fastbrowser.json;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of home/newlist with type "recomment": rst.data.data holds one page of news and
 * rst.data.endkey the cursor to send for the next page.
 */
public class HotNewsBaseBean {
    private String errno;
    private HotNewsBean rst;

    public String getErrno() {
        return errno;
    }

    public HotNewsBean getRst() {
        return rst;
    }

    /**
     * The nesting mirrors the reply: rst, then data, then data again for the list.
     */
    public static class HotNewsBean {
        private HotNewsJson data;

        public HotNewsJson getData() {
            return data;
        }

        public static class HotNewsJson {
            /**
             * Null if the reply lacks the field, as Gson leaves missing fields unset; check before
             * reading a page.
             */
            private List<HotNewsJsonListItem> data;
            private String endkey;

            public List<HotNewsJsonListItem> getData() {
                return data;
            }

            public String getEndkey() {
                return endkey;
            }

            /**
             * One news item: topic, url, source, and its pictures (three thumbnails in miniimg,
             * or one large picture in lbimg).
             */
            public static class HotNewsJsonListItem implements MultiItemEntity {
                private String topic;
                private String url;
                private String source;
                private List<ImgBean> miniimg;
                /**
                 * May be null or empty; type 1 items must check it before reading a picture.
                 */
                private List<ImgBean> lbimg;

                public String getTopic() {
                    return topic;
                }

                public String getUrl() {
                    return url;
                }

                public String getSource() {
                    return source;
                }

                public List<ImgBean> getMiniimg() {
                    return miniimg;
                }

                public List<ImgBean> getLbimg() {
                    return lbimg;
                }

                /**
                 * 0: three thumbnails; 1: one large picture.
                 */
                @Override
                public int getItemType() {
                    // Fewer than three thumbnails, or none, gives the large-picture layout, even
                    // when lbimg is empty too.
                    return miniimg != null && miniimg.size() >= 3 ? 0 : 1;
                }

                /**
                 * Only the picture's URL is read from each image object.
                 */
                public static class ImgBean {
                    private String src;

                    public String getSrc() {
                        return src;
                    }
                }
            }
        }
    }
}
