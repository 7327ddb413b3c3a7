// Stand-in for Spring Scanner's @Scanned: marks a class whose components are scanned.
package com.atlassian.plugin.spring.scanner.annotation.component;

public @interface Scanned {
}
