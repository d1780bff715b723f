/*
 * Serializable page record: an id, a title, a description, an image URL and an ordered list of
 * SectionData entries, each set and read through plain accessors with no checks.
 */
package com.fenrotor.identifier.plantcare.app.model;

import java.io.Serializable;
import java.util.List;

public class PageData implements Serializable {
    private String _id;
    private String pageTitle;
    private String pageDescription;
    private String pageImageUrl;
    /**
     * Stored as the caller's list, not a copy, and null until setSections runs; serializing the
     * page needs the list implementation to be Serializable too.
     */
    private List<SectionData> sections;

    // Getters and setters
    public String getPageDescription() {
        return pageDescription;
    }

    public String getPageImageUrl() {
        return pageImageUrl;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public List<SectionData> getSections() {
        return sections;
    }

    public String get_id() {
        return _id;
    }

    public void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    public void setPageImageUrl(String pageImageUrl) {
        this.pageImageUrl = pageImageUrl;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setSections(List<SectionData> sections) {
        this.sections = sections;
    }


    public void set_id(String _id) {
        this._id = _id;
    }
}
