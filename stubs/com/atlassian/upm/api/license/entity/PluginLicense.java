// Stand-in for the plugin licensing API's PluginLicense: a licence, with its error if any.
package com.atlassian.upm.api.license.entity;

import com.atlassian.upm.api.util.Option;

public interface PluginLicense {
    Option<String> getError();
}
