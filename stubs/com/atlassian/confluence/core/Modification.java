// Stand-in for Confluence's Modification: a change to save.
package com.atlassian.confluence.core;

public interface Modification<T> {
    void modify(T entity);
}
