// Stand-in for Confluence's page: a titled page in a space, with the pages below it.
package com.atlassian.confluence.pages;

import com.atlassian.confluence.spaces.Space;

import java.util.ArrayList;
import java.util.List;

public class Page {

    private final long id;
    private final Space space;
    private final List<Page> children = new ArrayList<>();
    private String title;
    private String versionComment;

    /**
     * Only the parent learns of the child: this stub has no getParent, unlike Confluence's Page.
     */
    public Page(long id, String title, Space space, Page parent) {
        this.id = id;
        this.title = title;
        this.space = space;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Space getSpace() {
        return space;
    }

    public List<Page> getDescendants() {
        List<Page> descendants = new ArrayList<>();
        for (Page child : children) {
            descendants.add(child);
            descendants.addAll(child.getDescendants());
        }
        return descendants;
    }

    public String getVersionComment() {
        return versionComment;
    }

    public void setVersionComment(String versionComment) {
        this.versionComment = versionComment;
    }
}
