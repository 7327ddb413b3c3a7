// Stand-in for Confluence's DefaultSaveContext: how a new version is saved.
package com.atlassian.confluence.core;

public class DefaultSaveContext {
    public static final DefaultSaveContext DEFAULT = new DefaultSaveContext();
}
