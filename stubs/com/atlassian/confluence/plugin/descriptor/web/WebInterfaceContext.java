// Stand-in for Confluence's WebInterfaceContext: where a web item is drawn.
package com.atlassian.confluence.plugin.descriptor.web;

public class WebInterfaceContext {
}
