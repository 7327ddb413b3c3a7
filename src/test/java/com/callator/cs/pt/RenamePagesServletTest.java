/*
 * Tests the page-renaming plugin against the stubbed Confluence classes. It checks that a missing
 * licence stops both request handlers and hides the link, what the Velocity template prints for a
 * three-page tree, and the rename rule applied through saveNewVersion. JUnit 5 makes a new
 * instance for each test, so every test starts from the titles in the fields.
 */
package com.callator.cs.pt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.atlassian.confluence.core.DefaultSaveContext;
import com.atlassian.confluence.pages.Page;
import com.atlassian.confluence.pages.PageManager;
import com.atlassian.confluence.user.AuthenticatedUserThreadLocal;
import com.atlassian.templaterenderer.TemplateRenderer;
import com.atlassian.upm.api.license.PluginLicenseManager;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RenamePagesServletTest {

    private final PageManager pageManager = new PageManager();
    /**
     * Builds the chain Home, Old guide, Old setup. Each constructor adds the page to its parent's
     * children, so home.getDescendants() gives guide and then setup.
     */
    private final Page home = new Page(1, "Home", null, null);
    private final Page guide = new Page(2, "Old guide", null, home);
    private final Page setup = new Page(3, "Old setup", null, guide);

    @Test
    void withoutLicenceNothingIsRenderedRenamedOrShown() throws Exception {
        AuthenticatedUserThreadLocal.set("admin");
        // The stub manager returns no licence, so every licence check in this test sees none.
        PluginLicenseManager pluginLicenseManager = new PluginLicenseManager();
        RenamePagesServlet servlet = new RenamePagesServlet(new TemplateRenderer(), pageManager, pluginLicenseManager);

        // past the licence check, the null request or response would fail
        servlet.doGet(null, null);
        servlet.doPost(null, null);

        assertFalse(new MyLicenseCondition(pluginLicenseManager).shouldDisplay(new HashMap<>()));
    }

    @Test
    void templateShowsDescendantsAndTheFormFields() {
        StringWriter writer = new StringWriter();
        // The template is read from the test classpath, and the pages value holds guide and setup
        // in depth-first order.
        new TemplateRenderer().render("templates/bht-rename-pages-template.vm", Map.of("pageName", "Home",
                "key", "DOCS", "pageId", 1L, "pages", home.getDescendants(), "contextPath", "/wiki"), writer);

        // These are plain substring checks, so they prove that each string is present but not
        // where it appears.
        for (String expected : List.of("Home", "DOCS", "Old guide", "Old setup", "value=\"1\"",
                "/wiki/plugins/servlet/bht/rename-pages", "prefix", "postfix", "replace-from", "replace-to")) {
            assertTrue(writer.toString().contains(expected), expected);
        }
    }

    @Test
    void modificationReplacesThenAddsPrefixAndPostfix() {
        BhtModification modification = new BhtModification();
        modification.setPrefix("Old ");
        modification.setPostfix(" 2");
        modification.setReplaceFrom("Old ");
        modification.setReplaceTo("");

        // Tracing "Old guide": replacing "Old " with "" gives "guide", the prefix makes "Old
        // guide" and the postfix makes "Old guide 2". The expected titles hold only if the
        // replacement runs before the prefix.
        for (Page page : home.getDescendants()) {
            // The stub saveNewVersion only calls modify, so the page objects change in place and
            // the empty pageManager needs no addPage.
            pageManager.saveNewVersion(page, modification, DefaultSaveContext.DEFAULT);
        }
        // A modification with nothing set is expected to leave "Home" unchanged.
        pageManager.saveNewVersion(home, new BhtModification(), DefaultSaveContext.DEFAULT);

        assertEquals("Old guide 2", guide.getTitle());
        assertEquals("Old setup 2", setup.getTitle());
        assertEquals("Home", home.getTitle());
        assertEquals("Page has been renamed with Bht Page Rename plugin", setup.getVersionComment());
    }
}
