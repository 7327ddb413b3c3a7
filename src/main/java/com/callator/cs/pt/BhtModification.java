/*
 * Rewrites a Confluence page title when the page is saved as a new version. The four setters fill
 * in the settings first, and then the save calls modify. Inside modify, the substring replacement
 * runs first, then the prefix is added, then the suffix, and the version comment is set each time.
 */
package com.callator.cs.pt;

import com.atlassian.confluence.core.Modification;
import com.atlassian.confluence.pages.Page;

import org.apache.commons.lang3.StringUtils;

public class BhtModification  implements Modification<Page> {

    private String prefix;
    private String postfix;
    private String replaceFrom;
    private String replaceTo;

    @Override
    public void modify(Page entity) {
        // Replacement comes before the prefix and suffix, so the added text is never replaced. For
        // example, "Old Plan" with "Old"→"New", prefix "A-" and postfix "-v2" becomes "A-New
        // Plan-v2".
        if (!StringUtils.isEmpty(replaceFrom)) {
            entity.setTitle(entity.getTitle().replace(replaceFrom, replaceTo));
        }
        // A null or empty value skips this step.
        if (!StringUtils.isEmpty(prefix)) {
            entity.setTitle(prefix + entity.getTitle());
        }
        if (!StringUtils.isEmpty(postfix)) {
            entity.setTitle(entity.getTitle() + postfix);
        }
        entity.setVersionComment("Page has been renamed with Bht Page Rename plugin");
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPostfix(String postfix) {
        this.postfix = postfix;
    }

    public void setReplaceFrom(String replaceFrom) {
        this.replaceFrom = replaceFrom;
    }

    public void setReplaceTo(String replaceTo) {
        this.replaceTo = replaceTo;
    }
}
