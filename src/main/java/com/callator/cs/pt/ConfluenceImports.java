/*
 * Names three host services for the plugin's components: the template renderer, the page manager
 * and the license manager.
 */
package com.callator.cs.pt;

import com.atlassian.confluence.pages.PageManager;
import com.atlassian.plugin.spring.scanner.annotation.component.Scanned;
import com.atlassian.plugin.spring.scanner.annotation.imports.ConfluenceImport;
import com.atlassian.templaterenderer.TemplateRenderer;
import com.atlassian.upm.api.license.PluginLicenseManager;

import javax.inject.Inject;

@Scanned
public class ConfluenceImports {
    @Inject
    public ConfluenceImports(@ConfluenceImport TemplateRenderer templateRenderer,
                             @ConfluenceImport PageManager pageManager,
                             @ConfluenceImport PluginLicenseManager pluginLicenseManager) {

    }

}
