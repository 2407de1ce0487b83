/*
 * Checks UrlUtils on telling a url from a keyword and on building favicon addresses.
 */
package com.altato.fastbrowser.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @Test
    public void tellsUrlsFromKeywords() {
        assertTrue(UrlUtils.isValidUrl("www.example.com"));
        assertTrue(UrlUtils.isValidUrl("https://example.com/a?b=c"));
        // Text with a space counts as a keyword, not a url.
        assertFalse(UrlUtils.isValidUrl("two words"));
    }

    @Test
    public void faviconSitsAtTheHostRoot() {
        // The path is dropped and /favicon.ico is added after scheme and host. Without a scheme,
        // the host part is kept as it stands.
        assertEquals("https://example.com/favicon.ico", UrlUtils.getFaviconUrl("https://example.com/a/b.html"));
        assertEquals("http://a/favicon.ico", UrlUtils.getFaviconUrl("http://a"));
        assertEquals("example.com/favicon.ico", UrlUtils.getFaviconUrl("example.com/a/b.html"));
    }
}
