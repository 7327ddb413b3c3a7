// Stand-in for Atlassian's TemplateRenderer: renders a Velocity template from the classpath.
package com.atlassian.templaterenderer;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;

public class TemplateRenderer {

    private final VelocityEngine engine = new VelocityEngine();

    public TemplateRenderer() {
        engine.setProperty("resource.loaders", "classpath");
        engine.setProperty("resource.loader.classpath.class", ClasspathResourceLoader.class.getName());
        engine.init();
    }

    /**
     * This declares no checked exceptions, unlike Atlassian's render, which declares IOException.
     */
    public void render(String templateName, Map<String, Object> context, Writer writer) {
        engine.getTemplate(templateName).merge(new VelocityContext(new HashMap<>(context)), writer);
    }
}
