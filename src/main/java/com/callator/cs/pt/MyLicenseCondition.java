package com.callator.cs.pt;

import com.atlassian.confluence.plugin.descriptor.web.WebInterfaceContext;
import com.atlassian.confluence.plugin.descriptor.web.conditions.BaseConfluenceCondition;
import com.atlassian.upm.api.license.PluginLicenseManager;

/**
 * A web-interface condition that shows its item only while the plugin holds a license with no
 * reported error.
 */
public class MyLicenseCondition extends BaseConfluenceCondition {
    private final PluginLicenseManager pluginLicenseManager;

    /**
     * The license manager comes in through the constructor and is used on every display check.
     */
    public MyLicenseCondition(PluginLicenseManager pluginLicenseManager) {
        this.pluginLicenseManager = pluginLicenseManager;
    }

    @Override
    protected boolean shouldDisplay(WebInterfaceContext webInterfaceContext) {
        return licenseOK();
    }

    private boolean licenseOK() {
        // An undefined license option means no license is present, so the item is hidden.
        if (!pluginLicenseManager.getLicense().isDefined()) {
            return false;
        }
        // Proper Licenses?
        if (pluginLicenseManager.getLicense().get().getError().isDefined()) {
            // A license that is present but reports any error also hides the item.
            return false;
        }

        return true;
    }
}
