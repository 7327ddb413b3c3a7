// Stand-in for Confluence's WebInterfaceContext: the context of the page that a web item is drawn on.
package com.atlassian.confluence.plugin.descriptor.web;

public class WebInterfaceContext {
}
