// Stand-in for Confluence's PageManager: pages in memory by id.
package com.atlassian.confluence.pages;

import com.atlassian.confluence.core.DefaultSaveContext;
import com.atlassian.confluence.core.Modification;

import java.util.HashMap;
import java.util.Map;

public class PageManager {

    private final Map<Long, Page> pages = new HashMap<>();

    public void addPage(Page page) {
        pages.put(page.getId(), page);
        for (Page descendant : page.getDescendants()) {
            pages.put(descendant.getId(), descendant);
        }
    }

    public Page getPage(long id) {
        return pages.get(id);
    }

    /**
     * This only applies the modification and ignores the context. Confluence also stores the
     * change as a new version.
     */
    public void saveNewVersion(Page page, Modification<Page> modification, DefaultSaveContext saveContext) {
        modification.modify(page);
    }
}
