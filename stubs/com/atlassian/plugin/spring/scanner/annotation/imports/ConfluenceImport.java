// Stand-in for Spring Scanner's @ConfluenceImport: marks a component that the host hands in.
package com.atlassian.plugin.spring.scanner.annotation.imports;

public @interface ConfluenceImport {
}
