/*
 * Holds one recommended site as a site name, a logo name, a website URL and a numeric id. The
 * three-argument constructor leaves id at 0, while the four-argument one sets all four fields.
 */
package com.altato.fastbrowser.json;

public class RecommondJson {

    private long id;

    private String SiteName;
    private String LogoName;
    private String WebsiteUrl;

    /**
     * id keeps its default 0 here; use the four-argument constructor or setId when an id is
     * needed.
     */
    public RecommondJson(String siteName, String logoName, String WebsiteUrl) {
        SiteName = siteName;
        LogoName = logoName;
        this.WebsiteUrl = WebsiteUrl;
    }

    public RecommondJson(long id,String siteName, String logoName, String WebsiteUrl) {
        SiteName = siteName;
        LogoName = logoName;
        this.WebsiteUrl = WebsiteUrl;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String SiteName) {
        this.SiteName = SiteName;
    }

    public String getLogoName() {
        return LogoName;
    }

    public void setLogoName(String LogoName) {
        this.LogoName = LogoName;
    }

    public String getWebsiteUrl() {
        return WebsiteUrl;
    }

    public void setWebsiteUrl(String WebsiteUrl) {
        this.WebsiteUrl = WebsiteUrl;
    }
}
