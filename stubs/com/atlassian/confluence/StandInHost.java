// Stand-in for the Confluence host: serves the plugin's servlet, asks whether its page-menu link is shown.
package com.atlassian.confluence;

import com.atlassian.confluence.pages.Page;
import com.atlassian.confluence.pages.PageManager;
import com.atlassian.confluence.spaces.Space;
import com.atlassian.confluence.user.AuthenticatedUserThreadLocal;
import com.atlassian.templaterenderer.TemplateRenderer;
import com.atlassian.upm.api.license.PluginLicenseManager;
import com.callator.cs.pt.MyLicenseCondition;
import com.callator.cs.pt.RenamePagesServlet;

import java.net.InetSocketAddress;
import java.util.HashMap;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class StandInHost {

    public static void main(String[] args) throws Exception {
        Space space = new Space("DOCS");
        Page home = new Page(1, "Home", space, null);
        Page guide = new Page(2, "Guide", space, home);
        new Page(3, "Notes", space, home);
        new Page(4, "Setup", space, guide);
        PageManager pageManager = new PageManager();
        pageManager.addPage(home);
        AuthenticatedUserThreadLocal.set("admin");
        PluginLicenseManager pluginLicenseManager = new PluginLicenseManager();

        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new RenamePagesServlet(new TemplateRenderer(), pageManager,
                pluginLicenseManager)), "/plugins/servlet/bht/rename-pages");
        Server server = new Server(new InetSocketAddress("localhost", 8090));
        server.setHandler(context);
        server.start();
        // Confluence draws or hides the link in the page menu, but this host only prints the
        // condition's answer. With the refusing licence stub, it prints hidden.
        System.out.println("Rename pages link "
                + (new MyLicenseCondition(pluginLicenseManager).shouldDisplay(new HashMap<>()) ? "shown" : "hidden"));
        server.join();
    }
}
