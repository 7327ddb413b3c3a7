package com.callator.cs.pt;

import com.atlassian.confluence.core.DefaultSaveContext;
import com.atlassian.confluence.pages.Page;
import com.atlassian.confluence.pages.PageManager;
import com.atlassian.confluence.user.AuthenticatedUserThreadLocal;
import com.atlassian.plugin.spring.scanner.annotation.component.Scanned;
import com.atlassian.templaterenderer.TemplateRenderer;
import com.atlassian.upm.api.license.PluginLicenseManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

@Scanned
public class RenamePagesServlet extends HttpServlet {

    private final TemplateRenderer templateRenderer;
    private final PageManager pageManager;
    private final PluginLicenseManager pluginLicenseManager;

    public RenamePagesServlet(TemplateRenderer templateRenderer, PageManager pageManager,
                              PluginLicenseManager pluginLicenseManager) {
        this.templateRenderer = templateRenderer;
        this.pageManager = pageManager;
        this.pluginLicenseManager = pluginLicenseManager;
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

        // if user is currently logged in and the atlassian license ok
        if (isLicenseOK() && AuthenticatedUserThreadLocal.get() != null) {

            Map<String, Object> context = new HashMap<>();
            // get current page id from the request
            long pageId = NumberUtils.toLong(req.getParameter("pageId"));
            // get the current page
            Page page = pageManager.getPage(pageId);
            if (page == null) {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            // get all children pages to this page
            List<Page> pages = page.getDescendants();

            // put all necessary information into the load of the velocity template
            context.put("pageName", page.getTitle());
            context.put("key", page.getSpace().getKey());
            context.put("pageId", pageId);
            context.put("pages", pages);
            context.put("page", page);
            context.put("contextPath", req.getContextPath());
            this.templateRenderer.render("templates/bht-rename-pages-template.vm", context, resp.getWriter());
        }
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

        // if user is currently logged in and the atlassian license ok
        if (isLicenseOK() && AuthenticatedUserThreadLocal.get() != null) {

            // get all input values from the form
            String prefix = req.getParameter("bht-page-new-name-prefix");
            String postfix = req.getParameter("bht-page-new-name-postfix");
            String replaceFrom = req.getParameter("bht-page-new-name-replace-from");
            String replaceTo = req.getParameter("bht-page-new-name-replace-to");
            long pageId = NumberUtils.toLong(req.getParameter("pageId"));
            Page page = pageManager.getPage(pageId);

            // if all form fields are empty nothing happens
            if (StringUtils.isEmpty(prefix) && StringUtils.isEmpty(postfix) && StringUtils.isEmpty(replaceFrom)) {
                resp.sendRedirect(req.getContextPath() + "/plugins/servlet/bht/rename-pages?pageId=" + pageId);

            } else {
                // if page exist then save updated pages
                if (page != null) {
                    // rename the page titles for each child page
                    for (Page tempPage : page.getDescendants()) {
                        // create new BhtModification for saving in Confluence
                        BhtModification modification = new BhtModification();
                        // set information for modification
                        modification.setPrefix(prefix);
                        modification.setPostfix(postfix);
                        modification.setReplaceFrom(replaceFrom);
                        modification.setReplaceTo(replaceTo);

                        pageManager.saveNewVersion(tempPage, modification, DefaultSaveContext.DEFAULT);
                    }
                }

                // redirect back to the rename pages view
                resp.sendRedirect(req.getContextPath() + "/plugins/servlet/bht/rename-pages?pageId=" + pageId);
            }

        }
    }

    private boolean isLicenseOK() {
        if (!pluginLicenseManager.getLicense().isDefined()) {
            return false;
        }
        // Proper Licenses?
        if (pluginLicenseManager.getLicense().get().getError().isDefined()) {
            return false;
        }
        return true;
    }
}
