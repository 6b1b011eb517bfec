/*
 * Reads the settings, builds the Spring context and serves HTTP on localhost. Each GET goes to
 * get(): a path in MAPPINGS calls its controller's action, adds the controller and action names
 * and the tag libraries keyed by namespace to the model, and renders the view, with the layout it
 * names, through SitemeshTagLib.render. Any other path under /assets/ is read from the classpath.
 * Everything else gets NOT_FOUND.
 */
package unnamed

import asset.pipeline.grails.AssetsTagLib
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import grails.plugin.springsecurity.SecurityTagLib
import org.grails.plugins.web.taglib.ApplicationTagLib
import org.grails.plugins.web.taglib.PluginTagLib
import org.grails.plugins.web.taglib.SitemeshTagLib
import org.springframework.beans.factory.support.RootBeanDefinition
import org.springframework.context.ApplicationContext
import org.springframework.context.support.GenericGroovyApplicationContext
import org.springframework.core.io.FileSystemResource
import unnamed.gsp_actuator_ui_actuatorDashboardbeans_gsp as BeansPage
import unnamed.gsp_actuator_ui_layoutsactuator_gsp as ActuatorLayout

/**
 * The start, doing the host's part: the Spring application context, and an HTTP server on
 * localhost that answers the mapped pages through their controller, view and layout, and the
 * files under /assets/ from the classpath.
 */
class Application {
    /**
     * Keys are exact request paths. For example, '/actuator/beans' gives the bean
     * unnamed.ActuatorDashboardController, the call springBeans() and the view
     * /actuatorDashboard/beans.gsp.
     */
    static final Map MAPPINGS = ['/actuator/beans': [controller: 'actuatorDashboard', action: 'springBeans', view: 'beans']]
    /**
     * render chooses among these by file name, both for the view and for any layout it names.
     */
    static final List<Class> VIEWS = [BeansPage, ActuatorLayout]
    /**
     * Answered for unmapped paths, missing assets and every request that is not a GET.
     */
    static final List NOT_FOUND = [404, 'text/plain', 'Not found']

    /** application.properties, each value overridden by a -Dname=value. */
    static Map settings() {
        Properties defaults = new Properties()
        Application.getResourceAsStream('/application.properties').withStream { defaults.load(it) }
        // Only names in the file reach the result, so a -D property with no entry in
        // application.properties is ignored.
        defaults.collectEntries { name, value -> [name, System.getProperty(name, value)] }
    }

    /**
     * Both project classes are registered under their full class names, which get() relies on when
     * it looks the controller up by name.
     */
    static ApplicationContext context(Map settings, ApplicationContext parent = null) {
        GenericGroovyApplicationContext context = new GenericGroovyApplicationContext()
        context.parent = parent
        [ActuatorDashboardController, ActuatorTagLib].each { context.registerBeanDefinition(it.name, new RootBeanDefinition(it)) }
        // An empty or missing setting skips the extra definitions, by Groovy truth.
        if (settings['beans.definitions']) context.load(new FileSystemResource(settings['beans.definitions']))
        context.refresh()
        context
    }

    /** Answers a GET of path as [status, content type, body]. */
    static List get(ApplicationContext context, Map settings, String path) {
        Map mapping = MAPPINGS[path]
        if (mapping) {
            // 'actuatorDashboard' becomes "unnamed.ActuatorDashboardController", the name
            // context() registered.
            Object controller = context.getBean("unnamed.${mapping.controller.capitalize()}Controller")
            // These libraries are built for each request, with the settings as their config. Only
            // ActuatorTagLib comes from the context.
            List tagLibs = [new SitemeshTagLib(), new ApplicationTagLib(config: settings), new AssetsTagLib(),
                            new PluginTagLib(config: settings), new SecurityTagLib(config: settings), context.getBean(ActuatorTagLib)]
            // Because the right-hand map of + wins, these three keys replace any keys of the same
            // name in the action's result.
            Map model = controller."$mapping.action"() + [actionName: mapping.action, controllerName: mapping.controller,
                                                          tagLibs: tagLibs.collectEntries { [it.namespace, it] }]
            String view = "/$mapping.controller/${mapping.view}.gsp"
            // Every mapped page gets the beans page's content type, whatever its view.
            return [200, BeansPage.CONTENT_TYPE, SitemeshTagLib.render(VIEWS, view, model)]
        }
        // The /assets/ check keeps other classpath resources, such as application.properties, from
        // being served.
        URL asset = path.startsWith('/assets/') ? Application.getResource(path) : null
        // An unknown extension falls back to application/octet-stream. For example, .png gives
        // image/png.
        asset ? [200, URLConnection.guessContentTypeFromName(path) ?: 'application/octet-stream', asset.bytes] : NOT_FOUND
    }

    static void main(String[] args) {
        Map settings = settings()
        ApplicationContext context = context(settings)
        HttpServer server = HttpServer.create(new InetSocketAddress('localhost', settings['server.port'] as int), 0)
        server.createContext('/') { HttpExchange exchange ->
            String path = exchange.requestURI.normalize().path
            // normalize() removes . and .. segments before the path is looked up.
            def (status, type, body) = exchange.requestMethod == 'GET' ? get(context, settings, path) : NOT_FOUND
            // Asset bodies are already bytes. Pages are Strings, encoded as UTF-8 to match the
            // declared charset.
            byte[] bytes = body instanceof byte[] ? body : body.getBytes('UTF-8')
            exchange.responseHeaders.set('Content-Type', type)
            // The body is fully built beforehand, so its exact length is sent.
            exchange.sendResponseHeaders(status, bytes.length)
            exchange.responseBody.withStream { it.write(bytes) }
        }
        server.start()
    }
}
