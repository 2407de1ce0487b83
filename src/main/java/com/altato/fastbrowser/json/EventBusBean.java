package com.altato.fastbrowser.json;

/**
 * Holder of the beans posted on the event bus.
 */
public class EventBusBean {

    /**
     * A hot-news item was tapped: open its url, titled with the topic.
     */
    public static class HotPointBean {
        private String url;
        private String title;

        /**
         * Both values are fixed at construction; subscribers only read them.
         */
        public HotPointBean(String url, String title) {
            this.url = url;
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
