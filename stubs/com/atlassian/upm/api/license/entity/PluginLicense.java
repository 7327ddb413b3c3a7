// Stand-in for the licensing API's PluginLicense: a licence and its error.
package com.atlassian.upm.api.license.entity;

import com.atlassian.upm.api.util.Option;

public interface PluginLicense {
    Option<String> getError();
}
